/*
 * Declares one Retrofit suspend call that posts an AppUpdateRequest as the body and resumes with
 * the decoded Update, throwing on a non-2xx reply.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.AppUpdateRequest;

import kotlin.coroutines.Continuation;

public interface AppUpdateApi {

    @retrofit2.http.POST("appusers/get_force_update")
    java.lang.Object getForceUpdate(@retrofit2.http.Body()
                                   AppUpdateRequest request, Continuation<? super com.belmetor.beltalix.data.model.Update> continuation);

}
