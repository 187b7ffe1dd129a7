/*
 * Holds one disposal record of the paged list as six read-only strings filled by reflection. The
 * amount, the status and both times are not parsed here, so callers convert them and must allow
 * for null.
 */
package com.tt.travel_and_driver.member.disposition.bean;

import androidx.annotation.Keep;

@Keep
public class DispositionRecordBean {
    private String violationId;
    private String disposalType;
    private String disposalAmount;
    private String disposalStatus;
    private String handleTime;
    private String latestHandleTime;

    public String getViolationId() {
        return violationId;
    }

    public String getDisposalType() {
        return disposalType;
    }

    public String getDisposalAmount() {
        return disposalAmount;
    }

    public String getDisposalStatus() {
        return disposalStatus;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public String getLatestHandleTime() {
        return latestHandleTime;
    }
}
