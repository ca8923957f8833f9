package app.jobs.network;

import com.belmetor.beltalix.data.model.NewRecommendedJobResponse;

import java.util.ArrayList;

import n.n.Continuation;

import u.g0.Field;
import u.g0.FormUrlEncoded;
import u.g0.POST;

public interface RecommendedJobApi {

    /**
     * Sends userid as a form-encoded field; the job list is delivered through the continuation.
     */
    @FormUrlEncoded
    @POST("webapi/userrecommend")
    Object fetchRecommendedJobs(
            @Field("userid") String userId,
            Continuation<? super ArrayList<NewRecommendedJobResponse>> continuation);
}
