/*
 * Shows one task of a course step and the feedback that follows it: a slide image, an optional
 * YouTube video, a code input, payment and link cards, a five-level usefulness rating, a 0–10 NPS
 * scale and achievement cards. TaskViewModel, which Koin resolves with this activity as a
 * parameter, drives the screen through the OnTaskEventListener overrides. showDialog(type, step)
 * is the central switch: it hides every section, then reveals the ones the task type needs. Click
 * handling goes to listener classes built here, which receive this activity. onCreate must run
 * first, because it reads the intent extras and sets up the vibrator, the header and the base
 * listeners. onResume and onBackPressed can send the user to other screens based on the stored
 * user record and the module session.
 */
package com.belmetor.beltalix.task

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.belmetor.beltalix.R
import com.belmetor.beltalix.certificate.CertificateActivity
import com.belmetor.beltalix.courses.CoursesActivity
import com.belmetor.beltalix.data.model.ModuleSession
import app.feedback.NpsRating
import app.feedback.UsefulnessLevel
import com.belmetor.beltalix.onboarding_chat.OnboardingChatActivity
import app.prefs.AppPreferences
import com.belmetor.beltalix.subscription.SubscriptionActivity
import com.belmetor.beltalix.task.contract.OnTaskEventListener
import com.belmetor.beltalix.task.contract.TaskViewModel
import app.analytics.CloseActivityClickListener
import app.analytics.DeeplinkNudgeManager
import app.analytics.TaskHeader
import com.google.common.base.Stopwatch
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.task.presenter.*
import android.view.animation.Animation
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.util.HashMap
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import android.text.TextUtils

/**
 * Koin hands this activity to the view model definition. Most override methods only toggle view
 * visibility or attach listeners, so read each body to see what it changes on screen.
 */
class TaskActivity : AppCompatActivity(), OnTaskEventListener {
    /**
     * Each view property is a custom getter that runs findViewById on every read, so no lookup is
     * cached. A read before setContentView in onCreate, or of an id missing from the current
     * layout, fails with a NullPointerException because the declared types are non-null.
     */
    val achieved: TextView get() = findViewById(R.id.achieved)
    val apply_Jobs: View get() = findViewById(R.id.apply_Jobs)
    val backInput: View get() = findViewById(R.id.backInput)
    val back_button_payment: View get() = findViewById(R.id.back_button_payment)
    val back_last: View get() = findViewById(R.id.back_last)
    val button_share: View get() = findViewById(R.id.button_share)
    val cardSuccessImage: ImageView get() = findViewById(R.id.cardSuccessImage)
    val center_weight: View get() = findViewById(R.id.center_weight)
    val chat_with_us: View get() = findViewById(R.id.chat_with_us)
    val chat_with_us_text: TextView get() = findViewById(R.id.chat_with_us_text)
    val check_courses: View get() = findViewById(R.id.check_courses)
    val check_link: View get() = findViewById(R.id.check_link)
    val check_link_skip_lt: androidx.cardview.widget.CardView get() = findViewById(R.id.check_link_skip_lt)
    val check_link_text: TextView get() = findViewById(R.id.check_link_text)
    val code_field: TextView get() = findViewById(R.id.code_field)
    val confirm_basic: View get() = findViewById(R.id.confirm_basic)
    val congrats_name: TextView get() = findViewById(R.id.congrats_name)
    val course_growth: TextView get() = findViewById(R.id.course_growth)
    val current_task_progress: ProgressBar get() = findViewById(R.id.current_task_progress)
    val dislike: View get() = findViewById(R.id.dislike)
    val dislike_image: ImageView get() = findViewById(R.id.dislike_image)
    val eight_RL: View get() = findViewById(R.id.eight_RL)
    val eight_card: View get() = findViewById(R.id.eight_card)
    val eight_select_image: View get() = findViewById(R.id.eight_select_image)
    val eight_text: TextView get() = findViewById(R.id.eight_text)
    val feedback_rating: View get() = findViewById(R.id.feedback_rating)
    val fill_form: androidx.cardview.widget.CardView get() = findViewById(R.id.fill_form)
    val fill_form_text: TextView get() = findViewById(R.id.fill_form_text)
    val finish_last: androidx.cardview.widget.CardView get() = findViewById(R.id.finish_last)
    val first_like: TextView get() = findViewById(R.id.first_like)
    val five_RL: View get() = findViewById(R.id.five_RL)
    val five_card: View get() = findViewById(R.id.five_card)
    val five_select_image: View get() = findViewById(R.id.five_select_image)
    val five_text: TextView get() = findViewById(R.id.five_text)
    val four_RL: View get() = findViewById(R.id.four_RL)
    val four_card: View get() = findViewById(R.id.four_card)
    val four_select_image: View get() = findViewById(R.id.four_select_image)
    val four_text: TextView get() = findViewById(R.id.four_text)
    val image_scroll: ScrollView get() = findViewById(R.id.image_scroll)
    val layoutTaskHeader: View get() = findViewById(R.id.layoutTaskHeader)
    val learn_complete_bottom: View get() = findViewById(R.id.learn_complete_bottom)
    val learn_navigation_basic: RelativeLayout get() = findViewById(R.id.learn_navigation_basic)
    val learn_navigation_input: View get() = findViewById(R.id.learn_navigation_input)
    val learn_navigation_payment_redirect: View get() = findViewById(R.id.learn_navigation_payment_redirect)
    val like: View get() = findViewById(R.id.like)
    val like_image: ImageView get() = findViewById(R.id.like_image)
    val neutral_emoji: View get() = findViewById(R.id.neutral_emoji)
    val neutral_emoji_outlier: com.facebook.drawee.view.SimpleDraweeView get() = findViewById(R.id.neutral_emoji_outlier)
    val nextInput: ImageView get() = findViewById(R.id.nextInput)
    val next_basic: ImageView get() = findViewById(R.id.next_basic)
    val next_step: View get() = findViewById(R.id.next_step)
    val nine_RL: View get() = findViewById(R.id.nine_RL)
    val nine_card: View get() = findViewById(R.id.nine_card)
    val nine_select_image: View get() = findViewById(R.id.nine_select_image)
    val nine_text: TextView get() = findViewById(R.id.nine_text)
    val not_useful_emoji: View get() = findViewById(R.id.not_useful_emoji)
    val not_useful_emoji_outline: com.facebook.drawee.view.SimpleDraweeView get() = findViewById(R.id.not_useful_emoji_outline)
    val nps_feedback: View get() = findViewById(R.id.nps_feedback)
    val nps_subjective_layout: View get() = findViewById(R.id.nps_subjective_layout)
    val one_RL: View get() = findViewById(R.id.one_RL)
    val one_card: View get() = findViewById(R.id.one_card)
    val one_select_image: View get() = findViewById(R.id.one_select_image)
    val one_text: TextView get() = findViewById(R.id.one_text)
    val pay_now: View get() = findViewById(R.id.pay_now)
    val pay_now_txt: TextView get() = findViewById(R.id.pay_now_txt)
    val playButtonImage: ImageView get() = findViewById(R.id.playButtonImage)
    val proceed_text: View get() = findViewById(R.id.proceed_text)
    val reaction1_tv: TextView get() = findViewById(R.id.reaction1_tv)
    val reaction2_tv: TextView get() = findViewById(R.id.reaction2_tv)
    val reaction3_tv: TextView get() = findViewById(R.id.reaction3_tv)
    val reaction4_tv: TextView get() = findViewById(R.id.reaction4_tv)
    val reaction5_tv: TextView get() = findViewById(R.id.reaction5_tv)
    val scroll: View get() = findViewById(R.id.scroll)
    val select_rating_text: View get() = findViewById(R.id.select_rating_text)
    val seven_RL: View get() = findViewById(R.id.seven_RL)
    val seven_card: View get() = findViewById(R.id.seven_card)
    val seven_select_image: View get() = findViewById(R.id.seven_select_image)
    val seven_text: TextView get() = findViewById(R.id.seven_text)
    val share_achieve: ImageView get() = findViewById(R.id.share_achieve)
    val six_RL: View get() = findViewById(R.id.six_RL)
    val six_card: View get() = findViewById(R.id.six_card)
    val six_select_image: View get() = findViewById(R.id.six_select_image)
    val six_text: TextView get() = findViewById(R.id.six_text)
    val somewhat_useful_emoji: View get() = findViewById(R.id.somewhat_useful_emoji)
    val somewhat_useful_emoji_outlier: com.facebook.drawee.view.SimpleDraweeView get() = findViewById(R.id.somewhat_useful_emoji_outlier)
    val success: RelativeLayout get() = findViewById(R.id.success)
    /**
     * Fresco view that shows the slide; showWarning sets its controller, and onCreate adds a
     * pre-draw listener to it.
     */
    val taskSlide: com.facebook.drawee.view.SimpleDraweeView get() = findViewById(R.id.taskSlide)
    val ten_RL: View get() = findViewById(R.id.ten_RL)
    val ten_card: View get() = findViewById(R.id.ten_card)
    val ten_select_image: View get() = findViewById(R.id.ten_select_image)
    val ten_text: TextView get() = findViewById(R.id.ten_text)
    val three_RL: View get() = findViewById(R.id.three_RL)
    val three_card: View get() = findViewById(R.id.three_card)
    val three_select_image: View get() = findViewById(R.id.three_select_image)
    val three_text: TextView get() = findViewById(R.id.three_text)
    val two_RL: View get() = findViewById(R.id.two_RL)
    val two_card: View get() = findViewById(R.id.two_card)
    val two_select_image: View get() = findViewById(R.id.two_select_image)
    val two_text: TextView get() = findViewById(R.id.two_text)
    val useful_emoji: View get() = findViewById(R.id.useful_emoji)
    val useful_emoji_outlier: com.facebook.drawee.view.SimpleDraweeView get() = findViewById(R.id.useful_emoji_outlier)
    val very_useful_emoji: View get() = findViewById(R.id.very_useful_emoji)
    val very_useful_emoji_outlier: com.facebook.drawee.view.SimpleDraweeView get() = findViewById(R.id.very_useful_emoji_outlier)
    val watch_video: View get() = findViewById(R.id.watch_video)
    val whatsapp: View get() = findViewById(R.id.whatsapp)
    val youtube_player_background: LinearLayout get() = findViewById(R.id.youtube_player_background)
    val zero_RL: View get() = findViewById(R.id.zero_RL)
    val zero_card: View get() = findViewById(R.id.zero_card)
    val zero_select_image: View get() = findViewById(R.id.zero_select_image)
    val zero_text: TextView get() = findViewById(R.id.zero_text)
    /**
     * Delegates straight to findViewById and stores nothing.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)
    /**
     * Resolved lazily on first access, so the view model is created when some method first touches
     * it rather than at construction.
     */
    val viewModel: TaskViewModel by inject { parametersOf(this) }
    /**
     * Lazily injected preferences wrapper. It supplies the stored user and the unit reactions and
     * NPS ratings, which are keyed by courseId and, for reactions, by step.
     */
    val prefsUtil: AppPreferences by inject()
    @JvmField
    var isPaidUser = false


