package app.community

import app.data.result.Resource
import app.beltalix.api.CommunityApi
import app.network.NetworkErrorHandler
import com.belmetor.beltalix.data.model.ChallengeModel
import com.belmetor.beltalix.data.model.ChallengeScoreModel
import com.belmetor.beltalix.data.model.CommunityProfileNew
import com.belmetor.beltalix.data.model.LiveChallengeModel
import com.belmetor.beltalix.data.model.SuccessResponse
import java.io.IOException
import retrofit2.HttpException

/**
 * Wraps each CommunityApi call in a Resource so callers get a result instead of an exception.
 * Every failure becomes Resource.Error with a message.
 */
object CommunityHandler {

    private lateinit var api: CommunityApi

    suspend fun getChallengeData(
        userId: Int
    ): Resource<List<ChallengeModel>> {
        return try {
            val response = api.getUserChallenges(userId)
            when (response.code()) {
                200 -> {
                    // A 200 with no body makes !! throw. The catch below turns that into
                    // Resource.Error carrying the exception text, not the generic message.
                    Resource.Success(response.body()!!)
                }

                // 204 is reported as an error whose message is exactly "204", so callers can tell
                // "no content" apart from other failures by that string.
                204 -> {
                    Resource.Error("204")
                }

                else -> {
                    // Any other status, such as 404 or 500, collapses into one generic message,
                    // and the code itself is not passed on.
                    Resource.Error("Some error occurred")
                }
            }
        } catch (e: Exception) {
            Resource.Error(e.toString())
        }
    }

    suspend fun updateConnectionCongratulate(
        connectionId: String,
        congraId: String,
        feedId: String,
    ): Resource<SuccessResponse> {
        return try {
            // This call returns the body directly, so Retrofit signals a non-2xx status by
            // throwing HttpException rather than returning a status code.
            val response = api.updateConnectionsUsersTarget(connectionId, congraId, feedId)
            Resource.Success(response)
        } catch (e: HttpException) {
            NetworkErrorHandler.handleHttpException(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

    suspend fun getChallengeInfoLive(
        userId: String
    ): Resource<LiveChallengeModel> {
        return try {
            val response = api.getLiveChallenge(userId)
            // Same status mapping as getChallengeData: 200 succeeds, 204 gives "204", and anything
            // else gives the generic message.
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

    suspend fun updateLastSeenTime(
        userId: String
    ): Resource<SuccessResponse> {
        return try {
            val response = api.updateLastSeenTimestamp(userId)
            Resource.Success(response)
        } catch (e: HttpException) {
            NetworkErrorHandler.handleHttpException(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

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

    suspend fun updateScoreReachedTime(): Resource<SuccessResponse> {
        return try {
            val response = api.updateScoreReachedTime()
            Resource.Success(response)
        } catch (e: HttpException) {
            NetworkErrorHandler.handleHttpException(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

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

    suspend fun updateSkillInterest(
        map: java.util.HashMap<String, Any>
    ): Resource<SuccessResponse> {
        return try {
            val response = api.updateSkillInterest(map)
            Resource.Success(response)
        } catch (e: HttpException) {
            NetworkErrorHandler.handleHttpException(e)
        } catch (e: IOException) {
            Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }

}
