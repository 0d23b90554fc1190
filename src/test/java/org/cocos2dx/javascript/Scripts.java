package org.cocos2dx.javascript;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

// What the app logged and what BridgeTools.CallJS handed to the game's script.
class Scripts {

    // As Android starts the app: AppActivity created, started and resumed.
    static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static List<String> called(String function) {
        List<String> params = new ArrayList<>();
        // Only calls under window.sdkTools are matched.
        String start = "CallJS run :window.sdkTools." + function + "(";
        for (String msg : logs("BridgeTools")) {
            if (msg.startsWith(start)) {
                // This cuts the prefix and the closing bracket, leaving the argument:
                // "…sdk_loginReturn({"uid":"a"})" gives {"uid":"a"}.
                params.add(msg.substring(start.length(), msg.length() - 1));
            }
        }
        return params;
    }

    // Past QuickMgr's 500 ms timer, whose CallJS posts to the main looper.
    static void waitForTimer() throws InterruptedException {
        // 800 ms clears the 500 ms timer with 300 ms to spare. The idle then runs the CallJS the
        // timer posted.
        Thread.sleep(800);
        ShadowLooper.idleMainLooper();
    }
}
