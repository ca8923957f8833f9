/*
 * Fetches mock assessment score titles on the IO dispatcher and hands them to the presenter's
 * view, or on error hides progress, shows a toast and logs the message. Results are handled back
 * on the launching scope's dispatcher.
 */
package app.scorecard.presenter

import android.util.Log
import android.widget.Toast
import app.community.ScoreCardHandler
import app.data.result.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.belmetor.beltalix.data.model.MockScoreTitle
import kotlinx.coroutines.withContext

class MockAssessmentScoreLoader(private val presenter: MockScorePresenter) {

    fun launchIn(scope: CoroutineScope) = scope.launch { getMockData() }

    suspend fun getMockData() {
        val result = withContext(Dispatchers.IO) {
            ScoreCardHandler.getMockScores()
        }
        when (result) {
            is Resource.Success -> {
                // If the presenter's view is null, for example after detaching, the result is
                // dropped without error.
                presenter.view?.showMockTitles(result.data as ArrayList<MockScoreTitle>)
            }
            is Resource.Error -> {
                presenter.view?.hideProgress()
                Toast.makeText(presenter.context, "Something went wrong..", Toast.LENGTH_SHORT)
                    .show()
                Log.e(MockScorePresenter::class.simpleName, "Mock_AssessmentsCard Error: ${result.message}")
            }
        }
    }
}
