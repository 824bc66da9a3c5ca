/*
 * Shows the user's chat history with pull-to-refresh, per-item deletion and an empty-state panel.
 * loadHistory fetches the first page of 20 entries and, on success, replaces historyList and the
 * adapter data. It runs at startup, on each pull, and whenever an EventBus message
 * "EVENT_UPDATE_HISTORY" arrives. Child-view taps go to HistoryItemClickListener, and
 * deleteHistory sends the tapped entry's id together with a HistoryDeleteCallback. The EventBus
 * registration made in initPresenter is released in onDestroy.
 */
package com.zenlano.wordtools.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.callbacks.HistoryDeleteCallback;
import app.home.callbacks.HistoryItemClickListener;
import app.net.ApiCallback;
import app.net.ApiClient2;

import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyChatListBean;
import com.zenlano.wordtools.databinding.FragmentHistoryBinding;
import com.zenlano.wordtools.ui.adapter.HistoryAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 历史记录Fragment - 支持下拉刷新和删除
 */
public class HistoryFragment extends BaseFragment<FragmentHistoryBinding> {

    public HistoryAdapter historyAdapter;
    public List<MyChatListBean> historyList;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_history;
    }

    @Override
    public void initPresenter() {
        // The guard keeps a repeated initPresenter call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        // 初始化RecyclerView
        historyAdapter = new HistoryAdapter(historyList);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(historyAdapter);

        // 子控件点击事件
        historyAdapter.setOnItemChildClickListener(new HistoryItemClickListener(this));

        // 加载历史记录
        loadHistory();

        // 设置下拉刷新
        mDataBinding.swipeRefresh.setColorSchemeColors(mContext.getResources().getColor(2131099941));
        // Each pull reloads page 1 and replaces the list, so refreshing never appends entries.
        mDataBinding.swipeRefresh.setOnRefreshListener(() -> {
            loadHistory();
        });
    }


    /**
     * 加载历史记录
     */
    public final void loadHistory() {
        // 加载第一页，每页20条数据
        ApiClient2.getInstance().getMyChatListsWithAiCategory(1, 20, new ApiCallback<BaseResponseBean<List<MyChatListBean>>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<List<MyChatListBean>>> call, Response<BaseResponseBean<List<MyChatListBean>>> response) {
                // 停止刷新动画
                mDataBinding.swipeRefresh.setRefreshing(false);

                // A missing body or null data is handled like an empty result, but historyList and
                // the adapter keep their previous contents in that branch.
                if (response.body() != null && response.body().getData() != null) {
                    historyList = response.body().getData();
                    historyAdapter.setNewData(historyList);

                    // 更新空状态显示
                    if (historyList.isEmpty()) {
                        showEmptyState(HistoryFragment.this);
                    } else {
                        // A non-empty result hides the empty panel and shows the list, undoing any
                        // earlier showEmptyState.
                        mDataBinding.linearLayout.setVisibility(View.GONE);
                        mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    showEmptyState(HistoryFragment.this);
                }
            }

            // Errors and failures only stop the spinner; the list, adapter data and view
            // visibility stay as the last successful load left them.
            @Override
            public void onBusinessError(Call<BaseResponseBean<List<MyChatListBean>>> call, Response<BaseResponseBean<List<MyChatListBean>>> response) {
                // 停止刷新动画
                mDataBinding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // 停止刷新动画
                mDataBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * 删除单个历史记录
     */
    public static void deleteHistory(HistoryFragment fragment, int position) {
            // position must be a valid index into historyList as last loaded. The server receives
            // a one-element id array, and the same position is passed on to the callback.
            ApiClient2.getInstance().deleteMyChatLists(new long[]{fragment.historyList.get(position).getId()}, new HistoryDeleteCallback(fragment,position));
    }

    /**
     * 显示空状态
     */
    public static void showEmptyState(HistoryFragment fragment) {
        fragment.mDataBinding.linearLayout.setVisibility(View.VISIBLE);
        fragment.mDataBinding.recyclerView.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode lets loadHistory touch views directly even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN )
    public void Event(EventBusMessageEvent event) {
        if(event!=null && !TextUtils.isEmpty(event.getmMessage())){
            if (TextUtils.equals("EVENT_UPDATE_HISTORY", event.getmMessage())) {
                loadHistory();
            }
        }
    }
}
