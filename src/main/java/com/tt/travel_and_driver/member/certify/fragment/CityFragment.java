/*
 * Loads the city list once the view is built and lets the user either pick a city, which is passed
 * to a listener, or jump through the list by index letter. initViews builds the adapter over the
 * shared cities list and then calls getCity, and the success callback tagged getCity refills that
 * list in place. SideUtil turns a letter from the side index into a list position, and the list
 * scrolls there only when a match exists.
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
import com.tt.travel_and_driver.base.widget.side.SideUtil;
import com.tt.travel_and_driver.databinding.FragmentCityBinding;
import com.tt.travel_and_driver.member.certify.adapter.CityAdapter;
import com.tt.travel_and_driver.member.certify.bean.CityBean;
import com.tt.travel_and_driver.member.certify.pop.CityAreaPop;
import com.tt.travel_and_driver.member.certify.service.CityAreaService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CityFragment extends BaseNetPresenterFragment<FragmentCityBinding> implements CityAreaPop.CitySideSelect {

    @NetService("CityAreaService")
    public CityAreaService mCityAreaService;

    /**
     * Created in the constructor so it exists before initViews gives it to the adapter. It must be
     * changed in place and never reassigned, or the adapter and click handler would stop matching.
     */
    public List<CityBean> cities;
    public CityAdapter cityAdapter;
    public CityAreaPop.CitySelect citySelectListener;

    public CityFragment() {
        cities = new ArrayList<>();
    }

    @Override
    public FragmentCityBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup root) {
        return FragmentCityBinding.inflate(inflater, root, false);
    }

    @Override
    public void initViews() {
        cityAdapter = new CityAdapter(activity, R.layout.item_city, cities);
        binding.lvCity.setAdapter(cityAdapter);

        binding.lvCity.setOnItemClickListener((adapterView, v, position, l) -> {
            if (citySelectListener != null) {
                citySelectListener.onCitySelect(cities.get(position));
            }
        });

        // Requested only after the adapter exists, because the success callback calls
        // notifyDataSetChanged on it.
        mCityAreaService.getCity();
    }

    @NetCallBack(tag = "getCity", type = CallBackType.SUC, value = "CityAreaService")
    public void getCityAreaService_getCitySuc(String tag, BaseDataBean<List<CityBean>> cityBeanList) {
        cities.clear();
        cities.addAll(NetUtil.converObj(cityBeanList));
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * Errors are dropped, so after a failed first load the list simply stays empty.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "CityAreaService")
    public void getCityAreaServiceFail(String tag, String... errMsgs) {
    }

    public void setCitySelect(CityAreaPop.CitySelect listener) {
        citySelectListener = listener;
    }

    @Override
    public void onSelected(String s) {
        LogUtils.e("cityFragment" + s);

        // Jump the list to the first city under the touched index letter
        int position = SideUtil.getLetterPosition(cities, s);

        // A position of -1 means no city matched the letter, and the list stays where it is.
        if (position != -1) {
            binding.lvCity.setSelection(position);
        }
    }
}
