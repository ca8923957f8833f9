/*
 * Acts as the presenter behind a learning screen. It holds the user's course and progress state in
 * mutable fields and turns that state into Intents, which it hands to the view through
 * launchIntent. Callers must fill fields such as course, step, task and the user flags before
 * calling the navigation methods, because each branch reads them directly. Preferences are
 * injected lazily through Koin and back the feedback, deeplink and notification checks. Network
 * work runs in coroutines on a Main-dispatched scope tied to one SupervisorJob, and showError
 * detaches the view and cancels that job.
 */
package app.learn

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.analytics.DeeplinkNudgeManager
import app.community.UserHandler
import app.data.result.Resource
import app.feedback.NpsRating
import app.feedback.UsefulnessLevel
import app.learn.contract.LearnPresenter as LearnPresenterContract
import app.learn.contract.LearnViewActions
import app.prefs.AppPreferences
import com.belmetor.beltalix.eligibility.EligibilityActivity
import com.belmetor.beltalix.jobform.JobFormActivity
import com.belmetor.beltalix.locationAccess.LocationAccessActivity
import com.belmetor.beltalix.models.Step
import com.belmetor.beltalix.onboarding_chat.OnboardingChatActivity
import com.belmetor.beltalix.beldetor.BeldeTorActivity
import com.belmetor.beltalix.task.TaskActivity
import app.image.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

/**
 * The class is its own CoroutineScope, read through the coroutineContext getter. Because view is
 * nullable, every call to it is a safe call and does nothing once the view is cleared.
 */
