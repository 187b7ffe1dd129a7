/*
 * Implements CommonCarInfoService for two hosts, CertifyXszActivity and CerdXszActivity, by
 * sending each request through a RxJavaNetUnit and forwarding the result to the host's matching
 * callback instead of returning it. Each inner listener checks the host's type when the response
 * arrives and calls the same-named method on whichever of the two activities it is; any other host
 * gets no callback. Units are grouped under the method name in unitsByKey, and unbind cancels
 * those whose name is not in excludedKeys.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.CertifyXszActivity;
import com.tt.travel_and_driver.member.msg.CerdXszActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class CommonCarInfoService_NetPresenter implements CommonCarInfoService, INetBinder {
	/**
	 * Serves getCarBrand; success and failure both pass the key getCarBrand, so a host sharing one
	 * failure method can tell the calls apart.
	 */
	private class OnCallbackListener01 extends BaseObserver<BaseDataBean<List<String>>> {
		
	    @Override
		public void onStart() {
			
		}
	    
		@Override
		public void onFinished() {
			
		}
		
		@Override
	    public void onSuc(BaseDataBean<List<String>> result) {
	    	if (getHost(CommonCarInfoService_NetPresenter.this) instanceof CertifyXszActivity) {
		    	((CertifyXszActivity) getHost(CommonCarInfoService_NetPresenter.this)).getCommonCarInfoService_getCarBrandSuc("getCarBrand".toString(), result);
	    	} else if (getHost(CommonCarInfoService_NetPresenter.this) instanceof CerdXszActivity) {
		    	((CerdXszActivity) getHost(CommonCarInfoService_NetPresenter.this)).getCommonCarInfoService_getCarBrandSuc("getCarBrand".toString(), result);
	    	}
	    }

	    @Override
	    public void onFail(String... message) {
	    	if (getHost(CommonCarInfoService_NetPresenter.this) instanceof CertifyXszActivity) {
	    		((CertifyXszActivity) getHost(CommonCarInfoService_NetPresenter.this)).getCommonCarInfoServiceFail("getCarBrand".toString(), message);
	    	} else if (getHost(CommonCarInfoService_NetPresenter.this) instanceof CerdXszActivity) {
	    		((CerdXszActivity) getHost(CommonCarInfoService_NetPresenter.this)).getCommonCarInfoServiceFail("getCarBrand".toString(), message);
	    	}
	    }

	}

	/**
	 * Serves getCarBrandSeries, mirroring the brand listener but calling the series success method
	 * and tagging failures with getCarBrandSeries.
	 */
	private class OnCallbackListener02 extends BaseObserver<BaseDataBean<List<String>>> {
		
	    @Override
		public void onStart() {
			
		}
	    
		@Override
		public void onFinished() {
			
		}
		
		@Override
	    public void onSuc(BaseDataBean<List<String>> result) {
	    	if (getHost(CommonCarInfoService_NetPresenter.this) instanceof CertifyXszActivity) {
		    	((CertifyXszActivity) getHost(CommonCarInfoService_NetPresenter.this)).getCommonCarInfoService_getCarBrandSeriesSuc("getCarBrandSeries".toString(), result);
	    	} else if (getHost(CommonCarInfoService_NetPresenter.this) instanceof CerdXszActivity) {
		    	((CerdXszActivity) getHost(CommonCarInfoService_NetPresenter.this)).getCommonCarInfoService_getCarBrandSeriesSuc("getCarBrandSeries".toString(), result);
	    	}
	    }

	    @Override
	    public void onFail(String... message) {
	    	if (getHost(CommonCarInfoService_NetPresenter.this) instanceof CertifyXszActivity) {
	    		((CertifyXszActivity) getHost(CommonCarInfoService_NetPresenter.this)).getCommonCarInfoServiceFail("getCarBrandSeries".toString(), message);
	    	} else if (getHost(CommonCarInfoService_NetPresenter.this) instanceof CerdXszActivity) {
	    		((CerdXszActivity) getHost(CommonCarInfoService_NetPresenter.this)).getCommonCarInfoServiceFail("getCarBrandSeries".toString(), message);
	    	}
	    }

	}

	public Map<String, List<INetUnit>> unitsByKey;
	public INetBuilder netBuilder;
	/**
	 * Typed as Object so either activity can bind; nothing checks its type until a response
	 * arrives.
	 */
	public Object host;
	public String[] excludedKeys;//需要排除的方法

	/**
	 * excludedKeys must be non-null, since unbind hands it to Arrays.asList, which rejects a null
	 * array.
	 */
	public CommonCarInfoService_NetPresenter(Object host, String[] excludedKeys) {
		super();
		this.host = host;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
		unitsByKey = new LinkedHashMap<String, List<INetUnit>>();
	}

	public static Object getHost(CommonCarInfoService_NetPresenter iBinder){
		return iBinder.host;
	}

	@Override
	public void unbind(){
		// A key is skipped only on an exact string match, so an excluded name must equal the
		// method name, for example getCarBrand.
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
	public Observable<BaseDataBean<List<String>>> getCarBrand(String brand) {
		// The unit is created and the request handed over before it is stored, so the map holds
		// every request made, finished or not; the method itself returns null.
		INetUnit di = new RxJavaNetUnit()
		.setObservable(netBuilder.create(CommonCarInfoService.class).getCarBrand(brand))
		.request(
			new OnCallbackListener01()
		);

		List<INetUnit> dis = unitsByKey.get("getCarBrand");
		if(dis == null)
			dis = new ArrayList<>();
		dis.add(di);
		unitsByKey.put("getCarBrand", dis);
		return null;
	}

	@Override
	public Observable<BaseDataBean<List<String>>> getCarBrandSeries(String brand, String series) {
		INetUnit di = new RxJavaNetUnit()
		.setObservable(netBuilder.create(CommonCarInfoService.class).getCarBrandSeries(brand, series))
		.request(
			new OnCallbackListener02()
		);

		// The first call for a key creates the list and the put stores it; later calls append to
		// the existing list, so two series lookups give two entries under getCarBrandSeries.
		List<INetUnit> dis = unitsByKey.get("getCarBrandSeries");
		if(dis == null)
			dis = new ArrayList<>();
		dis.add(di);
		unitsByKey.put("getCarBrandSeries", dis);
		return null;
	}

}
