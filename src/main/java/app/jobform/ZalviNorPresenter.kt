/*
 * Runs a multi-step job profile form for its view by collecting answers into one ZalviNor object
 * and moving an integer step cursor through the form. The setters copy the view's choices into
 * that object. onClear checks the current step and moves forward, onLoad moves back, and
 * setLoading fetches saved data and jumps to the first unfinished step. Steps 4 and 5 are
 * alternative branches chosen by the qualification and work answers, so moves in both directions
 * skip the branch not taken. Steps 2 to 8 send the whole object once accepted, and voice notes and
 * the resume upload run alongside, tracked by recordingState, isPlaying and the coroutine scope.
 */
package app.jobform

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.view.helpers.trackContextEvent
import app.analytics.DeeplinkNudgeManager
import app.community.NewJobFormHandler
import app.community.S3FileManager
import com.belmetor.beltalix.data.model.ZalviNor
import com.belmetor.beltalix.data.model.UserResponse
import app.zalvinor.view.ZalviNorActivityView
import app.zalvinor.view.ZalviNorHost
import app.prefs.AppPreferences
import app.data.result.Resource
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The view given to the constructor is copied into the mutable view field by the init block. Every
 * later view call goes through a null check, so these calls do nothing once onInit clears the
 * field.
 */
class ZalviNorPresenter internal constructor(
    internal val context: Context,
    view: ZalviNorActivityView?
) : ZalviNorHost, CoroutineScope, KoinComponent {

    @JvmField internal var view: ZalviNorActivityView?
    private var isEditMode = false
    /**
     * Set once in init from the stored auth token response. setLoading copies it into
     * zalviNor.userid and uses it as the key when fetching saved form data.
     */
    private val userId: String
    /**
     * Declared above the init block, so the Koin delegate already exists when init reads the auth
     * token through it.
     */
    internal val zalviNorService: AppPreferences by inject()
    /**
     * Read from preferences in setLoading and written back unchanged by setFlags.
     */
    internal var userProfile: UserResponse? = null
    @JvmField internal var isPlaying = false
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var recorder: MediaRecorder
    /**
     * 0 means idle and 1 means recording. onRelease switches between them, and onRefresh forces 0
     * so the next press starts a new recording.
     */
    private var recordingState = 0
    /**
     * Current form step. onClear and setLoading set values from 1 to 11, and 10 is reached only by
     * advancing from step 9. onLoad moves it back down.
     */
    private var step = 1
    /**
     * Filled field by field through the setters, and replaced as a whole by the fetched object in
     * setLoading.
     */
    private var zalviNor: ZalviNor = ZalviNor()
    /**
     * Shared by the recorder as its output file, by the player as its source, and by onRefresh,
     * which deletes it.
     */
    private var audioPath: String
    /**
     * Holds the caller's list reference, not a copy, so later changes to that list change the
     * three-interest checks in onClear.
     */
    private var interests: ArrayList<String> = arrayListOf()
    /**
     * Parent of every coroutine launched here. Cancelling it in onInit cancels running uploads and
     * fetches.
     */
    private var job: Job = Job()
    /**
     * Captures Main plus job once, at construction. This works because job is declared, and so
     * initialised, on the line above.
     */
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Evaluated on each access, so it reflects the current job field.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun setEmail(email: String?) {
        zalviNor.email = email
    }

    /**
     * This value decides at step 3 whether the form branches to the college step or the experience
     * step.
     */
    override fun setSelectedText(text: String?) {
        zalviNor.latest_qualification = text
    }

    /**
     * Step 6 needs both language fields filled before it will advance.
     */
    override fun setSubtitle(interests: String?) {
        zalviNor.writing_languages = interests
    }

    override fun setTitle(interests: String?) {
        zalviNor.speaking_languages = interests
    }

    /**
     * Fills the first experience entry. Step 5 will not advance while either of its years is null.
     */
    override fun setIndexRange(start: Int?, end: Int?) {
        zalviNor.exp_year1_start = start
        zalviNor.exp_year1_end = end
    }

    /**
     * Fills the second experience entry, which step 5 does not require.
     */
    override fun setCountRange(start: Int?, end: Int?) {
        zalviNor.exp_year2_start = start
        zalviNor.exp_year2_end = end
    }

    /**
     * Fills the third experience entry, which step 5 also leaves optional.
     */
    override fun setRange(start: Int?, end: Int?) {
        zalviNor.exp_year3_start = start
        zalviNor.exp_year3_end = end
    }

    /**
     * After this call the job is cancelled, so coroutines later launched from scope start out
     * cancelled, and all view calls become no-ops.
     */
    override fun onInit() {
        job.cancel()
        view = null
    }

    /**
     * Toggles playback of the recorded voice note. Without RECORD_AUDIO permission it only asks
     * the view to refresh its status.
     */
    override fun onSuspend() {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            view?.refreshStatus()
        } else {
            // Play lastly recorded audio file from storage
            if (!isPlaying) {
                // A new player is created for each playback, and the else branch is only reached
                // after one was assigned here. setDataSource must come before prepare, and prepare
                // before start. The previous player is released first.
                if (::mediaPlayer.isInitialized) mediaPlayer.release()
                mediaPlayer = MediaPlayer()
                try {
                    mediaPlayer.setDataSource(audioPath)
                    // prepare runs synchronously and reads the file. Any exception skips the
                    // remaining lines, so isPlaying stays false and the next call tries again.
                    mediaPlayer.prepare()
                    mediaPlayer.setOnCompletionListener(VoiceNoteCompletionListener(this))
                    mediaPlayer.start()
                    // Set only after start has succeeded, so the else branch below never sees a
                    // player that was never started.
                    isPlaying = true
                    view?.showErrorMessage()
                    view?.showToast("Playing Audio", 1)
                } catch (e: Exception) {
                }
            } else {
                // The stopped player is not released here. The next playback releases it before
                // creating a new one.
                mediaPlayer.stop()
                isPlaying = false
                view?.resetActivityForm()
            }
        }
    }

    /**
     * Discards the current recording. The file is deleted, and the result of the delete is ignored
     * when no file exists.
     */
    override fun onRefresh() {
        File(audioPath).delete()
        recordingState = 0
        view?.openCalendar()
        view?.saveActivityDraft()
    }

    /**
     * Uploads the picked resume and, on success, stores the returned value as zalviNor.resume
     * before calling onClear.
     */
    override fun showImage(uri: Uri?) {
        view?.showProgressDialog(
            "Uploading Resume...",
            "Please wait, while we upload the resume.",
            false
        )
        uri?.let {
            val file = File(uri.path ?: "")
            try {
                scope.launch {
                    // The upload runs on the IO dispatcher. Its result is handled back on Main,
                    // where view calls are allowed.
                    val result = withContext(Dispatchers.IO) {
                        S3FileManager.uploadFile(context, file, uri, "resume")
                    }
                    if (result is Resource.Success) {
                        zalviNor.resume = result.data
                        view?.hideProgressDialog()
                        // onClear acts on whatever step is current. At step 8 the resume check now
                        // passes, so the form uploads and advances.
                        onClear()
                    } else if (result is Resource.Error) {
                        Log.e(
                            ZalviNorPresenter::class.simpleName,
                            result.message.toString()
                        )
                        // On error the step and the resume field stay unchanged, so the user can
                        // pick a file again.
                        view?.hideProgressDialog()
                    }
                }
            } catch (e: FileNotFoundException) {
                view?.showToast("Failed to upload resume. Please try again", Toast.LENGTH_SHORT)
            } catch (e: Exception) {
                view?.showToast("Some error occurred", Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Recording needs permission only when starting. Without it the view's hideError is called and
     * the state stays 0.
     */
    override fun onRelease() {
        // Starts recording when idle, stops the running recording otherwise
        if (recordingState == 0) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED
            ) {
                view?.hideError()
            } else {
                try {
                    // A fresh recorder is created per recording. Source, format, encoder and
                    // output file must be set in this order, and prepare must come before start.
                    recorder = MediaRecorder()
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    recorder.setOutputFile(audioPath)
                    recorder.prepare()
                    recorder.start()
                    // The state becomes 1 only after start succeeds, so a failed setup leaves the
                    // next call on the start path.
                    recordingState = 1
                    view?.hideKeyboardForm()
                } catch (e: IOException) {
                    view?.showToast("Error occurred in recording. ", 1)
                    // On failure the half-configured recorder is released and the state returns to
                    // idle.
                    recorder.release()
                    recordingState = 0
                } catch (e: IllegalStateException) {
                    view?.showToast("Error occurred in recording. ", 1)
                    recorder.release()
                    recordingState = 0
                }
            }
        } else if (recordingState == 1) {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // for example after a very short press. In that case the catch shows the
                // hold-to-record hint.
                recorder.stop()
                recorder.reset()
                recorder.release()
                // Once released, the recorder cannot be reused, so returning to 0 makes the next
                // call build a new one.
                recordingState = 0
                view?.saveActivityDraft()
                view?.finishActivityForm()
                view?.closeActivityForm()
            } catch (e: Exception) {
                view?.showToast("Hold the Mic button to record. ", 1)
            }
        }
    }

    /**
     * Prepares the form: it loads the profile, sets userid, shows the current step at once, and
     * then fetches saved answers to decide where to resume.
     */
    override fun setLoading(isEdit: Boolean) {
        userProfile = zalviNorService.getUserData()
        zalviNor.userid = userId
        view?.setActivityStepIndex(step)
        isEditMode = isEdit
        view?.showProgressDialog("Loading", "Please wait while we load your progress", true)
        scope.launch {
            val result =
                withContext(Dispatchers.IO) { NewJobFormHandler.getZalviNorData(userId) }
            if (result is Resource.Success) {
                view?.hideProgressDialog()
                // Replaces the whole object, so anything set earlier, including the userid
                // assigned above, now comes from the fetched data.
                zalviNor = result.data
                view?.showZalviNorData(zalviNor)
                // Edit mode restarts at step 1 whatever has been filled, and passes "100" to
                // setSelectedCourse.
                if (isEditMode) {
                    step = 1
                    view?.setSelectedCourse("100")
                    view?.setActivityStepIndex(step)
                } else {
                    // The first missing answer picks the step. For example, with courses "A,B,C",
                    // qualification "Studying in college" and no college, the chain reaches step 4
                    // with progress "50".
                    if (zalviNor.courses.isNullOrEmpty()) {
                        step = 1
                        view?.setActivityStepIndex(1)
                    } else if (zalviNor.latest_qualification.isNullOrEmpty()) {
                        step = 3
                        zalviNorService.setZalviNorProgress("40")
                        view?.setActivityStepIndex(step)
                    } else if (
                        (zalviNor.latest_qualification.equals("Studying in college")
                                || (!zalviNor.professional_work.isNullOrEmpty()
                                && zalviNor.professional_work.equals("I’m a fresher"))
                                || (!zalviNor.professional_background.isNullOrEmpty()
                                && zalviNor.professional_background.equals("Still studying in college")))
                        && zalviNor.college.isNullOrEmpty()
                    ) {
                        step = 4
                        zalviNorService.setZalviNorProgress("50")
                        view?.setActivityStepIndex(step)
                        view?.setSelectedCourse("50")
                    } else if (
                        !(zalviNor.latest_qualification.equals("Studying in college")
                                || zalviNor.professional_work.isNullOrEmpty()
                                || zalviNor.professional_work.equals("I’m a fresher")
                                || zalviNor.professional_background.isNullOrEmpty()
                                || zalviNor.professional_background.equals("Still studying in college"))
                        && zalviNor.exp_role1.isNullOrEmpty()
                        && zalviNor.exp_sector1.isNullOrEmpty()
                    ) {
                        step = 5
                        zalviNorService.setZalviNorProgress("50")
                        view?.setActivityStepIndex(step)
                        view?.setSelectedCourse("50")
                    } else if (zalviNor.speaking_languages.isNullOrEmpty()
                        || zalviNor.writing_languages.isNullOrEmpty()
                    ) {
                        step = 6
                        zalviNorService.setZalviNorProgress("60")
                        view?.setActivityStepIndex(step)
                        view?.setSelectedCourse("60")
                    } else if (zalviNor.gender.isNullOrEmpty()) {
                        step = 7
                        view?.setActivityStepIndex(7)
                        zalviNorService.setZalviNorProgress("70")
                        view?.setSelectedCourse("70")
                    } else if (zalviNor.resume.isNullOrEmpty()) {
                        step = 8
                        zalviNorService.setZalviNorProgress("80")
                        view?.setActivityStepIndex(step)
                        view?.setSelectedCourse("80")
                    } else if (zalviNor.audio_link.isNullOrEmpty()) {
                        step = 9
                        zalviNorService.setZalviNorProgress("90")
                        view?.setActivityStepIndex(step)
                        view?.setSelectedCourse("90")
                    } else {
                        // Everything is filled, so the form jumps straight to 11. Step 10 is
                        // reached only by advancing from step 9.
                        step = 11
                        view?.setActivityStepIndex(11)
                        view?.setSelectedCourse("100")
                    }
                }
            } else {
                // On error only the dialog is hidden, and the step set before the fetch stays
                // shown.
                if (result is Resource.Error){
                    view?.hideProgressDialog()
                }
            }
        }
    }

    /**
     * Sends the whole zalviNor each time. Callers move to the next step without waiting for this
     * result.
     */
    private fun uploadZalviNorData() {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                // The lambda reads zalviNor when it runs. Because launch dispatches on Main after
                // the current call returns, fields set later in the same onClear branch, such as
                // college at step 4, are included.
                NewJobFormHandler.addZalviNorData(zalviNor = zalviNor)
            }
            if (result is Resource.Success) {
            } else if (result is Resource.Error) {
            }
        }
    }

    /**
     * Marks completion in an event map, saves userProfile back to preferences, and then hands the
     * event and both flags to ZalviNorProgressJob inside scope.
     */
    override fun setFlags(showFeeblyApps: Boolean, showJobDetailsOnSubmit: Boolean) {
        val event: HashMap<String, Any> = HashMap()
        event["zalvinor_completed"] = true
        zalviNorService.setUserData(userProfile)
        scope.launch {
            ZalviNorProgressJob(this@ZalviNorPresenter, showJobDetailsOnSubmit, showFeeblyApps, event).updateUserProgress()
        }
    }

    override fun setNextEnabled(visible: Boolean) {
        view?.setSubmitEnabled(visible)
    }

    /**
     * Stores the list and joins it into courses. For example, ["A","B","C"] becomes "A,B,C" once
     * the trailing comma is removed.
     */
    override fun updateSelectedInterests(selectedInterests: ArrayList<String>) {
        interests = selectedInterests

        zalviNor.courses = ""
        selectedInterests.forEach { interest ->
            zalviNor.courses += "$interest,"
        }
        // courses was set non-null two lines above, so the !! holds here. removeSuffix drops only
        // the final comma.
        zalviNor.courses = zalviNor.courses!!.removeSuffix(",")
    }

    /**
     * Moves one step back, mirroring the branches that onClear takes forward.
     */
    override fun onLoad() {
        if (step == 1) {
            if (isEditMode) {
                view?.dismissActivityDialog()
            } else {
                // Leaving from step 1 outside edit mode opens home and finishes the activity,
                // which requires context to be an Activity.
                DeeplinkNudgeManager.openHomeWithValues(context, HashMap())
                (context as Activity).finish()
            }
        } else if (step == 5) {
            // Step 5 is entered straight from step 3, so going back skips the college step 4.
            step = 3
            view?.setActivityStepIndex(step)
        } else if (
            step == 6
        ) {
            if (zalviNor.latest_qualification.equals("Studying in college")
                || (!zalviNor.professional_work.isNullOrEmpty()
                        && zalviNor.professional_work.equals("I’m a fresher"))
                || (!zalviNor.professional_background.isNullOrEmpty()
                        && zalviNor.professional_background.equals("Still studying in college"))
            ) {
                step = 4
                view?.setActivityStepIndex(step)
            } else {
                view?.setActivityStepIndex(--step)
            }
        } else {
            // Every other step simply decrements, for example 11 to 10 or 2 to 1.
            view?.setActivityStepIndex(--step)
        }
    }

    /**
     * Checks the current step's answers and advances on success. Some branches also set the submit
     * button for the step being entered.
     */
    override fun onClear() {
        when (step) {
            1 -> {
                view?.setActivityStepIndex(++step)
                // The button for step 2 is enabled only with at least three interests, so two
                // selections leave it disabled.
                if (interests.size < 3) view?.setSubmitEnabled(false)
                else view?.setSubmitEnabled(true)
            }
            2 -> {
                if (interests.size < 3) {
                    view?.showToast("Please select at least three interests", Toast.LENGTH_SHORT)
                } else {
                    // The data is sent before the step changes, but the form does not wait for the
                    // send to finish.
                    uploadZalviNorData()
                    view?.setActivityStepIndex(++step)
                    trackContextEvent(DeeplinkNudgeManager, context, "ZALVINOR_INTEREST_FILLED")
                }

                // Runs whether or not the step advanced, and sets the button from the
                // qualification answer that step 3 needs.
                if (zalviNor.latest_qualification.isNullOrEmpty()) view?.setSubmitEnabled(false)
                else view?.setSubmitEnabled(true)
            }
            3 -> {
                // Students and freshers continue with the college step, others with the experience step
                if (zalviNor.latest_qualification.isNullOrEmpty()) {
                    view?.showToast("Please select an option", Toast.LENGTH_SHORT)
                } else if (
                    zalviNor.latest_qualification.equals("Studying in college")
                    || (!zalviNor.professional_work.isNullOrEmpty()
                            && zalviNor.professional_work.equals("I’m a fresher"))
                    || (!zalviNor.professional_background.isNullOrEmpty()
                            && zalviNor.professional_background.equals("Still studying in college"))
                ) {
                    step = 4
                    uploadZalviNorData()
                    view?.setActivityStepIndex(step)
                    trackContextEvent(DeeplinkNudgeManager, context, "ZALVINOR_QUALIFICATION_FILLED")
                } else {
                    step = 5
                    uploadZalviNorData()
                    view?.setActivityStepIndex(step)
                }
            }
            4 -> {
                // Both the view's getDob value and graduation_year must be non-empty, and the
                // getDob value is what is stored as college.
                if (!view?.getDob().isNullOrEmpty() && !zalviNor.graduation_year.isNullOrEmpty()) {
                    step = 6
                    zalviNor.college = view?.getDob()
                    uploadZalviNorData()
                    view?.setActivityStepIndex(step)
                    trackContextEvent(DeeplinkNudgeManager, context, "ZALVINOR_COLLEGE_FILLED")
                } else {
                    view?.showToast("Please fill all empty fields", Toast.LENGTH_SHORT)
                }
            }
            5 -> {
                // Each field takes the view's value when the view has one or when the stored value
                // is empty. For example, a stored exp_role1 "Sales" with an empty view field stays
                // "Sales".
                if (zalviNor.exp_role1.isNullOrEmpty() || !view?.getSelectedCourse().isNullOrEmpty()) zalviNor.exp_role1 =
                    view?.getSelectedCourse()
                if (zalviNor.exp_role2.isNullOrEmpty() || !view?.getGender().isNullOrEmpty()) zalviNor.exp_role2 =
                    view?.getGender()
                if (zalviNor.exp_role3.isNullOrEmpty() || !view?.getCourse().isNullOrEmpty()) zalviNor.exp_role3 =
                    view?.getCourse()
                if (zalviNor.exp_sector1.isNullOrEmpty() || !view?.getMobileNumber()
                        .isNullOrEmpty()
                ) zalviNor.exp_sector1 = view?.getMobileNumber()
                if (zalviNor.exp_sector2.isNullOrEmpty() || !view?.getFullName().isNullOrEmpty()) zalviNor.exp_sector2 =
                    view?.getFullName()
                if (zalviNor.exp_sector3.isNullOrEmpty() || !view?.getHighestQualification()
                        .isNullOrEmpty()
                ) zalviNor.exp_sector3 = view?.getHighestQualification()

                // Only the first role, first sector and both first years are required. The second
                // and third entries may stay empty.
                if (
                    zalviNor.exp_role1.isNullOrEmpty()
                    || zalviNor.exp_sector1.isNullOrEmpty()
                    || zalviNor.exp_year1_start == null
                    || zalviNor.exp_year1_end == null
                ) {
                    view?.showToast("Please fill all details", Toast.LENGTH_SHORT)
                } else {
                    uploadZalviNorData()
                    view?.setActivityStepIndex(++step)
                    trackContextEvent(DeeplinkNudgeManager, context, "ZALVINOR_EXPERIENCE_FILLED")
                }

                // Runs even when the checks above failed, so the button reflects the step 6
                // language answers either way.
                if (zalviNor.speaking_languages.isNullOrEmpty()
                    || zalviNor.writing_languages.isNullOrEmpty()
                ) view?.setSubmitEnabled(false)
                else view?.setSubmitEnabled(true)
            }
            6 -> {
                if (zalviNor.speaking_languages.isNullOrEmpty()
                    || zalviNor.writing_languages.isNullOrEmpty()
                ) {
                    view?.showToast("Please fill all details", Toast.LENGTH_SHORT)
                } else {
                    uploadZalviNorData()
                    view?.setActivityStepIndex(++step)
                    trackContextEvent(DeeplinkNudgeManager, context, "ZALVINOR_LANGUAGE_FILLED")
                }
            }
            7 -> {
                if (zalviNor.gender.isNullOrEmpty()) {
                    view?.showToast("Please select you gender", Toast.LENGTH_SHORT)
                } else {
                    uploadZalviNorData()
                    view?.setActivityStepIndex(++step)
                    trackContextEvent(DeeplinkNudgeManager, context, "ZALVINOR_GENDER_FILLED")
                }
            }
            8 -> {
                // The resume is set only by a successful upload in showImage.
                if (zalviNor.resume.isNullOrEmpty()) {
                    view?.showToast("Please upload your resume", Toast.LENGTH_SHORT)
                } else {
                    uploadZalviNorData()
                    view?.setActivityStepIndex(++step)
                    trackContextEvent(DeeplinkNudgeManager, context, "ZALVINOR_RESUME_FILLED")
                }
            }
            9 -> {
                // Step 9 advances to 10 without any check or upload.
                view?.setActivityStepIndex(++step)
            }
        }
    }

    init {
        this.view = view
        val response = zalviNorService.getAuthTokenResponse()
        userId = if (response != null) (response.userid ?: "")
        else ""
        audioPath = ""
    }
}
