/*
 * Retrofit suspend calls that fetch applied jobs; both resume with a decoded ArrayList and throw
 * on a non-2xx status.
 */
package app.beltalix.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppliedJobsApi {

    @GET("webapi/get_user_applied_track_jobs_v1")
    Object getAppliedTrackJobs(
            kotlin.coroutines.Continuation<? super java.util.ArrayList<com.belmetor.beltalix.data.model.UserTrackJobsResponse>> continuation
    );

    /**
     * Unlike the track-jobs call, this one names the user through the userid query value, and a
     * null userid drops that parameter.
     */
    @GET("webapi/getappliedjob")
    Object getAppliedJobs(
            @Query("userid") String userid,
            kotlin.coroutines.Continuation<? super java.util.ArrayList<com.belmetor.beltalix.models.NewAppliedJobsResponse>> continuation
    );

}
