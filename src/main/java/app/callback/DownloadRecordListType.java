/*
 * Subclasses Gson's TypeToken to capture List<LCDownloadRecordBean> at runtime; the constructor
 * ignores its argument.
 */
package app.callback;

import com.zenlano.wordtools.bean.LCDownloadRecordBean;
import com.zenlano.wordtools.ui.activity.DownLoadRecordActivity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class DownloadRecordListType extends TypeToken<List<LCDownloadRecordBean>> {
    public DownloadRecordListType(Object callback) {
    }
}
