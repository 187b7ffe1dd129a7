package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.trip.ChatWindowActivity;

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

public class ChatMessageReadService_NetPresenter implements ChatMessageReadService, INetBinder {
	public INetBuilder netBuilder;	
	public ChatWindowActivity view;
	public String[] excludedKeys;
	public Map<String, List<INetUnit>> pendingUnits;
	
	/**
	 * The view must be a ChatWindowActivity. Any other type fails this cast with a
	 * ClassCastException.
	 */
	public ChatMessageReadService_NetPresenter(Object view, String[] excludedKeys) {
		this.view = (ChatWindowActivity) view;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		pendingUnits = new LinkedHashMap<String, List<INetUnit>>();
	}
	
	/**
	 * Results reach the caller only through the view callbacks. This method always returns null.
	 */
	@Override
	public Observable<BaseDataBean<Object>> messageRead(RequestBody requestBody) {
		INetUnit unit = new RxJavaNetUnit()
			.setObservable(netBuilder.create(ChatMessageReadService.class).messageRead(requestBody))
			.request(new BaseObserver<BaseDataBean<Object>>() {
				@Override
				public void onFinished() {
				}

				@Override
				public void onStart() {
				}

				@Override
				public void onFail(String... errors) {
					view.getChatMessageReadServiceFail("messageRead".toString(), errors);
				}

				@SuppressWarnings("unchecked")
				@Override
				public void onSuc(BaseDataBean<Object> response) {
					view.getChatMessageReadServiceSuc("messageRead".toString(), response);
				}
		});
		// The unit is recorded under messageRead. That is the same string passed to the callbacks
		// and matched against excludedKeys.
		List<INetUnit> unitList = pendingUnits.get("messageRead");
		if (unitList == null) {
			unitList = new ArrayList<>();
		}
		unitList.add(unit);
		pendingUnits.put("messageRead", unitList);
		return null;
	}
	@Override
	public void unbind() {
		// Keys named in excludedKeys are skipped, so those requests keep running after unbind.
		// Every other unit is cancelled.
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
