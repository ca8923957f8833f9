package stubs.backend;

import com.google.gson.*;
import java.util.*;

/**
 * Task types: timed assessments (AssessmentApi), surveys (SurveyApi) and speech practice (RaptorApi).
 * Surveys in "surveys" and speech prompts in "raptor_questions" (keyed by question_bank_id); the learner's
 * assessment attempts ("user_assessments") and survey answers ("user_surveys") are stored and read back.
 * A speech prompt's "ip" (its scoring server) is the system property beltalix.speechUrl where that is set.
 */
final class TaskTypeRoutes {
    private TaskTypeRoutes() {}

    static void register(Router r, Store db) {
        r.get("app/user_assessment", q -> LearnRoutes.mine(db, q, "user_assessments").stream()
                .filter(a -> q.need("assessment_id").equals(Store.s(a, "assessmentid"))).toList());
        r.post("app/adduserassessmentquizdata", q -> {
            JsonObject b = q.json().deepCopy();
            String set = Store.s(b, "assessmentid");
            if (set == null || set.isEmpty()) throw Req.fail(400, "assessmentid is required.");
            b.addProperty("userid", Store.s(q.user(), "userid"));
            b.addProperty("attempt_no", LearnRoutes.mine(db, q, "user_assessments").stream().filter(a -> set.equals(Store.s(a, "assessmentid"))).count() + 1);
            b.addProperty("id", db.nextId("user_assessments"));
            b.addProperty("timestamp", Store.now());
            db.list("user_assessments").add(b);
            return b;
        });
        r.get("courses/get_survey_data", q -> {
            JsonObject s = db.find("surveys", "question_bank_id", q.need("question_bank_id"));
            if (s == null) throw Req.fail(404, "No such survey.");
            return s;
        });
        r.get("courses/get_user_survey_data", q -> LearnRoutes.mine(db, q, "user_surveys").stream()
                .filter(s -> q.need("question_bank_id").equals(Store.s(s, "question_bank_id"))).reduce((a, b) -> b).orElse(null));
        r.post("courses/add_user_survey_data", q -> {
            JsonObject b = q.json().deepCopy();
            if (Store.s(b, "question_bank_id") == null) throw Req.fail(400, "question_bank_id is required.");
            b.addProperty("userid", Store.s(q.user(), "userid"));
            b.addProperty("id", db.nextId("user_surveys"));
            b.addProperty("timestamp", Store.now());
            b.addProperty("updated", Store.now());
            db.list("user_surveys").add(b);
            return Reply.json(201, b);
        });
        r.get("courses/get_raptor_data", q -> {
            JsonObject s = db.find("raptor_questions", "question_bank_id", q.need("question_bank_id"));
            if (s == null) throw Req.fail(404, "No such speech task.");
            String speech = System.getProperty("beltalix.speechUrl"); // the speech-scoring stand-in the start runs (SpeechServer)
            if (speech == null) return s;
            s = s.deepCopy();
            s.addProperty("ip", speech);
            return s;
        });
    }
}
