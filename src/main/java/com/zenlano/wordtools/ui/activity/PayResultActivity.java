/*
 * Shows the outcome of a payment and drives the reporting that follows a purchase. On startup
 * initView asks the server for the state of the order whose number is in
 * MainActivity.out_trade_no, and hands the result to a PayResultCallback bound to this activity.
 * The public static helpers take the activity as a parameter, so code outside the class can reach
 * its binding, send price and VIP events, and close out the flow. finishAfterPurchase stores a
 * countdown in the shared timer field, and onDestroy cancels it. Which price list is read depends
 * on the static MainActivity.priceHigher and the loaded PriceLoader.priceInfo.
 */
package com.zenlano.wordtools.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import app.util.CommonUtils;
import app.common.config.ConfigStore;
import app.common.AppUtils;
import app.net.ApiCallback;
import app.net.ApiClient2;
import app.net.ApiClient;
import app.callback.PayResultCallback;
import app.callback.PayResultCountdownTimer;
import app.display.PriceLoader;
import app.display.StatusBarHelper;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.databinding.PayResultBinding;
import com.huawei.hms.analytics.HiAnalytics;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 支付结果界面
 */
public class PayResultActivity extends BaseActivity<PayResultBinding> {
    /**
     * Countdown started by finishAfterPurchase. It is public so the static helper can set it, and
     * it is kept here so onDestroy can cancel it; it is null until a purchase finishes and again
     * after destroy.
     */
    public CountDownTimer timer;

    // 供外部回调访问绑定对象
    public static Object bindingOf(PayResultActivity activity) {
        return activity.binding;
    }

    /**
     * Returns the same binding as bindingOf, typed as Object, so callers must cast it;
     * layoutBindingOf below does the same.
     */
    public static Object viewBindingOf(PayResultActivity activity) {
        return activity.binding;
    }

    public static Object layoutBindingOf(PayResultActivity activity) {
        return activity.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_result;
    }

    @Override
    public void initPresenter () {
        // Status bar setup runs in initPresenter, before any view work, using the main background
        // colour.
        StatusBarHelper.setTranslucentStatusBar(PayResultActivity.this,R.color.main_background,true);
        StatusBarHelper.applyStatusBarStyle(this);
    }

    @Override
    public void initView () {
        // The second section starts hidden; nothing in this class shows it again.
        binding.secondLinearLayout.setVisibility(View.GONE);

        binding.imageView.setOnClickListener(v -> finish());

        binding.blTextView.setOnClickListener(v -> finish());

        //首次返回支付详情
        ApiClient2.getInstance();
        PayResultCallback callback = new PayResultCallback(this);
        // The order state is queried with the static order number, so MainActivity.out_trade_no
        // must be set before this screen opens; the answer goes to PayResultCallback, which holds
        // this activity.
        Call call = ApiClient.getInstance().getApiService().checkAlipayOrderState(MainActivity.out_trade_no);
        ApiClient.getInstance().enqueue(callback, call, true);
    }

