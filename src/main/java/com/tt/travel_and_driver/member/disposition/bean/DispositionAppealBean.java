/*
 * Holds one violation row of the appeal list. All six fields are strings with no setters, so even
 * currentSupportAppeal and remainingAppeals must be parsed or compared as text, and an absent
 * field reads as null.
 */
package com.tt.travel_and_driver.member.disposition.bean;

import androidx.annotation.Keep;

@Keep
public class DispositionAppealBean {
    private String id;
    private String violationType;
    private String violationTime;
    private String currentSupportAppeal;
    private String remainingAppeals;
    private String nonAppealReason;

    public String getId() {
        return id;
    }

    public String getViolationType() {
        return violationType;
    }

    public String getViolationTime() {
        return violationTime;
    }

    public String getCurrentSupportAppeal() {
        return currentSupportAppeal;
    }

    public String getRemainingAppeals() {
        return remainingAppeals;
    }

    public String getNonAppealReason() {
        return nonAppealReason;
    }
}
