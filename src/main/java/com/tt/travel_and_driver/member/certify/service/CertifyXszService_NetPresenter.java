/*
 * Implements the upTravelInfo request for CertifyXszActivity by sending it through a RxJavaNetUnit
 * and reporting the outcome to that activity instead of returning it. Each call records its unit
 * in unitsByKey under the method name. unbind later cancels every recorded unit whose key is not
 * in excludedKeys, so it only stops requests made before it runs.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.CertifyXszActivity;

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

public class CertifyXszService_NetPresenter implements CertifyXszService, INetBinder {
	/**
	 * Sends both outcomes of upTravelInfo to the bound activity, passing the method name first so
	 * the activity can tell which call answered; onStart and onFinished do nothing.
	 */
	private class OnCallbackListener extends BaseObserver<BaseDataBean<Object>> {
		
	    @Override
		public void onStart() {
			
		}
	    
		@Override
		public void onFinished() {
			
		}
		
		@Override
	    public void onSuc(BaseDataBean<Object> result) {
	    	getActivity(CertifyXszService_NetPresenter.this).getCertifyWycServiceSuc("upTravelInfo".toString(), result);
	    }

	    @Override
	    public void onFail(String... message) {
	    	getActivity(CertifyXszService_NetPresenter.this).getCertifyWycServiceFail("upTravelInfo".toString(), message);
	    }

	}

	/**
	 * Request units grouped by method name; LinkedHashMap keeps the order in which each name first
	 * appeared, which is the order unbind walks them.
	 */
	public Map<String, List<INetUnit>> unitsByKey;
	public INetBuilder netBuilder;
	public CertifyXszActivity activity;
	public String[] excludedKeys;//需要排除的方法

	/**
	 * The first argument must be a CertifyXszActivity, or the cast throws ClassCastException;
	 * excludedKeys must be non-null because unbind passes it to Arrays.asList.
	 */
	public CertifyXszService_NetPresenter(Object activity01, String[] excludedKeys) {
		super();
		activity = (CertifyXszActivity) activity01;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		unitsByKey = new LinkedHashMap<String, List<INetUnit>>();
	}

	public static CertifyXszActivity getActivity(CertifyXszService_NetPresenter iBinder){
		return iBinder.activity;
	}

	@Override
	public void unbind(){
		List<String> excludedList = Arrays.asList(excludedKeys);
		for(String key : unitsByKey.keySet()){
			if (excludedList.contains(key)) {// 跳过需要排除的方法
				continue;
			}
			for(INetUnit unit : unitsByKey.get(key))
				unit.cancelRequest();
		}
	}

	@Override
	public Observable<BaseDataBean<Object>> upTravelInfo(RequestBody params) {
		// The outcome is delivered through OnCallbackListener and this method returns null, so
		// callers read the result from the activity callbacks.
		INetUnit di = new RxJavaNetUnit()
		.setObservable(netBuilder.create(CertifyXszService.class).upTravelInfo(params))
		.request(
			new OnCallbackListener()
		);

		List<INetUnit> dis = unitsByKey.get("upTravelInfo");
		if(dis == null)
			dis = new ArrayList<>();
		dis.add(di);
		unitsByKey.put("upTravelInfo", dis);
		return null;
	}

}
