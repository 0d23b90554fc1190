// Stand-in for QuickSDK's ExitNotifier: the channel sign-in and billing SDK is not rebuilt here.
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String code, String msg);
}
