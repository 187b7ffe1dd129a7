package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.bean.UnreadMessageNumBean;
import com.tt.travel_and_driver.trip.fragment.TripPickUpFragment;
import com.tt.travel_and_driver.trip.fragment.TripPickedFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

/**
 * Serves the navigation screen and both trip fragments. For that reason view stays an Object, and
 * each callback checks its runtime type.
 */
public class ChatMessageUnreadNumberService_NetPresenter implements ChatMessageUnreadNumberService, INetBinder {
	public INetBuilder netBuilder;	
	public Object view;
	public String[] excludedKeys;
	public Map<String, List<INetUnit>> pendingUnits;
	
	public ChatMessageUnreadNumberService_NetPresenter(Object view, String[] excludedKeys) {
		this.view = view;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		pendingUnits = new LinkedHashMap<String, List<INetUnit>>();
	}
	
	/**
	 * Results reach the caller only through the view callbacks. This method always returns null.
	 */
	@Override
	public Observable<BaseDataBean<UnreadMessageNumBean>> messageUnReadNum(String tripId) {
		INetUnit unit = new RxJavaNetUnit()
			.setObservable(netBuilder.create(ChatMessageUnreadNumberService.class).messageUnReadNum(tripId))
			.request(new BaseObserver<BaseDataBean<UnreadMessageNumBean>>() {
				@Override
				public void onFinished() {
				}

				@Override
				public void onStart() {
				}

				@Override
				public void onFail(String... errors) {
					// Only TripNaviActivity, TripPickUpFragment and TripPickedFragment are
					// notified. A view of any other type gets no callback at all.
					if(view instanceof TripNaviActivity){
						((TripNaviActivity)view).getChatMessageUnreadNumberServiceFail("messageUnReadNum".toString(), errors);
					}else if(view instanceof TripPickUpFragment){
						((TripPickUpFragment)view).getChatMessageUnreadNumberServiceFail("messageUnReadNum".toString(), errors);
					}else if(view instanceof TripPickedFragment){
						((TripPickedFragment)view).getChatMessageUnreadNumberServiceFail("messageUnReadNum".toString(), errors);
					}
				}

				@SuppressWarnings("unchecked")
				@Override
				public void onSuc(BaseDataBean<UnreadMessageNumBean> response) {
					// The success path uses the same type order as the failure path, so both
					// outcomes reach the same screen.
					if(view instanceof TripNaviActivity){
						((TripNaviActivity)view).getChatMessageUnreadNumberServiceSuc("messageUnReadNum".toString(), response);
					}else if(view instanceof TripPickUpFragment){
						((TripPickUpFragment)view).getChatMessageUnreadNumberServiceSuc("messageUnReadNum".toString(), response);
					}else if(view instanceof TripPickedFragment){
						((TripPickedFragment)view).getChatMessageUnreadNumberServiceSuc("messageUnReadNum".toString(), response);
					}
				}
		});
		// Each call adds a new unit under messageUnReadNum. Repeated polls stay listed, and unbind
		// cancels every one of them.
		List<INetUnit> unitList = pendingUnits.get("messageUnReadNum");
		if (unitList == null) {
			unitList = new ArrayList<>();
		}
		unitList.add(unit);
		pendingUnits.put("messageUnReadNum", unitList);
		return null;
	}
	@Override
	public void unbind() {
		// Adding messageUnReadNum to excludedKeys lets unread-count requests outlive unbind. All
		// other keys are cancelled.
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
