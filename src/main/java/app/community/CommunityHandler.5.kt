package app.community

import app.beltalix.api.CommunityApi
import app.data.result.Resource
import app.utils.HttpErrorHandler
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.SuccessResponse
import com.belmetor.beltalix.data.model.UserMessageConversation
import java.io.IOException
import java.util.HashMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.HttpException

// Wraps community API calls into Resource results: HTTP errors go to the error handler,
// network failures and any other exception become error messages.
object CommunityHandler : KoinComponent {
    /**
     * Resolved from Koin when the object is first initialised, so a CommunityApi definition must
     * be registered before any call.
     */
    private val api: CommunityApi = get()

    suspend fun reportPost(postId: Int, ruleId: Int, reReportPostId: Int): Resource<SuccessResponse> {
        try {
            val apiResponse = api.reportPost(postId, ruleId, reReportPostId)
            return Resource.Success(apiResponse)
        } catch (e: HttpException) {
            // HttpException is not an IOException, so it needs its own catch ahead of the general
            // Exception one. Otherwise server errors would lose their handler-specific result.
            return HttpErrorHandler.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    suspend fun addPost(body: HashMap<String, Any>): Resource<CommunityPost?> {
        try {
            val apiResponse = api.createPost(body)
            return Resource.Success(apiResponse)
        } catch (e: HttpException) {
            return HttpErrorHandler.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    suspend fun sendChallenge(userId:String, challengeId:String): Resource<SuccessResponse?> {
        try {
            val apiResponse = api.startUserChallenge(userId, challengeId)
            return Resource.Success(apiResponse)
        } catch (e: HttpException) {
            return HttpErrorHandler.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    suspend fun chatPollAnswer(
        channelId: String, viewTimeStamp: String, pollId: String
    ): Resource<SuccessResponse?> {
        try {
            val apiResponse = api.updateChatPollAnswer(channelId, viewTimeStamp, pollId)
            return Resource.Success(apiResponse)
        } catch (e: HttpException) {
            return HttpErrorHandler.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    suspend fun sendUserMessage(userId: String, body:String): Resource<UserMessageConversation?> {
        try {
            val apiResponse = api.sendQuizToUser(userId, body)
            // Because this call returns the raw response, HTTP failures don't throw here. Only 200
            // and 204 are handled explicitly; every other status drops through to the generic
            // error at the end.
            if (apiResponse.raw().code() == 200) {
                // A 200 with a null body throws a NullPointerException here, which the Exception
                // catch turns into "Some error occurred".
                return Resource.Success(apiResponse.body()!!)
            } else if (apiResponse.raw().code() == 204) {
                // A 204 is returned as an error whose message is the code itself, so callers can
                // tell no-content apart from a real failure.
                return Resource.Error("204")
            }
        } catch (e: HttpException) {
            return HttpErrorHandler.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
        // Reached for any status other than 200 or 204, such as 201 or 404.
        return Resource.Error("Some error occurred")
    }

    suspend fun comMultiplePollAnswer(
        pollId: String,
        viewTimeStamp: String,
        answerId: String
    ): Resource<SuccessResponse?> {
        try {
            val apiResponse = api.createUserPollResultByQuestion(pollId, viewTimeStamp, answerId)
            return Resource.Success(apiResponse)
        } catch (e: HttpException) {
            return HttpErrorHandler.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

    suspend fun sendHifivePopupConnectionsRequest(): Resource<SuccessResponse?> {
        try {
            val apiResponse = api.sendHiFiveToMultipleUsers()
            return Resource.Success(apiResponse)
        } catch (e: HttpException) {
            return HttpErrorHandler.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

}
