/*
 * Lists the documents found anywhere under the public Downloads folder, filters them by the type
 * code given at construction, lets the user tick documents and uploads the ticked ones with
 * LCFile. initView and pull-to-refresh both run the storage permission request, and the result
 * callback either loads the list or closes the host activity. Each tick or untick rebuilds
 * selectedFiles from the adapter's selectedPositions and restyles the confirm button. The confirm
 * button reads selectedFiles, copying content URIs to a local file first on Android 10 and later.
 */
package com.zenlano.wordtools.ui.fragment;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

import app.util.CommonUtils;
import common.helper.core.ui.callback.UploadObserver;
import app.display.ToastUtils;

import cn.leancloud.LCFile;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.FileBean;
import com.zenlano.wordtools.databinding.FragmentImportBinding;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.adapter.AllDocumentsAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ImportFragment extends BaseFragment<FragmentImportBinding> {
    /**
     * documentList is replaced on every load; selectedFiles is reset to empty on every load and
     * rebuilt on every toggle, so it always mirrors the current adapter.
     */
    public List<FileBean> documentList, selectedFiles;
    // 1001: all documents, 1002: Word, 1003: PDF, 1004: TXT
    public int documentType;
    /**
     * Both are reset at the start of each upload batch, the counter to zero and the total to the
     * batch size; neither is read within this class.
     */
    public AtomicInteger uploadCounter;
    public int uploadTotal;
    /**
     * With this constructor documentType stays 0, which matches none of the four codes in
     * loadDocuments, so the list comes out empty.
     */
    public ImportFragment() {}
    public ImportFragment(int documentType) {
        this.documentType = documentType;
    }
    @Override
    public int getLayoutResource() {
        return R.layout.fragment_import;
    }
    @Override
    public void initPresenter() {}
    /**
     * Depth-first walk that appends every plain file to the caller's list whatever its extension;
     * filtering happens later in loadDocuments. A null or non-directory start, or a null listFiles
     * result, adds nothing.
     */
    public final void scanFiles(File dir, List<FileBean> files) {
        if (dir == null || !dir.isDirectory()) return;
        File[] fileArray = dir.listFiles();
        if (fileArray != null) {
            for (File file : fileArray) {
                if (file.isDirectory()) {
                    scanFiles(file, files);
                } else {
                    files.add(new FileBean(file));
                }
            }
        }
    }
    /**
     * The adapter must be an AllDocumentsAdapter. Example: three ticked items give the gradient
     * background, the label "确认导入 3" and 92dp side padding; zero gives the pale background, the
     * bare label and 100dp. selectedFiles follows the iteration order of selectedPositions.
     */
    public void updateSelection(BaseQuickAdapter adapter) {
        AllDocumentsAdapter documentsAdapter = (AllDocumentsAdapter) adapter;
        int count = documentsAdapter.selectedPositions.size();
        mDataBinding.confirmButton.setBackground(createButtonBackground(count > 0));
        mDataBinding.confirmButton.setText(count == 0 ? "确认导入" : String.format("确认导入 %s", count));
        if (count == 0) mDataBinding.confirmButton.setPadding(SizeUtils.dp2px(100.0F), SizeUtils.dp2px(11.0F), SizeUtils.dp2px(100.0F), SizeUtils.dp2px(11.0F));
        else mDataBinding.confirmButton.setPadding(SizeUtils.dp2px(92.0F), SizeUtils.dp2px(11.0F), SizeUtils.dp2px(92.0F), SizeUtils.dp2px(11.0F));
        selectedFiles = new ArrayList<>();
        for (int pos : documentsAdapter.selectedPositions) {
            selectedFiles.add((FileBean) adapter.getItem(pos));
        }
    }
    @Override
    public void initView() {
        // API 30 and later ask for MANAGE_EXTERNAL_STORAGE, with a reason dialog on denial; older
        // versions ask for read and write. The tip shows only while the permission is missing and
        // is hidden by either result callback.
        if (Build.VERSION.SDK_INT >= 30) {
            if (ContextCompat.checkSelfPermission(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                mDataBinding.permissionTip.setVisibility(View.VISIBLE);
            }
            PermissionBuilder builder = new PermissionMediator(this).permissions("android.permission.MANAGE_EXTERNAL_STORAGE");
            builder.explainReasonCallback = (scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "导入功能需要文件访问权限", "去设置", "取消");
            builder.request(this::onManageStoragePermissionResult);
        } else {
            if (ContextCompat.checkSelfPermission(mContext, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                mDataBinding.permissionTip.setVisibility(View.VISIBLE);
            }
            (new PermissionMediator(this)).permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").request(this::onStoragePermissionResult);
        }
        // Nothing is selected yet, so the button starts pale. It stays clickable, and
        // uploadSelectedFiles answers an empty selection with a toast.
        mDataBinding.confirmButton.setBackgroundDrawable(createButtonBackground(false));
        mDataBinding.confirmButton.setOnClickListener(this::uploadSelectedFiles);
        mDataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.c_3586fc));
        // Refresh repeats the permission flow. A grant reaches loadDocuments, which also stops the
        // spinner.
        mDataBinding.refreshLayout.setOnRefreshListener(this::requestStoragePermission);
    }
    /**
     * Used below API 30. Denial shows a toast and finishes the host activity, so the fragment is
     * never left without a list.
     */
    public void onStoragePermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        mDataBinding.permissionTip.setVisibility(View.GONE);
        if (allGranted) {
            loadDocuments();
        } else {
            ToastUtils.showToast("权限被拒绝", 1);
            getActivity().finish();
        }
    }
    /**
     * Same handling as the pre-30 callback, for the MANAGE_EXTERNAL_STORAGE request.
     */
    public void onManageStoragePermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        mDataBinding.permissionTip.setVisibility(View.GONE);
        if (allGranted) {
            loadDocuments();
        } else {
            ToastUtils.showToast("权限被拒绝", 1);
            getActivity().finish();
        }
    }
    public final void loadDocuments() {
        ArrayList<FileBean> allFiles = new ArrayList<>();
        scanFiles(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), allFiles);
        ArrayList<FileBean> fileList = new ArrayList<>();
        for (FileBean file : allFiles) {
            String name = file.getName().toLowerCase();
            // Matching uses the lowercased name, so "Report.DOCX" ends in ".docx" and is kept for
            // 1001 and 1002. 1003 keeps only ".pdf" and 1004 only ".txt".
            if (documentType == 1001 && (name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".pdf") || name.endsWith(".txt")) ||
                documentType == 1002 && (name.endsWith(".doc") || name.endsWith(".docx")) || documentType == 1003 && name.endsWith(".pdf") ||
                documentType == 1004 && name.endsWith(".txt")) {
                fileList.add(file);
            }
        }
        documentList = fileList;
        // A fresh adapter is built below, so earlier selected positions no longer apply and the
        // selection starts empty.
        selectedFiles = new ArrayList<>();
        mDataBinding.refreshLayout.setRefreshing(false);
        // The empty view and the content layout are shown exclusively of each other, depending on
        // whether any file passed the filter.
        mDataBinding.emptyView.setVisibility(documentList.isEmpty() ? View.VISIBLE : View.GONE);
        mDataBinding.contentLayout.setVisibility(documentList.isEmpty() ? View.GONE : View.VISIBLE);
        AllDocumentsAdapter adapter = new AllDocumentsAdapter(documentList, this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // loadDocuments runs again on each refresh, so the spacing decoration is added only once;
        // adding it every time would stack the 12dp gaps.
        if (mDataBinding.recyclerView.getItemDecorationCount() == 0) {
            mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(12.0F), false));
        }
        mDataBinding.recyclerView.setAdapter(adapter);
        // Taps on the row and on its child views both go to the same toggle, so either one ticks
        // the item.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> toggleItemSelection(adapter, baseQuickAdapter, view, i));
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> toggleItemSelection(adapter, baseQuickAdapter, view, i));
    }
    public final void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= 30) {
            if (ContextCompat.checkSelfPermission(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                mDataBinding.permissionTip.setVisibility(View.VISIBLE);
            }
            PermissionBuilder builder = new PermissionMediator(this).permissions("android.permission.MANAGE_EXTERNAL_STORAGE");
            builder.explainReasonCallback = (scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "导入功能需要文件访问权限", "去设置", "取消");
            builder.request(this::onManageStoragePermissionResult);
        } else {
            if (ContextCompat.checkSelfPermission(mContext, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                mDataBinding.permissionTip.setVisibility(View.VISIBLE);
            }
            (new PermissionMediator(this)).permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").request(this::onStoragePermissionResult);
        }
    }
    /**
     * The iv_select image's selected flag holds the state: it is flipped first and then mirrored
     * into selectedPositions, after which the button and selectedFiles are recomputed.
     */
    public final void toggleItemSelection(AllDocumentsAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BLImageView iv = view.findViewById(R.id.iv_select);
        iv.setSelected(!iv.isSelected());
        if (iv.isSelected()) {
            adapter.selectedPositions.add(i);
        } else {
            adapter.selectedPositions.remove(i);
        }
        updateSelection(baseQuickAdapter);
    }
    /**
     * Active: 22dp corners with a gradient between the two blues at angle 180. Inactive: the same
     * corners with one solid pale blue.
     */
    public final Drawable createButtonBackground(boolean isActive) {
        return isActive ? new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(22.0F))
            .setGradientColor(Color.parseColor("#44AEFF"), Color.parseColor("#3586FC")).setGradientAngle(180).build() :
            new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(22.0F)).setSolidColor(Color.parseColor("#C5DCFF")).build();
    }
    /**
     * A user who is not logged in is sent to LoginActivity and nothing is uploaded.
     */
    public void uploadSelectedFiles(View view) {
        if (!CommonUtils.isLoggedIn()) {
            startActivity(LoginActivity.class);
            return;
        }
        if (selectedFiles != null && selectedFiles.size() > 0) {
            uploadTotal = selectedFiles.size();
            uploadCounter = new AtomicInteger(0);
            for (int i = 0; i < selectedFiles.size(); i++) {
                // The list size is checked again on each pass before the item at i is read.
                if (selectedFiles != null && selectedFiles.size() > i) {
                    // The loading indicator is shown once per file. A file whose upload cannot
                    // start dismisses it below.
                    showLoading("");
                    String path = selectedFiles.get(i).getPath();
                    // On Android 10+ the content URI is copied into the app's own download folder before uploading
                    if (Build.VERSION.SDK_INT >= 29 && selectedFiles.get(i).getUri() != null) {
                        ContentResolver resolver = getActivity().getContentResolver();
                        String destPath = getActivity().getExternalFilesDir("Download").getPath() + "/" + selectedFiles.get(i).getName();
                        try {
                            InputStream in = resolver.openInputStream(Uri.parse(selectedFiles.get(i).getUri()));
                            OutputStream out = new FileOutputStream(destPath);
                            // Copies in 1 MB chunks. read returns -1 at end of stream, and only
                            // then are the streams flushed and closed and path switched to the
                            // copy.
                            byte[] buffer = new byte[1024 * 1024];
                            while (true) {
                                int len = in.read(buffer);
                                if (len >= 0) {
                                    out.write(buffer, 0, len);
                                } else {
                                    out.flush();
                                    in.close();
                                    out.close();
                                    path = destPath;
                                    break;
                                }
                            }
                        } catch (FileNotFoundException e) {
                            // If the copy fails, path keeps the file's original getPath() value
                            // and the upload uses that instead.
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        // Each upload runs in the background, and the observer is given this
                        // fragment and the file's index i.
                        LCFile.withAbsoluteLocalPath(selectedFiles.get(i).getName(), path).saveInBackground().subscribe(new UploadObserver(this, i));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        dismissLoading();
                    }
                }
            }
        } else {
            // Reached when selectedFiles is null or empty, for example before anything has been
            // loaded or ticked.
            ToastUtils.showToast("您还未选择需要上传的文件", 0);
        }
    }
}
