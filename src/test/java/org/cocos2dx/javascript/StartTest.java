/*
 * Checks the app start: the SDK init succeeds, and once the hot check has ended, the script is
 * asked to log in once.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: `mvn -B test -Dtest=StartTest` runs the app and prints its log.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startInitsTheSdkAndAsksForLoginAfterTheHotCheck() throws Exception {
        ShadowLog.stream = System.out;
        // The hot check is marked as ended before the activity starts, so the login request
        // follows QuickMgr's timer.
        QuickMgr.hotCheckEnd();
        Robolectric.buildActivity(AppActivity.class).create().start().resume();

        assertTrue(Scripts.logs("QuickMgr").contains("初始化成功"));
        Scripts.waitForTimer();
        assertEquals(1, Scripts.called("sdk_loginCall").size());
    }
}
