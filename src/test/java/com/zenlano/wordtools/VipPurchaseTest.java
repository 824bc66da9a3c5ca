package com.zenlano.wordtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.PayResultActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.display.PriceLoader;
import app.util.CommonUtils;
import stubserver.State;

/** VipActivity2's plans and payment, the order checks of PayResultActivity / WXPayEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
        PriceLoader.priceInfo = null;   // the app's price cache: load it from the stand-in again
        Robolectric.buildActivity(MainActivity.class).setup();   // registers WeChat, sets priceHigher
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** The VIP screen as every gate opens it, with its plans loaded. */
    private static VipActivity2 open() {
        VipActivity2 vip = Robolectric.buildActivity(VipActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), VipActivity2.class)).setup().get();
        TestSupport.waitFor(() -> vip.binding.textSix.getText().toString().startsWith("¥"));
        return vip;
    }

    private static State state() {
        return TestSupport.server().state();
    }

    private static long serverExpiry(UserBean user) {
        return state().user(user.unique_id).get("vip_expire_time").getAsLong();
    }

    private static boolean reported(String orderId, String platform) {
        synchronized (state()) {
            for (JsonObject a : state().actions) {
                if (a.get("action").getAsString().equals("toutiao_callback") && a.get("order_id").getAsString().equals(orderId)
                        && a.get("platform").getAsString().equals(platform)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void showsPlansAsTheCodeFormatsThem() {
        VipActivity2 vip = open();
        assertEquals("连续包季", vip.binding.textEight.getText().toString());
        assertEquals("¥39/季", vip.binding.textFour.getText().toString());
        assertEquals("¥98/年", vip.binding.textFive.getText().toString());
        assertEquals("¥19.9", vip.binding.textSix.getText().toString());
        assertEquals("¥99", vip.binding.textOne.getText().toString());
        assertTrue((vip.binding.textOne.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        Spanned price = (Spanned) vip.binding.textFour.getText();
        assertEquals(1, price.getSpanEnd(price.getSpans(0, 1, AbsoluteSizeSpan.class)[0]));
        assertEquals("fourth_month", vip.selectedProductId);
        TestSupport.waitFor(() -> vip.binding.scrollTextView.getText().toString().contains("刚刚开通了"));
    }

    @Test
    public void alipayOrderEndsUnpaidAndUserStaysNonVip() {
        UserBean user = TestSupport.login("vip-alipay-" + System.nanoTime());
        VipActivity2 vip = open();
        vip.binding.blCardOne.performClick();       // year plan
        vip.binding.blButtonOne.performClick();     // Alipay
        vip.binding.blBannerImage.performClick();   // agreement ticked
        vip.binding.blButtonTwo.performClick();     // pay
        TestSupport.waitFor(vip::isFinishing);
        TestSupport.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.waitFor(() -> CommonUtils.currentUser != user);   // the user refresh that follows
        State.Order order = state().lastOrder();
        assertEquals("fourth_year", order.productUniqueId);
        assertEquals(order.outTradeNo, MainActivity.out_trade_no);
        assertFalse(order.paid);
        assertEquals(0, serverExpiry(user));
        assertFalse(CommonUtils.isVipActive());
    }

    @Test
    public void paidOrderMakesUserVipThroughPayResult() {
        UserBean user = TestSupport.login("vip-paid-" + System.nanoTime());
        VipActivity2 vip = open();
        vip.binding.blCardThree.performClick();     // renewing quarter plan: Alipay only
        vip.binding.blFooterButton.performClick();  // WeChat is refused for it
        assertEquals("AliPay", vip.payMethod);
        vip.binding.blBannerImage.performClick();
        vip.binding.blButtonTwo.performClick();
        TestSupport.waitFor(() -> vip.isFinishing() && CommonUtils.currentUser != user);
        State.Order order = state().lastOrder();
        assertEquals("fourth_quarter_auto", order.productUniqueId);   // from api/v1/alipay/cycle_pay

        order.paid = true;   // the payment the stand-in never makes
        VipActivity2 again = open();
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class).setup().get();
        TestSupport.waitFor(() -> CommonUtils.isVipActive() && again.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(again).getResultCode());   // EVENT_CLOSE_VIP_ACTIVITY
        assertEquals(View.VISIBLE, result.binding.secondLinearLayout.getVisibility());
        assertEquals(View.GONE, result.binding.linearLayout.getVisibility());
        assertTrue(serverExpiry(user) > System.currentTimeMillis() / 1000);
        TestSupport.waitFor(() -> reported(order.outTradeNo, "alipay"));
    }

    @Test
    public void wechatAnswerIsCheckedWithTheServer() {
        UserBean user = TestSupport.login("vip-wechat-" + System.nanoTime());
        PackageInfo wechat = new PackageInfo();   // the WeChat app on the device
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        VipActivity2 vip = open();
        vip.binding.blBannerImage.performClick();   // month plan, WeChat Pay by default
        vip.binding.blButtonTwo.performClick();
        TestSupport.waitFor(() -> MainActivity.prepay_id != null && state().lastOrder() != null
                && MainActivity.prepay_id.equals(state().lastOrder().prepayId));
        State.Order order = state().lastOrder();
        assertEquals("fourth_month", order.productUniqueId);

        PayResp paid = new PayResp();   // WeChat's answer: paid (errCode 0)
        paid.errCode = 0;
        WXPayEntryActivity first = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        first.onResp(paid);
        TestSupport.waitFor(() -> first.isFinishing() && CommonUtils.currentUser != user);   // the server says 未支付
        TestSupport.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, serverExpiry(user));
        assertFalse(vip.isFinishing());

        order.paid = true;
        WXPayEntryActivity second = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        second.onResp(paid);
        TestSupport.waitFor(() -> CommonUtils.isVipActive() && vip.isFinishing());
        assertEquals(View.VISIBLE, second.hiddenLayout.getVisibility());
        TestSupport.waitFor(() -> reported(order.prepayId, "wechat"));
    }

    @Test
    public void payingNeedsLoginTheTickedAgreementAndWeChat() {
        int orders = state().orders.size();
        VipActivity2 vip = open();
        while (shadowOf(vip).getNextStartedActivity() != null) {
            // what the screens before this one started
        }
        vip.binding.blBannerImage.performClick();
        vip.binding.blButtonTwo.performClick();
        Intent next = shadowOf(vip).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        TestSupport.login("vip-rules-" + System.nanoTime());
        vip.binding.blBannerImage.performClick();   // unticked again
        vip.binding.blButtonTwo.performClick();
        TestSupport.waitFor(() -> "请先阅读并同意会员服务协议".equals(ShadowToast.getTextOfLatestToast()));
        vip.binding.blCardThree.performClick();
        assertEquals("《会员服务协议》、《自动续费协议》", vip.binding.textSeven.getText().toString());
        vip.binding.blButtonTwo.performClick();
        TestSupport.waitFor(() -> "请先阅读并同意会员服务协议、自动续费协议".equals(ShadowToast.getTextOfLatestToast()));
        vip.binding.blCardTwo.performClick();       // month plan: back to WeChat Pay
        vip.binding.blBannerImage.performClick();
        vip.binding.blButtonTwo.performClick();
        TestSupport.waitFor(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.waitFor(() -> true);
        assertEquals(orders, state().orders.size());
        assertFalse(vip.isFinishing());
    }
}
