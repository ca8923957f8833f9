package app.community

import android.content.Context
import app.analytics.DeeplinkNudgeManager
import app.data.result.Resource
import app.beltalix.api.CommunityApi
import com.belmetor.beltalix.data.model.CommunityLikeListOnPost
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.CommunityProfileNew
import com.belmetor.beltalix.data.model.CompanyUsers
import com.belmetor.beltalix.data.model.SuccessResponse
import e.a.e.a_2
import java.io.IOException
import retrofit2.HttpException

// Wraps the community API calls and turns their responses and errors into Resource values.
object CommunityHandler : a_2 {

    private val context: Lazy<Context> = inject()
    private val api: CommunityApi = Apis.communityApi


    suspend fun getCommunityPosts(page: Int, size: Int, langPref: String): Resource<ArrayList<CommunityPost>> {
        return try {
            val response = api.getNewPostsFilterPaged(page, size, langPref)
            when (response.code()) {
                // A 200 with a null body makes !! throw here, and the catch below turns that into
                // "Some error occurred".
                200 -> Resource.Success(response.body()!!)
                // A 204 becomes an Error whose message is exactly "204", so callers can tell an
                // empty result from a failure. Any other code, including other 2xx codes, falls to
                // else.
                204 -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun updateUserMessage(messageId: String, action: String): Resource<SuccessResponse> {
        return try {
            val response = api.updateMessagesViewed(messageId, action)
            // The API returns the body itself here, so Retrofit reports non-2xx codes by throwing
            // HttpException rather than through a response code.
            Resource.Success(response)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.handleHttpException(e)
        } catch (e: IOException) {
            // IOException covers network failures such as no connection or a timeout.
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
    suspend fun updateUserChatLiked(messageId: String, action: String, userId: String ): Resource<SuccessResponse> {
        return try {
            val response = api.updateChatPollLiked(messageId, action, userId)
            Resource.Success(response)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.handleHttpException(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
    suspend fun getCompanyUsersList(companyId : String): Resource<ArrayList<CompanyUsers>> {
        return try {
            val response = api.getUsersByCompany(companyId)
            when (response.code()) {
                200 -> Resource.Success(response.body()!!)
                204 -> Resource.Error("204")
                else -> Resource.Error("Some error occurred")
            }
        } catch (e: Exception) {
            // Unlike getCommunityPosts, the message here is e.toString(), the exception class and
            // its message. This includes the NullPointerException from a null 200 body.
            Resource.Error(e.toString())
        }
    }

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

    suspend fun update_daily_score(points : Int): Resource<SuccessResponse> {
        return try {
            val response = api.updateDailyScore(points)
            Resource.Success(response)
        } catch (e: HttpException) {
            DeeplinkNudgeManager.handleHttpException(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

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

}
