package app.callback;

import app.display.ToastUtils;

import cn.leancloud.LCFile;

import com.umeng.umcrash.UMCrash;
import com.zenlano.wordtools.ui.activity.ChatActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The exported .docx uploaded to LeanCloud: its URL is turned into an online document tied to the
 * AI record. ChatActivity.uploadDocument passes the file name (the ask) as chatListId and the
 * record id as userId.
 */
public class ChatFileUploadObserver implements Observer {
    private final ChatActivity activity;
    private final String fileName;
    private final long recordId;

    public ChatFileUploadObserver(ChatActivity activity, String fileName, long recordId) {
        this.activity = activity;
        this.fileName = fileName;
        this.recordId = recordId;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object o) {
        LCFile file = (LCFile) o;
        ChatActivity.sendChatRequest(activity, fileName, file.getUrl(), "word", recordId);
    }

    @Override
    public void onError(Throwable throwable) {
        UMCrash.generateCustomLog(throwable.toString(), "UPLOAD_ERROR");
        activity.dismissLoading();
        ToastUtils.showToast("文件加载失败，请稍后重试", 1);
    }

    @Override
    public void onComplete() {
    }
}
