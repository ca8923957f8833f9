/*
 * Serves a fake backend's people and challenge routes by registering one handler per path on the
 * Router, each of which reads or changes lists kept in the shared Store, so changes made by one
 * call show up in later calls. The helper `who` resolves any user key by trying a mobile number,
 * then a username, then a user id, and fails with 400 or 404 otherwise. Connection state comes
 * from scanning connection_requests each time rather than from stored flags. Shaping helpers
 * (`message`, `profile`, `live`) turn stored records into response objects, but they can also
 * change state as they read: `message` marks a message viewed when the receiver reads it, and
 * `get_live_challenge` writes the caller in as a challenge's receiver.
 */
package stubs.backend;

import com.google.gson.*;
import java.util.*;

/**
 * Community people and challenges (CommunityApi): connections (requests stored as {from, to, accepted}), direct
 * messages (a quiz sent to a user: {message_id, from, to, post_id, ...}, the quiz taken from "polls"), profiles,
 * profile views, streaks, achievements, compliments (hi-fives received), skills and the one-to-one challenges
 * ({challenge_id, sender, receiver, polls, status, sender_score, receiver_score, winner (a userid or "tie"), timestamp, date});
 * a played challenge moves to the day it was finished; the opponent's answers
 * are the stored sender's. Lists answer 204 when empty.
 */
final class PeopleRoutes {
    private PeopleRoutes() {}

