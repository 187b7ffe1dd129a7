/*
 * Trip passenger with mobile, id, avatar and nick as strings. Only mobile has a getter, and the
 * rest are set only; @Keep protects it from code shrinking.
 */
package com.tt.travel_and_driver.trip.bean;

import androidx.annotation.Keep;

@Keep
public class TripPassengerBean {
    private String mobile;
    private String id;
    private String avatar;
    private String nick;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
