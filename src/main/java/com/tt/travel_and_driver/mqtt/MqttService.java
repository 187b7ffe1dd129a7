/*
 * Runs as a sticky foreground service that holds the driver's MQTT connection and turns incoming
 * messages into EventBus events. Each start tears down any earlier client, raises a notification,
 * takes a fresh client from MqttManager, sets its callback and options, and connects. The listener
 * and callback keep MqttManager.connected current, post a MqttStateEvent (1 connected, 2 connect
 * failed, 3 lost, 4 destroyed) and, on failure or loss, retry three seconds later. Messages on
 * "driver/" topics are read for "type" and "content" and routed by dispatch.
 */
package com.tt.travel_and_driver.mqtt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.main.event.CommonEvent;
import com.tt.travel_and_driver.main.event.TripEvent;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.mqtt.event.MqttStateEvent;
import com.tt.travel_and_driver.trip.event.BaseTripEvent;
import com.tt.travel_and_driver.trip.event.ChatMessageEvent;
import com.tt.travel_and_driver.trip.event.ChatMessageReadEvent;
import com.tt.travel_and_driver.trip.event.TripContinueEvent;
import com.tt.travel_and_driver.trip.event.TripFoundEvent;
import com.tt.travel_and_driver.trip.event.TripModifyDestinationEvent;

import info.mqtt.android.service.MqttAndroidClient;

import java.util.Arrays;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

/**
 * 管理mqtt服务的
 *
 */
public class MqttService extends Service {
    /**
     * Shared by this service and GrayInnerService, so both post their notification under the same
     * id.
     */
    public final int notificationId = 4616;
    public String channelId = "travel_driver_id";
    public CommonEvent<Object> commonEvent;
    public TripEvent<Object> tripEvent;
    public MqttAndroidClient client;
    public MqttConnectOptions connectOptions;
    public final IMqttActionListener connectListener;
    public final MqttCallback mqttCallback;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the service; onDestroy
     * clears its queue so no retry runs after shutdown.
     */
    private final Handler reconnectHandler = new Handler();
    {
        connectListener = new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken iMqttToken) {
                LogUtils.e("mqtt连接服务器成功");
                MqttManager.connected = true;
            }

