package com.tt.travel_and_driver.base.fileservice.upload.bean;

import android.net.Uri;

/**
 * A local file chosen for upload: its path, the Uri it was picked as, and its address once uploaded.
 */
public class CommonFileBean {
    private String path;
    private Uri uri;
    private String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
