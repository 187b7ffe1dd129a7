/*
 * Base fragment that builds its view from a ViewBinding once, then offers helpers for starting
 * activities, passing typed results back, showing CircleDialog prompts and placing phone calls
 * behind the CALL_PHONE permission. The activity field is set in onCreate, and most helpers read
 * it, so they work only after that point. Results use codes 4609 to 4612: finishWithResult writes
 * the "result_flag" extra in the form that the parseResult inside registerActivityResultWithExtra
 * reads back for the same code. The call helpers chain several confirm prompts and a permission
 * request before dialling.
 */
package com.tt.travel_and_driver.base.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.ann.ResultIntDef;
import com.tt.travel_and_driver.base.utils.PermissionsUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class RootFragment<V extends ViewBinding> extends Fragment {
    /**
     * Set in onCreate from getActivity(); null before that.
     */
    public Activity activity;
    public V binding;
    /**
     * Cached across view re-creation; see onCreateView.
     */
    public View rootView;

    /**
     * Passes empty strings for the extra's key and value.
     */
    public <O> ActivityResultLauncher registerActivityResult(final Class<?> targetActivity, @NonNull ActivityResultCallback<O> callback) {
        return registerActivityResultWithExtra(targetActivity, "", "", callback);
    }

    /**
     * Built on registerForActivityResult, so like it this must be called during initialization,
     * before the fragment starts. Each launch input that is an Intent or Bundle has its extras
     * merged after the fixed key/value, so an input extra with the same key overwrites it.
     */
    public <O> ActivityResultLauncher registerActivityResultWithExtra(final Class<?> targetActivity, final String key, final String value, @NonNull ActivityResultCallback<O> callback) {
        return registerForActivityResult(new ActivityResultContract<Object, O>() {

            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Object input) {
                Intent intent = new Intent(activity, targetActivity);
                intent.putExtra(key, value);
                if (input instanceof Intent) {
                    intent.putExtras((Intent) input);
                } else if (input instanceof Bundle) {
                    intent.putExtras((Bundle) input);
                }

                return intent;
            }

            @Override
            public O parseResult(@ResultIntDef int resultCode, @Nullable Intent intent) {
                O o = null;
                switch (resultCode) {
                    case 4609:
                        o = (O) intent.getStringExtra("result_flag");
                        break;
                    case 4610:
                        o = (O) intent.getParcelableExtra("result_flag");
                        break;
                    case 4611:
                        o = (O) intent.getSerializableExtra("result_flag");
                        break;
                    case 4612:
                        o = (O) intent.getParcelableArrayListExtra("result_flag");
                        break;
                    default:
                }

                return o;
            }
        }, callback);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The binding is created only the first time. Later calls reuse the same views, but
        // initViews still runs on every call, so it must cope with views it has already set up. If
        // createBinding returns null, rootView stays null and the next call tries again.
        if (rootView == null) {
            binding = createBinding(inflater, container);
            if (binding != null) {
                rootView = binding.getRoot();
            }
        }
        initViews();
        return rootView;
    }

    public abstract V createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initViews();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void goActivity(Class<?> toClazz) {
        Intent intent = new Intent(activity, toClazz);
        startActivity(intent);
    }

    public void finishWithResult(@ResultIntDef int resultType, Object result) {
        Intent intent = new Intent();
        // A null result returns before setResult and finish, so the activity stays open.
        if (result == null) return;
        // Only 4609 to 4612 write "result_flag". Any other code finishes with an
        // intent that carries no extra.
        switch (resultType) {
            case 4609:
                intent.putExtra("result_flag", (String) result);
                break;
            case 4610:
                intent.putExtra("result_flag", (Parcelable) result);
                break;
            case 4611:
                intent.putExtra("result_flag", (Serializable) result);
                break;
            case 4612:
                intent.putParcelableArrayListExtra("result_flag", (ArrayList<? extends Parcelable>) result);
                break;
            default:

        }
        activity.setResult(resultType, intent);
        activity.finish();
    }

    public void goActivity(Class<?> toClazz, String key, String value) {
        Intent intent = new Intent(activity, toClazz);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void goActivity(Class<?> toClazz, String key, boolean value) {
        Intent intent = new Intent(activity, toClazz);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void goActivity(Class<?> toClazz, String key, int value) {
        Intent intent = new Intent(activity, toClazz);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void goActivity(Class<?> toClazz, String key, Object value) {
        Intent intent = new Intent(activity, toClazz);
        // Parcelable is checked first, so an object that is both Parcelable and Serializable goes
        // as Parcelable. Anything else is sent as an empty-string extra under the key.
        if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            intent.putExtra(key, "");
        }
        startActivity(intent);
    }

    public void goActivityIntent(Intent intent) {
        startActivity(intent);
    }

    public void showNetErrorPrompt(OnButtonClickListener listener) {
        showPromptDialog("数据请求失败,请点击重试~", "重试", "取消", true, listener, null);
    }

    public void showNetErrorPrompt(String error, OnButtonClickListener listener) {
        showPromptDialog(error, "重试", "取消", true, listener, null);
    }

    public void showMsgPrompt(String msg, String buttonTxt) {
        showPromptDialog(msg, buttonTxt, "", false, null, null);
    }

    public void showMsgConfirmPrompt(String msg, String buttonTxt, OnButtonClickListener listener) {
        showPromptDialog(msg, buttonTxt, "", false, listener, null);
    }

    public void showMsgConfirmCancelPrompt(String msg, String buttonTxtA, String buttonTxtB, OnButtonClickListener listener) {
        showPromptDialog(msg, buttonTxtA, buttonTxtB, true, listener, null);
    }

    /**
     * @param showRefresh 是否显示取消按钮
     */
    public void showPromptDialog(String msg, String buttonTxtA, String buttonTxtB, boolean showRefresh, OnButtonClickListener leftButton, OnButtonClickListener rightButton) {
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setRadius(15)
                .configText(this::setPromptTextParams)
                .setText(msg).setCanceledOnTouchOutside(false)
                .setWidth(0.8f);
        if (leftButton == null) {
            builder.setPositive(buttonTxtA, v -> dismissDialogClick(builder, v));
        } else {
            builder.setPositive(buttonTxtA, v -> onPositiveClick(builder, leftButton, v));
        }

        if (showRefresh) {
            builder.setNegative(buttonTxtB, v -> onNegativeClick(builder, rightButton, v));
        }
        builder.show(getActivity().getSupportFragmentManager());
    }

    private void setPromptTextParams(TextParams params) {
        params.height = 300;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    /**
     * Each click handler dismisses the builder itself before running any listener.
     */
    public static boolean onNegativeClick(CircleDialog.Builder builder, OnButtonClickListener listener, View v) {
        builder.dismiss();
        if (listener != null) {
            listener.onClick(v);
        }
        return false;
    }

    /**
     * leftButton is not null-checked; showPromptDialog routes here only when it is non-null.
     */
    public static boolean onPositiveClick(CircleDialog.Builder builder, OnButtonClickListener leftButton, View v) {
        builder.dismiss();
        leftButton.onClick(v);
        return false;
    }

    public static boolean dismissDialogClick(CircleDialog.Builder builder, View v) {
        builder.dismiss();
        return false;
    }

    public void logFragmentInfo() {
        LogUtils.e("当前Fragment是" + getClass().getPackage() + getClass().getName());
    }

    public void callPhone(String phone) {
        showMsgConfirmCancelPrompt("确认拨打" + phone + "?", "确认", "取消", v -> onCallPhoneClick(phone, v));
    }

    /**
     * The prompt shows the number masked by SelfStringUtils.phoneMark, but the full number is what
     * gets dialled.
     */
    public void callMarkPhone(String mostPhoneNumber) {
        showMsgConfirmCancelPrompt("确认拨打" + SelfStringUtils.phoneMark(mostPhoneNumber) + "?", "确认", "取消", v -> onCallPhoneClick(mostPhoneNumber, v));
    }

    /**
     * Both branches end in callPrivateNumber. When the permission is missing, an explanation
     * prompt comes first and its "授权" button leads there.
     */
    private boolean onCallPhoneClick(String phone, View v) {
        if (XXPermissions.isGranted(activity, Manifest.permission.CALL_PHONE)) {
            callPrivateNumber(phone);
        } else {
            showMsgConfirmCancelPrompt(StringUtils.getString(R.string.main_call_phone_permission_explain), "授权", "拒绝", view -> onCallPrivateNumberClick(phone, view));
        }
        return false;
    }

    /**
     * An empty number stops with a toast. Otherwise another prompt appears, and only its "授权"
     * button requests CALL_PHONE and dials once the permission is granted.
     */
    public void callPrivateNumber(String phone) {
        if (SelfStringUtils.isEmpty(phone)) {
            ToastUtils.showLong("电话号码为空");
            return;
        }
        showMsgConfirmCancelPrompt("需获取拨打电话权限，通过电话联系乘客、客服或报警；如未授权，请到拨号页面手动拨打电话。", "授权", "拒绝", v -> onPrivateCallPermissionClick(phone, v));
    }

    private boolean onPrivateCallPermissionClick(String phone, View v) {
        getPermission(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                dialPhone(phone, permissions, allGranted);
            }
        }, Manifest.permission.CALL_PHONE);

        return false;
    }

    private boolean onCallPrivateNumberClick(String phone, View v) {
        callPrivateNumber(phone);
        return false;
    }

    /**
     * ACTION_CALL dials at once without the dialer screen, which is why the caller only reaches
     * here from the permission grant.
     */
    private void dialPhone(String phone, List<String> permissions, boolean allGranted) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri uri = Uri.parse("tel:" + phone);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * The outer callback hears of a grant only when every requested permission is granted, and it
     * receives the full requested list, not the granted one. A partial grant only shows a toast.
     */
    public void getPermission(OnPermissionCallback onPermissionCallback, String... permissions) {
        XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> grantedPermissions, boolean all) {
                if (all) {
                    if (onPermissionCallback != null) {
                        onPermissionCallback.onGranted(Arrays.asList(permissions), all);
                    }
                } else {
                    ToastUtils.showLong(R.string.permission_refuse_tip);
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions, boolean never) {
                // Runs the interface's default onDenied first, then picks the follow-up.
                OnPermissionCallback.super.onDenied(deniedPermissions, never);
                // When a permission is permanently denied, PermissionsUtil shows its popup and the
                // caller's callback is not told. This casts the activity, so the host must be an
                // AppCompatActivity.
                if (never) {
                    PermissionsUtil.showPermissionPopup((AppCompatActivity) activity, deniedPermissions);
                } else {
                    if (onPermissionCallback != null) {
                        onPermissionCallback.onDenied(Arrays.asList(permissions), never);
                    }
                    ToastUtils.showLong(R.string.permission_refuse_tip);
                }
            }
        });
    }

}
