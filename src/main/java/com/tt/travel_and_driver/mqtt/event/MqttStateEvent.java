package com.tt.travel_and_driver.mqtt.event;

import androidx.annotation.Keep;

/**
 * MQTT connection state: 1 connected, 2 connecting failed, 3 connection lost, 4 service stopped.
 */
@Keep
public class MqttStateEvent {
    private final int state;

    public MqttStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
