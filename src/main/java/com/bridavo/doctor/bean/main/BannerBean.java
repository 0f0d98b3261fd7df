/*
 * Mutable carousel item with plain accessors: a name, an image url and a target path.
 */
package com.bridavo.doctor.bean.main;

/**
 * 轮播图；path 为跳转地址（"ReserveActivity" 为原生页面）
 */
public class BannerBean {
    private String bannerName;
    /**
     * Not validated here; any string, including null, is stored as given.
     */
    private String path;
    private String picUrl;

    public String getBannerName() {
        return this.bannerName;
    }

    public String getPath() {
        return this.path;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
