/*
 * Pairs a caption with an int resource id for one welcome-data row; CertifyWelDataAdapter shows
 * the title as text and the id as an image.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

@Keep
public class CertifyWelDataBean{
    private String title;
    private int res ;


    public int getRes() {
        return res;
    }

    public String getTitle() {
        return title;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CertifyWelDataBean() {
    }

    public CertifyWelDataBean(String title, int res) {
        this.title = title;
        this.res = res;
    }
}
