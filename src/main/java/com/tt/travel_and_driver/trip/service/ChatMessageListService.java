package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.bean.ChatMessageMultiItemEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ChatMessageListService {

    /**
     * A null tripId leaves the query parameter out entirely, because Retrofit skips null query
     * values.
     */
    @GET("driver/trip/message/list")
    Observable<BaseDataBean<List<ChatMessageMultiItemEntity>>> getMessageList(@Query("tripId") String tripId);

}
