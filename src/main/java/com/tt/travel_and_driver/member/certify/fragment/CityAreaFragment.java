/*
 * Shows the areas of one chosen city in a list and passes a tapped area, together with its city,
 * to a listener. A caller hands a city to setCityCode, which empties the list and asks
 * CityAreaService for that city's areas. The success callback tagged getArea then refills the
 * shared areas list that the adapter reads. initViews must run before setCityCode or any callback,
 * because both use the adapter it creates.
 */
package com.tt.travel_and_driver.member.certify.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.FragmentCityAreaBinding;
import com.tt.travel_and_driver.member.certify.adapter.CityAreaAdapter;
import com.tt.travel_and_driver.member.certify.bean.CityAreaBean;
import com.tt.travel_and_driver.member.certify.bean.CityBean;
import com.tt.travel_and_driver.member.certify.pop.CityAreaPop;
import com.tt.travel_and_driver.member.certify.service.CityAreaService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CityAreaFragment extends BaseNetPresenterFragment<FragmentCityAreaBinding> implements CityAreaPop.CitySideSelect {

    @NetService("CityAreaService")
    public CityAreaService mCityAreaService;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place; assigning a new
     * list would leave the adapter showing the old entries.
     */
    public List<CityAreaBean> areas = new ArrayList<>();
    public CityBean selectedCity;

    public CityAreaAdapter cityAreaAdapter;
    public CityAreaPop.CityAreaSelect cityAreaSelectListener;


    @Override
    public FragmentCityAreaBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup root) {
        return FragmentCityAreaBinding.inflate(inflater, root, false);
    }

    @Override
    public void initViews() {
        cityAreaAdapter = new CityAreaAdapter(activity, R.layout.item_city_area, areas);
        binding.lvCityArea.setAdapter(cityAreaAdapter);

        // The click index maps straight into areas because the adapter was built on that very
        // list; a tap with no listener set does nothing.
        binding.lvCityArea.setOnItemClickListener((adapterView, view, i, l) -> {
            if (cityAreaSelectListener != null) {
                cityAreaSelectListener.onCityAreaSelect(selectedCity, areas.get(i));
            }
        });
    }

    /**
     * Replaces the list rather than appending to it. If two cities are requested in turn,
     * whichever response arrives last is shown, and it is paired with the most recent
     * selectedCity.
     */
    @NetCallBack(tag = "getArea", type = CallBackType.SUC, value = "CityAreaService")
    public void getCityAreaService_getAreaSuc(String tag, BaseDataBean<List<CityAreaBean>> cityAreaBeans) {
        areas.clear();
        areas.addAll(NetUtil.converObj(cityAreaBeans));
        cityAreaAdapter.notifyDataSetChanged();
    }

    /**
     * Failures are ignored, so the list stays empty after setCityCode cleared it.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "CityAreaService")
    public void getCityAreaServiceFail(String tag, String... errMsgs) {
    }

    /**
     * 设置城市
     *
     * @param city
     */
    public void setCityCode(CityBean city) {
        this.selectedCity = city;
        // Clearing before the request stops the previous city's areas from being tapped and
        // reported with the new city while the response is pending.
        areas.clear();
        cityAreaAdapter.notifyDataSetChanged();
        mCityAreaService.getArea(city.getCode());
    }

    public void setCityAreaSelect(CityAreaPop.CityAreaSelect listener) {
        cityAreaSelectListener = listener;
    }

    /**
     * Only logs the index letter; unlike the city list, this list does not scroll.
     */
    @Override
    public void onSelected(String s) {
        LogUtils.e("cityAreaFragment" + s);
    }
}
