// Stand-in for the AppUpdate library (not served): only the members this app calls.
package com.azhon.appupdate.config;

/** Options of the update dialog and download; colours are ARGB values (0: platform default). */
public class UpdateConfiguration {
    boolean enableLog;
    boolean showBgdToast = true;
    boolean forcedUpgrade;
    boolean showNotification = true;
    int dialogButtonColor;
    int dialogButtonTextColor;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setDialogButtonColor(int color) {
        dialogButtonColor = color;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int color) {
        dialogButtonTextColor = color;
        return this;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public int getDialogButtonColor() {
        return dialogButtonColor;
    }

    public int getDialogButtonTextColor() {
        return dialogButtonTextColor;
    }
}
