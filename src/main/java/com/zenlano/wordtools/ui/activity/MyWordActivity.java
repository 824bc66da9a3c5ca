/*
 * Shows the user's documents fetched with ApiClient2.getFileList, either in the order the server
 * returns them (the time sort) or sorted by their letter key, toggled by clearButton. The returned
 * list is kept in allExcels and a sorted copy in letterExcels; displayedExcels points at one of
 * the two and is handed to the adapter. EventBus messages either trigger a reload, or, for an edit
 * update that carries a position, switch editing off in the adapter and start a
 * SaveStatusTimerTask on a one-second Timer. After each successful reload, the item at
 * editPosition is posted again as "EVENT_UPDATE_EDIT_EXCEL". Tapping an item opens WebActivity for
 * editing, except for pdf files and for non-VIP users.
 */
package com.zenlano.wordtools.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.SaveStatusTimerTask;
import app.display.StatusBarHelper;
import app.display.ToastUtils;
import app.net.ApiCallback;
import app.net.ApiClient2;
import app.util.CommonUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.databinding.ActivityMyWordBinding;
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

public class MyWordActivity extends BaseActivity<ActivityMyWordBinding> {

    //按时间排序
    public final int SORT_TIME = 0;
    //按字母排序
    public final int SORT_LETTER = 1;
    /**
     * loadExcels and switchTab choose displayedExcels only while this is 0; for any other value
     * displayedExcels keeps whatever list it already points to.
     */
    public int tabMode = 0;
    //排序
    public int sort = SORT_TIME;
    //编辑项
    public int editPosition;

    /**
     * Created on the first edit update that carries a valid position, reused after that, and
     * cancelled in onDestroy.
     */
    public Timer timer;
    public TimerTask timerTask;

    public MyExcelAdapter excelAdapter;

    //原始列表数据
    public List<MyExcelBean> allExcels;
    //按字母排序的数据
    public List<MyExcelBean> letterExcels;

    //显示数据
    public List<MyExcelBean> displayedExcels;

    public LetterComparator letterComparator;
    /**
     * Starts true. An edit update that carries a value sets it to false, and loadExcels passes it
     * to the adapter after every refill.
     */
    public boolean editEnabled = true;

