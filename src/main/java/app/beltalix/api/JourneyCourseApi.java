package app.beltalix.api;

import com.belmetor.beltalix.data.model.JourneyCourse;

import n.n.d;
import u.g0.f_2;
import u.g0.t_2;

public interface JourneyCourseApi {

    /**
     * The course id is passed as a String under the key "course_id".
     */
    @f_2("courses/get_newjourneycourse_detail")
    Object getJourneyCourseDetail(@t_2("course_id") String courseId, d<? super JourneyCourse> cont);
}
