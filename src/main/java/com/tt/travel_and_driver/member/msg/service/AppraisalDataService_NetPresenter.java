/*
 * Implements AppraisalDataService for DataCountActivity by wrapping the real service call in a
 * RxJavaNetUnit and sending its outcome to the activity's success or failure method, tagged with
 * the key "getAppraisalData". Each call's unit is recorded in netUnitsByKey under that key so that
 * unbind can later cancel it. The constructor must run first, since it sets the activity, the
 * excluded keys, the builder and the map that both methods use.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.msg.DataCountActivity;
import com.tt.travel_and_driver.member.msg.bean.AppraisalDataBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class AppraisalDataService_NetPresenter implements AppraisalDataService, INetBinder {
  /** 解绑时需要排除的方法 */
  public String[] excludedKeys;
  /** 网络构建者 */
  public INetBuilder netBuilder;
  /** 网络控操作视图对象 */
  public DataCountActivity dataCountActivity;
  /** 网络单元集合 */
  public Map<String, List<INetUnit>> netUnitsByKey;

  /**
   * obj must be a DataCountActivity or the cast throws ClassCastException. excludedKeys lists the
   * method names whose requests unbind leaves running.
   */
  public AppraisalDataService_NetPresenter(Object obj, String[] excludedKeys) {
    this.dataCountActivity = (DataCountActivity) obj;
    this.excludedKeys = excludedKeys;
    this.netBuilder = new NetManager();
    this.netUnitsByKey = new LinkedHashMap<>();
  }

  /**
   * Returns null because the response reaches the activity only through onSuc or onFail, so
   * callers must not subscribe to or use the return value.
   */
  @Override
  public Observable<BaseDataBean<AppraisalDataBean>> getAppraisalData(){
    // 创建一个RxJava网络单元
    INetUnit netUnit = new RxJavaNetUnit()
    .setObservable(
            this.netBuilder.create(AppraisalDataService.class).getAppraisalData())
    .request(new BaseObserver<BaseDataBean<AppraisalDataBean>>() {
      @Override
      public void onStart() {}
      @Override
      public void onFinished() {}
      @Override
      public void onFail(String... parms) {
        dataCountActivity.getAppraisalDataServiceFail("getAppraisalData".toString(), parms);
      }
      @Override
      public void onSuc(BaseDataBean<AppraisalDataBean> result) {
        dataCountActivity.getAppraisalDataServiceSuc("getAppraisalData".toString(), result);
      }
    });
    // 保存网络单元
    List<INetUnit> netUnits = this.netUnitsByKey.get("getAppraisalData");
    // A second call under the same key appends to the existing list, so repeated loads all stay
    // cancellable.
    if (netUnits == null) {
      netUnits = new ArrayList<>();
    }
    netUnits.add(netUnit);
    this.netUnitsByKey.put("getAppraisalData", netUnits);
    return null;
  }
  /**
     * 功能：解除绑定，取消未被排除的网络请求 <br>
     */
     @Override
     public void unbind() {
      // 取消网络请求
      List<String> excludedKeysList = Arrays.asList(this.excludedKeys);
      for (String key : this.netUnitsByKey.keySet()) {
        if (excludedKeysList.contains(key)) {
          continue;
        }
        // 取消网络请求
        List<INetUnit> netUnits = this.netUnitsByKey.get(key);
        for (INetUnit netUnit : netUnits) {
          netUnit.cancelRequest();
        }
      }
    }
  }
