/*
 * Runs a mirror practice screen: an intro video plays in a VideoView, then the front camera
 * records the user while a prepared answer scrolls and changes colour one character at a time, and
 * the take can be watched back in an ExoPlayer or, on the camera-off path, summarised as an audio
 * duration. Each show* method switches the screen by toggling layout visibility and rebinding
 * button1, button2 and next to listener objects that receive this activity. Camera, mediaRecorder,
 * exoPlayer, the three Handlers and the typing counters are shared by all of these methods.
 * onCreate must run first, because it builds the typing runnable, the dialog and the video
 * directory. openCamera must come before recording, and stopRecording relocks the camera after the
 * recorder is torn down.
 */
package com.belmetor.beltalix.mirror

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.Camera
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.SurfaceHolder
import android.view.View
import android.widget.MediaController
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.UserResponse
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.common.base.Stopwatch


import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.component.KoinComponent

import app.analytics.TaskHeader
import app.analytics.AnalyticsHelpers
import app.prefs.AppPreferences
import app.mirror.MirrorAudioStartClickListener
import app.shared.core.mirror.MirrorBackClickListener
import app.mirror.MirrorConfidentClickListener
import app.mirror.MirrorVideoRestartListener
import app.mirror.MirrorPracticeLaterListener
import app.mirror.MirrorRecordToggleListener
import app.mirror.MirrorResumeClickListener
import app.mirror.MirrorCounterRunnable
import app.mirror.MirrorVideoDataSourceFactory
import app.mirror.MirrorRecordClickListener
import app.mirror.MirrorVideoPlayClickListener
import app.mirror.MirrorRecordStopListener
import app.mirror.MirrorContinueClickListener
import app.mirror.MirrorPreparedListener
import app.mirror.MirrorWatchDurationListener
import app.mirror.MirrorLaterLayoutListener
import app.mirror.MirrorNoOpClickListener2
import app.mirror.MirrorAudioPlayClickListener
import app.mirror.MirrorRecordingStopClickListener
import app.mirror.MirrorStartClickListener
import app.mirror.MirrorPlayButtonClickListener
import app.mirror.MirrorOptionClickListener
import app.mirror.MirrorIntroNextClickListener
import app.mirror.MirrorIntroNextTapListener
import app.mirror.MirrorPauseClickListener
import app.mirror.MirrorFinishClickListener
import app.mirror.callbacks.MirrorActivityResultCallback
import app.mirror.callbacks.MirrorSubmissionCallback
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

import java.io.File
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.firebase.crashlytics.FirebaseCrashlytics
import omrecorder.Recorder

/**
 * Implements the result callback (showTitle, showMessage, handleResult and onFinished below) and
 * SurfaceHolder.Callback, so that the camera preview follows the lifecycle of the mirror_video
 * surface.
 */
