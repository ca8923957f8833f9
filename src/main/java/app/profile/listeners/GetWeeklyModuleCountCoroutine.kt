/*
 * Fetches the weekly module count on the IO dispatcher and passes it to the view. On error it
 * shows a short toast using presenter.context and logs the message.
 */
package app.profile.listeners

import android.widget.Toast
import app.scorecard.presenter.McqScorePresenter
import app.community.ScoreCardHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.data.model.weeklyModuleScoreCountProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetWeeklyModuleCountCoroutine(val presenter: ProfilePresenter) {

    suspend fun execute() {
        when (val response= withContext(Dispatchers.IO) {ScoreCardHandler.get_weekly_module_count() }) {

            is Resource.Success -> {

           // Shadows the outer response; the data goes to the view unchecked, so it may be null.
           val response =response.data
                presenter.view?.showWeeklyCount(response)

        }
            is Resource.Error -> {
            // Runs after withContext returns, in the calling coroutine's context; the log tag
            // below is McqScorePresenter's name.
            Toast.makeText(presenter.context, "Something went wrong..", Toast.LENGTH_SHORT).show()

            val TAG = McqScorePresenter::class.java.simpleName
            appendAndLogError(newBuilderWithString("Weekly_AssessmentsCard Error: "), response.message, TAG)
        }
        }

    }
}
