/*
 * Either shows the result once when the score passes, or saves progress on the IO dispatcher and
 * then opens the given intent.
 */
package app.brinotia

import android.content.Intent
import android.util.Log
import app.community.UserHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BrinoTiaPresenter.updateUserProgress(step: Int, task: Int, intent: Intent, params: HashMap<String, Any>) {
    // Above 60 percent on the first pass: load the course detail and show the result instead of saving progress
    if(( (correctAnswerCount * 100 / totalQuestions!!) > 60) && !isLoaded) {
        fetchCourseDetail()
        // Later calls then take the saving path.
        isLoaded = true
        view?.showResult(score, courseDetail)
    } else {
        val result = withContext(Dispatchers.IO) {
            UserHandler.updateUserProgress(params)
        }
        when(result) {
            is Resource.Success -> {
                // Step and task change only after the server accepts the update.
                userResponse?.step = step
                userResponse?.task = task
                getUserData().saveUserResponse(userResponse)
                view?.startActivityWithIntent(intent ,true)
            }
            is Resource.Error -> {
                view?.startActivityWithIntent(intent, true)
                Log.e(BrinoTiaPresenter::class.simpleName, "updateUserProgress Error: ${result.message}")
            }
        }
    }
}
