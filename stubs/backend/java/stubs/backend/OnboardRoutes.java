package stubs.backend;

import com.google.gson.*;
import java.util.*;

/**
 * Start and onboarding: roles (RoleApi), onboarding companies and courses by role/company tags (CourseFilterApi,
 * CourseSearchApi), the trainer's in-app message (InAppMessageApi). Seed: "roles" (tag, name, description, type 1 =
 * primary, courses: course ids), "companies" (tag, logo, name), "courses", "in_app_messages" (message_id ...).
 */
final class OnboardRoutes {
    private OnboardRoutes() {}

    static void register(Router r, Store db) {
        r.get("app/get_all_roles", q -> db.list("roles").stream().map(x -> Store.pick(x, "tag", "name", "description", "type")).toList());
        // The role screen shows eight company slots and refills picked ones from the rest: "companies" holds more than eight.
        r.get("courses/get_onboarding_companies", q -> db.list("companies").stream().map(c -> {
            JsonObject o = Store.pick(c, "tag", "logo", "name");
            o.addProperty("hiring", db.list("courses").stream().anyMatch(k -> Store.b(k, "hiring") && Objects.equals(Store.s(k, "company_icon"), Store.s(c, "logo"))));
            o.addProperty("course_type", "journey");
            return o;
        }).toList());
        r.post("courses/search_course_by_tags", q -> {
            Set<String> roles = new HashSet<>(Store.csv(q.param("role_tags")));
            roles.addAll(Store.csv(q.param("more_role_tags")));
            Set<String> logos = new HashSet<>();
            for (String t : Store.csv(q.param("company_tags"))) {
                JsonObject c = db.find("companies", "tag", t);
                if (c != null) logos.add(Store.s(c, "logo"));
            }
            Set<String> ids = new HashSet<>();
            for (JsonObject role : db.list("roles"))
                if (roles.contains(Store.s(role, "tag"))) Store.arr(role, "courses").forEach(e -> ids.add(e.getAsString()));
            JsonArray lng = new JsonArray(), client = new JsonArray(), other = new JsonArray();
            for (JsonObject c : db.list("courses")) {
                boolean company = logos.contains(Store.s(c, "company_icon"));
                if (!company && !ids.contains(Store.s(c, "course_id"))) continue;
                JsonObject o = Store.pick(c, "course_id", "type", "company_icon", "salary", "location", "course_name");
                ("long".equals(Store.s(c, "type")) ? lng : company ? client : other).add(o);
            }
            JsonObject res = new JsonObject();
            res.add("long_courses", lng);
            res.add("client_courses", client);
            res.add("other_courses", other);
            return res;
        });
        r.get("app/get_in_app_message", q -> {
            JsonObject m = db.find("in_app_messages", "message_id", q.need("message_id"));
            if (m == null) throw Req.fail(404, "No such message.");
            return m;
        });
    }
}
