package stubs.backend;

import com.google.gson.*;
import java.util.*;

/**
 * Job screens beyond JobRoutes: banners, search, guaranteed jobs, job-form (profile) data, audio slides,
 * placement-track jobs and status, eligibility forms, signed documents. Track jobs are the "jobs" marked
 * track=true; a user's track state sits in "placements" (userid, placed, validity, ...).
 */
final class JobScreensRoutes {
    private JobScreensRoutes() {}

    static void register(Router r, Store db) {
        r.get("webapi/get_job_banners", q -> db.list("job_banners"));
        r.get("app/get_audio_score_slides", q -> db.list("audio_slides"));
        // role searches title, company the company, education the qualification; wfh (the app sends "wfh") keeps the jobs of that job type.
        r.get("webapi/search_jobs", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject j : db.list("jobs")) {
                if (!Store.b(j, "active") || Store.b(j, "track") || !has(q.param("role"), j, "title") || !has(q.param("city"), j, "location")
                        || !has(q.param("company"), j, "company") || !has(q.param("education"), j, "qualification")) continue;
                if (q.param("wfh") != null && !Store.csv(Store.s(j, "job_type")).contains(q.param("wfh").toLowerCase())) continue;
                out.add(j);
            }
            return Store.page(out, q.num("page", 1), q.num("page_length", 15)).stream().map(JobRoutes::summary).toList();
        });
        // The guaranteed-interview section ("guaranteed_category": category, sub_heading_category, category_tag, image_tag)
        // with the newest four open guaranteed jobs tagged with its category (the tag its "more" list asks for) as
        // post1..post4; hidden when there are none.
        r.get("webapi/get_guaranteed_job", q -> {
            JsonObject o = db.obj("guaranteed_category").deepCopy();
            List<JsonObject> jobs = db.list("jobs").stream().filter(j -> Store.b(j, "active") && !Store.b(j, "track") && Store.b(j, "guaranteed_response")
                            && Store.csv(Store.s(j, "tags")).contains(String.valueOf(Store.s(o, "category")).toLowerCase()))
                    .sorted(Comparator.comparing((JsonObject j) -> String.valueOf(Store.s(j, "timestamp"))).reversed()).toList();
            for (int i = 0; i < Math.min(4, jobs.size()); i++) o.add("post" + (i + 1), JobRoutes.summary(jobs.get(i)));
            o.addProperty("visible", !jobs.isEmpty());
            return o;
        });
        // Jobs matching the user's job-form interests (job tags) and city.
        r.get("webapi/postlistbasedjobform", q -> Store.page(formJobs(db, q), q.num("page", 1), q.num("page_length", 15)).stream().map(JobRoutes::summary).toList());
        r.get("webapi/jobformpostcount", q -> Map.of("count", formJobs(db, q).size()));
        r.post("webapi/userrecommend", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject j : formJobs(db, q)) {
                JsonObject o = new JsonObject();
                o.addProperty("job_id", Store.s(j, "id"));
                o.addProperty("job_category", Store.csv(Store.s(j, "tags")).stream().findFirst().orElse(""));
                out.add(o);
            }
            return out;
        });
        // Profile (job-form) data: 204 until the user has saved one.
        r.get("app/get_user_profile_data_from_jobform", q -> {
            JsonObject p = db.find("job_forms", "userid", Objects.requireNonNullElse(q.param("userid"), Store.s(q.user(), "userid")));
            return p == null ? Reply.empty(204) : p;
        });
        r.post("app/insert_user_profile_data", q -> saveForm(db, Store.s(q.user(), "userid"), q.json()));
        r.post("app/add_jobform_data", q -> { saveForm(db, Store.s(q.user(), "userid"), q.json()); return ok("Profile updated"); });
        // A job's eligibility-form answers, kept per user and post (post_id with them).
        r.post("app/update_jobform_data", q -> {
            JsonObject a = q.json().deepCopy();
            a.addProperty("post_id", q.need("post_id"));
            return saveAnswers(db, q, a);
        });
        r.post("app/insert_resume_for_track", q -> {
            String link = q.param("resume", "resume_link", "link");
            if (link == null) throw Req.fail(400, "resume is required.");
            JsonObject b = new JsonObject();
            b.addProperty("resume", link);
            saveForm(db, Store.s(q.user(), "userid"), b);
            return ok("Resume saved");
        });
        // Eligibility form of a job post; answers are stored per user and post.
        r.get("webapi/get_job_form_details", q -> {
            JsonObject f = db.find("eligibility_forms", "post_id", q.need("id"));
            if (f == null) return Reply.empty(204);
            JsonObject o = new JsonObject();
            o.add("questions", f.get("questions"));
            return o;
        });
        r.post("app/update_inputform_data", q -> saveAnswers(db, q, q.json().deepCopy()));
        // Placement track.
        r.get("webapi/check_track_user_for_showing_jobs", q -> {
            JsonObject p = placement(db, q);
            JsonObject o = new JsonObject();
            o.addProperty("joining_date", p != null && Store.s(p, "placement_joining_date") != null);
            o.addProperty("student_job_status", p != null && !"blocked".equals(Store.s(p, "placement_status")));
            return o;
        });
        r.get("webapi/check_user_placed_status", q -> {
            JsonObject p = placement(db, q);
            if (p == null) throw Req.fail(404, "Not on a placement track.");
            JsonObject o = p.deepCopy();
            String user = Store.s(q.user(), "userid");
            long applied = db.list("applied_track_jobs").stream().filter(a -> user.equals(Store.s(a, "userid"))).count();
            o.addProperty("applications", applied);
            o.addProperty("interviews", db.list("applied_track_jobs").stream().filter(a -> user.equals(Store.s(a, "userid")) && "interview".equals(Store.s(a, "status"))).count());
            return o;
        });
        r.get("webapi/get_user_track_jobs_v1", q -> Store.page(db.list("jobs").stream().filter(j -> Store.b(j, "track") && Store.b(j, "active"))
                .map(j -> trackJob(db, q, j)).toList(), q.num("page", 1), 10));
        r.get("webapi/get_user_applied_track_jobs_v1", q -> {
            String user = Store.s(q.user(), "userid");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : db.list("applied_track_jobs")) {
                if (!user.equals(Store.s(a, "userid"))) continue;
                JsonObject j = db.find("jobs", "id", Store.s(a, "postid"));
                if (j != null) out.add(trackJob(db, q, j));
            }
            return Store.page(out, q.num("page", 1), 10);
        });
        r.get("webapi/trackjob/{slug}", q -> {
            JsonObject j = JobRoutes.detail(db, q.param("slug"));
            if (!Store.b(j, "track")) throw Req.fail(404, "Not a track job.");
            return j;
        });
        r.post("webapi/addappliedtrackjob", q -> {
            String user = Store.s(q.user(), "userid");
            // The app sends the job's id as job_post (AppliedTrackJobsRequest); kept as postid.
            String post = q.param("job_post", "postid");
            if (post == null) throw Req.fail(400, "job_post is required");
            JsonObject j = db.find("jobs", "id", post);
            if (j == null || !Store.b(j, "track")) throw Req.fail(404, "No such track job.");
            for (JsonObject a : db.list("applied_track_jobs"))
                if (user.equals(Store.s(a, "userid")) && Store.s(j, "id").equals(Store.s(a, "postid"))) throw Req.fail(400, "Already applied.");
            JsonObject a = q.json().deepCopy();
            a.addProperty("userid", user);
            a.addProperty("postid", Store.s(j, "id"));
            a.addProperty("status", "applied");
            a.addProperty("timestamp", Store.now());
            db.list("applied_track_jobs").add(a);
            return a;
        });
        // Document signing: a per-user page link for the given document.
        r.post("appusers/create_user_doc", q -> {
            String email = q.param("email");
            if (email == null || !email.contains("@")) throw Req.fail(400, "A valid email is required.");
            JsonObject d = q.json().deepCopy();
            d.addProperty("userid", Store.s(q.user(), "userid"));
            d.addProperty("id", String.valueOf(db.nextId("user_docs")));
            d.addProperty("timestamp", Store.now());
            d.addProperty("documentLink", "http://" + q.header("Host") + "/docs/" + Store.s(d, "id"));
            db.list("user_docs").add(d);
            return d;
        });
        // The page to read and sign a created document.
        r.open("GET", "docs/{id}", q -> {
            JsonObject d = db.find("user_docs", "id", q.param("id"));
            if (d == null) throw Req.fail(404, "No such document.");
            String html = "<html><body><h3>Document " + Store.s(d, "template_id") + "</h3><p>For " + Store.s(d, "email") + "</p>"
                    + (Store.b(d, "signed") ? "<p>Signed</p>" : "<form method=\"post\" action=\"/docs/" + Store.s(d, "id") + "/sign\"><button>Sign</button></form>") + "</body></html>";
            return Reply.raw(200, "text/html", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        // Signing completes the task the document was asked for: the signer's progress moves on to the request's "task".
        r.open("POST", "docs/{id}/sign", q -> {
            JsonObject d = db.find("user_docs", "id", q.param("id"));
            if (d == null) throw Req.fail(404, "No such document.");
            d.addProperty("signed", true);
            JsonObject u = db.user(Store.s(d, "userid"));
            if (u != null && Store.i(d, "task") > Store.i(u, "task")) u.addProperty("task", Store.i(d, "task"));
            return Reply.raw(200, "text/html", "<html><body><p>Signed</p></body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    private static boolean has(String want, JsonObject j, String field) {
        return want == null || String.valueOf(Store.s(j, field)).toLowerCase().contains(want.toLowerCase());
    }

    private static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", msg);
        return o;
    }

    private static JsonObject saveForm(Store db, String user, JsonObject body) {
        JsonObject p = db.find("job_forms", "userid", user);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("userid", user);
            db.list("job_forms").add(p);
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) if (!e.getKey().equals("userid")) p.add(e.getKey(), e.getValue());
        return p;
    }

    /** A form's answers (eligibility or input form), kept with the user and the time; the app goes on only on "success". */
    private static JsonObject saveAnswers(Store db, Req q, JsonObject a) {
        a.addProperty("userid", Store.s(q.user(), "userid"));
        a.addProperty("timestamp", Store.now());
        db.list("eligibility_answers").add(a);
        return ok("success");
    }

    private static List<JsonObject> formJobs(Store db, Req q) {
        String user = Objects.requireNonNullElse(q.param("userid"), Store.s(q.user(), "userid"));
        JsonObject p = db.find("job_forms", "userid", user);
        List<String> interests = p == null ? List.of() : Store.csv(Store.s(p, "interest"));
        String city = p == null ? null : Store.s(p, "current_city");
        return db.list("jobs").stream().filter(j -> Store.b(j, "active") && !Store.b(j, "track")
                && (interests.isEmpty() || !Collections.disjoint(interests, Store.csv(Store.s(j, "tags"))))
                && (city == null || String.valueOf(Store.s(j, "location")).equalsIgnoreCase(city))).toList();
    }

    private static JsonObject placement(Store db, Req q) { return db.find("placements", "userid", Store.s(q.user(), "userid")); }

    private static JsonObject trackJob(Store db, Req q, JsonObject j) {
        JsonObject o = Store.pick(j, "id", "title", "location", "salary", "slug", "active");
        o.addProperty("name", Store.s(j, "company"));
        JsonObject c = db.find("companies", "name", Store.s(j, "company"));
        if (c != null && c.has("logo")) o.add("logo", c.get("logo"));
        String user = Store.s(q.user(), "userid");
        JsonObject a = null;
        for (JsonObject x : db.list("applied_track_jobs")) if (user.equals(Store.s(x, "userid")) && Store.s(j, "id").equals(Store.s(x, "postid"))) a = x;
        o.addProperty("applied", a != null);
        o.addProperty("status", a == null ? "" : Store.s(a, "status"));
        return o;
    }
}
