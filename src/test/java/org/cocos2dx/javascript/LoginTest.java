/*
 * Walks QuickMgr's login through a failed init, repeated logins, cancel and failure, and a channel
 * that keeps its answer. Later steps start from the state that earlier ones leave behind.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.notifier.LoginNotifier;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

// QuickMgr's state lives on from one step to the next, in this class's own JVM.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginTest {

    @Test
    public void a_loginBeforeInitOrAfterAFailedInitStartsInitOnly() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).get();
        BridgeTools.getInstance().init(activity);
        QuickMgr.getInstance().init(activity, activity);
        // Swaps the SDK singleton through reflection for one whose init reports failure, so the
        // first login meets a failed init.
        Field sdk = Sdk.class.getDeclaredField("mInstance");
        sdk.setAccessible(true);
        sdk.set(null, new Sdk() {
            @Override
            public void init(Activity activity, String productCode, String productKey) {
                QuickSDK.getInstance().getInitNotifier().onFailed("-1", "network");
            }
        });
        QuickMgr.login();
        // Clearing the field makes Sdk.getInstance build a fresh stub, whose init succeeds for the
        // second login.
        sdk.set(null, null);
        QuickMgr.login();

        List<String> logs = Scripts.logs("QuickMgr");
        int failed = logs.indexOf("初始化失败:-1");
        assertTrue(failed >= 0 && failed < logs.indexOf("初始化成功"));
        Scripts.waitForTimer();
        // Even past the timer, neither login that only started the init gave the script an answer
        // or a login call.
        assertTrue(Scripts.called("sdk_loginReturn").isEmpty());
        assertTrue(Scripts.called("sdk_loginCall").isEmpty());
    }

    @Test
    public void b_loginAnswersTheScriptOnceUntilChangeOnLogin() {
        AppActivity activity = Scripts.start();
        // The Extend stub reads this id and the User stub signs in under it, so uid and device_id
        // both come out as device-1.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        QuickMgr.login();
        QuickMgr.login();
        assertEquals(1, Scripts.called("sdk_loginReturn").size());

        // changeOnLogin reopens login; the User stub's random token shows that the new answer came
        // from a fresh SDK login.
        QuickMgr.changeOnLogin();
        QuickMgr.login();
        List<String> answers = Scripts.called("sdk_loginReturn");
        JSONObject answer = JSON.parseObject(answers.get(0));
        assertEquals("device-1", answer.getString("uid"));
        assertEquals("device-1", answer.getString("device_id"));
        assertEquals(0, answer.getIntValue("channel_code"));
        assertNotEquals(answer.getString("token"), JSON.parseObject(answers.get(1)).getString("token"));
    }

    @Test
    public void c_cancelAndFailureTellTheScriptAndAllowAnotherLogin() {
        Scripts.start();
        // Cancel and failure each tell the script and reopen login, so both of the following
        // logins are answered.
        LoginNotifier sdkLogin = QuickSDK.getInstance().getLoginNotifier();
        sdkLogin.onCancel();
        QuickMgr.login();
        sdkLogin.onFailed("-1", "network");
        QuickMgr.login();

        assertEquals(2, Scripts.called("sdk_loginFailed").size());
        assertEquals(2, Scripts.called("sdk_loginReturn").size());
    }

    @Test
    public void d_channel102HandsTheKeptAnswerToTheNextLoginOnce() {
        // The AppConfig stub reads this property, so QuickMgr runs as channel 102; the property is
        // cleared afterwards for the rest of the JVM.
        System.setProperty("quicksdk.channelType", "102");
        Scripts.start();
        for (int i = 0; i < 3; i++) {
            QuickMgr.changeOnLogin();
            QuickMgr.login();
        }
        System.clearProperty("quicksdk.channelType");

        List<String> answers = Scripts.called("sdk_loginReturn");
        assertEquals(102, JSON.parseObject(answers.get(0)).getIntValue("channel_code"));
        // The first answer is kept and handed unchanged to the next login, once: the third login
        // gets a new one.
        assertEquals(answers.get(0), answers.get(1));
        assertNotEquals(answers.get(1), answers.get(2));
    }
}
