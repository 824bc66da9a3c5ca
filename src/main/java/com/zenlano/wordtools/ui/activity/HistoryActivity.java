/*
 * Shows the user's chat history as a paged list with pull-to-refresh and load-more. loadHistory
 * requests the page held in `page`: page 1 replaces chatList and scrolls to the top, and later
 * pages are appended through the adapter. Pull-to-refresh, onNewIntent and an
 * "EVENT_UPDATE_HISTORY" bus event all set page to 1 before calling it, while load-more increments
 * page first. When a request fails, page falls back to loadedPage, the last page whose data was
 * applied. Row clicks, child clicks, deletion and the prompt lookup are handled by callback
 * classes that are given this activity, and these reach its public fields and static helpers.
 */
package com.zenlano.wordtools.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import app.net.ApiCallback;
import app.net.ApiClient2;
import app.callback.HistoryItemClickListener;
import app.callback.HistoryRowClickListener;
import app.callback.HistoryDeleteCallback;
import app.callback.HistoryPromptCallback;
import app.display.StatusBarHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyChatListBean;
import com.zenlano.wordtools.databinding.ActivityHistoryBinding;
import com.zenlano.wordtools.ui.adapter.HistoryAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {

    public HistoryAdapter historyAdapter;
    public List<MyChatListBean> chatList;
    public LinearLayoutManager layoutManager;
    public List<String> historyNames;
    /**
     * 1-based page number sent with the next request; callers set it before calling loadHistory,
     * and loadHistory itself only changes it back when a request fails.
     */
    public int page = 1;
    /**
     * Rows asked for per request; a reply with fewer rows than this is taken as the last page.
     */
    public int pageSize = 20;
    // The last page whose rows chatList holds.
    public int loadedPage;

    /**
     * Delivered on the main thread, so the reload may touch views directly. It resets to page 1
     * and reloads the list from the start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        // Events with no message are ignored, and only the exact string EVENT_UPDATE_HISTORY
        // triggers a reload.
        if (event != null && !TextUtils.isEmpty(event.getmMessage())) {
            if (TextUtils.equals("EVENT_UPDATE_HISTORY", event.getmMessage())) {
                page = 1;
                loadHistory();
            }
        }
    }
    /**
     * 加载历史记录
     */
    public final void loadHistory() {
        // Each of the three callbacks stops the refresh spinner before doing anything else, so the
        // spinner is cleared on success, on a business error and on a failure alike.
        ApiClient2.getInstance().getMyChatListsWithAiCategory(page, pageSize,new ApiCallback<BaseResponseBean<List<MyChatListBean>>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<List<MyChatListBean>>> call, Response<BaseResponseBean<List<MyChatListBean>>> response) {
                binding.refreshLayout.setRefreshing(false);

                if (response.body() != null && response.body().getData() != null) {
                    // Set only when the reply has a non-null data list, so a reply without data
                    // leaves the restore point unchanged.
                    loadedPage = page;
                    if (page == 1) {
                        // The list is cleared and refilled in place rather than replaced, because
                        // deleteHistory and the empty checks read this same field.
                        chatList.clear();
                        chatList.addAll(response.body().getData());
                        historyAdapter.setNewData(chatList);
                        layoutManager.scrollToPositionWithOffset(0,0);//滚动到首部
                    } else {
                        historyAdapter.addData(response.body().getData());
                        // loadMoreComplete re-arms the load-more trigger so the next scroll to the
                        // bottom can request the following page.
                        historyAdapter.loadMoreComplete();
                    }
                    // A short page ends load-more: with pageSize 20, a reply of 7 rows shows the
                    // end footer, while exactly 20 rows leaves it open for one more request, which
                    // may come back empty and then ends it.
                    if (response.body().getData() == null || response.body().getData().size() == 0 || response.body().getData().size() < pageSize) {
                        historyAdapter.loadMoreEnd();
                    }
                } else {
                    // A response without data shows the empty view on page 1 or when no rows are
                    // shown, otherwise ends load-more, and skips the visibility check below.
                    if (page == 1 || chatList.isEmpty()) {
                        showEmptyView(HistoryActivity.this);
                    } else {
                        historyAdapter.loadMoreEnd();
                    }
                    return;
                }
                // Only replies with data reach this point; an empty page 1 leaves chatList empty
                // and so shows the empty layout instead of the list.
                if (chatList.isEmpty()) {
                    showEmptyView(HistoryActivity.this);
                } else {
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.historyList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<List<MyChatListBean>>> call, Response<BaseResponseBean<List<MyChatListBean>>> response) {
                binding.refreshLayout.setRefreshing(false);
                // Goes back to the last page the list holds, so the next attempt asks for the page
                // after it again, whether a load-more or a reload of page 1 failed.
                page = loadedPage;
                historyAdapter.loadMoreFail();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                binding.refreshLayout.setRefreshing(false);
                // A transport failure is handled the same way as a business error.
                page = loadedPage;
                historyAdapter.loadMoreFail();
            }
        });
    }

    /**
     * Deletes the row at position by its id, sent as a one-element array; position must be a valid
     * index into chatList, and HistoryDeleteCallback is given the same activity and position to
     * act on the reply.
     */
    public static void deleteHistory(HistoryActivity activity, int position) {
        ApiClient2.getInstance().deleteMyChatLists(new long[]{activity.chatList.get(position).getId()}, new HistoryDeleteCallback(activity, position));
    }

    /**
     * Static so that callback classes can switch to the empty layout; the empty layout and the
     * list are shown one at a time.
     */
    public static void showEmptyView(HistoryActivity activity) {
        activity.binding.contentLayout.setVisibility(View.VISIBLE);
        activity.binding.historyList.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.bg_home, true);
        StatusBarHelper.applyStatusBarStyle(this);
        // The guard is needed because EventBus throws if the same subscriber is registered twice;
        // onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Requests the prompt list separately from the history; HistoryPromptCallback is given
        // this activity to apply the result.
        ApiClient2.getInstance().getAiWordPromptArray(new HistoryPromptCallback(this));
    }

    @Override
    public void initView() {


        //初始化列表
        chatList = new ArrayList<>();
        // chatList must exist before the adapter is built and before loadHistory runs, since both
        // use it.
        historyAdapter = new HistoryAdapter(chatList);
        layoutManager = new LinearLayoutManager(this);
        binding.historyList.setLayoutManager(layoutManager);
        binding.historyList.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(12f), false));
        binding.historyList.setAdapter(historyAdapter);

        //点击事件
        historyAdapter.setOnItemChildClickListener(new HistoryItemClickListener(this));
        //点击事件
        historyAdapter.setOnItemClickListener(new HistoryRowClickListener(this));

        //初始化数据
        loadHistory();
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.brand_color));
        // Pull-to-refresh starts over from page 1, and that reply clears and replaces the list.
        binding.refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            loadHistory();
        });
        //上拉加载更多
        historyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request is made, so a failed request has to put it
                // back; the error callbacks do that from loadedPage.
                page++;
                loadHistory();
            }
        }, binding.historyList);
        // Turns load-more off while the loaded rows do not fill the screen, so a short first page
        // does not trigger a request for page 2 straight away.
        historyAdapter.disableLoadMoreIfNotFullPage();

        binding.imageView.setOnClickListener(v -> finish());
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base class tears down, so no further bus events reach this
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads from page 1 when the activity is brought back with a new intent.
        page = 1;
        loadHistory();
    }
}
