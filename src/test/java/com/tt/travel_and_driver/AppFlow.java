package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Steps the certification and document tests share: a first start, the login, a picked photo. */
abstract class AppFlow extends RunApp {
    private int photos;

    /** The latest toast's text: the app's toasts are windows with a message view. */
    static String toast() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View message = windows.get(i).findViewById(android.R.id.message);
            if (message instanceof TextView && windows.get(i).isAttachedToWindow()) {
                return ((TextView) message).getText().toString();
            }
        }
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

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

    /** The privacy prompt accepted and the SMS-code login. */
    void login() {
        step("click 同意");
        step("click btn_login_code");
        step("type et_phone 13800138000");
        step("click tv_get_code");
        step("type et_code 123456");
        step("click btn_login");
    }

    String text(int id) {
        return ((TextView) top().activity().findViewById(id)).getText().toString();
    }

    /** The photo picker (the EasyPhotos stand-in on top) returns a picture to the screen below, which uploads it. */
    void deliverPhoto() throws Exception {
        deliverPhoto("driver-files/");
    }

    /** As deliverPhoto, then lets the app run until the stand-in got this path (the upload, the OCR) and its answer arrived. */
    void deliverPhoto(String until) throws Exception {
        Activity picker = top().activity();
        assertEquals(EasyPhotosActivity.class, picker.getClass());
        File file = new File(picker.getCacheDir(), "photo" + (++photos) + ".png");
        Files.copy(Paths.get("stubs/server/data/files/photo.png"), file.toPath());
        ArrayList<Photo> list = new ArrayList<>();
        list.add(new Photo(Uri.fromFile(file), file.getPath()));
        picker.setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, list));
        int before = backend.requests().size();
        picker.finish();
        for (int i = 0; i < 40 && backend.requests().subList(before, backend.requests().size()).stream().noneMatch(r -> r.path.startsWith(until)); i++) {
            step("wait 250");
        }
        step("wait 800");
    }
}
