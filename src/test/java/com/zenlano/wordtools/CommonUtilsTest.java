package com.zenlano.wordtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenlano.wordtools.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.CommonUtils;

/** The login and VIP gates: no user, a user who never paid, an expired and a running membership. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    @Test
    public void noUserIsNeitherLoggedInNorVip() {
        assertFalse(CommonUtils.isWechatLoggedIn());
        assertFalse(CommonUtils.isVipActive());
        assertNull(CommonUtils.readSavedUser());
    }

    @Test
    public void membershipFollowsVipExpireTime() {
        UserBean user = TestSupport.login("gate-user");
        assertEquals(0, user.getVip_expire_time());
        assertTrue(CommonUtils.isWechatLoggedIn());
        assertFalse(CommonUtils.isVipActive());
        assertFalse(CommonUtils.isVip("official"));

        user.vip_expire_time = System.currentTimeMillis() / 1000 - 60;
        CommonUtils.saveUser(user, false);
        assertTrue(CommonUtils.isWechatLoggedIn());
        assertFalse(CommonUtils.isVipActive());

        TestSupport.makeVip(user);
        assertTrue(CommonUtils.isVipActive());
        assertTrue(CommonUtils.isVip("official"));
        assertFalse(CommonUtils.isVip("huawei"));
        // the saved copy is what the next start reads
        assertEquals(user.unique_id, CommonUtils.readSavedUser().unique_id);
        assertTrue(CommonUtils.readSavedUser().getVip_expire_time() > System.currentTimeMillis() / 1000);

        TestSupport.logout();
        assertFalse(CommonUtils.isWechatLoggedIn());
        assertFalse(CommonUtils.isVipActive());
    }
}
