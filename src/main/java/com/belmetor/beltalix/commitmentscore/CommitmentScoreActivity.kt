/*
 * Runs the home screen that shows the user's commitment score, the task list and a set of popups
 * and stickers. The lifecycle callbacks ask the injected presenter for data: first-time info,
 * track status, score, exam schedule, attendance, rating eligibility and user details. The
 * presenter answers through the CommitmentScoreView methods implemented here, which fill the
 * layout and show dialogs. Most one-time prompts are gated by PrefsUtil values, so a prompt keeps
 * coming back until a stored key matches the server value. Some callbacks read state left by
 * others, such as moduleTitle and firstTimeHandled, so the order in which the presenter calls them
 * changes what appears.
 */
package com.belmetor.beltalix.commitmentscore

import adapters.CommitmentTaskAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.content.IntentSender
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.data.model.CommitmentSessionCard
import com.belmetor.beltalix.data.model.FirstTimeModel
import com.belmetor.beltalix.data.model.HasAnyScheduleModel
import com.belmetor.beltalix.data.model.MockInterviewExamModel
import com.belmetor.beltalix.data.model.NpsRatingFullScreen
import com.belmetor.beltalix.data.model.TrackUserData
import com.belmetor.beltalix.data.model.UserAttendancePercentage
import com.belmetor.beltalix.intro.IntroActivity
import com.belmetor.beltalix.learn.BlockTrackUserActivity
import com.belmetor.beltalix.learn.PlacementBlockerScreenActivity
import com.belmetor.beltalix.login.LoginActivity
import com.belmetor.beltalix.track_calendar.TrackCalendarActivity
import com.belmetor.beltalix.weeklyplacementnpsform.WeeklyPlacementNPSFormActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.TaskExecutors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.picasso.Picasso
import app.analytics.BottomNavController
import app.analytics.DeeplinkNudgeManager as CommonUtils
import app.analytics.ConnectivityStateHolder as NetworkMonitor
import app.analytics.HomeHeaderController as ScreenTracker
import databinding.ActivityCommitmentscoreBinding
import databinding.GmailVerificationPopupBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.prefs.AppPreferences as PrefsUtil
import presenter.CommitmentScorePresenter
import presenter.CommitmentScoreView
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import ga.CommitmentScoreBinding
import kotlin.jvm.internal.Ref.IntRef

/**
 * Implements CommitmentScoreView so the presenter can push results back into the screen.
 * KoinComponent lets the by inject() delegates below resolve their dependencies lazily, on first
 * access.
 */
