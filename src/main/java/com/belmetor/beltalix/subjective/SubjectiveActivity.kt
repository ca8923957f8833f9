/*
 * Runs one free-text answer screen and acts as the view for a presenter resolved from Koin, which
 * is handed this activity when it is created. onCreate reads the launch extras, logs an event,
 * sets the task progress bar and passes the same values to presenter.start. The ProfileStepView
 * overrides are the hooks the presenter is given. They switch between the question scroll view,
 * the feedback layout and the rating layout, and they swap the click listeners on the shared next,
 * back and continue controls. Each edit to the answer field is forwarded to
 * presenter.onAnswerChanged. isFeedbackShown, isReactionSelected and reviewText hold the rating
 * state that the listener classes and showRatingView rely on.
 */
package com.belmetor.beltalix.subjective

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import app.analytics.DeeplinkNudgeManager
import app.analytics.InAppMessageDialog
import app.analytics.TaskHeader
import app.prefs.AppPreferences
import app.profile.step.ProfileStepListener
import app.profile.step.ProfileStepView
import app.subjective.BackClickListener
import app.subjective.ContinueClickListener
import app.subjective.HandleNextClickListener
import app.subjective.MoveToNextClickListener
import app.subjective.NeutralEmojiListener
import app.subjective.NextClickListener
import app.subjective.NotUsefulEmojiListener
import app.subjective.RatingRequiredAltListener
import app.subjective.RatingRequiredListener
import app.subjective.RestartRatingListener
import app.subjective.SomewhatUsefulEmojiListener
import app.subjective.SubmitNextClickListener
import app.subjective.SubmitRatingListener
import app.subjective.UsefulEmojiListener
import app.subjective.VeryUsefulEmojiListener

import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.InAppMessage
import com.belmetor.beltalix.webview.AbleWebView

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

class SubjectiveActivity : AppCompatActivity(), ProfileStepView, KoinComponent {

    lateinit var vibrator: Vibrator

    // Both dependencies are resolved lazily from the dependency container on first use.
    private val userRepositoryLazy = lazy {
        // Read by showInAppMessage and openSelfEvaluation for the stored user data, so preferences
        // are only resolved when one of those runs.
        getKoin().get(AppPreferences::class, null, null) as AppPreferences
    }
    private val presenterLazy = lazy {
        // parametersOf(this) passes this activity as the definition parameter, so the resolved
        // presenter gets this screen as its view.
        getKoin().get(ProfileStepListener::class, null) { parametersOf(this) } as ProfileStepListener
    }
    /**
     * First accessed by presenter.start in onCreate, which is when the presenter is actually
     * built.
     */
    val presenter by presenterLazy
    var totalTasks: Int = 0
    lateinit var questionBnkId: String

    var course: String = ""
    var task: String = ""
    var step: String = ""
    var userName: String = ""
    var userPhone: String = ""
    var quiz: String = ""
    /**
     * Holds the label of the last reaction chosen in toggleRatingView; deselecting a reaction does
     * not clear it.
     */
    var reviewText: String = ""
    /**
     * Set to true only by showFeedbackView; showRatingView wires the rating controls only when
     * this is true, so feedback must be shown before the rating view is opened.
     */
    var isFeedbackShown: Boolean = false
    /**
     * True while one reaction view is shown, which keeps at most one reaction selected at a time.
     */
    var isReactionSelected: Boolean = false
    var fromFeedback: Boolean = false
    var courseType: String = ""
    lateinit var userStep: String
    var taskHeader: TaskHeader? = null
    var inAppMessageDialog: InAppMessageDialog? = null

    lateinit var loadingBar: ProgressDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        theme.applyStyle(R.style.TaskActivityTheme, true)
        setContentView(R.layout.activity_subjective)

        taskHeader = TaskHeader(this, findViewById(R.id.layoutTaskHeader), false, null)

        taskHeader?.initialise()

        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // questionBnkId and userStep are lateinit and are assigned only here, so the screen must
        // be launched with extras for presenter.start below to read them.
        intent.extras?.let { bundleExtras ->
            step = bundleExtras.getString("step", "")
            course = bundleExtras.getString("course", "")
            task = bundleExtras.getString("task", "")
            userName = bundleExtras.getString("user_name", "")
            userPhone = bundleExtras.getString("user_phone", "")
            quiz = bundleExtras.getString("quiz", "")
            // When the extra is missing this falls back to 2, which is the divisor for the
            // progress bar below.
            totalTasks = bundleExtras.getInt("total_tasks", 2)
            fromFeedback = bundleExtras.getBoolean("from_feedback", false)
            questionBnkId = bundleExtras.getString("questionBankId", "")
            userStep = bundleExtras.getString("userStep", "")
            courseType = bundleExtras.getString("course_type", "")
            val question = bundleExtras.getString("question", "")

        }

