/*
 * Runs a multiple-choice quiz screen and hands every decision to the injected IQuizPresenter,
 * which is built with this activity as its parameter and calls back through the IQuizView methods
 * to show or hide screen sections, set texts and wire buttons. onCreate reads the launch extras,
 * fills the header and the task progress bar, then passes those values to setUpQuizes. From then
 * on, button taps go to the presenter and the presenter drives the view. The flags mcqCheck,
 * isChecking, timecheck and isTimedAssessment are shared by the button handlers, back handling and
 * the close popup, and they decide whether a tap leaves at once or asks first during a timed
 * assessment.
 */
package com.belmetor.beltalix.quiz

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.InAppMessage
import com.belmetor.beltalix.models.McqQuestion
import com.belmetor.beltalix.quiz.contract.IQuizPresenter
import com.belmetor.beltalix.quiz.contract.IQuizView
import com.belmetor.beltalix.task.TaskActivity
import com.belmetor.beltalix.task.booklets.BookletActivity
import com.jsibbold.zoomage.ZoomageView

import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

import app.course.widget.AnswerAdapter
import app.analytics.AudioPrompt
import app.analytics.DeeplinkNudgeManager
import app.analytics.InAppMessageDialog
import app.analytics.TaskHeader
import app.analytics.ViewAnimations
import app.prefs.AppPreferences
import com.squareup.picasso.Picasso

import java.util.HashMap

class QuizActivity() : AppCompatActivity(), IQuizView, KoinComponent {
    /**
     * Constants and State
     */
    private val prefsUtil: AppPreferences by inject()

    /* variables for loading MCQ */
    private lateinit var step: String
    /**
     * These lateinit strings are assigned in onCreate from the launch extras, falling back to an
     * empty string, or "0" for task, so reading them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var courseId: String
    private lateinit var task: String
    private lateinit var shortcource: String
    private lateinit var quiz: String
    private lateinit var userName: String
    private var mTaskHeader: TaskHeader? = null
    private var vibe: Vibrator? = null
    private lateinit var userMobile: String
    /**
     * Set true only when the check-answer button is tapped. Once true, the back press and the back
     * link go to the presenter's previous handling instead of the timed close popup.
     */
    private var mcqCheck = false;
    private var totalTasks = 1
    private lateinit var questionBankID: String
    /**
     * Both are always assigned in onCreate, and Bundle.getInt gives 0 for a missing key, so the !!
     * uses in the booklet handlers see 0 rather than null when the extras are absent.
     */
    private var bookletCurrentIndex: Int? = null
    private var bookletListSize: Int? = null
    /**
     * A non-empty value means the quiz was opened from a booklet: the header's job and path cards
     * are hidden.
     */
    private var bookletId: String = ""
    private var isTrack: Boolean = false
    private var isFromDynamicLink: Boolean = false;
    private var courseType: String = ""

    /**
     * Nothing in this class sets it back to false. The start-timed button reads it to hide the
     * timer text again.
     */
    private var isChecking: Boolean = false   // Used to know check answer was clicked
    /**
     * Presenter
     */
    private val quizPresenter: IQuizPresenter by inject { parametersOf(this) }

    /**
     * Replaced for each audio question after the previous player is released. It is paused in
     * onPause and released in onDestroy.
     */
    private var audioPromptPlayer: AudioPrompt? = null

    private var messagePopup: InAppMessageDialog? = null

    /**
     * Loading Status
     */
    private lateinit var loadingBar: ProgressDialog
    /**
     * Set by the start-timed button and setTimeAssessment, and cleared by showMCQStartScreen. The
     * close card reads it at tap time to choose between the popup and leaving directly.
     */
    private var isTimedAssessment = false
    /**
     * One dialog is reused: initialiseClosePopup resets its content on every call, and onStop
     * dismisses it.
     */
    private lateinit var timeCloseDialog: Dialog
    /**
     * Written only through setTimeCond. While it is true and mcqCheck is false, a back press opens
     * the close popup.
     */
    private var timecheck: Boolean = false
    private var animation: ViewAnimations = object : ViewAnimations() {}
    /**
     * Keyed by the audio link, so two questions sharing a link share one entry. A link maps to
     * true once AudioPrompt reports it was heard in full.
     */
    private val audioListenedMap = HashMap<String, Boolean>()

