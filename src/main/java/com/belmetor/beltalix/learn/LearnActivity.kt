/*
 * Drives the main learning screen: a presenter obtained through Koin, with this activity passed as
 * its parameter, calls the LearnViewActions methods here to fill the continue card, step list,
 * attendance ribbon and dialogs. onCreate checks the stored sign-in state, starts two Remote
 * Config fetches, the in-app update check and the connectivity observer. onStart registers the
 * install listener, refreshes steps, and sends the user to login when the stored token or mobile
 * is missing. onResume rebuilds navigation and shows onboarding, job and sticker prompts from
 * preferences, and onStop undoes what onStart registered. Click handling lives in separate
 * listener objects that are given this activity.
 */
package com.belmetor.beltalix.learn

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.BottomNavController
import app.analytics.ConnectivityStateHolder
import app.analytics.DeeplinkNudgeManager
import app.analytics.HomeHeaderController
import app.course.widget.StepAdapter
import app.image.AppUtils
import app.learn.AppUpdateListener as AppUpdateInfoListener
import app.learn.AttendanceClickListener
import app.learn.CheckFeedbackClickListener
import app.learn.CheckNowClickListener
import app.learn.CourseClickListener
import app.learn.CoursesClickListener
import app.learn.DismissDialogClickListener
import app.learn.FcmTokenListener as FirebaseTokenListener
import app.learn.InAppUpdateListener
import app.learn.LoadingToastClickListener
import app.learn.NetworkStateObserver
import app.learn.OnboardingCompleteClickListener
import app.learn.RateUsClickListener
import app.learn.RemoteConfigCompleteListener
import app.learn.ReviseButtonClickListener
import app.learn.StickerClickListener
import app.learn.SubjectiveFeedbackListener
import app.learn.TaskPopupCloseListener
import app.learn.TrackStickerCloseListener
import app.learn.ContinueClickListener
import app.learn.JobFormContinueClickListener
import app.learn.contract.LearnPresenter
import app.learn.contract.LearnViewActions
import app.prefs.AppPreferences
import app.view.helpers.trackLearnEvent
import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.shimmer.ShimmerFrameLayout
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.data.model.TrackUserData
import com.belmetor.beltalix.data.model.UserAttendancePercentage
import com.belmetor.beltalix.intro.IntroActivity
import com.belmetor.beltalix.jobDetail.JobDetailActivity
import com.belmetor.beltalix.login.LoginActivity
import com.belmetor.beltalix.models.Step
import com.belmetor.beltalix.beldetor.BeldeTorActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.TaskExecutors
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.HashMap
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Most callbacks look up views inside continue_card again on every call instead of caching them,
 * so they only work after setContentView has run in onCreate.
 */
class LearnActivity : AppCompatActivity(), LearnViewActions {

    /**
     * Assigned in onCreate only after the sign-in redirect check; onStart and onStop both use it.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * JvmField exposes this as a plain field to Java callers instead of through a getter.
     */
    @JvmField val updateRequestCode = 1212
    private lateinit var appUpdateInfoTask : Task<AppUpdateInfo>
    lateinit var installStateUpdatedListener : InstallStateUpdatedListener
    /**
     * Stays null until onResume or initHeaderViews creates it, which is why every use goes through
     * a safe call.
     */
    private var bottomNavBar: BottomNavController? = null

    val prefsUtil: AppPreferences by inject()
    private val dashboardViewModel: ConnectivityStateHolder by inject()
    /**
     * inject is lazy, so the presenter is built on first access, receiving this activity through
     * parametersOf as its view.
     */
    val learnViewModel: LearnPresenter by inject { parametersOf(this) }

    /**
     * Holds the same observer instance that onCreate registers; onDestroy clears it.
     */
    private var observer: Observer<Boolean>? = null

    /**
     * Read from the "task_popup_link" extra; this class only checks whether it is empty.
     */
    private var taskPopupLink : String? = null
    /**
     * Shared by the rating popup; showRatingDialog swaps its content view each time it is shown.
     */
    lateinit var myDialog : Dialog
    lateinit var taskDialog : Dialog
    private lateinit var courseNotFoundDialog: Dialog
    /**
     * Nullable and exposed as a plain field; onStop dismisses it if it is showing.
     */
    @JvmField var feedbackDialog: Dialog? = null
    /**
     * Replaced by a new Dialog on every showRedirectDialog call, so the field always refers to the
     * most recent one.
     */
    private lateinit var redirectDialog : Dialog

