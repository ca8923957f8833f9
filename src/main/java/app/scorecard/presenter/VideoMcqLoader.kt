/*
 * Fetches video MCQ score titles on the IO dispatcher and forwards them to the presenter's view;
 * on failure it hides progress, shows a generic toast and logs under the presenter's class name.
 */
package app.scorecard.presenter

import android.util.Log
import android.widget.Toast
import app.community.ScoreCardHandler
import app.data.result.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.belmetor.beltalix.data.model.McqVideoScoreTitle
import kotlinx.coroutines.withContext

class VideoMcqLoader(private val presenter: McqVideoScorePresenter) {

    fun launchIn(scope: CoroutineScope) = scope.launch { getVAMcqData() }

    suspend fun getVAMcqData() {
        // Only the handler call runs on IO; the view, Toast and Log calls after it resume on the
        // dispatcher of the scope passed to launchIn, which for the Toast must be a thread with a
        // Looper, such as main.
        val result = withContext(Dispatchers.IO) {
            ScoreCardHandler.getMcqVideoData()
        }
        when (result) {
            is Resource.Success -> {
                presenter.view?.showVideoTitles(result.data as ArrayList<McqVideoScoreTitle>)
            }
            is Resource.Error -> {
                presenter.view?.hideProgress()
                Toast.makeText(presenter.context, "Something went wrong..", Toast.LENGTH_SHORT)
                    .show()
                Log.e(McqVideoScorePresenter::class.simpleName, "Quiz_AssessmentsCard Error: ${result.message}")
            }
        }
    }
}
