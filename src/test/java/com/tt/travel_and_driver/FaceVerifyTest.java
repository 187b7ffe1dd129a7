package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.tt.travel_and_driver.distinguish.FaceDistinguishActivity;
import com.tt.travel_and_driver.distinguish.FaceDistinguishExplainActivity;
import com.tt.travel_and_driver.distinguish.FaceDistinguishResultActivity;

import org.junit.Test;

import java.io.IOException;

/** Job 68: going on duty asks for face verification; the camera's snapshot is uploaded and checked. */
public class FaceVerifyTest extends AppFlow {

    /** Consent is kept in its own preferences; each test starts without it. */
    @Override
    boolean start() throws Exception {
        SPUtils.getInstance("faceDistinguish").remove("clause");
        return super.start();
    }

    @Override
    void stop() throws IOException {
        super.stop();
        SPUtils.getInstance("faceDistinguish").remove("clause");
    }

    /** Logs in, taps 上班 and gets code 990001: the explanation, consent, then the camera screen. */
    void toCamera() throws Exception {
        assertTrue(start());
        login();
        backend.answer("driver/driver/status", "{\"code\":990001,\"msg\":\"请先进行人脸识别\",\"data\":null}");
        step("click 授权");
        step("click btn_main_start_car");
        assertEquals(FaceDistinguishExplainActivity.class, top().activity().getClass());
        assertFalse(top().activity().findViewById(R.id.next_ace).isEnabled());
        step("click read_author_cx_cb");
        assertTrue(top().activity().findViewById(R.id.next_ace).isEnabled());
        step("click next_ace");
        assertEquals(FaceDistinguishActivity.class, top().activity().getClass());
    }

    /** The capture button, then the camera's picture (the runner's photo step): uploaded and checked. */
    void snapshot() throws Exception {
        step("click face_capture");
        deliverPhoto("driver/driver/faceDetect");
    }

    @Override
    @Test
    public void run() throws Exception {
        try {
            toCamera();
            snapshot();
            assertTrue(backend.last("driver/driver/faceDetect").body.matches("\\{\"faceImage\":\"http[^\"]+\\.png\"}"));
            assertEquals(FaceDistinguishResultActivity.class, top().activity().getClass());
            assertEquals("认证成功", text(R.id.face_result_title));
            step("click next_ace");
            assertEquals(MainActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** A face that does not match: the failure screen, and "再试一次" goes back to the camera. */
    @Test
    public void failed() throws Exception {
        try {
            toCamera();
            backend.answer("driver/driver/faceDetect", "{\"code\":200,\"msg\":\"success\",\"data\":{\"confidence\":false}}");
            snapshot();
            assertEquals("认证失败", text(R.id.face_result_title));
            step("click next_ace");
            assertEquals(FaceDistinguishActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }
}
