package stubs.backend;

import com.google.gson.*;
import java.util.*;

/** App-wide calls: remote config, forced update, refer codes (ReferCodeApi, UserReferApi), location (LocationApi). */
final class AppRoutes {
    private AppRoutes() {}

    static void register(Router r, Store db) {
        r.open("GET", "app/get_remote_config_data", q -> {
            JsonElement v = db.obj("remote_config").get(q.need("key"));
            if (v == null) throw Req.fail(404, "No config value " + q.param("key"));
            return Map.of("result", v.isJsonPrimitive() ? v.getAsString() : v.toString());
        });
        // Update.result: true when the app's version is below the lowest one still supported.
        r.open("POST", "appusers/get_force_update", q ->
                Map.of("result", q.num("version", 0) < Store.i(db.obj("settings"), "min_app_version")));

        r.post("appusers/refer_code", q -> {
            JsonObject b = Store.pick(q.json(), "course_id", "mobile", "poc", "refer_code", "type");
            if (Store.s(b, "mobile") == null) b.addProperty("mobile", Store.s(q.user(), "mobile"));
            JsonObject old = db.find("refer_codes", "refer_code", Store.s(b, "refer_code"));
            if (old != null && !Store.mobileKey(Store.s(old, "mobile")).equals(Store.mobileKey(Store.s(b, "mobile"))))
                throw Req.fail(400, "Refer code already taken.");
            if (old == null) old = ownCode(db, Store.s(b, "mobile"), Store.s(b, "type"));
            if (old == null) old = newCode(db, Store.s(b, "mobile"));
            for (Map.Entry<String, JsonElement> e : b.entrySet()) old.add(e.getKey(), e.getValue());
            return old;
        });
        // The user's own code to share, made on first ask.
        r.get("appusers/get_user_refercode", q -> {
            String mobile = Objects.requireNonNullElse(q.param("mobile"), Store.s(q.user(), "mobile"));
            JsonObject c = ownCode(db, mobile, "journey");
            if (c == null) { c = newCode(db, mobile); c.addProperty("type", "journey"); }
            return c;
        });
        r.get("appusers/refer_code", q -> {
            JsonObject c = db.find("refer_codes", "refer_code", q.need("refer_code"));
            if (c == null) throw Req.fail(404, "Invalid refer code.");
            return c;
        });
        r.post("appusers/user_refer", q -> {
            String by = q.need("mobile"), to = q.need("referred_to");
            if (Store.mobileKey(by).equals(Store.mobileKey(to))) throw Req.fail(400, "Cannot refer yourself.");
            for (JsonObject x : db.list("user_refers"))
                if (Store.mobileKey(Store.s(x, "referred_to")).equals(Store.mobileKey(to))) {
                    if (Store.mobileKey(Store.s(x, "mobile")).equals(Store.mobileKey(by))) return x;
                    throw Req.fail(409, "Already referred by someone else.");
                }
            JsonObject x = Store.pick(q.json(), "mobile", "referred_to");
            x.addProperty("mobile", by);
            x.addProperty("referred_to", to);
            x.addProperty("timestamp", Store.now());
            db.list("user_refers").add(x);
            return x;
        });

        // Quiz invites: the invite card (image, WhatsApp text) and each invite the user sends.
        r.get("app/get_quiz_invite_data", q -> db.obj("quiz_invite"));
        r.get("app/add_quiz_invite_event", q -> {
            JsonObject x = new JsonObject();
            x.addProperty("userid", Store.s(q.user(), "userid"));
            x.addProperty("mobile", q.need("mobile"));
            x.addProperty("timestamp", Store.now());
            db.list("quiz_invite_events").add(x);
            return Map.of("result", "success");
        });
        r.post("app/insert_user_gps_location", q -> location(db, q, "gps_locations", "gps_latitude", "gps_longitude", "gps_locality"));
        r.post("app/insert_user_network_location", q -> location(db, q, "network_locations", "latitude", "longitude", "locality"));
    }

    /** Stores a GPSLocation/NetworkLocation for the caller, keeps the locality on the user, and echoes it. */
    private static JsonObject location(Store db, Req q, String list, String lat, String lon, String locality) {
        JsonObject b = q.json().deepCopy();
        q.need(lat);
        q.need(lon);
        b.addProperty("userid", Store.s(q.user(), "userid"));
        db.list(list).add(b);
        if (Store.s(b, locality) != null) q.user().addProperty("locality", Store.s(b, locality));
        return b;
    }

    private static JsonObject ownCode(Store db, String mobile, String type) {
        for (JsonObject c : db.list("refer_codes"))
            if (Store.mobileKey(Store.s(c, "mobile")).equals(Store.mobileKey(mobile)) && (type == null || type.equalsIgnoreCase(Store.s(c, "type")))) return c;
        return null;
    }

    private static JsonObject newCode(Store db, String mobile) {
        JsonObject u = db.userByMobile(mobile);
        String stem = (u == null || Store.s(u, "name") == null ? "USER" : Store.s(u, "name").replaceAll("[^A-Za-z]", "") + "XXXX").substring(0, 4).toUpperCase();
        String code;
        do code = stem + (1000 + Store.RANDOM.nextInt(9000)); while (db.find("refer_codes", "refer_code", code) != null);
        JsonObject c = new JsonObject();
        c.addProperty("mobile", mobile);
        c.addProperty("refer_code", code);
        db.list("refer_codes").add(c);
        return c;
    }
}
