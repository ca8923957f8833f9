package app.subjective

import android.util.Log
import app.community.SubjectiveHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetch runs on IO; the view calls after it resume on the caller's context.
 */
suspend fun SubjectivePresenter.checkSelfEvaluationExercise() {
    //Get subjective data
    val result = withContext(Dispatchers.IO) {
        SubjectiveHandler.getSubjectiveData(questionBankId, setNumber)
    }
    when(result){
        is Resource.Success -> {
            // Without self-assessment, the prompt is hidden and the flow advances.
            if (result.data.question_bank.has_self_assessment){
                view?.showSelfAssessment()
            } else {
                view?.hideSelfAssessmentPrompt()
                view?.moveToNextStep()
            }
        }
        is Resource.Error -> {
            // Errors are only logged; the view is left as it was.
            Log.e(SubjectivePresenter::class.simpleName,"fetchSubjectiveData Error: ${result.message}")
        }
    }

}