    @JvmField
    var pendingState: YouTubePlayer? = null
    @JvmField
    var playbackPosition = 0
    /**
     * Created by showBanner and released by showCompletionPrompt and onDestroy. It stays null for
     * tasks that never call showBanner, and then both releases are skipped.
     */
    var youTubePlayerView: YouTubePlayerView? = null
    /**
     * Built anew each time setButtonsEnabled takes the attendance branch. Reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var attendancePopupDialog: Dialog
    @JvmField
    var isAttendanceWarningShown = false

    @JvmField
    var moduleSession: ModuleSession? = null

    @JvmField
    var isVideoEnded = false
    var taskHeaderHelper: TaskHeader? = null
    /**
     * Obtained in onCreate. handleTaskAction vibrates through it, so that method depends on
     * onCreate having run.
     */
    lateinit var vibrator: Vibrator
    @JvmField
    var isFeedbackEnabled = false
    @JvmField
    var isRevision = false
    /**
     * Seconds, not milliseconds. When the "interviewTime" extra is missing, onCreate uses the
     * current time divided by 1000, so a clock of 1234567 ms gives 1234.
     */
    var interviewTime = 0L
    /**
     * Loaded in onCreate from the same animation resource as dislikeAnimation.
     */
    lateinit var likeAnimation: android.view.animation.Animation;
    @JvmField
    var dislikeAnimation: Animation? = null
    @JvmField
    var isFirstLikeDismissed = false

    @JvmField
    var savedReaction: UsefulnessLevel? = null
    /**
     * The view last revealed by selectRatingView. showHint hides it again, and selectRatingView
     * hides it when a different view is picked.
     */
    var selectedRatingView: View? = null
    @JvmField
    var npsRating: NpsRating? = null

    @JvmField
    var currentStep: String = ""
    @JvmField
    var currentType: String = ""
    @JvmField
    var currentVideoType: String = ""

    /**
     * Filled in onCreate with the step, course and task extras.
     */
    val analyticsParams = HashMap<String, Any?>()
    @JvmField
    val slideKey = "app_update_slide"
    @JvmField
    var taskId = "-1"
    @JvmField
    var thumbnailBitmap: Bitmap? = null

    /**
     * When false and courseId equals "track" in any letter case, a submitted NPS rating sends the
     * user to CertificateActivity instead of the completion card.
     */
    var isTrackAllowed = true
    /**
     * The stored user's name, or empty when no user is stored. showFeedbackResult places it at the
     * start of the achievement text.
     */
    var userName = ""
    @JvmField
    var courseId = ""
    var userId = ""
    /**
     * Set by setLoading. It decides whether resetTimer, hideBanner, showSubmitPrompt and the "one"
     * branch of showDialog reveal the like and dislike buttons.
     */
    var isLikeEnabled = true

    @JvmField
    var videoLink = ""

    @JvmField
    var stopwatch: Stopwatch = Stopwatch.createStarted()


