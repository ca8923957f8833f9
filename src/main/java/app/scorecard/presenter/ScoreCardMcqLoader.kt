/*
 * Loads MCQ score titles through the handler off the main thread and delivers them to the
 * presenter's view; a failed load hides progress, shows a toast and logs the error message.
 */
package app.scorecard.presenter

import android.util.Log
import android.widget.Toast
import app.community.ScoreCardHandler
import app.data.result.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.belmetor.beltalix.data.model.McqScoreTitle
import kotlinx.coroutines.withContext

class ScoreCardMcqLoader(private val presenter: McqScorePresenter) {

    /**
     * Runs getMcqData as a child of the given scope; if that scope is cancelled during the fetch,
     * withContext throws on return and the result never reaches the view.
     */
    fun launchIn(scope: CoroutineScope) = scope.launch { getMcqData() }

    suspend fun getMcqData() {
        val result = withContext(Dispatchers.IO) {
            ScoreCardHandler.getMcqData()
        }
        when (result) {
            is Resource.Success -> {
                presenter.view?.showMcqTitles(result.data as ArrayList<McqScoreTitle>)
            }
            is Resource.Error -> {
                presenter.view?.hideProgress()
                Toast.makeText(presenter.context, "Something went wrong..", Toast.LENGTH_SHORT)
                    .show()
                Log.e(McqScorePresenter::class.simpleName, "Quiz_AssessmentsCard Error: ${result.message}")
            }
        }
    }

}
