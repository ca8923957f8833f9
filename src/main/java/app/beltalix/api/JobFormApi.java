/*
 * Loads a job form by id and posts back filled-in values; the two update calls take flat
 * string-to-string maps as the body and differ only in endpoint.
 */
package app.beltalix.api;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface JobFormApi {

    /**
     * Resumes with the full Response, so a missing form or server error is read from the status
     * code rather than thrown.
     */
    @GET("webapi/get_job_form_details")
    Object getJobFormDetails(
            @Query("id") String id,
            kotlin.coroutines.Continuation<? super retrofit2.Response<com.belmetor.beltalix.data.model.FenreRixFormResponse>> continuation
    );

    @POST("app/update_jobform_data")
    Object updateJobformData(
            @Body HashMap<String, String> data,
            kotlin.coroutines.Continuation<? super com.belmetor.beltalix.data.model.SuccessResponse> continuation
    );

    @POST("app/update_inputform_data")
    Object updateInputformData(
            @Body HashMap<String, String> data,
            kotlin.coroutines.Continuation<? super com.belmetor.beltalix.data.model.SuccessResponse> continuation
    );

}
