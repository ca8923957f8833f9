package stubs.backend;

import com.google.gson.*;
import java.util.*;

/**
 * Learning: course content (CourseDataApi), certificate, mock-call slots (RecruitmentApi), scorecards (ScoreApi),
 * sessions and attendance. Course content lives in "course_content" (NewCourse objects keyed by course_id);
 * task sets in "mcq_sets", "subjective_sets", "match_pairs", "mirror_tasks", "fill_blanks", "practice_mcqs",
 * "dortalias" (keyed by id); learner submissions are stored per user and read back.
 */
final class LearnRoutes {
    private LearnRoutes() {}

    static void register(Router r, Store db) {
        r.get("courses/get_user_enrolled_course", q -> {
            String course = q.param("career_id");
            if (course == null || course.isEmpty()) course = Store.s(q.user(), "course");
            JsonObject c = db.find("course_content", "course_id", course), l = db.find("long_courses", "course_id", course);
            if (c == null && l != null) return longPlan(db, l);
            // a journey learner's course field holds the course kind ("Journey"); career_id names the enrolled course
            if (c == null && q.user().has("career_id")) c = db.find("course_content", "course_id", Store.s(q.user(), "career_id"));
            return c == null ? null : c.deepCopy();
        });
        r.get("courses/get_course_last_updated", q -> {
            JsonObject c = db.find("course_content", "course_id", q.need("course_id"));
            if (c == null) throw Req.fail(404, "No such course.");
            return Map.of("updated", Objects.requireNonNullElse(Store.s(c, "updated"), "2024-01-01T00:00:00.000Z"));
        });
        r.get("courses/get_module_session_info", q -> {
            JsonObject s = db.find("module_sessions", "session_id", q.need("session_id"));
            if (s == null) return null;
            JsonObject o = s.deepCopy();
            o.addProperty("session_completed", attended(db, q, Store.s(s, "session_id")));
            return o;
        });
        // None (204) for a tag no course has: TrackCoursesByTag shows "No courses found" only then.
        r.get("courses/get_track_courses_by_tag", q -> CommunityRoutes.nonEmpty(CourseRoutes.courses(db, c -> Store.csv(Store.s(c, "tags")).contains(q.need("tag").toLowerCase())).stream()
                .peek(c -> { c.addProperty("id", db.list("courses").indexOf(db.find("courses", "course_id", Store.s(c, "course_id"))) + 1); c.addProperty("resource_tag", q.need("tag")); }).toList()));
        // A track learner's practice courses, by role ("roles": tag, name, description, course ids), each with the
        // learner's progress in it; 201, which the app reads as success.
        r.get("courses/get_roles_and_courses_for_pvt", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject role : db.list("roles")) {
                JsonArray courses = new JsonArray();
                for (JsonElement id : Store.arr(role, "courses")) {
                    JsonObject c = CourseRoutes.course(db, id.getAsString());
                    if (c != null) courses.add(progress(db, q.user(), c));
                }
                if (courses.isEmpty()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("resource_name", Store.s(role, "name"));
                o.addProperty("resource_tag", Store.s(role, "tag"));
                o.addProperty("resource_desc", Store.s(role, "description"));
                o.add("courses", courses);
                out.add(o);
            }
            return Reply.json(201, out);
        });
        r.get("courses/get_latest_course_from_sets", q -> db.list("courses").stream().filter(c -> !Store.b(c, "private")).limit(3).toList());

