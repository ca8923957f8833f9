/*
 * Sends a user-progress update on the IO dispatcher, then moves the match-pair presenter to its
 * next task whether the update succeeded or failed; failures are only logged.
 */
package app.matchpair

import android.util.Log
import app.community.UserHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateProgressCoroutine(
    private val presenter: MatchPairPresenter,
    private val params: HashMap<String, Any>
) {

    private suspend fun invokeCoroutine() {
        when (val response = withContext(Dispatchers.IO) {
            UserHandler.updateUserProgress(userData = params)
        }) {
            is Resource.Success -> {
                presenter.openNextTask()
            }
            is Resource.Error -> {
                presenter.openNextTask()
                Log.e(
                    MatchPairPresenter::class.simpleName,
                    "updateUserProgress Error: ${response.message}"
                )
            }
        }
    }

    /**
     * Suspends, so it must be called from a coroutine; openNextTask runs on the caller's
     * dispatcher, not on IO.
     */
    suspend fun run() {
        invokeCoroutine()
    }

}
