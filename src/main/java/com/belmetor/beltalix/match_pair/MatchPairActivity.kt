/*
 * Runs one match-the-pair task screen. onCreate reads the task parameters from the launching
 * intent and passes them to the injected LeadCallback. The activity implements MatchPairView, so
 * it receives onItemsSelected to fill four left items, four right items and the question, and
 * onResult to open the next screen. Tap listeners are attached only in onItemsSelected, so the
 * items do nothing until the view model delivers them. Taps go to selectLeft and selectRight,
 * which share the selection fields and isLocked with the listener and task classes.
 */
package com.belmetor.beltalix.match_pair

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.analytics.DeeplinkNudgeManager
import app.analytics.TaskHeader
import app.courses.callbacks.LeadCallback
import app.courses.callbacks.MatchPairView
import app.matchpair.LeftTv1Listener
import app.matchpair.LeftTv2Listener
import app.matchpair.LeftTv3Listener
import app.matchpair.LeftTv4Listener
import app.matchpair.MoveNextListener
import app.matchpair.NextPairListener
import app.matchpair.PairHideTask
import app.matchpair.RightTv1Listener
import app.matchpair.RightTv2Listener
import app.matchpair.RightTv3Listener
import app.matchpair.RightTv4Listener
import app.matchpair.SelectAllToastListener
import app.matchpair.WrongPairTask

import com.belmetor.beltalix.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import java.util.HashMap

class MatchPairActivity : AppCompatActivity(), MatchPairView {
    /**
     * Taken from the "first_time" extra. When true, the next button starts with
     * SelectAllToastListener instead of MoveNextListener.
     */
    var firstTime: Boolean = false
    @JvmField var leftSelected: TextView? = null
    @JvmField var rightSelected: TextView? = null
    /**
     * Text of the selected left item. selectRight passes it to isValid together with the tapped
     * right item's text.
     */
    var leftAnswer: String = ""
    /**
     * Both counters go up once for each tap that is not blocked by isLocked, and neither is reset
     * in this class.
     */
    var leftSelectCount: Int = INITIAL_INDEX
    var rightSelectCount: Int = INITIAL_INDEX
    // Blocks new selections while a chosen pair is being checked
    @JvmField var isLocked: Boolean = false
    var headerController: TaskHeader? = null
    @JvmField var pendingCount: Int = INITIAL_INDEX
    var vibrator: Vibrator? = null
    /**
     * "-1" is used when the extra is missing. task is also parsed as a number to set the progress
     * bar.
     */
    var step: String = "-1"
    var task: String = "-1"
    var courseType: String = ""

    /**
     * Time in milliseconds that the selected style stays visible before the pair result task runs.
     */
    val feedbackDelay = 300L
    @JvmField val flashDelay = 500L

    /**
     * Koin resolves this lazily on first use and passes this activity as the parameter. The first
     * use is submitLead in onCreate.
     */
    val viewModel: LeadCallback by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        theme.applyStyle(R.style.TaskActivityTheme, true)

        setContentView(R.layout.activity_match_pair_task)

        headerController = TaskHeader(this, findViewById<View>(R.id.layoutTaskHeader), false, null)
        headerController?.initialise()

        val bundle: Bundle? = this.intent.extras
        var nextTask = "-1"
        var nextStep = "-1"
        var left = ""
        var right = ""
        var questionBankId = ""
        // Used as the divisor for the progress percentage when "total_tasks" is absent.
        var listSize = 2
        var question = ""
        var subtype = ""

        if (bundle != null) {
            step = bundle.getString("step", "-1")
            task = bundle.getString("task", "-1")
            nextTask = bundle.getString("next_task", "-1")
            nextStep = bundle.getString("next_step", "-1")
            firstTime = bundle.getBoolean("first_time", false)
            listSize = bundle.getInt("total_tasks", 2)
            left = bundle.getString("left", "")
            right = bundle.getString("right", "")
            question = bundle.getString("question", "")
            subtype = bundle.getString("subtype", "")
            questionBankId = bundle.getString("questionBankId", "")
            courseType = bundle.getString("course_type", "")
        }

        viewModel.submitLead(step, task, nextStep, nextTask, firstTime, left, right, question, questionBankId, courseType)

        if (!task.isBlank()) {
            // For example, task "3" with total_tasks 4 gives 3 / 4 * 100 = 75. A task string that
            // is not a number makes toFloat throw.
            findViewById<ProgressBar>(R.id.current_task_progress).progress =
                ((task.toFloat() / listSize) * 100).toInt()
        }

        // Kept for vibrateFeedback. The safe call there skips vibration if this is null.
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        val progressDialog = Dialog(this)
        val progressDialog2 = ProgressDialog(this)

        (findViewById<ImageView>(R.id.next)).setImageResource(R.drawable.ic_next_button_in)
        headerController?.updateVisibility()

        DeeplinkNudgeManager.trackEvent(this, "MATCH_PAIR_ACTIVITY", HashMap<String, Any>())

