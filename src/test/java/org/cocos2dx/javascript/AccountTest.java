/*
 * Checks how QuickMgr carries a logout, a login error and an account switch to the game's script,
 * reading each call back from the log with Scripts.called.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void logoutTellsTheScriptAndClearsTheLogin() {
        Scripts.start();
        QuickMgr.login();
        QuickMgr.logout();
        assertEquals(1, Scripts.called("sdk_loginOut").size());

        // This second login is answered again, so the logout cleared the login that otherwise
        // leaves a repeat login unanswered.
        QuickMgr.login();
        assertEquals(2, Scripts.called("sdk_loginReturn").size());
    }

    @Test
    public void loginErrorLogsOutWithoutTellingTheScript() {
        Scripts.start();
        QuickMgr.login();
        // Logs out on QuickMgr's side only: the success log appears, but the script is not called.
        QuickMgr.loginError();

        assertTrue(Scripts.logs("QuickMgr").contains("注销成功"));
        assertTrue(Scripts.called("sdk_loginOut").isEmpty());
    }

    @Test
    public void accountSwitchFromTheSdkUserCentreReachesTheScript() {
        Scripts.start();
        // Calls the notifier that QuickMgr registered, as the SDK's user centre would;
        // channel_code is 0 because no channel type is set.
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("uid-2", "token-2", "guest"));

        JSONObject account = JSON.parseObject(Scripts.called("sdk_changeAccount").get(0));
        assertEquals("uid-2", account.getString("uid"));
        assertEquals("token-2", account.getString("token"));
        assertEquals(0, account.getIntValue("channel_code"));
    }
}
