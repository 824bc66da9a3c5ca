/*
 * Shows the user's server-side file list in four tabs: all, excel, doc/docx and everything else.
 * Each tab is kept both in server order and as a copy sorted by the letter comparator.
 * loadExcelList fetches the data asynchronously and rebuilds all eight lists. tabIndex and
 * sortMode then pick which list becomes currentList and is handed to the adapter. applyFilter
 * switches between lists that are already loaded and restyles the tabs without a network call.
 * EventBus messages trigger reloads, a forced switch to the "other" tab, and a one-second poll
 * task run on a shared Timer, which onDestroy cancels.
 */
package com.zenlano.wordtools.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import app.net.ApiCallback;
import app.net.ApiClient2;
import app.home.callbacks.MyExcelPollTask;
import app.display.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.databinding.FragmentMyBinding;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.WebActivity;
import com.zenlano.wordtools.ui.adapter.MyExcelAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;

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

/**
 * 我的
 */
public class MyFragment extends BaseFragment<FragmentMyBinding> {

    public MyExcelAdapter adapter;
    /**
     * Points at one of the eight lists below rather than a copy, so anything done to it affects
     * that list too; it stays null until the first successful response or applyFilter call.
     */
    public List<MyExcelBean> currentList;//当前文件列表

    /**
     * Created in initPresenter and used by every sort in loadExcelList; it must exist before the
     * first response arrives.
     */
    public LetterComparator comparator;

    /**
     * 0 = all, 1 = excel, 2 = doc/docx, 3 = other; any other value leaves currentList unchanged in
     * both switches.
     */
    public int tabIndex = 0;//当前Tab索引

    /**
     * 0 selects the server-order lists and any other value the sorted copies; the sort button only
     * ever sets 0 or 1.
     */
    public int sortMode = 0;//文件排序模式

    /**
     * After a response this is the response's own list, in server order; the three below group it
     * by type, still in server order.
     */
    public List<MyExcelBean> allExcelFiles;
    public List<MyExcelBean> excelFiles;
    public List<MyExcelBean> wordFiles;
    public List<MyExcelBean> otherFiles;

    /**
     * The same groups as above, each sorted with LetterComparator; rebuilt in place on every
     * successful load.
     */
    public List<MyExcelBean> sortedAllExcelFiles;
    public List<MyExcelBean> sortedExcelFiles;
    public List<MyExcelBean> sortedWordFiles;
    public List<MyExcelBean> sortedOtherFiles;

    /**
     * Index into currentList taken from the EVENT_UPDATE_MY_EXCEL value; a successful non-empty
     * load posts the file at this index, so with the default 0 it posts the first file.
     */
    public int selectedPosition = 0;//选中的编辑文件索引

    /**
     * 收到EVENT_UPDATE_MY_EXCEL事件后每秒执行轮询任务的定时器
     */
    public Timer timer;
    /**
     * Holds the latest poll task so that the next event or onDestroy can cancel it before another
     * one starts.
     */
    public TimerTask timerTask;

