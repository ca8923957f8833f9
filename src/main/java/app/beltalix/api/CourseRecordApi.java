/*
 * Declares one suspend-style GET that returns a user's past course records, sending the given id
 * as the userid query parameter.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.PreviousCourseCard;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CourseRecordApi {
     @GET("appusers/get_user_course_record")
     Object getUserCourseRecord(@Query("userid") String userid, Continuation<? super ArrayList<PreviousCourseCard>> continuation);
}
