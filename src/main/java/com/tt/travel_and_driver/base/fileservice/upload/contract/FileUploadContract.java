package com.tt.travel_and_driver.base.fileservice.upload.contract;

import com.tt.travel_and_driver.base.fileservice.oss.bean.OssUploadFileBean;
import com.tt.travel_and_driver.base.fileservice.upload.bean.UploadBean;

import java.io.File;

/**
 * The screen side of a file upload.
 */
public interface FileUploadContract {

    interface View {
        /** The file of the given upload type is stored. */
        void fileUploadSuc(UploadBean bean, String uploadType);

        void fileUploadFai(String uploadType);

        /** Upload credentials for the file arrived. */
        void fileUploadOssSuc(OssUploadFileBean ossUploadFileBean, File singleUploadFile, String uploadType);

        void fileUploadOssFail(File singleUploadFile, String uploadType);
    }
}
