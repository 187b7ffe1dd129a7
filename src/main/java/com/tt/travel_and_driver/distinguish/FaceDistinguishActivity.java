/*
 * Captures the driver's face with the camera, uploads the photo and sends its URL to a
 * face-detection service. A capture click shows loading and takes a preview snapshot;
 * onPictureTaken saves it as a PNG in the app cache and passes it to compressAndUpload with type
 * "DRIVER_FACE". fileUploadSuc then sends the uploaded URL to the service, whose annotated success
 * or failure callbacks report the outcome. Upload failure, detect failure and detect success each
 * dismiss the loading indicator and restore the capture button's dark color. The camera is opened
 * and closed together with the activity's resume, pause and destroy.
 */
package com.tt.travel_and_driver.distinguish;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.florent37.viewanimator.ViewAnimator;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseFileUploadActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.base.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.base.utils.PermissionsUtil;
import com.tt.travel_and_driver.databinding.ActivityFaceDistinguishBinding;
import com.tt.travel_and_driver.distinguish.bean.FaceDetectBean;
import com.tt.travel_and_driver.distinguish.service.FaceDetectService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class FaceDistinguishActivity extends BaseFileUploadActivity<ActivityFaceDistinguishBinding> {
    /**
     * The annotation wires this service by the name "FaceDetectService"; the two NetCallBack
     * methods below use the same name to receive its results.
     */
    @NetService("FaceDetectService")
    public FaceDetectService mFaceDetectService;
    /**
     * Created lazily by startAnimation and cancelled in onDestroy.
     */
    public ViewAnimator animator;


    /**
     * 点击拍摄
     */
    private void onCaptureClicked(View view) {
        showLoading();
        binding.faceCapture.setSolid(ColorUtils.getColor(R.color.gray_DFDFDF));
        // The snapshot result arrives asynchronously in the listener registered in initView, not
        // here.
        binding.cameraView.takePictureSnapshot();
    }


    @Override
    public ActivityFaceDistinguishBinding inflateBinding() {
        return ActivityFaceDistinguishBinding.inflate(getLayoutInflater());
    }

    public final void startAnimation() {
        // The first call builds a scan-line animation that moves faceZxLine down 1000 pixels over
        // 2000 ms and repeats without end; later calls restart the same animator.
        if (animator == null) {
            animator = ViewAnimator.animate(binding.faceZxLine)
                    .translationY(1000)
                    .duration(2000)
                    .repeatCount(ValueAnimator.INFINITE)
                    .start();
        } else {
            animator.start();
        }
    }

    /**
     * 上传图片回调，根据type识别具体上传类型
     */
    @Override
    public void fileUploadSuc(UploadBean uploadBean, String type) {
        // Only the "DRIVER_FACE" tag set in onPictureTaken is acted on; any other type does
        // nothing.
        switch (type) {
            case "DRIVER_FACE":
                TravelRequest travelRequest = new TravelRequest();
                travelRequest.put("faceImage", uploadBean.getUrl());
                // The body is built without encryption; the answer comes back through the
                // NetCallBack methods below.
                mFaceDetectService.getFaceDetect(travelRequest.getFinalRequetBodyNoEncrypt());
                break;
        }
    }

    @Override
    public void fileUploadFai(String msg) {
        dismissLoading();
        binding.faceCapture.setSolid(ColorUtils.getColor(R.color.black_323854));
        showUploadFailure(msg);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "FaceDetectService")
    public void getFaceDetectServiceFail(String serviceName, String... params) {
        dismissLoading();
        binding.faceCapture.setSolid(ColorUtils.getColor(R.color.black_323854));
        // The message shown is read from params[1], so this callback relies on receiving at least
        // two params.
        ToastUtils.showLong(params[1]);
    }

    @NetCallBack(type = CallBackType.SUC, value = "FaceDetectService")
    public void getFaceDetectServiceSuc(String serviceName, BaseDataBean<FaceDetectBean> entity) {
        dismissLoading();
        binding.faceCapture.setSolid(ColorUtils.getColor(R.color.black_323854));
        // Only non-empty data opens the result screen, passing the confidence flag as the boolean
        // extra "result". The activity then finishes, so going back from the result does not land
        // on the camera again.
        if (ObjectUtils.isNotEmpty(entity.getData())) {
            goActivity(FaceDistinguishResultActivity.class, "result", entity.getData().isConfidence());
            finish();
        } else {
            ToastUtils.showLong(entity.getMsg());
        }
    }


    @Override
    public void onDestroy() {
        // The camera is closed and destroyed before super.onDestroy, while the binding still
        // refers to a live view.
        binding.cameraView.close();
        binding.cameraView.destroy();
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Closing on pause and reopening in onResume frees the camera while the activity is not in
        // front.
        binding.cameraView.close();
        super.onPause();
    }

    @Override
    public void onResume() {
        binding.cameraView.open();
        super.onResume();
    }

    @Override
    public void initData(Intent intent) {
        initGoBack();
        setBarTitle("人脸验证");
        PermissionsUtil.FileReadWritePermission(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // Create a bitmap
                Bitmap bitmap = BitmapFactory.decodeByteArray(result.getData(), 0, result.getData().length);
                // The current time in milliseconds gives each capture its own file name, of the
                // form cache path + millis + ".png".
                String path = PathUtils.getInternalAppCachePath() + TimeUtils.getNowMills() + ".png";
                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
                CommonFileBean commonFileBean = new CommonFileBean();
                commonFileBean.setPath(path);
                // The "DRIVER_FACE" tag routes the upload result to the matching case in
                // fileUploadSuc.
                compressAndUpload(commonFileBean, "DRIVER_FACE");
            }
        });

        binding.cameraView.open();
        startAnimation();
        binding.faceCapture.setOnClickListener(view -> onCaptureClicked(view));
    }
}
