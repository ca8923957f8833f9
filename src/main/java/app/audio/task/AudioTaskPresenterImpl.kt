package app.audio.task

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.analytics.DeeplinkNudgeManager
import app.audio.task.view.AudioTaskPresenter
import app.audio.task.view.AudioTaskView
import app.community.NewAudioHandler
import app.community.NewCourseHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.learn.LearnActivity
import com.belmetor.beltalix.task.TaskActivity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Runs one audio task: the slide and its prompt clip, recording the answer, uploading it with
 * AudioUploadTask, the trainer's feedback on an earlier answer, and moving between tasks.
 */
class AudioTaskPresenterImpl(
    val context: Context,
    @JvmField var view: AudioTaskView?
) : AudioTaskPresenter, KoinComponent {
    val preferences: AppPreferences by inject()
    private val job = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)

    var userId = ""
    var userName = ""
    /** The user's login (phone number), under which the course record is kept. */
    var username = ""
    var courseId = ""
    var qBankId = ""
    var currentStepNumber = 1
    var taskIndex = 0
    /** This task's key in the completed-question map. */
    var currentStep = ""
    private var stepText = ""
    private var taskText = ""
    private var userStep = ""
    private var audioUrl = ""
    private var audioText = ""
    private var courseType = ""
    private var isPaidCourse = false
    private var nextStep = ""
    private var nextTask = ""

    /** Set once the slide has been seen to its end; recording starts only then. */
    private var slideSeen = false
    private var recorder: MediaRecorder? = null
    private var recordingActive = false
    private var hasRecording = false
    private var audioFilePath = ""
    private var promptPlayer: MediaPlayer? = null
    /** True while the prompt clip plays. */
    @JvmField var playing = false

    override fun setRecording(isRecording: Boolean) {
        slideSeen = isRecording
    }

    override fun isRecordingIncomplete(): Boolean = recordingActive

    /** The screen starts idle, asking for the microphone when it is not granted yet. */
    override fun stopRecording() {
        if (recordingActive) finishRecording()
        view?.showSkipButton()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            view?.hideKeyboard()
        }
    }

    override fun saveAudioDetails(
        step: String, task: String, courseId: String, questionBankId: String, userStep: String,
        audioUrl: String, audioText: String, courseType: String, isPaidCourse: Boolean
    ) {
        val user = preferences.getUserData()
        stepText = step
        taskText = task
        this.courseId = courseId.ifBlank { user?.course ?: "" }
        qBankId = questionBankId
        this.userStep = userStep
        this.audioUrl = audioUrl
        this.audioText = audioText
        this.courseType = courseType
        this.isPaidCourse = isPaidCourse
        if (step.isNotBlank()) currentStepNumber = step.toInt()
        if (task.isNotBlank()) taskIndex = task.toInt()
        userId = preferences.getAuthTokenResponse()?.userid ?: (user?.userid ?: "")
        userName = user?.name ?: ""
        username = user?.username ?: ""
        currentStep = this.courseId + "_" + currentStepNumber + "_" + taskIndex + "_" + questionBankId
        audioFilePath = context.getExternalFilesDir(null)!!.absolutePath + "/AudioTask_" + currentStep + ".3gp"

        if (audioUrl.isNotBlank()) {
            view?.enableSubmit()
            view?.showRecordingError()
        }
        view?.hideToolbar()
        view?.finishScreen()
        view?.showSubmitted()
        view?.showRetry()
        if (isCompleted()) view?.showNextUnlocked()

        scope.launch {
            if (step.isNotBlank()) {
                val tasks = withContext(Dispatchers.IO) { NewCourseHandler.getStepTasks(currentStepNumber) }
                val slide = tasks.getOrNull(taskIndex)?.slideLink
                if (!slide.isNullOrEmpty()) view?.showMessage(slide)
                // The last task of a step leads to the first task of the next step. When the step's
                // tasks are not stored, the next task of the same step follows.
                if (tasks.isNotEmpty() && taskIndex + 1 >= tasks.size) {
                    nextStep = (currentStepNumber + 1).toString()
                    nextTask = "0"
                } else {
                    nextStep = step
                    nextTask = (taskIndex + 1).toString()
                }
            }
            loadFeedback()
        }
    }

    /** An earlier answer shows the trainer's feedback when there is one, else the submitted state. */
    private suspend fun loadFeedback() {
        if (qBankId.isBlank()) return
        val result = withContext(Dispatchers.IO) { NewAudioHandler.getAudioFeedBack(courseId, qBankId, userId) }
        if (result !is Resource.Success) return
        val submission = result.data
        markCompleted()
        view?.showNextUnlocked()
        val feedback = submission.feedback
        val remember = submission.remember
        if (!feedback.isNullOrBlank() && !remember.isNullOrBlank()) {
            view?.showLoader()
            view?.showAlert(feedback, remember)
            if (submission.result?.contains("good") != true) view?.resetAudio()
            val seen = withContext(Dispatchers.IO) { NewAudioHandler.setShowToUserAudioFeedBack(userId, courseId, qBankId) }
            if (seen is Resource.Error) Log.e(AudioTaskPresenterImpl::class.java.simpleName, "setShowToUserAudioFeedBack: " + seen.message)
        } else {
            view?.showTimer()
        }
    }

    /** The record button starts a recording, or stops the running one. */
    override fun showNextButton() {
        if (recordingActive) {
            finishRecording()
            return
        }
        if (!slideSeen) {
            view?.showToast("Please go through the slide till the end", Toast.LENGTH_SHORT)
            return
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            view?.hideKeyboard()
            return
        }
        onPlaybackFinished()
        try {
            recorder = MediaRecorder()
            recorder?.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                setOutputFile(audioFilePath)
                prepare()
                start()
            }
            recordingActive = true
            view?.updateProgress()
        } catch (e: Exception) {
            Log.e(AudioTaskPresenterImpl::class.java.simpleName, "Recording failed: " + e.message)
            releaseRecorder()
            view?.showToast("Could not start recording", Toast.LENGTH_SHORT)
        }
    }

    private fun finishRecording() {
        // stop throws when nothing usable was recorded, e.g. right after start.
        hasRecording = try {
            recorder?.stop()
            true
        } catch (e: RuntimeException) {
            false
        }
        releaseRecorder()
        view?.showSkipButton()
        if (hasRecording) {
            view?.showRecorder()
            view?.disableSubmit()
        } else {
            view?.showToast("Recording too short, please record again", Toast.LENGTH_SHORT)
        }
    }

    private fun releaseRecorder() {
        recorder?.release()
        recorder = null
        recordingActive = false
    }

    /** Drops the recorded answer so a new one can be recorded. */
    override fun resetProgress() {
        if (recordingActive) {
            try { recorder?.stop() } catch (e: RuntimeException) { }
            releaseRecorder()
        }
        File(audioFilePath).delete()
        hasRecording = false
        view?.showSkipButton()
        view?.showRetry()
    }

    /** Uploads the recorded answer. */
    override fun replay() {
        if (!hasRecording) {
            view?.showToast("Please record your answer first", Toast.LENGTH_SHORT)
            return
        }
        view?.showProgressDialog("Uploading Audio...", "Please wait, while we upload the audio.", false)
        val stepTitle = Ref.ObjectRef<String>()
        stepTitle.element = ""
        scope.launch {
            AudioUploadTask(this@AudioTaskPresenterImpl, stepTitle, Uri.fromFile(File(audioFilePath))).uploadAudio()
        }
    }

    /** The answer is stored: the task counts as done and progress moves past it. */
    fun handleUploadSuccess() {
        view?.hideProgressDialog()
        markCompleted()
        if (qBankId == "SA1") preferences.prefs.edit().putBoolean("IS_HAWK1_DONE", true).apply()
        if (qBankId == "SA3") preferences.prefs.edit().putBoolean("IS_HAWK3_DONE", true).apply()
        view?.showTimer()
        view?.showNextUnlocked()
        preferences.getInAppMessage()?.let {
            view?.showInAppMessage(it)
            preferences.saveInAppMessage(null)
        }
        advanceProgress()
    }

    /**
     * Records the task after this one as the user's progress when the user is not past it yet;
     * the update tasks open the next task once it is saved. False when nothing is to be recorded.
     */
    private fun advanceProgress(): Boolean {
        val user = preferences.getUserData() ?: return false
        if (stepText.isBlank() || user.step > currentStepNumber || user.task > taskIndex) return false
        val params = HashMap<String, Any>()
        val storedStep = nextStep.toIntOrNull() ?: currentStepNumber
        val storedTask = nextTask.toIntOrNull() ?: (taskIndex + 1)
        params["step"] = storedStep
        params["task"] = storedTask
        if (DeeplinkNudgeManager.isModuleCourseType()) {
            params["course"] = courseId
            scope.launch { UpdateCourseRecordTask(this@AudioTaskPresenterImpl, params).updateUserCourseRecordData() }
        } else {
            user.step = storedStep
            user.task = storedTask
            preferences.setUserData(user)
            scope.launch { UpdateProgressTask(this@AudioTaskPresenterImpl, params).updateUserProgress() }
        }
        return true
    }

    override fun skipAudio() {
        onPlaybackFinished()
        if (!advanceProgress()) openNextTask()
    }

    override fun moveToNext() {
        if (stepText.isNotBlank() && !isCompleted()) {
            view?.showToast("Please record and submit your answer", Toast.LENGTH_SHORT)
            return
        }
        openNextTask()
    }

    private fun openNextTask() {
        // Opened outside a course there is no next task; the screen just closes.
        if (stepText.isBlank()) {
            view?.dismissDialog()
            return
        }
        val intent = Intent(context, TaskActivity::class.java)
        intent.putExtra("step", nextStep.ifBlank { stepText })
        intent.putExtra("task", nextTask.ifBlank { (taskIndex + 1).toString() })
        intent.putExtra("course", courseId)
        view?.launchIntent(intent, true)
    }

    /**
     * Back: the previous task, which for a step's first task is the last task of the step before.
     * The first step's first task has none before it, so back opens the course's steps.
     */
    override fun showCompletedState() {
        onPlaybackFinished()
        if (recordingActive) resetProgress()
        if (stepText.isBlank()) {
            view?.dismissDialog()
            return
        }
        if (taskIndex == 0 && currentStepNumber <= 1) {
            view?.launchIntent(Intent(context, LearnActivity::class.java), true)
            return
        }
        scope.launch {
            val intent = Intent(context, TaskActivity::class.java)
            if (taskIndex == 0) {
                val previousTasks = withContext(Dispatchers.IO) { NewCourseHandler.getStepTasks(currentStepNumber - 1) }
                intent.putExtra("step", (currentStepNumber - 1).toString())
                intent.putExtra("task", (previousTasks.size - 1).coerceAtLeast(0).toString())
            } else {
                intent.putExtra("step", stepText)
                intent.putExtra("task", (taskIndex - 1).toString())
            }
            intent.putExtra("course", courseId)
            view?.launchIntent(intent, true)
        }
    }

    /** The play button starts the prompt clip, or stops it while it plays. */
    override fun hideRecorder() {
        if (playing) {
            onPlaybackFinished()
            return
        }
        if (audioUrl.isBlank()) return
        promptPlayer?.release()
        try {
            promptPlayer = MediaPlayer()
            promptPlayer?.apply {
                setDataSource(audioUrl)
                setOnCompletionListener(PlaybackCompletionListener(this@AudioTaskPresenterImpl))
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
            playing = true
            view?.showCompleted()
            if (audioText.isNotBlank()) view?.showToast(audioText, Toast.LENGTH_SHORT)
        } catch (e: Exception) {
            Log.e(AudioTaskPresenterImpl::class.java.simpleName, "Playback failed: " + e.message)
            view?.showToast("Some error occurred", Toast.LENGTH_SHORT)
        }
    }

    /** Stops the prompt clip. */
    override fun onPlaybackFinished() {
        if (playing) {
            try { promptPlayer?.stop() } catch (e: IllegalStateException) { }
            playing = false
            view?.showPlayer()
        }
    }

    /** The screen is gone: recorder and player are freed and running work is cancelled. */
    override fun initialize() {
        if (recordingActive) {
            try { recorder?.stop() } catch (e: RuntimeException) { }
        }
        releaseRecorder()
        promptPlayer?.release()
        promptPlayer = null
        playing = false
        view = null
        job.cancel()
    }

    private fun isCompleted() = preferences.getCompletedQuestionMap()?.get(currentStep) == true

    private fun markCompleted() {
        val map: HashMap<String, Boolean> = preferences.getCompletedQuestionMap() ?: HashMap()
        map[currentStep] = true
        preferences.saveCompletedQuestionMap(map)
    }
}
