/*
 * Runs one practice multiple-choice quiz task. It loads the question bank off the main thread,
 * steps the user through the questions via a BrinoTiaView and checks their selections. On leaving
 * the task it records the score, analytics and progress, then opens the neighbouring task. The
 * shared cursor is currentMcqIndex, where -1 means the results screen shown before the first
 * question. isTaskUnlocked, fixed in setUpQuizes, splits behaviour: when false the task lies
 * behind the user's saved position and questions are only browsed; when true each answer is
 * checked before advancing. setUpQuizes must run first, because the other methods read the lists
 * and the array it fills.
 */
package app.brinotia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.CourseSchedule
import app.community.NewCourseHandler
import app.community.PracticeMcqHandler
import app.course.entity.JobEntity
import app.data.result.Resource
import quiz.answer.choice.PracticeMcqAdapter
import app.brinotia.view.BrinoTiaView
import app.brinotia.view.QuizPresenter
import app.prefs.AppPreferences
import com.belmetor.beltalix.data.model.PracticeMcqQuestion
import com.belmetor.beltalix.data.model.UserBrinoTiaRecord
import com.belmetor.beltalix.task.TaskActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.android.ext.android.getKoin

/**
 * Coroutines started through coroutineScope run on the main dispatcher under job, so
 * destroyQuizPresenter cancels any still running; view calls are null-safe because the view is
 * cleared there.
 */
