/*
 * Sends the progress map on the IO dispatcher and opens the task screen whether the update
 * succeeds or fails. On failure it also logs the error message.
 */
package app.inputform

import app.community.UserHandler
import app.data.result.Resource
import app.survey.SurveyPresenter
import app.view.helpers.appendAndLogError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateUserProgressCoroutine (private val presenter:InputFormPresenter,private val progressData:HashMap<String,Any>) {

    suspend fun run() {
        val userResult = withContext(Dispatchers.IO) {
            UserHandler.updateUserProgress(progressData)
        }
        when (userResult) {
            is Resource.Success -> {
                InputFormPresenter.startTaskActivity(presenter)
            }
            is Resource.Error -> {
                // Navigation runs before logging, so a failed update never keeps the user from
                // moving on.
                InputFormPresenter.startTaskActivity(presenter)
                // The log tag is taken from SurveyPresenter's class name, not from
                // InputFormPresenter's.
                SurveyPresenter::class.simpleName
                    .appendAndLogError(StringBuilder("updateUserProgress Error: "), userResult.message)
            }

            else -> {}
        }
    }
}
