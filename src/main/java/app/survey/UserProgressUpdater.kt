/*
 * Sends a progress map on the IO dispatcher and then, on the caller's context, opens the next task
 * through SurveyPresenter.startTaskActivity whatever the outcome; an error is also logged.
 */
package app.survey

import android.util.Log
import app.community.UserHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UserProgressUpdater(
    private val presenter: SurveyPresenter,
    private val data: HashMap<String, Any>
) {
    suspend fun update() {
        val result = withContext(Dispatchers.IO) {
            UserHandler.updateUserProgress(data)
        }

        when (result) {
            is Resource.Success -> {
                SurveyPresenter.startTaskActivity(presenter)
            }

            is Resource.Error -> {
                SurveyPresenter.startTaskActivity(presenter)
                // The log tag is the presenter class's simple name, "SurveyPresenter".
                SurveyPresenter::class.simpleName.run {
                    Log.e(this, "updateUserProgress Error: " + result.message)
                }
            }
        }
    }

}
