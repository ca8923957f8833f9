/*
 * Loads announcements and sessions for a nullable view and posts read updates for tasks. Each
 * network call runs on Dispatchers.IO inside a coroutine launched on the main dispatcher, so the
 * view is updated on the main thread. All coroutines share one Job, which onStart cancels while it
 * also drops the view.
 */
package app.announcements

import android.content.Context
import app.announcements.view.AnnouncementsView
import app.announcements.view.TaskCallback
import app.community.AnnouncementHandler
import app.community.SessionHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.Announcements.AnnouncementsActivity
import com.belmetor.beltalix.data.model.AnnouncementUpdateModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AnnouncementsPresenter(activity: Context, view: AnnouncementsView?): TaskCallback, KoinComponent, CoroutineScope {

    private var view: AnnouncementsView? = view
    /**
     * Resolved through Koin the first time it is used, not when the presenter is built.
     */
    private val sessionPrefs: AppPreferences by lazy{ get() }
    private val job = Job()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job
    /**
     * Built from coroutineContext, so it holds the same job and stops when onStart cancels that
     * job.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineContext)

    override fun onStart() {
        // Cancelling the shared job stops every coroutine in flight, and the cancelled job also
        // stops later launches on scope from running.
        job.cancel()
        this.view = null
    }

    override fun onFinish(){
        // start the notification counter at zero when it has never been set
        val count = sessionPrefs.getNotificationCount()
        if(count.isEmpty())
            sessionPrefs.setNotiCount("0")

        view?.addListeners()

        // The two loads run at the same time, so the loader is hidden as soon as either one
        // finishes.
        scope.launch {
            when (val result = withContext(Dispatchers.IO) {AnnouncementHandler.getAnnouncementData()}) {
                is Resource.Success -> {
                    view?.showAnnouncements(result.data)
                    view?.hideLoader()
                }
                is Resource.Error -> {
                    view?.hideLoader()
                    appendAndLogError(newBuilderWithString("add comment error: "), result.message, AnnouncementsActivity::class.simpleName)
                }
            }
        }

        scope.launch {
            when (val result = withContext(Dispatchers.IO) {SessionHandler.getSessionData()}) {
                is Resource.Success -> {
                    view?.showSessions(result.data)
                    view?.hideLoader()
                }
                is Resource.Error -> {
                    // A failed session load only hides the loader and logs nothing.
                    view?.hideLoader()
                }
            }
        }
    }

    override fun onTaskRead(taskType: String, taskId: String) {
        val updateModel = AnnouncementUpdateModel(taskType, taskId)

        // Success needs no handling, and only a failure is reported to the user and logged.
        scope.launch {
            when (val result = withContext(Dispatchers.IO) {AnnouncementHandler.postAnnouncementData(updateModel) }) {
                is Resource.Success -> {
                }
                is Resource.Error -> {
                    view?.showToast("Failed To Load Please Try Again Later", 2)
                    appendAndLogError(newBuilderWithString("Update Failed: "), result.message, AnnouncementsActivity::class.simpleName)
                }
            }
        }
    }

}
