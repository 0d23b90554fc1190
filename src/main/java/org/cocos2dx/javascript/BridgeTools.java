/*
 * Keeps a static activity so Java code can call into JavaScript; init must run before CallJS,
 * which uses that activity to reach the GL thread.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class BridgeTools {
    private static BridgeTools mInstace;
    private static String TAG = "BridgeTools";
    private static Cocos2dxActivity mActivity = null;

    public static BridgeTools getInstance() {
        if (mInstace == null) {
            mInstace = new BridgeTools();
        }
        return mInstace;
    }

    public void init(Cocos2dxActivity activity) {
        mActivity = activity;
    }

    public static void JAVALog(String info) {
        Log.d(TAG, info);
    }

    /**
     * The script is plain text joining, so funcParam must already be valid JavaScript:
     * ("window.sdkTools.sdk_loginReturn", "{\"uid\":\"7\"}") evaluates
     * window.sdkTools.sdk_loginReturn({"uid":"7"}), and an empty funcParam gives a call with no
     * arguments.
     */
    public static void CallJS(final String funcName, final String funcParam) {
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String script = funcName + "(" + funcParam + ")";
                Log.d(BridgeTools.TAG, "CallJS run :" + script);
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

    public static void gameExit() {
        System.exit(0);
    }
}
