/*
 * IM login credentials that can be passed between Android components: the Parcel constructor and
 * writeToParcel move the three strings in the same fixed order, and CREATOR is what the framework
 * uses to rebuild instances.
 */
package com.bridavo.doctor.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * IM 账号：userName 为 IM 用户 ID，userSig 为登录签名，alias 为推送别名
 */
public class ImUserInfoBean implements Parcelable {
    private String userName;
    private String userSig;
    private String alias;

    public ImUserInfoBean() {
    }

    /**
     * Reads userName, userSig, alias in the order writeToParcel writes them; reordering either
     * side swaps fields on rebuild.
     */
    protected ImUserInfoBean(Parcel in) {
        this.userName = in.readString();
        this.userSig = in.readString();
        this.alias = in.readString();
    }

    /**
     * Required public static field for Parcelable; the framework looks it up by name.
     */
    public static final Creator<ImUserInfoBean> CREATOR = new Creator<ImUserInfoBean>() {
        @Override
        public ImUserInfoBean createFromParcel(Parcel in) {
            return new ImUserInfoBean(in);
        }

        @Override
        public ImUserInfoBean[] newArray(int size) {
            return new ImUserInfoBean[size];
        }
    };

    /**
     * No file descriptors are written, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userName);
        dest.writeString(this.userSig);
        dest.writeString(this.alias);
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserSig() {
        return this.userSig;
    }

    public String getAlias() {
        return this.alias;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
