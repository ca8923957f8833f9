/*
 * A speech-to-text exercise screen: it reads step, task, course and question-bank data from the
 * launching intent, passes them to an injected PlaybackNavigator, and implements AttendanceView so
 * the navigator can drive the screen in return. Taps are routed to listener objects from
 * app.jobs.stt that receive this activity, and several navigator callbacks post runnables through
 * runOnUiThread. The flags isListening and isAnalyzing, the pending lastQuestion and answerText,
 * and the lazily built questionDialog are shared between those callbacks and startListening.
 * setEnabled must build the dialog before showError can fill and show it.
 */
package com.belmetor.beltalix.sttAudio

import android.Manifest
import android.annotation.TargetApi
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.analytics.AnalyticsHelpers
import app.analytics.TaskHeader
import app.jobs.stt.ActionClickListener
import app.jobs.stt.AnswerSubmitListener
import app.jobs.stt.AppendResultRunnable
import app.jobs.stt.CorrectAttemptRunnable
import app.jobs.stt.DismissDialogListener
import app.jobs.stt.ListenClickListener
import app.jobs.stt.LoadingToastListener
import app.jobs.stt.NextClickListener
import app.jobs.stt.RecordClickListener
import app.jobs.stt.ReplayClickListener
import app.jobs.stt.RetryClickListener
import app.jobs.stt.ShowResultRunnable
import app.jobs.stt.SkipClickListener
import app.jobs.stt.WrongAttemptRunnable
import app.playback.nav.AttendanceView
import app.playback.nav.PlaybackNavigator

import com.belmetor.beltalix.R