        findViewById<ImageView>(R.id.back).setOnClickListener(NextPairListener(this))
    }

    /**
     * Each list must hold at least four entries, because indexes 0 to 3 are read directly and an
     * IndexOutOfBoundsException is thrown otherwise.
     */
    override fun onItemsSelected(leftList: ArrayList<String>, rightList: ArrayList<String>, questionText: String) {
        findViewById<TextView>(R.id.left_tv_1).text = leftList[0]
        findViewById<TextView>(R.id.left_tv_2).text = leftList[1]
        findViewById<TextView>(R.id.left_tv_3).text = leftList[2]
        findViewById<TextView>(R.id.left_tv_4).text = leftList[3]

        findViewById<TextView>(R.id.right_tv_1).text = rightList[0]
        findViewById<TextView>(R.id.right_tv_2).text = rightList[1]
        findViewById<TextView>(R.id.right_tv_3).text = rightList[2]
        findViewById<TextView>(R.id.right_tv_4).text = rightList[3]
        findViewById<TextView>(R.id.question_text).text = questionText

        // On a first attempt the next button keeps its initial icon and shows
        // SelectAllToastListener. Otherwise it switches at once to the next-task button.
        if (firstTime) {
            findViewById<ImageView>(R.id.next).setOnClickListener(SelectAllToastListener(this))
        } else {
            showNextTaskButton()
        }

        findViewById<TextView>(R.id.left_tv_1).setOnClickListener(LeftTv1Listener(this))
        findViewById<TextView>(R.id.left_tv_2).setOnClickListener(LeftTv2Listener(this))
        findViewById<TextView>(R.id.left_tv_3).setOnClickListener(LeftTv3Listener(this))
        findViewById<TextView>(R.id.left_tv_4).setOnClickListener(LeftTv4Listener(this))
        findViewById<TextView>(R.id.right_tv_1).setOnClickListener(RightTv1Listener(this))
        findViewById<TextView>(R.id.right_tv_2).setOnClickListener(RightTv2Listener(this))
        findViewById<TextView>(R.id.right_tv_3).setOnClickListener(RightTv3Listener(this))
        findViewById<TextView>(R.id.right_tv_4).setOnClickListener(RightTv4Listener(this))
    }

    /**
     * Fades into the given intent. The activity closes only when the caller asks for it, so it can
     * otherwise stay on the back stack.
     */
    override fun onResult(intent: Intent, isFinishingActivity: Boolean) {
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        if (isFinishingActivity) {
            finish()
        }
    }

    /**
     * Calls viewModel.onRetry after the activity's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.onRetry()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the header each time the screen returns to the foreground, not only once in
        // onCreate.
        headerController?.updateVisibility()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Ignored while a pair is being checked. Otherwise it moves the highlight from the previous
     * left item to tv and drops any right selection, so a new pair always starts from this left
     * item.
     */
    fun selectLeft(tv: TextView) {
        if (isLocked) return
        isLocked = false

        leftSelectCount++
        leftSelected?.let { styleDeselected(it) }
        rightSelected?.let {
            styleDeselected(it)
            rightSelected = null
        }
        styleSelected(tv)
        leftAnswer = tv.text.toString()
        leftSelected = tv
    }

    /**
     * Sets the lock before checking. With no left item chosen, it only restyles the old right item
     * and unlocks again; tv is neither highlighted nor stored. With a left item chosen, the lock
     * stays set here, and after feedbackDelay either PairHideTask or WrongPairTask runs, depending
     * on isValid.
     */
    fun selectRight(tv: TextView) {
        if (isLocked) return
        isLocked = true

        rightSelectCount++
        if (rightSelected != null) {
            styleDeselected(rightSelected!!)
        }
        if (leftSelected != null) {
            rightSelected = tv
            styleSelected(tv)
            if (viewModel.isValid(leftAnswer, tv.text.toString())) {
                tv.postDelayed(PairHideTask(this, tv), feedbackDelay)
            } else {
                tv.postDelayed(WrongPairTask(this, tv), feedbackDelay)
            }
        } else {
            isLocked = false
        }
    }

    fun vibrateFeedback() {
        // Gives a fixed 30 ms pulse.
        vibrator?.vibrate(30L)
    }

    /**
     * Replaces both the icon and the click handler of the next button, so it now moves on to the
     * next task.
     */
    fun showNextTaskButton() {
        findViewById<ImageView>(R.id.next).setImageResource(R.drawable.ic_next_task_n)
        findViewById<ImageView>(R.id.next).setOnClickListener(MoveNextListener(this))
    }

    /**
     * Like the other style helpers, this resets alpha to 1. A view dimmed by styleDimmed therefore
     * becomes fully opaque again when it is restyled.
     */
    fun styleSelected(tv: TextView) {
        tv.setTextColor(ContextCompat.getColor(this, R.color.ink1))
        tv.background = ContextCompat.getDrawable(this, R.drawable.matchpair_selected)
        tv.alpha = 1f
    }

    fun styleDeselected(tv: TextView) {
        tv.setTextColor(ContextCompat.getColor(this, R.color.ink2))
        tv.background = ContextCompat.getDrawable(this, R.drawable.matchpair_default)
        tv.alpha = 1f
    }

    fun styleCorrect(tv: TextView) {
        tv.setTextColor(ContextCompat.getColor(this, R.color.ink1))
        tv.background = ContextCompat.getDrawable(this, R.drawable.matchpair_correct)
        tv.alpha = 1f
    }

    fun styleWrong(tv: TextView) {
        tv.setTextColor(ContextCompat.getColor(this, R.color.ink1))
        tv.background = ContextCompat.getDrawable(this, R.drawable.matchpair_wrong)
        tv.alpha = 1f
    }

    /**
     * Uses the default background at 20% opacity, so the dimmed item differs from styleDeselected
     * only in text colour and alpha.
     */
    fun styleDimmed(tv: TextView) {
        tv.setTextColor(ContextCompat.getColor(this, R.color.ink1))
        tv.background = ContextCompat.getDrawable(this, R.drawable.matchpair_default)
        tv.alpha = 0.2f
    }
}
