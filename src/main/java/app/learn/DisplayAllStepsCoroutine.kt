/*
 * Collects the course stream and, for each data emission, reads the stored steps on the IO
 * dispatcher, then updates the shared LearnPresenter state and drives its view. It throttles the
 * feedback prompt, renders the current unit with its trainer, comment and task progress, and
 * rebuilds the step list with a status for each step. Fields such as step, task,
 * hasPendingPayment, isNewUser, retryCount and steps, along with preferences, are both read and
 * written here. Exception responses only show a not-found screen, and loading or no-new-data
 * responses are only logged.
 */
package app.learn

import android.util.Log
import app.analytics.DeeplinkNudgeManager
import app.community.NewCourseHandler
import app.course.entity.JobEntity
import app.courses.presenter.HomePresenter
import com.belmetor.beltalix.models.Step
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Collects the course stream for LearnPresenter.displayAllSteps() and renders the current unit and its steps.
internal class DisplayAllStepsCoroutine(private val presenter: LearnPresenter) {
    /**
     * Suspends for as long as the stream keeps emitting, and collect hands emissions to emit one
     * at a time, so each response is fully handled before the next.
     */
    suspend fun displayAllSteps() {
        NewCourseHandler.streamCourse(presenter.courseCode)
            .collect(object : FlowCollector<StoreResponse<JobEntity>> {

                override suspend fun emit(value: StoreResponse<JobEntity>) {
                    when (value) {
                        is StoreResponse.Data -> {
                            // The step list may come back null or empty, and each later use checks
                            // for that.
                            val stepList = withContext(Dispatchers.IO) {
                                val database = NewCourseHandler.getDatabase()
                                val localSteps = database.jobDao().getAllSteps()
                                localSteps
                            }
                            // retryCount takes the stored local step size and later serves as the
                            // denominator of the unit label.
                            presenter.retryCount = presenter.preferences.localStepSize
                            presenter.interviewTag = value.value.jobCategory ?: ""
                            if (presenter.preferences.isFeedbackShown) {
                                presenter.view?.hidePendingFeedback()
                            } else {
                                // The stored timestamp defaults to 0, so the first check always
                                // passes, and the gap must exceed 1,200,000 ms, which is 20
                                // minutes.
                                val currentTimeMillis = System.currentTimeMillis()
                                if (currentTimeMillis - presenter.preferences.prefs.getLong(
                                        "subjective_feedback_timestamp",
                                        0L
                                    ) > 1200000
                                ) {
                                    val feedbackCheck: PendingFeedbackCheck = PendingFeedbackCheck(presenter)
                                    presenter.scope.launch { feedbackCheck.check() }
                                    // The timestamp is saved as soon as the check is launched
                                    // rather than when it finishes, so another check is skipped
                                    // for 20 minutes regardless of its outcome.
                                    presenter.preferences.putValue(
                                        presenter.preferences.prefs,
                                        "subjective_feedback_timestamp",
                                        currentTimeMillis
                                    )
                                }
                            }
                            // step is a numeric string parsed on every use. A returning user past
                            // step 1 gets the continue card, and the unit details below are not
                            // rendered.
                            if (!presenter.isNewUser && presenter.step.toInt() > 1) {
                                presenter.view?.showContinueCard()
                            } else {
                                if (!stepList.isNullOrEmpty()) {
                                    if (!presenter.hasPendingPayment) {
                                        // Only the upper bound is clamped: step "7" with 5 stored
                                        // steps becomes "5". step must be at least 1 because it is
                                        // used as a 1-based index.
                                        if (presenter.step.toInt() > stepList.size) {
                                            presenter.step = stepList.size.toString()
                                        }
                                        val currentStep = stepList.get(presenter.step.toInt() - 1)
                                        val titleText = currentStep.name
                                        val templateImage = currentStep.templateImage
                                        val templateName = currentStep.templateName
                                        val description = currentStep.templateText
                                        // The tasks for the current step's number are loaded on
                                        // the IO dispatcher.
                                        val tasks = withContext(Dispatchers.IO) {
                                            val stepTasks =
                                                NewCourseHandler.getStepTasks(currentStep.step!!)
                                            stepTasks
                                        }
                                        val tasksNum = tasks?.size
                                        // Progress is an integer percentage, so task 3 of 4 gives
                                        // 300 / 4 = 75. It is not set when task exceeds the count
                                        // or when there are no tasks.
                                        if (presenter.task.toInt() <= tasksNum!! && tasksNum > 0) {
                                            presenter.view?.setCurrentTaskProgress(
                                                presenter.task.toInt() * 100 / tasksNum
                                            )
                                        }
                                        presenter.view?.setUnitTitle(titleText!!)
                                        // The trainer is shown only when both the image and the
                                        // name are non-empty; otherwise the image layout is
                                        // hidden.
                                        if (!templateImage.isNullOrEmpty() && !templateName.isNullOrEmpty()) {
                                            presenter.view?.showTrainer(
                                                templateImage,
                                                templateName
                                            )
                                        } else {
                                            presenter.view?.hideImageLayout()
                                        }
                                        if (!description.isNullOrEmpty()) {
                                            presenter.view?.showComment(description)
                                        } else {
                                            presenter.view?.hideQuote()
                                        }
                                        presenter.view?.setUnitTitle(titleText!!)
                                    } else {
                                        // This branch runs only when hasPendingPayment is already
                                        // true. It marks the user as new, records the pre-course
                                        // as completed and shows the revision card instead of the
                                        // unit.
                                        presenter.hasPendingPayment = true
                                        presenter.isNewUser = true
                                        presenter.preferences.setPreCourseCompleted(true)
                                        presenter.view?.showRevisionCard()
                                    }
                                } else {
                                    // A null or empty step list is reported with a toast, passing
                                    // 0 as the second argument.
                                    presenter.view?.showToast("Some error occurred", 0)
                                }
                            }
                            if (presenter.preferences.popupKey.isNotEmpty()) {
                                val popupKey = presenter.preferences.popupKey
                                // The popup key is parsed as an integer. Only value 2 opens the
                                // rating dialog and clears the key; any other value stays stored.
                                val action = popupKey.toInt()
                                if (action == 2) {
                                    presenter.view?.showRatingDialog(action)
                                    presenter.preferences.popupKey = null
                                }
                            }
                            // The shimmer is hidden on every data emission, whichever card was
                            // shown above.
                            presenter.view?.hideStepShimmer()
                            val courseName = value.value.courseName
                            if (courseName != null) {
                                presenter.view?.setCourseTitle(courseName)
                            }
                            val eligibilityQues = value.value.eligibilityQues
                            // A non-empty eligibility question list marks the user as registered,
                            // and as eligible only while not loading. An empty or null list clears
                            // both flags.
                            if (!eligibilityQues.isNullOrEmpty()) {
                                presenter.isRegistered = true
                                if (!presenter.isLoading) {
                                    presenter.isEligible = true
                                }
                            } else {
                                presenter.isRegistered = false
                                presenter.isEligible = false
                            }
                            // The step list is rebuilt from scratch on each emission, even when
                            // the continue card was shown.
                            if (stepList != null) {
                                presenter.steps = java.util.ArrayList()
                                for (stepItem in stepList) {
                                    val stepNumber = stepItem.step!!
                                    val name = stepItem.name
                                    // 0: after the current unit, 1: the current unit, 2: before it or course completed
                                    var status = 0
                                    // With step "3", steps 1 and 2 get status 2, step 3 gets 1,
                                    // and later steps get 0. A pending payment gives every step
                                    // status 2.
                                    if (!presenter.hasPendingPayment) {
                                        val presenterStep = presenter.step.toInt()
                                        if (presenterStep < stepNumber) {
                                            status = 0
                                        } else if (presenterStep <= stepNumber) {
                                            status = 1
                                        } else if (presenterStep > stepNumber) {
                                            status = 2
                                        }
                                    } else {
                                        status = 2
                                    }
                                    presenter.steps!!.add(Step(stepNumber, name, status))
                                }
                                if (!presenter.hasPendingPayment) {
                                    // With step "3" and retryCount 10 the label reads "Unit 3/10";
                                    // with retryCount 0 it reads "Unit 3". No label is set while
                                    // payment is pending.
                                    if (presenter.retryCount != 0) {
                                        val unitLabel = "Unit " + presenter.step + '/' + presenter.retryCount
                                        presenter.view?.setUnitText(unitLabel)
                                    } else {
                                        val unitLabel2 = "Unit " + presenter.step
                                        presenter.view?.setUnitText(unitLabel2)
                                    }
                                }
                                presenter.view?.showSteps(
                                    presenter.hasPendingPayment,
                                    presenter.step,
                                    presenter.steps!!
                                )
                            }
                            // On every data emission the continue button is bound, the invite
                            // deeplink is cleared and a recommended-data load is launched.
                            presenter.view?.bindContinueButton()
                            presenter.preferences.clearInviteDeeplink(null)
                            presenter.scope.launch { RecommendedDataLoader(presenter).load() }
                        }
                        is StoreResponse.Error.Exception -> {
                            // Only not-found errors change the view. The return exits this emit
                            // call only, so collection still waits for later emissions.
                            if (DeeplinkNudgeManager.isNotFoundError(value.error)) {
                                presenter.view?.showCourseNotFound()
                            }
                            return
                        }
                        is StoreResponse.Loading -> {
                            // Loading is logged under the HomePresenter class name and otherwise
                            // ignored.
                            Log.e(HomePresenter::class.simpleName, "FetchCourse Loading")
                        }
                        is StoreResponse.NoNewData -> {
                            Log.e(HomePresenter::class.simpleName, "FetchCourse NoNewData")
                        }
                        else -> {
                            // Any other response type lands here, and its error message may be
                            // null.
                            Log.e(HomePresenter::class.simpleName, "FetchCourse Error: " + value.errorMessageOrNull())
                        }
                    }
                }
            })
    }
}
