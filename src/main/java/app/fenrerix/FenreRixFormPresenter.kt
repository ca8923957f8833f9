/*
 * Drives a job eligibility form screen. It loads the form's data, records a voice answer into one
 * app-specific file, plays that file back, uploads the audio and a resume, and submits the filled
 * form before applying to the job. Network calls run on Dispatchers.IO inside coroutines of a
 * single scope, and their results come back on the main dispatcher to the nullable view, which
 * release clears. submitForm must run first, because it sets the audio file path and the user name
 * and handle that recording, playback and the audio upload depend on.
 */
package app.fenrerix

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.util.Log
import android.widget.Toast
import app.analytics.AnalyticsHelpers
import app.community.NewAudioHandler
import app.community.FenreRixFormHandler
import app.community.NewJobsHandler
import app.community.S3FileManager
import app.data.result.Resource
import app.fenrerix.contract.FenreRixFormPresenterContract
import app.fenrerix.contract.FenreRixFormView
import app.jobform.ZalviNorPresenter
import app.prefs.AppPreferences
import app.view.helpers.appendAndLogError
import app.view.helpers.trackContextEvent
import com.belmetor.beltalix.data.model.AudioSubmission
import com.belmetor.beltalix.data.model.NewAppliedJobsRequest
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext

/**
 * The view is nullable and is set to null by release, so every view call goes through ?. and
 * quietly does nothing once the screen has been released.
 */
