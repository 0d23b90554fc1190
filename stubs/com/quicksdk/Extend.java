// Stand-in for QuickSDK's Extend: the channel SDK is not rebuilt here.
package com.quicksdk;

import android.app.Activity;
import android.provider.Settings;

public class Extend {
    private static Extend mInstance;

    public static Extend getInstance() {
        if (mInstance == null) {
            mInstance = new Extend();
        }
        return mInstance;
    }

    public String getDeviceID(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
