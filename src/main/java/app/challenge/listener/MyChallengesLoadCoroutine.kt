/*
 * Suspends while CommunityHandler fetches the page named by presenter.previousPage on the IO
 * dispatcher, then shows a copy of the list only when it is non-empty. Empty or null results do
 * nothing, and errors are only logged.
 */
package app.challenge.listener

import android.util.Log
import app.community.CommunityHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyChallengesLoadCoroutine(
    private val presenter: ChallengesPresenter
) {

    suspend fun load() {

        when (val data = withContext(Dispatchers.IO) { CommunityHandler.getChallengeData(presenter.previousPage) }) {
            is Resource.Success -> {
                if (data.data?.isNotEmpty() == true) {
                    presenter.view?.showCompletedChallenges(ArrayList(data.data))

                }
            }
            is Resource.Error -> {

                Log.e(ChallengesPresenter::class.simpleName, "fetch data error: " + data.message)
            }
        }

    }
}
