package stubs.backend;

import com.google.gson.*;
import java.time.LocalDate;
import java.util.*;

/**
 * Sign-in and the user record (the calls of the app's UserAuthApi). Paths:
 * POST appusers/request_otp (mobile; "Authorization: Api-Key <ANDROID_API_KEY>"),
 * POST appusers/login (mobile, otp[, name]), POST appusers/truecaller_login (TrueCallerUserLogin JSON),
 * GET|PATCH appusers/user/{mobile}/, POST appusers/logout, GET appusers/check_blocked_user,
 * POST appusers/mark_absent_student (student_id). Parameters may come as query, form fields or JSON.
 */
final class AuthRoutes {
    private AuthRoutes() {}

    /** Fields a user may not change through PATCH. */
    private static final Set<String> FIXED = Set.of("userid", "mobile", "token", "blocked_user", "authority_profile");

    static void register(Router r, Store db) {
        r.open("POST", "appusers/request_otp", q -> {
            String key = Objects.requireNonNullElse(q.param("api_key", "hash"), String.valueOf(q.header("Authorization")));
            if (!key.replaceFirst("^Api-Key\\s+", "").equals(Store.s(db.obj("remote_config"), "ANDROID_API_KEY")))
                throw Req.fail(403, "Invalid API key.");
            String mobile = q.need("mobile");
            if (Store.mobileKey(mobile).length() < 10) throw Req.fail(400, "Invalid mobile number.");
            String otp = String.valueOf(100000 + Store.RANDOM.nextInt(900000));
            db.otps.put(Store.mobileKey(mobile), otp);
            System.out.println("OTP for " + mobile + ": " + otp);
            return Map.of("result", "OTP sent");
        });
        r.open("POST", "appusers/login", q -> {
            String mobile = q.need("mobile"), otp = q.need("otp");
            if (!otp.equals(db.otps.get(Store.mobileKey(mobile)))) throw Req.fail(400, "Invalid OTP.");
            db.otps.remove(Store.mobileKey(mobile));
            return signIn(db, mobile, q.param("name", "username"));
        });
        r.open("POST", "appusers/truecaller_login", q -> {
            JsonObject b = q.json();
            String mobile = q.need("mobile");
            if (Store.s(b, "payload") == null || Store.s(b, "signature") == null) throw Req.fail(400, "Invalid Truecaller profile.");
            return signIn(db, mobile, q.param("name"));
        });
        r.get("appusers/user/{mobile}", q -> {
            JsonObject u = db.userByMobile(q.param("mobile"));
            if (u == null) u = db.find("users", "username", q.param("mobile")); // callers also look up by username
            if (u == null) throw Req.fail(404, "Not found.");
            JsonObject o = view(u);
            // the interview round-1 polls answered today, which the feed limits per day for a user without a subscription
            o.addProperty("daily_interview_poll_attempt", MultiPollRoutes.interviewAnswers(db, u, Store.now().substring(0, 10)));
            return o;
        });
        r.patch("appusers/user/{mobile}", q -> {
            JsonObject u = db.userByMobile(q.param("mobile"));
            if (u == null) throw Req.fail(404, "Not found.");
            if (u != q.user()) throw Req.fail(403, "You may only change your own record.");
            q.json().entrySet().forEach(e -> { if (!FIXED.contains(e.getKey())) u.add(e.getKey(), e.getValue()); });
            return view(u);
        });
        r.post("appusers/logout", q -> {
            db.tokens.values().removeIf(id -> id.equals(Store.s(q.user(), "userid")));
            return Map.of("result", "Logged out");
        });
        r.get("appusers/check_blocked_user", q -> Map.of(
                "blocked_user", Store.b(q.user(), "blocked_user"),
                "courseid", Objects.requireNonNullElse(Store.s(q.user(), "course"), "")));
        r.post("appusers/mark_absent_student", q -> {
            String id = q.need("student_id");
            JsonObject u = db.user(id) != null ? db.user(id) : db.userByMobile(id);
            if (u == null) throw Req.fail(404, "No such student.");
            JsonArray days = Store.arr(u, "absent_dates");
            JsonPrimitive today = new JsonPrimitive(LocalDate.now().toString());
            if (!days.contains(today)) days.add(today);
            return Map.of("result", "Marked absent");
        });
    }

    /** Finds or creates the user for the mobile and issues a token (AuthTokenResponse). */
    static Map<String, Object> signIn(Store db, String mobile, String name) {
        JsonObject u = db.userByMobile(mobile);
        boolean isNew = u == null;
        if (isNew) {
            u = new JsonObject();
            u.addProperty("userid", "u" + (db.list("users").size() + 1) + Store.hex(2));
            u.addProperty("mobile", mobile.startsWith("+") ? mobile : "+91" + Store.mobileKey(mobile));
            u.addProperty("name", name == null ? "" : name.trim());
            u.addProperty("username", Store.s(u, "mobile")); // the app takes a user's username for the mobile number
            u.addProperty("user_created_timestamp", Store.now());
            u.addProperty("step", 1);
            db.list("users").add(u);
        }
        return Map.of("token", db.issueToken(u), "userid", Store.s(u, "userid"), "mobile", Store.s(u, "mobile"), "new_user", isNew);
    }

    /** The user as UserResponse (no token). */
    static JsonObject view(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("token");
        return o;
    }
}
