/*
 * Shows a membership purchase page and carries the user's choice through to a WeChat Pay or Alipay
 * payment. initView fills up to five plan tiles from PriceLoader's third product list and stores
 * each product id in a field. A tile click restyles the tiles, copies that tile's id into price
 * and sets a code in MainActivity.price. The pay button then checks login and the chosen method
 * and asks ApiClient2 for an order; the callbacks lead to the static aliPay or weChatPay. Alipay
 * results come back through handler, and EventBus events can close the page; registration in
 * initPresenter is paired with unregistration in onDestroy.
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

import com.blankj.utilcode.util.SizeUtils;
import app.util.CommonUtils;
import app.net.ApiClient2;
import app.callback.VipTestPayCallback;
import app.callback.AliPayRunnable2;
import app.callback.VipTestWeChatPayCallback;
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
import com.zenlano.wordtools.databinding.ActivityTestVipBinding;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class VipTestActivity extends BaseActivity<ActivityTestVipBinding> implements View.OnClickListener {

    /**
     * Product ids filled by initView from list indices 1, 2, 3 and 4 in that order; each stays
     * empty if the list is shorter. onClick copies one of them into price.
     */
    public String price_three = "";
    public String price_four = "";
    public String price_five = "";
    public String price_six = "";
    /**
     * Product id of list index 0, the monthly tile.
     */
    public String price_two_six = "";
    /**
     * Product id sent with the order request. It starts as index 4's id, can be replaced in the
     * test channel, and changes on each tile click.
     */
    public String price = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_vip;
    }

    {
        // 初始化默认的 MMKV 实例
        MMKV.defaultMMKV();
    }

    @Override
    public void initPresenter() {
        // 2131099974：状态栏颜色资源
        StatusBarHelper.setTranslucentStatusBar(this, 2131099974, true);
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages with what equal to 1 are handled; their obj must be a String-to-String
            // map, which PayResult wraps.
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    startActivity(PayResultActivity.class);
                } else {
                    ToastUtils.showToast("支付失败", 0);
                    // On failure a toast is shown and the user info is requested again before the
                    // page closes.
                    CommonUtils.requestUserInfo(true);
                }
                // Runs after both outcomes, so the page closes whether payment succeeded or not.
                finish();
            }
        }
    };


    /**
     * 事件订阅，处理关闭会员页与刷新用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        // Events with a null object or an empty message are ignored.
        if (event == null)
            return;

        if (TextUtils.isEmpty(event.getmMessage()))
            return;

        if (TextUtils.equals("EVENT_CLOSE_VIP_ACTIVITY", event.getmMessage())) {
            // RESULT_OK lets the activity that started this page tell a requested close apart from
            // a plain exit.
            setResult(RESULT_OK);
            finish();
        } else if (TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage())) {
            // A refresh event closes the page only once the user's membership is active; otherwise
            // the page stays open.
            if (CommonUtils.isVipActive()) {
                finish();
            }
        }
    }

    private Drawable getSelectedBorderDrawable() {
        // Each call builds a new drawable: white-filled counterpart of the unselected border, here
        // with a light fill, 8dp corners and a 1dp stroke, used for the highlighted tile.
        DrawableCreator.Builder builder = new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8))
                .setSolidColor(Color.parseColor("#F9ECD1"))
                .setStrokeWidth(SizeUtils.dp2px(1));
        return builder.setStrokeColor(Color.parseColor("#F2BF70")).build();
    }

    private Drawable getSelectedGradientDrawable() {
        // Left-to-right gradient with only the two top corners rounded, set on the price badge of
        // the highlighted tile.
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8), SizeUtils.dp2px(8), 0f, 0f)
                .setGradientAngle(0)
                .setGradientColor(Color.parseColor("#FF9350"), Color.parseColor("#FFE6AB"))
                .build();
    }

    private Drawable getSelectedPriceBackground() {
        // Flat badge background with the same top-only rounding; the reset methods use it to
        // return a badge to its unselected look.
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8), SizeUtils.dp2px(8), 0f, 0f)
                .setSolidColor(Color.parseColor("#FDF9ED"))
                .build();
    }

    private Drawable getUnselectedBorderDrawable() {
        DrawableCreator.Builder builder = new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8))
                .setSolidColor(Color.parseColor("#FFFFFF"))
                .setStrokeWidth(SizeUtils.dp2px(1));
        return builder.setStrokeColor(Color.parseColor("#E7E7E7")).build();
    }

    private void showDiscountPanel() {
        // Shows imageFour and the divider, hides blTextSix, and swaps imageThree's background;
        // hideDiscountPanel reverses each of these.
        binding.imageFour.setVisibility(View.VISIBLE);
        binding.blTextSix.setVisibility(View.GONE);
        binding.dividerView.setVisibility(View.VISIBLE);
        binding.imageThree.setBackgroundResource(2131558497);
        binding.textOne.setTextColor(Color.parseColor("#80FFE9CD"));
    }

    private void hideDiscountPanel() {
        binding.imageFour.setVisibility(View.GONE);
        binding.blTextSix.setVisibility(View.VISIBLE);
        binding.dividerView.setVisibility(View.GONE);
        binding.imageThree.setBackgroundResource(2131558498);
        binding.textOne.setTextColor(Color.parseColor("#FFE9CD"));
    }

    private void resetMonthlyPlan() {
        // Each reset method returns one tile to the unselected look: grey border, dark name, grey
        // struck-through price and flat badge. onClick resets every other tile and then highlights
        // the chosen one.
        binding.blLinearThree.setBackground(getUnselectedBorderDrawable());
        binding.textSixteen.setTextColor(Color.parseColor("#464652"));
        binding.textSix.setTextColor(Color.parseColor("#AEAEAE"));
        binding.blTextFive.setTextColor(Color.parseColor("#83745F"));
        binding.blTextFive.setBackground(getSelectedPriceBackground());
    }

    private void resetQuarterlyPlan() {
        binding.blLinearFour.setBackground(getUnselectedBorderDrawable());
        binding.textTwelve.setTextColor(Color.parseColor("#464652"));
        binding.textTwo.setTextColor(Color.parseColor("#AEAEAE"));
        binding.blTextTwo.setTextColor(Color.parseColor("#83745F"));
        binding.blTextTwo.setBackground(getSelectedPriceBackground());
    }

    private void resetYearlyPlan() {
        binding.blLinearOne.setBackground(getUnselectedBorderDrawable());
        binding.textThirteen.setTextColor(Color.parseColor("#464652"));
        binding.textThree.setTextColor(Color.parseColor("#AEAEAE"));
        binding.blTextThree.setTextColor(Color.parseColor("#83745F"));
        binding.blTextThree.setBackground(getSelectedPriceBackground());
    }

    private void resetLifetimePlan() {
        binding.blLinearTwo.setBackground(getUnselectedBorderDrawable());
        binding.textFourteen.setTextColor(Color.parseColor("#464652"));
        binding.textFour.setTextColor(Color.parseColor("#AEAEAE"));
        binding.blTextFour.setTextColor(Color.parseColor("#83745F"));
        binding.blTextFour.setBackground(getSelectedPriceBackground());
    }

    private void resetMainButtonBackground() {
        // The container gets the bordered white drawable here, while its own selected state uses a
        // layout resource instead.
        binding.blConstraintContainer.setBackground(getUnselectedBorderDrawable());
    }

    private SpannableString createLeadingSizedText(String sourceText, int leadingSize) {
        SpannableString spannableString = new SpannableString(sourceText);
        // The span covers only the first character, the "¥" sign, sized in sp; the text must
        // therefore have at least one character. For "¥22.7/月" with size 12, only "¥" is drawn at
        // 12sp.
        spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(leadingSize)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; it opens the payment dialog, and only its exit callback
        // finishes the page.
        showPayDialog();
    }

    private void showPayDialog() {
        // The dialog starts on the method that is currently selected: WechatPay when blImageTwo is
        // selected, otherwise AliPay.
        PayMethodDialog payMethodDialog = new PayMethodDialog(this, binding.blImageTwo.isSelected() ? "WechatPay" : "AliPay");
        payMethodDialog.show();
        payMethodDialog.listener = new PayMethodDialog.PayMethodListener() {
            @Override
            public void onConfirm() {
                // Confirming first selects the container plan, so price becomes price_six, then
                // clicks the pay button. This replaces any tile the user had picked.
                binding.blConstraintContainer.callOnClick();
                binding.blTextOne.callOnClick();
                payMethodDialog.dismiss();
            }

            @Override
            public void onAlipaySelected() {
                // Clicking linearOne marks blImageOne, the Alipay choice, as selected; linearTwo
                // below does the same for blImageTwo, the WeChat choice.
                binding.linearOne.callOnClick();
            }

            @Override
            public void onWechatSelected() {
                binding.linearTwo.callOnClick();
            }

            @Override
            public void exit() {
                payMethodDialog.dismiss();
                finish();
            }
        };
    }

    @Override
    public void initView() {
        // Only list indices 0 to 4 are read; extra products are ignored. An empty or null list
        // leaves the layout's own texts and all ids empty.
        List<ABTestPriceBean> list = PriceLoader.priceInfo.getThird_products();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    ABTestPriceBean bean = list.get(i);
                    price_two_six = bean.getProduct_unique_id();
                    binding.textSixteen.setText(bean.getName());
                    binding.textEleven.setText(new StringBuilder("¥").append(bean.getPrice()).append("/月").toString());
                    binding.textSix.setText(new StringBuilder("¥").append(bean.getOrig_price()).toString());
                    binding.blTextFive.setText(new StringBuilder("¥").append(bean.getPrice()).append("/月").toString());
                } else if (i == 1) {
                    ABTestPriceBean bean = list.get(i);
                    price_three = bean.getProduct_unique_id();
                    binding.textTwelve.setText(bean.getName());
                    // The quarterly price is shown per month, divided by 3 and rounded half-up to
                    // one decimal. For a price of 68: 68 / 3 = 22.666…, giving "¥22.7/月".
                    binding.textSeven.setText(new StringBuilder("¥").append(new BigDecimal(bean.getPrice()).divide(new BigDecimal("3"),1, BigDecimal.ROUND_HALF_UP)).append("/月").toString());
                    binding.textTwo.setText(new StringBuilder("¥").append(bean.getOrig_price()).toString());
                    binding.blTextTwo.setText(new StringBuilder("¥").append(bean.getPrice()).append("/季").toString());
                } else if (i == 2) {
                    ABTestPriceBean bean = list.get(i);
                    price_four = bean.getProduct_unique_id();
                    binding.textThirteen.setText(bean.getName());
                    // The yearly price is divided by 12 in the same way. For 98: 98 / 12 =
                    // 8.1666…, giving "¥8.2/月".
                    binding.textEight.setText(new StringBuilder("¥").append(new BigDecimal(list.get(i).getPrice()).divide(new BigDecimal("12"), 1, BigDecimal.ROUND_HALF_UP)).append("/月").toString());
                    binding.textThree.setText(new StringBuilder("¥").append(bean.getOrig_price()).toString());
                    binding.blTextThree.setText(new StringBuilder("¥").append(bean.getPrice()).append("/年").toString());
                } else if (i == 3) {
                    ABTestPriceBean bean = list.get(i);
                    price_five = bean.getProduct_unique_id();
                    binding.textFourteen.setText(bean.getName());
                    // The per-month text of the lifetime tile is fixed and does not depend on the
                    // product's price.
                    binding.textNine.setText("¥0.1/月");
                    binding.textFour.setText(new StringBuilder("¥").append(bean.getOrig_price()).toString());
                    binding.blTextFour.setText(new StringBuilder("¥").append(bean.getPrice()).append("/终身").toString());
                } else if (i == 4) {
                    ABTestPriceBean bean = list.get(i);
                    price_six = bean.getProduct_unique_id();
                    // Index 4 is the default purchase, matching the container that starts out
                    // highlighted below.
                    price = price_six;
                    binding.textFifteen.setText(bean.getName());
                    binding.textTen.setText(new StringBuilder("¥").append(bean.getPrice()).toString());
                    binding.textFive.setText(new StringBuilder("¥").append(bean.getOrig_price()).toString());
                }
            }
            // Runs after the loop because it reads the texts just set and re-wraps them so that
            // the "¥" is larger.
            binding.textSeven.setText(createLeadingSizedText(binding.textSeven.getText().toString(), 12));
            binding.textEight.setText(createLeadingSizedText(binding.textEight.getText().toString(), 12));
            binding.textNine.setText(createLeadingSizedText(binding.textNine.getText().toString(), 12));
            binding.textTen.setText(createLeadingSizedText(binding.textTen.getText().toString(), 16));
            binding.textEleven.setText(createLeadingSizedText(binding.textEleven.getText().toString(), 12));
        }
        binding.blConstraintContainer.setBackgroundResource(2131231260);
        hideDiscountPanel();
        // WeChat Pay is the default payment method.
        binding.blImageTwo.setSelected(true);
        // Original prices are drawn struck through to contrast with the current price.
        binding.textTwo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.textThree.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.textFour.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.textFive.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.textSix.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.imageTwo.setOnClickListener(this);
        binding.blLinearFour.setOnClickListener(this);
        binding.blLinearOne.setOnClickListener(this);
        binding.blLinearTwo.setOnClickListener(this);
        binding.blConstraintContainer.setOnClickListener(this);
        binding.blLinearThree.setOnClickListener(this);
        binding.linearOne.setOnClickListener(this);
        binding.blImageOne.setOnClickListener(this);
        binding.imageOne.setOnClickListener(this);
        binding.linearTwo.setOnClickListener(this);
        binding.blImageTwo.setOnClickListener(this);
        binding.imageFive.setOnClickListener(this);
        binding.blTextOne.setOnClickListener(this);
        // In the test channel price is replaced by a fixed product id. This lasts only until a
        // tile is clicked, because every tile click sets price again.
        if (TextUtils.equals(MyApplication.getInstance().getChannel(), "test"))
            price = "com.zenlano.wordtools_1month_ttt";
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The three views of each payment row share one case, so tapping the icon, the text or
            // the row gives the same result. Exactly one of blImageOne and blImageTwo stays
            // selected.
            case R.id.bl_image_one:
            case R.id.image_two:
            case R.id.linear_one:
                binding.blImageOne.setSelected(true);
                binding.blImageTwo.setSelected(false);
                break;
            case R.id.bl_image_two:
            case R.id.image_five:
            case R.id.linear_two:
                binding.blImageOne.setSelected(false);
                binding.blImageTwo.setSelected(true);
                break;
            case R.id.bl_linear_one:
                // Codes written to MainActivity.price: 0 quarterly, 1 yearly, 2 lifetime, 3
                // container, 4 monthly.
                MainActivity.price = 1;
                price = price_four;
                resetMonthlyPlan();
                resetQuarterlyPlan();
                resetLifetimePlan();
                resetMainButtonBackground();
                binding.blLinearOne.setBackground(getSelectedBorderDrawable());
                binding.textThirteen.setTextColor(Color.parseColor("#501E03"));
                binding.textThree.setTextColor(Color.parseColor("#83745F"));
                binding.blTextThree.setTextColor(Color.parseColor("#431900"));
                binding.blTextThree.setBackground(getSelectedGradientDrawable());
                showDiscountPanel();
                break;
            case R.id.bl_linear_two:
                MainActivity.price = 2;
                price = price_five;
                resetMonthlyPlan();
                resetQuarterlyPlan();
                resetMainButtonBackground();
                resetYearlyPlan();
                binding.blLinearTwo.setBackground(getSelectedBorderDrawable());
                binding.textFourteen.setTextColor(Color.parseColor("#501E03"));
                binding.textFour.setTextColor(Color.parseColor("#83745F"));
                binding.blTextFour.setTextColor(Color.parseColor("#431900"));
                binding.blTextFour.setBackground(getSelectedGradientDrawable());
                showDiscountPanel();
                break;
            case R.id.bl_constraint_container:
                // The container restores its resource background and hides the discount panel, the
                // same state that initView sets up.
                MainActivity.price = 3;
                price = price_six;
                resetQuarterlyPlan();
                resetYearlyPlan();
                resetLifetimePlan();
                binding.blConstraintContainer.setBackgroundResource(2131231260);
                resetMonthlyPlan();
                hideDiscountPanel();
                break;
            case R.id.bl_linear_three:
                MainActivity.price = 4;
                price = price_two_six;
                resetQuarterlyPlan();
                resetYearlyPlan();
                resetLifetimePlan();
                resetMainButtonBackground();
                binding.blLinearThree.setBackground(getSelectedBorderDrawable());
                binding.textSixteen.setTextColor(Color.parseColor("#501E03"));
                binding.textSix.setTextColor(Color.parseColor("#83745F"));
                binding.blTextFive.setTextColor(Color.parseColor("#431900"));
                binding.blTextFive.setBackground(getSelectedGradientDrawable());
                showDiscountPanel();
                break;
            case R.id.bl_linear_four:
                MainActivity.price = 0;
                price = price_three;
                binding.blLinearFour.setBackground(getSelectedBorderDrawable());
                binding.textTwelve.setTextColor(Color.parseColor("#501E03"));
                binding.textTwo.setTextColor(Color.parseColor("#83745F"));
                binding.blTextTwo.setTextColor(Color.parseColor("#431900"));
                binding.blTextTwo.setBackground(getSelectedGradientDrawable());
                resetYearlyPlan();
                resetLifetimePlan();
                resetMainButtonBackground();
                resetMonthlyPlan();
                showDiscountPanel();
                break;
            case R.id.bl_text_one:
                // Without a WeChat login the user is sent to LoginActivity and no order is
                // created.
                if (!CommonUtils.isWechatLoggedIn()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // blImageOne selected means Alipay; any other state goes to WeChat Pay.
                if (binding.blImageOne.isSelected()) {
                    showLoading("");
                    // The order request carries the current price id; VipTestPayCallback holds
                    // this activity so the result can reach aliPay.
                    ApiClient2.getInstance().createAlipayOrder(price, new VipTestPayCallback(this));
                } else {
                    // The WeChat Pay path first checks that the WeChat app is installed, showing a
                    // toast and stopping if it is not.
                    if (!MainActivity.mWXapi.isWXAppInstalled()) {
                        ToastUtils.showResId(2131755364);
                        return;
                    }
                    showLoading("");
                    ApiClient2.getInstance().createWeChatOrder(price, new VipTestWeChatPayCallback(this));
                }
                break;
            case R.id.image_one:
                showPayDialog();
                break;
        }
    }

    public static void aliPay(VipTestActivity activity, String payInfo) {
        // The Alipay runnable runs on a new background thread, so it does not block the main
        // thread.
        AliPayRunnable2 runnable = new AliPayRunnable2(activity, payInfo);
        Thread thread = new Thread(runnable);
        thread.start();
    }


    public static void weChatPay(VipTestActivity activity, WeChatPayBean payBean) {
        // PayReq is filled from the server's prepay data; the fixed packageValue "Sign=WXPay" is
        // the value the WeChat SDK expects for app payments.
        PayReq payReq = new PayReq();
        payReq.appId = payBean.getAppid();
        payReq.partnerId = payBean.getPartnerid();
        payReq.prepayId = payBean.getPrepayid();
        payReq.nonceStr = payBean.getNoncestr();
        payReq.timeStamp = payBean.getTimestamp();
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = payBean.getSign();
        // The prepay id is kept in a static field on MainActivity before the request is sent.
        MainActivity.prepay_id = payBean.getPrepayid();
        MainActivity.mWXapi.sendReq(payReq);
    }


    @Override
    public void onDestroy() {
        // Pairs with the registration in initPresenter.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
