// Stand-in for the MqttAndroidClient library (not served): only the members this app calls.
package info.mqtt.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * A thin wrapper over paho's MqttAsyncClient. Callbacks and listeners run on the main thread;
 * no method throws a checked exception: connect failures go to the listener, other failures are
 * logged.
 */
public class MqttAndroidClient {
    private static final String TAG = "MqttAndroidClient";
    private final MqttAsyncClient client;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean closed;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        try {
            // The real client routes its calls through a bound Android service. This stub runs
            // paho's MqttAsyncClient in the app's own process with MemoryPersistence, so nothing
            // survives the process.
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean isConnected() {
        return !closed && client.isConnected();
    }

    public void setCallback(MqttCallback callback) {
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                if (callback instanceof MqttCallbackExtended) {
                    main.post(() -> ((MqttCallbackExtended) callback).connectComplete(reconnect, serverURI));
                }
            }

            @Override
            public void connectionLost(Throwable cause) {
                main.post(() -> callback.connectionLost(cause));
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                main.post(() -> {
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        Log.e(TAG, "messageArrived", e);
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                main.post(() -> callback.deliveryComplete(token));
            }
        });
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener listener) {
        IMqttActionListener onMain = new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                if (listener != null) {
                    main.post(() -> listener.onSuccess(token));
                }
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
                if (listener != null) {
                    main.post(() -> listener.onFailure(token, exception));
                }
            }
        };
        try {
            return client.connect(options, userContext, onMain);
        } catch (MqttException e) {
            if (e.getReasonCode() != MqttException.REASON_CODE_CONNECT_IN_PROGRESS) {
                onMain.onFailure(null, e);
            }
            return null;
        }
    }

    public IMqttToken subscribe(String topic, int qos) {
        try {
            return client.subscribe(topic, qos);
        } catch (MqttException e) {
            Log.e(TAG, "subscribe " + topic, e);
            return null;
        }
    }

    public IMqttToken unsubscribe(String topic) {
        try {
            return client.unsubscribe(topic);
        } catch (MqttException e) {
            Log.e(TAG, "unsubscribe " + topic, e);
            return null;
        }
    }

    public IMqttDeliveryToken publish(String topic, byte[] payload, int qos, boolean retained) {
        try {
            return client.publish(topic, payload, qos, retained);
        } catch (MqttException e) {
            Log.e(TAG, "publish " + topic, e);
            return null;
        }
    }

    /** Does nothing when the client is not connected or already closed. */
    public IMqttToken disconnect() {
        if (!isConnected()) {
            return null;
        }
        try {
            return client.disconnect();
        } catch (MqttException e) {
            Log.e(TAG, "disconnect", e);
            return null;
        }
    }

    /** Stops the callbacks: the client no longer reports to the app. */
    public void unregisterResources() {
        // The real method also unbinds the service and unregisters its broadcast receiver. This
        // stub only clears paho's callback, so the connection stays open until disconnect() or
        // close() is called.
        client.setCallback(null);
    }

    /** Drops the connection at once and frees the client; it cannot connect again. */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            if (client.isConnected()) {
                client.disconnectForcibly(0, 1000);
            }
            client.close();
        } catch (MqttException e) {
            Log.e(TAG, "close", e);
        }
    }
}
