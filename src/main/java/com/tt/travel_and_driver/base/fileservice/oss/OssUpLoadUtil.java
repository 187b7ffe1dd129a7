/*
 * Uploads one file to OSS with the credentials in an OssUploadFileBean and reports to an
 * ossUpLoadListener. upOssFile builds a new client for each call, picks STS or plain key
 * credentials, names the object with objectKey and starts an asynchronous put. The SDK's progress,
 * success and failure callbacks are re-posted through mainHandler, so the listener runs on the
 * main thread. On success the file's address is built from host, or taken from the client when
 * host is empty.
 */
package com.tt.travel_and_driver.base.fileservice.oss;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.Utils;
import com.tt.travel_and_driver.base.fileservice.oss.bean.OssUploadFileBean;
import com.tt.travel_and_driver.base.fileservice.upload.bean.UploadBean;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Puts files into the object storage named by the server's upload credentials. Every callback
 * arrives on the main thread.
 */
public class OssUpLoadUtil {
    /**
     * Bound to the main looper, so the util can be created on any thread and still deliver on the
     * main one.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void upOssFile(OssUploadFileBean info, File file, ossUpLoadListener listener) {
        // An empty or null token means the bean carries plain key credentials; otherwise the token
        // is passed along with the key pair as STS credentials.
        OSSCredentialProvider credentials = TextUtils.isEmpty(info.getSecurityToken())
                ? new OSSPlainTextAKSKCredentialProvider(info.getAccessKeyId(), info.getAccessKeySecret())
                : new OSSStsTokenCredentialProvider(info.getAccessKeyId(), info.getAccessKeySecret(), info.getSecurityToken());
        OSSClient oss = new OSSClient(Utils.getApp(), info.getEndpoint(), credentials);
        String objectKey = objectKey(info.getDir(), file);
        PutObjectRequest request = new PutObjectRequest(info.getBucketName(), objectKey, file.getAbsolutePath());
        // Each progress tick becomes its own main-thread message, so the listener may receive many
        // in a row while the upload runs.
        request.setProgressCallback((req, current, total) ->
                mainHandler.post(() -> listener.onProgress(req, current, total)));
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                // Trailing slashes of host are stripped before exactly one slash is added: host
                // "abc//" and key "d/k.jpg" give "abc/d/k.jpg". Without a host, the client's
                // public object address for the bucket and key is used.
                String url = TextUtils.isEmpty(info.getHost())
                        ? oss.presignPublicObjectURL(info.getBucketName(), objectKey)
                        : info.getHost().replaceAll("/+$", "") + "/" + objectKey;
                UploadBean uploadBean = new UploadBean(objectKey, url);
                // A one-element list, as one file was uploaded; onAllSuccess follows
                // onSingleSuccess within the same main-thread message.
                ArrayList<UploadBean> all = new ArrayList<>();
                all.add(uploadBean);
                mainHandler.post(() -> {
                    listener.onSingleSuccess(req, result, uploadBean);
                    listener.onAllSuccess(all);
                });
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                mainHandler.post(() -> listener.onFailure(req, clientException, serviceException));
            }
        });
    }

    /** dir + a unique name that keeps the file's extension. */
    private static String objectKey(String dir, File file) {
        // lastIndexOf takes the last dot, so "a.tar.gz" keeps ".gz", a name without a dot gets no
        // extension, and ".env" is taken whole as the extension.
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot) : "";
        // A dir without a trailing slash gets one: dir "driver/avatar" and file "a.jpg" give
        // "driver/avatar/<millis>_<8 hex chars>.jpg". The millisecond time plus the first 8 hex
        // characters of a random UUID keep keys apart when the same file name is uploaded again.
        String prefix = TextUtils.isEmpty(dir) ? "" : (dir.endsWith("/") ? dir : dir + "/");
        return prefix + System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "").substring(0, 8) + extension;
    }

    public interface ossUpLoadListener {
        void onProgress(PutObjectRequest request, long byteCount, long totalSize);

        void onSingleSuccess(PutObjectRequest request, PutObjectResult result, UploadBean uploadBean);

        void onAllSuccess(ArrayList<UploadBean> returnList);

        void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
    }
}
