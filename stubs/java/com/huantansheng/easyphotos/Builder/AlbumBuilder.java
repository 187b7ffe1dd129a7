// Stand-in for the EasyPhotos library (not served): only the members this app calls.
package com.huantansheng.easyphotos.Builder;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

public class AlbumBuilder {
    private final FragmentActivity activity;
    private final Intent intent;

    public AlbumBuilder(FragmentActivity activity, boolean camera) {
        this.activity = activity;
        intent = new Intent(activity, EasyPhotosActivity.class).putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera);
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        intent.putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, authority);
        return this;
    }

    public AlbumBuilder setCount(int count) {
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        return this;
    }

    /** These stay selected: the result holds them followed by the new picks. */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        intent.putParcelableArrayListExtra(EasyPhotosActivity.EXTRA_SELECTED, selectedPhotos);
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