    /**
     * Called when the user tries to move on before the video allows it. In an attendance-type
     * module session it opens a full-screen popup; otherwise it shows a toast.
     */
    override fun setButtonsEnabled(
        backEnabled: Boolean,
        proceedEnabled: Boolean
    ) {
        // The comparison with true sends a null moduleSession, or one whose module_type_session is
        // false, to the toast branch.
        if (moduleSession?.module_type_session == true) {
            // The same map, carrying the activity name, goes to the dismiss listener, both button
            // listeners and the show event.
            val properties = HashMap<String, Any>()
            properties["ACTIVITY"] = TaskActivity::class.java.simpleName

            // A new Dialog is built on every call. MATCH_PARENT on both axes with a transparent
            // background and bottom gravity makes the popup span the screen while its content sits
            // at the bottom.
            attendancePopupDialog =
                Dialog(this, R.style.MaterialDialogPopup).apply {
                    window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    window?.setBackgroundDrawableResource(R.color.transparent)

                    // setContentView must come before the findViewById calls below. Those return
                    // null for ids missing from this layout, hence the nullable types and the safe
                    // calls on the buttons.
                    setContentView(R.layout.attendance_not_marked_popup)
                    window?.setGravity(Gravity.BOTTOM)
                }
            val watch_now_btn: LinearLayout? =
                attendancePopupDialog.findViewById(R.id.watch_now_btn)
            val close_btn: LinearLayout? =
                attendancePopupDialog.findViewById(R.id.close_btn)
            attendancePopupDialog.setOnDismissListener(
                AttendancePopupDismissListener(this, properties)
            )
            watch_now_btn?.setOnClickListener(
                TaskAttendanceWarningListener(this, properties)
            )
            // Only the close button receives backEnabled and proceedEnabled; nothing else in this
            // method reads them.
            close_btn?.setOnClickListener(
                AttendanceWarningCloseListener(
                    this,
                    properties,
                    backEnabled,
                    proceedEnabled
                )
            )

            // The show event is tracked before show() is called, so it is recorded even if the
            // dialog is dismissed at once.
            DeeplinkNudgeManager.trackEvent(
                this,
                "VIDEO_ATTENDANCE_WARNING_POPUP_SHOW",
                properties
            )
            attendancePopupDialog.show()
        } else {
            Toast.makeText(
                this@TaskActivity,
                "Play and watch full video to unlock next task.",
                Toast.LENGTH_LONG
            ).show()
        }


    }

    /**
     * The close card gets its listener only when taskHeaderHelper exists, which onCreate sets up
     * before any view model callback can arrive.
     */
    override fun showTitle(link: String) {

        taskHeaderHelper?.let {
            findViewById<CardView>(R.id.close_card).setOnClickListener(
                CloseActivityClickListener(
                    it
                )
            )
        }

    }

    override fun showSubtitle(name: String) {
        congrats_name.text = name
    }


    /**
     * ProgressBar clamps the value to its range, so an index above the bar's max shows as full.
     */
    override fun setProgress3(index: Int) {
        current_task_progress.progress = index
    }

    override fun showModuleSession(module_attendance: ModuleSession) {
        moduleSession = module_attendance
    }

    /**
     * Loads the image at url into taskSlide through Fresco. Uri.parse does not validate the
     * string, so a bad url surfaces only as a failure reported to SlideControllerListener.
     */
    override fun showWarning(url: String) {
        val controllerListener = SlideControllerListener(this)
        val uri = Uri.parse(url)
        // Progressive rendering lets progressive JPEGs appear scan by scan while they download.
        val request =
            ImageRequestBuilder.newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(true)
                .build()
        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(taskSlide.controller)
            .setControllerListener(controllerListener)
            .build()
        taskSlide.controller = controller
    }

