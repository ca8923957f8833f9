/*
 * Drives the header bar of a task screen: the card and icon views are looked up once at
 * construction, then initialise reads the user's course data from preferences, loads a job record
 * off the main thread, paints the status bar, sets card visibility and gives each card a click
 * listener that receives this header. updateVisibility picks one of three header states from
 * stored flags and expands the matching view through the expander. All async work runs in a
 * Main-dispatched scope tied to one Job, so onDestroy must be called to cancel a pending load.
 */
package app.analytics

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.community.CourseSchedule
import app.community.NewCourseHandler
import app.course.entity.JobEntity
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

class TaskHeader(
    parentActivity: Activity, header: View, @JvmField val isEmbedded: Boolean,
    courseTimestamp: Long?
) : KoinComponent, CoroutineScope {
    @JvmField val activity: Activity = parentActivity
    @JvmField val courseTimestampValue: Long? = courseTimestamp
    val preferences: AppPreferences by inject()
    /**
     * Starts true and is cleared by initialise for a "track" course; updateVisibility reads it to
     * decide whether the job text may expand.
     */
    private var showJobText = true
    /**
     * Passed as the duration to each of the three expand calls in updateVisibility.
     */
    private val animDuration: Long = 1000
    @JvmField var animationEnabled: Boolean = false
    @JvmField var isEnabled: Boolean = false

    /**
     * Recomputed on each access as Main plus coroutineJob, so every coroutine started from this
     * context is a child of that one Job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineJob

    private val coroutineJob: Job = Job()
    @JvmField var initialData: JobEntity? = null
    /**
     * Must stay below coroutineJob: property initializers run in order, and the coroutineContext
     * getter would otherwise read a coroutineJob that is not yet set.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val pathCard: CardView = header.findViewById(R.id.path_card)
    private val closeCard: CardView = header.findViewById(R.id.close_card)
    private val closeButton: CardView = header.findViewById(R.id.close_button)
    private val jobCard: CardView = header.findViewById(R.id.job_card)
    private val feedbackCard: CardView = header.findViewById(R.id.feedback_card)
    private val trainerCard: CardView = header.findViewById(R.id.trainer_card)
    @JvmField val trainerNotificationIcon: View = header.findViewById(R.id.trainer_notification_icon)
    private val trainerAnimation: LinearLayout = header.findViewById(R.id.trainer_animation)
    private val pathIcon: ImageView = header.findViewById(R.id.path_icon)
    private val trainerChatIcon: ImageView = header.findViewById(R.id.task_trainer_chat)
    private val jobIcon: ImageView = header.findViewById(R.id.job_icon)
    private val jobAnimation: RelativeLayout = header.findViewById(R.id.job_animation)
    private val jobText: TextView = header.findViewById(R.id.job_text)
    private val deadlineText: TextView = header.findViewById(R.id.deadline_text)
    private var expander: TaskHeaderExpander=TaskHeaderExpander()
    /**
     * Empty string when there is no stored auth token response or it has no user id.
     */
    @JvmField val userId = preferences.getAuthTokenResponse()?.userid.orEmpty()

    internal fun updateVisibility() {
        val isModuleCourse = AnalyticsHelpers.isModuleCourseType()

        // The path icon is only made visible for non-module courses; the branches below set it
        // VISIBLE only under this flag, so a module course keeps it GONE.
        val isJobCardDisplay = !isModuleCourse

        if (isModuleCourse){
            pathIcon.visibility = View.GONE
        }

        val courseType = preferences.getUserData()?.course
        // The first matching branch wins, so the order sets priority: the path card until its
        // per-course flag is stored, then the trainer card with its notification animation until
        // it is clicked, and only then the chat icon and job card state.
        when {
            !preferences.prefs.getBoolean(courseType, false) -> {
                if (isJobCardDisplay) pathIcon.visibility = View.VISIBLE
                expander.expand(pathCard, animDuration)
            }
            !preferences.isTrainerCardClicked() -> {
                if (isJobCardDisplay) pathIcon.visibility = View.VISIBLE
                trainerNotificationIcon.visibility = View.VISIBLE
                trainerAnimation.visibility = View.VISIBLE
                trainerChatIcon.visibility = View.GONE
                expander.expand(trainerCard, animDuration)
            }
            else -> {
                if (isJobCardDisplay) pathIcon.visibility = View.VISIBLE
                trainerNotificationIcon.visibility = View.GONE
                trainerAnimation.visibility = View.GONE
                trainerChatIcon.visibility = View.VISIBLE
                if (!preferences.prefs.getBoolean("isJobCardClicked", false)) {
                    // For a "track" course with the job card not yet clicked, neither branch runs
                    // and the job icon and animation keep their current visibility.
                    if (showJobText) {
                        expander.expand(jobText, animDuration)
                        jobIcon.visibility = View.GONE
                        jobAnimation.visibility = View.VISIBLE
                    }
                } else {
                    jobIcon.visibility = View.VISIBLE
                    jobAnimation.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Hides the trainer and job icons, the path icon and card, and the feedback card; the close,
     * job and trainer cards themselves and the job text are left as they are.
     */
    internal fun hideAllCards(){
        trainerNotificationIcon.visibility = View.GONE
        trainerAnimation.visibility = View.GONE
        trainerChatIcon.visibility = View.GONE
        jobIcon.visibility = View.GONE
        jobAnimation.visibility = View.GONE
        pathIcon.visibility = View.GONE
        pathCard.visibility = View.GONE
        feedbackCard.visibility = View.GONE
    }

    fun initialise() {
        val userData = preferences.getUserData()
        // Runs before the coroutine below calls updateVisibility, so the job text is already
        // suppressed for a "track" course (matched case-insensitively).
        if (userData?.course?.equals("track", ignoreCase = true) == true) {
            showJobText = false
        }

        if(preferences.getLocalStepSize()>0){
            // Step falls back to 1 when user data or its step is missing; the call's return value
            // is not used here.
            CourseSchedule.isInCurrentYear(userData?.courseStartTimestamp,userData?.courseEndTimestamp,
                preferences.getLocalStepSize(),userData?.step ?:1,userData?.course)
            preferences.setDeadlineToday(false)
        }
        // The database read runs on IO and the rest resumes on Main, so click listeners are
        // attached only after the job record has loaded and taps before that do nothing.
        scope.launch {
            initialData =  withContext(Dispatchers.IO) {
                NewCourseHandler.getDatabase().jobDao().getCourse()
            }
            // Opaque black status bar drawn by the window itself
            activity.window.statusBarColor = Color.BLACK
            // The window only paints statusBarColor when translucent status is cleared and it
            // draws the system bar backgrounds itself.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            updateVisibility()
            closeCard.setOnClickListener(CloseTaskClickListener(this@TaskHeader))
            jobCard.setOnClickListener(JobsClickListener(this@TaskHeader))
            feedbackCard.setOnClickListener(FeedbackClickListener(this@TaskHeader))
            trainerCard.setOnClickListener(HelpClickListener(this@TaskHeader))
            pathCard.setOnClickListener(BeldeTorClickListener(this@TaskHeader))
        }

        // Runs synchronously, while the launched block runs later; updateVisibility never touches
        // the feedback card, so this decision stands.
        val isFeedbackShown=
            preferences.isFeedbackShown()
        if (!isFeedbackShown) {
            feedbackCard.visibility = View.GONE
        }
        }

    /** Cancels the coroutines launched by initialise. */
    internal fun onDestroy() {
        // Since scope shares this Job, a database read still in flight is cancelled and its
        // continuation never touches the views.
        coroutineJob.cancel()
    }
    }
