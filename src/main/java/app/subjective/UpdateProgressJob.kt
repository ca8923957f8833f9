/*
 * Sends the progress map to UserHandler on the IO dispatcher, then on the calling context either
 * passes the step name to the presenter's success handling or hides the dialog, shows a toast,
 * re-enables submit and logs the message.
 */
package app.subjective

import android.widget.Toast
import app.community.UserHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UpdateProgressJob(
    subjectivePresenter: SubjectivePresenter,
    stepName: String,
    progressMap: HashMap<String, Any>
) {
    val userProgressResponse = withContext(Dispatchers.IO) {
        UserHandler.updateUserProgress(progressMap)
    }

    when {
        userProgressResponse is Resource.Success -> {
            subjectivePresenter.onSubmitSuccess(stepName)
        }
        userProgressResponse is Resource.Error -> {
            subjectivePresenter.view?.hideProgressDialog()
            Toast.makeText(subjectivePresenter.context, "Error updating progress please try again!", Toast.LENGTH_LONG).show()
            subjectivePresenter.view?.enableSubmit()
            appendAndLogError(newBuilderWithString("updateUserProgress Error: "), userProgressResponse.message, SubjectivePresenter::class.simpleName)
        }
    }
}
