/*
 * Declares app-level GET endpoints for task-close, enrolled-course, quiz-invite and remote-config
 * data. Each method is suspend-style, with its Continuation resumed with the parsed body, and
 * @Query arguments are appended to the URL as query parameters.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.MultiCourse;
import com.belmetor.beltalix.data.model.QuizInvite;
import com.belmetor.beltalix.data.model.SuccessResponse;
import com.belmetor.beltalix.data.model.TaskCloseData;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppDataApi {
     @GET("app/get_task_close_data")
     Object getTaskCloseData(Continuation<? super TaskCloseData> continuation);

     @GET("app/get_multi_course_enrolled_data")
     Object getMultiCourseEnrolledData(Continuation<? super MultiCourse> continuation);

     @GET("app/add_quiz_invite_event")
     Object addQuizInviteEvent(@Query("mobile") String mobile, Continuation<? super SuccessResponse> $completion);

     @GET("app/get_quiz_invite_data")
     Object getQuizInviteData(Continuation<? super QuizInvite> continuation);

     /**
      * Sends the key as the key query parameter and parses the reply into the shared
      * SuccessResponse type.
      */
     @GET("app/get_remote_config_data")
     Object getRemoteConfigData(@Query("key") String key, Continuation<? super SuccessResponse> $completion);
}
