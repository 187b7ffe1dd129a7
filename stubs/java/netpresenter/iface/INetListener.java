// Stand-in for the NetPresenter library (not served): the result listener of a request.
package netpresenter.iface;

public interface INetListener<T> {
    void onStart();

    void onSuc(T t);

    void onFail(String... s);

    void onFinished();
}
