package stubs.backend;

import com.google.gson.*;
import java.util.*;

/**
 * Community feed (CommunityApi): feed filters, topics, the paged feed, posts, comments and likes.
 * Stored posts hold the author's userid in "user" and the likers' userids in "likes"; the per-viewer
 * fields of CommunityPost (like_post, likes_no, comments_no, author mobile/name/image) are worked out on reading.
 * Lists behind Response<...> answer 204 when there is nothing to show, as the app expects; the feed's pages answer
 * an empty list past the end, which the feed reads as "no more posts" (it takes 204 for an error).
 */
final class CommunityRoutes {
    private CommunityRoutes() {}

    static void register(Router r, Store db) {
        r.get("community/get_community_feed_filters_v6", q -> db.list("feed_filters"));
        r.get("community/topics", q -> db.list("topics"));

        // title: a feed filter's title (its tags select posts); post_ids: ids already shown, left out.
        r.get("community/new_posts_filter_v6", q -> {
            JsonObject filter = db.find("feed_filters", "title", q.param("title"));
            List<String> tags = Store.csv(filter == null ? null : Store.s(filter, "tags"));
            if (q.param("title") != null && filter == null) tags = Store.csv(q.param("title"));
            Set<String> seen = new HashSet<>(Store.csv(q.param("post_ids")));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : db.list("posts"))
                if (!seen.contains(Store.s(p, "id")) && (tags.isEmpty() || !Collections.disjoint(tags, Store.csv(Store.s(p, "tags"))))) hits.add(p);
            hits.sort(Comparator.comparing((JsonObject p) -> Store.i(p, "id")).reversed());
            return Store.page(hits, q.num("page", 1), q.num("page_length", 10)).stream().map(p -> post(db, p, q.user())).toList();
        });
        r.post("community/post", q -> {
            JsonObject p = new JsonObject();
            q.json().entrySet().forEach(e -> p.add(e.getKey(), e.getValue().isJsonArray() || e.getValue().isJsonObject() ? new JsonPrimitive(e.getValue().toString()) : e.getValue()));
            if (q.param("body") == null && q.param("image") == null && q.param("poll_options") == null)
                throw Req.fail(400, "A post needs a body, an image or a poll.");
            JsonObject topic = db.find("topics", "id", q.param("post_topic"));
            p.addProperty("id", db.nextId("posts"));
            p.addProperty("user", Store.s(q.user(), "userid"));
            p.addProperty("timestamp", Store.now());
            p.addProperty("tags", topic != null ? Store.s(topic, "tags") : Objects.requireNonNullElse(q.param("tags"), ""));
            p.add("likes", new JsonArray());
            db.list("posts").add(p);
            return post(db, p, q.user());
        });
        // like_post toggles the caller's like; counters anyone may set; other fields only the author.
        r.patch("community/post/{post_id}", q -> {
            JsonObject p = postOr404(db, q.param("post_id"));
            for (Map.Entry<String, JsonElement> e : q.json().entrySet()) {
                String k = e.getKey();
                if (k.equals("like_post")) {
                    JsonArray likes = Store.arr(p, "likes");
                    JsonPrimitive me = new JsonPrimitive(Store.s(q.user(), "userid"));
                    likes.remove(me);
                    if (e.getValue().getAsBoolean()) likes.add(me);
                } else if (k.endsWith("_count")) p.addProperty(k, e.getValue().getAsInt());
                else if (Objects.equals(Store.s(p, "user"), Store.s(q.user(), "userid")) && !Set.of("id", "user", "likes").contains(k)) p.add(k, e.getValue());
                else throw Req.fail(403, "Only the author may change " + k);
            }
            return post(db, p, q.user());
        });
        Router.Handler detail = q -> post(db, postOr404(db, q.param("post_id")), q.user());
        r.get("community/post_comments", detail);
        r.get("community/post_comments_v4", detail);
        r.get("community/get_latest_comments", q -> {
            JsonObject p = postOr404(db, q.need("post_id"));
            List<JsonObject> cs = new ArrayList<>(comments(db, Store.s(p, "id")));
            Collections.reverse(cs);
            List<JsonObject> page = Store.page(cs, q.num("page", 1), q.num("page_length", 10));
            // Pages count back from the newest. The first reads oldest first, as the list shows it (new comments go
            // below it); an earlier page comes newest first, as the app puts each of its comments on top in turn.
            if (q.num("page", 1) <= 1) Collections.reverse(page);
            return nonEmpty(page.stream().map(c -> comment(db, c, p, q.user())).toList());
        });
        r.post("community/comment", q -> {
            JsonObject p = postOr404(db, q.need("post"));
            JsonObject c = new JsonObject();
            c.addProperty("id", db.nextId("comments"));
            c.addProperty("post", Store.i(p, "id"));
            c.addProperty("comment", q.need("comment"));
            c.addProperty("user", Store.s(q.user(), "userid"));
            c.addProperty("timestamp", Store.now());
            c.add("likes", new JsonArray());
            db.list("comments").add(c);
            return comment(db, c, p, q.user());
        });
        r.get("community/get_like_list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : Store.arr(postOr404(db, q.need("post_id")), "likes")) {
                JsonObject u = db.user(id.getAsString());
                if (u != null) out.add(Store.pick(u, "mobile", "profile_image", "name", "authority_profile"));
            }
            return nonEmpty(out);
        });
    }

    static Object nonEmpty(List<?> l) { return l.isEmpty() ? null : l; }

    static JsonObject postOr404(Store db, String id) {
        JsonObject p = db.find("posts", "id", id);
        if (p == null) throw Req.fail(404, "No post " + id);
        return p;
    }

    static List<JsonObject> comments(Store db, String postId) {
        return db.list("comments").stream().filter(c -> Objects.equals(Store.s(c, "post"), postId)).toList();
    }

    /** A stored post as CommunityPost for the viewer. */
    static JsonObject post(Store db, JsonObject p, JsonObject viewer) {
        JsonObject o = p.deepCopy();
        JsonArray likes = Store.arr(o, "likes");
        o.remove("likes");
        o.addProperty("likes_no", likes.size());
        o.addProperty("like_post", viewer != null && likes.contains(new JsonPrimitive(Store.s(viewer, "userid"))));
        o.addProperty("comments_no", comments(db, Store.s(p, "id")).size());
        if (Store.s(p, "poll_options") != null) { // the vote count of each option ("2|0") and the viewer's answer, from the stored answers
            List<String> options = Arrays.asList(Store.s(p, "poll_options").split("\\|"));
            int[] votes = new int[options.size()];
            for (JsonObject a : db.list("poll_answers"))
                if ("post".equals(Store.s(a, "kind")) && Objects.equals(Store.s(p, "id"), Store.s(a, "ref"))) {
                    int k = options.indexOf(Store.s(a, "answer"));
                    if (k >= 0) votes[k]++;
                    if (viewer != null && Objects.equals(Store.s(viewer, "userid"), Store.s(a, "user"))) { o.addProperty("user_answer", Store.s(a, "answer")); o.addProperty("user_answered", true); }
                }
            StringJoiner v = new StringJoiner("|");
            for (int n : votes) v.add(String.valueOf(n));
            o.addProperty("poll_user_answers", v.toString());
        }
        JsonObject author = db.user(Store.s(p, "user"));
        if (author != null) {
            o.addProperty("user", Store.s(author, "mobile")); // the app takes a post's user for its author's mobile
            o.addProperty("name", Store.s(author, "name"));
            o.addProperty("profile_image", Store.s(author, "profile_image"));
            o.addProperty("authority_profile", Store.b(author, "authority_profile"));
        }
        return o;
    }

    /** A stored comment as CommentPost for the viewer. */
    static JsonObject comment(Store db, JsonObject c, JsonObject post, JsonObject viewer) {
        JsonObject o = Store.pick(c, "id", "post", "comment", "timestamp", "views_count");
        JsonObject u = db.user(Store.s(c, "user"));
        JsonArray likes = Store.arr(c.deepCopy(), "likes");
        o.addProperty("name", u == null ? "" : Store.s(u, "name"));
        o.addProperty("mobile", u == null ? "" : Store.s(u, "mobile"));
        o.addProperty("profile_image", u == null ? null : Store.s(u, "profile_image"));
        o.addProperty("authority_profile", Store.b(u, "authority_profile"));
        o.addProperty("likes_no", likes.size());
        o.addProperty("like_comment", viewer != null && likes.contains(new JsonPrimitive(Store.s(viewer, "userid"))));
        o.addProperty("creator_like", likes.contains(new JsonPrimitive(String.valueOf(Store.s(post, "user")))));
        return o;
    }
}
