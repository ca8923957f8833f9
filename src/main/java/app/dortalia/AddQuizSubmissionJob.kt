/*
 * Submits a finished quiz attempt and updates the screen with the outcome. A DortaLiaSubmission is
 * built from presenter state plus this job's score and answer, then sent on Dispatchers.IO. On
 * success, timed (legacy) courses show a score message, while other courses choose a pass or fail
 * screen from correctCount and log an analytics event.
 */
package app.dortalia

import app.analytics.AnalyticsHelpers
import app.community.NewDortaLiaHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.data.model.DortaLiaSubmission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddQuizSubmissionJob(
    private val presenter: DortaLiaPresenter,
    private val score: String,
    private val correctCount: Int,
    private val answer: String,
) {

    suspend fun execute() {
        // Only the handler call runs on Dispatchers.IO; the view and analytics calls below run
        // after withContext returns, on the caller's dispatcher.
        val result = withContext(Dispatchers.IO) {

            // The arguments are positional, so their order must match the DortaLiaSubmission
            // constructor; name and username become null when userResponse is null.
            val dortaLiaSubmission = DortaLiaSubmission(
                presenter.userId,
                presenter.courseId,
                presenter.assessmentId,
                presenter.userResponse?.name,
                presenter.userResponse?.username,
                answer, score, presenter.step.toInt(), presenter.task.toInt(), presenter.attemptCount, presenter.uploadKey
            )

            NewDortaLiaHandler.addUserDortaLia(dortaLiaSubmission)
        }

        when (result) {
            is Resource.Success -> {
                presenter.view?.showEmpty()
                if (presenter.legacyCourse) {
                    presenter.assessmentTimer?.cancel()
                    // The pass flag means correctCount reaches requiredIndex: 3 correct with
                    // requiredIndex 3 passes and 2 fails. timedOut is passed through unchanged.
                    presenter.view?.showMessage(score, correctCount >= presenter.requiredIndex, presenter.timedOut)
                } else {
                    if (correctCount >= presenter.requiredIndex) {
                        presenter.view?.showError()
                        val params = hashMapOf<String, Any?>().apply {
                            put("course_id", presenter.courseId)
                            put("pass", true)
                            put("score", score)
                            put("assessment_id", presenter.assessmentId)
                            put("assessment_type", presenter.uploadKey)
                        }
                        AnalyticsHelpers.trackEvent(presenter.context, "ASSESSMENT_QUIZ_COMPLETED", params)
                    } else {
                        presenter.showFailScreen()

                        val params = hashMapOf<String, Any?>().apply {
                            put("course_id", presenter.courseId)
                            put("pass", false)
                            put("score", score)
                            put("assessment_id", presenter.assessmentId)
                            put("assessment_type", presenter.uploadKey)
                        }
                        AnalyticsHelpers.trackEvent(presenter.context, "ASSESSMENT_QUIZ_COMPLETED", params)
                    }
                }
                // This check uses the type on the returned record, not presenter.uploadKey, and
                // the refresh happens after either branch above.
                if (result.data.assessment_type == "track") {
                    presenter.dataManager.refreshTrackData(null)
                }
            }
            is Resource.Error -> {
                presenter.view?.showEmpty()
                // A failure only clears the view and logs the message; nothing is retried.
                appendAndLogError(newBuilderWithString("Error addUserDortaLia: "), result.message, DortaLiaPresenter::class.simpleName)
            }
        }
    }
}
