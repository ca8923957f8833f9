package stubs.backend;

import java.util.*;

/**
 * Method + path routing table. Patterns are relative to the root and written as in the app's Retrofit
 * interfaces ("webapi/{slug}/"); "{name}" matches one segment, "{name*}" the rest of the path. Trailing
 * slashes are ignored; when several routes match, the one with the fewest path parameters wins.
 */
public final class Router {
    /** Returns the reply body: an object (sent as JSON, 200), a {@link Reply}, or null (204). */
    public interface Handler { Object handle(Req q) throws Exception; }

    record Route(String method, String[] parts, boolean open, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();

    public Router get(String path, Handler h) { return add("GET", path, false, h); }
    public Router post(String path, Handler h) { return add("POST", path, false, h); }
    public Router patch(String path, Handler h) { return add("PATCH", path, false, h); }
    public Router put(String path, Handler h) { return add("PUT", path, false, h); }
    public Router delete(String path, Handler h) { return add("DELETE", path, false, h); }
    /** A route served without "Authorization: Token ..." (the app's non-auth client). */
    public Router open(String method, String path, Handler h) { return add(method, path, true, h); }

    public Router add(String method, String path, boolean open, Handler h) {
        routes.add(new Route(method, split(path), open, h));
        return this;
    }

    Route match(String method, String path, Map<String, String> params) {
        String[] segs = split(path);
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route r : routes) {
            Map<String, String> p = new HashMap<>();
            if (r.method.equals(method) && bind(r.parts, segs, p) && (best == null || p.size() < bestParams.size())) {
                best = r;
                bestParams = p;
            }
        }
        if (best != null) params.putAll(bestParams);
        return best;
    }

    private static boolean bind(String[] parts, String[] segs, Map<String, String> p) {
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if (i >= segs.length) return false;
            if (part.endsWith("*}")) {
                p.put(part.substring(1, part.length() - 2), String.join("/", Arrays.copyOfRange(segs, i, segs.length)));
                return true;
            }
            if (part.startsWith("{")) p.put(part.substring(1, part.length() - 1), segs[i]);
            else if (!part.equals(segs[i])) return false;
        }
        return parts.length == segs.length;
    }

    private static String[] split(String path) {
        String s = path.replaceAll("^/+|/+$", "");
        return s.isEmpty() ? new String[0] : s.split("/", -1);
    }
}
