// Stand-in for the NetPresenter library's runtime (not served): binds each @NetService field of a
// host to the checked-in <Type>_NetPresenter class, built with (host, notCancel keys).
package netpresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.NetService;
import netpresenter.iface.INetBinder;

public final class NetPresenter {

    private NetPresenter() {
    }

    public static NetBinder bind(Object target) {
        List<INetBinder> binders = new ArrayList<>();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                NetService netService = field.getAnnotation(NetService.class);
                if (netService == null) continue;
                try {
                    Class<?> presenter = Class.forName(field.getType().getName() + "_NetPresenter");
                    Object binder = presenter.getConstructor(Object.class, String[].class)
                            .newInstance(target, netService.notCancel());
                    field.setAccessible(true);
                    field.set(target, binder);
                    binders.add((INetBinder) binder);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot bind " + field, e);
                }
            }
        }
        return new NetBinder(binders);
    }

    public static void unBind(NetBinder netBinder) {
        if (netBinder == null) return;
        for (INetBinder binder : netBinder.getINetBinders()) {
            binder.unbind();
        }
    }
}
