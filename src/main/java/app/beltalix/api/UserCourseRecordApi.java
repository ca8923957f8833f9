/*
 * Creates, reads and updates a user's course record keyed by mobile number, and logs practice MCQ
 * records, all as Retrofit suspend calls. The create and update bodies are untyped maps, so the
 * fields sent depend on callers.
 */
package app.beltalix.api;

import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

/**
 * API interface for course record operations
 */
public interface UserCourseRecordApi {

    @POST("appusers/usercourserecord")
    java.lang.Object addUserCourseRecord(
            @retrofit2.http.Body()
            java.util.HashMap<java.lang.String, java.lang.Object> body,
            kotlin.coroutines.Continuation<? super com.belmetor.beltalix.data.model.UserCourseRecord> continuation
    );

    /**
     * The mobile fills the {mobile} path segment, URL-encoded, and the trailing slash stays in the
     * request; only this read returns a full Response, so a missing record shows as a status code,
     * not an exception.
     */
    @GET("appusers/usercourserecord/{mobile}/")
    java.lang.Object getUserCourseRecord(
            @retrofit2.http.Path(value = "mobile")
            java.lang.String mobile,
            @retrofit2.http.Query(value = "course")
            java.lang.String course,
            kotlin.coroutines.Continuation<? super retrofit2.Response<com.belmetor.beltalix.data.model.UserCourseRecord>> continuation
    );

    /**
     * PATCH to the same mobile-keyed path as the read, with the map as the body.
     */
    @PATCH("appusers/usercourserecord/{mobile}/")
    java.lang.Object updateUserCourseRecord(
            @retrofit2.http.Path(value = "mobile")
            java.lang.String mobile,
            @retrofit2.http.Body()
            java.util.HashMap<java.lang.String, java.lang.Object> body,
            kotlin.coroutines.Continuation<? super com.belmetor.beltalix.data.model.UserCourseRecord> continuation
    );

    /**
     * Sends a UserBrinoTiaRecord as the body and resumes with the record the server returns.
     */
    @POST("appusers/add_practice_mcq_record")
    java.lang.Object addPracticeMcqRecord(
            @retrofit2.http.Body()
            com.belmetor.beltalix.data.model.UserBrinoTiaRecord record,
            kotlin.coroutines.Continuation<? super com.belmetor.beltalix.data.model.UserBrinoTiaRecord> continuation
    );

}
