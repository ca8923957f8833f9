package stubs.backend;

import com.google.gson.*;
import java.util.*;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Jobs (JobApi, AppliedJobsApi). Stored jobs carry, besides the NewJobDetailResponse fields, salmin/salmax
 * (numbers), exp, and company (a name in the "companies" list). List filters are comma-separated and
 * case-insensitive: tags (job tags), city (location), exp, type (interviewtype), interviewhome
 * (role_category), job_type, qualification; name searches title; salmin/salmax (0 = open) bound the
 * salary range; guaranteed_response=true keeps guaranteed ones; timestamp / applied_count = asc|desc sort.
 */
final class JobRoutes {
    private JobRoutes() {}

    /** NewJobsResponse fields. */
    static final String[] SUMMARY = {"id", "title", "salary", "interviewtype", "location", "company", "image_url", "active", "slug", "timestamp", "guaranteed_response", "applied_count"};

    static void register(Router r, Store db) {
        r.get("webapi/cities", q -> Map.of("cities", db.list("cities").stream().map(c -> Store.s(c, "name")).toList()));
        r.get("webapi/postlist", q -> Store.page(search(db, q, false), q.num("page", 1), q.num("page_length", 15)).stream().map(JobRoutes::summary).toList());
        r.get("webapi/mostappliedpostlist", q -> Store.page(search(db, q, true), q.num("page", 1), q.num("page_length", 15)).stream().map(JobRoutes::summary).toList());
        r.get("webapi/postcount", q -> Map.of("count", search(db, q, false).size()));
        r.get("webapi/{slug}", q -> detail(db, q.param("slug")));
        // Categories with their first two open jobs (post1, post2).
        r.post("webapi/postusercat", q -> db.list("job_categories").stream().map(c -> {
            JsonObject o = c.deepCopy();
            List<JsonObject> jobs = db.list("jobs").stream().filter(j -> Store.b(j, "active") && Store.csv(Store.s(j, "tags")).contains(String.valueOf(Store.s(c, "category_tag")).toLowerCase())).toList();
            if (jobs.size() > 0) o.add("post1", summary(jobs.get(0)));
            if (jobs.size() > 1) o.add("post2", summary(jobs.get(1)));
            o.addProperty("userid", Objects.requireNonNullElse(q.param("userid"), Store.s(q.user(), "userid")));
            return o;
        }).toList());
        // The body's names may be those of NewAppliedJobsResponse or of the app's request constructor.
        r.post("webapi/addappliedjob", q -> {
            String user = Objects.requireNonNullElse(q.param("userid", "user_id"), Store.s(q.user(), "userid"));
            JsonObject job = db.find("jobs", "id", q.param("postid", "job_post_id"));
            if (job == null) job = db.find("jobs", "slug", q.param("postid", "job_post_id"));
            if (job == null) throw Req.fail(404, "No such job.");
            JsonObject a = null;
            for (JsonObject x : db.list("applied_jobs"))
                if (user.equals(Store.s(x, "userid")) && Store.s(job, "id").equals(Store.s(x, "postid"))) a = x;
            if (a == null) {
                a = new JsonObject();
                a.addProperty("id", String.valueOf(db.nextId("applied_jobs")));
                a.addProperty("userid", user);
                a.addProperty("postid", Store.s(job, "id"));
                db.list("applied_jobs").add(a);
                job.addProperty("applied_count", Store.i(job, "applied_count") + 1);
            }
            put(a, "interviewstatus", q.param("interviewstatus", "user_attempt_status"), "applied");
            put(a, "applicant_number", q.param("applicant_number", "user_handle"), Store.s(q.user(), "mobile"));
            // kept as the server keeps times, in UTC ("...T16:30:00Z"); the date picker sends its zone's offset ("...T22:00:00+0530")
            String when = q.param("interviewdate", "siva_interview_status");
            put(a, "interviewdate", when == null ? null : OffsetDateTime.parse(when, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXX")).toInstant().toString(), null);
            put(a, "interviewtype", q.param("interviewtype", "job_interview_mode"), Store.s(job, "interviewtype"));
            a.addProperty("timestamp", Store.now());
            JsonObject echo = q.json().deepCopy();
            echo.addProperty("id", Store.s(a, "id"));
            return echo;
        });
        r.get("webapi/getappliedjob", q -> {
            String user = Objects.requireNonNullElse(q.param("userid"), Store.s(q.user(), "userid"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : db.list("applied_jobs")) {
                if (!user.equals(Store.s(a, "userid"))) continue;
                JsonObject o = a.deepCopy();
                JsonObject job = db.find("jobs", "id", Store.s(a, "postid"));
                o.add("postid", job == null ? JsonNull.INSTANCE : summary(job));
                out.add(o);
            }
            Collections.reverse(out);
            return out;
        });
    }

    /** Sets the field to v when given, else to def when the field is still unset. */
    private static void put(JsonObject o, String f, String v, String def) {
        if (v != null || !o.has(f) && def != null) o.addProperty(f, v != null ? v : def);
    }

    static JsonObject summary(JsonObject j) { return Store.pick(j, SUMMARY); }

    /** A job by slug or id as NewJobDetailResponse, with company_data. */
    static JsonObject detail(Store db, String slug) {
        JsonObject j = db.find("jobs", "slug", slug);
        if (j == null) j = db.find("jobs", "id", slug);
        if (j == null) throw Req.fail(404, "Not found.");
        JsonObject o = j.deepCopy();
        JsonObject c = db.find("companies", "name", Store.s(j, "company"));
        if (c != null) o.add("company_data", c);
        return o;
    }

    static List<JsonObject> search(Store db, Req q, boolean mostApplied) {
        int salmin = q.num("salmin", 0), salmax = q.num("salmax", 0);
        String name = q.param("name");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : db.list("jobs")) {
            if (!Store.b(j, "active") || Store.b(j, "track") || !any(q, "tags", j, "tags") || !any(q, "city", j, "location") || !any(q, "exp", j, "exp")
                    || !any(q, "type", j, "interviewtype") || !any(q, "interviewhome", j, "role_category")
                    || !any(q, "job_type", j, "job_type") || !any(q, "qualification", j, "qualification")) continue;
            if (salmin > 0 && Store.i(j, "salmax") < salmin || salmax > 0 && Store.i(j, "salmin") > salmax) continue;
            if (name != null && !String.valueOf(Store.s(j, "title")).toLowerCase().contains(name.toLowerCase())) continue;
            if ("true".equalsIgnoreCase(q.param("guaranteed_response")) && !Store.b(j, "guaranteed_response")) continue;
            out.add(j);
        }
        Comparator<JsonObject> byTime = Comparator.comparing(j -> String.valueOf(Store.s(j, "timestamp")));
        Comparator<JsonObject> byApplied = Comparator.comparingInt(j -> Store.i(j, "applied_count"));
        String applied = mostApplied ? "desc" : q.param("applied_count"), time = q.param("timestamp");
        Comparator<JsonObject> order = "asc".equalsIgnoreCase(time) ? byTime : byTime.reversed();
        if ("asc".equalsIgnoreCase(applied)) order = byApplied.thenComparing(order);
        else if ("desc".equalsIgnoreCase(applied)) order = byApplied.reversed().thenComparing(order);
        out.sort(order);
        return out;
    }

    /** True when the filter is absent or one of its values is among the job's (comma-separated) values. */
    private static boolean any(Req q, String param, JsonObject j, String field) {
        List<String> want = Store.csv(q.param(param));
        return want.isEmpty() || !Collections.disjoint(want, Store.csv(Store.s(j, field)));
    }
}
