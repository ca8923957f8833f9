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

import n.n.d;
import u.g0.a_2;
import u.g0.c;
import u.g0.e_2;
import u.g0.f_2;
import u.g0.o_2;
import u.g0.s_2;
import u.g0.t_2;

/**
 * Every method takes a d parameter last. Its type argument names the response model, and the
 * declared return type stays Object.
 */
public interface JobApi {

    /**
     * The page number is an int here, while the post list calls take page and page_length as
     * Strings.
     */
    @f_2("webapi/get_user_track_jobs_v1")
    Object getUserTrackJobs(@t_2("page")int pageNo, d<? super ArrayList<UserTrackJobsResponse>> cont);

    /**
     * Sends the request object and expects the same model type back.
     */
    @o_2("webapi/addappliedjob")
    Object addAppliedJob(@a_2 NewAppliedJobsRequest req, d<? super NewAppliedJobsRequest> cont);

    @f_2("webapi/get_guaranteed_job")
    Object getGuaranteedJobs(d<? super GuaranteedJobCategoriesResponse> cont);

    @f_2("webapi/jobformpostcount")
    Object getJobFormPostCount(d<? super HashMap<String, Integer>> cont);

    @f_2("webapi/cities")
    Object getCities(d<? super Cities> cont);

    @f_2("webapi/postlistbasedjobform")
    Object getPostListBasedJobForm(@t_2("page") String page,
                                   @t_2("page_length") String pageLength, d<? super ArrayList<NewJobsResponse>> cont);

    /**
     * This is the only method marked e_2. The user id goes under the key "userid" through c, not
     * t_2.
     */
    @e_2
    @o_2("webapi/postusercat")
    Object getUserCategories(@c("userid") String userId, d<? super ArrayList<NewJobCategoriesResponse>> cont);

    /**
     * Keep these filter keys in step with getMostAppliedPostList and getPostCount. runningRole is
     * sent under "interviewhome". salmax and salmin are ints, so a value is always passed, while
     * the String filters may be null.
     */
    @f_2("webapi/postlist")
    Object getPostList(@t_2("tags") String tags,
                       @t_2("city") String city,
                       @t_2("exp") String exp,
                       @t_2("type") String type,
                       @t_2("interviewhome") String runningRole,
                       @t_2("salmax") int maxSal,
                       @t_2("salmin") int minSal,
                       @t_2("page") String page,
                       @t_2("page_length") String pageLength,
                       @t_2("name") String roleName,
                       @t_2("job_type") String jobType,
                       @t_2("qualification") String qualification,
                       @t_2("timestamp") String timestamp,
                       @t_2("guaranteed_response") String guaranteedResponse,
                       @t_2("applied_count") String appliedCount, d<? super ArrayList<NewJobsResponse>> cont);


    /**
     * The slug fills {slug}, and the trailing slash is part of the path.
     */
    @f_2("webapi/trackjob/{slug}/")
    Object getTrackJobDetail(@s_2("slug")String slug, d<? super NewJobDetailResponse> cont);

    @o_2("webapi/addappliedtrackjob")
    Object addAppliedTrackJob(@a_2 AppliedTrackJobsRequest req, d<? super AppliedTrackJobsRequest> cont);

    @f_2("webapi/check_user_placed_status")
    Object getUserPlacedStatus(d<? super PlacementData> cont);

    @f_2("webapi/check_track_user_for_showing_jobs")
    Object getTrackShowingStatus(d<? super TrackJobShowing> cont);

    /**
     * Returns the same response model as getTrackJobDetail, but the slug sits directly under
     * webapi.
     */
    @f_2("webapi/{slug}/")
    Object getJobDetail(@s_2("slug")String slug, d<? super NewJobDetailResponse> cont);

    /**
     * Uses the same fifteen query keys, in the same order, as getPostList.
     */
    @f_2("webapi/mostappliedpostlist")
    Object getMostAppliedPostList(@t_2("tags") String tags,
                                  @t_2("city") String cities,
                                  @t_2("exp") String exp,
                                  @t_2("type") String type,
                                  @t_2("interviewhome") String interviewhome,
                                  @t_2("salmax") int max,
                                  @t_2("salmin") int min,
                                  @t_2("page") String page,
                                  @t_2("page_length") String pageLength,
                                  @t_2("name") String name,
                                  @t_2("job_type") String jobType,
                                  @t_2("qualification") String qualification,
                                  @t_2("timestamp") String timestamp,
                                  @t_2("guaranteed_response") String guaranteedResponse,
                                  @t_2("applied_count") String appliedCount, d<? super ArrayList<NewJobsResponse>> cont);

    /**
     * Takes the getPostList filters without page, page_length, timestamp, guaranteed_response and
     * applied_count. Counts come back keyed by String.
     */
    @f_2("webapi/postcount")
    Object getPostCount(@t_2("tags")String tags,
                        @t_2("city")String cities,
                        @t_2("exp")String exp,
                        @t_2("type")String type,
                        @t_2("interviewhome")String interviewhome,
                        @t_2("salmax")int maxSalary,
                        @t_2("salmin")int minSalary,
                        @t_2("name")String name,
                        @t_2("job_type")String jobType,
                        @t_2("qualification")String qualification, d<? super HashMap<String, Integer>> cont);
}