    static void register(Router r, Store db) {
        r.get("community/accept_connection_request", q -> {
            JsonObject from = who(db, q.need("accept")), me = q.user();
            JsonObject req = request(db, from, me);
            if (req == null) throw Req.fail(404, "No request from " + q.param("accept"));
            req.addProperty("accepted", true);
            req.addProperty("chat_variant", Objects.requireNonNullElse(q.param("chat_variant"), ""));
            return ok();
        });
        r.get("community/delete_connection_request", q -> {
            JsonObject req = request(db, who(db, q.need("delete")), q.user());
            if (req == null) throw Req.fail(404, "No request from " + q.param("delete"));
            db.list("connection_requests").remove(req);
            return ok();
        });
        r.get("community/get_connected_data_v2", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : connected(db, q.user())) out.add(person(u, "connected"));
            return CommunityRoutes.nonEmpty(Store.page(out, q.num("page", 1), 10));
        });

        r.get("community/send_quiz_to_user_v2", q -> {
            JsonObject to = who(db, q.need("sent_username"));
            JsonObject poll = db.find("polls", "id", q.need("post_id"));
            if (poll == null) throw Req.fail(404, "No quiz " + q.param("post_id"));
            JsonObject m = new JsonObject();
            int id = db.nextId("messages");
            m.addProperty("id", id);
            m.addProperty("message_id", String.valueOf(id));
            m.addProperty("from", Store.s(q.user(), "userid"));
            m.addProperty("to", Store.s(to, "userid"));
            m.addProperty("post_id", Store.i(poll, "id"));
            m.addProperty("timestamp", Store.now());
            db.list("messages").add(m);
            return message(db, m, q.user());
        });
        Router.Handler conversation = q -> {
            JsonObject other = who(db, q.need("receive_user_id")), me = q.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : db.list("messages"))
                if (between(m, me, other)) out.add(0, message(db, m, me));
            // a page past the end is an empty list, which the chat reads as "no more messages" (it takes 204 for an error)
            return Store.page(out, q.num("page", 1), q.num("page_length", 10));
        };
        r.get("community/user_message_conversation_v3", conversation);
        r.get("community/user_message_conversation_v4", conversation);
        r.get("community/user_messages_record_v3", q -> {
            Map<String, JsonObject> last = new LinkedHashMap<>();
            String me = Store.s(q.user(), "userid");
            for (JsonObject m : db.list("messages"))
                if (me.equals(Store.s(m, "from")) || me.equals(Store.s(m, "to")))
                    last.put(me.equals(Store.s(m, "from")) ? Store.s(m, "to") : Store.s(m, "from"), m);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : last.values()) {
                JsonObject o = message(db, m, q.user());
                out.add(0, Store.pick(o, "timestamp", "send_quiz_username", "send_quiz_profile_image", "send_name", "receive_username", "receive_profile_image", "receive_name", "viewed"));
            }
            return CommunityRoutes.nonEmpty(out);
        });
        r.post("community/update_chat_poll_answer_v3", q -> {
            JsonObject m = messageOr404(db, q.need("message_id"));
            boolean mine = Store.s(q.user(), "userid").equals(Store.s(m, "to"));
            m.addProperty(mine ? "user_answer" : "receiver_answer", q.need("user_answer"));
            m.addProperty("viewed", true);
            return ok();
        });
        r.post("community/update_chat_poll_liked", q -> {
            JsonObject m = messageOr404(db, q.need("message_id"));
            m.addProperty("sender_liked", "yes".equals(q.param("sender_liked")));
            m.addProperty("receiver_liked", "yes".equals(q.param("message_liked")));
            return ok();
        });
        r.get("community/poll_suggestion_v2", q -> {
            Set<String> sent = new HashSet<>(Store.csv(q.param("post_ids")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : db.list("polls"))
                if (!sent.contains(Store.s(p, "id"))) {
                    JsonObject o = quiz(p);
                    o.addProperty("receive_username", Store.s(who(db, q.need("receive_user_id")), "username"));
                    out.add(o);
                }
            return CommunityRoutes.nonEmpty(out);
        });
        r.get("community/get_user_profile_data_chat", q -> profile(db, who(db, q.need("user_mobile")), q.user()));
        r.post("community/get_user_profile_data_from_jobform", q -> profile(db, who(db, q.param("user_mobile", "user_id")), q.user()));

        r.post("community/add_community_profile_view", q -> {
            JsonObject seen = who(db, q.need("user_mobile"));
            if (seen != q.user()) {
                JsonObject v = new JsonObject();
                v.addProperty("viewer", Store.s(q.user(), "userid"));
                v.addProperty("viewed", Store.s(seen, "userid"));
                v.addProperty("timestamp", Store.now());
                db.list("profile_views").add(v);
            }
            return "ok";
        });
        r.get("community/get_profile_viewer_list", q -> {
            Map<String, JsonObject> byViewer = new LinkedHashMap<>();
            for (JsonObject v : db.list("profile_views"))
                if (Objects.equals(Store.s(v, "viewed"), Store.s(q.user(), "userid"))) {
                    JsonObject u = db.user(Store.s(v, "viewer"));
                    if (u == null) continue;
                    JsonObject o = byViewer.computeIfAbsent(Store.s(u, "userid"), k -> Store.pick(u, "name", "profile_image", "authority_profile"));
                    o.addProperty("viewer_id", Store.s(u, "mobile"));
                    o.addProperty("timestamp", Store.s(v, "timestamp"));
                    o.addProperty("views_count", Store.i(o, "views_count") + 1);
                }
            return CommunityRoutes.nonEmpty(new ArrayList<>(byViewer.values()));
        });
        r.get("community/get_streak_for_profile", q -> {
            JsonObject u = who(db, q.need("mobile"));
            JsonObject o = person(u, null);
            o.addProperty("streak", Store.i(u, "streak"));
            o.addProperty("streak_completed", Store.b(u, "streak_completed"));
            return List.of(o);
        });
        r.get("community/get_achievement_for_profile", q -> {
            JsonObject u = who(db, q.param("mobile", "user_id"));
            boolean own = u == q.user();
            return achievements(db, u).stream().filter(a -> own || Store.b(a, "isVisible")).toList();
        });
        r.get("community/get_skill_wise_achievements", q -> CommunityRoutes.nonEmpty(achievements(db, q.user())));
        r.post("community/achievementCardVisibility", q -> {
            JsonObject a = db.find("achievements", "id", q.param("id", "achievement_id"));
            if (a == null || !Objects.equals(Store.s(a, "user"), Store.s(q.user(), "userid"))) throw Req.fail(404, "No achievement " + q.param("id"));
            if (q.param("visibility") != null) a.addProperty("isVisible", Boolean.parseBoolean(q.param("visibility")));
            if (q.param("active") != null) a.addProperty("new_count", 0);
            return "ok";
        });
        r.get("community/get_compliments_for_profile", q -> {
            JsonObject u = who(db, q.need("mobile"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : db.list("hi_fives"))
                if (Objects.equals(Store.s(h, "to"), Store.s(u, "userid"))) {
                    JsonObject from = db.user(Store.s(h, "from"));
                    if (from == null) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("image", Store.s(from, "profile_image"));
                    o.addProperty("mobile", Store.s(from, "mobile"));
                    o.addProperty("name", Store.s(from, "name"));
                    o.addProperty("new_data", !Store.b(h, "seen"));
                    o.addProperty("updated", Store.s(h, "timestamp"));
                    o.addProperty("user_answer", Objects.requireNonNullElse(Store.s(h, "message"), "Hi-five"));
                    out.add(o);
                }
            return out;
        });
        r.post("community/get_authority_profile_data", q -> {
            JsonObject u = who(db, q.need("user_mobile"));
            JsonObject o = profile(db, u, q.user());
            long posts = db.list("posts").stream().filter(p -> Objects.equals(Store.s(p, "user"), Store.s(u, "userid"))).count();
            o.addProperty("postCount", posts);
            return o;
        });
        r.get("community/get_all_skills", q -> db.list("skills").stream().map(s -> Store.pick(s, "skill")).toList());

        r.get("community/get_user_challenges_data", q -> {
            List<JsonObject> out = new ArrayList<>();
            String me = Store.s(q.user(), "userid");
            for (JsonObject c : db.list("challenges")) {
                boolean sent = me.equals(Store.s(c, "sender"));
                if (!sent && !me.equals(Store.s(c, "receiver"))) continue;
                JsonObject other = db.user(Store.s(c, sent ? "receiver" : "sender"));
                JsonObject o = Store.pick(c, "status", "timestamp", "date");
                o.addProperty("other_username", other == null ? "" : Store.s(other, "username"));
                o.addProperty("other_profile_image", other == null ? null : Store.s(other, "profile_image"));
                o.addProperty("other_name", other == null ? "" : Store.s(other, "name"));
                // the winner's username, as the app compares it with the signed-in user's; "tie" for a tie
                JsonObject won = db.user(Store.s(c, "winner"));
                o.addProperty("winner", won != null ? Store.s(won, "username") : Objects.requireNonNullElse(Store.s(c, "winner"), ""));
                out.add(0, o);
            }
            return CommunityRoutes.nonEmpty(Store.page(out, q.num("page", 1), 10));
        });
        // Every day the caller has a challenge on, as the list's date rows look it up: won of those played that day (0/0
        // for a day of pending ones), and the share won of all played up to that day (the screen shows the last day's).
        r.get("community/get_user_challenges_score", q -> {
            Map<String, int[]> byDate = new TreeMap<>();
            String me = Store.s(q.user(), "userid");
            for (JsonObject c : db.list("challenges"))
                if (me.equals(Store.s(c, "sender")) || me.equals(Store.s(c, "receiver"))) {
                    int[] t = byDate.computeIfAbsent(Store.s(c, "date"), k -> new int[2]);
                    if (!"completed".equals(Store.s(c, "status"))) continue;
                    t[0]++;
                    if (me.equals(Store.s(c, "winner"))) t[1]++;
                }
            List<JsonObject> out = new ArrayList<>();
            int[] sum = new int[2];
            byDate.forEach((date, t) -> {
                sum[0] += t[0];
                sum[1] += t[1];
                JsonObject o = new JsonObject();
                o.addProperty("date", date);
                o.addProperty("total", t[0]);
                o.addProperty("score", t[1]);
                o.addProperty("score_percentage", sum[0] == 0 ? 0 : sum[1] * 100 / sum[0]);
                out.add(o);
            });
            return CommunityRoutes.nonEmpty(out);
        });
        // The caller takes up a challenge sent to it, or one another user left open; else none (204).
        r.get("community/get_live_challenge", q -> {
            String me = Store.s(q.user(), "userid");
            for (JsonObject c : db.list("challenges"))
                if (!"completed".equals(Store.s(c, "status")) && !me.equals(Store.s(c, "sender"))
                        && (me.equals(Store.s(c, "receiver")) || Store.s(c, "receiver") == null)) {
                    c.addProperty("receiver", me);
                    return live(db, c);
                }
            return null;
        });
        r.post("community/start_user_challenge", q -> {
            challengeOr404(db, q.need("challenge_id")).addProperty("status", Objects.requireNonNullElse(q.param("status"), "started"));
            return ok();
        });
        // sender_winner: "yes" when the sender won, "no" when the receiver (the caller) won, or "tie".
        r.post("community/complete_user_challenge", q -> {
            JsonObject c = challengeOr404(db, q.need("challenge_id"));
            String w = q.need("sender_winner");
            if (!Set.of("yes", "no", "tie").contains(w)) throw Req.fail(400, "sender_winner is yes, no or tie");
            c.addProperty("status", "completed");
            c.addProperty("winner", w.equals("tie") ? "tie" : Store.s(c, w.equals("yes") ? "sender" : "receiver"));
            c.addProperty("timestamp", Store.now());
            c.addProperty("date", Store.s(c, "timestamp").substring(0, 10));
            return ok();
        });
    }

    static Map<String, String> ok() { return Map.of("result", "ok"); }

    static JsonObject who(Store db, String key) {
        if (key == null) throw Req.fail(400, "a mobile, username or user id is required");
        JsonObject u = db.userByMobile(key);
        if (u == null) u = db.find("users", "username", key);
        if (u == null) u = db.user(key);
        if (u == null) throw Req.fail(404, "No user " + key);
        return u;
    }

    static JsonObject request(Store db, JsonObject from, JsonObject to) {
        for (JsonObject c : db.list("connection_requests"))
            if (Objects.equals(Store.s(c, "from"), Store.s(from, "userid")) && Objects.equals(Store.s(c, "to"), Store.s(to, "userid"))) return c;
        return null;
    }

    static List<JsonObject> connected(Store db, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        String id = Store.s(me, "userid");
        for (JsonObject c : db.list("connection_requests"))
            if (Store.b(c, "accepted") && (id.equals(Store.s(c, "from")) || id.equals(Store.s(c, "to")))) {
                JsonObject u = db.user(Store.s(c, id.equals(Store.s(c, "from")) ? "to" : "from"));
                if (u != null) out.add(u);
            }
        return out;
    }

    static JsonObject person(JsonObject u, String status) {
        JsonObject o = Store.pick(u, "name", "profile_image", "username");
        if (status != null) o.addProperty("status", status);
        return o;
    }

    static boolean between(JsonObject m, JsonObject a, JsonObject b) {
        String x = Store.s(a, "userid"), y = Store.s(b, "userid");
        return x.equals(Store.s(m, "from")) && y.equals(Store.s(m, "to")) || y.equals(Store.s(m, "from")) && x.equals(Store.s(m, "to"));
    }

    static JsonObject messageOr404(Store db, String id) {
        JsonObject m = db.find("messages", "message_id", id);
        if (m == null) throw Req.fail(404, "No message " + id);
        return m;
    }

    static JsonObject challengeOr404(Store db, String id) {
        JsonObject c = db.find("challenges", "challenge_id", id);
        if (c == null) throw Req.fail(404, "No challenge " + id);
        return c;
    }

    /** A poll as the quiz part of UserMessageConversation. */
    static JsonObject quiz(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("post_id", Store.i(p, "id"));
        o.addProperty("post_body", Store.s(p, "body"));
        o.addProperty("title", Store.s(p, "body"));
        o.addProperty("poll_options", Store.s(p, "poll_options"));
        o.addProperty("poll_answer", Store.s(p, "poll_answer"));
        o.addProperty("poll_user_answers", Objects.requireNonNullElse(Store.s(p, "poll_user_answers"), ""));
        o.addProperty("skills", Objects.requireNonNullElse(Store.s(p, "skill"), ""));
        o.addProperty("image", Objects.requireNonNullElse(Store.s(p, "image"), ""));
        o.addProperty("video_link", Objects.requireNonNullElse(Store.s(p, "video_link"), ""));
        return o;
    }

    /** A stored message as UserMessageConversation; viewed by the receiver once read. */
    static JsonObject message(Store db, JsonObject m, JsonObject viewer) {
        JsonObject p = db.find("polls", "id", Store.s(m, "post_id"));
        JsonObject o = p == null ? new JsonObject() : quiz(p);
        JsonObject from = db.user(Store.s(m, "from")), to = db.user(Store.s(m, "to"));
        o.addProperty("message_id", Store.s(m, "message_id"));
        o.addProperty("timestamp", Store.s(m, "timestamp"));
        o.addProperty("send_quiz_username", Store.s(from, "username"));
        o.addProperty("send_quiz_profile_image", Store.s(from, "profile_image"));
        o.addProperty("send_name", Store.s(from, "name"));
        o.addProperty("receive_username", Store.s(to, "username"));
        o.addProperty("receive_profile_image", Store.s(to, "profile_image"));
        o.addProperty("receive_name", Store.s(to, "name"));
        o.addProperty("user_answer", Store.s(m, "user_answer"));
        o.addProperty("user_answered", Store.s(m, "user_answer") != null);
        o.addProperty("receiver_answer", Objects.requireNonNullElse(Store.s(m, "receiver_answer"), ""));
        o.addProperty("viewed", Store.b(m, "viewed"));
        o.addProperty("sender_liked", Store.b(m, "sender_liked"));
        o.addProperty("receiver_liked", Store.b(m, "receiver_liked"));
        o.addProperty("message_count", 1);
        o.addProperty("multiple_polls", false);
        if (viewer != null && Objects.equals(Store.s(viewer, "userid"), Store.s(m, "to"))) m.addProperty("viewed", true);
        return o;
    }

    /** A user as CommunityProfileNew, with the connection state seen by the viewer. */
    static JsonObject profile(Store db, JsonObject u, JsonObject viewer) {
        JsonObject o = Store.pick(u, "name", "mobile", "userid", "city", "college_name", "company_name", "designation", "degree", "skills", "interest", "language");
        o.addProperty("profile_img", Store.s(u, "profile_image"));
        o.addProperty("total_points", Store.i(u, "user_polls_score"));
        o.addProperty("total_connection", connected(db, u).size());
        o.addProperty("total_clap", (int) db.list("hi_fives").stream().filter(h -> Objects.equals(Store.s(h, "to"), Store.s(u, "userid"))).count());
        String state = "none";
        if (connected(db, u).contains(viewer)) state = "connected";
        else if (request(db, viewer, u) != null) state = "pending";
        else if (request(db, u, viewer) != null) state = "accept";
        o.addProperty("connection", u == viewer ? "self" : state);
        JsonObject req = request(db, viewer, u) != null ? request(db, viewer, u) : request(db, u, viewer);
        o.addProperty("connection_id", req == null ? "" : Store.s(req, "id"));
        o.addProperty("chat_variant", req == null ? "" : Objects.requireNonNullElse(Store.s(req, "chat_variant"), ""));
        return o;
    }

    static List<JsonObject> achievements(Store db, JsonObject u) {
        return db.list("achievements").stream().filter(a -> Objects.equals(Store.s(a, "user"), Store.s(u, "userid"))).toList();
    }

    /** A challenge as LiveChallengeModel: the sender's side and its questions with the sender's answers. */
    static JsonObject live(Store db, JsonObject c) {
        JsonObject s = db.user(Store.s(c, "sender"));
        JsonObject o = new JsonObject();
        o.addProperty("challenge_id", Store.s(c, "challenge_id"));
        o.addProperty("mobile", Store.s(s, "mobile"));
        o.addProperty("name", Store.s(s, "name"));
        o.addProperty("profile_image", Store.s(s, "profile_image"));
        o.addProperty("skill", Store.s(c, "skill"));
        o.addProperty("challenges_win", (int) db.list("challenges").stream().filter(x -> Objects.equals(Store.s(x, "winner"), Store.s(s, "userid"))).count());
        JsonArray polls = new JsonArray();
        JsonArray answers = Store.arr(c, "sender_answers");
        int n = 0, score = 0;
        for (JsonElement id : Store.arr(c, "polls")) {
            JsonObject p = db.find("polls", "id", id.getAsString());
            if (p == null) continue;
            JsonObject q = Store.pick(p, "id", "body", "poll_answer", "explanation", "poll_type", "image");
            q.addProperty("question_no", String.valueOf(++n));
            q.addProperty("poll_options", Store.s(p, "poll_options"));
            String bot = n <= answers.size() ? answers.get(n - 1).getAsString() : Store.s(p, "poll_answer");
            q.addProperty("bot_answer", bot);
            if (bot.equals(Store.s(p, "poll_answer"))) score++;
            polls.add(q);
        }
        o.addProperty("sender_score", score);
        o.add("polls", polls);
        return o;
    }
}
