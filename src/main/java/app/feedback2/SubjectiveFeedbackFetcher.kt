/*
 * Fetches one subjective submission and, on success, stores it on the presenter and passes it to
 * the presenter's view. The same success also starts a separate coroutine on the presenter's scope
 * that marks the feedback as shown to the user, and a failure there raises a toast. A failed fetch
 * raises a toast and leaves the stored submission unchanged.
 */
package app.feedback2

import android.util.Log
import android.widget.Toast
import app.community.SubjectiveHandler
import app.data.result.Resource
import com.belmetor.beltalix.data.model.SubjectiveSubmission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubjectiveFeedbackFetcher(private val presenter: SubjectiveFeedbackPresenter,
                                private val userId: String,
                                private val courseId: String,
                                private val submissionId: String) {
    /**
     * Suspends only for the IO-dispatched fetch. The mark-as-shown call is launched without being
     * awaited, so fetch returns once the view has been updated.
     */
    suspend fun fetch() {
        val result = withContext(Dispatchers.IO) {
            SubjectiveHandler.getSubjectiveSubmissionData(userId, courseId, submissionId)
        }
        when (result) {
            is Resource.Success -> {
                // Marks the feedback as shown in a separate coroutine on the presenter's scope
                presenter.mScope.launch {
                    val feedbackDoneResult = withContext(Dispatchers.IO) {
                        SubjectiveHandler.setShowToUserFeedBack(userId, courseId, submissionId)
                    }
                    when (feedbackDoneResult) {
                        is Resource.Success -> {
                            Log.e(SubjectiveFeedbackPresenter::class.simpleName, "setShowToUser success")
                        }
                        is Resource.Error -> {
                            // An error message of exactly "404" gets the generic toast, while any
                            // other message reads as a server error.
                            if (feedbackDoneResult.message == "404") {
                                Toast.makeText(presenter.mContext, "Some error occurred", Toast.LENGTH_SHORT).show()
                            } else
                                Toast.makeText(presenter.mContext, "Server error", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                val submission = result.data as SubjectiveSubmission
                // Stored before the view call, so the presenter already holds the submission while
                // showSubmission runs.
                presenter.subjectiveSubmission = submission
                presenter.mView?.showSubmission(submission)
            }
            is Resource.Error -> {
                Toast.makeText(presenter.mContext, "Some error occurred", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