        val eventData = HashMap<String, Any?>()
        eventData["STEP"] = step
        eventData["COURSE"] = course
        eventData["TASK"] = task
        DeeplinkNudgeManager.trackEvent(this, "SUBJECTIVEACTIVITY", eventData)

        // This is only the first next listener; setNextListener, showNextFeedbackButton and
        // showRatingView each replace it, and the last one set wins.
        findViewById<ImageView>(R.id.next_basic).setOnClickListener(HandleNextClickListener(this))

        // task must parse as a number. Example: task "1" with totalTasks 2 gives 1 / 2 * 100 = 50,
        // and toInt truncates any fraction.
        if (task.isNotBlank()) {
            val taskNo: Float = task.toFloat()
            val progressValue: Int = (((taskNo / totalTasks.toFloat()) * 100f).toInt())
            findViewById<ProgressBar>(R.id.current_task_progress).progress = progressValue
        }

        // Starts the presenter with every extra read above; what the screen shows next comes from
        // the presenter calling back into the overrides below.
        presenter.start(
            step,
            course,
            task,
            userName,
            userPhone,
            quiz,
            totalTasks,
            questionBnkId,
            userStep,
            fromFeedback,
            courseType
        )

        loadingBar = ProgressDialog(this)
        // Called again in onResume, so the header visibility is refreshed whenever the screen
        // returns to the foreground.
        taskHeader?.updateVisibility()
    }

    override fun onResume() {
        super.onResume()
        taskHeader?.updateVisibility()
    }

    override fun onBackPressed() {
        // super is not called, so back does not close the screen by default; the presenter
        // decides, for example through closeScreen.
        presenter.onBackPressed()
    }

    override fun setBackListener() {
        findViewById<ImageView>(R.id.back_link).setOnClickListener(BackClickListener(this))
    }

    override fun getAnswerText(): String {
        return findViewById<EditText>(R.id.subjectiveanswer).text.toString()
    }

    override fun setAnswerText(answer: String) {
        findViewById<EditText>(R.id.subjectiveanswer).setText(answer)
    }

    /**
     * Returns the global Koin instance, which is the container both lazy properties above resolve
     * from.
     */
    override fun getKoin() = KoinJavaComponent.getKoin()

    override fun setAnswerHint(hint: String) {
        findViewById<EditText>(R.id.subjectiveanswer).hint = hint
    }

    /**
     * The single loadingBar is reused, so each call overwrites the title and message of the same
     * dialog; the outside-touch setting is applied after show.
     */
    override fun showProgressDialog(title: String, message: String, cancelOnTouchOutside: Boolean) {
        val dialog = loadingBar
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.show()
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
    }

    override fun launchIntent(intent: Intent, finishAfter: Boolean) {
        startActivity(intent)
        // Replaces the default transition with a fade; when finishAfter is true this screen is
        // also removed from the back stack.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        if (finishAfter) finish()
    }

    /**
     * Uses the answer field's window token, so it hides the keyboard raised for that field; flag 0
     * requests no special hide behavior.
     */
    override fun hideKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(
                findViewById<EditText>(R.id.subjectiveanswer).windowToken,
                0
            )
    }

    override fun closeScreen() {
        finish()
    }

    override fun hideProgressDialog() {
        loadingBar.dismiss()
    }

    /**
     * The new dialog replaces any earlier one held in inAppMessageDialog.
     */
    override fun showInAppMessage(message: InAppMessage) {
        inAppMessageDialog = InAppMessageDialog(this, message)
        inAppMessageDialog?.show()

        val eventData = HashMap<String, Any?>()
        val userResponse = userRepositoryLazy.value.userData
        // The course comes from the stored user data, not from the course extra used elsewhere,
        // and it is null when no user data is stored.
        eventData["course"] = userResponse?.course
        eventData["step"] = step
        eventData["task"] = task
        eventData["boosterid"] = message.booster_id

        DeeplinkNudgeManager.trackEvent(this, "MESSAGE_POPUP_OPEN", eventData)
    }

    override fun setQuestionText(question: String) {
        // Counts pieces split on single spaces, so a double space adds an empty piece. A 25-word
        // question gets 16sp text, and one of 20 words or fewer gets 18sp.
        val wordCount = question.split(" ").size
        if (wordCount > 20) {
            findViewById<TextView>(R.id.subjectivequestion).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            findViewById<TextView>(R.id.subjectivequestion).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
        findViewById<TextView>(R.id.subjectivequestion).text = question
    }

    override fun showRatingView() {
        findViewById<ScrollView>(R.id.quizScrollView).visibility = View.GONE
        // When feedback has not been shown, only the scroll view is hidden and the submit layout
        // shown; no rating listeners are attached.
        if (isFeedbackShown) {
            with(findViewById<View>(R.id.rating_layout)) {
                visibility = View.VISIBLE
                // While rating, next and back are both redirected to rating-required handlers,
                // replacing whatever listeners they held before.
                this@SubjectiveActivity.findViewById<ImageView>(R.id.next_basic).setOnClickListener(
                    RatingRequiredListener(this@SubjectiveActivity)
                )
                this@SubjectiveActivity.findViewById<ImageView>(R.id.back_link).setOnClickListener(
                    RatingRequiredAltListener(this@SubjectiveActivity)
                )

                // em1 to em5 map in order from not useful to very useful, each with its own
                // listener class.
                findViewById<RelativeLayout>(R.id.em1).setOnClickListener(
                    NotUsefulEmojiListener(this@SubjectiveActivity)
                )
                findViewById<RelativeLayout>(R.id.em2).setOnClickListener(
                    SomewhatUsefulEmojiListener(this@SubjectiveActivity)
                )
                findViewById<RelativeLayout>(R.id.em3).setOnClickListener(
                    NeutralEmojiListener(this@SubjectiveActivity)
                )
                findViewById<RelativeLayout>(R.id.em4).setOnClickListener(
                    UsefulEmojiListener(this@SubjectiveActivity)
                )
                findViewById<RelativeLayout>(R.id.em5).setOnClickListener(
                    VeryUsefulEmojiListener(this@SubjectiveActivity)
                )

                findViewById<TextView>(R.id.done).setOnClickListener(
                    SubmitRatingListener(this@SubjectiveActivity)
                )
            }
        }

        // This runs whether or not the rating controls were wired.
        with(findViewById<View>(R.id.response_submit_layout)) {
            visibility = View.VISIBLE
        }
    }

    /**
     * Example: tapping a hidden reaction while none is selected shows it, sets done to full
     * opacity and stores the text in reviewText. Tapping the same shown view again hides it and
     * dims done to 0.3. Tapping a different hidden view while one is selected does nothing,
     * because neither branch matches.
     */
    fun toggleRatingView(view: View, text: String) {
        if (view.isShown) {
            view.visibility = View.GONE
            isReactionSelected = false
            findViewById<View>(R.id.rating_layout).findViewById<TextView>(R.id.done)
                .alpha = 0.3f
            findViewById<View>(R.id.rating_layout).findViewById<TextView>(R.id.review_text).text =
                "Select a reaction"
        } else if (!isReactionSelected) {
            view.visibility = View.VISIBLE
            isReactionSelected = true
            findViewById<View>(R.id.rating_layout).findViewById<TextView>(R.id.done)
                .alpha = 1f
            findViewById<View>(R.id.rating_layout).findViewById<TextView>(R.id.review_text).text =
                text
            reviewText = text
        }
    }

    /**
     * A blank tip hides the view; a non-blank tip only sets the text and leaves the visibility as
     * it is.
     */
    override fun showTip(tip: String) {
        if (tip.isNotBlank()) {
            findViewById<TextView>(R.id.tip).text = tip
        } else {
            findViewById<TextView>(R.id.tip).visibility = View.GONE
        }
    }

    /**
     * Shares continue_btn, btn_text and icon with showNewQuestionButton, so whichever of the two
     * runs last decides the label, icon and listener.
     */
    override fun showNextFeedbackButton() {
        findViewById<CardView>(R.id.continue_btn).visibility = View.VISIBLE
        findViewById<TextView>(R.id.btn_text).text = "Next Feedback"
        findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_next_feedback)
        findViewById<CardView>(R.id.continue_btn).setOnClickListener(
            ContinueClickListener(this)
        )
        findViewById<ImageView>(R.id.next_basic).setOnClickListener(
            NextClickListener(this)
        )
    }

    /**
     * Marks feedback as shown, which showRatingView checks before wiring the rating controls.
     */
    override fun showFeedbackView() {
        findViewById<View>(R.id.response_feedback_layout).visibility = View.VISIBLE
        findViewById<ScrollView>(R.id.quizScrollView).visibility = View.GONE
        isFeedbackShown = true
    }

    override fun showQuizView() {
        findViewById<ScrollView>(R.id.quizScrollView).visibility = View.VISIBLE
        findViewById<View>(R.id.response_feedback_layout).visibility = View.GONE
    }

    override fun setNextListener() {
        findViewById<ImageView>(R.id.next_basic).setOnClickListener(
            MoveToNextClickListener(this)
        )
    }

    /**
     * next_basic and next_link are alternatives: this shows the icon and hides the card, while
     * showNextButton shows the card.
     */
    override fun showNextIcon() {
        findViewById<ImageView>(R.id.next_basic).visibility = View.VISIBLE
        findViewById<CardView>(R.id.next_link).visibility = View.GONE
    }

    override fun showNextButton() {
        findViewById<CardView>(R.id.next_link).visibility = View.VISIBLE
        setNextLinkListener()
    }

    override fun setNextLinkListener() {
        findViewById<CardView>(R.id.next_link).setOnClickListener(
            SubmitNextClickListener(this)
        )
    }

    override fun hideContinueButton() {
        findViewById<CardView>(R.id.continue_btn).visibility = View.GONE
    }

    override fun showNewQuestionButton() {
        findViewById<CardView>(R.id.continue_btn).visibility = View.VISIBLE
        findViewById<TextView>(R.id.btn_text).text = "New Question"
        findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_new_subjective)
        findViewById<CardView>(R.id.continue_btn).setOnClickListener(
            RestartRatingListener(this)
        )
    }

    /**
     * step, task and course in the intent are this screen's extras; the stored step and task are
     * used only to work out first_time.
     */
    override fun openSelfEvaluation() {
        val userResponse = userRepositoryLazy.value.userData
        val rStep = userResponse?.step
        val rTask = userResponse?.task
        val intent = Intent(this@SubjectiveActivity, AbleWebView::class.java)
        intent.putExtra("step", step)
        intent.putExtra("task", task)
        intent.putExtra("course", course)
        intent.putExtra("total_tasks", totalTasks)
        // firstTime is true only when the stored progress is no later than this screen's: an
        // earlier step, or the same step and a task no later, e.g. stored task 2, step 1 against
        // task 3, step 1. It is left out entirely when either stored value is null.
        if (rTask != null && rStep != null) {
            // step and task must parse as integers here.
            val firstTime: Boolean =
                (rStep < step.toInt() || (rStep == step.toInt() && rTask <= task.toInt()))
            intent.putExtra("first_time", firstTime)
        }
        // The mobile query value is the ten characters at indexes 3 through 12 of the stored
        // username.
        val url: String =
            "https://careers.example/self_evaluation/" + course + "/" + questionBnkId + "?mobile=" +
                userResponse?.username?.substring(3, 13)
        intent.putExtra("url", url)
        // Passing true finishes this screen once the web view starts.
        launchIntent(intent, true)
    }

    override fun showFeedbackResult(
        feedback: String,
        remember: String,
        success: Boolean,
        ques: String
    ) {
        findViewById<TextView>(R.id.feedbackText).text = feedback
        findViewById<TextView>(R.id.rememberText).text = remember
        // Exactly one of the success and failure cards is left visible, chosen by success.
        if (success) {
            findViewById<CardView>(R.id.successResponse).visibility = View.VISIBLE
            findViewById<CardView>(R.id.failureResponse).visibility = View.GONE
        } else {
            findViewById<CardView>(R.id.successResponse).visibility = View.GONE
            findViewById<CardView>(R.id.failureResponse).visibility = View.VISIBLE
        }
    }

    override fun showMinWords(min: String) {
        findViewById<TextView>(R.id.minwords).text = min
    }

    /**
     * Each call adds another watcher to the answer field, so calling it twice would forward each
     * edit twice.
     */
    override fun addAnswerWatcher() {
        findViewById<EditText>(R.id.subjectiveanswer).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Sends the full current text after every change, so the presenter always sees the
                // whole answer and not a diff.
                presenter.onAnswerChanged(s.toString())
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told to clean up after the activity's own destroy step has run.
        presenter.onDestroy()
        taskHeader?.let { }
    }

    companion object {
        const val defaultCode = 0
    }
}
