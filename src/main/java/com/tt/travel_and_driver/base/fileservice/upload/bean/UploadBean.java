package com.tt.travel_and_driver.base.fileservice.upload.bean;

/**
 * An uploaded file: its object key in the storage and its public address.
 */
public class UploadBean {
    private String objectKey;
    private String url;

    public UploadBean() {
    }

    public UploadBean(String objectKey, String url) {
        this.objectKey = objectKey;
        this.url = url;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
