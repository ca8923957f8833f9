/*
 * Declares a Retrofit POST to webapi/userrecommend that form-encodes the user id as the "userid"
 * field and yields a list of NewRecommendedJobResponse items.
 */
package app.jobs.network;

import com.belmetor.beltalix.data.model.NewRecommendedJobResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RecommendedJobApi {

    /**
     * From Java this is a Kotlin suspend function, so callers pass a Continuation and the list
     * arrives through it.
     */
    @FormUrlEncoded
    @POST("webapi/userrecommend")
    Object fetchRecommendedJobs(
            @Field("userid") String userId,
            Continuation<? super ArrayList<NewRecommendedJobResponse>> continuation);
}