    /**
     * Initialisers
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = theme
        // The style is applied before setContentView so the inflated layout resolves its theme
        // attributes with it.
        theme.applyStyle(R.style.TaskActivityTheme, true)
        setContentView(R.layout.activity_quiz2)

        // Initialise mTaskHeader Module
        mTaskHeader = TaskHeader(this, findViewById(R.id.layoutTaskHeader), false, null)
        mTaskHeader!!.initialise()

        timeCloseDialog = Dialog(this@QuizActivity)
        vibe = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // When the intent carries no extras, an empty Bundle stands in, so every read below
        // returns its default.
        val extras = intent.extras ?: Bundle()
        if (extras != null) {
            step = extras.getString("step", "")
            courseId = extras.getString("course", "")
            task = extras.getString("task", "0")
            shortcource = extras.getString("short", "")
            quiz = extras.getString("quiz", "")
            questionBankID = extras.getString("questionBankID", "")
            // A missing key keeps the default of 1. The progress division below depends on this
            // value.
            totalTasks = extras.getInt("total_tasks", totalTasks)
            // With no default argument, a missing key reads as 0.
            bookletCurrentIndex = extras.getInt("bookletCurrentIndex")
            bookletListSize = extras.getInt("bookletListSize")
            bookletId = (extras.getString("BOOKLET_ID", ""))
            isTrack = extras.getBoolean("is_track", false)
            isFromDynamicLink = extras.getBoolean("IS_FROM_DYNAMIC_LINK", false)
            courseType = extras.getString("course_type", "")
        }
        // Both fall back to an empty string when no user data or token response is stored.
        userName = prefsUtil.getUserData()?.name ?: ""
        userMobile = prefsUtil.getAuthTokenResponse()?.mobile ?: ""
        // setTimeAssessment later sets views with these ids visible again unless the assessment is
        // timed.
        if (bookletId.isNotEmpty()) {
            findViewById<View>(R.id.layoutTaskHeader).findViewById<CardView>(R.id.job_card).visibility = View.GONE
            findViewById<View>(R.id.layoutTaskHeader).findViewById<CardView>(R.id.path_card).visibility = View.GONE
        }
        // Created once and reused by showProgressDialog and hideProgressDialog.
        loadingBar = ProgressDialog(this)
        addListeners()
        val currentTaskProgress = findViewById<ProgressBar>(R.id.current_task_progress)
        // Integer arithmetic: task "3" of 10 gives 300 / 10 = 30, and task "1" of 3 gives 100 / 3
        // = 33, truncated.
        currentTaskProgress.progress = (task.toInt() * 100) / totalTasks
        // Every launch value goes over in one call. From here the presenter drives the screen
        // through the IQuizView callbacks.
        quizPresenter.setUpQuizes(step, courseId, task, userName, userMobile, shortcource, quiz, totalTasks, questionBankID, bookletId, courseType)
        DeeplinkNudgeManager.trackEvent(this, "QUIZACTIVITY", HashMap<String, Any?>())

        // Order of steps: set the flag, start the presenter's timer, hide the extra cards, swap
        // the intro for the timer text, hide the start screen, then make the back link open the
        // close popup unless an answer was already checked. If checking had begun, the timer text
        // shown just above is hidden again.
        findViewById<Button>(R.id.start_timed_assess).setOnClickListener {
            isTimedAssessment = true
            quizPresenter.setAssessmentTimer()
            setTimeAssessment(true)
            showHideTimedIntro(false)
            showHideTimerText(true)
            findViewById<View>(R.id.mcq_start_screen).visibility = View.GONE
            setBackButton(false)
            if(isChecking) {
                showHideTimerText(false)
            }
        }

        mTaskHeader?.updateVisibility()
    }
    private fun addListeners() {
        // A view holds a single click listener, so setUpNextQuiz later replaces this toast-only
        // handler on the same newquiz card.
        findViewById<View>(R.id.newquiz).setOnClickListener {
            Toast.makeText(
                    this,
                    "Loading new questions for You!",
                    Toast.LENGTH_SHORT
            ).show()
        }
        // Tapping the thumbnail opens the full-size overlay, which holds the zoomable copy loaded
        // in showMCQScreen. The close button, next and previous all hide it again.
        findViewById<View>(R.id.quiz_image).setOnClickListener{
            val layout = findViewById<RelativeLayout>(R.id.ll_quiz_img)
            layout.visibility = View.VISIBLE
        }
        findViewById<View>(R.id.quiz_img_close).setOnClickListener{
            val layout = findViewById<RelativeLayout>(R.id.ll_quiz_img)
            layout.visibility = View.GONE
        }
    }
    /**
     * Lifecycle Listeners
     */
    override fun onDestroy() {
        super.onDestroy()
        // The presenter is torn down first, then any audio player is released.
        quizPresenter.destroyQuizPresenter()
        audioPromptPlayer?.releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        // Dismissed so the close popup does not stay attached to a stopped activity.
        timeCloseDialog.dismiss()
    }

