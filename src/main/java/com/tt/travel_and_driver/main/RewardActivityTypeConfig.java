/*
 * String keys for the reward activity types, plus the plain values "1" and "2"; the class only
 * holds constants.
 */
package com.tt.travel_and_driver.main;

/**
 * des：獎勵活動類型配置
 */
public class RewardActivityTypeConfig {
    public static final String NEWCOMER_AWARD = "Newcomer_award";
    public static final String COMPLETION_AWARD = "Completion_award";
    public static final String PULL_NEW_AWARD = "Pull_new_award";
    public static final String GUARANTEED_AWARD = "Guaranteed_award";
    public static final String FREE_COMMISSION_AWARD = "Free_commission_award";
    public static final String VALUE_ONE = "1";
    public static final String VALUE_TWO = "2";

}
