/*
 * Saves the user's survey answers on the IO dispatcher and then decides how progress moves on. If
 * the presenter is on its current step, the next task number is written either to the course
 * record or to the user's own progress, depending on whether the module is course-type, and the
 * current-step flag is cleared. Otherwise it goes straight to the task activity. An error only
 * shows a toast.
 */
package app.survey

import app.analytics.DeeplinkNudgeManager
import app.community.SurveyHandler
import app.data.result.Resource
import com.belmetor.beltalix.data.model.AddSurveyData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddSurveyDataCoroutine(
    private val presenter: SurveyPresenter,
    private val surveyData: AddSurveyData
) {
    suspend fun run() {
        val response = withContext(Dispatchers.IO) {
            SurveyHandler.addSurveyData(surveyData)
        }
        when (response) {
            is Resource.Success -> {

                if (presenter.isCurrentStep) {
                    val params = hashMapOf<String, Any>()
                    params["step"] = presenter.step.toInt()
                    // The stored task is one past the current one, so a task of 2 sends 3.
                    params["task"] = (presenter.task.toInt() + 1)
                    if (DeeplinkNudgeManager.isModuleCourseType()) {
                        params["course"] = presenter.userCourse
                        presenter.scope.launch {
                            CourseRecordUpdater(presenter, params).update()
                        }
                    } else {
                        // The cached user data is updated locally, with the same task number as
                        // params, before the server update is launched.
                        presenter.userResponse?.task = presenter.task.toInt() + 1
                        presenter.userRepository.setUserData(
                            presenter.userResponse
                        )
                        presenter.scope.launch {
                            UserProgressUpdater(presenter, params).update()
                        }
                    }
                    // This is cleared as soon as the update is launched, without waiting for it to
                    // finish. A later successful save therefore takes the else branch and opens
                    // the task activity.
                    presenter.isCurrentStep = false
                } else {
                    SurveyPresenter.startTaskActivity(presenter)
                }
            }
            is Resource.Error -> {
                presenter.view?.showToast("Some error occurred", 0)
            }
        }
    }
}
