/*
 * Immutable record of a channel login. Only the open id can be read, and WelretiaSDK.getSDKUserID
 * returns it; toString prints all three values for the login log line.
 */
package com.welretia.sdk;

public class UserInfo {

    private String openId;
    private String userName;
    private String authCode;

    public UserInfo(String openId, String userName, String authCode) {
        this.openId = openId;
        this.userName = userName;
        this.authCode = authCode;
    }

    public String getOpenId() {
        return openId;
    }

    @Override
    public String toString() {
        return "openId=" + openId + ", userName=" + userName + ", authCode=" + authCode;
    }
}
