package app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.common.AppUtils;
import app.display.DisplayConfig;
import app.display.PrintCallback;
import app.display.QqShareCallback;
import app.display.ToastUtils;
import app.display.UserInfoCallback;
import app.display.WeChatShareCallback;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.ApiClient2;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mmkv.MMKV;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.bean.VersionControlBean;
import com.zenlano.wordtools.ui.activity.MainActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * App-wide state and helpers: the logged-in user and its gates, the server's version control,
 * screen metrics, and the download / share / print helpers for documents.
 */
public class CommonUtils {
    public static final String KEY_USER = "CACHE_USER_INFO";

    /** The logged-in user, null when logged out. Loaded from MMKV at start, kept by saveUser. */
    public static UserBean currentUser = readSavedUser();
    /** The answer of api/v2/new_check_vip, set by VersionCheckCallback. */
    public static VersionControlBean versionControl;
    /** Screen metrics read by DensityAdapter and FontScaleListener. */
    public static DisplayConfig listener = new DisplayConfig();

    public static long lastClickTime;

    public static UserBean readSavedUser() {
        String json = MMKV.defaultMMKV().decodeString(KEY_USER, null);
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserBean.class);
    }

    /**
     * Keeps the user (null logs out) in memory and in MMKV; with notify, posts EVENT_REFRESH_USER so
     * the screens redraw the account state.
     */
    public static void saveUser(UserBean user, boolean notify) {
        currentUser = user;
        if (user == null) {
            MMKV.defaultMMKV().removeValueForKey(KEY_USER);
        } else {
            MMKV.defaultMMKV().encode(KEY_USER, new Gson().toJson(user));
        }
        if (notify) {
            EventBus.getDefault().post(new EventBusMessageEvent("EVENT_REFRESH_USER", null));
        }
    }

    /** Logged in = a saved user exists (set at WeChat login). */
    public static boolean isWechatLoggedIn() {
        return currentUser != null;
    }

    public static boolean isLogin() {
        return isWechatLoggedIn();
    }

    public static boolean isLoggedIn() {
        return isWechatLoggedIn();
    }

    /** VIP = the user's vip_expire_time (unix seconds; 0 = never a member) lies in the future. */
    public static boolean isVipActive() {
        return currentUser != null && currentUser.getVip_expire_time() * 1000L > System.currentTimeMillis();
    }

    public static boolean isVip() {
        return isVipActive();
    }

    /** A VIP user on the given channel; never true by the channel alone. */
    public static boolean isVip(String channel) {
        return AppUtils.isChannel(channel) && isVipActive();
    }

    public static boolean isChannel(String channel) {
        return AppUtils.isChannel(channel);
    }

    /** Re-reads the user from api/v1/android/get_user_info; UserInfoCallback saves it. */
    public static void requestUserInfo(boolean notify) {
        if (!isWechatLoggedIn()) {
            return;
        }
        ApiClient.getInstance().enqueue(new UserInfoCallback(notify),
                ApiClient.getInstance().getApiService().getUserInfo(), false);
    }

    public static void refreshUserInfo(boolean notify) {
        requestUserInfo(notify);
    }

    /** True for a second tap within 500 ms of the previous one. */
    public static boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        boolean doubleClick = now - lastClickTime < 500;
        lastClickTime = now;
        return doubleClick;
    }

    public static boolean isFastClick() {
        return isDoubleClick();
    }

    /** The text without leading and trailing line breaks; "" for null. */
    public static String trimNewlines(String text) {
        if (text == null) {
            return "";
        }
        int start = 0;
        int end = text.length();
        while (start < end && (text.charAt(start) == '\n' || text.charAt(start) == '\r')) {
            start++;
        }
        while (end > start && (text.charAt(end - 1) == '\n' || text.charAt(end - 1) == '\r')) {
            end--;
        }
        return text.substring(start, end);
    }

    /**
     * The user's question of an ask: asks sent with documents are "text1;text2;-=-question"
     * (CreativeCentreActivity), the part after "-=-" is the question. Other asks are returned as they are.
     */
    public static String extractAfterSeparator(String ask) {
        if (ask == null) {
            return "";
        }
        int index = ask.indexOf("-=-");
        return index >= 0 ? ask.substring(index + 3) : ask;
    }

    /** A play time as mm:ss (hh:mm:ss from one hour on); "00:00" outside 0..24 h. */
    public static String formatTime(long milliseconds) {
        if (milliseconds <= 0 || milliseconds >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        long totalSeconds = milliseconds / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /** Keeps a MagicIndicator in step with a ViewPager. */
    public static void bindIndicatorToPager(MagicIndicator indicator, ViewPager viewPager) {
        ViewPagerHelper.bind(indicator, viewPager);
    }

    public static void bindViewPager(MagicIndicator indicator, ViewPager viewPager) {
        bindIndicatorToPager(indicator, viewPager);
    }

    /**
     * A local path for a picked document: a file:// uri's own path, else a copy of the content in
     * the cache folder under its display name. null when it cannot be read.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        File out = new File(context.getCacheDir(), new File(name == null ? "document" : name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return out.getAbsolutePath();
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getFilePathFromUri(context, uri);
    }

    public static byte[] readFileBytes(String path) throws IOException {
        return Files.readAllBytes(new File(path).toPath());
    }

    public static byte[] readFile(String path) throws IOException {
        return readFileBytes(path);
    }

    /** The file's size as text, e.g. "1.2MB". */
    public static String getFileSize(String path) {
        return FileUtils.getSize(path);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** The colour between start (ratio 0) and end (ratio 1), channel by channel. */
    public static int blendColors(float ratio, int startColor, int endColor) {
        float inverse = 1f - ratio;
        int a = (int) (((startColor >>> 24) & 0xff) * inverse + ((endColor >>> 24) & 0xff) * ratio);
        int r = (int) (((startColor >> 16) & 0xff) * inverse + ((endColor >> 16) & 0xff) * ratio);
        int g = (int) (((startColor >> 8) & 0xff) * inverse + ((endColor >> 8) & 0xff) * ratio);
        int b = (int) ((startColor & 0xff) * inverse + (endColor & 0xff) * ratio);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    public static boolean isActivityDead(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isActivityUnavailable(Activity activity) {
        return isActivityDead(activity);
    }

    /** Opens the WeChat customer-service chat, as ShamHomeFragment does. */
    public static void openWechatCustomerService() {
        if (MainActivity.mWXapi != null && MainActivity.mWXapi.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            MainActivity.mWXapi.sendReq(req);
        } else {
            ToastUtils.showToast("微信版本过低，请升至最新版本", Toast.LENGTH_LONG);
        }
    }

    /**
     * Called by HomeFragment (a screen nothing reaches) for its content-mode button; the caller
     * gives nothing to act on, so it does nothing.
     */
    public static void onContentModeClick() {
    }

    /** Downloads the document as a PDF and prints it; another type is converted first (convert_to_pdf). */
    public static void downloadDocument(Activity activity, MyExcelBean bean) {
        if (!TextUtils.equals("pdf", bean.getFile_type())) {
            ApiClient2.getInstance().convertFileToPdf(bean.getUnique_id(), new ApiCallback<BaseResponseBean<MyExcelBean>>() {
                @Override
                public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
                    if (response.body() != null && response.body().getData() != null) {
                        downloadDocument(activity, response.body().getData());
                    }
                }

                @Override
                public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
                }

                @Override
                public void onFailure(Call<?> call, Throwable t) {
                }
            });
            return;
        }
        String path = downloadPath(activity, bean, "pdf");
        x.http().get(downloadParams(bean, path), new PrintCallback(activity, path));
    }

    /** Downloads the document and shares it to QQ with its MIME type. */
    public static void downloadDocumentWithMime(Activity activity, MyExcelBean bean) {
        String extension = extensionOf(bean);
        x.http().get(downloadParams(bean, downloadPath(activity, bean, extension)), new QqShareCallback(activity, mimeTypeOf(extension)));
    }

    /** Downloads the document and shares it to WeChat. */
    public static void shareFileToWechat(Activity activity, MyExcelBean bean) {
        String extension = extensionOf(bean);
        x.http().get(downloadParams(bean, downloadPath(activity, bean, extension)), new WeChatShareCallback(activity, mimeTypeOf(extension)));
    }

    public static RequestParams downloadParams(MyExcelBean bean, String path) {
        RequestParams params = new RequestParams(bean.getUrl());
        params.setSaveFilePath(path);
        params.setAutoRename(false);
        return params;
    }

    /** The app's external Download folder (shared through the FileProvider), named after the document. */
    public static String downloadPath(Context context, MyExcelBean bean, String extension) {
        File dir = context.getExternalFilesDir("Download");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Download");
        }
        dir.mkdirs();
        String name = TextUtils.isEmpty(bean.getName()) ? "document" : bean.getName().replace('/', '_');
        if (!name.toLowerCase(Locale.ROOT).endsWith("." + extension)) {
            name = name + "." + extension;
        }
        return new File(dir, name).getAbsolutePath();
    }

    public static String extensionOf(MyExcelBean bean) {
        String type = bean.getFile_type();
        if (TextUtils.equals("pdf", type)) {
            return "pdf";
        } else if (TextUtils.equals("excel", type)) {
            return "xlsx";
        } else if (TextUtils.equals("doc", type)) {
            return "doc";
        }
        return "docx";
    }

    public static String mimeTypeOf(String extension) {
        switch (extension) {
            case "pdf":
                return "application/pdf";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "doc":
                return "application/msword";
            default:
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        }
    }
}
