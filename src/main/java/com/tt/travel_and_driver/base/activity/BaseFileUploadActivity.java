/*
 * Lets a screen pick photos by camera or album, compress them and upload them to OSS, then reports
 * each result to subclass hooks along with an upload-type code; it also shows bottom list dialogs
 * and sends OCR requests. compressAndUpload shrinks the image with Luban, records in
 * uploadingFiles which picked file the upload came from, and asks the presenter for signing info.
 * fileUploadOssSuc stores that info in ossUploadInfo and calls uploadFileToOss. Its callbacks set
 * the URL on the picked file and call fileUploadSuc or fileUploadFai. The presenter exists only
 * from onCreate to onDestroy.
 */
package com.tt.travel_and_driver.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.callback.SingleResultCallBack;
import com.tt.travel_and_driver.base.callback.SingleResultObjCallBack;
import com.tt.travel_and_driver.base.fileservice.oss.OssUpLoadUtil;
import com.tt.travel_and_driver.base.fileservice.oss.bean.ItemChooseBean;
import com.tt.travel_and_driver.base.fileservice.oss.bean.OssUploadFileBean;
import com.tt.travel_and_driver.base.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.base.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.base.fileservice.upload.contract.FileUploadContract;
import com.tt.travel_and_driver.base.fileservice.upload.presenter.FileUploadPresenter;
import com.tt.travel_and_driver.base.utils.glide.GlideEngine;
import com.tt.travel_and_driver.member.certify.bean.OcrEnum;
import com.tt.travel_and_driver.member.certify.service.CertifyOcrService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class BaseFileUploadActivity<V extends ViewBinding> extends BaseNetPresenterActivity<V> implements FileUploadContract.View {

    /**
     * Created and attached in onCreate and detached in onDestroy; it is null before onCreate.
     */
    public FileUploadPresenter presenter;

    /**
     * Built on the first SelectSingleCategory call and then reused, so every list dialog shares
     * one style and one cancel button.
     */
    public CircleDialog.Builder categoryDialogBuilder;

    /** The picked file that each file under upload was made from (the compressed copy or itself). */
    private final Map<File, CommonFileBean> uploadingFiles = new HashMap<>();
    /**
     * Maximum number of photos the album accepts; openAlbum reads it at launch time, and it
     * defaults to one.
     */
    public int selectPictureCount = 1;
    /**
     * Passed to the album as already-selected photos when non-empty; setResultPhotos replaces the
     * reference rather than copying the list.
     */
    public ArrayList<Photo> selectedPhotos = new ArrayList<>();

    /**
     * Set to true when compression finishes, whether it succeeded or failed; nothing here resets
     * it.
     */
    public boolean compressDone;

    public static void configDialogStyle(DialogParams params) {
        params.animStyle = R.style.PopupWindowBottimAnimation;//添加动画
        params.maxHeight = 300;
    }

    private void configItemsStyle(ItemsParams params) {
        params.itemHeight = 45;
        params.textSize = 16;
        params.dividerHeight = 1;
        params.textColor = getResources().getColor(R.color.black_333333);
    }

    private void configButtonStyle(ButtonParams params) {
        params.textSize = 16;
        params.topMargin = 10;
        params.height = 45;
        params.textColor = getResources().getColor(R.color.black_333333);
    }

    //拍照
    public void openCameraWithPermission(int requestCode) {
        // When permission is granted, the camera opens at once. Otherwise a prompt explains the
        // need, and only its confirm button makes the system request through
        // onCameraPermissionConfirmed, whose callback opens the camera.
        if (XXPermissions.isGranted(context, Permission.CAMERA)) {
            EasyPhotos.createCamera(this, true)
                    .setFileProviderAuthority(getPackageName() + ".fileprovider")
                    .start(requestCode);
        } else {
            showMsgConfirmCancelPrompt(StringUtils.getString(R.string.main_camera_permission_explain), "授权", "拒绝", (v) -> onCameraPermissionConfirmed(requestCode, v));
        }
    }

    //打开相册
    public final void openAlbum(int requestCode) {
        AlbumBuilder albumBuilder = EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                .setFileProviderAuthority(getPackageName() + ".fileprovider")
                .setCount(selectPictureCount);
        // An empty list is not passed, so the album then starts with nothing preselected.
        if (!selectedPhotos.isEmpty()) {
            albumBuilder.setSelectedPhotos(selectedPhotos);
        }
        albumBuilder.start(requestCode);
    }

    public void openAlbumWithPermission(int requestCode) {
        // Both read and write storage must be granted; if either is missing, the explanation
        // prompt is shown first.
        if (XXPermissions.isGranted(context, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
            openAlbum(requestCode);
        } else {
            showMsgConfirmCancelPrompt(StringUtils.getString(R.string.main_read_write_permission_explain), "授权", "拒绝", (v) -> onStoragePermissionConfirmed(requestCode, v));
        }
    }

    public void showPickSourceDialog(int requestCode) {
        List<ItemChooseBean> contentBeans = new ArrayList<>();
        contentBeans.add(new ItemChooseBean(1, "拍照"));
        contentBeans.add(new ItemChooseBean(2, "相册"));
        SelectSingleCategory(contentBeans, (contentBean -> {
            // Id 1 is the camera entry; any other id, which here can only be 2, opens the album.
            if (contentBean.getId() == 1) {
                openCameraWithPermission(requestCode);
            } else {
                openAlbumWithPermission(requestCode);
            }
        }));
    }

    public void showUploadFailure(String typeCode) {
        // typeCode must not be null, because a string switch dereferences it. Codes not listed do
        // nothing, and DRIVER_RECORD is only logged rather than shown to the user.
        switch (typeCode) {
            case "ID_CARD_FRONT":
                ToastUtils.showLong("身份证正面照片上传失败,请重新上传");
                break;
            case "ID_CARD_BACK":
                ToastUtils.showLong("身份证背面照片上传失败,请重新上传");
                break;
            case "VEHICLE_LICENSE_HP":
                ToastUtils.showLong("行驶证主页照片上传失败,请重新上传");
                break;
            case "VEHICLE_LICENSE_SP":
                ToastUtils.showLong("行驶证副页照片上传失败,请重新上传");
                break;
            case "DRIVING_PERMIT_HP":
                ToastUtils.showLong("驾驶证主页照片上传失败,请重新上传");
                break;
            case "DRIVING_PERMIT_SP":
                ToastUtils.showLong("驾驶证副页照片上传失败,请重新上传");
                break;
            case "DRIVER_AVATAR":
                ToastUtils.showLong("司机头像照片上传失败,请重新上传");
                break;
            case "DRIVER_FACE":
                ToastUtils.showLong("司机人脸照片上传失败,请重新上传");
                break;
            case "DRIVER_RECORD":
                LogUtils.e("司机录音上传失败");
                break;
            case "DRIVER_VIOLATION_APPEAL_IMAGE":
                ToastUtils.showLong("申诉照片上传失败,请重新上传");
                break;
            case "VEHICLE_VIN_PHOTO":
                ToastUtils.showLong("车辆VIN照片上传失败,请重新上传");
                break;
            case "VEHICLE_PHOTO":
                ToastUtils.showLong("车辆照片上传失败,请重新上传");
                break;
            case "ONLINE_CAR_VEHICLE_CERTIFICATE":
                ToastUtils.showLong("网约车车证照片上传失败,请重新上传");
                break;
            case "ONLINE_CAR_PERSONAL_CERTIFICATE":
                ToastUtils.showLong("网约车人证照片上传失败,请重新上传");
                break;
            case "VEHICLE_COMMERCIAL_INSURANCE_POLICY":
                ToastUtils.showLong("车辆商业保险单照片上传失败,请重新上传");
                break;
            case "PASSENGER_AVATAR":
                ToastUtils.showLong("乘客头像照片上传失败,请重新上传");
                break;
            case "NUCLEIC":
                ToastUtils.showLong("核酸证明照片上传失败,请重新上传");
                break;
            default:
                break;
        }
    }

    @Override
    public abstract void fileUploadFai(String uploadType);

    @Override
    public abstract void fileUploadSuc(UploadBean bean, String uploadType);

    private boolean onStoragePermissionConfirmed(int requestCode, View v) {

        // The callback ignores both of its arguments and opens the album.
        getPermission((permissions, all) -> openAlbum(requestCode), Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);

        return false;
    }

    /**
     * Asks for the permission, then starts the camera with the same settings as the already-granted
     * path.
     */
    private boolean onCameraPermissionConfirmed(int requestCode, View v) {

        getPermission((permissions, all) -> EasyPhotos.createCamera(this, true)

                .setFileProviderAuthority(getPackageName() + ".fileprovider")

                .start(requestCode), Permission.CAMERA);

        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before any upload starts, because compressAndUpload and
        // fileUploadOssSuc call it directly.
        presenter = new FileUploadPresenter();
        presenter.attachView(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    //压缩图片并上传
    public void compressAndUpload(CommonFileBean commonFileBean, String uploadType) {
        // ignoreBy(200) sets the size in KB below which Luban skips compressing; output files are
        // written to the app's external cache folder.
        Luban.with(context)
                .load(commonFileBean.getPath())                     //传入要压缩的图片
                .ignoreBy(200)                                  //忽略不压缩文件大小
                .setTargetDir(PathUtils.getExternalAppCachePath())                        //设置输出路径
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtils.e("压缩成功" + file.getPath());
                        compressDone = true;
                        // The compressed copy has a different path in the cache folder, so this
                        // entry is the only way the upload callback can find commonFileBean again.
                        uploadingFiles.put(file, commonFileBean);
                        presenter.fileUploadOss(file, uploadType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("压缩失败" + e.toString());
                        compressDone = true;
                        // If compression fails, the original picked file is uploaded instead, so a
                        // compression error does not stop the upload.
                        File file = new File(commonFileBean.getPath());
                        uploadingFiles.put(file, commonFileBean);
                        presenter.fileUploadOss(file, uploadType);
                    }
                }).launch();    //启动压缩
    }

    public void recognizeOcr(CertifyOcrService service, String url, OcrEnum ocrEnum) {
        // Posted to the main handler so this method can be called from a background thread; the
        // loading view is not hidden here.
        ThreadUtils.getMainHandler().post(this::showLoading);
        TravelRequest request = new TravelRequest();
        request.put("url", url);
        request.put("ocrEnum", ocrEnum);
        // The body is sent unencrypted. RecognizeIdCard and RecognizeDrivingLicense have their own
        // service calls, and every other OcrEnum value goes to vehicle-license recognition.
        if (ocrEnum == OcrEnum.RecognizeIdCard) {
            service.recognizeOcrIdCard(request.getFinalRequetBodyNoEncrypt());
        } else if (ocrEnum == OcrEnum.RecognizeDrivingLicense) {
            service.recognizeOcrDrivingLicense(request.getFinalRequetBodyNoEncrypt());
        } else {
            service.recognizeOcrVehicleLicense(request.getFinalRequetBodyNoEncrypt());
        }
    }

    public void selectSingleSomething(List<String> items, SingleResultCallBack singleResultCallBack) {
        List<ItemChooseBean> resultItems = new ArrayList<>();
        // Each item's id is its list index; for example, picking "女" from sexOptions gives id 1.
        for (int i = 0; i < items.size(); i++) {
            resultItems.add(new ItemChooseBean(i, items.get(i)));
        }

        SelectSingleCategory(resultItems, itemChooseBean -> {
            deliverSelectedName(singleResultCallBack, itemChooseBean);
        });
    }

    public static void deliverSelectedName(SingleResultCallBack singleResultCallBack, ItemChooseBean item) {
        // Only the display name reaches the callback, and the item's id is dropped.
        singleResultCallBack.singleResult(item.getName());
    }

    public void setResultPhotos(ArrayList<Photo> resultPhotos) {
        this.selectedPhotos = resultPhotos;
    }

    public void setSelectPictureCount(int selectPictureCount) {
        this.selectPictureCount = selectPictureCount;
    }

    public <T> void SelectSingleCategory(List<T> list, SingleResultObjCallBack<T> singleResultObjCallBack) {
        if (categoryDialogBuilder == null) {
            categoryDialogBuilder = new CircleDialog.Builder()
                    .configDialog((params) -> {
                        configDialogStyle(params);
                    })
                    .configItems(params -> configItemsStyle(params))
                    .setNegative("取消", null)
                    .configNegative(params -> configButtonStyle(params));
        }

        // setItems replaces the previous call's items and listener on the shared builder, so only
        // the most recent list and callback are live.
        categoryDialogBuilder.setItems(list, (view, position) -> onCategoryItemSelected(singleResultObjCallBack, list, view, position))
        ;
        categoryDialogBuilder.show(getSupportFragmentManager());
    }

    private boolean onCategoryItemSelected(SingleResultObjCallBack singleResultObjCallBack, List<?> list, View view, int position) {
        // The list is the same one passed to SelectSingleCategory, so position indexes it
        // directly; the dialog is dismissed after the callback runs.
        singleResultObjCallBack.singleResult(list.get(position));
        categoryDialogBuilder.dismiss();
        return false;
    }


    @Override
    public void fileUploadOssSuc(OssUploadFileBean ossUploadFileBean, File singleUploadFile, String uploadType) {
        LogUtils.e("获取oss签名成功");
        // Stored in a shared field that uploadFileToOss reads; each later success overwrites it
        // for every upload that follows.
        ossUploadInfo = ossUploadFileBean;
        if (ossUploadInfo != null) {
            uploadFileToOss(singleUploadFile, uploadType);
        } else {
            // A null result makes the presenter ask for signing info again for the same file and
            // type.
            presenter.fileUploadOss(singleUploadFile, uploadType);
        }
    }

    @Override
    public void fileUploadOssFail(File singleUploadFile, String uploadType) {
        // Only logs; neither fileUploadFai nor showUploadFailure is called, so the subclass hears
        // nothing about this upload.
        LogUtils.e("获取oss签名失败");
    }

    /**
     * Does nothing until signing info has been stored by fileUploadOssSuc. Success sets the URL on
     * the picked file this one was made from, then reports through fileUploadSuc; failure reports
     * through fileUploadFai; both with this upload's type. Progress and batch callbacks are ignored.
     */
    public final void uploadFileToOss(File singleUploadFile, String uploadType) {
        if (ossUploadInfo == null) return;
        // A new helper is made for each upload, so each listener captures its own file and type
        // code.
        OssUpLoadUtil ossUpLoadUtil = new OssUpLoadUtil();
        ossUpLoadUtil.upOssFile(ossUploadInfo, singleUploadFile, new OssUpLoadUtil.ossUpLoadListener() {
            @Override
            public void onProgress(PutObjectRequest request, long byteCount, long totalSize) {

            }

            @Override
            public void onSingleSuccess(PutObjectRequest request, PutObjectResult result, UploadBean uploadBean) {
                LogUtils.e("文件上传成功" + singleUploadFile.toString());
                // Removing the entry keeps the map from growing with finished uploads. A file that
                // did not come through compressAndUpload has no entry, so the URL step is skipped
                // for it.
                CommonFileBean picked = uploadingFiles.remove(singleUploadFile);
                if (picked != null) {
                    picked.setUrl(uploadBean.getUrl());
                }
                fileUploadSuc(uploadBean, uploadType);
            }

            @Override
            public void onAllSuccess(ArrayList<UploadBean> returnList) {

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException arg1, ServiceException arg2) {
                // On failure, this file's uploadingFiles entry stays in the map.
                fileUploadFai(uploadType);
            }
        });
    }

    /**
     * Null until the first signing-info success; until then uploadFileToOss returns at once.
     */
    public OssUploadFileBean ossUploadInfo;

    /**
     * Fixed option lists for selectSingleSomething. Arrays.asList makes fixed-size lists, so add
     * or remove throws UnsupportedOperationException.
     */
    public static final List<String> vehicleLevels = Arrays.asList("A1", "A2", "A3", "B1", "B2", "C1", "C2", "C3", "C4", "D", "E", "TAXI");
    public static final List<String> sexOptions = Arrays.asList("男", "女");
    public static final List<String> seatCapacities = Arrays.asList("4", "5", "6", "7", "8", "9");
    public static final List<String> energyTypes = Arrays.asList("汽油", "柴油", "电", "混合油", "天然气", "混和动力", "其他");
    public static final List<String> plateProvinces = Arrays.asList("京", "津", "冀", "晋", "蒙", "辽", "吉", "黑", "沪", "苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂", "琼", "渝", "川", "黔", "滇", "藏", "陕", "甘", "青", "宁", "新", "贵", "港", "澳");
    public static final List<String> gradeLetters = Arrays.asList("A", "B", "C");
    public static final List<String> carColors = Arrays.asList("白色", "黑色", "银色", "灰色", "红色", "金色(米/香槟）", "蓝色", "棕色(褐 / 咖啡）", "紫色", "绿色", "粉色", "黄色", "橙色");
}
