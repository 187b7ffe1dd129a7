/*
 * Shows one row per runtime permission group (location, storage, camera, microphone) and lets the
 * user grant each from this screen. Tapping a row that is not yet granted opens an explanation
 * dialog; confirming it calls requestPermissionsAndUpdate, which asks the system through
 * PermissionsUtil and repaints that row on success. When a permission is permanently denied, a
 * second dialog offers to jump to the app's system permission settings. onResume re-reads every
 * group's state, so the rows stay correct after the user returns from those settings or changes
 * permissions elsewhere.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.PermissionsUtil;
import com.tt.travel_and_driver.databinding.ActivityPermissionBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;

import java.util.List;

public class PermissionActivity extends BaseNetPresenterActivity<ActivityPermissionBinding> {


    @Override
    public ActivityPermissionBinding inflateBinding() {
        return ActivityPermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        initStatusBar();
        initGoBack();
        setBarTitle("应用权限管理");

        // Each permission row starts its own prompt-then-request flow; the description row only
        // opens an explanatory web page and requests nothing.
        binding.tvLocationPermission.setOnClickListener(this::showLocationPermissionPrompt);
        binding.tvStoragePermission.setOnClickListener(this::showStoragePermissionPrompt);
        binding.tvCameraPermission.setOnClickListener(this::showCameraPermissionPrompt);
        binding.tvRecordAudioPermission.setOnClickListener(this::showAudioPermissionPrompt);
        binding.tvPermissionDescription.setOnClickListener(this::openPermissionDescription);
    }

    /**
     * Tapping a row whose whole group is already granted does nothing, so a granted row cannot be
     * used to revoke or re-request.
     */
    private void showLocationPermissionPrompt(View view){

        // The three location permissions are checked as one group: the prompt appears unless every
        // one of them is granted, including background location.
        if(!XXPermissions.isGranted(context, "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")){

            // The toast comes before the dialog because background location is only granted when
            // the user picks the "always allow" option in the system dialog that follows.
            ToastUtils.showLong("在后台获取位置需要选择 \"始终允许\"");

            showMsgConfirmCancelPrompt(StringUtils.getString(R.string.main_location_permission_explain),
                    "授权",
                    "拒绝"
                    ,view1 -> requestLocationPermission(view1));
        }
    }

    private boolean requestLocationPermission(View view){
        // The row's TextView is passed in so the shared success callback knows which row to
        // repaint.
        requestPermissionsAndUpdate(binding.tvLocationPermission,
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION");
        return false;
    }

    private void showStoragePermissionPrompt(View view){
        if(!XXPermissions.isGranted(context, "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE")){
            showMsgConfirmCancelPrompt(StringUtils.getString(R.string.main_read_write_permission_explain),
                    "授权",
                    "拒绝",
                    view1 -> requestStoragePermission(view1));
        }
    }

    private boolean requestStoragePermission(View view){
        requestPermissionsAndUpdate(binding.tvStoragePermission, "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        return false;
    }

    private void showCameraPermissionPrompt(View view){

        if(!XXPermissions.isGranted(context, "android.permission.CAMERA")){
            showMsgConfirmCancelPrompt(StringUtils.getString(R.string.main_camera_permission_explain),
                    "授权",
                    "拒绝",
                    view1 -> requestCameraPermission(view1));
        }
    }

    private boolean requestCameraPermission(View view){
        requestPermissionsAndUpdate(binding.tvCameraPermission, "android.permission.CAMERA");
        return false;
    }

    private void showAudioPermissionPrompt(View view){
        if(!XXPermissions.isGranted(context, "android.permission.RECORD_AUDIO")){
            showMsgConfirmCancelPrompt(StringUtils.getString(R.string.main_record_audio_permission_explain),
                    "授权",
                    "拒绝", view1 -> requestAudioPermission(view1));
        }
    }

    private boolean requestAudioPermission(View view){
        requestPermissionsAndUpdate(binding.tvRecordAudioPermission, "android.permission.RECORD_AUDIO");
        return false;
    }

    /**
     * Shared by all four groups; the listener captures textView, so one method serves every row.
     * Success and failure come back asynchronously through PermissionsUtil.
     */
    public final void requestPermissionsAndUpdate(TextView textView, String... permisions){
        PermissionsUtil.setPermissions(context, new PermissionsUtil.PermissionListener() {
            @Override
            public void onSuc(List<String> permissions, boolean all) {
                // Any success callback marks the row as allowed in the same grey used by onResume,
                // without looking at the all flag.
                textView.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
                textView.setText("已允许");
            }

            @Override
            public void onFail(List<String> permissions, boolean never) {
                // An ordinary denial leaves the row untouched, so the user can tap it again; only
                // a permanent denial, where the system will no longer show its own dialog, leads
                // to the settings prompt.
                if(never){
                    showPermanentlyDeniedDialogFor(PermissionActivity.this);
                }
            }
        }, permisions);
    }

    /**
     * Opens the system settings page for this app; anything changed there is picked up by onResume
     * when the user comes back.
     */
    private boolean openAppPermissionSettings(View view){
        XXPermissions.startPermissionActivity(context);
        return true;
    }

    /**
     * The web screen receives the page title and address as the "title" and "url" extras.
     */
    private void openPermissionDescription(View view){
        Intent intent = new Intent(context, AgreementWebActivity.class);
        intent.putExtra("title", "应用权限说明");
        intent.putExtra("url", "https://docs.example/devicePermissions.html");

        startActivity(intent);
    }

    /**
     * The three style helpers are passed to the dialog builder's config hooks and only set text
     * size and colour on the params they receive.
     */
    private void stylePositiveButton(ButtonParams params){
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    private void styleNegativeButton(ButtonParams params){
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }

    private void styleTitle(TitleParams titleParams){
        titleParams.textSize = 14;
        titleParams.textColor = getResources().getColor(R.color.black_323854);
    }

    /**
     * Static entry point that just forwards to the instance method; the anonymous listener calls
     * it with PermissionActivity.this.
     */
    public static void showPermanentlyDeniedDialogFor(PermissionActivity permissionActivity) {
        permissionActivity.showPermanentlyDeniedDialog();
    }

    public final void showPermanentlyDeniedDialog(){
        // Rounded dialog 80% of the screen wide; confirming opens app settings, cancelling only
        // closes it.
        new CircleDialog.Builder()
                .setRadius(15)
                .setWidth(0.8f)
                .setTitle("\n权限被永久拒绝，是否去手动授予权限?\n")
                .configTitle(this::styleTitle)
                .setPositive("确定", this::openAppPermissionSettings)
                .configPositive(this::stylePositiveButton)
                .setNegative("取消",view -> onCancelClick(view))
                .configNegative(this::styleNegativeButton)
                .show(getSupportFragmentManager());
    }

    /**
     * Repaints all four rows on every resume: grey "allowed" text when the group is granted, blue
     * "settings" text otherwise, so a permission revoked outside the app turns its row blue again.
     */
    @Override
    public void onResume() {
        super.onResume();

        // As in the prompt, location counts as allowed only when all three permissions, background
        // included, are granted.
        if(XXPermissions.isGranted(context, "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")){
            binding.tvLocationPermission.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
            binding.tvLocationPermission.setText("已允许");
        } else {
            binding.tvLocationPermission.setTextColor(getResources().getColor(R.color.blue_3D7BFB));
            binding.tvLocationPermission.setText("权限设置");
        }

        if(XXPermissions.isGranted(context, "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE")){
            binding.tvStoragePermission.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
            binding.tvStoragePermission.setText("已允许");
        } else {
            binding.tvStoragePermission.setTextColor(getResources().getColor(R.color.blue_3D7BFB));
            binding.tvStoragePermission.setText("权限设置");
        }

        if(XXPermissions.isGranted(context, "android.permission.CAMERA")){
            binding.tvCameraPermission.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
            binding.tvCameraPermission.setText("已允许");
        } else {
            binding.tvCameraPermission.setTextColor(getResources().getColor(R.color.blue_3D7BFB));
            binding.tvCameraPermission.setText("权限设置");
        }

        if(XXPermissions.isGranted(context, "android.permission.RECORD_AUDIO")){
            binding.tvRecordAudioPermission.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
            binding.tvRecordAudioPermission.setText("已允许");
        } else {
            binding.tvRecordAudioPermission.setTextColor(getResources().getColor(R.color.blue_3D7BFB));
            binding.tvRecordAudioPermission.setText("权限设置");
        }
    }



    /**
     * Cancel handler for the permanent-denial dialog; it takes no action of its own and only
     * returns true to the dialog.
     */
    public static boolean onCancelClick(View view){
        return true;
    }
    /**
     * This screen reads nothing from the launching Intent.
     */
    @Override
    public void initData(Intent intent) {

    }
}
