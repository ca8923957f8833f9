/*
 * Loads an assessment and the user's earlier attempts, then sets up the quiz screen. Two handler
 * calls run one after another on Dispatchers.IO, and the second is keyed by the first result's
 * course_assessment_id. The assessment's type, fail course sets and threshold are copied into the
 * presenter. The first returned attempt then decides which screen is shown: restored answers, a
 * previous score, a timed intro or a result screen.
 */
package app.dortalia

import android.util.Log
import app.community.NewDortaLiaHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAllQuestionsJob(
    private val presenter: DortaLiaPresenter,
    private val assessmentId: String,
) {

    suspend fun execute() {
        val assessmentDataResult = withContext(Dispatchers.IO) {
            NewDortaLiaHandler.getAssessmentData(assessmentId)
        }

        when (assessmentDataResult) {
            is Resource.Success -> {
                val assessment = assessmentDataResult.data
                var userAssessmentResult = withContext(Dispatchers.IO) {
                    NewDortaLiaHandler.getUserDortaLia(presenter.userId, assessment.course_assessment_id)
                }
                // A failed attempts request is logged, and the quiz loads as for a first attempt.
                if (userAssessmentResult is Resource.Error) {
                    appendAndLogError(newBuilderWithString("Error getUserDortaLia "), userAssessmentResult.message, DortaLiaPresenter::class.simpleName)
                    // Replacing the error with an empty success lets the single Success branch
                    // below handle both outcomes.
                    userAssessmentResult = Resource.Success(emptyList())
                }

                when (userAssessmentResult) {
                    is Resource.Success -> {
                        presenter.view?.showQuizData(assessment.assessment_quizes)
                        val userAssessmentQuizes = userAssessmentResult.data
                        // Only the first attempt in the list is used. Its answer is split on "|"
                        // into the options to show, so "a|c" gives [a, c]. Track assessments skip
                        // this step.
                        if (userAssessmentQuizes.isNotEmpty() && assessment.assessment_type != "track") {
                            val submitted = userAssessmentQuizes[0].answer?.split("|")?.toMutableList()
                            if (submitted != null) presenter.view?.showOptions(submitted)
                        }
                        presenter.uploadKey = assessment.assessment_type
                        presenter.cvUrl = assessment.fail_course_sets
                        // An empty threshold keeps the presenter's existing requiredIndex; any
                        // other value is parsed with toInt.
                        if (assessment.threshold != "") presenter.requiredIndex = assessment.threshold.toInt()

                        presenter.view?.clearAnswers()
                        // A non-empty assess_time marks a timed assessment. legacyCourse makes the
                        // submission job show a score message instead of pass or fail screens.
                        if (!assessment.assess_time.isNullOrEmpty()) {
                            presenter.legacyCourse = true
                            presenter.timeoutMinutes = assessment.assess_time!!.toLong()
                            if (userAssessmentQuizes.isNotEmpty()) {
                                val score = userAssessmentQuizes[0].score
                                // The passed flag compares the count before the slash with
                                // requiredIndex: score "4/5" with requiredIndex 4 gives true.
                                presenter.view?.showMessage(score.toString(), (score?.let { it.split("/")[0].toInt() >= presenter.requiredIndex } == true), false)
                            } else {
                                val msg = "This is a timed assessment." +
                                        "You will have<br/>" +
                                        "<b>" + assessment.assess_time + " minutes</b> to complete <b>" +
                                        assessment.assessment_quizes.count() + " questions</b>"
                                presenter.view?.setTimedAssessmentIntroText(msg)
                                presenter.view?.showHideTimedIntro(true)
                            }
                        } else if (userAssessmentQuizes.isNotEmpty()) {
                            // This branch runs when the recorded count is below requiredIndex, for
                            // example score "2/5" with requiredIndex 3. A null score goes to the
                            // else branch.
                            if (userAssessmentQuizes[0].score?.let {
                                    presenter.requiredIndex > it.split("/")[0].toInt()
                                } == true) {
                                if (assessment.assessment_type == "track") {
                                    presenter.attemptCount = userAssessmentQuizes[0].attempt_no
                                    presenter.view?.hideDialog()
                                } else {
                                    presenter.view?.dismissLoader()
                                    presenter.view?.showSuccess()
                                }
                            } else {
                                // For track assessments, attempt_no is kept in the presenter so
                                // the next submission carries it, and track data is refreshed.
                                if (assessment.assessment_type == "track") {
                                    presenter.attemptCount = userAssessmentQuizes[0].attempt_no
                                    presenter.view?.showCongratulations()

                                    presenter.dataManager.refreshTrackData(null)
                                }
                            }
                        }
                        // The skip control is made visible at the end of every successful load,
                        // timed or not.
                        presenter.view?.setSkipVisible(true)
                    }
                }
            }
            is Resource.Error -> {
                Log.d(
                    DortaLiaPresenter::class.simpleName,
                    newBuilderWithString("Error getAssessmentData ").append(assessmentDataResult.message).toString(),
                )
                return
            }
        }
    }
}
