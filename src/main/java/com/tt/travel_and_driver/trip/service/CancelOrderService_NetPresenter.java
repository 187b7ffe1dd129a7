package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.trip.TripMoreOperationActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.fragment.TripPickUpFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

/**
 * Routes cancelOrder results to whichever screen was passed as view. Every request it starts is
 * kept so that unbind can cancel them.
 */
public class CancelOrderService_NetPresenter implements CancelOrderService, INetBinder {
	public INetBuilder netBuilder;	
	public Object view;
	public String[] excludedKeys;
	public Map<String, List<INetUnit>> pendingUnits;
	
	public CancelOrderService_NetPresenter(Object view, String[] excludedKeys) {
		this.view = view;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		pendingUnits = new LinkedHashMap<String, List<INetUnit>>();
	}
	
	/**
	 * Results reach the caller only through the view's Suc and Fail callbacks. This method always
	 * returns null.
	 */
	@Override
	public Observable<BaseDataBean> cancelOrder(RequestBody requestBody) {
		INetUnit unit = new RxJavaNetUnit()
			.setObservable(netBuilder.create(CancelOrderService.class).cancelOrder(requestBody))
			.request(new BaseObserver<BaseDataBean>() {
				@Override
				public void onFinished() {
				}

				@Override
				public void onStart() {
				}

				@Override
				public void onFail(String... errors) {
					// Only these three view types are notified. A view of any other type gets
					// neither the failure nor the success.
					if (view instanceof TripMoreOperationActivity) {
						((TripMoreOperationActivity)view).getCancelOrderServiceFail("cancelOrder".toString(), errors);
					} else if (view instanceof TripNaviActivity) {
						((TripNaviActivity)view).getCancelOrderServiceFail("cancelOrder".toString(), errors);
					} else if (view instanceof TripPickUpFragment) {
						((TripPickUpFragment)view).getCancelOrderServiceFail("cancelOrder".toString(), errors);
					}
				}

				@SuppressWarnings("unchecked")
				@Override
				public void onSuc(BaseDataBean response) {
					if (view instanceof TripMoreOperationActivity) {
						((TripMoreOperationActivity)view).getCancelOrderServiceSuc("cancelOrder".toString(), response);
					} else if (view instanceof TripNaviActivity) {
						((TripNaviActivity)view).getCancelOrderServiceSuc("cancelOrder".toString(), response);
					} else if (view instanceof TripPickUpFragment) {
						((TripPickUpFragment)view).getCancelOrderServiceSuc("cancelOrder".toString(), response);
					}
				}
		});
		// Each call appends a new unit under the same key. Repeated cancels stay listed, and
		// unbind cancels all of them.
		List<INetUnit> unitList = pendingUnits.get("cancelOrder");
		if (unitList == null) {
			unitList = new ArrayList<>();
		}
		unitList.add(unit);
		pendingUnits.put("cancelOrder", unitList);
		return null;
	}
	@Override
	public void unbind() {
		// Keys named in excludedKeys keep running after unbind and must match the method-name
		// strings used above. Every other unit is cancelled.
		List<String> excludedKeysList = Arrays.asList(excludedKeys);
		for (String key : pendingUnits.keySet()) {
			if (excludedKeysList.contains(key)) {
				continue;
			}
			List<INetUnit> unitList = pendingUnits.get(key);
			for (INetUnit unit : unitList) {
				unit.cancelRequest();
			}
		}
	}
}
