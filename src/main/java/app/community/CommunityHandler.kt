/*
 * Wraps calls to the community REST API in suspend functions that turn each outcome into a
 * Resource.Success or a Resource.Error. The singleton creates its CommunityApi from the logging
 * Retrofit client when it is first touched, and gets preferences, the local database and a Context
 * from Koin lazily. Reads that get a Retrofit Response map status 200 to success with the body,
 * 204 to an error whose text is "204", and other codes to a generic message. Calls that get the
 * body directly sort failures by exception type and hand HTTP errors to
 * DeeplinkNudgeManager.toErrorResult. The one stateful path is fetchLeaderboard, which builds a
 * Store and checks a timestamp saved in AppPreferences under "LEADERBOARD" to decide whether to
 * ask for a refresh.
 */
package app.community

import app.beltalix.api.CommunityApi
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import com.belmetor.beltalix.data.model.CommentPost
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.JobformData
import com.belmetor.beltalix.data.model.MultiplePolls
import com.belmetor.beltalix.data.model.ProfileViewers
import com.belmetor.beltalix.data.model.UserMessageConversation
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.net.HttpURLConnection.HTTP_OK
import com.belmetor.beltalix.data.model.InterviewClaimLinksData
import com.belmetor.beltalix.data.model.MyTopicAllSkills
import com.belmetor.beltalix.data.model.SkillWiseAchievement
import com.belmetor.beltalix.data.model.StreakLeaderboard
import com.belmetor.beltalix.data.model.StreakScore
import com.belmetor.beltalix.data.model.TopicFilter
import com.belmetor.beltalix.data.model.TopicPost
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.data.model.HifiveBotUsers
import com.belmetor.beltalix.data.model.SendMessageList
import com.belmetor.beltalix.data.model.SuccessResponse
import com.belmetor.beltalix.data.model.GalteMexModel
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import java.sql.Timestamp
import com.belmetor.beltalix.data.model.AuthorityProfile
import com.belmetor.beltalix.data.model.ChallengeModel
import com.belmetor.beltalix.data.model.ChallengeScoreModel
import com.belmetor.beltalix.data.model.CommunityProfileNew
import com.belmetor.beltalix.data.model.LiveChallengeModel
import android.content.Context
import com.belmetor.beltalix.data.model.CommunityLikeListOnPost
import com.belmetor.beltalix.data.model.CompanyUsers
import com.belmetor.beltalix.data.model.ComplimentProfile
import com.belmetor.beltalix.data.model.ConnectionConnected
import com.belmetor.beltalix.data.model.ConnectionRequest
import com.belmetor.beltalix.data.model.HiFive

/**
 * A Kotlin object, so there is one instance per process. Implementing KoinComponent lets its
 * fields call inject() without a constructor. Each injected field here is a Lazy, so nothing is
 * looked up in Koin until that field's value is first read.
 */
object CommunityHandler : KoinComponent {

    private val continuation: Lazy<Any> = inject()

    /**
     * Kept as a Lazy so AppPreferences is resolved from Koin only when profileStore is first read,
     * not when the object is initialized.
     */
    private val lazyBootstrap: Lazy<AppPreferences> = inject()

    /**
     * Delegated with by inject(), so the first read resolves AbleJobDatabase from Koin. If no
     * definition is registered, that first read fails, not object creation.
     */
    val database: AbleJobDatabase by inject()

    /**
     * Built eagerly during object initialization, so the first access to CommunityHandler already
     * calls ApiClientWithLogging.getRetrofit(). Every method below shares this one proxy.
     */
    val api: CommunityApi =
        ApiClientWithLogging.getRetrofit().create(CommunityApi::class.java)

    /**
     * addJobformData returns the body directly, so failures arrive as exceptions rather than
     * status codes. An HTTP 404 becomes an error whose text is exactly "404". Other HTTP statuses
     * and IO failures get user-facing text. Exceptions of any other type are not caught and reach
     * the caller.
     */
    suspend fun getJobFormData(): Resource<JobformData> {
        try {
            val jobFormData = api.addJobformData()
            return Resource.Success(jobFormData)
        } catch (e: HttpException) {
            return if (e.code() == 404) {
                Resource.Error("404")
            } else {
                Resource.Error("Error fetching details, try again later")
            }
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        }
    }