        // MCQ sets of a question bank (set_no 1..n); the learner's submissions are stored and read back.
        r.get("courses/get_mcq_data", q -> {
            List<JsonObject> sets = db.list("mcq_sets").stream().filter(m -> q.need("question_bank_id").equals(Store.s(m, "question_bank_id"))).toList();
            String no = q.need("set_no");
            if (no.matches("set\\d+")) { // "setN": the bank's N-th set, counted from 0 (the quiz asks for set0 first)
                int n = Integer.parseInt(no.substring(3));
                if (n >= sets.size()) throw Req.fail(404, "No such set.");
                return sets.get(n);
            }
            return sets.stream().filter(m -> no.equals(Store.s(m, "set"))).findFirst().orElseThrow(() -> Req.fail(404, "No such set."));
        });
        r.get("courses/get_mcq_set_count", q -> Map.of("question_bank_id", q.need("question_bank_id"), "set_count",
                db.list("mcq_sets").stream().filter(m -> q.need("question_bank_id").equals(Store.s(m, "question_bank_id"))).count()));
        r.post("courses/add_user_mcq_data", q -> submit(db, q, "user_mcq_data", q.json().deepCopy()));
        r.get("courses/get_user_mcq_data", q -> { // 404 tells the quiz the learner has not tried this bank yet
            Object last = latest(db, q, "user_mcq_data", "question_bank_id", q.need("question_bank_id"));
            if (last == null) throw Req.fail(404, "No attempt yet.");
            return last;
        });

        // Other task types: the set by id, submissions stored and read back.
        // A question bank's sets, in order: "setN" is its N-th set (course_id carries the question bank).
        r.get("courses/get_subjective_data", q -> {
            List<JsonObject> sets = db.list("subjective_sets").stream().filter(s -> q.need("course_id").equals(Store.s(s, "id"))).toList();
            String no = q.need("subjective_id").replaceFirst("^set", "");
            int n = no.matches("\\d+") ? Integer.parseInt(no) : -1;
            if (n < 0 || n >= sets.size()) throw Req.fail(404, "No such item.");
            return sets.get(n);
        });
        r.get("courses/get_subjective_set_count", q -> Map.of("question_bank_id", q.need("course_id"), "set_count",
                db.list("subjective_sets").stream().filter(s -> q.need("course_id").equals(Store.s(s, "id"))).count()));
        r.post("courses/add_user_subjective_data", q -> submit(db, q, "user_subjective_data", q.json().deepCopy()));
        r.get("courses/get_user_subjective_data", q -> latest(db, q, "user_subjective_data", "question_bank_id", q.need("subjective_id")));
        r.get("courses/get_subjective_feedback_list", q -> mine(db, q, "user_subjective_data").stream() // subjective_id carries the course
                .filter(s -> q.need("subjective_id").equals(Store.s(s, "courseid")) && s.has("feedback")).toList());
        r.post("courses/set_show_to_user_subjective", q -> shown(db, q, "user_subjective_data", "question_bank_id", q.need("subjective_id")));
        r.post("courses/add_user_audio_data", q -> submit(db, q, "user_audio_data", q.json().deepCopy()));
        r.get("courses/get_audio_feedback", q -> latest(db, q, "user_audio_data", "question_bank_id", q.need("sub_id")));
        r.post("courses/set_show_to_user_audio_feedback", q -> shown(db, q, "user_audio_data", "question_bank_id", q.need("sub_id")));
        r.get("courses/get_match_pair", q -> byId(db, "match_pairs", q.need("course_id")));
        r.get("courses/get_mirror_task", q -> byId(db, "mirror_tasks", q.need("task_id")));
        r.get("courses/get_fill_blank", q -> byId(db, "fill_blanks", q.need("id")));
        r.get("courses/get_practice_mcq_data", q -> byId(db, "practice_mcqs", q.need("id")));
        r.get("courses/get_dortalia", q -> byId(db, "dortalias", q.need("assessment_id")));

