/*
 * Shows a web page in a JS-bridge WebView and lets the page call into the app. initView uses the
 * url, title and activityId read by initData, adds the driver id to the URL, loads the page and
 * registers the bridge handlers "gotowx", "gotowallet" and "invite". Both the hardware back key
 * and the bar's back button go back in web history before leaving the screen.
 */
package com.tt.travel_and_driver.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.base.utils.WxShareUtils;
import com.tt.travel_and_driver.databinding.ActivityInteroperableWebBinding;
import com.tt.travel_and_driver.member.wallet.MyWalletActivity;

import java.util.Objects;

public class InteroperableWebActivity extends BaseNetPresenterActivity<ActivityInteroperableWebBinding> {
    public String url;
    public String title;
    public String activityId;

    @Override
    public ActivityInteroperableWebBinding inflateBinding() {
        return ActivityInteroperableWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes back one web page while there is history; only then does the
        // activity's normal back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bar back button: goes back in the page history first, and closes the activity only when
     * there is none.
     */
    private void goBackOrFinish(View view) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            this.finish();
        }
    }

    private void refreshWebView(View view) {
        // Passing true also clears the WebView's disk cache, so the reload fetches the page again.
        binding.webView.clearCache(true);
        binding.webView.reload();
    }

    public final void registerJsHandlers() {
        binding.webView.registerHandler("gotowx", this::handleGoToWx);

        binding.webView.registerHandler("gotowallet", this::handleGoToWallet);

        binding.webView.registerHandler("invite", InteroperableWebActivity::handleInvite);
    }

    /**
     * Reads "title", "url" and "des" from the page's JSON and shares the link to WeChat, using the
     * app logo as the thumbnail. It then replies to the page with a fixed string.
     */
    private void handleGoToWx(String data, CallBackFunction function) {
        LogUtils.i("handler = gotowx, data from web = " + data);
        String shareTitle = JsonUtils.getString(data, "title");
        String link = JsonUtils.getString(data, "url");
        String des = JsonUtils.getString(data, "des");
        // requireNonNull throws if the logo cannot be loaded, and the cast needs a bitmap
        // resource.
        Bitmap icon = ((BitmapDrawable) Objects.requireNonNull(ContextCompat.getDrawable(context, R.mipmap.icon_app_logo_share))).getBitmap();
        WxShareUtils.getInstance().shareUrl(context, link, shareTitle, des, icon);
        function.onCallBack("gotowx exe, response data from Java");
    }

    private void handleGoToWallet(String data, CallBackFunction function) {
        LogUtils.i("handler = gotowallet, data from web = " + data);
        goActivity(MyWalletActivity.class);
        function.onCallBack("gotowallet exe, response data from Java");
    }

    /**
     * Only logs the request and sends back a fixed reply; it opens no screen.
     */
    public static void handleInvite(String data, CallBackFunction function) {
        LogUtils.i("handler = invite, data from web = " + data);
        function.onCallBack("invite exe, response data from Java");
    }

    @Override
    public void initData(Intent intent) {
        title = intent.getStringExtra("title");
        activityId = intent.getStringExtra("activityId");
        url = intent.getStringExtra("url");
    }

    public final void callJsFunction() {
        // Gson turns the string user into the JSON text "\"user\"" before it is sent to the page's
        // "functionInJs" handler; the reply is ignored by onJsResponse.
        binding.webView.callHandler("functionInJs", new Gson().toJson("user"), InteroperableWebActivity::onJsResponse);
    }

    public static void onJsResponse(String data) {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(Bundle savedInstanceState) {
        // Falls back to the app name when no title extra was given.
        setBarTitle(TextUtils.isEmpty(title) ? getResources().getString(R.string.app_name) : title);
        initGoBack(this::goBackOrFinish);
        setRightButton("刷新", this::refreshWebView);
        // For url "page", driver 5 and activity 9 this builds "page?driverId=5&activityId=9"; a
        // missing activityId adds the text "null". Stored member data must exist here, or getId()
        // is called on null.
        String requestedUrl = url + "?driverId=" + TravelSpUtils.getMemberMsg().getId() + "&activityId=" + activityId;
        LogUtils.d("加载的url" + requestedUrl);
        binding.webView.clearCache(true);
        //载入页面
        binding.webView.loadUrl(requestedUrl);

        registerJsHandlers();
    }
}
