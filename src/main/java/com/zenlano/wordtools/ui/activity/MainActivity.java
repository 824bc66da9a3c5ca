/*
 * Runs the app's main screen: a bottom bar of tab cards that shows one of several fragments kept
 * in a single container, switching between them by hiding and showing rather than replacing.
 * initPresenter reads shared state (an MMKV flag and CommonUtils.versionControl) and must run
 * before initView, because initView reads the isVip field it sets to choose between two tab sets.
 * Taps reach onClick, an EventBus message reaches Event, and both call switchFragment, which hands
 * every switch to shamSwitchFragment while isVip is true. The activity also gates blank-document
 * creation behind login and membership checks, downloads missing files into internal storage,
 * collapses the bottom bar while the soft keyboard is up, and makes the back key exit only on a
 * second press.
 */
package com.zenlano.wordtools.ui.activity;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.util.CommonUtils;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.ApiClient2;
import app.callback.HwActivateCallback;
import app.callback.MainHotSearchCallback;
import com.blankj.utilcode.util.ActivityUtils;
import app.display.StatusBarHelper;
import app.display.ToastUtils;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.bean.VersionControlBean;
import com.zenlano.wordtools.databinding.ActivityMainNewBinding;
import com.zenlano.wordtools.ui.fragment.AiCreateFragment;
import com.zenlano.wordtools.ui.fragment.AssistantFragment;
import com.zenlano.wordtools.ui.fragment.BAiCreateFragment;
import com.zenlano.wordtools.ui.fragment.HistoryFragment;
import com.zenlano.wordtools.ui.fragment.MaterialFragment;
import com.zenlano.wordtools.ui.fragment.MineFragment;
import com.zenlano.wordtools.ui.fragment.MyFragment;
import com.zenlano.wordtools.ui.fragment.ShamHomeFragment;
import com.zenlano.wordtools.ui.fragment.TemplateFragment;
import com.google.android.material.R;
import com.noober.background.drawable.DrawableCreator;
import com.qq.gdt.action.GDTAction;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is its own View.OnClickListener, so every tab card, icon and label registered in
 * initView ends up in onClick.
 */
public class MainActivity extends BaseActivity<ActivityMainNewBinding> implements View.OnClickListener {
    /**
     * Set in initPresenter from CommonUtils.versionControl: true when that bean exists and its
     * vip_state is non-zero. It decides which fragments initView adds and whether the first card
     * is visible, and it sends every tab switch through shamSwitchFragment.
     */
    public boolean isVip=false;

    /**
     * Default MMKV instance, assigned in initPresenter and read there for the ab_new_creation key.
     */
    public MMKV mmkv;

    /**
     * Static and starting at 1. While it equals 1, createExcel enforces both the login check and
     * the membership check; any other value skips both.
     */
    public static int bool_pre = 1;

    /**
     * Reset to 0 each time initPresenter runs.
     */
    public static int fileTest;
    /**
     * Chooses the membership screen createExcel opens: 1 opens VipActivity and any other value
     * opens VipActivity2. initPresenter sets it to 3, so VipActivity2 is used unless it is later
     * set to 1.
     */
    public static int vipCompar;
    public AssistantFragment assistantFragment;
    /**
     * The fragment now visible in the container; each switch hides it before choosing and showing
     * the next one. initView starts it as AssistantFragment or ShamHomeFragment, depending on
     * isVip.
     */
    public Fragment currentFragment;
    public AiCreateFragment aiCreateFragment;
    public BAiCreateFragment bAiCreateFragment;
    public HistoryFragment historyFragment;
    public TemplateFragment templateFragment;
    public MaterialFragment materialFragment;
    public MineFragment mineFragment;

    public MyFragment myFragment;
    public ShamHomeFragment shamHomeFragment;
    /**
     * Last tab index passed to a switch method, set to 0 in initView. Both switch methods compare
     * against it first, so asking for the current tab does nothing; for example, switchFragment(0)
     * right after start returns without opening a transaction.
     */
    public int currentTabIndex;
    public static int priceHigher ;
    public static String hotSearch ;
    public static boolean hwFromTT ;
    /**
     * Value of the MMKV key ab_new_creation, default 0. A value of 0 picks AiCreateFragment and
     * the first-tab label 创作工具; any other value picks BAiCreateFragment and the label 创作.
     */
    public int newCreationMode;

    /**
     * Destroyed and cleared in onDestroy when it is non-null.
     */
    public WebView webView;

    /**
     * Static, so the WeChat API object created in initPresenter can be reached through the class;
     * it is replaced each time initPresenter runs.
     */
    public static IWXAPI mWXapi;


