// Stand-in for the app's backend: the part of LeanCloud's REST API (1.1/...) that the LeanCloud storage SDK
// calls for LCFile uploads (fileTokens, an "s3" PUT to lcfiles/{key}, fileCallback) and LCObject/LCQuery.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class LeanCloudApi {
    private final State state;
    private final String baseUrl;

    LeanCloudApi(State state, String baseUrl) {
        this.state = state;
        this.baseUrl = baseUrl;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    private static String date() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now());
    }

    void handle(StubServer.Req r) throws Exception {
        synchronized (state) {
            JsonElement answer = answer(r);
            if (answer == null) {
                JsonObject err = StubServer.obj("code", 101);
                err.addProperty("error", "Could not find object: " + r.path);
                StubServer.sendJson(r.ex, 404, err);
            } else if (answer.isJsonPrimitive()) {
                byte[] bytes = state.lcFiles.get(answer.getAsString());
                StubServer.send(r.ex, 200, "application/octet-stream", bytes);
            } else StubServer.sendJson(r.ex, r.method.equals("POST") && r.path.startsWith("1.1/classes/") ? 201 : 200, answer);
        }
    }

    private JsonElement answer(StubServer.Req r) {
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        JsonObject body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        String[] p = r.path.split("/");
        if (p[0].equals("lcfiles") && p.length == 2) {
            if (r.method.equals("PUT")) {
                state.lcFiles.put(p[1], r.body);
                return new JsonObject();
            }
            return state.lcFiles.containsKey(p[1]) ? new com.google.gson.JsonPrimitive(p[1]) : null;
        }
        if (r.path.equals("1.1/fileTokens")) {
            String name = body.has("name") ? body.get("name").getAsString() : "file";
            String id = newId();
            String key = id + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            JsonObject file = StubServer.obj("objectId", id);
            file.addProperty("name", name);
            file.addProperty("key", key);
            file.addProperty("url", baseUrl + "lcfiles/" + key);
            file.addProperty("mime_type", body.has("mime_type") ? body.get("mime_type").getAsString() : "application/octet-stream");
            file.add("metaData", body.has("metaData") ? body.get("metaData") : new JsonObject());
            file.addProperty("createdAt", date());
            file.addProperty("updatedAt", file.get("createdAt").getAsString());
            objects("_File").put(id, file);
            JsonObject token = file.deepCopy();
            token.addProperty("token", "stub-" + id);
            token.addProperty("upload_url", baseUrl + "lcfiles/" + key);
            token.addProperty("provider", "s3");
            token.addProperty("bucket", "stub");
            return token;
        }
        if (r.path.equals("1.1/fileCallback")) return new JsonObject();
        if (p.length >= 3 && (p[1].equals("classes") || p[1].equals("files"))) {
            Map<String, JsonObject> objects = objects(p[1].equals("files") ? "_File" : p[2]);
            String id = p[1].equals("files") ? p[2] : p.length > 3 ? p[3] : null;
            if (id == null && r.method.equals("POST")) {
                JsonObject o = StubServer.obj("objectId", newId());
                o.addProperty("createdAt", date());
                o.addProperty("updatedAt", o.get("createdAt").getAsString());
                apply(o, body);
                objects.put(o.get("objectId").getAsString(), o);
                return o;
            }
            if (id == null) return query(objects, r);
            JsonObject o = objects.get(id);
            if (o == null) return null;
            switch (r.method) {
                case "PUT":
                    apply(o, body);
                    o.addProperty("updatedAt", date());
                    return o;
                case "DELETE":
                    objects.remove(id);
                    return new JsonObject();
                default:
                    return o;
            }
        }
        return null;
    }

    private Map<String, JsonObject> objects(String className) {
        return state.lcObjects.computeIfAbsent(className, k -> new LinkedHashMap<>());
    }

    /** Plain values are set; {"__op":"Delete"} removes a field; {"__op":"Increment"} adds. */
    private static void apply(JsonObject o, JsonObject changes) {
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            JsonElement v = e.getValue();
            String op = v.isJsonObject() && v.getAsJsonObject().has("__op") ? v.getAsJsonObject().get("__op").getAsString() : null;
            if (op == null) o.add(e.getKey(), v);
            else if (op.equals("Delete")) o.remove(e.getKey());
            else if (op.equals("Increment"))
                o.addProperty(e.getKey(), (o.has(e.getKey()) ? o.get(e.getKey()).getAsDouble() : 0) + v.getAsJsonObject().get("amount").getAsDouble());
        }
    }

    /** where (equality on fields), order ("-field" descending, comma list), skip, limit, count. */
    private static JsonObject query(Map<String, JsonObject> objects, StubServer.Req r) {
        JsonObject where = r.p("where").isEmpty() ? new JsonObject() : JsonParser.parseString(r.p("where")).getAsJsonObject();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : objects.values()) {
            boolean keep = true;
            for (Map.Entry<String, JsonElement> w : where.entrySet()) {
                JsonElement want = w.getValue().isJsonObject() && w.getValue().getAsJsonObject().has("$eq") ? w.getValue().getAsJsonObject().get("$eq") : w.getValue();
                keep &= o.has(w.getKey()) && same(o.get(w.getKey()), want);
            }
            if (keep) found.add(o);
        }
        String[] order = r.p("order").isEmpty() ? new String[0] : r.p("order").split(",");
        for (int i = order.length - 1; i >= 0; i--) {
            String field = order[i].replaceFirst("^-", "");
            Comparator<JsonObject> c = Comparator.comparing(o -> o.has(field) ? o.get(field).getAsString() : "");
            found.sort(order[i].startsWith("-") ? c.reversed() : c);
        }
        int skip = (int) r.num("skip", 0);
        int limit = (int) r.num("limit", 100);
        JsonObject answer = new JsonObject();
        com.google.gson.JsonArray results = new com.google.gson.JsonArray();
        for (JsonObject o : found.subList(Math.min(skip, found.size()), Math.min(found.size(), skip + limit))) results.add(o);
        answer.add("results", results);
        if (r.p("count").equals("1")) answer.addProperty("count", found.size());
        return answer;
    }

    private static boolean same(JsonElement a, JsonElement b) {
        if (a.isJsonPrimitive() && b.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber())
            return a.getAsDouble() == b.getAsDouble();
        return a.equals(b);
    }
}
