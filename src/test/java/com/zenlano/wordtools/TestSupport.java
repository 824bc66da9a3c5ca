package com.zenlano.wordtools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.ui.activity.SplashActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.display.ChatClient;
import app.display.HttpConfig;
import app.net.ApiClient;
import app.util.CommonUtils;
import okhttp3.OkHttpClient;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import stubserver.StubServer;

/**
 * What the tests share: the backend stand-in on the loopback port of the base-URL setting
 * (surefire sets it), waiting with the main looper running, and a user made by test code.
 */
public final class TestSupport {
    private static final String OWNER = "wordtools.stubserver.stopper";
    private static StubServer server;
    private static Runnable stopper;
    private static Application watched;

    private TestSupport() {
    }

    /**
     * The stand-in of this test sandbox. Test classes with another Robolectric configuration run in
     * another sandbox (own copies of these classes): the stand-in started there holds the port, so
     * it is stopped first (through the JVM-wide stopper kept under OWNER) and a fresh one started.
     */
    public static synchronized StubServer server() {
        if (server == null || System.getProperties().get(OWNER) != stopper) {
            Object other = System.getProperties().get(OWNER);
            if (other instanceof Runnable) {
                ((Runnable) other).run();
            }
            try {
                server = StubServer.start(URI.create(ApiClient.getBaseUrl()).getPort());
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
            StubServer started = server;
            stopper = started::stop;
            System.getProperties().put(OWNER, stopper);
        }
        return server;
    }

    /**
     * Forgets the user that an earlier test saved, once the answers still on their way have arrived
     * (a late user refresh would save it again), and from now on notes the activities the test opens.
     */
    public static void logout() {
        drain();
        Application app = RuntimeEnvironment.getApplication();
        if (watched != app) {
            watched = app;
            app.registerActivityLifecycleCallbacks(new OpenActivities());
        }
        CommonUtils.saveUser(null, false);
    }

    /**
     * For @After: lets the answers to the test's requests arrive and destroys the activities it left
     * open. Else an answer would run in the next test (saving a user after its logout, laying out an
     * old screen before the new application is ready), and an open screen would go on reacting to
     * EventBus events and timers there.
     */
    public static void settle() {
        drain();
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        for (Activity activity : new ArrayList<>(OpenActivities.open)) {
            Lifecycle.State state = activity instanceof LifecycleOwner
                    ? ((LifecycleOwner) activity).getLifecycle().getCurrentState() : Lifecycle.State.RESUMED;
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                instrumentation.callActivityOnPause(activity);
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                instrumentation.callActivityOnStop(activity);
            }
            instrumentation.callActivityOnDestroy(activity);
        }
        OpenActivities.open.clear();
        drain();
    }

    private static void drain() {
        waitFor(() -> pendingCalls() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The activities created and not yet destroyed since the application's first logout(). */
    private static final class OpenActivities implements Application.ActivityLifecycleCallbacks {
        static final Set<Activity> open = new LinkedHashSet<>();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            open.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            open.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }

    /** Calls not yet answered of the app's HTTP clients: ApiClient's and the stream ones. */
    private static int pendingCalls() {
        List<OkHttpClient> clients = Arrays.asList(ApiClient.getInstance().client, HttpConfig.httpClient, ChatClient.httpClient);
        int n = 0;
        for (OkHttpClient client : clients) {
            if (client != null) {
                n += client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount();
            }
        }
        return n;
    }

    /** Runs the main looper until the condition holds, for at most 15 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The app's later start (privacy agreed before) with AppLog's experiment ab_new_creation at
     * group: SplashActivity until it opens MainActivity, whose intent is returned.
     */
    public static Intent startInGroup(int group) {
        CommonUtils.versionControl = null;
        System.setProperty("applog.ab.ab_new_creation", String.valueOf(group));
        try {
            MMKV.defaultMMKV().encode("CACHE_USER_HINT_TAG", true);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor(() -> CommonUtils.versionControl != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
            return shadowOf(splash).getNextStartedActivity();
        } finally {
            System.clearProperty("applog.ab.ab_new_creation");
        }
    }

    /** Logs in at the stand-in with a WeChat code and saves the user as the app does. */
    public static UserBean login(String code) {
        JsonObject data = post("api/v1/wechat/login", "code=" + code).getAsJsonObject("data");
        UserBean user = new Gson().fromJson(data, UserBean.class);
        CommonUtils.saveUser(user, false);
        return user;
    }

    /** Test code alone makes a user VIP: the stand-in's record and the saved copy. */
    public static void makeVip(UserBean user) {
        long expire = System.currentTimeMillis() / 1000 + 30L * 24 * 3600;
        server().state().user(user.unique_id).addProperty("vip_expire_time", expire);
        user.vip_expire_time = expire;
        CommonUtils.saveUser(user, false);
    }

    public static JsonObject post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
