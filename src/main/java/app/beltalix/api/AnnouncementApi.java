/*
 * Declares the announcement endpoints in Retrofit's suspend style: the trailing Continuation
 * receives the parsed JSON body, and the Object return stands for the suspended call.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.AnnouncementUpdateModel;
import com.belmetor.beltalix.data.model.Announcements;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnnouncementApi {
     /**
      * Fetching is a POST that sends no request body.
      */
     @POST("appusers/user_announcements")
     Object getUserAnnouncements(Continuation<? super ArrayList<Announcements>> continuation);

     @POST("appusers/update_user_announcements")
     Object updateUserAnnouncements(@Body AnnouncementUpdateModel modelAnnouncements, Continuation<? super AnnouncementUpdateModel> continuation);
}
