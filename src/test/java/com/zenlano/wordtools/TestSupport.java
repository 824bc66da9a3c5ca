package com.zenlano.wordtools;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenlano.wordtools.bean.UserBean;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.net.ApiClient;
import app.util.CommonUtils;
import stubserver.StubServer;

/**
 * What the tests share: the backend stand-in on the loopback port of the base-URL setting
 * (surefire sets it), waiting with the main looper running, and a user made by test code.
 */
public final class TestSupport {
    private static final String OWNER = "wordtools.stubserver.stopper";
    private static StubServer server;
    private static Runnable stopper;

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

    /** Forgets the user that an earlier test saved. */
    public static void logout() {
        CommonUtils.saveUser(null, false);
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