        // Certificate: created once per user and course, served back (204 before any).
        r.post("appusers/create_user_certificate", q -> {
            JsonObject b = q.json().deepCopy();
            b.addProperty("userid", Store.s(q.user(), "userid"));
            b.addProperty("mobile", Store.s(q.user(), "mobile"));
            b.addProperty("status", "pending");
            b.addProperty("approved", false);
            b.addProperty("enrolment_no", "EN" + (1000 + db.list("certificates").size() + 1));
            b.addProperty("timestamp", Store.now());
            db.list("certificates").removeIf(c -> Objects.equals(Store.s(c, "userid"), Store.s(b, "userid")) && Objects.equals(Store.s(c, "course"), Store.s(b, "course")));
            db.list("certificates").add(b);
            return b;
        });
        r.get("appusers/get_user_certificate", q -> mine(db, q, "certificates").stream().reduce((a, b) -> b).orElse(null));

        // Mock-call slots of a classroom; a booked slot is taken for others. Booking answers 204, a taken slot 201.
        r.get("recruitment/get_slot_for_classroom", q -> {
            String cls = q.need("batch_code"), me = Store.s(q.user(), "userid");
            JsonArray slots = new JsonArray();
            boolean booked = false;
            for (JsonObject s : db.list("classroom_slots")) {
                if (!cls.equals(Store.s(s, "classroom_id"))) continue;
                if (me.equals(Store.s(s, "booked_by"))) booked = true;
                if (Store.s(s, "booked_by") == null) slots.add(Store.pick(s, "start", "end", "timing", "trainers"));
            }
            JsonObject o = new JsonObject();
            o.add("slots", slots);
            o.add("trainers", Store.GSON.toJsonTree(db.list("trainers")));
            o.addProperty("slot_booked", booked);
            return o;
        });
        r.post("recruitment/select_user_slot", q -> {
            JsonObject b = q.json();
            for (JsonObject s : db.list("classroom_slots"))
                if (Objects.equals(Store.s(b, "classroom_id"), Store.s(s, "classroom_id")) && Objects.equals(Store.s(b, "start_time"), Store.s(s, "start"))) {
                    if (Store.s(s, "booked_by") != null) return Reply.json(201, Map.of("detail", "Slot already taken."));
                    s.addProperty("booked_by", Store.s(q.user(), "userid"));
                    s.addProperty("email", Store.s(b, "email"));
                    s.addProperty("session_name", Store.s(b, "session_name"));
                    return Reply.empty(204);
                }
            throw Req.fail(404, "No such slot.");
        });
        // The learner's class timetable: the course's classes, each marked booked when the learner holds a slot.
        r.get("recruitment/get_candidate_timetable", q -> {
            JsonObject me = q.user();
            JsonArray tt = new JsonArray();
            for (JsonObject t : db.list("timetable")) {
                if (!Objects.equals(Store.s(t, "course"), Store.course(me))) continue;
                JsonObject o = t.deepCopy();
                o.addProperty("slot_booked", db.list("classroom_slots").stream().anyMatch(s -> Objects.equals(Store.s(s, "classroom_id"), Store.s(t, "id")) && Objects.equals(Store.s(s, "booked_by"), Store.s(me, "userid"))));
                tt.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("enrolment_date", Store.s(me, "enrolment_date"));
            o.addProperty("graduation_date", Store.s(me, "graduation_date"));
            o.add("timetable", tt);
            return o;
        });
        r.get("recruitment/sourcing_user", q -> Map.of("email", Objects.requireNonNullElse(Store.s(q.user(), "email"), "")));
        r.patch("recruitment/sourcing_user", q -> {
            String email = q.json().has("email") ? Store.s(q.json(), "email") : "";
            if (!email.matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}")) throw Req.fail(400, "Invalid email.");
            q.user().addProperty("email", email);
            return Map.of("email", email);
        });

        // Scorecards of the learner, by kind; an empty list when the learner has none (the screens take 204 for an error).
        for (String[] k : new String[][]{{"get_all_mcq_scores", "mcq"}, {"get_mcq_video_score", "video_mcq"}, {"get_mock_interview_score", "mock"}, {"get_weekly_module_score", "weekly"}}) {
            r.get("scorecard/" + k[0], q -> {
                List<JsonElement> out = mine(db, q, "score_cards").stream().filter(s -> k[1].equals(Store.s(s, "kind"))).map(s -> s.get("card")).toList();
                return out;
            });
        }
        r.get("scorecard/get_mcq_tags_count", q -> counts(db, q, "mcq"));
        r.get("scorecard/get_video_complete_count", q -> counts(db, q, "video_mcq"));
        r.get("scorecard/get_weekly_module_score_count", q -> counts(db, q, "weekly"));

        // The learner's course record: fields merged per course; a session_id with attended=true marks attendance.
        r.post("appusers/usercourserecord", q -> record(db, q, q.json()));
        r.get("appusers/usercourserecord/{mobile}", q -> mine(db, q, "course_records").stream()
                .filter(c -> Objects.equals(Store.s(c, "course"), q.param("course"))).findFirst().orElse(null));
        r.patch("appusers/usercourserecord/{mobile}", q -> record(db, q, q.json()));
        // The learner's courses so far (PreviousCourseCard): each course record of a known course or long course, named from it.
        r.get("appusers/get_user_course_record", q -> {
            String user = Objects.requireNonNullElse(q.param("userid"), Store.s(q.user(), "userid"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : db.list("course_records")) {
                JsonObject c = db.find("courses", "course_id", Store.s(rec, "course")), l = db.find("long_courses", "course_id", Store.s(rec, "course"));
                if (!user.equals(Store.s(rec, "userid")) || c == null && l == null) continue;
                JsonObject o = Store.pick(rec, "course", "step");
                if (c != null) {
                    o.addProperty("course_name", Store.s(c, "course_name"));
                    o.addProperty("course_icon", Store.s(c, "company_icon"));
                    o.addProperty("image_course", Store.s(c, "image_course"));
                } else {
                    o.addProperty("long_course_name", Store.s(l, "course_name"));
                    o.addProperty("long_course_icon", Store.s(l, "company_icon"));
                }
                out.add(o);
            }
            return out;
        });
        r.post("appusers/add_practice_mcq_record", q -> submit(db, q, "practice_mcq_records", q.json().deepCopy()));
        r.post("app/add_nps_feedback", q -> {
            JsonObject b = q.json();
            int rating = Store.i(b, "rating");
            if (rating < 0 || rating > 10) throw Req.fail(400, "Rating must be 0 to 10.");
            return submit(db, q, "nps_feedback", b.deepCopy());
        });
        r.get("courses/get_booklet_list", q -> db.list("booklets").stream()
                .filter(b -> q.param("type") == null || q.param("type").equalsIgnoreCase(Store.s(b, "type"))).map(b -> Store.pick(b, "id", "booklet_id", "heading", "icon", "subtext")).toList());
        r.get("courses/get_booklet_data", q -> {
            JsonObject b = db.find("booklets", "booklet_id", q.need("booklet_id"));
            if (b == null) throw Req.fail(404, "No such booklet.");
            return b;
        });
        r.post("appusers/user_announcements", q -> db.list("announcements").stream()
                .filter(a -> Store.mobileKey(Store.s(a, "mobile")).equals(Store.mobileKey(Store.s(q.user(), "mobile")))).toList());
        r.post("appusers/update_user_announcements", q -> {
            JsonObject b = q.json();
            for (JsonObject a : db.list("announcements"))
                if (Store.mobileKey(Store.s(a, "mobile")).equals(Store.mobileKey(Store.s(q.user(), "mobile")))
                        && Objects.equals(Store.s(a, "task_id"), Store.s(b, "task_id")) && Objects.equals(Store.s(a, "task_type"), Store.s(b, "task_type"))) {
                    a.addProperty("read", true);
                    a.addProperty("reminder_count", Store.i(a, "reminder_count") + 1);
                }
            return b;
        });

        // Commitment dashboard (CommitmentApi): the score is the checked share of the learner's commitment tasks.
        r.get("appusers/get_commitment_score", q -> {
            List<JsonObject> tasks = mine(db, q, "commitment_tasks");
            if (tasks.isEmpty()) return null;
            int score = 0, total = 0;
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject t : tasks) {
                total += Store.i(t, "score");
                if (Store.b(t, "checked")) score += Store.i(t, "score");
                groups.computeIfAbsent(Store.s(t, "task_name"), k -> new JsonArray()).add(Store.pick(t, "commitment_heading", "commitment_subtitle", "checked", "link_redirect", "percentage_completed", "video_slug", "remaining_time", "score", "time"));
            }
            JsonArray data = new JsonArray();
            groups.forEach((name, list) -> { JsonObject g = new JsonObject(); g.addProperty("task_name", name); g.add("tasks", list); data.add(g); });
            JsonObject o = new JsonObject();
            o.addProperty("score", score);
            o.addProperty("total_score", total);
            o.addProperty("percentage", total == 0 ? 0 : score * 100 / total);
            o.add("data", data);
            return o;
        });
        r.get("appusers/get_exam_schedule", q -> db.find("exam_schedules", "course", Store.course(q.user())));
        r.get("appusers/get_mock_interview_exam", q -> mine(db, q, "mock_interview_exams").stream().findFirst().orElse(null));
        r.get("appusers/get_first_time_data", q -> {
            // The first class is the course's earliest calendar session; the app reads its date as yyyy/MM/dd.
            JsonObject first = db.list("track_sessions").stream().filter(t -> Objects.equals(Store.s(t, "course"), Store.course(q.user()))).min(Comparator.comparing(t -> Store.s(t, "date"))).orElse(null);
            boolean attendedAny = mine(db, q, "attendance").stream().anyMatch(a -> Store.b(a, "attendance"));
            JsonObject o = new JsonObject();
            o.addProperty("first_time_indicator", !attendedAny);
            o.addProperty("first_time_indicator_box", !attendedAny);
            o.addProperty("first_class_indicator", first != null);
            o.addProperty("first_class_start_date", first == null ? "" : Store.s(first, "date"));
            o.addProperty("first_class_attendance", attendedAny ? "present" : "");
            return o;
        });
        r.get("appusers/get_nps_full_screen", q -> {
            JsonObject b = db.find("nps_blocks", "course", Store.course(q.user()));
            boolean given = mine(db, q, "nps_feedback").stream().anyMatch(n -> Objects.equals(Store.s(n, "courseid"), Store.course(q.user())));
            return b == null || given ? null : b;
        });
        // The course's weekly form, once a week: the week it was last given is kept on the learner.
        r.get("appusers/get_weekly_nps_form", q -> {
            JsonObject f = db.find("weekly_nps_forms", "course", Store.course(q.user()));
            String week = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY).toString();
            if (f == null || week.equals(Store.s(q.user(), "weekly_nps_week"))) return null;
            q.user().addProperty("weekly_nps_week", week);
            return Map.of("link", Store.s(f, "link"));
        });
        r.get("appusers/get_previous_absent", q -> {
            JsonArray days = Store.arr(q.user(), "absent_dates");
            if (days.isEmpty()) return null;
            List<String> d = new ArrayList<>();
            days.forEach(x -> d.add(x.getAsString()));
            return Map.of("missed_classes", String.valueOf(d.size()), "days", String.join(", ", d), "session_names", "");
        });
        r.get("appusers/get_module_title", q -> {
            JsonObject c = db.find("course_content", "course_id", q.need("course_id"));
            if (c == null) return null;
            int step = Math.max(1, Store.i(q.user(), "step"));
            for (JsonElement e : Store.arr(c, "steps"))
                if (Store.i(e.getAsJsonObject(), "step") == step) return Map.of("module_title", Store.s(e.getAsJsonObject(), "name"));
            return null;
        });

