/*
 * Displays a web page whose address and title arrive as Intent extras, in a WebView with
 * JavaScript, DOM storage and file access switched on. initData must run before initView, which
 * reads the stored extras to set the title and load the page. The title-bar back button and the
 * hardware back key both step back through the WebView's history first. They leave the screen only
 * when there is no history left. A right-hand button clears the cache and reloads.
 */
package com.tt.travel_and_driver.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityAgreementWebBinding;

public class AgreementWebActivity extends BaseNetPresenterActivity<ActivityAgreementWebBinding> {


    public String pageTitle;
    public String pageUrl;

    @Override
    public ActivityAgreementWebBinding inflateBinding() {
        return ActivityAgreementWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Intent intent) {
        pageTitle = intent.getStringExtra("title");
        pageUrl = intent.getStringExtra("url");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(Bundle savedInstanceState) {

        // A null or empty title extra falls back to the default heading.
        setBarTitle(TextUtils.isEmpty(pageTitle) ? "协议" : pageTitle);
        initGoBack(this::onBackClick);
        setRightButton("刷新", this::onRefreshClick);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据
        webSettings.setLoadsImagesAutomatically(true); //自动加载图片
        webSettings.setBuiltInZoomControls(false); // 不显示缩放按钮
        webSettings.setSupportZoom(true);  //支持缩放
        webSettings.setUseWideViewPort(true);//使用宽视口
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Every followed link is loaded into this same WebView; returning true tells the WebView
        // that the load was already handled.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        binding.webView.loadUrl(pageUrl);
    }

    private void onBackClick(View v) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    private void onRefreshClick(View v) {
        // Passing true also clears disk-cached files, so the reload fetches resources again.
        binding.webView.clearCache(true);
        binding.webView.reload();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys, and back when there is no history, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
