package stubs.backend;

import com.google.gson.*;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;

/**
 * In-memory state, seeded from backend-seed.json: each top-level array becomes a list of JSON objects
 * (list("jobs")), each top-level object a named object (obj("remote_config")). Handlers run one at a time
 * under the store's lock, so they may read and change it freely.
 */
public final class Store {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final Map<String, JsonObject> objects = new HashMap<>();
    /** token -> userid */
    public final Map<String, String> tokens = new HashMap<>();
    /** mobile key -> pending OTP */
    public final Map<String, String> otps = new HashMap<>();

    Store(JsonObject seed) {
        seed.entrySet().forEach(e -> {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> l = list(e.getKey());
                e.getValue().getAsJsonArray().forEach(x -> l.add(x.getAsJsonObject()));
            } else objects.put(e.getKey(), e.getValue().getAsJsonObject());
        });
        for (JsonObject u : list("users")) if (s(u, "token") != null) tokens.put(s(u, "token"), s(u, "userid"));
    }

    public List<JsonObject> list(String name) { return lists.computeIfAbsent(name, k -> new ArrayList<>()); }
    public JsonObject obj(String name) { return objects.computeIfAbsent(name, k -> new JsonObject()); }

    /** The first item of a list whose field equals value (as text, case-insensitive). */
    public JsonObject find(String list, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : list(list)) if (value.equalsIgnoreCase(s(o, field))) return o;
        return null;
    }

    /** One more than the largest numeric "id" in the list. */
    public int nextId(String list) {
        int max = 0;
        for (JsonObject o : list(list)) try { max = Math.max(max, Integer.parseInt(s(o, "id"))); } catch (RuntimeException ignored) {}
        return max + 1;
    }

    public JsonObject user(String userid) { return find("users", "userid", userid); }

    public JsonObject userByMobile(String mobile) {
        String k = mobileKey(mobile);
        if (k.isEmpty()) return null;
        for (JsonObject u : list("users")) if (k.equals(mobileKey(s(u, "mobile")))) return u;
        return null;
    }

    /** The course a learner is enrolled in: career_id where the course field holds the kind of learner ("Journey", "track"), else the course field. */
    public static String course(JsonObject user) { return user != null && user.has("career_id") ? s(user, "career_id") : s(user, "course"); }

    public JsonObject userByToken(String token) { return token == null ? null : user(tokens.get(token)); }

    public String issueToken(JsonObject user) {
        String t = hex(20);
        tokens.put(t, s(user, "userid"));
        return t;
    }

    /** Numbers compare by their last 10 digits, so "+919876543210", "919876543210" and "9876543210" are one. */
    public static String mobileKey(String m) {
        String d = m == null ? "" : m.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    public static String s(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int i(JsonObject o, String f) {
        try { return (int) Double.parseDouble(s(o, f)); } catch (RuntimeException e) { return 0; }
    }

    public static boolean b(JsonObject o, String f) { return "true".equalsIgnoreCase(s(o, f)); }

    /** A new object holding just the named fields of src. */
    public static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) if (src.has(f)) o.add(f, src.get(f));
        return o;
    }

    /** A JSON array of strings held in field f, created when absent. */
    public static JsonArray arr(JsonObject o, String f) {
        if (!o.has(f) || !o.get(f).isJsonArray()) o.add(f, new JsonArray());
        return o.getAsJsonArray(f);
    }

    /** Items from a 1-based page; page < 1 counts as 1. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(page, 1) - 1) * Math.max(size, 1);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(size, 1))));
    }

    /** Comma-separated values, trimmed, lower-case, empty ones dropped. */
    public static List<String> csv(String v) {
        List<String> l = new ArrayList<>();
        if (v != null) for (String x : v.split(",")) if (!x.isBlank()) l.add(x.trim().toLowerCase());
        return l;
    }

    public static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

    public static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
