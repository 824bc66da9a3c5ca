/*
 * Shows the user's imported spreadsheet records fetched from the server and, when opened with a
 * file Uri, uploads that file first. fetchExcelList is the single refresh path: initView,
 * pull-to-refresh, the sort toggle and three EventBus messages all call it. Its success callback
 * rebuilds two orderings of the same records (newest first, and by letter) and points
 * visibleExcels at one of them according to sort. Tapping a row either opens a VIP screen or the
 * editor in WebActivity. An EVENT_UPDATE_MY_EXCEL message carrying a row index disables the
 * adapter and starts a one-second repeating timer task, which onDestroy cancels along with the
 * EventBus registration.
 */
package com.zenlano.wordtools.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.leancloud.LCFile;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.databinding.ActivityRecentImportBinding;
import app.net.ApiCallback;
import app.net.ApiClient2;
import app.net.ApiClient;
import com.zenlano.wordtools.ui.adapter.MyExcelAdapter;
import app.display.StatusBarHelper;
import app.display.ToastUtils;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class RecentImportActivity extends BaseActivity<ActivityRecentImportBinding> implements View.OnClickListener, MyExcelAdapter.OnPermissionControlListener {

    /**
     * Same list object as the response data, sorted by updated time, newest first; replaced on
     * every successful fetch.
     */
    public List<MyExcelBean> timeSortedExcels;
    /**
     * Holds the same bean objects as timeSortedExcels, copied in and then ordered by
     * LetterComparator.
     */
    public List<MyExcelBean> letterSortedExcels;
    /**
     * Not a copy: it references either timeSortedExcels or letterSortedExcels, so it changes
     * whenever that list does.
     */
    public List<MyExcelBean> visibleExcels;
    public LetterComparator letterSorter;
    public MyExcelAdapter excelAdapter;
    public final int SORT_TIME = 0;//时间排序
    public final int SORT_LETTER = 1;//字母排序
    public int listMode = 0;//列表类别
    /**
     * 0 selects the time ordering and 1 the letter ordering; toggled by the right title icon.
     */
    public int sort = 0; //排序方式
    /**
     * Row index taken from the last EVENT_UPDATE_MY_EXCEL message; it is stored even when the
     * index is out of range.
     */
    public int pendingPosition = 0;

    public Timer countdownTimer;
    public TimerTask countdownTask;
    /**
     * Passed to excelAdapter.J after every successful fetch, so clearing it in Event keeps later
     * refreshes passing false as well.
     */
    public boolean adapterEnabled = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recent_import;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.blue_fe_1, true);
        StatusBarHelper.applyStatusBarStyle(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        letterSorter = new LetterComparator();
        letterSortedExcels = new ArrayList<>();//按字母排序
    }

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText("最近导入");
        binding.titleBar.ivRight.setVisibility(View.VISIBLE);
        binding.titleBar.ivLeft.setOnClickListener(this);
        binding.titleBar.ivRight.setOnClickListener(this);
        // visibleExcels has not been assigned yet; the fetched list is handed to excelAdapter.w
        // later in fetchExcelList.
        excelAdapter = new MyExcelAdapter(this, visibleExcels, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, c.d.a.a.f_2.a(12.0F), false));
        excelAdapter.setOnPermissionControlListener(this);
        binding.recyclerView.setAdapter(excelAdapter);
        excelAdapter.setOnItemClickListener(this::onItemClick);
        excelAdapter.setDeleteListener(new RecentImportDeleteListener(this));
        // The list is requested before the login check, so it is fetched even when LoginActivity
        // is about to open.
        fetchExcelList();
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#3586FC"));
        binding.refreshLayout.setOnRefreshListener(this::fetchExcelList);
        // When T0 returns false only LoginActivity starts; any file Uri on the intent is ignored
        // in that case.
        if (!c.f.b.b.T0()) {
            startActivity(LoginActivity.class);
        } else {
            Uri data = getIntent().getData(); //获取Uri
            if (data != null) {
                showLoading("");
                // 获取文件真实路径
                String realPathFromUri = c.f.b.b.C0(this, data);
                //定义一个文件对象用来获取文件对象的名字
                File file = new File(realPathFromUri);
                // withAbsoluteLocalPath throws FileNotFoundException when the resolved path has no
                // file; the loading dialog is then dismissed because no observer will run.
                try {
                    //使用绝对路径创建 LCFile
                    LCFile lcFile = LCFile.withAbsoluteLocalPath(file.getName(), realPathFromUri);
                    // The upload runs in the background; RecentImportUploadObserver receives the
                    // result, so the loading dialog stays up until then.
                    lcFile.saveInBackground().subscribe(new RecentImportUploadObserver(this));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    dismissLoading();
                }
            }
        }


    }

    public class UpdatedTimeComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            MyExcelBean excel1 = (MyExcelBean) o1;
            MyExcelBean excel2 = (MyExcelBean) o2;
            // Descending by time: for times 100 and 200, compare(first, second) gives 200 - 100 =
            // 100, which is positive, so the 200 record comes first.
            return (int) (excel2.getUpdated_time() - excel1.getUpdated_time());
        }
    }

    /**
     * Orders by the letter string, with "@" ahead of every other letter and "#" after every other
     * letter.
     */
    public class LetterComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            MyExcelBean excel1 = (MyExcelBean) o1;
            MyExcelBean excel2 = (MyExcelBean) o2;
            if (excel1.getLetter().equals(excel2.getLetter())) {
                return 0;
            }
            // Checks run in order. "@" vs "#" returns -1 here, while "#" vs "@" skips this test
            // and returns 1 at the next one, so both directions agree.
            if (excel1.getLetter().equals("@") || excel2.getLetter().equals("#")) {
                return -1;
            }
            if (excel1.getLetter().equals("#") || excel2.getLetter().equals("@")) {
                return 1;
            }
            return excel1.getLetter().compareTo(excel2.getLetter());
        }
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores taps whose position is past the current list, which can happen if the list was
        // replaced since layout.
        if (visibleExcels != null && visibleExcels.size() > position) {
            if (!c.f.b.b.U0()) {
                // MainActivity.vipCompar picks which VIP screen is shown: 1 gives VipActivity,
                // anything else VipActivity2.
                if (MainActivity.vipCompar == 1) {
                    startActivity(VipActivity.class);
                } else {
                    startActivity(VipActivity2.class);
                }
            } else {
                Bundle bundle = new Bundle();
                MyExcelBean excel = visibleExcels.get(position);
                if (excel.isCan_edit()) {
                    bundle.putSerializable("excel", excel);//序列化Excel到web页面
                    bundle.putString("title", excel.getName());
                    bundle.putBoolean("blank", false);
                    // The editor gets the row index, so a later EVENT_UPDATE_MY_EXCEL value can be
                    // read against the same visibleExcels ordering.
                    bundle.putInt("editPosition", position);
                    startActivity(WebActivity.class, bundle);
                } else {
                    ToastUtils.showToast("暂不支持编辑该类型文件", 0);
                }
            }


        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left: {
                finish();
            }
            break;
            case R.id.iv_right: {
                // The icon's selected state holds the sort choice: selected means letter order
                // (arrow up), unselected means time order (arrow down).
                if (binding.titleBar.ivRight.isSelected()) {
                    binding.titleBar.ivRight.setSelected(false);
                    binding.titleBar.ivRight.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.arrow_down));
                    sort = 0;
                } else {
                    binding.titleBar.ivRight.setSelected(true);
                    binding.titleBar.ivRight.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.arrow_up));
                    sort = 1;
                }
                fetchExcelList();
                // This check uses whatever visibleExcels holds at this moment, not the result of
                // the fetch just requested; the success callback sets the layouts again.
                if (visibleExcels != null && visibleExcels.size() > 0) {
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);

                } else {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }

            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent message) {
        if (null != message) {
            if (TextUtils.isEmpty(message.getmMessage())) {
                return;
            }
            if (TextUtils.equals("EVENT_UPDATE_MY_EXCEL", message.getmMessage())) {//提交更新
                if (null != message.getmValue()) {
                    adapterEnabled = false;
                    excelAdapter.J(false);
                    // The message value is cast to int and read as a row index of visibleExcels.
                    int editPos = (int) message.getmValue();
                    pendingPosition = editPos;
                    if (editPos >= 0 && visibleExcels != null && editPos < visibleExcels.size()) {
                        if (null == countdownTimer) {
                            countdownTimer = new Timer();
                        } else {
                            // The timer is reused across messages; purge drops cancelled tasks
                            // from its queue, and the previous task is cancelled so only the
                            // newest countdown keeps running.
                            countdownTimer.purge();
                        }
                        if (null != countdownTask) {
                            countdownTask.cancel();
                        }
                        countdownTask = new RecentImportCountdownTask(this);
                        if (null != countdownTimer && null != countdownTask) {
                            // Zero delay and a 1000 ms period: the task runs at once and then
                            // every second until cancelled.
                            countdownTimer.schedule(countdownTask, 0, 1000);
                        }
                    }
                } else {
                    // A message without a value skips the countdown and refreshes the list
                    // directly.
                    fetchExcelList();
                }
            } else if (TextUtils.equals("EVENT_REFRESH_USER", message.getmMessage())) {
                fetchExcelList();
            } else if (TextUtils.equals("EVENT_SWITCH_PDF", message.getmMessage())) {
                fetchExcelList();
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancelling both the timer and the task stops further ticks against a destroyed activity.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void setPermissionVisibility(int visibility) {
        // Called by MyExcelAdapter through OnPermissionControlListener; visibility is a View
        // constant such as View.VISIBLE or View.GONE.
        binding.permissionLayout.setVisibility(visibility);
    }

    // 上传文件记录，结果交给 RecentImportUploadCallback 处理
    public static void uploadExcel(RecentImportActivity activity, String fileName, String fileUrl, String fileId, String etag) {
        ApiClient2.getInstance().uploadExcel(fileName, fileUrl, fileId, etag, new RecentImportUploadCallback(activity));
    }

    public final void fetchExcelList() {
        ApiCallback<BaseResponseBean<List<MyExcelBean>>> callback = new ApiCallback<BaseResponseBean<List<MyExcelBean>>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<List<MyExcelBean>>> call, Response<BaseResponseBean<List<MyExcelBean>>> response) {
                binding.refreshLayout.setRefreshing(false);
                // A response without a body or without data leaves the lists, the adapter and the
                // refresh-independent layouts unchanged.
                if (response.body() != null && response.body().getData() != null) {
                    if (null != letterSortedExcels) {
                        // Cleared first because addAll below appends; without it, records from
                        // earlier fetches would repeat.
                        letterSortedExcels.clear();
                    }
                    timeSortedExcels = response.body().getData();
                    // List.sort exists only from API 24, so on older devices the time list keeps
                    // the server's order.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        timeSortedExcels.sort(new UpdatedTimeComparator());
                    }
                    letterSortedExcels.addAll(response.body().getData());
                    if (letterSortedExcels != null) {
                        Collections.sort(letterSortedExcels, letterSorter);
                    }
                    // listMode is only compared here; when it differs from SORT_TIME,
                    // visibleExcels keeps its previous list.
                    if (listMode == SORT_TIME) {
                        if (sort == 0) {
                            visibleExcels = timeSortedExcels;
                        } else {
                            visibleExcels = letterSortedExcels;
                        }
                    }
                    binding.emptyLayout.setVisibility(visibleExcels.size() == 0 ? View.VISIBLE : View.GONE);
                    binding.recyclerView.setVisibility(visibleExcels.size() == 0 ? View.GONE : View.VISIBLE);
                    // The sort icon is hidden when there is nothing to sort.
                    binding.titleBar.ivRight.setVisibility(visibleExcels.size() != 0 ? View.VISIBLE : View.GONE);
                    excelAdapter.w(visibleExcels);
                    excelAdapter.J(adapterEnabled);
                    // Scrolls back to the top because switching ordering puts different records at
                    // the old position.
                    binding.recyclerView.scrollToPosition(0);

                }
            }

            @Override
            public void onFailedResponse(Call<BaseResponseBean<List<MyExcelBean>>> call, Response<BaseResponseBean<List<MyExcelBean>>> response) {
                binding.refreshLayout.setRefreshing(false);
                // Both failure paths show the empty layout but keep the adapter's previous items.
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                binding.refreshLayout.setRefreshing(false);
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        };
        // Each call builds a fresh callback; a refresh started before an earlier one finishes can
        // complete in either order, and the last one to finish sets the list.
        Call call = ApiClient.getInstance().getApiService().getExcelList("yes");
        ApiClient.getInstance().enqueue(callback, call, true);
    }
}
