// Stand-in for QuickSDK's Payment: billing is not rebuilt here, and this stand-in never takes a payment:
// every order is answered unpaid.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static Payment mInstance;

    public static Payment getInstance() {
        if (mInstance == null) {
            mInstance = new Payment();
        }
        return mInstance;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "unpaid", "no billing here");
    }
}
