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
                presenter.surveyQuestions = ArrayList(response.data.survey_questions)
                // Pad the answers so every question has an entry
                val count = presenter.surveyQuestions.size - presenter.userAnswers!!.size
                if (count > 0) {
                    for (i in 0 until count) {
                        presenter.userAnswers!!.add("")
                    }
                }
                Log.e(
                    SurveyPresenter::class.simpleName, "surveyQuestionsList: "
                            + presenter.surveyQuestions.size
                )
                // currentQuestionIndex must be below the question count. The padding then keeps
                // the answer lookup in range.
                presenter.view?.showQuestion(
                    presenter.surveyQuestions[presenter.currentQuestionIndex],
                    presenter.userAnswers!![presenter.currentQuestionIndex]
                )
            }
            is Resource.Error -> {
                presenter.view?.showToast("Some error occurred", 0)
            }
        }
    }
}
