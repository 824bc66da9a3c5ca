package app.net;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * An OkHttp request body holding a JSON text (application/json; charset=utf-8).
 */
public class JsonRequestBody extends RequestBody {
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public final byte[] content;

    public JsonRequestBody(String json) {
        this.content = json.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public long contentLength() {
        return content.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content);
    }
}
