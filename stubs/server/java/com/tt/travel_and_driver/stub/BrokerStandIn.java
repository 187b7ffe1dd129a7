// The push side of the backend stand-in: a real MQTT broker (Moquette) run in-process on 127.0.0.1
// on a free port, for tests and the start runner, in memory only (no persistence, no telemetry, no
// websocket). publish(topic, json) plays the backend's pushes; the topics the app subscribes to and
// the messages it publishes are kept.
package com.tt.travel_and_driver.stub;

import java.io.Closeable;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

public class BrokerStandIn implements Closeable {
    /** A message that a client published. */
    public static class Message {
        public final String clientId;
        public final String topic;
        public final String payload;

        Message(String clientId, String topic, String payload) {
            this.clientId = clientId;
            this.topic = topic;
            this.payload = payload;
        }

        @Override
        public String toString() {
            return topic + " " + payload;
        }
    }

    private final Server server = new Server();
    private final List<String> subscriptions = new CopyOnWriteArrayList<>();
    private final List<Message> published = new CopyOnWriteArrayList<>();
    private int port;
    private boolean running;

    public BrokerStandIn start() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        org.apache.log4j.Logger log = org.apache.log4j.Logger.getRootLogger();
        if (!log.getAllAppenders().hasMoreElements()) {
            // Moquette logs through log4j: only its warnings, to the console
            log.setLevel(org.apache.log4j.Level.WARN);
            log.addAppender(new org.apache.log4j.ConsoleAppender(new org.apache.log4j.PatternLayout("broker %p: %m%n")));
        }
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("telemetry_enabled", "false");
        config.setProperty("netty.epoll", "false");
        server.startServer(new MemoryConfig(config), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "stand-in";
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                subscriptions.add(message.getTopicFilter());
            }

            @Override
            public void onPublish(InterceptPublishMessage message) {
                published.add(new Message(message.getClientID(), message.getTopicName(),
                        message.getPayload().toString(StandardCharsets.UTF_8)));
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }
        }));
        running = true;
        return this;
    }

    /** The broker address for the app's MQTT client, e.g. tcp://127.0.0.1:40123. */
    public String url() {
        return "tcp://127.0.0.1:" + port;
    }

    /** Sends this message to every client subscribed to the topic (QoS 1, not retained). */
    public void publish(String topic, String json) {
        server.internalPublish(MqttMessageBuilders.publish()
                .topicName(topic)
                .retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(json.getBytes(StandardCharsets.UTF_8)))
                .build(), "backend-stand-in");
    }

    /** The topic filters that clients subscribed to, oldest first. */
    public List<String> subscriptions() {
        return Collections.unmodifiableList(new ArrayList<>(subscriptions));
    }

    /** Waits up to the given time until some client has subscribed to this topic filter. */
    public boolean awaitSubscription(String topic, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!subscriptions.contains(topic)) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            Thread.sleep(20);
        }
        return true;
    }

    /** What clients published (not what publish() sent), oldest first. */
    public List<Message> published() {
        return Collections.unmodifiableList(new ArrayList<>(published));
    }

    @Override
    public void close() {
        if (running) {
            running = false;
            server.stopServer();
        }
    }
}
