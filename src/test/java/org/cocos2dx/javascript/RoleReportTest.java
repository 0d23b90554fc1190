/*
 * Checks how QuickMgr reports a role to the SDK, read back from the User stub, which keeps the
 * last report.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quicksdk.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoleReportTest {
    /**
     * Role fields that both tests share; neither areaName nor checkpoints is among them.
     */
    private static final String ROLE = "\"areaId\":\"7\",\"name\":\"hero\",\"uid\":\"r1\",\"level\":\"3\",\"vip\":\"0\","
            + "\"rmb\":\"0\",\"CE\":\"100\"";

    @Test
    public void newRoleIsReportedWithTheFallbacks() {
        Scripts.start();
        // Without areaName, the server name is built from areaId, so 7 becomes "7服"; without
        // checkpoints, the profession id is empty. Type create marks a new role.
        QuickMgr.setUserInfo("{\"type\":\"create\"," + ROLE + "}");

        assertTrue(User.getInstance().isCreate());
        assertEquals("7服", User.getInstance().getGameRoleInfo().getServerName());
        assertEquals("", User.getInstance().getGameRoleInfo().getProfessionId());
    }

    @Test
    public void areaNameAndCheckpointsAreReportedAsGiven() {
        Scripts.start();
        // Type levelUp is not a creation, and the given areaName and checkpoints are used as they
        // are.
        QuickMgr.setUserInfo("{\"type\":\"levelUp\",\"areaName\":\"S7\",\"checkpoints\":\"3-2\"," + ROLE + "}");

        assertFalse(User.getInstance().isCreate());
        assertEquals("S7", User.getInstance().getGameRoleInfo().getServerName());
        assertEquals("3-2", User.getInstance().getGameRoleInfo().getProfessionId());
    }
}
