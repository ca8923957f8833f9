/*
 * Fetches the user's saved answers for the presenter's question bank, then launches
 * GetSurveyDataCoroutine on the presenter's scope, so the answers are in place before the
 * questions are shown. An error whose message is "204" is treated as no answers yet. Any other
 * error shows a toast and loads no questions.
 */
package app.survey

import app.community.SurveyHandler
import app.data.result.Resource
import com.belmetor.beltalix.data.model.UserSurveyResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetUserSurveyCoroutine(private val presenter: SurveyPresenter) {
    suspend fun run() {
        val response = withContext(Dispatchers.IO) {
            SurveyHandler.getUserSurvey(presenter.questionBankId)
        }
        when (response) {
            is Resource.Success -> {
                val data: UserSurveyResponse = response.data
                val answers = data.answer
                if (answers.isNotEmpty())
                    // Answers are stored as one pipe-separated string, so "a|b|c" gives three
                    // entries. The empty-string check yields an empty list instead of the single
                    // "" that split would return.
                    presenter.userSelectedAnswer = ArrayList(answers.split("|"))
                else
                    presenter.userSelectedAnswer = arrayListOf()
                presenter.scope.launch {
                    GetSurveyDataCoroutine(presenter).run()
                }
            }
            is Resource.Error -> {
                // "204" means the user hasn't answered this survey yet
                if (response.message == "204") {
                    presenter.userSelectedAnswer = arrayListOf()
                    presenter.scope.launch {
                        GetSurveyDataCoroutine(presenter).run()
                    }
                } else {
                    presenter.view?.showToast("Some error occurred", 0)
                }
            }
        }
    }
}
