package common.helper.core.ui.callback;

import app.display.ToastUtils;
import app.net.ApiCallback;
import app.net.ApiClient2;

import cn.leancloud.LCFile;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.fragment.ImportFragment;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Upload of the index-th selected file of a local import tab: the uploaded file becomes one of the
 * user's documents (api/v1/file/create_from_url). When the last file of the batch has answered,
 * the loading indicator goes and the document list is told to refresh.
 */
public class UploadObserver implements Observer<LCFile> {
    public final ImportFragment fragment;
    public final int index;

    public UploadObserver(ImportFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LCFile file) {
        String name = fragment.selectedFiles.get(index).getName();
        ApiClient2.getInstance().createFileFromUrl(name, file.getUrl(), "word", new ApiCallback<BaseResponseBean<MyExcelBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
                countDone(true);
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
                countDone(false);
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                countDone(false);
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        countDone(false);
    }

    @Override
    public void onComplete() {
    }

    public void countDone(boolean success) {
        if (!success) {
            ToastUtils.showToast("文件上传失败", 1);
        }
        if (fragment.uploadCounter.incrementAndGet() >= fragment.uploadTotal) {
            fragment.dismissLoading();
            EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_MY_EXCEL", null));
        }
    }
}