class BrinoTiaPresenter(
    private val context: Context,
    var view:
    BrinoTiaView?
) : QuizPresenter, CoroutineScope, KoinComponent {
    /**
     * Resolved from Koin on first access; userId and userResponse read it while fields are
     * initialised, so it resolves during construction and must be declared before them.
     */
    private val userDataLazy = lazy {
        getKoin().get<AppPreferences>()
    }
    private var explanation = ""
    private var questionType = ""
    /**
     * Handed to every new PracticeMcqAdapter; handleNext sets it true before each check and false
     * after a question's first accepted check.
     */
    private var isReadyToAdvance = true
    /**
     * Gate for a two-press flow: the first correct check sets it and keeps the question on screen
     * with feedback, the next correct press advances and clears it.
     */
    var isAnsweredCorrectly = false
    private var isTaskUnlocked = false
    /**
     * One selection list per question, in the same order as mcqQuestions, filled with empty lists
     * when the bank loads.
     */
    private val selectedAnswers = ArrayList<ArrayList<Int>>()
    private var currentMcqIndex = 0
    private var mcqQuestions = ArrayList<PracticeMcqQuestion>()
    var totalQuestions: Int? = null
    /**
     * Set by saveSelectedAnswer; handleNext refuses to check answers and shows a toast until it is
     * true.
     */
    private var hasSelectedAnswer = false
    private var stepStr = ""
    private var courseId = ""
    var userMobile = ""
    private var task = ""
    /**
     * Read once at construction; empty when no auth token response or user id is stored.
     */
    private var userId = getUserData().getAuthTokenResponse()?.userid ?: ""
    private var stepNumber = 1
    private var taskNumber = 0
    private var totalTasks = 0
    /**
     * Digits of the current question's answers string, rebuilt on every render and compared
     * against the selection in handleNext.
     */
    private var correctAnswers = ArrayList<Int>()
    var score = ""
    var correctAnswerCount = 0
    var isLoaded = false
    var courseDetail = ""
    private var courseStatus: JobEntity? = null
    /**
     * Snapshot taken at construction; its step and task decide isTaskUnlocked in setUpQuizes.
     */
    val userResponse = getUserData().getUserData()
    /**
     * Per-question count of answer checks, so 1 means accepted on the first try and 2 means one
     * wrong check before the right one; assigned only after a successful load, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var answersAnalyticsArray: IntArray




    private val job = Job()
    /**
     * The getter for coroutineContext reads job, so job has to be initialised above this line; the
     * scope then shares job as its parent.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(coroutineContext)
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    fun getUserData() = userDataLazy.value

    suspend fun fetchCourseDetail() {
        // Room-style DAO read, so callers must be in a coroutine.
        courseStatus = NewCourseHandler.getDatabase().jobDao().getCourse()
        // With no stored course, courseStatus is null and toString on the nullable yields the text
        // "null".
        courseDetail = courseStatus?.courseName.toString()
    }


    override fun setUpQuizes(
        questionBankID: String,
        step: String,
        courseId: String,
        task: String,
        userName: String,
        userMobile: String,
        totalTasks: Int,
        courseType : String
    ) {
        this.stepStr = step
        this.task = task
        // step and task must be integer strings; toInt throws NumberFormatException otherwise.
        this.taskNumber = task.toInt()
        this.stepNumber = step.toInt()
        this.userMobile = userMobile
        this.totalTasks = totalTasks
        this.courseId = courseId

        // Example with saved step 2, task 1: opening step 2 task 3 gives true, step 2 task 0 gives
        // false, and any task of step 3 gives true; a missing record counts as step 1, task 0.
        isTaskUnlocked = (userResponse?.step ?: 1) < stepNumber ||
                ((userResponse?.step ?: 1) == stepNumber && (userResponse?.task ?: 0) <= taskNumber)
        if(!isTaskUnlocked) {
            view?.hideNextButton()
        }else{
            view?.hideContinueButton()
            view?.showNextButton()
        }
        // Fetch runs on Dispatchers.IO through withContext, and everything after it resumes on the
        // main dispatcher, so view calls stay on the UI thread.
        coroutineScope.launch {

            val result = withContext(Dispatchers.IO) {
                PracticeMcqHandler.getPracticeMcqData(questionBankID)
            }
            if (result is Resource.Success) {
                mcqQuestions = result.data.practicemcq
                totalQuestions = mcqQuestions.size
                // Counters start at zero for every question, so an unanswered question scores
                // nothing.
                answersAnalyticsArray = IntArray(totalQuestions ?: 0) { 0 }
                for (i in 0 until (totalQuestions ?: 0)) {
                    selectedAnswers.add(i,ArrayList()) // Empty selection for each question
                }
                if ((totalQuestions ?: 0) > 0) {
                    // Starting at -1 makes the first render show the results screen; handleNext
                    // then moves the cursor to 0.
                    currentMcqIndex =  -1
                    showCurrentQuestion()
                    view?.setPrevBtnListener()
                }
            } else if (result is Resource.Error) {
                // On error the questions stay empty and answersAnalyticsArray stays unassigned.
                Toast.makeText(
                    context,
                    "Error on loading data",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Runs after either outcome, passing the saved step or 0 when no user record exists.
            CourseSchedule.isInCurrentYear(
                userResponse?.courseStartTimestamp, userResponse?.courseEndTimestamp,getUserData().getLocalStepSize(),getUserData().getUserData()?.step ?: 0, courseId
            )
        }
    }

    /**
     * Three cases: step back one question, step from the first question back to the results
     * screen, or leave the task from the results screen.
     */
    override fun addPrevButtonListner() {
        view?.resetOptions()
        if (currentMcqIndex > 0) {
            currentMcqIndex--
            showCurrentQuestion()
        } else if (currentMcqIndex == 0) {
            if(!isTaskUnlocked){
                view?.showContinueButton()
                view?.hideNextButton()
            }else{
                view?.showNextButton()
            }
            currentMcqIndex--
            showCurrentQuestion()
        } else {
            // Leaving backwards goes to the previous task of the same step; from task 0 it opens
            // home and finishes the screen, so context must be an Activity.
            if (taskNumber > 0) {
                val intent = Intent(context, TaskActivity::class.java)
                intent.putExtra("course", courseId)
                intent.putExtra("step", stepStr)
                // Example: task 3 opens task "2" with the step unchanged.
                intent.putExtra("task", (taskNumber - 1).toString())
                view?.startActivityWithIntent(intent,false)
            } else {
                DeeplinkNudgeManager.openHomeWithValues(
                    context,
                    HashMap()
                )
                (context as Activity).finish()
            }
        }
        view?.hideFeedback()
    }

    private fun showCurrentQuestion() {
        // -1 is the results screen; an index past the last question falls through to handleNext.
        if(currentMcqIndex == -1){
            view?.showResults()
        }else {
            if (totalQuestions != null && currentMcqIndex <= totalQuestions!! - 1) {
                view?.showQuestionView()
                view?.setUpProgressBar(
                    "${currentMcqIndex + 1}/${totalQuestions}",
                    (((currentMcqIndex + 1) * 100) / (totalQuestions ?: 1))
                )
                val question = mcqQuestions[currentMcqIndex]
                // Options are split on '|', and each answer character becomes one option number,
                // e.g. "13" gives [1, 3]; a character with no numeric value gives -1.
                val options = question.options.split("|")
                val answers = question.answers.toCharArray()
                val type = question.type

                correctAnswers = ArrayList()
                view?.showQuestion(question.question)
                for (c in answers) {
                    correctAnswers.add(Character.getNumericValue(c))
                }
                view?.showQuestionData(mcqQuestions[currentMcqIndex])
                questionType = type
                // A new adapter is built on every render and gets this presenter and the
                // question's own selection list, so choices survive moving back and forth.
                var multipleSelect = PracticeMcqAdapter(
                    context,
                    correctAnswers,
                    options,
                    type,
                    isTaskUnlocked,
                    isAnsweredCorrectly,
                    this,
                    selectedAnswers[currentMcqIndex],
                    isReadyToAdvance
                )
                view?.setAdapter(
                    multipleSelect,
                    question.type
                )
                // Fires on every render of an unlocked question, including re-renders after each
                // check.
                if (isTaskUnlocked) {
                    val jsonBody: HashMap<String, Any> = HashMap()
                    jsonBody["STEP"] = stepStr
                    jsonBody["COURSE"] = courseId
                    jsonBody["TASK"] = task
                    jsonBody["TYPE"] = questionType
                    jsonBody["USERID"] = userId
                    jsonBody["currentMcq"] = currentMcqIndex
                    DeeplinkNudgeManager.trackEvent(
                        context,
                        "PRACTICE_QUIZ_PROGRESS",
                        jsonBody
                    )
                    if(question.tip == ""){
                        view?.hideTip()
                    }else {
                        view?.ShowTip(question.tip)
                    }
                    // Kept for the feedback shown after a check; the literal text "null" counts as
                    // no explanation.
                    if (!question.explanation.isNullOrBlank() && question.explanation != "null") {
                        explanation = question.explanation
                    } else {
                        explanation = ""
                    }
                } else {
                    // For a task already behind the user, the explanation is shown straight away
                    // instead of after a check.
                    if (!question.explanation.isNullOrBlank() && question.explanation != "null") {
                        view?.showExplanation(question.explanation)
                    } else {
                        view?.hideExplanation()
                    }
                }
            }
            else{
                // Reached only when the cursor has passed the last question.
                handleNext()
            }
        }
    }

    override fun destroyQuizPresenter() {
        // Cancelling job stops the load and any progress updates still running in coroutineScope.
        job.cancel()
        view = null
    }

    private fun goToNextTask() {
        // A stored in-app message is shown and cleared instead of navigating, so the next call
        // navigates.
        if (getUserData().getInAppMessage() != null) {
            view?.showInAppMessage(getUserData().getInAppMessage()!!)
            getUserData().saveInAppMessage(null)
        } else {
            val intent = Intent(context, TaskActivity::class.java)
            val newStep: Int
            val newTask: Int
            // Example with totalTasks 4: task 2 leads to task 3 of the same step, task 3 leads to
            // task 0 of the next step.
            if (taskNumber + 1 < totalTasks) {
                newStep = stepStr.toInt()
                newTask = taskNumber + 1
            } else {
                newStep = stepNumber + 1
                newTask = 0
            }
            intent.putExtra("step", newStep.toString())
            intent.putExtra("task", newTask.toString())
            intent.putExtra("course", courseId)
            val extras: HashMap<String, Any> = HashMap<String, Any>()
            extras["step"] = newStep
            extras["task"] = newTask
            val extra1 = HashMap<String, Any>()
            // For the current task the intent and extras go to the progress update instead of
            // being started here.
            if (isTaskUnlocked) {
                if (DeeplinkNudgeManager.isModuleCourseType()) {
                    extras["course"] = courseId
                    coroutineScope.launch( ){ (updateUserCourseRecordData(
                        intent,extras)) }
                } else {
                    coroutineScope.launch( ){ (updateUserProgress(newStep, newTask,intent,extras)) }

                }
                extra1["COURSE"] = courseId
                extra1["step"] = stepNumber
                extra1["task"] = taskNumber
                var totalScore = 0
                var questionNumber = 1
                // Score counts only questions accepted on the first check; counters [1, 2, 0] give
                // ques1=1, ques2=2, ques3=0 and score "1/3".
                answersAnalyticsArray.forEach { score->
                    if (score == 1){
                        totalScore++
                    }
                    extra1["ques$questionNumber"] = score
                    questionNumber++
                }
                score = "$totalScore/$totalQuestions"
                extra1["score"] = score
                // Analytics for the submitted practice quiz
                correctAnswerCount = totalScore
                DeeplinkNudgeManager.trackEvent(
                    context,
                    "PRACTISE_MCQ_DATA",
                    extra1
                )
                // Saved in its own coroutine after the analytics event is sent.
                val userBrinoTiaRecord =
                    UserBrinoTiaRecord(userId,userMobile,courseId,stepNumber,taskNumber,"$totalScore/$totalQuestions" )
                coroutineScope.launch(){(
                        AddRecordCoroutine(userBrinoTiaRecord)())}
            } else {
                // A task already behind the user records nothing and opens the next task directly.
                view?.startActivityWithIntent(intent,true)
            }
        }
    }

    override fun onContinueClicked() {
        // On a passed task's results screen Continue leaves the task; otherwise it behaves like
        // Next.
        if (!isTaskUnlocked && currentMcqIndex == -1) {
            goToNextTask()
        } else {
            handleNext()
        }
    }

    /**
     * Handles the logic when the next button is clicked for MCQ (Multiple Choice Question).
     *
     * This function evaluates the user's responses, determines if they are correct, and navigates
     * to the next question or task as appropriate. A task the user has already passed allows free
     * navigation; the user's current task checks the selected answers first, provides feedback,
     * and handles analytics and progress tracking.
     *
     * Key behaviors:
     * - If at the beginning (-1), moves to the first question and updates the UI.
     * - For an already passed task, allows free navigation between questions and on to the next task.
     * - For the current task, checks the selected answers and shows feedback before advancing.
     * - Provides feedback and explanations for correct/incorrect answers.
     * - Handles score tracking, analytics, and progress updates.
     * - Navigates to the next task or question as appropriate.
     * - If an in-app message is present, displays it instead of navigating.
     *
     * @see showCurrentQuestion
     * @see goToNextTask
     * @see saveSelectedAnswer
     */
    override fun handleNext() {
        when (currentMcqIndex) {
            // Case: User is at the beginning (before first question)
            -1 -> {
                // Move to the first question
                currentMcqIndex++
                view?.hideContinueButton()
                // Show appropriate button based on task lock status
                if (isTaskUnlocked) {
                    view?.showNextLocked()
                } else {
                    view?.showNextButton()
                }
                // Display the current question
                showCurrentQuestion()
            }
            // Case: a question is showing
            else -> {
                // Browsing branch: no check, and Next on the last question leaves the task.
                if (!isTaskUnlocked && totalQuestions != null) {
                    // Task already passed: free navigation
                    // If on the last question, go to next task
                    if (currentMcqIndex == totalQuestions!! - 1) {
                        goToNextTask()
                    } else {
                        // Otherwise, move to next question
                        currentMcqIndex++
                        showCurrentQuestion()
                    }
                } else {
                    // Current task: the selected answer is checked before advancing
                    if (hasSelectedAnswer && totalQuestions != null) {
                        // Uses the selection stored for this question and correctAnswers from its
                        // latest render.
                        val selected = selectedAnswers[currentMcqIndex]
                        val currentAnswerList = correctAnswers
                        // Check if all selected answers match the correct answers (order-insensitive)
                        val isEqual = currentAnswerList.size == selected.size &&
                                selected.all { currentAnswerList.contains(it) }
                        view?.hideFeedback()
                        // Reset on every check, so only a first accepted check leaves it false for
                        // the adapter.
                        isReadyToAdvance = true
                        if (isEqual) {
                            // User answered correctly
                            if (currentMcqIndex == totalQuestions!! - 1) {
                                // If on last question
                                if (isAnsweredCorrectly) {
                                    // If already marked correct, move to next task
                                    goToNextTask()
                                } else {
                                    // Mark as correct, update analytics, and show explanation
                                    isAnsweredCorrectly = true
                                    // First correct check keeps the cursor still; the user must
                                    // press Next again to advance.
                                    isReadyToAdvance = false
                                    answersAnalyticsArray[currentMcqIndex]++
                                    if (explanation.isNotBlank()) {
                                        view?.showFeedback(
                                            "🎉 Correct Answer",
                                            "Explanation - $explanation",
                                            true
                                        )
                                    }
                                }
                            } else {
                                if (isAnsweredCorrectly) {
                                    // Move to next question if already marked correct
                                    currentMcqIndex++
                                    isAnsweredCorrectly = false
                                } else {
                                    isAnsweredCorrectly = true
                                    isReadyToAdvance = false
                                    answersAnalyticsArray[currentMcqIndex]++
                                    if (explanation.isNotBlank()) {
                                        view?.showFeedback(
                                            "🎉 Correct Answer",
                                            "Explanation - $explanation",
                                            true
                                        )
                                    }
                                }
                                // Update button state based on whether an answer is selected
                                if (selectedAnswers[currentMcqIndex].size == 0) {
                                    view?.showNextLocked()
                                } else {
                                    view?.showNextButton()
                                }
                            }
                        } else {
                            // User answered incorrectly
                            isAnsweredCorrectly = false
                            // Each wrong check raises the counter past 1, so this question can no
                            // longer add to the score.
                            answersAnalyticsArray[currentMcqIndex]++
                            if (explanation.isNotBlank()) {
                                view?.showFeedback(
                                    "❌ Wrong Answer ",
                                    "Explanation - $explanation",
                                    false
                                )
                                // Shown only when an explanation exists, together with the
                                // wrong-answer feedback.
                                Toast.makeText(
                                    context,
                                    "Please choose the correct option",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        // Show the updated question state
                        showCurrentQuestion()
                    } else {
                        // If no answer is selected, prompt the user
                        Toast.makeText(context, "Please select an answer", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }



    override fun onViewDetached() {
    }

    /**
     * Saves the selected answer options for the current MCQ question tracking.
     *
     * This function updates the internal list of user-selected answers at the current MCQ index,
     * marks that a selection has been made, and shows the "Next" button to allow navigation.
     *
     * @param options The list of selected option indices for the current MCQ question.
     */
    fun saveSelectedAnswer(options: ArrayList<Int>) {
        // Requires the cursor to be on a question; at -1 the list index is out of range and this
        // throws.
        selectedAnswers[currentMcqIndex] = options
        hasSelectedAnswer = true
        view?.showNextButton()
    }

}
