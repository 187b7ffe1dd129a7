// Stand-in for the ZoomPreviewPicture library (not served): only the members this app calls.
package com.previewlibrary.enitity;

/** One picture of a preview: its url or file path. */
public interface IThumbViewInfo {
    String getUrl();
}
