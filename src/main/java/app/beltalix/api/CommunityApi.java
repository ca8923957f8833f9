/*
 * Describes the community feature's HTTP endpoints (feed posts, comments, polls, challenges, chat
 * messages, connections, hi-fives, streaks and profiles) as Retrofit suspend functions, each
 * taking a Kotlin Continuation last and returning Object. Calls whose continuation type is
 * Response<...> hand back the full response, so callers check isSuccessful and read body
 * themselves; calls typed with a model directly throw on a non-2xx status. Form-encoded POSTs send
 * @Field values and GETs send @Query values, and a null reference argument is left out of either.
 * Several methods share one endpoint and differ only in which parameters they send.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.AuthorityProfile;
import com.belmetor.beltalix.data.model.ChallengeModel;
import com.belmetor.beltalix.data.model.ChallengeScoreModel;
import com.belmetor.beltalix.data.model.CommentPost;
import com.belmetor.beltalix.data.model.CommunityLikeListOnPost;
import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.CommunityProfileNew;
import com.belmetor.beltalix.data.model.CompanyUsers;
import com.belmetor.beltalix.data.model.ComplimentProfile;
import com.belmetor.beltalix.data.model.ConnectionConnected;
import com.belmetor.beltalix.data.model.ConnectionRequest;
import com.belmetor.beltalix.data.model.HiFive;
import com.belmetor.beltalix.data.model.HifiveBotUsers;
import com.belmetor.beltalix.data.model.InterviewClaimLinksData;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.LeaderBoardModel;
import com.belmetor.beltalix.data.model.LiveChallengeModel;
import com.belmetor.beltalix.data.model.MultiplePolls;
import com.belmetor.beltalix.data.model.MyTopicAllSkills;
import com.belmetor.beltalix.data.model.ProfileViewers;
import com.belmetor.beltalix.data.model.ScreeningBoardModel;
import com.belmetor.beltalix.data.model.SendMessageList;
import com.belmetor.beltalix.data.model.SkillWiseAchievement;
import com.belmetor.beltalix.data.model.StreakLeaderboard;
import com.belmetor.beltalix.data.model.StreakScore;
import com.belmetor.beltalix.data.model.SuccessResponse;
import com.belmetor.beltalix.data.model.TopicFilter;
import com.belmetor.beltalix.data.model.TopicPost;
import com.belmetor.beltalix.data.model.UserMessageConversation;
import com.belmetor.beltalix.data.model.GalteMexModel;

import app.data.result.Resource;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Paths such as community/post have no leading slash, so they resolve against the Retrofit base
 * URL and the host comes from where the instance is built.
 */
public interface CommunityApi {

