/*
 * Screen where the user sets a start and an end address for a face-to-face trip, sees an estimated
 * price and submits an order. The start address is filled from the last known location or, if
 * there is none, from a fresh location fix, unless the user has already picked one in the search
 * screen. The end address comes only from the search screen. Each pick calls
 * requestEstimatedPrice, which does nothing until both addresses exist, and a successful order
 * opens QrCodeShowActivity with the returned order id.
 */
package com.tt.travel_and_driver.face2face;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.databinding.ActivityFaceToFaceBinding;
import com.tt.travel_and_driver.face2face.service.Face2FaceService;
import com.tt.travel_and_driver.member.order.bean.AddressBean;
import com.tt.travel_and_driver.search.SearchOnlyActivity;

import java.util.HashMap;
import java.util.Map;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class FaceToFaceActivity extends BaseNetPresenterActivity<ActivityFaceToFaceBinding> {


    /**
     * The service is bound by the name "Face2FaceService", and the callbacks below carry the same
     * value so they receive its results.
     */
    @NetService("Face2FaceService")
    public Face2FaceService face2FaceService;

    public ActivityResultLauncher startSearchLauncher;
    public ActivityResultLauncher endSearchLauncher;


    /**
     * startAddress starts as an empty bean and is never null, while endAddress stays null until
     * the user picks one; that null gates both price requests and order submission.
     */
    public AddressBean startAddress = new AddressBean();
    public AddressBean endAddress;
    /**
     * Set once the user picks a start address, so a location fix that arrives later does not
     * overwrite the user's choice.
     */
    private boolean startPicked;

    public FaceToFaceActivity() {
        // Both launchers open SearchOnlyActivity and differ only in which handler takes the picked
        // AddressBean.
        startSearchLauncher = registerForResult(SearchOnlyActivity.class, (AddressBean result) -> onStartAddressPicked(result));
        endSearchLauncher = registerForResult(SearchOnlyActivity.class, (AddressBean result) -> onEndAddressPicked(result));


    }

    private void onCurrentLocation(AMapLocation aMapLocation) {//获取自动定位开始地址传入的值
        if (startPicked) {
            return;
        }
        applyLocation(aMapLocation);
    }

    private void submitOrder(View v) {//提交下单订单
        // The startAddress check never fires here, because the field is never null; the real gate
        // is endAddress.
        if (endAddress == null || startAddress == null) {
            return;
        }
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("areaStart", startAddress.getAddress());
        travelRequest.put("lngStart", startAddress.getLongitude());
        travelRequest.put("latStart", startAddress.getLatitude());
        travelRequest.put("areaEnd", endAddress.getAddress());
        travelRequest.put("lngEnd", endAddress.getLongitude());
        travelRequest.put("latEnd", endAddress.getLatitude());
        LogUtils.d("param==>" + travelRequest);
        // The body is built with the non-encrypting variant, unlike a plain map as used for the
        // price request.
        face2FaceService.generateOrder(travelRequest.getFinalRequetBodyNoEncrypt());
    }


    private void onStartAddressPicked(AddressBean result) {
        if (result != null) {
            startPicked = true;
            startAddress = result;
            binding.startAddressText.setText(startAddress.getAddress());
            requestEstimatedPrice();
        }

    }


    private void onEndAddressPicked(AddressBean result) {

        if (result != null) {
            endAddress = result;
            binding.endAddressText.setText(endAddress.getAddress());
            // The submit button is enabled only once an end address exists, which matches the
            // guard in submitOrder.
            binding.submitButton.setEnabled(true);

            requestEstimatedPrice();
        }
    }

    //-----------------------------------------网络回调----------------------------------------------------

    @NetCallBack(value = "Face2FaceService", type = CallBackType.FAIL)
    public void getFace2FaceServiceFail(String tag, String... args) {
        // Only generateOrder failures are shown to the user, using args[1] as the message, so that
        // failure must deliver at least two arguments.
        switch (tag) {
            case "generateOrder":
                ToastUtils.showLong(args[1]);
                break;
        }
    }

    @NetCallBack(value = "Face2FaceService", tag = "generateOrder", type = CallBackType.SUC)
    public void getFace2FaceService_generateOrderSuc(String tag, BaseDataBean data) {
        // The data payload is turned into a JSON string and the orderId field is read from it,
        // then passed to the QR screen as the "orderId" extra.
        goActivity(QrCodeShowActivity.class,"orderId", JsonUtils.getString(data.getData().toString(),"orderId"));
    }
    @NetCallBack(value = "Face2FaceService", tag = "getEstimatedPrice", type = CallBackType.SUC)
    public void getFace2FaceService_getEstimatedPriceSuc(String tag, BaseDataBean data) {
        // Reads planAmount from the payload as a string and recolours the price text once a real
        // estimate is shown.
        String price = JsonUtils.getString(data.getData().toString(), "planAmount");
        binding.priceText.setText(price);
        binding.priceText.setTextColor(getResources().getColor(R.color.black_4A5272));
    }

    @Override
    public ActivityFaceToFaceBinding inflateBinding() {

        return ActivityFaceToFaceBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("面对面");

    }

    @Override
    public void initData(Intent intent) {
        // A cached location is applied at once; otherwise the fix arrives later through
        // onCurrentLocation, which respects startPicked.
        AMapLocation last = GDLocationUtil.getLastLocation();
        if (last != null) {
            applyLocation(last);
        } else {
            GDLocationUtil.getCurrentLocation(context, aMapLocation -> onCurrentLocation(aMapLocation));
        }


        binding.startAddressText.setText(startAddress.getAddress());

        binding.startAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The start search gets a "start" extra, while the end search launches with no
                // bundle.
                bundle.putString("start", "start");
                startSearchLauncher.launch(bundle);
            }
        });

        binding.endAddressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endSearchLauncher.launch(null);
            }
        });
        binding.submitButton.setOnClickListener(v -> submitOrder(v));
    }

    public final void requestEstimatedPrice() {
        if (endAddress == null || startAddress == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("lngStart", startAddress.getLongitude());
        params.put("latStart", startAddress.getLatitude());
        params.put("lngEnd", endAddress.getLongitude());
        params.put("latEnd", endAddress.getLatitude());
        face2FaceService.getEstimatedPrice(params);
    }

    /**
     * Updates the existing startAddress in place, including a LatLonPoint built latitude-first. It
     * neither sets startPicked nor requests a price.
     */
    public final void applyLocation(AMapLocation location) {
        startAddress.setCity(location.getCity());
        startAddress.setAddress(location.getAddress());
        startAddress.setLongitude(location.getLongitude());
        startAddress.setLatitude(location.getLatitude());
        startAddress.setLatLonPoint(new LatLonPoint(location.getLatitude(), location.getLongitude()));

        binding.startAddressText.setText(startAddress.getAddress());
    }
}