class CommitmentScoreActivity : AppCompatActivity(), CommitmentScoreView,
    KoinComponent {

    /**
     * Last score passed to showStudentBadge.
     */
    private var currentScore: Double = 0.0
    /**
     * Main-looper handler, created anew in each showStudentBadge call. The blink runnable and
     * ScoreTextCycler both repost through this field, so whatever is assigned here is the handler
     * they use.
     */
    private var handler: Handler? = null
    /**
     * The active badge blink runnable. onPause, onDestroy and the next showStudentBadge call
     * remove it from handler to stop the loop.
     */
    private var scoreRunnable: Runnable? = null
    private var vibrator: Vibrator? = null

    val prefsUtil: PrefsUtil by inject()
    val networkMonitor: NetworkMonitor by inject()
    /**
     * parametersOf(this) passes this activity to the presenter so it can call the view methods
     * below. The delegate is lazy, so the presenter is first built at the fetchFirstTimeData call
     * in onCreate.
     */
    val presenter: CommitmentScorePresenter by inject { parametersOf(this) }

    private lateinit var binding: ActivityCommitmentscoreBinding
    /**
     * Inflated once in onCreate and reused as the content of gmailDialog on every
     * showGmailVerificationPopup call.
     */
    private lateinit var gmailPopUpBinding: GmailVerificationPopupBinding
    private var screenTracker: ScreenTracker? = null
    private var connectivityObserver: Observer<Boolean>? = null
    private var authToken: AuthTokenResponse? = null
    private var installStateListener: InstallStateUpdatedListener? = null
    private var npsRatingDialog: Dialog? = null
    private var bottomNavController: BottomNavController? = null
    /**
     * Set when a first-time tooltip is shown. showCommitmentCard passes it to
     * CommitmentTaskAdapter, so it only takes effect if showFirstTimeIndicator ran before the card
     * was built.
     */
    private var firstTimeHandled: Boolean = false
    /**
     * Created on the first showGmailVerificationPopup call and dismissed by the sign-in result
     * callback.
     */
    private lateinit var gmailDialog: Dialog
    /**
     * Recreated for each exam popup; an earlier instance is dismissed first if it is still
     * showing.
     */
    private lateinit var examScheduledDialog: Dialog
    private lateinit var previousAbsentDialog: Dialog
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Registered in onCreate because result launchers must be registered before the activity
     * reaches the started state.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var appUpdateInfoTask: Task<AppUpdateInfo>
    private lateinit var pendingDialog: Dialog

    /**
     * Set by showModuleTitle. A non-empty value stops showTrackUserSticker from showing the
     * partial-paid sticker.
     */
    private var moduleTitle: String = ""
    private var userEmail: String = ""
    /**
     * Request code passed to the in-app update flow.
     */
    private val requestCode = 1212
    /**
     * Copied from prefs in onCreate. When it is empty, the absent popup says "last few days"
     * instead of giving a day count.
     */
    private var courseIdentifier: String = ""
    private var fromSplash: String = "false"

    /**
     * Sets up observers, the update check and the views, then asks the presenter for first-time,
     * track and course data once per creation. Score, exam schedule and attendance are fetched in
     * onResume instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // LiveData only delivers to an observer once its owner is started, which happens after
        // binding is assigned below, so binding is already set when this runs.
        connectivityObserver = Observer { isConnected ->
            binding.textViewNoInternet.visibility = if (isConnected) View.GONE else View.VISIBLE
        }
        networkMonitor.stateLiveData.observe(this, connectivityObserver!!)

        // Users with no auth token who haven't seen the intro are sent to it. finish() only
        // schedules the close, so the rest of onCreate still runs in this call.
        if (!prefsUtil.isIntroSeen() && prefsUtil.getAuthToken() == null) {
            startActivity(Intent(this, IntroActivity::class.java))
            finish()
        }

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The argument is the minimum fetch interval in seconds. Fetched values are activated only
        // when the fetch succeeds.
        remoteConfig.fetch(1800L)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    remoteConfig.activate()
                }
            }

        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // When a flexible update finishes downloading, completeUpdate installs it and restarts the
        // app.
        val stateListener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate()
            }
        }
        installStateListener = stateListener
        appUpdateManager.registerListener(stateListener)
        // Only a flexible update is offered. If starting the flow throws SendIntentException, the
        // exception is swallowed and no prompt appears.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { updateInfo ->
            if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        updateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        requestCode
                    )
                } catch (ignored: IntentSender.SendIntentException) {
                }
            }
        }

        // Applied before inflation so that the inflated views resolve their attributes from this
        // style.
        theme.applyStyle(R.style.TaskActivityTheme, true)
        binding = ActivityCommitmentscoreBinding.inflate(layoutInflater)
        gmailPopUpBinding = GmailVerificationPopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        screenTracker = ScreenTracker(this, "Home", binding.appHeader.root)
        val openedProperties = HashMap<String, Any?>()
        openedProperties["first_time_type"] = prefsUtil.getFirstTimeType()
        CommonUtils.logEvent(this, "COMMITMENT_SCORE_ACTIVITY_OPENED", openedProperties)
        // firstTimeType is sent to the presenter before showFirstTimeIndicator may change it.
        presenter.fetchFirstTimeData(prefsUtil.getFirstTimeType())
        presenter.fetchTrackUserData()
        presenter.fetchCourseDetails(prefsUtil.getCourseId())
        courseIdentifier = prefsUtil.getCourseId()
        // save time when app is entered
        prefsUtil.putValue(prefsUtil.prefs, "APP_ENTER_TIME_COMMITMENT", LocalDateTime.now().toString())
        // Both views stay hidden until showCommitmentCard animates a rise in the score or
        // showStudentBadge runs.
        binding.scoreUpgradeAnimation.visibility = View.GONE
        binding.studentBadgeLayout.visibility = View.GONE

        // If the launching intent has no isFromSplash string, the null result becomes the text
        // "null", not "false". That text is what fetchCommitmentScore receives on each resume.
        fromSplash = intent.extras?.getString("isFromSplash").toString()

        // Only a successful Google sign-in (RESULT_OK) dismisses gmailDialog. The launcher is only
        // started from that dialog's button, so the lateinit dialog is assigned by then.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                gmailDialog.dismiss()
            }
        }
    }

    /**
     * Releases everything bound to this instance: the connectivity observer, the presenter's view,
     * the header tracker and the update listener. It also stops the badge blink so that no
     * runnable touches the destroyed views.
     */
    override fun onDestroy() {
        super.onDestroy()
        connectivityObserver = null
        networkMonitor.stopObserving(this)
        presenter.detach()
        screenTracker?.dispose()
        // Unregistering stops the update manager from calling completeUpdate through this activity
        // after it is gone.
        installStateListener?.let { appUpdateManager.unregisterListener(it) }
        // Copied to a local so that the smart cast to non-null works on the mutable field.
        val runnable = scoreRunnable
        if (runnable != null) {
            handler?.removeCallbacks(runnable)
        }
    }

    /**
     * Stops the badge blink while the screen is not in the foreground. It is not restarted here;
     * only the next showStudentBadge call starts a new blink.
     */
    override fun onPause() {
        super.onPause()
        screenTracker?.dispose()
        val runnable = scoreRunnable
        if (runnable != null) {
            handler?.removeCallbacks(runnable)
        }
    }

    /**
     * Each return to the screen shows the loader, hides the badge and refetches score, exam
     * schedule and attendance. The loader is hidden again by setLoadingVisible(false) in
     * showCommitmentCard or showNpsFullScreenBlock.
     */
    override fun onResume() {
        super.onResume()
        setLoadingVisible(true)
        binding.studentBadgeLayout.visibility = View.GONE
        presenter.fetchCommitmentScore(fromSplash)
        presenter.fetchExamSchedule()
        presenter.fetchAttendance()
        // The rating popup is requested only if the user never tapped rate-us and the saved popup
        // date is empty or differs from today's LocalDate text (yyyy-MM-dd). A saved date equal to
        // today's skips the request.
        if (!prefsUtil.prefs.getBoolean("RATE_US_CLICKED", false)) {
            if (prefsUtil.getAppRatingPopupDate().isNullOrEmpty()
                || prefsUtil.getAppRatingPopupDate() != LocalDate.now().toString()
            ) {
                presenter.checkAppRatingPopup()
            }
        }

        // The nav controller is built on the first resume and only refreshed on later ones.
        val navController = bottomNavController
        if (navController == null) {
            bottomNavController = BottomNavController(
                this,
                10,
                binding.bottomNavBar.root
            )
        } else {
            navController.updateNavVisibility()
        }
    }

    /**
     * Runs each time the screen becomes visible: it starts network observation, then checks the
     * stored token. A missing token object, token value or mobile sends the user to login with a
     * cleared task. Otherwise user details are fetched by mobile number.
     */
    override fun onStart() {
        super.onStart()
        networkMonitor.observe(this)
        presenter.onViewStarted()

        authToken = prefsUtil.getAuthToken()
        val token = authToken
        if (token == null || token.token == null || token.mobile == null) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            launchActivity(intent, true)
        } else {
            // mobile was checked non-null just above, so the empty-string fallback only satisfies
            // the nullable access.
            presenter.fetchUserDetails(authToken?.mobile ?: "")
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Copies six exam fields into extras under fixed keys for the placement blocker screen.
     */
    override fun openPlacementBlocker(examDetails: MockInterviewExamModel) {
        val intent = Intent(this, PlacementBlockerScreenActivity::class.java)
        intent.putExtra("fmi_score", examDetails.fmi_score)
        intent.putExtra("final_nps_score", examDetails.final_nps_score)
        intent.putExtra("certificate_link", examDetails.certificate_link)
        intent.putExtra("placement_joining_date", examDetails.placement_joining_date)
        intent.putExtra("mentor_image", examDetails.mentor_image)
        intent.putExtra("mentor_name", examDetails.mentor_name)
        startActivity(intent)
    }

    /**
     * Walks a small state machine stored under FIRST_TIME_TYPE. An empty value moves to
     * current_date, and check_first_class moves to not_first_time once its tooltip shows. Both
     * indicator views are hidden first, so each branch only shows what it needs.
     */
    override fun showFirstTimeIndicator(data: FirstTimeModel) {
        binding.firstTimeIndicator.visibility = View.GONE
        binding.firstTimeIndicatorBox.visibility = View.GONE

        // On the first visit the state is advanced to current_date before any view is chosen. Even
        // if neither flag is set, the next call therefore takes a later branch.
        if (prefsUtil.getFirstTimeType() == "") {
            prefsUtil.putValue(
                prefsUtil.prefs,
                "FIRST_TIME_TYPE",
                "current_date"
            )
            // When both flags are set, the calendar box takes priority over the date tooltip.
            if (data.first_time_indicator_box) {
                val properties = hashMapOf<String, Any?>("first_time_type" to "current_date")
                properties["first_time_calendar_date"] = data.first_class_start_date
                properties["first_time_switching_to"] = "check_first_class"
                CommonUtils.logEvent(this, "COMMITMENT_SCORE_CALENDAR_BOX_SHOWED", properties)
                binding.indicatorBoxCross.setOnClickListener {
                    binding.firstTimeIndicatorBox.visibility = View.GONE
                }
                // The intent is built once and reused by every tap; it carries the first class
                // date for the calendar.
                val intent = Intent(this@CommitmentScoreActivity, TrackCalendarActivity::class.java)
                intent.putExtra("date", data.first_class_start_date)
                binding.goToCalendarBtn.setOnClickListener {
                    launchActivity(intent, false)
                }
                binding.firstTimeIndicatorBox.visibility = View.VISIBLE
            } else if (data.first_time_indicator) {
                val properties = hashMapOf<String, Any?>("first_time_type" to "first_time")
                properties["first_time_batch_date"] = data.first_class_start_date
                properties["first_time_switching_to"] = "current_date"
                CommonUtils.logEvent(this, "COMMITMENT_SCORE_TOOLTIP_SHOWED", properties)
                // first_class_start_date must match yyyy/MM/dd, or LocalDate.parse throws
                // DateTimeParseException. The month array is indexed by monthValue - 1, so day 7
                // of month 3 renders as "7 Mar".
                val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
                val date: LocalDate = LocalDate.parse(data.first_class_start_date, formatter)
                val month = arrayOf(
                    "Jan",
                    "Feb",
                    "Mar",
                    "Apr",
                    "May",
                    "Jun",
                    "Jul",
                    "Aug",
                    "Sep",
                    "Oct",
                    "Nov",
                    "Dec"
                )
                val date_str: String =
                    date.dayOfMonth.toString() + " " + month[date.monthValue - 1]
                binding.firstTimeIndicatorHeading.text = "Hey, your class starts on $date_str"
                binding.firstTimeIndicatorSubHeading.text =
                    "Till then, complete the below tasks to increase your score and get ahead of others."
                binding.firstTimeIndicator.visibility = View.VISIBLE
                prefsUtil.putValue(
                    prefsUtil.prefs,
                    "FIRST_TIME_TYPE",
                    "current_date"
                )
                firstTimeHandled = true
                // Clears the flag on the passed model itself, so any holder of the same object
                // sees it as already shown.
                data.first_time_indicator = false
            }
        } else if (prefsUtil.getFirstTimeType() == "current_date" && data.first_time_indicator_box) {
            val properties = hashMapOf<String, Any?>("first_time_type" to "current_date")
            properties["first_time_calendar_date"] = data.first_class_start_date
            properties["first_time_switching_to"] = "check_first_class"
            CommonUtils.logEvent(this, "COMMITMENT_SCORE_CALENDAR_BOX_SHOWED", properties)
            binding.indicatorBoxCross.setOnClickListener {
                binding.firstTimeIndicatorBox.visibility = View.GONE
            }
            val intent = Intent(this@CommitmentScoreActivity, TrackCalendarActivity::class.java)
            intent.putExtra("date", data.first_class_start_date)
            binding.goToCalendarBtn.setOnClickListener {
                launchActivity(intent, false)
            }
            binding.firstTimeIndicatorBox.visibility = View.VISIBLE
        } else if (prefsUtil.getFirstTimeType() == "check_first_class") {
            if (data.first_class_indicator) {
                val properties = hashMapOf<String, Any?>("first_time_type" to "check_first_class")
                properties["first_time_class_attendance"] = data.first_class_attendance
                properties["first_time_switching_to"] = "not_first_time"
                CommonUtils.logEvent(this, "COMMITMENT_SCORE_TOOLTIP_SHOWED", properties)
                firstTimeHandled = true
                if (data.first_class_attendance == "absent") {
                    binding.firstTimeIndicatorHeading.text = "Hey, missed your first class?"
                    binding.firstTimeIndicatorSubHeading.text =
                        "Don’t worry! Get your attendance by completing the below tasks."
                } else {
                    binding.firstTimeIndicatorHeading.text = "Hey, done with your first class?"
                    binding.firstTimeIndicatorSubHeading.text = "Mark your attendance by completing the below tasks."
                }
                prefsUtil.putValue(
                    prefsUtil.prefs,
                    "FIRST_TIME_TYPE",
                    "not_first_time"
                )
                if (data.first_class_indicator) {
                    binding.firstTimeIndicator.visibility = View.VISIBLE
                }
            } else {
                binding.firstTimeIndicator.visibility = View.GONE
            }
        } else {
            binding.firstTimeIndicator.visibility = View.GONE
            binding.firstTimeIndicatorBox.visibility = View.GONE
        }
    }

    /**
     * A blocked user with a course id is sent straight to the block screen. Otherwise a
     * partial-paid user sees a bottom sticker, but only while no module title is set, so a
     * showModuleTitle call that arrives first suppresses it.
     */
    override fun showTrackUserSticker(data: TrackUserData) {
        if (data.blocked_user && !data.courseid.isNullOrEmpty()) {
            val intent = Intent(this, BlockTrackUserActivity::class.java)
            intent.putExtra("CourseType", data.courseid)
            intent.putExtra("payment_link", data.payment_link)
            startActivity(intent)
        } else if (moduleTitle.isNullOrEmpty() && data.partial_paid && !data.courseid.isNullOrEmpty()) {
            // The same map is logged when the sticker is shown and again on each click, after the
            // click adds continue_btn_click.
            val sticker_shown = HashMap<String, Any?>()
            CommonUtils.logEvent(this, "TRACK_PARTIALPAID_STICKER_SHOWN", sticker_shown)
            binding.partialPaidStickerBottomRl.visibility = View.VISIBLE

            binding.partialPaidSticker.partialStickerContinueBtn.setOnClickListener {
                sticker_shown["continue_btn_click"] = "CLICKED"
                CommonUtils.logEvent(this, "TRACK_PARTIALPAID_STICKER_CLICKED", sticker_shown)
                val intent = Intent(this, BlockTrackUserActivity::class.java)
                intent.putExtra("CourseType", data.courseid)
                intent.putExtra("payment_link", data.payment_link)
                startActivity(intent)
            }
        }
    }

    /**
     * Renders the score, the hint and the task list, and stores the new score for the next
     * comparison. An unfinished module_rating task can switch the screen to the NPS block instead.
     */
    override fun showCommitmentCard(commitmentCard: CommitmentSessionCard) {
        binding.commitmentPercentageTotal.text = commitmentCard.total_score.toString()
        // A rise over the stored score is animated. With 40 stored and 55 received, the number
        // counts from 40 to 55 over 2000 ms, and the device vibrates unless the ringer is silent.
        // A null or negative stored score, or a new score that is equal or lower, is shown
        // directly.
        if (prefsUtil.getCurrentCommitmentScore() != null
            && prefsUtil.getCurrentCommitmentScore()!! >= 0
            && commitmentCard.score > prefsUtil.getCurrentCommitmentScore()!!
        ) {
            // The stored score is written into the view and read back as an Int to serve as the
            // animation's starting value.
            binding.commitmentPercentage.text = prefsUtil.getCurrentCommitmentScore().toString()
            val scoreAfter = binding.commitmentPercentage.text.toString().toInt()
            val finalScore = commitmentCard.score
            val valueAnimator = ValueAnimator.ofInt(scoreAfter, finalScore)
            binding.scoreUpgradeAnimation.visibility = View.VISIBLE
            valueAnimator.duration = 2000

            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
                vibrator?.vibrate(2000L)
            }

            valueAnimator.addUpdateListener { animation ->
                val scoreAfterAnim = animation.animatedValue as Int
                binding.commitmentPercentage.text = scoreAfterAnim.toString()
                // onScoreShown fires only on the frame that reaches finalScore, so on the animated
                // path the presenter is told once the count ends.
                if (scoreAfterAnim == finalScore) {
                    binding.scoreUpgradeAnimation.visibility = View.GONE
                    presenter.onScoreShown()
                }
            }
            valueAnimator.start()
        } else {
            binding.commitmentPercentage.text = commitmentCard.score.toString()
            presenter.onScoreShown()
        }
        // Saved after the path is chosen, so the next call compares against this score.
        prefsUtil.putValue(
            prefsUtil.prefs,
            "CURRENT_COMMITMENT_SCORE",
            commitmentCard.score
        )
        // The main layout is shown before the task scan, so a showNpsFullScreenBlock call below
        // still ends with it hidden.
        binding.mainLayout.visibility = View.VISIBLE
        binding.npsFullScreenBlock.visibility = View.GONE
        setLoadingVisible(false)
        // A total_score of 0 or less hides the task list and leaves the hint as it was.
        if (commitmentCard.total_score > 0) {
            binding.multiPollProgress.progress =
                commitmentCard.percentage

            // Counts tasks whose checked flag is false; this is the pending number that the hint
            // shows.
            var completedTask = 0
            for (taskData in commitmentCard.data) {
                for (task in taskData.tasks) {
                    // An unchecked module_rating task switches the screen to the NPS block if it
                    // has no time, or if getRemainingTime does not report its time as "expired".
                    // break leaves only the inner loop: later groups are still scanned, and the
                    // remaining tasks of this group are not counted.
                    if (task.link_redirect?.contains("module_rating") == true
                        && !task.checked && task.time.isNullOrEmpty()
                    ) {
                        showNpsFullScreenBlock(
                            NpsRatingFullScreen(
                                "https://cdn.example/nps-popup.png",
                                "Click Here",
                                task.link_redirect,
                                "weekly"
                            )
                        )
                        break
                    } else if (task.link_redirect?.contains("module_rating") == true
                        && !task.checked && !task.time.isNullOrEmpty()
                        && CommonUtils.getRemainingTime(task.time!!) != "expired"
                    ) {
                        showNpsFullScreenBlock(
                            NpsRatingFullScreen(
                                "https://cdn.example/nps-popup.png",
                                "Click Here",
                                task.link_redirect,
                                "weekly"
                            )
                        )
                        break
                    }

                    if (!task.checked) {
                        completedTask++
                    }
                }
            }
            // A percentage of 80 or more shows the target-completed hint instead of the
            // pending-task hint.
            if (commitmentCard.percentage >= 80) {
                binding.hintCommitment.visibility = View.GONE
                binding.targetCompletedHint.visibility = View.VISIBLE
            } else {
                binding.hintCommitment.visibility = View.VISIBLE
                binding.targetCompletedHint.visibility = View.GONE
            }
            // With total_score 100, score 70 and three unchecked tasks counted, the hint reads "3
            // pending tasks" and "increase this score by 30".
            val text =
                "<span>Complete your <font color='#fe4721'>$completedTask pending tasks</font> below to increase this score by ${commitmentCard.total_score - commitmentCard.score}.</span>"

            binding.hintCommitment.text = Html.fromHtml(text)
            // A new adapter is set on every call, built with firstTimeHandled as it stands at that
            // moment.
            binding.commitentScoreCardRecycler.adapter =
                CommitmentTaskAdapter(
                    commitmentCard.data,
                    this,
                    firstTimeHandled
                )
            binding.commitentScoreCardRecycler.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.commitentScoreCardRecycler.visibility = View.VISIBLE
        } else {
            binding.commitentScoreCardRecycler.visibility = View.GONE
        }
    }

    /**
     * Hides the loader, then swaps the main layout for the full-screen NPS prompt. A null or empty
     * cta keeps the button's existing text.
     */
    override fun showNpsFullScreenBlock(nps_blocker: NpsRatingFullScreen) {
        setLoadingVisible(false)
        binding.mainLayout.visibility = View.GONE
        binding.npsFullScreenBlock.visibility = View.VISIBLE

        Picasso.get().load(nps_blocker.image)
            .placeholder(R.drawable.ic_loading_placeholder)
            .into(binding.npsFullScreenBlockImage, null)

        if (!nps_blocker.cta.isNullOrEmpty()) {
            binding.npsFullScreenBlockButton.text = nps_blocker.cta.toString()
        }

        // The tap handler adds continue_btn_click to this same map, so the click event carries the
        // shown properties plus that key.
        val properties = HashMap<String, Any?>()
        properties["type"] = nps_blocker.type
        properties["link"] = nps_blocker.link
        properties["cta"] = nps_blocker.cta
        properties["image"] = nps_blocker.image
        CommonUtils.logEvent(
            this,
            "NPS_FULL_SCREEN_BLOCK_SHOWN",
            properties
        )
        binding.npsFullScreenBlockButton.setOnClickListener {
            properties["continue_btn_click"] = "CLICKED"
            CommonUtils.logEvent(this, "NPS_FULL_SCREEN_BLOCK_CLICKED", properties)
            // A null link is passed on as an empty string.
            openWeeklyNpsForm(nps_blocker.link ?: "")
        }
    }

    /**
     * Handles two independent layers: at most one exam-date popup (final before midway) and at
     * most one results sticker (final, then midway, then weekly). Each appears when the server
     * date differs from the date saved in prefs. That date is saved only when the user taps the
     * button or the close icon, so an unacknowledged prompt returns on every call.
     */
    override fun showExamStickers(module_schedule: HasAnyScheduleModel) {
        val dialog = layoutInflater.inflate(R.layout.exam_scheduled_pop_up, null, false)
        // Every view of the popup is required
        val final_check_cal = dialog.findViewById<CardView>(R.id.check_calendar_btn_final)
            ?: throw NullPointerException(
                "Missing required view with ID: " + dialog.resources.getResourceName(R.id.check_calendar_btn_final)
            )
        // A fresh popup view is inflated on each call, so listeners set on earlier calls never
        // carry over.
        val midway_check_cal = dialog.findViewById<CardView>(R.id.check_calendar_btn_midway)
            ?: throw NullPointerException(
                "Missing required view with ID: " + dialog.resources.getResourceName(R.id.check_calendar_btn_midway)
            )
        val exam_schedule_image = dialog.findViewById<ImageView>(R.id.exam_schedule_image)
            ?: throw NullPointerException(
                "Missing required view with ID: " + dialog.resources.getResourceName(R.id.exam_schedule_image)
            )
        val popup_close = dialog.findViewById<ImageView>(R.id.popup_cross_btn)
            ?: throw NullPointerException(
                "Missing required view with ID: " + dialog.resources.getResourceName(R.id.popup_cross_btn)
            )

        // The inflated root must be a CardView; any other root type throws ClassCastException
        // here.
        val popupView = dialog as CardView

        // A new final exam popup takes precedence over a midway exam popup
        var finalExamPopupShown = false
        // If the final date is empty or already acknowledged, control falls through to the midway
        // check.
        val final_exam_date = module_schedule.final_exam_date
        if (!final_exam_date.isNullOrEmpty()) {
            val finalExamDate = prefsUtil.prefs.getString("FINAL_DATE", "")
            if ((finalExamDate ?: "") != final_exam_date) {
                val bundle = HashMap<String, Any?>()
                val token = prefsUtil.getUser()
                bundle["userid"] = token?.userid
                bundle["final_exam_date"] = module_schedule.final_exam_date
                CommonUtils.logEvent(this, "FINAL_EXAM_STICKER_SHOWED", bundle)
                // A popup still showing from an earlier call is dismissed before the field is
                // replaced.
                if (::examScheduledDialog.isInitialized && examScheduledDialog.isShowing) examScheduledDialog.dismiss()
                examScheduledDialog = Dialog(this, R.style.MaterialDialogSheet)
                examScheduledDialog.window?.setGravity(Gravity.CENTER)
                examScheduledDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                examScheduledDialog.setContentView(popupView)
                // Outside taps are ignored, but back can still cancel the dialog without saving
                // FINAL_DATE.
                examScheduledDialog.setCanceledOnTouchOutside(false)
                Picasso.get().load(R.drawable.final_exam_scheduled_popup)
                    .placeholder(R.color.white)
                    .into(exam_schedule_image, null)
                final_check_cal.visibility = View.VISIBLE
                midway_check_cal.visibility = View.GONE
                // Tapping saves the date so this popup does not return for it, then opens the
                // calendar with the exam timestamp.
                final_check_cal.setOnClickListener {
                    prefsUtil.putValue(
                        prefsUtil.prefs,
                        "FINAL_DATE",
                        module_schedule.final_exam_date.toString()
                    )
                    val intent = Intent(this, TrackCalendarActivity::class.java)
                    intent.putExtra("isExamScheduled", true)
                    intent.putExtra("examTimeStamp", module_schedule.final_exam_date.toString())
                    startActivity(intent)
                    examScheduledDialog.dismiss()
                }
                popup_close.setOnClickListener {
                    prefsUtil.putValue(
                        prefsUtil.prefs,
                        "FINAL_DATE",
                        module_schedule.final_exam_date.toString()
                    )
                    examScheduledDialog.dismiss()
                }
                if (!examScheduledDialog.isShowing) {
                    examScheduledDialog.show()
                }
                finalExamPopupShown = true
            }
        }

        // The midway popup follows the same flow keyed on MIDWAY_DATE. It is skipped whenever the
        // final popup was shown in this call.
        if (!finalExamPopupShown) {
            val midways_exam_date = module_schedule.midway_exam_date
            if (!midways_exam_date.isNullOrEmpty()) {
                val midwayExamDate = prefsUtil.prefs.getString("MIDWAY_DATE", "")
                if ((midwayExamDate ?: "") != midways_exam_date) {
                    val bundle = HashMap<String, Any?>()
                    val token = prefsUtil.getUser()
                    bundle["userid"] = token?.userid
                    bundle["midway_exam_date"] = module_schedule.midway_exam_date
                    CommonUtils.logEvent(this, "MIDWAY_EXAM_STICKER_SHOWED", bundle)
                    if (::examScheduledDialog.isInitialized && examScheduledDialog.isShowing) examScheduledDialog.dismiss()
                    examScheduledDialog = Dialog(this, R.style.MaterialDialogSheet)
                    examScheduledDialog.window?.setGravity(Gravity.CENTER)
                    examScheduledDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    examScheduledDialog.setContentView(popupView)
                    examScheduledDialog.setCanceledOnTouchOutside(false)
                    Picasso.get().load(R.drawable.midway_exam_scheduled_popup)
                        .placeholder(R.color.white)
                        .into(exam_schedule_image, null)
                    midway_check_cal.visibility = View.VISIBLE
                    final_check_cal.visibility = View.GONE
                    midway_check_cal.setOnClickListener {
                        prefsUtil.putValue(
                            prefsUtil.prefs,
                            "MIDWAY_DATE",
                            module_schedule.midway_exam_date.toString()
                        )
                        val intent = Intent(this, TrackCalendarActivity::class.java)
                        intent.putExtra("isExamScheduled", true)
                        intent.putExtra("examTimeStamp", module_schedule.midway_exam_date.toString())
                        startActivity(intent)
                        examScheduledDialog.dismiss()
                    }
                    popup_close.setOnClickListener {
                        prefsUtil.putValue(
                            prefsUtil.prefs,
                            "MIDWAY_DATE",
                            module_schedule.midway_exam_date.toString()
                        )
                        examScheduledDialog.dismiss()
                    }
                    if (!examScheduledDialog.isShowing) {
                        examScheduledDialog.show()
                    }
                }
            }
        }

        // result sticker shown
        val final_result_date = module_schedule.final_result_date
        // Result stickers reuse the weekly sticker views. The first unacknowledged one wins and
        // returns, so midway and weekly results wait until final results are acknowledged.
        if (!final_result_date.isNullOrEmpty()) {
            val finalResultDate = prefsUtil.prefs.getString("FINAL_RESULT_DATE", "")
            if ((finalResultDate ?: "") != final_result_date) {
                binding.weeklyStickerBottomRl.visibility = View.VISIBLE
                binding.weeklyScheduleSticker.weeklyPendingText.text = "Results are out!"
                binding.weeklyScheduleSticker.moduleNameWeekly.text = "Check your Final Exam results"
                binding.weeklyScheduleSticker.scheduleStickerBtn.text = "Check score"
                val bundle = HashMap<String, Any?>()
                val token = prefsUtil.getUser()
                bundle["userid"] = token?.userid
                CommonUtils.logEvent(this, "FINAL_RESULTS_OUT_STICKER_SHOW", bundle)
                binding.weeklyScheduleSticker.weeklyStickerContinueBtn.setOnClickListener {
                    prefsUtil.putValue(
                        prefsUtil.prefs,
                        "FINAL_RESULT_DATE",
                        module_schedule.final_result_date.toString()
                    )
                    val intent = Intent(this, TrackCalendarActivity::class.java)
                    intent.putExtra("show_results", true)
                    intent.putExtra("examTime", module_schedule.final_result_date.toString())
                    startActivity(intent)
                }
                // Returning here keeps the midway and weekly checks from overwriting this
                // sticker's texts and listener.
                return
            }
        }

        val midway_result_date = module_schedule.midway_result_date
        if (!midway_result_date.isNullOrEmpty()) {
            val midwayResultDate = prefsUtil.prefs.getString("MIDWAY_RESULT_DATE", "")
            if ((midwayResultDate ?: "") != midway_result_date) {
                binding.weeklyStickerBottomRl.visibility = View.VISIBLE
                binding.weeklyScheduleSticker.weeklyPendingText.text = "Results are out!"
                binding.weeklyScheduleSticker.moduleNameWeekly.text = "Check your Midway Exam results"
                binding.weeklyScheduleSticker.scheduleStickerBtn.text = "Check score"
                val bundle = HashMap<String, Any?>()
                val token = prefsUtil.getUser()
                bundle["userid"] = token?.userid
                CommonUtils.logEvent(this, "MIDWAY_RESULTS_OUT_STICKER_SHOW", bundle)
                binding.weeklyScheduleSticker.weeklyStickerContinueBtn.setOnClickListener {
                    prefsUtil.putValue(
                        prefsUtil.prefs,
                        "MIDWAY_RESULT_DATE",
                        module_schedule.midway_result_date.toString()
                    )
                    val intent = Intent(this, TrackCalendarActivity::class.java)
                    intent.putExtra("show_results", true)
                    intent.putExtra("examTime", module_schedule.midway_result_date.toString())
                    startActivity(intent)
                }
                return
            }
        }

        // Weekly assessment results are checked last, so nothing follows that could overwrite
        // them.
        val result_date = module_schedule.result_date
        if (!result_date.isNullOrEmpty()) {
            val resultDateCommon = prefsUtil.prefs.getString("RESULT_DATE", "")
            if ((resultDateCommon ?: "") != result_date) {
                binding.weeklyStickerBottomRl.visibility = View.VISIBLE
                binding.weeklyScheduleSticker.weeklyPendingText.text = "Results are out!"
                binding.weeklyScheduleSticker.moduleNameWeekly.text = "Check your Weekend assessment results"
                binding.weeklyScheduleSticker.scheduleStickerBtn.text = "Check score"
                val bundle = HashMap<String, Any?>()
                val token = prefsUtil.getUser()
                bundle["userid"] = token?.userid
                CommonUtils.logEvent(this, "RESULTS_OUT_STICKER_SHOW", bundle)
                binding.weeklyScheduleSticker.weeklyStickerContinueBtn.setOnClickListener {
                    prefsUtil.putValue(
                        prefsUtil.prefs,
                        "RESULT_DATE",
                        module_schedule.result_date.toString()
                    )
                    val intent = Intent(this, TrackCalendarActivity::class.java)
                    intent.putExtra("show_results", true)
                    intent.putExtra("examTime", module_schedule.result_date.toString())
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Shows the weekly sticker with the module name and records the name for showTrackUserSticker.
     * The click reads moduleTitle at tap time, so a later call changes where an existing listener
     * leads. showExamStickers writes to the same sticker views, so whichever runs last sets the
     * texts and the listener.
     */
    override fun showModuleTitle(module_title: String) {
        moduleTitle = module_title
        binding.weeklyStickerBottomRl.visibility = View.VISIBLE
        binding.weeklyScheduleSticker.moduleNameWeekly.text = module_title
        binding.weeklyScheduleSticker.weeklyStickerContinueBtn.setOnClickListener {
            val intent = Intent(this, TrackCalendarActivity::class.java)
            intent.putExtra("showdate", true)
            intent.putExtra("showModuleTittle", moduleTitle)
            startActivity(intent)
        }
    }

    /**
     * Builds a new bottom dialog on each call and shows it only if the activity isn't destroyed.
     * The shown event and today's date under APP_RATING_POPUP_OPEN are recorded only in that case.
     */
    override fun showNpsAppRatingPopup() {
        val ratingDialog = Dialog(this, R.style.MaterialDialogPopup)
        npsRatingDialog = ratingDialog
        ratingDialog.setContentView(R.layout.nps_app_rating_popup)
        npsRatingDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        npsRatingDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        npsRatingDialog?.window?.setGravity(Gravity.BOTTOM)
        npsRatingDialog?.setCanceledOnTouchOutside(false)
        val userName = npsRatingDialog?.findViewById<TextView>(R.id.track_user_name)

        if (userName != null) {
            // Only the first word of the name is shown, so a name "A B" displays "A". A null user
            // or name sets the text to null.
            userName.text = prefsUtil.getUser()?.name?.split(" ")?.get(0)
        }
        val rate_us = npsRatingDialog?.findViewById<TextView>(R.id.nps_app_rate_us)
        rate_us?.setOnClickListener {
            CommonUtils.logEvent(this, "COMMITMENT_RATE_US_CLICK", HashMap<String, Any>())
            // Once this is set, onResume no longer asks for the rating popup.
            prefsUtil.putValue(prefsUtil.prefs, "RATE_US_CLICKED", true)
            npsRatingDialog?.dismiss()
        }
        if (!isDestroyed) {
            npsRatingDialog?.show()
            CommonUtils.logEvent(
                this,
                "COMMITMENT_RATE_US_SHOWN",
                HashMap<String, Any>()
            )
            prefsUtil.putValue(
                prefsUtil.prefs,
                "APP_RATING_POPUP_OPEN",
                LocalDate.now().toString()
            )
        }
    }

    /**
     * Reuses one dialog and one binding across calls. Outside taps and back cannot dismiss the
     * dialog, so in this screen only a successful sign-in result closes it.
     */
    override fun showGmailVerificationPopup(email: String) {
        userEmail = email
        if (!::gmailDialog.isInitialized) gmailDialog = Dialog(this, R.style.MaterialDialogSheet)
        gmailDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        gmailDialog.setContentView(gmailPopUpBinding.root)
        gmailDialog.setCanceledOnTouchOutside(false)
        gmailDialog.setCancelable(false) // Prevent backpress
        // This is a substring check on the address. The popup binding and its dialog are reused across calls.
        if (!email.contains("@gmail.com")) {
            gmailPopUpBinding.gmailVerificationWarning.text =
                "Your current email is $email. Please use a valid gmail id for verification"
            // The warning is only set visible here and never hidden, and the reused binding keeps
            // that state across calls.
            gmailPopUpBinding.gmailVerificationWarning.visibility = View.VISIBLE
        }
        // Requesting an ID token adds a token for the given client id to the sign-in result,
        // alongside the email.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        gmailPopUpBinding.btnGoogleLogin.setOnClickListener {
            activityResultLauncher.launch(googleSignInClient.signInIntent)
        }

        // If the dialog is already showing, its content and listeners are refreshed but the open
        // event is not logged again.
        if (!gmailDialog.isShowing) {
            gmailDialog.show()
            val bundle = HashMap<String, Any?>()
            bundle["email"] = email
            CommonUtils.logEvent(this, "GOOGLE_SIGNIN_POPUP_OPENED", bundle)
        }
    }

    /**
     * Logs the event, then builds a new bottom dialog on each call with a pluralised message.
     */
    override fun showPreviousAbsentPopup(missedClasses: String, days: String, sessionNames: String) {
        val bundle = HashMap<String, Any?>()
        bundle["missed_classes"] = missedClasses
        bundle["days"] = days
        CommonUtils.logEvent(
            this,
            "ABSENT_POPUP_SHOWED",
            bundle
        )
        previousAbsentDialog = Dialog(this)
        previousAbsentDialog.setContentView(R.layout.previous_absent_popup)
        previousAbsentDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        previousAbsentDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        previousAbsentDialog.window?.setGravity(Gravity.BOTTOM)
        val watchRecordingsBtn = previousAbsentDialog.findViewById<CardView>(R.id.watch_recordings_btn)
        val classesMissed = previousAbsentDialog.findViewById<TextView>(R.id.classes_missed_txt)
        // The counts arrive as strings and are compared as text. missedClasses "3" with days "5"
        // reads "You missed 3 classes in the last 5 days", while "1" and "1" give "1 class" and "1
        // day".
        val classes = if (missedClasses != "1") " classes" else " class"
        val day = if (days == "1") " day" else " days"
        // With an empty courseIdentifier, the day count is left out and "last few days" is used
        // instead.
        val htmlText = if (courseIdentifier.isNullOrEmpty())
            "<span>You missed <font color='#fe4721'>$missedClasses$classes</font> in the last few days</span>"
        else
            "<span>You missed <font color='#fe4721'>$missedClasses$classes</font> in the last $days$day</span>"

        if (classesMissed != null) {
            classesMissed.text = Html.fromHtml(htmlText)
        }
        if (watchRecordingsBtn != null) {
            watchRecordingsBtn.setOnClickListener {
                // Session names are added to the shared map only on click, so the click event
                // carries more than the show event.
                bundle["continue_btn_click"] = "CLICKED"
                bundle["session_names"] = sessionNames
                CommonUtils.logEvent(
                    this,
                    "ABSENT_POPUP_CLICKED",
                    bundle
                )
                previousAbsentDialog.dismiss()
            }
        }
        previousAbsentDialog.show()
    }

    /**
     * A percentage from 0 to 89 shows the ribbon and a negative one hides it; 90 or more leaves
     * the visibility as it was. A ribbon tap forwards to the badge's click listener, which
     * showStudentBadge sets.
     */
    override fun showAttendance(data: UserAttendancePercentage) {
        if (data.percentage in 0..89) {
            binding.attendanceRibbon.visibility = View.VISIBLE
        } else if (data.percentage < 0) {
            binding.attendanceRibbon.visibility = View.GONE
        }
        binding.attendanceRibbon.setOnClickListener {
            binding.studentBadgeBadge.performClick()
        }
    }

    /**
     * Picks one of three badge styles from the score, then starts a blink between that style's two
     * text images.
     */
    override fun showStudentBadge(score: Double) {
        val attendanceData = HashMap<String, Any?>()
        attendanceData["score"] = score
        CommonUtils.logEvent(this, "STUDENT_BADGE_SHOW", attendanceData)
        binding.studentBadgeBadge.setOnClickListener {
            attendanceData["continue_btn_click"] = "CLICKED"
            CommonUtils.logEvent(this, "STUDENT_BADGE_CLICKED", attendanceData)
        }
        currentScore = score
        binding.studentBadgeLayout.visibility = View.VISIBLE
        binding.studentBadgeNameNi.visibility = View.GONE

        var studentType: Int = 0
        // Thresholds are strict: above 90 is type 1 and above 66 is type 2. A score of 90.0
        // therefore gives type 2, and 66.0 gives type 3.
        if (score > 90) {
            studentType = 1
            binding.studentBadgeName.visibility = View.VISIBLE
            binding.studentBadgeNameNi.visibility = View.GONE
            binding.studentBadgeLayout.setBackgroundResource(R.drawable.student_star_preformer_bg)
            binding.studentBadgeBadge.setBackgroundResource(R.drawable.student_star_performer_badge)
            binding.studentBadgeName.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.star_performer_text_first
                )
            )
            binding.badgeTopText.text = "YOU’RE A"
            binding.badgeLearnMoreText.setTextColor(ContextCompat.getColor(this, R.color.secondary1))
            binding.badgeTopText.setTextColor(ContextCompat.getColor(this, R.color.secondary1))
            binding.knowMoreUnderline.setBackgroundColor(ContextCompat.getColor(this, R.color.secondary1))
        } else if (score > 66) {
            studentType = 2
            binding.studentBadgeLayout.setBackgroundResource(R.drawable.student_improve_bg)
            binding.studentBadgeBadge.setBackgroundResource(R.drawable.student_improve_badge)
            binding.studentBadgeName.visibility = View.GONE
            binding.studentBadgeNameNi.visibility = View.VISIBLE
            binding.studentBadgeNameNi.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.improvement_text_first
                )
            )
            binding.badgeTopText.text = "YOU"
            binding.badgeLearnMoreText.setTextColor(ContextCompat.getColor(this, R.color.primary1))
            binding.badgeTopText.setTextColor(ContextCompat.getColor(this, R.color.primary1))
            binding.knowMoreUnderline.setBackgroundColor(ContextCompat.getColor(this, R.color.primary1))
        } else {
            studentType = 3
            binding.studentBadgeName.visibility = View.VISIBLE
            binding.studentBadgeNameNi.visibility = View.GONE
            binding.studentBadgeLayout.setBackgroundResource(R.drawable.student_danger_bg)
            binding.studentBadgeBadge.setBackgroundResource(R.drawable.student_danger_badge)
            binding.studentBadgeName.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.danger_zone_text_first
                )
            )
            binding.badgeTopText.text = "YOU’RE IN"
            binding.badgeLearnMoreText.setTextColor(ContextCompat.getColor(this, R.color.warning1))
            binding.badgeTopText.setTextColor(ContextCompat.getColor(this, R.color.warning1))
            binding.knowMoreUnderline.setBackgroundColor(ContextCompat.getColor(this, R.color.warning1))
        }
        // The previous blink is stopped before a new handler replaces the field, since the old
        // runnable reposts itself through handler.
        scoreRunnable?.let { handler?.removeCallbacks(it) }
        val badgeHandler = Handler(Looper.getMainLooper())
        handler = badgeHandler
        var blinkCount = 0
        val delayMillis = 500L
        // The runnable reposts itself every 500 ms until its callbacks are removed from handler.
        val runnable = object : Runnable {
            override fun run() {
                // Alternates the badge text between its two images
                blinkCount++
                val showFirst = blinkCount % 2 == 1
                // Odd counts show the first image and even counts show the second.
                when (studentType) {
                    1 -> binding.studentBadgeName.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@CommitmentScoreActivity,
                            if (showFirst) R.drawable.star_performer_text_first else R.drawable.star_performer_text_second
                        )
                    )

                    2 -> binding.studentBadgeNameNi.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@CommitmentScoreActivity,
                            if (showFirst) R.drawable.improvement_text_first else R.drawable.imporvement_text_second
                        )
                    )

                    3 -> binding.studentBadgeName.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@CommitmentScoreActivity,
                            if (showFirst) R.drawable.danger_zone_text_first else R.drawable.danger_zone_text_second
                        )
                    )
                }
                // Reposting through the field, not through badgeHandler, is what lets
                // removeCallbacks on handler in onPause or onDestroy stop the loop.
                handler?.postDelayed(this, delayMillis)
            }
        }
        scoreRunnable = runnable
        // Schedule the scoreRunnable to execute after the specified delay
        badgeHandler.postDelayed(runnable, 500L)
        // The second image is set at once, so the first tick (blinkCount 1) switches to the first.
        // The sequence runs second, first, second, and so on, every 500 ms.
        when (studentType) {
            1 -> binding.studentBadgeName.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.star_performer_text_second
                )
            )

            2 -> binding.studentBadgeNameNi.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.imporvement_text_second
                )
            )

            3 -> binding.studentBadgeName.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.danger_zone_text_second
                )
            )
        }
    }

    /**
     * Logs the event, then opens the weekly NPS form with the link as an extra; the NPS block
     * button calls this.
     */
    override fun openWeeklyNpsForm(link: String) {
        val bundle = HashMap<String, Any?>()
        CommonUtils.logEvent(
            this,
            "WEEKLY_PLACEMENT_NPS_ACTIVITY_SHOW",
            bundle
        )
        val intent = Intent(this, WeeklyPlacementNPSFormActivity::class.java)
        intent.putExtra("link", link)
        startActivity(intent)
    }

    /**
     * Starts the intent with a fade transition. shouldFinish closes this screen, as onStart
     * requests for the login redirect.
     */
    override fun launchActivity(intent: Intent, shouldFinish: Boolean) {
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        if (shouldFinish) {
            finish()
        }
    }

    /**
     * true shows only the loading animation. false restores the score and steps layouts but leaves
     * npsFullScreenBlock as it is, so callers set that view themselves.
     */
    fun setLoadingVisible(value: Boolean) {   //Setting loading visibility
        if (value) {
            binding.commLottiAnimation.visibility = View.VISIBLE
            binding.commitscoreLayout.visibility = View.GONE
            binding.stepsLayout.visibility = View.GONE
            binding.npsFullScreenBlock.visibility = View.GONE
        } else {
            binding.commLottiAnimation.visibility = View.GONE
            binding.commitscoreLayout.visibility = View.VISIBLE
            binding.stepsLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Read by ScoreTextCycler, so it must be assigned before a cycler runs or the lateinit access
     * throws.
     */
    lateinit var scoreBinding: CommitmentScoreBinding


    // Swaps the label image of the current stage between its two frames every 500 ms.
    class ScoreTextCycler(
        private val counter: IntRef,
        private val stage: IntRef,
        private val activity: CommitmentScoreActivity
    ) : Runnable {
        /**
         * Even counter values show the first frame and odd values the second. Stages 1 and 3 draw
         * into scoreImageOne and stage 2 into scoreImageTwo; any other stage changes nothing. The
         * method then increments the counter and reposts through activity.handler, which must be
         * non-null or the !! throws.
         */
        override fun run() {
            if (counter.element % 2 == 0) {
                if (stage.element == 1) {
                    activity.scoreBinding.scoreImageOne.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.star_performer_text_first
                        )
                    )
                } else if (stage.element == 2) {
                    activity.scoreBinding.scoreImageTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.improvement_text_first
                        )
                    )
                } else if (stage.element == 3) {
                    activity.scoreBinding.scoreImageOne.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.danger_zone_text_first
                        )
                    )
                }
            } else {
                if (stage.element == 1) {
                    activity.scoreBinding.scoreImageOne.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.star_performer_text_second
                        )
                    )
                } else if (stage.element == 2) {
                    activity.scoreBinding.scoreImageTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.imporvement_text_second
                        )
                    )
                } else if (stage.element == 3) {
                    activity.scoreBinding.scoreImageOne.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.danger_zone_text_second
                        )
                    )
                }
            }
            counter.element++
            activity.handler!!.postDelayed(this, 500L)
        }
    }
}
