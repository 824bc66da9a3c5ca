/*
 * Lets the user type a request and a word limit, then sends both to CreativeCentreActivity as one
 * question; a list of example records is shown below. The category id, title and hint come from
 * the intent. Example records arrive two ways. loadRecords fetches pages through RecordsCallback,
 * which writes records and hasNoMore back into this activity. A sticky EVENT_PRODUCE_DATA event on
 * EventBus also delivers them. Tapping countText steps through the pages.
 */
package com.zenlano.wordtools.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;
import app.net.ApiClient2;
import app.display.StatusBarHelper;
import app.display.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.MyApplication;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.VersionControlBean;
import com.zenlano.wordtools.databinding.ActivityProduceBinding;
import com.zenlano.wordtools.ui.adapter.UserProduceAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 内容生成界面
 */
public class ProduceActivity extends BaseActivity<ActivityProduceBinding> {
    public String title = "";
    public String hint = "";
    public String question;
    public long id;
    public List<AIWordRecordBean> records;
    public UserProduceAdapter userProduceAdapter;
    /**
     * Page size and page number for the example records; hasNoMore is set by RecordsCallback when
     * a page comes back empty or short.
     */
    public int pageSize = 5;
    public int pageNumber = 1;
    public boolean hasNoMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_produce;
    }

    @Override
    public void initPresenter () {
        StatusBarHelper.setTranslucentStatusBar(ProduceActivity.this,R.color.main_background,true);
        StatusBarHelper.applyStatusBarStyle(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        title = getIntent().getStringExtra("title");
        hint = getIntent().getStringExtra("hint");
        // The id defaults to 111 when the intent has none.
        id = getIntent().getLongExtra("id",111);
    }

    @Override
    public void initView () {
        binding.hintText.setText(title);
        binding.contentEdit.setHint(hint);
        binding.clearImage.setOnClickListener(v -> finish());
        // After the last page is reached, pageNumber is reset to 0, so the increment loads page 1
        // again. Example with pageSize 5: page 3 returns 2 records, hasNoMore turns true, and the
        // next tap fetches page 1.
        binding.countText.setOnClickListener(v -> {
            if (hasNoMore) {
                pageNumber = 0;
                hasNoMore = false;
            }
            pageNumber++;
            loadRecords();
        });

        // 设置生成按钮点击事件
        binding.submitButton.setOnClickListener(this::onGenerateClick);

        // Outside the toutiao channel, a missing version config or vip_state 1 hides the example
        // section and returns before the list is set up or loaded.
        if (!TextUtils.equals("toutiao",
                MyApplication.getInstance().getChannel())) {
            VersionControlBean bean = CommonUtils.versionControl;
            if (bean == null || bean.getVip_state() == 1) {
                binding.emptyText.setVisibility(View.GONE);
                binding.countText.setVisibility(View.GONE);
                return;
            }
        }
        // 初始化示例内容显示
        setupRecyclerView();

        loadRecords();
    }

    public final void loadRecords() {
        ApiClient2.getInstance().getAiCategoryDemoRecords(id,pageNumber, pageSize, new RecordsCallback(this));
    }

    public final void setupRecyclerView() {
        // 设置列表数据及监听
        userProduceAdapter = new UserProduceAdapter(records);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.setAdapter(userProduceAdapter);

        userProduceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",records.get(position));
                startActivity(HomeRecommendDetailsActivity.class,bundle);
            }
        });
    }

    // 点击生成并跳转
    public void onGenerateClick(View view) {
        String content = binding.contentEdit.getText().toString().trim();
        String word = binding.titleEdit.getText().toString().trim();
        // The question is built before the checks; an empty word count still adds the limit text,
        // with nothing between its two parts.
        question = content + "，限制为"+word+"字";
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("内容不能为空",1);
            return;
        }
        // Without a WeChat login the user is sent to LoginActivity and the inputs are kept.
        if (!CommonUtils.isWechatLoggedIn()) {
            startActivity(LoginActivity.class);
            return;
        }
        binding.contentEdit.setText("");
        binding.titleEdit.setText("");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isProduce",true);
        bundle.putString("ask",question);
        startActivity(CreativeCentreActivity.class,bundle);
    }


    @Override
    public void onDestroy() {
        // 解注册EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The subscription is sticky, so an EVENT_PRODUCE_DATA posted before this activity registered
     * is still delivered when it registers. The value is cast unchecked to a list of
     * AIWordRecordBean, and the list view is rebuilt.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessageEvent event) {
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.getmMessage())) {
            return;
        }
        String eventType = event.getmMessage();
        if (TextUtils.equals("EVENT_PRODUCE_DATA",eventType)) { // 接收示例数据
            records = (List<AIWordRecordBean>) event.getmValue();
            setupRecyclerView();
        }
    }
}
