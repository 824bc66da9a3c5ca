/*
 * Shows a list of saved AI answers and exports a chosen one as a Word file. A tap on a row, or on
 * its retry icon, passes the record at that position in `records` to exportToWord. That method
 * prepares an output folder under the app's external files directory and hands the writing to
 * AIRecordDocumentWriter on a new thread. Positions from the adapter are used directly as indexes
 * into `records`, so that list must hold the same items in the same order as the adapter.
 */
package com.zenlano.wordtools.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.display.StatusBarHelper;
import app.display.ToastUtils;
import app.net.ApiClient2;
import app.callback.AIRecordDocumentWriter;
import com.blankj.utilcode.util.SizeUtils;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.databinding.ActivityAiRecordBinding;
import com.zenlano.wordtools.ui.adapter.AiRecordAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;

import java.io.File;
import java.util.List;

public class AIRecordActivity extends BaseActivity<ActivityAiRecordBinding> {
    public AiRecordAdapter adapter;
    public List<AIWordRecordBean> records;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_record;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, 2131099974, true);
        StatusBarHelper.applyStatusBarStyle(this);
    }

    @Override
    public void initView() {
        adapter = new AiRecordAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Single-column spacing decoration that puts 12dp between the stacked record cards.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(12), false));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivDelete) {
                // 删除记录
                deleteRecord(this, position);
                throw null;
            } else if (view.getId() == R.id.ivRetry) {
                // 导出为Word文档
                exportToWord(this, records.get(position));
            }
        });
        // A tap on the row itself does the same export as the retry icon.
        adapter.setOnItemClickListener((adapter, view, position) -> exportToWord(this, records.get(position)));
        binding.swipeRefresh.setColorSchemeColors(Color.parseColor("#3586FC"));
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);

        binding.backImage.setOnClickListener(v -> finish());
    }

    /**
     * Shows the error toast and stops when there is no record or its answer is empty, because
     * there would be nothing to write.
     */
    public static void exportToWord(AIRecordActivity that, AIWordRecordBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getAnswer())) {
            ToastUtils.showToast("未知错误，请稍后重试", 1);
            return;
        }

        // Every export goes to the same fixed path, `<external files dir>/Download/output.docx`,
        // creating the Download folder first if needed.
        String outPutPath = that.getExternalFilesDir(null).getPath() + "/Download";
        String targetPath = that.getExternalFilesDir(null).getPath() + "/Download/output.docx";
        File file = new File(outPutPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File targetFile = new File(targetPath);
        // Deletes the file from any earlier export, so the writer always starts on a fresh file at
        // the fixed name.
        if (targetFile.exists()) targetFile.delete();

        AIRecordDocumentWriter runnable = new AIRecordDocumentWriter(that, bean, targetFile, targetPath);
        // The document is written on a background thread so the UI thread is not blocked.
        new Thread(runnable).start();
    }

    public static void deleteRecord(AIRecordActivity that, int position) {
        ApiClient2.getInstance();
        throw null;
    }

    public void onRefresh() {

    }
}
