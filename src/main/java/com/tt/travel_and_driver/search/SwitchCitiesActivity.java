/*
 * City list for the address search. On open it asks SwitchCitiesService for the cities, sorts the
 * reply by initial, and shows it with a letter header over the first city of each letter. The side
 * bar scrolls to a letter's first city, and a tap returns that city. A failed load shows an error
 * prompt whose action asks again.
 */
package com.tt.travel_and_driver.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.common.adapter.listview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.widget.side.SideUtil;
import com.tt.travel_and_driver.databinding.ActivitySwitchCitiesBinding;
import com.tt.travel_and_driver.face2face.bean.SwitchCitiesBean;
import com.tt.travel_and_driver.face2face.service.SwitchCitiesService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 切换城市：开通城市按首字母排列，选中的城市以结果码 4610 放在 "result_flag" 交回
 */
public class SwitchCitiesActivity extends BaseNetPresenterActivity<ActivitySwitchCitiesBinding> {
    /**
     * Requests go through this service, and replies reach the methods below that are tagged with
     * the same "SwitchCitiesService" name.
     */
    @NetService("SwitchCitiesService")
    public SwitchCitiesService mSwitchCitiesService;
    public final List<SwitchCitiesBean> cities = new ArrayList<>();
    public CommonAdapter<SwitchCitiesBean> adapter;

    @Override
    public ActivitySwitchCitiesBinding inflateBinding() {
        return ActivitySwitchCitiesBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("选择城市");
        adapter = new CommonAdapter<SwitchCitiesBean>(context, R.layout.item_city, cities) {
            @Override
            public void convert(ViewHolderHelper helper, SwitchCitiesBean item, int position) {
                TextView header = helper.getView(R.id.item_tv_citys_header);
                ((TextView) helper.getView(R.id.item_tv_citys_context)).setText(item.getCityValue());
                // The first city of each letter shows the letter.
                boolean first = position == SideUtil.getPositionForSection(position, cities);
                header.setVisibility(first ? View.VISIBLE : View.GONE);
                header.setText(item.getLetterName());
            }
        };
        binding.lvCity.setAdapter(adapter);
        binding.lvCity.setOnItemClickListener((parent, view, position, id) -> onCityPicked(cities.get(position)));
        binding.sideBar.setOnTouchingLetterChangedListener(letter -> {
            int position = SideUtil.getLetterPosition(cities, letter);
            // On -1 the list is left where it is.
            if (position != -1) {
                binding.lvCity.setSelection(position);
            }
        });
        // The first load; a failed one can be retried from the error prompt.
        mSwitchCitiesService.getSwitchCities(null);
    }

    private void onCityPicked(SwitchCitiesBean city) {
        Intent intent = new Intent();
        intent.putExtra("result_flag", city);
        setResult(4610, intent);
        finish();
    }

    @NetCallBack(value = "SwitchCitiesService", type = CallBackType.SUC)
    public void getSwitchCitiesServiceSuc(String tag, BaseDataBean<List<SwitchCitiesBean>> bean) {
        // Cleared first, so a retried load replaces the list instead of adding to it.
        cities.clear();
        List<SwitchCitiesBean> list = NetUtil.converObj(bean);
        // A null list from converObj leaves the list empty.
        if (list != null) {
            cities.addAll(list);
        }
        // Sorting keeps each initial's cities together, as the headers and side-bar jumps expect.
        // Cities without an initial go to the end instead of making the comparison throw.
        Collections.sort(cities, Comparator.comparing(SwitchCitiesBean::getInitial, Comparator.nullsLast(Comparator.naturalOrder())));
        adapter.notifyDataSetChanged();
    }

    @NetCallBack(value = "SwitchCitiesService", type = CallBackType.FAIL)
    public void getSwitchCitiesServiceFail(String tag, String... msg) {
        // msg[1] is the text shown, and the prompt's action calls retryGetCities to load again.
        showNetErrorPrompt(msg[1], this::retryGetCities);
    }

    private boolean retryGetCities(View view) {
        mSwitchCitiesService.getSwitchCities(null);
        return false;
    }
}
