/*
 * Groups friend and contact endpoints as Retrofit suspend calls; each resumes with a full
 * retrofit2 Response, so HTTP errors arrive as a status to check rather than an exception, and
 * body() is null on failure.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.AddContactRequest;
import com.belmetor.beltalix.data.model.Friend;
import com.belmetor.beltalix.data.model.FriendInviteResponse;
import com.belmetor.beltalix.data.model.FriendPlacement;
import com.belmetor.beltalix.data.model.SuccessResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface FriendsApi {

    @GET("appusers/get_friends_placement")
    Object getFriendsPlacement(Continuation<? super Response<List<FriendPlacement>>> continuation);

    /**
     * The AddContactRequest is serialized as the request body by the converter set on the Retrofit
     * instance.
     */
    @POST("appusers/add_users_contact")
    Object addUsersContact(
            @Body AddContactRequest request,
            Continuation<? super Response<SuccessResponse>> continuation
    );

    @GET("appusers/get_invite_list")
    Object getInviteList(Continuation<? super Response<List<FriendInviteResponse>>> continuation);

    @GET("appusers/get_friends_list")
    Object getFriendsList(Continuation<? super Response<List<Friend>>> continuation);

    /**
     * Both values go out as the form fields invite_name and invite_phone; either one left null is
     * omitted.
     */
    @FormUrlEncoded
    @POST("appusers/send_user_invite")
    Object sendUserInvite(
            @Field("invite_name") String inviteName,
            @Field("invite_phone") String invitePhone,
            Continuation<? super Response<SuccessResponse>> continuation
    );

}
