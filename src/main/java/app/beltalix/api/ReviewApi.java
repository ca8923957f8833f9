/*
 * Declares one GET that returns a course's latest reviews, where the Response wrapper lets the
 * caller see the status code instead of throwing on an error reply.
 */
package app.beltalix.api;

import com.belmetor.beltalix.models.HallOfFame;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReviewApi {
     @GET("courses/get_latest_reviews")
     Object getLatestReviews(@Query("course_id") String courseId, Continuation<? super Response<ArrayList<HallOfFame>>> continuation);
}
