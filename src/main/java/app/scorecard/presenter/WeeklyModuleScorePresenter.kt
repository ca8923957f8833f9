/*
 * Presenter for weekly module scores that owns its coroutine scope: getWeeklyData fetches on the
 * IO dispatcher and updates the view on the main dispatcher, while onDone clears the view and
 * cancels every launched load. The job is never replaced after cancel, so getWeeklyData calls made
 * after onDone never run their body.
 */
package app.scorecard.presenter

import android.content.Context
import android.util.Log
import android.widget.Toast
import app.community.ScoreCardHandler
import app.data.result.Resource
import com.belmetor.beltalix.data.model.WeeklyScoreTitle
import app.ui.scorecard.contract.WeeklyScorePresenterContract
import app.ui.scorecard.contract.WeeklyScoreView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class WeeklyModuleScorePresenter(private val context: Context, private var view: WeeklyScoreView?) :
    WeeklyScorePresenterContract, CoroutineScope {

    /**
     * A SupervisorJob keeps one failed load from cancelling other loads that share this job.
     */
    private var job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Built from coroutineContext at construction, so it holds the same job and is cancelled
     * together with it in onDone.
     */
    private val scope = CoroutineScope(coroutineContext)

    override fun onDone() {
        view = null
        job.cancel()
    }

    override fun getWeeklyData() {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                ScoreCardHandler.getWeeklyModuleScores()
            }
            when (result) {
                is Resource.Success -> {
                    view?.showWeeklyTitles(result.data as ArrayList<WeeklyScoreTitle>)
                }
                is Resource.Error -> {
                    view?.hideProgress()
                    Toast.makeText(context, "Something went wrong..", Toast.LENGTH_SHORT)
                        .show()
                    Log.e(WeeklyModuleScorePresenter::class.simpleName, "Mock_AssessmentsCard Error: ${result.message}")
                }
            }
        }
    }
}
