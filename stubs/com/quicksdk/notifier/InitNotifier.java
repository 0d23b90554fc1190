// Stand-in for QuickSDK's InitNotifier: the channel sign-in and billing SDK is not rebuilt here.
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String code, String msg);
}
