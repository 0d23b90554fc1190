/*
 * Checks that AppActivity's lifecycle calls reach the SDK, and that activity result 200 starts the
 * SDK init.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

// QuickMgr's state lives on from one step to the next, in this class's own JVM.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LifeCycleTest {

    @Test
    public void a_activityResult200StartsTheSdkInit() {
        // get() skips onCreate, so initSDK never runs; the init logged below can only come from
        // request code 200.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).get();
        QuickMgr.getInstance().init(activity, activity);
        activity.onActivityResult(200, 0, null);

        assertTrue(Scripts.logs("QuickMgr").contains("初始化成功"));
    }

    @Test
    public void b_lifeCycleReachesTheSdk() {
        // setup() already creates, starts and resumes the activity, which is why the expected log
        // opens with onStart and onResume.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        controller.pause().stop().restart().resume().newIntent(new Intent());
        controller.get().onActivityResult(7, 0, null);
        controller.get().onRequestPermissionsResult(1, new String[] {"p"}, new int[] {0});

        assertEquals(Arrays.asList("onStart", "onResume", "onPause", "onStop", "onRestart", "onStart", "onResume",
                "onNewIntent", "onActivityResult 7"), Scripts.logs("Sdk"));
        // The permission answer shows in QuickMgr's log, not in the SDK's.
        assertTrue(Scripts.logs("QuickMgr").contains("申请权限成功"));
    }
}
