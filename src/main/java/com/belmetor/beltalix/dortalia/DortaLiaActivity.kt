/*
 * Runs one quiz or assessment task screen. onCreate reads course, step and task from the intent
 * and calls the injected presenter, which reports back through the AssessmentDataView methods:
 * question data, saved answers, timers, scores and result panels. showQuizData must run before
 * clearAnswers, selectOption or insertDataOnTimeout, since these index PretestQuestionArrayList,
 * answerarray and answerlist by questionIndex. clearAnswers draws the current question and hands
 * the next and back buttons to listener classes that take this activity. Leaving the screen opens
 * TaskActivity with the task number moved up or down by one and finishes this activity.
 */
package com.belmetor.beltalix.dortalia

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AudioPrompt
import app.analytics.BlurDrawable
import app.analytics.DeeplinkNudgeManager as EventTracker
import app.analytics.InAppMessageDialog
import app.analytics.TaskHeader
import app.assessment.adapter.AssessmentOptionAdapter
import app.assessment.adapter.CourseAdapter
import app.assessment.adapter.OnAnswerChangeListener
import app.assessment.view.AssessmentDataView
import app.assessment.view.DortaLiaScreen
import app.dortalia.CheckoutOtherCoursesClickListener
import app.dortalia.FinishQuizClickListener
import app.dortalia.HideImageClickListener
import app.dortalia.NextTaskClickListener
import app.dortalia.ScoreNextTaskClickListener
import app.dortalia.OpenPreviousTaskClickListener
import app.dortalia.OtherCoursesClickListener
import app.dortalia.PayNowClickListener
import app.dortalia.PreviousQuestionClickListener
import app.dortalia.PreviousTaskClickListener
import app.dortalia.ReattemptQualifiedClickListener
import app.dortalia.ReattemptRejectedClickListener
import app.dortalia.ReturnToPreviousTaskClickListener
import app.dortalia.ShowImageClickListener
import app.dortalia.StartTimedAssessmentClickListener
import app.dortalia.SubmitAnswerClickListener
import app.dortalia.TimeDialogDismissListener
import app.dortalia.TimeoutAttemptClickListener
import app.dortalia.UploadCvClickListener
import app.prefs.AppPreferences
import com.facebook.shimmer.ShimmerFrameLayout
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.DortaLiaData
import com.belmetor.beltalix.data.model.CourseCard
import com.belmetor.beltalix.data.model.InAppMessage
import com.belmetor.beltalix.data.model.UserResponse
import com.belmetor.beltalix.task.TaskActivity
import com.jsibbold.zoomage.ZoomageView
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.component.KoinComponent

/**
 * Screen for DortaLiaScreen. It renders one question at a time from
 * PretestQuestionArrayList, with questionIndex marking the current one.
 */
