package app.community

import app.beltalix.api.CommunityApi
import com.belmetor.beltalix.data.model.AuthorityProfile
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.SkillWiseAchievement
import com.belmetor.beltalix.data.model.SuccessResponse
import app.data.result.Resource
import app.analytics.ErrorMapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import java.io.IOException

/**
 * Shared singleton; the injected dependencies are resolved lazily from Koin on first use.
 */
object CommunityHandler : KoinComponent {

    private val continuation by inject<KoinComponent>()
    private val api by inject<CommunityApi>()

    suspend fun comPollAnswer(pollId:String,questionId:String,optionSelectId:String,answer:String,optionIndex:String,postId:Int):Resource<SuccessResponse>{
        try {
            return Resource.Success(api.createUserPollResult(pollId, questionId, optionSelectId, answer, optionIndex, postId))
        } catch (e: HttpException) {
            return ErrorMapper.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }


    suspend fun setChallengeWinner(challengeId:String,winnerId:String,loserId:String):Resource<SuccessResponse>{
        try {

         return Resource.Success(api.completeUserChallenge(challengeId,winnerId,loserId))
        } catch (e: HttpException) {
            return ErrorMapper.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }

    }

    suspend fun deleteRequest(postId:String):Resource<SuccessResponse>{
        try {
            return Resource.Success(api.deleteConnectionRequest(postId))

        } catch (e: HttpException) {

            return ErrorMapper.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }

      suspend fun unread_count_in_feed():Resource<SuccessResponse>{
        try{

            return Resource.Success(api.getUnreadCount())
        } catch (e: HttpException) {
            return ErrorMapper.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }
    }


    suspend fun getAchievementDataForProfile(userId: String,skillId: String):Resource<ArrayList<SkillWiseAchievement>>{
        try {
            val reponse = api.getAchievementForProfile(userId,skillId)
            // A 200 with an empty body makes the !! throw, so the catch below turns it into an
            // Error carrying the exception text, not a Success.
            if (reponse.code()==200){
                return Resource.Success(reponse.body()!!)
            }
            else if (reponse.code()==204){
                // A 204 becomes an Error whose message is exactly "204", so callers can tell an
                // empty result apart from a failure by that string.
                return Resource.Error("204")

            }
            else{
                return Resource.Error("Some error occurred")
            }
        }
        catch (e:Exception){
            // Unlike the methods returning the API body directly, any failure here, network errors
            // included, yields the exception's own text as the message.
            return Resource.Error(e.toString())
        }
    }

    suspend fun updateAchievementViewData(scratched:Boolean,id:String):Resource<String>{
        try {
            // The keys "scratched" and "id" are the field names in the request body.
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

    suspend fun getAuthorityProfileData(userId: String,authorityId: String):Resource<AuthorityProfile>{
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
     * postData is forwarded as given; its keys decide which fields the update sends.
     */
    suspend fun updateCommunityPost(postId:Int,postData:HashMap<String,Any>):Resource<CommunityPost>{
        try{
            return Resource.Success(api.updatePost(postId,postData))
        } catch (e: HttpException) {
            return ErrorMapper.toErrorResult(e)
        } catch (e: IOException) {
            return Resource.Error("Error fetching details, Please check your internet connection")
        } catch (e: Exception) {
            return Resource.Error("Some error occurred")
        }

    }
}
