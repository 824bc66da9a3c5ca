/*
 * Shows the paid membership plans and takes payment for the chosen one, by Alipay or by WeChat
 * Pay. initView reads price entries by position into four product ids and their labels, and
 * selects the monthly plan and WeChat by default. onClick keeps one plan and one payment method
 * selected: it restyles the plan cards, updates selectedProductId and, on the pay button, asks
 * ApiClient2 for an order for that id. sendWeChatPay and startAliPay hand a finished order to each
 * payment SDK. payHandler turns an Alipay result message into a success screen or a failure toast,
 * and closes the screen either way.
 */
package com.zenlano.wordtools.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import app.util.CommonUtils;
import app.net.ApiClient2;
import app.callback.VipPayCallback;
import app.callback.AlipayTask;
import app.callback.WeChatPayCallback;
import app.display.PriceLoader;
import app.display.StatusBarHelper;
import app.display.ToastUtils;
import app.ui.widget.dialog.PayMethodDialog;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.MyApplication;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.ABTestPriceBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.PayResult;
import com.zenlano.wordtools.bean.WeChatPayBean;
import com.zenlano.wordtools.databinding.ActivityVipBinding;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * One onClick handles every view registered in initView, and the selection state lives in the
 * views themselves: the isSelected flags on blImageOne and blImageTwo, and the backgrounds of the
 * plan cards.
 */
public class VipActivity extends BaseActivity<ActivityVipBinding> implements View.OnClickListener {

    /**
     * Each id stays an empty string until initView finds a price entry at the matching position,
     * so a missing entry leaves that plan with an empty id.
     */
    public String quarterProductId = "";
    public String yearProductId = "";
    public String lifetimeProductId = "";
    public String monthProductId = "";
    /**
     * This is the id sent to the order request when the pay button is pressed. Every plan click
     * overwrites it.
     */
    public String selectedProductId = "";

