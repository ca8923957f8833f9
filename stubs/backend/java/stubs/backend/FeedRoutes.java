package stubs.backend;

import com.google.gson.*;
import java.time.LocalDate;
import java.util.*;

/**
 * Community feed extras (CommunityApi) for the feed screen: unread count, daily and screening poll scores,
 * the streak feed, leader and screening boards, hi-five, connection requests, company users, reports,
 * scratch cards and the track lead form. Scores and the last feed visit live on the user record.
 */
final class FeedRoutes {
    private FeedRoutes() {}

    static void register(Router r, Store db) {
        // Unread: posts newer than the user's last visit to the feed (all of them before the first).
        r.get("community/unread_count_in_feed", q -> {
            String last = Store.s(q.user(), "last_seen");
            long n = db.list("posts").stream().filter(p -> last == null || String.valueOf(Store.s(p, "timestamp")).compareTo(last) > 0).count();
            return Map.of("result", String.valueOf(n));
        });
        r.get("community/update_last_seen_timestamp", q -> {
            JsonObject u = q.param("user_mobile") == null ? q.user() : db.userByMobile(q.param("user_mobile"));
            if (u == null) throw Req.fail(404, "No user " + q.param("user_mobile"));
            u.addProperty("last_seen", Store.now());
            return Map.of("result", "ok");
        });
        // The app sends the points just earned (0 when its day starts); the day's score is kept per date, a new day starts from zero.
        r.get("community/update_daily_score_api", q -> score(q.user(), "daily_poll_score", q.num("daily_score", 0)));
        r.get("community/update_screening_score_api", q -> score(q.user(), "screening_poll_score", q.num("daily_score", 0)));
        r.post("community/update_user_score_reached_time", q -> {
            q.user().addProperty("score_reached_time", Store.now());
            return Map.of("result", "ok");
        });
        r.get("community/get_feed_streak_info", q -> {
            // user_ids: the posts' users ("|"-joined), which the app has as the authors' mobiles
            Set<String> users = new HashSet<>(Store.csv(Objects.requireNonNullElse(q.param("user_ids"), "").replace('|', ',')));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : db.list("posts"))
                if (users.isEmpty() || users.contains(Store.s(db.user(Store.s(p, "user")), "mobile"))) hits.add(p);
            hits.sort(Comparator.comparing((JsonObject p) -> Store.i(p, "id")).reversed());
            return Store.page(hits, q.num("page", 1), q.num("page_length", 10)).stream()
                    .map(p -> CommunityRoutes.post(db, p, q.user())).toList();
        });
        r.get("community/get_streaks_score", q -> {
            JsonObject u = q.user();
            return Map.of("streak", Store.i(u, "streak"), "streak_target", Math.max(Store.i(u, "streak_target"), 7));
        });
        r.get("community/get_leader_board", q -> board(db, "user_polls_score"));
        r.get("community/get_screening_board", q -> board(db, "screening_poll_score"));
        // The app sends a right answer and asks for this list at the same moment (openPostDetail), so the two can
        // arrive in either order: the list waits up to two seconds (letting the answer in) for an answer of the
        // caller's from the last few seconds, so that it names the right answerers of that poll.
        r.get("community/get_hi_five_multiple_users", q -> {
            String recent = java.time.Instant.now().minusSeconds(5).toString();
            for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; db.wait(50)) {
                JsonObject last = latestAnswer(db, q.user());
                if (last != null && String.valueOf(Store.s(last, "timestamp")).compareTo(recent) >= 0) break;
            }
            return CommunityRoutes.nonEmpty(rightAnswerers(db, q.user()).stream()
                    .map(u -> Store.pick(u, "userid", "name", "profile_image", "mobile")).toList());
        });
        r.get("community/add_hi_five_data_v2", q -> {
            // The learner by mobile (the feed's popup, a profile's Connect), username (a post's hi-five card) or id;
            // a hi-five is also a request to connect, unless the two already have one.
            JsonObject to = PeopleRoutes.who(db, q.need("request"));
            if (to != q.user() && PeopleRoutes.request(db, q.user(), to) == null && PeopleRoutes.request(db, to, q.user()) == null) {
                JsonObject c = new JsonObject();
                c.addProperty("id", db.nextId("connection_requests"));
                c.addProperty("from", Store.s(q.user(), "userid"));
                c.addProperty("to", Store.s(to, "userid"));
                c.addProperty("accepted", false);
                db.list("connection_requests").add(c);
            }
            JsonObject h = new JsonObject();
            h.addProperty("id", db.nextId("hi_fives"));
            h.addProperty("from", Store.s(q.user(), "userid"));
            h.addProperty("to", Store.s(to, "userid"));
            h.addProperty("timestamp", Store.now());
            db.list("hi_fives").add(h);
            return Map.of("result", "ok");
        });
        r.get("community/get_connection_requests", q -> CommunityRoutes.nonEmpty(db.list("connection_requests").stream()
                .filter(c -> Objects.equals(Store.s(c, "to"), Store.s(q.user(), "userid")) && !Store.b(c, "accepted"))
                .map(c -> db.user(Store.s(c, "from"))).filter(Objects::nonNull).map(u -> PeopleRoutes.person(u, "pending")).toList()));
        r.get("community/get_users_by_company", q -> {
            String company = q.need("company");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : db.list("users"))
                if (company.equalsIgnoreCase(String.valueOf(Store.s(u, "company_name"))))
                    out.add(Store.pick(u, "name", "username", "profile_image", "mobile"));
            return CommunityRoutes.nonEmpty(out);
        });
        r.post("community/report_post", q -> {
            Map<String, String> f = q.form();
            JsonObject p = CommunityRoutes.postOr404(db, f.get("post_id"));
            for (String k : List.of("wrong_question_count", "not_useful"))
                p.addProperty(k, Store.i(p, k) + Integer.parseInt(Objects.requireNonNullElse(f.get(k), "0")));
            return Map.of("result", "ok");
        });
        r.post("community/update_scratched_data", q -> {
            JsonObject b = q.json();
            // Without an id (the achievements screen closing) every card of the caller is marked.
            if (Store.s(b, "id") == null || Store.s(b, "id").isEmpty()) {
                for (JsonObject c : db.list("scratch_cards"))
                    if (Objects.equals(Store.s(c, "user"), Store.s(q.user(), "userid"))) c.addProperty("scratched", Store.b(b, "scratched"));
                return "ok";
            }
            JsonObject card = db.find("scratch_cards", "id", Store.s(b, "id"));
            if (card == null) throw Req.fail(404, "No scratch card " + Store.s(b, "id"));
            card.addProperty("scratched", Store.b(b, "scratched"));
            return "ok";
        });
        r.post("community/insert_track_lead_form_data", q -> {
            JsonObject b = q.json();
            // The form is sent step by step: a later step adds its answer to the lead of the same mobile.
            JsonObject lead = Store.s(b, "mobile") == null ? null : db.find("track_leads", "mobile", Store.s(b, "mobile"));
            if (lead != null) {
                b.entrySet().forEach(e -> lead.add(e.getKey(), e.getValue()));
                return Map.of("result", "ok");
            }
            if (Store.s(b, "name") == null || Store.s(b, "name").isBlank()) throw Req.fail(400, "Name is required.");
            b.addProperty("id", db.nextId("track_leads"));
            b.addProperty("user", Store.s(q.user(), "userid"));
            b.addProperty("timestamp", Store.now());
            db.list("track_leads").add(b);
            return Map.of("result", "ok");
        });
    }

    /** The user's last poll answer (null when none). */
    static JsonObject latestAnswer(Store db, JsonObject me) {
        JsonObject mine = null;
        for (JsonObject a : db.list("poll_answers"))
            if (Objects.equals(Store.s(a, "user"), Store.s(me, "userid"))
                    && (mine == null || String.valueOf(Store.s(a, "timestamp")).compareTo(String.valueOf(Store.s(mine, "timestamp"))) >= 0)) mine = a;
        return mine;
    }

    /** The other users whose stored answer to the poll the caller answered last is right (the hi-five popup's). */
    static List<JsonObject> rightAnswerers(Store db, JsonObject me) {
        JsonObject mine = latestAnswer(db, me);
        List<JsonObject> out = new ArrayList<>();
        if (mine == null) return out;
        JsonObject poll = db.find("post".equals(Store.s(mine, "kind")) ? "posts" : "polls", "id", Store.s(mine, "ref"));
        Map<String, String> answers = new HashMap<>();
        for (JsonObject a : db.list("poll_answers"))
            if (Objects.equals(Store.s(a, "kind"), Store.s(mine, "kind")) && Objects.equals(Store.s(a, "ref"), Store.s(mine, "ref"))) answers.put(Store.s(a, "user"), Store.s(a, "answer"));
        for (JsonObject u : db.list("users"))
            if (u != me && poll != null && Objects.equals(answers.get(Store.s(u, "userid")), Store.s(poll, "poll_answer"))) out.add(u);
        return out;
    }

    static Object score(JsonObject u, String field, int value) {
        String today = LocalDate.now().toString();
        int total = (today.equals(Store.s(u, field + "_date")) ? Store.i(u, field) : 0) + value;
        u.addProperty(field + "_date", today);
        u.addProperty(field, total);
        if (field.equals("daily_poll_score")) u.addProperty("user_polls_score", Store.i(u, "user_polls_score") + value);
        return Map.of("result", String.valueOf(total));
    }

    static Object board(Store db, String field) {
        List<JsonObject> us = new ArrayList<>(db.list("users"));
        us.sort(Comparator.comparing((JsonObject u) -> Store.i(u, field)).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : us.subList(0, Math.min(10, us.size()))) {
            JsonObject o = Store.pick(u, "username", "name", "profile_image", "authority_profile");
            o.addProperty("user_id", Store.s(u, "username"));
            o.addProperty("score", Store.i(u, field));
            out.add(o);
        }
        return out;
    }
}
