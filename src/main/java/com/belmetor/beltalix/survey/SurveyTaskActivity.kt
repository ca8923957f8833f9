/*
 * Runs one survey question screen. onCreate reads the step, task, course, question bank, total
 * task count and course type from the launch extras and passes them to the presenter through
 * openTask. It then waits for the presenter to call back through SurveyView. showQuestion fills
 * the screen and builds the option list. Option taps go back through selectOption, and navigateTo
 * starts the next screen with a fade. onDestroy calls onDone before the activity's own teardown.
 */
package com.belmetor.beltalix.survey

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.SurveyQuestion
import app.analytics.AnalyticsHelpers
import app.analytics.TaskHeader
import app.survey.BackNavListener
import app.survey.NextNavListener
import app.survey.option.adapter.SurveyOptionAdapter
import app.survey.view.SurveyContract
import app.survey.view.SurveyView
import com.squareup.picasso.Picasso
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoin

class SurveyTaskActivity : AppCompatActivity() , SurveyView , SurveyOptionAdapter.SurveyOptionListener {

    // Resolved from the DI container, with this activity passed as its parameter
    val viewModel: SurveyContract by lazy {
        // Because of lazy, the lookup only runs on first access, so the container receives a fully
        // constructed activity as its parameter.
        getKoin().get(SurveyContract::class, null) { parametersOf(this) } as SurveyContract
    }

    /**
     * Each of these getters calls findViewById on every access and caches nothing, so they only
     * work after setContentView has run.
     */
    private val layoutTaskHeader: View get() = findViewById(R.id.layoutTaskHeader)
    private val current_task_progress: ProgressBar get() = findViewById(R.id.current_task_progress)
    private val button_next_nav: View get() = findViewById(R.id.button_next_nav)
    private val button_back_nav: View get() = findViewById(R.id.button_back_nav)
    private val constraint_layout_main: View get() = findViewById(R.id.constraint_layout_main)
    private val loading_animation: View get() = findViewById(R.id.loading_animation)
    private val image_view_main: ImageView get() = findViewById(R.id.image_view_main)
    private val text_view_question: TextView get() = findViewById(R.id.text_view_question)
    private val text_view_top: TextView get() = findViewById(R.id.text_view_top)
    private val recycler_view_options: RecyclerView get() = findViewById(R.id.recycler_view_options)
    private var taskHeaderHelper: TaskHeader? = null
    /**
     * These defaults apply only when the intent has no extras. If extras exist but lack "step",
     * the step becomes an empty string instead of "1".
     */
    private var currentStep = "1"
    private var currentTask = "0"
    private var courseId = ""
    private var courseType = ""
    private var questionBankId = ""
    /**
     * This is the divisor for the progress bar. It defaults to 1 both here and when the extra is
     * missing.
     */
    private var totalTasks = 1

    @JvmField var vibrator: Vibrator? = null
    companion object {
      const val START_INDEX = 0
    }

    override fun onOptionSelected(optionString: String) {
        viewModel.selectOption(optionString)
    }

    override fun navigateTo(intent: Intent, finishActivity: Boolean) {
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        if (finishActivity) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        theme.applyStyle(R.style.TaskActivityTheme, true)
        setContentView(R.layout.activity_survey_task)
        ProgressDialog(this)

        // The header helper wraps the inflated header layout, and it is initialised straight after
        // construction.
        taskHeaderHelper = TaskHeader(
            this,
            layoutTaskHeader,
            false,
            null
        )
        taskHeaderHelper?.initialise()
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val bundleData = intent.extras
        if (bundleData != null) {
            // getString falls back to the default only when the key is absent, not when the stored
            // value is empty.
            currentStep = bundleData.getString("step", "")
            currentTask = bundleData.getString("task", "0")
            courseId = bundleData.getString("course", "")
            totalTasks = bundleData.getInt("total_tasks", 1)
            questionBankId = bundleData.getString("questionBankId", "")
            courseType = bundleData.getString("course_type", "")
        }
        viewModel.openTask(currentStep, currentTask, courseId, questionBankId, totalTasks, courseType)
        // The progress is an integer percentage, so task "3" of 4 gives 3*100/4 = 75. A task
        // string that is not a number throws NumberFormatException here.
        current_task_progress.progress = currentTask.toInt() * 100 / totalTasks
        val eventParams: MutableMap<String, Any> = HashMap()
        eventParams["COURSE"] = courseId
        eventParams["qbid"] = questionBankId
        AnalyticsHelpers.trackEvent(this, "SURVEY_ACTIVITY", eventParams)
    }

    override fun onDestroy() {
        // The presenter is told the screen is done while the activity is still intact, before
        // super.onDestroy.
        viewModel.onDone()
        super.onDestroy()
    }

    override fun showQuestion(surveyQuestion: SurveyQuestion, userSelectedAnswer : String) {
        // New navigation listeners are attached each time a question is shown.
        button_next_nav.setOnClickListener(NextNavListener(this))
        button_back_nav.setOnClickListener(BackNavListener(this))
        constraint_layout_main.visibility = View.VISIBLE
        loading_animation.visibility = View.GONE
        // The placeholder drawable stays visible until Picasso finishes loading the question
        // image.
        val imageRequest = Picasso.get().load(surveyQuestion.image_link)
        imageRequest.placeholder(R.drawable.ic_survey)
        imageRequest.into(image_view_main, null)
        text_view_question.text = surveyQuestion.question
        // An empty or null prompt leaves the text that was already in the view.
        if (!surveyQuestion.prompt_text.isNullOrEmpty()) {
            text_view_top.text = surveyQuestion.prompt_text
        }
        // Options are pipe-separated, so "Yes|No|Maybe" gives three rows. An empty answer string
        // gives a single empty option.
        val options : List<String> = surveyQuestion.answer.split("|")
        // A new adapter replaces the old one for each question, and it receives the user's earlier
        // answer.
        recycler_view_options.adapter = SurveyOptionAdapter(options,userSelectedAnswer,this)
    }

    override fun showToast(message: String, toastDuration: Int) {
        Toast.makeText(this, message, toastDuration).show()
    }
}
