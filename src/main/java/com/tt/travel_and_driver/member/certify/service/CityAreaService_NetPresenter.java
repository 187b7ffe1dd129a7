/*
 * Implements CityAreaService by sending each call through a RxJavaNetUnit and delivering the
 * outcome to a host object, which may be a CityAreaFragment or a CityFragment. The callbacks check
 * the host's type when the response arrives: getArea successes reach only a CityAreaFragment,
 * getCity successes reach only a CityFragment, and failures of either call reach whichever of the
 * two the host is. Units are stored per method name in unitsByKey so unbind can cancel them,
 * skipping names listed in excludedKeys.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.bean.CityAreaBean;
import com.tt.travel_and_driver.member.certify.bean.CityBean;
import com.tt.travel_and_driver.member.certify.fragment.CityAreaFragment;
import com.tt.travel_and_driver.member.certify.fragment.CityFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class CityAreaService_NetPresenter implements CityAreaService, INetBinder {
	/**
	 * Handles getArea; a host of any other type, including a CityFragment on success, receives
	 * nothing.
	 */
	private class OnCallbackListener01 extends BaseObserver<BaseDataBean<List<CityAreaBean>>> {
		
	    @Override
		public void onStart() {
			
		}
	    
		@Override
		public void onFinished() {
			
		}
		
		@Override
	    public void onSuc(BaseDataBean<List<CityAreaBean>> result) {
	    	if (getHost(CityAreaService_NetPresenter.this) instanceof CityAreaFragment) {
		    	((CityAreaFragment) getHost(CityAreaService_NetPresenter.this)).getCityAreaService_getAreaSuc("getArea".toString(), result);
	    	}
	    }

	    @Override
	    public void onFail(String... message) {
	    	if (getHost(CityAreaService_NetPresenter.this) instanceof CityAreaFragment) {
	    		((CityAreaFragment) getHost(CityAreaService_NetPresenter.this)).getCityAreaServiceFail("getArea".toString(), message);
	    	} else if (getHost(CityAreaService_NetPresenter.this) instanceof CityFragment) {
	    		((CityFragment) getHost(CityAreaService_NetPresenter.this)).getCityAreaServiceFail("getArea".toString(), message);
	    	}
	    }

	}

	/**
	 * Handles getCity; the success path ignores a CityAreaFragment host, while failure is reported
	 * to either fragment type with the key getCity.
	 */
	private class OnCallbackListener02 extends BaseObserver<BaseDataBean<List<CityBean>>> {
		
	    @Override
		public void onStart() {
			
		}
	    
		@Override
		public void onFinished() {
			
		}
		
		@Override
	    public void onSuc(BaseDataBean<List<CityBean>> result) {
	    	if (getHost(CityAreaService_NetPresenter.this) instanceof CityFragment) {
		    	((CityFragment) getHost(CityAreaService_NetPresenter.this)).getCityAreaService_getCitySuc("getCity".toString(), result);
	    	}
	    }

	    @Override
	    public void onFail(String... message) {
	    	if (getHost(CityAreaService_NetPresenter.this) instanceof CityAreaFragment) {
	    		((CityAreaFragment) getHost(CityAreaService_NetPresenter.this)).getCityAreaServiceFail("getCity".toString(), message);
	    	} else if (getHost(CityAreaService_NetPresenter.this) instanceof CityFragment) {
	    		((CityFragment) getHost(CityAreaService_NetPresenter.this)).getCityAreaServiceFail("getCity".toString(), message);
	    	}
	    }

	}

	public Map<String, List<INetUnit>> unitsByKey;
	public INetBuilder netBuilder;
	/**
	 * Kept as Object so one presenter can serve both fragment types; the callbacks cast it only
	 * after an instanceof check.
	 */
	public Object host;
	public String[] excludedKeys;//需要排除的方法

	public CityAreaService_NetPresenter(Object host, String[] excludedKeys) {
		super();
		this.host = host;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		unitsByKey = new LinkedHashMap<String, List<INetUnit>>();
	}

	public static Object getHost(CityAreaService_NetPresenter iBinder){
		return iBinder.host;
	}

	/**
	 * Example: after getArea twice and getCity once, unitsByKey is {getArea:[u1,u2],
	 * getCity:[u3]}; with excludedKeys {"getCity"} only u1 and u2 are cancelled.
	 */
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
	public Observable<BaseDataBean<List<CityAreaBean>>> getArea(String code) {
		INetUnit di = new RxJavaNetUnit()
		.setObservable(netBuilder.create(CityAreaService.class).getArea(code))
		.request(
			new OnCallbackListener01()
		);

		// The list is created on the first call for this key and the put stores it; on later calls
		// the put writes back the same list, so units accumulate.
		List<INetUnit> dis = unitsByKey.get("getArea");
		if(dis == null)
			dis = new ArrayList<>();
		dis.add(di);
		unitsByKey.put("getArea", dis);
		return null;
	}

	@Override
	public Observable<BaseDataBean<List<CityBean>>> getCity() {
		INetUnit di = new RxJavaNetUnit()
		.setObservable(netBuilder.create(CityAreaService.class).getCity())
		.request(
			new OnCallbackListener02()
		);

		List<INetUnit> dis = unitsByKey.get("getCity");
		if(dis == null)
			dis = new ArrayList<>();
		dis.add(di);
		unitsByKey.put("getCity", dis);
		return null;
	}

}