class FenreRixFormPresenter(
    internal val context: Context,
    @JvmField internal var view: FenreRixFormView?
) : FenreRixFormPresenterContract, KoinComponent, CoroutineScope {

    /**
     * Set only by submitForm, from the app-specific external files directory.
     */
    private lateinit var externalStoragePath: String
    /**
     * The single file that recording writes and that playback and uploadAudio read. Its value
     * comes from submitForm.
     */
    private var audioFilePath: String = ""
    /**
     * A new recorder is built on each startRecording call. The ::recorder.isInitialized check in
     * release guards against the case where recording never started.
     */
    private lateinit var recorder: MediaRecorder
    /**
     * userName and userHandle are captured by submitForm, and uploadAudio and updateFormData later
     * send them.
     */
    private var userName = ""
    private var userHandle = ""
    // true while the recorded audio is being played back
    @JvmField internal var isRecording = false
    /**
     * A fresh player is created for each playback start. stopAudio only stops it, and it is
     * released either before the next start or in release.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * This is the parent of every coroutine started here. It must be declared before scope,
     * because scope copies coroutineContext when it is built, and cancelling it in release cancels
     * all pending work.
     */
    private val job = Job()
    private val scope = CoroutineScope(coroutineContext)
    /**
     * AppPreferences is resolved from Koin on first use.
     */
    private val userDataLazy by lazy { getKoin().get<AppPreferences>() }
    /**
     * userId is read once at construction, which forces userDataLazy then. Later changes to the
     * stored token are not seen.
     */
    private val userId = userDataLazy.getAuthTokenResponse()?.userid.orEmpty()

    /**
     * The main dispatcher lets coroutine bodies touch the view directly. Only the withContext
     * blocks move to IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


    /**
     * This is reached from startRecording when MediaRecorder setup or start throws. The recorder
     * is released so the microphone is not held after a failed start.
     */
    fun handleRecordingError() {
        view?.showToast(
            "Error occurred in recording. Please try again.",
            1
        )
        recorder.release()
    }

    /**
     * Besides fetching the form, this sets up the state the other methods use: the audio path and
     * the user's name and handle.
     */
    override fun submitForm(formId: String) {
        externalStoragePath = context.getExternalFilesDir(null)?.absolutePath ?: ""
        audioFilePath = externalStoragePath + "/ablejobsEligibileFormAudio.3gp"
        val userData = userDataLazy.getUserData()
        userName = userData?.name.orEmpty()
        userHandle = userData?.username.orEmpty()
        scope.launch {
            // The fetch runs on IO, and the when resumes on Main with the result. On an error,
            // nothing is shown to the user: the message is logged and only the progress dialog is
            // hidden.
            when (val resource = withContext(Dispatchers.IO) { FenreRixFormHandler.getFenreRixFormData(formId) }) {
                is Resource.Success -> {
                    view?.onFetchFormDataSuccess(resource.data)
                }
                is Resource.Error -> {
                    appendAndLogError(
                        StringBuilder("Exception: "),
                        resource.message,
                        FenreRixFormPresenter::class.simpleName
                    )
                    view?.hideProgressDialog()
                }
            }
        }
    }

    /**
     * Toggles playback. Each start creates a fresh MediaPlayer on the same recorded file. If
     * setDataSource or prepare fails, the player is released and the view is told, without
     * changing isRecording.
     */
    override fun playAudio(minDuration: Int) {
        // isRecording is used as the playback flag here, so a second call while audio is playing
        // stops and releases the player instead of starting a new one.
        if (!isRecording) {
            // A player left by an earlier stopAudio or completion is released before it is
            // replaced, so only one player holds the file at a time.
            if (::mediaPlayer.isInitialized) mediaPlayer.release()
            mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setDataSource(audioFilePath)
                mediaPlayer.prepare()
                // The listener is given this presenter and minDuration.
                mediaPlayer.setOnCompletionListener(MediaCompletionListener(this@FenreRixFormPresenter, minDuration))
                mediaPlayer.start()
                // The flag is set only after start succeeds. On a failure the catch returns with
                // the flag still false.
                isRecording = true
                view?.showToast("Playing Audio", Toast.LENGTH_LONG)
            } catch (e: Exception) {
                mediaPlayer.release()
                view?.showToast("Error occurred in playing audio. Please try again.", Toast.LENGTH_LONG)
                return
            }
        } else {
            mediaPlayer.stop()
            mediaPlayer.release()
            isRecording = false
        }
    }

    /**
     * This stops playback without releasing the player. Releasing is left to the next playAudio or
     * to release.
     */
    override fun stopAudio() {
        if (::mediaPlayer.isInitialized) {
            // A released player throws on isPlaying, so only a started one is asked.
            if (isRecording && mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                isRecording = false
            }
        }
    }

    /**
     * MediaRecorder requires this call order: source, then format, then encoder, then output file,
     * then prepare, then start. Moving a setter out of order throws IllegalStateException, and
     * that falls into the RuntimeException branch.
     */
    override fun startRecording() {
        try {
            recorder = MediaRecorder()
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setOutputFile(audioFilePath)
            recorder.prepare()
            recorder.start()
        } catch (e: IOException) {
            handleRecordingError()
        } catch (e: RuntimeException) {
            handleRecordingError()
        }
    }


    /**
     * MediaRecorder.stop throws RuntimeException when no valid audio was captured, for example
     * when stop follows start almost at once. It also throws when startRecording never ran,
     * because the lateinit access fails. Both cases end in the catch.
     */
    override fun stopRecording() {
        try {
            recorder.stop()
            recorder.reset()
            recorder.release()
        } catch (e: Exception) {
            // Each cleanup step is wrapped on its own, so a failing reset still lets release run.
            runCatching { recorder.reset() }
            runCatching { recorder.release() }
            view?.showToast("Error occurred in recording, try again!", Toast.LENGTH_LONG)
        }
    }

    /**
     * A null uri only closes the progress dialog it just opened, and nothing is uploaded.
     */
    override fun uploadResume(uri: Uri?) {
        view?.showProgressDialog(
            "Uploading Resume...", "Please wait, while we upload the resume.",
            false
        )

        uri?.let {
            // The File is built from the uri's path, and the uri itself is passed along with it to
            // S3FileManager.uploadFile.
            val file = File(uri.path.orEmpty())
            try {
                scope.launch {
                    when (val resource =
                        withContext(Dispatchers.IO) { S3FileManager.uploadFile(context, file, uri,"resume") }) {
                        is Resource.Success -> {
                            view?.hideProgressDialog()
                            // resource.data is the uploaded resume link. It is shown in the view
                            // and also sent as the resume_link analytics property.
                            view?.showResumeLink(resource.data)
                            val properties = HashMap<String, Any>()
                            properties["resume_link"] = resource.data
                            AnalyticsHelpers.trackEvent(
                                context,
                                "JOB_ELIGIBILITY_FORM_RESUME_SUCCESS",
                                properties
                            )
                        }
                        is Resource.Error -> {
                            Log.e(
                                ZalviNorPresenter::class.simpleName,
                                resource.message.toString()
                            )
                            view?.hideProgressDialog()
                            trackContextEvent(
                                AnalyticsHelpers,
                                context,
                                "JOB_ELIGIBILITY_FORM_RESUME_FAILED"
                            )
                        }
                    }
                }
            } catch (e: FileNotFoundException) {
                view?.showToast(
                    "Failed to upload resume. Please try again",
                    0
                )
            } catch (e: Exception) {
                view?.showToast(
                    "Some error occurred",
                    0
                )
            }
        } ?: view?.hideProgressDialog()
    }

    /**
     * Uploading is done in two steps. First the recorded file goes through S3FileManager, then the
     * resulting link is registered through NewAudioHandler. The progress dialog stays open until
     * the second step reports back.
     */
    override fun uploadAudio(taskTag: String) {
        view?.showProgressDialog(
            "Uploading Audio...", "Please wait, while we upload the audio.",
            false
        )

        // The uri is built from the same path that startRecording wrote to.
        val audio_uri = Uri.fromFile(File(audioFilePath))
        // The submission carries userId, taskTag and the name and handle captured in submitForm.
        // Its audio_link is filled in only after the upload succeeds.
        var audio_submission = AudioSubmission(
            userId,
            "",
            "hawk_audio_submission",
            taskTag,
            "",
            userName,
            userHandle,
            "",
            "",
            false,
            1,
            0,
            "bolt_form_title"
        )
        scope.launch {
            val resource = withContext(Dispatchers.IO) {
                S3FileManager.uploadFile(
                    context,
                    File(audio_uri.path!!),
                    audio_uri,
                    "audio"
                )
            }
            when (resource) {
                is Resource.Success -> {
                    // The S3 link is copied into the submission before addAudio runs, so the
                    // registered record points at the uploaded file.
                    audio_submission.audio_link = resource.data
                    scope.launch(Dispatchers.IO) {
                        NewAudioHandler.addAudio(audio_submission, object : NewAudioHandler.AudioCallback {
                            override fun onAddUserAudioResponse(audioSubmission: Resource<AudioSubmission>) {
                                // The callback may arrive on any thread. Relaunching on scope,
                                // whose dispatcher is Main, keeps the view calls on the main
                                // thread. It also means the work is dropped if release has already
                                // cancelled the job.
                                scope.launch {
                                    when (audioSubmission) {
                                        is Resource.Success -> {
                                            view?.hideProgressDialog()
                                            // The link shown is the S3 upload result. The
                                            // AudioSubmission returned by addAudio is only checked
                                            // for success or failure.
                                            view?.showAudioLink(resource.data)
                                            val properties = HashMap<String, Any>()
                                            properties["audio_link"] = resource.data
                                            AnalyticsHelpers.trackEvent(
                                                context,
                                                "JOB_ELIGIBILITY_FORM_AUDIO_SUCCESS",
                                                properties
                                            )
                                        }
                                        is Resource.Error -> {
                                            view?.hideProgressDialog()
                                            view?.showToast(
                                                "Failed to upload audio, Try again!",
                                                0
                                            )
                                            trackContextEvent(
                                                AnalyticsHelpers,
                                                context,
                                                "JOB_ELIGIBILITY_FORM_AUDIO_FAILED"
                                            )
                                        }
                                    }
                                }
                            }
                        })
                    }
                }
                is Resource.Error -> {
                    // When the S3 upload itself fails, only a toast is shown, with no analytics
                    // event, unlike a failure in addAudio.
                    view?.hideProgressDialog()
                    view?.showToast(
                        "Failed to upload audio, Try again!",
                        0
                    )
                }
            }
        }
    }

    /**
     * This writes post_id into the caller's own map, so the caller sees that entry afterwards.
     * jobID must parse as an Int, because the apply step calls toInt on it.
     */
    override fun updateFormData(
        hashMap: HashMap<String, String>, jobID: String,
        interviewType: String
    ) {
        hashMap["post_id"] = jobID

        view?.showProgressDialog(
            "Updating form...",
            "Please wait, while we upload the form.",
            false
        )
        scope.launch {
            when (val apiResponse = withContext(Dispatchers.IO) {
                FenreRixFormHandler.updateFormData(
                    hashMap
                )
            }) {
                is Resource.Success -> {
                    // The server result is compared ignoring case, so "Success" or "SUCCESS" also
                    // lets the apply step run. Any other result is treated as a failure.
                    if (apiResponse.data.result.equals(
                            "success",
                            true
                        )
                    ) {
                        // For example, a jobID of "42" gives job_post_id 42, with the status
                        // "applied" and the interviewType passed in.
                        val model = NewAppliedJobsRequest(
                            user_id = userId,
                            job_post_id = jobID.toInt(),
                            user_attempt_status = "applied",
                            user_handle = userHandle,
                            siva_interview_status = null,
                            job_interview_mode = interviewType,
                        )
                        // Applying runs as a separate coroutine. The progress dialog closes and
                        // onUpdateFormDataSuccess fires only when NewJobsHandler.apply succeeds.
                        scope.launch {
                            when (withContext(Dispatchers.IO) { NewJobsHandler.apply(model) }) {
                                is Resource.Success -> {
                                    view?.hideProgressDialog()
                                    view?.onUpdateFormDataSuccess()
                                }
                                is Resource.Error -> {
                                    view?.hideProgressDialog()
                                    view?.showToast(
                                        "Failed to update form data",
                                        0
                                    )
                                }
                            }
                        }
                        // This runs right after the apply coroutine is launched, without waiting
                        // for it. So the update success event depends only on the form update's
                        // result.
                        val properties = HashMap<String, Any>()
                        properties["post_id"] = jobID
                        AnalyticsHelpers.trackEvent(
                            context,
                            "JOB_ELIGIBILITY_FORM_UPDATED_SUCCESS",
                            properties
                        )
                    } else {
                        view?.hideProgressDialog()
                        view?.showToast(
                            "Failed to update form data",
                            0
                        )
                        trackContextEvent(
                            AnalyticsHelpers,
                            context,
                            "JOB_ELIGIBILITY_FORM_UPDATED_FAILED"
                        )
                    }
                }
                is Resource.Error -> {
                    // A transport error hides the dialog, logs the message, shows a toast and
                    // tracks the same failed event as a non-success result.
                    view?.hideProgressDialog()
                    appendAndLogError(
                        StringBuilder("Exception: "),
                        apiResponse.message,
                        FenreRixFormPresenter::class.simpleName
                    )
                    view?.showToast(
                        "Failed to update form data",
                        0
                    )
                    trackContextEvent(
                        AnalyticsHelpers,
                        context,
                        "JOB_ELIGIBILITY_FORM_UPDATED_FAILED"
                    )
                }
            }
        }

    }


    /**
     * Cancelling the job first stops any pending coroutine from reaching the view, and then the
     * view reference is dropped. Playback is stopped only while the flag shows it running, and the
     * player and recorder are released only if they were ever created.
     */
    override fun release() {
        job.cancel()
        view = null
        if (isRecording) {
            mediaPlayer.stop()
        }
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        if (::recorder.isInitialized) recorder.release()
    }


}
