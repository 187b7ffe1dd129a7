/*
 * Background service that uploads finished trip recordings. Each RecordEvent on the bus triggers a
 * scan of the recording folder for .wav files whose header says recording has stopped. Each such
 * file not already in flight is marked in uploading and handed to the presenter, which fetches
 * upload info; fileUploadOssSuc then sends the file with OssUpLoadUtil. A successful upload
 * deletes the file and unmarks it, while a failed one only unmarks it, so the next event tries it
 * again.
 */
package com.tt.travel_and_driver.record;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.MyApplication;
import com.tt.travel_and_driver.base.fileservice.oss.OssUpLoadUtil;
import com.tt.travel_and_driver.base.fileservice.oss.bean.OssUploadFileBean;
import com.tt.travel_and_driver.base.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.base.fileservice.upload.contract.FileUploadContract;
import com.tt.travel_and_driver.base.fileservice.upload.presenter.FileUploadPresenter;
import com.tt.travel_and_driver.record.event.RecordEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 录音服务：每次订单状态变化时，把录音目录中已录完的行程录音上传，上传成功的删除
 */
public class RecordService extends Service implements FileUploadContract.View {
    /**
     * Upload type sent with every recording.
     */
    public static final String UPLOAD_TYPE = "DRIVER_RECORD";

    public FileUploadPresenter presenter;
    /**
     * Paths being uploaded, so a second event does not send the same file twice.
     */
    private final Set<String> uploading = new HashSet<>();

    @Override
    public void onCreate() {
        super.onCreate();
        presenter = new FileUploadPresenter();
        // The view is attached before the bus registration, so an event arriving right away finds
        // a working presenter.
        presenter.attachView(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordEvent(RecordEvent event) {
        uploadFinishedRecords();
    }

    public final void uploadFinishedRecords() {
        File[] files = new File(MyApplication.getRecordFile()).listFiles((dir, name) -> name.endsWith(".wav"));
        // listFiles returns null when the folder is missing or unreadable; the scan then does
        // nothing.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Set.add returns false for a path already in flight, so a file still uploading from
            // an earlier event is skipped. Unfinished files are left for a later event.
            if (isFinished(file) && uploading.add(file.getAbsolutePath())) {
                presenter.fileUploadOss(file, UPLOAD_TYPE);
            }
        }
    }

    /**
     * A recording is finished once its 44-byte WAV header holds the length of the data after it;
     * the recorder writes that length when it stops, and 0 while it is still recording.
     */
    public static boolean isFinished(File file) {
        // Example: a 16044-byte file whose bytes 40-43 are 80 3E 00 00 holds 0x3E80 = 16000
        // little-endian, equal to 16044 - 44, so it counts as finished. While recording the field
        // is 0 and the test fails.
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            // A file of 44 bytes or less has no audio data yet.
            if (in.length() <= 44) {
                return false;
            }
            byte[] size = new byte[4];
            in.seek(40);
            in.readFully(size);
            long dataLength = (size[0] & 0xFFL) | (size[1] & 0xFFL) << 8 | (size[2] & 0xFFL) << 16 | (size[3] & 0xFFL) << 24;
            return dataLength == in.length() - 44;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void fileUploadOssSuc(OssUploadFileBean ossUploadFileBean, File singleUploadFile, String uploadType) {
        new OssUpLoadUtil().upOssFile(ossUploadFileBean, singleUploadFile, new OssUpLoadUtil.ossUpLoadListener() {
            @Override
            public void onProgress(PutObjectRequest request, long byteCount, long totalSize) {
            }

            @Override
            public void onSingleSuccess(PutObjectRequest request, PutObjectResult result, UploadBean uploadBean) {
                // The file is deleted before its path is unmarked, so a later scan cannot pick it
                // up again.
                singleUploadFile.delete();
                uploading.remove(singleUploadFile.getAbsolutePath());
                fileUploadSuc(uploadBean, uploadType);
            }

            @Override
            public void onAllSuccess(ArrayList<UploadBean> returnList) {
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The recording is kept and unmarked, so the next RecordEvent retries it.
                uploading.remove(singleUploadFile.getAbsolutePath());
                fileUploadFai(uploadType);
            }
        });
    }

    @Override
    public void fileUploadOssFail(File singleUploadFile, String uploadType) {
        // The file stays and is sent again on the next order-state change.
        uploading.remove(singleUploadFile.getAbsolutePath());
    }

    @Override
    public void fileUploadSuc(UploadBean bean, String uploadType) {
        LogUtils.e("司机录音上传成功" + bean.getUrl());
    }

    @Override
    public void fileUploadFai(String uploadType) {
        LogUtils.e("司机录音上传失败");
    }
}
