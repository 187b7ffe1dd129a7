/*
 * A bottom popup, 90% of the screen tall, where the user picks a city and then an area within it.
 * It holds a two-page ViewPager2 that cannot be swiped, kept in step with a two-tab strip. The
 * city page comes first, with a letter side bar that passes touched letters to the city fragment.
 * Choosing a city moves to the area page, hides the side bar and gives the city to the area
 * fragment. setCityAreaSelect must be called before an area is picked, because it wires the area
 * fragment's callback; a pick dismisses the popup and reports both city and area.
 */
package com.tt.travel_and_driver.member.certify.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.FragmentVpTwoAdapter;
import com.tt.travel_and_driver.base.common.pop.BaseBottomAlphaPop;
import com.tt.travel_and_driver.databinding.PopChooseCityAreaBinding;
import com.tt.travel_and_driver.member.certify.bean.CityAreaBean;
import com.tt.travel_and_driver.member.certify.bean.CityBean;
import com.tt.travel_and_driver.member.certify.fragment.CityAreaFragment;
import com.tt.travel_and_driver.member.certify.fragment.CityFragment;
import com.tt.travel_and_driver.member.order.bean.TabEntity;

import java.util.ArrayList;

public class CityAreaPop extends BaseBottomAlphaPop<PopChooseCityAreaBinding> {
    public CityFragment cityFragment;
    public CityAreaFragment cityAreaFragment;

    public CityAreaPop(Context context) {
        super(context);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The height is derived from the screen size, so a 2000 px screen gives a popup of
        // (int)(2000 * 0.9) = 1800 px.
        setHeight((int) (ScreenUtils.getScreenHeight() * 0.9));
        setFocusable(true);
        setTouchable(true); //设置PopupWindow可触摸
        setOutsideTouchable(true); //设置非PopupWindow区域可触摸
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        update();
        initViews();
    }

    @Override
    public PopChooseCityAreaBinding createBinding() {
        return PopChooseCityAreaBinding.inflate(LayoutInflater.from(context));
    }

    /**
     * Made final because the constructor calls it, so a subclass cannot override a method that
     * runs before the subclass's own construction has finished.
     */
    public final void initViews() {
        binding.closeButton.setOnClickListener(this::onCloseClicked);
        ArrayList<CustomTabEntity> titles = new ArrayList<>();
        titles.add(new TabEntity("请选择城市"));
        titles.add(new TabEntity("请选择区域"));
        binding.tabLayout.setTabData(titles);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping the area tab directly is sent back to the city tab and page, so the area
                // page can be reached only by choosing a city.
                if (position == 1) {
                    binding.tabLayout.setCurrentTab(0);
                    binding.viewPager.setCurrentItem(0);
                    return;
                }
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        cityFragment = new CityFragment();
        cityAreaFragment = new CityAreaFragment();

        FragmentVpTwoAdapter adapter =
                new FragmentVpTwoAdapter((FragmentActivity) context);
        adapter.addFragment(cityFragment);
        adapter.addFragment(cityAreaFragment);
        binding.viewPager.setAdapter(adapter);
        //设置方向
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        //注册回调
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The letter side bar only drives the city list, so it is hidden while the area
                // page shows.
                if (position == 1) {
                    binding.sideBar.setVisibility(View.GONE);
                } else {
                    binding.sideBar.setVisibility(View.VISIBLE);
                }
                // Keeps the tab strip matched to the page, including when onCitySelected changes
                // the page in code.
                binding.tabLayout.setCurrentTab(position);
            }
        });
        // With swiping off, the page changes only through the tab listener and onCitySelected.
        binding.viewPager.setUserInputEnabled(false);//设置不能滑动
        // Both pages stay created rather than being rebuilt as the user moves between them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(0);
        binding.sideBar.setOnTouchingLetterChangedListener(this::onSideLetterChanged);
        cityFragment.setCitySelect(this::onCitySelected);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onSideLetterChanged(String s) {
        if (this.cityFragment != null) {
            cityFragment.onSelected(s);
        }
    }

    private void onCitySelected(CityBean cityBean) {
        // The page switches before the fragment receives the city, so the area list loads for the
        // page the user now sees.
        binding.viewPager.setCurrentItem(1);
        cityAreaFragment.setCityCode(cityBean);
    }

    public CityAreaSelect cityAreaSelect;

    public void setCityAreaSelect(CityAreaSelect cityAreaSelect) {
        this.cityAreaSelect = cityAreaSelect;
        // The popup puts its own handler into the area fragment, so a pick always goes through
        // onCityAreaPicked to the stored caller callback.
        cityAreaFragment.setCityAreaSelect(this::onCityAreaPicked);
    }

    private void onCityAreaPicked(CityBean cityBean, CityAreaBean cityAreaBean) {
        // The popup closes first, then the caller receives the chosen city and area.
        dismiss();
        cityAreaSelect.onCityAreaSelect(cityBean, cityAreaBean);
    }

    public interface CityAreaSelect {
        void onCityAreaSelect(CityBean cityBean, CityAreaBean cityAreaBean);
    }

    /**
     * Single-method callback for a chosen city; onCitySelected matches this shape.
     */
    public interface CitySelect {
        void onCitySelect(CityBean cityBean);
    }

    public interface CitySideSelect {
        void onSelected(String value);
    }

}
