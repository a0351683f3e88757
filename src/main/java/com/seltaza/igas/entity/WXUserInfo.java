/*
 * Carries a WeChat profile between pages as a Parcelable. writeToParcel writes the eight strings
 * in a fixed order, and the Parcel constructor reads them back in that same order through the main
 * constructor. The fields are set only at construction and exposed through getters. They match,
 * one for one, the profile parameters of APIHelper.bindMobile.
 */
package com.seltaza.igas.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A WeChat user's profile, as WeChat sign-in hands it to the app.
 */
public class WXUserInfo implements Parcelable {
    private String openid;
    private String nickname;
    private String sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
    private String unionid;

    public WXUserInfo(String openid, String nickname, String sex, String province, String city, String country,
                      String headimgurl, String unionid) {
        this.openid = openid;
        this.nickname = nickname;
        this.sex = sex;
        this.province = province;
        this.city = city;
        this.country = country;
        this.headimgurl = headimgurl;
        this.unionid = unionid;
    }

    protected WXUserInfo(Parcel in) {
        // The arguments must follow writeToParcel's write order exactly. Java evaluates them left
        // to right, so the first string read becomes openid and the last becomes unionid. A new
        // field has to go at the same position in both places.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString());
    }

    public static final Creator<WXUserInfo> CREATOR = new Creator<WXUserInfo>() {
        @Override
        public WXUserInfo createFromParcel(Parcel in) {
            return new WXUserInfo(in);
        }

        @Override
        public WXUserInfo[] newArray(int size) {
            return new WXUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openid);
        dest.writeString(nickname);
        dest.writeString(sex);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(headimgurl);
        dest.writeString(unionid);
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