    override fun onPause() {
        super.onPause()
        audioPromptPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        mTaskHeader?.updateVisibility()
    }

    override fun onBackPressed() {
        // Example: timecheck true and mcqCheck false opens the popup with isBack false. After the
        // check button is tapped, mcqCheck is true and the presenter handles the back press
        // instead.
        if (timecheck && !mcqCheck){
            initialiseClosePopup(false)
        } else {
            quizPresenter.addPrevButtonListner()
        }
    }

    /**
     * Button listeners
     */
    override fun setContinueBtnListener() {
        // Both flags are set before the presenter is called, so any setBackButton call from then
        // on sees mcqCheck as true. The tap is then logged with the step, course, task and
        // question bank.
        findViewById<View>(R.id.mcqcontinue).setOnClickListener {
            isChecking = true
            mcqCheck = true;
            quizPresenter.continueButtonListener()
            val data = HashMap<String, Any>()
            data["STEP"] = step
            data["COURSE"] = courseId
            data["TASK"] = task
            data["QuestionBankID"] = questionBankID
            DeeplinkNudgeManager.trackEvent(this, "CHECK_MCQ_ANSWER_CLICKED", data)
        }
    }


    /**
     * Replaces any earlier listener on next_link, including the toast set by setnextQuizFalied.
     * Each tap vibrates for 30 ms.
     */
    override fun setNextListener() {
        val next = findViewById<ImageView>(R.id.next_link)
        next.setOnClickListener {
            quizPresenter.addNextButtonListner()
            findViewById<RelativeLayout>(R.id.ll_quiz_img).visibility = View.GONE

            vibe?.vibrate(30)
        }

    }

    override fun setPrevBtnListener() {
        val back = findViewById<ImageView>(R.id.back_link)
        back.setOnClickListener {
            quizPresenter.addPrevButtonListner()
            findViewById<RelativeLayout>(R.id.ll_quiz_img).visibility = View.GONE
            vibe?.vibrate(30)
        }
    }

    /**
     * Order of steps: restart the timer, enter timed mode, show the timer text, mark the quiz as a
     * re-attempt, then ask the presenter for the next question.
     */
    override fun setUpNextQuiz() {
        val newquizbtn = findViewById<CardView>(R.id.newquiz)
        newquizbtn.setOnClickListener {
            quizPresenter.setAssessmentTimer()
            setTimeAssessment(true)
            showHideTimerText(true)
            quizPresenter.setReAttempting()
            quizPresenter.handleNext()
        }
    }

    /**
     * Blocks the next button with a toast until setNextListener binds it again.
     */
    override fun setnextQuizFalied() {
        val next = findViewById<ImageView>(R.id.next_link)
        next.setOnClickListener {
            Toast.makeText(
                    this,
                    "Please pass the quiz first!",
                    Toast.LENGTH_SHORT
            ).show()
            vibe?.vibrate(30)
        }
    }

