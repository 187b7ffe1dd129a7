package com.tt.travel_and_driver;

import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.stub.BackendStandIn;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Steps the certification and document tests share: a first start, a picked photo and a slow upload. */
abstract class AppFlow extends RunApp {
    /** Forgets the login and the privacy consent, so that each start is a first start. */
    static void forget() {
        TravelSpUtils.clearLoginMsg();
        TravelSpUtils.removeKey(WelcomeActivity.AGREE_PRIVACY);
    }

    @Override
    boolean start() throws Exception {
        forget();
        return super.start();
    }

    @Override
    void stop() throws IOException {
        super.stop();
        forget();
    }

    /** The photo picker (the EasyPhotos stand-in on top) gets the runner's picture and returns it to the screen below, which uploads it. */
    void deliverPhoto() throws Exception {
        deliverPhoto("driver-files/");
    }

    /** The runner's photo step, then lets the app run until the stand-in got this path (the upload, the OCR) and its answer arrived. */
    void deliverPhoto(String until) throws Exception {
        deliverPhoto(until, "");
    }

    /** The same with this picture file in place of the stand-in's photo. */
    void deliverPhoto(String until, String picture) throws Exception {
        int before = backend.requests().size();
        step(("photo " + picture).trim());
        for (int i = 0; i < 40 && backend.requests().subList(before, backend.requests().size()).stream().noneMatch(r -> r.path.startsWith(until)); i++) {
            step("wait 250");
        }
        step("wait 800");
    }

    /** A picture of its own: the stand-in's photo with one byte more, so that its upload is told from the others. */
    static File otherPhoto() throws IOException {
        File picture = File.createTempFile("other", ".png");
        picture.deleteOnExit();
        byte[] bytes = Files.readAllBytes(new File("stubs/server/data/files/photo.png").toPath());
        Files.write(picture.toPath(), Arrays.copyOf(bytes, bytes.length + 1));
        return picture;
    }

    /** From now on the stand-in answers the upload (PUT) of this picture only after this time. */
    void slowUpload(File picture, long millis) throws Exception {
        byte[] bytes = Files.readAllBytes(picture.toPath());
        Field field = BackendStandIn.class.getDeclaredField("server");
        field.setAccessible(true);
        MockWebServer server = (MockWebServer) field.get(backend);
        Dispatcher given = server.getDispatcher();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                boolean slow = "PUT".equals(request.getMethod()) && Arrays.equals(request.getBody().clone().readByteArray(), bytes);
                MockResponse response = given.dispatch(request);
                return slow ? response.setHeadersDelay(millis, TimeUnit.MILLISECONDS) : response;
            }
        });
    }

    /** The bytes the stand-in got for this uploaded file's address. */
    byte[] uploaded(String url) {
        return backend.upload(url.substring(backend.url().length()));
    }
}
