/*
 * Base screen for the app. onCreate stores the activity as context, inflates the subclass's
 * binding and sets it as content, then calls initData with the launching intent and initView with
 * the saved state, in that order. Every title bar helper goes through initTitleBar, which finds or
 * adds the bar once and caches it; each helper skips any view the bar lacks. Prompt helpers build
 * CircleDialog popups whose buttons dismiss the dialog before running their listener. Phone calls
 * pass through confirmation prompts and a CALL_PHONE permission request before dialing, and
 * registerForResult reads what setResultData writes to the "result_flag" extra.
 */
package com.tt.travel_and_driver.base.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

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
import com.tt.travel_and_driver.base.utils.statusbar.StatusBarUtil;
import com.tt.travel_and_driver.trip.event.ChatMessageEvent;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Base activity: inflates the view binding, hands the intent and the saved state to the
 * subclass's hooks, and offers the title bar, navigation, prompt, phone and permission helpers.
 */
public abstract class RootActivity<V extends ViewBinding> extends AppCompatActivity {
    /**
     * Set first in onCreate, so inflateBinding and the later hooks can use it.
     */
    public AppCompatActivity context;
    public V binding;
    /**
     * Cached after the first lookup or insertion, so the content is wrapped at most once.
     */
    private View titleBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The binding must exist before initData and initView run, since both are called after
        // setContentView.
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initData(getIntent());
        initView(savedInstanceState);
    }

    public abstract V inflateBinding();

    public void initData(Intent intent) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    /**
     * Called for chat messages by the screens that subscribe to them.
     */
    public void onChatMessageEvent(ChatMessageEvent event) {
    }

    /**
     * The screen's own title bar (rl_common_bar), or else the common one, laid on top of the
     * screen's content the first time a helper needs it.
     */
    public View initTitleBar() {
        if (titleBar == null) {
            titleBar = findViewById(R.id.rl_common_bar);
        }
        if (titleBar == null) {
            // With no bar in the layout, the page's root is moved into a vertical column under an
            // inflated common bar. This needs setContentView to have run, so the content has a
            // first child.
            ViewGroup content = findViewById(android.R.id.content);
            View page = content.getChildAt(0);
            content.removeView(page);
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            titleBar = getLayoutInflater().inflate(R.layout.layout_title_bar, column, false);
            column.addView(titleBar);
            // Zero height with weight 1 lets the page fill whatever space the bar leaves.
            column.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            content.addView(column);
        }
        return titleBar;
    }

    /**
     * Shows the title bar's view with this id; null where the screen's own bar has none.
     */
    private <T extends View> T showTitleBarView(int id) {
        // findViewById on the bar returns null for ids it lacks, so each caller checks before use.
        T view = initTitleBar().findViewById(id);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private void setTitleBarText(int id, String text) {
        TextView textView = showTitleBarView(id);
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * A light status bar with dark icons, over the white title bar.
     */
    public void initStatusBar() {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    /**
     * The keyboard stays hidden until an input is tapped, and the page shrinks above it.
     */
    public void initSoftKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setBarTitle(String title) {
        setTitleBarText(R.id.tv_common_title_bar, title);
    }

    public void setTopTitle(String title) {
        setTitleBarText(R.id.tv_top_title, title);
    }

    public void setSmallTitle(String title) {
        setTitleBarText(R.id.tv_small_title, title);
    }

    public void initGoBack() {
        initGoBack(v -> finish());
    }

    public void initGoBack(View.OnClickListener listener) {
        View back = showTitleBarView(R.id.iv_common_back_bar);
        if (back != null) {
            back.setOnClickListener(listener);
        }
    }

    public void setRightButton(String text, View.OnClickListener listener) {
        TextView right = showTitleBarView(R.id.tv_common_right_bar);
        if (right != null) {
            right.setText(text);
            right.setOnClickListener(listener);
        }
    }

    public void replaceFragment(Fragment fragment, int containerId) {
        if (fragment == null) {
            Fragment shown = getSupportFragmentManager().findFragmentById(containerId);
            // A null fragment clears the container. commitAllowingStateLoss lets this run even
            // after state is saved, but the change is lost if the activity is restored.
            if (shown != null) getSupportFragmentManager().beginTransaction().remove(shown).commitAllowingStateLoss();
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public void goActivity(Class<?> toClazz) {
        startActivity(new Intent(this, toClazz));
    }

    public void goActivity(Class<?> toClazz, String key, String value) {
        Intent intent = new Intent(this, toClazz);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void goActivity(Class<?> toClazz, String key, boolean value) {
        Intent intent = new Intent(this, toClazz);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void goActivity(Class<?> toClazz, String key, int value) {
        Intent intent = new Intent(this, toClazz);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void goActivity(Class<?> toClazz, String key, Object value) {
        Intent intent = new Intent(this, toClazz);
        // Parcelable is tested first, so a value that is both goes as Parcelable. A null value is
        // neither and takes the last branch.
        if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            intent.putExtra(key, "");
        }
        startActivity(intent);
    }

    /**
     * Opens the target screen; its result comes back typed by the result code, from the extra
     * "result_flag" (4609 String, 4610 Parcelable, 4611 Serializable, 4612 Parcelable list).
     */
    public <O> ActivityResultLauncher registerForResult(Class<?> targetActivity, @NonNull ActivityResultCallback<O> callback) {
        // Like any registerForActivityResult call, this must run before the activity reaches
        // STARTED, for example in a field initializer or onCreate.
        return registerForActivityResult(new ActivityResultContract<Object, O>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context c, Object input) {
                Intent intent = new Intent(RootActivity.this, targetActivity);
                // Only a Bundle input is copied into the intent; any other input is ignored.
                if (input instanceof Bundle) {
                    intent.putExtras((Bundle) input);
                }
                return intent;
            }

            @Override
            public O parseResult(@ResultIntDef int resultCode, @Nullable Intent intent) {
                // With no data, or a code outside the four (such as plain RESULT_OK or
                // RESULT_CANCELED), the callback receives null.
                if (intent == null) return null;
                switch (resultCode) {
                    case 4609:
                        return (O) intent.getStringExtra("result_flag");
                    case 4610:
                        return (O) intent.getParcelableExtra("result_flag");
                    case 4611:
                        return (O) intent.getSerializableExtra("result_flag");
                    case 4612:
                        return (O) intent.getParcelableArrayListExtra("result_flag");
                    default:
                        return null;
                }
            }
        }, callback);
    }

    /**
     * Always stores a String, so the target should pass 4609 for registerForResult to read it back
     * as text. For example, setResultData(4609, "x") makes the callback receive "x".
     */
    public void setResultData(@ResultIntDef int resultCode, String result) {
        Intent intent = new Intent();
        intent.putExtra("result_flag", result);
        setResult(resultCode, intent);
    }

    public void showNetErrorPrompt(String error, OnButtonClickListener listener) {
        // The right button has no listener, so cancel just closes the prompt.
        showPromptDialog(error, "重试", "取消", true, listener, null);
    }

    public void showMsgPrompt(String msg, String buttonTxt) {
        // showRefresh is false, which hides the second button, so its empty text is never shown.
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
        // The positive button runs leftButton. The negative button exists only when showRefresh is
        // true and runs rightButton.
        builder.setPositive(buttonTxtA, v -> onButtonClick(builder, leftButton, v));
        if (showRefresh) {
            builder.setNegative(buttonTxtB, v -> onButtonClick(builder, rightButton, v));
        }
        builder.show(getSupportFragmentManager());
    }

    public void showNoticeConfirmPrompt(String title, String msg, String buttonTxt, OnButtonClickListener listener) {
        showNoticeConfirmPrompt(title, msg, buttonTxt, null, listener);
    }

    /**
     * A titled prompt; without a cancel text it has the confirm button only.
     */
    public void showNoticeConfirmPrompt(String title, String msg, String buttonTxtA, String buttonTxtB, OnButtonClickListener listener) {
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setRadius(15)
                .setTitle(title)
                .configText(this::setPromptTextParams)
                .setText(msg).setCanceledOnTouchOutside(false)
                .setWidth(0.8f);
        builder.setPositive(buttonTxtA, v -> onButtonClick(builder, listener, v));
        // A null cancel text, as the four-argument overload passes, leaves only the confirm
        // button. When present, cancel only dismisses.
        if (buttonTxtB != null) {
            builder.setNegative(buttonTxtB, v -> onButtonClick(builder, null, v));
        }
        builder.show(getSupportFragmentManager());
    }

    /**
     * A titled prompt whose text starts at the left.
     */
    public void showNoticeConfirmStartGravityPrompt(String title, String msg, String buttonTxt, boolean cancelable, OnButtonClickListener listener) {
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setRadius(15)
                .setTitle(title)
                .configText(params -> {
                    setPromptTextParams(params);
                    // Keeps the shared text settings and only changes the alignment to start,
                    // centered vertically.
                    params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                })
                .setText(msg).setCanceledOnTouchOutside(cancelable)
                .setWidth(0.8f);
        builder.setPositive(buttonTxt, v -> onButtonClick(builder, listener, v));
        builder.show(getSupportFragmentManager());
    }

    private void setPromptTextParams(TextParams params) {
        // Every prompt here uses a fixed text area height and the shared dark text color.
        params.height = 300;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    private static boolean onButtonClick(CircleDialog.Builder builder, OnButtonClickListener listener, View v) {
        // Dismisses first, so the prompt is already closing when the listener runs, including a
        // listener that opens another prompt.
        builder.dismiss();
        if (listener != null) {
            listener.onClick(v);
        }
        return false;
    }

    public void callPhone(String phone) {
        showMsgConfirmCancelPrompt("确认拨打" + phone + "?", "确认", "取消", v -> onCallPhoneClick(phone));
    }

    public void callMarkPhone(String mostPhoneNumber) {
        // Shows the number as SelfStringUtils.phoneMark formats it, but dials the number as given.
        showMsgConfirmCancelPrompt("确认拨打" + SelfStringUtils.phoneMark(mostPhoneNumber) + "?", "确认", "取消", v -> onCallPhoneClick(mostPhoneNumber));
    }

    private boolean onCallPhoneClick(String phone) {
        // Both branches end in callPrivateNumber, which asks once more before requesting the
        // permission.
        if (XXPermissions.isGranted(this, Manifest.permission.CALL_PHONE)) {
            callPrivateNumber(phone);
        } else {
            showMsgConfirmCancelPrompt(StringUtils.getString(R.string.main_call_phone_permission_explain), "授权", "拒绝", view -> {
                callPrivateNumber(phone);
                return false;
            });
        }
        return false;
    }

    public void callPrivateNumber(String phone) {
        // An empty number stops here with a toast and no prompt.
        if (SelfStringUtils.isEmpty(phone)) {
            ToastUtils.showLong("电话号码为空");
            return;
        }
        showMsgConfirmCancelPrompt("需获取拨打电话权限，通过电话联系乘客、客服或报警；如未授权，请到拨号页面手动拨打电话。", "授权", "拒绝", v -> {
            getPermission(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean allGranted) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // ACTION_CALL dials straight away, so it runs only from the granted callback.
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            }, Manifest.permission.CALL_PHONE);
            return false;
        });
    }

    /**
     * The caller hears of a grant only when every permission is granted; a permanent denial
     * shows the settings popup instead.
     */
    public void getPermission(OnPermissionCallback onPermissionCallback, String... permissions) {
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> grantedPermissions, boolean all) {
                // A partial grant counts as refused: only the toast shows, and the caller is not
                // notified.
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
                // When a permission is permanently denied, the settings popup replaces both the
                // caller's onDenied and the toast.
                if (never) {
                    PermissionsUtil.showPermissionPopup(RootActivity.this, deniedPermissions);
                } else {
                    if (onPermissionCallback != null) {
                        // Passes the whole requested list, not only the denied permissions.
                        onPermissionCallback.onDenied(Arrays.asList(permissions), never);
                    }
                    ToastUtils.showLong(R.string.permission_refuse_tip);
                }
            }
        });
    }
}
