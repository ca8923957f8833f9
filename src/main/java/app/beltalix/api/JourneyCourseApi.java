/*
 * Declares a suspending Retrofit GET for journey course detail that sends courseId as the
 * course_id query.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.JourneyCourse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface JourneyCourseApi {

    @GET("courses/get_newjourneycourse_detail")
    Object getJourneyCourseDetail(@Query("course_id") String courseId, Continuation<? super JourneyCourse> cont);
}
