/*
 * Holds app version data on top of PageInfo and answers update questions from it. hasNewVersion
 * compares versionCode with a fixed threshold, and isForceUpdate and mustUpdate both test
 * mustUpgrade. Every field is a plain mutable property that keeps its Java default, zero or null,
 * until set.
 */
package com.bridavo.doctor.bean.main;

import com.bridavo.doctor.base.PageInfo;

public class AppInfo extends PageInfo {
    private int appType;
    private String downloadUrl;
    private long id;
    private int mustUpgrade;
    private String newestVersion;
    private int platForm;
    private int versionCode;
    private String versionMessage;

    /**
     * Strictly greater than 130: versionCode 131 gives true, 130 or less gives false, and an unset
     * versionCode of 0 also gives false.
     */
    public boolean hasNewVersion() {
        return this.versionCode > 130;
    }

    public int getAppType() {
        return this.appType;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public long getId() {
        return this.id;
    }

    public int getMustUpgrade() {
        return this.mustUpgrade;
    }

    public String getNewestVersion() {
        return this.newestVersion;
    }

    public int getPlatForm() {
        return this.platForm;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getVersionMessage() {
        return this.versionMessage;
    }

    /**
     * Only the value 1 counts; 0, 2 or any other value gives false. mustUpdate below applies the
     * identical test, so the two methods always return the same result.
     */
    public boolean isForceUpdate() {
        return this.mustUpgrade == 1;
    }

    public boolean mustUpdate() {
        return this.mustUpgrade == 1;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMustUpgrade(int mustUpgrade) {
        this.mustUpgrade = mustUpgrade;
    }

    public void setNewestVersion(String newestVersion) {
        this.newestVersion = newestVersion;
    }

    public void setPlatForm(int platForm) {
        this.platForm = platForm;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionMessage(String versionMessage) {
        this.versionMessage = versionMessage;
    }

    @Override
    public String toString() {
        // versionCode is printed last although it is declared before versionMessage; string fields
        // are concatenated as they are, so a null appears as null inside the quotes.
        return "AppInfo{appType=" + this.appType + ", downloadUrl='" + this.downloadUrl + '\'' + ", id=" + this.id + ", mustUpgrade=" + this.mustUpgrade + ", newestVersion='" + this.newestVersion + '\'' + ", platForm=" + this.platForm + ", versionMessage='" + this.versionMessage + '\'' + ", versionCode=" + this.versionCode + '}';
    }
}