class DortaLiaActivity : AppCompatActivity(), AssessmentDataView, KoinComponent {
    /**
     * Koin passes this activity as the parameter, so the presenter can call back into the view
     * methods; the lazy delegate resolves it on first use, the showTimeUpPopup call in onCreate.
     */
    val presenter: DortaLiaScreen by inject { parametersOf(this) }
    /**
     * Assigned only in showQuizData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var PretestQuestionArrayList: ArrayList<DortaLiaData>
    var userId: String? = null
    lateinit var loadingBar: ProgressDialog
    var step = ""
    var course = ""
    /**
     * stepId and taskId are replaced in onCreate, from stored user data or else the intent
     * strings, and are sent to showQuizSummary.
     */
    var taskId = "0"
    var stepId = "1"
    /**
     * onActivityResult handles a result only when it comes back with this request code.
     */
    val REQUEST_CODE_PICK_IMAGE = 42
    private val quizStateHolder = QuizStateHolder()
    var imageUri: Uri? = null
    var isQuiz = false
    var userResponse : UserResponse? = null
    var totalTasks = 0
    /**
     * 0-based position shared by PretestQuestionArrayList, answerarray and answerlist;
     * onBackPressed lowers it only while it is above 0.
     */
    var questionIndex = 0
    /**
     * Holds the 1-based option chosen per question, with 0, the IntArray default, meaning none
     * yet.
     */
    lateinit var answerarray: IntArray
    /**
     * Sized in showQuizData. showOptions later replaces it, keeping at least one slot per question.
     */
    lateinit var answerlist: Array<String?>
    val userPrefs by inject<AppPreferences>()
    var questionCount = 0
    /**
     * insertDataOnTimeout only adds to this count and never resets it.
     */
    var correctCount = 0
    var audioPrompt: AudioPrompt? = null
    /**
     * Keyed by audio URL and set true by the AudioPrompt callback in clearAnswers; nothing in this
     * class sets an entry back to false.
     */
    val audioListened = HashMap<String,Boolean>()
    var inAppMessageView: InAppMessageDialog? = null
    var questionBankId = ""
    var courseType = ""
    var taskHeader: TaskHeader? = null
    lateinit var vibrator: Vibrator
    var isTimedAssessment = false
    /**
     * Set by showOptions; while non-empty it blocks selectOption, and it is passed to
     * showQuizSummary.
     */
    var userAnswers: List<String>? = null
    /**
     * Built in onCreate, filled by initialiseClosePopup and dismissed in onStop.
     */
    lateinit var timeCloseDialog : Dialog
    var pendingCount = 0
    companion object{
        const val DEFAULT_INDEX = 0
    }
    /**
     * Shows or hides ll_currentResume and keeps resumeVisible matching it.
     */
    override fun setLoading(show: Boolean) {
        if(show) {
            resumeVisible = true
            findViewById<LinearLayout>(R.id.ll_currentResume).visibility = View.VISIBLE
        }else{
            resumeVisible = false
            findViewById<LinearLayout>(R.id.ll_currentResume).visibility = View.GONE
        }
    }
    var task = ""
    var resumeVisible = false
    /**
     * Showing the quiz also hides the shimmer placeholder; hiding it leaves the shimmer as it was.
     */
    override fun setSkipVisible(show: Boolean) {
        if(show) {
            findViewById<ScrollView>(R.id.quizScrollView).visibility = View.VISIBLE
            findViewById<ShimmerFrameLayout>(R.id.shimmer).visibility = View.GONE
        } else {
            findViewById<ScrollView>(R.id.quizScrollView).visibility = View.GONE
        }
    }

