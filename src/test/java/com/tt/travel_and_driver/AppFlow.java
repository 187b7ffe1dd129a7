package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Steps the certification and document tests share: a first start and a picked photo. */
abstract class AppFlow extends RunApp {
    private int photos;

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
        ArrayList<Photo> list = new ArrayList<>(ReflectionHelpers.<List<Photo>>getField(picker, "kept"));//the ones chosen before stay, as the picker returns them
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
