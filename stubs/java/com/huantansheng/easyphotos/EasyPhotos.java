// Stand-in for the EasyPhotos library (not served): only the members this app calls.
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Picks pictures with the platform's camera or document picker. The result reaches the calling
 * activity's onActivityResult with an ArrayList of Photo under {@link #RESULT_PHOTOS}.
 */
public final class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    public static AlbumBuilder createCamera(FragmentActivity activity, boolean useWidth) {
        return new AlbumBuilder(activity, true);
    }

    /** The system picker draws its own thumbnails, so the engine is not needed here. */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false);
    }
}
