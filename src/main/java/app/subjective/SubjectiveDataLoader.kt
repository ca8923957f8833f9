/*
 * Loads one question of the presenter's question bank and fills the view with its question, hint,
 * tip, the saved answer and a remaining-words notice. The fetched values are also kept on
 * presenter fields, and hasAnswer is reset to false after the question is shown.
 */
package app.subjective

import android.util.Log
import android.widget.Toast
import app.community.SubjectiveHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SubjectivePresenter.fetchSubjectiveData(questionNumber: String) {
    val result = withContext(Dispatchers.IO) {
        SubjectiveHandler.getSubjectiveData(questionBankId, questionNumber)
    }
    when(result){
        is Resource.Success -> {
            currentAnswer = result.data.question
            draftAnswer = result.data.hint
            stepStatus = result.data.tip
            minWordCount = 0
            minWordCount = result.data.minwords
            view?.setQuestion(currentAnswer)
            view?.setHint(draftAnswer)
            view?.setTip(stepStatus)
            view?.setSavedAnswer(savedAnswer)

            val wordCount = countAnswerWords(savedAnswer)
            // A minimum of 0 means no limit. For example, with minwords 50 and a saved answer of
            // 35 words, this shows "15 more words"; at 50 words or more, an empty string clears
            // the notice.
            if (wordCount < minWordCount && minWordCount != 0){
                val remainingWordCount = "${minWordCount - wordCount} more words"
                view?.showWordsRemaining(remainingWordCount)
            } else {
                view?.showWordsRemaining("")
            }
            view?.showQuestion()
            hasAnswer = false
        }
        is Resource.Error -> {
            Log.e(SubjectivePresenter::class.simpleName,"fetchSubjectiveData Error: ${result.message}")
            Toast.makeText(context, result.message ?: "", Toast.LENGTH_SHORT).show()
        }
    }
}
