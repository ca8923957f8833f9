/*
 * Submits a poll answer on a background dispatcher and handles the returned Resource: a success
 * may notify the presenter's view, and an error is only logged.
 */
package app.community.presenter

import android.util.Log
import app.community.CommunityHandler
import app.data.result.Resource
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.data.model.CommunityPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pollAnswerCoroutine(
    pollType:String,
    presenter:CommunityPostPresenter,
    post:CommunityPost,
    pollId:String,
    answerId:String,
    answerIndex:Int
){
    // Runs on Dispatchers.IO; the two empty strings are always passed as fixed arguments.
    val response = withContext(Dispatchers.IO) { CommunityHandler.comPollAnswer(pollId, answerId,"","",pollType,answerIndex) }
    when(response){
        is Resource.Success ->{
            if (pollType == "Interview: Round-1") {
                // view is nullable, so nothing happens if no view is attached.
                presenter.view?.onPostLiked(post)
            }
        }
        is Resource.Error ->{
            val sb = StringBuilder()
            Log.e(CommunityPostActivity::class.simpleName, sb.append("Some Error Occurred: ").append(response.message).toString())
        }
    }
}
