/*
 * Keeps one shared MQTT client in static fields, creates it on first use and wraps subscribe,
 * unsubscribe and publish around it. getMqttClient returns the same client until distanceMqtt
 * clears it, so after destory the next call builds a fresh client with a new id. The connected
 * flag is written by MqttService's connection callbacks, not here.
 */
package com.tt.travel_and_driver.mqtt;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.MyApplication;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;

import info.mqtt.android.service.MqttAndroidClient;

public class MqttManager {
    public static String host;
    public static String username = "YOUR_MQTT_USERNAME";
    public static String clientId;
    public static String password = "YOUR_MQTT_PASSWORD";
    public static String extraSecret = "YOUR_MQTT_SECRET";
    public static String clientIdPostFix = "tjcd";
    public static boolean connected;
    @SuppressLint("StaticFieldLeak")
    public static MqttAndroidClient client;

    /**
     * Returns null if building the client throws, which is why every caller checks for null first.
     */
    public static MqttAndroidClient getMqttClient() {
        if (client == null) {
            try {
                host = System.getProperty("app.mqttHost", "tcp://mqtt.travel.example:1883");
                username = username;
                password = password;
                // Member id 42 at time 5000 gives "driver-42-5000", and the client is created with
                // id "driver-42-5000_D_A"; with no member the id part is empty.
                clientId = "driver-" + (TravelSpUtils.getMemberMsg() != null ? TravelSpUtils.getMemberMsg().getId() : "") + "-" + System.currentTimeMillis();
                LogUtils.e("mqtt连接的host为: " + host + "\nclentId为:" + clientId);
                client = new MqttAndroidClient(MyApplication.getInstance(), host, clientId + "_D_A");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return client;
    }

    /**
     * Resources are unregistered and closed before the disconnect, and the field is cleared last.
     */
    public static void destory() {
        unregisterResources();
        distanceMqtt();
    }

    public static void distanceMqtt() {
        if (client != null) {
            try {
                client.disconnect();
            } finally {
                client = null;
            }
        }
    }

    public static void publish(String msg, String topic) {
        LogUtils.e("mqtt推送 message: " + msg + "\ntopic: " + topic);
        publish(msg, topic, 2, false);
    }

    public static void subScribe(String topic) {
        subScribe(topic, 2);
    }

    public static void unSubscribe(String topic) {
        if (getMqttClient() != null) {
            getMqttClient().unsubscribe(topic);
        }
    }

    public static void unregisterResources() {
        if (client != null) {
            client.unregisterResources();
            client.close();
        }
    }

    public static void subScribe(String topic, int Qos) {
        if (getMqttClient() != null) {
            LogUtils.e("订阅主题了: " + topic + "\n信道: " + Qos);
            getMqttClient().subscribe(topic, Qos);
        }
    }

    public static void publish(String msg, String topic, int Qos, boolean retained) {
        if (getMqttClient() != null) {
            // msg is encoded with the platform default charset; a null msg throws
            // NullPointerException.
            getMqttClient().publish(topic, msg.getBytes(), Qos, retained);
        }
    }
}