    /**
     * The audio layout is hidden and the old player released first, so at most one prompt is held.
     * Audio counts as present only when the link is non-null, non-empty and not the literal text
     * "null". With no prompt_text, a default instruction is shown.
     */
    override fun setAudioQuestionLayout(mcqQuestions: McqQuestion) {
        showMCQScreen(mcqQuestions)
        val audio = mcqQuestions.audio_link
        val audioText = mcqQuestions.prompt_text ?: "Listen carefully and answer"
        findViewById<View>(R.id.audio_prompt_layout).visibility = View.GONE
        audioPromptPlayer?.releasePlayer()
        if (audio !== null && !audio.isEmpty() && audio != "null") {
            if (!mcqQuestions.prompt_text.isNullOrBlank()) {
                showMCQScreen(mcqQuestions)
            }
            findViewById<View>(R.id.audio_prompt_layout).visibility = View.VISIBLE
            // The callback records the link in audioListenedMap once the prompt has been heard in
            // full.
            audioPromptPlayer = AudioPrompt(findViewById(R.id.audio_prompt), audioText, audio, object : AudioPrompt.FullListenCallback {
                override fun fullAudioListened() {
                    audioListenedMap[audio] = true
                }
            })
            audioPromptPlayer?.prepare()
        }
    }

    /**
     * UI Action listeners
     */

    override fun closeQuizActivity() {
        // Opens home with an empty value map, fades, and finishes. closeMCQQuizActivity does the
        // same without the transition.
        DeeplinkNudgeManager.openHomeWithValues(this@QuizActivity, HashMap<Any?, Any?>())
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * With finishActivity false, this activity stays on the back stack under the new one.
     */
    override fun startActivityWithIntent(intent: Intent, finishActivity: Boolean) {
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        if (finishActivity) {
            finish()
        }
    }

    /**
     * Both branches make the link visible. Example: setBackButton(false) before any check binds
     * the link to the close popup, while true, or any call after the check, binds it to the
     * presenter's previous handling.
     */
    override fun setBackButton(hide: Boolean) {
        if (hide || mcqCheck ) {
            setPrevBtnListener()
            findViewById<View>(R.id.back_link).visibility = View.VISIBLE
        } else {
            val backBtn = findViewById<ImageView>(R.id.back_link)
            backBtn.visibility = View.VISIBLE
            backBtn.setOnClickListener {
                initialiseClosePopup(false)
            }
        }
    }


    override fun setQuizScoreText(scoreText: String) {
        findViewById<TextView>(R.id.quiz_score_text).text = scoreText
    }

    override fun setTimeText(time: String) {
        findViewById<TextView>(R.id.tv_time).text = time
    }

    /**
     * All three cards are shown first and then hidden again only in timed mode, so the result
     * depends on the argument alone. The close listener reads isTimedAssessment when tapped, so
     * later changes to the flag change what close does.
     */
    override fun setTimeAssessment(isFrmAssessment: Boolean) {
        findViewById<View>(R.id.feedback_card).visibility = View.VISIBLE
        findViewById<View>(R.id.job_card).visibility = View.VISIBLE
        findViewById<View>(R.id.path_card).visibility = View.VISIBLE
        isTimedAssessment = isFrmAssessment
        findViewById<View>(R.id.close_card).setOnClickListener {
            if (isTimedAssessment) {
                initialiseClosePopup(false)
            } else {
                closeMCQQuizActivity()
            }
        }
        if (isTimedAssessment) {
            findViewById<View>(R.id.feedback_card).visibility = View.GONE
            findViewById<View>(R.id.job_card).visibility = View.GONE
            findViewById<View>(R.id.path_card).visibility = View.GONE
        }
    }

    override fun closeMCQQuizActivity() {
        DeeplinkNudgeManager.openHomeWithValues(this@QuizActivity, HashMap<Any?, Any?>())
        finish()
    }

    override fun setTimedAssessmentIntroText(time: String) {
        // Html.fromHtml renders the tags in the intro text instead of showing them literally.
        findViewById<TextView>(R.id.tv_assessment_intro).text = Html.fromHtml(time)
    }

    override fun setTimeCond(cond: Boolean) {
        // The net effect is timecheck = cond.
        timecheck = false
        if (cond) {
            timecheck = true
        }
    }

    override fun hideProgressBar() {
        findViewById<ProgressBar>(R.id.progressbarMain).visibility = View.GONE
    }

    override fun hideQuizProgressSection() {
        findViewById<View>(R.id.quiz_progress).visibility = View.GONE
    }

    override fun setFinalScoreText(scr: String) {
        findViewById<TextView>(R.id.score).text = scr
    }

    override fun setUpMCQRecycler(answerAdapter: AnswerAdapter) {
        findViewById<RecyclerView>(R.id.mcq_answer_list).adapter = answerAdapter
        // The list is vertical, and setHasFixedSize tells RecyclerView that item changes do not
        // resize the list itself.
        findViewById<RecyclerView>(R.id.mcq_answer_list).setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.mcq_answer_list).layoutManager = layoutManager
    }

