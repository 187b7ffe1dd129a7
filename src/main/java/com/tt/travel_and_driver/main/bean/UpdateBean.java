/*
 * Plain serializable record of one app version: download address, id, forced-upgrade flag,
 * platform, version type, release notes, version name, number and time, all held as strings with
 * no parsing or checks. Each field has a matching getter and setter, so whatever fills the object,
 * such as a JSON mapper, and whatever reads it see the same raw text.
 */
package com.tt.travel_and_driver.main.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 升级版本实体类
 */
@Keep
public class UpdateBean implements Serializable {

    /**
     * 下载地址
     */
    private String downloadUrl;
    /**
     * id
     */
    private String id;
    /**
     * 强制升级
     */
    private String mustUpgrade;
    /**
     * 平台
     */
    private String os;
    /**
     * 版本类型
     */
    private String type;
    /**
     * 更新内容
     */
    private String updateContent;
    /**
     * 版本名称
     */
    private String versionName;
    /**
     * 版本号
     */
    private String versionNum;
    /**
     * 版本时间
     */
    private String versionTime;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the flag as raw text, so nothing here decides which values mean a forced upgrade;
     * callers must interpret the string themselves.
     */
    public String getMustUpgrade() {
        return mustUpgrade;
    }

    public String getOs() {
        return os;
    }

    public String getType() {
        return type;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * The number is kept as text, so comparing two versions as strings orders them by characters,
     * for example "9" sorts after "10", unless a caller parses them first.
     */
    public String getVersionNum() {
        return versionNum;
    }

    public String getVersionTime() {
        return versionTime;
    }

    /**
     * Setters store values as given, including null or empty strings, with no validation.
     */
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMustUpgrade(String mustUpgrade) {
        this.mustUpgrade = mustUpgrade;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public void setVersionTime(String versionTime) {
        this.versionTime = versionTime;
    }
}
