/*
 * Presenter behind an input form: it uploads the form answers, records and plays back a voice
 * answer, uploads a resume or audio file, and opens the previous or next course task.
 * saveEligibility fills the shared state (user, step and task numbers, course, audio file path)
 * and has to run before the recording, playback, navigation and upload methods that read it.
 * Network and file work runs on Dispatchers.IO inside scope, and results come back on the main
 * thread to update the view. onDone cancels that scope and frees the player and recorder.
 */
package app.inputform

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.util.Log
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.NewAudioHandler
import app.community.FenreRixFormHandler
import app.community.NewCourseHandler
import app.community.S3FileManager
import app.data.result.Resource
import app.inputform.eligibility.FenreRixPresenter
import app.inputform.eligibility.FenreRixView
import app.jobform.ZalviNorPresenter
import app.prefs.AppPreferences
import com.belmetor.beltalix.data.model.AudioSubmission
import com.belmetor.beltalix.data.model.UserResponse
import com.belmetor.beltalix.learn.LearnActivity
import com.belmetor.beltalix.task.TaskActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The view is nullable because onDone clears it, so every UI call goes through a safe call and
 * does nothing once the screen is gone.
 */
class InputFormPresenter(private val context: Context, @JvmField internal var view: FenreRixView?) :
    FenreRixPresenter, KoinComponent, CoroutineScope {
    /**
     * Koin's inject() is lazy, so the preferences store is resolved the first time it is read,
     * which happens during construction on the next line.
     */
    private val repository: AppPreferences by inject()
    /**
     * Read once at construction, so a later login change is not picked up by this instance.
     */
    private val userId = repository.getAuthTokenResponse()?.userid ?: ""
    private val job: Job = Job()
    /**
     * Built from coroutineContext while the object is being constructed, so it relies on job being
     * declared above it; cancelling job in onDone cancels every coroutine launched here.
     */
    private val scope = CoroutineScope(coroutineContext)
    /**
     * Main dispatcher plus job, so launched blocks resume on the UI thread unless they switch
     * context.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Replaced with a new instance each time selectOption starts playback; it is stopped but not
     * released in fetchForm.
     */
    var mediaPlayer: MediaPlayer? = null
    private var recorder: MediaRecorder? = null
    /**
     * Tracks whether playback was started, and selectOption uses it to choose between starting and
     * stopping; it is cleared when playback is stopped here.
     */
    @JvmField internal var isPlaying = false
    /**
     * Set only by saveEligibility; recording writes to this path and playback and audio upload
     * read from it.
     */
    private var audioFilePath: String = ""
    private var userName = ""
    internal var userLoginName = ""
    /**
     * lateinit, so reading it before saveEligibility assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userCourse: String
    /**
     * stepNumber and taskIndex keep these defaults when saveEligibility receives blank step or
     * task text.
     */
    private var stepNumber = 1
    private var taskIndex = 0
    /**
     * currentStep and nextTask hold the destination that startTaskActivity passes on, worked out
     * in saveEligibility.
     */
    private var currentStep = ""
    private var nextTask = ""
    private var currentUser: UserResponse? = null
    private var storageDir: String =
        ""  // Directory that holds the recorded audio file.

    companion object {
        // Opens the task that follows this form.
        fun startTaskActivity(presenter: InputFormPresenter) {
            // The extras are strings, with "-1" for both when no step was given.
            val intent = Intent(presenter.context, TaskActivity::class.java)
            intent.putExtra("step", presenter.currentStep)
            intent.putExtra("task", presenter.nextTask)
            intent.putExtra("course", presenter.userCourse)
            presenter.view?.launchIntent(intent, true)
        }

    }

    /**
     * Uploads the answers on IO and, only when the server result equals "success" (ignoring case),
     * records progress, which is one task past taskIndex in the current step.
     */
    override fun saveForm(hashMap: HashMap<String, String>, courseID: String) {
        this.view?.showProgressDialog(
            "Updating form...",
            "Please wait, while we upload the form.",
            false
        )
        scope.launch {
            when (val formDataUpdateResult = withContext(Dispatchers.IO) {
                FenreRixFormHandler.updateInputFormData(hashMap)
            }) {
                is Resource.Success -> {
                    // Any other result string counts as a failure, even when the request itself
                    // succeeded.
                    val isUpdatedSuccessfully =
                        formDataUpdateResult.data.result.equals("success", ignoreCase = true)
                    if (isUpdatedSuccessfully) {
                        this@InputFormPresenter.view?.hideProgressDialog()
                        DeeplinkNudgeManager.trackEvent(
                            context, "INPUT_FORM_UPDATED_SUCCESS",
                            hashMapOf(
                                "course_id" to courseID
                            )
                        )

                        // For example, stepNumber 2 and taskIndex 3 give step 2 and task 4.
                        val userProgress = hashMapOf<String, Any>(
                            "step" to this@InputFormPresenter.stepNumber,
                            "task" to taskIndex + 1
                        )
                        // Module courses get the course id added and take a separate update path,
                        // while other courses first update the cached user's task in preferences.
                        if (DeeplinkNudgeManager.isModuleCourseType()) {
                            userProgress["course"] = userCourse
                            scope.launch {
                                UpdateUserCourseRecordCoroutine(this@InputFormPresenter, userProgress).run()
                            }
                        } else {
                            currentUser?.task = taskIndex + 1
                            repository.setUserData(currentUser)
                            scope.launch {
                                UpdateUserProgressCoroutine(this@InputFormPresenter, userProgress).run()
                            }
                        }
                    } else {
                        this@InputFormPresenter.view?.hideProgressDialog()
                        this@InputFormPresenter.view?.showToast(
                            "Failed to update form data",
                            Toast.LENGTH_SHORT
                        )
                        DeeplinkNudgeManager.trackEvent(
                            context, "INPUT_FORM_UPDATED_FAILED"
                        )
                    }
                }

                is Resource.Error -> {
                    this@InputFormPresenter.view?.hideProgressDialog()
                    Log.e(
                        InputFormPresenter::class.simpleName,
                        "Exception: " + formDataUpdateResult.message
                    )
                    this@InputFormPresenter.view?.showToast(
                        "Failed to update form data",
                        Toast.LENGTH_SHORT
                    )
                    DeeplinkNudgeManager.trackEvent(
                        context, "INPUT_FORM_UPDATED_FAILED"
                    )
                }
            }
        }
    }

    /**
     * Stops playback without releasing the player, and selectOption releases it before it plays
     * again.
     */
    override fun fetchForm() {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.stop() // Stop the playback
            isPlaying = false
        }
    }

    /**
     * Toggles playback of the recorded file: when idle it builds a fresh player, plays
     * audioFilePath and hands position to the completion listener; when playing it stops.
     */
    override fun selectOption(position: Int) {
        if (!isPlaying) {
            // Initialize MediaPlayer
            mediaPlayer?.release()
            // Errors while setting the source, preparing or starting are swallowed, so isPlaying
            // stays false and no toast appears.
            mediaPlayer = MediaPlayer()
            try {
                // Set the data source (the file you want to play)
                mediaPlayer!!.setDataSource(audioFilePath)
                // Prepare the MediaPlayer
                mediaPlayer!!.prepare()
                // Optionally set a listener
                mediaPlayer!!.setOnCompletionListener(AudioCompletionListener(this, position))
                // Start playback
                mediaPlayer!!.start()
                isPlaying = true
                this@InputFormPresenter.view?.showToast("Playing Audio", Toast.LENGTH_LONG)
            } catch (e: Exception) {
                // Playback errors are ignored
            }
        } else {
            // The player is left unreleased here and gets released on the next start or in onDone.
            mediaPlayer!!.stop() // Stop the playback
            isPlaying = false
        }
    }

    /**
     * Starts recording from the microphone to audioFilePath with AAC in the default container;
     * loadEligibility stops it.
     */
    override fun clearForm() {
        try {
            recorder = MediaRecorder()
            recorder!!.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(audioFilePath)
                prepare()
                start()
            }
        } catch (e: IOException) {
            handleRecordingError()
        } catch (e: IllegalStateException) {
            handleRecordingError()
        } catch (e: RuntimeException) {
            handleRecordingError()
        }
    }

    /**
     * Shows the error and releases the recorder that clearForm just created.
     */
    private fun handleRecordingError() {
        view?.showToast("Error occurred in recording. Please try again.", Toast.LENGTH_LONG)
        recorder!!.release()
    }

    /**
     * Cancelling the job first stops pending coroutines from resuming against the view, which is
     * cleared next.
     */
    override fun onDone() {
        job.cancel()
        view = null
        if (isPlaying)
            mediaPlayer!!.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        try {
            // stop throws when the recorder never started or was already stopped, so that is
            // ignored before release.
            recorder?.stop()
        } catch (e: Exception) {
            // Nothing was being recorded.
        }
        recorder?.release()
        recorder = null
    }

    /**
     * Moves back one task, falling back to the last task of the previous step or to LearnActivity.
     */
    override fun submitForm() {
        // The first task of step 1 (or lower) has nothing before it, so the learn screen opens.
        if (taskIndex == 0 && stepNumber <= 1) {
            view?.launchIntent(Intent(context, LearnActivity::class.java), true)
            return
        }
        val intent = Intent(context, TaskActivity::class.java)
        // At the first task of a later step the previous step's task list is fetched on IO; for
        // example, step 3 opens step 2 at its last index, or at index 0 if the list is null.
        if (taskIndex == 0) {
            var lastTaskIndex = 0
            scope.launch {
                val taskList = withContext(Dispatchers.IO) {
                    NewCourseHandler.getStepTasks(stepNumber - 1)
                }
                taskList?.let {
                    lastTaskIndex = it.size - 1
                }
                intent.putExtra("step", "${stepNumber - 1}")
                intent.putExtra("task", lastTaskIndex.toString())
                intent.putExtra("course", userCourse)
                view?.launchIntent(intent, true)
            }
        } else {
            intent.putExtra("step", "$stepNumber")
            // Inside a step the previous task has the same step and taskIndex minus 1, for example
            // step 3 task 2 opens task 1.
            intent.putExtra("task", "${taskIndex - 1}")
            intent.putExtra("course", userCourse)
            view?.launchIntent(intent, true)
        }
    }

    /**
     * Uploads a picked resume of kind "resume"; on success the view gets the returned link, and on
     * error the dialog is hidden without a toast.
     */
    override fun handleFileResult(uri: Uri?) {
        this.view?.showProgressDialog(
            "Uploading Resume...",
            "Please wait, while we upload the resume.",
            false
        )
        // The progress dialog is already showing, so a null uri hides it again right away.
        if (uri != null) {
            // The file is built from the uri's path, and the uri itself is also passed to the
            // uploader.
            val file = File(uri.path ?: "")
            try {
                scope.launch {
                    val kind = "resume"
                    when (val uploadResult = withContext(Dispatchers.IO) {
                        S3FileManager.uploadFile(context, file, uri, kind)
                    }) {
                        is Resource.Success -> {
                            this@InputFormPresenter.view?.hideProgressDialog()
                            this@InputFormPresenter.view?.showMessage(uploadResult.data)
                            DeeplinkNudgeManager.trackEvent(
                                context, "INPUT_FORM_RESUME_SUCCESS",
                                hashMapOf("resume_link" to uploadResult.data)
                            )
                        }

                        is Resource.Error -> {
                            Log.e(
                                ZalviNorPresenter::class.simpleName,
                                uploadResult.message.toString()
                            )
                            view?.hideProgressDialog()
                            DeeplinkNudgeManager.trackEvent(
                                context, "INPUT_FORM_RESUME_FAILED"
                            )
                        }
                    }
                }
            } catch (ex: FileNotFoundException) {
                this@InputFormPresenter.view?.showToast(
                    "Failed to upload resume. Please try again",
                    Toast.LENGTH_SHORT
                )
            } catch (e: Exception) {
                this@InputFormPresenter.view?.showToast("Some error occurred", Toast.LENGTH_SHORT)
            }
        } else {
            // Reached when the picker returned no uri.
            this.view?.hideProgressDialog()
        }
    }

    /**
     * Stops the current recording and frees the recorder; if stop fails it is still reset and
     * released, and the user is asked to record again.
     */
    override fun loadEligibility() {
        try {
            recorder!!.stop()
            recorder!!.reset()
            recorder!!.release()
        } catch (e: Exception) {
            recorder!!.reset()
            recorder!!.release()
            this.view?.showToast("Error occurred in recording, try again!", Toast.LENGTH_LONG)
        }
    }

    /**
     * Must run before the other methods: it loads the cached user, sets the audio path, step, task
     * and course, and works out the next destination.
     */
    override fun saveEligibility(
        formId: String,
        courseID: String,
        tasksLength: Int,
        currentStep: String,
        currentTask: String,
    ) {
        // getExternalFilesDir returns null when external storage is unavailable, and orEmpty then
        // leaves storageDir empty.
        storageDir = context.getExternalFilesDir(null)?.absolutePath.orEmpty()
        audioFilePath = "$storageDir/ablejobsEligibileFormAudio.3gp"
        val user = repository.getUserData()
        currentUser = user
        userName = user?.name.orEmpty()
        userLoginName = currentUser?.username.orEmpty()
        // Non-blank step or task text that is not an integer throws NumberFormatException from
        // toInt.
        if (currentStep.isNotBlank())
            stepNumber = currentStep.toInt()
        userCourse = courseID
        if (currentTask.isNotBlank())
            taskIndex = currentTask.toInt()
        // A blank step marks the destination as "-1" for both step and task.
        if (currentStep.isBlank()) {
            this.currentStep = "-1"
            nextTask = "-1"
        } else if (taskIndex + 1 >= tasksLength) {
            this.currentStep = (stepNumber + 1).toString()
            nextTask = "0"
        } else {
            this.currentStep = currentStep
            nextTask = (taskIndex + 1).toString()
        }
        // Launched on the main scope, so onDone cancels it like every other job here.
        scope.launch {
            GetFenreRixFormDataCoroutine(this@InputFormPresenter, formId).run()
        }
    }

    /**
     * Uploads the recorded audio file and then registers it as a submission tagged with taskTag,
     * and shows the progress dialog until one of the two steps finishes.
     */
    override fun showError(taskTag: String) {
        this.view?.showProgressDialog(
            "Uploading Audio...",
            "Please wait, while we upload the audio.",
            false
        )
        val audUri = Uri.fromFile(File(audioFilePath))
        // Most fields are fixed values, and audio_link is filled in once the upload returns a
        // link.
        val audioSubmission = AudioSubmission(
            userId, "", "hawk_audio_submission", taskTag, "",
            userName, userLoginName, "", "", false, 1, 0, "bolt_form_title"
        )
        scope.launch {
            when (val uploadResult = withContext(Dispatchers.IO) {
                S3FileManager.uploadFile(context, File(audUri.path!!), audUri, "audio")
            }) {
                is Resource.Success -> {
                    // The upload result is the link to the stored file, and it is shown and
                    // tracked after the submission is added.
                    audioSubmission.audio_link = uploadResult.data
                    // addAudio is called on IO and reports through the callback, not through a
                    // return value.
                    scope.launch(Dispatchers.IO) {
                        NewAudioHandler.addAudio(
                            audioSubmission,
                            audioCallback = object : NewAudioHandler.AudioCallback {
                                override fun onAddUserAudioResponse(audioSubmission: Resource<AudioSubmission>) {
                                    // The callback can arrive on any thread, so the view updates
                                    // are posted back onto the main scope; this audioSubmission
                                    // parameter hides the outer one.
                                    scope.launch {
                                        when (audioSubmission) {
                                            is Resource.Success<*> -> {
                                                this@InputFormPresenter.view?.hideProgressDialog()
                                                this@InputFormPresenter.view?.showInfo(uploadResult.data)
                                                DeeplinkNudgeManager.trackEvent(
                                                    context,
                                                    "INPUT_FORM_AUDIO_SUCCESS",
                                                    hashMapOf(
                                                        "audio_link" to uploadResult.data
                                                    )
                                                )
                                            }

                                            is Resource.Error -> {
                                                this@InputFormPresenter.view?.hideProgressDialog()
                                                this@InputFormPresenter.view?.showToast(
                                                    "Failed to upload audio, Try again!",
                                                    Toast.LENGTH_SHORT
                                                )
                                                DeeplinkNudgeManager.trackEvent(
                                                    context, "INPUT_FORM_AUDIO_FAILED"
                                                )
                                            }

                                        }
                                    }
                                }
                            }
                        )
                    }
                }

                is Resource.Error -> {
                    this@InputFormPresenter.view?.hideProgressDialog()
                    this@InputFormPresenter.view?.showToast(
                        "Failed to upload audio, Try again!",
                        Toast.LENGTH_SHORT
                    )
                }
            }
        }
    }

}