        // Sessions of the learner's course; attendance from the attendance records.
        r.get("appusers/user_session_announcements", q -> db.list("sessions").stream()
                .filter(s -> Objects.equals(Store.s(s, "course"), Store.course(q.user()))).toList());
        // The offer a learner sees on closing a task: the link and the course tags it is for.
        r.get("app/get_task_close_data", q -> db.obj("task_close"));
        r.get("app/get_attendance_and_rating", q -> { // each entry carries the learner's overall percentage
            List<JsonObject> all = mine(db, q, "attendance");
            int pct = all.isEmpty() ? 0 : (int) (all.stream().filter(a -> Store.b(a, "attendance")).count() * 100 / all.size());
            List<JsonObject> out = all.stream().map(a -> { JsonObject o = a.deepCopy(); o.addProperty("percentage", pct); return o; }).toList();
            return Store.page(out, q.num("page", 1), 10);
        });
        r.get("app/get_attendance_percentage", q -> {
            List<JsonObject> all = mine(db, q, "attendance");
            long present = all.stream().filter(a -> Store.b(a, "attendance")).count();
            return all.isEmpty() ? null : Map.of("percentage", (int) (present * 100 / all.size()));
        });
    }

    /** A long course's plan as course content: a step a week of its schedule, a task (a slide) a lesson. */
    private static JsonObject longPlan(Store db, JsonObject l) {
        JsonObject o = Store.pick(l, "course_id", "course_name", "course_type", "company_icon", "salary", "job_id");
        o.addProperty("id", 100 + db.list("long_courses").indexOf(l));
        o.addProperty("updated", Objects.requireNonNullElse(Store.s(l, "updated"), "2024-01-01T00:00:00.000Z"));
        JsonArray steps = new JsonArray(), weeks = l.getAsJsonArray("longcourseschedule");
        for (int i = 0; weeks != null && i < weeks.size(); i++) {
            JsonObject w = weeks.get(i).getAsJsonObject(), st = new JsonObject();
            st.addProperty("id", i + 1); st.addProperty("step", i + 1);
            st.addProperty("name", Store.s(w, "title")); st.addProperty("template_text", Store.s(w, "description"));
            JsonArray tasks = new JsonArray();
            String[] lessons = Objects.requireNonNullElse(Store.s(w, "lessons"), "").split("\\|");
            for (int j = 0; j < lessons.length; j++) {
                JsonObject t = new JsonObject();
                t.addProperty("id", (i + 1) * 100 + j + 1); t.addProperty("journeycourse", o.get("id").getAsInt());
                t.addProperty("step", i + 1); t.addProperty("task", j + 1); t.addProperty("type", "one"); t.addProperty("transcript", lessons[j]);
                tasks.add(t);
            }
            st.add("tasks", tasks);
            steps.add(st);
        }
        o.add("steps", steps);
        return o;
    }

    private static JsonObject byId(Store db, String list, String id) {
        JsonObject o = db.find(list, "id", id);
        if (o == null) throw Req.fail(404, "No such item.");
        return o;
    }

    static List<JsonObject> mine(Store db, Req q, String list) {
        String me = Store.s(q.user(), "userid");
        return db.list(list).stream().filter(o -> me.equals(Store.s(o, "userid"))).toList();
    }

    private static JsonObject submit(Store db, Req q, String list, JsonObject b) {
        b.addProperty("id", db.nextId(list));
        b.addProperty("userid", Store.s(q.user(), "userid"));
        b.addProperty("timestamp", Store.now());
        db.list(list).add(b);
        return b;
    }

    private static JsonObject record(Store db, Req q, JsonObject body) {
        String me = Store.s(q.user(), "userid"), course = Store.s(body, "course");
        JsonObject rec = mine(db, q, "course_records").stream().filter(c -> Objects.equals(Store.s(c, "course"), course)).findFirst().orElse(null);
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("userid", me);
            rec.addProperty("course", course);
            db.list("course_records").add(rec);
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) rec.add(e.getKey(), e.getValue());
        if (Store.s(body, "session_id") != null && Store.b(body, "attended") && !attended(db, q, Store.s(body, "session_id"))) {
            JsonObject a = new JsonObject();
            a.addProperty("userid", me);
            a.addProperty("session_id", Store.s(body, "session_id"));
            a.addProperty("session_name", Store.s(body, "session_id"));
            a.addProperty("attendance", true);
            a.addProperty("timestamp", Store.now());
            db.list("attendance").add(a);
        }
        rec.addProperty("timestamp", Store.now());
        return rec;
    }

    private static JsonObject latest(Store db, Req q, String list, String field, String value) {
        return mine(db, q, list).stream().filter(o -> value.equals(Store.s(o, field))).reduce((a, b) -> b).orElse(null);
    }

    private static Object shown(Store db, Req q, String list, String field, String value) {
        JsonObject o = latest(db, q, list, field, value);
        if (o == null) throw Req.fail(404, "No submission.");
        o.addProperty("show_to_user", true);
        return Map.of("success", true);
    }

    private static boolean attended(Store db, Req q, String sessionId) {
        return mine(db, q, "attendance").stream().anyMatch(a -> sessionId.equals(Store.s(a, "session_id")) && Store.b(a, "attendance"));
    }

    /** The profile's counts as McqTagsCount, VATagsCount and weeklyModuleScoreCountProfile; zeros before any scorecard. */
    private static Object counts(Store db, Req q, String kind) {
        List<JsonObject> myCards = mine(db, q, "score_cards"), cards = myCards.stream().filter(s -> kind.equals(Store.s(s, "kind"))).toList();
        long all = db.list("score_cards").stream().filter(s -> kind.equals(Store.s(s, "kind"))).map(s -> Store.s(s, "tag")).distinct().count();
        long done = cards.stream().map(s -> Store.s(s, "tag")).distinct().count();
        if (kind.equals("video_mcq")) return Map.of("total_video_banks", all, "user_completed", done);
        int score = 0, total = 0, passed = 0;
        for (JsonObject c : kind.equals("mcq") ? myCards.stream().filter(s -> "mock".equals(Store.s(s, "kind"))).toList() : cards)
            for (JsonElement d : Store.arr(c.getAsJsonObject("card"), "data")) {
                score += Store.i(d.getAsJsonObject(), "score");
                total += Store.i(d.getAsJsonObject(), "total_score");
                if ("pass".equals(Store.s(d.getAsJsonObject(), "status"))) passed++;
            }
        if (kind.equals("mcq")) return Map.of("total_tags", all, "user_attempt", done, "user_mock_score", passed);
        return Map.of("score", score, "total_score", total, "percentage", total == 0 ? 0 : score * 100 / total);
    }

    /** A course as PrivateCoursesData: where it is the learner's course, the learner's step and task; else not begun. */
    static JsonObject progress(Store db, JsonObject u, JsonObject c) {
        boolean mine = Objects.equals(Store.s(c, "course_id"), Store.course(u));
        JsonObject o = Store.pick(c, "course_id", "course_name", "image_course", "description", "live");
        o.addProperty("id", db.list("courses").indexOf(db.find("courses", "course_id", Store.s(c, "course_id"))) + 1);
        o.addProperty("course", Store.s(c, "course_id"));
        o.addProperty("course_type", Store.s(c, "type"));
        o.addProperty("userid", Store.s(u, "userid"));
        o.addProperty("mobile", Store.s(u, "mobile"));
        o.addProperty("step", mine ? Store.i(u, "step") : 0);
        o.addProperty("task", mine ? Store.i(u, "task") : 0);
        o.addProperty("eligible", !mine || !u.has("eligible") || Store.b(u, "eligible"));
        o.addProperty("course_completed", mine && Store.b(u, "course_completed"));
        o.addProperty("archived", false);
        o.addProperty("priority", o.get("id").getAsInt());
        return o;
    }
}
