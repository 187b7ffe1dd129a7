/*
 * Adds network-presenter binding, a private-number call dialog and a loading dialog to the
 * view-binding fragment base. NetPresenter is bound in onCreate and unbound in onDestroy, so the
 * binder lives for the fragment's whole lifetime. The call flow shares one LiveData phone number
 * across three places: the call dialog shows it, the modify dialog replaces it after a format
 * check, and the call button sends its current value with the order id through the given
 * PrivatePhoneService. The loading dialog is one reused field that showLoading and dismissLoading
 * must be paired around.
 */
package com.tt.travel_and_driver.base.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.widget.error.ThrowUtil;
import com.tt.travel_and_driver.databinding.DialogCallPrivatePhoneBinding;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;

import netpresenter.NetBinder;
import netpresenter.NetPresenter;

public abstract class BaseNetPresenterFragment<V extends ViewBinding> extends RootFragment<V> {
    /**
     * Null until initThrowUtil runs.
     */
    public ThrowUtil throwUtil;
    /**
     * Replaced by each showLoading that finds no dialog showing; dismissLoading cancels it but
     * keeps the reference.
     */
    public Dialog loadingDialog;
    /**
     * The number the driver will be reached on. It starts as the default phone of each call dialog
     * and is overwritten by a valid number typed into the modify dialog.
     */
    public MutableLiveData<String> phoneNumber = new MutableLiveData<String>();
    public NetBinder netBinder;
    /**
     * The observer currently tied to a call dialog's text view, kept so the next dialog can detach
     * it.
     */
    private Observer<String> phoneObserver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so RootFragment has already stored the activity.
        netBinder = NetPresenter.bind(this);//绑定Fragment
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that comes without a successful bind.
        if (netBinder != null) NetPresenter.unBind(netBinder);//解绑Fragment
        super.onDestroy();
    }

    /**
     * Reads rootView, so call it only after onCreateView has built the view; before that, init
     * gets null.
     */
    public void initThrowUtil() {
        throwUtil = new ThrowUtil();
        throwUtil.init(rootView);

    }


    /**
     * postValue applies the default on the main thread later, so the dialog body also sets the
     * text directly to show it at once.
     */
    public void showCanEditPhoneNumberDialog(String orderId, String defaultPhone, PrivatePhoneService service) {
        phoneNumber.postValue(defaultPhone);
        CircleDialog.Builder builder = new CircleDialog.Builder().setWidth(0.8f);
        builder.setBodyView(R.layout.dialog_call_private_phone, holder -> bindCallPrivatePhoneView(defaultPhone, builder, orderId, service, holder));

        builder.show(getActivity().getSupportFragmentManager());
    }

    private void bindCallPrivatePhoneView(String defaultPhone, CircleDialog.Builder builder, String orderId, PrivatePhoneService service, CircleViewHolder holder) {
        View dialogView = holder.getDialogView();
        // Binds from the root container inside the dialog view rather than from the dialog view
        // itself.
        DialogCallPrivatePhoneBinding cPrivatePhoneBinding = DialogCallPrivatePhoneBinding.bind(dialogView.findViewById(R.id.ll_call_private_root));

        cPrivatePhoneBinding.tvPhoneNumber.setText(defaultPhone);
        // Detaches the observer of any earlier call dialog, so a closed dialog's text view stops
        // receiving updates and only one observer stays registered.
        if (phoneObserver != null) phoneNumber.removeObserver(phoneObserver);
        phoneObserver = cPrivatePhoneBinding.tvPhoneNumber::setText;
        // Observing with the fragment as owner keeps the text live only while the fragment is
        // started and drops it on destroy.
        phoneNumber.observe(this, phoneObserver);
        cPrivatePhoneBinding.callView.setOnClickListener(view -> requestPrivatePhone(builder, orderId, service, view));
        cPrivatePhoneBinding.cancelView.setOnClickListener(view -> dismissCallDialog(builder, view));
        cPrivatePhoneBinding.modifyPhoneView.setOnClickListener(view -> onModifyPhoneClick(view));
    }

    private void onModifyPhoneClick(View view) {
        showModifyPhoneDialog();
    }

    public final void showModifyPhoneDialog() {
        CircleDialog.Builder mdBuilder = new CircleDialog.Builder();
        // The body layout needs no setup, so an empty binder is passed; the number is read from
        // its EditText only on confirm.
        mdBuilder.setTitle("输入本机号码").configDialog(this::setDialogBackground)
                .setBodyView(R.layout.dialog_modify_phone_number, BaseNetPresenterFragment::bindEmptyBodyView)
                .setPositiveBody("确定", holder -> onPhoneNumberConfirm(mdBuilder, holder)).configPositive(this::setPositiveButtonStyle)
                .setNegative("取消", null)
                .show(getActivity().getSupportFragmentManager());
    }

    private void setPositiveButtonStyle(ButtonParams buttonParams) {
        buttonParams.textColor = activity.getResources().getColor(R.color.blue_3D7BFB);
    }

    /**
     * A value that fails RegexUtils.isMobileSimple shows a toast and leaves the dialog open. A
     * valid one is posted to phoneNumber, which also updates any open call dialog through its
     * observer, and then this dialog is closed by hand.
     */
    private boolean onPhoneNumberConfirm(CircleDialog.Builder mdBuilder, CircleViewHolder holder) {
        String mobile = ((EditText) holder.findViewById(R.id.et_modify_phone_number)).getText().toString();
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showLong("请输入正确的手机号码");
            return false;
        }
        phoneNumber.postValue(mobile);
        mdBuilder.dismiss();
        return false;
    }

    public static void bindEmptyBodyView(CircleViewHolder holder) {
    }

    private void setDialogBackground(DialogParams params) {
        params.backgroundColor = getResources().getColor(R.color.white_FFFFFF);
    }

    public static void dismissCallDialog(CircleDialog.Builder builder, View v) {
        builder.dismiss();
    }

    /**
     * The call dialog closes before the request goes out. getValue returns the last number already
     * applied on the main thread, that is, the default or a confirmed edit.
     */
    private void requestPrivatePhone(CircleDialog.Builder builder, String orderId, PrivatePhoneService service, View v) {
        builder.dismiss();
        TravelRequest request = new TravelRequest();
        request.add("orderId", orderId);
        request.add("mobile", phoneNumber.getValue());
        request.add("incomingCall", "DRIVER");
        service.getObtainPrivatePhone(request.getFinalRequetBodyNoEncrypt());
    }


    public void showLoading() {
        try {
            // One loading dialog at a time: a second call while it shows keeps it, so the next
            // dismissLoading closes it.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return;
            }
            loadingDialog = new Dialog(activity);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.show();
            // The window is styled after show(), so the transparent full-screen layout applies to
            // a window that already exists.
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            //将window大小充满全屏
        } catch (Exception e) {
            // Failures, for example with a detached activity, are printed and not rethrown, so
            // callers need no try block.
            e.printStackTrace();
        }
    }

    public void dismissLoading() {
        try {
            if (loadingDialog != null) {
                // cancel() closes the dialog, so the next showLoading sees it not showing and
                // builds a fresh one.
                loadingDialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
