package stubs.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

/** One request as handlers see it: path, query, form and JSON parameters, body, and the signed-in user. */
public final class Req {
    /** Thrown by handlers to answer with an error status and {"detail": message}. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    public static Fail fail(int status, String message) { return new Fail(status, message); }

    public final HttpExchange ex;
    public final Store db;
    public final String method;
    private final Map<String, String> pathParams, query;
    private final byte[] body;
    private JsonObject json;
    JsonObject user;

    Req(HttpExchange ex, Store db, Map<String, String> pathParams) throws IOException {
        this.ex = ex;
        this.db = db;
        this.method = ex.getRequestMethod();
        this.pathParams = pathParams;
        this.query = parseForm(ex.getRequestURI().getRawQuery());
        this.body = ex.getRequestBody().readAllBytes();
    }

    public String header(String name) { return ex.getRequestHeaders().getFirst(name); }
    public byte[] bytes() { return body; }
    /** True when the query has the key, even without a value ("?uploads"). */
    public boolean has(String name) { return query.containsKey(name); }

    /** A path, query, form or JSON-body parameter as text; absent, "" and "null" (as the app sends) give null. */
    public String param(String name) {
        String v = pathParams.containsKey(name) ? pathParams.get(name) : query.get(name);
        if (v == null) {
            JsonElement e = json().get(name);
            if (e != null && !e.isJsonNull()) v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return v == null || v.isBlank() || v.equals("null") ? null : v.trim();
    }

    /** The first of several parameter names that is present. */
    public String param(String... names) {
        for (String n : names) { String v = param(n); if (v != null) return v; }
        return null;
    }

    /** A parameter that must be present (400 otherwise). */
    public String need(String name) {
        String v = param(name);
        if (v == null) throw fail(400, name + " is required");
        return v;
    }

    public int num(String name, int def) {
        String v = param(name);
        try { return v == null ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw fail(400, name + " must be a number"); }
    }

    /** The body as a JSON object: a JSON body, a form-urlencoded body as strings, or empty. */
    public JsonObject json() {
        if (json != null) return json;
        json = new JsonObject();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(header("Content-Type"));
        if (text.startsWith("{")) {
            try { json = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException e) { throw fail(400, "bad JSON body"); }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text).forEach(json::addProperty);
        }
        return json;
    }

    /** The form-urlencoded body (fields of @FormUrlEncoded/@Field). */
    public Map<String, String> form() { return parseForm(new String(body, StandardCharsets.UTF_8)); }

    /** The user of "Authorization: Token ..."; on open routes null when there is none. */
    public JsonObject user() {
        if (user == null) throw fail(401, "Authentication credentials were not provided.");
        return user;
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
        return m;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
}
