/*
 * Reads and writes assessment submissions through Retrofit suspend calls: a GET lists a user's
 * DortaLiaSubmission entries for one assessment, and a POST sends one submission as the body and
 * resumes with the server's copy.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.DortaLiaSubmission;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AssessmentApi {

    @GET("app/user_assessment")
    Object getUserAssessment(
            @Query("userid") String userId,
            @Query("assessment_id") String assessmentId,
            Continuation<? super List<DortaLiaSubmission>> continuation
    );

    @POST("app/adduserassessmentquizdata")
    Object addUserDortaLiaData(
            @Body DortaLiaSubmission data,
            Continuation<? super DortaLiaSubmission> continuation
    );

}
