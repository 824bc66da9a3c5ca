/*
 * Runs the home screen: it takes a typed request or picked Word files, applies login, free-use and
 * VIP checks, then opens the chat screen with the request. It also loads template categories, from
 * the MMKV cache or the network, into a tabbed pager with a custom indicator. initPresenter
 * registers for EventBus messages that refresh the VIP layout and the generate-button label, and
 * onDestroy unregisters. Picked files are kept in two lists: filePaths, which is sent to the chat
 * screen, and fileList, which backs the file list view. clearFileInput empties both lists after a
 * send or a clear.
 */
package com.zenlano.wordtools.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.config.ConfigStore;
import app.util.CommonUtils;
import app.net.ApiCallback;
import app.net.ApiClient2;
import app.net.ApiClient;
import app.home.callbacks.AppBarOffsetListener;
import app.home.callbacks.EmptyResponseCallback;
import app.home.callbacks.HomeItemRemoveListener;
import app.home.callbacks.InputLengthWatcher;
import app.home.callbacks.KeyboardStateListener;
import app.home.callbacks.HomeProduceCallback;
import app.display.KeyboardHelper;
import app.display.PriceLoader;
import app.display.ToastUtils;
import app.wordtools.core.widget.dialog.FreeTimesDialog;
import com.base.core.widget.loading.overlay.LoadingOverlay;