import android.widget.ProgressBar

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class STTAudioActivity : AppCompatActivity(), AttendanceView {
    @JvmField var course: String = ""
    @JvmField var questionBankId: String=""
    private var courseType: String=""
    private var taskHeaderHelper: TaskHeader?=null
    /**
     * Each view property is a getter that calls findViewById on every access, so nothing is cached
     * and none of them resolves before setContentView in onCreate.
     */
    private val layoutTaskHeader: View get() = findViewById(R.id.layoutTaskHeader)
    private val current_task_progress: ProgressBar get() = findViewById(R.id.current_task_progress)
    private val next_basic: View get() = findViewById(R.id.next_basic)
    private val skip: View get() = findViewById(R.id.skip)
    private val retry: View get() = findViewById(R.id.retry)
    private val back_link: View get() = findViewById(R.id.back_link)
    private val image_view_speaker: View get() = findViewById(R.id.image_view_speaker)
    private val button_mic: View get() = findViewById(R.id.button_mic)
    private val button_mic_active: View get() = findViewById(R.id.button_mic_active)
    private val subjectivequestion: TextView get() = findViewById(R.id.subjectivequestion)
    private val mic_background: View get() = findViewById(R.id.mic_background)
    private val loading_progressbar: View get() = findViewById(R.id.loading_progressbar)
    private val listening_status: TextView get() = findViewById(R.id.listening_status)
    companion object{
        const val DEFAULT_VALUE = 0
    }
    private var step:String = "1"
    /**
     * Parsed with toInt in onCreate, so a non-numeric "task" extra throws there.
     */
    private var task:String = "0"
    /**
     * Divisor for the progress bar in onCreate, so an extra of 0 would make that division throw.
     */
    private var totalTasks:Int = 1
    /**
     * Set by showError; while it is non-empty and answerText is empty, startListening re-shows the
     * dialog instead of recording.
     */
    private var lastQuestion:String? = null
    @JvmField var answerText:String? = null
    @JvmField var isListening = false
    /**
     * Set when a recording starts and cleared only by showMessage or a failed start, so it blocks
     * overlapping recordings.
     */
    private var isAnalyzing = false
    lateinit var vibrator : Vibrator

    /**
     * The dialog is built only on the first call, so enable fixes back-button and outside-touch
     * cancelling once and later calls change nothing.
     */
    override fun setEnabled(enable: Boolean) {
        if(questionDialog == null)
        {
            questionDialog = Dialog(this, R.style.MaterialDialogSheet)
            questionDialog?.setCancelable(enable)
            questionDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            questionDialog?.setContentView(R.layout.speech_question_layout)
            questionDialog?.setCanceledOnTouchOutside(enable)
        }
    }

    override fun showWrongAttempt(show: Boolean) {
        // Posting through runOnUiThread lets the navigator call this from any thread.
        runOnUiThread(WrongAttemptRunnable(this, show))
    }

    private lateinit var loadingBar: ProgressDialog
    @JvmField var questionDialog:Dialog? = null
    /**
     * Koin resolves this lazily on first access, passing the activity as the view parameter.
     */
    val viewModel:PlaybackNavigator by inject { parametersOf(this) }

    /**
     * Both request codes are 1, which is why the permission result check against
     * permissionRequestCode matches the RECORD_AUDIO request.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private val recordAudioRequestCode = 1
    @TargetApi(Build.VERSION_CODES.M)
    private val permissionRequestCode = 1

    @TargetApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before setContentView so the inflated views pick up the theme's attributes.
        this.theme.applyStyle(R.style.TaskActivityTheme,true)
        setContentView(R.layout.activity_s_t_t_audio)

        // onRefresh and showProgressDialog use this without an isInitialized check, so they rely
        // on onCreate having run.
        loadingBar = ProgressDialog(this)

        taskHeaderHelper=TaskHeader(this, layoutTaskHeader, false, null)
        taskHeaderHelper?.initialise()

        // init data from the given intent
        val extras=intent.extras
        // Without extras the field defaults stay, and step keeps "1", whereas a bundle lacking
        // "step" sets it to "".
        if(extras!=null)
        {
            step=extras.getString("step","")
            task=extras.getString("task","0")
            course=extras.getString("course", "")
            totalTasks=extras.getInt("total_tasks",1)
            questionBankId=extras.getString("questionBankId","")
            courseType=extras.getString("course_type","")
        }


        vibrator=getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        viewModel.showPopup(step, task, course, questionBankId,courseType)

        // Multiplying before dividing keeps the percentage: task "3" of 10 gives 300 / 10 = 30,
        // whereas 3 / 10 first would give 0.
        current_task_progress.progress = (task.toInt() * 100) / totalTasks
        next_basic.setOnClickListener(NextClickListener(this))
        skip.setOnClickListener(SkipClickListener(this))
        retry.setOnClickListener(RetryClickListener(this))
        back_link.setOnClickListener(ActionClickListener(this))
        image_view_speaker.setOnClickListener(ListenClickListener(this))
        // The mic starts with LoadingToastListener; hideContent later swaps in
        // RecordClickListener.
        button_mic.setOnClickListener(LoadingToastListener(this))
        val attribute = hashMapOf<String,Any>("COURSE" to course,"qbid" to questionBankId)
        AnalyticsHelpers.trackEvent(this@STTAudioActivity, "STT_ACTIVITY", attribute)
    }

    override fun showTitle(result: String) {
        runOnUiThread(AppendResultRunnable(this, result))
    }

    override fun showSubtitle(question: String) {
        // Unlike showTitle, this writes the view directly, so it must be called on the main
        // thread.
        subjectivequestion.text = question
    }

    /**
     * Only records the flag; no view changes here.
     */
    override fun setLoading(loading: Boolean) {
       isListening = loading
    }

    /**
     * If setEnabled has not built the dialog, the ?. calls skip every step except storing
     * lastQuestion.
     */
    override fun showError(question: String) {
        lastQuestion = question
        val questionView: TextView? =questionDialog?.findViewById(R.id.question) as TextView?
        questionView?.text = question
        val skipdialog: TextView? =questionDialog?.findViewById(R.id.Skip) as TextView?
        skipdialog?.setOnClickListener(DismissDialogListener(this))
        val okay: TextView? =questionDialog?.findViewById(R.id.okay) as TextView?
        okay?.setOnClickListener(AnswerSubmitListener(this))
        questionDialog?.show()
    }

    override fun onDestroy() {
        // Dialogs are dismissed before super.onDestroy so their windows are not left attached to a
        // destroyed activity.
        questionDialog?.dismiss()
        if (::loadingBar.isInitialized) loadingBar.dismiss()
        super.onDestroy()
        viewModel.onDone()
    }

    /**
     * super is not called, so Back does not finish the activity itself; the navigator's onPause
     * decides what happens.
     */
    override fun onBackPressed() {
        viewModel.onPause()
    }

    override fun launchIntent(intent: Intent, shouldFinish: Boolean) {
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        if(shouldFinish)finish()
    }

    override fun setProgress(progress: Float) {
        // The value is scaled by 70 and clamped to 1–1.3: 35 gives 0.5, raised to 1; 84 gives 1.2;
        // 140 gives 2, capped at 1.3.
        var scale = progress / 70
        if(scale < 1f)
            scale = 1f
        if(scale > 1.3f)
            scale = 1.3f
        mic_background.scaleX = scale
        mic_background.scaleY = scale
    }

    override fun onRefresh() {
        loadingBar.dismiss()
    }

    override fun hideProgressBar() {
        loading_progressbar.visibility = View.GONE
    }

    /**
     * Returns the mic to its idle look; setProgress(1f) gives 1/70, clamped to 1, which resets the
     * pulse scale.
     */
    override fun showEmptyState() {
        button_mic_active.visibility = View.GONE
        button_mic.visibility = View.VISIBLE
        listening_status.text = getString(R.string.tap_and_speak_the_sentence)
        listening_status.typeface = Typeface.DEFAULT
        listening_status.setTextColor(ContextCompat.getColor(this, R.color.ink3))
        loading_progressbar.visibility = View.VISIBLE
        setProgress(1f)
    }

    override fun showMessage(htmlString: String, colour: Int) {
        // Clearing the flag here is what lets startListening accept the next recording.
        isAnalyzing = false
        runOnUiThread(ShowResultRunnable(htmlString, this, colour))
    }

    override fun hideContent() {
        // From here the mic taps record and the active mic replays, replacing the initial
        // loading-toast listener.
        button_mic.setOnClickListener(RecordClickListener(this))
        button_mic_active.setOnClickListener(ReplayClickListener(this))
    }

    override fun showRetry() {
        runOnUiThread(CorrectAttemptRunnable(this))
    }

    override fun showToast(message: String, duration: Int) {
        Toast.makeText(this, message, duration).show()
    }

    override fun showProgressDialog(title: String, message: String, cancellable: Boolean) {
        loadingBar.setTitle(title)
        loadingBar.setMessage(message)
        loadingBar.show()
        // Set after show, on the same dialog instance that is reused for every call.
        loadingBar.setCanceledOnTouchOutside(cancellable)
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    fun startListening() {
        // A shown question with no answer yet takes priority: the dialog reappears and no
        // recording starts.
        if(lastQuestion!=null && !lastQuestion.isNullOrEmpty()) {
            if(answerText.isNullOrEmpty())
            {
                questionDialog?.show()
                return
            }
        }


        val recordAudioPermissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        // If permission is missing, the request is made and this call ends without recording; the
        // user must tap again after granting.
        if (recordAudioPermissionStatus == PackageManager.PERMISSION_GRANTED) {
            // Blocks a second recording until showMessage clears isAnalyzing, or a failed start
            // below resets it.
            if (isAnalyzing) {
                showToast("Wait we're analyzing your audio...", Toast.LENGTH_SHORT)
                return
            }

            // Set before the try so the catch can undo it if switching the UI to listening throws.
            isAnalyzing = true

            try {
                viewModel.onVideoEnded()
                button_mic_active.visibility = View.VISIBLE
                button_mic.visibility = View.GONE
                listening_status.text = "Listening..."
                listening_status.setTypeface(null, Typeface.BOLD)
                listening_status.setTextColor(ContextCompat.getColor(this, R.color.warning2))
                isListening = true
                viewModel.hidePopup()
            }
            catch (_exception:Exception){
                isAnalyzing = false
            }
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), recordAudioRequestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // The toast shows when results are empty, when a single result is denied, or when both
            // of the first two are denied; [GRANTED, DENIED] shows nothing, and a grant triggers
            // no recording.
            if (grantResults.isEmpty() || grantResults.size == 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                    grantResults.size > 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this@STTAudioActivity, "Permissions denied!", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
