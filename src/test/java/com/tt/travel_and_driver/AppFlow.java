package com.tt.travel_and_driver;

import com.tt.travel_and_driver.base.utils.TravelSpUtils;

import java.io.IOException;

/** Steps the certification and document tests share: a first start and a picked photo. */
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
        int before = backend.requests().size();
        step("photo");
        for (int i = 0; i < 40 && backend.requests().subList(before, backend.requests().size()).stream().noneMatch(r -> r.path.startsWith(until)); i++) {
            step("wait 250");
        }
        step("wait 800");
    }
}
