/*
 * Runs an interview-schedule screen. The interface setters and reset fill in course, user and date
 * state. clearSelection, reset and showValidationError start loading on coroutines bound to the
 * Main dispatcher. submit turns the state into start, interview and end timestamps plus a date
 * label, and enrollJourney writes enrolment and user data back to preferences. Callers set the
 * course id before reset, because reset copies it into courseName, which clearSelection, submit
 * and showValidationError all read; onDone cancels the shared job and drops the view.
 */
package app.interview

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import app.analytics.AnalyticsHelpers
import app.community.NewCourseHandler
import app.image.AppUtils
import app.interview.view.InterviewSchedulePresenterView
import app.interview.view.InterviewScheduleView
import app.prefs.AppPreferences
import app.tracking.EventTrackerReset
import app.tracking.provider.EventTrackerProvider
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class InterviewSchedulePresenter (
    val appContext: Context,
    var view: InterviewSchedulePresenterView?
) : InterviewScheduleView, CoroutineScope, KoinComponent {

    /**
     * Resolved through Koin on first access, not at construction.
     */
    val preferences: AppPreferences by inject<AppPreferences>()
    /**
     * A SupervisorJob lets one failed child coroutine end without cancelling the others;
     * cancelling it in onDone stops every coroutine started through scope.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Built once from the getter, so scope shares the same Main dispatcher and job as the
     * presenter's own coroutine context.
     */
    val scope = CoroutineScope(coroutineContext)

    var mobile = ""
    var courseName = ""
    var selectedCourseId = ""
    var userId = ""

    /**
     * Both hold seconds since the epoch; submit sets them by dividing milliseconds by 1000.
     */
    var startTs = 0L
    var endTs = 0L
    /**
     * Stays 0 until submit sets it for a track course; submit's checks treat 0 as no end date.
     */
    private var trackEndDate = 0L
    /**
     * Millisecond constants: oneday is 86,400,000, sevenDay is 604,800,000 and oneHour is
     * 3,600,000.
     */
    private var oneday = 24 * 60 * 60 * 1000L
    private var sevenDay =  7 * oneday
    private var oneHour = oneday / 24

    private var courseType = ""
    var task = "0"
    /**
     * Set through setChanged; when true, enrollJourney skips the enrolment analytics event.
     */
    private var journeyEnrolled = false
    var courseCompleted = false
    /**
     * Filled by setInterviewType and saved by enrollJourney through setHasInterviewDate.
     */
    private var interviewDate = ""
    private var title: String = ""
    private var courseCategory = ""
    var eligible = true
    private var isFreeCourse = true
    var firstTimeEnrolled = true
    var step = "1"
    private var type = ""
    private var guarantee = false
    /**
     * Set through setEnabled; submit uses it to pick whether a track course's label shows the end
     * date or the day after it.
     */
    private var newSchedule = false
    /**
     * Interview date in milliseconds; -1 means unset, and submit then picks a default and stores
     * it here.
     */
    private var dateTs = -1L

    fun enrollJourney() {
        preferences.setMultiCourse(0L)
        val eventTracker = EventTrackerProvider.get()
        val trackerReset = EventTrackerReset(eventTracker)
        eventTracker.primaryListeners.remove(trackerReset)
        eventTracker.secondaryListeners.remove(trackerReset)
        eventTracker.primaryCache.clear()
        eventTracker.secondaryCache.clear()
        // The dialog is dismissed only for courses that are not the module type and whose names
        // start with neither journey nor track, ignoring case.
        if (!AnalyticsHelpers.isModuleCourseType() && !courseName.startsWith("journey", ignoreCase = true) && !courseName.startsWith("track", ignoreCase = true)) {
            view?.dismissDialog()
        }
        preferences.setIsOnboarding(false)

        if (!journeyEnrolled){
            // paid_course is the inverse of isFreeCourse, which clearSelection sets from the
            // fetched course; until then it defaults to free.
            val params = HashMap<String, Any>()
            params["COURSEID"] = selectedCourseId
            params["userid"] = userId
            params["type"] = type
            params["course_type"] = courseType
            params["paid_course"] = !isFreeCourse
            params["course_category"] = courseCategory
            params["first_time_enrolled"] = firstTimeEnrolled
            AnalyticsHelpers.trackEvent(appContext, "JOURNEYCOURSEENROLLED", params)
        }

        preferences.setEnrolled(true)
        preferences.setHasInterviewDate(interviewDate)
        val userData = preferences.getUserData()
        // If getUserData returns null, every assignment is skipped and setUserData receives null.
        userData?.courseCompleted = courseCompleted
        // step and task are parsed with toInt, so a value that is not an integer throws
        // NumberFormatException here.
        userData?.step = step.toInt()
        userData?.task = task.toInt()
        userData?.username = mobile
        userData?.name = title
        userData?.userid = userId
        userData?.course = selectedCourseId
        userData?.eligible = eligible
        preferences.setUserData(userData)

        view?.hideLoading()
    }


    /**
     * These accessors read fields whose names differ from the methods': isGuaranteed reads
     * eligible, getNote reads mobile, getTitle reads step, getSlot reads courseType and getName
     * reads task.
     */
    override fun isGuaranteed(): Boolean = eligible

    override fun getNote(): String = mobile

    /**
     * Stores into interviewDate, not type; type is written by setTimeSlot and read by
     * getInterviewType.
     */
    override fun setInterviewType(type: String) {
        interviewDate = type
    }

    override fun getInterviewType(): String = type

    override fun setTimeSlot(value: String) { type = value }

    override fun getTitle(): String = step

    /**
     * Holds the ordinal date label built by submit, such as "5th March" in an English locale;
     * getEmail returns it.
     */
    var interviewDateText: String = ""

    override fun getEmail(): String = interviewDateText

    override fun getSlot(): String = courseType

    override fun setNote(value: String) {
            courseType = value
    }

    override fun setStep(value: Int) {
    }

    override fun getUpdatedAt(): Long = startTs

    /**
     * Returns courseName, which holds the id only after reset copies selectedCourseId into it.
     */
    override fun getCourseId(): String = courseName

    override fun setCourseId(value: String) {
            selectedCourseId = value
    }

    override fun getName(): String = task

    override fun isLoading(): Boolean = courseCompleted

    override fun isInterviewGuarantee(): Boolean = guarantee

    override fun setGuarantee(value: Boolean) {
            guarantee = value
    }

    override fun setChanged(value: Boolean) {
            journeyEnrolled = value
    }

    override fun getTimeSlot(): String = title

    override fun setTitle(value: String) { title = value }

    /**
     * Expects milliseconds; any value other than -1 stops submit from choosing a default date.
     */
    override fun setInterviewDate(date: Long) {
        dateTs = date
    }

    /**
     * Once the job is cancelled, later launches on scope do not run their bodies, so the presenter
     * cannot be reused.
     */
    override fun onDone() {
        job.cancel()
        view = null
    }

    /**
     * Collects the course stream for courseName on the Main dispatcher; each Data emission updates
     * courseCategory and isFreeCourse, which enrollJourney later reports, then shows the course.
     */
    override fun clearSelection() {
        scope.launch {

            NewCourseHandler.streamCourse(courseName).collect { NetworkResource ->

                when (NetworkResource) {
                    is StoreResponse.Data -> {
                        val course = NetworkResource.value
                        courseCategory = course.jobCategory.orEmpty()
                        // A null paidCourse counts as free.
                        isFreeCourse = !(course.paidCourse ?: false)
                        view?.showCourseItem(course)
                        if(AppUtils.isLongJourneyCourse(courseName)) preferences.setCourseIdLjc(courseName)
                    }

                    is StoreResponse.Loading ->
                        Log.e(
                            InterviewSchedulePresenter::class.simpleName,
                            "fetch course Loading"
                        )

                    is StoreResponse.NoNewData ->
                        Log.e(
                            InterviewSchedulePresenter::class.simpleName,
                            "fetch course NoNewData"
                        )

                    is StoreResponse.Error.Exception -> {
                        // A not-found error goes to showSuccess instead of an error message.
                        if (AnalyticsHelpers.isNotFoundError(NetworkResource.error)) {
                            view?.showSuccess()
                        } else {
                            // Errors without a message are neither shown nor logged.
                            NetworkResource.errorMessageOrNull()?.let {
                                view?.showMessage(it)
                                Log.e(
                                    InterviewSchedulePresenter::class.simpleName,
                                    "fetch course Error: $it"
                                )
                            }
                        }
                    }

                    else -> {
                        // Handles the remaining error responses the same way, showing and logging
                        // only when a message exists.
                        NetworkResource.errorMessageOrNull()?.let {
                            view?.showMessage(it)
                            Log.e(
                                InterviewSchedulePresenter::class.simpleName,
                                "fetch course Error: $it"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the user id and mobile from the stored auth token and picks the screen layout. Journey
     * or track ids are checked first, then the module type; otherwise it uses the choose view and
     * a fixed message.
     */
    override fun reset() {
        val authTokenResponse = preferences.getAuthTokenResponse()
        userId = authTokenResponse?.userid ?: ""
        mobile = preferences.getAuthTokenResponse()?.mobile ?: ""
        courseName = selectedCourseId
        // Both checks look at the same value, since courseName was just set to selectedCourseId;
        // matching ignores case in the default locale.
        if (selectedCourseId.lowercase(Locale.getDefault()).contains("journey") || courseName.lowercase(Locale.getDefault()).contains("track")) {
            view?.setCourseLoadScreenVisibility(0)
        } else if (AnalyticsHelpers.isModuleCourseType()) {
            view?.setStepIndex(0)
        } else {
            view?.setChooseVisibility(8)
            view?.showError("Follow this plan and get this job.")
        }
        // The user info load starts after the view calls above, on the presenter's scope.
        scope.launch {
            getUserInfoCoroutine()
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun submit() {
        var startTimeMillis = System.currentTimeMillis()
        // For long course names with a known end date, the start moves back to seven days before
        // that end date.
        if (courseName.contains("LongJourneyCourse")||courseName.contains("LongCourse")) {
            if (trackEndDate != 0L) {
                startTimeMillis = trackEndDate - sevenDay
            }
        }

        // A track course with an interview date already chosen, or with no end date yet, gets its
        // end date set to five days from now.
        if(courseName.lowercase(Locale.getDefault()).contains("track")&& (this.dateTs != -1L || trackEndDate == 0L)){
            // dateTs is filled in below on the first call, so every later call for a track course
            // also takes this branch and recomputes the date from the current time.
            trackEndDate = System.currentTimeMillis() + oneday *5
        }

        val startTime: Calendar = Calendar.getInstance()
        startTime.timeInMillis = startTimeMillis

        // Check if current time is between 12 am and 7am
        if (startTime.get(Calendar.HOUR_OF_DAY) == 24) {
            startTimeMillis += oneHour
        }else if (startTime.get(Calendar.HOUR_OF_DAY) in 0..6) {
            // Example: a start at 02:30 becomes 03:30, while hours 7 through 23 are left
            // unchanged.
            startTimeMillis += oneHour
        }
        // startTs is stored in seconds, while the millisecond value is still used below.
        startTs = startTimeMillis / 1000L
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        if (this.dateTs == -1L) {
            // no interview date set yet, pick a default one
            val scheduleDate = startTimeMillis + 4*oneday
            val scheduleCal: Calendar = Calendar.getInstance()
            scheduleCal.timeInMillis = scheduleDate
            // If the schedule day is a Sunday, move it to Monday
            if(scheduleCal[Calendar.DAY_OF_WEEK]==1){
                scheduleCal.timeInMillis = scheduleDate + oneday
            }
            // set 12pm time for schedule date
            val dayOfMonth: Int = scheduleCal.get(Calendar.DATE) // the day of the month
            val month: Int = scheduleCal.get(Calendar.MONTH) // the month (0-11)
            val year: Int = scheduleCal.get(Calendar.YEAR)

            val calendar: Calendar = Calendar.getInstance()
            // Only the date is kept from scheduleCal; the hour, minute and second become 12:00:00
            // in the default time zone.
            calendar.set(year, month, dayOfMonth, 12, 0,0)
            this.dateTs = calendar.timeInMillis
        }

        val cal: Calendar = Calendar.getInstance(Locale.getDefault()) // creates calendar
        cal.timeInMillis = this.dateTs

        val dayOfMonth: Int = cal.get(Calendar.DAY_OF_MONTH)
        // Day of month runs from 1 to 31, so index 0 of the suffix table is never read.
        val suffix = getOrdinalSuffixes()[dayOfMonth]
        // The suffix is quoted as literal text in the pattern, so day 5 in March formats as "5th
        // March" in an English locale.
        val dateText: String = SimpleDateFormat("'$suffix' MMMM" ,Locale.getDefault()).format(
            this.dateTs
        )
        interviewDateText = dateText
        val endSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // By default the end is the day before the interview date.
        var endTimeMillis = dateTs - oneday
        // && binds tighter than ||, so this is true for a long course with a set end date, or for
        // any track course whatever trackEndDate is.
        if ((courseName.contains("LongJourneyCourse")||courseName.contains("LongCourse")) && trackEndDate != 0L || courseName.lowercase(
                Locale.getDefault()
            ).contains("track")) {
            // Example: for a track course trackEndDate is now plus 5 days, so the end becomes now
            // plus 33 days.
            endTimeMillis = trackEndDate + sevenDay*4
            view?.setChooseVisibility(8)
            // Without a new schedule the label shows the day after the end time; with one it shows
            // the end time itself.
            if(!newSchedule) {
                val cal: Calendar = Calendar.getInstance(Locale.getDefault()) // creates calendar
                cal.timeInMillis = endTimeMillis+oneday

                val dayOfMonth: Int = cal.get(Calendar.DAY_OF_MONTH)
                val suffix = getOrdinalSuffixes()[dayOfMonth]
                val dateText: String = SimpleDateFormat("'$suffix' MMMM",Locale.getDefault()).format(
                    endTimeMillis + oneday
                )
                interviewDateText = dateText
            }else{
                val cal: Calendar = Calendar.getInstance(Locale.getDefault()) // creates calendar
                cal.timeInMillis = endTimeMillis

                val dayOfMonth: Int = cal.get(Calendar.DAY_OF_MONTH)
                val suffix = getOrdinalSuffixes()[dayOfMonth]
                val dateText: String = SimpleDateFormat("'$suffix' MMMM",Locale.getDefault()).format(
                    endTimeMillis
                )
                interviewDateText = dateText
            }
        }
        // Like startTs, this is stored in seconds.
        endTs = endTimeMillis / 1000L
    }

    /**
     * Builds a new array on each call; each index matches a day of month, with a placeholder at 0.
     */
    fun getOrdinalSuffixes(): Array<String> {
        return arrayOf(
            "0th", "1st", "2nd", "3rd", "4th", "5th", "6th", "7th", "8th", "9th", "10th", "11th", "12th", "13th",
            "14th", "15th", "16th", "17th", "18th", "19th", "20th", "21st", "22nd", "23rd",
            "24th", "25th", "26th", "27th", "28th", "29th", "30th", "31st"
        )
    }

    /**
     * Shows the empty state only for the same course kinds for which enrollJourney dismisses the
     * dialog, then always launches the course detail load.
     */
    override fun showValidationError() {
        if (!AnalyticsHelpers.isModuleCourseType() && !courseName.startsWith("journey", ignoreCase = true) && !courseName.startsWith("track", ignoreCase = true)){
            view?.showEmptyState()
            val authTokenResponse = preferences.getAuthTokenResponse()
            authTokenResponse?.mobile
        }

        scope.launch {
            fetchUserCourseDetailCoroutine()
        }

    }

    /**
     * Returns endTs, which submit stores in seconds.
     */
    override fun getDateMillis(): Long = endTs

    override fun isSubmitReady(): Boolean = newSchedule

    override fun setEnabled(value: Boolean) {
            newSchedule = value
    }
}
