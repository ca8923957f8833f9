/*
 * Declares the job HTTP endpoints as Retrofit suspend functions. Each takes a Kotlin Continuation
 * last and returns Object, which is either the decoded reply or the coroutine suspension marker.
 * The calls cover tracked jobs, applied-job submissions, placement and job-showing status, cities,
 * categories, job detail by slug, filtered post lists and post counts. getPostList,
 * getMostAppliedPostList and getPostCount share the filter queries tags through qualification.
 * Reusing one set of filter values therefore yields a page of posts and a count over the same
 * filters.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.GuaranteedJobCategoriesResponse;
import com.belmetor.beltalix.data.model.NewAppliedJobsRequest;
import com.belmetor.beltalix.data.model.PlacementData;
import com.belmetor.beltalix.data.model.TrackJobShowing;
import com.belmetor.beltalix.data.model.UserTrackJobsResponse;
import com.belmetor.beltalix.models.AppliedTrackJobsRequest;
import com.belmetor.beltalix.models.Cities;
import com.belmetor.beltalix.models.NewJobCategoriesResponse;
import com.belmetor.beltalix.models.NewJobDetailResponse;
import com.belmetor.beltalix.models.NewJobsResponse;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface JobApi {

    /**
     * The page number is a primitive int, so the page query is sent on every call; the reply is
     * decoded into an ArrayList.
     */
    @GET("webapi/get_user_track_jobs_v1")
    Object getUserTrackJobs(@Query("page")int pageNo, Continuation<? super ArrayList<UserTrackJobsResponse>> cont);

    /**
     * The request object is sent as the body, and the reply is decoded back into the same request
     * type.
     */
    @POST("webapi/addappliedjob")
    Object addAppliedJob(@Body NewAppliedJobsRequest req, Continuation<? super NewAppliedJobsRequest> cont);

    @GET("webapi/get_guaranteed_job")
    Object getGuaranteedJobs(Continuation<? super GuaranteedJobCategoriesResponse> cont);

    /**
     * Counts come back as a string-to-integer map whose keys are set by the server.
     */
    @GET("webapi/jobformpostcount")
    Object getJobFormPostCount(Continuation<? super HashMap<String, Integer>> cont);

    @GET("webapi/cities")
    Object getCities(Continuation<? super Cities> cont);

    /**
     * Page and page length travel as strings, and Retrofit leaves a query out of the URL when its
     * value is null.
     */
    @GET("webapi/postlistbasedjobform")
    Object getPostListBasedJobForm(@Query("page") String page,
                                   @Query("page_length") String pageLength, Continuation<? super ArrayList<NewJobsResponse>> cont);

    /**
     * Sends userid as a form-encoded field in a POST body, although the method name starts with
     * get, and decodes a list of categories.
     */
    @FormUrlEncoded
    @POST("webapi/postusercat")
    Object getUserCategories(@Field("userid") String userId, Continuation<? super ArrayList<NewJobCategoriesResponse>> cont);

    /**
     * Retrofit omits any String filter passed as null, but salmax and salmin are primitive ints
     * and are always sent, so a caller wanting no salary bound must still pass a number. The
     * runningRole argument goes out as interviewhome and roleName goes out as name.
     */
    @GET("webapi/postlist")
    Object getPostList(@Query("tags") String tags,
                       @Query("city") String city,
                       @Query("exp") String exp,
                       @Query("type") String type,
                       @Query("interviewhome") String runningRole,
                       @Query("salmax") int maxSal,
                       @Query("salmin") int minSal,
                       @Query("page") String page,
                       @Query("page_length") String pageLength,
                       @Query("name") String roleName,
                       @Query("job_type") String jobType,
                       @Query("qualification") String qualification,
                       @Query("timestamp") String timestamp,
                       @Query("guaranteed_response") String guaranteedResponse,
                       @Query("applied_count") String appliedCount, Continuation<? super ArrayList<NewJobsResponse>> cont);


    /**
     * The slug is URL-encoded into the path before the trailing slash; slug abc gives
     * webapi/trackjob/abc/.
     */
    @GET("webapi/trackjob/{slug}/")
    Object getTrackJobDetail(@Path("slug")String slug, Continuation<? super NewJobDetailResponse> cont);

    @POST("webapi/addappliedtrackjob")
    Object addAppliedTrackJob(@Body AppliedTrackJobsRequest req, Continuation<? super AppliedTrackJobsRequest> cont);

    @GET("webapi/check_user_placed_status")
    Object getUserPlacedStatus(Continuation<? super PlacementData> cont);

    @GET("webapi/check_track_user_for_showing_jobs")
    Object getTrackShowingStatus(Continuation<? super TrackJobShowing> cont);

    /**
     * Returns the same type as getTrackJobDetail, but the slug forms the whole segment after
     * webapi; slug abc gives webapi/abc/.
     */
    @GET("webapi/{slug}/")
    Object getJobDetail(@Path("slug")String slug, Continuation<? super NewJobDetailResponse> cont);

    /**
     * Takes the same queries in the same order as getPostList; only the path differs.
     */
    @GET("webapi/mostappliedpostlist")
    Object getMostAppliedPostList(@Query("tags") String tags,
                                  @Query("city") String cities,
                                  @Query("exp") String exp,
                                  @Query("type") String type,
                                  @Query("interviewhome") String interviewhome,
                                  @Query("salmax") int max,
                                  @Query("salmin") int min,
                                  @Query("page") String page,
                                  @Query("page_length") String pageLength,
                                  @Query("name") String name,
                                  @Query("job_type") String jobType,
                                  @Query("qualification") String qualification,
                                  @Query("timestamp") String timestamp,
                                  @Query("guaranteed_response") String guaranteedResponse,
                                  @Query("applied_count") String appliedCount, Continuation<? super ArrayList<NewJobsResponse>> cont);

    /**
     * Takes the filters of getPostList but drops page, page_length, timestamp, guaranteed_response
     * and applied_count. Here too salmax and salmin are ints that are always sent.
     */
    @GET("webapi/postcount")
    Object getPostCount(@Query("tags")String tags,
                        @Query("city")String cities,
                        @Query("exp")String exp,
                        @Query("type")String type,
                        @Query("interviewhome")String interviewhome,
                        @Query("salmax")int maxSalary,
                        @Query("salmin")int minSalary,
                        @Query("name")String name,
                        @Query("job_type")String jobType,
                        @Query("qualification")String qualification, Continuation<? super HashMap<String, Integer>> cont);
}
