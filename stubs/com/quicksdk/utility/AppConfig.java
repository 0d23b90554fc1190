// Stand-in for QuickSDK's AppConfig: the channel SDK is not rebuilt here.
// The channel type the app runs as is a setting: the system property quicksdk.channelType, 0 when unset.
package com.quicksdk.utility;

public class AppConfig {
    private static AppConfig mInstance;

    public static AppConfig getInstance() {
        if (mInstance == null) {
            mInstance = new AppConfig();
        }
        return mInstance;
    }

    public int getChannelType() {
        return Integer.getInteger("quicksdk.channelType", 0);
    }
}