    /**
     * 传给适配器的可编辑状态
     */
    public boolean editable = true;


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_my;
    }

    /**
     * Runs on the main thread, so it may touch views directly, and handles three messages.
     * EVENT_UPDATE_MY_EXCEL with a value starts polling, and without one it reloads.
     * EVENT_REFRESH_USER reloads. EVENT_SWITCH_PDF selects the "other" tab and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent eventBusMessageEvent) {
        if (eventBusMessageEvent != null) {
            if (!TextUtils.isEmpty(eventBusMessageEvent.getmMessage())) {
                if (TextUtils.equals("EVENT_UPDATE_MY_EXCEL", eventBusMessageEvent.getmMessage())) {
                    if (eventBusMessageEvent.getmValue() != null) {

                        // Editing is switched off in the adapter before the index is checked, so
                        // even an out-of-range value disables it.
                        editable = false;
                        adapter.onDialogResult(editable);

                        // The value must hold an Integer; it is stored even when negative or too
                        // large, which is why loadExcelList checks both bounds again.
                        selectedPosition = (int) eventBusMessageEvent.getmValue();

                        if (selectedPosition >= 0) {
                            if (currentList != null) {
                                if (selectedPosition < currentList.size()) {//确保索引没有越界
                                    //每秒轮询一次
                                    if (timer == null) {
                                        timer = new Timer();
                                    } else {
                                        timer.purge();
                                    }
                                    // Cancelling the previous task first keeps at most one poll
                                    // running at a time.
                                    if (timerTask != null) {
                                        timerTask.cancel();
                                    }
                                    timerTask = new MyExcelPollTask(MyFragment.this);
                                    if (timer != null && timerTask != null) {
                                        // Runs at once, then every 1000 ms, until a later event
                                        // or onDestroy cancels it.
                                        timer.schedule(timerTask, 0, 1000);
                                    }

                                }
                            }
                        }

                    } else {
                        // An event without a value only reloads, leaving editable and any running
                        // poll as they are.
                        loadExcelList();
                    }

                } else if (TextUtils.equals("EVENT_REFRESH_USER", eventBusMessageEvent.getmMessage())) {
                    loadExcelList();
                } else if (TextUtils.equals("EVENT_SWITCH_PDF", eventBusMessageEvent.getmMessage())) {//切换到other
                    // The tab styling is set by hand because loadExcelList chooses the list from
                    // tabIndex but never restyles the tabs.
                    mDataBinding.viewIndicatorAll.setVisibility(View.INVISIBLE);
                    mDataBinding.viewIndicatorExcel.setVisibility(View.INVISIBLE);
                    mDataBinding.viewIndicatorWord.setVisibility(View.INVISIBLE);
                    mDataBinding.viewIndicatorOther.setVisibility(View.VISIBLE);

                    mDataBinding.tvTabAll.setTextColor(Color.parseColor("#808080"));
                    mDataBinding.tvTabExcel.setTextColor(Color.parseColor("#808080"));
                    mDataBinding.tvTabWord.setTextColor(Color.parseColor("#808080"));
                    mDataBinding.tvTabOther.setTextColor(Color.parseColor("#3586FC"));
                    tabIndex = 3;
                    loadExcelList();
                }
            }
        }
    }

    @Override
    public void initView() {
        // currentList may still be null here; the adapter gets real data later through setNewData.
        adapter = new MyExcelAdapter(getActivity(), currentList);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(12.0F), false));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (currentList != null) {
                    // Guards against a click on a position that the list no longer has, for
                    // example after a reload shrank it.
                    if (currentList.size() > position) {

                        // Files whose type is "pdf" only show a toast and never open the editor.
                        if (TextUtils.equals("pdf", currentList.get(position).getFile_type())) {
                            ToastUtils.showToast("暂不可编辑", Toast.LENGTH_LONG);
                            return;
                        } else {
                            // The editor receives the file itself, a title, blank = false to mark
                            // an existing file, and its index in currentList, the same list that
                            // selectedPosition indexes.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("excel", currentList.get(position));
                            bundle.putString("title", "编辑文档");
                            bundle.putBoolean("blank", false);
                            bundle.putInt("editPosition", position);
                            startActivity(WebActivity.class, bundle);
                        }

                    }
                }

            }
        });

        // onStart does the same as the EVENT_SWITCH_PDF message: it moves to the "other" tab and
        // reloads. onCancel and onFinish just reload.
        adapter.setDeleteListener(new MyExcelAdapter.ItemActionListener() {
            @Override
            public void onStart() {
                mDataBinding.viewIndicatorAll.setVisibility(View.INVISIBLE);
                mDataBinding.viewIndicatorExcel.setVisibility(View.INVISIBLE);
                mDataBinding.viewIndicatorWord.setVisibility(View.INVISIBLE);
                mDataBinding.viewIndicatorOther.setVisibility(View.VISIBLE);

                mDataBinding.tvTabAll.setTextColor(Color.parseColor("#808080"));
                mDataBinding.tvTabExcel.setTextColor(Color.parseColor("#808080"));
                mDataBinding.tvTabWord.setTextColor(Color.parseColor("#808080"));
                mDataBinding.tvTabOther.setTextColor(Color.parseColor("#3586FC"));
                tabIndex = 3;
                loadExcelList();
            }


            @Override
            public void onCancel() {
                reloadData(MyFragment.this);
            }


            @Override
            public void onFinish() {
                reloadData(MyFragment.this);
            }

            @Override
            public void delete() {
                if (adapter.getData() != null) {
                    // When the adapter has no rows left, the empty view is shown at once instead
                    // of waiting for the reload to answer.
                    if (adapter.getData().size() <= 0) {//如果删除的是最后一条数据
                        mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                        mDataBinding.recyclerView.setVisibility(View.GONE);
                    }
                }
                loadExcelList();
            }
        });

        // The button's selected state mirrors sortMode; applyFilter then re-points currentList at
        // the other ordering without fetching anything.
        mDataBinding.btnSort.setOnClickListener(v -> {
            if (mDataBinding.btnSort.isSelected()) {
                mDataBinding.btnSort.setSelected(false);
                sortMode = 0;
            } else {
                mDataBinding.btnSort.setSelected(true);
                sortMode = 1;
            }
            applyFilter();
        });

        // Tab clicks only change the index; applyFilter both picks the list and moves the
        // highlight.
        mDataBinding.layoutTabAll.setOnClickListener(v -> {
            tabIndex = 0;
            applyFilter();
        });

        mDataBinding.layoutTabExcel.setOnClickListener(v -> {
            tabIndex = 1;
            applyFilter();
        });

        mDataBinding.layoutTabWord.setOnClickListener(v -> {
            tabIndex = 2;
            applyFilter();
        });

        mDataBinding.layoutTabOther.setOnClickListener(v -> {
            tabIndex = 3;
            applyFilter();
        });

        mDataBinding.btnCreate.setOnClickListener(v -> {//创建文档
            // Creating a document is delegated to MainActivity; in any other host activity the
            // click does nothing.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).createExcel();
            }
        });

    }

    @Override
    public void initPresenter() {
        // The check keeps a second call from registering twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        comparator = new LetterComparator();

        // These must exist before loadExcelList, which refills sortedAllExcelFiles when the
        // response arrives. allExcelFiles stays null until the first successful response.
        sortedAllExcelFiles = new ArrayList<>();
        excelFiles = new ArrayList<>();
        wordFiles = new ArrayList<>();
        otherFiles = new ArrayList<>();
        sortedExcelFiles = new ArrayList<>();
        sortedWordFiles = new ArrayList<>();
        sortedOtherFiles = new ArrayList<>();

        // First fetch; until its response arrives the unsorted lists and currentList are still
        // null.
        loadExcelList();
    }

    public final void loadExcelList() {

        // Only onSuccess changes state; onBusinessError and onFailure leave the lists and the
        // screen as they were.
        ApiClient2.getInstance().getFileList(new ApiCallback<BaseResponseBean<List<MyExcelBean>>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<List<MyExcelBean>>> call, Response<BaseResponseBean<List<MyExcelBean>>> response) {

                if (response.body() != null && response.body().getData() != null) {
                    // allExcelFiles is the response's list itself, so the "all" tab in server
                    // order shows it directly.
                    allExcelFiles = response.body().getData();

                    // Copies the response into a separate list rather than sharing it. addAll
                    // appends, so the list is cleared first to keep reloads from duplicating entries.
                    sortedAllExcelFiles.clear();
                    sortedAllExcelFiles.addAll(response.body().getData());

                    // Collections.sort is stable, so files with the same letter keep their server
                    // order.
                    Collections.sort(sortedAllExcelFiles, comparator);//字母优先排序


                    //按文件类型分组
                    if (allExcelFiles != null) {

                            // Each list is recreated if null, otherwise cleared, so a reload
                            // replaces entries instead of appending to the previous ones.
                            if (excelFiles == null) {
                                excelFiles = new ArrayList<>();
                            } else {
                                excelFiles.clear();
                            }
                            if (wordFiles == null) {
                                wordFiles = new ArrayList<>();
                            } else {
                                wordFiles.clear();
                            }
                            if (otherFiles == null) {
                                otherFiles = new ArrayList<>();
                            } else {
                                otherFiles.clear();
                            }


                            if (sortedExcelFiles == null) {
                                sortedExcelFiles = new ArrayList<>();
                            } else {
                                sortedExcelFiles.clear();
                            }
                            if (sortedWordFiles == null) {
                                sortedWordFiles = new ArrayList<>();
                            } else {
                                sortedWordFiles.clear();
                            }
                            if (sortedOtherFiles == null) {
                                sortedOtherFiles = new ArrayList<>();
                            } else {
                                sortedOtherFiles.clear();
                            }

                            // Grouping by file type: "excel" goes to excel, "doc" or "docx" goes
                            // to word, and everything else goes to other, including "pdf" and a
                            // null type. For example, types [excel, pdf, doc] give excel=[1st],
                            // word=[3rd], other=[2nd].
                            for (int i = 0; i < allExcelFiles.size(); i++) {
                                if (TextUtils.equals("excel", allExcelFiles.get(i).getFile_type())) {
                                    excelFiles.add(allExcelFiles.get(i));

                                    sortedExcelFiles.add(allExcelFiles.get(i));
                                } else if (TextUtils.equals("docx", allExcelFiles.get(i).getFile_type()) || TextUtils.equals("doc", allExcelFiles.get(i).getFile_type())) {
                                    wordFiles.add(allExcelFiles.get(i));

                                    sortedWordFiles.add(allExcelFiles.get(i));
                                } else {
                                    otherFiles.add(allExcelFiles.get(i));

                                    sortedOtherFiles.add(allExcelFiles.get(i));
                                }
                            }

                            //分别排序
                            Collections.sort(sortedExcelFiles, comparator);//字母优先排序
                            Collections.sort(sortedWordFiles, comparator);//字母优先排序
                            Collections.sort(sortedOtherFiles, comparator);//字母优先排序

                    }

                    //按顺序切换不同模块数据
                    switch (tabIndex) {
                        case 0:
                            if (sortMode == 0) {
                                currentList = allExcelFiles;
                            } else {
                                currentList = sortedAllExcelFiles;
                            }
                            break;
                        case 1:
                            if (sortMode == 0) {
                                currentList = excelFiles;
                            } else {
                                currentList = sortedExcelFiles;
                            }
                            break;
                        case 2:
                            if (sortMode == 0) {
                                currentList = wordFiles;
                            } else {
                                currentList = sortedWordFiles;
                            }
                            break;
                        case 3:
                            if (sortMode == 0) {
                                currentList = otherFiles;
                            } else {
                                currentList = sortedOtherFiles;
                            }
                            break;
                    }


                    // With a non-empty list the file at selectedPosition is announced. With size 5
                    // and index 2 the third file is posted; with size 2 and index 2 nothing is
                    // posted.
                    if (currentList != null && currentList.size() > 0) {
                        mDataBinding.layoutEmpty.setVisibility(View.GONE);
                        mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                        if (currentList != null) {
                            // Both bounds are checked here, because the event handler stores the
                            // value before checking it.
                            if (selectedPosition >= 0 && selectedPosition < currentList.size()) {//确保索引没有越界
                                //通知选中的文件
                                EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_EDIT_EXCEL", currentList.get(selectedPosition)));
                            }
                        }

                    } else {
                        // Unlike applyFilter, the empty case never makes the create controls
                        // visible again for tabs 0 and 2, so they keep whatever state they last
                        // had.
                        if (tabIndex == 1 || tabIndex == 3) {//excel文档和other文档没有加号图标
                            mDataBinding.createHint.setVisibility(View.GONE);
                            mDataBinding.btnCreate.setVisibility(View.GONE);
                        }
                        mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                        mDataBinding.recyclerView.setVisibility(View.GONE);


                    }

                    // The adapter gets the new list first and then the current editable flag, so
                    // the flag set by the update event survives a reload.
                    adapter.setNewData(currentList);
                    adapter.onDialogResult(editable);

                } else {
                    // A response without a body or data shows the empty view but keeps every list
                    // and currentList unchanged, so the adapter still holds the old rows behind
                    // it.
                    mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                }


            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<List<MyExcelBean>>> call, Response<BaseResponseBean<List<MyExcelBean>>> response) {

            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {

            }
        });
    }

    /**
     * Resets all four tab styles, then highlights only the tab for tabIndex and selects its list.
     * Before the first response the unsorted lists are null, so those tabs show the empty view.
     */
    public void applyFilter() {


        mDataBinding.viewIndicatorAll.setVisibility(View.INVISIBLE);
        mDataBinding.viewIndicatorExcel.setVisibility(View.INVISIBLE);
        mDataBinding.viewIndicatorWord.setVisibility(View.INVISIBLE);
        mDataBinding.viewIndicatorOther.setVisibility(View.INVISIBLE);

        mDataBinding.tvTabAll.setTextColor(Color.parseColor("#808080"));
        mDataBinding.tvTabExcel.setTextColor(Color.parseColor("#808080"));
        mDataBinding.tvTabWord.setTextColor(Color.parseColor("#808080"));
        mDataBinding.tvTabOther.setTextColor(Color.parseColor("#808080"));

        switch (tabIndex) {
            case 0:
                if (sortMode == 0) {
                    currentList = allExcelFiles;
                } else {
                    currentList = sortedAllExcelFiles;
                }
                mDataBinding.viewIndicatorAll.setVisibility(View.VISIBLE);
                mDataBinding.tvTabAll.setTextColor(Color.parseColor("#3586FC"));
                break;
            case 1:
                if (sortMode == 0) {
                    currentList = excelFiles;
                } else {
                    currentList = sortedExcelFiles;
                }
                mDataBinding.viewIndicatorExcel.setVisibility(View.VISIBLE);
                mDataBinding.tvTabExcel.setTextColor(Color.parseColor("#3586FC"));
                break;
            case 2:
                if (sortMode == 0) {
                    currentList = wordFiles;
                } else {
                    currentList = sortedWordFiles;
                }
                mDataBinding.viewIndicatorWord.setVisibility(View.VISIBLE);
                mDataBinding.tvTabWord.setTextColor(Color.parseColor("#3586FC"));
                break;
            case 3:
                if (sortMode == 0) {
                    currentList = otherFiles;
                } else {
                    currentList = sortedOtherFiles;
                }
                mDataBinding.viewIndicatorOther.setVisibility(View.VISIBLE);
                mDataBinding.tvTabOther.setTextColor(Color.parseColor("#3586FC"));
                break;
        }

        // An empty tab shows the empty view; the create controls show only on the all and word
        // tabs.
        if (currentList != null && currentList.size() > 0) {
            mDataBinding.layoutEmpty.setVisibility(View.GONE);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
        } else {

            if (tabIndex == 1 || tabIndex == 3) {//excel文档和other文档没有加号图标
                mDataBinding.createHint.setVisibility(View.GONE);
                mDataBinding.btnCreate.setVisibility(View.GONE);
            } else {
                mDataBinding.createHint.setVisibility(View.VISIBLE);
                mDataBinding.btnCreate.setVisibility(View.VISIBLE);
            }
            mDataBinding.layoutEmpty.setVisibility(View.VISIBLE);
            mDataBinding.recyclerView.setVisibility(View.GONE);

        }

        // A null list can be passed here before the first response.
        adapter.setNewData(currentList);

    }


    /**
     * 字母排序
     */
    public class LetterComparator implements Comparator {
        /**
         * Orders files by getLetter: "@" first, "#" last, and other letters by String.compareTo.
         * Traced: (A,#) returns -1 in the outer else, (#,A) returns 1 in the inner else, and (@,#)
         * returns -1. A null letter throws a NullPointerException and a non-MyExcelBean element
         * throws a ClassCastException.
         */
        @Override
        public int compare(Object o1, Object o2) {

            MyExcelBean myExcelBean1 = (MyExcelBean) o1;
            MyExcelBean myExcelBean2 = (MyExcelBean) o2;

            // Equal letters return 0 before the special cases, so two "@" or two "#" files keep
            // their relative order.
            if (myExcelBean1.getLetter().equals(myExcelBean2.getLetter())) {
                return 0;
            }
            if (!myExcelBean1.getLetter().equals("@") && !myExcelBean2.getLetter().equals("#")) {
                if (!myExcelBean1.getLetter().equals("#") && !myExcelBean2.getLetter().equals("@")) {
                    return myExcelBean1.getLetter().compareTo(myExcelBean2.getLetter());
                } else {
                    return 1;
                }

            } else {
                return -1;
            }

        }
    }

    /**
     * Static entry point for the adapter callbacks; it simply reloads through the given fragment.
     */
    public static void reloadData(MyFragment fragment) {
        fragment.loadExcelList();
    }


    /**
     * 销毁页面
     */
    @Override
    public void onDestroy() {
        // Unregistering first stops new events from starting a poll during teardown. Timer.cancel
        // ends the timer's thread and discards every scheduled task, and both fields are nulled so
        // a later event would create fresh ones.
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        super.onDestroy();
    }

}
