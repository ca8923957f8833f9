/*
 * Fetches the subjective data for the presenter's question bank and set, then either shows the
 * self-assessment or skips ahead to the next step.
 */
package app.subjective

import android.util.Log
import android.widget.Toast
import app.community.SubjectiveHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SubjectivePresenter.checkSelfEvaluationExercise() {
    //Get subjective data
    val result = withContext(Dispatchers.IO) {
        SubjectiveHandler.getSubjectiveData(questionBankId, setNumber)
    }
    when(result){
        is Resource.Success -> {
            // With self-assessment the flow stops here at the prompt; without it the prompt is
            // hidden before moving on, so it does not stay on screen.
            if (result.data.question_bank.has_self_assessment){
                view?.showSelfAssessment()
            } else {
                view?.hideSelfAssessmentPrompt()
                view?.moveToNextStep()
            }
        }
        is Resource.Error -> {
            // Errors are logged and shown as a toast; the view is left as it was.
            Log.e(SubjectivePresenter::class.simpleName,"fetchSubjectiveData Error: ${result.message}")
            Toast.makeText(context, result.message ?: "", Toast.LENGTH_SHORT).show()
        }
    }

}
