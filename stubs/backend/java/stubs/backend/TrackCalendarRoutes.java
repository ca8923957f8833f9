package stubs.backend;

import com.google.gson.*;
import java.util.*;

/**
 * The track learner's session calendar (TrackCalendarActivity): the sessions of the learner's course on one
 * day ("track_sessions", date as yyyy/MM/dd), one session's details, and requests to mail a class link.
 */
final class TrackCalendarRoutes {
    private TrackCalendarRoutes() {}

    static void register(Router r, Store db) {
        r.get("webapi/get_track_calendar_sessions", q -> {
            String date = q.need("date");
            JsonObject user = q.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : db.list("track_sessions")) {
                if (!date.equals(Store.s(s, "date")) || !Objects.equals(Store.s(s, "course"), Store.course(user))) continue;
                JsonObject o = Store.pick(s, "session_id", "session_name", "session_start", "session_end", "meeting_link");
                o.addProperty("user_email", email(db, user));
                out.add(o);
            }
            out.sort(Comparator.comparing(o -> minuteOfDay(Store.s(o, "session_start"))));
            return out;
        });
        r.get("webapi/get_track_session_details", q -> {
            JsonObject s = db.find("track_sessions", "session_id", q.need("session_id"));
            if (s == null) throw Req.fail(404, "No such session.");
            JsonObject o = s.deepCopy();
            o.remove("course");
            o.remove("date");
            return o;
        });
        r.post("webapi/send_track_session_link", q -> {
            JsonObject b = q.json();
            String name = Store.s(b, "session_name");
            if (name == null) throw Req.fail(400, "session_name is required.");
            String email = Store.s(b, "email");
            if (email == null || email.isEmpty()) email = email(db, q.user());
            if (email == null || email.isEmpty()) throw Req.fail(400, "No email to send the link to.");
            JsonObject req = new JsonObject();
            req.addProperty("userid", Store.s(q.user(), "userid"));
            req.addProperty("session_name", name);
            req.addProperty("email", email);
            req.addProperty("timestamp", Store.now());
            db.list("session_link_requests").add(req);
            return Map.of("result", "The class link will be sent to " + email);
        });
    }

    // The user's email: on the user record, else on the job form they filled.
    private static String email(Store db, JsonObject user) {
        String e = Store.s(user, "email");
        if (e != null && !e.isEmpty()) return e;
        JsonObject form = db.find("job_forms", "userid", Store.s(user, "userid"));
        return form == null ? null : Store.s(form, "email");
    }

    // "02:00 PM" -> 840; unreadable times sort last.
    private static int minuteOfDay(String time) {
        try {
            java.time.LocalTime t = java.time.LocalTime.parse(String.valueOf(time).trim().toUpperCase(Locale.ROOT),
                    java.time.format.DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH));
            return t.getHour() * 60 + t.getMinute();
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }
}
