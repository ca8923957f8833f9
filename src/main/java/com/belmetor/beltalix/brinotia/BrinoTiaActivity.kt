/*
 * Runs the practice quiz screen as the view half of a presenter pair. onCreate reads the launch
 * extras, wires the header, click listeners and task progress bar, then hands those values to the
 * presenter's initQuiz. From then on the presenter drives the screen by calling the overridden
 * view methods, which only switch panels, fill texts and swap icons or adapters. Lifecycle events
 * go back to the presenter, and the single audio prompt is released before each replacement and on
 * destroy.
 */
package com.belmetor.beltalix.brinotia

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AudioPrompt
import app.analytics.DeeplinkNudgeManager
import app.analytics.InAppMessageDialog
import app.analytics.TaskHeader
import app.analytics.ViewAnimations
import app.brinotia.BrinoTiaActionListener
import app.brinotia.BrinoTiaNextListener
import app.brinotia.BrinoTiaPrevListener
import quiz.answer.choice.PracticeMcqAdapter
import app.brinotia.view.QuizPresenter as PracticeQuizPresenter
import app.brinotia.view.BrinoTiaView as PracticeQuizView
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.InAppMessage
import com.belmetor.beltalix.data.model.PracticeMcqQuestion
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * The activity holds no quiz logic of its own; each overridden view method changes only views,
 * audio or analytics in response to presenter calls.
 */
class BrinoTiaActivity : AppCompatActivity(), PracticeQuizView, KoinComponent {
    // resolved from the dependency container on first use, with this activity as parameter
    val presenter: PracticeQuizPresenter by lazy {
        getKoin().get(PracticeQuizPresenter::class, null) { parametersOf(this) } as PracticeQuizPresenter
    }

    init {
        // created and discarded; only its construction runs
        PlaceholderQuizHelper()
    }

    // resolved from the dependency container on first use, without parameters
    private val userProfileRepository: AppPreferences by lazy {
        getKoin().get(AppPreferences::class, null, null) as AppPreferences
    }
    private var inAppPopup: InAppMessageDialog? = null
    /**
     * These lateinit fields are assigned only in onCreate, so reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var step: String
    lateinit var courseId: String
    lateinit var task: String
    private var totalTasks: Int = 0
    lateinit var userName: String
    lateinit var userMobile: String
    private lateinit var questionBankID: String
    lateinit var vibrator: Vibrator

    /**
     * At most one prompt is live; showMcqQuestion releases the old one before creating the next.
     */
    private var audioPlayer: AudioPrompt? = null
    /**
     * Keys are audio URLs, set to true once the prompt reports a full listen.
     */
    private val listenedAudioUrls = HashMap<String, Boolean>()
    private var courseType = ""

    private var taskHeader: TaskHeader? = null
    companion object {
        const val INITIAL_INDEX = 0
    }

    class PlaceholderQuizHelper : ViewAnimations()

    /**
     * super is not called, so the system back action never closes the activity by itself; the
     * outcome is left to the presenter's addPrevButtonListner.
     */
    override fun onBackPressed() {
        presenter.addPrevButtonListner()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied before setContentView so the views inflated next pick up its
        // attributes.
        theme.applyStyle(R.style.TaskActivityTheme, true)
        setContentView(R.layout.activity_quiz2)

        val taskHeaderView =findViewById<View>(com.belmetor.beltalix.R.id.layoutTaskHeader)
        taskHeader = TaskHeader(this, taskHeaderView, false, null)
        taskHeader?.initialise()
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // When the intent has no extras, an empty bundle gives every field its default.
        (intent.extras ?: Bundle()).let {
            step = it.getString("step") ?: ""
            courseId = it.getString("course") ?: ""
            task = it.getString("task") ?: "0"
            userName = it.getString("user_name") ?: ""
            userMobile = it.getString("user_phone") ?: ""
            // A missing extra gives 1, so the progress division below never sees 0.
            totalTasks = it.getInt("total_tasks", 1)
            questionBankID = it.getString("questionBankId") ?: ""
            courseType = it.getString("course_type") ?: ""

        }
        Dialog(this)
        Dialog(this)
        ProgressDialog(this)

        // Both listeners get this activity, so they can reach the presenter and view methods.
        findViewById<ImageView>(R.id.next_link).setOnClickListener(BrinoTiaActionListener(this))
        findViewById<CardView>(R.id.mcqcontinue).setOnClickListener(BrinoTiaNextListener(this))

        findViewById<ProgressBar>(R.id.current_task_progress).apply {
            visibility = View.VISIBLE
            // Integer percentage of the task position, for example task "3" of 8 gives 300 / 8 =
            // 37; the task extra must be a decimal integer string or toInt throws.
            progress = task.toInt().times(100).div(totalTasks)
        }
        // Runs after the extras are read because every argument comes from them; this is also the
        // first access that creates the presenter.
        presenter.initQuiz(
            questionBankID,
            step,
            courseId,
            task,
            userName,
            userMobile,
            totalTasks,
            courseType
        )

        DeeplinkNudgeManager.trackEvent(this, "PRACTICEQUIZACTIVITY", HashMap<String, Any?>())
        taskHeader?.updateVisibility()
    }


