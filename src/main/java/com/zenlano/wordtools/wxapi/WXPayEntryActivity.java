/*
 * Shows the WeChat payment result screen and drives what follows a payment. The SDK delivers the
 * result through handleIntent to onResp, both on creation and in onNewIntent. A successful pay
 * response starts a server check of the order state keyed by MainActivity.prepay_id, with a
 * PayOrderCallback built around this activity; a failed one closes the screen with a toast. The
 * static helpers take the activity as an argument. They post the close-VIP event, refresh the
 * user, start a closing timer, and send purchase and price analytics. Those analytics use the
 * price lists in PriceLoader.priceInfo, picked by MainActivity.priceHigher and the list position.
 */
package com.zenlano.wordtools.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.common.config.ConfigStore;
import app.common.AppUtils;
import app.util.CommonUtils;
import app.net.ApiCallback;
import app.net.ApiClient2;
import app.net.ApiClient;
import app.display.PriceLoader;
import app.display.StatusBarHelper;
import app.display.ToastUtils;
import app.pay.CloseCountDownTimer;
import app.pay.PayOrderCallback;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.huawei.hms.analytics.HiAnalytics;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Both layouts are looked up in onCreate; hiddenLayout starts out GONE.
     */
    public LinearLayout resultLayout;
    public LinearLayout hiddenLayout;

    public ImageView closeIcon;
    public TextView closeText;

    /**
     * Set by startCloseCountdown and cancelled in onDestroy; null while no countdown runs.
     */
    public CountDownTimer timer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_result);
        StatusBarHelper.setTranslucentStatusBar(this, R.color.white, true);
        StatusBarHelper.applyStatusBarStyle(this);

        closeIcon = findViewById(R.id.closeIcon);
        closeText = findViewById(R.id.txtClose);
        resultLayout = findViewById(R.id.resultLayout);
        hiddenLayout = findViewById(R.id.hiddenLayout);

        hiddenLayout.setVisibility(View.GONE);

        // Either close control ends the activity at once, without waiting for the countdown.
        closeIcon.setOnClickListener(v -> {
            finish();
        });
        closeText.setOnClickListener(v -> {
            finish();
        });

        // The payment result arrives through this call, which parses the intent and calls onResp
        // or onReq on this activity.
        MainActivity.mWXapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        // Cancelling before super stops a pending countdown from ticking or finishing against a
        // destroyed activity, and clearing the field drops the reference.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery, since this activity can be
        // reused instead of recreated.
        setIntent(intent);
        MainActivity.mWXapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);

        // Only pay responses are acted on, and any other type is ignored. errCode 0 is the SDK's
        // success code; any other code, including a user cancel, takes the failure branch.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {

                // ask the server for the order state of the finished payment
                String prepayId = MainActivity.prepay_id;
                PayOrderCallback callback = new PayOrderCallback(this);
                Call call = ApiClient.getInstance().getApiService().checkWeChatOrderState(prepayId);
                ApiClient.getInstance().enqueue(callback, call, true);

            } else {
                finish();
                ToastUtils.showToast("支付失败", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Posts "EVENT_CLOSE_VIP_ACTIVITY" with no payload and asks CommonUtils to refresh the user
     * info. It then starts a CloseCountDownTimer built with 3000 and 1000 and keeps it in
     * that.timer, so onDestroy can cancel it.
     */
    public static void startCloseCountdown(WXPayEntryActivity that) {
        EventBus.getDefault().post(new EventBusMessageEvent("EVENT_CLOSE_VIP_ACTIVITY", null));
        CommonUtils.requestUserInfo(true);
        that.timer = new CloseCountDownTimer(that, 3000, 1000);
        that.timer.start();
    }

    /**
     * Sends two independent reports. First, positions 0 to 4 map to the events "price_1" to
     * "price_5", each carrying a fixed "price" string in a JSON object; any other position sends
     * nothing here. Second, on the "toutiaox" channel only, it reports a purchase for the product
     * at that position. That product comes from the list chosen by MainActivity.priceHigher, when
     * that list exists and is long enough.
     */
    public static void reportPriceEvent(WXPayEntryActivity that, int position) {
        if (position == 0) {
            JSONObject jsonObject = new JSONObject();
            // The catch only prints the trace. With a non-null key and a string value,
            // JSONObject.put does not throw, so the event is still reported.
            try {
                jsonObject.put("price", "68");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ConfigStore.eventReporter.onEventV3("price_1", jsonObject);
        } else if (position == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("price", "148");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ConfigStore.eventReporter.onEventV3("price_2", jsonObject);
        } else if (position == 2) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("price", "168");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ConfigStore.eventReporter.onEventV3("price_3", jsonObject);
        } else if (position == 3) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("price", "198");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ConfigStore.eventReporter.onEventV3("price_4", jsonObject);
        } else if (position == 4) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("price", "48");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ConfigStore.eventReporter.onEventV3("price_5", jsonObject);
        }

        if (AppUtils.isChannel("toutiaox")) {

            // The size check keeps get(position) inside the list. When no branch matches, for
            // example because priceInfo is still null or priceHigher is outside 0 to 3, no
            // purchase is reported.
            if (MainActivity.priceHigher == 1 && PriceLoader.priceInfo != null && PriceLoader.priceInfo.getInitial() != null && PriceLoader.priceInfo.getInitial().size() > position) {
                String name = PriceLoader.priceInfo.getInitial().get(position).getName();
                // The price string is parsed as a decimal and scaled by 100 before intValue, so
                // "68" becomes 6800 and "68.5" becomes 6850. Any fraction below one hundredth is
                // dropped, and a non-numeric string makes the BigDecimal constructor throw.
                BigDecimal bigDecimal1 = new BigDecimal(PriceLoader.priceInfo.getInitial().get(position).getPrice());
                BigDecimal bigDecimal2 = new BigDecimal("100");
                // The position goes in as text through AppUtils.concat(position, ""), and the
                // amount is the scaled integer from above; the other arguments are constants.
                ConfigStore.reportPurchase("VIP",
                        name,
                        AppUtils.concat(position, ""),
                        1,
                        "wechat",
                        "¥", true,
                        bigDecimal1.multiply(bigDecimal2).intValue());
            } else if (MainActivity.priceHigher == 0 && PriceLoader.priceInfo != null && PriceLoader.priceInfo.getTest() != null && PriceLoader.priceInfo.getTest().size() > position) {
                String name = PriceLoader.priceInfo.getTest().get(position).getName();
                BigDecimal bigDecimal1 = new BigDecimal(PriceLoader.priceInfo.getTest().get(position).getPrice());
                BigDecimal bigDecimal2 = new BigDecimal("100");
                ConfigStore.reportPurchase("VIP",
                        name,
                        AppUtils.concat(position, ""),
                        1,
                        "wechat",
                        "¥", true,
                        bigDecimal1.multiply(bigDecimal2).intValue());
            } else if (MainActivity.priceHigher == 2 && PriceLoader.priceInfo != null && PriceLoader.priceInfo.getThird_products() != null && PriceLoader.priceInfo.getThird_products().size() > position) {
                String name = PriceLoader.priceInfo.getThird_products().get(position).getName();
                BigDecimal bigDecimal1 = new BigDecimal(PriceLoader.priceInfo.getThird_products().get(position).getPrice());
                BigDecimal bigDecimal2 = new BigDecimal("100");
                ConfigStore.reportPurchase("VIP",
                        name,
                        AppUtils.concat(position, ""),
                        1,
                        "wechat",
                        "¥", true,
                        bigDecimal1.multiply(bigDecimal2).intValue());
            } else if (MainActivity.priceHigher == 3 && PriceLoader.priceInfo != null && PriceLoader.priceInfo.getFourth_products() != null && PriceLoader.priceInfo.getFourth_products().size() > position) {
                String name = PriceLoader.priceInfo.getFourth_products().get(position).getName();
                BigDecimal bigDecimal1 = new BigDecimal(PriceLoader.priceInfo.getFourth_products().get(position).getPrice());
                BigDecimal bigDecimal2 = new BigDecimal("100");
                ConfigStore.reportPurchase("VIP",
                        name,
                        AppUtils.concat(position, ""),
                        1,
                        "wechat",
                        "¥", true,
                        bigDecimal1.multiply(bigDecimal2).intValue());
            }
        }
    }

    /**
     * Looks up the price string for the paid position in the list that MainActivity.priceHigher
     * selects. When a user is logged in, it reports that price to the server through submitOrder.
     * It also sends the price as the "vip" value of the Umeng "Open_Vip_Suc" event and puts it
     * into a Bundle for HiAnalytics.
     */
    public static void reportVipSuc(WXPayEntryActivity that, int position) {
        Bundle bundle = new Bundle();
        if (MainActivity.priceHigher == 2 && PriceLoader.priceInfo != null && PriceLoader.priceInfo.getInitial() != null && PriceLoader.priceInfo.getInitial().size() > position) {
            String price = PriceLoader.priceInfo.getInitial().get(position).getPrice();
            UserBean currentUser = CommonUtils.currentUser;
            // Without a current user the server report is skipped, but the analytics events below
            // still fire.
            if (currentUser != null) {
                // The order id passed is MainActivity.prepay_id, the same static used for the
                // order-state check in onResp.
                that.submitOrder(price, currentUser.getId(), MainActivity.prepay_id, "wechat");
            }
            Map<String, Object> map = new HashMap<>();
            map.put("vip", price);
            MobclickAgent.onEventObject(that, "Open_Vip_Suc", map);

            bundle.putString("$VipMoney", price);
            bundle.putString("$Category", price);
        } else if (MainActivity.priceHigher == 0 && PriceLoader.priceInfo != null && PriceLoader.priceInfo.getInitial() != null && PriceLoader.priceInfo.getInitial().size() > position) {
            String price = PriceLoader.priceInfo.getInitial().get(position).getPrice();
            UserBean currentUser = CommonUtils.currentUser;
            if (currentUser != null) {
                that.submitOrder(price, currentUser.getId(), MainActivity.prepay_id, "wechat");
            }
            Map<String, Object> map = new HashMap<>();
            map.put("vip", price);
            MobclickAgent.onEventObject(that, "Open_Vip_Suc", map);

            bundle.putString("$VipMoney", price);
            bundle.putString("$Category", price);
        } else if (MainActivity.priceHigher == 1 && PriceLoader.priceInfo != null && PriceLoader.priceInfo.getTest() != null && PriceLoader.priceInfo.getTest().size() > position) {
            String price = PriceLoader.priceInfo.getTest().get(position).getPrice();
            UserBean currentUser = CommonUtils.currentUser;
            if (currentUser != null) {
                that.submitOrder(price, currentUser.getId(), MainActivity.prepay_id, "wechat");
            }
            Map<String, Object> map = new HashMap<>();
            map.put("vip", price);
            MobclickAgent.onEventObject(that, "Open_Vip_Suc", map);

            bundle.putString("$VipMoney", price);
            bundle.putString("$Category", price);
        } else if (MainActivity.priceHigher == 3 && PriceLoader.priceInfo != null && PriceLoader.priceInfo.getFourth_products() != null && PriceLoader.priceInfo.getFourth_products().size() > position) {
            String price = PriceLoader.priceInfo.getFourth_products().get(position).getPrice();
            UserBean currentUser = CommonUtils.currentUser;
            if (currentUser != null) {
                that.submitOrder(price, currentUser.getId(), MainActivity.prepay_id, "wechat");
            }
            Map<String, Object> map = new HashMap<>();
            map.put("vip", price);
            MobclickAgent.onEventObject(that, "Open_Vip_Suc", map);

            bundle.putString("$VipMoney", price);
            bundle.putString("$Category", price);
        } else {
            // When no list matches, the event still fires, but with a fixed text value instead of
            // a price, and the bundle stays empty.
            Map<String, Object> map = new HashMap<>();
            map.put("vip", "开通了，但是没有上报");
            MobclickAgent.onEventObject(that, "Open_Vip_Suc", map);
        }
        // On the "huawei" channel both HiAnalytics events are sent with the same bundle, which is
        // empty if the fallback branch ran.
        if (AppUtils.isChannel("huawei")) {
            HiAnalytics.getInstance(that).onEvent("$VipSuc", bundle);
            HiAnalytics.getInstance(that).onEvent("$CompletePurchase", bundle);
        }
    }

    /**
     * Passes the amount, user id, order id and pay method to ApiClient2.reportToutiaoCallback. The
     * outcome is only logged: success, business error and failure each write one debug line, and
     * nothing is retried or shown to the user.
     */
    public final void submitOrder(String money, long user_id, String orderId, String payMethod) {
        ApiClient2.getInstance().reportToutiaoCallback(money, user_id, orderId, payMethod, new ApiCallback<BaseResponseBean>() {
            @Override
            public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                Log.d("WXPayEntryActivity", "onSuccess");
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                Log.d("WXPayEntryActivity", "onError");
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {

                // This branch logs under the "PayResultActivity" tag rather than
                // "WXPayEntryActivity", so log filters need both tags.
                Log.d("PayResultActivity", "onFailure");
            }
        });
    }
}
