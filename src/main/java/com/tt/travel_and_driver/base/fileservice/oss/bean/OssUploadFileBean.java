package com.tt.travel_and_driver.base.fileservice.oss.bean;

/**
 * What the server hands out for one upload to object storage: the (temporary) credentials, where
 * to put the file, and the public address of the stored files.
 */
public class OssUploadFileBean {
    private String accessKeyId;
    private String accessKeySecret;
    /** STS token; empty for plain key credentials. */
    private String securityToken;
    private String expiration;
    /** e.g. https://oss-cn-beijing.aliyuncs.com or a test server's http://127.0.0.1:port */
    private String endpoint;
    private String bucketName;
    /** Object key prefix, e.g. "driver/avatar/". */
    private String dir;
    /** Public base address of the stored objects; when empty the storage's own address is used. */
    private String host;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
