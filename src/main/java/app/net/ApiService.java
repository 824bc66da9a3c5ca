/*
 * Declares the Retrofit endpoint interface for the backend. Each method names a relative POST path
 * and returns an unexecuted Call whose body is converted into BaseResponseBean, typed with the
 * expected data bean or left raw. Parameters reach the server in three ways: @Field values build a
 * url-encoded body and need @FormUrlEncoded on the method, @Path values fill placeholders in the
 * path, and @Query values are appended to the URL even on a POST. ApiClient2 obtains an
 * implementation through ApiClient and enqueues the calls.
 */
package app.net;

import com.zenlano.wordtools.bean.AIWordBean;
import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.AiCreateBean;
import com.zenlano.wordtools.bean.AiCreateCategoriesBean;
import com.zenlano.wordtools.bean.BannerBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.CourseBean;
import com.zenlano.wordtools.bean.CreationBean;
import com.zenlano.wordtools.bean.DemoRecordsBean;
import com.zenlano.wordtools.bean.FeedBackBean;
import com.zenlano.wordtools.bean.HWActivateBean;
import com.zenlano.wordtools.bean.HotSearchBean;
import com.zenlano.wordtools.bean.HotTemplatesBean;
import com.zenlano.wordtools.bean.MaterialBean;
import com.zenlano.wordtools.bean.MaterialCategoriesBean;
import com.zenlano.wordtools.bean.MyChatListBean;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.bean.NoticesBean;
import com.zenlano.wordtools.bean.OCRBean;
import com.zenlano.wordtools.bean.PayStateBean;
import com.zenlano.wordtools.bean.PriceBean;
import com.zenlano.wordtools.bean.ProduceBean;
import com.zenlano.wordtools.bean.ProduceChildDemoRecordBean;
import com.zenlano.wordtools.bean.TemplateOuterBean;
import com.zenlano.wordtools.bean.Templates2Bean;
import com.zenlano.wordtools.bean.TemplatesBean;
import com.zenlano.wordtools.bean.UserAiWordRecommendBean;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.bean.VersionControlBean;
import com.zenlano.wordtools.bean.WeChatPayBean;
import com.zenlano.wordtools.bean.WordCategoriesBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The paths have no leading slash, so Retrofit resolves each one under the path of the base URL
 * configured where the Retrofit instance is built.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("api/v2/hot_templates")
    Call<BaseResponseBean<HotTemplatesBean>> fetchHotTemplates(@Field("need_all_format") String needAllFormat);

    //注销
    @POST("api/v1/wechat/delete")
    Call<BaseResponseBean> deleteWeChatAccount();

    @POST("api/v3/word/index_categories")
    Call<BaseResponseBean<WordCategoriesBean>> getWordIndexCategories();

    //获取价格
    @POST("api/v1/word/products")
    Call<BaseResponseBean<PriceBean>> getWordProducts();

    /**
     * Material Category 素材分类
     *
     * @return 素材分类列表
     */
    @POST("api/v1/demo_file_resource_categories")
    Call<BaseResponseBean<List<MaterialCategoriesBean>>> getDemoFileResourceCategories();

    /**
     * Sends the same page and per_page fields as getChatListsWithoutAiCategory, but to a different
     * path.
     */
    @FormUrlEncoded
    @POST("api/v1/my_chat_lists_with_ai_category")
    Call<BaseResponseBean<List<MyChatListBean>>> getMyChatListsWithAiCategory(@Field("page") int page, @Field("per_page") int perPage);

    //搜索内容
    @FormUrlEncoded
    @POST("api/v1/demo_files/search")
    Call<BaseResponseBean<List<ProduceChildDemoRecordBean>>> searchDemoFiles(@Field("keyword") String keyword,@Field("need_all_format") String needAllFormat);

    //ai写作推荐列表
    @FormUrlEncoded
    @POST("api/v2/ai_categories/{id}/demo_records")
    Call<BaseResponseBean<DemoRecordsBean>> getAiCategoryDemoRecords(@Path("id") long id, @Field("page") int page, @Field("per_page") int perPage);

    //搜索模板
    @FormUrlEncoded
    @POST("api/v1/templates/search")
    Call<BaseResponseBean<List<TemplatesBean>>> searchTemplates(@Field("keyword") String keyword,@Field("need_all_format") String needAllFormat);

    /**
     * Api 微信登录 wechat
     *
     * @return BaseResponseBean<UserBean>
     */
    @FormUrlEncoded
    @POST("api/v1/wechat/login")
    Call<BaseResponseBean<UserBean>> loginWeChat(@Field("code") String code);

    /**
     * Api 获取某一个会话的详情
     *
     * @return BaseResponseBean<MyChatListBean>
     */
    @POST("api/v1/my_chat_lists/{id}")
    Call<BaseResponseBean<MyChatListBean>> getMyChatList(@Path("id") long id);

    /**
     * ids is one query string rather than an array, and if it is null Retrofit leaves the
     * parameter out of the URL.
     */
    @POST("api/v3/ai_write/random_categories")
    Call<BaseResponseBean<List<AiCreateCategoriesBean>>> getRandomAiWriteCategories(@Query("ids") String ids);

    //搜索素材资源
    @FormUrlEncoded
    @POST("api/v1/demo_file_resources/search")
    Call<BaseResponseBean<List<MaterialBean>>> searchDemoFileResources(@Field("keyword") String keyword,@Field("need_all_format") String needAllFormat);

    /**
     * Api 获取广告轮播图 top_image
     *
     * @return BaseResponseBean<BannerBean>
     */
    @POST("api/v1/top_image/list")
    Call<BaseResponseBean<BannerBean>> getTopImages();

    /**
     * The int id fills {id} in the path, while paging and need_all_format are sent as form fields.
     */
    @FormUrlEncoded
    @POST("api/v2/category/{id}/templates")
    Call<BaseResponseBean<Templates2Bean>> getCategoryTemplates(@Path("id") int id, @Field("page") int page, @Field("per_page") int perPage,@Field("need_all_format") String needAllFormat);

    /**
     * Three methods post to file/create_from_url: this one sends name, file_url and file_format,
     * while createFileFromUrlWithDemo and createFileFromUrlWithAiRecord each add one extra long
     * field.
     */
    @FormUrlEncoded
    @POST("api/v1/file/create_from_url")
    Call<BaseResponseBean<MyExcelBean>> createFileFromUrl(@Field("name") String name, @Field("file_url") String fileUrl, @Field("file_format") String fileFormat);

    /**
     * Api 获取提示词列表
     *
     * @return BaseResponseBean<List<String>>
     */
    @POST("api/v1/settings/change_ai_word_prompt_array")
    Call<BaseResponseBean<List<String>>> getAiWordPromptArray();

    /**
     * Api 获取OCR识别后的文字 tencent
     *
     * @return BaseResponseBean<List<OCRBean>>
     */
    @FormUrlEncoded
    @POST("api/v1/tencent/ocr_text")
    Call<BaseResponseBean<List<OCRBean>>> recognizeOcrText(@Field("image_base64_data") String imageBase64Data);

    /**
     * Api 检查当前用户是否是VIP new_check_vip
     *
     * @return BaseResponseBean<VersionControlBean>
     */
    @POST("api/v2/new_check_vip")
    Call<BaseResponseBean<VersionControlBean>> checkVip();


    /**
     * Api 标记已复制的记录
     *
     * @return BaseResponseBean
     */
    @POST("api/v1/my_ai_word_records/mark_copy")
    Call<BaseResponseBean> markAiWordRecordsCopied(@Query("ids[]") long... ids);

    /**
     * Returns a raw BaseResponseBean, while createWeChatOrder, which takes the same product field,
     * is typed with WeChatPayBean.
     */
    @FormUrlEncoded
    @POST("api/v1/alipay/unifiedorder")
    Call<BaseResponseBean> createAlipayOrder(@Field("product_unique_id") String productUniqueId);

    /**
     * need_all_format is a caller-supplied string here; ApiClient2 passes "yes" for the same field
     * on the file list.
     */
    @FormUrlEncoded
    @POST("api/v2/word_categories")
    Call<BaseResponseBean<WordCategoriesBean>> getWordCategories(@Field("need_all_format") String needAllFormat);

    /**
     * Adds demo_file_id to the createFileFromUrl fields; since it is a primitive long, a value is
     * always sent.
     */
    @FormUrlEncoded
    @POST("api/v1/file/create_from_url")
    Call<BaseResponseBean<MyExcelBean>> createFileFromUrlWithDemo(@Field("name") String name, @Field("file_url") String fileUrl, @Field("file_format") String fileFormat, @Field("demo_file_id") long demoFileId);

    /**
     * Adds ai_word_record_id as a primitive long, so the field is always present in the body.
     */
    @FormUrlEncoded
    @POST("api/v1/file/create_from_url")
    Call<BaseResponseBean<MyExcelBean>> createFileFromUrlWithAiRecord(@Field("name") String name, @Field("file_url") String fileUrl, @Field("file_format") String fileFormat, @Field("ai_word_record_id") long aiWordRecordId);

    /**
     * Earlier messages travel as a single pre_chat_messages string, so the caller must pack them
     * into whatever format the server expects before making the call.
     */
    @FormUrlEncoded
    @POST("api/v1/ali/chat")
    Call<BaseResponseBean<AIWordBean>> chatWithAi(@Field("ask") String ask, @Field("account_id") long accountId, @Field("chat_list_id") long chatListId, @Field("pre_chat_messages") String preChatMessages);

    /**
     * Deletes a file by unique_id; the response carries no typed data.
     */
    @FormUrlEncoded
    @POST("api/v1/file/delete")
    Call<BaseResponseBean> deleteFile(@Field("unique_id") String uniqueId);

    /**
     * Takes the same int template id type as createFileFromTemplate.
     */
    @FormUrlEncoded
    @POST("api/v1/get_template_info")
    Call<BaseResponseBean<TemplateOuterBean>> getTemplateInfo(@Field("id") int id);

    /**
     * Uses the same unique_id field as getFileInfo and returns the converted file as a
     * MyExcelBean.
     */
    @FormUrlEncoded
    @POST("api/v1/file/convert_to_pdf")
    Call<BaseResponseBean<MyExcelBean>> convertFileToPdf(@Field("unique_id") String uniqueId);

    @POST("api/v1/recommend_ai_word")
    Call<BaseResponseBean<UserAiWordRecommendBean>> getRecommendAiWord();

    @POST("api/v1/nicknames")
    Call<BaseResponseBean<NoticesBean>> getNicknames();

    /**
     * All three identifiers, including user_id, are sent as strings.
     */
    @FormUrlEncoded
    @POST("api/v1/file/save")
    Call<BaseResponseBean> saveFile(@Field("unique_id") String uniqueId, @Field("user_id") String userId, @Field("file_id") String fileId);

    @FormUrlEncoded
    @POST("api/v1/file/copy")
    Call<BaseResponseBean<MyExcelBean>> copyFile(@Field("unique_id") String uniqueId);

    /**
     * Records a download by its int resource id, and the response carries no typed data.
     */
    @FormUrlEncoded
    @POST("api/v1/demo_file_resources/log_download")
    Call<BaseResponseBean> logDemoResourceDownload(@Field("demo_file_resource_id") int demoFileResourceId);

    /**
     * ApiClient2.getFileList fills need_all_format with "yes".
     */
    @FormUrlEncoded
    @POST("api/v1/file/list")
    Call<BaseResponseBean<List<MyExcelBean>>> getFileList(@Field("need_all_format") String needAllFormat);

    /**
     * All four values go on the query string and there is no form body; userId is a primitive, so
     * it is always sent.
     */
    @POST("api/v1/toutiao/callback")
    Call<BaseResponseBean> reportToutiaoCallback(@Query("price") String price, @Query("userid") long userId, @Query("order_id") String orderId, @Query("platform") String platform);

    /**
     * Takes no parameters and sends an empty body.
     */
    @POST("api/v1/my_last_ai_word_record")
    Call<BaseResponseBean<AIWordRecordBean>> getLastAiWordRecord();

    /**
     * Api 删除会话
     *
     * @return BaseResponseBean
     */
    @POST("api/v1/delete_my_chat_lists")
    Call<BaseResponseBean> deleteMyChatLists(@Query("ids[]") long... ids);

    /**
     * Looks up one file by the same unique_id that convertFileToPdf and deleteFile use.
     */
    @FormUrlEncoded
    @POST("api/v1/file/info")
    Call<BaseResponseBean<MyExcelBean>> getFileInfo(@Field("unique_id") String uniqueId);

    /**
     * Looks up an order by out_trade_no, while checkWeChatOrderState uses prepay_id; both return
     * PayStateBean.
     */
    @FormUrlEncoded
    @POST("api/v1/alipay/check_order_state")
    Call<BaseResponseBean<PayStateBean>> checkAlipayOrderState(@Field("out_trade_no") String outTradeNo);

    @POST("api/v2/word/hot_files_and_hot_words")
    Call<BaseResponseBean<HotSearchBean>> getHotFilesAndWords();


    @POST("api/v1/android/get_user_info")
    Call<BaseResponseBean<UserBean>> getUserInfo();

    /**
     * Logs an action name against a template by its int id.
     */
    @FormUrlEncoded
    @POST("api/v1/user_files/log_action")
    Call<BaseResponseBean> logUserFileAction(@Field("action_name") String actionName, @Field("template_id") int templateId);

    @POST("api/v1/activate")
    Call<BaseResponseBean> activate();

    /**
     * Both filters go on the query string; because categoryId is a primitive int, it is always
     * sent.
     */
    @POST("api/v1/my_chat_lists")
    Call<BaseResponseBean<List<MyChatListBean>>> getMyChatListsByCategory(@Query("category_type") String categoryType, @Query("category_id") int categoryId);

    /**
     * Sends only the product id, and the response has no typed data.
     */
    @FormUrlEncoded
    @POST("api/v1/alipay/cycle_pay")
    Call<BaseResponseBean> cycleAlipayPay(@Field("product_unique_id") String productUniqueId);

    /**
     * Api 获取普通所有分页会话
     *
     * @return BaseResponseBean<List < MyChatListBean>>
     */
    @FormUrlEncoded
    @POST("api/v1/my_chat_lists_without_ai_category")
    Call<BaseResponseBean<List<MyChatListBean>>> getChatListsWithoutAiCategory(@Field("page") int page, @Field("per_page") int perPage);

    /**
     * {category_id} is filled from a long, whereas getCategoryTemplates fills its path id from an
     * int.
     */
    @FormUrlEncoded
    @POST("api/v1/demo_file_categories/{category_id}/demo_files")
    Call<BaseResponseBean<DemoRecordsBean>> getDemoFilesByCategory(@Path("category_id") long categoryId, @Field("page") int page, @Field("per_page") int perPage);

    /**
     * No parameters are sent, and the created file comes back as a MyExcelBean.
     */
    @POST("api/v1/file/create_blank_doc_file")
    Call<BaseResponseBean<MyExcelBean>> createBlankDocFile();

    /**
     * Api 华为激活
     *
     * @return BaseResponseBean<HWActivateBean>
     */
    @POST("api/v1/huawei_activate")
    Call<BaseResponseBean<HWActivateBean>> activateHuawei();

    /**
     * Sends template_id as an int form field, the same id type getTemplateInfo takes.
     */
    @FormUrlEncoded
    @POST("api/v1/file/create")
    Call<BaseResponseBean<MyExcelBean>> createFileFromTemplate(@Field("template_id") int templateId);

    /**
     * Identifies the file by unique_id and sends the new name as new_name.
     */
    @FormUrlEncoded
    @POST("api/v1/file/rename")
    Call<BaseResponseBean<MyExcelBean>> renameFile(@Field("unique_id") String uniqueId, @Field("new_name") String newName);

    //获取ai写作的分类标签
    @POST("api/v3/ai_write/categories")
    Call<BaseResponseBean<List<AiCreateBean>>> getAiWriteCategories();

    /**
     * If contact is null, Retrofit omits that field and sends only content.
     */
    @FormUrlEncoded
    @POST("api/v1/feedback")
    Call<BaseResponseBean<FeedBackBean>> submitFeedback(@Field("content") String content, @Field("contact") String contact);

    /**
     * Counterpart of checkAlipayOrderState, keyed by prepay_id instead of out_trade_no.
     */
    @FormUrlEncoded
    @POST("api/v1/wechat/check_order_state")
    Call<BaseResponseBean<PayStateBean>> checkWeChatOrderState(@Field("prepay_id") String prepayId);

    /**
     * Takes no parameters, so the POST body is empty.
     */
    @POST("api/v1/tutorials")
    Call<BaseResponseBean<List<CourseBean>>> getTutorials();

    /**
     * Sends the keyword with need_all_format, as the other search endpoints do, but returns a
     * single CreationBean rather than a list.
     */
    @FormUrlEncoded
    @POST("api/v1/ai/search_ai_write_category")
    Call<BaseResponseBean<CreationBean>> searchAiWriteCategory(@Field("keyword") String keyword,@Field("need_all_format") String needAllFormat);

    /**
     * Api 获取素材资源
     *
     * @return MaterialCategoriesBean
     */
    @FormUrlEncoded
    @POST("api/v1/demo_file_resource_categories/{category_id}/demo_file_resources")
    Call<BaseResponseBean<MaterialCategoriesBean>> getMaterialResources(@Path("category_id") long categoryId, @Field("page") int page, @Field("per_page") int perPage);

    //获取ai写作的分类标签
    @POST("api/v2/ai_write/categories")
    Call<BaseResponseBean<List<AiCreateBean>>> getAiWriteCategoriesV2();

    /**
     * Api 创建微信订单 wechat
     *
     * @return BaseResponseBean<WeChatPayBean>
     */
    @FormUrlEncoded
    @POST("api/v1/wechat/unifiedorder")
    Call<BaseResponseBean<WeChatPayBean>> createWeChatOrder(@Field("product_unique_id") String productUniqueId);

    //分类标签
    @POST("api/v2/ai_categories_less_data")
    Call<BaseResponseBean<List<ProduceBean>>> getAiCategoriesLessData();
}
