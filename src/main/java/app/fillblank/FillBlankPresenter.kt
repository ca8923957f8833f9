/*
 * Builds an interactive fill-in-the-blank exercise for one course task and checks the learner's
 * choices. The view passes in course, step, task and blank ids through setters, and loadQuestions
 * reads saved progress into maxStep and maxTask. clearAnswers then fetches the paragraphs off the
 * main thread and fills the view with FlowLayouts of word, answer and selector TextViews,
 * recording each blank in lists indexed by blank position. handleNext checks those lists against
 * correctAnswers and records progress, while moveToNext and skipQuestion launch TaskActivity for
 * the neighbouring task. Whether step/task is behind maxStep/maxTask decides if the task shows in
 * review mode with answers filled in, both when drawn and when Next is pressed.
 */
package app.fillblank

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsHelpers
import app.analytics.DeeplinkNudgeManager
import app.feedback.fillblank.OptionClickListener
import app.feedback.fillblank.updateUserCourseRecordData
import app.feedback.fillblank.updateUserProgress
import app.community.NewFillBlankHandler
import app.data.result.Resource
import app.fillblank.contract.FillBlankView
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.FillBlankParagraph
import com.belmetor.beltalix.data.model.UserResponse
import com.belmetor.beltalix.task.TaskActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apmem.tools.layouts.FlowLayout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

/**
 * Holds the view as nullable so onDone can drop it; every view call uses ?. and becomes a no-op
 * once the screen is done.
 */
