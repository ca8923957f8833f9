package stubs.backend;

import com.google.gson.*;
import java.util.*;

/**
 * The multi-poll quizzes of the feed (CommunityApi): a post with "multiple_polls" lists its polls by id in
 * "poll_ids"; each user's answers are kept in "poll_answers" (user, kind "poll"/"post", ref id, answer), and a
 * poll's vote counts ("2|0") are counted from them. Also the user's own posts (user_posts_V3, optionally of one day),
 * another user's posts, and the hi-five partner (someone else who gave the same answer).
 */
final class MultiPollRoutes {
    private MultiPollRoutes() {}

    static void register(Router r, Store db) {
        registerFeedExtras(r, db);
        // The caller's own posts, newest first; date (yyyy-MM-dd) keeps the posts of that day.
        r.get("community/user_posts_V3", q -> posts(db, Store.s(q.user(), "userid"), q.param("date"), q));
        r.get("community/get_viewer_post_list", q -> CommunityRoutes.nonEmpty(posts(db, Store.s(PeopleRoutes.who(db, q.need("user_mobile")), "userid"), null, q)));

        r.post("community/get_user_poll_score_v2", q -> polls(db, quizPost(db, q.need("post_id")), q.user(), null));
        r.post("community/get_multiple_polls_for_user_message", q -> polls(db, quizPost(db, q.need("post_id")), q.user(), null));
        // sender "yes": the caller sends the challenge; "no": the caller plays against sender_mobile's answers.
        r.get("community/get_multiple_polls_for_challenges", q -> {
            JsonObject post = quizPost(db, q.need("post_id"));
            JsonObject other = q.param("sender_mobile") == null ? null : PeopleRoutes.who(db, q.param("sender_mobile"));
            return polls(db, post, q.user(), "no".equals(q.param("sender")) ? other : null);
        });
        // With question_no the answer is to one poll of a quiz (post_id then holds the poll's id);
        // without it, to a feed post's own poll. The caller's earlier answer is replaced.
        r.post("community/create_user_poll_result", q -> {
            boolean quiz = q.param("question_no") != null;
            String ref = q.need("post_id");
            if (quiz ? db.find("polls", "id", ref) == null : db.find("posts", "id", ref) == null) throw Req.fail(404, "No poll " + ref);
            String kind = quiz ? "poll" : "post", me = Store.s(q.user(), "userid");
            JsonObject a = null;
            for (JsonObject x : db.list("poll_answers"))
                if (me.equals(Store.s(x, "user")) && kind.equals(Store.s(x, "kind")) && ref.equals(Store.s(x, "ref"))) a = x;
            if (a == null) {
                a = new JsonObject();
                a.addProperty("user", me);
                a.addProperty("kind", kind);
                a.addProperty("ref", ref);
                db.list("poll_answers").add(a);
            }
            a.addProperty("answer", q.need("user_answer"));
            a.addProperty("timestamp", Store.now());
            JsonObject ok = new JsonObject();
            ok.addProperty("result", "ok");
            return ok;
        });
        // Another user who gave the same answer to the post (most recent first); 204 when nobody did.
        r.get("community/get_hi_five_user", q -> {
            String me = Store.s(q.user(), "userid"), answer = q.need("user_answer");
            List<JsonObject> all = db.list("poll_answers");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject a = all.get(i);
                if (q.need("post_id").equals(Store.s(a, "ref")) && answer.equals(Store.s(a, "answer")) && !me.equals(Store.s(a, "user"))) {
                    JsonObject u = db.user(Store.s(a, "user"));
                    if (u == null) continue;
                    JsonObject o = Store.pick(u, "name", "username", "profile_image");
                    o.addProperty("other_respect_point", Store.i(u, "user_polls_score"));
                    return o;
                }
            }
            return null;
        });
    }

    /** The other community calls of the feed screens: skill interests, skill scores, unread posts, hi-fives, messages. */
    static void registerFeedExtras(Router r, Store db) {
        // Either the whole list (skill_interest) or one skill to follow / unfollow (task, skill).
        r.post("appusers/update_skill_interest", q -> {
            JsonObject me = q.user();
            List<String> skills = new ArrayList<>();
            String current = q.param("skill_interest") != null ? q.param("skill_interest") : Store.s(me, "skill_interest");
            if (current != null) for (String x : current.split(",")) if (!x.isBlank()) skills.add(x.trim());
            String skill = q.param("skill");
            if (q.param("skill_interest") == null && skill != null) {
                skills.removeIf(x -> x.equalsIgnoreCase(skill));
                if (!"unfollow".equals(q.param("task"))) skills.add(skill);
            }
            me.addProperty("skill_interest", String.join(",", skills));
            return Map.of("result", String.join(",", skills));
        });
        // Adds to the caller's score in one skill for this month; answers the new total.
        r.post("community/update_monthly_skill_score", q -> {
            JsonObject scores = q.user().has("skill_scores") && q.user().get("skill_scores").isJsonObject() ? q.user().getAsJsonObject("skill_scores") : new JsonObject();
            String key = q.need("skill") + "|" + java.time.YearMonth.now();
            int total = (scores.has(key) ? scores.get(key).getAsInt() : 0) + q.num("score_added", 0);
            scores.addProperty(key, total);
            q.user().add("skill_scores", scores);
            return String.valueOf(total);
        });
        // Posts newer than the caller's last visit to the feed, in the filter's tags, leaving out post_ids.
        r.get("community/new_unread_posts_filter_v2", q -> {
            String last = Store.s(q.user(), "last_seen");
            JsonObject filter = db.find("feed_filters", "title", q.param("title"));
            List<String> tags = Store.csv(filter == null ? null : Store.s(filter, "tags"));
            Set<String> seen = new HashSet<>(Store.csv(q.param("post_ids")));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : db.list("posts"))
                if ((last == null || String.valueOf(Store.s(p, "timestamp")).compareTo(last) > 0) && !seen.contains(Store.s(p, "id"))
                        && (tags.isEmpty() || !Collections.disjoint(tags, Store.csv(Store.s(p, "tags"))))) hits.add(p);
            hits.sort(Comparator.comparing((JsonObject p) -> Store.i(p, "id")).reversed());
            return Store.page(hits, q.num("page", 1), q.num("page_length", 10)).stream().map(p -> CommunityRoutes.post(db, p, q.user())).toList();
        });
        // A hi-five to every other user the popup offered.
        r.post("community/send_hi_five_multiple_users", q -> {
            String me = Store.s(q.user(), "userid");
            for (JsonObject u : FeedRoutes.rightAnswerers(db, q.user())) {
                JsonObject h = new JsonObject();
                h.addProperty("id", db.nextId("hi_fives"));
                h.addProperty("from", me);
                h.addProperty("to", Store.s(u, "userid"));
                h.addProperty("timestamp", Store.now());
                db.list("hi_fives").add(h);
            }
            return Map.of("result", "ok");
        });
        // The like / congratulation flags of one of the caller's connections.
        r.post("community/update_connections_users_target", q -> {
            JsonObject c = db.find("connection_requests", "id", q.need("connection_id"));
            if (c == null) throw Req.fail(404, "No connection " + q.param("connection_id"));
            String me = Store.s(q.user(), "userid");
            if (!me.equals(Store.s(c, "from")) && !me.equals(Store.s(c, "to"))) throw Req.fail(403, "Not your connection");
            if (q.param("message_liked") != null) c.addProperty("message_liked", q.param("message_liked"));
            if (q.param("congrats_sender") != null) c.addProperty("congrats_sender", q.param("congrats_sender"));
            return Map.of("result", "ok");
        });
        // The interview links and daily targets of the remote config, with the caller's interview poll attempts.
        r.get("appusers/get_user_remote_info", q -> {
            JsonObject rc = db.obj("remote_config");
            JsonObject o = new JsonObject();
            o.addProperty("group_link", Objects.requireNonNullElse(Store.s(rc, "group_link"), ""));
            o.addProperty("claim_link", Objects.requireNonNullElse(Store.s(rc, "claim_link"), ""));
            o.addProperty("attempt_count", interviewAnswers(db, q.user(), ""));
            o.addProperty("daily_target_rp_point", Store.i(rc, "daily_target_rp_point"));
            o.addProperty("daily_target_screening_click", Store.i(rc, "daily_target_screening_click"));
            o.addProperty("screening_target_point", Store.i(rc, "screening_target_point"));
            return o;
        });
        // Interview polls of the feed (not quiz sets) the caller has not been shown yet (post_ids).
        r.get("community/get_community_screening_polls", q -> {
            Set<String> seen = new HashSet<>(Store.csv(q.param("post_ids")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : db.list("posts"))
                if (Store.s(p, "poll_options") != null && !Store.b(p, "multiple_polls") && Store.csv(Store.s(p, "tags")).contains("interview") && !seen.contains(Store.s(p, "id")))
                    out.add(CommunityRoutes.post(db, p, q.user()));
            return CommunityRoutes.nonEmpty(out);
        });
        // The work-from-home group's posts (GalteMex), newest first, ten a page; the list itself, empty past the end.
        r.get("community/get_wfh_dummy_group_post", q -> {
            List<JsonObject> all = new ArrayList<>(db.list("wfh_groups"));
            all.sort(Comparator.comparing((JsonObject g) -> String.valueOf(Store.s(g, "timestamp"))).reversed());
            return Store.page(all, q.num("page", 1), 10);
        });
        // Marks the messages the sender sent to the caller as read.
        r.post("community/update_messages_viewed_v2", q -> {
            JsonObject sender = PeopleRoutes.who(db, q.need("sender_id"));
            int n = 0;
            for (JsonObject m : db.list("messages"))
                if (Objects.equals(Store.s(m, "from"), Store.s(sender, "userid")) && Objects.equals(Store.s(m, "to"), Store.s(q.user(), "userid"))) {
                    m.addProperty("viewed", true);
                    n++;
                }
            return Map.of("result", String.valueOf(n));
        });
    }

    /** A page past the end is an empty list, which UserPostPresenter reads as "no more posts" (it takes 204 for an error). */
    static List<JsonObject> posts(Store db, String userid, String date, Req q) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : db.list("posts"))
            if (Objects.equals(userid, Store.s(p, "user")) && (date == null || String.valueOf(Store.s(p, "timestamp")).startsWith(date))) hits.add(p);
        hits.sort(Comparator.comparing((JsonObject p) -> Store.i(p, "id")).reversed());
        return Store.page(hits, q.num("page", 1), q.num("page_length", 10)).stream().map(p -> CommunityRoutes.post(db, p, q.user())).toList();
    }

    /** The user's answers to interview round-1 polls given on a day starting with [day] ("" for all days). */
    static long interviewAnswers(Store db, JsonObject u, String day) {
        return db.list("poll_answers").stream().filter(a -> Objects.equals(Store.s(a, "user"), Store.s(u, "userid"))
                && "post".equals(Store.s(a, "kind")) && String.valueOf(Store.s(a, "timestamp")).startsWith(day)
                && "Interview: Round-1".equals(Store.s(db.find("posts", "id", Store.s(a, "ref")), "title"))).count();
    }

    static JsonObject quizPost(Store db, String id) {
        JsonObject p = CommunityRoutes.postOr404(db, id);
        if (!Store.b(p, "multiple_polls")) throw Req.fail(404, "Post " + id + " has no polls");
        return p;
    }

    /** The post's polls as MultiplePolls for the viewer; against is the challenge sender whose score the viewer plays. */
    static List<JsonObject> polls(Store db, JsonObject post, JsonObject viewer, JsonObject against) {
        Map<String, String> mine = answers(db, Store.s(viewer, "userid"));
        Map<String, String> theirs = against == null ? Map.of() : answers(db, Store.s(against, "userid"));
        List<JsonObject> out = new ArrayList<>();
        int senderScore = 0;
        List<JsonObject> polls = new ArrayList<>();
        for (JsonElement id : Store.arr(post, "poll_ids")) {
            JsonObject poll = db.find("polls", "id", id.getAsString());
            if (poll == null) continue;
            polls.add(poll);
            if (Objects.equals(theirs.get(Store.s(poll, "id")), Store.s(poll, "poll_answer"))) senderScore++;
        }
        for (JsonObject poll : polls) {
            String pid = Store.s(poll, "id");
            String raw = Store.s(poll, "poll_options");
            List<String> options = Arrays.asList(raw.contains("|") ? raw.split("\\|") : raw.split(","));
            int[] votes = new int[options.size()];
            for (JsonObject a : db.list("poll_answers"))
                if ("poll".equals(Store.s(a, "kind")) && pid.equals(Store.s(a, "ref"))) {
                    int k = options.indexOf(Store.s(a, "answer"));
                    if (k >= 0) votes[k]++;
                }
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.i(poll, "id"));
            o.addProperty("body", Store.s(poll, "body"));
            o.addProperty("question_no", Store.s(poll, "question_no"));
            o.addProperty("poll_options", String.join("|", options));
            o.addProperty("poll_answer", Store.s(poll, "poll_answer"));
            StringJoiner v = new StringJoiner("|");
            for (int n : votes) v.add(String.valueOf(n));
            o.addProperty("poll_user_answers", v.toString());
            o.addProperty("image", Objects.requireNonNullElse(Store.s(poll, "image"), ""));
            o.addProperty("explanation", Objects.requireNonNullElse(Store.s(poll, "explanation"), ""));
            o.addProperty("user_answer", Objects.requireNonNullElse(mine.get(pid), ""));
            o.addProperty("first_poll_answer_intent", "");
            o.addProperty("poll_links", Objects.requireNonNullElse(Store.s(poll, "poll_links"), ""));
            o.addProperty("poll_type", Store.s(poll, "poll_type"));
            o.addProperty("video_link", Objects.requireNonNullElse(Store.s(poll, "video_link"), ""));
            if (against != null) {
                o.addProperty("challenge_receiving_mobile", Store.s(against, "mobile"));
                o.addProperty("challenge_receiving_name", Store.s(against, "name"));
                o.addProperty("challenge_receiving_profile", Store.s(against, "profile_image"));
            }
            o.addProperty("sender_score", senderScore);
            out.add(o);
        }
        return out;
    }

    /** A user's quiz answers, by poll id. */
    static Map<String, String> answers(Store db, String userid) {
        Map<String, String> m = new HashMap<>();
        for (JsonObject a : db.list("poll_answers"))
            if ("poll".equals(Store.s(a, "kind")) && Objects.equals(userid, Store.s(a, "user"))) m.put(Store.s(a, "ref"), Store.s(a, "answer"));
        return m;
    }
}
