package app.brinotia.view

import android.content.Intent
import com.belmetor.beltalix.data.model.InAppMessage
import com.belmetor.beltalix.data.model.PracticeMcqQuestion
import quiz.answer.choice.PracticeMcqAdapter

/** The practice quiz screen (BrinoTiaActivity), as its presenter drives it. */
interface BrinoTiaView {
    fun startActivityWithIntent(intent: Intent, isAffectPrevActivity: Boolean)
    fun showStartScreen()
    fun showQuizScreen()
    fun showMcqQuestion(mcqQuestions: PracticeMcqQuestion)
    fun showQuestionText(question: String)
    fun showAnswerList(practiceMqcAdapter: PracticeMcqAdapter, type: String)
    fun hideExplanationCard()
    fun showExplanationCard(result: String, explanationString: String, correct: Boolean)
    fun hideFinishQuiz()
    fun showFinishScreen(score_txt: String, courseName: String)
    fun hideExplanation()
    fun showExplanation(explanationString: String)
    fun enableNextButton()
    fun ShowTip(tip: String)
    fun hideTip()
    fun enableNextIcon()
    fun showNextLocked()
    fun showContinueButton()
    fun hideContinueButton()
    fun setPrevBtnListener()
    fun showInAppMessage(message: InAppMessage)
    fun setUpProgressBar(progressTxt: String, progress: Int)
    fun resetOptions()

    // The presenter's names for the same screen actions.
    fun showResults() = showStartScreen()
    fun showQuestionView() = showQuizScreen()
    fun showQuestionData(question: PracticeMcqQuestion) = showMcqQuestion(question)
    fun showQuestion(question: String) = showQuestionText(question)
    fun setAdapter(adapter: PracticeMcqAdapter, type: String) = showAnswerList(adapter, type)
    fun showFeedback(result: String, explanation: String, correct: Boolean) = showExplanationCard(result, explanation, correct)
    fun hideFeedback() = hideExplanationCard()
    fun showResult(score: String, courseName: String) = showFinishScreen(score, courseName)
    fun showNextButton() = enableNextButton()
    fun hideNextButton() = showNextLocked()
}