class FillBlankPresenter(private val context: Context, @JvmField var view: FillBlankView?) :
    app.fillblank.contract.FillBlankPresenter,
    CoroutineScope, KoinComponent {

    /**
     * Set only in moveToNext from task, so it is meaningful only during that call.
     */
    private var currentTask = 0
    var totalTasks = 0
    /**
     * Once set to true by clearAnswers it is never reset to false, so a later reload in this
     * presenter stays in review mode.
     */
    var showAnswers = false
    /**
     * Snapshot of saved user data taken in loadQuestions; maxStep and maxTask are derived from it.
     */
    var userResponse: UserResponse? = null
    var lessonId: String = ""
    var step = ""
    var courseId = ""
    var task = ""
    var blankId = ""
    /**
     * Replaced wholesale by each successful fetch in clearAnswers.
     */
    var paragraphs: ArrayList<FillBlankParagraph> = arrayListOf()
    val repository: AppPreferences by inject()
    var courseName = ""
    /**
     * Stored as strings and parsed with toInt at each comparison; a null step or task in
     * userResponse becomes the text "null", which makes those toInt calls throw.
     */
    var maxStep = ""
    var maxTask = ""
    /**
     * blankViews, answerViews, sentenceParts and userAnswers each gain exactly one entry per
     * blank, in the same order, so index i refers to the same blank in all of them. handleNext
     * relies on correctAnswers lining up with these by index too.
     */
    var blankViews: MutableList<TextView> = arrayListOf()
    var answerViews: MutableList<TextView> = arrayListOf()
    var sentenceParts: MutableList<String> = arrayListOf()
    var userAnswers: MutableList<String> = arrayListOf()
    @JvmField var correctAnswers: MutableList<String> = arrayListOf()


    /**
     * Loads the exercise for blankId and rebuilds the whole blank layout; with an empty blankId it
     * shows only an error toast and starts no request.
     */
    override fun clearAnswers() {
        if (blankId.isNotEmpty()) {
            scope.launch {
                // The fetch runs on the IO dispatcher, and the result is handled back on the Main
                // dispatcher of scope, where creating views is allowed.
                val result = withContext(Dispatchers.IO) {
                    NewFillBlankHandler.getFillBlankData(blankId)
                }
                when (result) {
                    is Resource.Success -> {
                        val response = result.data

                        paragraphs = response.fill_blank
                        // An empty paragraph list leaves the screen untouched: no success state,
                        // no views, no progress or finish call.
                        if (paragraphs.size > 0) {
                            view?.showSuccess()
                            // Fresh lists stop a repeated load from appending to the indices left
                            // by the previous one.
                            blankViews = arrayListOf()
                            answerViews = arrayListOf()
                            sentenceParts = arrayListOf()
                            correctAnswers = arrayListOf()
                            userAnswers = arrayListOf()

                            // Review mode applies when the task is already behind the saved
                            // progress, for example step 2 with maxStep 3, or step 3 task 1 with
                            // maxStep 3 maxTask 4. At step 3 task 4 with maxTask 4 it stays false.
                            if (step.toInt() < maxStep.toInt() || (step.toInt() == maxStep.toInt() && maxTask.toInt() > task.toInt())) {
                                showAnswers = true
                            }

                            for (paragraph in paragraphs) {
                                // Destructures each paragraph by component order into the sentence
                                // text, the option labels and the correct answers.
                                val (sentence, labels, answers) = paragraph

                                // Each blank's options are separated by "|", and within one blank
                                // by commas (split again further down). For labels "go,went|at,to"
                                // and the sentence "I X home X noon", blank 0 offers go/went and
                                // blank 1 offers at/to.
                                val optionsList = labels.split("|")
                                // An "X" marks each blank, so n blanks give n+1 pieces: "I X home
                                // X noon" becomes ["I ", " home ", " noon"], and the loops below
                                // run over the first n pieces and treat the last as trailing text.
                                val sentenceList = sentence.split("X")
                                val answer = answers.split("|")
                                // Splitting an empty answers string yields one empty string; this
                                // check keeps that from being counted as a correct answer.
                                if (answer.size != 1 || answer[0] != "") {
                                    for (blank in answer) {
                                        correctAnswers.add(blank)
                                    }
                                }

                                val flexboxLayout = FlowLayout(context)


                                // Review mode draws the paragraph as a single TextView with each
                                // answer inserted, highlighted and underlined, after the text
                                // before it, and records no blanks in the lists.
                                if (showAnswers) {
                                    val sentenceView = TextView(context)
                                    sentenceView.setLayoutParams(
                                        LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                    )
                                    flexboxLayout.addView(sentenceView)
                                    sentenceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                                    sentenceView.setTextColor(Color.BLACK)
                                    sentenceView.setPadding(14, 0, 14, 10)
                                    for (i in 0 until sentenceList.size - 1) {
                                        sentenceView.append(sentenceList[i] + " ")
                                        // Uses answer[i] for the i-th X, so it assumes at least as
                                        // many answers as blanks in this sentence.
                                        sentenceView.append(Html.fromHtml("<font color=#1CCD65><u>" + answer[i] + "</u></font> "))
                                        sentenceView.append(" ")
                                    }
                                    sentenceView.append(sentenceList[sentenceList.size - 1])

                                    view?.addViewToParentLayout(flexboxLayout)
                                    // Add a spacer between groups
                                    val spacer = View(context)
                                    // A spacer 80 pixels high separates one paragraph's FlowLayout
                                    // from the next.
                                    spacer.layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        80
                                    )
                                    view?.addViewToParentLayout(spacer)

                                } else {
                                    // Interactive mode: for each blank, every word before it gets
                                    // its own TextView, except the last word, which is kept aside
                                    // in sentenceParts.
                                    for (i in 0 until sentenceList.size - 1) {
                                        // With "I " the split gives ["I", ""], so "I" gets a view
                                        // and "" becomes the stored part. With " home " it gives
                                        // ["", "home", ""], so an empty view and "home" get views,
                                        // and "" is stored.
                                        val hintText = sentenceList[i].split(" ")
                                        for (textElement in 0 until hintText.size - 1) {
                                            val textView = TextView(context)
                                            val params = LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                            textView.text = hintText[textElement]
                                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                                            textView.setTextColor(Color.BLACK)
                                            textView.setPadding(14, 0, 14, 10)
                                            textView.setLayoutParams(params)
                                            flexboxLayout.addView(textView)
                                        }
                                        // An empty TextView placed where the blank belongs; it
                                        // goes into answerViews so handleNext can write the stored
                                        // part plus the chosen answer into it.
                                        val answerTextView = TextView(context)
                                        answerTextView.setLayoutParams(
                                            LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                        )
                                        flexboxLayout.addView(answerTextView)
                                        sentenceParts.add(hintText[hintText.size - 1])
                                        answerViews.add(answerTextView)
                                        // Starts each blank as unanswered; handleNext compares
                                        // this slot with correctAnswers at the same index.
                                        userAnswers.add("")
                                        if (!showAnswers) {
                                            val selectText = TextView(context)
                                            val params = LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                85
                                            )
                                            params.setMargins(0, 0, 0, 20)
                                            selectText.layoutParams = params
                                            flexboxLayout.addView(selectText)
                                            // The placeholder text is also the marker handleNext
                                            // uses to find unanswered blanks, so the two strings
                                            // must stay identical.
                                            selectText.text = "Select answer"
                                            selectText.gravity = Gravity.CENTER
                                            selectText.setTextColor(ContextCompat.getColor(context,R.color.primary1))
                                            selectText.setTypeface(null, Typeface.BOLD)
                                            selectText.setBackgroundResource(R.drawable.round_fillblank)
                                            selectText.setTextSize(14f)
                                            selectText.setPadding(40, 0, 40, 0)
                                            blankViews.add(
                                                selectText
                                            )
                                            // Only the options for blank i within this sentence
                                            // are passed on; optionsList needs at least as many
                                            // "|" groups as the sentence has blanks.
                                            val options: Array<String> = optionsList[i].split(",").toTypedArray()

                                            // The listener gets the presenter, the selector and
                                            // the answer slot together with the options.
                                            selectText.setOnClickListener(
                                                OptionClickListener(
                                                    this@FillBlankPresenter,
                                                    selectText,
                                                    answerTextView,
                                                    options
                                                )
                                            )
                                        } else {
                                            val selectText = TextView(context)
                                            selectText.layoutParams = LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                            flexboxLayout.addView(selectText)
                                            selectText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                                            selectText.setTextColor(context.resources.getColor(R.color.success1))
                                            selectText.text = answer[i]
                                            selectText.setPadding(14, 0, 14, 10)
                                            answerTextView.text =
                                                Html.fromHtml("" + sentenceParts[i] + " <font color=#1CCD65><u>" + answer[i] + "</u></font>")
                                        }
                                    }

                                    // The text after the last X is split into words, each shown as
                                    // its own TextView after the final blank.
                                    val sentenceText =
                                        sentenceList[sentenceList.size - 1].split(" ")

                                    for (textElement in sentenceText) {
                                        val textView = TextView(context)
                                        textView.setLayoutParams(
                                            LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                        )
                                        textView.text = textElement
                                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                                        textView.setTextColor(Color.BLACK)
                                        textView.setPadding(14, 0, 14, 10)
                                        flexboxLayout.addView(textView)
                                    }

                                    view?.addViewToParentLayout(flexboxLayout)
                                    // Add a spacer between groups
                                    val spacer = View(context)
                                    spacer.layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        80
                                    )
                                    view?.addViewToParentLayout(spacer)
                                }
                            }
                            // Both calls run after every paragraph has been added.
                            view?.showProgress()
                            view?.finishScreen()
                        }
                    }
                    is Resource.Error -> {
                        // A "404" error message is not shown to the user; any other error message
                        // is shown as a short toast.
                        if (result.message != "404")
                            view?.showToast(result.message.toString(), Toast.LENGTH_SHORT)
                    }
                }

            }
        } else
            view?.showToast("Error occurred while loading data", Toast.LENGTH_SHORT)
    }

    /**
     * Returns the task count set through setCurrentPosition.
     */
    override fun getQuestionCount(): Int {
        return totalTasks
    }

    override fun addAnswer(answer: String) {
        this.lessonId = answer
    }

    /**
     * Shows the view's error state only when the task is already behind saved progress, using the
     * same test as review mode.
     */
    override fun completeQuestion() {


        if (step.toInt() < maxStep.toInt() || (step.toInt() == maxStep.toInt() && maxTask.toInt() > task.toInt())) {
            view?.showError()
        }

    }

    override fun addHint(hint: String) {
        this.task = hint
    }

    override fun showTitle(title: String) {
        this.blankId = title
    }

    override fun onDone() {
        // Cancelling the job cancels any load or progress update still running in scope, and
        // clearing view turns later view calls into no-ops.
        job.cancel()
        view = null
    }

    /**
     * Must be declared before scope: property initialisers run in order, and scope reads
     * coroutineContext, which reads job.
     */
    private val job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Child coroutines launched here run on the main thread and are cancelled together through
     * job.
     */
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Must run before clearAnswers, handleNext or completeQuestion, since those parse maxStep and
     * maxTask.
     */
    override fun loadQuestions() {
        userResponse = repository.getUserData()
        courseName = userResponse?.course ?: ""
        maxStep = userResponse?.step.toString()

        maxTask = userResponse?.task.toString()

        // Logs the current step, course and task for this screen opening.
        val analyticsMap = HashMap<String, Any>().apply {
            put("STEP", step)
            put("COURSE", courseId)
            put("TASK", task)
        }
        AnalyticsHelpers.trackEvent(context, "FILLBLANKACTIVITY", analyticsMap)

        repository.getAuthTokenResponse()?.userid ?: ""

        // Dismisses the view's dialog after progress and analytics have been read.
        view?.dismissDialog()
    }

    override fun setSubtitle(subtitle: String) {
        this.courseId = subtitle
    }

    /**
     * Goes back one task in the same step, for example task "3" opens task "2". At task 0 it opens
     * home with an empty value map instead of an earlier step.
     */
    override fun skipQuestion() {
        if (task.toInt() > 0) {
            val intent = Intent(context, TaskActivity::class.java).apply {
                putExtra("course", courseId)
                putExtra("step", step)
                putExtra("task", (task.toInt() - 1).toString())
            }
            view?.openScreen(intent, false)
        } else {
            val map = hashMapOf<String, Any>()
            DeeplinkNudgeManager.openHomeWithValues(context, map)
        }
    }

    /**
     * This condition is the negation of the review-mode test, so it is true when the task is the
     * current one or ahead of saved progress. Tasks already behind progress skip checking and go
     * straight to moveToNext.
     */
    override fun handleNext() {
        if (step.toInt() >= maxStep.toInt() && (step.toInt() != maxStep.toInt() || maxTask.toInt() <= task.toInt())) {
            var allOptionSelected = true
            var count = 0
            // Stops at the first blank still showing the placeholder and shows a single toast for
            // it.
            for (originalOption in blankViews) {
                if (originalOption.text == "Select answer") {
                    allOptionSelected = false
                    view?.showToast("Please select all answers", Toast.LENGTH_SHORT)
                    break
                }
            }
            if (allOptionSelected) {
                // Compares each blank's choice with the correct answer at the same index. A wrong
                // choice is tinted with the warning colour and shown in the answer slot after its
                // stored part; a right one gets a check mark and the success tint.
                for (i in blankViews.indices) {
                    val answer = blankViews[i]
                    val userAnswer = userAnswers[i]
                    val correctAnswer = correctAnswers[i]
                    if (userAnswer != correctAnswer) {
                        answer.setBackgroundResource(R.drawable.round_background)
                        answer.setTextColor(Color.WHITE)
                        answerViews[i].text =
                            Html.fromHtml("" + sentenceParts[i] + " <font color=#FE4721><u>" + userAnswer + "</u></font>")
                        answer.backgroundTintList = context.resources.getColorStateList(R.color.warning1)
                        // A toast is shown once for each wrong blank.
                        view?.showToast("Please correct answer", Toast.LENGTH_SHORT)

                    } else {
                        answer.setBackgroundResource(R.drawable.round_background)
                        answer.setTextColor(Color.WHITE)
                        answerViews[i].text =
                            Html.fromHtml("" + sentenceParts[i] + " <font color=#1CCD65><u>" + userAnswer + "</u></font>")
                        answer.text = "✅"
                        answer.backgroundTintList = context.resources.getColorStateList(R.color.success1)
                        count += 1
                    }
                }
            }
            // count only rises when every blank has a choice and that choice matches. If a blank
            // is unanswered, count stays 0, so success needs an empty correctAnswers list.
            if (count == correctAnswers.size) {
                view?.showSuccess()

                // Answer is correct
                if (step.toInt() == maxStep.toInt() && maxTask.toInt() <= task.toInt()) {

                    var step1 = step.toInt()
                    var task1 = 0

                    // Works out the position after this task: with totalTasks 5, task 2 moves to
                    // step s task 3, while task 4 moves to step s+1 task 0.
                    if (task.toInt() < totalTasks - 1) {
                        task1 = task.toInt() + 1
                        step1 = step.toInt()
                    } else {
                        task1 = 0
                        step1 = step.toInt() + 1
                    }


                    val map = HashMap<String, Any>().apply {
                        put("step", step1)
                        put("task", task1)
                    }

                    // Module-type courses save progress along with the course name through the
                    // course-record call; other courses use the plain progress update. Both run on
                    // the presenter scope, so onDone cancels them.
                    if (AnalyticsHelpers.isModuleCourseType()) {
                        map["course"] = courseName
                        scope.launch {
                            updateUserCourseRecordData(
                                map
                            )
                        }
                    } else {
                        scope.launch {
                            updateUserProgress(
                                map
                            )
                        }
                    }

                } else {
                    // For a correct task that is not the furthest reached, the learner is told the
                    // next task is already open.
                    view?.hideKeyboard()
                    view?.showToast("Next task already unlocked. Press Next", Toast.LENGTH_LONG)

                }

            }

        } else {
            moveToNext()
        }
    }

    override fun setFeedback(feedback: String) {
    }

    override fun setInstruction(instruction: String) {
        step = instruction
    }

    override fun setAnswer(answer: String) {
    }

    /**
     * Despite its name, this setter stores the total number of tasks in the step, which the
     * next-task calculations use.
     */
    override fun setCurrentPosition(position: Int) {
        totalTasks = position
    }


    /**
     * Returns the text kept before each blank (sentenceParts), not correctAnswers.
     */
    override fun getCorrectAnswers(): List<String> {
        return sentenceParts
    }

    override fun getAnswers(): List<String> {
        return userAnswers
    }

    override fun getQuestionText(): String {
        return task
    }

    /**
     * Returns the answer slots, not the selector views in blankViews.
     */
    override fun getOptionViews(): List<TextView> {
        return answerViews
    }

    /**
     * A pending in-app message takes priority over navigation: it is shown, logged and then
     * cleared, so the next call goes on to the next task.
     */
    fun moveToNext() {
        if (repository.getInAppMessage() != null) {
            view?.showInAppMessage(repository.getInAppMessage()!!)
            val analyticsMap = HashMap<String, Any>().apply {
                put("course", courseId)
                put("step", step)
                put("task", task)
                put("boosterid", repository.getInAppMessage()!!.booster_id)
            }
            AnalyticsHelpers.trackEvent(context, "MESSAGE_POPUP_OPEN", analyticsMap)
            repository.saveInAppMessage(null)
        } else {
            currentTask = task.toInt()
            val userData = repository.getUserData()
            val nextIntent = Intent(context, TaskActivity::class.java)
            // With totalTasks 5, task 3 goes to task 4 of the same step, and task 4 goes to task 0
            // of step + 1.
            if ((currentTask + 1) < totalTasks) {
                nextIntent.putExtra("course", courseId)
                nextIntent.putExtra("step", "$step")
                nextIntent.putExtra("task", "${currentTask + 1}")
                // Saved progress is moved forward only while the course is not marked completed; a
                // null userData skips the assignments, but setUserData is still called with null.
                if (userData?.courseCompleted != true) {
                    userData?.step = step.toInt()
                    userData?.task = currentTask + 1
                    repository.setUserData(userData)
                }
            } else {
                nextIntent.putExtra("course", courseId)
                nextIntent.putExtra("step", "${step.toInt() + 1}")
                nextIntent.putExtra("task", "0")

                if (userData?.courseCompleted != true) {
                    userData?.step = step.toInt() + 1
                    userData?.task = 0
                    repository.setUserData(userData)
                }
            }
            // Opens the next task, passing true for the second argument, where skipQuestion passes
            // false.
            view?.openScreen(nextIntent, true)
        }
    }

}
