/*
 * Loads the question list for the presenter's question bank on the IO dispatcher and stores it on
 * the presenter. It then pads the saved answers to match and shows the question at
 * currentQuestionIndex with its answer. userSelectedAnswer must already be set, as
 * GetUserSurveyCoroutine does before launching this.
 */
package app.survey

import android.util.Log
import app.community.SurveyHandler
import app.data.result.Resource
import com.belmetor.beltalix.data.model.SurveyDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSurveyDataCoroutine(private val presenter: SurveyPresenter) {
    suspend fun run() {
        val response: Resource<SurveyDataResponse> = withContext(Dispatchers.IO) {
            SurveyHandler.getSurveyData(presenter.questionBankId)
        }
        when (response) {
            is Resource.Success -> {
                presenter.surveyQuestionsList = ArrayList(response.data.survey_questions)
                // Pad the answers so every question has an entry
                val count = presenter.surveyQuestionsList.size - presenter.userSelectedAnswer!!.size
                if (count > 0) {
                    for (i in 0 until count) {
                        presenter.userSelectedAnswer!!.add("")
                    }
                }
                Log.e(
                    SurveyPresenter::class.simpleName, "surveyQuestionsList: "
                            + presenter.surveyQuestionsList.size
                )
                // The padding above keeps the answer lookup in range whenever the question lookup
                // is.
                presenter.view?.showQuestion(
                    presenter.surveyQuestionsList[presenter.currentQuestionIndex],
                    presenter.userSelectedAnswer!![presenter.currentQuestionIndex]
                )
            }
            is Resource.Error -> {
                presenter.view?.showToast("Some error occurred", 0)
            }
        }
    }
}
