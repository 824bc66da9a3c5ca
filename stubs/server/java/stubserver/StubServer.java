// Stand-in for the app's backend: a small server on the JDK's HTTP server that answers the endpoints of
// shared/API.md from in-memory state and the seed data (stubserver/seed.json). Identity: header "unique_id".
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final String baseUrl;
    public final State state;
    private final LeanCloudApi leanCloud;

    private StubServer(HttpServer http) {
        this.http = http;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.state = new State(baseUrl);
        this.leanCloud = new LeanCloudApi(state, baseUrl);
    }

    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer s = new StubServer(http);
        http.createContext("/", s::handle);
        http.setExecutor(s.pool);
        http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + s.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- HTTP plumbing ----

    /** One request: path without the leading "/", params from the query and the form or JSON body, caller from the header. */
    static class Req {
        final HttpExchange ex;
        final String path, method;
        final byte[] body;
        final Map<String, List<String>> params = new LinkedHashMap<>();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getRawPath().substring(1);
            this.body = ex.getRequestBody().readAllBytes();
            parse(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (!path.startsWith("api/")) return;
            if (type.contains("x-www-form-urlencoded")) parse(text);
            else if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                    params.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        String p(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }

        long num(String name, long dflt) {
            try {
                return Long.parseLong(p(name).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void sendJson(HttpExchange ex, int code, JsonElement json) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            if (r.path.startsWith("1.1/") || r.path.startsWith("lcfiles/")) leanCloud.handle(r);
            else if (r.path.equals("api/v1/ali/stream_chat") || r.path.equals("api/v2/ali/stream_chat")) streamChat(r);
            else if (r.path.startsWith("api/")) {
                JsonElement data;
                synchronized (state) {
                    data = api(r);
                }
                if (data == null) sendJson(ex, 404, envelope("404", "no such endpoint: " + r.path, null));
                else if (data instanceof JsonObject && ((JsonObject) data).has("code")) sendJson(ex, 200, data);
                else sendJson(ex, 200, envelope("200", "ok", data));
            } else content(r);
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope("500", String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    // ---- API ----

    static final String NOT_LOGGED_IN = "401";

    private JsonObject caller(Req r) {
        return state.user(r.header("unique_id"));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static JsonArray filter(JsonArray list, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (keep.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    static JsonArray page(JsonArray list, long page, long perPage) {
        JsonArray out = new JsonArray();
        for (long i = Math.max(0, (page - 1) * perPage); i < list.size() && out.size() < perPage; i++) out.add(list.get((int) i));
        return out;
    }

    static boolean has(JsonObject o, String field, String keyword) {
        return o.has(field) && o.get(field).toString().contains(keyword);
    }

    /** The data of an endpoint's answer, a whole envelope (JsonObject with "code"), or null for an unknown path. */
    private JsonElement api(Req r) throws Exception {
        String path = r.path.replaceFirst("^api/", "");
        JsonObject user = caller(r);
        JsonObject seed = state.seed;
        switch (path) {
            case "v1/wechat/login": return login(r.p("code"));
            case "v2/new_check_vip": return obj("vip_state", state.vipState);
            case "v1/huawei_activate": return obj("from_toutiao", "no");
            case "v1/activate": return new JsonObject();
            case "v1/toutiao/callback": {
                JsonObject a = obj("action", "toutiao_callback");
                for (String k : new String[]{"price", "userid", "order_id", "platform"}) a.addProperty(k, r.p(k));
                state.actions.add(a);
                return new JsonObject();
            }
            case "v1/feedback": {
                JsonObject f = obj("content", r.p("content"));
                f.addProperty("contact", r.p("contact"));
                f.addProperty("user", user == null ? "" : user.get("unique_id").getAsString());
                state.feedback.add(f);
                return obj("save_result", true);
            }
            case "v2/word/hot_files_and_hot_words": {
                JsonObject o = new JsonObject();
                o.add("hot_words", seed.get("hot_words"));
                o.add("hot_files", templates(seed.getAsJsonArray("hot_file_ids")));
                return o;
            }
            case "v3/ai_write/categories": case "v2/ai_write/categories": {
                JsonArray tags = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("ai_write_tags")) {
                    JsonObject tag = e.getAsJsonObject().deepCopy();
                    tag.add("ai_wirte_categories", filter(seed.getAsJsonArray("ai_write_categories"), c -> tag.get("ids").getAsJsonArray().contains(c.get("id"))));
                    tags.add(tag);
                }
                return tags;
            }
            case "v3/ai_write/random_categories": {
                String ids = "," + r.p("ids") + ",";
                JsonArray fresh = filter(seed.getAsJsonArray("ai_write_categories"), c -> !ids.contains("," + c.get("id") + ","));
                fresh.addAll(filter(seed.getAsJsonArray("ai_write_categories"), c -> ids.contains("," + c.get("id") + ","))); // too few others: fill up with the ones sent
                return page(fresh, 1, 4);
            }
            case "v1/top_image/list": {
                JsonArray images = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("top_images")) {
                    JsonObject img = e.getAsJsonObject().deepCopy();
                    img.add("ai_write_categories", filter(seed.getAsJsonArray("ai_write_categories"), c -> c.get("id").equals(img.get("jump_object_id"))));
                    images.add(img);
                }
                return obj("top_images", images);
            }
            case "v1/ai/search_ai_write_category":
                return obj("ai_write_categories", filter(seed.getAsJsonArray("ai_write_categories"), c -> has(c, "title", r.p("keyword")) || has(c, "introduction", r.p("keyword"))));
            case "v1/settings/change_ai_word_prompt_array": return seed.get("prompts");
            case "v2/hot_templates": {
                JsonObject o = obj("templates", templates(seed.getAsJsonArray("hot_template_ids")));
                o.addProperty("current_page", 1);
                o.addProperty("total_pages", 1);
                return o;
            }
            case "v2/word_categories": case "v3/word/index_categories": {
                JsonArray cats = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("word_categories")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    c.addProperty("logo", baseUrl + "img/" + String.format("%06x", (c.get("id").getAsInt() * 0x2f4b9d) & 0xffffff) + ".png");
                    for (JsonElement child : c.getAsJsonArray("children"))
                        child.getAsJsonObject().add("templates", filter(allTemplates(), t -> t.get("child").equals(child.getAsJsonObject().get("id"))));
                    cats.add(c);
                }
                JsonObject o = obj("categories", cats);
                o.addProperty("total_templates_count", seed.getAsJsonArray("templates").size());
                o.add("today_added_templates_count", seed.get("today_added_templates_count"));
                return o;
            }
            case "v1/templates/search":
                return filter(allTemplates(), t -> has(t, "name", r.p("keyword")) || has(t, "content", r.p("keyword")));
            case "v1/get_template_info": {
                JsonObject t = template(r.num("id", 0));
                if (t == null) return envelope("404", "no such template", null);
                t.add("related_templates", page(filter(allTemplates(), o -> o.get("child").equals(t.get("child")) && !o.get("id").equals(t.get("id"))), 1, 4));
                return obj("template", t);
            }
            case "v1/user_files/log_action": case "v1/demo_file_resources/log_download": {
                JsonObject a = obj("action", path.contains("log_action") ? r.p("action_name") : "download");
                a.addProperty("id", path.contains("log_action") ? r.p("template_id") : r.p("demo_file_resource_id"));
                a.addProperty("user", user == null ? "" : user.get("unique_id").getAsString());
                state.actions.add(a);
                return new JsonObject();
            }
            case "v1/demo_file_resource_categories": return seed.get("material_categories");
            case "v1/demo_file_resources/search":
                return filter(materials(), m -> has(m, "title", r.p("keyword")) || has(m, "file_names", r.p("keyword")));
            case "v1/demo_files/search": {
                JsonArray files = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("demo_files")) {
                    JsonObject f = e.getAsJsonObject().deepCopy();
                    f.addProperty("file_url", baseUrl + "demo/" + f.get("id") + ".docx");
                    if (has(f, "title", r.p("keyword")) || has(f, "content", r.p("keyword"))) files.add(f);
                }
                return files;
            }
            case "v1/word/products": return seed.get("products");
            case "v1/nicknames": return obj("notices", seed.get("notices"));
            case "v1/tencent/ocr_text": return Render.ocr(Base64.getMimeDecoder().decode(r.p("image_base64_data")));
        }
        if (path.startsWith("v2/category/")) {
            String id = path.split("/")[2];
            StringBuilder ids = new StringBuilder("," + id + ",");
            for (JsonElement c : seed.getAsJsonArray("word_categories"))
                if (c.getAsJsonObject().get("id").getAsString().equals(id))
                    for (JsonElement child : c.getAsJsonObject().getAsJsonArray("children")) ids.append(child.getAsJsonObject().get("id")).append(',');
            JsonArray list = filter(allTemplates(), t -> ids.indexOf("," + t.get("child") + ",") >= 0);
            JsonObject o = obj("templates", page(list, r.num("page", 1), r.num("per_page", 20)));
            o.addProperty("current_page", r.num("page", 1));
            o.addProperty("total_pages", (list.size() + r.num("per_page", 20) - 1) / r.num("per_page", 20));
            return o;
        }
        if (path.startsWith("v1/demo_file_resource_categories/")) {
            String id = path.split("/")[2];
            JsonObject cat = filter(seed.getAsJsonArray("material_categories"), c -> c.get("id").getAsString().equals(id)).get(0).getAsJsonObject().deepCopy();
            cat.add("demo_file_resources", page(filter(materials(), m -> m.get("category").getAsString().equals(id)), r.num("page", 1), r.num("per_page", 10)));
            return cat;
        }
        if (user == null) return envelope(NOT_LOGGED_IN, "请先登录", null);
        switch (path) {
            case "v1/android/get_user_info": return user;
            case "v1/wechat/delete": {
                String uid = user.get("unique_id").getAsString();
                state.users.remove(uid);
                state.userByCode.values().remove(uid);
                return new JsonObject();
            }
            case "v1/my_last_ai_word_record": {
                JsonObject last = null;
                for (JsonObject list : myChatLists(user, c -> true))
                    for (JsonElement rec : list.getAsJsonArray("ai_word_records"))
                        if (last == null || rec.getAsJsonObject().get("id").getAsLong() > last.get("id").getAsLong()) last = rec.getAsJsonObject();
                return last == null ? com.google.gson.JsonNull.INSTANCE : last;
            }
            case "v1/my_chat_lists":
                return chatListsAnswer(myChatLists(user, c -> r.p("category_type").isEmpty() || categoryId(c) == r.num("category_id", -1)), 1, Long.MAX_VALUE);
            case "v1/my_chat_lists_with_ai_category":
                return chatListsAnswer(myChatLists(user, c -> categoryId(c) != 0), r.num("page", 1), r.num("per_page", 20));
            case "v1/my_chat_lists_without_ai_category":
                return chatListsAnswer(myChatLists(user, c -> categoryId(c) == 0), r.num("page", 1), r.num("per_page", 20));
            case "v1/delete_my_chat_lists": {
                for (String id : r.params.getOrDefault("ids[]", List.of()))
                    state.chatLists.values().removeIf(c -> c.get("id").getAsString().equals(id) && c.get("account_id").equals(user.get("id")));
                return new JsonObject();
            }
            case "v1/my_ai_word_records/mark_copy": {
                List<String> ids = r.params.getOrDefault("ids[]", List.of());
                for (JsonObject list : myChatLists(user, c -> true))
                    for (JsonElement rec : list.getAsJsonArray("ai_word_records"))
                        if (ids.contains(rec.getAsJsonObject().get("id").getAsString())) rec.getAsJsonObject().addProperty("copied", true);
                return new JsonObject();
            }
            case "v1/file/create_blank_doc_file": return newDoc(user, "空白文档", "docx", "");
            case "v1/file/create": {
                JsonObject t = template(r.num("template_id", 0));
                return t == null ? envelope("404", "no such template", null) : newDoc(user, t.get("name").getAsString(), "docx", t.get("content").getAsString());
            }
            case "v1/file/create_from_url": {
                byte[] bytes = content(r.p("file_url"));
                String text = bytes != null ? Render.text(bytes) : "";
                if (bytes == null) return envelope("400", "file_url not found", null);
                JsonObject doc = newDoc(user, r.p("name"), "docx", text);
                if (!r.p("demo_file_id").isEmpty()) doc.addProperty("demo_file_id", r.num("demo_file_id", 0)); // the sample essay it came from
                if (!r.p("ai_word_record_id").isEmpty()) doc.addProperty("ai_word_record_id", r.num("ai_word_record_id", 0)); // the AI answer it came from
                return doc;
            }
            case "v1/file/list": {
                JsonArray list = new JsonArray();
                for (JsonObject d : state.docs.values()) if (d.get("user_id").getAsString().equals(user.get("id").getAsString())) list.add(d);
                JsonArray newestFirst = new JsonArray();
                for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
                return newestFirst;
            }
        }
        if (path.startsWith("v1/my_chat_lists/")) {
            JsonObject list = state.chatLists.get(Long.parseLong(path.substring("v1/my_chat_lists/".length())));
            return list == null || !list.get("account_id").equals(user.get("id")) ? envelope("404", "no such chat list", null) : list;
        }
        if (path.startsWith("v1/file/")) {
            JsonObject doc = state.docs.get(r.p("unique_id"));
            if (doc == null || !doc.get("user_id").getAsString().equals(user.get("id").getAsString())) return envelope("404", "no such file", null);
            String uid = doc.get("unique_id").getAsString();
            switch (path) {
                case "v1/file/info": settle(doc); return doc;
                case "v1/file/save":
                    doc.addProperty("save_requested", System.currentTimeMillis());
                    doc.addProperty("save_success", "false");
                    settle(doc);
                    return new JsonObject();
                case "v1/file/rename": doc.addProperty("name", r.p("new_name")); doc.addProperty("updated_time", now()); return doc;
                case "v1/file/copy": return newDoc(user, doc.get("name").getAsString() + "(副本)", doc.get("file_type").getAsString(), state.docText.get(uid));
                case "v1/file/delete": state.docs.remove(uid); state.docText.remove(uid); return new JsonObject();
                case "v1/file/convert_to_pdf":
                    return doc.get("file_type").getAsString().equals("pdf") ? doc : newDoc(user, doc.get("name").getAsString(), "pdf", state.docText.get(uid));
            }
        }
        switch (path) {
            case "v1/alipay/unifiedorder": case "v1/alipay/cycle_pay": case "v1/wechat/unifiedorder": {
                JsonObject product = product(r.p("product_unique_id"));
                if (product == null) return envelope("404", "no such product", null);
                String no = "SO" + now() + state.nextId();
                boolean wechat = path.startsWith("v1/wechat");
                State.Order order = new State.Order(no, wechat ? "wx" + no : null, r.p("product_unique_id"), user.get("unique_id").getAsString());
                state.orders.put(no, order);
                if (wechat) {
                    state.orders.put(order.prepayId, order);
                    JsonObject pay = obj("appid", "wx0000000000000000");
                    pay.addProperty("partnerid", "1900000000");
                    pay.addProperty("prepayid", order.prepayId);
                    pay.addProperty("package", "Sign=WXPay");
                    pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                    pay.addProperty("timestamp", String.valueOf(now()));
                    pay.addProperty("sign", "UNSIGNED");
                    pay.addProperty("out_trade_no", no);
                    return pay;
                }
                JsonObject biz = obj("out_trade_no", no);
                biz.add("total_amount", product.get("price"));
                biz.add("subject", product.get("name"));
                biz.addProperty("product_code", path.endsWith("cycle_pay") ? "CYCLE_PAY_AUTH" : "QUICK_MSECURITY_PAY");
                JsonObject env = envelope("200", "ok", new com.google.gson.JsonPrimitive("app_id=stub&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                        + java.net.URLEncoder.encode(GSON.toJson(biz), StandardCharsets.UTF_8) + "&sign=UNSIGNED"));
                env.addProperty("out_trade_no", no);
                return env;
            }
            case "v1/alipay/check_order_state": case "v1/wechat/check_order_state": {
                State.Order order = state.orders.get(r.p(path.startsWith("v1/alipay") ? "out_trade_no" : "prepay_id"));
                if (order == null) return envelope("404", "no such order", null);
                if (order.paid && !order.applied) applyPaidOrder(order);
                return obj("state", order.paid ? "支付成功" : "未支付");
            }
        }
        return null;
    }

    static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, GSON.toJsonTree(value));
        return o;
    }

    private JsonObject login(String code) {
        if (code.trim().isEmpty()) return envelope("400", "code无效，请重新授权", null); // as WeChat's oauth2 answers an invalid code
        String uid = state.userByCode.get(code);
        if (uid != null && state.users.containsKey(uid)) return state.users.get(uid);
        long id = state.nextId();
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("unique_id", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("wechat_openid", "o" + Integer.toHexString(code.hashCode()));
        u.addProperty("wechat_nickname", "微信用户" + id);
        u.addProperty("wechat_avatar_url", baseUrl + "img/" + String.format("%06x", (int) (id * 0x5a3c9) & 0xffffff) + ".png");
        u.addProperty("mobile", "");
        u.addProperty("device_id", "");
        u.addProperty("vip_expire_time", 0);
        int free = state.seed.get("free_uses").getAsInt();
        u.addProperty("free_use_times", free);
        u.addProperty("free_talk_free_use_times", free);
        u.addProperty("ai_category_free_use_times", free);
        u.add("bought_products", new JsonArray());
        state.users.put(u.get("unique_id").getAsString(), u);
        state.userByCode.put(code, u.get("unique_id").getAsString());
        return u;
    }

    private void applyPaidOrder(State.Order order) {
        order.applied = true;
        JsonObject u = state.users.get(order.userUniqueId);
        JsonObject product = product(order.productUniqueId);
        if (u == null || product == null) return;
        long from = Math.max(now(), u.get("vip_expire_time").getAsLong());
        u.addProperty("vip_expire_time", from + product.get("days").getAsLong() * 86400);
        JsonObject bought = obj("id", state.nextId());
        bought.addProperty("pay_platform", order.prepayId != null ? "wechat" : "alipay");
        bought.addProperty("pay_time", now());
        bought.addProperty("state", "支付成功");
        bought.add("product", product);
        u.getAsJsonArray("bought_products").add(bought);
    }

    private JsonObject product(String uniqueId) {
        for (Map.Entry<String, JsonElement> e : state.seed.getAsJsonObject("products").entrySet())
            for (JsonElement p : e.getValue().getAsJsonArray())
                if (p.getAsJsonObject().get("product_unique_id").getAsString().equals(uniqueId)) return p.getAsJsonObject();
        return null;
    }

    // ---- templates, materials ----

    private JsonArray allTemplates() {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.seed.getAsJsonArray("templates")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            String img = baseUrl + "img/" + t.remove("color").getAsString() + ".png";
            t.addProperty("image", img);
            t.addProperty("big_image", img);
            JsonArray previews = new JsonArray();
            for (long page = 0; page <= t.get("id").getAsLong() % 3; page++) previews.add(img); // 1 to 3 preview pages
            t.add("preview_images", previews);
            t.addProperty("view_count", t.get("use_count").getAsInt() * 3);
            t.addProperty("url", baseUrl + "tpl/" + t.get("id") + ".docx");
            out.add(t);
        }
        return out;
    }

    private JsonObject template(long id) {
        JsonArray t = filter(allTemplates(), o -> o.get("id").getAsLong() == id);
        return t.size() == 0 ? null : t.get(0).getAsJsonObject();
    }

    private JsonArray templates(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) out.add(template(id.getAsLong()));
        return out;
    }

    private JsonArray materials() {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.seed.getAsJsonArray("materials")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("download_url", baseUrl + "material/" + m.get("id") + ".docx");
            out.add(m);
        }
        return out;
    }

    // ---- chat ----

    static long categoryId(JsonObject chatList) {
        return chatList.get("category").isJsonNull() ? 0 : chatList.getAsJsonObject("category").get("id").getAsLong();
    }

    private List<JsonObject> myChatLists(JsonObject user, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : state.chatLists.values()) if (c.get("account_id").equals(user.get("id")) && keep.test(c)) out.add(c);
        out.sort(Comparator.comparingLong((JsonObject c) -> c.get("id").getAsLong()).reversed());
        return out;
    }

    private static JsonArray chatListsAnswer(List<JsonObject> lists, long page, long perPage) {
        JsonArray out = new JsonArray();
        for (JsonObject c : lists) out.add(c);
        return page(out, page, perPage);
    }

    /** The answer's text: composed from the ask, the form (category) and the earlier messages (no language model here). */
    static String compose(String ask, JsonObject category, JsonArray earlier) {
        String topic = ask.length() > 24 ? ask.substring(0, 24) + "…" : ask;
        StringBuilder sb = new StringBuilder();
        if (category != null) sb.append("【").append(category.get("title").getAsString()).append("】\n");
        sb.append("你的要求是：“").append(ask).append("”。\n");
        if (earlier.size() > 0) {
            String prev = earlier.get(earlier.size() - 1).getAsJsonObject().get("content").getAsString();
            sb.append("接着前面的").append(earlier.size()).append("条消息（上一条说到“")
                    .append(prev.length() > 16 ? prev.substring(0, 16) + "…" : prev).append("”），继续回答。\n");
        }
        sb.append("一、围绕“").append(topic).append("”，先说清楚目的和背景。\n")
                .append("二、再把“").append(topic).append("”分成几个要点，逐条展开，每条配一个具体的例子。\n")
                .append("三、最后总结“").append(topic).append("”的关键，给出可以马上去做的下一步。");
        return sb.toString();
    }

    private void streamChat(Req r) throws Exception {
        boolean v2 = r.path.startsWith("api/v2");
        HttpExchange ex = r.ex;
        String ask = r.p("ask");
        String flag = v2 ? "政治" : "敏感";
        JsonArray earlier = r.p("pre_chat_messages").startsWith("[") ? JsonParser.parseString(r.p("pre_chat_messages")).getAsJsonArray() : new JsonArray();
        String answer;
        synchronized (state) {
            JsonObject user = caller(r);
            if (user == null) {
                for (JsonObject u : state.users.values()) if (u.get("id").getAsString().equals(r.p("account_id"))) user = u;
            }
            if (user == null) {
                sendJson(ex, 200, envelope(NOT_LOGGED_IN, "请先登录", null));
                return;
            }
            if (ask.contains(flag)) {
                // The app's stream callbacks take a first line holding this word as a refusal.
                sendJson(ex, 200, envelope("400", v2 ? "问题涉及政治话题，无法回答" : "输入内容含有敏感词汇", null));
                return;
            }
            long categoryId = r.num("ai_category_id", 0);
            JsonObject category = null;
            for (JsonElement c : state.seed.getAsJsonArray("ai_write_categories"))
                if (c.getAsJsonObject().get("id").getAsLong() == categoryId) category = c.getAsJsonObject();
            if (category == null && categoryId != 0) category = obj("title", "AI写作");
            answer = compose(ask, category, earlier);
            JsonObject list = state.chatLists.get(r.num("chat_list_id", -1));
            if (list == null || !list.get("account_id").equals(user.get("id"))) {
                list = obj("id", state.nextId());
                list.add("account_id", user.get("id"));
                list.addProperty("created_at", now());
                JsonObject cat = null;
                if (categoryId != 0) {
                    cat = obj("id", categoryId);
                    cat.add("name", category.get("title"));
                }
                list.add("category", cat);
                list.add("ai_word_records", new JsonArray());
                state.chatLists.put(list.get("id").getAsLong(), list);
            }
            JsonObject rec = obj("id", state.nextId());
            rec.add("account_id", user.get("id"));
            rec.add("account_avatar", user.get("wechat_avatar_url"));
            rec.addProperty("ask", ask);
            rec.addProperty("answer", answer);
            rec.addProperty("created_at", now());
            rec.add("chat_list", obj("id", list.get("id")));
            rec.add("category", list.get("category"));
            list.getAsJsonArray("ai_word_records").add(rec);
            if (list.getAsJsonArray("ai_word_records").size() == 1) list.add("first_ai_word_record", rec);
            String counter = v2 ? "free_talk_free_use_times" : "ai_category_free_use_times";
            if (user.get("vip_expire_time").getAsLong() <= now() && user.get(counter).getAsInt() > 0)
                user.addProperty(counter, user.get(counter).getAsInt() - 1);
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            for (int i = 0; i < answer.length(); i += 6) {
                out.write(chunk(answer.substring(i, Math.min(answer.length(), i + 6)), null));
                out.flush();
                Thread.sleep(15);
            }
            out.write(chunk("", "stop"));
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        }
    }

    static byte[] chunk(String content, String finish) {
        JsonObject choice = obj("delta", obj("content", content));
        choice.addProperty("finish_reason", finish);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        return ("data: " + GSON.toJson(obj("choices", choices)) + "\n\n").getBytes(StandardCharsets.UTF_8);
    }

    // ---- documents ----

    private JsonObject newDoc(JsonObject user, String name, String type, String text) {
        String uid = UUID.randomUUID().toString().replace("-", "");
        JsonObject d = obj("record_id", state.nextId());
        d.addProperty("unique_id", uid);
        d.addProperty("user_id", user.get("id").getAsString());
        d.addProperty("file_id", String.valueOf(state.nextId()));
        d.addProperty("name", name);
        d.addProperty("file_type", type);
        d.addProperty("url", baseUrl + "files/" + uid + "." + type);
        d.addProperty("edit_url", baseUrl + "officepage/edit.html?id=" + uid);
        d.addProperty("can_edit", !type.equals("pdf"));
        d.addProperty("created_time", now());
        d.addProperty("updated_time", now());
        d.addProperty("file_size", text.getBytes(StandardCharsets.UTF_8).length);
        d.addProperty("save_success", "true");
        state.docs.put(uid, d);
        state.docText.put(uid, text);
        return d;
    }

    /**
     * save_success turns "true" once the latest text is stored: when the editor page's saveFile() text arrived
     * (shortly before or after file/save), or 2 s after file/save when no new text came (nothing to store).
     */
    private static void settle(JsonObject doc) {
        if (!doc.has("save_requested") || doc.get("save_success").getAsString().equals("true")) return;
        long asked = doc.get("save_requested").getAsLong(), texted = doc.has("text_saved") ? doc.get("text_saved").getAsLong() : 0;
        if (texted >= asked - 5000 || System.currentTimeMillis() - asked > 2000) doc.addProperty("save_success", "true");
    }

    /** Bytes this server serves at the URL or path (documents, templates, demo files, LeanCloud files), or null. */
    byte[] content(String url) throws Exception {
        String path = url.startsWith(baseUrl) ? url.substring(baseUrl.length()) : url.replaceFirst("^/", "");
        path = path.replaceFirst("[?#].*", "");
        String[] parts = path.split("/");
        if (parts.length != 2) return null;
        String name = parts[1].replaceFirst("\\.[a-z]+$", "");
        synchronized (state) {
            switch (parts[0]) {
                case "files": {
                    String text = state.docText.get(name);
                    return text == null ? null : parts[1].endsWith(".pdf") ? Render.pdf(text) : Render.docx(text);
                }
                case "tpl": {
                    JsonObject t = template(Long.parseLong(name));
                    return t == null ? null : Render.docx(t.get("content").getAsString());
                }
                case "demo": case "material": {
                    JsonArray list = parts[0].equals("demo") ? state.seed.getAsJsonArray("demo_files") : materials();
                    JsonArray found = filter(list, o -> o.get("id").getAsString().equals(name));
                    if (found.size() == 0) return null;
                    JsonObject o = found.get(0).getAsJsonObject();
                    return Render.docx(o.get("title").getAsString() + "\n" + (o.has("content") ? o.get("content").getAsString() : String.join("\n", GSON.fromJson(o.get("file_names"), String[].class))));
                }
                case "lcfiles": return state.lcFiles.get(parts[1]);
            }
        }
        return null;
    }

    /** Everything that is not api/ or LeanCloud: files, images, the editor page and its save, the web pages. */
    private void content(Req r) throws Exception {
        HttpExchange ex = r.ex;
        String path = r.path;
        if (path.startsWith("img/")) {
            send(ex, 200, "image/png", Render.png(path.substring(4).replace(".png", "")));
            return;
        }
        if (path.equals("officepage/edit.html") || path.equals("word2/edit.html")) {
            String uid = r.p("id");
            String name, text;
            synchronized (state) {
                JsonObject d = state.docs.get(uid);
                name = d == null ? null : d.get("name").getAsString();
                text = state.docText.get(uid);
            }
            if (name == null) send(ex, 404, "text/html; charset=utf-8", Render.page("文档不存在", "").getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "text/html; charset=utf-8", Render.editor(uid, name, text).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("editor_save/")) {
            synchronized (state) {
                String uid = path.substring("editor_save/".length());
                JsonObject d = state.docs.get(uid);
                if (d != null) {
                    state.docText.put(uid, new String(r.body, StandardCharsets.UTF_8));
                    d.addProperty("text_saved", System.currentTimeMillis());
                    d.addProperty("updated_time", now());
                    d.addProperty("file_size", r.body.length);
                    settle(d);
                }
                sendJson(ex, d == null ? 404 : 200, envelope(d == null ? "404" : "200", "ok", new JsonObject()));
            }
            return;
        }
        JsonElement page = state.seed.getAsJsonObject("pages").get(path);
        if (page != null) {
            JsonArray p = page.getAsJsonArray();
            send(ex, 200, "text/html; charset=utf-8", Render.page(p.get(0).getAsString(), "<p>" + Render.esc(p.get(1).getAsString()) + "</p>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes = content(path);
        if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".docx") && !path.startsWith("lcfiles/")
                ? "application/vnd.openxmlformats-officedocument.wordprocessingml.document" : "application/octet-stream", bytes);
    }
}
