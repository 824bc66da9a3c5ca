/*
 * Lists the user's past chats, fetched 20 per page and grouped under day headers, with
 * pull-to-refresh and load-more. page is the page being requested and loadedPage the last one
 * applied; errors put page back to loadedPage. Page 1 replaces the list, and later pages are
 * appended so that a day spanning two pages keeps a single header. Tapping a chat posts its id on
 * EventBus as event_chat_list_id and closes the screen.
 */
package com.zenlano.wordtools.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.display.StatusBarHelper;

import org.greenrobot.eventbus.EventBus;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.ChatSection;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyChatListBean;
import com.zenlano.wordtools.databinding.ActivityAssistantHistoryBinding;
import com.zenlano.wordtools.ui.adapter.AssistantHistoryAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class AssistantHistoryActivity extends BaseActivity<ActivityAssistantHistoryBinding> {
    /**
     * Load-more raises this before the request, and pull-to-refresh resets it to 1.
     */
    public int page = 1; // 用于分页的当前页码
    // The last page whose rows the list holds.
    public int loadedPage;
    public AssistantHistoryAdapter adapter; // 聊天历史适配器实例
    /**
     * Holds only the rows of the latest response; the full list lives in the adapter's data.
     */
    public List<MyChatListBean> chatList; // 聊天列表数据源
    public LinearLayoutManager layoutManager; // 线性布局管理器
    
    @Override
    public void initPresenter() {
        // 设置状态栏样式
        StatusBarHelper.setTranslucentStatusBar(this, R.color.transparent_color, true);
        StatusBarHelper.applyStatusBarStyle(this);
    }
    
    @Override
    public void initView() {
        // 设置返回按钮点击事件
        binding.filterImage.setOnClickListener(v -> {
            onBackPressed();
        });
        // 初始化聊天列表和适配器
        chatList = new ArrayList<>();
        adapter = new AssistantHistoryAdapter(2131493187, 2131493188, new ArrayList<>());
        // 设置布局管理器
        layoutManager = new LinearLayoutManager(this);
        binding.historyList.setLayoutManager(layoutManager);
        binding.historyList.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(12.0F), false));
        binding.historyList.setAdapter(adapter);
        // 设置适配器项点击监听
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // Only rows that carry a chat (t not null) react; other rows are ignored.
            MyChatListBean data = adapter.getItem(position).t;
            if (data == null) {
                return;
            }
            // 发送消息事件
            EventBus.getDefault().post(new EventBusMessageEvent("event_chat_list_id", data.getId()));
            // 关闭当前页面
            finish();
        });
        // 首次加载聊天列表
        loadChatList();
        // 设置下拉刷新颜色
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // 设置下拉刷新监听
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Resetting to 1 makes the response replace the list instead of being appended.
            page = 1;
            loadChatList();
        });
        // 设置加载更多监听
        adapter.setOnLoadMoreListener(
                () -> {
                    page++;
                    loadChatList();
                },
                binding.historyList
        );
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_assistant_history;
    }
    
    // 用于加载聊天列表的方法，支持分页和刷新
    public final void loadChatList() {
        // One callback serves both the first page and appended pages; the value of page tells
        // which case a response belongs to.
        ApiCallback<BaseResponseBean<List<MyChatListBean>>> callback = new ApiCallback<BaseResponseBean<List<MyChatListBean>>>() {

            @Override
            public void onSuccess(Call<BaseResponseBean<List<MyChatListBean>>> call, Response<BaseResponseBean<List<MyChatListBean>>> response) {
                // 停止刷新动画
                binding.swipeRefresh.setRefreshing(false);
                // 检查返回的数据是否为空
                if (response.body() == null || response.body().getData() == null) {
                    // A null body on a later page steps page back and lets the adapter offer
                    // load-more again. On page 1 it only shows the empty view and leaves the
                    // adapter data as it was.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                        return;
                    }
                    // 如果数据为空，则更新空状态视图并退出方法
                    updateEmptyState(true);
                    return;
                }
                chatList = response.body().getData();
                // Set only after a non-null response, so the error handlers can return page to the
                // last page actually shown.
                loadedPage = page;
                // 准备新的聊天会话列表
                List<ChatSection> allData = new ArrayList<>();
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
                // keySdf decides grouping, including the year; sdf only formats the label shown.
                SimpleDateFormat keySdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String lastTime = ""; // 用于分组日期显示的临时变量
                // 如果是第一页，则清空现有数据
                if(page == 1){
                    adapter.setNewData(new ArrayList<>());
                }else {
                    // For later pages, lastTime starts from the day of the last row shown, so rows
                    // continuing that day get no new header.
                    List<ChatSection> data = adapter.getData();
                    if (!data.isEmpty()) {
                        for (int i = data.size() - 1; i >= 0; i--) {
                            if (!data.get(i).isHeader && data.get(i).t != null) {
                                lastTime = keySdf.format(new Date(data.get(i).t.getCreated_at() * 1000L));
                                break; // 找到最后一条聊天后立即退出循环
                            }
                        }
                    }
                }
                // 遍历聊天数据，按照日期分类
                for (MyChatListBean data : chatList) {
                    // created_at is in seconds, so 1700000000 becomes 1700000000000 ms. The
                    // yyyy-MM-dd key keeps days of different years apart.
                    Date date = new Date(data.getCreated_at() * 1000L);
                    String time = keySdf.format(date);
                    // 如果日期与上一条不同，则添加日期标题
                    if (!time.equals(lastTime)) {
                        // 显示的时间是今天显示为"今天"，否则显示月份和日期
                        String text = (time.equals(keySdf.format(new Date()))) ? "今天" : sdf.format(date);
                        allData.add(new ChatSection(true, text));
                        lastTime = time; // 更新临时日期变量
                    }
                    // 添加聊天项
                    allData.add(new ChatSection(data));
                }
                // 如果是第一页，则直接替换数据
                if (page == 1) {
                    adapter.setNewData(allData);
                    // 滚动到最顶部
                    layoutManager.scrollToPositionWithOffset(0, 0);
                } else {
                    List<ChatSection> data = adapter.getData();
                    if (!data.isEmpty() && !allData.isEmpty()) {
                        // 检查相邻的日期标题是否相同
                        ChatSection prevSection = data.get(data.size() - 1);
                        ChatSection currentSection = allData.get(0);
                        // 仅处理头部项
                        if (prevSection.isHeader && currentSection.isHeader && prevSection.header.equals(currentSection.header)) {
                            allData.remove(0);
                        }
                    }
                    // 非第一页时，将新数据追加到现有列表后面
                    adapter.addData(allData);
                    // Tells the adapter this page is finished so it can ask for the next one.
                    adapter.loadMoreComplete();
                }
                // 返回数量不足一页（20条）时的处理
                if (chatList.size() < 20) {
                    adapter.loadMoreEnd();
                }
                // 更新空状态视图
                updateEmptyState(adapter.getData().isEmpty());
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<List<MyChatListBean>>> call, Response<BaseResponseBean<List<MyChatListBean>>> response) {
                binding.swipeRefresh.setRefreshing(false);
                // Restoring loadedPage rather than decrementing means a failed refresh or
                // load-more resumes from the last page shown.
                page = loadedPage;// 请求失败时回退页码
                adapter.loadMoreFail();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                binding.swipeRefresh.setRefreshing(false);
                // 请求失败时回退页码
                page = loadedPage;
                adapter.loadMoreFail();
            }
        };
        // 每页请求20条
        Call call = ApiClient.getInstance().getService().getChatListsWithoutAiCategory(page, 20);
        ApiClient.getInstance().enqueue(callback, call, true);
    }
    
    /**
     * rootLayout acts as the empty view: it is shown and the list hidden when isEmpty is true, and
     * the reverse otherwise.
     */
    public void updateEmptyState(boolean isEmpty) {
        binding.rootLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.historyList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
