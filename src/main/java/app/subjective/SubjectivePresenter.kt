/*
 * Runs one written-answer task screen from setup to upload and navigation. setUpPresenter reads
 * the route arguments and the stored draft, then a main-dispatcher coroutine loads the course and
 * this question bank's submission. From that it shows feedback, reloads a stored answer, or starts
 * a fresh question set. onTextChanged saves the draft as the user types; handleNext either moves
 * on or calls uploadSubmission, which posts the answer, marks the task done and ends in
 * onSubmitSuccess. setUpPresenter must run before any other call because it fills the lateinit
 * fields and the preferences editor, and every coroutine hangs off parentJob, which detach
 * cancels.
 */
package app.subjective

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.APIHandler
import app.community.NewCourseHandler
import app.community.CourseSchedule
import app.community.SubjectiveHandler
import app.prefs.AppPreferences
import app.data.result.Resource
import app.profile.step.ProfileStepListener
import app.profile.step.ProfileStepView
import com.belmetor.beltalix.data.model.SubjectiveSubmission
import com.belmetor.beltalix.data.model.SubjectiveCreateRequest
import com.belmetor.beltalix.data.model.TaskCompletionRequest
import com.belmetor.beltalix.feedback.FeedbackActivity
import com.belmetor.beltalix.task.TaskActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.HashMap
import kotlin.coroutines.CoroutineContext

/**
 * Splitting on \W+ counts runs of word characters: "hello, world" gives 2. Empty pieces are not
 * counted, so empty text counts as 0.
 */
internal fun countAnswerWords(text: String): Int = text.split("\\W+".toRegex()).count { it.isNotEmpty() }

/**
 * Navigation methods open TaskActivity or FeedbackActivity, or close the view. Every view call is
 * null-safe, so after detach those calls do nothing.
 */
