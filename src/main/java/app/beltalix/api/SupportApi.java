/*
 * Declares support-chat endpoints. Message lists come back wrapped in Response so status codes
 * stay visible, while sending and reacting post a free-form map that Gson serializes as a JSON
 * object.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.SuccessResponse;
import com.belmetor.beltalix.data.model.UserSupportMessage;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SupportApi {
     @GET("app/get_user_messages")
     Object getUserMessages(Continuation<? super Response<ArrayList<UserSupportMessage>>> continuation);

     /**
      * Same path as getUserMessages, narrowed by the message_id query parameter.
      */
     @GET("app/get_user_messages")
     Object getUserMessagesAfter(@Query("message_id") int message_id, Continuation<? super Response<ArrayList<UserSupportMessage>>> continuation);

     @POST("app/send_user_message")
     Object sendUserMessage(@Body HashMap<String, Object> body, Continuation<? super UserSupportMessage> $completion);

     @POST("app/react_to_chat_message")
     Object reactToChatMessage(@Body HashMap<String, Object> body, Continuation<? super SuccessResponse> continuation);
}