    /**
     * "@" sorts before every other letter and "#" after every other letter; any other pair uses
     * String.compareTo. For example, "B", "#", "@", "A" sorts to "@", "A", "B", "#".
     */
    public class LetterComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            MyExcelBean e1 = (MyExcelBean) o1;
            MyExcelBean e2 = (MyExcelBean) o2;
            // Equal letters are checked first, so two "@" items or two "#" items compare as 0
            // instead of reaching the one-sided rules below.
            if(e1.getLetter().equals(e2.getLetter())){
                return 0;
            }
            if(e1.getLetter().equals("@") || e2.getLetter().equals("#")){
                return -1;
            }
            if(e1.getLetter().equals("#") || e2.getLetter().equals("@")){
                return 1;
            }
            return e1.getLetter().compareTo(e2.getLetter());
        }
    }

    /**
     * Runs on the main thread, so it can update the adapter and views directly. Messages with an
     * empty text are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if(event == null || TextUtils.isEmpty(event.getmMessage())){
            return;
        }
        if(TextUtils.equals("EVENT_UPDATE_MY_EXCEL", event.getmMessage())){
            if(event.getmValue() != null){
                editEnabled = false;
                excelAdapter.onDialogResult(false);
                // The value is cast to an int and used as an index into displayedExcels. It is
                // kept so that every later reload reposts the item at this index.
                this.editPosition = (int) event.getmValue();
                if(editPosition >= 0){
                    if(displayedExcels != null && editPosition < displayedExcels.size()){
                        // Purge drops cancelled tasks from the reused timer's queue. The previous
                        // task is cancelled before a new one is scheduled, so only one
                        // SaveStatusTimerTask runs at a time: it fires immediately and then every
                        // 1000 ms.
                        if(timer == null){
                            timer = new Timer();
                        }else {
                            timer.purge();
                        }
                        if (timerTask != null) {
                            timerTask.cancel();
                        }
                        timerTask = new SaveStatusTimerTask(this);

                        if (timer != null && timerTask != null) {
                            timer.schedule(timerTask, 0, 1000);
                        }
                    }
                }
            } else {
                // An update with no value just reloads the list.
                loadExcels();
            }
        }else if(TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage())){
            loadExcels();
        }else if(TextUtils.equals("EVENT_SWITCH_PDF", event.getmMessage())){
            loadExcels();
        }
    }

    /**
     * Fetches the document list and rebuilds both orderings. It then repoints displayedExcels,
     * toggles between the empty view and the list, and refreshes the adapter.
     */
    public final void loadExcels(){
        ApiClient2.getInstance().getFileList(new ApiCallback<BaseResponseBean<List<MyExcelBean>>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<List<MyExcelBean>>> call, Response<BaseResponseBean<List<MyExcelBean>>> response) {
                // The refresh spinner is stopped in every callback path, so a pull-to-refresh
                // always ends.
                binding.refreshLayout.setRefreshing(false);
                if(response.body() != null && response.body().getData() != null){
                    allExcels = response.body().getData();
                    // Cleared on the answer so the letter-sorted copy is rebuilt from fresh data.
                    letterExcels.clear();
                    // Copying into a separate list lets the sort reorder letterExcels without
                    // changing allExcels, which keeps the server order for the time sort.
                    letterExcels.addAll(response.body().getData());
                    //排序
                    Collections.sort(letterExcels, letterComparator);

                    if(tabMode == 0){
                        if(sort == SORT_TIME){
                            displayedExcels = allExcels;
                        }else {
                            displayedExcels = letterExcels;
                        }
                    }

                    if(displayedExcels != null && displayedExcels.size() > 0){
                        binding.linearLayout.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);

                        // editPosition defaults to 0, so with a non-empty list the first item is
                        // posted even before any edit update has arrived.
                        if(displayedExcels != null && editPosition >= 0 && editPosition < displayedExcels.size()){
                            EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_EDIT_EXCEL", displayedExcels.get(editPosition)));
                        }
                    }else {
                        binding.linearLayout.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                    excelAdapter.setNewData(displayedExcels);
                    excelAdapter.onDialogResult(editEnabled);
                }else{
                    binding.linearLayout.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<List<MyExcelBean>>> call, Response<BaseResponseBean<List<MyExcelBean>>> response) {
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.white, true);
        StatusBarHelper.applyStatusBarStyle(this);
        // EventBus throws if a subscriber registers twice, so registration happens only when the
        // activity is not yet registered.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Both must exist before loadExcels, which refills letterExcels and sorts with the
        // comparator.
        letterComparator = new LetterComparator();
        letterExcels = new ArrayList<>();
        loadExcels();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_word;
    }

    @Override
    public void initView() {
        // displayedExcels may still be null at this point; the list reaches the adapter later
        // through setNewData in loadExcels or switchTab.
        excelAdapter = new MyExcelAdapter(this, displayedExcels);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(12), false));
        binding.recyclerView.setAdapter(excelAdapter);

        excelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is an index into displayedExcels, so the item it refers to depends
                // on the current sort.
                if(displayedExcels != null && displayedExcels.size() > position){
                    // Pdf files are refused before the VIP check, so even VIP users cannot open
                    // them for editing.
                    if(TextUtils.equals("pdf", displayedExcels.get(position).getFile_type())){
                        ToastUtils.showToast("暂不可编辑", Toast.LENGTH_LONG);
                        return;
                    }
                    if(!CommonUtils.isVipActive()){
                        if(MainActivity.vipCompar == 1){
                            startActivity(VipActivity.class);
                        }else {
                            startActivity(VipActivity2.class);
                        }
                        return;
                    }
                    // The same index is passed on as "editPosition" along with the item, a title
                    // and blank set to false.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("excel", displayedExcels.get(position));
                    bundle.putString("title", "编辑文档");
                    bundle.putBoolean("blank", false);
                    bundle.putInt("editPosition", position);
                    startActivity(WebActivity.class, bundle);
                }
            }
        });

        // Start, cancel, finish and delete each reload from the server, so the list always
        // reflects the server state after any adapter action.
        excelAdapter.setDeleteListener(new MyExcelAdapter.ItemActionListener() {
            @Override
            public void onStart() {
                loadExcels();
            }

            @Override
            public void onCancel() {
                loadExcels();
            }

            @Override
            public void onFinish() {
                loadExcels();
            }

            @Override
            public void delete() {
                // When the adapter is already empty, the empty view is shown at once instead of
                // waiting for the reload to return.
                if(excelAdapter.getData() != null && excelAdapter.getData().size() <=0){
                    binding.linearLayout.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                loadExcels();
            }
        });

        // The button's selected state stands for the letter sort: a tap while selected returns to
        // the time sort, otherwise it switches to the letter sort. switchTab then applies the
        // change without a network call.
        binding.clearButton.setOnClickListener((v) -> {
            if(binding.clearButton.isSelected()){
                binding.clearButton.setSelected(false);
                sort = SORT_TIME;
            }else{
                binding.clearButton.setSelected(true);
                sort = SORT_LETTER;
            }
            switchTab();
        });

        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#3586FC"));
        binding.refreshLayout.setOnRefreshListener(this::loadExcels);

        binding.backImage.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Re-points displayedExcels at the lists already loaded and refreshes the adapter. Unlike
     * loadExcels, the empty case here also makes wordNumberTextView visible.
     */
    public void switchTab(){
        if(tabMode == 0){
            if(sort == SORT_TIME){
                displayedExcels = allExcels;
            }else {
                displayedExcels = letterExcels;
            }
        }

        if(displayedExcels != null && displayedExcels.size() > 0){

            binding.linearLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }else {
            binding.wordNumberTextView.setVisibility(View.VISIBLE);
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
        excelAdapter.setNewData(displayedExcels);
    }

    /**
     * Unregisters from EventBus and stops the timer and its task, so neither events nor the
     * SaveStatusTimerTask keep reaching a destroyed activity.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if(timer != null){
            timer.cancel();
            timer = null;
        }

        if(timerTask != null){
            timerTask.cancel();
            timerTask = null;
        }
        super.onDestroy();
    }
}