    /**
     * Reports a completed VIP purchase. price is an index into the price list chosen by
     * MainActivity.priceHigher, not an amount; the amount is read from that list entry. When the
     * list exists and has more than price entries, it records the order for a logged-in user, logs
     * Open_Vip_Suc with the amount and fills the bundle; otherwise only a placeholder event is
     * sent.
     */
    public static void reportVipSuccess(PayResultActivity activity, int price){
        Bundle bundle = new Bundle();
        // Lists by priceHigher: 0 and 2 read getInitial, 1 reads getTest, 3 reads
        // getFourth_products. Example: priceHigher 1, price 2 and a test list of 3 entries gives
        // test.get(2).getPrice(); with only 2 entries the size check fails and the else branch
        // runs.
        if (MainActivity.priceHigher == 2 && PriceLoader.priceInfo != null && PriceLoader.priceInfo.getInitial() != null && PriceLoader.priceInfo.getInitial().size() > price){
            String priceStr = PriceLoader.priceInfo.getInitial().get(price).getPrice();
            // The order is only recorded when a user is logged in; the events below are sent
            // either way.
            if (CommonUtils.currentUser != null){
                activity.recordOrder(priceStr,CommonUtils.currentUser.getId(),MainActivity.out_trade_no,"alipay");
            }
            Map<String, Object> map = new HashMap<>();
            map.put("vip", priceStr);
            MobclickAgent.onEventObject(activity, "Open_Vip_Suc", map);

            bundle.putString("$VipMoney",priceStr);
            bundle.putString("$Category", priceStr);
        } else if (MainActivity.priceHigher == 0 && PriceLoader.priceInfo != null && PriceLoader.priceInfo.getInitial() != null && PriceLoader.priceInfo.getInitial().size() > price) {
            String priceStr = PriceLoader.priceInfo.getInitial().get(price).getPrice();
            if (CommonUtils.currentUser != null){
                activity.recordOrder(priceStr,CommonUtils.currentUser.getId(),MainActivity.out_trade_no,"alipay");
            }
            Map<String, Object> map = new HashMap<>();
            map.put("vip", priceStr);
            MobclickAgent.onEventObject(activity, "Open_Vip_Suc", map);

            bundle.putString("$VipMoney",priceStr);
            bundle.putString("$Category", priceStr);
        }else if (MainActivity.priceHigher == 1 && PriceLoader.priceInfo != null && PriceLoader.priceInfo.getTest() != null && PriceLoader.priceInfo.getTest().size() > price) {
            String priceStr = PriceLoader.priceInfo.getTest().get(price).getPrice();
            if (CommonUtils.currentUser != null){
                activity.recordOrder(priceStr,CommonUtils.currentUser.getId(),MainActivity.out_trade_no,"alipay");
            }
            Map<String, Object> map = new HashMap<>();
            map.put("vip", priceStr);
            MobclickAgent.onEventObject(activity, "Open_Vip_Suc", map);

            bundle.putString("$VipMoney",priceStr);
            bundle.putString("$Category", priceStr);
        }else if (MainActivity.priceHigher == 3 && PriceLoader.priceInfo != null && PriceLoader.priceInfo.getFourth_products() != null && PriceLoader.priceInfo.getFourth_products().size() > price) {
            String priceStr = PriceLoader.priceInfo.getFourth_products().get(price).getPrice();
            if (CommonUtils.currentUser != null){
                activity.recordOrder(priceStr,CommonUtils.currentUser.getId(),MainActivity.out_trade_no,"alipay");
            }
            Map<String, Object> map = new HashMap<>();
            map.put("vip", priceStr);
            MobclickAgent.onEventObject(activity, "Open_Vip_Suc", map);

            bundle.putString("$VipMoney",priceStr);
            bundle.putString("$Category", priceStr);
        }else {
            Map<String, Object> map = new HashMap<>();
            map.put("vip", "开通了，但是没有上报");
            MobclickAgent.onEventObject(activity, "Open_Vip_Suc", map);
        }
        // On the huawei channel two analytics events share the bundle, which is empty when the
        // fallback branch ran.
        if (AppUtils.isChannel("huawei")) {
            HiAnalytics.getInstance(activity).onEvent("$VipSuc", bundle);

            HiAnalytics.getInstance(activity).onEvent("$CompletePurchase", bundle);
        }
    }

