/*
 * Runs one voice task screen. onCreate reads course, step and task from the launching intent,
 * works out from saved progress whether this counts as a first attempt, and passes all of it to an
 * injected presenter built with this activity as its parameter. The presenter is reached through
 * VoiceQuestionView, and this activity implements VoiceDialogView to show the slide and set up the
 * audio prompt and click listeners. startRecording moves on to TaskActivity with the next task
 * number and logs an analytics event. The audio player is paused in onPause and released in
 * onDestroy.
 */
package com.belmetor.beltalix.voice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.facebook.drawee.view.SimpleDraweeView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.task.TaskActivity

import app.analytics.AudioPrompt
import app.analytics.DeeplinkNudgeManager
import app.analytics.TaskHeader
import app.prefs.AppPreferences
import app.voice.VoiceNextClickListener
import app.voice.VoiceRecordClickListener
import app.voice.view.VoiceDialogView
import app.voice.view.VoiceQuestionView

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class VoiceActivity : AppCompatActivity(), VoiceDialogView {
    /**
     * Resolved lazily on first access, which happens in onCreate, with this activity passed as the
     * presenter's parameter.
     */
    val presenter by inject<VoiceQuestionView> { parametersOf(this) }
    @JvmField var vibrator: Vibrator? = null
    private var mediaLink: String = ""
    private var step: String = "1"
    private var task: String = "0"
    private var totalTasks = 1
    private var userId: String = ""

    private var courseId: String = ""
    private var courseType: String = ""
    /**
     * Set only in onCreate, and only when the launching intent carries extras.
     */
    @JvmField var firstTime = false
    private var taskHeader: TaskHeader? = null

    /**
     * Becomes true only through the prompt's full-listen callback, and nothing in this class sets
     * it back to false.
     */
    @JvmField var audioFinished = false
    @JvmField var audioPlayer: AudioPrompt? = null

    val prefsUtil: AppPreferences by inject()

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun showMessage(url: String) {
        findViewById<SimpleDraweeView>(R.id.taskSlide).setImageURI(url)
    }

    override fun startRecording() {
        val intent = Intent(this@VoiceActivity, TaskActivity::class.java).apply {
            putExtra("course", courseId)
            putExtra("step", "" + step)
            // The task extra is advanced by one, so "3" is sent as "4". task must hold an integer
            // or toInt throws.
            putExtra("task", "" + (task.toInt() + 1))

        }
        val eventProperties = HashMap<String, Any>()
        eventProperties["COURSEID"] = courseId
        eventProperties["userid"] = userId
        DeeplinkNudgeManager.trackEvent(
            this@VoiceActivity,
            "VOICE_TASK_AUDIO_COMPLETED",
            eventProperties
        )
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Finishing here means the back stack goes to TaskActivity's caller and not to this
        // screen.
        finish()
    }

    override fun setTranscript(filePath: String) {

        // Each call builds a new prompt over the same layout, and audioPlayer keeps only the
        // latest one.
        val player =
            AudioPrompt(findViewById<View>(R.id.audio_prompt_layout), "Listen to the audio", filePath, object : AudioPrompt.FullListenCallback{
                override fun fullAudioListened() {
                    audioFinished = true
                }
            })
        audioPlayer = player
        audioPlayer?.prepare()

        val nextClickListener = VoiceNextClickListener(this)
        findViewById<ImageView>(R.id.next_basic).setOnClickListener(nextClickListener)

        val dialogClickListener = VoiceRecordClickListener(this)
        findViewById<ImageView>(R.id.back_link).setOnClickListener(dialogClickListener)
    }

    override fun getLocalizedText(extension: String): String {
        // With course "c1", step "2", task "3" and extension ".mp3", the name is "AudioVoice_c1_2_
        // 3.mp3", including the space before the task.
        val fileName = "AudioVoice" + "_" + courseId + "_" + step + "_ " + task + extension
        return getExternalFilesDir(null)!!.absolutePath + "/" + fileName
    }

    override fun startVoiceIntent(intent: Intent, startActivityForCall: Boolean) {
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // When startActivityForCall is false this screen stays in the back stack under the new
        // activity.
        if (startActivityForCall)
            finish()
    }

    override fun dismissVoiceDialog() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * super is not called, so back only asks the presenter to stop recording and does not close
     * the screen by itself.
     */
    override fun onBackPressed() {
        presenter.stopRecording()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        theme.applyStyle(R.style.TaskActivityTheme, true)
        setContentView(R.layout.activity_voice)

        taskHeader = TaskHeader(this, findViewById(R.id.layoutTaskHeader), false, null)
        taskHeader?.initialise()

        userId = prefsUtil.getAuthTokenResponse()?.userid ?: ""

        val extras = intent.extras
        if (extras != null) {
            mediaLink = extras.getString("media_link", "")
            step = extras.getString("step", "1")
            task = extras.getString("task", "0")
            // Not flagged as first time: still counts as first time when this task is at or beyond the saved progress
            firstTime = extras.getBoolean("first_time", false).takeIf { !it }?.let {
                // Each side compares against the saved value, defaulting to step 1 and task 0 when
                // no user data is stored; a later step counts, and within the same step the task
                // must reach the saved progress.
                val saved = prefsUtil.getUserData()
                val savedStep = saved?.step ?: 1
                // With saved step 2 and task 3: step 2 task 3 gives true, step 2 task 2 gives
                // false, and step 3 task 0 gives true. When the first_time extra is true, takeIf
                // yields null and the elvis sets true.
                step.toInt() > savedStep || (step.toInt() == savedStep && task.toInt() >= (saved?.task ?: 0))
            }?:true
            totalTasks = extras.getInt("total_tasks", 1)
            courseId = extras.getString("course", "")
            courseType = extras.getString("course_type", "")
        }

        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        presenter.showResult(step, task, courseId, mediaLink, firstTime, courseType)
        // Integer division: task "2" of 5 gives 40, and task "1" of 3 gives 33.
        val prog = task.toInt() * 100 / totalTasks
        findViewById<ProgressBar>(R.id.current_task_progress).apply {
            progress = prog
        }

        // Play the locally cached audio if present, otherwise let the presenter fetch it
        if (mediaLink.isNotEmpty()) {
            // The extension runs from the last dot, so ".../clip.mp3" gives ".mp3". That extension
            // feeds into the cache key built by getLocalizedText.
            val ext = mediaLink.substring(mediaLink.lastIndexOf('.'))
            // A non-empty cached value is used directly as the audio file path. An empty value
            // means no cache, and the presenter is asked to load it from mediaLink.
            val txt = prefsUtil.getCachedSttAudio(getLocalizedText(ext))
            if (txt.isNotEmpty())
                setTranscript(txt)
            else
                presenter.showTranscript(mediaLink)
        }

        val eventProperties = HashMap<String, Any>()
        eventProperties["COURSE"] = courseId
        // This event keys the course as "COURSE", while the completion event in startRecording
        // uses "COURSEID".
        DeeplinkNudgeManager.trackEvent(
            this@VoiceActivity,
            "VOICE_ACTIVITY",
            eventProperties
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released before the presenter is told it is done.
        audioPlayer?.releasePlayer()
        presenter.onDone()
    }

    override fun onPause() {
        super.onPause()
        // There is no matching resume here, so playback stays paused when the screen comes back.
        audioPlayer?.pause()
    }

    override fun showToast(message: String, length: Int) {
        Toast.makeText(this, message, length).show()
    }

}