    override fun setSubmitVisible(show: Boolean) {
        findViewById<LinearLayout>(R.id.ll_uploadcv).visibility = if(show) View.VISIBLE else View.GONE
    }
    /**
     * Dismisses the loading dialog, then shows the pass layout and next button while hiding the
     * fail layout and other-courses button, the reverse of showCourses.
     */
    override fun showError() {
        loadingBar.dismiss()
        findViewById<LinearLayout>(R.id.layout_assessment_fail).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_assessment_pass).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.bt_other_courses).visibility = View.GONE
        findViewById<ImageView>(R.id.next_basic).visibility = View.VISIBLE
    }
    /**
     * Points next_basic at the other-courses checkout, then shows the not-eligible overlay, whose
     * background is a BlurDrawable built from content_screen.
     */
    override fun dismissLoader() {
        findViewById<ImageView>(R.id.next_basic).setOnClickListener(CheckoutOtherCoursesClickListener(this))
        findViewById<RelativeLayout>(R.id.not_eligible_layout_bg).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.bt_other_courses).visibility = View.VISIBLE
        val blurDrawable = BlurDrawable(findViewById<RelativeLayout>(R.id.content_screen), 30)
        findViewById<RelativeLayout>(R.id.not_eligible_layout_bg).setBackground(blurDrawable)
    }
    override fun showEmpty() {
        loadingBar.dismiss()
    }

    /**
     * Goes to the following task; task must hold an integer, so "3" becomes "4", and a non-numeric
     * value throws NumberFormatException.
     */
    override fun onLoadComplete() {
        loadingBar.dismiss()
        val intent = Intent(this, TaskActivity::class.java)
        intent.putExtra("course", course)
            .putExtra("step", step)
            .putExtra("task", "${task.toInt()+1}")
        startActivity(intent)
        finish()
    }

    override fun showSuccess() {
        findViewById<ImageView>(R.id.next_basic).visibility = View.GONE
    }

    /**
     * Each call replaces the questions and clears both answer arrays to one empty slot per
     * question.
     */
    override fun showQuizData(data: ArrayList<DortaLiaData>) {
        PretestQuestionArrayList = data
        questionCount = data.size
        answerarray = IntArray(questionCount)
        answerlist = arrayOfNulls(questionCount)
    }

    /**
     * answerlist becomes a copy of data, padded with nulls to at least one slot per question.
     */
    override fun showOptions(data: List<String>) {
        userAnswers = data
        // With 5 questions and 3 saved answers the array has 5 slots and the last 2 are null; with
        // 7 saved answers it has 7.
        answerlist = Array<String?>(maxOf(questionCount, data.size)) { data.getOrNull(it) }
    }

    /** Correct answers counted while stepping through the questions, for the progress event. */
    @JvmField var partialScore = 0

    /** Pay now / finish: opens this course's detail screen, where the course is bought. */
    fun startPayment() {
        EventTracker.openCourseDetail(course, this)
        finish()
    }

    /**
     * Stores the 1-based option as the answer to the current question, with its text. Saved
     * answers lock every question they cover, and a short saved list locks the rest.
     */
    fun selectOption(option: Int, listener: OnAnswerChangeListener) {
        val saved: List<String?>? = userAnswers
        // An empty or null saved list lets the choice through; any non-empty list returns here
        // before anything is stored.
        if (!saved.isNullOrEmpty() && (saved.size <= questionIndex || saved[questionIndex] != null)) return
        answerarray[questionIndex] = option
        // The regex "[|]" matches a literal pipe, so for answer "Red|Green|Blue" option 2 stores
        // "Green"; option must lie between 1 and the number of parts or the index throws.
        answerlist[questionIndex] = PretestQuestionArrayList[questionIndex].answer.split("[|]".toRegex())[option - 1]
        // The listener is told only after both answer arrays hold the new choice.
        listener.onAnswerUpdate()
    }

    /**
     * Outside touches are blocked, so the dialog stays until code dismisses it.
     */
    override fun showDialog(message: String, messageBody: String) {
        loadingBar.setTitle(message)
        loadingBar.setMessage(messageBody)
        loadingBar.show()
        loadingBar.setCanceledOnTouchOutside(false)
    }

    /**
     * Shows the reattempt-rejected panel, logs FAILED_PAGE_SHOWN with step, course and task, and
     * wires its reattempt button.
     */
    override fun hideDialog() {
        findViewById<LinearLayout>(R.id.layout_assessment_reattempt_rejected).visibility = View.VISIBLE
        val props = HashMap<String, Any?>()
        props["STEP"] = step
        props["COURSE"] = course
        props["TASK"] = task
        EventTracker.trackEvent(this, "FAILED_PAGE_SHOWN",props)
        val btnFailedTrack =
            findViewById<TextView>(R.id.reattempt_assessment_track_failed)
        btnFailedTrack.setOnClickListener(ReattemptRejectedClickListener(this))
    }

    /**
     * msg is the score text; isSuccess picks the heading, hint and colour, and showLogo alone
     * controls ll_timeout.
     */
    override fun showMessage(msg: String, isSuccess: Boolean, showLogo: Boolean) {
        findViewById<LinearLayout>(R.id.ll_score_assessment).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_timeout).visibility = if(showLogo) View.VISIBLE else View.GONE
        val scoreText = findViewById<TextView>(R.id.tv_score_assess)
        scoreText.text = msg
        if (isSuccess) {
            findViewById<TextView>(R.id.score_heading).text = "Congratulations! you passed the test"
            findViewById<TextView>(R.id.score_text).text =
                "Revise the concepts and keep practising"
            scoreText.setTextColor(ContextCompat.getColor(this, R.color.success1))
        } else {
            findViewById<TextView>(R.id.score_heading).text = "You’ll need more practice."
            findViewById<TextView>(R.id.score_text).text =
                "Revise the concepts in the course"
            scoreText.setTextColor(ContextCompat.getColor(this, R.color.warning1))
        }
        findViewById<ImageView>(R.id.next_basic)?.setOnClickListener(ScoreNextTaskClickListener(this))
        findViewById<ImageView>(R.id.back_basic).setOnClickListener(ReturnToPreviousTaskClickListener(this))
    }

    /**
     * Opens the next task as onLoadComplete does, but first logs LongCourseCVUploaded with the
     * course and user id.
     */
    override fun showRetry() {
        resumeVisible = true
        val intent = Intent(this, TaskActivity::class.java)
        intent.putExtra("course", course)
            .putExtra("step", step)
            .putExtra("task", "${task.toInt()+1}")
        val props = HashMap<String, Any?>()
        props["COURSEID"] = course
        props["userid"] = userId
        EventTracker.trackEvent(this, "LongCourseCVUploaded", props)
        startActivity(intent)
        finish()
    }

    /**
     * Every call sets the content view again and wires new listeners, so the popup is rebuilt each
     * time it opens; isTimeout goes on to the close button's listener.
     */
    fun initialiseClosePopup(isTimeout: Boolean) {
        timeCloseDialog!!.setContentView(R.layout.pop_timed_assessment)
        timeCloseDialog!!.getWindow()?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the layout's own shape show, at full width and
        // content height.
        timeCloseDialog!!.getWindow()?.setBackgroundDrawableResource(R.color.transparent)
        val closeButton: Button? = timeCloseDialog!!.findViewById(R.id.btn_close_assess)
        val attemptButton: Button? = timeCloseDialog!!.findViewById(R.id.btn_attempt_assess)
        closeButton?.setOnClickListener(OpenPreviousTaskClickListener(this, isTimeout))
        attemptButton?.setOnClickListener(TimeoutAttemptClickListener(this))
        val imageCloseButton = timeCloseDialog!!.findViewById<ImageView>(R.id.close_popup)
        imageCloseButton.setOnClickListener(TimeDialogDismissListener(this))
        timeCloseDialog!!.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result that is cancelled, carries no intent or comes from another request is ignored.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            imageUri = data.data
            presenter.openFile(imageUri)
        }
    }
    override fun onBackPressed() {
        if(isQuiz) {
            // Within the quiz past the first question, back steps to the previous question instead
            // of leaving; the image is hidden first because clearAnswers only shows it and never
            // hides it.
            if (questionIndex > 0) {
                questionIndex--
                findViewById<ImageView>(R.id.question_image).visibility = View.GONE
                clearAnswers()
            } else {
                // On the first question a timed assessment asks through the popup, flagged as a
                // timeout, and any other quiz returns to the previous task.
                if (isTimedAssessment) {
                    initialiseClosePopup(true)
                } else {
                    val intent = Intent(this, TaskActivity::class.java)
                    intent.putExtra("course", course)
                        .putExtra("step", step)
                        .putExtra("task", "${task.toInt()-1}")
                    startActivity(intent)
                    finish()
                }
            }
        } else{
            val intent = Intent(this, TaskActivity::class.java)
            intent.putExtra("course", course)
                .putExtra("step", step)
                .putExtra("task", "${task.toInt()-1}")
            startActivity(intent)
            finish()
        }
    }
    /**
     * Scores the current answers against each question's correct text, trimmed on both sides; an
     * unanswered slot is null and never matches.
     */
    override fun insertDataOnTimeout() {
        var index = 0
        PretestQuestionArrayList.forEach { eachQuestion ->
            if (index < PretestQuestionArrayList.size) {
                val correctAnswer = eachQuestion.correct.trim()
                val selectedAnswer = answerlist[index]
                if (correctAnswer == selectedAnswer?.trim()) {
                    correctCount++
                }
                index++
            }
        }
        // With 4 questions and 3 matches the summary receives 3 and "3/4", along with the saved
        // and current answers.
        presenter.showQuizSummary(
            userAnswers,
            answerlist,
            stepId,
            taskId,
            questionBankId,
            correctCount,
            "$correctCount/$questionCount"
        )
    }
    /**
     * The dialog is kept in inAppMessageView, and the popup event records the booster id with
     * course, step and task.
     */
    override fun showInAppMessage(data : InAppMessage){
        val messageDialog = InAppMessageDialog(this, data)
        inAppMessageView = messageDialog
        messageDialog.show()
        val props = HashMap<String, Any?>()
        props["course"] = course
        props["step"] = step
        props["task"] = task
        props["boosterid"] = data.booster_id
        EventTracker.trackEvent(this, "MESSAGE_POPUP_OPEN",props)
    }
    /**
     * Shows the reattempt-qualified panel, logs SUCCESS_PAGE_SHOWN and wires pay-now and reattempt
     * buttons.
     */
    override fun showCongratulations() {
        findViewById<LinearLayout>(R.id.layout_assessment_reattempt_qualified).visibility = View.VISIBLE

        val props = HashMap<String, Any?>()
        props["STEP"] = step
        props["COURSE"] = course
        props["TASK"] = task
        EventTracker.trackEvent(this, "SUCCESS_PAGE_SHOWN",props)
        val btnPayNow = findViewById<TextView>(R.id.payNowBtnAssessmentTrack)
        val btnReattemptQualified = findViewById<TextView>(R.id.reattempt_assessment_track_success_btn)
        btnPayNow.setOnClickListener(PayNowClickListener(this))
        btnReattemptQualified.setOnClickListener(ReattemptQualifiedClickListener(this))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the inflated layout uses it.
        theme.applyStyle(R.style.TaskActivityTheme, true)
        setContentView(R.layout.activity_pre_test)

        val header = TaskHeader(this, findViewById<View>(R.id.layoutTaskHeader), false, null)
        taskHeader = header
        header.initialise()
        timeCloseDialog = Dialog(this)
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        intent.extras?.let {
            step = it.getString("step", "")
            course = it.getString("course", "")
            task = it.getString("task", "")
            val userName = it.getString("user_name", "")
            val phoneNumber = it.getString("user_phone", "")
            // A missing total_tasks gives 1, so the progress division below never sees 0.
            totalTasks = it.getInt("total_tasks", 1)
            isQuiz = it.getBoolean("isquiz", false)
            questionBankId = it.getString("questionBankId", "")
            courseType = it.getString("course_type", "")
        }
        // Without a stored auth token the user id becomes an empty string.
        userId = userPrefs.getAuthTokenResponse()?.userid ?: ""
        userResponse = userPrefs.getUserData()
        // Fall back to the values passed with the intent when no user data is stored
        stepId = userResponse?.step?.toString() ?: step
        taskId = userResponse?.task?.toString() ?: task
        findViewById<ProgressBar>(R.id.current_task_progress).progress =
            ((task.toInt() * 100) / totalTasks)
        // Created before the presenter call because callbacks such as showDialog and showEmpty use
        // it.
        loadingBar = ProgressDialog(this)
        presenter.showTimeUpPopup(isQuiz, questionBankId, course, step, task, courseType)
        loadingBar = ProgressDialog(this)
        taskHeader?.updateVisibility()
        findViewById<ImageView>(R.id.button_move_forward).setOnClickListener(FinishQuizClickListener(this))
        findViewById<ImageView>(R.id.bt_other_courses).setOnClickListener(OtherCoursesClickListener(this))

        findViewById<Button>(R.id.start_timed_assess).setOnClickListener(StartTimedAssessmentClickListener(this))
        findViewById<ImageView>(R.id.question_image).setOnClickListener(ShowImageClickListener(this))
        findViewById<ImageView>(R.id.assessment_img_close).setOnClickListener(HideImageClickListener(this))
    }

    /**
     * Shows the fail layout and the other-courses button; the course list is filled only when
     * courses is non-null, otherwise the recycler keeps its previous adapter.
     */
    override fun showCourses(courses: ArrayList<CourseCard>?) {
        loadingBar.dismiss()
        findViewById<LinearLayout>(R.id.layout_assessment_pass).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_assessment_fail).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.bt_other_courses).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.next_basic).visibility = View.GONE
        courses?.let{
            findViewById<RecyclerView>(R.id.recommended_course_recycler).layoutManager =
                LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recommended_course_recycler).adapter =
                CourseAdapter(courses, this)
        }

    }

    /**
     * Swaps the quiz for the CV upload panel and rewires upload, next and back to their task-level
     * listeners.
     */
    override fun hideTimer() {
        findViewById<ShimmerFrameLayout>(R.id.shimmer)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_uploadcv)?.visibility = View.VISIBLE
        findViewById<ScrollView>(R.id.quizScrollView)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_upload)?.setOnClickListener(UploadCvClickListener(this))
        presenter.hideProgress()
        findViewById<ImageView>(R.id.next_basic)?.setOnClickListener(NextTaskClickListener(this))
        findViewById<ImageView>(R.id.back_basic).setOnClickListener(PreviousTaskClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDone()
        // Frees the audio player of the last question shown.
        audioPrompt?.releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the prompt so audio stops while the screen is not in front.
        audioPrompt?.pause()
    }

    override fun onResume() {
        super.onResume()
        taskHeader?.updateVisibility()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Closes the timed popup so it is not left open while the activity is stopped.
        timeCloseDialog?.dismiss()
    }

    /**
     * Draws the question at questionIndex: text, audio prompt or image, options, counter and
     * button listeners; it needs at least one question, as indexing the list fails on an empty
     * one.
     */
    override fun clearAnswers() {
        findViewById<TextView>(R.id.test_question)?.let{
            it.text = PretestQuestionArrayList[questionIndex].question
        }
        val imageLink = PretestQuestionArrayList[questionIndex].image_link
        val audioLink = PretestQuestionArrayList[questionIndex].audio_link
        var prompt_text = PretestQuestionArrayList[questionIndex].prompt_text
        // A question without prompt text gets a default spoken-prompt caption.
        prompt_text = prompt_text ?: "Listen carefully and answer"
        findViewById<View>(R.id.audio_prompt_layout).visibility = View.GONE
        // The previous question's player is released before a new one is made, so its audio stops
        // when the question changes.
        audioPrompt?.releasePlayer()
        // Audio wins over an image: a question with both links shows only the audio prompt.
        if(audioLink != null) {
            if(!PretestQuestionArrayList[questionIndex].prompt_text.isNullOrBlank()) {
                findViewById<TextView>(R.id.test_question)?.let {
                    it.text = PretestQuestionArrayList[questionIndex].question
                }
            }
            findViewById<View>(R.id.audio_prompt_layout).visibility = View.VISIBLE
            val audioCard : CardView = findViewById<CardView>(R.id.audio_prompt)
            audioPrompt = AudioPrompt(audioCard, prompt_text,audioLink, object : AudioPrompt.FullListenCallback {
                override fun fullAudioListened() {
                    audioListened[audioLink] = true
                }
            })
            audioPrompt?.prepare()
        } else if(imageLink != null && imageLink != ""){
            // The same image goes into the thumbnail and the zoomable full view, which the show
            // and hide image listeners switch between.
            Picasso.get().load(imageLink).into(findViewById<ImageView>(R.id.question_image), null)
            Picasso.get().load(imageLink).into(findViewById<ZoomageView>(R.id.assessment_image_full), null)

            findViewById<ImageView>(R.id.question_image).visibility = View.VISIBLE
        }
        // Limit 0 drops trailing empty strings, so "A|B|" yields two options.
        val answers : Array<String> = PretestQuestionArrayList[questionIndex].answer.split("[|]".toRegex(), 0).toTypedArray()
        val adapter = AssessmentOptionAdapter(PretestQuestionArrayList, this, answers)
         val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        findViewById<TextView>(R.id.answerprogress_text)?.apply {
            // At questionIndex 2 of 5 the counter reads "3/5" and the bar below gets 60.
            text = "${questionIndex + 1}/$questionCount"
        }
        findViewById<ProgressBar>(R.id.test_progess)?.apply {
            progress = ((questionIndex + 1) * 100) / questionCount
        }
        // The submit listener receives this question's audio link, which is null when it has no
        // audio.
        findViewById<ImageView>(R.id.next_basic)?.setOnClickListener(SubmitAnswerClickListener(this, audioLink))
        findViewById<ImageView>(R.id.back_basic).setOnClickListener(PreviousQuestionClickListener(this))
    }
    override fun setTimeText(time: String) {
        findViewById<TextView>(R.id.tv_timer).text = time
    }

    override fun setTimedAssessmentIntroText(
        text: String,
    ) {
        // The one-argument Html.fromHtml turns markup in the intro text into styled text.
        findViewById<TextView>(R.id.tv_assessment_intro).text =
            Html.fromHtml(text)
    }

    override fun showHideTimedIntro(show: Boolean) {
        if(show) {
            findViewById<LinearLayout>(R.id.ll_timed_assessment).visibility = View.VISIBLE
        }
        else {
            findViewById<LinearLayout>(R.id.ll_timed_assessment).visibility = View.GONE
        }
    }
}
