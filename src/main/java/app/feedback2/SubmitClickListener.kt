/*
 * Handles the submit button on the feedback screen. It hides the keyboard, then checks the answer
 * in the input box. A blank answer only gets a toast. Otherwise the text is stored on the
 * activity, sent to the presenter along with the user, question bank and course ids, the progress
 * bar is shown and an analytics event is logged.
 */
package app.feedback2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.R
import com.belmetor.beltalix.feedback.SubjectiveFeedbackActivity

class SubmitClickListener(private val activity: SubjectiveFeedbackActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When no view has focus, a fresh View stands in so there is still a window token to pass.
        inputMethodManager.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)

        // isBlank rejects empty text and text made only of whitespace.
        if (activity.findViewById<View>(R.id.layout_wrong_3).findViewById<EditText>(R.id.edit_text_input).text.isBlank()) {
            Toast.makeText(activity, "Answer should not be blank", Toast.LENGTH_SHORT).show()
        } else {
            // Stored untrimmed, and set before the presenter call because that call reads
            // activity.answerText.
            activity.answerText = activity.findViewById<View>(R.id.layout_wrong_3).findViewById<EditText>(R.id.edit_text_input).text.toString()
            activity.presenter.showSubmissionDetails(activity.userId, activity.questionBankId, activity.courseId, activity.answerText)
            activity.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
            DeeplinkNudgeManager.trackEvent(activity, "FEEDBACK_SUBMIT_WRONG_3", activity.analyticsParams)
        }
    }
}
