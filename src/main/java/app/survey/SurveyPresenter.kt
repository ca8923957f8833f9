/*
 * Runs one survey shown between course tasks. openTask reads the stored user data, works out the
 * current and next step and task, and starts loading the survey; handleNext, handleBack and
 * selectOption then move through the questions and keep answers by index. Passing the last
 * question joins the answers and submits them, and the update helpers call back into moveToNext or
 * startTaskActivity. All coroutines share one main-thread scope, and onDone cancels it and drops
 * the view, so later view calls do nothing. openTask must run before any navigation, since
 * userCourse is lateinit and is set there.
 */
package app.survey

import android.content.Context
import android.content.Intent
import app.community.NewCourseHandler
import app.prefs.AppPreferences
import app.survey.view.SurveyContract
import app.survey.view.SurveyView
import com.belmetor.beltalix.data.model.AddSurveyData
import com.belmetor.beltalix.data.model.SurveyQuestion
import com.belmetor.beltalix.data.model.UserResponse
import com.belmetor.beltalix.learn.LearnActivity
import com.belmetor.beltalix.task.TaskActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SurveyPresenter(private val context: Context, var view: SurveyView?) : SurveyContract,
    KoinComponent, CoroutineScope {
    val userRepository: AppPreferences by inject()

    var step: String = ""
    var task: String = ""
    /**
     * Filled by openTask and read by startTaskActivity; both are "-1" when openTask gets a blank
     * step.
     */
    var nextStep: String = ""
    var nextTask: String = ""

    private var currentTask: Int = 0
    var userName: String = ""
    var username: String = ""
    var userId: String = ""
    /**
     * Stored progress as text; these become "null" when the user data or its field is null,
     * because toString is called on a nullable value.
     */
    var savedStep: String = ""
    var savedTask: String = ""
    var questionBankId: String = ""
    var selectedOption: String = ""
    lateinit var userCourse: String
    var userResponse: UserResponse? = null
    lateinit var surveyQuestionsList: ArrayList<SurveyQuestion>
    /**
     * One entry per question, indexed like surveyQuestionsList; an empty string marks an
     * unanswered question.
     */
    var userSelectedAnswer: ArrayList<String>? = null
    var currentQuestionIndex = 0
    var isCurrentStep: Boolean = false
    /**
     * In handleBack, 1 or less counts as the first step; the default stays when openTask gets a
     * blank step.
     */
    var stepNumber: Int = 1

    /**
     * job must be declared before scope, because scope is built during construction from
     * coroutineContext, whose getter reads job. A SupervisorJob keeps one failed coroutine from
     * cancelling the others.
     */
    private val job = SupervisorJob()
    val scope = CoroutineScope(coroutineContext)

    override fun onDone() {
        job.cancel()
        view = null
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun handleBack() {
        // At question 0, going back leaves the survey and reopens the previous task instead of a
        // question (from the course's first task, the course's steps).
        when (currentQuestionIndex) {
            0 -> {
                if (currentTask == 0 && stepNumber <= 1) {
                    view?.navigateTo(Intent(context, LearnActivity::class.java), true)
                    return
                }
                val intent = Intent(context, TaskActivity::class.java)
                when (currentTask) {
                    0 -> {
                        // First task of the step: go back to the last task of the previous step
                        var lastTask = 0
                        scope.launch {
                            val lastTasks = withContext(Dispatchers.IO) {
                                NewCourseHandler.getStepTasks(stepNumber - 1)
                            }
                            if (lastTasks != null) {
                                // For example, a previous step with 4 tasks gives lastTask 3.
                                lastTask = lastTasks.size - 1
                            }
                            intent.putExtra("step", "${stepNumber - 1}")
                            intent.putExtra("task", lastTask.toString())
                            intent.putExtra("course", userCourse)
                            view?.navigateTo(intent, true)
                        }
                    }
                    else -> {
                        // Same step, previous task: from step 2 task 3 this opens step 2 task 2.
                        intent.putExtra("step", stepNumber.toString())
                        intent.putExtra("task", (currentTask - 1).toString())
                        intent.putExtra("course", userCourse)
                        view?.navigateTo(intent, true)
                    }
                }
            }
            else -> {
                --currentQuestionIndex
                view?.showQuestion(surveyQuestionsList[currentQuestionIndex], userSelectedAnswer!![currentQuestionIndex])
            }
        }
    }

    override fun openTask(
        step: String,
        task: String,
        courseId: String,
        questionBankID: String,
        taskCount: Int,
        courseType: String,
    ) {
        // Reads the stored user data again on every call; with none, the name fields become empty.
        userResponse = userRepository.userData
        savedStep = userResponse?.step.toString()
        savedTask = userResponse?.task.toString()
        userName = userResponse?.name.orEmpty()
        username = userResponse?.username.orEmpty()
        userId = userResponse?.userid.orEmpty()
        userCourse = courseId
        questionBankId = questionBankID
        this.step = step
        // A blank step or task leaves stepNumber or currentTask unchanged; non-blank text must be
        // an integer, or toInt throws.
        if (step.isNotBlank()) {
            stepNumber = this.step.toInt()
        }
        this.task = task
        if (this.task.isNotBlank()) {
            this.currentTask = this.task.toInt()
        }
        // The user's saved progress is on this step and not past this task
        isCurrentStep =
            savedStep.toIntOrNull() == stepNumber && savedTask.toInt() <= currentTask
        // A blank courseId falls back to the stored user course, replacing the value assigned
        // above.
        if (courseId.isBlank()) {
            userCourse = userResponse?.course.orEmpty()
        } else {
            userCourse = courseId
        }
        if (step.isBlank()) {
            nextStep = "-1"
            nextTask = "-1"
        } else if (this.currentTask + 1 < taskCount) {
            this.nextStep = this.step
            this.nextTask = (this.currentTask + 1).toString()
        } else {
            this.nextStep = (stepNumber + 1).toString()
            this.nextTask = 0.toString()
        }
        scope.launch { GetUserSurveyCoroutine(this@SurveyPresenter).run() }
    }

    fun updateUserCourseRecordData(hashMap: HashMap<String, Any>) {
        scope.launch { CourseRecordUpdater(this@SurveyPresenter, hashMap).update() }
    }

    /**
     * The updater opens the next task whether the update succeeds or fails.
     */
    fun updateUserProgress(hashMap: HashMap<String, Any>) {
        scope.launch { UserProgressUpdater(this@SurveyPresenter, hashMap).update() }
    }

    override fun handleNext() {
        // Requires userSelectedAnswer to be set and currentQuestionIndex to be within it, or this
        // throws. An answer already stored is kept, and selectedOption is written only into an
        // empty slot.
        val answer = userSelectedAnswer!![currentQuestionIndex]
        if (answer.isNotEmpty()) {
            moveToNext()
        } else {
            if (selectedOption.isNotEmpty()) {
                userSelectedAnswer!![currentQuestionIndex] = selectedOption
                moveToNext()
            } else {
                view?.showToast("Select one option to proceed", 0)
            }
        }
    }

    fun moveToNext() {
        // Clearing selectedOption stops a pick made on this question from being saved as the next
        // question's answer.
        ++currentQuestionIndex
        selectedOption = ""
        if (currentQuestionIndex < surveyQuestionsList.size) {
            view?.showQuestion(
                surveyQuestionsList[currentQuestionIndex],
                userSelectedAnswer!![currentQuestionIndex],
            )
        } else {
            // All questions answered: join the answers with "|" and submit them
            val answerString = StringBuilder()
            val iterator: Iterator<String> = userSelectedAnswer!!.iterator()
            var index = 0

            while (iterator.hasNext()) {
                // Every answer but the last gets a trailing "|", so ["a", "", "c"] becomes "a||c"
                // and an empty list gives an empty string.
                if (index == userSelectedAnswer!!.size - 1) {
                    answerString.append(iterator.next())
                } else {
                    answerString.append(iterator.next()).append("|")
                }
                ++index
            }

            val data = AddSurveyData(
                answerString.toString(),
                userCourse,
                username,
                userName,
                questionBankId,
                step,
                task,
                userId,
            )
            scope.launch { AddSurveyDataCoroutine(this@SurveyPresenter, data).run() }
        }
    }

    override fun selectOption(optionString: String) {
        selectedOption = optionString
    }

    companion object {
        /**
         * Opens the next step and task that openTask computed for the current course;
         * UserProgressUpdater calls it after the progress update.
         */
        fun startTaskActivity(presenter: SurveyPresenter) {
            val intent = Intent(presenter.context, TaskActivity::class.java)
            intent.putExtra("step", presenter.nextStep)
            intent.putExtra("task", presenter.nextTask)
            intent.putExtra("course", presenter.userCourse)
            presenter.view?.navigateTo(intent, true)
        }
    }
}
