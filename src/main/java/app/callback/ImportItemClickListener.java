/*
 * Handles a tap on an entry in the import file list. It first applies login and membership gates,
 * then makes sure the chosen file can be read by path: on Android 10 and later it copies the file
 * from its content URI into the app's own Download folder. The file is then uploaded through
 * LCFile, and the returned URL is sent to the server with a shortened name; ImportExcelCallback
 * handles the reply. The loading indicator is shown before the copy and dismissed when the upload
 * completes or fails, or when the local file is missing.
 */
package app.callback;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.common.AppUtils;
import app.display.ToastUtils;
import app.net.ApiClient2;
import app.util.CommonUtils;

import cn.leancloud.LCFile;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.ui.activity.ImportActivity;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.VipActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImportItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final ImportActivity activity;

    public ImportItemClickListener(ImportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // On these four brands, a nonzero vip_state from versionControl skips both gates. On other
        // brands, and when versionControl is null or vip_state is 0, the same gates apply.
        if (AppUtils.isBrandMatch("xiaomi") || AppUtils.isBrandMatch("huawei") || AppUtils.isBrandMatch("honor") || AppUtils.isBrandMatch("vivo")) {
            if (CommonUtils.versionControl != null && CommonUtils.versionControl.getVip_state() != 0) {
            } else {
                // Each gate applies only when bool_pre is 1. A user not logged in through WeChat
                // goes to login first. Only a logged-in user without active membership reaches a
                // membership screen, and vipCompar picks which of the two.
                if (MainActivity.bool_pre == 1 && !CommonUtils.isWechatLoggedIn()) {
                    activity.startActivity(LoginActivity.class);
                    return;
                }
                if (MainActivity.bool_pre == 1 && !CommonUtils.isVipActive()) {
                    if (MainActivity.vipCompar == 1) {
                        activity.startActivity(VipActivity.class);
                    } else {
                        activity.startActivity(VipActivity2.class);
                    }
                    return;
                }
            }
        } else {
            if (MainActivity.bool_pre == 1 && !CommonUtils.isWechatLoggedIn()) {
                activity.startActivity(LoginActivity.class);
                return;
            }
            if (MainActivity.bool_pre == 1 && !CommonUtils.isVipActive()) {
                if (MainActivity.vipCompar == 1) {
                    activity.startActivity(VipActivity.class);
                } else {
                    activity.startActivity(VipActivity2.class);
                }
                return;
            }
        }
        // A position outside the current list ends the tap before the loading indicator is shown.
        if (activity.fileList == null || activity.fileList.size() <= position) {
            return;
        }
        activity.showLoading("");
        String path = activity.fileList.get(position).getPath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only entries with a URI are copied; for the others, the stored path is used as it
            // is.
            if (activity.fileList.get(position).getUri() != null) {
                //获取内容解析者
                ContentResolver resolver = activity.getContentResolver();
                // The copy keeps the original file name, so importing a file with the same name
                // again overwrites the earlier copy.
                String newPath = activity.getExternalFilesDir("Download").getPath() + "/" + activity.fileList.get(position).getName();
                // 将内容解析者和需要访问的FILE的Uri传进去，获取输入流对象
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    inputStream = resolver.openInputStream(Uri.parse(activity.fileList.get(position).getUri()));
                    //获取输出流对象
                    outputStream = new FileOutputStream(newPath);
                    int len;
                    //定义一个1M的缓冲区
                    byte[] buf = new byte[1024 * 1024];
                    // 循环读取内容，如果读取到结尾，返回-1
                    while (true) {
                        len = inputStream.read(buf);
                        if (len < 0) {
                            break;
                        }
                        // 写数据
                        outputStream.write(buf, 0, len);
                    }
                    outputStream.flush();
                    inputStream.close();
                    outputStream.close();
                    // path switches to the copy only after the whole copy succeeds. If an
                    // exception is thrown, path keeps the original value and the upload is tried
                    // from there.
                    path = newPath;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closing again in finally covers the exception paths, where the explicit
                    // closes above are skipped.
                    closeQuietly(inputStream);
                    closeQuietly(outputStream);
                }
            }
        }
        try {
            // withAbsoluteLocalPath throws FileNotFoundException when the local file is missing;
            // the catch at the end handles it.
            LCFile saveFile = LCFile.withAbsoluteLocalPath(activity.fileList.get(position).getName(), path);
            saveFile.saveInBackground().subscribe(new Observer<LCFile>() {
                public void onSubscribe(Disposable disposable) {
                }
                public void onNext(LCFile file) {
                    String name = file.getName();
                    // Keeps only the text before the first dot: report.xlsx becomes report, and
                    // a.b.xlsx becomes a. Names without a dot pass through unchanged.
                    if (!TextUtils.isEmpty(name) && name.contains(".")) {
                        name = name.split("\\.")[0];
                    }
                    // The file type is read from fileList at this moment, so it reflects whatever
                    // the list holds at that position when the upload finishes.
                    ApiClient2.getInstance().createFileFromUrl(name, file.getUrl(), activity.fileList.get(position).getFile_type(), new ImportExcelCallback(activity));
                }
                public void onError(Throwable throwable) {
                    Log.e("LeanCloud", AppUtils.createLogBuilder("onError").append(throwable.toString()).toString());
                    activity.dismissLoading();
                    ToastUtils.showToast("文件加载失败，请稍后重试", 1);
                }
                // The loading indicator is dismissed when the upload stream completes, whatever
                // the createFileFromUrl reply turns out to be.
                public void onComplete() {
                    activity.dismissLoading();
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            activity.dismissLoading();
        }
    }

    /**
     * Closes a stream when it is not null and prints a close failure instead of rethrowing it, so
     * cleanup in finally cannot throw.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
