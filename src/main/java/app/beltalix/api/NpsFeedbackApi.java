/*
 * Declares a suspending Retrofit POST that sends subjective NPS feedback as the body and decodes
 * the reply into the same type.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.SubjectiveNPSFeedback;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NpsFeedbackApi {

    @POST("app/add_nps_feedback")
    Object addNpsFeedback(@Body SubjectiveNPSFeedback feedback,
                                                       Continuation<? super SubjectiveNPSFeedback> cont);
}
