package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.trip.ChatWindowActivity;
import com.tt.travel_and_driver.trip.bean.ChatMessageMultiItemEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class ChatMessageListService_NetPresenter implements ChatMessageListService, INetBinder {
	public INetBuilder netBuilder;	
	public ChatWindowActivity view;
	public String[] excludedKeys;
	public Map<String, List<INetUnit>> pendingUnits;
	
	/**
	 * The view must be a ChatWindowActivity. Any other type fails this cast with a
	 * ClassCastException.
	 */
	public ChatMessageListService_NetPresenter(Object view, String[] excludedKeys) {
		this.view = (ChatWindowActivity) view;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		pendingUnits = new LinkedHashMap<String, List<INetUnit>>();
	}
	
	/**
	 * Results reach the caller only through the view callbacks. This method always returns null.
	 */
	@Override
	public Observable<BaseDataBean<List<ChatMessageMultiItemEntity>>> getMessageList(String tripId) {
		INetUnit unit = new RxJavaNetUnit()
			.setObservable(netBuilder.create(ChatMessageListService.class).getMessageList(tripId))
			.request(new BaseObserver<BaseDataBean<List<ChatMessageMultiItemEntity>>>() {
				@Override
				public void onFinished() {
				}

				@Override
				public void onStart() {
				}

				@Override
				public void onFail(String... errors) {
					view.getChatMessageListServiceFail("getMessageList".toString(), errors);
				}

				@SuppressWarnings("unchecked")
				@Override
				public void onSuc(BaseDataBean<List<ChatMessageMultiItemEntity>> response) {
					view.getChatMessageListServiceSuc("getMessageList".toString(), response);
				}
		});
		// Every call adds its unit under getMessageList, so units from repeated loads stay listed
		// and unbind can cancel all of them.
		List<INetUnit> unitList = pendingUnits.get("getMessageList");
		if (unitList == null) {
			unitList = new ArrayList<>();
		}
		unitList.add(unit);
		pendingUnits.put("getMessageList", unitList);
		return null;
	}
	@Override
	public void unbind() {
		// Putting getMessageList in excludedKeys lets list loads outlive unbind. Units under every
		// other key are cancelled.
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
