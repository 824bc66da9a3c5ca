/*
 * Lists .doc and .docx files from a messaging app's download folder so the user can pick one.
 * loadFiles scans on a new thread, builds a JSONArray of name, path, file_type and lastModified
 * entries, and posts it, tagged with a generation number, to the main-thread handler. The handler
 * drops results from scans that a later call has superseded, converts the array to FileBean
 * objects with Gson, sorts them newest first and shows them, or shows the empty layout when there
 * are none. The two tabs set sourceType, which picks the folder; the system folder picker grants
 * persistent access, which is recorded in MMKV before a rescan.
 */
package com.zenlano.wordtools.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import app.callback.ImportPermissionCallback;
import app.callback.ImportPermissionRationale;
import app.callback.ImportReadWritePermissionCallback;
import app.callback.ImportItemClickListener;
import app.callback.DocumentScanTask;
import app.display.StatusBarHelper;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.FileBean;
import com.zenlano.wordtools.databinding.ActivityImportBinding;
import com.zenlano.wordtools.ui.adapter.ImportAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImportActivity extends BaseActivity<ActivityImportBinding> implements View.OnClickListener {
    //0:微信
    //1:qq
    public int sourceType;
    public MMKV mmkv;
    public List<FileBean> fileList;
    public ImportAdapter fileAdapter;
    public FileDateComparator sortComparator;
    /**
     * Counts loadFiles calls on the main thread; each scan carries its own value so that stale
     * results can be recognised.
     */
    private int loadGeneration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_import;
    }

    /**
     * Created while the activity is built on the main thread, so it is bound to the main looper
     * and handleMessage can touch views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A result from a scan started before the latest loadFiles call is dropped.
            if (msg.arg2 != 0 && msg.arg2 != loadGeneration) {
                return;
            }
            // Reached only for the current scan or for a message whose arg2 is 0, so an older scan
            // that finishes late does not hide the spinner of a newer one.
            dismissLoading();

            JSONArray array = (JSONArray) msg.obj;
            Type type = new TypeToken<List<FileBean>>() {
            }.getType();
            // fileList is replaced by a new list here, and the adapter receives it through
            // setNewData below.
            fileList = (List<FileBean>) GsonUtils.fromJson(array.toString(), type);
            if (fileList == null || fileList.size() == 0) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.listLayout.setVisibility(View.VISIBLE);
                return;
            }
            binding.listLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // Ordered by FileDateComparator, newest first.
            Collections.sort(fileList, sortComparator);
            fileAdapter.setNewData(fileList);;
        }
    };

    public final void loadFiles() {
        showLoading("");
        // Example: tapping the source-1 tab starts generation 1, then tapping the source-0 tab
        // starts generation 2; if scan 1 finishes last, its message carries arg2 1 and the handler
        // drops it.
        final int generation = ++loadGeneration;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String targetDir = getSourceDirectory(ImportActivity.this).getPath();
                JSONArray array = new JSONArray();
                // 微信时额外收集 Download/WeiXin 目录
                if (sourceType == 0) {
                    collectWeiXinFiles(array);
                }
                File directory = new File(targetDir);
                if (directory.exists()) {
                    File[] files = directory.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            if (file.isFile()) {
                                // The name is tested only for its ending, so "notes.doc" and
                                // "notes.docx" both pass, and every other file is skipped.
                                if (file.getName().endsWith("docx") || file.getName().endsWith("doc")) {
                                    String path = file.getPath();
                                    String fileName = file.getName();
                                    Long lastModified = file.lastModified();
                                    String fileType = file.getName().endsWith("xlsx") || file.getName().endsWith("xls") ? "excel" : "";
                                    fileType = file.getName().endsWith("docx") || file.getName().endsWith("doc") ? "word" : fileType;
                                    // A failed put skips only that file, and the loop goes on to
                                    // the next one.
                                    try {
                                        JSONObject object = new JSONObject();
                                        object.put("name", fileName);
                                        object.put("path", path);
                                        object.put("file_type", fileType);
                                        object.put("lastModified", lastModified);
                                        array.put(object);
                                    }catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
                }
                Message msg = new Message();
                msg.obj = array;
                // arg2 carries this scan's generation; sendMessage hands the array over to the
                // main thread.
                msg.arg2 = generation;
                handler.sendMessage(msg);
            }
        };
        // A new thread is started on every call and none is cancelled; overlapping scans are
        // sorted out by the generation check.
        Thread all = new Thread(runnable);
        all.start();
    }
    /**
     * Appends files from the WeiXin folder under the public Downloads directory to array, using
     * the same filter and fields as loadFiles. It runs on the worker thread before the source
     * folder is read, so both sets are merged and then sorted together. It returns quietly if the
     * folder is missing or cannot be listed.
     */
    public final void collectWeiXinFiles(JSONArray array) {
        // 构造WeiXin目录的路径
        File weiXinDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/WeiXin");
        if (!weiXinDirectory.exists()) {
            return; // 如果目录不存在，不执行后续操作
        }
        // 列出WeiXin目录下的文件
        File[] files = weiXinDirectory.listFiles();
        if (files == null) {
            return; // 无法列出文件时，不执行后续操作
        }
        for (File file : files) {
            if (file.isFile()) {
                if (file.getName().endsWith("docx") || file.getName().endsWith("doc")) {
                    String path = file.getPath();
                    String fileName = file.getName();
                    Long lastModified = file.lastModified();
                    String fileType = file.getName().endsWith("xlsx") || file.getName().endsWith("xls") ? "excel" : "";
                    fileType = file.getName().endsWith("docx") || file.getName().endsWith("doc") ? "word" : fileType;
                    try {
                        JSONObject object = new JSONObject();
                        object.put("name", fileName);
                        object.put("path", path);
                        object.put("file_type", fileType);
                        object.put("lastModified", lastModified);
                        array.put(object);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.bg_home, true);
        StatusBarHelper.applyStatusBarStyle(this);
        mmkv = MMKV.defaultMMKV();
        sourceType = 0;
    }

    @Override
    public void initView() {
        sortComparator = new FileDateComparator();
        binding.backImage.setOnClickListener(this);
        binding.selectText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        // fileList has not been assigned yet at this point; the adapter gets its data later
        // through setNewData.
        fileAdapter = new ImportAdapter(fileList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(12f), false));
        binding.recyclerView.setAdapter(fileAdapter);

        fileAdapter.setOnItemClickListener(new ImportItemClickListener(this));

        // From API 30, broad file access needs MANAGE_EXTERNAL_STORAGE; below that, the read and
        // write storage permissions are used. In both cases footerLayout is shown while the
        // permission is not granted, and the result goes to a callback class that is given this
        // activity.
        if (Build.VERSION.SDK_INT >= 30) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                binding.footerLayout.setVisibility(View.VISIBLE);
            }
            PermissionMediator permissionMediator = new PermissionMediator(this);
            PermissionBuilder permissionRequest = permissionMediator.permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            // Set on the builder before request is called, so the rationale is available for this
            // request.
            permissionRequest.explainReasonCallback = new ImportPermissionRationale(this);
            permissionRequest.request(new ImportPermissionCallback(this));
        } else {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                binding.footerLayout.setVisibility(View.VISIBLE);
            }
            // 申请读写权限
            PermissionMediator permissionMediator = new PermissionMediator(this);
            permissionMediator.permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new ImportReadWritePermissionCallback(this));
        }
    }

    /**
     * Goes three levels up from the app's own external Download folder, for example from
     * .../Android/data/<pkg>/files/Download to .../Android/data, then appends the other app's
     * subfolder for source 0 or 1; any other sourceType uses the app's own Download folder. A
     * missing folder is created with mkdir, which makes one level only. If an exception occurs
     * before the File is built, it is logged and null is returned.
     */
    public static File getSourceDirectory(ImportActivity activity) {
        File directory = null;
        try {
            if (activity.sourceType == 0) {
                directory = new File(activity.getExternalFilesDir("Download").getParentFile().getParentFile().getParentFile()
                        .getPath() + "/com.tencent.mm/MicroMsg/Download");
            }else if (activity.sourceType == 1) {
                directory = new File(activity.getExternalFilesDir("Download").getParentFile().getParentFile().getParentFile()
                        .getPath() + "/com.tencent.mobileqq/Tencent/QQfile_recv");
            } else {
                directory = new File(activity.getExternalFilesDir("Download").getPath());
            }
            if( !directory.exists())
                directory.mkdir();
        } catch (Exception e) {
            Log.i("error:", e+"");
        }
        return directory;
    }

    /**
     * Turns a filesystem path into a starting location for the system folder picker. Example:
     * "/storage/emulated/0/Android/data/a.b/files/" loses its trailing slash and its prefix to
     * become "Android/data/a.b/files", and each slash then becomes %2F after the primary%3A
     * document id. Request code 1 links the result back to onActivityResult.
     */
    public  void startFor(String uri) {
        if (uri.endsWith("/")) {
            uri = uri.substring(0, uri.length() - 1);
        }
        uri = uri.replace("/storage/emulated/0/", "");
        uri = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A" + uri.replace("/", "%2F");
        // content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3AAndroid%2Fdata%2Ftest%2Ffiles
        Uri muri = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        // EXTRA_INITIAL_URI is available only from API 26, so older devices open the picker at its
        // default location.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, muri);
        }
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data intent, and then nothing is persisted or rescanned.
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            // 如果用操作系统的文件夹选择器
            Uri image_tree_uri = data.getData();
            if (image_tree_uri != null) {
                // 权限持久化
                getContentResolver().takePersistableUriPermission(image_tree_uri, (data.getFlags() & ( Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION )) );
                if(this.sourceType == 0)
                    mmkv.encode("CACHE_TENCENT_WECHAT_FILE", true);
                else if(this.sourceType == 1) {
                    mmkv.encode("CACHE_TENCENT_QQ_FILE", true);
                }
            }
        }
        // Runs for any request code once data is non-null, even when no tree URI came back; the
        // rescan uses DocumentScanTask rather than loadFiles, so loadGeneration is not advanced.
        showLoading("");
        Thread thread = new Thread(new DocumentScanTask(this));
        thread.start();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imageView) {
            finish();
        } else if (id == R.id.selectText) {
            // Each tab hides the empty layout, swaps which action button is visible, swaps the two
            // tab colours, sets sourceType and rescans; source 1 shows searchButton and source 0
            // shows confirmButton.
            binding.listLayout.setVisibility(View.GONE);
            binding.confirmButton.setVisibility(View.GONE);
            binding.searchButton.setVisibility(View.VISIBLE);
            binding.selectText.setTextColor(Color.parseColor("#706F72"));
            binding.titleText.setTextColor(Color.parseColor("#36D17D"));
            this.sourceType = 1;
            this.loadFiles();
        } else if (id == R.id.titleText) {
            binding.listLayout.setVisibility(View.GONE);
            binding.confirmButton.setVisibility(View.VISIBLE);
            binding.searchButton.setVisibility(View.GONE);
            binding.selectText.setTextColor(Color.parseColor("#36D17D"));
            binding.titleText.setTextColor(Color.parseColor("#706F72"));
            this.sourceType = 0;
            this.loadFiles();
        }
    }

    /**
     * Sorts newest first: it returns -1 when o1 is later than o2, 1 when it is earlier and 0 when
     * the times are equal. For example, lastModified 2000 against 1000 gives -1, so the 2000 file
     * comes first. Both arguments are cast to FileBean, so any other element type throws.
     */
    public class FileDateComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            Date date1 = TimeUtils.millis2Date(((FileBean)o1).getLastModified());
            Date date2 = new Date(((FileBean)o2).getLastModified());
            // 时间相同时视为相等，保证比较器约定
            if (date1.equals(date2)) {
                return 0;
            }
            return date1.before(date2) ? 1 : -1;
        }
    }
}
