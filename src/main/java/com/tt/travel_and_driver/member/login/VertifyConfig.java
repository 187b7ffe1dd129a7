/*
 * Holds the SMS code purpose tags, one per action for each role, driver or passenger. According to
 * the LoginService notes, each tag is sent as the type of a sendSms request.
 */
package com.tt.travel_and_driver.member.login;

public class VertifyConfig {
    public static final String registerDriver = "register_driver";
    public static final String registerPassenger = "register_passenger";

    public static final String loginDriver = "login_driver";
    public static final String loginPassenger = "login_passenger";

    public static final String forgetPwdDriver = "forgetPwd_driver";
    public static final String forgetPwdPassenger = "forgetPwd_passenger";

    public static final String updateMobileDriver = "update_mobile_driver";
    public static final String updateMobilePassenger = "update_mobile_passenger";
}
