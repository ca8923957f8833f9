/*
 * Posts a UserRefer as the request body and resumes with the UserRefer the server returns,
 * throwing on a non-2xx status.
 */
package app.beltalix.api;

public interface UserReferApi {

    @retrofit2.http.POST(value = "appusers/user_refer")
    java.lang.Object submitUserRefer(@retrofit2.http.Body()
                                    com.belmetor.beltalix.data.model.UserRefer userRefer, kotlin.coroutines.Continuation<? super com.belmetor.beltalix.data.model.UserRefer> continuation);

}
