package app.scorecard.presenter

import android.util.Log
import android.widget.Toast
import app.community.ScoreCardHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScoreCardMcqLoader(private val presenter: ScoreCardPresenter) {

    suspend fun getMcqData() {
        // The fetch runs on IO; the branches below resume on the caller's dispatcher, so this must
        // be called from the main thread.
        val result = withContext(Dispatchers.IO) {
            ScoreCardHandler.getMcqData()
        }
        when (result) {
            is Resource.Success -> {
                presenter.view?.showMcqTitles(result.data as ArrayList<Mcq?>)
            }
            is Resource.Error -> {
                presenter.view?.hideProgress()
                // Shown even when the view is null.
                Toast.makeText(presenter.context, "Something went wrong..", Toast.LENGTH_SHORT)
                    .show()
                Log.e(ScoreCardPresenter::class.simpleName, "Quiz_AssessmentsCard Error: ${result.message}")
            }
        }
    }

}