    public static int price = 3;

    public static String prepay_id;

    public static String out_trade_no;

    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later; a second back press
     * while it is true exits.
     */
    public boolean exitPending;


    /**
     * Runs on the main thread because it touches fragments and views. Null or empty messages are
     * dropped, and of the rest only EVENT_SWITCH_TEMPLATES has an effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent messageEvent) {
        if(messageEvent==null || TextUtils.isEmpty(messageEvent.getmMessage())){
            return;
        }

        if (TextUtils.equals("EVENT_SWITCH_TEMPLATES", messageEvent.getmMessage())) {
            switchFragment(2); // 2 corresponds to templateFragment
        }
    }

    /**
     * The first argument is the destination path and the second is the remote address the GET goes
     * to. The request runs asynchronously through xUtils, and none of the callbacks below act on
     * the result, so the caller learns nothing. If no file ends up at the path, the existence
     * check in initView starts the download again the next time initView runs.
     */
    public final void downloadFile(String url, String url2){
        // 下载文件
        RequestParams entity = new RequestParams(url2);
        entity.setSaveFilePath(url);
        entity.setAutoRename(true);
        x.http().get(entity, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onSuccess(File result) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Blue text marks the selected tab's label and resetTab turns a label back to grey. The switch
     * methods pair these calls with setSelected on the matching icon.
     */
    public final void highlightTab(TextView tab) {
        tab.setTextColor(Color.parseColor("#3586FC"));
    }


    public final void resetTab(TextView tab) {
        tab.setTextColor(Color.parseColor("#A19FA8"));
    }

    /**
     * Opens the editor on a new blank document after gating. On the xiaomi, huawei and honor
     * channels, both checks are skipped when the version-control bean exists with a non-zero
     * vip_state. Otherwise, and on every other channel, both checks run while bool_pre is 1. For
     * example, on the huawei channel with versionControl null and no WeChat login, LoginActivity
     * opens and no request is sent.
     */
    public void createExcel() {

        if(AppUtils.isChannel("xiaomi") ||  AppUtils.isChannel("huawei") || AppUtils.isChannel("honor")){
            VersionControlBean data = CommonUtils.versionControl;
            if(data==null || data.getVip_state()==0){
                if(bool_pre ==1){
                    // Without a login the user is sent to LoginActivity and the method stops, so
                    // the membership check below is not reached.
                    if (!CommonUtils.isWechatLoggedIn()) {
                        startActivity(LoginActivity.class);
                        return;//未登录
                    }
                }

                if(bool_pre ==1){
                    // This local variable shadows the isVip field. It holds
                    // CommonUtils.isVipActive, not the version-control state that the field holds.
                    boolean isVip = CommonUtils.isVipActive();
                    if (!isVip) {
                        if(vipCompar == 1){
                            startActivity(VipActivity.class);
                        }else {
                            startActivity(VipActivity2.class);
                        }
                        return;//会员未开
                    }
                }
            }

        }else {
            // Other channels apply the same two checks with no version-control exemption; only
            // bool_pre can switch them off.
            if(bool_pre ==1){
                if (!CommonUtils.isWechatLoggedIn()) {
                    startActivity(LoginActivity.class);
                    return;//未登录
                }
            }

            if(bool_pre ==1){
                boolean isVip = CommonUtils.isVipActive();
                // With no active membership, vipCompar chooses between the two membership screens
                // and no document is requested.
                if (!isVip) {
                    if(vipCompar == 1){
                        startActivity(VipActivity.class);
                    }else {
                        startActivity(VipActivity2.class);
                    }
                    return;//会员未开
                }
            }
        }



        // Past the gates, a loading indicator is shown and an analytics event is recorded before
        // the request is sent.
        showLoading("");
        HashMap<String, Object> map = new HashMap<>();//装参数
        map.put("create", "创建空白文档按钮点击");
        MobclickAgent.onEventObject(this, "Main.create.CK", map);

        // The request only counts as successful when both the body and its data are non-null; a
        // null body or data, a business error or a network failure does nothing in this callback.
        ApiCallback<BaseResponseBean<MyExcelBean>> callback = new ApiCallback<BaseResponseBean<MyExcelBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
                if(response.body()!=null && response.body().getData()!=null) {
                    // Other screens are told through EventBus to refresh their document lists
                    // before the editor opens.
                    EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_MY_EXCEL", null));
                    MyExcelBean excelBean=response.body().getData();
                    // WebActivity receives the new document under the key excel, with blank set to
                    // true and editPosition set to 0.
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("excel",excelBean);
                    bundle.putString("title","创建文档");
                    bundle.putBoolean("blank", true);
                    bundle.putInt("editPosition", 0);
                    startActivity(WebActivity.class,bundle);
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {

            }

            @Override
            public void onFailure(Call<?> call, Throwable throwable) {

            }
        };
        // The call is queued asynchronously, and the callback above runs when it completes.
        Call call = ApiClient.getInstance().getApiService().createBlankDocFile();
        ApiClient.getInstance().enqueue(callback, call, true);

    }

    /**
     * Animates the view from its current height to height pixels over 50 ms, and
     * setAnimUpdateListener writes each step into the layout params. For example, a bar at 0 px
     * animated to 177 px (59 dp on a density-3 screen) passes through whole-pixel heights and ends
     * at 177.
     */
    public final void animateViewHeight(View view, int height) {
        ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), height); // 设置初始和目标高度
        setAnimUpdateListener(animator, view);
        animator.setDuration(50); // 设置动画持续时间为50毫秒
        animator.start();
    }




