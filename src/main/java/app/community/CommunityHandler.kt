package app.community

import app.beltalix.api.CommunityApi
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.data.model.CommentPost
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.JobformData
import com.belmetor.beltalix.data.model.MultiplePolls
import com.belmetor.beltalix.data.model.ProfileViewers
import com.belmetor.beltalix.data.model.UserMessageConversation
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.net.HttpURLConnection.HTTP_OK

/**
 * Every method except getJobFormData turns an outcome into a Resource and never throws to the
 * caller.
 */
object CommunityHandler : KoinComponent {

    private val continuation: Lazy<Any> = inject()

    private val lazyBootstrap: Lazy<AppPreferences> = inject()

    /**
     * The Retrofit service is built once, when the object is first initialized, and every call
     * shares it.
     */
    private val api: CommunityApi =
        ApiClientWithLogging.getRetrofit().create(CommunityApi::class.java)

    /**
     * Only HttpException and IOException are caught here. Any other exception reaches the caller,
     * unlike the methods below, which catch every Exception.
     */
    suspend fun getJobFormData(): Resource<JobformData> {
        try {
            val jobFormData = api.addJobformData()
            return Resource.Success(jobFormData)
        } catch (e: HttpException) {
            // 404 keeps its code as the message so callers can match it. Other HTTP codes get the
            // generic retry text.
            return if (e.code() == 404) {
                Resource.Error("404")
            } else {
                Resource.Error("Error fetching details, try again later")
            }
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        }
    }

    suspend fun getLatestComments(
        postId: String,
        offset: Int,
        limit: Int
    ): Resource<ArrayList<CommentPost>> {
        return try {
            val response = api.getLatestComments(postId, offset, limit)
            when (response.code()) {
                // A 200 with no body throws on `!!`. The catch below turns that into an Error, so
                // Success never carries null.
                HTTP_OK -> Resource.Success(response.body()!!)
                // 204 is returned as the message "204" so callers can tell "nothing to show" apart
                // from the generic failure text.
                HTTP_NO_CONTENT -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (t: Exception) {
            Resource.Error("Some error occurred")
        }
    }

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
            // This returns the exception's toString (class name plus message) instead of the fixed
            // text used by the comment and poll methods.
            Resource.Error(t.toString())
        }
    }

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
     * The preferences are resolved from Koin on the first call and reused after that.
     */
    fun getProfileStore(): AppPreferences = lazyBootstrap.value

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
}
