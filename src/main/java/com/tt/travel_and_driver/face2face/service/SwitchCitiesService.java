/*
 * Retrofit endpoint that fetches a list of city beans wrapped in BaseDataBean, sending type as a
 * query parameter.
 */
package com.tt.travel_and_driver.face2face.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.face2face.bean.SwitchCitiesBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SwitchCitiesService {
    @GET("trip/common/openCityList")
    Observable<BaseDataBean<List<SwitchCitiesBean>>>
    getSwitchCities(@Query("type") String type);
}
