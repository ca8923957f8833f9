/*
 * Loads the eligibility form for a post off the main thread and either shows it through the view
 * or reports the failure.
 */
package app.fenrerix

import android.widget.Toast
import app.community.FenreRixFormHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun FenreRixFormPresenter.fetchEligibilityForm(postId: String) {
        val response = withContext(Dispatchers.IO) {
            FenreRixFormHandler.getFenreRixFormData(postId)
        }

        when (response) {
            is Resource.Success -> {
                // A success with null or empty questions counts as a failure: the form is not
                // shown and the user gets a toast.
                if (response.data.questions.isNullOrEmpty().not()) {
                    view?.showFenreRixForm(response.data)
                } else {
                    view?.showToast("Some error occurred", Toast.LENGTH_SHORT)
                }
            }
            is Resource.Error -> {
                // On error the user sees nothing; a builder starting with "Error: ", the response
                // message and the presenter's simple class name go to appendAndLogError.
                appendAndLogError(
                    newBuilderWithString("Error: "),
                    response.message,
                    FenreRixFormPresenter::class.java.simpleName
                )
            }
        }
    }
