package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.*;

/** An HTTP answer: status, content type, body and extra headers. */
public final class Reply {
    final int status;
    final String type;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }

    public static Reply json(int status, Object o) {
        return new Reply(status, "application/json; charset=utf-8", Store.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }
    public static Reply raw(int status, String type, byte[] body) { return new Reply(status, type, body); }
    /** A reply without a body, e.g. 204 for "nothing to show", which the app's Response<> calls check. */
    public static Reply empty(int status) { return new Reply(status, null, null); }

    public Reply header(String name, String value) { headers.put(name, value); return this; }

    static Reply of(Object o) {
        return o == null ? empty(204) : o instanceof Reply r ? r : json(200, o);
    }

    void send(HttpExchange ex) throws IOException {
        headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        byte[] body = this.body != null && type != null && type.startsWith("application/json") ? ImageRoutes.local(this.body, ex) : this.body; // the seed's images, on this server
        boolean none = body == null || status == 204 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, none ? -1 : body.length == 0 ? -1 : body.length);
        if (!none && body.length > 0) ex.getResponseBody().write(body);
    }
}
