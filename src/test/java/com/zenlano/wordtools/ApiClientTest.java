package com.zenlano.wordtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.HotSearchBean;
import com.zenlano.wordtools.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import app.net.ApiCallback;
import app.net.ApiClient;
import retrofit2.Call;
import retrofit2.Response;

/** ApiClient hands each answer to exactly one of onSuccess / onBusinessError / onFailure. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /** Remembers which method was called and with what. */
    static class Recorder<T> implements ApiCallback<T> {
        String called;
        Response<T> response;

        @Override
        public void onSuccess(Call<T> call, Response<T> response) {
            called = "success";
            this.response = response;
        }

        @Override
        public void onBusinessError(Call<T> call, Response<T> response) {
            called = "business";
            this.response = response;
        }

        @Override
        public void onFailure(Call<?> call, Throwable t) {
            called = "failure";
        }
    }

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    @Test
    public void okAnswerGoesToOnSuccess() {
        Recorder<BaseResponseBean<HotSearchBean>> r = new Recorder<>();
        ApiClient.getInstance().enqueue(r, ApiClient.getInstance().getApiService().getHotFilesAndWords(), true);
        TestSupport.waitFor(() -> r.called != null);
        assertEquals("success", r.called);
        assertNotNull(r.response.body().getData().getHot_words());
    }

    @Test
    public void codeOtherThan200GoesToOnBusinessErrorWithItsMessage() {
        Recorder<BaseResponseBean<UserBean>> r = new Recorder<>();
        ApiClient.getInstance().enqueue(r, ApiClient.getInstance().getApiService().getUserInfo(), true);
        TestSupport.waitFor(() -> r.called != null);
        assertEquals("business", r.called);
        assertEquals("401", r.response.body().getCode());
        TestSupport.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unreachableServerGoesToOnFailure() throws Exception {
        int closedPort;
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        String base = System.getProperty("wordtools.base_url");
        ApiClient unreachable;
        try {
            System.setProperty("wordtools.base_url", "http://127.0.0.1:" + closedPort + "/");
            unreachable = new ApiClient();
        } finally {
            System.setProperty("wordtools.base_url", base);
        }
        Recorder<BaseResponseBean<HotSearchBean>> r = new Recorder<>();
        unreachable.enqueue(r, unreachable.getApiService().getHotFilesAndWords(), true);
        TestSupport.waitFor(() -> r.called != null);
        assertEquals("failure", r.called);
        TestSupport.waitFor(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
