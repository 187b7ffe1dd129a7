/*
 * Declares Retrofit GET endpoints that return matching car brand names or, for a given brand,
 * series names, each filtered by a keyword query parameter.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CommonCarInfoService {

	@GET("driver/vehicle_brand/brand")
	Observable<BaseDataBean<List<String>>> getCarBrand(@Query("keyword") String brand);

	@GET("driver/vehicle_brand/series")
	Observable<BaseDataBean<List<String>>> getCarBrandSeries(@Query("brand") String brand, @Query("keyword") String series);
}
