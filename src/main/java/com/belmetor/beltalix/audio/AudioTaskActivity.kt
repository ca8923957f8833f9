/*
 * Runs one audio task screen: it reads the task's parameters from the launching intent, stores
 * them in an injected presenter, and attaches click listeners that each receive this activity. The
 * presenter is built with this activity as its view, so it drives the screen by calling the view
 * methods below. Those methods switch layout groups between visible and gone, swap icons and
 * labels, load the slide image through Fresco, show a progress dialog, request the record-audio
 * permission and launch intents. Lifecycle hooks pass control back to the presenter: pause stops
 * playback, destroy re-initialises it and back press asks it for the completed state. Every view
 * property runs a fresh lookup, so the screen is usable only after the layout is set in onCreate.
 */
package com.belmetor.beltalix.audio

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.belmetor.beltalix.R

import app.analytics.DeeplinkNudgeManager
import app.analytics.InAppMessageDialog
import app.analytics.TaskCallback
import app.analytics.TaskHeader
import app.audio.task.BottomScrollListener
import app.audio.task.FinishClickListener
import app.audio.task.NextAudioClickListener
import app.audio.task.NextClickListener
import app.audio.task.RecordClickListener
import app.audio.task.ReplayClickListener
import app.audio.task.SkipClickListener
import app.audio.task.StopClickListener
import app.audio.task.SubmitClickListener
import app.audio.task.view.AudioTaskPresenter
import app.audio.task.view.AudioTaskView
import app.prefs.AppPreferences
import com.belmetor.beltalix.data.model.InAppMessage
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AudioTaskActivity : AppCompatActivity(), AudioTaskView {
    /**
     * Each view property is a getter that calls findViewById on every read, so nothing is cached
     * and none of these may be read before setContentView.
     */
    private val audio_prompt: android.view.View get() = findViewById(R.id.audio_prompt)
    private val audio_play_message: android.widget.TextView get() = findViewById(R.id.audio_play_message)
    private val audio_prompt_layout: android.view.View get() = findViewById(R.id.audio_prompt_layout)
    private val back_audio: android.view.View get() = findViewById(R.id.back_audio)
    private val back_audio_recorded: android.view.View get() = findViewById(R.id.back_audio_recorded)
    private val bt_skip_audio: androidx.cardview.widget.CardView get() = findViewById(R.id.bt_skip_audio)
    private val confirm_audio: android.widget.ImageView get() = findViewById(R.id.confirm_audio)
    private val current_task_progress: android.widget.ProgressBar get() = findViewById(R.id.current_task_progress)
    private val delete_audio_btn: androidx.cardview.widget.CardView get() = findViewById(R.id.delete_audio_btn)
    private val failureResponse: androidx.cardview.widget.CardView get() = findViewById(R.id.failureResponse)
    private val feedbackText: android.widget.TextView get() = findViewById(R.id.feedbackText)
    private val feedback_layout: android.view.View get() = findViewById(R.id.feedback_layout)
    private val image_scroll: android.widget.ScrollView get() = findViewById(R.id.image_scroll)
    private val layoutTaskHeader: android.view.View get() = findViewById(R.id.layoutTaskHeader)
    private val learn_navigation_audio: android.view.View get() = findViewById(R.id.learn_navigation_audio)
    private val learn_navigation_audio_recorded: android.view.View get() = findViewById(R.id.learn_navigation_audio_recorded)
    private val next_audio: android.widget.ImageView get() = findViewById(R.id.next_audio)
    private val next_audio_recorded: android.widget.ImageView get() = findViewById(R.id.next_audio_recorded)
    private val play_audio: android.widget.ImageView get() = findViewById(R.id.play_audio)
    private val play_audio_btn: androidx.cardview.widget.CardView get() = findViewById(R.id.play_audio_btn)
    private val record_audio_btn: androidx.cardview.widget.CardView get() = findViewById(R.id.record_audio_btn)
    private val record_button_layout: android.view.View get() = findViewById(R.id.record_button_layout)
    private val recording_message: android.widget.TextView get() = findViewById(R.id.recording_message)
    private val rememberText: android.widget.TextView get() = findViewById(R.id.rememberText)
    private val response_submit_layout: android.widget.LinearLayout get() = findViewById(R.id.response_submit_layout)
    private val stop_recording_lottie: com.airbnb.lottie.LottieAnimationView get() = findViewById(R.id.stop_recording_lottie)
    private val successResponse: androidx.cardview.widget.CardView get() = findViewById(R.id.successResponse)
    private val taskSlide: com.facebook.drawee.view.SimpleDraweeView get() = findViewById(R.id.taskSlide)

    /**
     * Koin resolves the presenter lazily on first access and passes this activity to it, so the
     * presenter is created inside onCreate on whichever path reaches it first.
     */
    val presenter: AudioTaskPresenter by inject { parametersOf(this) }
    /**
     * Created in onCreate; showProgressDialog or hideProgressDialog called before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingBar : ProgressDialog
    @JvmField var vibrator: Vibrator ?=null
    /**
     * hideKeyboard requests this one-permission array with request code 1, and
     * onRequestPermissionsResult reacts only to results carrying that code.
     */
    private val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    private val permissionRequestCode = 1
    private var taskHeaderHelper: TaskHeader? = null
    private val preferenceStore: AppPreferences by inject ()
    private var inAppMessagePopup: InAppMessageDialog? = null
    /**
     * These defaults remain only when the intent has no extras at all; with extras present, a
     * missing key uses the getString default instead, so step becomes "" rather than "1".
     */
    private var courseId = ""
    private var questionBankId = ""
    private var step = "1"
    private var task = "0"
    private var courseType = ""
    private var userStep = ""
    private var isPaidCourse = false
    /**
     * Divisor of the progress formula in onCreate, so it must not be 0.
     */
    private var totalTasks = 1
    private val taskCallback = object : TaskCallback() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied before setContentView so that the inflated views pick it up; true
        // lets it override attributes already set by the theme.
        theme.applyStyle(R.style.TaskActivityTheme, true)
        setContentView(R.layout.activity_audio_task)
        loadingBar = ProgressDialog(this)
        // Needs the header view, so it has to follow setContentView.
        taskHeaderHelper = TaskHeader(this, layoutTaskHeader, false, null)
        taskHeaderHelper?.initialise()
        val extras = intent.extras
        var audioUrl = ""
        var audioText = ""
        if (extras != null) {
            step = extras.getString("step", "")
            // Must hold an integer, because the progress calculation below calls toInt on it and
            // would throw NumberFormatException otherwise.
            task = extras.getString("task", "0")
            courseId = extras.getString("course", "")
            audioUrl = extras.getString("audio_link", "").trim()
            audioText = extras.getString("audio_text", "Listen carefully and answer").trim()
            questionBankId = extras.getString("questionBankId", "")
            userStep = extras.getString("userStep", "")
            totalTasks = extras.getInt("total_tasks", 1)
            courseType=extras.getString("course_type", "")
            isPaidCourse=extras.getBoolean("is_paid_course", false)
        }
        // Gating by question bank: SA1 with IS_HAWK1_DONE set, or SA3 with IS_HAWK3_DONE set,
        // shows the empty state and skips stopRecording; for example, SA1 with the flag unset
        // falls through to the last branch and does call stopRecording.
        if(questionBankId=="SA1"&&preferenceStore.prefs.getBoolean("IS_HAWK1_DONE", false)){
            showEmptyState()
        }else if(questionBankId=="SA3"){
            if(preferenceStore.prefs.getBoolean("IS_HAWK3_DONE", false)){
                showEmptyState()
            }else{
                presenter.stopRecording()
            }
        }else{
            presenter.stopRecording()
        }
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Runs on every branch above, so the presenter receives the task details even when the
        // empty state is shown.
        presenter.saveAudioDetails(step, task, courseId, questionBankId, userStep, audioUrl, audioText, courseType, isPaidCourse)
        // Multiplying before dividing keeps integer precision: task "3" of 10 gives 300 / 10 = 30,
        // and task "1" of 3 gives 100 / 3 = 33 after truncation.
        current_task_progress.progress = (task.toInt() * 100 / totalTasks)
        // Each listener is constructed with this activity as its only argument; which listener
        // sits on which view is fixed here.
        next_audio.setOnClickListener(NextClickListener(this))
        back_audio.setOnClickListener(SubmitClickListener(this))
        back_audio_recorded.setOnClickListener(RecordClickListener(this))
        next_audio_recorded.setOnClickListener(ReplayClickListener(this))
        delete_audio_btn.setOnClickListener(FinishClickListener(this))
        bt_skip_audio.setOnClickListener(SkipClickListener(this))
        // Waits for the scroll view's first layout, then for the slide's; at that point both
        // heights are measured and can be compared.
        image_scroll.viewTreeObserver.addOnPreDrawListener (object: ViewTreeObserver.OnPreDrawListener {
            // The listener removes itself, so this runs only on the first pre-draw
            override fun onPreDraw(): Boolean {

                // Removing a listener through an observer that is no longer alive throws
                // IllegalStateException, hence the check.
                if (image_scroll.viewTreeObserver.isAlive) {
                    image_scroll.viewTreeObserver.removeOnPreDrawListener(this)
                }
                taskSlide.viewTreeObserver.addOnPreDrawListener (object: ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        if (taskSlide.viewTreeObserver.isAlive) {
                            taskSlide.viewTreeObserver.removeOnPreDrawListener(this)
                        }
                        // The presenter's setRecording(true) is called when the slide is less than
                        // 10 pixels taller than its scroll container: a 1205-pixel slide in a
                        // 1200-pixel scroll view qualifies, while 1500 in 1000 does not; a shorter
                        // slide gives a negative difference and also qualifies.
                        if(taskSlide.height - image_scroll.height < 10){
                            presenter.setRecording(true)
                        }
                        // Returning true lets the pending draw go ahead.
                        return true
                    }
                })
                return true
            }
        })
        taskHeaderHelper?.updateVisibility()
    }

    /**
     * Hides the next button and shows the skip button in its place.
     */
    override fun showEmptyState(){
        next_audio.visibility= View.GONE
        bt_skip_audio.visibility= View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The presenter is re-initialised as the screen goes away, and the animation inside the submit
     * layout is cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.initialize()
        response_submit_layout.findViewById<LottieAnimationView>(R.id.good_job_lottie).cancelAnimation()
    }

    /**
     * showPlayer and showCompleted set the same icon and label to the play state and the stop
     * state respectively.
     */
    override fun showPlayer() {
        play_audio.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_play_audio))
        audio_play_message.text = "Play"
    }

    /**
     * showRecorder and showRetry switch the same two navigation groups in opposite directions, so
     * after either call one group is visible and the other gone.
     */
    override fun showRecorder() {
        learn_navigation_audio_recorded.visibility = View.VISIBLE
        learn_navigation_audio.visibility = View.GONE
    }

    override fun showToast(message: String, duration: Int) {
        Toast.makeText(this, message, duration).show()
    }

    override fun showCompleted() {
        play_audio.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_stop_audio))
        audio_play_message.text = "Stop"
    }

    /**
     * cancelable controls only whether a touch outside the dialog cancels it, and it is set after
     * the dialog is shown.
     */
    override fun showProgressDialog(title: String, message: String, cancelable: Boolean) {
        loadingBar.setTitle(title)
        loadingBar.setMessage(message)
        loadingBar.show()
        loadingBar.setCanceledOnTouchOutside(cancelable)
    }

    override fun showRetry() {
        learn_navigation_audio.visibility = View.VISIBLE
        learn_navigation_audio_recorded.visibility = View.GONE
    }

    /**
     * updateProgress and showSkipButton put the record control into opposite states: label,
     * confirm icon and lottie animation are each switched.
     */
    override fun updateProgress() {
        recording_message.text = "Stop recording"
        confirm_audio.visibility = View.GONE
        stop_recording_lottie.visibility= View.VISIBLE
    }

    /**
     * Only replaces the record button's click listener.
     */
    override fun finishScreen() {
        record_audio_btn.setOnClickListener(NextAudioClickListener(this))
    }

    override fun disableSubmit() {
        next_audio_recorded.setImageResource(R.drawable.ic_upload_button)
    }

    /**
     * Only replaces the play button's click listener.
     */
    override fun showRecordingError() {
        play_audio_btn.setOnClickListener(StopClickListener(this))
    }

    override fun enableSubmit() {
        audio_prompt_layout.visibility = View.VISIBLE
    }

    /**
     * Loads the image at url into the slide with progressive rendering; passing the current
     * controller as the old one lets Fresco reuse it when building the new one.
     */
    override fun showMessage(url: String) {
        val  requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
        requestBuilder.setProgressiveRenderingEnabled(true)
        val  imageRequest = requestBuilder.build()
        val  controller = Fresco.newDraweeControllerBuilder()
        controller.setImageRequest(imageRequest)

        controller.setOldController(taskSlide.controller)
        val build = controller.build()
        taskSlide.controller = build
    }

    override fun showAlert(feedback: String, remember: String) {
        feedbackText.text = feedback
        rememberText.text = remember
    }

    override fun resetAudio() {
        successResponse.visibility = View.GONE
        failureResponse.visibility = View.VISIBLE
        // an answer not rated good is recorded again: the record button comes back under the feedback
        record_button_layout.visibility = View.VISIBLE
    }

    override fun showSubmitted() {
        record_button_layout.visibility = View.VISIBLE
    }

    /**
     * showTimer and showLoader both hide the slide and the record buttons; showTimer reveals the
     * submit layout, while showLoader reveals the feedback layout.
     */
    override fun showTimer() {
        image_scroll.visibility = View.GONE
        response_submit_layout.visibility = View.VISIBLE
        record_button_layout.visibility = View.GONE
    }

    override fun showLoader() {
        image_scroll.visibility=View.GONE
        feedback_layout.visibility= View.VISIBLE
        record_button_layout.visibility = View.GONE
    }

    /**
     * Adds a new scroll listener on every call, so repeated calls stack listeners.
     */
    override fun hideToolbar() {
        image_scroll.viewTreeObserver.addOnScrollChangedListener(BottomScrollListener(this))
    }

    /**
     * Playback is handed to the presenter whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        presenter.onPlaybackFinished()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // A denial toast appears when the result is empty, when a single result is not
            // granted, or when there are several results and both of the first two are denied; for
            // example, [GRANTED, DENIED] shows nothing.
            if (grantResults.isEmpty() || (grantResults.size == 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED) || (grantResults.size > 1 && (grantResults[0] != PackageManager.PERMISSION_GRANTED && grantResults[1] != PackageManager.PERMISSION_GRANTED))) {
                Toast.makeText(this, "Permissions denied!", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Asks for RECORD_AUDIO with request code 1; the answer arrives in onRequestPermissionsResult.
     */
    override fun hideKeyboard() {
        ActivityCompat.requestPermissions(
            this,
            permissions,
            permissionRequestCode
        )
    }

    override fun onResume() {
        super.onResume()
        // Header visibility is refreshed on each resume as well as at the end of onCreate.
        taskHeaderHelper?.updateVisibility()
    }

    override fun dismissDialog() {
        // Closes the whole activity.
        finish()
    }

    override fun onBackPressed() {
        // super is not called, so back does not close the screen by itself; the presenter decides
        // what follows.
        presenter.showCompletedState()
    }

    override fun launchIntent(intent: Intent, finishAfter: Boolean) {
        startActivity(intent)
        // The fade transition has to come right after startActivity to apply to this launch.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        if (finishAfter) finish()
    }

    override fun showInAppMessage(message: InAppMessage) {
        // The dialog is kept in a field, and a MESSAGE_POPUP_OPEN event is tracked with the
        // course, step, task and booster id of the message.
        inAppMessagePopup = InAppMessageDialog(this@AudioTaskActivity, message)
        inAppMessagePopup?.show()
        val attributeMap = HashMap<String, Any>()
        attributeMap.put("course", courseId)
        attributeMap.put("step", step)
        attributeMap.put("task", task)
        attributeMap.put("boosterid", message.booster_id)
        DeeplinkNudgeManager.trackEvent(
            this@AudioTaskActivity, "MESSAGE_POPUP_OPEN",
            attributeMap
        )
    }

    override fun showNextUnlocked() {
        next_audio.setImageResource(R.drawable.ic_next_task_n)
    }

    override fun hideProgressDialog() {
        loadingBar.dismiss()
    }

    override fun showSkipButton() {
        recording_message.text = "Record"
        confirm_audio.visibility = View.VISIBLE
        stop_recording_lottie.visibility= View.GONE
    }

    override fun getRootView(): View {
        // Returns the audio prompt view, not the window's root view.
        return audio_prompt
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
