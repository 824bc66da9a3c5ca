/*
 * Singleton facade in which each method builds a Retrofit Call from the ApiService reached through
 * ApiClient. It then passes that call, with the caller's ApiCallback, to ApiClient.enqueue, so
 * results reach the caller only through the callback and no method returns a value. Apart from the
 * lazily created shared instance, the class holds no state, so its methods can be called in any
 * order.
 */
package app.net;

import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.DemoRecordsBean;
import com.zenlano.wordtools.bean.HotSearchBean;
import com.zenlano.wordtools.bean.MaterialCategoriesBean;
import com.zenlano.wordtools.bean.MyChatListBean;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.bean.OCRBean;
import com.zenlano.wordtools.bean.PriceBean;
import com.zenlano.wordtools.bean.UserAiWordRecommendBean;
import com.zenlano.wordtools.bean.WeChatPayBean;

import java.util.List;

import retrofit2.Call;

public class ApiClient2 {
    /**
     * Volatile so that a thread which sees a non-null value in the unlocked check of getInstance
     * also sees a fully constructed object.
     */
    public static volatile ApiClient2 instance;

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static ApiClient2 getInstance() {
        if (instance == null) {
            synchronized (ApiClient2.class) {
                if (instance == null) {
                    instance = new ApiClient2();
                }
            }
        }
        return instance;
    }