class MirrorTaskActivity : AppCompatActivity(), MirrorActivityResultCallback,
    SurfaceHolder.Callback, KoinComponent {
    /**
     * Each view property is a getter, so every read runs findViewById again. Reading one before
     * setContentView in onCreate fails, because the lookup returns null for a non-null type.
     */
    private val answer: android.widget.TextView get() = findViewById(R.id.answer)
    private val audio_play_btn: android.widget.ImageView get() = findViewById(R.id.audio_play_btn)
    private val audio_play_layout: android.view.View get() = findViewById(R.id.audio_play_layout)
    private val back: android.widget.ImageView get() = findViewById(R.id.back)
    private val button1: android.widget.TextView get() = findViewById(R.id.button1)
    private val button2: android.widget.TextView get() = findViewById(R.id.button2)
    private val camera_preview: android.widget.VideoView get() = findViewById(R.id.camera_preview)
    private val current_task_progress: android.widget.ProgressBar get() = findViewById(R.id.current_task_progress)
    private val intro_layout: android.widget.LinearLayout get() = findViewById(R.id.intro_layout)
    private val mirror_thumbnail: android.view.View get() = findViewById(R.id.mirror_thumbnail)
    private val mirror_video: android.view.SurfaceView get() = findViewById(R.id.mirror_video)
    private val video_record_timer: android.widget.TextView get() = findViewById(R.id.video_record_timer)
    private val mirror_video_intro_layout: androidx.cardview.widget.CardView get() = findViewById(R.id.mirror_video_intro_layout)
    private val mirror_video_layout: android.view.View get() = findViewById(R.id.mirror_video_layout)
    private val mirror_video_parent: android.widget.RelativeLayout get() = findViewById(R.id.mirror_video_parent)
    private val mirror_video_play_button: android.view.View get() = findViewById(R.id.mirror_video_play_button)
    private val next: android.widget.ImageView get() = findViewById(R.id.next)
    private val practice_later_layout: android.view.View get() = findViewById(R.id.practice_later_layout)
    private val record_timer_video_layout: android.view.View get() = findViewById(R.id.record_timer_video_layout)
    private val recorded_video_watch: android.view.View get() = findViewById(R.id.recorded_video_watch)
    private val start_count: android.widget.TextView get() = findViewById(R.id.start_count)
    private val text_audio_playback: android.widget.TextView get() = findViewById(R.id.text_audio_playback)
    private val user_answer_layout: android.view.View get() = findViewById(R.id.user_answer_layout)
    private val video_play_btn: android.widget.ImageView get() = findViewById(R.id.video_play_btn)
    private val video_play_layout: android.view.View get() = findViewById(R.id.video_play_layout)
    private val video_view: com.google.android.exoplayer2.ui.PlayerView get() = findViewById(R.id.video_view)
    private val without_video_layout: android.widget.LinearLayout get() = findViewById(R.id.without_video_layout)

    /**
     * Assigned in onCreate and reused by showEndFeedbackDialog. Calling that method before
     * onCreate would throw UninitializedPropertyAccessException.
     */
    lateinit var myDialog: Dialog
    var questionBankId = ""
    var videoDirectory: String? = null
    @JvmField var exoPlayer: ExoPlayer? = null


    /**
     * Starts running when the activity is constructed, and showTitle restarts it from zero.
     * recordStopwatch is restarted only when the countdown ends and recording begins.
     */
    var practiceStopwatch: Stopwatch = Stopwatch.createStarted()
    @JvmField var recordStopwatch: Stopwatch = Stopwatch.createStarted()
    /**
     * Stays "-1" unless the launching intent supplies values. onCreate parses task as a float to
     * set the progress bar.
     */
    var step = "-1"
    var task = "-1"

    var headerController: TaskHeader? = null
    @JvmField var course: String? = null
    var courseType: String = ""

    val userSession: AppPreferences by inject()

    @JvmField var pendingWork: Recorder? = null

    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var audioFilePath: String? = null

    /**
     * onRequestPermissionsResult matches this code before it reopens the camera.
     */
    val permissionRequestCode = 1

    /**
     * Every permission request in this class asks for all three together, and hasAllPermissions
     * requires every one of them.
     */
    val requiredPermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Gap between coloured characters. A 50-character answer takes about 5.1 s of typing, which
     * starts after the 1 s delay set in startWithVideo.
     */
    val typingDelayMs: Long = 100

    /**
     * Koin's inject is lazy, so the callback is resolved with this activity as its parameter on
     * first use, which is the submitAnswer call in onCreate.
     */
    val mirrorSubmissionCallback: MirrorSubmissionCallback by inject { parametersOf(this) }

    /**
     * Holder of the mirror_video surface, set in onCreate. The camera preview and MediaRecorder's
     * preview display both draw to it.
     */
    var previewHolder: SurfaceHolder? = null
    var camera: Camera? = null

    /**
     * Built in onCreate and posted on mainHandler. stopRecording and onStop remove it, and
     * startWithVideo relies on it being non-null.
     */
    @JvmField var answerTypingTask: Runnable? = null

    var timerTask: Runnable? = null
    @JvmField var answerText: Spannable? = null
    /**
     * Number of characters already recoloured. Only showPracticeState resets it, so a recording
     * started without that reset continues from the old count.
     */
    var typedCharCount = 0

    /**
     * currentLine is the line whose end (or the end two lines below) triggers the next scroll.
     * translationOffset is the next translationY target, and it moves one lineHeight further up
     * after each scroll.
     */
    var currentLine = 0
    var translationOffset = 0f
    var lineHeight = 0f

    var vibrator: Vibrator? = null
    var firstTime: Boolean = false

    var videoUrl: String? = null
    var mediaRecorder: MediaRecorder? = null

    /**
     * Handler() with no looper binds to the thread that creates it, which is the main thread for
     * activity fields. A separate countdownHandler lets onStop clear every countdown message
     * without touching the typing task.
     */
    @JvmField val mainHandler: Handler = Handler()
    @JvmField val countdownHandler: Handler = Handler()
    /**
     * Seconds shown before recording starts. countdownRunning lets onStart restart the countdown
     * after onStop has cancelled it.
     */
    @JvmField var countdown = 3
    private var countdownRunning = false

    val timerHandler = Handler()

    @JvmField var userAnswer: String = ""


    /**
     * Treated as seconds, because showAudioPlayback passes it straight to formatTime.
     */
    @JvmField var audioDuration = 0

    /**
     * Tears down typing, then the audio Recorder, then the MediaRecorder. Each step is guarded, so
     * showPracticeState, onDestroy and surfaceDestroyed can call this when nothing is running.
     */
    fun stopRecording() {
        answerTypingTask?.let {
            try {
                mainHandler.removeCallbacks(it)
            } catch (e: Exception) {
            }
        }

        try {
            pendingWork?.stopRecording()
        } catch (e: Exception) {
        }

        // MediaRecorder.stop throws RuntimeException when no valid data was captured, for example
        // when stopped right after start. Catching it lets reset and release still run.
        mediaRecorder?.apply {
            try {
                stop()
            } catch (e: RuntimeException) {
            }
            reset()
            release()
            mediaRecorder = null
            // Hands the camera back to this process after startWithVideo unlocked it for the
            // recorder. It runs only when a recorder existed.
            camera?.lock()
        }
    }


    /**
     * Nulling after release makes playRecordedVideo build a fresh player.
     */
    fun releaseExoPlayer() {
        exoPlayer?.apply {
            release()
            exoPlayer = null
        }
    }

    /**
     * requestPermissions returns at once, so the rest of this method runs before the user answers.
     * onRequestPermissionsResult then calls openCamera again.
     */
    fun showPracticeState() {
        if (!hasAllPermissions(this, *requiredPermissions)) {
            ActivityCompat.requestPermissions(this, requiredPermissions, permissionRequestCode)
        }

        video_view.visibility = View.GONE

        // Resets the typing state so the next take starts from the first character and the top
        // line. The first scroll will move the text up by exactly one lineHeight.
        currentLine = 0
        typedCharCount = 0
        translationOffset = -lineHeight
        answerText = SpannableString(userAnswer)
        answer.translationY = 0f
        // Paints the whole answer white. The typing runnable later lays ink3 spans over it from
        // index 0, and an empty answer gives a zero-length span.
        answerText?.setSpan(ForegroundColorSpan(Color.WHITE), 0, userAnswer.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        answer.setText(answerText, TextView.BufferType.SPANNABLE)

        countdown = 3
        user_answer_layout.visibility = View.VISIBLE
        mirror_video.visibility = View.VISIBLE
        mirror_video_layout.visibility = View.VISIBLE
        // Stops the intro video, any recording and any playback before openCamera, so the camera
        // preview is the only active media.
        camera_preview.stopPlayback()
        stopRecording()
        camera_preview.visibility = View.GONE
        releaseExoPlayer()
        recorded_video_watch.visibility = View.GONE
        openCamera()
    }

    fun showAudioPlayback() {
        val analyticsData = hashMapOf<String, Any?>("COURSE" to course)
        AnalyticsHelpers.trackEvent(this, "MIRROR_AUDIO_PLAY_SCREEN", analyticsData)

        stopRecording()
        releaseExoPlayer()

        recorded_video_watch.visibility = View.VISIBLE
        audio_play_layout.visibility = View.VISIBLE

        video_play_layout.visibility = View.GONE
        // audioDuration is in seconds; 125 gives "02:05".
        text_audio_playback.text =
            formatTime(audioDuration)

        audio_play_btn.setOnClickListener(MirrorAudioPlayClickListener(this, analyticsData))
        mirror_thumbnail.visibility = View.GONE
        camera_preview.visibility = View.GONE
        mirror_video_layout.visibility = View.GONE
        button2.visibility = View.GONE
        next.setOnClickListener(MirrorRecordClickListener(this))
    }

    /**
     * Reuses the single Dialog, and setContentView replaces whatever it showed before. Touches
     * outside it do not dismiss it.
     */
    fun showEndFeedbackDialog() {
        val analyticsData = hashMapOf<String, Any?>("COURSE" to course)
        AnalyticsHelpers.trackEvent(this, "MIRROR_END_FEEDBACK_POPUP", analyticsData)

        myDialog.apply {
            setContentView(R.layout.mirror_end_feedback_popup)
            setCanceledOnTouchOutside(false)
            show()

            // Inside apply, findViewById resolves to the Dialog's method, so these ids come from
            // the popup layout set just above.
            findViewById<TextView>(R.id.i_feel_confident).setOnClickListener(
                MirrorConfidentClickListener(
                    this@MirrorTaskActivity,
                    analyticsData
                )
            )
            findViewById<TextView>(R.id.practice_later).setOnClickListener(
                MirrorPracticeLaterListener(
                    analyticsData,
                    this@MirrorTaskActivity
                )
            )
        }
    }

    /**
     * camera_preview is the VideoView here, and it plays videoUrl, which comes from the intent
     * extras or from the later showTitle call. Playback itself starts in playOnboardingVideo.
     */
    fun showIntroVideo() {
        val analyticsData = hashMapOf<String, Any?>("COURSE" to course)
        AnalyticsHelpers.trackEvent(this, "MIRROR_INTRO_VIDEO_SCREEN", analyticsData)

        MediaController(this).apply {
            setAnchorView(camera_preview)
            camera_preview.setMediaController(this)
            camera_preview.setVideoPath(videoUrl)
            camera_preview.requestFocus()
            camera_preview.setOnPreparedListener(MirrorPreparedListener(this@MirrorTaskActivity))
        }

        mirror_video_intro_layout.visibility = View.VISIBLE
        intro_layout.visibility = View.GONE
        button1.visibility = View.GONE
        button2.text = "Continue"
        button2.setOnClickListener(MirrorIntroNextTapListener(this, analyticsData))
        next.setOnClickListener(MirrorIntroNextClickListener(this, analyticsData))
    }

    fun showPracticeStart() {
        if (!hasAllPermissions(this, *requiredPermissions)) {
            ActivityCompat.requestPermissions(this, requiredPermissions, permissionRequestCode)
        }
        // The intro video may or may not have been set up, so stopping it is guarded.
        try {
            camera_preview.stopPlayback()
        } catch (e: Exception) {
        }

        mirror_video_layout.visibility = View.VISIBLE
        mirror_video_intro_layout.visibility = View.GONE
        recorded_video_watch.visibility = View.GONE
        intro_layout.visibility = View.GONE
        button1.visibility = View.VISIBLE
        button2.visibility = View.VISIBLE

        val analyticsData = hashMapOf<String, Any?>("COURSE" to course)
        AnalyticsHelpers.trackEvent(this, "MIRROR_PRACTICE_START_SCREEN", analyticsData)

        button1.text = "Start with camera off"
        button2.text = "Start"
        mirror_video_parent.visibility = View.VISIBLE
        record_timer_video_layout.visibility = View.GONE
        without_video_layout.visibility = View.GONE
        button1.setOnClickListener(MirrorAudioStartClickListener(this))
        button2.setOnClickListener(MirrorResumeClickListener(this))
        next.setOnClickListener(MirrorStartClickListener(this))
    }

    fun showPracticeLater() {
        practice_later_layout.visibility = View.VISIBLE
        intro_layout.visibility = View.GONE
        mirror_video_intro_layout.visibility = View.GONE
        recorded_video_watch.visibility = View.GONE
        mirror_video_layout.visibility = View.GONE
        button1.text = "Continue learning"
        button2.visibility = View.GONE
        // These analytics keys are lowercase and include step and task, unlike the "COURSE" key
        // used by the other events.
        val analyticsData = hashMapOf<String, Any?>(
            "course" to course,
            "step" to step,
            "task" to task
        )
        next.setOnClickListener(MirrorPracticeLaterListener(analyticsData, this))
        button1.setOnClickListener(MirrorContinueClickListener(analyticsData, this))
    }

    fun playOnboardingVideo() {
        mirror_thumbnail.visibility = View.GONE
        mirror_video_play_button.visibility = View.GONE
        // VideoView.getDuration is in milliseconds, and integer division truncates it, so 95,400
        // ms is reported as 95.
        camera_preview.start()
        val analyticsData =
            hashMapOf<String, Any?>(
                "ONBOARDING_VIDEO_DURATION" to (camera_preview.duration / 1000),
                "COURSE" to course
            )
        AnalyticsHelpers.trackEvent(
            this,
            "ONBOARDING_VIDEO_DURATION_MIRROR_PRACTICE_NEW",
            analyticsData
        )
    }

    /**
     * Result callback: stores the intro video URL for showIntroVideo and restarts the practice
     * stopwatch from zero.
     */
    override fun showTitle(video: String) {

        videoUrl = video

        val analyticsData = hashMapOf<String, Any?>("COURSE" to course)
        AnalyticsHelpers.trackEvent(this, "MIRROR_PRACTICE_STARTED", analyticsData)

        practiceStopwatch.apply {
            reset()
            start()
        }
    }

    fun startWithVideo() {

        val analyticsData = hashMapOf<String, Any?>("COURSE" to course)
        AnalyticsHelpers.trackEvent(this, "MIRROR_START_WITH_VIDEO", analyticsData)

        // During the countdown, next gets a no-op listener and both buttons are hidden, so taps
        // cannot start a second countdown.
        next.setOnClickListener(MirrorNoOpClickListener2.instance)
        button1.visibility = View.GONE
        button2.visibility = View.GONE
        countdown = 3
        start_count.visibility = View.VISIBLE
        countdownRunning = true

        // Trace: the first run, posted with no delay, shows "3" and sets countdown to 2. Runs one
        // second apart then show "2" and "1". The run about 3 s after the start finds 0 and begins
        // recording.
        countdownHandler.postDelayed(object : Runnable {
            override fun run() {
                if (countdown > 0) {
                    start_count.text = countdown.toString()
                    countdown--
                    countdownHandler.postDelayed(this, 1000)
                } else {
                    start_count.visibility = View.GONE
                    countdownRunning = false
                    record_timer_video_layout.visibility = View.VISIBLE

                    // Recording time is measured from the end of the countdown, not from its
                    // start.
                    recordStopwatch.apply {
                        reset()
                        start()
                    }

                    try {
                        // openCamera releases any earlier camera and opens a fresh one. unlock
                        // must come before setCamera so that MediaRecorder can use it.
                        openCamera()

                        camera?.unlock()
                        mediaRecorder = MediaRecorder()
                        mediaRecorder?.setCamera(camera)
                        mediaRecorder?.setPreviewDisplay(previewHolder?.surface)
                        // MediaRecorder requires sources before the output format, encoders after
                        // it, and the output file and prepare before start. Reordering these calls
                        // makes prepare or start throw.
                        mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.DEFAULT)
                        mediaRecorder?.setVideoSource(MediaRecorder.VideoSource.CAMERA)
                        mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                        mediaRecorder?.setVideoEncoder(MediaRecorder.VideoEncoder.DEFAULT)

                        // The path is fixed, so each recording overwrites the previous one.
                        val videoFilePath = createRecordingFile().toString()
                        mediaRecorder?.setOutputFile(videoFilePath)

                        // Writes a 270° rotation hint into the MP4, so players rotate the front
                        // camera's landscape frames upright.
                        mediaRecorder?.setOrientationHint(270)
                        mediaRecorder?.prepare()
                    } catch (e: Exception) {
                        if (!hasAllPermissions(this@MirrorTaskActivity, *requiredPermissions)) {
                            ActivityCompat.requestPermissions(
                                this@MirrorTaskActivity,
                                requiredPermissions,
                                permissionRequestCode
                            )
                        }
                        Log.d("MIRROR_PRACTICE", e.toString())
                    }

                    try {
                        mediaRecorder?.start()
                    } catch (e: IllegalStateException) {
                        Toast.makeText(
                            this@MirrorTaskActivity,
                            "Some error occurred",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // A fresh SpannableString drops earlier colour spans, but typedCharCount and
                    // currentLine keep the values left by showPracticeState.
                    answerText = SpannableString(userAnswer)
                    // Starts the on-screen recording timer at 00:00 in video_record_timer.
                    startAnswerTyping(video_record_timer, 0, false)

                    button1.visibility = View.VISIBLE
                    button2.visibility = View.VISIBLE
                    button1.text = "Restart"
                    button2.text = "Stop"

                    val analyticsData = hashMapOf<String, Any?>("COURSE" to course)

                    button1.setOnClickListener(
                        MirrorVideoRestartListener(
                            this@MirrorTaskActivity,
                            analyticsData
                        )
                    )
                    button2.setOnClickListener(
                        MirrorRecordingStopClickListener(
                            this@MirrorTaskActivity,
                            analyticsData
                        )
                    )
                    next.setOnClickListener(MirrorRecordStopListener(this@MirrorTaskActivity, analyticsData))

                    // Typing begins one second after recording starts.
                    mainHandler.postDelayed(answerTypingTask!!, 1000)

                    countdownHandler.removeCallbacks(this)
                }
            }
        }, 0)
    }

    /**
     * Writes the starting value at once, then posts a MirrorCounterRunnable on timerHandler after
     * one second. It is kept in timerTask so stopTimer can remove it.
     */
    fun startAnswerTyping(
        video_record_timer: TextView,
        durations: Int,
        isRecording: Boolean
    ) {

       video_record_timer.text = formatTime(durations)

       timerTask = MirrorCounterRunnable(isRecording, durations, this, video_record_timer)

       timerHandler.postDelayed(timerTask!!, 1000)
   }


    /**
     * If no timer was ever started, timerTask!! throws and the catch absorbs it, so an early call
     * does nothing.
     */
    fun stopTimer() {
        try {
            timerHandler.removeCallbacks(timerTask!!)
        } catch (e: Exception) {
        }
    }

    /**
     * Result callback: userAnswer is the text that showPracticeState and the typing runnable later
     * colour.
     */
    override fun showMessage(useranswer: String) {
        userAnswer = useranswer
        answer.text = useranswer
    }

    /**
     * Fades into the next screen. This activity finishes only when isFinish is true.
     */
    override fun handleResult(intent: Intent, isFinish: Boolean) {
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        if (isFinish) {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied before setContentView, so the inflated views pick up the style.
        theme.applyStyle(R.style.TaskActivityTheme, true)
        setContentView(R.layout.activity_mirror_task)

        val headerView = findViewById<View>(R.id.layoutTaskHeader)

        headerController = TaskHeader(this, headerView, false, null)

        headerController?.initialise()


        val extras = intent.extras


        val userResponse: UserResponse? = userSession.getUserResponse()
        course = userResponse?.course

        var overallSteps = 2
        var nextTask = "-1"
        var nextStep = "-1"


        // Missing extras leave the defaults above in place.
        extras?.let { bundle ->
            step = bundle.getString("step", "-1")
            task = bundle.getString("task", "-1")
            questionBankId = bundle.getString("questionBankId", "")
            nextTask = bundle.getString("next_task", "-1")
            nextStep = bundle.getString("next_step", "-1")
            videoUrl = bundle.getString("videoUrl")
            firstTime = bundle.getBoolean("first_time", false)
            overallSteps = bundle.getInt("total_tasks", 2)
            courseType = bundle.getString("course_type", "")
        }

        // Fixed file in the app's external files directory, kept in audioFilePath.
        audioFilePath = buildString {
            append(getExternalFilesDir(null)?.absolutePath)
            append("/AbleJobsMirrorTask.wav")
        }

        // Example: task "3" with total_tasks 4 gives 3/4·100 = 75.
        if (task.isNotBlank()) {
            val taskNumber = task.toFloat()
            val progress = ((taskNumber / overallSteps) * 100).toInt()
            current_task_progress.progress = progress
        }

        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // 34.3 dp becomes 68.6 px on a density-2.0 screen, and that pixel value is the distance
        // the answer scrolls per line.
        val lineHeightIndp = 34.3f
        lineHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            lineHeightIndp,
            resources.displayMetrics
        )
        translationOffset = -lineHeight

        // Each run colours characters [0, typedCharCount) in ink3, advances the count, may scroll,
        // redraws and reposts. The first run adds an empty span because the count starts at 0.
        answerTypingTask = object : Runnable {
            override fun run() {
                answerText?.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@MirrorTaskActivity,
                            R.color.ink3
                        )
                    ),
                    0,
                    typedCharCount,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                typedCharCount++

                if (typedCharCount < answerText!!.length) {
                    // layout is null until the TextView has been laid out, and then no scroll
                    // happens on that run.
                    val layout = findViewById<TextView>(R.id.answer).layout
                    val lineEndOffset = layout?.getLineEnd(currentLine)

                    // Use the end of the line two below the current one when the layout has it
                    val targetEndOffset =
                        if (layout != null && layout.lineCount > currentLine + 2) {
                            layout.getLineEnd(currentLine + 2)
                        } else {
                            lineEndOffset
                        }

                    // Scroll the answer up by one line once typing reaches that offset
                    if (layout != null && typedCharCount == targetEndOffset) {
                        // Animates to translationOffset over 500 ms. With lineHeight 68.6 px the
                        // targets are -68.6, then -137.2, and so on.
                        val objectAnimator = ObjectAnimator.ofFloat(
                            findViewById<TextView>(R.id.answer),
                            "translationY",
                            translationOffset
                        ).apply {
                            duration = 500
                        }
                        objectAnimator.start()

                        translationOffset -= lineHeight
                        currentLine++
                    }
                }

                // Update the TextView with the spannable text
                findViewById<TextView>(R.id.answer)
                    .setText(answerText, TextView.BufferType.SPANNABLE)

                // Continue animation if not finished
                if (typedCharCount <= answerText!!.length) {
                    // For a 5-character answer the runs see counts 0–5. The run that colours [0,5)
                    // raises the count to 6 and stops reposting, so there are 6 runs in total.
                    mainHandler.postDelayed(this, typingDelayMs)
                }
            }
        }

        myDialog = Dialog(this)

        // Initial bindings. Each show* method later replaces them for its own state.
        back.setOnClickListener(MirrorBackClickListener(this))
        button1.setOnClickListener(MirrorRecordToggleListener(this))
        button2.setOnClickListener(MirrorOptionClickListener(this))
        next.setOnClickListener(MirrorLaterLayoutListener(this, hashMapOf<String, Any?>("COURSE" to course)))


        // Registering the callback makes surfaceCreated open the camera once the surface exists.
        previewHolder = mirror_video.holder
        previewHolder?.addCallback(this)
        previewHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)

        // Passes the values parsed from the extras, with their defaults when an extra is missing.
        mirrorSubmissionCallback.submitAnswer(
            step,
            task,
            nextStep,
            nextTask,
            questionBankId,
            firstTime,
            courseType
        )

        ProgressDialog(this)
        headerController?.updateVisibility()

        // createRecordingFile builds its path from this directory.
        videoDirectory = getExternalFilesDir(null)!!.absolutePath
        val analyticsData = hashMapOf<String, Any?>("COURSE" to course)
        AnalyticsHelpers.trackEvent(this, "MIRROR_ACTIVITY", analyticsData)

    }

    /**
     * Stops media and releases the camera before super.onDestroy. showLoading on the callback runs
     * after it.
     */
    override fun onDestroy() {
        stopRecording()
        releaseExoPlayer()
        camera?.release()
        camera = null
        super.onDestroy()
        mirrorSubmissionCallback.showLoading()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The camera is reopened for this request code whether or not access was granted. The
        // toast appears while any of the three permissions is still missing.
        if (requestCode == permissionRequestCode) {
            openCamera()
        }
        if (!hasAllPermissions(this, *requiredPermissions)) {
            Toast.makeText(
                this,
                "Read/Write permissions are required for this task",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStop cancelled the countdown, so the countdown restarts from 3 here.
        if (countdownRunning) {
            startWithVideo()
        }
    }

    override fun onResume() {
        super.onResume()
        headerController?.updateVisibility()
    }

    /**
     * Stops answer typing and the recording countdown from posting while the activity is not visible.
     */
    override fun onStop() {
        super.onStop()
        // The countdown runnable is anonymous and not kept in a field, so the null token is the
        // way to remove it; null removes every callback and message.
        countdownHandler.removeCallbacksAndMessages(null)
        answerTypingTask?.let {
            mainHandler.removeCallbacks(it)
        }
    }

    override fun onFinished() {
        // Gives a 30 ms vibration.
        vibrator?.vibrate(30)
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        openCamera()
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    /**
     * The recorder draws to this surface, so recording is stopped before the surface goes away.
     */
    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        stopRecording()
    }



    /**
     * Path is videoDirectory plus a fixed name, so it is the same file on every call.
     */
    fun createRecordingFile(): File {
        val videoFilePath = buildString {
            append(videoDirectory)
            append("/ablejobs_mirror.mp4")
        }
        return File(videoFilePath)
    }


    /**
     * 75 gives "01:15" and 605 gives "10:05". Minutes are not capped, so 6000 gives "100:00".
     */
    fun formatTime(seconds: Int): String {
        val minutesPart = seconds / 60
        val secondsPart = seconds - minutesPart * 60

        Log.i("MIRROR_DURATION", seconds.toString())

        val secondsString =
            if (secondsPart < 10) "0$secondsPart" else secondsPart.toString()
        val minutesString =
            if (minutesPart < 10) "0$minutesPart" else minutesPart.toString()

        return "$minutesString:$secondsString"
    }

    /**
     * Returns false at the first permission that is not granted. An empty list returns true.
     */
    fun hasAllPermissions(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Releases the current camera first, because an open camera cannot be opened a second time.
     */
    fun openCamera() {
        camera?.release()
        camera = null
        val cameraInfo = Camera.CameraInfo()
        val numberOfCameras = Camera.getNumberOfCameras()
        var frontCamera: Camera? = null

        // Tries every front-facing camera. A failure to open is logged, and if none opens camera
        // stays null and the ?. calls below are skipped.
        for (index in 0 until numberOfCameras) {
            Camera.getCameraInfo(index, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    frontCamera = Camera.open(index)
                } catch (e: RuntimeException) {
                    Log.e("MIRROR_TASK", "Camera failed to open: ${e.localizedMessage}")
                }
            }
        }

        camera = frontCamera
        // Starting at 10, the first size with a width/height ratio under 10 is taken, and later
        // sizes replace it only with a smaller ratio.
        var minSupportedWidth = 10f

        val cameraParameters = camera?.parameters
        val supportedVideoSizes = cameraParameters?.supportedPreviewSizes

        supportedVideoSizes?.let { videoSizes ->
            var sizeIndex = 0
            // Picks the smallest width/height ratio among the first three preview sizes
            for (size in videoSizes) {
                val logMessageWidth = "${size.width} * ${size.height}"
                Log.i("SUPPORTED_CAMERA_W", logMessageWidth)
                val temporaryWidth = size.width.toFloat() / size.height.toFloat()

                // The comparison is strict, so on a tie the earlier size wins. For 1920×1080,
                // 1280×720 and 640×480 the ratios are 1.78, 1.78 and 1.33, and 640×480 is chosen.
                if (temporaryWidth < minSupportedWidth) {
                    cameraParameters?.setPreviewSize(size.width, size.height)
                    minSupportedWidth = temporaryWidth
                }

                Log.i("SUPPORTED_CAMERA_R", "${size.height.toFloat() / size.width.toFloat()} | $minSupportedWidth")

                // Stops after the third size.
                if (sizeIndex == 2) break
                sizeIndex++
            }

            if (videoSizes.isNotEmpty()) {
                // Both dimensions are 0 before layout, and then the scale is left unchanged.
                val containerHeight = mirror_video.height
                val containerWidth = mirror_video.width

                if (containerWidth > 0 && containerHeight > 0) {
                    // Example: a 1080×1440 view gives 0.75, and with ratio 1.333 the result is
                    // scaleY 1.0.
                    val scaleFactor = (containerWidth.toFloat() / containerHeight) * minSupportedWidth
                    mirror_video_parent.scaleY = scaleFactor
                }
            }
        }

        // A 90° display rotation shows the sensor's landscape frames upright. The chosen preview
        // size reaches the camera only through setParameters.
        camera?.setDisplayOrientation(90)
        camera?.setParameters(cameraParameters)
        camera?.setPreviewDisplay(previewHolder)
        camera?.startPreview()
    }

        /**
         * Stops recording and releases any player first, so the file is closed before it is read.
         */
        fun playRecordedVideo(recordingFileUri: Uri) {
            stopRecording()
            releaseExoPlayer()

            video_view.visibility = View.VISIBLE
            mirror_thumbnail.visibility = View.GONE
            camera_preview.visibility = View.GONE
            mirror_video_layout.visibility = View.GONE
            recorded_video_watch.visibility = View.VISIBLE
            audio_play_layout.visibility = View.GONE
            video_play_layout.visibility = View.VISIBLE
            button2.visibility = View.GONE

            // releaseExoPlayer has just nulled the player, so a new one is built on every call
            // here.
            if (exoPlayer == null) {
                val qualityInfoAdapter = DefaultRenderersFactory(this)

                val trackSelectionFactory = DefaultTrackSelector()
                val loadControl = DefaultLoadControl()
                exoPlayer = SimpleExoPlayer.Builder(this, qualityInfoAdapter)
                    .setTrackSelector(trackSelectionFactory)
                    .setLoadControl(loadControl)
                    .build()

                video_view?.setPlayer(exoPlayer)
                // The player waits for a tap instead of starting on its own.
                exoPlayer?.setPlayWhenReady(false)
            }

            val dataSpec = DataSpec(
                recordingFileUri, 0, 0, -1, null,
                0
            )

            // Opens and closes the file once. A failure is only printed, and setup continues.
            val fileDataSource = FileDataSource()
            try {
                fileDataSource.open(dataSpec)
                fileDataSource.close()
            } catch (e: FileDataSource.FileDataSourceException) {
                e.printStackTrace()
            }

            val mediaSource = ProgressiveMediaSource.Factory(
                MirrorVideoDataSourceFactory(fileDataSource),
                DefaultExtractorsFactory()
            ).createMediaSource(MediaItem.fromUri(recordingFileUri))

            // Prepares from the start position while keeping the player's state.
            exoPlayer?.prepare(mediaSource, true, false)
            exoPlayer?.addListener(object : Player.EventListener {

                override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
                    // The play button is hidden as soon as playback is requested. Errors go to
                    // Crashlytics.
                    if (playWhenReady) {
                        video_play_btn.visibility = View.GONE
                    }
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    error?.let {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }

                }
            })

            // Rebinds the view taps and next for the playback state.
            video_view.setOnClickListener(MirrorVideoPlayClickListener(this))
            video_play_btn.setOnClickListener(MirrorPlayButtonClickListener(this))
            camera_preview.setOnPreparedListener(MirrorWatchDurationListener(this))
            next.setOnClickListener(MirrorPauseClickListener(this))
        }


    companion object {
        const val initialState = 0
    }
}
