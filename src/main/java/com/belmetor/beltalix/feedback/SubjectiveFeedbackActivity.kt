/*
 * Shows a user's subjective answer with its feedback. onCreate takes the question bank and course
 * ids from the intent and the user id from preferences, wires five buttons to listener classes,
 * logs an open event and asks the presenter for the submission. The presenter answers through
 * showSubmission, which hides the progress bar, fills the question, answer and feedback, and shows
 * either the correct layout or the first wrong layout. showWrongLayout2 and showEmptyState step on
 * through the wrong layouts, and onDestroy releases the presenter.
 */
package com.belmetor.beltalix.feedback

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.analytics.DeeplinkNudgeManager
import app.feedback2.SubjectiveBackListener
import app.feedback2.SubjectiveNextWrongListener
import app.feedback2.SubjectiveRetryListener
import app.feedback2.SubjectiveSeeNextListener
import app.feedback2.SubjectiveWrongLayoutListener
import app.prefs.AppPreferences
import app.submission.view.FeedbackView
import app.submission.view.SubjectiveSubmissionView
import app.view.helpers.ViewHelpersKt
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.SubjectiveSubmission
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SubjectiveFeedbackActivity : AppCompatActivity(), SubjectiveSubmissionView {
    /**
     * Injected with this activity as its parameter, so results come back through the
     * SubjectiveSubmissionView methods; the lazy delegate is first resolved at showFeedback.
     */
    val presenter: FeedbackView by inject { parametersOf(this) }
    private val preferences: AppPreferences by inject()
    @JvmField val analyticsParams = HashMap<String, Any>()
    var answerText = ""
    var userId = ""
    var questionBankId = ""
    var courseId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subjective_feedback)
        // A missing extra becomes "", so the presenter always receives non-null ids.
        questionBankId = intent.getStringExtra("questionBankId") ?: ""
        courseId = intent.getStringExtra("course") ?: ""
        // With no stored user, the user id stays "".
        userId = preferences.getUserData()?.userid ?: ""
        // The map is filled before the open event is tracked, so that event already carries both
        // ids.
        analyticsParams["questionBankId"] = questionBankId
        analyticsParams["course"] = courseId
        findViewById<View>(R.id.back_link).setOnClickListener(SubjectiveBackListener(this))
        findViewById<View>(R.id.btn_see_next).setOnClickListener(SubjectiveSeeNextListener(this))
        findViewById<View>(R.id.btn_retry_wrong_1).setOnClickListener(SubjectiveRetryListener(this))
        findViewById<View>(R.id.btn_answer_wrong_2).setOnClickListener(SubjectiveWrongLayoutListener(this))
        findViewById<View>(R.id.btn_next_wrong_4).setOnClickListener(SubjectiveNextWrongListener(this))
        DeeplinkNudgeManager.trackEvent(this, "SUBJECTIVE_FEEDBACK_OPEN", analyticsParams)
        // Called last, after the buttons are wired; the progress bar stays visible until
        // showSubmission hides it.
        presenter.showFeedback(userId, questionBankId, courseId)
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        presenter.onDone()
        super.onDestroy()
    }

    override fun showSubmission(submission: SubjectiveSubmission) {
        hideProgressBar()
        findViewById<TextView>(R.id.subjectivequestion).text = submission.question
        findViewById<TextView>(R.id.subjectiveanswer).text = submission.answer
        // A null feedback is set as "", which leaves the text view empty.
        findViewById<TextView>(R.id.feedbackText).text = submission.feedback ?: ""
        // a "good" result is the correct answer, as SubjectivePresenter reads it
        if (submission.result?.contains("good") == true) {
            // For example, a result of "very good" shows layout_correct and hides layout_wrong_1.
            // A null result, or one without "good", takes the else branch.
            ViewHelpersKt.setFeedbackVisibilities(this, R.id.layout_correct, View.VISIBLE, R.id.layout_wrong_1, View.GONE)
        } else {
            ViewHelpersKt.setFeedbackVisibilities(this, R.id.layout_wrong_1, View.VISIBLE, R.id.layout_correct, View.GONE)
        }
    }

    fun showWrongLayout2() {
        // Moves from the first wrong layout to the second and logs the switch with the same ids.
        ViewHelpersKt.setFeedbackVisibilities(this, R.id.layout_wrong_2, View.VISIBLE, R.id.layout_wrong_1, View.GONE)
        DeeplinkNudgeManager.trackEvent(this, "FEEDBACK_WRONG_LAYOUT2", analyticsParams)
    }

    override fun hideProgressBar() {
        findViewById<View>(R.id.progress_bar).visibility = View.GONE
    }

    // shown once a rewritten answer is recorded
    override fun showEmptyState() {
        // Replaces wrong layout 3 with wrong layout 4.
        ViewHelpersKt.setFeedbackVisibilities(this, R.id.layout_wrong_4, View.VISIBLE, R.id.layout_wrong_3, View.GONE)
    }
}
