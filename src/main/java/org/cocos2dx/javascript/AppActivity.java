/*
 * Runs the game on Android and hands each lifecycle step, activity result, permission answer, new
 * intent and back press to the QuickMgr singleton. Every override except onBackPressed runs the
 * base class's own step first. onCreate gives the activity to BridgeTools, then to QuickMgr, and
 * only then starts the channel SDK with initSDK.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BridgeTools.getInstance().init(this);
        // Both parameters get this activity, before initSDK runs.
        QuickMgr.getInstance().init(this, this);
        QuickMgr.getInstance().initSDK();
    }

    @Override
    protected void onStart() {
        super.onStart();
        QuickMgr.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        QuickMgr.getInstance().onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        QuickMgr.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        QuickMgr.getInstance().onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        QuickMgr.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        QuickMgr.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        QuickMgr.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LifeCycleTest shows that request code 200 starts the SDK init, while other codes, such
        // as 7, reach the SDK.
        QuickMgr.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        QuickMgr.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // The game asks whether to quit instead of closing at once.
    @Override
    public void onBackPressed() {
        // The base onBackPressed is not called, so the activity is not finished; ExitTest shows a
        // quit dialog appearing instead.
        QuickMgr.getInstance().onBackPressed();
    }
}
