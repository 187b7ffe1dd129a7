/*
 * Wraps RewardListService so getRewardList sends its request and passes the reward list, or the
 * failure strings, to a MainActivity or ActivityRecommendListActivity host. Each call records its
 * request unit under "getRewardList" in pendingUnits. unbind cancels those units unless keepKeys
 * names that method.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.main.ActivityRecommendListActivity;
import com.tt.travel_and_driver.main.bean.RewardBean;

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
 * 本文件代码由 NetPresenter 框架自动生成
 *
 */
public class RewardListService_NetPresenter implements RewardListService, INetBinder {

    /**
     * Builds the RewardListService client each call draws its observable from.
     */
    public INetBuilder netBuilder;
    /**
     * Units grouped by method name; repeated calls append rather than replace.
     */
    public Map<String, List<INetUnit>> pendingUnits;
    /**
     * Hosts of any type other than the two checked below get no callback.
     */
    public Object host;
    /**
     * Method names whose units unbind skips.
     */
    public String[] keepKeys;

    public RewardListService_NetPresenter(Object host, String[] keepKeys) {
        this.host = host;
        this.keepKeys = keepKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<RewardBean>>> getRewardList() {
        INetUnit netUnit = new RxJavaNetUnit<BaseDataBean<List<RewardBean>>>()
                .setObservable(netBuilder.create(RewardListService.class).getRewardList())
                .request(new BaseObserver<BaseDataBean<List<RewardBean>>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<RewardBean>> bean) {

                        // MainActivity is tested first; the string tag identifies the request to
                        // the shared host callback.
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getRewardListServiceSuc("getRewardList".toString(), bean);
                        } else if (host instanceof ActivityRecommendListActivity) {
                            ((ActivityRecommendListActivity) host).getRewardListServiceSuc("getRewardList".toString(), bean);
                        }
                    }

                    @Override
                    public void onFail(String... s) {

                        // Failure strings reach the host as given, under the same tag.
                        if (host instanceof MainActivity) {
                            ((MainActivity) host).getRewardListServiceFail("getRewardList".toString(), s);
                        } else if (host instanceof ActivityRecommendListActivity) {
                            ((ActivityRecommendListActivity) host).getRewardListServiceFail("getRewardList".toString(), s);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        List<INetUnit> list = pendingUnits.get("getRewardList");
        if (list == null) list = new ArrayList<>();
        list.add(netUnit);
        pendingUnits.put("getRewardList", list);
        // Always null; results arrive only via the host callbacks.
        return null;
    }


    @Override
    public void unbind() {
        // Example: keepKeys {} cancels every unit, while {"getRewardList"} cancels none.
        List<String> keys = Arrays.asList(keepKeys);
        for (String key : pendingUnits.keySet()) {
            if (keys.contains(key)) continue;
            for (INetUnit unit : pendingUnits.get(key)) {
                unit.cancelRequest();
            }
        }
    }
}