    /**
     * Pages the comments of one post by offset and limit, which are sent unchanged. A 200 yields
     * the body, a 204 yields an error carrying "204", and any other code yields the generic
     * message. A 200 with a null body makes !! throw, and the catch below turns that into the same
     * generic message.
     */
    suspend fun getLatestComments(
        postId: String,
        offset: Int,
        limit: Int
    ): Resource<ArrayList<CommentPost>> {
        return try {
            val response = api.getLatestComments(postId, offset, limit)
            when (response.code()) {
                HTTP_OK -> Resource.Success(response.body()!!)
                HTTP_NO_CONTENT -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (t: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Sends chatId, userId and type in that order to getPollSuggestion and expects conversation
     * entries back. Exceptions return t.toString(), which joins the class name and the message,
     * for example "java.net.SocketTimeoutException: timeout".
     */
    suspend fun getLatestPostsBasedChat(
        chatId: String,
        userId: String,
        type: String
    ): Resource<ArrayList<UserMessageConversation>> {
        return try {
            val response = api.getPollSuggestion(chatId, userId, type)
            when (response.code()) {
                HTTP_OK -> Resource.Success(response.body()!!)
                HTTP_NO_CONTENT -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (t: Exception) {
            Resource.Error(t.toString())
        }
    }

    /**
     * Same 200/204/other mapping as getLatestComments, here for MultiplePolls tied to a chat.
     * Every exception yields the generic message, so the cause is not passed on.
     */
    suspend fun getMultiplePollsDataUserMessage(
        chatId: String,
        userId: String,
        type: String
    ): Resource<ArrayList<MultiplePolls>> {
        return try {
            val response = api.getMultiplePollsForUserMessage(chatId, userId, type)
            when (response.code()) {
                HTTP_OK -> Resource.Success(response.body()!!)
                HTTP_NO_CONTENT -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (t: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Pages one user's message conversation. Offset and limit go to getUserMessageConversation
     * unchanged, with no bounds check here. A failure's cause comes back through toString().
     */
    suspend fun getOldUserMessage(
        userId: String,
        offset: Int,
        limit: Int
    ): Resource<ArrayList<UserMessageConversation>> {
        return try {
            val response = api.getUserMessageConversation(userId, offset, limit)
            when (response.code()) {
                HTTP_OK -> Resource.Success(response.body()!!)
                HTTP_NO_CONTENT -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (t: Exception) {
            Resource.Error(t.toString())
        }
    }

    /**
     * Loads a CommunityPost for postId from getPostCommentsV4 and passes offset and limit through.
     * The status mapping matches the other Response-based reads, and exceptions come back as their
     * toString().
     */
    suspend fun getPostDetailsInCommentActivity(
        postId: String,
        offset: Int,
        limit: Int
    ): Resource<CommunityPost> {
        return try {
            val response = api.getPostCommentsV4(postId, offset, limit)
            when (response.code()) {
                HTTP_OK -> Resource.Success(response.body()!!)
                HTTP_NO_CONTENT -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (t: Exception) {
            Resource.Error(t.toString())
        }
    }

    /**
     * Differs from getPostDetailsInCommentActivity only in calling getPostComments rather than the
     * V4 endpoint. Inputs, status mapping and error text are the same.
     */
    suspend fun getPostDetailsInMesageListActivity(
        postId: String,
        offset: Int,
        limit: Int
    ): Resource<CommunityPost> {
        return try {
            val response = api.getPostComments(postId, offset, limit)
            when (response.code()) {
                HTTP_OK -> Resource.Success(response.body()!!)
                HTTP_NO_CONTENT -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (t: Exception) {
            Resource.Error(t.toString())
        }
    }

    /**
     * The getter reads lazyBootstrap.value on each access. The Lazy resolves the Koin instance
     * once, and later reads return that same object.
     */
    val profileStore: AppPreferences get() = lazyBootstrap.value

    /**
     * A read without parameters. The list is returned only on 200. A 204 yields an error whose
     * text is "204", so an empty result can be told apart from a failure by the message text.
     */
    suspend fun getProfileViewerList(): Resource<ArrayList<ProfileViewers>> {
        return try {
            val response = api.getProfileViewerList()
            when (response.code()) {
                HTTP_OK -> Resource.Success(response.body()!!)
                HTTP_NO_CONTENT -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (t: Exception) {
            Resource.Error(t.toString())
        }
    }


    /**
     * Uses the literal codes 200 and 204, which equal HTTP_OK and HTTP_NO_CONTENT used above. A
     * null body on 200 therefore ends in the catch with toString() text.
     */
    suspend fun getRemoteConfigLinks(): Resource<InterviewClaimLinksData> {
        return try {
            val response = api.getUserRemoteInfo()
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    /**
     * Reads skill-wise achievements from getSkillWiseAchievements. Exception text is passed
     * through with toString(), so callers see the type of the failure.
     */
    suspend fun getSkillAchievementData(): Resource<ArrayList<SkillWiseAchievement>> {
        return try {
            val response = api.getSkillWiseAchievements()
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    /**
     * Fetches all skills through getAllSkills. Unlike getSkillAchievementData, exceptions lose
     * their detail and yield the fixed generic message.
     */
    suspend fun getSkillsForMyTopic(): Resource<ArrayList<MyTopicAllSkills>> {
        return try {
            val response = api.getAllSkills()
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Reads streak leaderboard entries for the given id, which is passed unchanged to
     * getStreakForProfile. Results come back as a List, and failures keep their toString() text.
     */
    suspend fun getStreakProfile(id: String): Resource<List<StreakLeaderboard>> {
        return try {
            val response = api.getStreakForProfile(id)
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    /**
     * Has no 204 branch. Only 200 succeeds, and a 204 falls into the else case with the generic
     * message, so an empty result cannot be recognized here by a "204" text.
     */
    suspend fun getStreakScore(): Resource<StreakScore> {
        return try {
            val response = api.getStreaksScore()
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }

        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    /**
     * Pages streak posts of one type. Page and size go straight to getFeedStreakInfo, and every
     * exception yields the generic message.
     */
    suspend fun getStreaksPost(
        page: Int,
        size: Int,
        type: String
    ): Resource<ArrayList<CommunityPost>> {
        return try {
            val response = api.getFeedStreakInfo(page, size, type)
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Loads feed filters from getCommunityFeedFilters. The usual 200/204/other mapping applies,
     * and exceptions are reduced to the fixed text.
     */
    suspend fun getTopicFilterList(): Resource<ArrayList<TopicFilter>> {
        return try {
            val response = api.getCommunityFeedFilters()
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Loads topics from getTopics. The shape matches getTopicFilterList: body on 200, "204" on no
     * content, and the generic text for every other code or exception.
     */
    suspend fun getTopicList(): Resource<ArrayList<TopicPost>> {
        return try {
            val response = api.getTopics()
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Passes topicId, since, limit and filter in that order to getNewUnreadPostsFilter. The Int
     * since is not range-checked here, so the API alone decides how it is read.
     */
    suspend fun getUnreadFilteredPosts(
        topicId: String,
        since: Int,
        limit: Int,
        filter: String
    ): Resource<ArrayList<CommunityPost>> {
        return try {
            val response = api.getNewUnreadPostsFilter(topicId, since, limit, filter)
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }



/*
 * Suspend calls that load poll, message, post, WFH group and hi-five data from the
 * community API and wrap each outcome in a Resource. The API members used here:
 *
 *   getMultiplePollsForChallenges(String, String, String)
 *   getUserMessagesRecord()
 *   getUserMessageConversationNew(String, Int, Int, Boolean)
 *   getUserPollScore(String)
 *   getViewerPostList(String, Int, Int)
 *   getUserPosts(Int, Int)
 *   getWfhDummyGroupPost(Int)
 *   getHiFiveMultipleUsers()
 *   insertTrackLeadFormData(HashMap<String, Any>)
 */

    suspend fun getUserChallengeMultiplePollsData(challengeId: String, userId: String? = null, pollId: String? = null): app.data.result.Resource<ArrayList<MultiplePolls>> {
        // userId and pollId default to null and are forwarded as null when omitted, so
        // getMultiplePollsForChallenges takes nullable parameters. Resource is written with its
        // full name here, but it is the same app.data.result.Resource imported at the top, so
        // these results mix freely with the other methods.
        try {
            val response = api.getMultiplePollsForChallenges(challengeId, userId, pollId)
            if (response.code() == 200) {
                return app.data.result.Resource.Success(response.body()!!)
            } else if (response.code() == 204){
                return app.data.result.Resource.Error("204")
            } else {
                return app.data.result.Resource.Error("Some error occurred")
            }
        } catch (exception: Exception) {
            return app.data.result.Resource.Error("Some error occurred")
        }
    }

    /**
     * Reads the user's message records without arguments. Non-200 codes follow the 204/other
     * split, and exceptions are returned as toString() so the cause is kept.
     */
    suspend fun getUserMessageList(): app.data.result.Resource<ArrayList<SendMessageList>> {
        try {
            val response = api.getUserMessagesRecord()
            if (response.code() == 200) {
                return app.data.result.Resource.Success(response.body()!!)
            } else if (response.code() == 204){
                return app.data.result.Resource.Error("204")
            } else {
                return app.data.result.Resource.Error("Some error occurred")
            }
        } catch (exception: Exception) {
            return app.data.result.Resource.Error(exception.toString())
        }
    }

    /**
     * Forwards id, the Int isAccept, page and the Boolean isAdmin unchanged to
     * getUserMessageConversationNew. No page size is sent from here.
     */
    suspend fun getUserMessages(id: String, isAccept: Int, page: Int, isAdmin: Boolean): app.data.result.Resource<ArrayList<UserMessageConversation>> {
        try {
            val response = api.getUserMessageConversationNew(id, isAccept, page, isAdmin)
            if (response.code() == 200) {
                return app.data.result.Resource.Success(response.body()!!)
            } else if (response.code() == 204){
                return app.data.result.Resource.Error("204")
            } else {
                return app.data.result.Resource.Error("Some error occurred")
            }
        } catch (exception: Exception) {
            return app.data.result.Resource.Error(exception.toString())
        }
    }

    /**
     * userId defaults to null and goes as is to getUserPollScore. Every exception becomes the
     * generic message.
     */
    suspend fun getUserMultiplePollsData(userId: String? = null): app.data.result.Resource<ArrayList<MultiplePolls>> {
        try {
            val response = api.getUserPollScore(userId)
            if (response.code() == 200) {
                return app.data.result.Resource.Success(response.body()!!)
            } else if (response.code() == 204){
                return app.data.result.Resource.Error("204")
            } else {
                return app.data.result.Resource.Error("Some error occurred")
            }
        } catch (exception: Exception) {
            return app.data.result.Resource.Error("Some error occurred")
        }
    }

    /**
     * Pages the user's posts by pageNo and pageSize, both forwarded unchanged. Exception details
     * are dropped in favour of the fixed text.
     */
    suspend fun getUserPosts(pageNo: Int, pageSize: Int): app.data.result.Resource<ArrayList<CommunityPost>> {
        try {
            val response = api.getUserPosts(pageNo, pageSize)
            if (response.code() == 200) {
                return app.data.result.Resource.Success(response.body()!!)
            } else if (response.code() == 204){
                return app.data.result.Resource.Error("204")
            } else {
                return app.data.result.Resource.Error("Some error occurred")
            }
        } catch (exception: Exception) {
            return app.data.result.Resource.Error("Some error occurred")
        }
    }

    /**
     * date is a String passed to getUserPostsByDate without parsing or validation, so its format
     * is whatever that endpoint accepts. Paging and status mapping match getUserPosts.
     */
    suspend fun getPostsByDate(date: String, pageNo: Int, pageSize: Int): app.data.result.Resource<ArrayList<CommunityPost>> {
        try {
            val response = api.getUserPostsByDate(date, pageNo, pageSize)
            if (response.code() == 200) {
                return app.data.result.Resource.Success(response.body()!!)
            } else if (response.code() == 204){
                return app.data.result.Resource.Error("204")
            } else {
                return app.data.result.Resource.Error("Some error occurred")
            }
        } catch (exception: Exception) {
            return app.data.result.Resource.Error("Some error occurred")
        }
    }

    /**
     * Pages the posts of the profile identified by id for a viewer. The status mapping and the
     * generic error on any exception match getUserPosts.
     */
    suspend fun getViewerPosts(id: String, pageNo: Int, pageSize: Int): app.data.result.Resource<ArrayList<CommunityPost>> {
        try {
            val response = api.getViewerPostList(id, pageNo, pageSize)
            if (response.code() == 200) {
                return app.data.result.Resource.Success(response.body()!!)
            } else if (response.code() == 204){
                return app.data.result.Resource.Error("204")
            } else {
                return app.data.result.Resource.Error("Some error occurred")
            }
        } catch (exception: Exception) {
            return app.data.result.Resource.Error("Some error occurred")
        }
    }

    /**
     * getWfhDummyGroupPost returns the list directly, so there is no status check. A Retrofit
     * suspend call that returns a body type raises HttpException for a non-2xx status, so HTTP
     * errors and connectivity failures alike yield "Network Issue".
     */
    suspend fun getWfhGroups(page : Int): app.data.result.Resource<ArrayList<GalteMexModel>> {
        return try {
            val result = api.getWfhDummyGroupPost(page)
            app.data.result.Resource.Success(result)
        } catch (e: Exception) {
            app.data.result.Resource.Error("Network Issue")
        }
    }

    /**
     * Only 200 counts as success. A 204 and every other code share the generic message, while
     * exceptions come back as their toString().
     */
    suspend fun getHiFivePopupConnections(): app.data.result.Resource<ArrayList<HifiveBotUsers>> {
        try {
            val response = api.getHiFiveMultipleUsers()
            if (response.code() == 200) {
                return app.data.result.Resource.Success(response.body()!!)
            } else {
                return app.data.result.Resource.Error("Some error occurred")
            }
        } catch (exception: Exception) {
            return app.data.result.Resource.Error(exception.toString())
        }
    }

    /**
     * Forwards the jobId map unchanged to insertTrackLeadFormData and wraps the SuccessResponse.
     * The catches run in order: HttpException, then IOException, then any other Exception. The
     * broad catch must stay last or it would take the first two cases.
     */
    suspend fun TrackLeadForm(jobId: HashMap<String, Any>,): app.data.result.Resource<SuccessResponse> {
        return try {
            val result = api.insertTrackLeadFormData(jobId)

            app.data.result.Resource.Success(result)
        } catch (e: HttpException) {
            // For HTTP failures, the Resource returned is whatever toErrorResult builds from the
            // exception. This method does not reshape it.
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            app.data.result.Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            app.data.result.Resource.Error("Some error occurred")
        }
    }

        /**
         * Exposes the object itself as a property, so reading instance gives this same singleton.
         */
        val instance = this



    /**
     * Builds a new Store on each call. LeaderboardStoreFetcher is the fetcher, and
     * LeaderboardDbFetcher and LeaderboardStoreSave are the reader and writer of the source of
     * truth. Returns a Flow for the key "LEADERBOARD". Because the Store is rebuilt on every call,
     * its in-memory cache is not shared between calls.
     */
    fun fetchLeaderboard(forceRefresh: Boolean) = StoreBuilder.from(
        fetcher = Fetcher.of(LeaderboardStoreFetcher()),
        sourceOfTruth = SourceOfTruth.of(
            nonFlowReader = LeaderboardDbFetcher(),
            writer = LeaderboardStoreSave()
        )
    ).build().run {
        if (forceRefresh) {
            // StoreRequest.cached with refresh true emits the cached data and also asks the
            // fetcher for fresh data. This path does not write the saved timestamp, so a forced
            // refresh leaves the value the other branch checks unchanged. flowOn moves the
            // upstream Store work onto Dispatchers.IO, while collection stays in the caller's
            // context.
            this.stream(StoreRequest.cached("LEADERBOARD", refresh = true)).flowOn(Dispatchers.IO)
        } else {
            // Refresh only when the stored leaderboard timestamp is stale
            var reset = DeeplinkNudgeManager.isOlderThan60Minutes(profileStore["LEADERBOARD", 0L]!!)
            // The timestamp is read with a default of 0L, so a first run passes 0 to the check.
            // When the check reports the value as old, the current time is saved before streaming,
            // and a second call moments later passes that fresh value to the check.
            if (reset)
                // Timestamp(...).time gives back the same millisecond count as
                // System.currentTimeMillis(). It is stored as a Long under the same "LEADERBOARD"
                // key that the Store request uses.
                profileStore.putValue("LEADERBOARD", Timestamp(System.currentTimeMillis()).time)
            else
                reset = false
            // With refresh false the request does not ask for a network refresh. The flow still
            // runs on the IO dispatcher, as in the forced branch.
            this.stream(StoreRequest.cached("LEADERBOARD", refresh = reset)).flowOn(Dispatchers.IO)
        }
    }


    /**
     * Passes userId and connectionID to acceptConnectionRequest and wraps the SuccessResponse it
     * returns. Errors follow the same three-way catch as TrackLeadForm.
     */
    suspend fun acceptConnection(userId: String, connectionID: String): Resource<SuccessResponse> {
        return try {
            val resp = api.acceptConnectionRequest(userId, connectionID)
            Resource.Success(resp)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            val error = "Some error occurred"
            Resource.Error(error)
        }
    }


    /**
     * Unlike the other calls that return a body, HTTP and IO failures keep the exception's own
     * message. For a Retrofit HttpException that text has the form "HTTP 500 Internal Server
     * Error", built from the status code and reason.
     */
    suspend fun postComment(map: HashMap<String, Any?>): Resource<CommentPost> {
        return try {
            val resp = api.createComment(map)
            Resource.Success(resp)
        } catch (e: HttpException) {
            Resource.Error(e.message)

        } catch (e: IOException) {
            Resource.Error(e.message)


        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }

    }


    /**
     * Records a profile view for userId. On success the Resource carries the fixed string
     * "result", not anything taken from the response.
     */
    suspend fun addCommunityProfileView(userId: String): Resource<String> {
        return try {
            val resp = api.addCommunityProfileView(userId)
            Resource.Success("result")
        } catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }


    /**
     * Builds a two-key body, "visibility" and "id", from the arguments before the try, then sends
     * it to updateAchievementCardVisibility. On 200 the response body is returned as the String
     * result.
     */
    suspend fun removeAchievementVisibility(
        visibility: Boolean,
        badge_id: String
    ): Resource<String> {
        var hashMap = HashMap<String, Any?>()
        hashMap["visibility"] = visibility
        hashMap["id"] = badge_id
        return try {
            val resp = api.updateAchievementCardVisibility(hashMap)
            if (resp.code() == 200) {
                Resource.Success(resp.body()!!)
            } else if (resp.code() == 204) {
                Resource.Error("204")
            } else
                Resource.Error("Some error occurred")
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }

    }


    /**
     * Sends userId to addHiFiveData and wraps the returned SuccessResponse. HTTP, IO and other
     * failures are split as in acceptConnection.
     */
    suspend fun addHiFiveUserData(userId: String): Resource<SuccessResponse> {
        return try {
            val resp = api.addHiFiveData(userId)
            Resource.Success(resp)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }



    /**
     * The three Int ids go to reportPost unchanged, in the order postId, ruleId, reReportPostId.
     * Every failure path returns from inside its catch.
     */
    suspend fun reportPost(postId: Int, ruleId: Int, reReportPostId: Int): Resource<SuccessResponse> {
        try {
            val apiResponse = api.reportPost(postId, ruleId, reReportPostId)
            return Resource.Success(apiResponse)
        } catch (e: HttpException) {
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    /**
     * The result type allows a null CommunityPost, and createPost's result is wrapped without any
     * check, so a success may carry null.
     */
    suspend fun addPost(body: HashMap<String, Any>): Resource<CommunityPost?> {
        try {
            val apiResponse = api.createPost(body)
            return Resource.Success(apiResponse)
        } catch (e: HttpException) {
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    /**
     * Passes userId and challengeId to startUserChallenge. The success type is nullable like
     * addPost's, and failures map the usual way.
     */
    suspend fun sendChallenge(userId:String, challengeId:String): Resource<SuccessResponse?> {
        try {
            val apiResponse = api.startUserChallenge(userId, challengeId)
            return Resource.Success(apiResponse)
        } catch (e: HttpException) {
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    /**
     * channelId, viewTimeStamp and pollId are Strings forwarded untouched to updateChatPollAnswer.
     * No timestamp parsing happens here.
     */
    suspend fun chatPollAnswer(
        channelId: String, viewTimeStamp: String, pollId: String
    ): Resource<SuccessResponse?> {
        try {
            val apiResponse = api.updateChatPollAnswer(channelId, viewTimeStamp, pollId)
            return Resource.Success(apiResponse)
        } catch (e: HttpException) {
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    /**
     * Reads the status from raw().code, the underlying OkHttp response, which carries the same
     * code as code(). Only 200 and 204 return inside the try. Any other status leaves the try
     * without returning.
     */
    suspend fun sendUserMessage(userId: String, body:String): Resource<UserMessageConversation?> {
        try {
            val apiResponse = api.sendQuizToUser(userId, body)
            if (apiResponse.raw().code == 200) {
                return Resource.Success(apiResponse.body()!!)
            } else if (apiResponse.raw().code == 204) {
                return Resource.Error("204")
            }
        } catch (e: HttpException) {
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
        // Reached only when the status is neither 200 nor 204, because every catch above returns.
        return Resource.Error("Some error occurred")
    }

    /**
     * Sends pollId, viewTimeStamp and answerId in that order to createUserPollResultByQuestion.
     * The shape matches chatPollAnswer.
     */
    suspend fun comMultiplePollAnswer(
        pollId: String,
        viewTimeStamp: String,
        answerId: String
    ): Resource<SuccessResponse?> {
        try {
            val apiResponse = api.createUserPollResultByQuestion(pollId, viewTimeStamp, answerId)
            return Resource.Success(apiResponse)
        } catch (e: HttpException) {
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    /**
     * Takes no arguments, so no target users are chosen in this method. The SuccessResponse is
     * wrapped and errors are split by type.
     */
    suspend fun sendHifivePopupConnectionsRequest(): Resource<SuccessResponse?> {
        try {
            val apiResponse = api.sendHiFiveToMultipleUsers()
            return Resource.Success(apiResponse)
        } catch (e: HttpException) {
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }



    /**
     * Six values go to createUserPollResult in their declared order. postId alone is an Int, and
     * the answer text and option index are Strings.
     */
    suspend fun comPollAnswer(pollId:String,questionId:String,optionSelectId:String,answer:String,optionIndex:String,postId:Int):Resource<SuccessResponse>{
        try {
            return Resource.Success(api.createUserPollResult(pollId, questionId, optionSelectId, answer, optionIndex, postId))
        } catch (e: HttpException) {
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }


    /**
     * Passes challengeId, winnerId and loserId in that order to completeUserChallenge. Wrapping
     * and error mapping match the other calls that return a body.
     */
    suspend fun setChallengeWinner(challengeId:String,winnerId:String,loserId:String):Resource<SuccessResponse>{
        try {

         return Resource.Success(api.completeUserChallenge(challengeId,winnerId,loserId))
        } catch (e: HttpException) {
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }

    }

    /**
     * The postId argument is forwarded as the identifier to deleteConnectionRequest. The result is
     * wrapped without any inspection.
     */
    suspend fun deleteRequest(postId:String):Resource<SuccessResponse>{
        try {
            return Resource.Success(api.deleteConnectionRequest(postId))

        } catch (e: HttpException) {

            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

      /**
       * The unread count arrives inside a SuccessResponse rather than as a number, so reading it
       * is left to the caller.
       */
      suspend fun unread_count_in_feed():Resource<SuccessResponse>{
        try{

            return Resource.Success(api.getUnreadCount())
        } catch (e: HttpException) {
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }


    /**
     * Forwards userId and skillId to getAchievementForProfile. The 200/204/other mapping applies,
     * and exceptions keep their toString() text.
     */
    suspend fun getAchievementDataForProfile(userId: String,skillId: String):Resource<ArrayList<SkillWiseAchievement>>{
        try {
            val reponse = api.getAchievementForProfile(userId,skillId)
            if (reponse.code()==200){
                return Resource.Success(reponse.body()!!)
            }
            else if (reponse.code()==204){
                return Resource.Error("204")

            }
            else{
                return Resource.Error("Some error occurred")
            }
        }
        catch (e:Exception){
            return Resource.Error(e.toString())
        }
    }

    /**
     * Builds a map with keys "scratched" and "id" inside the try and posts it to
     * updateScratchedData. A 200 body is returned as the String result.
     */
    suspend fun updateAchievementViewData(scratched:Boolean,id:String):Resource<String>{
        try {
            val postData=HashMap<String,Any>()
            postData.put("scratched",scratched)
            postData.put("id",id)
            val reponse = api.updateScratchedData(postData)
            if (reponse.code()==200){
                return Resource.Success(reponse.body()!!)
            }
            else if (reponse.code()==204){
                return Resource.Error("204")

            }
            else{
                return Resource.Error("Some error occurred")
            }

        }
        catch (e:Exception){
            return Resource.Error(e.toString())
        }
    }

    /**
     * Loads an AuthorityProfile for the pair of userId and authorityId. The status mapping and
     * toString() errors match getAchievementDataForProfile.
     */
    suspend fun getAuthorityProfile(userId: String,authorityId: String):Resource<AuthorityProfile>{
        try {
            val response = api.getAuthorityProfileData(userId,authorityId)
            if (response.code()==200){
                return Resource.Success(response.body()!!)
            }
            else if (response.code()==204){
                return Resource.Error("204")
            }
            else{
                return Resource.Error("Some error occurred")
            }

        }
        catch (e:Exception){
            return Resource.Error(e.toString())
        }
    }

    /**
     * Sends postData for the Int postId to updatePost and wraps the CommunityPost that comes back.
     */
    suspend fun updateCommunityPost(postId:Int,postData:HashMap<String,Any>):Resource<CommunityPost>{
        try{
            return Resource.Success(api.updatePost(postId,postData))
        } catch (e: HttpException) {
            return DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }

    }


    /**
     * userId is an Int here, while getChallengeInfoLive takes a String id. A 204 yields "204", and
     * failures return toString().
     */
    suspend fun getChallengeData(
        userId: Int
    ): Resource<List<ChallengeModel>> {
        return try {
            val response = api.getUserChallenges(userId)
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }

                204 -> {
                    Resource.Error("204")
                }

                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    /**
     * feedId is nullable and is forwarded as given with connectionId and congraId to
     * updateConnectionsUsersTarget.
     */
    suspend fun updateConnectionCongratulate(
        connectionId: String,
        congraId: String,
        feedId: String?,
    ): Resource<SuccessResponse> {
        return try {
            val response = api.updateConnectionsUsersTarget(connectionId, congraId, feedId)
            Resource.Success(response)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Loads the live challenge for userId. The status mapping matches getChallengeData, and the
     * result is a single LiveChallengeModel rather than a list.
     */
    suspend fun getChallengeInfoLive(
        userId: String
    ): Resource<LiveChallengeModel> {
        return try {
            val response = api.getLiveChallenge(userId)
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }

                204 -> {
                    Resource.Error("204")
                }

                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    /**
     * Sends userId to updateLastSeenTimestamp. No time value is passed from here.
     */
    suspend fun updateLastSeenTime(
        userId: String
    ): Resource<SuccessResponse> {
        return try {
            val response = api.updateLastSeenTimestamp(userId)
            Resource.Success(response)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Reads challenge scores without arguments. The 200/204/other mapping applies, with toString()
     * errors.
     */
    suspend fun getChallengeScore(): Resource<List<ChallengeScoreModel>> {
        return try {
            val response = api.getUserChallengesScore()
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }

                204 -> {
                    Resource.Error("204")
                }

                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    /**
     * Calls updateUserScoreReachedTime without arguments and wraps its SuccessResponse. Failures
     * are split by exception type.
     */
    suspend fun updateScoreReachedTime(): Resource<SuccessResponse> {
        return try {
            val response = api.updateUserScoreReachedTime()
            Resource.Success(response)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Passes userId and profileId to getUserProfileDataChat and returns a CommunityProfileNew on
     * 200. Failures follow the usual mapping.
     */
    suspend fun getChatProfileData(
        userId: String, profileId: String
    ): Resource<CommunityProfileNew> {
        return try {
            val response = api.getUserProfileDataChat(userId, profileId)
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }

                204 -> {
                    Resource.Error("204")
                }

                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    /**
     * java.util.HashMap is the same type as Kotlin's HashMap, so callers can pass either. The map
     * goes unchanged to updateSkillInterest.
     */
    suspend fun updateSkillInterest(
        map: java.util.HashMap<String, Any>
    ): Resource<SuccessResponse> {
        return try {
            val response = api.updateSkillInterest(map)
            Resource.Success(response)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }


    /**
     * Held as a Lazy, so a Context is resolved from Koin only on the first read of context.value.
     */
    private val context: Lazy<Context> = inject()


    /**
     * Pages community posts with page, size and langPref in that order. Every exception is reduced
     * to the generic message.
     */
    suspend fun getCommunityPosts(page: Int, size: Int, langPref: String): Resource<ArrayList<CommunityPost>> {
        return try {
            val response = api.getNewPostsFilterPaged(page, size, langPref)
            when (response.code()) {
                200 -> Resource.Success(response.body()!!)
                204 -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Sends messageId and an action String to updateMessagesViewed. No check limits which action
     * values may be sent.
     */
    suspend fun updateUserMessage(messageId: String, action: String): Resource<SuccessResponse> {
        return try {
            val response = api.updateMessagesViewed(messageId, action)
            Resource.Success(response)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
    /**
     * Like updateUserMessage, but it also sends userId and calls updateChatPollLiked.
     */
    suspend fun updateUserChatLiked(messageId: String, action: String, userId: String ): Resource<SuccessResponse> {
        return try {
            val response = api.updateChatPollLiked(messageId, action, userId)
            Resource.Success(response)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
    /**
     * Lists the users of companyId. A 200 gives the body, a 204 gives "204", and exceptions keep
     * their toString() text.
     */
    suspend fun getCompanyUsersList(companyId : String): Resource<ArrayList<CompanyUsers>> {
        return try {
            val response = api.getUsersByCompany(companyId)
            when (response.code()) {
                200 -> Resource.Success(response.body()!!)
                204 -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    /**
     * Fetches a CommunityProfileNew from getUserProfileDataFromJobform using userId and companyId.
     * The status mapping matches getChatProfileData.
     */
    suspend fun getCommunityProfileDataNew(userId: String,companyId: String,): Resource<CommunityProfileNew> {
        return try {
            val response = api.getUserProfileDataFromJobform(userId,companyId)
            when (response.code()) {
                200 -> Resource.Success(response.body()!!)
                204 -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    /**
     * Sends the Int points to updateDailyScore unchanged, with no bounds check here.
     */
    suspend fun updateDailyScore(points : Int): Resource<SuccessResponse> {
        return try {
            val response = api.updateDailyScore(points)
            Resource.Success(response)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Passes points and point to updateMonthlySkillScore. On 200 the String body is returned, and
     * a 204 yields "204".
     */
    suspend fun updateSkillScoreData(points: Int,point: String) : Resource<String>{
        return try {
            val response = api.updateMonthlySkillScore(points,point)
            when (response.code()) {
                200 -> Resource.Success(response.body()!!)
                204 -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    /**
     * Lists likes on postId. The usual status mapping applies, and failures keep their cause
     * through toString().
     */
    suspend fun getCommunityLikeListOnPost(postId : String): Resource<ArrayList<CommunityLikeListOnPost>> {
        return try {
            val response = api.getLikeList(postId)
            when (response.code()) {
                200 -> Resource.Success(response.body()!!)
                204 -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }




    /**
     * Declared as Resource<Any>, so callers must cast the success value to the type
     * getCommunityScreeningPolls produces. Every exception gives the generic text.
     */
    suspend fun getCommunityItem(userId: String): Resource<Any> {
        return try {
            val respons = api.getCommunityScreeningPolls(userId)
            when (respons.code()) {
                200 -> {
                    Resource.Success(respons.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }


    /**
     * Forwards the Int type and userId to getHiFiveUser and returns a single HiFive on 200.
     */
    suspend fun getHiFiveUserdata(type: Int, userId: String): Resource<HiFive> {
        return try {
            val response = api.getHiFiveUser(type, userId)
            when (response.code()) {
                200 -> {
                    Resource.Success(response.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    /**
     * Loads compliments for userId as a List. The 200/204/other mapping applies, and exceptions
     * keep their toString() text.
     */
    suspend fun getComplimentProfile(userId: String): Resource<List<ComplimentProfile>> {
        return try {
            val respons = api.getComplimentsForProfile(userId)
            when (respons.code()) {
                200 -> {
                    Resource.Success(respons.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    /**
     * Sends score to updateScreeningScore unchanged and wraps the SuccessResponse. HTTP, IO and
     * other failures are split as in updateDailyScore.
     */
    suspend fun updateScreeningDailyScore(score: Int): Resource<SuccessResponse> {
        return try {
            val response = api.updateScreeningScore(score)
            Resource.Success(response)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Reads pending connection requests without arguments. A 204 gives "204", and any other
     * failure is returned as text.
     */
    suspend fun getConnectionRequestList(): Resource<List<ConnectionRequest>> {
        return try {
            val respons = api.getConnectionRequests()
            when (respons.code()) {
                200 -> {
                    Resource.Success(respons.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    /**
     * Calls getRemoteConfig with userId and wraps whatever SuccessResponse it returns. The method
     * adds no processing of its own.
     */
    suspend fun getDailyRpPoint(userId: String): Resource<SuccessResponse> {
        return try {
            val response = api.getRemoteConfig(userId)
            Resource.Success(response)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.toErrorResult(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Sends filter, page, pageSize and sort in that order to getNewPostsFilter. The parameter
     * order here differs from getCommunityPosts, so arguments must be matched by position.
     */
    suspend fun getFilteredPosts(
        filter: String,
        page: Int,
        pageSize: Int,
        sort: String
    ): Resource<ArrayList<CommunityPost>> {

        return try {
            val respons = api.getNewPostsFilter(filter, page, pageSize, sort)
            when (respons.code()) {
                200 -> {
                    Resource.Success(respons.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }

        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    /**
     * Pages connected users by pageNo alone. No page size is sent, a 204 yields "204", and
     * exceptions return their toString().
     */
    suspend fun getConConnectedListNew(pageNo: Int): Resource<ArrayList<ConnectionConnected>> {
        return try {
            val respons = api.getConnectedData(pageNo)
            when (respons.code()) {
                200 -> {
                    Resource.Success(respons.body()!!)
                }
                204 -> {
                    Resource.Error("204")
                }
                else -> {
                    Resource.Error("Some error occurred")
                }
            }

        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }


}
