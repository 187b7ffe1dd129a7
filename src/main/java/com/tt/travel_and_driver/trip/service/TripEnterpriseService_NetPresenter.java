/*
 * Sends trip requests for a trip id through a service built by NetManager and reports each result
 * to the bound TripNaviActivity, tagging it with the method name. Every started request unit is
 * stored in requestsByKey under that same name. unbind uses this map to cancel all requests except
 * those whose name is in excludedKeys. Construct with the activity first, issue calls, then call
 * unbind when the activity goes away.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.TripNaviActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

//__________________________________________________________________________________
//|  文件作用:   TripEnterpriseService   网络请求文件
//|_________________________________________________________________________________
public class TripEnterpriseService_NetPresenter implements TripEnterpriseService, INetBinder {
	//---------------------------------------------------------------------------------------------------------------
	//---------------------------------------__________进出口__________---------------------------------------------
	//---------------------------------------------------------------------------------------------------------------
	public TripNaviActivity activity;
	/**
	 * Method names whose requests unbind leaves running, matched by exact string equality; for
	 * example {"waitTrip"} keeps wait requests alive. A null array makes unbind throw.
	 */
	public String[] excludedKeys;
	public INetBuilder netBuilder;
	/**
	 * LinkedHashMap, so unbind visits keys in the order of their first request; each list gains
	 * one unit per call and is never pruned here.
	 */
	public Map<String, List<INetUnit>> requestsByKey;

	/**
	 * 外部进行绑定
	 * * */
	public TripEnterpriseService_NetPresenter(Object t, String[] excludedKeys) {
		// Throws ClassCastException right away if t is not a TripNaviActivity, instead of failing
		// on the first callback.
		activity = (TripNaviActivity) t;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		requestsByKey = new LinkedHashMap<>();
	}

	/**
	 * 解绑: 取消除排除键以外的所有请求
	 * */
	@Override
	public void unbind() {
		List<String> exclusiveList = Arrays.asList(excludedKeys);
		for (String key : requestsByKey.keySet()) {
			if (exclusiveList.contains(key)) continue;
			List<INetUnit> list = requestsByKey.get(key);
			// Cancelled units stay in the map, so a second unbind cancels them again.
			for (INetUnit iNetUnit : list) {
				iNetUnit.cancelRequest();
			}
		}
	}
	//---------------------------------------------------------------------------------------------------------------
	//---------------------------------------__________接口方法__________-----------------------------------------
	//---------------------------------------------------------------------------------------------------------------

	//---------------------------------------------------------------------------------------------------------------
	//---------------------------------------__________继续行程__________-----------------------------------------
	//---------------------------------------------------------------------------------------------------------------

	@Override
	public Observable<BaseDataBean<Object>> continueTrip(String tripId) {
		//---------------------------------netpresenter---------------------------------------------------------------
		RxJavaNetUnit rxJavaNetUnit = new RxJavaNetUnit();
		// A fresh service proxy is created per call; its observable is the network call that the
		// unit subscribes to in request.
		Observable<BaseDataBean<Object>> observable = netBuilder.create(TripEnterpriseService.class).continueTrip(tripId);
		INetUnit unit = rxJavaNetUnit.setObservable(observable).request(new BaseObserver<BaseDataBean<Object>>() {
			@Override
			public void onFail(String... msg) {
				// The name string lets the shared failure callback tell which request failed.
				activity.getTripEnterpriseServiceFail("continueTrip".toString(), msg);

			}

			@Override
			public void onSuc(BaseDataBean<Object> s) {
				activity.getTripEnterpriseService_continueTripSuc("continueTrip".toString(), s);
			}

			@Override
			public void onFinished() {

			}

			@Override
			public void onStart() {

			}
		});
		// Get-or-create, then put: two continueTrip calls leave a list of two units, and unbind
		// cancels both.
		List<INetUnit> list = requestsByKey.get("continueTrip");
		if (list == null) list = new ArrayList<>();
		list.add(unit);
		requestsByKey.put("continueTrip", list);

		// The caller always gets null; the response reaches the activity only through the
		// callbacks above.
		return null;
	}

	//---------------------------------------------------------------------------------------------------------------
	//---------------------------------------__________等待行程__________-----------------------------------------
	//---------------------------------------------------------------------------------------------------------------

	@Override
	public Observable<BaseDataBean<Object>> waitTrip(String tripId) {
		//---------------------------------netpresenter---------------------------------------------------------------
		RxJavaNetUnit rxJavaNetUnit = new RxJavaNetUnit();
		// Same flow as continueTrip, stored and reported under the key "waitTrip".
		Observable<BaseDataBean<Object>> observable = netBuilder.create(TripEnterpriseService.class).waitTrip(tripId);
		INetUnit unit = rxJavaNetUnit.setObservable(observable).request(new BaseObserver<BaseDataBean<Object>>() {
			@Override
			public void onFail(String... msg) {
				activity.getTripEnterpriseServiceFail("waitTrip".toString(), msg);

			}

			@Override
			public void onSuc(BaseDataBean<Object> s) {
				activity.getTripEnterpriseService_waitTripSuc("waitTrip".toString(), s);
			}

			@Override
			public void onFinished() {

			}

			@Override
			public void onStart() {

			}
		});
		// Appends to the "waitTrip" list so that unbind can cancel this request unless "waitTrip"
		// is excluded.
		List<INetUnit> list = requestsByKey.get("waitTrip");
		if (list == null) list = new ArrayList<>();
		list.add(unit);
		requestsByKey.put("waitTrip", list);

		return null;
	}
}
