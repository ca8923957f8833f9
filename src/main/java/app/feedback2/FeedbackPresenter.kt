/*
 * Loads a user's feedback list for a course and hands it to a listener as a card adapter. Work
 * runs on the presenter's own Main-dispatched scope, with the fetch moved to the IO dispatcher and
 * the result handled back on Main. Calling onDone cancels the shared job and drops the listener,
 * so any later result is ignored.
 */
package app.feedback2

import android.content.Context
import android.util.Log
import app.community.SubjectiveHandler
import app.data.result.Resource
import feedback.adapters.FeedbackCardAdapter
import app.submission.view.SubmissionDetailsView
import app.submission.view.SubmissionOptionListener
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.data.model.SubjectiveSubmission
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackPresenter(context: Context, var view: SubmissionOptionListener?) : SubmissionDetailsView, CoroutineScope {
    /**
     * Must stay declared before scope: scope's initializer reads coroutineContext, which reads
     * job.
     */
    private var job = Job()
    /**
     * Captures Main plus this job once at construction, so cancelling job in onDone also cancels
     * every coroutine launched here.
     */
    val scope = CoroutineScope(coroutineContext)
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDone() {
        job.cancel()
        // With the listener null, the safe calls below skip callbacks for a result that arrives
        // late.
        view = null
    }

    override fun showDetails(currentUserID: String, courseID: String) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                SubjectiveHandler.getFeedBackList(currentUserID, courseID)
            }
            when (result) {
                is Resource.Success -> {
                    val feedbackData = result.data as ArrayList<SubjectiveSubmission>
                    // An empty list clears the selection rather than showing an adapter with no
                    // cards.
                    if (feedbackData.size > 0) {
                        Log.e(FeedbackPresenter::class.simpleName, "Feedback Result: ${feedbackData[0].prediction}")
                        view?.onOptionSelected(FeedbackCardAdapter(feedbackData))
                    } else {
                        view?.clearSelection()
                    }
                }
                is Resource.Error -> {
                    val tag = FeedbackPresenter::class.simpleName
                    // A missing error message is logged as an empty string after the prefix.
                    appendAndLogError(newBuilderWithString("getFeedBackList Error: "), result.message
                            ?: "", tag)
                }
            }
        }
    }
}
