/*
 * Builds a form for one AI writing category, which the caller passes as a serialized extra under
 * KEY_DATA. It turns the user's inputs into a prompt and opens ChatActivity with it. initView
 * creates one view per input config, and onGenerateClick reads them back by index. Each value
 * fills the 【name】 placeholder in that config's template, and the result is appended to the
 * category's prompt title. Login, VIP and free-use checks then choose between the chat, a VIP
 * screen and the login screen. The count of earlier creations is reloaded on every resume, and a
 * history popup reopens past chats. An EventBus subscription refreshes the free-use count when
 * user data is refreshed.
 */
package com.zenlano.wordtools.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.display.StatusBarHelper;
import app.display.ToastUtils;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.ApiClient2;
import app.callback.AiCreateAnimationListener;
import app.callback.AiCreateCallback;
import app.callback.AiCreateDialogListener;
import app.util.CommonUtils;
import app.ui.widget.dialog.ConfirmDialog;
import app.common.AppUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.MyApplication;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AiCreateCategoriesBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.InputConfigsBean;
import com.zenlano.wordtools.bean.MyChatListBean;
import com.zenlano.wordtools.databinding.ActivityAiCreateBinding;
import com.zenlano.wordtools.ui.adapter.DemoTipsNameAdapter;
import com.zenlano.wordtools.ui.adapter.RadioAdapter;
import com.zenlano.wordtools.ui.adapter.TemplateHistoryAdapter;
import com.zenlano.wordtools.ui.view.ImportView;
import com.zenlano.wordtools.ui.view.InputNumView;
import com.zenlano.wordtools.ui.view.InputView;
import com.zenlano.wordtools.ui.view.RadioView;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;
import com.zenlano.wordtools.widget.SpaceItemDecoration;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class AiCreateActivity extends BaseActivity<ActivityAiCreateBinding> {
    /**
     * Intent extra key under which the caller passes the serialized AiCreateCategoriesBean.
     */
    public static final String KEY_DATA = "KEY_DATA";
    public AiCreateCategoriesBean category;
    /**
     * Input views in the order the configs were read; getInputValue(i) treats entry i as the view
     * for input config i.
     */
    public List<View> inputViews;
    public MMKV kv;
    /**
     * Remaining free generations of the logged-in user. It is 0 when nobody is logged in, and
     * Event updates it.
     */
    public int freeUseTimes;
    /**
     * Read from the MMKV key "is_free_uses". When false, a non-VIP user is sent to VipActivity2
     * without freeUseTimes being checked.
     */
    public boolean hasFreeUses;

    public ConfirmDialog dialog;
    /**
     * Set inside onDemoTipClick; after that loop it is true only if the last input checked was
     * empty.
     */
    public boolean missingInput = false;
    public PopupWindow historyPopup;
    public Animation popupAnim;
    public View popupView;
    /**
     * Sent to ChatActivity as the "prompt" string list when a history entry is reopened; the cast
     * there requires this to be an ArrayList.
     */
    public List<String> prompts;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_create;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, 2131099974, true);
        StatusBarHelper.applyStatusBarStyle(this);

        // Registers only once, because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // The category must be read here, before initView, which uses it right away.
        this.category = (AiCreateCategoriesBean) getIntent().getSerializableExtra(KEY_DATA);
        kv = MMKV.defaultMMKV();
        this.hasFreeUses = kv.decodeBool("is_free_uses");
        // Without a WeChat login the free-use count is treated as 0.
        this.freeUseTimes = CommonUtils.isWechatLoggedIn() ?  CommonUtils.currentUser.getAi_category_free_use_times() : 0;

        // Requests the prompt array; AiCreateCallback receives this activity to handle the answer.
        ApiClient2.getInstance().getAiWordPromptArray(new AiCreateCallback(this));
    }

    @Override
    public void initView() {
        // Must exist before any input view is added and before any click handler reads values.
        this.inputViews = new ArrayList<>();

        binding.actionText.setText(category.getTitle());
        binding.blActionButton.getPaint().setFakeBoldText(true);

        // Adjusts the button for login, VIP and free-use state only when free uses are enabled;
        // otherwise the text from the layout stays.
        if (hasFreeUses)
            updateGenerateButton();

        loadRecordCount();

        // LinkMovementMethod makes links inside the notice text respond to taps.
        binding.hintText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.hintText.setText(category.getNotice());

        if (category != null) {
            List<String> temp = category.getNotice_demo_name_v2();
            BaseQuickAdapter adapter = new DemoTipsNameAdapter(temp);
            // A flexbox layout lays the demo tip chips out in rows, starting at the left and
            // wrapping onto new rows.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            binding.recyclerList.setLayoutManager(layoutManager);
            // Adds the spacing only once, so calling this setup again does not stack decorations.
            if (binding.recyclerList.getItemDecorationCount() == 0)
                binding.recyclerList.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(12), SizeUtils.dp2px(10)));
            binding.recyclerList.setAdapter(adapter);
            // Tapping a tip fills the inputs with the default values at that tip's position.
            adapter.setOnItemClickListener(this::onDemoTipClick);
        }

        List<InputConfigsBean> configs = category.getInput_configs();
        if (configs != null) {
            inputViews.clear();
            for (int i = 0; i < configs.size(); i++) {
                InputConfigsBean inputConfigsBean = configs.get(i);
                // Only the first config's InputView is told it is first.
                boolean first = i == 0;
                // Config types are matched on their Chinese labels: text input, import file and
                // single choice. Any other type gets no view.
                switch (inputConfigsBean.getConfig_type()) {
                    case "输入框":
                        InputView inputView = new InputView(this, inputConfigsBean, first);
                        inputViews.add(inputView);
                        binding.linearContainer.addView(inputView);
                        break;
                    case "导入文件":
                        ImportView importView = new ImportView(this, null);
                        inputViews.add(importView);
                        binding.linearContainer.addView(importView);
                        break;
                    case "单选题":
                        RadioView radioView = new RadioView(this, inputConfigsBean);
                        inputViews.add(radioView);
                        binding.linearContainer.addView(radioView);
                        break;
                }
            }
        }

        binding.iconImage.setOnClickListener(v -> finish());
        // A tap on the container frame runs the whole generate flow.
        binding.containerFrame.setOnClickListener(this::onGenerateClick);

        // This runs after updateGenerateButton, so its text wins. It applies on the "huawei"
        // channel, on an Honor device, when MainActivity.hwFromTT is false. A VIP sees plain text.
        // Otherwise the cached flag CACHE_HW_CHECK_FREE_CREATE chooses between showing 0 free uses
        // (flag true) and 1 free use.
        if (TextUtils.equals("huawei", MyApplication.getInstance().getChannel()) && AppUtils.isBrand("honor") && !MainActivity.hwFromTT) {
            if (CommonUtils.isVipActive()) {
                binding.blActionButton.setText("立即生成");
            } else if (kv.decodeBool("CACHE_HW_CHECK_FREE_CREATE", false)) {
                binding.blActionButton.setText("立即生成（免费次数0）");
            } else
                binding.blActionButton.setText("立即生成（免费次数1）");
        }
    }

    /**
     * Fetches this category's chat lists under the type "AiCategory". On success the subtitle
     * shows their count and opens the history popup with that same list. A failure or business
     * error leaves the subtitle as it was.
     */
    private void loadRecordCount() {
        ApiClient2.getInstance();
        Call<BaseResponseBean<List<MyChatListBean>>> call = ApiClient.getInstance().getService().getMyChatListsByCategory("AiCategory", category.getId());
        ApiClient.getInstance().enqueue(new ApiCallback<BaseResponseBean<List<MyChatListBean>>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<List<MyChatListBean>>> call, Response<BaseResponseBean<List<MyChatListBean>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    List<MyChatListBean> data = response.body().getData();

                    // For example, three lists give "创作记录 3".
                    binding.subtitleText.setText(String.format("创作记录 %s", data.size()));

                    // Each successful load replaces the listener, so the popup always shows the
                    // latest list.
                    binding.subtitleText.setOnClickListener(v -> showHistoryPopup(AiCreateActivity.this, data));
                }

            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {

            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<List<MyChatListBean>>> call, Response<BaseResponseBean<List<MyChatListBean>>> response) {

            }
        }, call, true);
    }

    /**
     * Hands out the activity's view binding typed as Object, so callers must cast it before use.
     */
    public static Object getBinding(AiCreateActivity that) {
        return that.binding;
    }

    /**
     * Inflates the popup view and window only on the first call and reuses them after that. It is
     * full width, 532dp tall and focusable. Each call sets the style, listeners and list content
     * again, then shows the popup at the bottom and plays the popup_show animation.
     */
    public static void showHistoryPopup(AiCreateActivity that, List<MyChatListBean> data) {
        if (that.historyPopup == null) {
            that.popupView = LayoutInflater.from(that).inflate(2131493277, null);
            that.historyPopup = new PopupWindow(that.popupView, ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(532), true);
        }

        AppUtils.setBackground(0, that.historyPopup);
        that.historyPopup.setAnimationStyle(2131821319);
        that.historyPopup.setOutsideTouchable(true);
        that.historyPopup.setTouchable(true);
        that.popupAnim = AnimationUtils.loadAnimation(that, R.anim.popup_show);
        that.popupAnim.setAnimationListener(new AiCreateAnimationListener(that));

        that.popupView.findViewById(R.id.btnClose).setOnClickListener(v -> that.historyPopup.dismiss());
        ((TextView) that.popupView.findViewById(R.id.tvTitle)).getPaint().setFakeBoldText(true);

        // The clear button only dismisses the popup; it removes no data.
        that.popupView.findViewById(R.id.btnClear).setOnClickListener(v -> that.historyPopup.dismiss());

        // On dismissal the window alpha goes back to 1.0, undoing a dim such as the 0.2 set by
        // dimWindow.
        that.historyPopup.setOnDismissListener(() -> {
            that.restoreWindowAlpha();
        });

        ConstraintLayout emptyLayout = that.popupView.findViewById(R.id.layoutEmpty);
        RecyclerView recyclerView = that.popupView.findViewById(R.id.recyclerView);

        // A null or empty list shows the empty layout instead of the list.
        if (data != null && data.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            BaseQuickAdapter adapter = new TemplateHistoryAdapter(data);
            recyclerView.setLayoutManager(new LinearLayoutManager(that));
            // The reused popup keeps its RecyclerView between calls, so the spacing is added only
            // the first time.
            if (recyclerView.getItemDecorationCount() == 0)
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(12), false));
            recyclerView.setAdapter(adapter);
            // The retry icon opens the chat; a click on any child view of the row also dismisses
            // the popup.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (view.getId() == R.id.ivRetry) {
                    Bundle bundle = new Bundle();
                    // isProduce false and KEY_FROM_HISTORY true tell ChatActivity to reopen the
                    // existing chat chat_list_id instead of generating a new one.
                    bundle.putBoolean("isProduce", false);
                    bundle.putBoolean("KEY_FROM_HISTORY", true);
                    // The category name and id are added only when the record has a category.
                    if (data.get(position).getCategory() != null)
                        bundle.putString("KEY_CATEGORY_NAME", data.get(position).getCategory().getName());
                    bundle.putLong("chat_list_id", data.get(position).getId());
                    bundle.putStringArrayList("prompt", (ArrayList<String>) that.prompts);
                    if (data.get(position).getCategory() != null)
                        bundle.putInt("KEY_CATEGORY_ID", data.get(position).getCategory().getId());
                    that.startActivity(ChatActivity.class, bundle);
                }

                that.historyPopup.dismiss();
            });

            // A row click opens the same history chat as the retry icon but leaves the popup open.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isProduce", false);
                bundle.putBoolean("KEY_FROM_HISTORY", true);
                if (data.get(position).getCategory() != null)
                    bundle.putString("KEY_CATEGORY_NAME", data.get(position).getCategory().getName());
                bundle.putLong("chat_list_id", data.get(position).getId());
                bundle.putStringArrayList("prompt", (ArrayList<String>) that.prompts);
                if (data.get(position).getCategory() != null)
                    bundle.putInt("KEY_CATEGORY_ID", data.get(position).getCategory().getId());
                that.startActivity(ChatActivity.class, bundle);
            });
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        // Anchored to the activity's root view at the bottom, with no offset.
        that.historyPopup.showAtLocation(that.binding.getRoot(), Gravity.BOTTOM, 0, 0);
        that.popupView.startAnimation(that.popupAnim);
    }

    /**
     * Dims the activity window to 20% opacity; restoreWindowAlpha brings it back to full.
     */
    public static void dimWindow(AiCreateActivity that) {
        WindowManager.LayoutParams lp = that.getWindow().getAttributes();
        lp.alpha = 0.2f;
        that.getWindow().setAttributes(lp);
    }

    /**
     * Static wrapper that calls fillDefaultValues on the given activity.
     */
    public static void applyDefaultValues(AiCreateActivity that, int actionIndex) {
        that.fillDefaultValues(actionIndex);
    }

    public final void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    /**
     * Not logged in: "立即试用", with the remaining-times text shown and no icon. Logged-in VIP: plain
     * "立即生成", with no icon or padding. Non-VIP with no free uses left: a left icon, a 2dp gap,
     * 89dp side padding, and the remaining text hidden. Non-VIP with free uses left: the remaining
     * text, so 3 free uses show "剩余3次".
     */
    public final void updateGenerateButton() {
        if (CommonUtils.isWechatLoggedIn()) {
            if (!CommonUtils.isVipActive()) {
                if (freeUseTimes <= 0) {
                    binding.blActionButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, 2131231149), null, null, null);
                    binding.blActionButton.setCompoundDrawablePadding(SizeUtils.dp2px(2));
                    binding.blActionButton.setPadding(SizeUtils.dp2px(89), 0, SizeUtils.dp2px(89), 0);
                    binding.blActionButton.setText("立即生成");
                    binding.remainTimesText.setVisibility(View.GONE);
                } else {
                    binding.blActionButton.setText("立即生成");
                    binding.remainTimesText.setVisibility(View.VISIBLE);
                    binding.remainTimesText.setText(String.format("剩余%s次", freeUseTimes));
                }
            } else {
                binding.blActionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.blActionButton.setCompoundDrawablePadding(SizeUtils.dp2px(0));
                binding.blActionButton.setPadding(0, 0, 0, 0);
                binding.blActionButton.setText("立即生成");
            }
        } else {
            binding.blActionButton.setText("立即试用");
            binding.remainTimesText.setVisibility(View.VISIBLE);
            binding.blActionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.blActionButton.setCompoundDrawablePadding(SizeUtils.dp2px(0));
            binding.blActionButton.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Checks the inputs in order. At the first non-empty one it shows the confirm dialog, created
     * on first need and reused, and stops checking. If no input has a value, it fills the tip's
     * defaults at once.
     */
    public void onDemoTipClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < category.getInput_configs().size(); i++) {
            // For example, inputs "" then "abc" set this to true and then false, so the dialog
            // opens. Inputs "" and "" leave it true, so the defaults are filled.
            missingInput = TextUtils.isEmpty(getInputValue(i));
            if (!missingInput) {
                if (dialog == null) {
                    dialog = new ConfirmDialog(this);
                    dialog.listener = new AiCreateDialogListener(this, position);
                }

                if (!dialog.isShowing())
                    dialog.show();
                break;
            }
        }

        if (missingInput) {
            fillDefaultValues(position);
        }

    }

    /**
     * Runs on the main thread. It only acts on "EVENT_REFRESH_USER", re-reading the free-use count
     * from CommonUtils.currentUser and redrawing the button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent message) {
        if (message == null || TextUtils.isEmpty(message.getmMessage()))
            return;

        if (TextUtils.equals("EVENT_REFRESH_USER", message.getmMessage())) {
            freeUseTimes = CommonUtils.currentUser.getAi_category_free_use_times();
            updateGenerateButton();
        }
    }

    public void onGenerateClick(View view) {
        // Users without a WeChat login are sent to LoginActivity before any prompt is built.
        if (!CommonUtils.isWechatLoggedIn()) {
            startActivity(LoginActivity.class);
            return;
        }

        String promptBase = category.getPrompt_title();
        List<String> promptConfigs = category.getPrompt_configs();
        // Each prompt config at index i is a template for input config i, so prompt_configs needs
        // at least as many entries as input_configs. For example, title "Write an essay. ",
        // template "Topic: 【Topic】, " and value "spring" give "Write an essay. Topic: spring, "
        // before trimming.
        StringBuilder ask = new StringBuilder(promptBase);
        for (int i = 0; i < category.getInput_configs().size(); i++) {
            InputConfigsBean bean = category.getInput_configs().get(i);
            String value = getInputValue(i);

            // A required input left empty clears the whole prompt, so the check below shows the
            // "输入内容不能为空" toast.
            if (bean.isConfig_must_be_set() && TextUtils.isEmpty(value)) {
                ask = new StringBuilder("");
                break;
            }

            // An empty optional input adds nothing, so its template text is left out entirely.
            if (!TextUtils.isEmpty(value))
                ask.append(promptConfigs.get(i).replace(AppUtils.newBuilder("【").append(bean.getConfig_name()).append("】").toString(), value));
        }
        // Removes trailing ASCII commas and spaces only, turning "Topic: spring, " into "Topic:
        // spring"; full-width commas stay.
        while (ask.length() > 0 &&
                (ask.charAt(ask.length() - 1) == ',' || ask.charAt(ask.length() - 1) == ' ')) {
            ask.setLength(ask.length() - 1);
        }

        String askText = ask.toString();

        if (TextUtils.isEmpty(askText)) {
            ToastUtils.showToast("输入内容不能为空", 0);
            return;
        }

        // A VIP always goes straight to the chat. For other users: if MainActivity.vipCompar is 1
        // they get VipActivity; if free uses are off they get VipActivity2; otherwise they get
        // VipActivity2 when freeUseTimes is 0 or less, and the chat when it is above 0.
        if (!CommonUtils.isVipActive()) {
            if (MainActivity.vipCompar == 1)
                startActivity(VipActivity.class);
            else if (!hasFreeUses) {
                startActivity(VipActivity2.class);
            } else {
                if (freeUseTimes <= 0) {
                    startActivity(VipActivity2.class);
                } else {
                    openChat(askText);
                }
            }
        } else
            openChat(askText);
    }

    /**
     * For each input view, takes entry actionIndex, the tip's position, of its
     * config_default_value_v2 list. A text input gets that text; a radio view selects the choice
     * equal to it. A non-empty defaults list must have more than actionIndex entries, or get
     * throws. Import views are left unchanged.
     */
    public final void fillDefaultValues(int actionIndex) {
        for (int i = 0; i < inputViews.size(); i++) {
            View view = inputViews.get(i);

            if (view instanceof InputView) {
                InputView inputView = (InputView) view;
                List<String> defaultValues = inputView.config.getConfig_default_value_v2();
                if (defaultValues != null && defaultValues.size() > 0)
                    inputView.inputEdit.setText(defaultValues.get(actionIndex));
            }

            if (view instanceof InputNumView) {
                throw null;
            }

            if (view instanceof RadioView) {
                RadioView radioView = (RadioView) view;
                List<String> defaultValues = radioView.config.getConfig_default_value_v2();
                if (defaultValues != null && defaultValues.size() > 0) {
                    String target = defaultValues.get(actionIndex);
                    for (int j = 0; j < radioView.choices.size(); j++) {
                        if (TextUtils.equals(target, radioView.choices.get(j))) {
                            RadioAdapter adapter = radioView.adapter;
                            // Only when the selection really changes, both the old row
                            // (defaultIndex) and the new row are redrawn, and the new index is
                            // remembered for the next change.
                            if (adapter.selectedIndex != j) {
                                adapter.selectedIndex = j;
                                adapter.notifyItemChanged(adapter.defaultIndex);
                                adapter.notifyItemChanged(j);
                                adapter.defaultIndex = j;
                            }

                            // The radio's value is updated even when the matching choice was
                            // already selected.
                            radioView.selectedValue = radioView.choices.get(j);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the value from whichever of the four known view types sits at this index; any other
     * view gives "".
     */
    public final String getInputValue(int index) {
        View view = inputViews.get(index);

        String value = "";
        if (view instanceof InputView) {
            value = ((InputView) view).getValue();
        }

        if (view instanceof InputNumView) {
            value = ((InputNumView) view).getValue();
        }

        if (view instanceof RadioView) {
            value = ((RadioView) view).getValue();
        }

        if (view instanceof ImportView) {
            value = ((ImportView) view).getValue();
        }

        return value;
    }

    /**
     * Starts a new generation: isProduce true, with the prompt text, the current category id and
     * its title as the category name.
     */
    public final void openChat(String ask) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isProduce", true);
        bundle.putString("ask", ask);
        bundle.putInt("KEY_CATEGORY_ID", category.getId());
        bundle.putString("KEY_CATEGORY_NAME", category.getTitle());
        startActivity(ChatActivity.class, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 101 with a returned Uri is handled. The Uri is turned into a file path
        // and given to every ImportView in the form.
        if (resultCode == RESULT_OK && requestCode == 101 && data != null) {
            Uri selectedFile = data.getData();
            for (View temp : inputViews){
                if(temp instanceof ImportView) {
                    ((ImportView)temp).setFilePath(CommonUtils.getFilePathFromUri(this, selectedFile));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in initPresenter, so events stop reaching this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the count on every resume, so returning from another screen shows the current
        // number of creations.
        loadRecordCount();

        // Asks for fresh user info only when free uses are enabled and a WeChat login exists,
        // since only then does the free count matter.
        if (hasFreeUses && CommonUtils.isWechatLoggedIn())
            CommonUtils.requestUserInfo(true);
    }
}
