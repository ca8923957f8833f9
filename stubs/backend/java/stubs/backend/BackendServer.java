// Stand-in for the app's back end (the server its Retrofit clients and the S3 uploader talk to), for local
// runs and tests: JDK HTTP server + Gson, in-memory state seeded from backend-seed.json. Not the real service.
package stubs.backend;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

/**
 * Start with {@link #start(int)}; point the app's base URL at http://127.0.0.1:port()/. Seed data comes from
 * the system property backend.seed (a file path) or the class-path resource /backend-seed.json.
 * Endpoints live in the *Routes classes, each adding its routes to the {@link Router} in register().
 */
public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store db;
    private final Router router = new Router();

    private BackendServer(int port, Store db) throws IOException {
        this.db = db;
        AuthRoutes.register(router, db);
        AppRoutes.register(router, db);
        CommunityRoutes.register(router, db);
        FeedRoutes.register(router, db);
        JobRoutes.register(router, db);
        JobScreensRoutes.register(router, db);
        S3Routes.register(router, db);
        OnboardRoutes.register(router, db);
        LearnRoutes.register(router, db);
        TaskTypeRoutes.register(router, db);
        CourseRoutes.register(router, db);
        ProfileSupportRoutes.register(router, db);
        PeopleRoutes.register(router, db);
        MultiPollRoutes.register(router, db);
        TrackCalendarRoutes.register(router, db);
        ImageRoutes.register(router, db);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the port (0 = any free one) with the seed data. */
    public static BackendServer start(int port) {
        try {
            String path = System.getProperty("backend.seed");
            InputStream in = path != null ? Files.newInputStream(Paths.get(path)) : BackendServer.class.getResourceAsStream("/backend-seed.json");
            if (in == null) throw new FileNotFoundException("/backend-seed.json not on the class path");
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new BackendServer(port, new Store(JsonParser.parseReader(r).getAsJsonObject()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public Store store() { return db; }

    /** The OTP last sent to this mobile and not yet used (also printed to stdout), for tests. */
    public String pendingOtp(String mobile) { synchronized (db) { return db.otps.get(Store.mobileKey(mobile)); } }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        try {
            Map<String, String> params = new HashMap<>();
            Router.Route route = router.match(method, path, params);
            if (route == null) throw Req.fail(404, "No route for " + method + " " + path);
            Req q = new Req(ex, db, params);
            String auth = q.header("Authorization");
            synchronized (db) {
                q.user = auth != null && auth.startsWith("Token ") ? db.userByToken(auth.substring(6).trim()) : null;
                if (!route.open() && q.user == null) throw Req.fail(401, "Invalid token.");
                reply = Reply.of(route.handler().handle(q));
            }
        } catch (Req.Fail f) {
            reply = Reply.json(f.status, Map.of("detail", f.getMessage()));
        } catch (ClassCastException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            e.printStackTrace(); // a value of the wrong JSON type in the request
            reply = Reply.json(400, Map.of("detail", String.valueOf(e)));
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Map.of("detail", String.valueOf(e)));
        }
        try (ex) {
            reply.send(ex);
        }
        System.out.println("backend: " + method + " " + path + " -> " + reply.status);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend: listening on " + s.baseUrl());
    }
}