    /**
     * Both counters are int, so they are always sent as form fields, including when 0.
     */
    @FormUrlEncoded
    @POST("community/report_post")
    Object reportPost(
            @Field("post_id") int postId,
            @Field("wrong_question_count") int wrongQuestionCount,
            @Field("not_useful") int notUseful,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * The post id fills the {post_id} path segment and the map is serialized as the body, so its
     * keys must match what the server expects.
     */
    @PATCH("community/post/{post_id}")
    Object updatePost(
            @Path("post_id") int postId,
            @Body HashMap<String, Object> data,
            Continuation<? super CommunityPost> continuation
    );

    /**
     * The reply is read as Response<String>, so a failure arrives as a status code rather than an
     * exception.
     */
    @POST("community/update_scratched_data")
    Object updateScratchedData(
            @Body HashMap<String, Object> data,
            Continuation<? super Response<String>> continuation
    );

    /**
     * Takes no parameters and resumes with SuccessResponse, throwing on a non-2xx status.
     */
    @GET("community/unread_count_in_feed")
    Object getUnreadCount(Continuation<? super SuccessResponse> continuation);

    /**
     * Looks up one remote-config entry by key; a null key drops the key parameter from the URL.
     */
    @GET("app/get_remote_config_data")
    Object getRemoteConfig(
            @Query("key") String key,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * scoreAdded is a boxed Integer, so null omits score_added from the form while skill is still
     * sent.
     */
    @FormUrlEncoded
    @POST("community/update_monthly_skill_score")
    Object updateMonthlySkillScore(
            @Field("score_added") Integer scoreAdded,
            @Field("skill") String skill,
            Continuation<? super Response<String>> continuation
    );

    /**
     * The user id is sent as the value of the query parameter named delete.
     */
    @GET("community/delete_connection_request")
    Object deleteConnectionRequest(
            @Query("delete") String userId,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * Same map-body convention as updatePost, but POSTed to the collection path with no id;
     * resumes with the CommunityPost the server returns.
     */
    @POST("community/post")
    Object createPost(
            @Body HashMap<String, Object> data,
            Continuation<? super CommunityPost> continuation
    );

    /**
     * company is a query value and is URL-encoded, so spaces and symbols in it are escaped.
     */
    @GET("community/get_users_by_company")
    Object getUsersByCompany(
            @Query("company") String company,
            Continuation<? super Response<ArrayList<CompanyUsers>>> continuation
    );

    /**
     * Sends the score as an int query value; updateDailyScore uses the same parameter name on a
     * different endpoint.
     */
    @GET("community/update_screening_score_api")
    Object updateScreeningScore(
            @Query("daily_score") int dailyScore,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * On a failed response body() is null, so callers check isSuccessful before iterating the
     * list.
     */
    @GET("community/get_connection_requests")
    Object getConnectionRequests(Continuation<? super Response<ArrayList<ConnectionRequest>>> continuation);

    /**
     * Paged by page and page_length; the result decodes into one CommunityPost, not a list.
     */
    @GET("community/post_comments")
    Object getPostComments(
            @Query("post_id") String postId,
            @Query("page") int page,
            @Query("page_length") int pageLength,
            Continuation<? super Response<CommunityPost>> continuation
    );

    /**
     * Identifies the message by post id plus sender and receiver mobile numbers; any null one is
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("community/get_multiple_polls_for_user_message")
    Object getMultiplePollsForUserMessage(
            @Field("post_id") String postId,
            @Field("sender_mobile") String senderMobile,
            @Field("receiver_mobile") String receiverMobile,
            Continuation<? super Response<ArrayList<MultiplePolls>>> continuation
    );

    /**
     * Same poll lookup as the message variant, but sent as a GET with query values and an added
     * sender field.
     */
    @GET("community/get_multiple_polls_for_challenges")
    Object getMultiplePollsForChallenges(
            @Query("post_id") String postId,
            @Query("sender") String sender,
            @Query("sender_mobile") String senderMobile,
            Continuation<? super Response<ArrayList<MultiplePolls>>> continuation
    );

    /**
     * Parameterless; resumes with a Response wrapping one StreakScore.
     */
    @GET("community/get_streaks_score")
    Object getStreaksScore(Continuation<? super Response<StreakScore>> continuation);

    /**
     * The lead-form data goes as an untyped map body, so field names must match the server's
     * contract.
     */
    @POST("community/insert_track_lead_form_data")
    Object insertTrackLeadFormData(
            @Body HashMap<String, Object> data,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * The whole request is one string in the request query parameter; Retrofit URL-encodes it, but
     * its inner format is up to the caller.
     */
    @GET("community/add_hi_five_data_v2")
    Object addHiFiveData(
            @Query("request") String request,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * POST with no body or parameters; the reply decodes into SuccessResponse.
     */
    @POST("community/update_user_score_reached_time")
    Object updateUserScoreReachedTime(Continuation<? super SuccessResponse> continuation);

    /**
     * Form POST carrying only post_id; resumes with the poll scores as a list.
     */
    @FormUrlEncoded
    @POST("community/get_user_poll_score_v2")
    Object getUserPollScore(
            @Field("post_id") String postId,
            Continuation<? super Response<ArrayList<MultiplePolls>>> continuation
    );

    /**
     * Sends five string fields and an int attempt counter; createUserPollResultByQuestion posts to
     * this same endpoint with question_no in place of the mobile, attempt, activity and title
     * fields.
     */
    @FormUrlEncoded
    @POST("community/create_user_poll_result")
    Object createUserPollResult(
            @Field("post_id") String postId,
            @Field("user_answer") String userAnswer,
            @Field("user_mobile") String userMobile,
            @Field("user_activity_attempt") String userActivityAttempt,
            @Field("title") String title,
            @Field("poll_attempt") int pollAttempt,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * The user is identified by mobile number in the query; the result is one LiveChallengeModel
     * inside a Response.
     */
    @GET("community/get_live_challenge")
    Object getLiveChallenge(
            @Query("mobile") String mobile,
            Continuation<? super Response<LiveChallengeModel>> continuation
    );

    /**
     * Paged with page and page_length; for example page 2 with page_length 10 sends
     * page=2&page_length=10, and the server decides which posts that covers.
     */
    @GET("community/get_viewer_post_list")
    Object getViewerPostList(
            @Query("user_mobile") String userMobile,
            @Query("page") int page,
            @Query("page_length") int pageLength,
            Continuation<? super Response<ArrayList<CommunityPost>>> continuation
    );

    /**
     * No paging parameters, so the whole filter list arrives in one Response.
     */
    @GET("community/get_community_feed_filters_v6")
    Object getCommunityFeedFilters(Continuation<? super Response<ArrayList<TopicFilter>>> continuation);

    /**
     * Sends both mobile and user_id; passing null for either drops that parameter.
     */
    @GET("community/get_achievement_for_profile")
    Object getAchievementForProfile(
            @Query("mobile") String mobile,
            @Query("user_id") String userId,
            Continuation<? super Response<ArrayList<SkillWiseAchievement>>> continuation
    );

    /**
     * Same two identifiers as getAchievementForProfile, but sent as form fields in a POST.
     */
    @FormUrlEncoded
    @POST("community/get_authority_profile_data")
    Object getAuthorityProfileData(
            @Field("user_mobile") String userMobile,
            @Field("user_id") String userId,
            Continuation<? super Response<AuthorityProfile>> continuation
    );

    /**
     * Pages through one conversation named by receive_user_id; getUserMessageConversationNew is
     * the v4 variant with a new_data flag.
     */
    @GET("community/user_message_conversation_v3")
    Object getUserMessageConversation(
            @Query("receive_user_id") String receiveUserId,
            @Query("page") int page,
            @Query("page_length") int pageLength,
            Continuation<? super Response<ArrayList<UserMessageConversation>>> continuation
    );

    /**
     * Lists message threads with no parameters or paging.
     */
    @GET("community/user_messages_record_v3")
    Object getUserMessagesRecord(Continuation<? super Response<ArrayList<SendMessageList>>> continuation);

    /**
     * Parameterless; resumes with the profile viewers wrapped in a Response.
     */
    @GET("community/get_profile_viewer_list")
    Object getProfileViewerList(Continuation<? super Response<ArrayList<ProfileViewers>>> continuation);

    /**
     * Resumes with Resource<String> from app.data.result instead of retrofit2.Response, so the
     * reply body is decoded into that type by the converter.
     */
    @FormUrlEncoded
    @POST("community/add_community_profile_view")
    Object addCommunityProfileView(
            @Field("user_mobile") String userMobile,
            Continuation<? super Resource<String>> continuation
    );

    /**
     * post_id is an int here while most other post lookups pass it as a String; both end up as the
     * same query text.
     */
    @GET("community/get_hi_five_user")
    Object getHiFiveUser(
            @Query("post_id") int postId,
            @Query("user_answer") String userAnswer,
            Continuation<? super Response<HiFive>> continuation
    );

    /**
     * Shares community/create_user_poll_result with createUserPollResult but sends only post_id,
     * question_no and user_answer.
     */
    @FormUrlEncoded
    @POST("community/create_user_poll_result")
    Object createUserPollResultByQuestion(
            @Field("post_id") String postId,
            @Field("question_no") String questionNo,
            @Field("user_answer") String userAnswer,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * Resumes with a bare List, so a non-2xx reply throws instead of returning an error response.
     */
    @GET("community/get_leader_board")
    Object getLeaderBoard(Continuation<? super java.util.List<LeaderBoardModel>> continuation);

    /**
     * All three values are strings sent as form fields, and a null one is omitted.
     */
    @FormUrlEncoded
    @POST("community/complete_user_challenge")
    Object completeUserChallenge(
            @Field("sender_winner") String senderWinner,
            @Field("challenge_id") String challengeId,
            @Field("challenge_receiver_mobile") String challengeReceiverMobile,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * Sits under appusers rather than community; the map is sent as the body.
     */
    @POST("appusers/update_skill_interest")
    Object updateSkillInterest(
            @Body HashMap<String, Object> data,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * Same query shape as getNewPostsFilter but on the unread endpoint; post_ids is one string, so
     * the caller joins several ids before the call.
     */
    @GET("community/new_unread_posts_filter_v2")
    Object getNewUnreadPostsFilter(
            @Query("title") String title,
            @Query("page") int page,
            @Query("page_length") int pageLength,
            @Query("post_ids") String postIds,
            Continuation<? super Response<ArrayList<CommunityPost>>> continuation
    );

    /**
     * Sends the username and post id as query values and resumes with one UserMessageConversation.
     */
    @GET("community/send_quiz_to_user_v2")
    Object sendQuizToUser(
            @Query("sent_username") String sentUsername,
            @Query("post_id") String postId,
            Continuation<? super Response<UserMessageConversation>> continuation
    );

    /**
     * POST with no body or parameters; the reply decodes into SuccessResponse.
     */
    @POST("community/send_hi_five_multiple_users")
    Object sendHiFiveToMultipleUsers(Continuation<? super SuccessResponse> continuation);

    /**
     * Parameterless; resumes with the topic list in a Response.
     */
    @GET("community/topics")
    Object getTopics(Continuation<? super Response<ArrayList<TopicPost>>> continuation);

    /**
     * A GET with no parameters that resumes with JobformData and throws on a non-2xx status.
     */
    @GET("app/add_jobform_data")
    Object addJobformData(Continuation<? super JobformData> continuation);

    /**
     * All three fields are strings, so flags such as message_liked are passed as text chosen by
     * the caller.
     */
    @FormUrlEncoded
    @POST("community/update_connections_users_target")
    Object updateConnectionsUsersTarget(
            @Field("connection_id") String connectionId,
            @Field("message_liked") String messageLiked,
            @Field("congrats_sender") String congratsSender,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * Sends the accept value and chat_variant as query values on a GET.
     */
    @GET("community/accept_connection_request")
    Object acceptConnectionRequest(
            @Query("accept") String accept,
            @Query("chat_variant") String chatVariant,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * Takes no identifiers, unlike getAchievementForProfile, which names the profile by mobile and
     * user_id.
     */
    @GET("community/get_skill_wise_achievements")
    Object getSkillWiseAchievements(Continuation<? super Response<ArrayList<SkillWiseAchievement>>> continuation);

    /**
     * Parameterless; resumes with the HifiveBotUsers list in a Response.
     */
    @GET("community/get_hi_five_multiple_users")
    Object getHiFiveMultipleUsers(Continuation<? super Response<ArrayList<HifiveBotUsers>>> continuation);

    /**
     * Sends title, paging and post_ids; getNewPostsFilterPaged hits the same endpoint without
     * title.
     */
    @GET("community/new_posts_filter_v6")
    Object getNewPostsFilter(
            @Query("title") String title,
            @Query("page") int page,
            @Query("page_length") int pageLength,
            @Query("post_ids") String postIds,
            Continuation<? super Response<ArrayList<CommunityPost>>> continuation
    );

    /**
     * Paged by page alone and resumes with a bare ArrayList, so errors throw.
     */
    @GET("community/get_wfh_dummy_group_post")
    Object getWfhDummyGroupPost(
            @Query("page") int page,
            Continuation<? super ArrayList<GalteMexModel>> continuation
    );

    /**
     * Only page is sent, no page_length, so the page size is set by the server.
     */
    @GET("community/get_connected_data_v2")
    Object getConnectedData(
            @Query("page") int page,
            Continuation<? super Response<ArrayList<ConnectionConnected>>> continuation
    );

    /**
     * The v4 conversation endpoint, adding a boolean new_data that is sent as true or false.
     */
    @GET("community/user_message_conversation_v4")
    Object getUserMessageConversationNew(
            @Query("receive_user_id") String receiveUserId,
            @Query("page") int page,
            @Query("page_length") int pageLength,
            @Query("new_data") boolean newData,
            Continuation<? super Response<ArrayList<UserMessageConversation>>> continuation
    );

    /**
     * Unlike getPostComments, the result is an ArrayList of CommentPost rather than one
     * CommunityPost.
     */
    @GET("community/get_latest_comments")
    Object getLatestComments(
            @Query("post_id") String postId,
            @Query("page") int page,
            @Query("page_length") int pageLength,
            Continuation<? super Response<ArrayList<CommentPost>>> continuation
    );

    /**
     * Bare List result, so a non-2xx status throws.
     */
    @GET("community/get_screening_board")
    Object getScreeningBoard(Continuation<? super java.util.List<ScreeningBoardModel>> continuation);

    /**
     * Builds the comment from an untyped map body and resumes with the CommentPost returned.
     */
    @POST("community/comment")
    Object createComment(
            @Body HashMap<String, Object> data,
            Continuation<? super CommentPost> continuation
    );

    /**
     * Sends the visibility map as the body; the reply is read as Response<String>.
     */
    @POST("community/achievementCardVisibility")
    Object updateAchievementCardVisibility(
            @Body HashMap<String, Object> data,
            Continuation<? super Response<String>> continuation
    );

    /**
     * Paged by page only; the page size is not sent.
     */
    @GET("community/get_user_challenges_data")
    Object getUserChallenges(
            @Query("page") int page,
            Continuation<? super Response<ArrayList<ChallengeModel>>> continuation
    );

    /**
     * Under appusers; parameterless, resuming with a Response wrapping InterviewClaimLinksData.
     */
    @GET("appusers/get_user_remote_info")
    Object getUserRemoteInfo(Continuation<? super Response<InterviewClaimLinksData>> continuation);

    /**
     * Paged by page and page_length; getUserPostsByDate calls the same endpoint with an added date
     * value.
     */
    @GET("community/user_posts_V3")
    Object getUserPosts(
            @Query("page") int page,
            @Query("page_length") int pageLength,
            Continuation<? super Response<ArrayList<CommunityPost>>> continuation
    );

    // The same feed, only the posts of one day (yyyy-MM-dd).
    @GET("community/user_posts_V3")
    Object getUserPostsByDate(
            @Query("date") String date,
            @Query("page") int page,
            @Query("page_length") int pageLength,
            Continuation<? super Response<ArrayList<CommunityPost>>> continuation
    );

    /**
     * The posts are named by one post_ids string, joined by the caller.
     */
    @GET("community/get_community_screening_polls")
    Object getCommunityScreeningPolls(
            @Query("post_ids") String postIds,
            Continuation<? super Response<ArrayList<CommunityPost>>> continuation
    );

    /**
     * The profile is identified by mobile as a query value.
     */
    @GET("community/get_streak_for_profile")
    Object getStreakForProfile(
            @Query("mobile") String mobile,
            Continuation<? super Response<ArrayList<StreakLeaderboard>>> continuation
    );

    /**
     * Sends mobile and user_id as query values; getUserProfileDataFromJobform returns the same
     * CommunityProfileNew type through a form POST.
     */
    @GET("community/get_user_profile_data_chat")
    Object getUserProfileDataChat(
            @Query("user_mobile") String userMobile,
            @Query("user_id") String userId,
            Continuation<? super Response<CommunityProfileNew>> continuation
    );

    /**
     * Receiver and sender ids go out as form fields; a null one is omitted.
     */
    @FormUrlEncoded
    @POST("community/update_messages_viewed_v2")
    Object updateMessagesViewed(
            @Field("receive_user_id") String receiveUserId,
            @Field("sender_id") String senderId,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * Sends challenge id and a status string as form fields; the accepted status values are set by
     * the server.
     */
    @FormUrlEncoded
    @POST("community/start_user_challenge")
    Object startUserChallenge(
            @Field("challenge_id") String challengeId,
            @Field("status") String status,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * A GET carrying the mobile as a query value; the reply decodes into SuccessResponse.
     */
    @GET("community/update_last_seen_timestamp")
    Object updateLastSeenTimestamp(
            @Query("user_mobile") String userMobile,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * Same endpoint as getNewPostsFilter without title, so no title parameter is sent at all,
     * which differs from sending an empty title.
     */
    @GET("community/new_posts_filter_v6")
    Object getNewPostsFilterPaged(
            @Query("page") int page,
            @Query("page_length") int pageLength,
            @Query("post_ids") String postIds,
            Continuation<? super Response<ArrayList<CommunityPost>>> continuation
    );

    /**
     * Parameterless; resumes with the challenge scores as a list in a Response.
     */
    @GET("community/get_user_challenges_score")
    Object getUserChallengesScore(Continuation<? super Response<ArrayList<ChallengeScoreModel>>> continuation);

    /**
     * Three string query values; any null one is dropped from the URL.
     */
    @GET("community/poll_suggestion_v2")
    Object getPollSuggestion(
            @Query("post_ids") String postIds,
            @Query("chat_variant") String chatVariant,
            @Query("receive_user_id") String receiveUserId,
            Continuation<? super Response<ArrayList<UserMessageConversation>>> continuation
    );

    /**
     * Parameterless; resumes with the full skill list in a Response.
     */
    @GET("community/get_all_skills")
    Object getAllSkills(Continuation<? super Response<ArrayList<MyTopicAllSkills>>> continuation);

    /**
     * The v4 comments endpoint, with the same parameters and single CommunityPost result as
     * getPostComments.
     */
    @GET("community/post_comments_v4")
    Object getPostCommentsV4(
            @Query("post_id") String postId,
            @Query("page") int page,
            @Query("page_length") int pageLength,
            Continuation<? super Response<CommunityPost>> continuation
    );

    /**
     * user_ids is one string, so several ids are joined by the caller before the call.
     */
    @GET("community/get_feed_streak_info")
    Object getFeedStreakInfo(
            @Query("page") int page,
            @Query("page_length") int pageLength,
            @Query("user_ids") String userIds,
            Continuation<? super Response<ArrayList<CommunityPost>>> continuation
    );

    /**
     * Form-POST counterpart of getUserProfileDataChat, taking the same mobile and user_id pair.
     */
    @FormUrlEncoded
    @POST("community/get_user_profile_data_from_jobform")
    Object getUserProfileDataFromJobform(
            @Field("user_mobile") String userMobile,
            @Field("user_id") String userId,
            Continuation<? super Response<CommunityProfileNew>> continuation
    );

    /**
     * The profile is identified by mobile as a query value.
     */
    @GET("community/get_compliments_for_profile")
    Object getComplimentsForProfile(
            @Query("mobile") String mobile,
            Continuation<? super Response<ArrayList<ComplimentProfile>>> continuation
    );

    /**
     * No paging, so the whole like list comes back in one Response.
     */
    @GET("community/get_like_list")
    Object getLikeList(
            @Query("post_id") String postId,
            Continuation<? super Response<ArrayList<CommunityLikeListOnPost>>> continuation
    );

    /**
     * The score is an int query value and is always sent, including 0.
     */
    @GET("community/update_daily_score_api")
    Object updateDailyScore(
            @Query("daily_score") int dailyScore,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * Message id and both answers go out as string form fields.
     */
    @FormUrlEncoded
    @POST("community/update_chat_poll_answer_v3")
    Object updateChatPollAnswer(
            @Field("message_id") String messageId,
            @Field("user_answer") String userAnswer,
            @Field("sender_answer") String senderAnswer,
            Continuation<? super SuccessResponse> continuation
    );

    /**
     * The like values are strings here, so the caller chooses their text form.
     */
    @FormUrlEncoded
    @POST("community/update_chat_poll_liked")
    Object updateChatPollLiked(
            @Field("message_id") String messageId,
            @Field("sender_liked") String senderLiked,
            @Field("message_liked") String messageLiked,
            Continuation<? super SuccessResponse> continuation
    );

}
