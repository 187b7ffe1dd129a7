/*
 * Pairs a title with a refusal reason as two public mutable strings; both are filled in one
 * constructor call and can later be read or replaced directly.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

@Keep
public class RefuseReasonBean {
    /**
     * 标题
     */
    public String title;
    /**
     * 拒绝理由
     */
    public String reason;

    public RefuseReasonBean(String title, String reason) {
        this.title = title;
        this.reason = reason;
    }
}