    /**
     * Sends the order details to the server without waiting. Each outcome is only logged under the
     * PayResultActivity tag, so a failed report is not retried and nothing reaches the user.
     */
    public final void recordOrder(String price,long userId, String outTradeNo,String payType) {
        ApiClient2.getInstance().reportToutiaoCallback(price, userId, outTradeNo, payType, new ApiCallback<BaseResponseBean>() {
            @Override
            public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                Log.d("PayResultActivity", "onSuccess");
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                Log.d("PayResultActivity", "onError");
            }
            @Override
            public void onFailure(Call<?> call, Throwable throwable) {
                Log.d("PayResultActivity", "onFailure");
            }
        });
    }

    /**
     * Sends a price event for a plan index, then a payment report on the toutiaox channel.
     * arguments is the index: 0 to 4 each send a fixed price string under price_1 to price_5, and
     * any other value sends none of these.
     */
    public static void reportPrice(PayResultActivity activity, int arguments) {
        if (arguments == 0){
            JSONObject obj = new JSONObject();
            // The catch only prints the stack trace; the event below is still sent with whatever
            // obj holds.
            try {
                obj.put("price", "68");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ConfigStore.analytics.onEventV3("price_1", obj);
        } else if (arguments == 1){
            JSONObject obj = new JSONObject();
            try {
                obj.put("price", "148");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ConfigStore.analytics.onEventV3("price_2", obj);
        } else if (arguments == 2){
            JSONObject obj = new JSONObject();
            try {
                obj.put("price", "168");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ConfigStore.analytics.onEventV3("price_3", obj);
        } else if (arguments == 3){
            JSONObject obj = new JSONObject();
            try {
                obj.put("price", "198");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ConfigStore.analytics.onEventV3("price_4", obj);
        }else if (arguments == 4){
            JSONObject obj = new JSONObject();
            try {
                obj.put("price", "48");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ConfigStore.analytics.onEventV3("price_5", obj);
        }
        // This mapping differs from reportVipSuccess: here 1 reads getInitial, 0 reads getTest, 2
        // reads getThird_products and 3 reads getFourth_products. Each branch checks for null and
        // checks that the list is longer than arguments.
        if (AppUtils.isChannel("toutiaox")) {
            if (MainActivity.priceHigher == 1 && PriceLoader.priceInfo != null && PriceLoader.priceInfo.getInitial() != null && PriceLoader.priceInfo.getInitial().size() > arguments) {
                String name = PriceLoader.priceInfo.getInitial().get(arguments).getName();
                // The price string is turned into whole cents: "19.9" times 100 is 1990. intValue
                // drops any fraction left past two decimals, and a non-numeric price string makes
                // the BigDecimal constructor throw NumberFormatException.
                BigDecimal priceBigD = new BigDecimal(PriceLoader.priceInfo.getInitial().get(arguments).getPrice());
                BigDecimal shiBigD = new BigDecimal("100");
                int price = priceBigD.multiply(shiBigD).intValue();
                // Besides the name, product id and cent amount, the report passes fixed values:
                // "VIP", count 1, "alipay", the yuan sign and true.
                ConfigStore.reportPayment("VIP", name, AppUtils.getProductId(arguments, ""), 1, "alipay", "¥", true, price);
            }else if (MainActivity.priceHigher == 0 && PriceLoader.priceInfo != null && PriceLoader.priceInfo.getTest() != null && PriceLoader.priceInfo.getTest().size() > arguments) {
                String name = PriceLoader.priceInfo.getTest().get(arguments).getName();
                BigDecimal priceBigD = new BigDecimal(PriceLoader.priceInfo.getTest().get(arguments).getPrice());
                BigDecimal shiBigD = new BigDecimal("100");
                int price = priceBigD.multiply(shiBigD).intValue();
                ConfigStore.reportPayment("VIP", name, AppUtils.getProductId(arguments, ""), 1, "alipay", "¥", true, price);
            }else if (MainActivity.priceHigher == 2 && PriceLoader.priceInfo != null && PriceLoader.priceInfo.getThird_products() != null && PriceLoader.priceInfo.getThird_products().size() > arguments) {
                String name = PriceLoader.priceInfo.getThird_products().get(arguments).getName();
                BigDecimal priceBigD = new BigDecimal(PriceLoader.priceInfo.getThird_products().get(arguments).getPrice());
                BigDecimal shiBigD = new BigDecimal("100");
                int price = priceBigD.multiply(shiBigD).intValue();
                ConfigStore.reportPayment("VIP", name, AppUtils.getProductId(arguments, ""), 1, "alipay", "¥", true, price);
            }else if (MainActivity.priceHigher == 3 && PriceLoader.priceInfo != null && PriceLoader.priceInfo.getFourth_products() != null && PriceLoader.priceInfo.getFourth_products().size() > arguments) {
                String name = PriceLoader.priceInfo.getFourth_products().get(arguments).getName();
                BigDecimal priceBigD = new BigDecimal(PriceLoader.priceInfo.getFourth_products().get(arguments).getPrice());
                BigDecimal shiBigD = new BigDecimal("100");
                int price = priceBigD.multiply(shiBigD).intValue();
                ConfigStore.reportPayment("VIP", name, AppUtils.getProductId(arguments, ""), 1, "alipay", "¥", true, price);
            }
        }
    }

    /**
     * Finishes the purchase flow. It posts EVENT_CLOSE_VIP_ACTIVITY on the default EventBus and
     * refreshes the user's info. It then builds a PayResultCountdownTimer with 3000 and 1000,
     * starts it and stores it in timer.
     */
    public static void finishAfterPurchase(PayResultActivity activity) {
        EventBus.getDefault().post(new EventBusMessageEvent("EVENT_CLOSE_VIP_ACTIVITY", null));
        CommonUtils.requestUserInfo(true);

        // Storing the timer on the activity is what lets onDestroy cancel it if the screen closes
        // before the countdown ends.
        activity.timer = new PayResultCountdownTimer(activity, 3000, 1000);
        activity.timer.start();
    }

    public final void doNothing() {}

    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy so no later tick reaches a destroyed
        // activity; clearing the field makes a second call harmless.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