    /**
     * A cache expiration of 0 seconds asks Remote Config to fetch from the server instead of
     * serving cached values, subject to the SDK's own throttling.
     */
    override fun dismissDialog() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The activity-scoped overload unregisters the listener when the activity stops, so a late
        // result does not reach a stopped screen.
        remoteConfig.fetch(0L).addOnCompleteListener(this, RemoteConfigCompleteListener(remoteConfig, this))
    }


    /**
     * Every call adds one more scroll listener to image_scroll, and none is removed here. The
     * argument is not read.
     */
    override fun showSnackbar(type: String) {
        image_scroll.viewTreeObserver
            .addOnScrollChangedListener(ImageScrollListener(this))
    }

    /**
     * Shows like and dislike when they are enabled, and hides the scroll prompt.
     */
    override fun resetTimer() {
        if (isLikeEnabled) {
            like.visibility = View.VISIBLE
            dislike.visibility = View.VISIBLE
        }
        scroll.visibility = View.GONE
    }

    /**
     * Swaps the scroll prompt for the input navigation bar.
     */
    override fun pauseTimer() {
        scroll.visibility = View.GONE
        learn_navigation_input.visibility = View.VISIBLE
    }

    /**
     * Hides the form card and its spacer; showRetry shows the same two views again.
     */
    override fun resumeTimer() {
        fill_form.visibility = View.GONE
        center_weight.visibility = View.GONE
    }

    /**
     * Disables the confirm button; showFinishedAssessment enables it again.
     */
    override fun clearTimer() {
        confirm_basic.isClickable = false
    }

    /**
     * Scrolls the slide back to its top.
     */
    override fun hideTimer() {
        image_scroll.fullScroll(ScrollView.FOCUS_UP)
    }


    /**
     * Undoes selectRatingView: the selection prompt returns, and the highlighted view and the
     * proceed text are hidden.
     */
    override fun showHint() {
        select_rating_text.visibility = View.VISIBLE
        selectedRatingView?.visibility = View.GONE
        proceed_text.visibility = View.GONE
    }

    override fun showRetry() {
        fill_form.visibility = View.VISIBLE
        center_weight.visibility = View.VISIBLE
    }

    /**
     * Shows like and dislike when they are enabled, and hides the check link card.
     */
    override fun hideBanner() {
        if (isLikeEnabled) {
            like.visibility = View.VISIBLE
            dislike.visibility = View.VISIBLE
        }
        check_link.visibility = View.GONE
    }

    /**
     * Replaces the scroll prompt with the check link card and its skip button, which
     * showAchievement wires.
     */
    override fun showLockedState() {
        scroll.visibility = View.GONE
        check_link.visibility = View.VISIBLE
        check_link_skip_lt.visibility = View.VISIBLE
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the task's back stack, so the chat screen becomes
     * the only activity and finish() closes this one.
     */
    override fun showLink(username: String) {
        val intent = Intent(this, OnboardingChatActivity::class.java)
        intent.putExtra("username", username)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * Releases the player and stops timing. The stopwatch is stopped only when a player exists, so
     * on tasks without a video it keeps running until onBackPressed.
     */
    override fun showCompletionPrompt() {
        youTubePlayerView?.let {
            it.release()
            if (stopwatch.isRunning) {
                stopwatch.stop()
            }
        }

    }

    /**
     * The whole body depends on isLikeEnabled. When it is false, the navigation stays as it is and
     * no toast appears.
     */
    override fun showSubmitPrompt() {
        if (isLikeEnabled) {
            like.visibility = View.VISIBLE
            dislike.visibility = View.VISIBLE
            learn_navigation_basic.visibility = View.VISIBLE
            learn_navigation_input.visibility = View.GONE
            showOfflineNotice()
        }
    }

    override fun showFinishedAssessment() {
        confirm_basic.isClickable = true
    }

    /**
     * Uses the same fade transition as startIntentAndFinish but keeps this activity in the back
     * stack.
     */
    override fun startIntent(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun startIntentAndFinish(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    override fun clearAnswers() {
    }

    /**
     * Resets both reaction icons to their inactive images.
     */
    override fun showEmpty() {
        like_image.setImageResource(R.drawable.ic_like_inactive)
        dislike_image.setImageResource(R.drawable.ic_dislike_inactive)
    }

    /**
     * Central screen switch for a task of the given type. step keys the saved reactions in prefs
     * and picks the medal in showFeedbackResult.
     */
    override fun showDialog(type: String, step: String) {
        // The refresh is requested before any view changes, and only when feedback is enabled.
        if (isFeedbackEnabled) {
            viewModel.refreshFeedback()
        }
        // Every section is hidden first, so each branch below lists only what it shows. A type the
        // when does not match leaves every section listed here hidden.
        learn_navigation_basic.visibility = View.GONE
        check_courses.visibility = View.GONE
        apply_Jobs.visibility = View.GONE
        learn_navigation_input.visibility = View.GONE
        learn_navigation_payment_redirect.visibility = View.GONE
        learn_complete_bottom.visibility = View.GONE
        watch_video.visibility = View.GONE
        image_scroll.visibility = View.GONE
        like.visibility = View.GONE
        dislike.visibility = View.GONE
        button_share.visibility = View.GONE
        success.visibility = View.GONE
        scroll.visibility = View.GONE
        feedback_rating.visibility = View.GONE
        next_step.visibility = View.GONE
        check_link.visibility = View.GONE
        proceed_text.visibility = View.GONE
        learn_complete_bottom.visibility = View.GONE
        youtube_player_background.visibility = View.GONE
        playButtonImage.visibility = View.GONE

        nps_feedback.visibility = View.GONE
        nps_subjective_layout.visibility = View.GONE
        check_link_skip_lt.visibility = View.GONE

        // The confirm button's listener is replaced on every call, whatever the type.
        confirm_basic.setOnClickListener(
            TaskRefreshListener(
                this
            )
        )

        // Same preference check as in onCreate, repeated because the hint belongs to type "one"
        // screens.
        if (type == "one") {
            if (prefsUtil.prefs.getBoolean("is_task_like_Clicked", false)) {
                first_like.visibility = View.GONE
                isFirstLikeDismissed = true
            }
        }

        // Cleared here so that only the "video" branch leaves a value behind.
        currentVideoType = ""
        when (type) {

            "two" -> {
                code_field.setText("")
                image_scroll.visibility = View.VISIBLE
                learn_navigation_input.visibility = View.VISIBLE
            }

            "three" -> {
                savedReaction = prefsUtil.getUnitFeedback(courseId, step)
                val latestReaction = prefsUtil.getSelectedUnitFeedback(courseId, step)
                // No submitted reaction for this course and step, so the rating card is shown.
                if (savedReaction == null) {
                    learn_navigation_basic.visibility = View.VISIBLE
                    feedback_rating.visibility = View.VISIBLE
                    setupEmojiListeners()
                    updateProgress()
                    // updateProgress first sets the next icons inactive, and showReactionOutline
                    // then sets them active when a selection exists. Example: nothing submitted
                    // and the stored selection is USEFUL, so the card shows with reaction4_tv and
                    // the useful outline visible, the next icons are active and savedReaction
                    // becomes USEFUL.
                    latestReaction?.let {
                        savedReaction = it
                        showReactionOutline(it)
                    }
                } else {
                    showTaskCompletion()
                }
                // Assigned after the branch above, so showTaskCompletion still sees the previous
                // currentStep value.
                currentStep = step
                currentType = type
            }

            "four" -> {
                // Feedback disabled shows the scroll prompt; feedback enabled shows the check link
                // card instead.
                if (!isFeedbackEnabled) {
                    scroll.visibility = View.VISIBLE
                } else {
                    check_link.visibility = View.VISIBLE
                }
                image_scroll.visibility = View.VISIBLE
                learn_navigation_basic.visibility = View.VISIBLE
            }

            "video" -> {
                // Only the type is recorded; the player itself is set up by showBanner.
                currentVideoType = type
            }

            "audio" -> {
            }

            "five" -> {
                // Unlike "three", the navigation is shown in both branches, and a submitted
                // reaction leads to the achievement card for this step rather than to the NPS
                // flow.
                learn_navigation_basic.visibility = View.VISIBLE

                savedReaction = prefsUtil.getUnitFeedback(courseId, step)
                val latestReaction = prefsUtil.getSelectedUnitFeedback(courseId, step)
                if (savedReaction == null) {
                    feedback_rating.visibility = View.VISIBLE
                    setupEmojiListeners()
                    updateProgress()
                    latestReaction?.let {
                        savedReaction = it
                        showReactionOutline(it)
                    }
                } else {
                    showFeedbackResult(step)
                }
                currentStep = step
                currentType = type
            }

            "one" -> {
                // Like and dislike appear only when feedback is enabled and isLikeEnabled is true;
                // with feedback disabled, the scroll prompt appears instead.
                if (!isFeedbackEnabled) {
                    scroll.visibility = View.VISIBLE
                } else if (isLikeEnabled) {
                    like.visibility = View.VISIBLE
                    dislike.visibility = View.VISIBLE
                }
                image_scroll.visibility = View.VISIBLE
                learn_navigation_basic.visibility = View.VISIBLE
            }

            "apply_job" -> {
                image_scroll.visibility = View.VISIBLE
                learn_navigation_basic.visibility = View.VISIBLE
                apply_Jobs.visibility = LinearLayout.VISIBLE
                // The task counts as completed as soon as this screen is shown, before any click.
                viewModel.setTaskCompleted(true)
            }

            "check_courses" -> {
                image_scroll.visibility = View.VISIBLE
                learn_navigation_basic.visibility = View.VISIBLE
                check_courses.visibility = LinearLayout.VISIBLE
                // Marked completed on display, as in the "apply_job" branch.
                viewModel.setTaskCompleted(true)
            }

            "payment" -> {
                image_scroll.visibility = View.VISIBLE
                // Only the payment navigation bar is shown; its back button is wired in onCreate.
                learn_navigation_payment_redirect.visibility = View.VISIBLE
            }

            "assessment_complete" -> {
                // Same flow as "three": the rating card, or the NPS flow once a reaction is
                // submitted.
                savedReaction = prefsUtil.getUnitFeedback(courseId, step)
                val latestReaction = prefsUtil.getSelectedUnitFeedback(courseId, step)
                if (savedReaction == null) {
                    learn_navigation_basic.visibility = View.VISIBLE
                    feedback_rating.visibility = View.VISIBLE
                    setupEmojiListeners()
                    updateProgress()
                    latestReaction?.let {
                        savedReaction = it
                        showReactionOutline(it)
                    }
                } else {
                    showTaskCompletion()
                }
                currentStep = step
                currentType = type
            }

        }
    }

    /**
     * next_basic and nextInput keep these listeners for the life of the activity, since nothing
     * shown here replaces them.
     */
    fun setupNavigationButtons() {
        next_basic.setOnClickListener(
            RatingSubmitClick(
                this
            )
        )
        nextInput.setOnClickListener(TaskVibrateRatingListener(this))
    }

    // The back button of the basic navigation: the previous task.
    fun handleTaskAction() {
        viewModel.closeFeedback()
        // Vibrates for 30 milliseconds after asking the view model to close the feedback.
        vibrator.vibrate(30)
    }

    // The unit rating and NPS cards.
    fun hideFeedbackViews() {
        feedback_rating.visibility = View.GONE
        nps_feedback.visibility = View.GONE
    }

    fun handleAppUpdateSlide(slide: String) {
        // An empty slide string leaves the current image in place.
        if (slide.isNotEmpty()) showWarning(slide)
    }

    // Back from a payment link, the paid-journey check runs again on resume.
    fun onPaymentLinkOpened() {
        // The flag stays true afterwards; only setResumeEnabled can set it back.
        isPaidUser = true
    }

    fun onPlayClicked() {
        // While the view model reports the video as locked, the toast is the only effect.
        if (viewModel.isVideoLocked()) {
            Toast.makeText(this, "Watch full video to unlock next video.", Toast.LENGTH_SHORT).show()
        } else {
            viewModel.setVideoPaused(false)
            viewModel.setPlayClicked(true)
            // isShown is true only when the button and all its ancestors are visible, so the hide
            // is skipped when the player area is already hidden.
            if (playButtonImage.isShown) {
                playButtonImage.visibility = View.GONE
            }
        }
    }

    /**
     * Called each time the rating card is shown. setOnClickListener replaces any earlier listener,
     * so repeated calls do not stack.
     */
    fun setupEmojiListeners() {
        not_useful_emoji.setOnClickListener(ReactionNotUsefulClickListener(this))
        somewhat_useful_emoji.setOnClickListener(TaskRatingSomewhatUsefulListener(this))
        neutral_emoji.setOnClickListener(ReactionNeutralClickListener(this))
        useful_emoji.setOnClickListener(TaskRatingUsefulListener(this))
        very_useful_emoji.setOnClickListener(ReactionVeryUsefulClickListener(this))
    }

    // Returns every NPS option (0-10) to its unselected look.
    fun resetEmojiStates() {
        // These colours are the unselected counterparts of those that the showOption methods
        // apply.
        zero_text.setTextColor(Color.parseColor("#3dffffff"))
        zero_card.setBackgroundColor(Color.parseColor("#282435"))
        zero_select_image.visibility = View.GONE
        one_text.setTextColor(Color.parseColor("#3dffffff"))
        one_card.setBackgroundColor(Color.parseColor("#282435"))
        one_select_image.visibility = View.GONE
        two_text.setTextColor(Color.parseColor("#3dffffff"))
        two_card.setBackgroundColor(Color.parseColor("#282435"))
        two_select_image.visibility = View.GONE
        three_text.setTextColor(Color.parseColor("#3dffffff"))
        three_card.setBackgroundColor(Color.parseColor("#282435"))
        three_select_image.visibility = View.GONE
        four_text.setTextColor(Color.parseColor("#3dffffff"))
        four_card.setBackgroundColor(Color.parseColor("#282435"))
        four_select_image.visibility = View.GONE
        five_text.setTextColor(Color.parseColor("#3dffffff"))
        five_card.setBackgroundColor(Color.parseColor("#282435"))
        five_select_image.visibility = View.GONE
        six_text.setTextColor(Color.parseColor("#3dffffff"))
        six_card.setBackgroundColor(Color.parseColor("#282435"))
        six_select_image.visibility = View.GONE
        seven_text.setTextColor(Color.parseColor("#3dffffff"))
        seven_card.setBackgroundColor(Color.parseColor("#282435"))
        seven_select_image.visibility = View.GONE
        eight_text.setTextColor(Color.parseColor("#3dffffff"))
        eight_card.setBackgroundColor(Color.parseColor("#282435"))
        eight_select_image.visibility = View.GONE
        nine_text.setTextColor(Color.parseColor("#3dffffff"))
        nine_card.setBackgroundColor(Color.parseColor("#282435"))
        nine_select_image.visibility = View.GONE
        ten_text.setTextColor(Color.parseColor("#3dffffff"))
        ten_card.setBackgroundColor(Color.parseColor("#282435"))
        ten_select_image.visibility = View.GONE
    }

    /**
     * Hides every reaction label and outline; showReactionOutline reveals one of them again.
     */
    fun hideReactionLabels() {
        reaction1_tv.visibility = View.GONE
        reaction2_tv.visibility = View.GONE
        reaction3_tv.visibility = View.GONE
        reaction4_tv.visibility = View.GONE
        reaction5_tv.visibility = View.GONE
        not_useful_emoji_outline.visibility = View.GONE
        somewhat_useful_emoji_outlier.visibility = View.GONE
        neutral_emoji_outlier.visibility = View.GONE
        useful_emoji_outlier.visibility = View.GONE
        very_useful_emoji_outlier.visibility = View.GONE

    }

    /**
     * Each if tests one enum value, so a level shows exactly one label and outline. Earlier
     * outlines are not hidden here; hideReactionLabels does that.
     */
    fun showReactionOutline(level: UsefulnessLevel) {
        if (level == UsefulnessLevel.NOT_USEFUL) {
            reaction1_tv.visibility = View.VISIBLE
            not_useful_emoji_outline.visibility = View.VISIBLE
            proceed_text.visibility = View.VISIBLE
            setNextIconActive()
        }
        if (level == UsefulnessLevel.SOMEWHAT_USEFUL) {
            reaction2_tv.visibility = View.VISIBLE
            somewhat_useful_emoji_outlier.visibility = View.VISIBLE
            proceed_text.visibility = View.VISIBLE
            setNextIconActive()
        }
        if (level == UsefulnessLevel.NEUTRAL) {
            reaction3_tv.visibility = View.VISIBLE
            neutral_emoji_outlier.visibility = View.VISIBLE
            proceed_text.visibility = View.VISIBLE
            setNextIconActive()
        }
        if (level == UsefulnessLevel.USEFUL) {
            reaction4_tv.visibility = View.VISIBLE
            useful_emoji_outlier.visibility = View.VISIBLE
            proceed_text.visibility = View.VISIBLE
            setNextIconActive()
        }
        if (level == UsefulnessLevel.VERY_USEFUL) {
            reaction5_tv.visibility = View.VISIBLE
            very_useful_emoji_outlier.visibility = View.VISIBLE
            proceed_text.visibility = View.VISIBLE
            setNextIconActive()
        }
    }

    /**
     * Replaces the rating card with the achievement card. The medal, the card image and the text
     * depend on the step.
     */
    fun showFeedbackResult(currentStep: String) {
        feedback_rating.visibility = View.GONE

        next_step.visibility = View.VISIBLE
        success.visibility = View.VISIBLE
        proceed_text.visibility = View.GONE
        // Only "1" and "2" are matched, so any other step, including "3" or the default "-1", gets
        // the gold card.
        when (currentStep) {
            "1" -> {
                share_achieve.setImageResource(R.drawable.bronze_medal)
                cardSuccessImage.setImageResource(R.drawable.step1_achievement_card_img)
                achieved.text = "Bronze Level Achieved"
                // An empty userName makes the sentence start with " has taken".
                course_growth.text =
                    StringBuilder().append(userName)
                        .append(" has taken the first step towards a great career ")
                        .toString()

            }

            "2" -> {
                share_achieve.setImageResource(R.drawable.silver_medal)
                cardSuccessImage.setImageResource(R.drawable.step2_achievement_card_img)
                achieved.text = "Silver Level Achieved"
                course_growth.text = StringBuilder().append(userName)
                    .append(" has moved further towards a great career ")
                    .toString()

            }
            else -> {
                share_achieve.setImageResource(R.drawable.gold_medal)
                cardSuccessImage.setImageResource(R.drawable.step3_achievement_card_img)
                achieved.text = "Gold Level Achieved"
                course_growth.text = "You are now all set for a great career"
            }
        }
    }

    /**
     * The flag it sets only decides whether later calls reveal like and dislike; it does not
     * change the screen itself.
     */
    override fun setLoading(loadingPrompt: Boolean) {
        isLikeEnabled = loadingPrompt
    }

    /**
     * NPS stage for the course: the 0–10 scale until a rating is submitted, then either the
     * certificate screen or the completion card.
     */
    fun showTaskCompletion() {
        npsRating = prefsUtil.getNpsFeedback(courseId)
        // NPS option picked earlier but not yet submitted for this course
        val selectedNPSFeedback = prefsUtil.prefs.getString(
            courseId + "_SELECTED_NPS_FEEDBACK", null
        )?.let {
            Log.d("NPS", it)

            // The stored string must equal an NpsRating constant name exactly; any other value
            // makes valueOf throw IllegalArgumentException.
            NpsRating.valueOf(it)
        }
        // Nothing submitted for courseId, so the NPS card is shown with a listener on each of the
        // eleven options.
        if (npsRating == null) {
            learn_navigation_basic.visibility = View.VISIBLE
            nps_feedback.visibility = View.VISIBLE
            zero_RL.setOnClickListener(
                RatingResetClick(
                    this
                )
            )
            one_RL.setOnClickListener(TaskRatingOneListener(this))
            two_RL.setOnClickListener(RatingTwoClickListener(this))
            three_RL.setOnClickListener(RatingThreeClickListener(this))
            four_RL.setOnClickListener(RatingFourClickListener(this))
            five_RL.setOnClickListener(RatingFiveClickListener(this))
            six_RL.setOnClickListener(RatingSixClickListener(this))
            seven_RL.setOnClickListener(TaskRatingSevenListener(this))
            eight_RL.setOnClickListener(TaskRatingEightListener(this))
            nine_RL.setOnClickListener(RatingNineClickListener(this))
            ten_RL.setOnClickListener(TaskRatingTenListener(this))
            // Restores a pending selection. For example, a stored "SEVEN" sets npsRating to SEVEN
            // and calls showOptionSeven, which highlights option 7 and activates the next icons.
            if (selectedNPSFeedback != null) {
                npsRating = selectedNPSFeedback
                if (selectedNPSFeedback == NpsRating.ZERO) showOptionZero()
                if (selectedNPSFeedback == NpsRating.ONE) showOptionOne()
                if (selectedNPSFeedback == NpsRating.TWO) showOptionTwo()
                if (selectedNPSFeedback == NpsRating.THREE) showOptionThree()
                if (selectedNPSFeedback == NpsRating.FOUR) showOptionFour()
                if (selectedNPSFeedback == NpsRating.FIVE) showOptionFive()
                if (selectedNPSFeedback == NpsRating.SIX) showOptionSix()
                if (selectedNPSFeedback == NpsRating.SEVEN) showOptionSeven()
                if (selectedNPSFeedback == NpsRating.EIGHT) showOptionEight()
                if (selectedNPSFeedback == NpsRating.NINE) showOptionNine()
                if (selectedNPSFeedback == NpsRating.TEN) showOptionTen()
            }

        } else if (courseId.equals("track", true) && !isTrackAllowed) {

            val courseInitializationIntent = Intent(this, CertificateActivity::class.java)
            courseInitializationIntent.putExtra("course", courseId)
            courseInitializationIntent.putExtra("step", currentStep)
            // taskId "4" gives a task extra of "5", and the default "-1" gives "0". currentStep is
            // whatever the field holds at this point.
            courseInitializationIntent.putExtra("task", (taskId.toInt() + 1).toString())
            startActivity(courseInitializationIntent)

        } else {
            // Both the NPS card and the certificate redirect are skipped here, and the gold card
            // image is used.
            learn_complete_bottom.visibility = View.VISIBLE
            success.visibility = View.VISIBLE
            cardSuccessImage.setImageResource(R.drawable.step3_achievement_card_img)
        }
    }

    /**
     * Hides the NPS views and navigation, then shows the completion bar with the success card.
     */
    fun showNpsCompletion() {
        nps_subjective_layout.visibility = View.GONE

        learn_navigation_basic.visibility = View.GONE

        proceed_text.visibility = View.GONE

        nps_feedback.visibility = View.GONE
        learn_complete_bottom.visibility = View.VISIBLE
        success.visibility = View.VISIBLE

    }

    /**
     * Applies the selected look to option 0 only; the other options are left as they are, and
     * resetEmojiStates clears them.
     */
    fun showOptionZero() {
        zero_select_image.visibility = View.VISIBLE
        zero_text.setTextColor(Color.parseColor("#5c6fff"))
        zero_card.setBackgroundColor(Color.parseColor("#19f2f2f2"))
        proceed_text.visibility = View.VISIBLE
        setNextIconActive()
    }

    /**
     * Example: picking view B while A is selected hides A, shows B and stores B. Picking A again
     * keeps it visible because the hide step is skipped.
     */
    fun selectRatingView(view: View) {
        select_rating_text.visibility = View.GONE
        if (selectedRatingView != view) {
            selectedRatingView?.visibility = View.GONE
        }
        view.visibility = View.VISIBLE
        selectedRatingView = view
        setNextIconActive()
        proceed_text.visibility = View.VISIBLE
    }

    /**
     * showOptionOne through showOptionTen follow the pattern of showOptionZero, each for its own
     * option's text, card and tick.
     */
    fun showOptionOne() {
        one_select_image.visibility = View.VISIBLE
        one_text.setTextColor(Color.parseColor("#5c6fff"))
        one_card.setBackgroundColor(Color.parseColor("#19f2f2f2"))
        proceed_text.visibility = View.VISIBLE
        setNextIconActive()
    }

    fun showOptionTwo() {
        two_select_image.visibility = View.VISIBLE
        two_text.setTextColor(Color.parseColor("#5c6fff"))
        two_card.setBackgroundColor(Color.parseColor("#19f2f2f2"))
        proceed_text.visibility = View.VISIBLE
        setNextIconActive()
    }

    fun showOptionThree() {
        three_select_image.visibility = View.VISIBLE
        three_text.setTextColor(Color.parseColor("#5c6fff"))
        three_card.setBackgroundColor(Color.parseColor("#19f2f2f2"))
        proceed_text.visibility = View.VISIBLE
        setNextIconActive()
    }

    fun showOptionFour() {
        four_select_image.visibility = View.VISIBLE
        four_text.setTextColor(Color.parseColor("#5c6fff"))
        four_card.setBackgroundColor(Color.parseColor("#19f2f2f2"))
        proceed_text.visibility = View.VISIBLE
        setNextIconActive()
    }

    fun showOptionFive() {
        five_select_image.visibility = View.VISIBLE
        five_text.setTextColor(Color.parseColor("#5c6fff"))
        five_card.setBackgroundColor(Color.parseColor("#19f2f2f2"))
        proceed_text.visibility = View.VISIBLE
        setNextIconActive()
    }

    fun showOptionSix() {
        six_select_image.visibility = View.VISIBLE
        six_text.setTextColor(Color.parseColor("#5c6fff"))
        six_card.setBackgroundColor(Color.parseColor("#19f2f2f2"))
        proceed_text.visibility = View.VISIBLE
        setNextIconActive()
    }

    fun showOptionSeven() {  //7
        seven_select_image.visibility = View.VISIBLE
        seven_text.setTextColor(Color.parseColor("#5c6fff"))
        seven_card.setBackgroundColor(Color.parseColor("#19f2f2f2"))
        proceed_text.visibility = View.VISIBLE
        setNextIconActive()
    }

    fun showOptionEight() {
        eight_select_image.visibility = View.VISIBLE
        eight_text.setTextColor(Color.parseColor("#5c6fff"))
        eight_card.setBackgroundColor(Color.parseColor("#19f2f2f2"))
        proceed_text.visibility = View.VISIBLE
        setNextIconActive()
    }


    fun showOptionNine() {

        nine_select_image.visibility = View.VISIBLE
        nine_text.setTextColor(Color.parseColor("#5c6fff"))
        nine_card.setBackgroundColor(Color.parseColor("#19f2f2f2"))

        proceed_text.visibility = View.VISIBLE
        setNextIconActive()
    }

    fun showOptionTen() {
        ten_select_image.visibility = View.VISIBLE
        ten_text.setTextColor(Color.parseColor("#5c6fff"))
        ten_card.setBackgroundColor(Color.parseColor("#19f2f2f2"))

        proceed_text.visibility = View.VISIBLE
        setNextIconActive()
    }

    /**
     * Gives both next buttons the active icon; updateProgress gives them the inactive one.
     */
    override fun setNextIconActive() {
        next_basic.setImageResource(R.drawable.ic_next_task_n)
        nextInput.setImageResource(R.drawable.ic_next_task_n)
    }

    override fun updateProgress() {
        next_basic.setImageResource(R.drawable.ic_next_button_in)
        nextInput.setImageResource(R.drawable.ic_next_button_in)
    }

    /**
     * Returns whatever the code field holds, which is "" right after showDialog("two", …).
     */
    override fun getAssessmentId(): String {
        return code_field.text.toString()
    }


    override fun setResumeEnabled(isPaidUser: Boolean) {
        this.isPaidUser = isPaidUser
    }


    /**
     * Attaches the skip handler to the button that showLockedState reveals.
     */
    override fun showAchievement() {
        check_link_skip_lt.setOnClickListener(
            CheckLinkSkipClick(
                this
            )
        )
    }
    /**
     * Blank or null text keeps the label's current text. The submit listener is attached either
     * way.
     */
    override fun showMessageText(text: String?) {
        if (!text.isNullOrBlank()) {
            check_link_text.text = text
        }
        check_link.setOnClickListener(TaskSubmitListener(this))
    }
    /**
     * opinion and offline are shown through toString, so a null argument displays the text "null".
     * paymentLink and chatLink are passed to their listeners as they are, null included.
     */
    override fun showDetails(
        opinion: String?,
        paymentLink: String?,
        offline: String?,
        chatLink: String?
    ) {
        pay_now_txt.text = opinion.toString()
        chat_with_us_text.text = offline.toString()
        pay_now.setOnClickListener(TaskPaymentLinkListener(paymentLink, this))
        chat_with_us.setOnClickListener(ChatWithUsClickListener(chatLink, this))
    }
    override fun showNotice(course: String) {
        // Looked up by id on each call, like the view properties.
        findViewById<TextView>(R.id.course_name).text = course
    }
    /**
     * Inflates the custom toast layout and shows it as a short toast. showSubmitPrompt calls it.
     */
    override fun showOfflineNotice() {
        val layout = layoutInflater.inflate(
            R.layout.toast_layout,
            findViewById(R.id.toast_layout_root)
        )
        Toast(applicationContext).apply {
            duration = Toast.LENGTH_SHORT
            view = layout
            show()
        }
    }
    override fun saveAnswer(
        link: String,
        actionText: String?
    ) {
        // A blank or null actionText keeps the form button's current label.
        if (!actionText.isNullOrBlank()) {
            fill_form_text.text = actionText
        }
        // Finds the same view as the fill_form property and attaches the listener that opens link.
        findViewById<CardView>(R.id.fill_form).setOnClickListener(
            TaskOpenLinkListener(
                this,
                link
            )
        )
    }


    /**
     * Exit is blocked while the user has a course, the warning has not been shown, and the module
     * session is of attendance type but not completed.
     */
    public override fun onBackPressed() {
        if (stopwatch.isRunning) {
            stopwatch.stop()
        }

        val userInfo = prefsUtil.getUser()
        val hasCourse = !TextUtils.isEmpty(userInfo?.course)

        // Example: a course is set, isAttendanceWarningShown is false, and moduleSession has
        // module_type_session true and session_completed false, so the popup opens and the user
        // stays. If any one of these differs, the user leaves for the course list.
        if (hasCourse && !isAttendanceWarningShown) {
            moduleSession?.let {
                if (it.module_type_session) {
                    if (!it.session_completed) {
                        // Opens the attendance popup with back allowed and proceed not allowed;
                        // returning here keeps the user on this screen.
                        setButtonsEnabled(true, false)
                        return
                    }
                }
            }
        }

        // super.onBackPressed is not called and this activity is not finished here, so it stays
        // below CoursesActivity in the back stack.
        viewModel.onExit()
        val courseInitializationIntent = Intent(this, CoursesActivity::class.java)
        startActivity(courseInitializationIntent)
    }


    override fun onCreate(taskNavigationDestination: Bundle?) {
        super.onCreate(taskNavigationDestination)


        val intent = intent
        val bundle = intent.extras

        var isScreenShot = false
        // FLAG_SECURE stops screenshots and hides the window content in the recent-apps preview
        // and on non-secure displays.
        if (bundle?.getString("screenshot") == "true") {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
            isScreenShot = true
        }

        prefsUtil.getUser()

        val finalIsScreenShot = isScreenShot

        // The style is applied before setContentView so that the inflated layout picks up its
        // attributes.
        theme.applyStyle(R.style.TaskActivityTheme, true)

        setContentView(R.layout.activity_task2)

        ProgressDialog(this)
        var step = "-1"
        // Without extras, step and taskId stay "-1", courseId stays "", isRevision is false and
        // interviewTime is the current time.
        bundle?.let {
            step = it.getString("step", "-1")
            taskId = it.getString("task", "-1")
            courseId = it.getString("course", "")
            analyticsParams["step"] = step
            analyticsParams["course"] = courseId
            analyticsParams["task"] = taskId
            isRevision = it.getBoolean("isRevision", false)
            interviewTime =
                it.getLong("interviewTime", System.currentTimeMillis() / 1000)
            it.getBoolean("refreshRecommendation", false)

        }
        val userInfo = prefsUtil.getUser()
        userName = userInfo?.name ?: ""

        // The header is created here with the revision flag and interview time read above, so
        // every header call must come after this point.
        taskHeaderHelper = TaskHeader(this, layoutTaskHeader, isRevision, interviewTime)

        taskHeaderHelper?.initialise()

        // One-time flag: once seen as true, it is stored as false.
        if (prefsUtil.prefs.getBoolean("task_first_open", false)) {
            prefsUtil.putValue(
                prefsUtil.prefs, "task_first_open",
                false
            )

        }

        // Both animations come from the same resource but are separate objects, so they can run
        // independently.
        likeAnimation =
            android.view.animation.AnimationUtils.loadAnimation(this, R.anim.like_button)
        dislikeAnimation = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.like_button)
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // The next buttons get their listeners before the back, like and share buttons below.
        setupNavigationButtons()

        findViewById<ImageView>(R.id.back_basic).setOnClickListener(
            TaskActionClickListener(this)
        )
        backInput.setOnClickListener(VibrateFeedbackClickListener(this))
        back_last.setOnClickListener(TaskResetVibrateListener(this))
        back_button_payment.setOnClickListener(PaymentBackClickListener(this))
        like.setOnClickListener(TaskLikeListener(this))
        dislike.setOnClickListener(DislikeClickListener(this))
        next_step.setOnClickListener(TaskCompleteSessionListener(this))
        apply_Jobs.setOnClickListener(OpenJobNavigationClickListener(this))
        check_courses.setOnClickListener(OpenCoursesClick(this))
        button_share.setOnClickListener(TaskShareAchievementListener(this))

        if (isRevision) {
            val properties = HashMap<String, Any>()
            // userId is not assigned anywhere in this class, so the event carries its initial
            // empty value.
            properties["USERID"] = userId.toString()
            DeeplinkNudgeManager.trackEvent(this, "REVISION_MODULE_OPENED", properties)
        }
        // The basic navigation is visible from the start, before the view model calls showDialog.
        learn_navigation_basic.visibility = View.VISIBLE

        // Runs once, on the first pre-draw of the slide scroller: it removes itself and hands the
        // step and screenshot flag to a pre-draw listener on the slide. Returning true lets that
        // frame draw.
        image_scroll.viewTreeObserver
            .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removing from an observer that is no longer alive throws
                    // IllegalStateException, hence the isAlive check.
                    if (image_scroll.viewTreeObserver.isAlive) image_scroll.viewTreeObserver
                        .removeOnPreDrawListener(this)
                    // The step and screenshot flag are copied into holder objects with the values
                    // they have when the slide is first drawn.
                    taskSlide.viewTreeObserver
                        .addOnPreDrawListener(ImageScrollPreDrawListener(this@TaskActivity, Ref.ObjectRef<String>().apply { element = step }, Ref.BooleanRef().apply { element = finalIsScreenShot }))
                    return true
                }

            })

        finish_last.setOnClickListener(FeedbackThreeClickListener(this))

        // Same check as in showDialog for type "one", so the hint is already hidden on first
        // display.
        if (prefsUtil.prefs.getBoolean("is_task_like_Clicked", false)) {
            first_like.visibility = View.GONE
            isFirstLikeDismissed = true
        }

        // WhatsappClickListener is passed as it is, without this activity.
        whatsapp.setOnClickListener(WhatsappClickListener)
    }


    /**
     * The view model is told about the destruction after the framework call, and the player is
     * released last.
     */
    public override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
        youTubePlayerView?.let {
            it.release()
        }
    }


    override fun onStart() {
        super.onStart()

    }

    /**
     * The header visibility is refreshed on every resume, before the paid-user check.
     */
    override fun onResume() {
        super.onResume()
        taskHeaderHelper?.updateVisibility()
        if (isPaidUser) {
            // Journey learners from step 2 on are sent to the subscription screen
            // when they have no subscription or it has run out.
            if (prefsUtil.getUser()?.course?.contains("Journey") == true &&
                prefsUtil.getUser()?.course?.contains("LongJourney") == false
            ) {
                // Only learners at step 2 or later are checked; a missing step skips the redirect.
                if (prefsUtil.getUser()?.step != null && prefsUtil.getUser()?.step!! >= 2) {
                    // Example: an end date that is not before today returns early and keeps the
                    // user here. An empty end date, or one before today, opens
                    // SubscriptionActivity.
                    if (!prefsUtil.getUser()?.subscription_end_date.isNullOrEmpty()) {
                        if (prefsUtil.getUser()?.subscription_end_date.isNullOrEmpty() ||
                            !DeeplinkNudgeManager.isDateBeforeToday(prefsUtil.getUser()?.subscription_end_date!!)
                        ) return
                    }

                    val subscriptionInitializationIntent =
                        Intent(this@TaskActivity, SubscriptionActivity::class.java)
                    // The subscription screen starts on top of this one, and this activity is not
                    // finished.
                    subscriptionInitializationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(subscriptionInitializationIntent)
                }
            }
        }
    }

    /**
     * Sets up a new YouTube player for videolink and shows the video area in place of the reaction
     * and share buttons.
     */
    override fun showBanner(videolink: String) {
        youTubePlayerView = YouTubePlayerView(this).apply {
            // With automatic initialization off, the player does nothing until initialize is
            // called below.
            enableAutomaticInitialization = false
            // Each call adds a new player view to the background container, and none of the
            // earlier ones are removed here.
            youtube_player_background.addView(this)
        }
        youTubePlayerView?.toggleFullScreen()

        videoLink = videolink
        // The position and end flag are reset before the player listener starts, so that listener
        // sees a fresh video.
        playbackPosition = 0
        isVideoEnded = false

        // YouTubeTaskPlayerListener receives this activity and is registered when the player is
        // initialized.
        youTubePlayerView?.initialize(YouTubeTaskPlayerListener(this))

        playButtonImage.setOnClickListener(PlayButtonClick(this))
        youtube_player_background.setOnClickListener(PlayerBackgroundClickListener(this))

        // The play button appears only when the view model reports no playback; onPlayClicked
        // hides it again.
        if (!viewModel.isVideoPlaying()) {
            playButtonImage.visibility = View.VISIBLE
        }

        youtube_player_background.visibility = View.VISIBLE
        like.visibility = View.GONE
        dislike.visibility = View.GONE
        button_share.visibility = View.GONE
        learn_navigation_basic.visibility = View.VISIBLE
    }
}
