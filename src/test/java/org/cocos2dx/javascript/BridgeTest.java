/*
 * Checks the bridge to the game's script: CallJS turns a function name and one argument into a
 * call, which the engine stub only logs, and JAVALog writes under the BridgeTools tag.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    @Test
    public void callJsEvaluatesTheCallAndJavaLogLogs() {
        Scripts.start();
        BridgeTools.CallJS("window.sdkTools.sdk_test", "{\"a\":1}");
        BridgeTools.JAVALog("from the script");

        assertTrue(Scripts.logs("Cocos2dxJavascriptJavaBridge").contains("evalString :window.sdkTools.sdk_test({\"a\":1})"));
        assertTrue(Scripts.logs("BridgeTools").contains("from the script"));
        assertEquals("100", QuickMgr.getChannelName());
    }
}
