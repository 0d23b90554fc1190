// Stand-in for QuickSDK's UserInfo: the channel sign-in and billing SDK is not rebuilt here.
package com.quicksdk.entity;

public class UserInfo {
    private String uid;
    private String token;
    private String userName;

    public UserInfo(String uid, String token, String userName) {
        this.uid = uid;
        this.token = token;
        this.userName = userName;
    }

    public String getUID() {
        return this.uid;
    }

    public String getToken() {
        return this.token;
    }

    public String getUserName() {
        return this.userName;
    }
}
