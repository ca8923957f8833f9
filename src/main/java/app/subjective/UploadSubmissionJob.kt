/*
 * Submits the user's subjective answer and then records progress. Each server or database call
 * runs on the IO dispatcher, while UI updates stay on the calling context. The flow reads the
 * question bank's set count to pick the next set, builds a SubjectiveSubmission from presenter
 * state and the local step name, and uploads it. After a successful upload it tracks an analytics
 * event. A rejected-answer resubmission then goes straight to the presenter's success path, while
 * other submissions launch a progress update in the presenter's scope, which may still be running
 * when this function returns. Every failure hides the dialog, shows a toast and re-enables submit.
 */
package app.subjective

import android.widget.Toast
import app.analytics.AnalyticsHelpers
import app.community.NewCourseHandler
import app.community.SubjectiveHandler
import app.data.result.Resource
import app.view.helpers.concatWithInt
import com.belmetor.beltalix.data.model.QuestionBankSetCount
import com.belmetor.beltalix.data.model.SubjectiveSubmission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun UploadSubmissionJob(
    subjectivePresenter: SubjectivePresenter,
    stepCount: Ref.IntRef,
    taskCount: Ref.IntRef
) {
    val questionBankSetCount = withContext(Dispatchers.IO) {
        SubjectiveHandler.getSubjectiveSetCount(subjectivePresenter.questionBankId)
    }

    when {
        questionBankSetCount is Resource.Success -> {
            // setNumber carries the same "set" prefix this code writes back to lastSubmitted. For
            // example, "set2" gives 2 + 1 = 3.
            var setNum = (subjectivePresenter.setNumber.substring(3).toInt() + 1)
            // With set_count 4 and setNum 3, 4 < 4 is false and set3 is kept. With set_count 3, 3
            // < 4 holds and the next set becomes set0.
            if (questionBankSetCount.data.set_count < setNum + 1) {
                //If selected question bank is over reset set to zero
                setNum = 0
            }
            // An explicitly assigned step takes precedence over the user's current step. The
            // chosen value must parse as an integer in the calls below.
            var stepNum = if(subjectivePresenter.step.isNotBlank()){subjectivePresenter.step}else{subjectivePresenter.userCurrentStep}
            // lastSubmitted is assigned before the upload, so it keeps the new set even when the
            // upload fails.
            subjectivePresenter.lastSubmitted = concatWithInt("set", setNum)

            val localStep = withContext(Dispatchers.IO) {
                // The looked-up step supplies only the step name in the submission. When no row
                // matches, the name is an empty string.
                NewCourseHandler.getDatabase().jobDao().getStepByNumber(stepNum.toString().toInt())
            }

            // Built on the calling thread; only the upload runs on the IO dispatcher
            val subjectiveSubmission = SubjectiveSubmission(
                subjectivePresenter.userId, subjectivePresenter.view?.getAnswerText()!!, subjectivePresenter.userCourse,
                subjectivePresenter.questionBankId,
                "",
                subjectivePresenter.userName,
                subjectivePresenter.lastSubmitted,
                subjectivePresenter.userMobile,
                subjectivePresenter.currentAnswer,
                "",
                "",
                subjectivePresenter.setNumber,
                false,
                stepNum.toString().toInt(),
                subjectivePresenter.currentTask.toInt(),
                localStep?.name ?: "",
                "",
                "",
                "",
                ""
            )

            val newSubjectiveSubmission = withContext(Dispatchers.IO) {
                SubjectiveHandler.addUserSubjectiveData(subjectiveSubmission)
            }

            when {
                newSubjectiveSubmission is Resource.Success -> {
                    AnalyticsHelpers.trackEvent(subjectivePresenter.context, "SUBJECTIVE_SUBMISSION",
                        hashMapOf<String, Any>().apply {
                            this["course"] = newSubjectiveSubmission.data.courseid
                            this["question_bank"] = newSubjectiveSubmission.data.question_bank_id
                        }
                    )

                    when {
                        // Resubmitting a rejected answer skips the progress update, because
                        // progress for this step is already stored.
                        subjectivePresenter.answerRejected -> subjectivePresenter.onSubmitSuccess(stepNum)
                        else -> {
                            val progressMap = hashMapOf<String, Any>().apply {
                                this["step"] = stepCount.element
                                this["task"] = taskCount.element
                            }

                            when {
                                // Module-type courses add the course id and update the course
                                // record. All other course types go through UpdateProgressJob with
                                // only step and task.
                                AnalyticsHelpers.isModuleCourseType() -> {
                                    progressMap["course"] = subjectivePresenter.userCourse
                                    subjectivePresenter.coroutineScope.launch { subjectivePresenter.updateUserCourseRecordData(stepNum,progressMap) }
                                }
                                else -> { subjectivePresenter.coroutineScope.launch { UpdateProgressJob(subjectivePresenter,stepNum,progressMap) }}
                            }
                        }
                    }
                }
                newSubjectiveSubmission is Resource.Error -> {
                    when {
                        // A "404" message is replaced with fixed text, while any other message is
                        // shown to the user unchanged.
                        newSubjectiveSubmission.message == "404" -> {
                            subjectivePresenter.view?.hideProgressDialog()
                            Toast.makeText(subjectivePresenter.context, "Error uploading your submission", Toast.LENGTH_SHORT).show()
                            subjectivePresenter.view?.enableSubmit()
                        }
                        else -> {
                            subjectivePresenter.view?.hideProgressDialog()
                            Toast.makeText(subjectivePresenter.context, newSubjectiveSubmission.message, Toast.LENGTH_LONG).show()
                            subjectivePresenter.view?.enableSubmit()
                        }
                    }
                }
            }
        }
        questionBankSetCount is Resource.Error -> {
            subjectivePresenter.view?.hideProgressDialog()
            // A null error message produces an empty toast rather than a crash.
            Toast.makeText(subjectivePresenter.context, questionBankSetCount.message ?: "", Toast.LENGTH_SHORT).show()
            subjectivePresenter.view?.enableSubmit()
        }
    }
}
