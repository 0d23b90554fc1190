// Stand-in for QuickSDK's PayNotifier: the channel sign-in and billing SDK is not rebuilt here.
package com.quicksdk.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

    void onCancel(String cpOrderID);

    void onFailed(String cpOrderID, String errorCode, String errorMsg);
}
