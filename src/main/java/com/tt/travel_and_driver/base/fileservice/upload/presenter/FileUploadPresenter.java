/*
 * Fetches object-storage credentials for one file and hands them, with the file itself, to the
 * attached FileUploadContract.View; the upload itself is left to the view. Each request stays in
 * units from its start until onFinished, so detachView can cancel whatever is still running.
 */
package com.tt.travel_and_driver.base.fileservice.upload.presenter;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.fileservice.oss.bean.OssUploadFileBean;
import com.tt.travel_and_driver.base.fileservice.upload.FileUploadService;
import com.tt.travel_and_driver.base.fileservice.upload.contract.FileUploadContract;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import netpresenter.iface.INetUnit;

/**
 * Asks the server for upload credentials and reports them to the attached screen. Requests still
 * running when the screen detaches are cancelled.
 */
public class FileUploadPresenter {
    private FileUploadContract.View view;
    private final List<INetUnit> units = new ArrayList<>();

    /**
     * Attaches the screen; it receives the results when it implements FileUploadContract.View.
     */
    public void attachView(Object host) {
        // Any other host clears the view, so later results are dropped instead of reaching the
        // earlier screen.
        view = host instanceof FileUploadContract.View ? (FileUploadContract.View) host : null;
    }

    public void detachView() {
        view = null;
        for (INetUnit unit : units) {
            // A cancelled request gets no further callbacks and so never runs onFinished; clearing
            // the list afterwards is what removes these units.
            unit.cancelRequest();
        }
        units.clear();
    }

    public void fileUploadOss(File file, String uploadType) {
        FileUploadService service = new NetManager().create(FileUploadService.class);
        // A one-element array lets the observer's onFinished refer to its own unit, which exists
        // only once the chain built here returns.
        INetUnit[] self = new INetUnit[1];
        self[0] = new RxJavaNetUnit<BaseDataBean<OssUploadFileBean>>()
                .setObservable(service.getOssToken(uploadType))
                .request(new BaseObserver<BaseDataBean<OssUploadFileBean>>() {
                    @Override
                    public void onSuc(BaseDataBean<OssUploadFileBean> bean) {
                        // A success envelope without data counts as a failure, and so does a
                        // result that arrives after the view is gone; in that case onFail does
                        // nothing.
                        if (view != null && bean.getData() != null) {
                            view.fileUploadOssSuc(bean.getData(), file, uploadType);
                        } else {
                            onFail();
                        }
                    }

                    // Without credentials the upload itself has failed too.
                    @Override
                    public void onFail(String... msg) {
                        if (view != null) {
                            view.fileUploadOssFail(file, uploadType);
                            view.fileUploadFai(uploadType);
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Runs on completion and also after an error, so the finished unit leaves
                        // the list either way.
                        units.remove(self[0]);
                    }
                });
        units.add(self[0]);
    }
}
