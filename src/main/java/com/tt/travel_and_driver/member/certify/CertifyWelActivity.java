/*
 * Lets a driver choose the city they will take orders in and confirm it with the server, then
 * moves on to CertifySfzActivity. On start, initData either starts a single location fix or first
 * asks for location permission. The fix writes the label l and sets cityCode from the location's
 * adcode, and an asynchronous district search later fills provinceCode. Choosing a city in the
 * picker popup overwrites both codes. Pressing b checks c and provinceCode, then posts both codes
 * through CertifyWelService, whose result comes back to the two annotated callback methods.
 */
package com.tt.travel_and_driver.member.certify;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.callback.SingleResultCallBack;
import com.tt.travel_and_driver.base.utils.PermissionsUtil;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.databinding.ActivityCertifyWelBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;
import com.tt.travel_and_driver.member.certify.adapter.CertifyWelConditionAdapter;
import com.tt.travel_and_driver.member.certify.adapter.CertifyWelDataAdapter;
import com.tt.travel_and_driver.member.certify.bean.CertifyWelDataBean;
import com.tt.travel_and_driver.member.certify.pop.CityAreaPop;
import com.tt.travel_and_driver.member.certify.service.CertifyWelService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CertifyWelActivity extends BaseNetPresenterActivity<ActivityCertifyWelBinding> {

    /**
     * Bound by name: the callbacks below carry the same "CertifyWelService" value, so they receive
     * this service's results.
     */
    @NetService("CertifyWelService")
    public CertifyWelService mCertifyWelService;
    public CertifyWelDataAdapter dataAdapter;
    public CertifyWelConditionAdapter conditionAdapter;
    public CityAreaPop cityAreaPop;
    /**
     * Set either by the district search callback or by the city picker. Submitting is refused
     * while it is empty.
     */
    public String provinceCode;
    /**
     * Set from the location adcode or from the picker. It is never validated before it is sent.
     */
    public String cityCode;

    @Override
    public ActivityCertifyWelBinding inflateBinding() {
        return ActivityCertifyWelBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("欢迎加入示例约车");
        // Tapping the text k flips c, so the whole sentence works as a toggle. Only the span set
        // below opens the agreement page.
        binding.k.setOnClickListener(v -> {
            binding.c.setChecked(!binding.c.isChecked());
        });
        binding.k.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明，否则会一直出现高亮
        // Builds k's text as a plain prefix followed by a blue clickable title. create() applies
        // the result to k.
        SpanUtils.with(binding.k)
                .append("我已阅读并同意")
                .append("《司机注册协议》")
                .setForegroundColor(getResources().getColor(R.color.blue_85A5FF))//前景色
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(context, AgreementWebActivity.class);
                        intent.putExtra("title", "司机注册协议");
                        intent.putExtra("url", "https://agreement.example/driverServiceAgreement.html");
                        startActivity(intent);
                    }
                    @Override
                    public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                })
                .create();

        initDataList();
        initConditionList();
        initCityPicker();
        // Checks run in order: c must be checked first, then provinceCode. Either failure shows a
        // toast and sends nothing.
        binding.b.setOnClickListener(v -> {
            LogUtils.d("城市code" + provinceCode + "地区code" + cityCode);
            if (!binding.c.isChecked()) {
                ToastUtils.showLong("请阅读并同意《司机招募协议》");
                return;
            }
            // Only provinceCode gates the request. cityCode is sent as it stands, even if it was
            // never set.
            if (SelfStringUtils.isEmpty(provinceCode)) {
                ToastUtils.showLong("城市编码错误，请重新选择接单城市");
                return;
            }
            TravelRequest request = new TravelRequest();
            request.put("provinceCode", provinceCode);
            request.put("cityCode", cityCode);
            // Success and failure arrive asynchronously in getCertifyWelServiceSuc and
            // getCertifyWelServiceFail.
            mCertifyWelService.confirmCity(request.getFinalRequetBodyNoEncrypt());
        });
    }

    @Override
    public void initData(Intent intent) {
        // When the manufacturer string equals "HUAWEI", locating starts without the permission
        // check here. On other devices, locating starts only if both location permissions are
        // already granted; otherwise a prompt is shown first.
        if ("HUAWEI".equals(DeviceUtils.getManufacturer())) {
            startLocating(this);
        } else {
            if (XXPermissions.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                startLocating(this);
            } else {
                // Accepting the prompt runs the permission request. Declining only shows a toast
                // telling the user to pick the city by hand.
                showPromptDialog("需获取您当前位置，自动选择注册接单的城市；如未授权定位权限，请手动选择注册接单的城市", "授权", "拒绝", true, v -> {
                    CertifyWelActivity.this.requestLocationAccess();
                    return false;
                }, v -> {
                    showManualCitySelectTip(v);
                    return false;
                });
            }
        }
    }

    /**
     * Static so it can serve as a method reference. It returns false to match the dialog
     * callback's boolean result.
     */
    public static boolean showManualCitySelectTip(View v) {
        ToastUtils.showLong("请手动选择注册接单城市");
        return false;
    }

    /**
     * Static bridge to the instance method, for callers that hold only the activity reference.
     */
    public static void startLocating(CertifyWelActivity certifyWelActivity) {
        certifyWelActivity.startLocating();
    }


    public final void requestLocationAccess() {
        // A failed request shows the same tip whether it arrives through onSuc with isSuc false or
        // through onFail. Only onFail also stores isFirstEnter as false in shared preferences.
        PermissionsUtil.setPermissions(context, new PermissionsUtil.PermissionListener() {
            @Override
            public void onSuc(List<String> permissions, boolean isSuc) {
                if (isSuc) {
                    startLocating(CertifyWelActivity.this);
                } else {
                    ToastUtils.showLong(R.string.register_account_no_location_permission_tip);
                }
            }

            @Override
            public void onFail(List<String> permissions, boolean isNoAsk) {
                ToastUtils.showLong(R.string.register_account_no_location_permission_tip);
                SPUtils.getInstance().put("isFirstEnter", false);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public final void startLocating() {
        // Locating stops inside the first callback, so only one fix is used. provinceCode arrives
        // later, from the district search, so pressing b before that search answers is refused by
        // the empty check.
        GDLocationUtil.getCurrentLocation(context, aMapLocation -> {
            binding.l.setText(aMapLocation.getCity() + " " + aMapLocation.getDistrict());
            cityCode = aMapLocation.getAdCode();
            searchDistrict(aMapLocation.getCity(), this::setProvinceCode);
            GDLocationUtil.stopLocal();
        });
    }

    private void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * setSubDistrict(1) makes the result include children one level down. resolveCityAdcode needs
     * them when the top match is not at city level. A failure to construct the search is rethrown
     * unchecked.
     */
    public final void searchDistrict(String cityName, SingleResultCallBack singleResultCallBack) {
        try {
            DistrictSearch districtSearch = new DistrictSearch(context);
            DistrictSearchQuery query = new DistrictSearchQuery();
            query.setKeywords(cityName);
            query.setShowBoundary(true);
            query.setSubDistrict(1);
            districtSearch.setQuery(query);
            districtSearch.setOnDistrictSearchListener(districtResult -> resolveCityAdcode(singleResultCallBack, districtResult));
            districtSearch.searchDistrictAnsy(); // 异步搜索
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: the first item has level "city", so its adcode is delivered. If it has another
     * level, the adcode of its first sub-district is delivered when that sub-district is at city
     * level; otherwise "" is delivered. No callback fires when the search reports an error or
     * returns no districts, or when the first item is not a city and has no sub-districts.
     */
    public static void resolveCityAdcode(SingleResultCallBack singleResultCallBack, DistrictResult districtResult) {
        LogUtils.d(districtResult);
        String cityAdcode = "";
        // If the search did not succeed, nothing is delivered and provinceCode keeps its previous
        // value.
        if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
            if (ObjectUtils.isEmpty(districtResult.getDistrict())) return;
            DistrictItem districtItem = districtResult.getDistrict().get(0);
            if (districtItem.getLevel().equals("city")) {
                cityAdcode = districtItem.getAdcode();
            } else {
                if (ObjectUtils.isEmpty(districtItem.getSubDistrict())) return;
                DistrictItem subDistrict = districtItem.getSubDistrict().get(0);
                if (subDistrict.getLevel().equals("city")) {
                    cityAdcode = subDistrict.getAdcode();
                }
            }

            LogUtils.d(cityAdcode);
            if (singleResultCallBack != null) singleResultCallBack.singleResult(cityAdcode);
        }
    }

    /**
     * Six fixed document entries are shown in a two-column grid. Toggling e shows or hides j, and
     * tapping h flips e.
     */
    public final void initDataList() {
        List<CertifyWelDataBean> datas = new ArrayList<>();
        datas.add(new CertifyWelDataBean("身份证", R.mipmap.img_sfz_default));
        datas.add(new CertifyWelDataBean("驾驶证", R.mipmap.img_jsz_default));
        datas.add(new CertifyWelDataBean("行驶证", R.mipmap.img_xsz_default));
        datas.add(new CertifyWelDataBean("车辆", R.mipmap.img_cl_default));
        datas.add(new CertifyWelDataBean("网约车人证", R.mipmap.img_wycrz_default));
        datas.add(new CertifyWelDataBean("网约车车证", R.mipmap.img_wyccz_default));
        dataAdapter = new CertifyWelDataAdapter(context, R.layout.adapter_certify_wel_data, datas);
        binding.j.setLayoutManager(new GridLayoutManager(context, 2));
        binding.j.setAdapter(dataAdapter);
        binding.h.setOnClickListener(v -> {
            binding.e.setChecked(!binding.e.isChecked());
        });
        binding.e.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.j.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Three fixed requirement lines are shown in a vertical list. Toggling d shows or hides i, and
     * tapping g flips d.
     */
    public final void initConditionList() {
        List<String> datas = new ArrayList<>();
        datas.add("年龄：男21-60周岁，女21-55周岁");
        datas.add("驾驶证准驾车型：至少含A1，A2，A3，B1，B2，C1，C2");
        datas.add("以上准驾车型的驾驶证初次领证日期（驾龄)：至少满3年及以上。");
        conditionAdapter = new CertifyWelConditionAdapter(context, R.layout.adapter_certify_wel_condition, datas);
        binding.i.setLayoutManager(new LinearLayoutManager(context));
        binding.i.setAdapter(conditionAdapter);
        binding.g.setOnClickListener(v -> {
            binding.d.setChecked(!binding.d.isChecked());
        });
        binding.d.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.i.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
    }

    public final void initCityPicker() {
        cityAreaPop = new CityAreaPop(context);
        // A picker selection overwrites the label and both codes, replacing any values that came
        // from locating.
        cityAreaPop.setCityAreaSelect((provinceBean, cityBean) -> {
            binding.l.setText(provinceBean.getCity() + " " + cityBean.getCity());
            provinceCode = provinceBean.getCode();
            cityCode = cityBean.getCode();
        });
        binding.l.setOnClickListener(v -> {
            cityAreaPop.show();
        });
    }

    /**
     * Every success from this service leads to the same toast and navigation. methodName is not
     * examined.
     */
    @NetCallBack(value = "CertifyWelService", type = CallBackType.SUC)
    public void getCertifyWelServiceSuc(String methodName, BaseDataBean<Object> baseBean) {
        ToastUtils.showLong("确认城市成功");
        goActivity(CertifySfzActivity.class);
    }

    @NetCallBack(value = "CertifyWelService", type = CallBackType.FAIL)
    public void getCertifyWelServiceFail(String methodName, String... args) {
        // args[1] is shown as the error text. The retry action resends the codes as they are at
        // that moment.
        showNetErrorPrompt(args[1], v -> {
            submitCityRequest(v);
            return false;
        });
    }

    /**
     * Sends the same body as b's handler but skips its checks. It returns false so it can be used
     * as the dialog callback.
     */
    private boolean submitCityRequest(View v) {
        TravelRequest request = new TravelRequest();
        request.put("provinceCode", provinceCode);
        request.put("cityCode", cityCode);
        mCertifyWelService.confirmCity(request.getFinalRequetBodyNoEncrypt());
        return false;
    }
}
