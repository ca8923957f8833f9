/*
 * Drives feedback display and answer resubmission for a SubjectiveSubmissionView, running all work
 * in coroutines on one main-dispatched scope bound to a single Job. showFeedback delegates
 * fetching to SubjectiveFeedbackFetcher, while showSubmissionDetails saves a new submission on the
 * IO dispatcher and reports the result through toasts and the view; onDone cancels that Job and
 * drops the view.
 */
package app.feedback2

import android.content.Context
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.SubjectiveHandler
import app.data.result.Resource
import app.submission.view.FeedbackView
import app.submission.view.SubjectiveSubmissionView
import app.view.helpers.trackContextEvent
import com.belmetor.beltalix.data.model.SubjectiveSubmission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SubjectiveFeedbackPresenter (
        val mContext: Context,
        var mView: SubjectiveSubmissionView?
    ) : FeedbackView,
        CoroutineScope {

    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job
    private val job: Job = Job()
    /**
     * This must stay declared after job, because properties initialize in order and this line
     * reads the coroutineContext getter, which needs job already set.
     */
    val mScope: CoroutineScope = CoroutineScope(coroutineContext)
    var subjectiveSubmission: SubjectiveSubmission? = null

    override fun showFeedback(userID: String, qbID: String,  courseID: String) {
        mScope.launch {
            SubjectiveFeedbackFetcher(this@SubjectiveFeedbackPresenter, userID, qbID, courseID).fetch()
        }
    }

    override fun showSubmissionDetails(userID: String, qbID: String,  courseID: String, answer: String)
    {
        // Caller-supplied values fill the user, answer, course and question-bank slots, while the
        // remaining details come from any cached subjectiveSubmission; with none cached they stay
        // null, except that step falls back to 1 and task to 0.
        val submission = SubjectiveSubmission(
                userID,
                answer,
                courseID,
                qbID,
                "",
                subjectiveSubmission?.name,
                subjectiveSubmission?.next_set_no,
                subjectiveSubmission?.phone,
                subjectiveSubmission?.question,
                "",
                "",
                subjectiveSubmission?.set_no,
                false,
                subjectiveSubmission?.step ?: 1,
                subjectiveSubmission?.task ?: 0,
                subjectiveSubmission?.step_title,
                "",
                "",
                "",
                ""
        )
        mScope.launch {
            val addData = withContext(Dispatchers.IO) {
                SubjectiveHandler.addUserSubjectiveData(submission = submission)
            }
            when(addData) {
                is Resource.Success -> {
                    // This runs on the main dispatcher once the IO save returns, so the toast and
                    // view calls happen on the UI thread, and the safe calls skip the view if
                    // onDone has already cleared it.
                    Toast.makeText(mContext, "Submission Recorded!", Toast.LENGTH_SHORT).show()
                    mView?.hideProgressBar()
                    mView?.showEmptyState()
                    val map = HashMap<String, String>()
                    map["courseid"] = courseID
                    map["question_bank_id"] = qbID
                    trackContextEvent(DeeplinkNudgeManager, mContext, "SUBJECTIVE_ANSWER_RESUBMISSION")
                }
                is Resource.Error ->  {
                    mView?.hideProgressBar()
                    // Only a message exactly equal to "404" gets the upload-failure toast; any
                    // other message, null included, gets the generic server-error toast.
                    if(addData.message == "404") {
                        Toast.makeText(mContext, "Some error occurred while uploading your data. Please try again.", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(mContext, "Server error. Please try again.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onDone() {
        // Cancelling the shared Job cancels every coroutine launched from mScope, including an
        // in-flight fetch or save.
        job.cancel()
        mView = null
    }

}
