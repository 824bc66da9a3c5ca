/*
 * Drives a membership purchase screen: it fills three price cards from PriceLoader.priceInfo,
 * keeps the chosen card, product and payment method in shared fields, and turns a pay tap into an
 * Alipay order (one-off or recurring) or a WeChat order. Card clicks in onClick update
 * selectedProductId, selectedProductName, payMethod and selectedViewId, and the pay branch then
 * reads them, so a product must first be set by refreshPrices or a card click. EventBus messages
 * close the screen, a notice scroller is fed from a server list, and the back key opens a
 * payment-method dialog whose buttons replay clicks through onClick.
 */
package com.zenlano.wordtools.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.common.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.util.CommonUtils;
import app.net.ApiClient2;
import app.net.ApiClient;
import app.net.ApiCallback;
import app.callback.VipAgreementListener;
import app.callback.AutoPayAgreementSpan;
import app.callback.VipPayCallback2;
import app.callback.VipPayResultCallback;
import app.callback.AliPayRunnable;
import app.callback.VipWeChatPayCallback;
import app.display.PriceLoader;
import app.display.StatusBarHelper;
import app.display.ToastUtils;
import app.ui.widget.dialog.PayMethodDialog;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.MyApplication;
import com.zenlano.wordtools.bean.ABTestPriceBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.NoticesBean;
import com.zenlano.wordtools.bean.PayResult;
import com.zenlano.wordtools.bean.WeChatPayBean;
import com.zenlano.wordtools.databinding.ActivityVip22Binding;
import com.zenlano.wordtools.widget.VerticalScrollTextView;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * VIP开通界面
 * <p>
 * 功能：
 * - 价格卡片展示与选择
 * - 支付方式选择（微信 / 支付宝）
 * - 公告滚动条展示远端公告
 * - 会员服务协议勾选
 */
public class VipActivity2 extends BaseActivity<ActivityVip22Binding> implements View.OnClickListener {
    // 价格产品信息
    public String quarterProductId = "";
    /**
     * Product ids and names for the cards are filled by refreshPrices from list indices 0, 1 and
     * 2, and stay empty strings if the list is shorter; onClick copies them into the selected
     * fields.
     */
    public String yearProductId = "";
    public String monthProductId = "";
    public String quarterName = "";
    public String yearName = "";
    public String monthName = "";
    // 当前选中的产品
    public String selectedProductId = "";
    /**
     * Read by the pay branch and the agreement checks: only the exact name 连续包季 switches on the
     * two-agreement text, while any name containing 连续 takes the recurring Alipay path.
     */
    public String selectedProductName = "";
    // 支付方式：WechatPay(微信) / AliPay(支付宝)
    public String payMethod = "WechatPay";
    // 当前选中的价格卡片ID
    public int selectedViewId = 2131297061;


