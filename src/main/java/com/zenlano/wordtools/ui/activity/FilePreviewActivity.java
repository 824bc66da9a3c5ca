/*
 * Previews the files chosen for one of three conversions and, when the action text is tapped,
 * uploads them to LeanCloud storage and submits the stored names and URLs to a conversion API.
 * initPresenter reads the conversion kind from the launching Intent, and initView uses it to show
 * either a PDF viewer or a two-column image grid. A PDF is uploaded as one file and submitted as
 * soon as its upload emits. Photos upload in parallel, each result is added to shared lists and
 * counters, and convertUploadedFiles sends one request after every photo is accounted for. The
 * action works only for VIP users.
 */
package com.zenlano.wordtools.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import app.net.ApiClient2;
import app.net.ApiClient;
import app.display.StatusBarHelper;
import app.display.ToastUtils;
import app.util.CommonUtils;

import cn.leancloud.LCFile;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.databinding.ActivityFilePreviewBinding;
import com.zenlano.wordtools.ui.adapter.FilePreviewAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FilePreviewActivity extends BaseActivity<ActivityFilePreviewBinding> {

    /**
     * Values of the document_type extra; any other value matches no branch in initView, so the
     * title and view visibility stay as the layout set them.
     */
    public static final int PDF_TO_WORD = 1001;
    public static final int PIC_TO_WORD = 1002;
    public static final int PIC_TO_PDF = 1003;

    /**
     * Comes from the Intent and defaults to PDF_TO_WORD when the extra is absent; it stays 0 if
     * there was no Intent at all.
     */
    public int documentType;
    public String selectedPdfPath;
    /**
     * Paired by index: photo i is uploaded under photoNames.get(i) from photoPaths.get(i), so
     * photoPaths needs at least as many entries as photoNames.
     */
    public ArrayList<String> photoNames, photoPaths;

    // 上传成功数量
    public int uploadedCount;
    /**
     * Photos whose upload errored or whose local file could not be opened; added to uploadedCount
     * and compared with photoNames.size().
     */
    private int failedCount;
    /**
     * Set once a conversion request has been built, so later callbacks in the same run do nothing.
     */
    private boolean conversionSent;

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.theme_color, true);
        StatusBarHelper.applyStatusBarStyle(this);
        // The four extras are read only when an Intent exists; otherwise the fields keep their
        // defaults of null and 0.
        if (getIntent() != null) {
            selectedPdfPath = getIntent().getStringExtra("select_pdf_path");
            photoNames = getIntent().getStringArrayListExtra("select_photo_name");
            photoPaths = getIntent().getStringArrayListExtra("select_photo_path");
            documentType = getIntent().getIntExtra("document_type", PDF_TO_WORD);
        }
    }

    @Override
    public void initView() {
        if (documentType == PDF_TO_WORD) {
            binding.layoutTitle.titleText.setText("PDF转Word");
            binding.recyclerView.setVisibility(View.GONE);
            binding.pdfView.setVisibility(View.VISIBLE);
        } else if (documentType == PIC_TO_WORD) {
            binding.layoutTitle.titleText.setText("图片转Word");
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.pdfView.setVisibility(View.GONE);
        } else if (documentType == PIC_TO_PDF) {
            binding.layoutTitle.titleText.setText("图片转PDF");
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.pdfView.setVisibility(View.GONE);
        }

        binding.layoutTitle.leftImage.setOnClickListener(v ->{
            finish();
        });

        FilePreviewAdapter adapter = new FilePreviewAdapter(photoPaths);
        // The two-column grid with 12 dp gaps (converted to pixels) is set up in every mode,
        // including PDF_TO_WORD, where it is hidden.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(12), false));
        binding.recyclerView.setAdapter(adapter);

        // The PDF loads only when a path was passed; pages scroll vertically, snap and fling one
        // page at a time, fit both width and height, and double-tap zoom is off.
        if (!TextUtils.isEmpty(selectedPdfPath)) {
            File pdfFile = new File(selectedPdfPath);
            binding.pdfView.fromFile(pdfFile)
                    .enableSwipe(true)
                    .enableDoubletap(false)
                    .swipeHorizontal(false)
                    .pageSnap(true)
                    .autoSpacing(true)
                    .pageFling(true)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .load();
        }

        // Non-VIP users are sent to VipActivity2 and nothing is uploaded; PDF_TO_WORD uploads the
        // single PDF and both picture modes upload the photo list.
        binding.textView.setOnClickListener(v -> {
            if (!CommonUtils.isVip()) {
                startActivity(VipActivity2.class);
                return;
            }
            if (documentType == PDF_TO_WORD) {
                uploadPdfFile();
            } else {
                uploadPhotoFiles();
            }
        });
    }

    /**
     * 上传 PDF 文件
     */
    public final void uploadPdfFile() {

        // pdf 转 word
        File file = new File(selectedPdfPath);
        String fileName = file.getName();
        try {
            // saveInBackground gives an observable of the saved LCFile; onNext receives it, and
            // onError or onComplete clears the loading indicator.
            LCFile.withAbsoluteLocalPath(fileName, selectedPdfPath).saveInBackground().subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object o) {
                    LCFile lcFile = (LCFile) o;
                    String leanCloudId = lcFile.getName();
                    // The stored name is cut at its first dot to form the id, e.g. "report.v2.pdf"
                    // gives "report"; a name without a dot is kept whole.
                    if (!TextUtils.isEmpty(leanCloudId) && leanCloudId.contains(".")) {
                        String[] split = leanCloudId.split("\\.");
                        leanCloudId = split[0];
                    }
                    String leanCloudUrl = lcFile.getUrl();
                    // The conversion is submitted directly from onNext, without waiting for
                    // onComplete.
                    submitPdfToWord(FilePreviewActivity.this, leanCloudId, leanCloudUrl);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("LeanCloud", "onError" + e.toString());
                    dismissLoading();
                    ToastUtils.showToast("文件加载失败，请稍后重试", Toast.LENGTH_LONG);
                }

                @Override
                public void onComplete() {
                    dismissLoading();
                }
            });
        } catch (FileNotFoundException e) {
            // withAbsoluteLocalPath throws when the local path cannot be opened; the user sees the
            // same toast as for a failed upload.
            e.printStackTrace();
            dismissLoading();
            ToastUtils.showToast("文件加载失败，请稍后重试", Toast.LENGTH_LONG);
        }
    }

    /**
     * Builds the pdfToWord call from the stored id and URL and passes it to ApiClient.request with
     * a PdfToWordCallback bound to the activity.
     */
    public static void submitPdfToWord(FilePreviewActivity activity, String name, String url) {
        ApiClient2.getInstance();
        PdfToWordCallback callback = new PdfToWordCallback(activity);
        Call call = ApiClient.getInstance().getApiService().pdfToWord(name, url);
        ApiClient.getInstance().request(callback, call, true);
    }

    /**
     * 上传 PIC 图片文件到服务器
     */
    public final void uploadPhotoFiles() {
        // 图片转word
        List<String> leanCloudIds = new ArrayList<>();
        // Both lists are appended from the upload callbacks in the order uploads emit, and an id
        // and its URL are always added together.
        List<String> leanCloudUrls = new ArrayList<>();

        // The counters are reset on each run. convertUploadedFiles sends nothing until successes
        // and failures together equal the number of photos.
        uploadedCount = 0;
        failedCount = 0;
        conversionSent = false;
        // Each photo starts its own background upload; the loop does not wait, so the counters
        // rise later from the callbacks.
        for (int i = 0; i < photoNames.size(); i++) {
            try {
                LCFile.withAbsoluteLocalPath(photoNames.get(i), photoPaths.get(i)).saveInBackground().subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        LCFile file = (LCFile) o;
                        String leanCloudId = file.getName();
                        // The name is trimmed at its first dot in the same way as on the PDF path.
                        if (!TextUtils.isEmpty(leanCloudId) && leanCloudId.contains(".")) {
                            String[] split = leanCloudId.split("\\.");
                            leanCloudId = split[0];
                        }
                        String leanCloudUrl = file.getUrl();
                        leanCloudIds.add(leanCloudId);
                        leanCloudUrls.add(leanCloudUrl);
                        // Counted in onNext; onComplete then calls the gate, which fires only once
                        // the last photo has been counted.
                        uploadedCount++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("LeanCloud", "onError: " + e.toString());
                        dismissLoading();
                        ToastUtils.showToast("文件加载失败，请稍后重试", Toast.LENGTH_LONG);
                        // A failed upload still counts toward the total, so the successful ones
                        // are converted after every photo has reported.
                        failedCount++;
                        // 尽量转化
                        startConversion(FilePreviewActivity.this, leanCloudIds, leanCloudUrls);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                        startConversion(FilePreviewActivity.this, leanCloudIds, leanCloudUrls);
                    }
                });
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                dismissLoading();
                // A file that cannot be opened is counted as failed immediately, and the gate is
                // checked at once.
                failedCount++;
                convertUploadedFiles(leanCloudIds, leanCloudUrls);
            }
        }

        // The gate runs again after every upload has started; while uploads are still pending the
        // sum falls short and nothing is sent.
        convertUploadedFiles(leanCloudIds, leanCloudUrls);
    }

    /**
     * 转化上传成功的文件
     */
    public final void convertUploadedFiles(List<String> leanCloudIds, List<String> leanCloudUrls) {
        // This is the gate for every caller: onComplete, onError, the catch block and the final
        // call. A request is built once per run, only when every photo has been counted as
        // uploaded or failed and at least one upload succeeded.
        if (!conversionSent && uploadedCount + failedCount == photoNames.size() && !leanCloudIds.isEmpty()) {
            // Example: with 3 photos where two succeed and one errors, the last callback reaches 2
            // + 1 = 3, sets this flag and sends two URLs; earlier callbacks saw a smaller sum and
            // did nothing.
            conversionSent = true;
            // Array copies of the collected lists; names[0], the id of the first upload to emit,
            // becomes the name for the whole request.
            String[] names = leanCloudIds.toArray(new String[0]);
            String[] urls = leanCloudUrls.toArray(new String[0]);

            // PIC_TO_WORD sends the name and every URL to picToWord, and PIC_TO_PDF sends the same
            // data to picToPdf; any other type sends nothing, but conversionSent stays true.
            if (documentType == PIC_TO_WORD) {
                // pic to word
                ApiClient2.getInstance();
                String name = names[0];
                String[] photoUrls = leanCloudUrls.toArray(new String[0]);
                PicToWordCallback callback = new PicToWordCallback(this);
                Call call = ApiClient.getInstance().getApiService().picToWord(name, photoUrls);
                ApiClient.getInstance().request(callback, call, true);
            } else if (documentType == PIC_TO_PDF) {
                // pic to pdf
                ApiClient2.getInstance();
                String name = names[0];
                PicToPdfCallback callback = new PicToPdfCallback(this);
                Call call = ApiClient.getInstance().getApiService().picToPdf(name, urls);
                ApiClient.getInstance().request(callback, call, true);
            }
        }
    }

    /**
     * Static entry point used by the anonymous upload observers; it forwards to the instance gate.
     */
    public static void startConversion(FilePreviewActivity instance, List<String> leanCloudIds, List<String> leanCloudUrls) {
        instance.convertUploadedFiles(leanCloudIds, leanCloudUrls);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_preview;
    }
}
