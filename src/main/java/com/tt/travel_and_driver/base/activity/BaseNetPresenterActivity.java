/*
 * Binds network presenters to the activity before the parent's onCreate and unbinds them in
 * onDestroy. It also offers a single loading dialog and a dialog for calling through a private
 * number. The phone number moves through phoneLiveData. showCanEditPhoneNumberDialog seeds it with
 * the current mobile, showModifyPhoneNumberDialog posts a validated replacement that the open call
 * dialog displays, and confirm reads the latest value into the request passed to
 * PrivatePhoneService.
 */
package com.tt.travel_and_driver.base.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.widget.error.ThrowUtil;
import com.tt.travel_and_driver.databinding.DialogCallPrivatePhoneBinding;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;

import netpresenter.NetBinder;
import netpresenter.NetPresenter;

public abstract class BaseNetPresenterActivity<V extends ViewBinding> extends RootActivity<V> {
    public ThrowUtil throwUtil;
    public Dialog loadingDialog;
    public NetBinder netBinder;
    public MutableLiveData<String> phoneLiveData = new MutableLiveData<>();
    private Observer<String> phoneObserver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding happens before super.onCreate, so anything the parent's onCreate triggers
        // already sees netBinder set.
        netBinder = NetPresenter.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loading dialog is cancelled on destroy so it does not outlive the activity. unBind
        // then releases the binder created in onCreate.
        dismissLoading();
        NetPresenter.unBind(netBinder);
    }

    /**
     * 设置异常界面
     */
    public void initThrowUtil() {
        throwUtil = new ThrowUtil();
        throwUtil.init(this);
    }

    /**
     * 关闭加载框
     */
    public void dismissLoading() {
        // Failures while cancelling, for example if the dialog's window is already gone, are
        // printed and swallowed.
        try {
            if (loadingDialog != null) {
                loadingDialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showCanEditPhoneNumberDialog(String orderId, String currentMobile, PrivatePhoneService privatePhoneService) {
        // postValue delivers the value later on the main thread. For that reason the body view
        // below sets currentMobile on the text directly instead of waiting for the observer.
        phoneLiveData.postValue(currentMobile);
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setWidth(0.8f);
        builder.setBodyView(R.layout.dialog_call_private_phone, circleViewHolder -> {
            DialogCallPrivatePhoneBinding callPrivatePhoneBinding = DialogCallPrivatePhoneBinding.bind(circleViewHolder.getDialogView().findViewById(R.id.ll_call_private_root));
            // 电话内容
            callPrivatePhoneBinding.tvPhoneNumber.setText(currentMobile);
            // This observer follows the activity's lifecycle, not the dialog's. It shows numbers
            // posted by showModifyPhoneNumberDialog.
            // The observer of a previously opened dialog is removed first.
            if (phoneObserver != null) {
                phoneLiveData.removeObserver(phoneObserver);
            }
            // Each posted number replaces the shown text. The number comes from this call's seed
            // or from a number accepted in the modify dialog.
            phoneObserver = callPrivatePhoneBinding.tvPhoneNumber::setText;
            phoneLiveData.observe(this, phoneObserver);
            // 确定
            callPrivatePhoneBinding.btnConfirm.setOnClickListener(v -> {
                builder.dismiss();
                TravelRequest request = new TravelRequest();
                request.add("orderId", orderId);
                // This reads the newest value in phoneLiveData: either the seeded current mobile
                // or the last number posted by the modify dialog.
                request.add("mobile", phoneLiveData.getValue());
                request.add("incomingCall", "DRIVER");
                privatePhoneService.getObtainPrivatePhone(request.getFinalRequetBodyNoEncrypt());
            });
            // 取消
            callPrivatePhoneBinding.btnCancel.setOnClickListener(v -> builder.dismiss());
            // 修改本机号码
            callPrivatePhoneBinding.btnModifyPhone.setOnClickListener(v -> showModifyPhoneNumberDialog());
        });
        builder.show(getSupportFragmentManager());
    }

    public final void showModifyPhoneNumberDialog() {
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder
                .setTitle("输入本机号码")
                .configDialog(params -> {
                    // 对话框的背景色
                    params.backgroundColor = getResources().getColor(R.color.white_FFFFFF);
                })
                .setBodyView(R.layout.dialog_modify_phone_number, circleViewHolder -> {
                })
                .setPositiveBody("确定", circleViewHolder -> {
                    String phoneNumber = ((EditText) circleViewHolder.findViewById(R.id.et_modify_phone_number)).getText().toString();
                    // On input that fails the mobile check, a toast is shown and builder.dismiss
                    // is not called. Only a number that passes reaches phoneLiveData.
                    if (!RegexUtils.isMobileSimple(phoneNumber)) {
                        ToastUtils.showLong("请输入正确的手机号码");
                        return false;
                    }
                    // Posting the number updates the text in any open call dialog through
                    // phoneObserver. It also changes the mobile that a later confirm sends.
                    phoneLiveData.postValue(phoneNumber);
                    builder.dismiss();
                    return false;
                })
                .configPositive(params -> {
                    params.textColor = context.getResources().getColor(R.color.blue_3D7BFB);
                })
                .setNegative("取消", null)
                .show(getSupportFragmentManager());
    }

    /**
     * 显示加载情况
     */
    public void showLoading() {
        try {
            // One loading dialog at a time: a second call while it shows keeps it, so the next
            // dismissLoading closes it.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return;
            }
            loadingDialog = new Dialog(context);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.show();
            // The window is configured after show(). It gets a transparent background and a
            // full-screen layout, so only the dialog_loading content is visible.
            loadingDialog.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