    /**
     * Handles only what == 1, where msg.obj must be a Map<String, String> that PayResult can read;
     * other codes are ignored. Both outcomes end in finish(), so the screen closes after success
     * and failure alike.
     */
    @SuppressLint("HandlerLeak")
    public Handler payResultHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startActivity(PayResultActivity.class);
                    } else {
                        // On any status other than 9000 the user sees a failure toast, and user
                        // info is re-requested with true.
                        ToastUtils.showToast("支付失败", 0);
                        CommonUtils.requestUserInfo(true);
                    }
                    finish();
                    break;
            }
        }
    };
    /**
     * 公告滚动条回调
     */
    public VerticalScrollTextView.ViewCallback noticeCallback = new VerticalScrollTextView.ViewCallback() {};

    /**
     * 打开隐私协议页面
     */
    public static void startPrivacyPage(VipActivity2 activity, String title, String url) {
        // Passes the url and title as extras under the keys url and title. It is static and takes
        // the activity explicitly, so callers outside this class only need a VipActivity2
        // reference.
        Intent intent = new Intent(activity, PrivacyActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * 在子线程中发起支付宝支付
     *
     * @param activity  当前Activity
     * @param orderInfo 订单信息
     */
    public static void startOrderRequest(VipActivity2 activity, String orderInfo) {
        // Wraps the order string in AliPayRunnable and starts it on a new plain thread instead of
        // the main thread; no reference to the thread is kept, so it cannot be cancelled from
        // here.
        AliPayRunnable alipay = new AliPayRunnable(activity, orderInfo);
        new Thread(alipay).start();
    }

    /**
     * 发起微信支付
     *
     * @param activity  当前Activity
     * @param bean      微信支付信息
     */
    public static void launchWeChatPay(VipActivity2 activity, WeChatPayBean bean) {
        // 拉起微信支付
        PayReq payReq = new PayReq();
        // Copies the server-issued order fields one-to-one into a WeChat PayReq; packageValue is
        // the fixed Sign=WXPay value that WeChat app payment requests use.
        payReq.appId = bean.getAppid();
        payReq.partnerId = bean.getPartnerid();
        payReq.prepayId = bean.getPrepayid();
        payReq.nonceStr = bean.getNoncestr();
        payReq.timeStamp = bean.getTimestamp();
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = bean.getSign();
        // The prepay id goes into a static field of MainActivity before sending, and the request
        // is sent through MainActivity.mWXapi, so that static API object must already be set up.
        MainActivity.prepay_id = bean.getPrepayid();
        MainActivity.mWXapi.sendReq(payReq);
    }

    /**
     * 接收EventBus消息事件
     * 处理关闭会员页面、刷新用户信息等事件
     *
     * @param event EventBus消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        // Null events and empty messages are dropped before any comparison.
        if (event == null || TextUtils.isEmpty(event.getmMessage())) {
            return;
        }
        if (TextUtils.equals("EVENT_CLOSE_VIP_ACTIVITY", event.getmMessage())) {
            // RESULT_OK is set only for the close event, so a caller can tell it apart from the
            // refresh-driven finish below, which leaves whatever result was set before.
            setResult(RESULT_OK);
            finish();
        } else if (TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage())) {
            // A refresh closes the screen only if the user is now an active VIP; otherwise the
            // purchase screen stays open.
            if (CommonUtils.isVipActive()) {
                finish();
            }
        }
    }


    /**
     * Does nothing unless the cached price info has a non-empty fourth-products list. Each index
     * fills one card and also overwrites selectedProductId and selectedProductName, so after the
     * loop the selection is the last product handled. With three or more products that is the
     * index-2 entry stored in monthProductId, and indices beyond 2 are ignored.
     */
    public final void refreshPrices() {
        if (PriceLoader.priceInfo == null || PriceLoader.priceInfo.getFourth_products() == null || PriceLoader.priceInfo.getFourth_products().size() <= 0) {
            return;
        }

        List<ABTestPriceBean> fourthProducts = PriceLoader.priceInfo.getFourth_products();
        for (int i = 0; i < fourthProducts.size(); i++) {
            switch (i) {
                case 0:
                    quarterProductId = fourthProducts.get(i).getProduct_unique_id();
                    selectedProductId = quarterProductId;
                    quarterName = fourthProducts.get(i).getName();
                    selectedProductName = quarterName;
                    binding.textEight.setText(fourthProducts.get(i).getName());
                    // Prices are built as ¥ plus price, with /季 added for index 0 and /年 for index
                    // 1; index 2 gets no suffix. Original prices go into the views that initView
                    // strikes through.
                    binding.textFour.setText("¥" + fourthProducts.get(i).getPrice() + "/季");
                    binding.textOne.setText("¥" + fourthProducts.get(i).getOrig_price());
                    break;
                case 1:
                    yearProductId = fourthProducts.get(i).getProduct_unique_id();
                    selectedProductId = yearProductId;
                    yearName = fourthProducts.get(i).getName();
                    selectedProductName = yearName;
                    binding.textNine.setText(fourthProducts.get(i).getName());
                    binding.textFive.setText("¥" + fourthProducts.get(i).getPrice() + "/年");
                    binding.textTwo.setText("¥" + fourthProducts.get(i).getOrig_price());
                    break;
                case 2:
                    monthProductId = fourthProducts.get(i).getProduct_unique_id();
                    selectedProductId = monthProductId;
                    monthName = fourthProducts.get(i).getName();
                    selectedProductName = monthName;
                    binding.textTen.setText(fourthProducts.get(i).getName());
                    binding.textSix.setText("¥" + fourthProducts.get(i).getPrice());
                    binding.textThree.setText("¥" + fourthProducts.get(i).getOrig_price());
                    break;
                default:
                    break;
            }
        }

        // Runs after the loop on whatever text the three price views hold, so each must be
        // non-empty. For ¥30/季 only the ¥ is shrunk to 12sp.
        binding.textFour.setText(makeFirstCharSmall(binding.textFour.getText().toString()));
        binding.textFive.setText(makeFirstCharSmall(binding.textFive.getText().toString()));
        binding.textSix.setText(makeFirstCharSmall(binding.textSix.getText().toString()));

    }

    @Override
    public int getLayoutId() {
        return 2131492937;
    }

    @Override
    public void initPresenter() {
        // 透明状态栏
        StatusBarHelper.setTranslucentStatusBar(this, 2131099974, true);
        // EventBus注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard keeps a repeated initPresenter call from registering twice; onDestroy
            // unregisters.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        // 刷新价格(从缓存)
        refreshPrices();
        // 没有价格信息时从服务端加载
        if (PriceLoader.priceInfo == null) {
            // A fetch happens only when no price info is cached at all. If the cache exists but
            // its list is empty, refreshPrices has already returned early and no fetch is made.
            // The result goes to VipAgreementListener, which holds this activity.
            PriceLoader.getPriceInfo(new VipAgreementListener(this));
        }

        // 初始化第二张卡片背景
        binding.blCardTwo.setBackground(ContextCompat.getDrawable(this, 2131231056));
        // Starts on WeChat payment and sets selectedViewId to the card id whose onClick branch
        // selects monthProductId, replacing the field's initial value. selectedProductId itself
        // was set by refreshPrices.
        payMethod = "WechatPay";
        selectedViewId = 2131297055;
        // 设置原价删除线
        binding.textOne.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.textTwo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.textThree.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // 设置滚动条回调
        binding.scrollTextView.setViewCallback(noticeCallback);

        // 设置点击事件
        binding.avatarImage.setOnClickListener(this);
        // Every listed view routes into onClick, which switches on the view id.
        binding.blCardThree.setOnClickListener(this);
        binding.blCardOne.setOnClickListener(this);
        binding.blCardTwo.setOnClickListener(this);
        binding.blFooterButton.setOnClickListener(this);
        binding.blButtonOne.setOnClickListener(this);
        binding.blButtonTwo.setOnClickListener(this);
        binding.linearContainer.setOnClickListener(this);
        binding.blBannerImage.setOnClickListener(this);
        binding.textSeven.setOnClickListener(this);

        // 加载公告
        loadNotices();

        // On the test channel the product id is overridden after refreshPrices, while
        // selectedProductName keeps the value from the price list.
        if (TextUtils.equals(MyApplication.getInstance().getChannel(), "test")) {
            selectedProductId = "com.zenlano.wordtools_1month_ttt";
        }

        // oppo渠道显示协议勾选区域

        if (AppUtils.isChannel("oppo")) {
            // Only on this channel does this code make the agreement row visible and preselect the
            // box when versionControl reports vip_state 0. Elsewhere nothing here selects the box,
            // and paying still requires it to be selected.
            binding.linearContainer.setVisibility(View.VISIBLE);

            if (CommonUtils.versionControl != null && CommonUtils.versionControl.getVip_state() == 0) {
                binding.blBannerImage.setSelected(true);
            }
        }

    }

    /**
     * 显示退出确认弹窗
     */
    public final void showExitDialog() {

        // Resets payment to WeChat, both the button styling and payMethod, and moves
        // selectedViewId off the quarter card id before the dialog opens. Card visuals are not
        // changed. Because of this, a card click replayed from onConfirm finds
        // fromContinuousPackage false, so onClick does not repeat its WeChat reset.
        styleSelectableButton(binding.blFooterButton, true);
        styleSelectableButton(binding.blButtonOne, false);
        payMethod = "WechatPay";
        selectedViewId = 2131297055;

        // The dialog is built with the payMethod that was just reset, and its listener is assigned
        // after show().
        PayMethodDialog payDialog = new PayMethodDialog(this, payMethod);
        payDialog.show();

        payDialog.listener = new PayMethodDialog.PayMethodListener() {
            @Override
            public void onConfirm() {
                // Confirm replays clicks through onClick: card two first, then button two, and
                // then the dialog closes.
                binding.blCardTwo.callOnClick();
                binding.blButtonTwo.callOnClick();
                payDialog.dismiss();
            }

            @Override
            public void onAlipaySelected() {
                // Payment choices in the dialog click the on-screen buttons, so payMethod and
                // button styling are handled in onClick.
                binding.blButtonOne.callOnClick();
            }

            @Override
            public void onWechatSelected() {
                binding.blFooterButton.callOnClick();
            }

            @Override
            public void exit() {
                // Of the dialog callbacks, only this one finishes the activity.
                payDialog.dismiss();
                finish();
            }
        };
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key always leads to this dialog and not
        // straight out of the screen.
        showExitDialog();
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through with no effect.
        switch (v.getId()) {
            case 2131297053: // 卡片1
            case 2131297055: // 卡片2
            case 2131297061: { // 卡片3
                // fromContinuousPackage is true only when the previous selection was the quarter
                // card and a different card is now clicked, for example quarter then year.
                // Clicking the quarter card again leaves payment as it is.
                int clickViewId = v.getId();
                RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) binding.frameContainer.getLayoutParams());
                // 是否从连续包季切换走（之后要切换到默认的支付方式微信）
                boolean fromContinuousPackage = selectedViewId == 2131297061 && clickViewId != 2131297061;
                // 随EVENT_UPDATE_VIP_SWITCH事件发送的开关状态
                boolean vipSwitch = false;
                // Each card sets MainActivity.price to 0, 1 or 2, copies its id and name into the
                // selected fields, swaps card backgrounds and re-anchors frameContainer with
                // RelativeLayout.ABOVE. addRule replaces the earlier ABOVE anchor instead of
                // adding a second one.
                switch (clickViewId) {
                    case 2131297061: {
                        MainActivity.price = 0;
                        selectedProductId = quarterProductId;
                        selectedProductName = quarterName;
                        binding.blCardThree.setBackground(ContextCompat.getDrawable(this, 2131231058));
                        binding.blCardOne.setBackground(ContextCompat.getDrawable(this, 2131231059));
                        binding.blCardTwo.setBackground(ContextCompat.getDrawable(this, 2131231057));
                        binding.filterImage.setBackgroundDrawable(ContextCompat.getDrawable(this, 2131231054));
                        binding.blHeaderLayout.setVisibility(View.VISIBLE);
                        binding.cardContainer.setVisibility(View.GONE);
                        binding.rootLayout.setVisibility(View.VISIBLE);
                        // The quarter card forces Alipay and shows rootLayout in place of
                        // cardContainer. The scroll to the bottom is posted so it runs after these
                        // visibility and layout changes have been laid out.
                        payMethod = "AliPay";
                        layoutParams.addRule(RelativeLayout.ABOVE, 2131296729);
                        binding.scrollContainer.post(() -> {
                            // 滚动到底部
                            binding.scrollContainer.fullScroll(View.FOCUS_DOWN);
                        });
                        // vipSwitch is true for the quarter and year cards and stays false for the
                        // month card; it is posted with EVENT_UPDATE_VIP_SWITCH below.
                        vipSwitch = true;
                        break;
                    }
                    case 2131297053: {
                        MainActivity.price = 1;
                        selectedProductId = yearProductId;
                        selectedProductName = yearName;
                        binding.blCardThree.setBackground(ContextCompat.getDrawable(this, 2131231059));
                        binding.blCardOne.setBackground(ContextCompat.getDrawable(this, 2131231058));
                        binding.blCardTwo.setBackground(ContextCompat.getDrawable(this, 2131231057));
                        binding.filterImage.setBackgroundDrawable(ContextCompat.getDrawable(this, 2131231054));
                        binding.blHeaderLayout.setVisibility(View.GONE);
                        binding.cardContainer.setVisibility(View.VISIBLE);
                        binding.rootLayout.setVisibility(View.GONE);
                        layoutParams.addRule(RelativeLayout.ABOVE, 2131297059);
                        vipSwitch = true;
                        break;
                    }
                    case 2131297055: {
                        MainActivity.price = 2;
                        selectedProductId = monthProductId;
                        selectedProductName = monthName;
                        binding.blCardThree.setBackground(ContextCompat.getDrawable(this, 2131231059));
                        binding.blCardOne.setBackground(ContextCompat.getDrawable(this, 2131231059));
                        binding.blCardTwo.setBackground(ContextCompat.getDrawable(this, 2131231056));
                        binding.filterImage.setBackgroundDrawable(ContextCompat.getDrawable(this, 2131231055));
                        binding.blHeaderLayout.setVisibility(View.GONE);
                        binding.cardContainer.setVisibility(View.VISIBLE);
                        binding.rootLayout.setVisibility(View.GONE);
                        layoutParams.addRule(RelativeLayout.ABOVE, 2131297059);
                        break;
                    }
                    default:
                        break;
                }
                // Leaving the quarter card restores WeChat styling and payMethod, because that
                // card forced Alipay. Moving between the other two cards keeps the current method.
                if (fromContinuousPackage) {
                    styleSelectableButton(binding.blFooterButton, true);
                    styleSelectableButton(binding.blButtonOne, false);
                    payMethod = "WechatPay";
                }
                // Setting the params again applies the changed ABOVE rule. The event is posted on
                // every card click, even a repeat click on the same card. selectedViewId is
                // updated last so that fromContinuousPackage above could see the previous card.
                binding.frameContainer.setLayoutParams(layoutParams);
                EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_VIP_SWITCH", vipSwitch));
                selectedViewId = clickViewId;
                // The two-agreement text is used only for the exact name 连续包季, and the span
                // offsets used when textSeven is clicked depend on this exact string.
                String agreementText = (TextUtils.equals(selectedProductName, "连续包季")) ?
                        "《会员服务协议》、《自动续费协议》" : "《会员服务协议》";
                binding.textSeven.setText(agreementText);
                break;
            }
            case 2131297000:
            case 2131297115: { // 协议勾选
                // Both ids toggle the same agreement box, and its selected state is the only
                // agreement check the pay branch makes.
                binding.blBannerImage.setSelected(!binding.blBannerImage.isSelected());
                break;
            }
            case 2131297484: { // 选择支付宝支付
                // Styles the two buttons the opposite way from the WeChat case. Unlike the WeChat
                // button, this branch has no product check.
                styleSelectableButton(binding.blButtonOne, true);
                styleSelectableButton(binding.blFooterButton, false);
                payMethod = "AliPay";
                break;
            }
            case 2131297605: { // 支付
                // Checks run in order (login, then agreement, then payment method), and each
                // failure returns before a loading indicator is shown.
                if (!CommonUtils.isWechatLoggedIn()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                // 检查协议是否勾选
                if (!binding.blBannerImage.isSelected()) {
                    // The warning text uses the same exact-name check as the agreement label.
                    if (TextUtils.equals(selectedProductName, "连续包季")) {
                        ToastUtils.showToast("请先阅读并同意会员服务协议、自动续费协议", 1);
                    } else {
                        ToastUtils.showToast("请先阅读并同意会员服务协议", 1);
                    }

                    return;
                }

                // 支付宝支付
                if (TextUtils.equals(payMethod, "AliPay")) {
                    // Recurring versus one-off is chosen by a substring test for 连续, while the
                    // labels and warnings use exact equality with 连续包季.
                    String payType = (selectedProductName.contains("连续")) ? "cycle" : "normal";
                    String loadText = "";
                    // The loading indicator is shown with an empty message before either request,
                    // and neither branch hides it here.
                    showLoading(loadText);

                    if (TextUtils.equals(payType, "normal")) {
                        // One-off orders go through ApiClient2 with VipPayCallback2. Recurring
                        // orders build a cycleAlipayPay call and enqueue it through ApiClient with
                        // VipPayResultCallback and true as the third argument.
                        ApiClient2.getInstance().createAlipayOrder(selectedProductId, new VipPayCallback2(this));
                    } else {
                        VipPayResultCallback cycleCallback = new VipPayResultCallback(this);
                        Call call = ApiClient.getInstance().getApiService().cycleAlipayPay(selectedProductId);
                        ApiClient.getInstance().enqueue(cycleCallback, call, true);
                    }
                } else {
                    // The WeChat app is checked for before loading is shown, so if it is missing
                    // the user only gets a message.
                    if (!MainActivity.mWXapi.isWXAppInstalled()) {
                        ToastUtils.showResId(2131755364);
                        return;
                    }

                    showLoading("");
                    ApiClient2.getInstance().createWeChatOrder(selectedProductId, new VipWeChatPayCallback(this));
                }
                break;
            }
            case 2131296916: {
                // This view opens the same dialog as the back key.
                showExitDialog();
                break;
            }
            case 2131297704: {
                // 连续包季是会员服务协议和自动续费协议
                boolean isContinuous = TextUtils.equals(selectedProductName, "连续包季");
                if (isContinuous) {
                    CharSequence text = binding.textSeven.getText();
                    SpannableStringBuilder style = new SpannableStringBuilder(text);
                    // 设置两段协议文字的点击事件
                    style.setSpan(new AutoPayAgreementSpan(this), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.setSpan(new AutoPayAgreementSpan(this), 9, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.textSeven.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.textSeven.setHighlightColor(ContextCompat.getColor(this, 2131099974));
                    binding.textSeven.setText(style);
                }else {
                    // Other products open a page whose URL is the API base URL plus a fixed path
                    // and .html, with the title 会员服务协议.
                    String url =String.format(ApiClient.getBaseUrl() + "%s.html", "VfTRAwGNt3z3ukjX4ua0Ewz8svzOvOo4/VipAg") ;
                    String title = "会员服务协议";
                    // 打开会员服务协议页面
                    startPrivacyPage(VipActivity2.this, title, url);
                }
                break;
            }

            case 2131297714: { // 选择微信支付
                // For the quarter product the WeChat button does not switch away from Alipay: it
                // shows the Alipay area again and keeps payMethod AliPay, without restyling the
                // buttons.
                if (TextUtils.equals(selectedProductName, "连续包季")) {
                    binding.cardContainer.setVisibility(View.GONE);
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    payMethod = "AliPay";
                    break;
                }
                // For other products it shows cardContainer and marks WeChat as selected.
                binding.cardContainer.setVisibility(View.VISIBLE);
                binding.rootLayout.setVisibility(View.GONE);
                styleSelectableButton(binding.blFooterButton, true);
                styleSelectableButton(binding.blButtonOne, false);
                payMethod = "WechatPay";
                break;
            }
        }
    }

    /**
     * 加载公告
     */
    public final void loadNotices() {
        // Only the success path does anything. Business errors and failures are ignored, which
        // leaves the scroller without a list.
        ApiCallback callback = new ApiCallback<BaseResponseBean<NoticesBean>>() {
            @Override
            public void onSuccess(retrofit2.Call<BaseResponseBean<NoticesBean>> call, retrofit2.Response<BaseResponseBean<NoticesBean>> response) {
                // Fills the scroller only when the body's data holds a non-empty list, then sends
                // message 2 to the scroller's own handler; onDestroy sends message 1 to the same
                // handler.
                BaseResponseBean<NoticesBean> responseBody = response.body();
                NoticesBean noticesBean = responseBody.getData();
                if (noticesBean != null && noticesBean.getNotices() != null && noticesBean.getNotices().size() > 0) {
                    binding.scrollTextView.setTextList(noticesBean.getNotices());
                    binding.scrollTextView.handler.sendEmptyMessage(2);
                }
            }

            @Override
            public void onBusinessError(retrofit2.Call<BaseResponseBean<NoticesBean>> call, retrofit2.Response<BaseResponseBean<NoticesBean>> response) {

            }

            @Override
            public void onFailure(retrofit2.Call<?> call, Throwable t) {

            }
        };
        // Notices come from getNicknames on the API service, enqueued with true as the third
        // argument, as in the recurring pay call.
        Call call = ApiClient.getInstance().getApiService().getNicknames();
        ApiClient.getInstance().enqueue(callback, call, true);
    }

    /**
     * 生成首字符缩小的SpannableString(如"¥16"中的"¥")
     */
    public final SpannableString makeFirstCharSmall(String text) {
        // Precondition: text must have at least one character, since the span always covers index
        // 0 to 1. 12sp is converted to pixels with SizeUtils; for example, in ¥16 the 16 keeps the
        // view's text size and ¥ is drawn at 12sp.
        SpannableString spannableString = new SpannableString(text);
        AbsoluteSizeSpan ass0 = new AbsoluteSizeSpan(SizeUtils.sp2px(12.0F));
        spannableString.setSpan(ass0, 0, 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * 设置按钮样式(选中/未选中)
     *
     * @param button 按钮文本视图
     * @param isSelected   true选中(绿色边框) / false未选中(灰色背景)
     */
    public final void styleSelectableButton(TextView button, boolean isSelected) {
        if (isSelected) {
            // Selected means 12dp corners, a 1dp #00C777 stroke and #21FE72 text; unselected means
            // 12dp corners filled with #1A1A1A and white text. A new drawable is built on every
            // call.
            button.setBackgroundDrawable(new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12.0F))
                    .setStrokeColor(Color.parseColor("#00C777"))
                    .setStrokeWidth(SizeUtils.dp2px(1.0F))
                    .build());
            button.setTextColor(Color.parseColor("#21FE72"));
        } else {
            button.setBackgroundDrawable(new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12.0F))
                    .setSolidColor(Color.parseColor("#1A1A1A"))
                    .build());
            button.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters first so no EventBus message reaches the activity during teardown, then
        // stops the scroller with message 1 before super.onDestroy runs.
        EventBus.getDefault().unregister(this);
        // 停止滚动条
        binding.scrollTextView.handler.sendEmptyMessage(1);

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }
}
