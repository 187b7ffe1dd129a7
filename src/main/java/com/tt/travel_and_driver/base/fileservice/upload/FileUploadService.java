package com.tt.travel_and_driver.base.fileservice.upload;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.fileservice.oss.bean.OssUploadFileBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FileUploadService {

    /**
     * Credentials and target of an object-storage upload for a file of the given upload type
     * (e.g. ID_CARD_FRONT, DRIVER_AVATAR).
     */
    @GET("driver/oss/token")
    Observable<BaseDataBean<OssUploadFileBean>> getOssToken(
            @Query("uploadType") String uploadType
    );
}
