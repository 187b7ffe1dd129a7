/*
 * Shows a QR code for the order id passed in the "orderId" extra, which FaceToFaceActivity sends
 * after an order is created. initView draws the code from orderId, so initData must have set it
 * first; otherwise the code carries the empty default.
 */
package com.tt.travel_and_driver.face2face;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.LogUtils;
import com.king.zxing.util.CodeUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.glide.GlideUtils;
import com.tt.travel_and_driver.databinding.ActivityQrCodeShowBinding;

public class QrCodeShowActivity extends BaseNetPresenterActivity<ActivityQrCodeShowBinding> {
    public String orderId = "";


    @Override
    public ActivityQrCodeShowBinding inflateBinding() {
        return ActivityQrCodeShowBinding.inflate(LayoutInflater.from(this));
    }

    // The order id is sent as JSON in the qr query parameter
    public final Bitmap createQrCode() {
        TravelRequest qrCode = new TravelRequest();
        TravelRequest info = new TravelRequest();
        qrCode.put("type", 1);
        info.put("id",orderId);
        qrCode.put("info",info);
        return CodeUtils.createQRCode("https://app.example?qr=" + qrCode, 600);
    }

    @Override
    public void initData(Intent intent) {
        // getStringExtra returns null when the extra is absent, and that replaces the empty
        // default.
        orderId = intent.getStringExtra("orderId");
        LogUtils.d("获取orderid"+orderId);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("面对面");
        Bitmap qrCodeBitmap = createQrCode();
        GlideUtils.loadBitmap(this,qrCodeBitmap,binding.qrCodeImage);
    }
}
