package app.community.presenter

import android.util.Log
import app.community.CommunityHandler
import app.community.UserHandler
import app.data.result.Resource
import com.belmetor.beltalix.community.CommunityPostActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class CommunityPostPresenter {
 open suspend fun updateScoreReachedTime() {
  val resource = withContext(Dispatchers.IO) {
   updateScoreReachedTimeResult()
  }
   // Failures are only logged, not rethrown, so callers can't tell success from error.
   when (resource) {
    is Resource.Success -> {}
    is Resource.Error -> Log.e(CommunityPostActivity::class.simpleName, "fetch comments error: ${resource.message}")
    else -> {}
   }

 }

 open suspend fun fillTrackLeadForm(requiredData:HashMap<String,Any>){
  val resource = withContext(Dispatchers.IO) {
   CommunityHandler.updateOrCreateUserData(requiredData)
  }
  // An error result is logged and swallowed; the caller gets no signal.
  when (resource) {
   is Resource.Success -> { }
   is Resource.Error -> { Log.e(CommunityPostPresenter::class.simpleName, "update or create user data error: ${resource.message}")}
   else -> {}
  }
 }
 /**
  * Unlike the methods above, this doesn't switch to Dispatchers.IO itself; it runs on the caller's
  * context.
  */
 suspend fun updateSkillInterestWorker(fieldsToUpdate: HashMap<String, Any>) = CommunityHandler.updateSkillInterest(fieldsToUpdate)

 suspend fun getAllJobformDataWorker() = CommunityHandler.getJobFormData()

 suspend fun updateUnreadQuizFeedback(feedback: String, lastMessageKey: String, testId: String) {
  val resource = withContext(Dispatchers.IO) {
   CommunityHandler.updateUserChatLiked(feedback, lastMessageKey, testId)
  }
 }

 /**
  * Throws NullPointerException before the request if filterType is null.
  */
 suspend fun getFilteredPostsWorker() = CommunityHandler.getFilteredCommunityPosts(filterType!!,pageNumber,pageSize,"")

 // The filter type must be set before the page is requested
 suspend fun getFilteredPostsPageWorker()= run {
  // Throws NullPointerException when filterType is null, so getCommunityItem is never reached.
  filterType!!
  CommunityHandler.getCommunityItem("")
 }

 open suspend fun updateUserProgress(inputs:HashMap<String, Any>) {
  val resource = withContext(Dispatchers.IO) {
   UserHandler.updateUserProgress(inputs)
  }

  when (resource) {
   is Resource.Success -> Log.e(CommunityPostActivity::class.simpleName, "updateUserProgress Success")
   is Resource.Error -> Log.e(CommunityPostActivity::class.simpleName, "updateUserProgress Error: ${resource.message}")
   else -> {}
  }
 }
}