class LearnPresenter(val context: Context, var view: LearnViewActions?) :
    LearnPresenterContract, KoinComponent, CoroutineScope {

    private val preferencesLazy: Lazy<AppPreferences> = inject()
    /**
     * The getter is renamed on the JVM because its default name, getPreferences, would clash with
     * the explicit getPreferences() method below.
     */
    @get:JvmName("preferencesValue")
    val preferences: AppPreferences get() = preferencesLazy.value
    companion object {
        fun setFeedbackShown(presenter: LearnPresenter, set: Boolean) {
            val preferences = presenter.getPreferences()
            preferences.putValue(preferences.sharedPreferences, "is_feedback_shown", set)
        }
    }

    var username = ""
    var mobile = ""
    var courseCode = ""
    var course = ""
    var isNewUser = false
    var hasPendingPayment = false
    var isRegistered = false
    var isEligible = false

    var step = ""
    var task = ""
    var interviewTag = ""
    var steps: ArrayList<Step>? = null
    var retryCount = 0
    var firstTaskPending = false
    /**
     * Renamed for the same reason as preferences: the default getter isLoading() would clash with
     * the overridden isLoading() method.
     */
    @get:JvmName("loadingFlag")
    var isLoading = false
    var onboardingShown = false

    /**
     * A SupervisorJob stops one failed child coroutine from cancelling its siblings. It must be
     * declared before scope, which reads it during construction.
     */
    private var job: Job = SupervisorJob()
    /**
     * Built once from Dispatchers.Main plus job, so work launched here runs on the main thread and
     * is cancelled along with job.
     */
    val scope = CoroutineScope(coroutineContext)

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun showLoader() {
        // The branches are checked in order and exactly one Intent is launched. For example, with
        // isEligible false, isNewUser false and step "3", JobFormActivity opens.
        if (isEligible) {
            val intent = Intent(context, EligibilityActivity::class.java)
                .putExtra("course", course)
            view?.launchIntent(intent, true)
        } else if (!isNewUser && step.toInt() > 1) {
            view?.launchIntent(Intent(context, JobFormActivity::class.java).apply {
                putExtra("username", username)
                putExtra("mobile", mobile)
                putExtra("usercourse", course)
                putExtra("fromActivity", "LearnActivity-ContinueButton")
            }, true)
        } else if (firstTaskPending) {
            view?.launchIntent(Intent(context, TaskActivity::class.java).apply {
                putExtra("course", course)
                putExtra("step", "1")
                putExtra("task", "0")
                putExtra("short", "no")
            }, true)
        } else {
            view?.launchIntent(Intent(context, TaskActivity::class.java).apply {
                putExtra("course", course)
                putExtra("step", step)
                putExtra("task", task)
                putExtra("short", "no")
            }, true)
        }
        DeeplinkNudgeManager.trackEvent(
            context,
            "ContinueButtonClicked"
        )
    }

    override fun hideLoader() {
        view?.launchIntent(Intent(context, BeldeTorActivity::class.java).apply {
            putExtra("course_key", course)
            putExtra("learnactivity", true)
            putExtra("from", "LearnActivity")
        }, false)
    }

    override fun setTitle(username: String) {
        // The deeplink check runs only when fine location is already granted; otherwise the
        // location screen opens instead.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            view?.launchIntent(
                Intent(context, LocationAccessActivity::class.java).apply {
                    putExtra("username", username)
                    putExtra("newuser", false)
                }, true
            )
        } else if(getPreferences().getSetFirebaseInviteDeeplink().isNotEmpty() || getPreferences().getInviteDeeplink().isNotEmpty()) {
            val pendingData = getPreferences().getUserData()?.course
            // A stored deeplink with a non-track course opens the onboarding chat. For a track
            // course, both stored deeplinks are cleared instead.
            if (!AppUtils.isTrackCourse(pendingData)) {
                openOnboardingChat()
            } else {
                getPreferences().setFirebaseInviteDeeplink(null)
                getPreferences().clearInviteDeeplink(null)
            }
        }
        // These two steps run after every branch above, so the info job is launched even when
        // another screen was opened.
        this.mobile = username // mobile
        scope.launch { UserInfoJob(this@LearnPresenter).execute() }
    }

    override fun isLoading(): Boolean {
        return isEligible
    }

    override fun showError() {
        // After this, view calls do nothing, and coroutines launched on scope start already
        // cancelled.
        view = null
        job.cancel()
    }

    override fun isNetworkAvailable(): Boolean {
        // Returns true only when isAppRating() is false, the course's NPS is NINE or TEN, and
        // every unit from 1 to the local step size is VERY_USEFUL.
        if(getPreferences().isAppRating()) {
            return false
        }
        if(getPreferences().getNpsFeedback(course) == NpsRating.TEN || getPreferences().getNpsFeedback(course) == NpsRating.NINE) {
            val stepSize = getPreferences().getLocalStepSize()
            // every unit up to the local step size must be rated very useful
            for (i in 1..stepSize) {
                if(getPreferences().getUnitFeedback(course, i.toString()) != UsefulnessLevel.VERY_USEFUL) {
                    return false
                }
            }
            return true
        }
        return false
    }

    override fun getCourseId(): String {
        return course
    }

    override fun onContinueClicked() {
        view?.launchIntent(Intent(context, TaskActivity::class.java).apply {
            putExtra("course", course)
            putExtra("step", "1")
            putExtra("task", "0")
        }, true)
    }

    override fun refreshSteps() {
        // Seeds the count with "0" only when none is stored, leaving an existing count unchanged.
        if (getPreferences().getNotificationCount().isEmpty()) {
            getPreferences().setNotiCount("0")
        }
    }

    override fun getUserId(): String {
        return task
    }

    override fun isTaskCompleted(): Boolean {
        return isNewUser
    }

    override fun showFeedbackDialog() {
        scope.launch {
            // The fetch runs on IO, while the result is handled back on Main, where the view is
            // touched.
            when (val response = withContext(Dispatchers.IO) {
                UserHandler.getPaymentStatus()
            }) {
                is Resource.Success -> {
                    view?.handleTrackUser(response.data)
                }
                is Resource.Error -> {
                    // don't show anything
                }
            }
        }
    }

    override fun showTaskDialog() {
        view?.launchIntent(Intent(context, JobFormActivity::class.java).apply {
            putExtra("username", username)
            putExtra("mobile", mobile)
            putExtra("usercourse", course)
            putExtra("fromActivity", "LearnActivity-ContinueButton")
        }, true)
    }

    override fun startRevision() {
        view?.launchIntent(Intent(context, TaskActivity::class.java).apply {
            putExtra("course", course)
            putExtra("step", "1")
            putExtra("task", "0")
            putExtra("isRevision", true)
        }, true)
    }


    fun getPreferences(): AppPreferences {
        return preferencesLazy.value
    }

    fun openOnboardingChat() {
        // The flag makes this open the chat at most once per presenter instance.
        if(!onboardingShown) {
            onboardingShown = true
            val intent = Intent(context, OnboardingChatActivity::class.java).apply {
                putExtra("username", username)
                // These flags start the chat in a fresh task and clear the existing one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            view?.launchIntent(intent, true)
        }
    }
}
