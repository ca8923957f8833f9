/*
 * Drives a mirror task screen: submitAnswer stores the step, task and course position, then on the
 * main thread fetches the task's video and the user's earlier subjective answer and pushes them to
 * the view. moveToNext optionally posts the next position as progress, then always opens
 * TaskActivity at the next step and task. hideLoading instead reopens TaskActivity one task back
 * in the current step. All three read the fields set by submitAnswer, so it must run before
 * hideLoading or moveToNext, or reading the lateinit courseId throws. showLoading cancels the
 * shared job and drops the view.
 */
package app.mirror

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.NewMirrorTaskHandler
import app.community.SubjectiveHandler
import app.community.UserCourseRecordHandler
import app.community.UserHandler
import app.data.result.Resource
import app.mirror.callbacks.MirrorActivityResultCallback
import app.mirror.callbacks.MirrorSubmissionCallback
import app.prefs.AppPreferences
import com.belmetor.beltalix.task.TaskActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

class MirrorPresenter(private val context: Context, callback: MirrorActivityResultCallback?) :
    MirrorSubmissionCallback, CoroutineScope, KoinComponent {

    /**
     * Set only in submitAnswer, from the stored user data, falling back to an empty string when
     * there is no course.
     */
    private lateinit var courseId: String
    private var view: MirrorActivityResultCallback? = callback
    private val authRepo: AppPreferences by inject()
    /**
     * The position fields default to "-1" and are parsed with toInt later, so a non-numeric value
     * passed to submitAnswer throws a NumberFormatException there.
     */
    private var step = "-1"
    private var task = "-1"
    private var nextStep = "-1"
    private var nextTask = "-1"
    /**
     * Read once when the presenter is built; with no auth token, userId and mobile stay empty for
     * its whole life.
     */
    private val userId = authRepo.getAuthTokenResponse()?.userid ?: ""
    private val mobile = authRepo.getAuthTokenResponse()?.mobile ?: ""
    private val job = Job()
    private var sendProgress = false
    /**
     * The coroutineContext getter reads job, so this line must stay below job's declaration or
     * scope would be built with an uninitialised job.
     */
    private val scope = CoroutineScope(coroutineContext)

    override fun showLoading() {
        // Once the job is cancelled, coroutines launched later in scope are cancelled before they
        // can run. Because view is also cleared, every later view callback does nothing.
        job.cancel()
        view = null
    }

    override fun hideLoading() {
        view?.onFinished()
        val mIntent = Intent(context, TaskActivity::class.java)
        mIntent.putExtra("step", step)
        // reopen the previous task of the current step
        mIntent.putExtra("task", (task.toInt() - 1).toString())
        mIntent.putExtra("course", courseId)
        view?.handleResult(mIntent, true)
    }

    override fun submitAnswer(
        step: String,
        task: String,
        nextStep: String,
        nextTask: String,
        questionBankId: String,
        updateProgress: Boolean,
        courseType: String
    ) {
        courseId = authRepo.getUserData()?.course ?: ""
        this.step = step
        this.task = task
        this.nextStep = nextStep
        this.nextTask = nextTask

        sendProgress = updateProgress

        authRepo.isDeadlineToday()

        // Runs on Dispatchers.Main with the shared job, and moves only the two network calls onto
        // IO.
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                NewMirrorTaskHandler.getMirrorTaskData(questionBankId)
            }

            if (result is Resource.Success) {
                val questionBankId = result.data.question_bank_id
                val video = result.data.video

                // The view may already be null here if showLoading ran while the fetch was
                // running.
                view?.showTitle(video)

                val subjectiveResponseModel = withContext(Dispatchers.IO) {
                    SubjectiveHandler.getSubjectiveSubmissionData(
                        userId, questionBankId, courseId
                    )
                }

                if (subjectiveResponseModel is Resource.Success) {
                    val answer = subjectiveResponseModel.data.answer
                    // Collapses each run of whitespace to one space, so "a\n\n  b" becomes "a b";
                    // a null answer is shown as an empty string.
                    val spannable = answer?.replace("\\s+".toRegex(), " ")
                    view?.showMessage(spannable ?: "")
                } else if (subjectiveResponseModel is Resource.Error) {
                    // Error messages "404" and "204" are treated as having no earlier answer and
                    // stay silent; any other message is shown as a toast.
                    if (subjectiveResponseModel.message != "404" && subjectiveResponseModel.message != "204") {
                        Toast.makeText(context, subjectiveResponseModel.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } else return@launch
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun moveToNext() {
        // When sendProgress is false, no progress is posted and the next task opens at once.
        if (sendProgress) {
            val data: HashMap<String, Any> = HashMap()
            data["step"] = nextStep.toInt()
            data["task"] = nextTask.toInt()
            // The module-course branch posts progress per course and mobile number; the other
            // branch posts only the step and task.
            if (DeeplinkNudgeManager.isModuleCourseType()) {
                data["course"] = courseId
                scope.launch {
                    val result = withContext(Dispatchers.IO) {
                        UserCourseRecordHandler.updateUserCourseData(mobile, data)
                    }
                    // The next task opens whether or not the update succeeds, so a failed update
                    // never blocks navigation.
                    when (result) {
                        is Resource.Success -> {
                            openNextTask()
                        }

                        is Resource.Error -> {
                            openNextTask()
                        }
                    }
                }
            } else {
                scope.launch {
                    val result = withContext(Dispatchers.IO) {
                        UserHandler.updateUserProgress(data)
                    }
                    when (result) {
                        is Resource.Success -> {
                            openNextTask()
                        }

                        is Resource.Error -> {
                            openNextTask()
                            Log.e(
                                MirrorPresenter::class.simpleName,
                                "updateUserProgress Error: " + result.message
                            )
                        }
                    }
                }
            }
        } else {
            openNextTask()
        }
    }

    private fun openNextTask() {
        val mIntent = Intent(context, TaskActivity::class.java)
        mIntent.putExtra("step", nextStep)
        mIntent.putExtra("task", nextTask)
        mIntent.putExtra("course", courseId)
        // The result is delivered before onFinished, which is the reverse of the order used in
        // hideLoading.
        view?.handleResult(mIntent, true)
        view?.onFinished()
    }
}
