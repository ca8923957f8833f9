/*
 * Loads the private courses for a search tag and hands them to a track view. showResultMessage
 * runs the lookup on the IO dispatcher and returns to the main thread to show either the course
 * list or an empty state with a toast. clearSearchBox cancels the shared job and drops the view,
 * so pending results stop reaching the screen.
 */
package app.courses

import android.content.Context
import android.util.Log
import android.widget.Toast
import app.community.NewCourseHandler
import app.course.contract.SearchResultContract
import app.course.contract.TrackContract
import app.data.result.Resource
import app.prefs.AppPreferences
import app.scorecard.presenter.McqScorePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

class TrackCoursesByTagPresenter(

    val context: Context,
    private var view: TrackContract?

) :  SearchResultContract, KoinComponent,CoroutineScope {

    private val prefs: Lazy<AppPreferences> = inject()

    var job = Job()
    /**
     * Main dispatcher plus job keeps view calls on the UI thread and lets one cancel stop every
     * launched fetch.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Built once at construction from the job present then, so it shares that job's cancellation.
     */
    val scope = CoroutineScope(coroutineContext)

    override fun showResultMessage(tag: String) {

        scope.launch {
            // Suspends until the handler returns, keeping the lookup off the main thread.
            val result = withContext(Dispatchers.IO) {
                NewCourseHandler.getPrivateCoursesByTag(tag)
            }

            // Any Resource other than Success or Error leaves the view untouched.
            when (result) {
                is Resource.Success -> {
                    view?.showTrackCourses(result.data)
                }
                is Resource.Error -> {
                    view?.showTrackEmpty()
                    Toast.makeText(context, "Something went wrong..",Toast.LENGTH_SHORT).show()
                    Log.e(McqScorePresenter::class.simpleName, "Quiz_AssessmentsCard Error: ${result.message}")
                }


            }


        }
    }

    override fun clearSearchBox() {
        // Cancelling first stops in-flight fetches before the view reference is cleared.
        job.cancel()
        view =null
    }

}