    /**
     * Only initHeaderViews sets this, so the header refresh in onResume does nothing until that
     * has been called.
     */
    private var appHeader: HomeHeaderController? = null
    private var authTokenResponse: AuthTokenResponse? = null


    /**
     * Turns the continue card into a job-details prompt: it hides the unit text and trainer photo,
     * shows the placeholder, fixes progress at 50 and gives the button a job form listener while
     * leaving its label as it was.
     */
    override fun showContinueCard() {
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.unit_text).visibility = View.GONE
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.unit_title).text = "\nShare details to get your dream job"
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.info_text).text = "90.2% users who have shared their details got shortlisted for an interview"
        findViewById<View>(R.id.continue_card).findViewById<SimpleDraweeView>(R.id.trainer_image).visibility = View.GONE
        findViewById<View>(R.id.continue_card).findViewById<SimpleDraweeView>(R.id.trainer_image_outline).visibility = View.GONE
        findViewById<View>(R.id.continue_card).findViewById<ImageView>(R.id.trainer_image_placeholder).visibility = View.VISIBLE
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.trainer_name).text = "Aarav, Instructor"
        findViewById<View>(R.id.continue_card).findViewById<LinearLayout>(R.id.imageLL).visibility = View.VISIBLE
        findViewById<View>(R.id.continue_card).findViewById<ProgressBar>(R.id.current_task_progress).progress = (50)
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.continue_button).setOnClickListener(JobFormContinueClickListener(this))
    }

    /**
     * Replaces the loading listener that onCreate put on the continue button.
     */
    override fun bindContinueButton() {
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.continue_button).setOnClickListener(ContinueClickListener(this))
    }

    /**
     * When the presenter reports a network connection, this shows the rating popup in the shared
     * dialog; when it reports none, it opens BeldeTorActivity through openBeldeTor.
     */
    override fun showRatingDialog(ratings: Int) {
        if (learnViewModel.isNetworkAvailable) {
            myDialog.setContentView(R.layout.app_rating_layout)
            myDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            trackLearnEvent(DeeplinkNudgeManager,this, "APP_RATING_POP_UP_SHOW")
            myDialog.findViewById<CardView>(R.id.rate_card).setOnClickListener(
                RateUsClickListener(this))
            myDialog.findViewById<ImageView>(R.id.close).setOnClickListener(
                DismissDialogClickListener(this))
            // The layout is applied after setContentView so the popup spans the full width and
            // wraps its height.
            myDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            myDialog.show()
        } else {
            openBeldeTor()
        }
    }

    override fun openLink(link: String) {
        DeeplinkNudgeManager.openDeepLink(this, link)
    }

    /**
     * Builds a new adapter on each call, so the list is fully rebuilt whenever the presenter sends
     * steps.
     */
    override fun showSteps(reviewAllowed: Boolean, userStep: String, stepsArrayList: ArrayList<Step>) {
        val adapter = StepAdapter(this, learnViewModel, reviewAllowed, userStep, stepsArrayList)
        val layoutManager = LinearLayoutManager(this)
        // Steps scroll sideways rather than down.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    override fun showComment(comment: String) {
        findViewById<View>(R.id.continue_card).findViewById<ImageView>(R.id.quote).visibility = View.VISIBLE
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.info_text).visibility = View.VISIBLE
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.info_text).text = comment
    }

    /**
     * Reverses the placeholder state left by showContinueCard and showRevisionCard: the real
     * trainer image and outline are shown and the placeholder hidden.
     */
    override fun showTrainer(image: String, imageInfo: String) {
        findViewById<View>(R.id.continue_card).findViewById<SimpleDraweeView>(R.id.trainer_image).setImageURI(image)
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.trainer_name).text = imageInfo
        findViewById<View>(R.id.continue_card).findViewById<LinearLayout>(R.id.imageLL).visibility = View.VISIBLE
        findViewById<View>(R.id.continue_card).findViewById<ImageView>(R.id.trainer_image_placeholder).visibility = View.GONE
        findViewById<View>(R.id.continue_card).findViewById<SimpleDraweeView>(R.id.trainer_image).visibility = View.VISIBLE
        findViewById<View>(R.id.continue_card).findViewById<SimpleDraweeView>(R.id.trainer_image_outline).visibility = View.VISIBLE
    }

    /**
     * Acts only on the dialog most recently created by showRedirectDialog.
     */
    override fun hideRedirectDialog() {
        if (redirectDialog.isShowing)
            redirectDialog.hide()
    }

    /**
     * The dialog object comes from onCreate; each call sets its layout again and attaches a fresh
     * courses listener before showing it.
     */
    override fun showCourseNotFound() {
        courseNotFoundDialog.setContentView(R.layout.popup_course_not_found)
        courseNotFoundDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        courseNotFoundDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        courseNotFoundDialog.findViewById<Button>(R.id.btn_choose_course).setOnClickListener(
            CoursesClickListener(this))
        courseNotFoundDialog.show()
    }

    override fun setCourseTitle(title: String) {
        findViewById<TextView>(R.id.course_title).text = title
    }

    /**
     * With finish set to true the activity closes after starting the target, which onStart uses
     * for the login redirect; openBeldeTor passes false to keep this screen on the back stack.
     */
    override fun launchIntent(intent: Intent, finish: Boolean) {
        startActivity(intent)
        if (finish)
            finish()
    }

    /**
     * Acts only for blocked users: it opens BlockTrackUserActivity with the course id under
     * "CourseType", and nothing happens for users who are not blocked.
     */
    override fun handleTrackUser(data: TrackUserData) {
        if (data.blocked_user) {
            // A blocked user without a course id gets no redirect.
            if (data.courseid.isNullOrEmpty()) return
            val intent = Intent(this, BlockTrackUserActivity::class.java)
            intent.putExtra("CourseType", data.courseid)
            startActivity(intent)
        }
    }

    override fun showPendingFeedback() {
        findViewById<View>(R.id.continue_card).visibility = View.VISIBLE
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.check_pending_feedback_button).visibility = View.VISIBLE
    }

    override fun hideStepShimmer() {
        val frameLayout = findViewById<ShimmerFrameLayout>(R.id.stepCardShimmer)
        frameLayout.visibility = View.GONE
    }

    override fun hideImageLayout() {
        findViewById<View>(R.id.continue_card).findViewById<LinearLayout>(R.id.imageLL).visibility = View.GONE
    }

    /**
     * The activity-scoped overload of the Tasks API drops the listener when the activity stops, so
     * a token that arrives late does not reach a stopped screen.
     */
    override fun fetchFirebaseToken() {
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(this, FirebaseTokenListener(this))
    }


    override fun setUnitText(text: String) {
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.unit_text).text = text
    }

    /**
     * Cancelable by tapping outside; the isShowing check is on the newly created dialog.
     */
    override fun showRedirectDialog() {
        redirectDialog = Dialog(this, R.style.MaterialDialogSheet)
        redirectDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        redirectDialog.setContentView(R.layout.dynamiclink_redirect_popup)
        redirectDialog.setCanceledOnTouchOutside(true)
        if(!redirectDialog.isShowing) {
            redirectDialog.show()
        }
    }

    override fun setUnitTitle(name: String) {
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.unit_title).text = name
    }

    /**
     * Counterpart to showComment: hides both the quote icon and the info text.
     */
    override fun hideQuote() {
        findViewById<View>(R.id.continue_card).findViewById<ImageView>(R.id.quote).visibility = View.GONE
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.info_text).visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * An open navigation drawer is closed first. Otherwise journey-course users go to
     * CommunityPostActivity with a fade, and everyone else is sent to the home screen with an
     * ACTION_MAIN/CATEGORY_HOME intent, which moves the app to the background without finishing
     * this activity.
     */
    override fun onBackPressed() {
        if (DeeplinkNudgeManager.isNavDrawerOpen(this) == true) {
            DeeplinkNudgeManager.closeDrawer(this)
        } else {
            if (AppUtils.isJourneyTag(prefsUtil.userData?.course)) {
                startActivity(Intent(this, CommunityPostActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            } else {
                Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_HOME)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(this)
                }
            }
        }
    }

    /**
     * The order matters: extras and the task popup come first, then the event log, then the
     * signed-out redirect, and only after that the fields used by onStart and onStop are created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn)
        intent.extras?.let {
            taskPopupLink = it.getString("task_popup_link", null)
        }

        // The task popup appears only when a link was passed and the user's course is a journey
        // course; the preference flag is set right after it shows.
        if (!taskPopupLink.isNullOrEmpty()){
            if (AppUtils.isJourneyTag(prefsUtil.userData?.course)){
                taskDialog = Dialog(this)
                trackLearnEvent(DeeplinkNudgeManager, this, "TASKCLOSE_DIALOG_OPEN")
                taskDialog.setContentView(R.layout.pop_close_track_pitch)
                taskDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                taskDialog.window?.setBackgroundDrawableResource(R.color.transparent)
                taskDialog.show()
                prefsUtil.setTaskCloseActivity(true)
                taskDialog.findViewById<ImageView>(R.id.close_button).setOnClickListener(TaskPopupCloseListener(this))
                taskDialog.findViewById<Button>(R.id.check_now).setOnClickListener(CheckNowClickListener(this))
            }
        }

        // Logged before the redirect check, so it is also recorded for users who are sent on to
        // IntroActivity.
        DeeplinkNudgeManager.trackEvent(this, "LEARNACTIVITY", HashMap<String, Any>())

        // A user who is past the first open but has no stored token goes to IntroActivity. Calling
        // finish inside onCreate skips onStart and onResume, so the update manager and dialogs
        // below are never needed on that path.
        if (!prefsUtil.isAppFirstOpen && prefsUtil.authTokenResponse == null) {
            val intent = Intent(this, IntroActivity::class.java)
            startActivity(intent)
            finish()
            return
        }

        setContentView(R.layout.activity_learn)
        DeeplinkNudgeManager.setupNavigationDrawer(this)
        appUpdateManager = AppUpdateManagerFactory.create(this)

        appUpdateInfoTask = appUpdateManager.appUpdateInfo
        myDialog = Dialog(this)
        courseNotFoundDialog = Dialog(this)

        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The argument is the minimum fetch interval in seconds, so within 1800 seconds, which is
        // 30 minutes, a cached config may be returned instead of a new fetch.
        mFirebaseRemoteConfig.fetch(1800)
            .addOnCompleteListener(this, RemoteConfigCompleteListener(mFirebaseRemoteConfig, this))

        val mFirebaseRemoteConfig2 = FirebaseRemoteConfig.getInstance()
        // A second fetch that also activates the values, with its own completion listener; both
        // listeners are bound to this activity.
        mFirebaseRemoteConfig2.fetchAndActivate().addOnCompleteListener(this, SubjectiveFeedbackListener(mFirebaseRemoteConfig2, this))

        installStateUpdatedListener =InAppUpdateListener(this)
        // Registered in onStart and removed in onStop. Update install progress reaches this
        // activity only between these two calls.
        // Callbacks run on the main thread so the listener can touch views.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, AppUpdateInfoListener(this))

        observer = NetworkStateObserver(this)
        // Bound to this activity's lifecycle, so LiveData stops delivering to it after
        // destruction.
        dashboardViewModel.stateLiveData.observe(this, observer!!)

        // Taps show loading feedback until bindContinueButton, showContinueCard or
        // showRevisionCard replaces this listener.
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.continue_button).setOnClickListener(LoadingToastClickListener(this))
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.check_pending_feedback_button).setOnClickListener(CheckFeedbackClickListener(this))
        findViewById<TextView>(R.id.studyPathBtntext).setOnClickListener(CourseClickListener(this))
        // Runs last, after every view listener above is attached.
        learnViewModel.showFeedbackDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        learnViewModel.showError()
        observer = null
        // Pairs with the observe call in onStart.
        dashboardViewModel.stopObserving(this)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * onResume runs on every return to this screen, so each block here re-checks preferences
     * rather than relying on state from onCreate.
     */
    override fun onResume() {
        super.onResume()
        // The bar is built on the first resume, or by initHeaderViews if that ran first; after
        // that it is only refreshed.
        if (bottomNavBar == null) {
            bottomNavBar = BottomNavController(this, 2, findViewById<View>(R.id.bottom_nav_bar))
        } else {
            bottomNavBar?.updateNavVisibility()
        }
        DeeplinkNudgeManager.setupNavigationDrawer(this)
        appHeader?.updateNotificationDots()
        appHeader?.bindProfile()

        if (prefsUtil.isJobOnboardingCompleted) hideJobOnboarding()
        // The prompt shows when the course is not completed, the step is at least 2, onboarding is
        // not done and the course is not a track course. A missing step counts as 1, so a user
        // with no step data never sees it, while step 3 on an unfinished non-track course does.
        if (prefsUtil.userData?.courseCompleted != true && (prefsUtil.userData?.step ?: 1) >= 2 && !prefsUtil.isJobOnboardingCompleted
            && !AppUtils.isTrackCourse(prefsUtil.userData?.course)) {
            findViewById<TextView>(R.id.job_onboarding_layout_2_text).text = Html.fromHtml(getString(R.string.job_onboarding_text))
            findViewById<LottieAnimationView>(R.id.job_onboarding_layout_2_lottie).setAnimation("job_onboarding.json")
            findViewById<LottieAnimationView>(R.id.job_onboarding_layout_2_lottie).playAnimation()
            findViewById<RelativeLayout>(R.id.job_onboarding_layout_2).setOnClickListener(OnboardingCompleteClickListener(this))
            findViewById<RelativeLayout>(R.id.job_onboarding_layout_2).visibility = View.VISIBLE
            bottomNavBar?.jobOnboardingDot?.visibility = View.VISIBLE
            DeeplinkNudgeManager.trackEvent(this, "JOB_ONBOARDING_SHOWN", HashMap<String, Any>())
            prefsUtil.setJobOnboardingShown(true)
        }

        // All three conditions are required: the flag is set, and neither the slug nor the
        // interview tag is empty.
        if (prefsUtil.prefs.getBoolean("applied_through_call", false) && (prefsUtil.slug.length > 0) && (prefsUtil.interviewTag.length > 0)) {
            val intent = Intent(this, JobDetailActivity::class.java)
            intent.putExtra("slug", prefsUtil.slug)
            intent.putExtra("interview", prefsUtil.interviewTag)
            intent.putExtra("waiting", true)
            startActivity(intent)
            // Clearing the flag after launching means the job detail screen opens only once for
            // each time the flag is set.
            prefsUtil.putValue(prefsUtil.prefs, "applied_through_call", false)
        }
        // The sticker card is shown only while a course id is stored; its shown event carries this
        // activity's name and that id.
        if (prefsUtil.courseId.isNullOrEmpty()){
            findViewById<CardView>(R.id.card_track_sticker_layout).visibility = View.GONE
        }else{
            findViewById<CardView>(R.id.card_track_sticker_layout).visibility = View.VISIBLE
            val properties = HashMap<String, Any?>()
            properties["ACTIVITY"] = LearnActivity::class.simpleName
            properties["COURSE_ID"] = prefsUtil.courseId
            DeeplinkNudgeManager.trackEvent(
                this,
                "TRACK_STICKER_SHOWN",
                properties
            )
            findViewById<ImageView>(R.id.sticker_close).setOnClickListener(TrackStickerCloseListener(this))
            findViewById<Button>(R.id.sticker_btn_get_now).setOnClickListener(StickerClickListener(this))
        }

    }

    /**
     * Runs before onResume every time the screen becomes visible, so the step list and sign-in
     * check are redone after returning from other screens.
     */
    override fun onStart() {
        super.onStart()
        appUpdateManager.registerListener(installStateUpdatedListener)
        hidePendingFeedback()
        learnViewModel.refreshSteps()
        dashboardViewModel.observe(this)
        authTokenResponse = prefsUtil.authTokenResponse
        // Either a missing token or a missing mobile sends the user to login, with the task
        // cleared and this activity finished; otherwise the mobile becomes the title, with an
        // empty string as the fallback.
        if (authTokenResponse?.token == null || authTokenResponse?.mobile == null) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            this.launchIntent(intent, true)
        } else {
            learnViewModel.setTitle(authTokenResponse?.mobile ?: "")
        }
    }

    /**
     * Unregistering before super mirrors the registration in onStart. A showing feedback dialog is
     * dismissed so it is not left open on a stopped screen.
     */
    override fun onStop() {
        appUpdateManager.unregisterListener(installStateUpdatedListener)
        feedbackDialog?.let { if (it.isShowing) it.dismiss() }
        super.onStop()
    }

    /**
     * The ribbon is shown for percentages 0 through 89 and hidden for negative ones. A value of 90
     * or more leaves its current visibility unchanged, so 45 shows it, -1 hides it and 95 keeps
     * whatever state it had.
     */
    override fun updateAttendance(data: UserAttendancePercentage) {
        if (data.percentage in 0..89) {
            findViewById<CardView>(R.id.attendance_ribbon).visibility = View.VISIBLE
        } else {
            if (data.percentage < 0) {
                findViewById<CardView>(R.id.attendance_ribbon).visibility = View.GONE
            }
        }
        // The click listener is attached whatever the percentage.
        findViewById<CardView>(R.id.attendance_ribbon).setOnClickListener(AttendanceClickListener(this))
    }

    /**
     * The only place appHeader is created; bottomNavBar is built here as well, which replaces any
     * instance onResume made.
     */
    override fun initHeaderViews() {
        bottomNavBar = BottomNavController(this, 2, findViewById<View>(R.id.bottom_nav_bar))
        appHeader = HomeHeaderController(this, "Prepare", findViewById<View>(R.id.app_header))
    }

    /**
     * Clears the shown flag in preferences along with hiding the layout and the nav dot.
     */
    fun hideJobOnboarding() {
        findViewById<RelativeLayout>(R.id.job_onboarding_layout_2).visibility = View.GONE
        bottomNavBar?.jobOnboardingDot?.visibility = View.GONE
        prefsUtil.setJobOnboardingShown(false)
    }

    override fun showToast(message: String, length: Int) {
        Toast.makeText(this, message, length).show()
    }

    /**
     * Same layout as showContinueCard, but it relabels the button "Revise", gives it the revise
     * listener and fills the progress bar to 100.
     */
    override fun showRevisionCard() {
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.unit_text).visibility = View.GONE
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.unit_title).text = "Revision module"
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.info_text).text = "Revise the course to be more confident in the interview"
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.continue_button).text = "Revise"
        findViewById<View>(R.id.continue_card).findViewById<SimpleDraweeView>(R.id.trainer_image).visibility = View.GONE
        findViewById<View>(R.id.continue_card).findViewById<SimpleDraweeView>(R.id.trainer_image_outline).visibility = View.GONE
        findViewById<View>(R.id.continue_card).findViewById<ImageView>(R.id.trainer_image_placeholder).visibility = View.VISIBLE
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.trainer_name).text = "Aarav, Instructor"
        findViewById<View>(R.id.continue_card).findViewById<LinearLayout>(R.id.imageLL).visibility = View.VISIBLE
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.continue_button).setOnClickListener(ReviseButtonClickListener(this))
        findViewById<View>(R.id.continue_card).findViewById<ProgressBar>(R.id.current_task_progress).progress = (100)
    }

    override fun hidePendingFeedback() {
        findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.check_pending_feedback_button).visibility = View.GONE
    }

    /**
     * The presenter's course id is passed as "course_key" and this activity is kept on the back
     * stack.
     */
    fun openBeldeTor() {
        val key = learnViewModel.courseId
        val intent = Intent(this, BeldeTorActivity::class.java)
        intent.putExtra("course_key", key)
        intent.putExtra("from", "LearnActivity")
        launchIntent(intent, false)
    }

    override fun setCurrentTaskProgress(progress: Int) {
        // A progress of 0 is shown as 1 so the bar is never completely empty; for example 0
        // becomes 1, while 37 stays 37.
        val shownProgress = if (progress == 0) 1 else progress
        findViewById<View>(R.id.continue_card).findViewById<ProgressBar>(R.id.current_task_progress).progress =
            shownProgress
    }

    companion object {
        const val defaultValue = 0
    }
}