class SubjectivePresenter(val context: Context, var view: ProfileStepView?) : CoroutineScope,
    ProfileStepListener, KoinComponent {
    /**
     * taskCount and taskIndex decide where "next" leads. With taskIndex 1 and taskCount 3 it goes
     * to task 2 of the same step; with taskIndex 2 and taskCount 3 it goes to task 0 of the next
     * step.
     */
    private var taskCount:Int = 0
    private var taskIndex:Int = 0
    /**
     * These lateinit fields are assigned in setUpPresenter, and reading them earlier throws
     * UninitializedPropertyAccessException. userTaskNumber is the exception: it is only assigned
     * inside the setup coroutine.
     */
    lateinit var questionBankId:String
    lateinit var currentTask:String
    lateinit var step: String
    private var stepIndex = 0
    var userCurrentStep = ""
    /**
     * This stays null until the setup coroutine reads the stored user, and it remains null when
     * there is no user or no step. While it is null, handleNext and moveToNext do nothing.
     */
    private var userStep: String?  = null
    private lateinit var userTaskNumber: String
    lateinit var userCourse: String
    /**
     * This is filled from the server answer only when the feedback result contains "good". It is
     * sent as the second answer field of the upload request and is otherwise empty.
     */
    var currentAnswer:String = ""
    private var questionText:String = ""
    /**
     * This is the draft restored from preferences; the literal string "null" is treated as no
     * draft.
     */
    var savedAnswer:String = ""
    var userId = ""
    var userName = ""
    var userMobile = ""
    private var isReview = false
    /**
     * This is set when the server already holds an answer for this question bank, and it lets
     * handleNext move on without uploading.
     */
    var hasAnswer = false
    /**
     * This is set when the returned feedback lacks "good". It makes handleNext skip the early
     * moveToNext shortcuts and go to the upload path.
     */
    var answerRejected:Boolean = false
    lateinit var prefsEditor: SharedPreferences.Editor
    lateinit var prefs: SharedPreferences
    private val prefsName = "beltalix"
    /**
     * The default is "set0". Setup replaces it with the server's set_no, and fetchNextQuestion
     * replaces it with next_set_no when that is present.
     */
    var setNumber:String = "set0"
    var lastSubmitted:String = ""
    /**
     * onTextChanged shows no hint when this is 0. At 0, handleNext's "wordCount < minWordCount"
     * check can never fail either.
     */
    var minWordCount = 20

    /**
     * parentJob must be declared before the next line. The coroutineScope initializer reads
     * coroutineContext, which reads parentJob, and Kotlin runs property initializers in order.
     * SupervisorJob keeps one failed child from cancelling its siblings.
     */
    private var parentJob: Job = SupervisorJob()
    val coroutineScope = CoroutineScope(coroutineContext)
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    /**
     * Koin resolves this lazily, on first access.
     */
    val dataManager: AppPreferences by inject()

    /**
     * Cancelling the shared parentJob stops any upload or fetch still in flight in coroutineScope.
     */
    override fun detach() {
        parentJob.cancel()
        view = null
    }

    /**
     * The draft key matches the one read in setUpPresenter and removed in onSubmitSuccess. For
     * example, with minWordCount 20, a 12-word answer shows "8 more words", and 20 or more words
     * clears the hint.
     */
    override fun onTextChanged(currentText: String) {
        prefsEditor.putString("Sub" + userCourse + step + currentTask, currentText)
        prefsEditor.apply()
        val wordCount = countAnswerWords(currentText)
        if(wordCount < minWordCount && minWordCount != 0){
            view?.showWordsLeft((minWordCount - wordCount).toString() +" more words")
        }else{
            view?.showWordsLeft("")
        }
    }

    var draftAnswer:String = ""
    var stepStatus:String = ""
    /**
     * A blank task or step leaves the matching index at 0. A non-numeric value makes toInt throw
     * NumberFormatException. A blank userName falls back to the stored user's name.
     */
    override fun setUpPresenter(step: String, courseId: String, task: String, userName: String, userMobile: String, quiz: String,taskCount:Int,questionBankId:String, userCurrStep:String,review:Boolean,courseType:String) {
        this.isReview = review
        this.questionBankId = questionBankId
        this.step = step
        this.userCourse = courseId
        this.currentTask = task
        if(task.isNotBlank())
            taskIndex = task.toInt()
        this.userName = userName.ifBlank { dataManager.getUser()?.name ?: "" }
        this.userMobile = userMobile
        this.taskCount = taskCount
        this.userCurrentStep = userCurrStep
        userId = dataManager.getAuthToken()?.userid ?: ""

        // The draft key is "Sub" + course + step + task, so course "c1", step "2" and task "0"
        // give "Subc120".
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        savedAnswer = prefs.getString("Sub" + userCourse + step + task, "") ?: ""
        if(savedAnswer == "null")
            savedAnswer = ""
        prefsEditor = prefs.edit()
        if(step.isNotBlank())
            stepIndex = step.toInt()

        // The user is read once here, before launching. The coroutine below uses this snapshot for
        // userStep and userTaskNumber.
        val userData = dataManager.getUser()
        // Launch coroutine for database operation
        coroutineScope.launch {
            val taskMap = withContext(Dispatchers.IO) {
                NewCourseHandler.getDatabase().jobDao().getCourse()
            }
            userStep = userData?.step?.toString()
            userTaskNumber = userData?.task.toString()
            if (userData != null && taskMap != null) {
                val previousWeekSun = dataManager.getPreviousWeekSun()
                // If the stored user has no step, 3 is passed. The course-update-required flag is
                // cleared in both branches.
                CourseSchedule.isInCurrentYear(userData.courseStartTimestamp, userData.courseEndTimestamp,previousWeekSun,(userStep?.toInt() ?: 3),courseId)
                dataManager.setCourseUpdateRequired(false)
            }else{
                dataManager.setCourseUpdateRequired(false)
            }
            // onCourseLoaded is called before the submission fetch, whatever that fetch returns.
            view?.onCourseLoaded()
            val result = withContext(Dispatchers.IO) {
                SubjectiveHandler.getSubjectiveSubmissionData(userId,questionBankId, courseId)
            }
            if (result is Resource.Success) {
                // show the feedback when the submission already has one
                val subject = result.data as SubjectiveSubmission
                val feedback = subject.feedback
                val remember = subject.remember
                // Feedback is shown only when both feedback and remember are non-blank. Otherwise
                // a stored answer triggers a reload, and with no answer the screen starts at
                // "set0".
                if(!feedback.isNullOrBlank() && !remember.isNullOrBlank()){
                    view?.showFeedbackView()
                    val jsonObject2 = HashMap<String, Any>()
                    jsonObject2["result"] = subject.result
                    jsonObject2["question_bank_id"] = subject.question_bank_id
                    DeeplinkNudgeManager.trackEvent(
                        context,
                        "SUBJECTIVE_FEEDBACK_SCREEN",
                        jsonObject2
                    )

                    questionText = subject.question ?: ""
                    // This is a case-sensitive substring test, so any result text containing
                    // "good" counts as accepted.
                    if(subject.result.contains("good")){
                        currentAnswer = subject.answer ?: ""
                        view?.showGoodResult()
                        view?.showFeedback(feedback ?: "",remember ?: "",true,questionText)
                    }else{
                        view?.showBadResult()
                        view?.showFeedback(feedback ?: "",remember ?: "",false,questionText)
                        answerRejected = true
                    }
                    // This marks the feedback as shown. On success it sets this step's subjective
                    // status to false, using userCurrentStep when step is blank.
                    val result1 = withContext(Dispatchers.IO) {
                        SubjectiveHandler.setShowToUserFeedBack(userId,questionBankId, userCourse)
                    }
                    if (result1 is Resource.Success) {
                        val st = step.ifBlank { userCurrentStep }
                        val subjective = dataManager.getSubjectiveStatus()
                        if (subjective != null) {
                            subjective[st] = false
                            dataManager.setSubjectiveStatus(subjective)
                        }
                    } else if (result1 is Resource.Error) {
                        // A "404" error shows a generic message, and any other error shows the
                        // server's message text.
                        if (result1.message == "404") {
                            Toast.makeText(context, "Error occurred", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, result1.message ?: "", Toast.LENGTH_SHORT).show()
                        }
                    }
                    view?.refreshView()
                }else{
                    // hasAnswer makes a later handleNext skip the upload and go straight to
                    // moveToNext.
                    if (subject.answer != null){
                        hasAnswer = true
                        setNumber = subject.set_no ?: "set0"
                        reloadQuestion()
                    }else {
                        setNumber = "set0"
                        loadQuestion(setNumber)
                        fetchSubjectiveData(setNumber)
                        view?.showQuestionView()
                    }
                }
            }
            // A 404 or 204 means there is no submission yet, so the fresh question flow for "set0"
            // starts. Any other error only shows a toast.
            if (result is Resource.Error) {
                if(result.message == "404" || result.message == "204") {
                    setNumber = "set0"
                    loadQuestion(setNumber)
                    fetchSubjectiveData(setNumber)
                    view?.showQuestionView()
                }else{
                    Toast.makeText(context, result.message ?: "", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Callers pass step, so the status map key set to true here is the step string, the same key
     * that setup and reviewSeen later set to false. commit writes the draft removal synchronously,
     * unlike apply in onTextChanged.
     */
    fun onSubmitSuccess(setNumber:String){
        view?.hideProgressDialog()
        Toast.makeText(context,"Upload Success",  Toast.LENGTH_SHORT).show()

        prefsEditor.remove("Sub" + userCourse + step + currentTask)
        prefsEditor.commit()
        view?.refreshView()
        view?.setNextListener()
        reloadQuestion()

        val subjective = dataManager.getSubjectiveStatus() ?: HashMap()
        subjective[setNumber] = true
        dataManager.setSubjectiveStatus(subjective)
        view?.onSubmitted()
    }

    /**
     * The only effect is setting setNumber on the main dispatcher. A caller that shows the question
     * then fetches it (SubjectiveDataLoader); the reload after an upload or a stored answer does not.
     */
    private fun loadQuestion(setNumber:String) {
        coroutineScope.launch {
            this@SubjectivePresenter.setNumber = setNumber
        }
    }

    private fun reloadQuestion() {
        coroutineScope.launch {
            loadQuestion(setNumber)
        }
    }

    /**
     * A type of "next" goes to moveToNext. "continue" closes the screen when it was opened for a
     * current step, and otherwise opens FeedbackActivity. Any other type only clears the status
     * and hides the dialog.
     */
    override fun reviewSeen(type:String){
        view?.showProgressDialog("Unlocking next task","Please wait while we are unlocking next task",false)
        coroutineScope.launch {
            val result = withContext(Dispatchers.IO) {
                SubjectiveHandler.setShowToUserFeedBack(userId,questionBankId, userCourse)
            }
            if(result is Resource.Success){
                val st = step.ifBlank { userCurrentStep }
                val subjective = dataManager.getSubjectiveStatus()
                if (subjective != null) {
                    subjective[st] = false
                    dataManager.setSubjectiveStatus(subjective)
                }
                view?.hideProgressDialog()
                if(type == "next")
                moveToNext()
                else if(type == "continue"){
                    if (userCurrentStep.isNotBlank()) {
                        view?.close()
                    }else{
                        val intent = Intent(context, FeedbackActivity::class.java)
                        view?.openActivity(intent, true)
                    }
                }
            }
            if(result is Resource.Error){
                // On a 404 the dialog is hidden with no message and no navigation, so the user
                // stays on the feedback screen.
                if(result.message == "404") {
                   view?.hideProgressDialog()
                }else{
                    Toast.makeText(context, result.message ?: "", Toast.LENGTH_SHORT).show()
                    view?.hideProgressDialog()
                }
            }

        }
    }

    /**
     * This re-reads the same question bank's submission. If next_set_no is null or empty, the
     * current setNumber is kept and the question input is reset for that set.
     */
    override fun fetchNextQuestion() {
        view?.showProgressDialog("Fetching new question","Wait while we're searching for a new question for you!",false)
        coroutineScope.launch {
            val result = withContext(Dispatchers.IO) {
                SubjectiveHandler.getSubjectiveSubmissionData(userId,questionBankId, userCourse)
            }
            if (result is Resource.Success) {
                val subject = result.data as SubjectiveSubmission
                // track SUBJECTIVE_NEXT_QUESTION
                val jsonObject2 = HashMap<String, Any>()
                jsonObject2["course"] = subject.courseid
                jsonObject2["question_bank"] = subject.question_bank_id
                DeeplinkNudgeManager.trackEvent(context, "SUBJECTIVE_NEXT_QUESTION", jsonObject2)
                if(!subject.next_set_no.isNullOrEmpty()){
                    setNumber = subject.next_set_no ?: ""
                }
                view?.hideProgressDialog()
                view?.resetFeedback()
                view?.clearAnswer()
                view?.showQuestionInput()
                loadQuestion(setNumber)
                fetchSubjectiveData(setNumber)
            }

            if (result is Resource.Error) {
                view?.hideProgressDialog()
                // A 404 or 204 is silent here: the dialog closes and the view is left as it was.
                if(result.message != "404" && result.message != "204") {
                    Toast.makeText(context, result.message ?: "", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    /**
     * Trace with stored step "3" and task "2", stepIndex 3, and no answer or rejection. At
     * taskIndex 1, the task is already done (2 > 1), so it moves on. At taskIndex 2, it falls
     * through to upload. At stepIndex 4, the guard below returns and nothing happens.
     */
    override fun handleNext() {
        if(userStep != null) {
            if (hasAnswer) {
                moveToNext()
                return
            }
            if (!answerRejected) {
                // an earlier task than the user's current one needs no upload
                if(stepIndex < userStep?.toInt()!!){
                    moveToNext()
                    return
                }else if(stepIndex == userStep?.toInt()){
                    if(userTaskNumber.toInt() > taskIndex){
                        moveToNext()
                        return
                    }
                }
            }

            // Only the user's current task, or a rejected answer, may reach the upload. A step
            // ahead of the user's progress returns silently.
            if(!((stepIndex == userStep?.toInt() && userTaskNumber.toInt() <= taskIndex) || answerRejected)){
                return
            }

            // The view must still be attached here, because a null answer text throws on !!.
            val wordCount = countAnswerWords(view?.getAnswerText()!!)

            if (wordCount < minWordCount) {
                Toast.makeText(context, "Please write answer in more words",
                    Toast.LENGTH_LONG).show()
                return
            }

            view?.showProgressDialog("Uploading your Submission...","Please wait, while we upload...",false)
            // These locals shadow the fields and hold the progress target sent to task completion.
            // taskIndex 1 with taskCount 3 gives step, task 2; taskIndex 2 gives stepIndex + 1,
            // task 0.
            var userStep = 1
            var userTaskNumber = 0
            if (taskIndex + 1 < taskCount) {
                userStep = step.toInt()
                userTaskNumber = taskIndex + 1
            } else {
                userStep = stepIndex + 1
            }
            coroutineScope.launch {
                uploadSubmission(userStep, userTaskNumber)
            }
        }
    }


    /**
     * A pending in-app message takes priority and is cleared after it is shown, so this call opens
     * no screen and the next call navigates. In review mode the intent carries no extras.
     */
    override fun moveToNext(){
       if(dataManager.getInAppMessage() != null){
           view?.showInAppMessage(dataManager.getInAppMessage()!!)
           dataManager.setInAppMessage(null)
       }else {
           if (userStep != null) {
               val userData = dataManager.getUser()
               val intent = Intent(context, TaskActivity::class.java)
               if (!isReview) {
                   if (taskIndex + 1 < taskCount) {
                       intent.putExtra("course", userCourse)
                       if (step.isNotBlank()) {
                           intent.putExtra("step", "$step")
                       }
                       if (currentTask.isNotBlank()) {
                           intent.putExtra("task", "${taskIndex + 1}")
                       }
                       intent.putExtra("short", "no")

                       if (userData != null) {
                           // Stored progress is advanced only for a completed course, when the
                           // user sits on this step and has not passed this task. This keeps
                           // revisiting an old task from moving progress backwards.
                           if (userData.courseCompleted) {
                               if ((userStep?.toInt()!!) == stepIndex) {
                                   if (userTaskNumber.toInt() <= taskIndex) {
                                       // set step and task
                                       userData.step = step.toInt()
                                       userData.task = taskIndex +1
                                   }
                               }
                           }
                       }
                       dataManager.saveUser(userData)
                   } else {
                       intent.putExtra("course", userCourse)
                       if (step.isNotBlank()) {
                           intent.putExtra("step", "${stepIndex + 1}")
                       }
                       if (currentTask.isNotBlank()) {
                           intent.putExtra("task", "0")
                       }
                       intent.putExtra("short", "no")

                       if (userData != null) {
                           if (userData.courseCompleted) {
                               if ((userStep?.toInt()!!) == stepIndex) {
                                   if (userTaskNumber.toInt() <= taskIndex) {
                                       // set step and task
                                       userData.step = stepIndex +1
                                       userData.task = 0
                                       // In this branch the user object is stored under
                                       // "user_data_obj" through putObject instead of saveUser.
                                       dataManager.putObject(dataManager.prefs,"user_data_obj",userData)
                                   }
                               }
                           }
                       }
                       // Next step
                   }
               }

               view?.openActivity(intent, true)
           }
       }
    }

    /**
     * The currentTask parameter shadows the field. The answer is uploaded first, and task
     * completion is posted only afterwards. With stored step 2, a target step of 4 exceeds 3, so
     * the task-done call is skipped and success is reported directly.
     */
    private suspend fun uploadSubmission(userStep: Int, currentTask: Int){
        // The typed answer comes from the view at upload time, not from the saved draft.
        val request = SubjectiveCreateRequest(userId, userName, view?.getAnswerText() ?: "", currentAnswer,"user","",questionBankId, userCourse)
        val result = withContext(Dispatchers.IO) {
            SubjectiveHandler.uploadSubjectiveSubmission(request)
        }
        if (result is Resource.Success) {
            val userData = dataManager.getUser()
            if (userStep > (userData?.step?.plus(1) ?: 1)){
                view?.hideProgressDialog()
                onSubmitSuccess(step)
            }else{
                val req = TaskCompletionRequest(userCourse, userStep,currentTask,"")
                val taskResult = withContext(Dispatchers.IO) {
                    APIHandler.taskDone(req)
                }
                if (taskResult is Resource.Success) {
                    view?.hideProgressDialog()
                    onSubmitSuccess(step)
                }
                if (taskResult is Resource.Error) {
                    view?.hideProgressDialog()
                    // A 404 or 204 from task completion still counts as success. Other errors hide
                    // the dialog and show a toast, and the draft is kept.
                    if(taskResult.message == "404" || taskResult.message == "204"){
                        onSubmitSuccess(step)
                    }else {
                        Toast.makeText(context, taskResult.message ?: "", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        if (result is Resource.Error) {
            // The upload treats 404 and 204 as success as well. In that case the dialog is hidden
            // inside onSubmitSuccess, not here.
            if(result.message == "404" || result.message == "204"){
                onSubmitSuccess(step)
            }else {
                view?.hideProgressDialog()
                Toast.makeText(context, result.message ?: "", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A non-blank userCurrentStep means the screen was opened for the current step, so back just
     * closes it. Otherwise back opens the previous task of the same step.
     */
    override fun onBack() {
        if(userCurrentStep.isNotBlank()){
            view?.close()
        }else {
            if (taskIndex > 0) {
                val intent = Intent(context, TaskActivity::class.java)
                intent.putExtra("course", userCourse)
                if (step.isNotBlank()) {
                    intent.putExtra("step", step)
                }
                if (currentTask.isNotBlank()) {
                    intent.putExtra("task", "${taskIndex - 1}")
                }
                intent.putExtra("short", "no")
                view?.openActivity(intent, true)
            } else {
                // first task: open home and close this screen
                DeeplinkNudgeManager.openHomeWithValues(
                    context,
                    HashMap()
                )
                (context as Activity).finish()
            }
        }
    }
}
