/*
 * Carries one reward activity as a flat set of strings. Dates, counts, amounts and targets are all
 * text, so any arithmetic or comparison needs the caller to parse them first. Each field has a
 * plain getter and setter, with no checks or links between fields. Gson maps JSON keys to the
 * fields, a few of them pinned by @SerializedName, and Serializable lets whole instances pass
 * through Java object streams or an Android Bundle or Intent.
 */
package com.tt.travel_and_driver.main.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class RewardBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing
     * or retyping a field changes that value, and instances serialized before the change then fail
     * to load with InvalidClassException.
     */
    private String activityType;
    /**
     * completedOrder has no annotation while completionOrder has one. Both are plain strings, and
     * nothing here relates them.
     */
    private String completedOrder;
    @SerializedName("completionOrder")
    private String completionOrder;
    @SerializedName("completionTargetNumber")
    private String completionTargetNumber;
    /**
     * startDate and endDate are unparsed text, and nothing checks that the start comes before the
     * end.
     */
    private String endDate;
    @SerializedName("freeCommissionOrder")
    private String freeCommissionOrder;
    /**
     * The guaranteedReward fields include Config and non-Config variants, such as OnlineDuration
     * and OrderFlowAfterCommission. This class stores each one independently and never compares
     * the two variants.
     */
    private String guaranteedRewardCompletedOrders;
    private String guaranteedRewardConfigOnlineDuration;
    private String guaranteedRewardConfigOrderFlowAfterCommission;
    private String guaranteedRewardConfigOrders;
    private String guaranteedRewardOnlineDuration;
    private String guaranteedRewardOrderFlowAfterCommission;
    private String highestAvailable;
    private String id;
    /**
     * Amounts here are text as well. Comparing two of them as strings goes character by character,
     * so "9" sorts after "10" and "100".
     */
    private String maximumGuaranteedAmount;
    /**
     * newcomerCurrentNumber and newcomerTargetNumber are separate strings. Progress such as 3 of 5
     * must be computed by parsing both, and Integer.parseInt throws on null or non-numeric text.
     */
    @SerializedName("newcomerCurrentNumber")
    private String newcomerCurrentNumber;
    @SerializedName("newcomerTargetNumber")
    private String newcomerTargetNumber;
    private String obtainingAmount;
    private String pullNewAmount;
    @SerializedName("pullNewInvitationNumber")
    private String pullNewInvitationNumber;
    private String startDate;
    private String title;
    private String type;

    public String getActivityType() {
        return activityType;
    }

    public String getCompletedOrder() {
        return completedOrder;
    }

    public String getCompletionOrder() {
        return completionOrder;
    }

    public String getCompletionTargetNumber() {
        return completionTargetNumber;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFreeCommissionOrder() {
        return freeCommissionOrder;
    }

    public String getGuaranteedRewardCompletedOrders() {
        return guaranteedRewardCompletedOrders;
    }

    public String getGuaranteedRewardConfigOnlineDuration() {
        return guaranteedRewardConfigOnlineDuration;
    }

    public String getGuaranteedRewardConfigOrderFlowAfterCommission() {
        return guaranteedRewardConfigOrderFlowAfterCommission;
    }

    public String getGuaranteedRewardConfigOrders() {
        return guaranteedRewardConfigOrders;
    }

    public String getGuaranteedRewardOnlineDuration() {
        return guaranteedRewardOnlineDuration;
    }

    public String getGuaranteedRewardOrderFlowAfterCommission() {
        return guaranteedRewardOrderFlowAfterCommission;
    }

    public String getHighestAvailable() {
        return highestAvailable;
    }

    public String getId() {
        return id;
    }

    public String getMaximumGuaranteedAmount() {
        return maximumGuaranteedAmount;
    }

    public String getNewcomerCurrentNumber() {
        return newcomerCurrentNumber;
    }

    public String getNewcomerTargetNumber() {
        return newcomerTargetNumber;
    }

    public String getObtainingAmount() {
        return obtainingAmount;
    }

    public String getPullNewAmount() {
        return pullNewAmount;
    }

    public String getPullNewInvitationNumber() {
        return pullNewInvitationNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters assign without validation, so null or non-numeric text is stored as given.
     */
    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCompletedOrder(String completedOrder) {
        this.completedOrder = completedOrder;
    }

    public void setCompletionOrder(String completionOrder) {
        this.completionOrder = completionOrder;
    }

    public void setCompletionTargetNumber(String completionTargetNumber) {
        this.completionTargetNumber = completionTargetNumber;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFreeCommissionOrder(String freeCommissionOrder) {
        this.freeCommissionOrder = freeCommissionOrder;
    }

    public void setGuaranteedRewardCompletedOrders(String guaranteedRewardCompletedOrders) {
        this.guaranteedRewardCompletedOrders = guaranteedRewardCompletedOrders;
    }

    public void setGuaranteedRewardConfigOnlineDuration(String guaranteedRewardConfigOnlineDuration) {
        this.guaranteedRewardConfigOnlineDuration = guaranteedRewardConfigOnlineDuration;
    }

    public void setGuaranteedRewardConfigOrderFlowAfterCommission(String guaranteedRewardConfigOrderFlowAfterCommission) {
        this.guaranteedRewardConfigOrderFlowAfterCommission = guaranteedRewardConfigOrderFlowAfterCommission;
    }

    public void setGuaranteedRewardConfigOrders(String guaranteedRewardConfigOrders) {
        this.guaranteedRewardConfigOrders = guaranteedRewardConfigOrders;
    }

    public void setGuaranteedRewardOnlineDuration(String guaranteedRewardOnlineDuration) {
        this.guaranteedRewardOnlineDuration = guaranteedRewardOnlineDuration;
    }

    public void setGuaranteedRewardOrderFlowAfterCommission(String guaranteedRewardOrderFlowAfterCommission) {
        this.guaranteedRewardOrderFlowAfterCommission = guaranteedRewardOrderFlowAfterCommission;
    }

    public void setHighestAvailable(String highestAvailable) {
        this.highestAvailable = highestAvailable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaximumGuaranteedAmount(String maximumGuaranteedAmount) {
        this.maximumGuaranteedAmount = maximumGuaranteedAmount;
    }

    public void setNewcomerCurrentNumber(String newcomerCurrentNumber) {
        this.newcomerCurrentNumber = newcomerCurrentNumber;
    }

    public void setNewcomerTargetNumber(String newcomerTargetNumber) {
        this.newcomerTargetNumber = newcomerTargetNumber;
    }

    public void setObtainingAmount(String obtainingAmount) {
        this.obtainingAmount = obtainingAmount;
    }

    public void setPullNewAmount(String pullNewAmount) {
        this.pullNewAmount = pullNewAmount;
    }

    public void setPullNewInvitationNumber(String pullNewInvitationNumber) {
        this.pullNewInvitationNumber = pullNewInvitationNumber;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
