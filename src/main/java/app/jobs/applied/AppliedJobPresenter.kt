/*
 * Loads and shows the user's applied jobs for one screen. start draws the list cached in
 * preferences under APPLIED_JOB_OBJ. refresh fetches a fresh list on an IO thread, stores it under
 * the same key and shows it on the main thread. onViewReady should run before refresh so the
 * request carries the user id read from the stored auth token. stop cancels running refreshes and
 * detaches the view, and start reattaches it.
 */
package app.jobs.applied

import android.content.Context
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.NewAppliedJobsHandler
import app.data.result.Resource
import app.jobs.applied.contract.AppliedJobsPresenter
import app.jobs.applied.contract.AppliedJobsView
import app.prefs.AppPreferences
import app.view.helpers.trackContextEvent
import com.belmetor.beltalix.data.model.AppliedJobListModel
import com.belmetor.beltalix.models.NewAppliedJobsResponse
import com.google.gson.Gson
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class AppliedJobPresenter(private val context: Context, private var view: AppliedJobsView?) :
        AppliedJobsPresenter, CoroutineScope, KoinComponent {

    /**
     * Keeps the constructor's view so start can restore it after stop has set view to null.
     */
    private val boundView = view


    private val prefs by lazy {
        getKoin().get<AppPreferences>()

    }

    /**
     * Parent of every refresh coroutine. It is declared before scope because scope reads
     * coroutineContext, which uses job, while the object is being constructed.
     */
    private val job = Job()

    private val scope = CoroutineScope(coroutineContext)


    override fun start() {
        view = boundView

        val storedAppliedJobJson =
                prefs.prefs.getString("APPLIED_JOB_OBJ", null)

        // Gson returns null for a null string, so when nothing is cached no list is shown.
        val appliedJobsList = Gson().fromJson(storedAppliedJobJson,
                AppliedJobListModel::class.java)

        appliedJobsList?.let {
            val jobs = it.appliedJobs as ArrayList<NewAppliedJobsResponse>
            view?.showAppliedJobs(jobs)
        }

        view?.onRetry()
    }

    override fun refresh() {
        // The network call runs on IO, and the when block resumes on Main from this scope's
        // context, so the view and the Toast are touched on the UI thread.
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                // Until onViewReady has set userId, this sends an empty string.
                NewAppliedJobsHandler.getAppliedJobs(userId = userId.orEmpty())
            }
            when (result) {
                is Resource.Success -> {
                    val appliedJobsListModel = AppliedJobListModel(result.data)

                    // Caches the result so the next start can show it before any refresh
                    // completes.
                    prefs.run {
                        this.putValue(this.prefs, "APPLIED_JOB_OBJ", appliedJobsListModel)
                    }

                    view?.showAppliedJobs(result.data as ArrayList<NewAppliedJobsResponse>)

                }

                is Resource.Error -> {
                    Toast.makeText(context, "Error while loading jobs data", Toast.LENGTH_SHORT).show()
                }
            }

        }

    }

    private var userId: String? = null


    override fun onViewReady() {

        val userIds = prefs.authTokenResponse
        // A missing auth token leaves an empty id rather than null.
        userId = userIds?.userid ?: ""

        trackContextEvent(DeeplinkNudgeManager, context, "APPLY_JOB_FRAGMENT")
    }

    override fun stop() {
        // cancelChildren keeps job active, so later refreshes can still launch on this scope.
        job.cancelChildren()
        view = null
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
