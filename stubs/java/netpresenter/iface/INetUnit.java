// Stand-in for the NetPresenter library (not served): one request and its cancellation.
package netpresenter.iface;

public interface INetUnit {
    INetUnit setObservable(Object observable);

    INetUnit request(INetListener listener);

    void cancelRequest();
}
