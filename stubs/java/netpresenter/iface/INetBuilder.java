// Stand-in for the NetPresenter library (not served): creates service implementations.
package netpresenter.iface;

public interface INetBuilder {
    <T> T create(Class<T> service);
}