import app.common.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.FileUtils;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.CategoriesBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.ProduceBean;
import com.zenlano.wordtools.bean.WordCategoriesBean;
import com.zenlano.wordtools.bean.WordFileBean;
import com.zenlano.wordtools.databinding.FragmentHomeBinding;
import com.zenlano.wordtools.ui.activity.ChatActivity;
import com.zenlano.wordtools.ui.activity.DesktopActivity;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.TemplateCategoryActivity;
import com.zenlano.wordtools.ui.activity.VipActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.ui.adapter.FileAdapter;
import com.zenlano.wordtools.ui.adapter.ProduceAdapter;
import com.zenlano.wordtools.ui.adapter.ViewPagerAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener {
    public List<ProduceBean> produceList;
    public MMKV store;
    public String inputText;
    /**
     * Static, so the value is shared across instances. initView resets it to 0, and onClick reads
     * etModeContent when it is 1 and etContent otherwise.
     */
    public static int mode;
    /**
     * Static and shared. onViewCreated reads it to choose between the category pager and the
     * product list. populatePager only creates child fragments when it is non-zero.
     */
    public static int demoFlag;
    public ProduceAdapter produceAdapter;
    public List<CategoriesBean> categories;
    public KeyboardHelper keyboardHelper;
    public ViewPagerAdapter pagerAdapter;
    public CountDownTimer countDownTimer;
    /**
     * Holds the raw paths of picked files. onClick passes this list to ChatActivity under
     * "file_path", and clearFileInput empties it.
     */
    public ArrayList<String> filePaths = new ArrayList<>();
    public MMKV settings;
    /**
     * Created lazily on the first picked file and filled in step with filePaths. One WordFileBean
     * is added per path, so both lists stay the same length until clearFileInput empties both.
     */
    public List<WordFileBean> fileList;
    public FileAdapter fileAdapter;
    public String outputPath;
    /**
     * Built only in loadCategories(true). populatePager and the request error callbacks dismiss
     * it, so those calls rely on a first load having run before them.
     */
    public LoadingOverlay loadingOverlay;

    /**
     * Runs on the main thread because it touches views. The login refresh message re-applies the
     * VIP or non-VIP visibility and relabels the button. Logout only restores the non-VIP
     * visibility. The activation message only relabels the button.
     */
    @Subscribe(threadMode =  ThreadMode.MAIN)
    public void Event(EventBusMessageEvent messageEvent) {
        if (null != messageEvent && !TextUtils.isEmpty(messageEvent.getmMessage())) {
            if (TextUtils.equals("EVENT_REFRESH_USER", messageEvent.getmMessage())) {
                if (CommonUtils.isVip()) {
                    mDataBinding.clickVip.setVisibility(View.INVISIBLE);
                    mDataBinding.clickDesktop.setVisibility(View.GONE);
                    mDataBinding.clickDesktopVip.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.clickVip.setVisibility(View.VISIBLE);
                    mDataBinding.clickDesktop.setVisibility(View.VISIBLE);
                    mDataBinding.clickDesktopVip.setVisibility(View.GONE);
                }

                refreshButtonText();
            } else if (TextUtils.equals("EVENT_LOGIN_OUT", messageEvent.getmMessage())) {
                mDataBinding.clickVip.setVisibility(View.VISIBLE);
                mDataBinding.clickDesktop.setVisibility(View.VISIBLE);
                mDataBinding.clickDesktopVip.setVisibility(View.GONE);

            } else if (TextUtils.equals("EVENT_HW_ACTIVATE", messageEvent.getmMessage())) {
                refreshButtonText();
            }
        }
    }

    @Override
    public int getLayoutResource() {
        return 2131493105;
    }

    // 清空输入后刷新 UI
    public final void clearFileInput() {
        if (filePaths != null) filePaths.clear();
        if (fileList != null) fileList.clear();
        if (fileAdapter != null) fileAdapter.setNewData(fileList);
        mDataBinding.rvFiles.setVisibility(View.GONE);
    }

    /**
     * Used after a successful send to reset the input area to its plain look. The shape is a solid
     * white fill with 8dp corners.
     */
    public final Drawable createWhiteBackground() {
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8))
                .setSolidColor(Color.parseColor("#FFFFFF"))
                .build();
    }

    @Override
    public void initPresenter() {
        // 注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (CommonUtils.isLogin()) {
            CommonUtils.refreshUserInfo(true);
        }

        if (PriceLoader.priceInfo == null) {
            PriceLoader.loadPrice();
        }
        settings = MMKV.defaultMMKV();
        outputPath = mContext.getExternalFilesDir(null).getPath() + "/Download/output.docx";

        // The activation request's response is handled by EmptyResponseCallback, which holds this
        // fragment.
        ApiClient2.getInstance().activate(new EmptyResponseCallback(this));
    }

    @Override
    public void initView() {
        keyboardHelper = new KeyboardHelper(mContext);

        // Same three-way visibility switch as the EventBus handler, applied once at startup. VIP
        // users see the VIP desktop entry, and the VIP button becomes invisible but keeps its
        // space.
        if (CommonUtils.isVip()) {
            mDataBinding.clickVip.setVisibility(View.INVISIBLE);
            mDataBinding.clickDesktop.setVisibility(View.GONE);
            mDataBinding.clickDesktopVip.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.clickVip.setVisibility(View.VISIBLE);
            mDataBinding.clickDesktop.setVisibility(View.VISIBLE);
            mDataBinding.clickDesktopVip.setVisibility(View.GONE);
        }

        mDataBinding.clickClear.setOnClickListener(this);
        mDataBinding.tvCreate.setOnClickListener(this);
        mDataBinding.clickContentMode.setOnClickListener(this);
        mDataBinding.clickCreate.setOnClickListener(this);
        mDataBinding.clickLocalFile.setOnClickListener(this);
        mDataBinding.clickVip.setOnClickListener(this);
        mDataBinding.clickTemplate.setOnClickListener(this);
        mDataBinding.clickDesktopVip.setOnClickListener(this);
        mDataBinding.clickDesktop.setOnClickListener(this);

        // InputLengthWatcher, the keyboard listener and the app bar listener each receive this
        // fragment, so they can reach its views and state.
        mDataBinding.etContent.addTextChangedListener(new InputLengthWatcher(this));


        keyboardHelper.setKeyboardListener(mDataBinding.getRoot(), new KeyboardStateListener(this));

        mDataBinding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        mDataBinding.swipeRefresh.setColorSchemeColors(Color.parseColor("#FF5700"));
        // A pull-to-refresh passes false, so the cache branch is skipped and a network request is
        // always made.
        mDataBinding.swipeRefresh.setOnRefreshListener(() -> loadCategories(false));

        mode = 0;
        mDataBinding.tvModeTip.setVisibility(View.GONE);

        // The local-file entry stays visible unless MainActivity.fileTest is 0.
        if (MainActivity.fileTest == 0) {
            mDataBinding.clickLocalFile.setVisibility(View.GONE);
        }

        refreshButtonText();
    }

    /**
     * Only the characters from index 4 to the end get the smaller size, so the text must be at
     * least 4 characters long or setSpan throws. For "立即生成（免费次数1）" the first four characters keep
     * the view's size and "（免费次数1）" takes the size from SizeUtils.sp2px(12). For plain "立即生成" the range is
     * 4..4, which is empty, so the whole text keeps the default size.
     */
    public final SpannableString buildSizedText(String text) {
        SpannableString span = new SpannableString(text);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(12));
        // SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either edge of the range take the small
        // size as well.
        span.setSpan(sizeSpan, 4, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    /**
     * Sets the label only inside the brand check. There, a MainActivity.hwFromTT or VIP user gets
     * the plain label. Otherwise the CACHE_HW_CHECK_FREE_HOME flag picks the free-use count: false
     * shows 1, and true shows 0. onClick sets that flag to true on the first free use.
     */
    public final void refreshButtonText() {
        if (AppUtils.isBrand("huawei") && AppUtils.isBrand("honor")) {
            if (MainActivity.hwFromTT) {
                mDataBinding.tvCreate.setText(buildSizedText("立即生成"));
                return;
            }

            if (CommonUtils.isVip()) {
                mDataBinding.tvCreate.setText(buildSizedText("立即生成"));
            } else {
                boolean cacheFree = settings.decodeBool("CACHE_HW_CHECK_FREE_HOME", false);
                if (!cacheFree) {
                    mDataBinding.tvCreate.setText(buildSizedText("立即生成（免费次数1）"));
                } else {
                    mDataBinding.tvCreate.setText(buildSizedText("立即生成（免费次数0）"));
                }
            }
        }
    }

    /**
     * Rebuilds the pager and the tab strip from categories, one tab title per category. It does
     * nothing when categories or pagerAdapter is null, and then the overlay is not dismissed
     * either.
     */
    public final void populatePager() {
        mDataBinding.tvModelName.setText("ChatGPT");
        if (null != categories && null != pagerAdapter) {
            // Clearing first stops a refresh from appending a second set of fragments after the
            // old ones.
            pagerAdapter.fragments.clear();
            List<String> titles = new ArrayList<>();
            for (CategoriesBean category : categories) {
                titles.add(category.getName());
                if (demoFlag != 0) {
                    pagerAdapter.fragments.add(new BHomeRecommtndFragment(category.getChildren(), category.getName()));
                }
            }
            // The adapter is set again after its fragment list changes, so the pager rebuilds its
            // pages.
            mDataBinding.viewPager.setAdapter(pagerAdapter);

            MagicIndicator indicator = mDataBinding.magicIndicator;
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            commonNavigator.setFollowTouch(true);
            // The navigator takes its tab count from titles, which has one entry per category. A
            // tab index i therefore lines up with fragment i whenever demoFlag is non-zero.
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return titles.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // MODE_EXACTLY makes the line use the fixed 13dp width set below, rather than
                    // the tab's width. The line is 5dp tall with 2.5dp corner rounding.
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setColors(Color.parseColor("#3586FC"));
                    indicator.setRoundRadius(SizeUtils.dp2px(2.5F));
                    indicator.setXOffset(SizeUtils.dp2px(13));
                    indicator.setYOffset(SizeUtils.dp2px(0));
                    indicator.setLineHeight(SizeUtils.dp2px(5));
                    indicator.setLineWidth(SizeUtils.dp2px(13));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int i) {
                    // Each tab inflates its own layout. The text view found inside it is
                    // recoloured by the listener below, and the enter and leave callbacks are left
                    // empty.
                    CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(mContext);
                    simplePagerTitleView.setContentView(2131493210);
                    TextView textView = simplePagerTitleView.findViewById(2131297682);

                    textView.setText(titles.get(i));
                    simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                        @Override
                        public void onLeave(int leavePercent, int leftToRight, float leavePercentLeft, boolean leftToRightKeft) {

                        }

                        @Override
                        public void onDeselected(int index, int i1) {
                            // A deselected tab shows black text on the gray stroked background. A
                            // selected tab shows orange text on the orange stroked background.
                            textView.setTextColor(Color.parseColor("#000000"));
                            textView.setBackground(grayBackground());
                        }

                        @Override
                        public void onSelected(int index, int i1) {
                            textView.setTextColor(Color.parseColor("#F97200"));
                            textView.setBackground(orangeBackground());
                        }

                        @Override
                        public void onEnter(int i, int leaveLeft, float leaveLeftTop, boolean b) {

                        }
                    });

                    // The lambda captures this tab's index i, so a tap jumps the pager straight to
                    // that page.
                    simplePagerTitleView.setOnClickListener(view -> mDataBinding.viewPager.setCurrentItem(i));

                    return simplePagerTitleView;
                }
            });

            indicator.setNavigator(commonNavigator);

            // Links the indicator to the pager's scroll and page changes. The overlay is dismissed
            // only once the pager is ready.
            CommonUtils.bindIndicatorToPager(indicator, mDataBinding.viewPager);
            loadingOverlay.dismiss();
        }
    }

    /**
     * With isFirst true, it builds the overlay and tries the category JSON cached under
     * "produceB". If the cache is found, it parses it, fills the pager and returns without a
     * request. For example, the first launch with no cache fetches from the network, a later
     * launch uses only the cache, and a pull-to-refresh always fetches again.
     */
    public final void loadCategories(boolean isFirst) {
        if (isFirst) {
            LoadingOverlay.Builder builder = new LoadingOverlay.Builder(mDataBinding.llCategory);
            builder.layoutRes = 2131493201;
            builder.size = 20;
            builder.duration = 1000;
            builder.color(R.color.white);
            loadingOverlay = builder.build();
            String prduceT = store.decodeString("produceB", null);
            if (null != prduceT) {
                categories = new Gson().fromJson(prduceT, new TypeToken<List<CategoriesBean>>() {
                }.getType());
                populatePager();
                return;
            }
        }

        // The list is cleared in place rather than replaced, so the success callback appends into
        // the same object that populatePager reads.
        if (null == categories) {
            categories = new ArrayList<>();
        }
        categories.clear();

        ApiCallback<BaseResponseBean<WordCategoriesBean>> callback = new ApiCallback<BaseResponseBean<WordCategoriesBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<WordCategoriesBean>> call, Response<BaseResponseBean<WordCategoriesBean>> response) {
                mDataBinding.swipeRefresh.setRefreshing(false);
                // The fetched categories are cached as JSON under "produceB" before the pager is
                // rebuilt, so the next first load can skip the network.
                if (null != response.body() && null != response.body().getData()) {
                    categories.addAll(response.body().getData().getCategories());
                    store.encode("produceB", new Gson().toJson(categories));
                    populatePager();
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<WordCategoriesBean>> call, Response<BaseResponseBean<WordCategoriesBean>> response) {
                // Both error paths dismiss the overlay and stop the refresh spinner, but leave
                // categories empty. Any pager already shown keeps its old pages.
                loadingOverlay.dismiss();
                mDataBinding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                loadingOverlay.dismiss();
                mDataBinding.swipeRefresh.setRefreshing(false);
            }
        };
        Call<BaseResponseBean<WordCategoriesBean>> call = ApiClient.getInstance().getApiService().getWordIndexCategories();
        ApiClient.getInstance().enqueue(callback, call, true);
    }

    /**
     * Background for the selected tab: a light orange fill with a 0.5dp orange stroke and 8dp
     * corners. AppUtils.buildWithStrokeColor applies the stroke color.
     */
    private Drawable orangeBackground() {
        Drawable strokeDrawable = AppUtils.buildWithStrokeColor("#FFA55A", new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8))
                .setSolidColor(Color.parseColor("#FEF5F1"))
                .setStrokeWidth(SizeUtils.dp2px(0.5F)));
        return strokeDrawable;
    }

    /**
     * Background for a deselected tab: the same shape as orangeBackground, but with a near-white
     * fill and a gray stroke.
     */
    private Drawable grayBackground() {
        Drawable strokeDrawable = AppUtils.buildWithStrokeColor("#DADADA", new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8))
                .setSolidColor(Color.parseColor("#FEFEFE"))
                .setStrokeWidth(SizeUtils.dp2px(0.5F)));
        return strokeDrawable;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isAdded()) {
            // The adapter uses the child fragment manager, so it is only created while the
            // fragment is attached. Otherwise populatePager's null check skips the pager.
            pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        }

        store = MMKV.defaultMMKV();
        demoFlag = ConfigStore.getInt("home_demo", 0).intValue();
        // 固定使用分类列表，不走产品列表
        demoFlag = 1;

        // Product-list path: it starts from an empty produceList and lets HomeProduceCallback
        // handle the response. Every other demoFlag value loads the categories with the cache
        // allowed.
        if (demoFlag == 0) {
            if (null == produceList) produceList = new ArrayList<>();
            produceList.clear();

            HomeProduceCallback callback = new HomeProduceCallback(this);
            Call call = ApiClient.getInstance().getApiService().getAiCategoriesLessData();
            ApiClient.getInstance().enqueue(callback, call, true);
        } else {
            loadCategories(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            Uri uri = data.getData();
            String filePath = CommonUtils.getPathFromUri(mContext, uri);
            if (TextUtils.isEmpty(filePath)) {
                ToastUtils.showToast("文件读取失败", 1);
                return;
            }

            filePaths.add(filePath);
            if (fileList == null) fileList = new ArrayList<>();

            WordFileBean wordFileBean = new WordFileBean();
            wordFileBean.setPath(filePath);
            wordFileBean.setName(FileUtils.getFileName(filePath));
            fileList.add(wordFileBean);

            // The layout manager, the spacing decoration and the remove listener are set up only
            // when the adapter is first created. Later files just refresh the data, so the
            // decoration is not added a second time.
            if (fileAdapter == null) {
                fileAdapter = new FileAdapter(fileList);
                mDataBinding.rvFiles.setLayoutManager(new LinearLayoutManager(mContext));
                mDataBinding.rvFiles.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(5), false));
                mDataBinding.rvFiles.setAdapter(fileAdapter);

                fileAdapter.setOnItemChildClickListener(new HomeItemRemoveListener(HomeFragment.this));
            } else {
                fileAdapter.setNewData(fileList);
            }

            if (mDataBinding.rvFiles.getVisibility() == View.GONE) {
                mDataBinding.rvFiles.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Two ids share the generate flow. Its checks run in this order: empty input, input under
        // 5 characters, login, then the free-use or VIP gate. For example, "abc" fails the length
        // check, while "abcde" passes it.
        switch (v.getId()) {
            case 2131297005:
            case 2131297519:
                if (mode == 1) {
                    inputText = mDataBinding.etModeContent.getText().toString().trim();
                } else {
                    inputText = mDataBinding.etContent.getText().toString().trim();
                }

                if (TextUtils.isEmpty(inputText)) {
                    ToastUtils.showToast("内容不能为空", 1);
                    return;
                }

                if (inputText.length() < 5) {
                    ToastUtils.showToast("内容要大于5个字", 1);
                    return;
                }

                if (!CommonUtils.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                // On the listed brands, unless MainActivity.hwFromTT is set, a non-VIP user gets
                // one free send. When the flag is false, it is set to true, the label changes to
                // count 0, and the send goes ahead. When the flag is true, the free-times dialog
                // opens instead. On other devices a non-VIP user is sent to a VIP page.
                if ((AppUtils.isBrand("huawei") || AppUtils.isBrand("honor")) && !MainActivity.hwFromTT) {
                    if (!CommonUtils.isVip()) {
                        if (settings.decodeBool("CACHE_HW_CHECK_FREE_HOME", false)) {
                            new FreeTimesDialog(mContext).show();
                            return;
                        } else {
                            if (!CommonUtils.isVip()) {
                                mDataBinding.tvCreate.setText(buildSizedText("立即生成（免费次数0）"));
                                settings.encode("CACHE_HW_CHECK_FREE_HOME", true);
                            }
                        }
                    }
                } else {
                    if (!CommonUtils.isVip()) {
                        if (MainActivity.vipCompar == 1) {
                            startActivity(VipActivity.class);
                            return;
                        } else {
                            startActivity(VipActivity2.class);
                            return;
                        }
                    }
                }

                // The inputs are cleared before the chat screen opens, but inputText already holds
                // the trimmed text that goes into the bundle.
                mDataBinding.etContent.setText("");
                mDataBinding.etModeContent.setText("");
                mDataBinding.llInput.setBackgroundDrawable(createWhiteBackground());
                mDataBinding.viewTip.setVisibility(View.GONE);

                Bundle bundle = new Bundle();
                bundle.putBoolean("isProduce", true);
                bundle.putString("ask", inputText);
                bundle.putStringArrayList("file_path", filePaths);
                startActivity(ChatActivity.class, bundle);

                clearFileInput();
                break;
            case 2131296964:
                CommonUtils.onContentModeClick();
                break;
            case 2131297486:
                // A sticky post stays available to subscribers that register later, so
                // TemplateCategoryActivity can read categories after it starts.
                EventBus.getDefault().postSticky(new EventBusMessageEvent("EVENT_CATEGORY_DATA", categories));
                startActivity(TemplateCategoryActivity.class);
                break;
            case 2131297474:
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                String[] docMimeTypes = new String[]{
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // DOCX
                        "application/msword" // DOC
                };
                intent.putExtra(Intent.EXTRA_MIME_TYPES, docMimeTypes);
                startActivityForResult(intent, 101);

                break;
            case 2131297511:
                // The clear action empties only etContent and the picked files. etModeContent
                // keeps its text.
                mDataBinding.etContent.setText("");
                clearFileInput();
                break;
            case 2131297694:
                // vipCompar chooses between the two VIP pages. Generate uses the same rule for
                // non-VIP users on other devices.
                if (MainActivity.vipCompar == 1) {
                    startActivity(VipActivity.class);
                } else {
                    startActivity(VipActivity2.class);
                }
                break;
            case 2131296917:
            case 2131297112:
                startActivity(DesktopActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initPresenter. The timer is cancelled and nulled before
        // the superclass runs, so no tick can arrive after the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
