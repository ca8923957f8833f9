package presenter

import android.content.Context
import app.beltalix.api.AttendanceApi
import app.beltalix.api.CommitmentApi
import app.community.UserHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import j.i.a.o.network.ApiClientWithLogging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

// Loads the commitment dashboard: score card, exams, attendance, stickers and popups; each failure leaves its part hidden.
class CommitmentScorePresenter(private val context: Context, private var view: CommitmentScoreView?) : KoinComponent, CoroutineScope {
    override val coroutineContext = Dispatchers.Main + SupervisorJob()
    private val prefs: AppPreferences by inject()
    private val api: CommitmentApi = ApiClientWithLogging.getRetrofit().create(CommitmentApi::class.java)
    private val attendanceApi: AttendanceApi = ApiClientWithLogging.getRetrofit().create(AttendanceApi::class.java)
    private var percentage = 0

    // The body of a 200 answer, or null for 204, an error or no network.
    private suspend fun <T> fetch(call: suspend () -> Response<T>): T? = try {
        withContext(Dispatchers.IO) { call() }.let { if (it.code() == 200) it.body() else null }
    } catch (e: Exception) {
        null
    }

    fun fetchCommitmentScore(fromSplash: String) {
        launch {
            fetch { api.getCommitmentScore() }?.let {
                percentage = it.percentage
                view?.showCommitmentCard(it)
            }
        }
    }

    fun fetchExamSchedule() {
        launch {
            fetch { api.getExamSchedule() }?.let { view?.showExamStickers(it) }
            fetch { api.getMockInterviewExam() }?.let { if (it.show_placement_onboarding) view?.openPlacementBlocker(it) }
        }
    }

    fun fetchAttendance() {
        launch { fetch { attendanceApi.getAttendancePercentage() }?.let { view?.showAttendance(it) } }
    }

    fun fetchFirstTimeData(type: String) {
        launch { fetch { api.getFirstTimeData(type) }?.let { view?.showFirstTimeIndicator(it) } }
    }

    // The sticker decides: a blocked learner is sent to pay, a partly paid one sees the sticker.
    fun fetchTrackUserData() {
        launch {
            val result = withContext(Dispatchers.IO) { UserHandler.getPaymentStatus() }
            if (result is Resource.Success) result.data?.let { view?.showTrackUserSticker(it) }
        }
    }

    fun fetchCourseDetails(courseId: String) {
        launch { fetch { api.getModuleTitle(courseId) }?.get("module_title")?.let { view?.showModuleTitle(it) } }
    }

    // A learner without an e-mail is asked to verify one with Google.
    fun fetchUserDetails(mobile: String) {
        launch {
            val result = withContext(Dispatchers.IO) { UserHandler.getUserInfo(mobile) }
            if (result is Resource.Success) {
                result.data?.let { prefs.setUserData(it) }
                if (prefs.getUserEmail().isEmpty()) view?.showGmailVerificationPopup("")
            }
        }
    }

    fun onViewStarted() {
        launch {
            fetch { api.getNpsFullScreen() }?.let { view?.showNpsFullScreenBlock(it) }
            fetch { api.getWeeklyNpsForm() }?.get("link")?.takeIf { it.isNotEmpty() }?.let { view?.openWeeklyNpsForm(it) }
            fetch { api.getPreviousAbsent() }?.let {
                view?.showPreviousAbsentPopup(it["missed_classes"] ?: "", it["days"] ?: "", it["session_names"] ?: "")
            }
        }
    }

    // Only learners keeping at least 80% of their commitment are asked (the activity limits it to once a day).
    fun checkAppRatingPopup() {
        if (percentage >= 80) view?.showNpsAppRatingPopup()
    }

    fun onScoreShown() {
        view?.showStudentBadge(percentage.toDouble())
    }

    fun detach() {
        view = null
        cancel()
    }
}