    /**
     * Hides the start, check, new-quiz and success sections and shows the question block.
     */
    override fun showMCQScreen(mcq: McqQuestion) {
        val question = mcq.question
        findViewById<View>(R.id.mcq_start_check).visibility = View.GONE
        findViewById<View>(R.id.startnewquiz).visibility = View.GONE
        findViewById<View>(R.id.mcq_start_screen).visibility = View.GONE
        findViewById<View>(R.id.mcq).visibility = View.VISIBLE
        findViewById<View>(R.id.mcqsucess).visibility = View.GONE
        // Example: a question of 21 space-separated pieces gets 16sp, and one of 20 gets 18sp.
        // Runs of spaces add empty pieces to the count.
        if (question.split(" ").size > 20)
            findViewById<TextView>(R.id.mcq_question).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        else
            findViewById<TextView>(R.id.mcq_question).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        findViewById<TextView>(R.id.mcq_question).text = question
        val imgLink = mcq.image_link
        // One link loads into both the thumbnail and the zoomable full view. A null or empty link
        // hides the thumbnail.
        if (!(imgLink == null || imgLink == "")) {
            Picasso.get().load(imgLink).into(findViewById<ImageView>(R.id.quiz_image), null)
            Picasso.get().load(imgLink).into(findViewById<ZoomageView>(R.id.quiz_image_full), null)
            findViewById<View>(R.id.quiz_image).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.quiz_image).visibility = View.GONE
        }
    }


    /**
     * The start screen appears only outside timed mode, and the flag is always cleared afterwards,
     * so a second call shows the start screen.
     */
    override fun showMCQStartScreen() {
        findViewById<View>(R.id.mcq_start_check).visibility = View.GONE
        findViewById<View>(R.id.startnewquiz).visibility = View.GONE
        if(!isTimedAssessment){
            findViewById<View>(R.id.mcq_start_screen).visibility = View.VISIBLE
        }else {
            findViewById<View>(R.id.mcq_start_screen).visibility = View.GONE
        }
        isTimedAssessment = false;
    }

    override fun showMCQSuccessScreen() {
        findViewById<View>(R.id.mcqsucess).visibility = View.VISIBLE
        findViewById<View>(R.id.quiz_progress).visibility = View.GONE
        findViewById<View>(R.id.mcq).visibility = View.GONE
        findViewById<View>(R.id.mcq_start_screen).visibility = View.GONE
        findViewById<View>(R.id.mcqcontinue).visibility = View.VISIBLE
    }

    /**
     * Same layout changes as the success screen, with the failure panel and its score text in
     * place of the success panel.
     */
    override fun showMCQFailedScreen(score: String) {
        findViewById<View>(R.id.mcqfailure).visibility = View.VISIBLE
        findViewById<View>(R.id.quiz_progress).visibility = View.GONE
        findViewById<View>(R.id.mcq).visibility = View.GONE
        findViewById<View>(R.id.mcq_start_screen).visibility = View.GONE
        findViewById<TextView>(R.id.score_fail).text = score;
    }

    /**
     * Differs from showMCQCheckingScreen only in revealing startnewquiz rather than
     * mcq_start_check.
     */
    override fun showNewMCQScreen() {
        findViewById<View>(R.id.mcqcontinue).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.next_link).setImageResource(R.drawable.ic_next_task_n)
        findViewById<View>(R.id.startnewquiz).visibility = View.VISIBLE
        findViewById<View>(R.id.mcq_start_screen).visibility = View.GONE
    }

    override fun showMCQCheckingScreen() {
        findViewById<View>(R.id.mcqcontinue).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.next_link).setImageResource(R.drawable.ic_next_task_n)
        findViewById<View>(R.id.mcq_start_check).visibility = View.VISIBLE
        findViewById<View>(R.id.mcq_start_screen).visibility = View.GONE
    }


    override fun showExplanation(explanationString: String) {
        findViewById<View>(R.id.explanationLL).visibility = View.VISIBLE
        findViewById<TextView>(R.id.explanation).text = explanationString
    }

    override fun showProgressBar() {
        findViewById<View>(R.id.progressbarMain).visibility = View.VISIBLE
    }

    override fun showContinueButton() {
        findViewById<View>(R.id.mcqcontinue).visibility = View.VISIBLE
    }


    override fun hideMCQQuestionsScreen() {
        findViewById<View>(R.id.mcq).visibility = View.GONE
    }

    override fun hideMCQSuccessView() {
        findViewById<View>(R.id.mcqsucess).visibility = View.GONE
    }

    override fun ShowTip(tip: String) {
        findViewById<TextView>(R.id.mcq_tip).visibility = View.VISIBLE
        findViewById<TextView>(R.id.mcq_tip).text = tip
    }

    override fun hideTip() {
        findViewById<TextView>(R.id.mcq_tip).visibility = View.GONE
    }

    override fun animateDeadline() {
    }

    /**
     * Also run by the close popup's close button before it leaves.
     */
    override fun insertDataOnTimeout() {
        quizPresenter.displayResult()
    }

    override fun initialiseClosePopup(isBack: Boolean) {
        // Setting the content again on each call rebuilds the views, so the listeners below bind
        // to fresh buttons. The dialog's findViewById can return null, hence the safe calls.
        timeCloseDialog.setContentView(R.layout.pop_timed_assessment)
        timeCloseDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        timeCloseDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        val closeAssessment = timeCloseDialog.findViewById<Button>(R.id.btn_close_assess)
        closeAssessment?.setOnClickListener {
            val data = HashMap<String, Any>()
            data["courseID"] = courseId
            data["questionBankID"] = questionBankID
            DeeplinkNudgeManager.trackEvent(this, "TIMED_MCQ_POPUP_CLOSE", data)
            insertDataOnTimeout()
            // With isBack true it reopens TaskActivity one task earlier, so task "3" is sent as
            // "2". Every caller in this class passes false, which goes home.
            if (isBack) {
                val intent = Intent(
                        this,
                        TaskActivity::class.java
                )
                intent.putExtra("course", courseId)
                intent.putExtra("step", step)
                intent.putExtra("task", (task.toInt() - 1).toString())
                startActivity(intent)
                finish()
            }else {
                closeMCQQuizActivity()
            }
        }
        val attemptAssessment = timeCloseDialog.findViewById<Button>(R.id.btn_attempt_assess)
        // Logs the choice and only dismisses, leaving the timer and quiz as they were.
        attemptAssessment?.setOnClickListener {
            val data = HashMap<String, Any>()
            data["courseID"] = courseId
            data["questionBankID"] = questionBankID
            DeeplinkNudgeManager.trackEvent(this, "TIMED_MCQ_POPUP_ATTEMPT", data)
            timeCloseDialog.dismiss()
        }
        val closePopup = timeCloseDialog.findViewById<ImageView>(R.id.close_popup)
        closePopup?.setOnClickListener {
            timeCloseDialog.dismiss()
        }
        timeCloseDialog.show()
    }
    override fun showHideTimerText(setVisible: Boolean) {
        findViewById<View>(R.id.tv_time).visibility = if (setVisible) View.VISIBLE else View.GONE
    }

    override fun showHideTimedIntro(setVisible: Boolean) {
        findViewById<LinearLayout>(R.id.ll_timed_mcq).visibility = if(setVisible) View.VISIBLE else View.GONE
    }

    override fun setUpProgressBar(quiz: String, progress: Int) {
        // Both the label and the value come from the presenter as given.
        findViewById<TextView>(R.id.mcq_progress_text).text = quiz
        findViewById<ProgressBar>(R.id.mcq_progressbar).progress = progress

    }

    override fun handleBookletNext() {
        // Example: index 2 of 5 opens index 3, while index 4 of 5 starts nothing. In every case
        // this activity finishes.
        if (bookletCurrentIndex!! < bookletListSize!! -1) {
            val intent = Intent(this, BookletActivity::class.java).apply {
                putExtra("currentIndex", bookletCurrentIndex!! + 1)
                putExtra("BOOKLET_ID", bookletId)
                putExtra("is_track", isTrack)
                putExtra("IS_FROM_DYNAMIC_LINK", isFromDynamicLink)
            }
            startActivity(intent)
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    override fun handleBookletPrevious() {
        // At index 0 nothing is started and the activity only finishes.
        if (bookletCurrentIndex!! > 0) {
            val intent = Intent(this, BookletActivity::class.java).apply {
                putExtra("currentIndex", bookletCurrentIndex!! - 1)
                putExtra("BOOKLET_ID", bookletId)
                putExtra("is_track", isTrack)
                putExtra("IS_FROM_DYNAMIC_LINK", isFromDynamicLink)
            }
            startActivity(intent)
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    override fun showInAppMessage(message: InAppMessage) {
        messagePopup = InAppMessageDialog(this, message)
        messagePopup?.show()
        val data = HashMap<String, Any?>()
        // The course is read from the stored user data, not from the courseId extra.
        data["course"] = prefsUtil.getUserData()?.course
        data["step"] = step
        data["task"] = task
        data["boosterid"] = message.booster_id
        DeeplinkNudgeManager.trackEvent(this, "MESSAGE_POPUP_OPEN", data)
    }

    override fun showNextLocked() {
        // Locked shows the inactive icon. Skip and unlocked both use the active one.
        findViewById<ImageView>(R.id.next_link).setImageResource(R.drawable.ic_next_button_in)
    }

    override fun showNextSkip() {
        findViewById<ImageView>(R.id.next_link).setImageResource(R.drawable.ic_next_task_n)
    }

    override fun showNextUnlocked() {
        findViewById<ImageView>(R.id.next_link).setImageResource(R.drawable.ic_next_task_n)
    }

    override fun hideContinueButton() {
        // Hides both the continue and new-quiz cards. setNewQuizLayout reveals the new-quiz card
        // again with its margin.
        findViewById<CardView>(R.id.mcqcontinue).visibility = View.GONE
        findViewById<CardView>(R.id.newquiz).visibility = View.GONE
    }

    override fun setNewQuizLayout() {
        findViewById<CardView>(R.id.newquiz).visibility = View.VISIBLE
        findViewById<View>(R.id.newquizmargin).visibility = View.VISIBLE
    }

    override fun hideExplanation() {
        findViewById<LinearLayout>(R.id.explanationLL).visibility = View.GONE
    }

    override fun showQuizProgressSection() {
        findViewById<View>(R.id.quiz_progress).visibility = View.VISIBLE
    }

    /**
     * Progress dialog helpers
     */

    override fun showProgressDialog(title: String, message: String, canLoadingBarBeCancelled: Boolean) {
        // Title, message and cancel-on-outside-touch are set on every call, so each use can
        // differ. The outside-touch rule is applied just after show.
        loadingBar.setTitle(title)
        loadingBar.setMessage(message)
        loadingBar.show()
        loadingBar.setCanceledOnTouchOutside(canLoadingBarBeCancelled)
    }

    override fun hideProgressDialog() {
        loadingBar.dismiss()
    }

}
