package app.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.display.ToastUtils;

import com.zenlano.wordtools.bean.BaseResponseBean;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. Every request carries the identity header of HeaderHelper;
 * answers are handed to the ApiCallback on the main thread.
 */
public class ApiClient {
    public static volatile ApiClient instance;

    public final ApiService apiService;
    public final OkHttpClient client;

    /**
     * The backend base URL, the app's one setting for it (JVM/system property wordtools.base_url).
     * It must end with "/".
     */
    public static String getBaseUrl() {
        return System.getProperty("wordtools.base_url", "https://api.example/");
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public ApiClient() {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    HeaderHelper.getInstance().addHeaders(builder);
                    return chain.proceed(builder.build());
                })
                .build();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public ApiService getApiService() {
        return apiService;
    }

    public ApiService getService() {
        return apiService;
    }

    /**
     * onSuccess: HTTP 2xx whose BaseResponseBean is successful; onBusinessError: any other answer
     * (callbacks treat HTTP 201 there as success with data); onFailure: network or parse error.
     */
    public <T> void enqueue(ApiCallback<T> apiCallback, Call<T> call, boolean showErrorToast) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                boolean ok = response.isSuccessful()
                        && (!(body instanceof BaseResponseBean) || ((BaseResponseBean<?>) body).isSuccessful());
                if (ok) {
                    apiCallback.onSuccess(call, response);
                    return;
                }
                if (showErrorToast && response.code() != 201 && body instanceof BaseResponseBean
                        && !TextUtils.isEmpty(((BaseResponseBean<?>) body).getMsg())) {
                    ToastUtils.showToast(((BaseResponseBean<?>) body).getMsg(), Toast.LENGTH_SHORT);
                }
                apiCallback.onBusinessError(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (showErrorToast) {
                    ToastUtils.showToast("网络异常，请稍后重试", Toast.LENGTH_SHORT);
                }
                apiCallback.onFailure(call, t);
            }
        });
    }

    public <T> void request(ApiCallback<T> apiCallback, Call<T> call, boolean showErrorToast) {
        enqueue(apiCallback, call, showErrorToast);
    }
}
