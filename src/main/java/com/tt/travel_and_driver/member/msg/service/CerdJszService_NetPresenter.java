/*
 * Implements CerdJszService for CerdJszActivity. Each method wraps the matching real service call
 * in a RxJavaNetUnit, routes success to a method-specific callback on the activity and failure to
 * one shared callback, and stores the unit under its method name. unbind then cancels every stored
 * unit whose key is not in excludedKeys. All three methods share netUnitsByKey and netBuilder,
 * which the constructor sets, so it must run before any request.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.bean.CertifyJszBean;
import com.tt.travel_and_driver.member.msg.CerdJszActivity;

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

public class CerdJszService_NetPresenter implements CerdJszService, INetBinder {
  /** 解绑时需要排除的方法 */
  public String[] excludedKeys;
  /** 网络构建者 */
  public INetBuilder netBuilder;
  /** 网络控操作视图对象 */
  public CerdJszActivity cerdJszActivity;
  /** 网络单元集合 */
  public Map<String, List<INetUnit>> netUnitsByKey;

  /**
   * obj must be a CerdJszActivity or the cast throws ClassCastException.
   */
  public CerdJszService_NetPresenter(Object obj, String[] excludedKeys) {
    this.cerdJszActivity = (CerdJszActivity) obj;
    this.excludedKeys = excludedKeys;
    this.netBuilder = new NetManager();
    this.netUnitsByKey = new LinkedHashMap<>();
  }

  @Override
  public Observable<BaseDataBean<CertifyJszBean>> getJszMsg(){
    // 创建一个RxJava网络单元
    INetUnit netUnit = new RxJavaNetUnit()
    .setObservable(
            this.netBuilder.create(CerdJszService.class).getJszMsg())
    .request(new BaseObserver<BaseDataBean<CertifyJszBean>>() {
      @Override
      public void onStart() {}
      @Override
      public void onFinished() {}
      @Override
      public void onFail(String... parms) {
        // Both requests report failure through getCerdJszServiceFail, so the first argument, the
        // method name, is how the activity tells a failed fetch from a failed submission.
        cerdJszActivity.getCerdJszServiceFail("getJszMsg".toString(), parms);
      }
      @Override
      public void onSuc(BaseDataBean<CertifyJszBean> result) {
        cerdJszActivity.getCerdJszService_getJszMsgSuc("getJszMsg".toString(), result);
      }
    });
    // 保存网络单元
    List<INetUnit> netUnits = this.netUnitsByKey.get("getJszMsg");
    if (netUnits == null) {
      netUnits = new ArrayList<>();
    }
    netUnits.add(netUnit);
    this.netUnitsByKey.put("getJszMsg", netUnits);
    return null;
  }
  /**
     * 功能：解除绑定，取消未被排除的网络请求 <br>
     */
     @Override
     public void unbind() {
      // 取消网络请求
      List<String> excludedKeysList = Arrays.asList(this.excludedKeys);
      // Keys come out in the LinkedHashMap's first-insertion order. For example, calling getJszMsg
      // twice and upDriverInfo once gives {getJszMsg:[u1,u2], upDriverInfo:[u3]}, and with
      // excludedKeys {"upDriverInfo"} only u1 and u2 are cancelled.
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
    /**
     * Like getJszMsg, this returns null and hands body to the real service unchanged, so the
     * outcome arrives only through the activity callbacks.
     */
    @Override
    public Observable<BaseDataBean<Object>> upDriverInfo(RequestBody body){
    // 创建一个RxJava网络单元
    INetUnit netUnit = new RxJavaNetUnit()
    .setObservable(
            this.netBuilder.create(CerdJszService.class).upDriverInfo(body))
    .request(new BaseObserver<BaseDataBean<Object>>() {
      @Override
      public void onStart() {}
      @Override
      public void onFinished() {}
      @Override
      public void onFail(String... parms) {
        cerdJszActivity.getCerdJszServiceFail("upDriverInfo".toString(), parms);
      }
      @Override
      public void onSuc(BaseDataBean<Object> result) {
        cerdJszActivity.getCerdJszService_upDriverInfoSuc("upDriverInfo".toString(), result);
      }
    });
    // 保存网络单元
    List<INetUnit> netUnits = this.netUnitsByKey.get("upDriverInfo");
    if (netUnits == null) {
      netUnits = new ArrayList<>();
    }
    netUnits.add(netUnit);
    this.netUnitsByKey.put("upDriverInfo", netUnits);
    return null;
  }

}
