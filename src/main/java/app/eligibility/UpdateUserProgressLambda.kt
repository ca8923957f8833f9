/*
 * Sends the progress map through the user handler on the IO dispatcher, then, back on the caller's
 * context, marks the repository's user data eligible on success or logs the message on error.
 */
package app.eligibility

import app.community.UserHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateUserProgressLambda(private val presenter: EligibilityPresenter, private val progressData: HashMap<String, Any>) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            UserHandler.updateUserProgress(progressData)
        }.let { response ->
            if (response is Resource.Success) {
                // A null user still reaches setUserData, with eligible left unset.
                presenter.userRepository.value.getUserData().let {
                    it?.eligible = true
                    presenter.userRepository.value.setUserData(it)
                }
            } else if (response is Resource.Error) {
                appendAndLogError(
                    newBuilderWithString("updateUserProgress Error: "),
                    response.message, EligibilityPresenter::class.java.simpleName
                )
            }
        }
    }
}
