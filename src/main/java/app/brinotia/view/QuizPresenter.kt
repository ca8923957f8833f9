package app.brinotia.view

/** What the practice quiz screen asks of its presenter (BrinoTiaPresenter). */
interface QuizPresenter {
    fun setUpQuizes(
        questionBankID: String, step: String, courseId: String, task: String,
        userName: String, userMobile: String, totalTasks: Int, courseType: String
    )
    fun addPrevButtonListner()
    fun destroyQuizPresenter()
    fun onContinueClicked()
    fun handleNext()
    fun onViewDetached()

    // The screen's names for the same calls.
    fun initQuiz(
        questionBankID: String, step: String, courseId: String, task: String,
        userName: String, userMobile: String, totalTasks: Int, courseType: String
    ) = setUpQuizes(questionBankID, step, courseId, task, userName, userMobile, totalTasks, courseType)
    fun onViewStopped() = onViewDetached()
    fun handleAction() = onContinueClicked()
}
