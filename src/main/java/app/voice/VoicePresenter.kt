/*
 * Runs the logic behind a voice dialog. showResult loads the course's steps and the tasks of the
 * current step, stores the step, task and course it was given, and shows the current task's slide
 * link. stopRecording then dismisses the dialog or opens a learn or task screen one task back,
 * moveToNext may store progress before recording, and showTranscript downloads an audio file from
 * S3 and hands its local path to the view. Coroutines run on the main dispatcher under one parent
 * job, with database and download calls moved to the IO dispatcher. showResult must run first,
 * since the other calls read the position and course it stores.
 */
package app.voice

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.NewCourseHandler
import app.community.S3FileManager
import app.course.entity.JourneyStepEntity
import app.course.entity.TemplateEntity
import app.prefs.AppPreferences
import app.voice.view.VoiceDialogView
import app.voice.view.VoiceQuestionView
import com.belmetor.beltalix.data.model.UserResponse
import com.belmetor.beltalix.learn.LearnActivity
import com.belmetor.beltalix.task.TaskActivity
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.android.ext.android.getKoin

/**
 * The view is nullable, so every view?. call does nothing once onDone has cleared it.
 */
class VoicePresenter(
        private val context: Context,
        var view: VoiceDialogView?
) : VoiceQuestionView, KoinComponent, CoroutineScope {
    /**
     * Set by showResult; moveToNext records progress only when it is true.
     */
    private var isAudioCourse = false

    // Resolved lazily from the Koin container
    private val repository: AppPreferences by lazy {
        getKoin().get(AppPreferences::class, null, null) as AppPreferences
    }
    /**
     * Raw step and task strings from showResult; a blank stepValue makes stopRecording just
     * dismiss the dialog.
     */
    private var stepValue = ""
    private var taskValue = ""
    private var taskList: List<TemplateEntity>? = null
    private var userResponse: UserResponse? = null
    /**
     * Parsed position, kept at these defaults when showResult gets blank strings.
     */
    private var currentStep = 1
    private var currentTask = 0
    private var courseId = ""
    var username = ""

    private val parentJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    /**
     * Built from coroutineContext, which includes parentJob, so cancelling parentJob stops every
     * coroutine launched here.
     */
    private val coroutineScope = CoroutineScope(coroutineContext)

    private var currentTaskItem: JourneyStepEntity? = null

    override fun onDone() {
        view = null
        // Cancels pending loads and downloads so none touches the view after the dialog is done.
        parentJob.cancel()
    }

    override fun stopRecording() {
        if (stepValue.isBlank()) {
            view?.dismissVoiceDialog()
        } else if (currentTask == 0 && currentStep <= 1) {
            view?.startVoiceIntent(Intent(context, LearnActivity::class.java), true)
        } else {
            val taskIntent = Intent(context, TaskActivity::class.java)
            if (currentTask == 0) {
                // Index of the last task of the previous step
                var previousTask = 0

                coroutineScope.launch {
                    val tasksList: List<JourneyStepEntity>? = withContext(Dispatchers.IO) {
                        NewCourseHandler.getStepTasks(currentStep - 1)
                    }

                    if (tasksList != null) {
                        // For step 3, task 0, with four tasks in step 2, this gives task 3, and
                        // the intent carries step "2", task "3"; a null list leaves task "0".
                        previousTask = tasksList.size - 1
                    }

                    taskIntent.putExtra("step", "${currentStep - 1}")
                    taskIntent.putExtra(
                            "task",
                            previousTask.toString()
                    )
                    taskIntent.putExtra("course", courseId)
                    view?.startVoiceIntent(taskIntent, true)
                }

            } else {
                // Same step, previous task: step 3, task 2 gives step "3", task "1".
                taskIntent.putExtra("step", currentStep.toString())
                taskIntent.putExtra(
                        "task",
                        (currentTask - 1).toString()
                )
                taskIntent.putExtra("course", courseId)
                view?.startVoiceIntent(taskIntent, true)
            }
        }
    }

    override fun showTranscript(audioLink: String) {

        coroutineScope.launch {
            // The view supplies the local target path, given the link's extension taken from its
            // last dot.
            val filePath =
                    view?.getLocalizedText(audioLink.substring(audioLink.lastIndexOf('.')))
            val hostAndPath = audioLink.replace("https://", "")
            // The key is everything after the first slash of the link without its scheme, and the
            // bucket is the text before the host's first dot.
            val key = hostAndPath.substring(hostAndPath.indexOf('/') + 1, hostAndPath.length)
            val bucketName = hostAndPath.substring(0, hostAndPath.indexOf('.'))


            // Gives false without downloading when the view is gone and no path was returned.
            val result = withContext(Dispatchers.IO) {
                filePath?.run {
                    S3FileManager.downloadFile(context, key, File(filePath), bucketName)
                } ?: false
            }

            if (result) {
                // filePath cannot be null here, because a true result needs a non-null path.
                repository.addSttAudioFile(filePath!!)

                view?.setTranscript(filePath)

            } else {
                Toast.makeText(context, "Some error occurred", Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun moveToNext() {

        // Progress is recorded only for audio courses; recording starts either way (after a stored progress, from its job).
        if (isAudioCourse) {
            val hmap = HashMap<String, Any>()
            // The stored task is the next index, so task "2" is saved as 3.
            hmap["step"] = stepValue.toInt()
            hmap["task"] = taskValue.toInt() + 1

            // Module courses save progress through the course-record job along with the course id,
            // and recording starts at once.
            if (DeeplinkNudgeManager.isModuleCourseType()) {
                hmap["course"] = courseId
                coroutineScope.launch { VoiceCourseRecordJob( this@VoicePresenter, hmap).updateUserCourseRecordData() }
            } else {
                // The cached user data gets the new task and is saved before the progress job
                // runs.
                userResponse?.task = taskValue.toInt() + 1
                repository.setUserData(userResponse)

                coroutineScope.launch { VoiceProgressJob(this@VoicePresenter,hmap).updateUserProgress() }
                return // the job starts the recording once the progress is stored
            }
        }

        view?.startRecording()
    }

    override fun showResult(
            step: String,
            task: String,
            courseId: String,
            audioLink: String,
            isAudio: Boolean,
            courseType: String
    ) {
        isAudioCourse = isAudio

        coroutineScope.launch {
            // Only whether this list is null matters below; it gates both task lookups.
            taskList = withContext(Dispatchers.IO) { NewCourseHandler.getDatabase().jobDao().getAllSteps() }
            userResponse = repository.userData

            repository.userData?.step.toString()
            repository.userData?.task.toString()
            repository.userData?.name ?: ""
            username = repository.userData?.username ?: ""

            stepValue = step

            // Blank strings leave the earlier parsed position in place.
            if (step.isNotBlank()) {
                currentStep = step.toInt()
            }
            taskValue = task
            if (task.isNotBlank()) {
                currentTask = task.toInt()
            }
            // With no course id given, the course stored in the user data is used, or an empty
            // string if there is none.
            if (courseId.isBlank()) {
                this@VoicePresenter.courseId = repository.userData?.course ?: ""
            } else {
                this@VoicePresenter.courseId = courseId
            }

            var taskCount = 0

            if (taskList != null) {
                val tasksList: List<JourneyStepEntity>? = withContext(Dispatchers.IO) {
                    NewCourseHandler.getStepTasks(currentStep)
                }

                // taskCount stays 0 when the step has no tasks or the lookup gives null.
                if (tasksList != null && tasksList.isNotEmpty()) {
                    taskCount = tasksList.size
                }
            }
            // Position of the task that follows the current one
            var currentStep = step
            var currentTask = task
            if (step.isNotBlank()) {
                // With task 3 and four tasks in the step, 4 >= 4 moves to the next step at task
                // "0"; with task 1 the next task is "2".
                if ((this@VoicePresenter.currentTask + 1) >= taskCount) {
                    currentStep = (currentStep.toInt() + 1).toString()
                    currentTask = "0"
                } else {
                    currentTask = (this@VoicePresenter.currentTask + 1).toString()
                }

            }

            if (step.isNotBlank() && taskList != null) {
                val tasksList: List<JourneyStepEntity>? = withContext(Dispatchers.IO) {
                    NewCourseHandler.getStepTasks(this@VoicePresenter.currentStep)
                }

                // The task index must fall inside the step's list: with three tasks, task "2"
                // selects the last item, while task "3" selects none.
                if (tasksList != null && tasksList.size > task.toInt()) {

                    Log.e(
                            VoicePresenter::class.simpleName,
                            "tasksList size: " + tasksList.size + ", task " + task
                    )
                    currentTaskItem = tasksList[task.toInt()]
                }
            }

            // The slide link is shown only when the chosen task has a non-empty one.
            if (currentTaskItem != null && !currentTaskItem?.slideLink.isNullOrEmpty()) {
                view?.showMessage(currentTaskItem?.slideLink!!)
            }


        }
    }
}
