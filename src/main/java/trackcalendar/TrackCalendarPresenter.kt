/*
 * Presenter for the calendar that runs its requests on the IO dispatcher and delivers their
 * results on the main thread through the nullable view. fetch turns any error into null, and each
 * public method maps null to its own fallback: an empty list, a toast or a default message.
 * openingSession keeps session loads from overlapping.
 */
package trackcalendar

import android.content.Context
import android.widget.Toast
import app.beltalix.api.TrackCalendarApi
import com.belmetor.beltalix.data.model.TrackCalendarModel
import j.i.a.o.network.ApiClientWithLogging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Loads the sessions of the chosen day and the details of a tapped session; asks for a class link by email.
class TrackCalendarPresenter(private val context: Context, private var view: TrackCalendarView?) : CoroutineScope {
    override val coroutineContext = Dispatchers.Main + SupervisorJob()
    private val api: TrackCalendarApi = ApiClientWithLogging.getRetrofit().create(TrackCalendarApi::class.java)
    /**
     * Set before the details request and cleared when it ends, whether it succeeds or fails.
     */
    private var openingSession = false

    /**
     * Any exception thrown by the call becomes null, so callers cannot tell a failure from an
     * empty reply.
     */
    private suspend fun <T> fetch(call: suspend () -> T): T? = try {
        withContext(Dispatchers.IO) { call() }
    } catch (e: Exception) {
        null
    }

    // An unreachable server shows an empty day.
    fun loadMeetings(date: String) {
        view?.setLoading(true)
        launch {
            val sessions = fetch { api.getSessions(date) }
            view?.setLoading(false)
            // Loading is switched off before the list is shown, on both the success and the
            // failure path.
            view?.showMeetingDetails(sessions ?: ArrayList())
        }
    }

    // One session dialog at a time: a tap while one is open is ignored.
    fun openSession(meeting: TrackCalendarModel) {
        // A meeting without a session id is ignored silently.
        val id = meeting.session_id ?: return
        // Returns if a load is already running, or if the view is not confirmed free: a dialog
        // showing, or no view at all, since null is not true.
        if (openingSession || view?.isDialogNotShowing() != true) return
        openingSession = true
        view?.setLoading(true)
        launch {
            val details = fetch { api.getSessionDetails(id) }
            openingSession = false
            view?.setLoading(false)
            if (details == null) {
                Toast.makeText(context, "Could not load the session, try again", Toast.LENGTH_SHORT).show()
            } else {
                // A null link, name or email becomes an empty string, which
                // MeetingLinkClickListener treats as no link.
                view?.showSessionDetails(details, meeting.meeting_link.orEmpty(), meeting.session_name.orEmpty(), meeting.user_email.orEmpty())
            }
        }
    }

    fun requestMeetingLink(sessionName: String, userEmail: String) {
        launch {
            val reply = fetch { api.sendSessionLink(hashMapOf("session_name" to sessionName, "email" to userEmail)) }
            // Shows the server's result text; a failed call, or a reply without a result, shows
            // the retry message.
            Toast.makeText(context, reply?.result ?: "Could not send the link, try again", Toast.LENGTH_SHORT).show()
        }
    }
}
