/*
 * Shows an eligibility check screen whose content is driven by an injected EligibilityContract,
 * which calls back into this activity through the EligibilityView methods. onCreate reads the
 * optional course extra, asks the contract to show progress and logs an analytics event. When the
 * contract calls showResult, the activity either shows the congratulations panel or builds a
 * question list, and in both cases it then hides the progress bar. dismissDialog attaches the four
 * button listeners, and onDestroy tells the contract it is done.
 */
package com.belmetor.beltalix.eligibility

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.DeeplinkNudgeManager
import app.prefs.AppPreferences
import app.course.entity.JobEntity
import app.eligibility.EligibilityCoursesClickListener
import app.eligibility.EligibilityExitClickListener
import app.eligibility.EligibilityFaqClickListener
import app.eligibility.EligibilityNextClickListener
import app.eligibility.contract.EligibilityContract
import app.eligibility.contract.EligibilityView
import app.common.core.eligibility.ui.questions.QuestionAdapter
import com.belmetor.beltalix.R
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.component.KoinComponent

class EligibilityActivity : AppCompatActivity(), EligibilityView, KoinComponent {

    //Member Variables
    private val viewModel = inject<EligibilityContract> { parametersOf(this) }
    private val analyticsHelper = inject<AppPreferences>()

    @JvmField var course: String? = ""
    lateinit var answers: Array<String>

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.TaskActivityTheme)
        setContentView(R.layout.activity_eligibility)

        // course keeps its empty default when the key is absent, but becomes null if the key maps
        // to no string.
        intent.extras?.let { bundle ->
            if (bundle.containsKey("course")) {
                course = bundle.getString("course")
            }
        }

        getViewModel()?.showProgress()
        val eventProperties = HashMap<String, Any>()

        // The event is sent with an empty property map.
        DeeplinkNudgeManager.trackEvent(this, "EligibilityActivity", eventProperties)
    }

    override fun showResult(isEligible: Boolean, job: JobEntity?) {

        if (isEligible) {
            getViewModel()?.setEligible(true)
            showMessageRes(0)
        } else {
            // On this branch job and its eligibilityQues must be non-null, or the !! throws. A
            // value such as "a|b|c" yields three questions and a three-entry answers array of
            // empty strings, and the adapter receives that same array.
            val list: List<String> = job?.eligibilityQues!!.split("|")
            val questions = list.toTypedArray()

            answers = Array(questions.size) { i ->
                ""
            }

            val adapter = QuestionAdapter(this, questions, answers)

            val mLayoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = mLayoutManager
            findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter

        }
        // This runs on both branches, so the spinner is hidden whether the congratulations panel
        // or the questions are shown.
        findViewById<View>(R.id.progressbar)?.visibility = View.GONE


    }

    /**
     * resId is ignored, so every call only reveals the congratulations layout.
     */
    override fun showMessageRes(resId: Int) {
        findViewById<View>(R.id.rl_congrats)?.visibility = View.VISIBLE
    }

    override fun dismissDialog() {
        findViewById<View>(R.id.tasknext)?.setOnClickListener(EligibilityNextClickListener(this))
        findViewById<View>(R.id.taskHelp)?.setOnClickListener(EligibilityFaqClickListener(this))
        findViewById<View>(R.id.taskClose)?.setOnClickListener(EligibilityExitClickListener(this))
        findViewById<View>(R.id.choose_course)?.setOnClickListener(EligibilityCoursesClickListener(this))
    }

    override fun onBackPressed() {
        super.onBackPressed()

        val properties = HashMap<String, Any>()
        // After the default back handling, home is opened with an empty property map and this
        // activity is finished.
        DeeplinkNudgeManager.openHomeWithValues(this, properties)
        finish()
    }

    public override fun onDestroy() {
        super.onDestroy()

        getViewModel()?.onDone()
    }

    override fun showToast(message: String, duration: Int) {
        Toast.makeText(this, message, duration).show()
    }

    /**
     * This is a plain lookup through findViewById with no cache.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    fun getViewModel(): EligibilityContract? {
        return viewModel.value
    }

    companion object {
        //Constants
        const val DEFAULT_CODE = 0
    }
}
