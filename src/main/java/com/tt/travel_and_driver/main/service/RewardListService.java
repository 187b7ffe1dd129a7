/*
 * Declares the GET endpoint that returns the driver's list of reward activities.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.main.bean.RewardBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface RewardListService {
    /**
     * Takes no parameters; the response wraps a list of RewardBean.
     */
    @GET("driver/activity/rewardList")
    Observable<BaseDataBean<List<RewardBean>>> getRewardList();
}
