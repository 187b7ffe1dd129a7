/*
 * Address picker for a trip. Typing runs a geocoder lookup, with the chosen city prefixed, and
 * lists up to ten results; an empty keyword shows saved history instead. The city starts from the
 * last known location and can be changed through SwitchCitiesActivity, which reruns the search.
 * History and results share the one addresses list behind the adapter, so each refresh clears it
 * first. Picking an entry saves it to history and returns it.
 */
package com.tt.travel_and_driver.search;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.common.adapter.listview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.databinding.ActivitySearchOnlyBinding;
import com.tt.travel_and_driver.face2face.bean.SwitchCitiesBean;
import com.tt.travel_and_driver.member.order.bean.AddressBean;
import com.tt.travel_and_driver.search.utils.SearchHistoryUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 地址搜索：按关键字查地址，空关键字时显示历史记录；选中的地址以结果码 4610 放在 "result_flag" 交回
 */
public class SearchOnlyActivity extends BaseNetPresenterActivity<ActivitySearchOnlyBinding> {
    public final SearchHistoryUtil historyUtil = new SearchHistoryUtil();
    public final List<AddressBean> addresses = new ArrayList<>();
    public CommonAdapter<AddressBean> adapter;
    /**
     * Launcher for the city picker; it is launched with null input.
     */
    public ActivityResultLauncher cityLauncher;
    public String city;
    /**
     * True for the pick-up search, which changes only the hint.
     */
    public boolean isStart;
    public Geocoder geocoder;
    /**
     * One worker thread, so lookups on older platforms run one at a time in typing order.
     */
    private final ExecutorService searchExecutor = Executors.newSingleThreadExecutor();

    @Override
    public ActivitySearchOnlyBinding inflateBinding() {
        return ActivitySearchOnlyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Intent intent) {
        // Only the start-address search passes "start".
        isStart = intent.hasExtra("start");
        AMapLocation last = GDLocationUtil.getLastLocation();
        // No last location leaves city null; searches then use the keyword alone, and the label
        // reads 城市.
        city = last == null ? null : last.getCity();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        geocoder = new Geocoder(context, Locale.CHINA);
        binding.etKeyword.setHint(isStart ? "您在哪儿上车" : "您要去哪儿");
        binding.tvCity.setText(TextUtils.isEmpty(city) ? "城市" : city);
        binding.tvCancel.setOnClickListener(v -> finish());
        cityLauncher = registerForResult(SwitchCitiesActivity.class, (SwitchCitiesBean result) -> onCityPicked(result));
        binding.tvCity.setOnClickListener(v -> cityLauncher.launch(null));
        adapter = new CommonAdapter<AddressBean>(context, R.layout.item_search_address, addresses) {
            @Override
            public void convert(ViewHolderHelper helper, AddressBean item, int position) {
                ((TextView) helper.getView(R.id.tv_item_address)).setText(item.getAddress());
                ((TextView) helper.getView(R.id.tv_item_subaddress)).setText(item.getSubaddress());
            }
        };
        binding.lvAddress.setAdapter(adapter);
        binding.lvAddress.setOnItemClickListener((parent, view, position, id) -> onAddressPicked(addresses.get(position)));
        binding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit runs a lookup; stale replies are dropped in showResults.
                search();
            }
        });
        // The list starts with history before anything is typed.
        showHistory();
    }

    private void onCityPicked(SwitchCitiesBean result) {
        // A null result keeps the current city and skips the new search.
        if (result != null) {
            city = result.getCityValue();
            binding.tvCity.setText(city);
            search();
        }
    }

    public final void showHistory() {
        binding.tvHistory.setVisibility(View.VISIBLE);
        addresses.clear();
        // history can be null, in which case the list is just emptied.
        if (historyUtil.history != null) {
            addresses.addAll(historyUtil.history);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Looks the keyword up with the platform geocoder without blocking the main thread (its
     * listener form from API 33, a background thread before); a result is shown only while its
     * keyword is still the one typed.
     */
    public final void search() {
        String keyword = binding.etKeyword.getText().toString().trim();
        if (keyword.isEmpty()) {
            showHistory();
            return;
        }
        // Example: city "X" and keyword "Y" send the query "XY"; without a city the keyword is
        // sent alone.
        String query = TextUtils.isEmpty(city) ? keyword : city + keyword;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(query, 10, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull List<Address> list) {
                    showResults(keyword, list);
                }

                @Override
                public void onError(@Nullable String errorMessage) {
                    // A geocoder error is shown as an empty result list.
                    showResults(keyword, null);
                }
            });
        } else {
            searchExecutor.execute(() -> {
                List<Address> list = null;
                try {
                    list = geocoder.getFromLocationName(query, 10);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                showResults(keyword, list);
            });
        }
    }

    private void showResults(String keyword, List<Address> list) {
        // The executor form answers on a worker thread, so changes to the list and adapter are
        // posted to the main thread.
        runOnUiThread(() -> {
            // Example: typing "a" then "ab" starts two lookups; if the "a" reply arrives last, it
            // no longer matches the field and is dropped. Replies that arrive after finishing are
            // dropped too.
            if (isFinishing() || !keyword.equals(binding.etKeyword.getText().toString().trim())) {
                return;
            }
            binding.tvHistory.setVisibility(View.GONE);
            addresses.clear();
            if (list != null) {
                for (Address address : list) {
                    addresses.add(toAddressBean(address));
                }
            }
            adapter.notifyDataSetChanged();
        });
    }

    private static AddressBean toAddressBean(Address address) {
        AddressBean bean = new AddressBean();
        // getMaxAddressLineIndex is -1 when the address has no lines, and line is then null.
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
        // The feature name is the title when present, otherwise the first address line.
        bean.setAddress(TextUtils.isEmpty(address.getFeatureName()) ? line : address.getFeatureName());
        bean.setSubaddress(line);
        bean.setCity(address.getLocality());
        bean.setLatitude(address.getLatitude());
        bean.setLongitude(address.getLongitude());
        bean.setLatLonPoint(new LatLonPoint(address.getLatitude(), address.getLongitude()));
        return bean;
    }

    private void onAddressPicked(AddressBean address) {
        historyUtil.add(address);
        Intent intent = new Intent();
        intent.putExtra("result_flag", address);
        setResult(4610, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow drops queued lookups and interrupts a running one; a reply already posted is
        // still dropped by the isFinishing check.
        searchExecutor.shutdownNow();
    }
}
