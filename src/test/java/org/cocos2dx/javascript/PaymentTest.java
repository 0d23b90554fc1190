/*
 * Checks that an order from the script reaches the SDK, and that the Payment stub's unpaid answer,
 * with the order's id and its passed-through extras, shows in QuickMgr's log.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Test
    public void orderGoesToTheSdkAndTheUnpaidAnswerComesBack() {
        Scripts.start();
        QuickMgr.pay("{\"orderID\":\"order-1\",\"goodsName\":\"gems\",\"goodsID\":\"g1\",\"count\":1,\"amount\":6,"
                + "\"areaId\":\"7\",\"name\":\"hero\",\"uid\":\"r1\",\"extras_params\":\"x=1\"}");

        List<String> logs = Scripts.logs("QuickMgr");
        assertTrue(logs.contains("透传参数：x=1"));
        assertTrue(logs.contains("支付失败:pay failed,cpOrderID:order-1,message:unpaid"));
    }
}
