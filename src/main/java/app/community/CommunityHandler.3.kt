package app.community

import app.analytics.DeeplinkNudgeManager
import app.beltalix.api.CommunityApi
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.HifiveBotUsers
import com.belmetor.beltalix.data.model.MultiplePolls
import com.belmetor.beltalix.data.model.SendMessageList
import com.belmetor.beltalix.data.model.SuccessResponse
import com.belmetor.beltalix.data.model.UserMessageConversation
import com.belmetor.beltalix.data.model.GalteMexModel
import e.a.e.a_2
import retrofit2.HttpException
import java.io.IOException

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
class CommunityHandler : a_2 {

    /**
     * A 200 with a null body makes body()!! throw, and the catch below turns that into an Error,
     * so Success always carries a list. The same holds in every method that uses body()!!.
     */
    suspend fun getUserChallengeMultiplePollsData(challengeId: String, userId: String? = null, pollId: String? = null): app.data.result.Resource<ArrayList<MultiplePolls>> {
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
            // Unlike the poll and post loaders, this returns the exception's text, so callers see
            // the actual cause rather than a fixed message.
            return app.data.result.Resource.Error(exception.toString())
        }
    }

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

    suspend fun getGalteMexData(groupId : Int): app.data.result.Resource<ArrayList<GalteMexModel>> {
        // The API returns the list directly, not a Response. Retrofit then throws HttpException on
        // a non-2xx status, so any HTTP or connection failure ends up as "Network Issue".
        return try {
            val result = api.getWfhDummyGroupPost(groupId)
            app.data.result.Resource.Success(result)
        } catch (e: Exception) {
            app.data.result.Resource.Error("Network Issue")
        }
    }

    suspend fun get_hifive_popup_connections(): app.data.result.Resource<ArrayList<HifiveBotUsers>> {
        try {
            val response = api.getHiFiveMultipleUsers()
            // There is no 204 branch here, so an empty reply becomes the generic error.
            if (response.code() == 200) {
                return app.data.result.Resource.Success(response.body()!!)
            } else {
                return app.data.result.Resource.Error("Some error occurred")
            }
        } catch (exception: Exception) {
            return app.data.result.Resource.Error(exception.toString())
        }
    }

    suspend fun TrackLeadForm(jobId: HashMap<String, Any>,): app.data.result.Resource<SuccessResponse> {
        return try {
            val result = api.insertTrackLeadFormData(jobId)

            app.data.result.Resource.Success(result)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.ErrorMapper.toErrorResult(e)
        } catch (e: IOException) {
            app.data.result.Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            app.data.result.Resource.Error("Some error occurred")
        }
    }

    companion object {
        @JvmStatic
        lateinit var api: CommunityApi
        /**
         * Created eagerly when the companion loads; it holds no state of its own, and all calls go
         * through the shared api.
         */
        val instance = CommunityHandler()
    }
}
