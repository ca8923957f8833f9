/*
 * Declares a suspending Retrofit GET for long course detail; courseId goes out as course_id, and a
 * null id drops that query.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.LongCourse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LongCourseApi {

    @GET("courses/get_longcourse_detail")
    Object getLongCourseDetail(@Query("course_id") String courseId,
                                                       Continuation<? super LongCourse> cont);
}
