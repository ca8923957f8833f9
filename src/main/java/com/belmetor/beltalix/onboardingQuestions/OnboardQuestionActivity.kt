/*
 * Runs a single onboarding question screen, then shows an intro pager. onCreate logs an open
 * event, starts the onboarding step and gives each of four option views a click listener built
 * with this activity. When questionsAnswered is true, submitOnboardingAnswers reports
 * interviewPreference to the step listener and analytics and stores a completion flag. After a 600
 * ms timer, it swaps the question layout for an intro layout whose pager is built from
 * currentScore. Most fields are public and mutable, and the listener, adapter and runnable objects
 * are each constructed with this activity.
 */
package com.belmetor.beltalix.onboardingQuestions

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Vibrator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import app.analytics.DeeplinkNudgeManager
import app.onboarding.EduOptionFourClickListener
import app.onboarding.EduOptionOneClickListener
import app.onboarding.EduOptionThreeClickListener
import app.onboarding.EduOptionTwoClickListener
import app.onboarding.OnboardNextClickListener
import app.onboarding.OnboardPageChangeListener
import app.onboarding.OnboardingPagerAdapter
import app.onboarding.PageAdvanceRunnable
import app.onboarding.callback.OnboardAnswerListener
import app.onboarding.callback.OnboardStepListener
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import me.relex.circleindicator.CircleIndicator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class OnboardQuestionActivity : AppCompatActivity(), OnboardingPagerAdapter.AdapterCallback,OnboardAnswerListener {

    companion object {
        const val startPage = 0
    }
    /**
     * Starts false, so back presses are swallowed and submitOnboardingAnswers does nothing until
     * it is set to true.
     */
    @JvmField var questionsAnswered = false

    @JvmField var blinkAnimation: Animation? = null
    var autoSlideTask: Runnable? = null
    @JvmField var isTimerActive = false
    var vibrator: Vibrator? = null
    /**
     * Held so onDestroy can cancel a pending layout swap.
     */
    private var introTimer: CountDownTimer? = null

    // Vibrates only when the ringer is not in silent mode
    fun vibrateIfNotSilent(milliseconds: Long) {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
            // Stays null until onCreate assigns it, so an earlier call does nothing.
            vibrator?.vibrate(milliseconds)
        }
    }

    /**
     * Resolved lazily with this activity as the injection parameter; its first use is onStepStart
     * in onCreate.
     */
    val onboardingApi: OnboardStepListener by inject { parametersOf(this) }
    val userPreferences: AppPreferences by inject()
    @JvmField var interviewPreference = ""
    @JvmField var analyticsParams = HashMap<String, Any?>()
    @JvmField var isFirstStep = true
    /**
     * Keeps "1000" until onAnswerSelected replaces it; the adapter reads it only when the timer
     * finishes, so the last answer before then wins.
     */
    var currentScore: String = "1000"

    /**
     * Looks the view up on every call through findViewById.
     */
    fun `_$_findCachedViewById`(id: Int): android.view.View? = findViewById(id)

    override fun onAnswerSelected(score: String) {
        currentScore = score
    }


    override fun onBackPressed() {
        if (questionsAnswered) {
            super.onBackPressed()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_question)

        // Passes the field map, which is still empty at this point.
        DeeplinkNudgeManager.trackEvent(
            this,
            "ONBOARD_QUESTION_ACTIVITY_OPEN",
            analyticsParams
        )

        // Must be assigned before any vibrateIfNotSilent call can vibrate.
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        onboardingApi.onStepStart()
        findViewById<RelativeLayout>(R.id.edu_option_one).setOnClickListener(
                EduOptionOneClickListener(this)
        )
        findViewById<RelativeLayout>(R.id.edu_option_two).setOnClickListener(
            EduOptionTwoClickListener(this)
        )
        findViewById<RelativeLayout>(R.id.edu_option_three).setOnClickListener(
            EduOptionThreeClickListener(this)
        )
        findViewById<RelativeLayout>(R.id.edu_option_four).setOnClickListener(
            EduOptionFourClickListener(this)
        )
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Cancelling stops onFinish from touching the views of a destroyed activity.
        introTimer?.cancel()
        introTimer = null
        super.onDestroy()
    }


    // Method to submit answers for onboarding questions
    fun submitOnboardingAnswers() {
        if (questionsAnswered) {
            val data = HashMap<String, Any?>()
            data["user_interview_pref"] = interviewPreference
            onboardingApi.onStepResult(data)
            val userProperties = HashMap<String, Any?>()
            userProperties["job_preference"] = interviewPreference
            DeeplinkNudgeManager.setUserProperties(this, userProperties)
            DeeplinkNudgeManager.trackEvent(
                this,
                "ONBOARDING_QUESTION_COMPLETE",
                data
            )
            val preferences = userPreferences
            // Persists the completion flag after the result and analytics calls have gone out.
            preferences.putPreference(preferences.preferences, "ONBOARDING_QUESTIONS_INTERVIEW", true)

            // onTick is empty, so this works as a one-shot delay of about 600 ms before onFinish
            // swaps the layouts.
            introTimer = object : CountDownTimer(600, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }
                override fun onFinish() {
                    findViewById<RelativeLayout>(R.id.main_activity_layout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.intro_layout).visibility = View.VISIBLE

                    blinkAnimation = AnimationUtils.loadAnimation(this@OnboardQuestionActivity, R.anim.button_blink_animation)

                    // Takes currentScore as it stands when the timer fires, not when submission
                    // began.
                    val pagerAdapter = OnboardingPagerAdapter(this@OnboardQuestionActivity,currentScore)
                    findViewById<ViewPager>(R.id.onboardingViewPager)?.adapter = pagerAdapter
                    findViewById<CircleIndicator>(R.id.circle_indicator)?.setViewPager(findViewById(R.id.onboardingViewPager))
                    // Created here but not posted or scheduled in this method.
                    autoSlideTask = PageAdvanceRunnable(this@OnboardQuestionActivity)

                    findViewById<ViewPager>(R.id.onboardingViewPager)?.addOnPageChangeListener(OnboardPageChangeListener(this@OnboardQuestionActivity))
                    setupNextButton()
                }

            }.start()
        }
    }

    fun setupNextButton() {
        // This local map shadows the analyticsParams field, so the next-button listener gets a
        // fresh empty map on each call.
        val analyticsParams = HashMap<String, Any?>()
        findViewById<CardView>(R.id.nextBtn)?.setOnClickListener(
            OnboardNextClickListener(this, analyticsParams)
        )
    }


}
