/*
 * Loads the profile viewer list from CommunityHandler and hands it to a nullable
 * ProfileViewersView, together with a summed view count. The ActionCallback hooks drive the work:
 * onStop starts a load in scope, and onStart clears the view reference and cancels job. Because
 * scope is built once from job, cancelling job also cancels any load still running in scope. The
 * view?. calls are skipped once the view is null.
 */
package app.community.presenter

import android.content.Context
import android.widget.Toast
import app.community.CommunityHandler
import app.community.view.ActionCallback
import app.community.view.ProfileViewersView
import app.data.result.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext

class ProfileViewerPresenter(
    private val context: Context,
    private var view: ProfileViewersView?
) : ActionCallback, KoinComponent, CoroutineScope {
    private var job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * The context is read once here, so scope keeps this job as its parent and shares its
     * cancellation.
     */
    private val scope = CoroutineScope(coroutineContext)
    override fun onStart() {
        view = null
        job.cancel()
    }

    override fun onStop() {
        scope.launch {
            // withContext runs the fetch on IO and then resumes on Main, so the view calls and the
            // toast below run on the main thread.
            when (val result = withContext(Dispatchers.IO) {
                CommunityHandler.getProfileViewerList()
            }) {
                is Resource.Success -> {
                    // viewCount is the sum of this load's views_count values. For example, counts
                    // of 3 and 5 give 8.
                    var viewCount = 0
                    for (viewer in result.data) {
                        viewCount += viewer.views_count
                    }
                    view?.showViewers(result.data, viewCount)
                    // onViewersEmpty hides the loading animation, so it runs after every load.
                    view?.onViewersEmpty()
                }

                is Resource.Error -> Toast.makeText(
                    context,
                    "No Data Available",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
