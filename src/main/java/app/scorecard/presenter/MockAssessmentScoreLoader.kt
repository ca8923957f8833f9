package app.scorecard.presenter

import android.util.Log
import android.widget.Toast
import app.community.ScoreCardHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MockAssessmentScoreLoader(private val presenter: MockAssessmentScorePresenter) {

    suspend fun getMockData() {
        // The fetch runs on IO; the branches resume on the caller's dispatcher, which must be main
        // for the view and Toast calls.
        val result = withContext(Dispatchers.IO) {
            ScoreCardHandler.getMockScores()
        }
        when (result) {
            is Resource.Success -> {
                presenter.view?.showMockTitles(result.data as ArrayList<Mock?>)
            }
            is Resource.Error -> {
                presenter.view?.hideProgress()
                // Shown even when the view is gone.
                Toast.makeText(presenter.context, "Something went wrong..", Toast.LENGTH_SHORT)
                    .show()
                Log.e(MockAssessmentScorePresenter::class.simpleName, "Mock_AssessmentsCard Error: ${result.message}")
            }
        }
    }
}
