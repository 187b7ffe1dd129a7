// Stand-in for the NetPresenter library (not served): the binders made for one host.
package netpresenter;

import java.util.List;

import netpresenter.iface.INetBinder;

public class NetBinder {
    private final List<INetBinder> iNetBinders;

    public NetBinder(List<INetBinder> iNetBinders) {
        this.iNetBinders = iNetBinders;
    }

    public List<INetBinder> getINetBinders() {
        return iNetBinders;
    }
}
