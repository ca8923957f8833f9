package app.beltalix.api;

import com.belmetor.beltalix.data.model.LongCourse;

import n.n.d;
import u.g0.f_2;
import u.g0.t_2;

public interface LongCourseApi {

    /**
     * Uses the same "course_id" key as the journey course call, answered with LongCourse.
     */
    @f_2("courses/get_longcourse_detail")
    Object getLongCourseDetail(@t_2("course_id") String courseId,
                                                       d<? super LongCourse> cont);
}