    /**
     * Takes no parameters, and the response is typed only as the raw BaseResponseBean because no
     * data bean is expected back.
     */
    public void activate(ApiCallback<BaseResponseBean> apiCallback) {
        Call<BaseResponseBean> call = ApiClient.getInstance().getApiService().activate();
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    /**
     * Page and perPage go out unchanged as the form fields page and per_page; nothing here checks
     * them, so out-of-range values are left to the server to handle.
     */
    public void getMyChatListsWithAiCategory(int page, int perPage, ApiCallback<BaseResponseBean<List<MyChatListBean>>> apiCallback) {
        Call<BaseResponseBean<List<MyChatListBean>>> call = ApiClient.getInstance().getApiService().getMyChatListsWithAiCategory(page, perPage);
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    public void getMyChatList(long id, ApiCallback<BaseResponseBean<MyChatListBean>> apiCallback) {
        Call<BaseResponseBean<MyChatListBean>> call = ApiClient.getInstance().getApiService().getMyChatList(id);
        ApiClient.getInstance().enqueue(apiCallback,call,true);
    }

    /**
     * Only the product id is sent, and the callback's response is typed as a raw BaseResponseBean,
     * unlike createWeChatOrder, whose response is typed WeChatPayBean.
     */
    public void createAlipayOrder(String productUniqueId, ApiCallback<BaseResponseBean> apiCallback) {
        Call<BaseResponseBean> call = ApiClient.getInstance().getApiService().createAlipayOrder(productUniqueId);
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    /**
     * The file is described by a display name, a source URL and a format string, all passed
     * through unchanged as form fields.
     */
    public void createFileFromUrl(String name, String fileUrl, String fileFormat, ApiCallback<BaseResponseBean<MyExcelBean>> apiCallback) {
        Call<BaseResponseBean<MyExcelBean>> call = ApiClient.getInstance().getApiService().createFileFromUrl(name, fileUrl, fileFormat);
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    /**
     * Posts to the same endpoint as createFileFromUrl but adds AiWordRecordId as the
     * ai_word_record_id field.
     */
    public void createFileFromUrlWithAiRecord(String name, String fileUrl, String fileFormat, long AiWordRecordId,ApiCallback<BaseResponseBean<MyExcelBean>> apiCallback) {
        Call<BaseResponseBean<MyExcelBean>> call = ApiClient.getInstance().getApiService().createFileFromUrlWithAiRecord(name, fileUrl, fileFormat,AiWordRecordId);
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    /**
     * The template id is sent as the template_id form field, and the created file comes back as a
     * MyExcelBean.
     */
    public void createFileFromTemplate(int templateId,ApiCallback<BaseResponseBean<MyExcelBean>> apiCallback) {
        Call<BaseResponseBean<MyExcelBean>> call = ApiClient.getInstance().getApiService().createFileFromTemplate(templateId);
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    /**
     * Each id becomes its own ids[] query parameter, so {3, 7} is sent as ids[]=3&ids[]=7, and an
     * empty array sends no ids at all.
     */
    public void deleteMyChatLists(long[] ids,ApiCallback<BaseResponseBean> apiCallback) {
        Call<BaseResponseBean> call = ApiClient.getInstance().getApiService().deleteMyChatLists(ids);
        ApiClient.getInstance().enqueue(apiCallback,call,true);
    }

    /**
     * The id is substituted into the URL path, while page and perPage travel as form fields.
     */
    public void getAiCategoryDemoRecords(long id, int page, int perPage,ApiCallback<BaseResponseBean<DemoRecordsBean>> apiCallback) {
        Call<BaseResponseBean<DemoRecordsBean>> call = ApiClient.getInstance().getApiService().getAiCategoryDemoRecords(id, page, perPage);
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    public void getFileInfo(String uniqueId,ApiCallback<BaseResponseBean<MyExcelBean>> apiCallback) {
        Call<BaseResponseBean<MyExcelBean>> call = ApiClient.getInstance().getApiService().getFileInfo(uniqueId);
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    public void getWordProducts(ApiCallback<BaseResponseBean<PriceBean>> apiCallback) {
        Call<BaseResponseBean<PriceBean>> call = ApiClient.getInstance().getApiService().getWordProducts();
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    public void getHotFilesAndWords(ApiCallback<BaseResponseBean<HotSearchBean>> apiCallback) {
        Call<BaseResponseBean<HotSearchBean>> call = ApiClient.getInstance().getApiService().getHotFilesAndWords();
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    public void getLastAiWordRecord(ApiCallback<BaseResponseBean<AIWordRecordBean>> apiCallback) {
        Call<BaseResponseBean<AIWordRecordBean>> call = ApiClient.getInstance().getApiService().getLastAiWordRecord();
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    /**
     * need_all_format is fixed to the string "yes" here, so callers of this method cannot ask for
     * any other value.
     */
    public void getFileList(ApiCallback<BaseResponseBean<List<MyExcelBean>>> apiCallback) {
        Call<BaseResponseBean<List<MyExcelBean>>> call = ApiClient.getInstance().getApiService().getFileList("yes");
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    /**
     * Only this method passes false as the third argument of enqueue; every other method in the
     * class passes true. The image must already be base64 text, and it is sent whole as one form
     * field, so the request grows with the image.
     */
    public void recognizeOcrText(String imageBase64Data,ApiCallback<BaseResponseBean<List<OCRBean>>> apiCallback){
        Call<BaseResponseBean<List<OCRBean>>> call = ApiClient.getInstance().getApiService().recognizeOcrText(imageBase64Data);
        ApiClient.getInstance().enqueue(apiCallback, call, false);
    }

    /**
     * All four values go on the URL as query parameters rather than in a form body, and userid is
     * a primitive, so it is always sent.
     */
    public void reportToutiaoCallback(String price,long userid,String order_id,String platform,ApiCallback<BaseResponseBean> apiCallback){
        Call<BaseResponseBean> call = ApiClient.getInstance().getApiService().reportToutiaoCallback(price,userid,order_id,platform);
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    public void getAiWordPromptArray(ApiCallback<BaseResponseBean<List<String>>> apiCallback){
        Call<BaseResponseBean<List<String>>> call = ApiClient.getInstance().getApiService().getAiWordPromptArray();
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    /**
     * Uses the same repeated ids[] query encoding as deleteMyChatLists, and an empty array
     * likewise sends no ids.
     */
    public void markAiWordRecordsCopied(long[] ids,ApiCallback<BaseResponseBean> apiCallback) {
        Call<BaseResponseBean> call = ApiClient.getInstance().getApiService().markAiWordRecordsCopied(ids);
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    /**
     * The uniqueId is the same identifier that getFileInfo takes, and the converted file is
     * delivered to the callback as a MyExcelBean.
     */
    public void convertFileToPdf(String uniqueId,ApiCallback<BaseResponseBean<MyExcelBean>> apiCallback) {
        Call<BaseResponseBean<MyExcelBean>> call = ApiClient.getInstance().getApiService().convertFileToPdf(uniqueId);
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    public void getRecommendAiWord(ApiCallback<BaseResponseBean<UserAiWordRecommendBean>> apiCallback) {
        Call<BaseResponseBean<UserAiWordRecommendBean>> call = ApiClient.getInstance().getApiService().getRecommendAiWord();
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }

    /**
     * Takes the same product id as createAlipayOrder, but the response here is typed as
     * WeChatPayBean instead of a raw BaseResponseBean.
     */
    public void createWeChatOrder(String productUniqueId, ApiCallback<BaseResponseBean<WeChatPayBean>> apiCallback) {
        Call<BaseResponseBean<WeChatPayBean>> call = ApiClient.getInstance().getApiService().createWeChatOrder(productUniqueId);
        ApiClient.getInstance().enqueue(apiCallback,call,true);
    }

    public void getDemoFileResourceCategories(ApiCallback<BaseResponseBean<List<MaterialCategoriesBean>>> apiCallback) {
        Call<BaseResponseBean<List<MaterialCategoriesBean>>> call = ApiClient.getInstance().getApiService().getDemoFileResourceCategories();
        ApiClient.getInstance().enqueue(apiCallback, call, true);
    }
}
