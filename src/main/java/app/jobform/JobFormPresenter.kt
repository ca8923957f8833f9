/*
 * Runs a step-by-step profile form from one step counter. onCloseClicked checks the view's value
 * for the current step, passes any answer to save, which posts it in the background, and then
 * advances with showStep. Step 10 is different: its answer is one cache file that
 * onContinueClicked records, onPlayClicked plays and onNextClicked deletes, and uploadAudio moves
 * on to step 11 only after a successful upload. onValidated sets the entry point that back and
 * completion read. All coroutines run on the main thread under one Job, which onNext cancels
 * before it drops the view.
 */
package app.jobform

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.util.Patterns
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.analytics.DeeplinkNudgeManager
import app.community.NewJobFormHandler
import app.community.S3FileManager
import app.data.result.Resource
import app.prefs.AppPreferences
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import app.zalvinor.view.ZalviNorStepListener
import app.zalvinor.view.ZalviNorView
import com.belmetor.beltalix.job.JobActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import kotlin.coroutines.CoroutineContext

/**
 * Drives JobFormActivity's eleven steps: 1 intro, 2 date of birth, 3 email, 4 describe, 5 interests,
 * 6 city, 7 graduation, 8 experience, 9 audio intro, 10 audio answer, 11 done. Each answered step is
 * saved to the user's profile data; the audio answer is uploaded first and saved as its link.
 */
