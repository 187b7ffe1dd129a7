/*
 * Collects and submits a driver's appeal against the violation whose violationId arrives in the
 * Intent. On start it loads the appeal categories into reasons. The f view picks a category, which
 * resets the reason, and the e view then picks a reason from that category's subsets. Album
 * results rebuild three index-aligned picture lists and upload each picture, and upload callbacks
 * copy the resulting URLs onto the preview entries. Submitting checks the category, reason and
 * description, requires every picture to have a URL, sends the request and on success goes back to
 * MainActivity.
 */
package com.tt.travel_and_driver.member.disposition;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.activity.BaseFileUploadActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.BasePageBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.base.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.base.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.widget.ImagePreviewLoader;
import com.tt.travel_and_driver.databinding.ActivityDispositionSubmitApplyBinding;
import com.tt.travel_and_driver.member.disposition.adapter.DispositionSelectPictureAdapter;
import com.tt.travel_and_driver.member.disposition.bean.DispositionAppealMatterBean;
import com.tt.travel_and_driver.member.disposition.service.DispositionSubmitApplyService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class DispositionSubmitApplyActivity extends BaseFileUploadActivity<ActivityDispositionSubmitApplyBinding> {
    public String violationId;
    public DispositionAppealMatterBean dispositionAppealMatterBean;
    /**
     * Tags the album launch; onActivityResult uploads pictures only when the result carries this
     * code.
     */
    public final int requestCode = 8704;
    public DispositionSelectPictureAdapter pictureAdapter;
    /**
     * Holds the picture entries in selection order followed by commonFileBean as the last entry.
     * Indices 0 to n-1 match selectedPhotos and imageViewInfos.
     */
    public ArrayList<CommonFileBean> selectedFiles = new ArrayList<>();
    /**
     * A single entry with no path, appended once here and again on every rebuild, so it always
     * sits after the pictures.
     */
    public CommonFileBean commonFileBean = new CommonFileBean();
    public ArrayList<Photo> selectedPhotos = new ArrayList<>();
    /**
     * Preview data for each picture; its httpUrl is filled after a successful upload and read at
     * submit time.
     */
    public ArrayList<ImageViewInfo> imageViewInfos = new ArrayList();
    /**
     * Empty until the getAppealMatter success callback fills it.
     */
    public List<DispositionAppealMatterBean> reasons = new ArrayList();
    @NetService("DispositionSubmitApplyService")
    public DispositionSubmitApplyService submitApplyService;
    /**
     * Null until a reason is picked, and reset to null whenever the category changes.
     */
    public DispositionAppealMatterBean.Subset subset;

    @Override
    public ActivityDispositionSubmitApplyBinding inflateBinding() {
        return ActivityDispositionSubmitApplyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Intent intent) {
        setBarTitle("申诉");
        initGoBack();
        violationId = intent.getStringExtra("violationId");
        setSelectPictureCount(3);
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        // The grid therefore starts with just this trailing entry before any picture is chosen.
        selectedFiles.add(commonFileBean);
        // The categories arrive in the callback tagged "getAppealMatter".
        submitApplyService.getAppealMatter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initPictureGrid();
        binding.f.setOnClickListener(v -> onCategoryClick(v));
        binding.e.setOnClickListener(v -> onSubsetClick(v));
        binding.c.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only updates a counter, for example 12 characters shows "12/999"; the watcher
                // itself imposes no limit.
                binding.g.setText(s.length() + "/999");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.b.setOnClickListener(v -> submitAppeal(v));
    }

    public final void initPictureGrid() {
        // Builds a four-column grid over selectedFiles. Tapping the add item opens the album,
        // tapping a picture opens the zoomable preview at that index, and a long press asks before
        // deleting that picture.
        pictureAdapter = new DispositionSelectPictureAdapter(context, selectedFiles);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,
                4);
        binding.d.setLayoutManager(gridLayoutManager);
        binding.d.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (pictureAdapter.getItemViewType(position) == DispositionSelectPictureAdapter.TYPE_ADD) {
                    // The current selection is handed over before the album opens, and requestCode
                    // lets onActivityResult recognise the reply.
                    setResultPhotos(selectedPhotos);
                    openAlbumWithPermission(requestCode);
                } else
                    GPreviewBuilder.from(context)
                            .setData(imageViewInfos)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(false)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false for the add item means it can never be deleted.
                if (pictureAdapter.getItemViewType(position) == DispositionSelectPictureAdapter.TYPE_ADD) {
                    return false;
                }
                showNoticeConfirmPrompt("注意", "是否删除图片？", "删除", "取消", v1 -> {
                    // The same index is removed from all three lists so they stay aligned for
                    // uploads and submission.
                    selectedFiles.remove(position);
                    selectedPhotos.remove(position);
                    imageViewInfos.remove(position);
                    pictureAdapter.notifyItemRemoved(position);
                    return true;
                });
                return true;
            }
        });
    }

    /**
     * 图片返回处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result is read as the album's reply, and all lists are rebuilt from the
        // returned photos, so earlier picks that are not returned are dropped. Example with photos
        // p1 and p2: selectedFiles goes from [add] to [p1, add] to [p1, p2, add].
        if (data != null) {
            selectedPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            imageViewInfos.clear();
            selectedFiles.clear();
            selectedFiles.add(commonFileBean);
            for (Photo selectedPhoto : selectedPhotos) {
                Uri uri = selectedPhoto.uri;
                String realPath = selectedPhoto.path;
                CommonFileBean addFileBean = new CommonFileBean();
                addFileBean.setPath(realPath);
                addFileBean.setUri(uri);
                imageViewInfos.add(new ImageViewInfo(realPath));
                if (requestCode == this.requestCode) {
                    // Inserting before the last position keeps commonFileBean at the end.
                    selectedFiles.add(selectedFiles.size() - 1, addFileBean);
                    // This business key is the one fileUploadSuc checks before copying URLs.
                    compressAndUpload(addFileBean, "DRIVER_VIOLATION_APPEAL_IMAGE");
                }
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fileUploadFai(String msg) {
        // A failed upload leaves that picture without an HTTP URL, so submitAppeal refuses to send
        // until the pictures are chosen again.
        showUploadFailure(msg);
    }

    @Override
    public void fileUploadSuc(UploadBean uploadBean, String businessKey) {
        compressDone = false;
        LogUtils.d(businessKey, uploadBean.getObjectKey());
        if ("DRIVER_VIOLATION_APPEAL_IMAGE".equals(businessKey)) {
            // Each picture takes the URL of its own file's upload, whatever order the uploads
            // finish in; a picture removed or replaced meanwhile is no longer in the lists.
            for (int i = 0; i < imageViewInfos.size(); i++) {
                // Pairs index i in both lists, which holds because both list the pictures in the
                // same order ahead of the trailing entry.
                imageViewInfos.get(i).setHttpUrl(selectedFiles.get(i).getUrl());
            }
        }
    }

    private void onCategoryClick(View v) {
        // Offers whatever reasons holds at the moment of the tap, which is an empty list before
        // the category request succeeds.
        SelectSingleCategory(reasons, this::onCategorySelected);
    }

    private void onCategorySelected(DispositionAppealMatterBean category) {
        // Choosing a category clears a reason picked earlier.
        dispositionAppealMatterBean = category;
        binding.f.setText(dispositionAppealMatterBean.getDesc());
        // Clearing the reason text together with subset means a non-empty e text always comes with
        // a non-null subset.
        subset = null;
        binding.e.setText("");
    }

    private void onSubsetClick(View v) {
        // Reasons come from the chosen category's subsets, so a category must be picked first.
        if (dispositionAppealMatterBean == null) {
            ToastUtils.showShort("请先选择问题分类");
            return;
        }
        SelectSingleCategory(dispositionAppealMatterBean.getSubset(), this::onSubsetSelected);
    }

    private void onSubsetSelected(DispositionAppealMatterBean.Subset subset) {
        this.subset = subset;
        binding.e.setText(subset.getDesc());
    }

    private void submitAppeal(View v) {
        // Checks run in order, and the first empty field shows its message and stops the
        // submission.
        if (SelfStringUtils.isEmpty(binding.f.getText().toString())) {
            ToastUtils.showLong("请选择问题分类");
            return;
        }
        if (SelfStringUtils.isEmpty(binding.e.getText().toString())) {
            ToastUtils.showLong("请选择申诉原因");
            return;
        }
        if (SelfStringUtils.isEmpty(binding.c.getText().toString())) {
            ToastUtils.showLong("请填写申诉说明");
            return;
        }
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.add("violationId", violationId);
        travelRequest.add("problem", binding.f.getText());
        // subset is non-null here because the e text can only be non-empty after onSubsetSelected.
        travelRequest.add("reasonCode", subset.getCode());
        travelRequest.add("reason", binding.e.getText());
        travelRequest.add("description", binding.c.getText().toString());
        // Each picture sends its HTTP URL; submission waits until every picture has one.
        if (ObjectUtils.isNotEmpty(imageViewInfos)) {
            ArrayList<String> urlArrayList = new ArrayList<>();
            for (ImageViewInfo imageViewInfo : imageViewInfos) {
                if (SelfStringUtils.isEmpty(imageViewInfo.getHttpUrl())) {
                    ToastUtils.showLong("图片尚未上传完成，请稍候或重新选择");
                    return;
                }
                urlArrayList.add(imageViewInfo.getHttpUrl());
            }
            travelRequest.add("images", urlArrayList);
        }
        // The result arrives in the callback tagged "submitApplyInfo", or in the shared failure
        // callback.
        submitApplyService.submitApplyInfo(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(value = "DispositionSubmitApplyService", type = CallBackType.FAIL)
    public void getDispositionSubmitApplyServiceFail(String name, String... params) {
        // Both requests show the second param as their message; the switch takes no further action
        // for any name.
        ToastUtils.showLong(params[1]);
        switch (name) {
            case "getAppealMatter":
                break;
            case "submitApplyInfo":
                break;
            default:
                break;
        }
    }

    @NetCallBack(value = "DispositionSubmitApplyService", type = CallBackType.SUC, tag = "getAppealMatter")
    public void getDispositionSubmitApplyService_getAppealMatterSuc(String name, BaseDataBean<List<DispositionAppealMatterBean>> baseDataBean) {
        List<DispositionAppealMatterBean> data = baseDataBean.getData();
        if (ObjectUtils.isNotEmpty(baseDataBean.getData())) {
            // Appends to reasons; null or empty data leaves the list unchanged.
            reasons.addAll(data);
        }

    }

    @NetCallBack(value = "DispositionSubmitApplyService", type = CallBackType.SUC, tag = "submitApplyInfo")
    public void getDispositionSubmitApplyService_submitApplyInfoSuc(String name, BaseDataBean<BasePageBean<Object>> baseDataBean) {
        ToastUtils.showLong("提交申诉成功");
        // With false, blankj's finishToActivity closes the activities above MainActivity and keeps
        // MainActivity open.
        ActivityUtils.finishToActivity(MainActivity.class, false);
    }
}