    /**
     * Handles Alipay results; it expects message code 1 with a Map of result fields as its object.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler;

    public VipActivity() {
        MMKV.defaultMMKV();
        // A Handler built without a Looper binds to the thread that constructs the activity, which
        // is the main thread. That lets handleMessage start activities and show toasts directly.
        payHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    // The cast assumes that any code-1 message carries a Map<String, String>; any
                    // other object type throws ClassCastException here.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startActivity(PayResultActivity.class);
                    }else{
                        ToastUtils.showToast("支付失败", Toast.LENGTH_SHORT);
                        // On failure the user info is requested again before closing, so the shown
                        // membership status comes from the server.
                        CommonUtils.requestUserInfo(true);
                    }
                    // The screen closes after success and after failure alike.
                    finish();
                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.white, true);
        // EventBus throws if the same subscriber registers twice, so the check guards against
        // initPresenter running more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread, so it can finish the activity directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event == null) {
            return;
        }
        if (!TextUtils.isEmpty(event.getmMessage())) {
            //关闭会员界面
            if (TextUtils.equals("EVENT_CLOSE_VIP_ACTIVITY", event.getmMessage())) {
                // RESULT_OK lets an activity that started this screen for a result tell a close
                // request apart from a plain back-out.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void initView() {
        // The entries are used by position: 0 quarter, 1 year, 2 lifetime, 3 month. The switch
        // ignores any entries past the fourth. With fewer than four, the rest keep their empty ids
        // and layout texts.
        List<ABTestPriceBean> testPriceBeans =PriceLoader.priceInfo.getTest();
        if(testPriceBeans != null && testPriceBeans.size() != 0) {
            for (int i = 0; i < testPriceBeans.size(); i++) {
                switch (i) {
                    case 0:
                        quarterProductId = testPriceBeans.get(i).getProduct_unique_id();
                        binding.textTen.setText(testPriceBeans.get(i).getName());
                        BigDecimal quarterPriceDecimal = new BigDecimal(testPriceBeans.get(i).getPrice());
                        BigDecimal quarterDivisor = new BigDecimal("3");
                        // The per-month figure is the quarter price divided by 3, rounded half-up
                        // to one decimal. For example, "30" gives 10.0 and shows as ¥10.0/月.
                        BigDecimal quarterMonthlyPrice = quarterPriceDecimal.divide(quarterDivisor, 1,  BigDecimal.ROUND_HALF_UP);
                        binding.textSix.setText("¥" + quarterMonthlyPrice + "/月");
                        binding.textTwo.setText("¥" + testPriceBeans.get(i).getOrig_price());
                        binding.blTextTwo.setText("¥" + testPriceBeans.get(i).getPrice() + "/季");
                        break;
                    case 1:
                        yearProductId = testPriceBeans.get(i).getProduct_unique_id();
                        binding.textEleven.setText(testPriceBeans.get(i).getName());
                        BigDecimal yearPriceDecimal = new BigDecimal(testPriceBeans.get(i).getPrice());
                        BigDecimal yearDivisor = new BigDecimal("12");
                        // Same for the year with divisor 12. For example, "99" gives 8.25, which
                        // rounds half-up to 8.3 and shows as ¥8.3/月.
                        BigDecimal yearMonthlyPrice = yearPriceDecimal.divide(yearDivisor, 1, BigDecimal.ROUND_HALF_UP);
                        binding.textSeven.setText("¥" + yearMonthlyPrice + "/月");
                        binding.textThree.setText("¥" + testPriceBeans.get(i).getOrig_price());
                        binding.blTextThree.setText("¥" + testPriceBeans.get(i).getPrice() + "/年");
                        break;
                    case 2:
                        lifetimeProductId = testPriceBeans.get(i).getProduct_unique_id();
                        binding.textTwelve.setText(testPriceBeans.get(i).getName());
                        // The lifetime plan shows a fixed per-month text rather than one computed
                        // from its price.
                        binding.textEight.setText("¥1.4/月");
                        binding.textFour.setText("¥" + testPriceBeans.get(i).getOrig_price());
                        binding.blTextFour.setText("¥" + testPriceBeans.get(i).getPrice() + "/终身");
                        break;
                    case 3:
                        monthProductId = testPriceBeans.get(i).getProduct_unique_id();
                        // The month entry becomes the default selection, matching the monthly card
                        // styled as selected below.
                        selectedProductId = monthProductId;
                        binding.textThirteen.setText(testPriceBeans.get(i).getName());
                        binding.textNine.setText("¥0.1/月");
                        binding.textFive.setText("¥" + testPriceBeans.get(i).getPrice() + "/终身");
                        break;
                }
            }
            // Each call resizes only the leading "¥" of the per-month label, using 12sp for the
            // three plan cards and 16sp for the month label. It runs only when price entries
            // exist, because setSpan needs at least one character.
            binding.textSix.setText(createSizedText(binding.textSix.getText().toString(),12));
            binding.textSeven.setText(createSizedText(binding.textSeven.getText().toString(),12));
            binding.textEight.setText(createSizedText(binding.textEight.getText().toString(),12));
            binding.textNine.setText(createSizedText(binding.textNine.getText().toString(),16));
        }

        // Sets the starting visuals: the monthly card highlighted, the default banner state, and
        // WeChat Pay selected.
        binding.blConstraintContainer.setBackgroundResource(R.drawable.vip_month_bg_radius_8_line_f2bf70);
        showDefaultState();
        binding.blImageTwo.setSelected(true);
        // The three original prices are drawn struck through next to the current prices.
        binding.textTwo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.textThree.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.textFour.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.imageTwo.setOnClickListener(this);
        binding.blLinearThree.setOnClickListener(this);
        binding.blLinearOne.setOnClickListener(this);
        binding.blLinearTwo.setOnClickListener(this);
        binding.blConstraintContainer.setOnClickListener(this);
        binding.linearOne.setOnClickListener(this);
        binding.blImageOne.setOnClickListener(this);
        binding.imageOne.setOnClickListener(this);
        binding.linearTwo.setOnClickListener(this);
        binding.blImageTwo.setOnClickListener(this);
        binding.imageFive.setOnClickListener(this);
        binding.blTextOne.setOnClickListener(this);

        // The test channel always buys one fixed product id, whatever the price entries say, until
        // a plan click replaces it.
        if (TextUtils.equals(MyApplication.getInstance().getChannel(), "test")) {
            selectedProductId = "com.zenlano.wordtools_1month_ttt";
        }
    }

    /**
     * Builds the badge background for the selected plan's price tag: a horizontal gradient with
     * two corners rounded at 8dp and two square. A new drawable is built on each call.
     */
    private Drawable gradientPlanBackground(){
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8), SizeUtils.dp2px(8), 0,0)
                .setGradientAngle(0)
                .setGradientColor(Color.parseColor("#FF9350"),    // 传入开始的颜色代码
                        Color.parseColor("#FFE6AB"))
                .build();
    }

    /**
     * Builds the card background for a selected plan: 8dp corners, a light fill and a 1dp stroke.
     */
    private Drawable selectedPlanBackground(){
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8))
                .setSolidColor(Color.parseColor("#F9ECD1"))
                .setStrokeWidth(SizeUtils.dp2px(1))
                .setStrokeColor(Color.parseColor("#F2BF70"))
                .build();
    }

    /**
     * Builds the card background for an unselected plan: the same shape as the selected one, with
     * a white fill and a grey stroke.
     */
    private Drawable unselectedPlanBackground(){
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8))
                .setSolidColor(Color.parseColor("#FFFFFF"))
                .setStrokeWidth(SizeUtils.dp2px(1))
                .setStrokeColor(Color.parseColor("#E7E7E7"))
                .build();
    }

    /**
     * Builds the price tag background for an unselected plan. Its corner layout matches the
     * gradient badge, so swapping the two keeps the shape.
     */
    private Drawable priceTagBackground(){
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8), SizeUtils.dp2px(8),0,0)
                .setSolidColor(Color.parseColor("#FDF9ED"))
                .build();
    }


    /**
     * Returns text whose first character only is drawn at the given sp size. For example, with
     * "¥8.3/月" and 16, only "¥" is 16sp. The text must not be empty, or setSpan's end index of 1
     * is out of range.
     */
    private SpannableString createSizedText(String text,int size){
        SpannableString spannableString = new SpannableString(text);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(size));
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Shows the monthly layout: imageFour and dividerView hidden, blTextFive shown, and the title
     * in full-opacity colour. showPromoState is its exact mirror.
     */
    private void showDefaultState(){
        binding.imageFour.setVisibility(View.GONE);
        binding.blTextFive.setVisibility(View.VISIBLE);
        binding.dividerView.setVisibility(View.GONE);
        binding.imageThree.setBackgroundResource(R.mipmap.icon_text);
        binding.textOne.setTextColor(Color.parseColor("#FFE9CD"));
    }

    /**
     * Shows the layout for the quarter, year and lifetime plans. The title colour keeps the same
     * RGB at about half alpha (0x80).
     */
    private void showPromoState(){
        binding.imageFour.setVisibility(View.VISIBLE);
        binding.blTextFive.setVisibility(View.GONE);
        binding.dividerView.setVisibility(View.VISIBLE);
        binding.imageThree.setBackgroundResource(R.mipmap.icon_text_promotion);
        binding.textOne.setTextColor(Color.parseColor("#80FFE9CD"));
    }

    /**
     * The monthly card only needs its background reset, because its selected look is a drawable
     * resource and not text colours.
     */
    private void resetMonthlyPlan(){
        binding.blConstraintContainer.setBackground(unselectedPlanBackground());
    }

    /**
     * Each reset method restores one card's unselected colours and price tag background. A plan
     * case must reset the other three, or two cards would look selected.
     */
    private void resetLifetimePlan(){
        binding.blLinearTwo.setBackground(unselectedPlanBackground());
        binding.textTwelve.setTextColor(Color.parseColor("#464652"));
        binding.textFour.setTextColor(Color.parseColor("#AEAEAE"));
        binding.blTextFour.setTextColor(Color.parseColor("#83745F"));
        binding.blTextFour.setBackground(priceTagBackground());
    }

    private void resetQuarterPlan(){
        binding.blLinearThree.setBackground(unselectedPlanBackground());
        binding.textTen.setTextColor(Color.parseColor("#464652"));
        binding.textTwo.setTextColor(Color.parseColor("#AEAEAE"));
        binding.blTextTwo.setTextColor(Color.parseColor("#83745F"));
        binding.blTextTwo.setBackground(priceTagBackground());
    }

    private void resetYearPlan(){
        binding.blLinearOne.setBackground(unselectedPlanBackground());
        binding.textEleven.setTextColor(Color.parseColor("#464652"));
        binding.textThree.setTextColor(Color.parseColor("#AEAEAE"));
        binding.blTextThree.setTextColor(Color.parseColor("#83745F"));
        binding.blTextThree.setBackground(priceTagBackground());
    }


    @Override
    public void onClick(View view) {
        // Falls through its grouped case labels: three ids select Alipay, three select WeChat,
        // four select a plan, and blTextOne starts payment.
        switch (view.getId()) {
            case R.id.icon4:
            case R.id.imageOne:
            case R.id.linearOne:
                // 设置支付宝支付按钮为选中状态，微信支付按钮为非选中状态
                binding.blImageOne.setSelected(true);
                binding.blImageTwo.setSelected(false);
                break;

            case R.id.imageFive:
                showPayDialog();
                break;

            case R.id.icon5:
            case R.id.imageView:
            case R.id.linearTwo:
                // 设置支付宝支付按钮为非选中状态，微信支付按钮为选中状态
                binding.blImageOne.setSelected(false);
                binding.blImageTwo.setSelected(true);
                break;

            case R.id.blCardThree:
            case R.id.blLinearOne:
            case R.id.blLinearTwo:
            case R.id.blConstraintContainer:
                // 判断点击的是哪种会员套餐，设置对应的选中状态和其他套餐的非选中状态
                switch (view.getId()) {
                    case R.id.blCardThree:
                        // 选中季度会员套餐
                        MainActivity.price = 0;
                        selectedProductId = quarterProductId;
                        // 将季度会员套餐设置为选中状态
                        binding.blLinearThree.setBackground(selectedPlanBackground());
                        // 修改文本颜色
                        binding.textTen.setTextColor(Color.parseColor("#501E03"));
                        binding.textTwo.setTextColor(Color.parseColor("#83745F"));
                        binding.blTextTwo.setTextColor(Color.parseColor("#431900"));
                        // 修改背景色
                        binding.blTextTwo.setBackground(gradientPlanBackground());
                        // The other three cards are reset after this card is styled. Each plan
                        // case performs the same set of resets.
                        resetYearPlan( );
                        resetLifetimePlan();
                        resetMonthlyPlan();
                        showPromoState();
                        break;

                    case R.id.blLinearOne:
                        // 选中年费会员套餐
                        MainActivity.price = 1;
                        selectedProductId = yearProductId;
                        resetQuarterPlan();
                        binding.blLinearOne.setBackground(selectedPlanBackground());
                        binding.textEleven.setTextColor(Color.parseColor("#501E03"));
                        binding.textThree.setTextColor(Color.parseColor("#83745F"));
                        binding.blTextThree.setTextColor(Color.parseColor("#431900"));
                        binding.blTextThree.setBackground(gradientPlanBackground());
                        resetLifetimePlan();
                        resetMonthlyPlan();
                        showPromoState();
                        break;

                    case R.id.blLinearTwo:
                        // 选中终身会员套餐
                        MainActivity.price = 2;
                        selectedProductId = lifetimeProductId;
                        resetQuarterPlan();
                        resetYearPlan();
                        binding.blLinearTwo.setBackground(selectedPlanBackground());
                        binding.textTwelve.setTextColor(Color.parseColor("#501E03"));
                        binding.textFour.setTextColor(Color.parseColor("#83745F"));
                        binding.blTextFour.setTextColor(Color.parseColor("#431900"));
                        binding.blTextFour.setBackground(gradientPlanBackground());
                        resetMonthlyPlan();
                        showPromoState();
                        break;

                    // Selecting the monthly plan undoes the promotional layout with
                    // showDefaultState, where the other plans call showPromoState.
                    case R.id.blConstraintContainer:
                        MainActivity.price = 3;
                        selectedProductId = monthProductId;
                        resetQuarterPlan();
                        resetYearPlan();
                        resetLifetimePlan();
                        // 选中月费会员套餐
                        binding.blConstraintContainer.setBackgroundResource(R.drawable.vip_month_bg_radius_8_line_f2bf70);
                        showDefaultState();
                        break;
                }
                break;
            case R.id.blTextOne:
                // A logged-out user is sent to log in, and no order is created until they press
                // pay again.
                if (!CommonUtils.isLoggedIn()) {
                    startActivity(LoginActivity.class);
                } else {
                    // The payment method is read from blImageOne's selected flag: selected means
                    // Alipay, and anything else means WeChat.
                    if (binding.blImageOne.isSelected()) {
                        // 选择使用支付宝支付
                        showLoading("");
                        // The loading indicator is shown before the asynchronous order request.
                        // The callback gets this activity so it can act on the response.
                        ApiClient2.getInstance().createAlipayOrder(selectedProductId,new VipPayCallback(this));
                    } else if (!MainActivity.mWXapi.isWXAppInstalled()) {
                        // 用户未安装微信客户端，弹出提示
                        ToastUtils.showResId(R.string.tips_uninstall_wechat);
                    } else {
                        // 选择使用微信支付，并调用预处理接口
                        showLoading("");
                        // The order is only requested when the WeChat client is installed;
                        // otherwise a toast is shown and nothing is sent.
                        ApiClient2.getInstance().createWeChatOrder(selectedProductId,new WeChatPayCallback(this));
                    }
                }
                break;
        }
    }

    private void showPayDialog(){
        // The dialog opens with the method that is currently selected, taken from blImageTwo's
        // flag.
        PayMethodDialog dialog = new PayMethodDialog(this, binding.blImageTwo.isSelected() ? "WechatPay" : "AliPay");
        dialog.show();
        dialog.listener = new PayMethodDialog.PayMethodListener() {
            @Override
            public void onConfirm() {
                // The order matters: the monthly card click must set selectedProductId before the
                // pay button click creates an order with it.
                binding.blConstraintContainer.callOnClick();
                binding.blTextOne.callOnClick();
                dialog.dismiss();
            }

            @Override
            public void onAlipaySelected() {
                // The dialog's method choice is routed through the same click handlers as the
                // page, so both stay in sync.
                binding.linearOne.callOnClick();
            }

            @Override
            public void onWechatSelected() {
                binding.linearTwo.callOnClick();
            }

            @Override
            public void exit() {
                // Exit is the dialog's way to actually leave, since the back button only reopens
                // this dialog.
                dialog.dismiss();
                finish();
            }
        };
    }

    /***
     * 微信支付
     */
    public static void sendWeChatPay(VipActivity main, WeChatPayBean orderBean) {
        // Copies the server's order fields into the WeChat SDK payment request.
        PayReq request = new PayReq();
        request.appId = orderBean.getAppid();
        request.partnerId = orderBean.getPartnerid();
        request.prepayId = orderBean.getPrepayid();
        request.nonceStr = orderBean.getNoncestr();
        request.timeStamp = orderBean.getTimestamp();
        // packageValue is a fixed constant, not taken from the order.
        request.packageValue = "Sign=WXPay";
        request.sign = orderBean.getSign();
        // The prepay id is stored in a static field on MainActivity before the request is sent.
        MainActivity.prepay_id = orderBean.getPrepayid();
        MainActivity.mWXapi.sendReq(request);
    }

    /***
     * 支付宝支付
     */
    public static void startAliPay(VipActivity main, String orderInfo) {
        // 开启线程
        AlipayTask task = new AlipayTask(main, orderInfo);
        // AlipayTask runs on a new thread so the main thread is not blocked while it runs.
        new Thread(task).start();
    }

    @Override
    public void onBackPressed() {
        // Back shows the payment method dialog instead of closing the screen.
        showPayDialog();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no close event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
