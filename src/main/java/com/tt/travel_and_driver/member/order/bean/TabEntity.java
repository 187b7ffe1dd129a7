package com.tt.travel_and_driver.member.order.bean;

import androidx.annotation.Keep;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab: both icons are 0, so the tab layout draws no icon.
 */
@Keep
public class TabEntity implements CustomTabEntity {
    private final String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
