// Stand-in for QuickSDK's User: the channel sign-in SDK is not rebuilt here.
// Login signs a guest in under the device's id; the last role reported is kept.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
    private static User mInstance;
    private GameRoleInfo gameRoleInfo;
    private boolean isCreate;

    public static User getInstance() {
        if (mInstance == null) {
            mInstance = new User();
        }
        return mInstance;
    }

    public void login(Activity activity) {
        String uid = Extend.getInstance().getDeviceID(activity);
        UserInfo info = new UserInfo(uid, UUID.randomUUID().toString(), "guest");
        QuickSDK.getInstance().getLoginNotifier().onSuccess(info);
    }

    public void logout(Activity activity) {
        QuickSDK.getInstance().getLogoutNotifier().onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
        this.gameRoleInfo = roleInfo;
        this.isCreate = isCreate;
    }

    public GameRoleInfo getGameRoleInfo() {
        return this.gameRoleInfo;
    }

    public boolean isCreate() {
        return this.isCreate;
    }
}
