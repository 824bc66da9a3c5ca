// Stand-in for the app's backend: the state the stand-in server keeps in memory while it runs.
// Tests change it directly (e.g. users.get(uid).addProperty("vip_expire_time", t), lastOrder().paid = true, vipState = 1).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class State {
    /** Users by unique_id (UserBean fields). */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** unique_id of the user created for each WeChat login code. */
    public final Map<String, String> userByCode = new LinkedHashMap<>();
    /** Chat lists by id: id, account_id, created_at, category, ai_word_records[]. */
    public final Map<Long, JsonObject> chatLists = new LinkedHashMap<>();
    /** Documents by unique_id (MyExcelBean fields) and their text. */
    public final Map<String, JsonObject> docs = new LinkedHashMap<>();
    public final Map<String, String> docText = new LinkedHashMap<>();
    /** Orders by out_trade_no (and WeChat ones also by prepay id). */
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    /** Logged actions: user_files/log_action, demo_file_resources/log_download and toutiao/callback (purchase reports). */
    public final List<JsonObject> actions = new ArrayList<>();
    /** LeanCloud objects by class name, then objectId; uploaded LeanCloud files by key. */
    public final Map<String, Map<String, JsonObject>> lcObjects = new LinkedHashMap<>();
    public final Map<String, byte[]> lcFiles = new LinkedHashMap<>();
    /** The seed data (stubserver/seed.json) with "{base}" replaced by the server's base URL. */
    public final JsonObject seed;
    /** api/v2/new_check_vip's vip_state: from the seed, 0 by default. */
    public volatile int vipState;
    final AtomicLong ids = new AtomicLong(10000);

    public static class Order {
        public final String outTradeNo, prepayId, productUniqueId, userUniqueId;
        /** Only a test sets this; the server answers every order unpaid. */
        public volatile boolean paid;
        boolean applied;

        Order(String outTradeNo, String prepayId, String productUniqueId, String userUniqueId) {
            this.outTradeNo = outTradeNo;
            this.prepayId = prepayId;
            this.productUniqueId = productUniqueId;
            this.userUniqueId = userUniqueId;
        }
    }

    State(String baseUrl) {
        try (InputStreamReader r = new InputStreamReader(State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[8192];
            for (int n; (n = r.read(buf)) > 0; ) sb.append(buf, 0, n);
            seed = JsonParser.parseString(sb.toString().replace("{base}", baseUrl)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
        vipState = seed.get("vip_state").getAsInt();
    }

    public synchronized JsonObject user(String uniqueId) {
        return uniqueId == null ? null : users.get(uniqueId);
    }

    /** The order created last, or null. */
    public synchronized Order lastOrder() {
        Order last = null;
        for (Order o : orders.values()) last = o;
        return last;
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    JsonArray seedArray(String name) {
        return seed.getAsJsonArray(name);
    }
}
