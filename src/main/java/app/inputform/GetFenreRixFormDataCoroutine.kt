/*
 * Fetches the form data for one job id on the IO dispatcher, then resumes on the caller's context.
 * It shows the eligibility form only when the data has at least one question, and shows a toast
 * when it has none. An error result is only logged, and any other result is ignored.
 */
package app.inputform

import app.community.FenreRixFormHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetFenreRixFormDataCoroutine (private val presenter:InputFormPresenter,private val jobId:String) {

    suspend fun run() {
        val fenreRixFormResult = withContext(Dispatchers.IO) {
            FenreRixFormHandler.getFenreRixFormData(jobId)
        }
        when (fenreRixFormResult) {
            is Resource.Success -> {
                // A null question list fails this check, because null == true is false, so it gets
                // the toast as well.
                if (fenreRixFormResult.data.questions?.isNotEmpty() == true) {
                    presenter.view?.showEligibilityForm(fenreRixFormResult.data)
                } else {
                    presenter.view?.showToast("Some error occurred", 0)
                }
            }
            is Resource.Error -> {
                InputFormPresenter::class.java.simpleName.appendAndLogError(StringBuilder("Error: "), fenreRixFormResult.message)
            }

            else -> {
            }
        }
    }
}