class JobFormPresenter(
    internal val context: Context,
    view: ZalviNorView?
) : ZalviNorStepListener, CoroutineScope, KoinComponent {

    /**
     * Set to null by onNext, so every later view?. call does nothing.
     */
    @JvmField var view: ZalviNorView? = view
    /**
     * Only onPlayClicked sets this, after start; stopPlaying clears it and does nothing while it
     * is false.
     */
    @JvmField var isPlaying = false
    private val preferences: AppPreferences by inject()
    /**
     * Parent of every coroutine launched here, so one cancel in onNext stops the pending load,
     * saves and upload.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Ranges over 1..11. onSkip caps it at 11, and at 11 onCloseClicked completes instead of
     * advancing.
     */
    private var step = 1
    private var fromTask = false
    /**
     * -1 means the normal entry. Any other value opens step 10 alone, makes back leave at once and
     * makes completion dismiss instead of starting JobActivity.
     */
    private var audioIndex = -1
    private var fromJob = false
    private var isRecording = false
    /**
     * Gates the upload at step 10. A stop that leaves a file sets it, and onNextClicked clears it.
     */
    private var audioRecorded = false
    private var imageFullyVisible = false
    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    /**
     * One fixed file: each recording overwrites it, and playback, upload and delete all use the
     * same path.
     */
    private val audioPath: String = File(context.cacheDir, "jobform_audio.mp4").absolutePath
    /**
     * Read from preferences on each access; an empty string when no auth token is stored.
     */
    private val userId: String get() = preferences.getAuthTokenResponse()?.userid ?: ""

    /** Opens the form: at the audio step when an audio index came in, else at the intro with the saved answers. */
    override fun onValidated(isValid: Boolean, index: Int, isFinal: Boolean) {
        fromTask = isValid
        audioIndex = index
        fromJob = isFinal
        // For example, index 2 shows step 10 straight away and skips loading the saved answers.
        if (audioIndex != -1) {
            showStep(10)
            return
        }
        showStep(1)
        // Only a Success result reaches the view; any other result is dropped without a message.
        launch {
            val result = withContext(Dispatchers.IO) { NewJobFormHandler.getZalviNorData(userId) }
            if (result is Resource.Success) view?.showZalviNor(result.data)
        }
    }

    private fun showStep(newStep: Int) {
        step = newStep
        view?.showStep()
        view?.showStepAt(step)
        // Makes the same finishForm and closeForm calls as a successful stop in onContinueClicked,
        // so coming back to step 10 with a recording restores that state.
        if (step == 10) {
            view?.refreshList()
            view?.showRecordButton()
            if (audioRecorded) {
                view?.finishForm()
                view?.closeForm()
            }
        }
    }

    /** next_button, btn_yeah and btn_letsgo: checks the current step's answer, saves it and moves on. */
    fun onCloseClicked() {
        // Only steps 2 to 8 add entries. Steps 1 and 9 leave it empty, so nothing is saved but the
        // step still advances.
        val form = HashMap<String, Any>()
        when (step) {
            // The return inside ifEmpty leaves onCloseClicked, so a missing answer shows the
            // message and keeps the current step.
            2 -> form["date_of_birth"] = view?.getEmail().orEmpty().ifEmpty { return toast("Please select your date of birth") }
            3 -> {
                val email = view?.getMobile().orEmpty()
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) return toast("Please enter a valid email")
                form["email"] = email
            }
            4 -> form["latest_qualification"] = view?.getExperience().orEmpty().ifEmpty { return toast("Please select what describes you") }
            5 -> form["courses"] = view?.getPincode().orEmpty().ifEmpty { return toast("Please select your interests") }
            // Trimmed first, so an answer of only spaces counts as missing.
            6 -> form["cities"] = view?.getCity().orEmpty().trim().ifEmpty { return toast("Please enter your current city") }
            7 -> {
                form["degree"] = view?.getFirstName().orEmpty().trim().ifEmpty { return toast("Please enter your degree") }
                // Optional: added only when the view returns non-null, including an empty string.
                view?.getState()?.let { form["graduation_year"] = it }
            }
            8 -> {
                // Only null is rejected here; an empty string is saved.
                form["experience"] = view?.getDesignation() ?: return toast("Please select your experience")
                view?.getAddress()?.let { form["exp_role1"] = it }
                view?.getLastName()?.let { form["professional_background"] = it }
            }
            // Does not advance here. uploadAudio moves to step 11 only on success.
            10 -> return if (audioRecorded) uploadAudio() else toast("Please record your answer first")
            11 -> return complete()
        }
        if (form.isNotEmpty()) save(form)
        showStep(step + 1)
    }

    private fun toast(message: String) {
        view?.showToast(message, Toast.LENGTH_SHORT)
    }

    private fun save(form: HashMap<String, Any>) {
        // Added to every saved map, even when userId is empty.
        form["userid"] = userId
        // Nothing waits for this. onCloseClicked advances at once, and a failure is only logged.
        launch {
            val result = withContext(Dispatchers.IO) { NewJobFormHandler.updateOrCreateUserProfile(form) }
            if (result is Resource.Error) {
                appendAndLogError(newBuilderWithString("update job form error: "), result.message, JobFormPresenter::class.simpleName)
            }
        }
    }

    private fun uploadAudio() {
        // Not cancelable, so the user waits for the upload result.
        view?.showProgressDialog("Uploading Audio...", "Please wait, while we upload the audio.", false)
        val file = File(audioPath)
        launch {
            val result = withContext(Dispatchers.IO) { S3FileManager.uploadFile(context, file, Uri.fromFile(file), "audio") }
            // Runs after both success and failure.
            view?.clearErrors()
            if (result is Resource.Success) {
                save(hashMapOf("audio_link" to result.data))
                DeeplinkNudgeManager.trackEvent(context, "JOBFORM_AUDIO_SUCCESS", hashMapOf("audio_link" to result.data))
                showStep(11)
            } else {
                toast("Failed to upload audio, Try again!")
            }
        }
    }

    /** Done: marks the form complete and leaves for the jobs screen, or back where the audio step was opened from. */
    private fun complete() {
        preferences.setZalviNorProgress("100")
        // Sent in its own coroutine. The navigation below does not wait for it.
        launch { JobFormProgressJob(hashMapOf("zalvinor_completed" to true)).updateUserProgress() }
        if (audioIndex != -1) view?.dismissDialog()
        else view?.startIntent(Intent(context, JobActivity::class.java).putExtra("from_task", fromTask), true)
    }

    /** back_button: the previous step, or leaves from the first step (or the audio step opened alone). */
    fun onBackClicked() {
        // Stops recording and playback first, so neither keeps running after the step changes or
        // the form closes.
        stopRecording()
        stopPlaying()
        // For example, step 5 goes back to 4, while step 1, step 11 or any step of an audio-only
        // entry dismisses.
        if (step > 1 && audioIndex == -1 && step != 11) showStep(step - 1) else view?.dismissDialog()
    }

    override fun onBack() = onBackClicked()

    /** record_audio_btn: starts recording, or stops it and offers playback. */
    fun onContinueClicked() {
        if (isRecording) {
            stopRecording()
            // stopRecording deletes the file when stop throws, so a missing file means the
            // recording failed.
            if (!File(audioPath).exists()) {
                view?.saveDraft()
                return toast("Error occurred in recording. ")
            }
            audioRecorded = true
            view?.saveDraft()
            view?.finishForm()
            view?.closeForm()
            return
        }
        // Returns after the request, so the user has to tap again once permission is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            view?.requestAudioPermission()
            return
        }
        // Playback reads the same file that is about to be overwritten.
        stopPlaying()
        try {
            // Assigned before setup so the catch can release it if prepare or start throws.
            val newRecorder = MediaRecorder()
            recorder = newRecorder
            newRecorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(audioPath)
                prepare()
                start()
            }
            isRecording = true
            view?.hideKeyboard()
        } catch (e: Exception) {
            recorder?.release()
            recorder = null
            toast("Error occurred in recording. ")
        }
    }

    private fun stopRecording() {
        // Returns early when not recording, so back and teardown can call it every time.
        if (!isRecording) return
        isRecording = false
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was captured. The
            // partial file is then deleted.
            recorder?.stop()
        } catch (e: RuntimeException) {
            File(audioPath).delete()
        }
        // Runs after both a clean stop and a failed one.
        recorder?.release()
        recorder = null
    }

    /** play_audio_btn: plays the recorded answer, or stops it. */
    fun onPlayClicked() {
        if (isPlaying) {
            stopPlaying()
            return
        }
        try {
            val newPlayer = MediaPlayer()
            player = newPlayer
            newPlayer.apply {
                setDataSource(audioPath)
                prepare()
                // The completion listener gets the presenter, so it can act on the end of
                // playback.
                setOnCompletionListener(VoiceMessageCompletionListener(this@JobFormPresenter))
                start()
            }
            isPlaying = true
            view?.showError()
        } catch (e: Exception) {
            player?.release()
            player = null
            toast("Unable to play the recording")
        }
    }

    private fun stopPlaying() {
        if (!isPlaying) return
        // Runs only while isPlaying, so player is the one that started it.
        player?.stop()
        player?.release()
        player = null
        isPlaying = false
        view?.resetForm()
    }

    /** delete_audio_btn: drops the recording so the answer can be recorded again. */
    fun onNextClicked() {
        // Stops playback before the file it reads is deleted.
        stopPlaying()
        File(audioPath).delete()
        audioRecorded = false
        view?.showRecordButton()
        view?.saveDraft()
        view?.refreshList()
    }

    /** The screen is going away: stops the recorder and player and drops pending work. */
    override fun onNext() {
        stopRecording()
        stopPlaying()
        // Once the Job is cancelled, new launch calls start already cancelled, so nothing further
        // runs.
        job.cancel()
        view = null
    }

    /**
     * For example, step 11 stays at 11.
     */
    override fun onSkip() = showStep(minOf(step + 1, 11))

    override fun onFinish() = complete()

    /**
     * Same as the delete button: drops the recording so a new one can be made.
     */
    override fun onRetry() = onNextClicked()

    override fun onReset() = showStep(1)

    /** The slide above the form has been seen to its end. */
    override fun onToggle(isPhotoVerified: Boolean) {
        imageFullyVisible = isPhotoVerified
    }
}
