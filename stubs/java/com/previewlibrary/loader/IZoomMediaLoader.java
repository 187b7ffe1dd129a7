// Stand-in for the ZoomPreviewPicture library (not served): only the members this app calls.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads a picture (url or file path) into the preview's ImageView. */
public interface IZoomMediaLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
