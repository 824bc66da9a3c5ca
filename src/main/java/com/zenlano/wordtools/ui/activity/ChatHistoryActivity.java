package com.zenlano.wordtools.ui.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import app.callback.ChatHistoryClickListener;
import app.callback.ChatHistoryOpenListener;
import app.display.StatusBarHelper;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.databinding.ActivityHistoryChatBinding;
import com.zenlano.wordtools.ui.adapter.ChatHistoryAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ChatHistoryActivity extends BaseActivity<ActivityHistoryChatBinding> {

    /**
     * Set only by the sticky EVENT_CHAT_DATA event, which arrives when this activity registers.
     */
    public List<AIWordRecordBean> records;
    public ChatHistoryAdapter adapter;
    public List<String> prompts;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_chat;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.bg_color, true);
        StatusBarHelper.applyStatusBarStyle(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        prompts = getIntent().getStringArrayListExtra("prompt");
    }

    @Override
    public void initView() {

        // A null or empty list leaves the screen with no adapter. Otherwise a copy of the posted
        // list is reversed, so a screen recreated from the same event shows the same order.
        if (records != null && records.size() >= 1) {
            records = new ArrayList<>(records);
            Collections.reverse(records);

            adapter = new ChatHistoryAdapter(records, prompts);
            binding.chatList.setLayoutManager(new LinearLayoutManager(this));
            // Single column, spacing SizeUtils.dp2px(12), no outer edge spacing.
            binding.chatList.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(12), false));
            binding.chatList.setAdapter(adapter);

            adapter.setOnItemChildClickListener(new ChatHistoryClickListener(this));
            adapter.setOnItemClickListener(new ChatHistoryOpenListener(this));
        }

        binding.imageView.setOnClickListener(v -> finish());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getmMessage())) {

            if (TextUtils.equals("EVENT_CHAT_DATA", event.getmMessage())) {
                records = (List<AIWordRecordBean>) event.getmValue();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears all sticky events on the default bus, including ones posted for other screens,
        // unless the screen is recreated for a configuration change and needs its records again.
        if (!isChangingConfigurations())
            EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
