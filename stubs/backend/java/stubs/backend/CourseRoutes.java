package stubs.backend;

import com.google.gson.*;
import java.util.*;
import java.util.function.Predicate;

/**
 * Courses tab and course details: banners (CourseBannerApi), roles with their courses (CourseTypeApi), recommended
 * courses (RecommendedCourseApi), search and filters (CourseFilterApi), journey detail (JourneyCourseApi), reviews
 * (ReviewApi), long courses (LongCourseApi) and career tracks (CareerTrackApi). Seed: "course_banners", "course_roles"
 * (role_name, gi_tag, pc_tag ...), "course_details" (course_id plus tags, qualification, experience, job_type,
 * category, journey detail fields, latest), "reviews" (course_id, name, testimonial ...), "long_courses" (course_id ...), "track_modules" (course: the
 * learner's course, id, course_id, course_name ...), "courses_store" (id, heading, image, course_link).
 */
final class CourseRoutes {
    private CourseRoutes() {}

    static void register(Router r, Store db) {
        r.get("courses/get_course_banners", q -> db.list("course_banners"));
        r.get("courses/get_roles_and_courses", q -> db.list("course_roles").stream().map(role -> {
            JsonObject o = role.deepCopy();
            o.add("gi_courses", tagged(db, Store.s(role, "gi_tag")));
            o.add("pc_courses", tagged(db, Store.s(role, "pc_tag")));
            return o;
        }).toList());
        r.get("courses/get_recommended_courses", q -> {
            String loc = q.need("location").trim();
            List<JsonObject> all = courses(db, c -> !Store.b(c, "private"));
            all.sort(Comparator.comparing(c -> !loc.equalsIgnoreCase(Objects.requireNonNullElse(Store.s(c, "location"), ""))));
            return all;
        });
        r.get("courses/get_latest_course", q -> {
            JsonObject c = course(db, q.need("course_id"));
            if (c == null) throw Req.fail(404, "No such course.");
            String latest = Store.s(c, "latest");
            return Map.of("course_id", latest == null || latest.isEmpty() ? Store.s(c, "course_id") : latest);
        });
        r.get("courses/search_courses", q -> {
            String text = q.need("query").trim().toLowerCase();
            List<JsonObject> hits = courses(db, c -> !Store.b(c, "private") && (text.isEmpty() || Store.GSON.toJson(Store.pick(c, "course_name", "name", "search_tag", "tags", "companyName")).toLowerCase().contains(text)));
            hits.forEach(c -> { if (!c.has("name")) c.addProperty("name", Store.s(c, "course_name")); });
            return Store.page(hits, Math.max(q.num("page", 1), 1), Math.max(q.num("limit", 10), 1));
        });
        r.get("courses/get_filtered_courses_by_tags", q -> byTags(db, q.need("tag")));
        r.get("courses/get_courses_by_tags", q -> byTags(db, q.need("tags")));
        r.get("courses/get_courses_by_qualification", q -> byField(db, "qualification", q.need("qualification"), q.param("category")));
        r.get("courses/get_courses_by_experience", q -> byField(db, "experience", q.need("experience"), q.param("category")));
        r.get("courses/get_courses_by_job_type", q -> byField(db, "job_type", q.need("job_type"), q.param("category")));
        r.get("courses/get_courses_by_salary_range", q -> {
            int min = q.num("min", 0), max = q.num("max", Integer.MAX_VALUE);
            String category = q.param("category");
            return courses(db, c -> {
                int[] s = salary(Store.s(c, "salary"));
                return s != null && s[1] >= min && s[0] <= max && inCategory(c, category);
            });
        });
        r.get("courses/get_newjourneycourse_detail", q -> {
            JsonObject c = course(db, q.need("course_id"));
            if (c == null) throw Req.fail(404, "No such course.");
            if (!c.has("name")) c.addProperty("name", Store.s(c, "course_name"));
            return c;
        });
        r.get("courses/get_latest_reviews", q -> db.list("reviews").stream()
                .filter(v -> q.need("course_id").equals(Store.s(v, "course_id"))).toList());
        r.get("courses/get_longcourse_detail", q -> {
            JsonObject c = db.find("long_courses", "course_id", q.need("course_id"));
            if (c == null) throw Req.fail(404, "No such course.");
            return c;
        });
        r.get("courses/get_courses_store", q -> db.list("courses_store"));
        r.get("courses/get_track_module_list", q -> {
            String course = Store.course(q.user());
            return db.list("track_modules").stream().filter(m -> Objects.equals(course, Store.s(m, "course"))).toList();
        });
        r.get("courses/get_career_track_list", q -> {
            JsonObject o = db.obj("career_tracks").deepCopy();
            o.add("courses", Store.GSON.toJsonTree(db.list("long_courses")));
            return o;
        });
    }

    /** The course with its detail record merged in, or null. */
    static JsonObject course(Store db, String id) {
        JsonObject c = db.find("courses", "course_id", id);
        if (c == null) return null;
        JsonObject o = c.deepCopy(), d = db.find("course_details", "course_id", id);
        if (d != null) d.entrySet().forEach(e -> o.add(e.getKey(), e.getValue().deepCopy()));
        return o;
    }

    static List<JsonObject> courses(Store db, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.list("courses")) {
            JsonObject o = course(db, Store.s(c, "course_id"));
            if (keep.test(o)) out.add(o);
        }
        return out;
    }

    static JsonArray tagged(Store db, String tag) {
        return Store.GSON.toJsonTree(tag == null ? List.of() : byTags(db, tag)).getAsJsonArray();
    }

    static List<JsonObject> byTags(Store db, String tags) {
        Set<String> want = new HashSet<>(Store.csv(tags));
        return courses(db, c -> Store.csv(Store.s(c, "tags")).stream().anyMatch(want::contains));
    }

    static List<JsonObject> byField(Store db, String field, String value, String category) {
        String v = value.trim().toLowerCase();
        return courses(db, c -> Store.csv(Store.s(c, field)).contains(v) && inCategory(c, category));
    }

    /** No category asked (or the course has none) matches every course. */
    static boolean inCategory(JsonObject c, String category) {
        return category == null || category.isEmpty() || Store.s(c, "category") == null || category.equalsIgnoreCase(Store.s(c, "category"));
    }

    /** "15000 - 20000" → {15000, 20000}; null when the course shows no salary. */
    static int[] salary(String s) {
        if (s == null) return null;
        String[] p = s.replaceAll("[^0-9-]", "").split("-");
        try {
            int lo = Integer.parseInt(p[0]);
            return new int[]{lo, p.length > 1 && !p[1].isEmpty() ? Integer.parseInt(p[1]) : lo};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
