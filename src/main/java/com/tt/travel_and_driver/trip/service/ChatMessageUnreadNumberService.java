package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.bean.UnreadMessageNumBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ChatMessageUnreadNumberService {

    /**
     * A null tripId is left out of the query, because Retrofit skips null query values.
     */
    @GET("driver/trip/message/unreadNum")
    Observable<BaseDataBean<UnreadMessageNumBean>> messageUnReadNum(@Query("tripId") String tripId);

}