    /**
     * The player is set to null after release so no later call reaches a released player.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.destroyQuizPresenter()
        audioPlayer?.releasePlayer()
        audioPlayer = null
    }

    override fun onStop() {
        super.onStop()
        presenter.onViewStopped()
    }

    /**
     * onPause and onStop both call onViewStopped, so it runs twice when the screen goes to the
     * background and the presenter must accept repeated calls.
     */
    override fun onPause() {
        super.onPause()
        presenter.onViewStopped()
        audioPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        taskHeader?.updateVisibility()
    }

    override fun getKoin(): Koin = KoinJavaComponent.getKoin()

    /**
     * Fades into the new screen; when isAffectPrevActivity is true this activity finishes, so
     * going back skips it.
     */
    override fun startActivityWithIntent(intent: Intent, isAffectPrevActivity: Boolean) {
        startActivity(intent)
        overridePendingTransition(
            R.anim.fade_in,
            R.anim.fade_out
        )
        if (isAffectPrevActivity)
            finish()
    }

    /**
     * The start panel and the quiz panel are shown as opposites: showQuizScreen reverses exactly
     * these three visibilities.
     */
    override fun showStartScreen() {
        findViewById<View>(R.id.mcq_start_screen).visibility = View.VISIBLE
        findViewById<View>(R.id.mcq).visibility = View.GONE
        findViewById<LinearLayout>(R.id.quiz_progress).visibility = View.GONE
    }