    /**
     * A 30 ms pulse gives tactile feedback on each tab tap handled in onClick.
     */
    public final void vibrateDevice() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(30); // 启动震动，持续30毫秒
    }


    @Override
    public int getLayoutId() {
        return 2131492918; // 布局资源 id
    }


    /**
     * Sets up the state initView relies on: it computes isVip and newCreationMode and builds the
     * selector icons for the first two tabs, so it has to run before initView.
     */
    @Override
    public void initPresenter() {

        StatusBarHelper.setTranslucentStatusBar(this, 2131099974, true);
        StatusBarHelper.applyStatusBarStyle(this);

        // EventBus throws when one subscriber registers twice, so registration is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // 只有未注册时才注册
        }

        mmkv = MMKV.defaultMMKV();
        // A missing key reads as 0, which selects the AiCreateFragment variant and its icon and
        // label.
        this.newCreationMode = mmkv.decodeInt("ab_new_creation", 0);

        // Huawei and honor builds send an activation request each time this runs, and
        // HwActivateCallback receives this activity.
        if(AppUtils.isChannel("huawei") ||  AppUtils.isChannel("honor")){
            HwActivateCallback hwActivateCallback = new HwActivateCallback(this);
            Call call = ApiClient.getInstance().getApiService().activateHuawei();
            ApiClient.getInstance().enqueue(hwActivateCallback, call, true);
        }

        //注册微信
        mWXapi= WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false);
        mWXapi.registerApp("YOUR_WECHAT_APP_ID");

        // These statics are overwritten each time initPresenter runs, so values set earlier do not
        // survive it. A vipCompar of 3 sends createExcel to VipActivity2.
        priceHigher = 3;
        vipCompar = 3;
        fileTest =0;

        // Hot files and words are requested at start, and the callback is given this activity.
        ApiClient2.getInstance().getHotFilesAndWords(new MainHotSearchCallback(this));

        VersionControlBean data = CommonUtils.versionControl;
        // A null bean or a zero vip_state leaves isVip false, and initView then uses the assistant
        // tab set.
        if(data!=null && data.getVip_state()!=0){
            isVip=true;
        }



        // DrawableCreator builds a selected and unselected pair, so calling setSelected on the
        // icon swaps its image with no further code; the switch methods rely on this.
        Drawable secondTabDrawable = new DrawableCreator.Builder()
                .setSelectedDrawable(ContextCompat.getDrawable(this, 2131231137))
                .setUnSelectedDrawable(ContextCompat.getDrawable(this, 2131231138))
                .build();
        binding.secondLabel.setText("助理");
        binding.secondIconImage.setBackgroundDrawable(secondTabDrawable);

        Drawable firstTabDrawable;
        // The first tab's icon and label follow the same newCreationMode flag that chooses the
        // create fragment for tab 5.
        if (newCreationMode == 0) {
            firstTabDrawable = new DrawableCreator.Builder()
                    .setSelectedDrawable(ContextCompat.getDrawable(this, 2131558473))
                    .setUnSelectedDrawable(ContextCompat.getDrawable(this, 2131558472))
                    .build();
            binding.firstLabel.setText("创作工具");
        } else {
            firstTabDrawable = new DrawableCreator.Builder()
                    .setSelectedDrawable(ContextCompat.getDrawable(this, 2131231161))
                    .setUnSelectedDrawable(ContextCompat.getDrawable(this, 2131231162))
                    .build();
            binding.firstLabel.setText("创作");
        }
        binding.firstIconImage.setBackgroundDrawable(firstTabDrawable);


    }

    /**
     * Adds the starting fragment for the tab set chosen by isVip, starts downloads for any missing
     * files, and registers this activity as the click listener for every tab card, icon and label.
     */
    @Override
    public void initView() {


        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();

        // Non-VIP set: only AssistantFragment is added now, and switchFragment creates every other
        // fragment the first time its tab is chosen. This transaction uses commit(), while the
        // switch methods use commitAllowingStateLoss.
        if(!isVip){
            // 添加 AssistantFragment
            this.assistantFragment = new AssistantFragment();
            this.currentFragment = assistantFragment;
            this.currentTabIndex = 0; // 默认第一个 Tab
            // The tag must match the one switchFragment looks up in case 0, so a restored instance
            // is found instead of a duplicate being added.
            fragmentTransaction.add(R.id.container, assistantFragment, "assistantFragment");
            fragmentTransaction.commit();

            // 设置默认选中状态
            binding.secondIconImage.setSelected(true);
            binding.secondLabel.setText("助理");
            highlightTab(binding.secondLabel);
            binding.firstCardLayout.setVisibility(View.VISIBLE);
        }else {
            // VIP set: MyFragment is added hidden under the tag documentFragment, so
            // shamSwitchFragment later finds it already in its field. ShamHomeFragment is shown
            // first, and the first card is hidden, so the user cannot tap the create tab.
            this.myFragment=new MyFragment();
            fragmentTransaction.add(R.id.container, myFragment, "documentFragment");
            fragmentTransaction.hide(myFragment);

            // 添加 ShamHomeFragment
            this.shamHomeFragment = new ShamHomeFragment();
            this.currentFragment = shamHomeFragment;
            this.currentTabIndex = 0; // 默认第一个 Tab
            fragmentTransaction.add(R.id.container, shamHomeFragment, "shamHomeFragment");
            fragmentTransaction.commit();

            // 设置默认选中状态
            binding.secondIconImage.setSelected(true);
            binding.secondLabel.setText("首页");
            highlightTab(binding.secondLabel);
            binding.firstCardLayout.setVisibility(View.GONE);
        }




        // Each file is fetched only when it is missing from internal storage; an existing file is
        // neither checked nor replaced.
        File file1 = new File(getFilesDir(), "054");
        if(!file1.exists()){
            downloadFile(file1.getAbsolutePath(),"https://cdn.example/6.3.1-32/fonts/054");
        }

        File file2 = new File(getFilesDir(), "082");
        if(!file2.exists()){
            downloadFile(file2.getAbsolutePath(),"https://cdn.example/6.3.1-32/fonts/082");
        }

        File file3 = new File(getFilesDir(), "229");
        if(!file3.exists()){
            downloadFile(file3.getAbsolutePath(),"https://cdn.example/6.3.1-32/fonts/229");
        }

        // Each tab registers its card, icon and label. As written, the third card is paired with
        // the fifth icon and label, and the fifth card with the third icon and label; onClick
        // routes by view id alone.
        binding.secondCardLayout.setOnClickListener(this);
        binding.secondIconImage.setOnClickListener(this);
        binding.secondLabel.setOnClickListener(this);

        binding.thirdCardLayout.setOnClickListener(this);
        binding.fifthIconImage.setOnClickListener(this);
        binding.fifthLabel.setOnClickListener(this);

        binding.fourthCardLayout.setOnClickListener(this);
        binding.fourthIconImage.setOnClickListener(this);
        binding.fourthLabel.setOnClickListener(this);

        binding.fifthCardLayout.setOnClickListener(this);
        binding.thirdIconImage.setOnClickListener(this);
        binding.thirdLabel.setOnClickListener(this);

        binding.firstCardLayout.setOnClickListener(this);
        binding.firstIconImage.setOnClickListener(this);
        binding.firstLabel.setOnClickListener(this);


    }


    /**
     * EventBus is unregistered before the superclass teardown, so no event is delivered to this
     * activity once it is destroyed.
     */
    @Override
    public void onDestroy() {
        // 注销 EventBus 防止内存泄漏
        EventBus.getDefault().unregister(this);

        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();

    }

    /**
     * Results are forwarded only to AssistantFragment, and only once that fragment exists; other
     * fragments do not receive them from here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (assistantFragment != null) {
            assistantFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Each branch matches the card, icon and label ids of one tab, vibrates, and maps them to a
     * tab index from 0 to 5. Views whose ids are in none of the groups do nothing.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // 底部各 Tab 的卡片、图标、文字 id
        if(viewId== 2131296855 || viewId== 2131296948 || viewId== 2131297562){
            // 点击时触发震动反馈
            vibrateDevice();
            switchFragment(0);
        }else if( viewId== 2131296854 || viewId== 2131296947 || viewId== 2131297561){
            vibrateDevice();
            switchFragment(1);
        }else if( viewId== 2131296859 || viewId== 2131297014 || viewId== 2131297667){
            vibrateDevice();
            switchFragment(2);
        }else if( viewId== 2131296858 || viewId== 2131296993 || viewId== 2131297643){
            vibrateDevice();
            switchFragment(3);
        }else if(viewId== 2131296856||viewId==2131296972 || viewId== 2131297584){
            vibrateDevice();
            switchFragment(4);
        } else if (viewId == 2131296852 || viewId==2131296929 || viewId==2131297519) {
            vibrateDevice();
            switchFragment(5);
        }


    }

    /**
     * Back is consumed in both paths. On the first press exitPending is set, a toast is shown, and
     * a task clears the flag after 2000 ms. A second press inside that window reports the process
     * end to analytics, finishes all activities, asks ActivityManager to restart the package, and
     * moves the task to the background.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            if (exitPending) {
                try {
                    MobclickAgent.onKillProcess(getApplicationContext());
                    // Failures while finishing or restarting are swallowed here, so moveTaskToBack
                    // still runs.
                    try {
                        ActivityUtils.finishAllActivities();
                        ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
                        am.restartPackage(getPackageName());
                    } catch (Exception e) {
                        // 忽略退出过程中的异常，继续退到后台
                    }
                    // With false, moveTaskToBack only acts when this activity is the root of its
                    // task.
                    moveTaskToBack(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                exitPending = true;
                ToastUtils.showResId(2131755258);
                // The no-argument Handler binds to the looper of the thread running onKeyDown, the
                // main thread, so the reset runs there and needs no synchronisation.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the gdt channel, START_APP is logged on every resume, not only on first launch.
        if (AppUtils.isChannel("gdt")) {
            GDTAction.logAction("START_APP");
        }
    }

    // 切换 Fragment 时，确保在 FragmentManager 中查找已存在的 Fragment
    public void switchFragment(int tabIndex) {
        // Switch for the non-VIP tab set: it hides the current fragment, finds or creates the
        // target, shows it, and updates icon selection and label colours in one transaction. While
        // isVip is true, the work is handed to shamSwitchFragment before any of this runs.
        if(isVip) {
            shamSwitchFragment(tabIndex);
            return;
        }
        // A repeated tap on the selected tab returns here without opening a transaction.
        if (currentTabIndex == tabIndex) {
            return; // 避免重复切换
        }
        currentTabIndex = tabIndex;

        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // 隐藏当前 Fragment而不是移除
        if (currentFragment != null) {
            // Fragments are hidden rather than removed, so their views and state survive tab
            // changes.
            fragmentTransaction.hide(currentFragment);
        }

        // 根据索引切换到对应的 Fragment
        switch (currentTabIndex) {
            // Each case checks the field first, then the FragmentManager by tag, and only then
            // creates and adds a new instance. The tag lookup recovers a fragment the manager
            // restored after the activity was recreated with empty fields.
            case 0:
                if (assistantFragment == null) {
                    if (fragmentManager.findFragmentByTag("assistantFragment") != null) {
                        assistantFragment = (AssistantFragment) fragmentManager.findFragmentByTag("assistantFragment");
                    } else {
                        assistantFragment = new AssistantFragment();
                        fragmentTransaction.add(R.id.container, assistantFragment, "assistantFragment");
                    }
                }
                currentFragment = assistantFragment;

                // 更新状态
                binding.secondIconImage.setSelected(true);
                binding.fifthIconImage.setSelected(false);
                binding.fourthIconImage.setSelected(false);
                binding.thirdIconImage.setSelected(false);
                binding.firstIconImage.setSelected(false);
                highlightTab(binding.secondLabel);
                resetTab(binding.fifthLabel);
                resetTab(binding.fourthLabel);
                resetTab(binding.thirdLabel);
                resetTab(binding.firstLabel);
                break;

            // Tab 1 selects no icon and resets every label, so no tab looks highlighted while
            // HistoryFragment is visible.
            case 1:
                if (historyFragment == null) {
                    if (fragmentManager.findFragmentByTag("historyFragment") != null) {
                        historyFragment = (HistoryFragment) fragmentManager.findFragmentByTag("historyFragment");
                    } else {
                        historyFragment = new HistoryFragment();
                        fragmentTransaction.add(R.id.container, historyFragment, "historyFragment");
                    }
                }
                currentFragment = historyFragment;

                binding.secondIconImage.setSelected(false);
                binding.fifthIconImage.setSelected(false);
                binding.fourthIconImage.setSelected(false);
                binding.thirdIconImage.setSelected(false);
                binding.firstIconImage.setSelected(false);
                resetTab(binding.secondLabel);
                resetTab(binding.fifthLabel);
                resetTab(binding.fourthLabel);
                resetTab(binding.thirdLabel);
                resetTab(binding.firstLabel);
                break;

            // Tab 4 highlights the third icon and label.
            case 4:
                if (mineFragment == null) {
                    if (fragmentManager.findFragmentByTag("mineFragment") != null) {
                        mineFragment = (MineFragment) fragmentManager.findFragmentByTag("mineFragment");
                    } else {
                        mineFragment = new MineFragment();
                        fragmentTransaction.add(R.id.container, mineFragment, "mineFragment");
                    }
                }
                currentFragment = mineFragment;

                binding.secondIconImage.setSelected(false);
                binding.fifthIconImage.setSelected(false);
                binding.fourthIconImage.setSelected(false);
                binding.thirdIconImage.setSelected(true);
                binding.firstIconImage.setSelected(false);
                resetTab(binding.secondLabel);
                resetTab(binding.fifthLabel);
                resetTab(binding.fourthLabel);
                highlightTab(binding.thirdLabel);
                resetTab(binding.firstLabel);
                break;

            // Tab 5 picks its fragment by newCreationMode. The two variants use different tags, so
            // each keeps its own instance, and either one highlights the first icon and label.
            case 5:
                if (newCreationMode == 0) {
                    if (aiCreateFragment == null) {
                        if (fragmentManager.findFragmentByTag("createFragment") != null) {
                            aiCreateFragment = (AiCreateFragment) fragmentManager.findFragmentByTag("createFragment");
                        } else {
                            aiCreateFragment = new AiCreateFragment();
                            fragmentTransaction.add(R.id.container, aiCreateFragment, "createFragment");
                        }
                    }
                    currentFragment = aiCreateFragment;
                } else {
                    if (bAiCreateFragment == null) {
                        if (fragmentManager.findFragmentByTag("bAicreateFragment") != null) {
                            bAiCreateFragment = (BAiCreateFragment) fragmentManager.findFragmentByTag("bAicreateFragment");
                        } else {
                            bAiCreateFragment = new BAiCreateFragment();
                            fragmentTransaction.add(R.id.container, bAiCreateFragment, "bAicreateFragment");
                        }
                    }
                    currentFragment = bAiCreateFragment;
                }

                // 更新状态
                binding.secondIconImage.setSelected(false);
                binding.fifthIconImage.setSelected(false);
                binding.fourthIconImage.setSelected(false);
                binding.thirdIconImage.setSelected(false);
                binding.firstIconImage.setSelected(true);
                resetTab(binding.secondLabel);
                resetTab(binding.fifthLabel);
                resetTab(binding.fourthLabel);
                resetTab(binding.thirdLabel);
                highlightTab(binding.firstLabel);


                break;

            // Tab 2 is also reached through the EVENT_SWITCH_TEMPLATES message, and it highlights
            // the fifth icon and label.
            case 2:
                if (templateFragment == null) {
                    if (fragmentManager.findFragmentByTag("templateFragment") != null) {
                        templateFragment = (TemplateFragment) fragmentManager.findFragmentByTag("templateFragment");
                    } else {
                        templateFragment = new TemplateFragment();
                        fragmentTransaction.add(R.id.container, templateFragment, "templateFragment");
                    }
                }
                currentFragment = templateFragment;

                binding.secondIconImage.setSelected(false);
                binding.fifthIconImage.setSelected(true);
                binding.fourthIconImage.setSelected(false);
                binding.thirdIconImage.setSelected(false);
                binding.firstIconImage.setSelected(false);
                resetTab(binding.secondLabel);
                highlightTab(binding.fifthLabel);
                resetTab(binding.fourthLabel);
                resetTab(binding.thirdLabel);
                resetTab(binding.firstLabel);
                break;

            // Tab 3 highlights the fourth icon and label.
            case 3:
                if (materialFragment == null) {
                    if (fragmentManager.findFragmentByTag("materialFragment") != null) {
                        materialFragment = (MaterialFragment) fragmentManager.findFragmentByTag("materialFragment");
                    } else {
                        materialFragment = new MaterialFragment();
                        fragmentTransaction.add(R.id.container, materialFragment, "materialFragment");
                    }
                }
                currentFragment = materialFragment;

                binding.secondIconImage.setSelected(false);
                binding.fifthIconImage.setSelected(false);
                binding.fourthIconImage.setSelected(true);
                binding.thirdIconImage.setSelected(false);
                binding.firstIconImage.setSelected(false);
                resetTab(binding.secondLabel);
                resetTab(binding.fifthLabel);
                highlightTab(binding.fourthLabel);
                resetTab(binding.thirdLabel);
                resetTab(binding.firstLabel);
                break;
        }

        // 显示当前 Fragment
        if (currentFragment != null) {
            // An index outside 0 to 5 matches no case and leaves currentFragment unchanged, so the
            // fragment hidden above is shown again while currentTabIndex still takes the new
            // value. For example, switchFragment(7) on tab 2 keeps TemplateFragment visible and
            // sets currentTabIndex to 7. commitAllowingStateLoss below does not throw after state
            // is saved, but the change may be lost if the activity is recreated.
            fragmentTransaction.show(currentFragment);
        }

        // 提交事务
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Switch for the VIP tab set. It uses the same hide, find-or-create and show steps and the
     * same icon updates as switchFragment, but tab 0 is ShamHomeFragment and tab 1 is MyFragment;
     * tabs 2 to 5 reuse the same fragments and tags as switchFragment.
     */
    public void shamSwitchFragment(int tabIndex) {
        if (currentTabIndex == tabIndex) {
            return; // 避免重复切换
        }
        currentTabIndex = tabIndex;

        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // 隐藏当前 Fragment而不是移除
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        // 根据索引切换到对应的 Fragment
        switch (currentTabIndex) {
            case 0:
                // The tag matches the one initView uses, so a restored home fragment is reused
                // rather than added a second time.
                if (shamHomeFragment == null) {
                    if (fragmentManager.findFragmentByTag("shamHomeFragment") != null) {
                        shamHomeFragment = (ShamHomeFragment) fragmentManager.findFragmentByTag("shamHomeFragment");
                    } else {
                        shamHomeFragment = new ShamHomeFragment();
                        fragmentTransaction.add(R.id.container, shamHomeFragment, "shamHomeFragment");
                    }
                }
                currentFragment = shamHomeFragment;

                // 更新状态
                binding.secondIconImage.setSelected(true);
                binding.fifthIconImage.setSelected(false);
                binding.fourthIconImage.setSelected(false);
                binding.thirdIconImage.setSelected(false);
                binding.firstIconImage.setSelected(false);
                highlightTab(binding.secondLabel);
                resetTab(binding.fifthLabel);
                resetTab(binding.fourthLabel);
                resetTab(binding.thirdLabel);
                resetTab(binding.firstLabel);
                break;

            case 1:
                // initView has already added MyFragment hidden and stored it in the field, so this
                // case normally just shows that instance.
                if (myFragment == null) {
                    if (fragmentManager.findFragmentByTag("documentFragment") != null) {
                        myFragment = (MyFragment) fragmentManager.findFragmentByTag("documentFragment");
                    } else {
                        myFragment = new MyFragment();
                        fragmentTransaction.add(R.id.container, myFragment, "documentFragment");
                    }
                }
                currentFragment = myFragment;

                binding.secondIconImage.setSelected(false);
                binding.fifthIconImage.setSelected(false);
                binding.fourthIconImage.setSelected(false);
                binding.thirdIconImage.setSelected(false);
                binding.firstIconImage.setSelected(false);
                resetTab(binding.secondLabel);
                resetTab(binding.fifthLabel);
                resetTab(binding.fourthLabel);
                resetTab(binding.thirdLabel);
                resetTab(binding.firstLabel);
                break;

            case 3:
                if (materialFragment == null) {
                    if (fragmentManager.findFragmentByTag("materialFragment") != null) {
                        materialFragment = (MaterialFragment) fragmentManager.findFragmentByTag("materialFragment");
                    } else {
                        materialFragment = new MaterialFragment();
                        fragmentTransaction.add(R.id.container, materialFragment, "materialFragment");
                    }
                }
                currentFragment = materialFragment;

                binding.secondIconImage.setSelected(false);
                binding.fifthIconImage.setSelected(false);
                binding.fourthIconImage.setSelected(true);
                binding.thirdIconImage.setSelected(false);
                binding.firstIconImage.setSelected(false);
                resetTab(binding.secondLabel);
                resetTab(binding.fifthLabel);
                highlightTab(binding.fourthLabel);
                resetTab(binding.thirdLabel);
                resetTab(binding.firstLabel);
                break;

            case 4:
                if (mineFragment == null) {
                    if (fragmentManager.findFragmentByTag("mineFragment") != null) {
                        mineFragment = (MineFragment) fragmentManager.findFragmentByTag("mineFragment");
                    } else {
                        mineFragment = new MineFragment();
                        fragmentTransaction.add(R.id.container, mineFragment, "mineFragment");
                    }
                }
                currentFragment = mineFragment;

                binding.secondIconImage.setSelected(false);
                binding.fifthIconImage.setSelected(false);
                binding.fourthIconImage.setSelected(false);
                binding.thirdIconImage.setSelected(true);
                binding.firstIconImage.setSelected(false);
                resetTab(binding.secondLabel);
                resetTab(binding.fifthLabel);
                resetTab(binding.fourthLabel);
                highlightTab(binding.thirdLabel);
                resetTab(binding.firstLabel);
                break;

            case 5:
                // As in switchFragment, newCreationMode chooses the create fragment, so both tab
                // sets share the same creation variant.
                if (newCreationMode == 0) {
                    if (aiCreateFragment == null) {
                        if (fragmentManager.findFragmentByTag("createFragment") != null) {
                            aiCreateFragment = (AiCreateFragment) fragmentManager.findFragmentByTag("createFragment");
                        } else {
                            aiCreateFragment = new AiCreateFragment();
                            fragmentTransaction.add(R.id.container, aiCreateFragment, "createFragment");
                        }
                    }
                    currentFragment = aiCreateFragment;
                } else {
                    if (bAiCreateFragment == null) {
                        if (fragmentManager.findFragmentByTag("bAicreateFragment") != null) {
                            bAiCreateFragment = (BAiCreateFragment) fragmentManager.findFragmentByTag("bAicreateFragment");
                        } else {
                            bAiCreateFragment = new BAiCreateFragment();
                            fragmentTransaction.add(R.id.container, bAiCreateFragment, "bAicreateFragment");
                        }
                    }
                    currentFragment = bAiCreateFragment;
                }

                // 更新状态
                binding.secondIconImage.setSelected(false);
                binding.fifthIconImage.setSelected(false);
                binding.fourthIconImage.setSelected(false);
                binding.thirdIconImage.setSelected(false);
                binding.firstIconImage.setSelected(true);
                resetTab(binding.secondLabel);
                resetTab(binding.fifthLabel);
                resetTab(binding.fourthLabel);
                resetTab(binding.thirdLabel);
                highlightTab(binding.firstLabel);


                break;

            case 2:
                if (templateFragment == null) {
                    if (fragmentManager.findFragmentByTag("templateFragment") != null) {
                        templateFragment = (TemplateFragment) fragmentManager.findFragmentByTag("templateFragment");
                    } else {
                        templateFragment = new TemplateFragment();
                        fragmentTransaction.add(R.id.container, templateFragment, "templateFragment");
                    }
                }
                currentFragment = templateFragment;

                binding.secondIconImage.setSelected(false);
                binding.fifthIconImage.setSelected(true);
                binding.fourthIconImage.setSelected(false);
                binding.thirdIconImage.setSelected(false);
                binding.firstIconImage.setSelected(false);
                resetTab(binding.secondLabel);
                highlightTab(binding.fifthLabel);
                resetTab(binding.fourthLabel);
                resetTab(binding.thirdLabel);
                resetTab(binding.firstLabel);
                break;
        }

        // 显示当前 Fragment
        if (currentFragment != null) {
            fragmentTransaction.show(currentFragment);
        }

        // 提交事务
        fragmentTransaction.commitAllowingStateLoss();
    }



    /**
     * On each frame, the animated Integer from the ofInt animator becomes the view's layout
     * height, and the params are set again to request a new layout. The view must already have
     * layout params, which an attached view does.
     */
    public void setAnimUpdateListener(ValueAnimator animation, View view) {
        // 设置动画更新监听器
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取动画当前的值（即当前的高度）
                int value = (int) animation.getAnimatedValue();
                // 设置视图的新高度
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Restores the bottom bar: it is made visible first and then animated to 59 dp converted to
     * pixels.
     */
    public void onSoftKeyboardHide() {
        binding.bottomLayout.setVisibility(View.VISIBLE);
        animateViewHeight(binding.bottomLayout, SizeUtils.dp2px(59));
    }

    /**
     * Hides the bottom bar at once and also animates its layout height down to 0, so the height is
     * reset along with the visibility.
     */
    public void onSoftKeyboardShow() {
        binding.bottomLayout.setVisibility(View.GONE);
        animateViewHeight(binding.bottomLayout, SizeUtils.dp2px(0));
    }

}
