/*
 * Drives the driver-status call end to end against a MockWebServer on loopback, with the server's
 * replies queued by each test. NetManager's static base URL is pointed at that server. The
 * observer's callbacks store their outcome in a shared field, which the tests assert on together
 * with the request the server recorded. Three cases are checked: a success envelope, an error code
 * in the envelope, and a dropped connection, each reaching the expected callback.
 */
package com.tt.travel_and_driver.base.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.main.service.MainService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * A first-commit service call, made by NetManager and run by RxJavaNetUnit, against a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class NetRequestTest {
    private MockWebServer server;
    /**
     * Holds a tag, "suc" or "fail", followed by either the bean or the failure strings. JUnit
     * creates a new instance for each test, so it starts null every time.
     */
    private Object[] result;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system choose a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Set before any request is built in the test, so the NetManager created in the call below
        // sends to this server.
        NetManager.baseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Sends orderTake 1 as an unencrypted body, then waits up to ten seconds for a callback. Each
     * round it sleeps 10 ms and idles the main looper, so any callback posted to the main thread
     * gets to run.
     */
    private void changeDriverStatus() throws InterruptedException {
        TravelRequest request = new TravelRequest();
        request.put("orderTake", 1);
        new RxJavaNetUnit<BaseDataBean<Object>>()
                .setObservable(new NetManager().create(MainService.class).changeDriverStatus(request.getFinalRequetBodyNoEncrypt()))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onSuc(BaseDataBean<Object> bean) {
                        result = new Object[]{"suc", bean};
                    }

                    @Override
                    public void onFail(String... s) {
                        result = new Object[]{"fail", s};
                    }
                });
        long deadline = System.currentTimeMillis() + 10000;
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void successEnvelopeReachesOnSucWithTheTokenSent() throws Exception {
        TravelSpUtils.put(TravelSpUtils.TOKEN, "tok-1");
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":{\"orderTake\":1}}"));
        changeDriverStatus();
        assertEquals("suc", result[0]);
        assertEquals("ok", ((BaseDataBean<?>) result[1]).getMsg());
        RecordedRequest recorded = server.takeRequest();
        assertEquals("/driver/driver/status", recorded.getPath());
        assertEquals("tok-1", recorded.getHeader("token"));
        // The body carries the map exactly as it was put, with no encryption or wrapping.
        assertEquals("{\"orderTake\":1}", recorded.getBody().readUtf8());
    }

    @Test
    public void errorEnvelopeReachesOnFailWithCodeAndMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":990001,\"msg\":\"需要人脸核验\",\"data\":null}"));
        changeDriverStatus();
        assertEquals("fail", result[0]);
        // With code 990001 instead of 200, onFail receives the code as text followed by the
        // message.
        assertArrayEquals(new String[]{"990001", "需要人脸核验"}, (String[]) result[1]);
    }

    @Test
    public void droppedConnectionReachesOnFail() throws Exception {
        // The server closes the socket before sending anything, so there is no envelope, and the
        // first failure string is the observer's network-error code.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        changeDriverStatus();
        assertEquals("fail", result[0]);
        assertEquals(BaseObserver.NET_ERROR_CODE, ((String[]) result[1])[0]);
    }
}