    override fun showQuizScreen() {
        findViewById<View>(R.id.mcq_start_screen).visibility = View.GONE
        findViewById<View>(R.id.mcq).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.quiz_progress).visibility = View.VISIBLE
    }

    /**
     * The audio layout is hidden and the old player released first, so a question without audio
     * never shows the previous question's prompt.
     */
    override fun showMcqQuestion(mcqQuestions: PracticeMcqQuestion) {
        showQuestionText(mcqQuestions.question)

        val audioUrl = mcqQuestions.audio_link
        // The default replaces only null; a blank but non-null prompt_text is passed to the player
        // as it is.
        val promptText = mcqQuestions.prompt_text ?: "Listen carefully and answer"
        findViewById<View>(R.id.audio_prompt_layout).visibility = View.GONE
        audioPlayer?.releasePlayer()
        // Both null and "" audio links skip the player entirely.
        if (!audioUrl.isNullOrEmpty()) {
            if (!mcqQuestions.prompt_text.isNullOrBlank()) {
                showQuestionText(mcqQuestions.question)
            }

            findViewById<View>(R.id.audio_prompt_layout).visibility = View.VISIBLE

            audioPlayer = AudioPrompt(
                findViewById(R.id.audio_prompt),

                promptText,
                audioUrl,
                object : AudioPrompt.FullListenCallback {
                    override fun fullAudioListened() {
                        listenedAudioUrls[audioUrl] = true
                    }
                },
            )
            // The new prompt is prepared at once so it is ready when shown.
            audioPlayer?.prepare()
        }
    }

    override fun showQuestionText(question: String) {
        findViewById<TextView>(R.id.mcq_question).text = question
    }

    override fun showAnswerList(
        practiceMqcAdapter: PracticeMcqAdapter ,
        type: String
    ) {
        // Only the exact string "multiple" shows the hint; any other value, including a different
        // case, hides it.
        if (type == "multiple") {
            findViewById<TextView>(R.id.multiple_type).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.multiple_type).visibility = View.GONE

        }
        findViewById<RecyclerView>(R.id.mcq_answer_list).adapter = practiceMqcAdapter
        // A new layout manager is attached on each call, matching the fresh adapter.
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mcq_answer_list).layoutManager = layoutManager
    }

    override fun hideExplanationCard() {
        findViewById<CardView>(R.id.explanation_card).visibility = View.GONE
    }

    override fun showExplanationCard(result: String, explanationString: String, correct: Boolean) {
        findViewById<CardView>(R.id.explanation_card).visibility = View.VISIBLE
        // The card color tells the learner the outcome: success color when correct, warning color
        // otherwise.
        if (correct) {
            findViewById<CardView>(R.id.explanation_card).setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.success5
                )
            )

        } else {
            findViewById<CardView>(R.id.explanation_card).setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.warning5
                )
            )

        }
        findViewById<TextView>(R.id.explanation_result).text = (result)
        findViewById<TextView>(R.id.explanation_text).text = (explanationString)
    }

    override fun hideFinishQuiz() {
        findViewById<View>(R.id.finishQuiz).visibility = View.GONE

    }

    /**
     * The score goes into both the visible finish view and the screenshot view; only the
     * screenshot view gets the course line, e.g. "Math" gives "in Math Quiz".
     */
    override fun showFinishScreen(score_txt: String, courseName: String) {
        findViewById<View>(R.id.finishQuiz).findViewById<TextView>(R.id.textView_score).text =
            (score_txt)
        findViewById<View>(R.id.finishQuizScreenshot).findViewById<TextView>(R.id.textView_score).text =
            (score_txt)
        findViewById<View>(R.id.finishQuizScreenshot).findViewById<TextView>(R.id.textView_score_text1).text =
            ("in " + courseName + " Quiz")
        findViewById<View>(R.id.finishQuiz).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.quiz_progress).visibility = View.GONE
        // Hiding both progress bars leaves the finish view as the only quiz content shown.
        findViewById<ProgressBar>(R.id.current_task_progress).visibility = View.GONE
    }

    override fun hideExplanation() {
        findViewById<LinearLayout>(R.id.explanationLL).visibility = View.GONE
    }

    override fun showExplanation(explanationString: String) {
        findViewById<LinearLayout>(R.id.explanationLL).visibility = View.VISIBLE
        findViewById<TextView>(R.id.explanation).text = (explanationString)
    }

    /**
     * Sets the same drawable as enableNextIcon; showNextLocked is the only method that sets the
     * locked drawable.
     */
    override fun enableNextButton() {
        findViewById<ImageView>(R.id.next_link).setImageResource(R.drawable.ic_next_task_n)
    }


    override fun ShowTip(tip: String) {
        findViewById<TextView>(R.id.mcq_tip).visibility = View.VISIBLE
        findViewById<TextView>(R.id.mcq_tip).text = (tip)
    }

    override fun hideTip() {
        findViewById<TextView>(R.id.mcq_tip).visibility = View.GONE
    }

    override fun enableNextIcon() {
        findViewById<ImageView>(R.id.next_link).setImageResource(R.drawable.ic_next_task_n)

    }

    override fun showNextLocked() {
        findViewById<ImageView>(R.id.next_link).setImageResource(R.drawable.ic_next_button_in)
    }

    override fun showContinueButton() {
        findViewById<CardView>(R.id.mcqcontinue).visibility = View.VISIBLE
    }

    override fun hideContinueButton() {
        findViewById<CardView>(R.id.mcqcontinue).visibility = View.GONE
    }

    /**
     * Detaching the adapter empties the answer list until showAnswerList supplies a new one.
     */
    override fun resetOptions() {
        findViewById<RecyclerView>(R.id.mcq_answer_list).adapter = null
    }

    /**
     * The previous button works only after the presenter calls this; until then tapping it does
     * nothing.
     */
    override fun setPrevBtnListener() {
        findViewById<ImageView>(R.id.back_link).setOnClickListener(BrinoTiaPrevListener(this))
    }

    /**
     * The dialog is shown first, then an open event is logged with the booster id, step, task and
     * the stored user's course, which is null when no user data is stored.
     */
    override fun showInAppMessage(message: InAppMessage) {
        val msgDialog = InAppMessageDialog(this, message)
        inAppPopup = msgDialog
        msgDialog?.show()
        val boosterId = message.booster_id
        val response = userProfileRepository.getUserData()
        val course = response?.course
        val map = HashMap<String, Any?>()
        map["course"]=course
        map["step"] = step
        map.put("task", task)
        map["boosterid"] = boosterId
        DeeplinkNudgeManager.trackEvent(this, "MESSAGE_POPUP_OPEN", map)
    }
    /**
     * Updates the in-quiz question progress, which is separate from the task progress bar set in
     * onCreate.
     */
    override fun setUpProgressBar(progressTxt: String, progress: Int) {
        findViewById<TextView>(R.id.mcq_progress_text).text = (progressTxt)
        findViewById<ProgressBar>(R.id.mcq_progressbar).progress =progress
    }
}