            @Override
            public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                LogUtils.e("mqtt连接服务器失败" + throwable.toString());
                MqttManager.connected = false;
                EventBus.getDefault().post(new MqttStateEvent(2));
                reconnect();
            }
        };

        mqttCallback = new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean b, String s) {
                LogUtils.e("mqtt连接服务器完成");
                // Set here as well as in onSuccess, so reconnects made by the library's automatic
                // reconnect also mark the connection as up.
                MqttManager.connected = true;
                EventBus.getDefault().post(new MqttStateEvent(1));
            }

            @Override
            public void connectionLost(Throwable throwable) {
                LogUtils.e("mqtt断开服务器连接");
                MqttManager.connected = false;
                EventBus.getDefault().post(new MqttStateEvent(3));
                // Each loss and each failed connect queues its own delayed attempt through
                // reconnect.
                reconnect();
            }

            @Override
            public void messageArrived(String s, MqttMessage mqttMessage) {
                try {
                    String data = new String(mqttMessage.getPayload());
                    LogUtils.e("mqtt下发的topic: " + s + "\nmqtt下发的数据是" + data);
                    // Messages on other topics are only logged; a message with a missing or empty
                    // type is dropped before dispatch.
                    if (s.contains("driver/")) {
                        String type = JsonUtils.getString(data, "type");
                        String content = JsonUtils.getString(data, "content");
                        if (StringUtils.isEmpty(type)) return;
                        dispatch(type, content);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("mqtt下发的数据异常: "+Arrays.toString(mqttMessage.getPayload()) +"\ntopic: "+s);
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
            }
        };
    }

    /**
     * type must be non-null, since type.equals is called first. Four codes go out as a CommonEvent
     * with the raw content string, "9010" is parsed into a ChatMessageEvent, "9011" passes content
     * as ChatMessageReadEvent ids, and every other type becomes a TripEvent.
     */
    public final void dispatch(String type, String content) {
        if (type.equals("6010") || type.equals("6020") || type.equals("6030") || type.equals("8001")) {
            commonEvent = new CommonEvent<>();
            commonEvent.setType(type);
            commonEvent.setContent(content);
            EventBus.getDefault().post(commonEvent);
        } else if ("9010".equals(type)) {
            ChatMessageEvent chatMessageEvent = GsonUtils.fromJson(content, ChatMessageEvent.class);
            EventBus.getDefault().post(chatMessageEvent);
        } else if ("9011".equals(type)) {
            ChatMessageReadEvent chatMessageReadEvent = new ChatMessageReadEvent();
            chatMessageReadEvent.setIds(content);
            EventBus.getDefault().post(chatMessageReadEvent);
        } else {
            tripEvent = new TripEvent<>();
            tripEvent.setType(type);
            tripEvent.setContent(content);
            // Only the five listed codes replace the raw string with a parsed object; type "1002"
            // posts a TripEvent whose content is a TripContinueEvent, while an unlisted type keeps
            // the string.
            switch (type) {
                case "1001":
                    tripEvent.setContent(GsonUtils.fromJson(content, TripFoundEvent.class));
                    break;
                case "1002":
                    tripEvent.setContent(GsonUtils.fromJson(content, TripContinueEvent.class));
                    break;
                case "1301":
                    tripEvent.setContent(GsonUtils.fromJson(content, BaseTripEvent.class));
                    break;
                case "6001":
                    tripEvent.setContent(GsonUtils.fromJson(content, TripModifyDestinationEvent.class));
                    break;
                case "1801":
                    // For this code only the nested "detail" field of content is parsed into an
                    // OrderDetailBean.
                    OrderDetailBean orderDetailBean = GsonUtils.fromJson(JsonUtils.getString(content, "detail"), OrderDetailBean.class);
                    tripEvent.setContent(orderDetailBean);
                    break;
            }
            EventBus.getDefault().post(tripEvent);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            LogUtils.e("关闭mqtt服务");
            disconnectClient();
            MqttManager.connected = false;
            EventBus.getDefault().post(new MqttStateEvent(4));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept outside the try so pending retries are cancelled even if disconnecting throws.
        reconnectHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("mqtt启动服务了");
        // The old client is torn down first so configureClient gets a new one from MqttManager;
        // configureClient must run before connect, which needs both client and connectOptions.
        disconnectClient();
        startGrayInnerService();
        //配置客户端
        configureClient();
        //连接mqtt服务器
        connect();
        // START_STICKY asks the system to restart the service after it is killed, running this
        // method again with a null intent.
        return START_STICKY;
    }

    /**
     * 连接mqtt服务器
     */
    public final void connect() {
        try {
            // Does nothing when configureClient left client null or it is already connected; the
            // outcome arrives in connectListener.
            if (client != null && !client.isConnected()) {
                client.connect(connectOptions, null, connectListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void configureClient() {
        try {
            // disconnectClient cleared MqttManager's client, so this builds a new one with a new
            // id; if it comes back null, the NullPointerException is caught and connect then does
            // nothing.
            client = MqttManager.getMqttClient();
            client.setCallback(mqttCallback);
            connectOptions = new MqttConnectOptions();
            connectOptions.setCleanSession(true);
            connectOptions.setUserName(MqttManager.username);
            connectOptions.setPassword(MqttManager.password.toCharArray());
            // Timeout and keep-alive are both 5 seconds; the library's automatic reconnect runs
            // alongside this service's own three-second retry.
            connectOptions.setConnectionTimeout(5);
            connectOptions.setKeepAliveInterval(5);
            connectOptions.setAutomaticReconnect(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动mqtt通用服务
     */
    public final void startGrayInnerService() {
        // Posts this service's foreground notification, then starts GrayInnerService, which posts
        // one under the same id and at once removes it and stops.
        Intent intent = new Intent(this, GrayInnerService.class);
        startForegroundNotification("", notificationId);
        startService(intent);
    }

    /**
     * 3s后重连mqtt服务器
     */
    public final void reconnect() {
        try {
            // doConnect runs on the Handler's thread after 3000 ms; each call queues one more
            // attempt.
            reconnectHandler.postDelayed(this::doConnect, 3 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doConnect() {
        if (client != null && !client.isConnected()) {
            client.connect(connectOptions, null, connectListener);
        }
    }

    /**
     * 通用服务内部类
     */
    public class GrayInnerService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        /**
         * stopForeground(true) removes the notification posted just before, and stopSelf ends this
         * service in the same call.
         */
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            LogUtils.e("mqtt启动服务了");
            startForegroundNotification("", notificationId);
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
    }

    public final void disconnectClient() {
        try {
            LogUtils.e("刷新mqtt服务");
            // destory unregisters, closes, disconnects and nulls the shared client before this
            // field is disconnected too; on the first start client is still null, so the
            // NullPointerException is caught and printed.
            MqttManager.destory();
            client.disconnect();
            client = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startForegroundNotification(String title, int notificationId) {
        Notification notification = null;
        // Android O and later need a notification channel; creating one with an existing id makes
        // no duplicate, so each call can repeat it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Uri soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
            NotificationChannel mChannel = new NotificationChannel(channelId, "travel_driver_channel_mqtt", NotificationManager.IMPORTANCE_LOW);
            mChannel.setDescription("司机端后台服务");
            // 设置通知出现时的声音
            mChannel.setSound(soundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
            Notification.Builder builder = new Notification.Builder(this, channelId);
            builder.setChannelId(channelId);
            builder.setSmallIcon(R.mipmap.app_logo);
            builder.setContentTitle(getString(R.string.app_name));
            builder.setContentText(title);
            notification = builder.build();
        } else {
            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(R.mipmap.app_logo);
            builder.setContentTitle(getString(R.string.app_name));
            builder.setContentText(title);
            notification = builder.build();
        }
        // The first assignment replaces any flags the builder set, then the no-clear and
        // foreground-service flags are ORed in.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.flags = notification.flags | Notification.FLAG_NO_CLEAR;
        notification.flags = notification.flags | Notification.FLAG_FOREGROUND_SERVICE;
        startForeground(notificationId, notification);
    }
}
