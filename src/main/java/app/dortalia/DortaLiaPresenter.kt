/*
 * Runs a timed quiz and résumé upload screen. It loads the questions, counts down the allowed
 * time, submits the answers and, when the user passes or uploads a file, moves their stored step
 * and task forward. showTimeUpPopup has to run first, because it stores the step, task, course and
 * assessment ids that later submit and upload calls parse as integers. Network calls run on the IO
 * dispatcher inside coroutines that share one Job on the main dispatcher, and their results go to
 * the nullable view. onDone cancels that Job and the timer and drops the view, so any view call
 * made after it does nothing.
 */
package app.dortalia

import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import android.util.Log
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.assessment.view.AssessmentDataView
import app.assessment.view.DortaLiaScreen
import app.community.NewDortaLiaHandler
import app.community.NewJobFormHandler
import app.community.S3FileManager
import app.community.UserHandler
import app.community.CourseSchedule
import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.data.model.UserResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.CoroutineContext

class DortaLiaPresenter(
    val context: Context,
    var view: AssessmentDataView?
) : DortaLiaScreen, CoroutineScope, KoinComponent {

    /**
     * Parent of every coroutine launched here, so cancelling it in onDone stops all pending
     * requests at once.
     */
    private val job = Job()
    val dataManager: AppPreferences by inject()
    /**
     * Read once when the presenter is built; with no stored token this is the empty string, and
     * that value is still passed to later requests.
     */
    val userId: String = dataManager.getAuthTokenResponse()?.userid ?: ""
    var cvUrl: String? = null
    /**
     * Length of the countdown started in setAssessmentTimer; the default of 10 gives 600000 ms.
     */
    var timeoutMinutes = 10L
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Built from coroutineContext, so it shares job and the main dispatcher, and launches on it
     * are cancelled together with the presenter's own.
     */
    private val scope: CoroutineScope = CoroutineScope(coroutineContext)
    private var answers: Array<String?>? = null
    var userResponse: UserResponse? = null
    private var readOnly: Boolean = false
    var step = ""
    var courseId = ""
    var task = ""
    var uploadKey: String? = null
    var attemptCount = 1
    /**
     * Pass threshold for showQuizSummary: a missed6Questions value below it shows the fail screen,
     * and a value at or above it counts as passing and may advance progress.
     */
    var requiredIndex = 0
    var username = ""
    var assessmentId = ""
    var legacyCourse = false
    var assessmentTimer: CountDownTimer? = null
    var timedOut = false

    /**
     * Fetches the user's record off the main thread and sets loading to true only when a résumé is
     * already stored. An empty or null résumé, or an error, sets it to false, and any other
     * Resource state leaves the view unchanged.
     */
    override fun hideProgress() {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                NewJobFormHandler.getZalviNorData(userId)
            }
            if (result is Resource.Success) {
                val zalviNor = result.data
                if (zalviNor.resume.isNullOrEmpty()) {
                    view?.setLoading(false)
                } else {
                    view?.setLoading(true)
                }
            } else if (result is Resource.Error) {
                view?.setLoading(false)
            }
        }
    }


    override fun showQuizSummary(
        checkedItemArray: List<String>?,
        answerlist2: Array<String?>,
        userStep: String,
        userTask: String,
        assessmentID: String,
        missed6Questions: Int,
        score: String
    ) {
        // In read-only mode, or when checked items are passed in, nothing is uploaded; the score
        // only chooses between the fail screen, a pending in-app message and load complete.
        if (readOnly || !checkedItemArray.isNullOrEmpty()) {
            if (missed6Questions < requiredIndex) {
                showFailScreen()
            } else {
                if (dataManager.getInAppMessage() != null) {
                    view?.let { _view ->
                        _view.showInAppMessage(dataManager.getInAppMessage()!!)
                    }
                    // Cleared after it is shown, so the message appears only once.
                    dataManager.saveInAppMessage(null)
                } else {
                    view?.onLoadComplete()
                }
            }
        } else {
            view?.showDialog("Uploading quiz data", "Please wait, we are updating data")
            answers = answerlist2
            // answers joined with '|', a missing answer leaves an empty slot
            val answerString = answers!!.fold("") { prev, next ->
                prev + if (next != null) "$next|" else "|"
            }
            val updateMap = HashMap<String, Any>()
            val leadSource = dataManager.getLeadSource()
            // The lead source is sent with at most one progress update and is reset afterwards,
            // even when it was empty.
            if (leadSource.isNotEmpty()) {
                updateMap["lead_source"] = leadSource
            }
            //reset lead source
            dataManager.setLeadSource("")
            // Progress moves only when the user is not past this quiz. With userStep "2" and
            // userTask "3" against step "2" and task "3", the check passes and task 4 is written;
            // a userStep of "3" skips it. toInt throws on empty or non-numeric text, so step and
            // task must already be set.
            if (userStep.toInt() < step.toInt() || (userStep.toInt() == step.toInt() && userTask.toInt() <= task.toInt())) {
                if (missed6Questions >= requiredIndex) {
                    updateMap["step"] = step.toInt()
                    updateMap["task"] = task.toInt() + 1
                    // Module courses update the course record with the course id; legacy courses
                    // update progress without the retry prompt, and all others show it.
                    if (DeeplinkNudgeManager.isModuleCourseType()) {
                        updateMap["course"] = courseId
                        scope.launch {
                            UpdateCourseRecordJob(this@DortaLiaPresenter, updateMap).execute()
                        }
                    } else if (legacyCourse) {
                        updateUserProgress(updateMap, false)
                    } else {
                        updateUserProgress(updateMap, true)
                    }
                }
            }
            // Runs on every non-read-only path, pass or fail, apart from the progress update.
            scope.launch {
                AddQuizSubmissionJob(
                    this@DortaLiaPresenter,
                    score,
                    missed6Questions,
                    answerString
                ).execute()
            }
        }
    }

    override fun showTimeUpPopup(
        checkedItemArray: Boolean,
        assessmentID: String,
        courseId: String,
        step: String,
        task: String,
        courseType: String
    ) {
        // These fields keep the ids that later submit, upload and timer calls read.
        userResponse = dataManager.getUserData()
        username = userResponse?.username ?: ""
        this.step = step
        this.task = task
        this.courseId = courseId
        assessmentId = assessmentID
        // True hides submit, loads the questions and logs a quiz event; false hides the timer and
        // logs a résumé upload event instead.
        if (checkedItemArray) {
            view?.setSubmitVisible(false)
            scope.launch {
                LoadAllQuestionsJob(this@DortaLiaPresenter, assessmentID).execute()
            }
            val map = HashMap<String, Any>()
            map["COURSEID"] = courseId
            map["userid"] = userId
            DeeplinkNudgeManager.trackEvent(context, "LongCourseAssesmentQuiz", map)
        } else {
            view?.hideTimer()
            val map = HashMap<String, Any>()
            map["COURSEID"] = courseId
            map["userid"] = userId
            DeeplinkNudgeManager.trackEvent(context, "LongCourseUploadCV", map)
        }
        val stepNo = dataManager.getUserData()?.step
        val startTs = userResponse?.courseStartTimestamp
        val endTs = userResponse?.courseEndTimestamp
        CourseSchedule.isInCurrentYear(startTs,endTs, dataManager.getLocalStepSize(), stepNo ?: 1, courseId)
    }

    override fun showCourseEnd() {
        ++attemptCount
    }

    override fun onDone() {
        // Cancelling before clearing view stops timer ticks and coroutine results from reaching
        // the screen.
        job.cancel()
        assessmentTimer?.cancel()
        view = null
    }

    override fun openFile(file: Uri?) {
        view?.showDialog("Uploading Resume...", "Please wait, while we upload the resume.")
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "${userResponse?.name}$timeStamp.pdf"
        // Position comes from the stored user data when present and falls back to this presenter's
        // step and task otherwise.
        val currentStep: Int =
            dataManager.getUserData()?.step ?: step.toInt()
        val currentTask: Int =
            dataManager.getUserData()?.task ?: task.toInt()
        scope.launch {
            val result =
                withContext(Dispatchers.IO) {
                    val file_path : String
                    // The upload reads the Uri's path as a local file path.
                    file?.path.also { file_path = it!! }
                    val dir: File = File(file_path)
                    S3FileManager.uploadFile(
                        context,
                        dir,
                        file,
                        "resume"
                    )
                }
            if (result is Resource.Success) {
                // Uses the same rule as showQuizSummary; when it passes, the upload advances the
                // task by one, and non-module courses always use the retry prompt.
                if (currentStep < step.toInt() || (currentStep == step.toInt() && currentTask <= task.toInt())) {
                    val updateMap = HashMap<String, Any>()
                    updateMap["step"] = step.toInt()
                    updateMap["task"] = task.toInt() + 1
                    if (DeeplinkNudgeManager.isModuleCourseType()) {
                        updateMap["course"] = courseId
                        scope.launch {
                            UpdateCourseRecordJob(this@DortaLiaPresenter, updateMap).execute()
                        }
                    } else {
                        updateUserProgress(updateMap, true)
                    }
                }

            } else if (result is Resource.Error) {
                // On failure the view is cleared, a short toast asks the user to retry and the
                // error is logged.
                view?.showEmpty()
                Toast.makeText(context, "Failed to upload resume. Please try again", Toast.LENGTH_SHORT).show()
                Log.e(DortaLiaPresenter::class.simpleName, "Upload Error")
            }
        }
    }

    /**
     * With cvUrl set, fetches suggested courses for a failed quiz; both an error and a missing url
     * show null courses.
     */
    fun showFailScreen() {
        if (cvUrl != null) {
            scope.launch {
                val result = withContext(Dispatchers.IO) {
                    NewDortaLiaHandler.getCoursesOnQuizFail(cvUrl!!)
                }
                if (result is Resource.Success) {
                    view?.showCourses(result.data)
                } else if (result is Resource.Error) {
                    Log.d(
                        DortaLiaPresenter::class.simpleName,
                        "Error getCoursesOnQuizFail ${result.message}"
                    )
                    view?.showCourses(null)
                }
            }
        } else {
            view?.showCourses(null)
        }
    }

    /**
     * Success and error both clear the view, showAlert adds the retry prompt in either case, and
     * only errors are logged.
     */
    private fun updateUserProgress(updateMap: HashMap<String, Any>, showAlert: Boolean) {
        scope.launch {
            val result =
                withContext(Dispatchers.IO) { UserHandler.updateUserProgress(updateMap) }
            if (result is Resource.Success) {
                view?.showEmpty()
                if (showAlert) {
                    view?.showEmpty()
                    view?.showRetry()
                }
            } else if (result is Resource.Error) {
                view?.showEmpty()
                if (showAlert) {
                    view?.showEmpty()
                    view?.showRetry()
                }
                Log.e(
                    DortaLiaPresenter::class.simpleName,
                    "updateUserProgress Error: ${result.message}"
                )
            }
        }
    }

    override fun setSubmitEnabled(readOnly: Boolean) {
        // Read by showQuizSummary to skip submission and only show the outcome.
        this.readOnly = readOnly
    }

    override fun setAssessmentTimer() {
        // Ticks once per second over timeoutMinutes × 60000 ms; 10 minutes gives 600000 ms.
        assessmentTimer = object : CountDownTimer(timeoutMinutes * 60 * 1000L, 1000) {
            override fun onFinish() {

                val map = HashMap<String, Any>()
                map["courseID"] = courseId
                map["assessmentID"] = assessmentId
                DeeplinkNudgeManager.trackEvent(context, "TIMED_ASSESS_TIME_EXPIRED", map)
                // Records the timeout before handing over to the view's insertDataOnTimeout.
                timedOut = true
                view?.insertDataOnTimeout()
            }

            override fun onTick(millisUntilFinished: Long) {
                // For example, 125000 ms left gives 2 minutes and 5 seconds, shown as "Time Left:-
                // 2:05 min".
                view?.setTimeText(
                    "Time Left:- ${millisUntilFinished / 60000}:" +
                            "${"%02d".format((millisUntilFinished / 1000) % 60)} min"
                )
            }

        }
        assessmentTimer?.start()
    }
}
