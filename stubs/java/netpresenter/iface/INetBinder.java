// Stand-in for the NetPresenter library (not served): a bound presenter that can be released.
package netpresenter.iface;

public interface INetBinder {
    void unbind();
}
