package com.tt.travel_and_driver.member.disposition;

import androidx.annotation.Keep;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * A picture for the preview: url is what the preview shows (a local path or a remote URL), and
 * httpUrl the address the picture got once uploaded.
 */
@Keep
public class ImageViewInfo implements IThumbViewInfo {
    private final String url;
    private String httpUrl;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }
}
