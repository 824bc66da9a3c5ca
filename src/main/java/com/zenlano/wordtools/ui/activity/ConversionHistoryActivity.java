/*
 * Shows one conversion kind's server-side history as a paged list and opens finished results. The
 * kind comes from the "document_type" extra and defaults to PDF-to-Word. initPresenter reads the
 * kind before initView, which sets the title, wires the list and triggers the first loadRecords;
 * pull-to-refresh resets page to 1 and the load-more callback advances it. Every successful
 * response is mirrored in shownRecords, which onItemClick indexes by position. A record still
 * converting schedules a reload of page 1 on the shared handler, and onDestroy clears it.
 */
package com.zenlano.wordtools.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import c.d.a.a.a;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.ApiClient2;
import app.display.StatusBarHelper;
import app.display.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.ConvertRecordsBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.FileConvertHistoryBean;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.databinding.ActivityConversionHistoryBinding;
import com.zenlano.wordtools.ui.adapter.FileConversionHistoryAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ConversionHistoryActivity extends BaseActivity<ActivityConversionHistoryBinding> {

    public FileConversionHistoryAdapter adapter;
    /**
     * 1-based page number sent to the server; changed by refresh, load-more and polling, and
     * stepped back when a later page fails.
     */
    public int page = 1;
    /**
     * Holds only the page from the latest successful response, not the accumulated list.
     */
    public List<ConvertRecordsBean> records;
    /**
     * Accumulated records across pages in display order; cleared when page 1 arrives so click
     * positions line up with the adapter.
     */
    private final List<ConvertRecordsBean> shownRecords = new ArrayList<>();

    /**
     * These codes match the values carried by the "document_type" extra.
     */
    public static final int PDF_TO_WORD = 1001;
    public static final int PIC_TO_WORD = 1002;
    public static final int PIC_TO_PDF = 1003;

    /**
     * Any other value leaves the title unset and makes loadRecords send an empty convert type.
     */
    public int documentType; //1001 PDF转Word；1002 图片转Word；1003 图片转PDF
    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * the activity, and the delayed reloads run there.
     */
    public Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return  R.layout.activity_conversion_history;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.white, true);
        StatusBarHelper.applyStatusBarStyle(this);

        // A missing extra falls back to PDF_TO_WORD.
        if (getIntent() != null) {
            documentType = getIntent().getIntExtra("document_type", PDF_TO_WORD);
        }
    }

    @Override
    public void initView() {
        if (documentType == PDF_TO_WORD) {
            binding.layoutTitle.tvTitle.setText("PDF转Word-历史记录");
        } else if (documentType == PIC_TO_WORD) {
            binding.layoutTitle.tvTitle.setText("图片转Word-历史记录");
        } else if (documentType == PIC_TO_PDF) {
            binding.layoutTitle.tvTitle.setText("图片转PDF-历史记录");
        }

        binding.layoutTitle.ivBack.setOnClickListener(v -> finish());

        adapter=new FileConversionHistoryAdapter(this, records);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, c.d.a.a.f_2.a(12.0F), false));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // The first page loads as soon as the list is wired, before any refresh or load-more
        // gesture.
        loadRecords();
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.global_color));
        // Resetting page to 1 makes onSuccess take the replace branch instead of appending.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            loadRecords();
        });

        // The load-more lambda advances page before loading; onError and onFailure step it back if
        // the request fails.
        adapter.x(() -> {
            page += 1;
            loadRecords();
        }, binding.recyclerView);
    }

    public final void loadRecords() {
        String convertType = "";
        if (documentType == PDF_TO_WORD) {
            convertType = "pdf_to_word";
        } else if (documentType == PIC_TO_WORD) {
            convertType = "picture_to_word";
        } else if (documentType == PIC_TO_PDF) {
            convertType = "picture_to_pdf";
        }

        // The page size of 20 is the same number tested in onSuccess to detect the last page.
        Call call = ApiClient.getInstance().getApiService().getConvertRecords(convertType, page, 20);
        ApiClient.getInstance().enqueue(new ApiCallback<BaseResponseBean<FileConvertHistoryBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<FileConvertHistoryBean>> call, Response<BaseResponseBean<FileConvertHistoryBean>> response) {
                // The refresh spinner is stopped on every outcome, including the error callbacks.
                binding.swipeRefresh.setRefreshing(false);
                if (response.body() != null && response.body().getData() != null) {
                    FileConvertHistoryBean convertHistoryBean = response.body().getData();
                    records = convertHistoryBean.getConvert_records();
                    // The loop stops at the first record in the converting state ("正在转换"), so one
                    // response schedules at most one delayed reload.
                    for (int i = 0; i < records.size(); i++) {
                        //轮询
                        if (TextUtils.equals(records.get(i).getConvert_state(), "正在转换")) {
                            // When a.f returns true a reload is queued; otherwise every pending
                            // callback on the handler is removed, which also cancels earlier
                            // polls.
                            if (a.f(ConversionHistoryActivity.this)) {
                                // Polls page 1 again after 4000 ms, replacing the list.
                                handler.postDelayed(() -> {
                                    page = 1;
                                    loadRecords();
                                }, 1000 * 4);
                            } else {
                                handler.removeCallbacksAndMessages(null);
                            }
                            break;
                        }
                    }
                    // Page 1 replaces both the adapter data and shownRecords; later pages are
                    // appended. Example: after pages 1 and 2 of 20 each, shownRecords holds 40 and
                    // position 25 is the sixth record of page 2.
                    if (page == 1) {
                        shownRecords.clear();
                        adapter.w(records);
                    } else {
                        adapter.a(records);
                        adapter.n();
                    }
                    shownRecords.addAll(records);
                    // A short page marks the end. Example: 45 records give pages of 20, 20 and 5,
                    // so adapter.o runs after the third page.
                    if (records.size() < 20) {
                        adapter.o();
                    }
                    // Hidden for any response with data, even an empty list; shown when the body
                    // or its data is null.
                    binding.textView.setVisibility(View.GONE);
                } else {
                    binding.textView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call<BaseResponseBean<FileConvertHistoryBean>> call, Response<BaseResponseBean<FileConvertHistoryBean>> response) {
                binding.swipeRefresh.setRefreshing(false);
                binding.textView.setVisibility(View.VISIBLE);
                // Page 1 is never decremented; a failed later page goes back one so the next
                // load-more asks for it again. Example: page 3 fails, page becomes 2, the next
                // load-more requests 3.
                if (page > 1) {
                    page--;
                }
                adapter.p();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                binding.swipeRefresh.setRefreshing(false);
                binding.textView.setVisibility(View.VISIBLE);
                if (page > 1) {
                    page--;
                }
                adapter.p();
            }
        }, call, true);
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Relies on shownRecords keeping the adapter's order; it is indexed directly by the
        // clicked position.
        ConvertRecordsBean recordsBean = shownRecords.get(position);
        if (TextUtils.equals(recordsBean.getConvert_state(), "已完成")) {
            // A null file name is sent as an empty string.
            String myExcelName = recordsBean.getFile_name() == null ? "" : recordsBean.getFile_name();
            // Only picture_to_pdf records open as "pdf"; every other convert type is treated as
            // "docx".
            String fileExtension = TextUtils.equals(recordsBean.getConvert_type(), "picture_to_pdf") ? "pdf" : "docx";
            openExcelForEdit(myExcelName, recordsBean.getConvert_file_url(), fileExtension, recordsBean.getFile_size());
        } else if (TextUtils.equals(recordsBean.getConvert_state(), "正在转换")) {
            ToastUtils.showToast("转换中，请稍后", 0);
        } else {
            ToastUtils.showToast("转换失败，请稍后重试", 0);
        }
    }

    /**
     * Registers the converted file through ApiClient2.addMyExcel, then broadcasts
     * EVENT_UPDATE_MY_EXCEL and opens WebActivity when the returned entry allows editing. The
     * error and failure callbacks have empty bodies, so the user stays on the list with no
     * message.
     */
    public final void openExcelForEdit(String myExcelName, String fileCloudUrl, String fileExtension, String fileSize) {
        ApiClient2.getInstance().addMyExcel(myExcelName, fileCloudUrl, fileExtension, fileSize, new ApiCallback<BaseResponseBean<MyExcelBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    //更新我的Excel表列表
                    EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_MY_EXCEL", null));

                    MyExcelBean myExcelBean = response.body().getData();
                    // A registered file that cannot be edited is still broadcast, but it only
                    // produces a toast.
                    if (myExcelBean.isCan_edit()) {
                        //跳转到编辑界面
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("excel", myExcelBean);
                        bundle2.putString("title", myExcelBean.getName());
                        // "blank" false and "editPosition" 0 are fixed values for every record
                        // opened from history.
                        bundle2.putBoolean("blank", false);
                        bundle2.putInt("editPosition", 0);
                        startActivity(WebActivity.class, bundle2);
                    } else {
                        ToastUtils.showToast("暂不支持编辑该类型文件", 0);
                    }
                }
            }

            @Override
            public void onError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {

            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Pending poll callbacks are removed first, so no reload is posted against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
