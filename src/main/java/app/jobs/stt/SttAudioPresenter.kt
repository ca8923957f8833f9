/*
 * Runs one spoken-sentence practice task. showPopup must finish first, because it fills
 * audioFilePath, serverIp, question and the next-task fields that the later calls read.
 * onVideoEnded then opens a WebSocket to serverIp and starts writing microphone audio to that WAV
 * file. onResume ends the recording, sends any buffered chunk and then the whole file. The socket
 * listener releases the two latches and pushes highlighted text and the score to the view.
 * handleNext, moveToNext and onPause finish with an Intent carrying step/task/course extras, while
 * onStop and hidePopup control playback of the reference voice.
 */
package app.jobs.stt

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.widget.Toast
import app.community.NewCourseHandler
import app.community.RaptorSpeechHandler
import app.data.result.Resource
import app.playback.nav.AttendanceView
import app.playback.nav.PlaybackNavigator
import app.prefs.AppPreferences
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.data.model.UserResponse
import com.belmetor.beltalix.learn.LearnActivity
import com.belmetor.beltalix.task.TaskActivity
import org.koin.core.component.KoinComponent
import com.google.gson.JsonObject
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketFactory
import org.json.JSONObject
import java.io.File
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoin
import omrecorder.AudioRecordConfig
import omrecorder.OmRecorder
import omrecorder.PullTransport
import omrecorder.PullableSource
import omrecorder.Recorder
import omrecorder.WriteAction

/**
 * Every view call is made through a safe call, so after onDone sets view to null, late socket or
 * coroutine callbacks no longer reach the screen.
 */
class SttAudioPresenter(
    val context: Context,
    @JvmField var view: AttendanceView?
) : CoroutineScope, KoinComponent,
    PlaybackNavigator {
    /**
     * True only between startRecording in onVideoEnded and the stop in onResume, which makes
     * repeated onResume calls no-ops.
     */
    var isRecording: Boolean = false
    var recorder: Recorder? = null
    /**
     * Filled from the stored user's username and sent as the "mobile" field of the full-file
     * upload.
     */
    var mobile = ""
    var mediaPlayer: MediaPlayer? = null
    /**
     * Space-joined partial transcripts from the server, reset at each new recording and searched
     * word by word for highlighting.
     */
    var partialText = ""
    @JvmField var isPlaying = false
    /**
     * Set in showPopup when the stored step equals this task's step and the stored task is at or
     * below it, e.g. stored 2/3 opening 2/3 or 2/5 gives true, opening 2/1 gives false; only then
     * does moveToNext save progress and handleNext demand a correct recording.
     */
    var isCorrectStep = false
    /**
     * Comes from the task data; when true, a scored attempt with wrong words still sets
     * hasSpokenCorrect.
     */
    var canSkip = false
    var hasSpokenCorrect = false
    /**
     * Stays 0 and 1 when showPopup gets blank task or step strings.
     */
    var taskNumber = 0
    var stepNumber = 1
    /**
     * Used as the URI given to WebSocketFactory.createSocket in onVideoEnded, so it must be loaded
     * before recording starts.
     */
    var serverIp = ""
    @JvmField var webSocket: WebSocket? = null
    /**
     * Target sentence: shown as subtitle, split into words for highlighting and sent as "actual"
     * with the full file.
     */
    var question = ""
    /**
     * Sent as one base64 "data" message by onResume and emptied right after, so the same bytes are
     * not sent twice.
     */
    @JvmField var audioBuffer = byteArrayOf()
    var audioFilePath = ""
    /**
     * Created with count 1 just before a chunk is sent; any incoming socket text counts it down,
     * so onResume's await waits for the server's next reply of any kind.
     */
    @JvmField var uploadLatch: CountDownLatch? = null
    /**
     * Only counted down by a message that has a "data" object, which lets the IO coroutine
     * disconnect only after the score arrives.
     */
    private var resultLatch: CountDownLatch? = null
    var playbackPath = ""
    var courseId = ""
    var stepText = ""
    var taskText = ""
    var nextStep = ""
    /**
     * Computed in showPopup and used as extras when moveToNext opens the next task; "-1" when the
     * step was blank.
     */
    var nextTask = ""
    var questionBankId = ""
    var currentStep = ""
    var currentTask = ""
    var voiceLink = ""
    var skipWords: String? = null
    val audioUploader: RaptorSpeechHandler = RaptorSpeechHandler()
    /**
     * Resolved through Koin on first access and then reused.
     */
    val repository: AppPreferences by lazy {
        getKoin().get(AppPreferences::class, null, null) as AppPreferences
    }
    var userResponse: UserResponse? = null

    /**
     * Finishes an active recording: stops the recorder, flushes the chunk buffer while blocking on
     * uploadLatch, then in a separate IO coroutine uploads the full WAV file with the task
     * metadata and disconnects once scored. That coroutine uses its own CoroutineScope, not job,
     * so job.cancel() in onDone does not stop the upload.
     */
    override fun onResume() {
        if (isRecording) {
            view?.setLoading(false)
            view?.showEmptyState()
            (recorder as Recorder?)?.stopRecording()
            isRecording = false
            // The chunk is only sent when the socket has finished connecting; otherwise the bytes
            // remain in audioBuffer and only the full file is sent.
            if (audioBuffer.isNotEmpty() && webSocket?.isOpen == true) {
                uploadLatch = CountDownLatch(1)
                val buffer = JsonObject()
                buffer.addProperty("data", Base64.encodeToString(audioBuffer, Base64.DEFAULT))
                audioBuffer = byteArrayOf()
                webSocket?.sendText(buffer.toString())
                uploadLatch?.await()
            }

            try {
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.IO) {
                        // The whole recording file is read into memory and base64-encoded into a
                        // single text message.
                        val dataa = File(audioFilePath)
                        val bytes = dataa.readBytes()
                        val buffer = JsonObject()
                        resultLatch = CountDownLatch(1)
                        val resp = repository.getUserData()
                        buffer.addProperty("userid", resp?.userid ?: "")
                        buffer.addProperty("courseid", courseId)
                        buffer.addProperty("skip_words", skipWords)
                        buffer.addProperty("mobile", mobile)
                        buffer.addProperty("question_bank_id", questionBankId)
                        buffer.addProperty("step", stepText)
                        buffer.addProperty("task", taskText)
                        buffer.addProperty("actual", question)
                        buffer.addProperty("bytearray", Base64.encodeToString(bytes, Base64.DEFAULT))
                        webSocket?.sendText(buffer.toString())
                        // The socket is closed only after the server answers the full-file
                        // message, because the scoring message releases this latch.
                        resultLatch?.await()

                        try {
                            webSocket?.disconnect()
                        } catch (e: Exception) {
                            Log.e("OM CONNECT ERR", e.toString())
                        }
                    }
                }
            } catch (e: Exception) {
                view?.showToast(e.toString(), Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Goes back one task. Step 1 task 0 (or below) opens LearnActivity. Task 0 of a later step
     * opens the previous step's last task, e.g. step 3 where step 2 has 5 tasks gives step "2",
     * task "4". Any other task opens the same step with task minus one, e.g. 2/3 gives 2/2.
     */
    override fun onPause() {
        // Ends any running recording first so it is uploaded before leaving.
        onResume()
        if (taskNumber == 0 && stepNumber <= 1) {
            view?.launchIntent(Intent(context, LearnActivity::class.java), true)
            return
        }
        val intent = Intent(context, TaskActivity::class.java)
        if (taskNumber == 0) {
            var totalTask = 0

            scope.launch {
                val list = withContext(Dispatchers.IO) { NewCourseHandler.getStepTasks(stepNumber - 1) }
                // A null task list falls back to task index 0 of the previous step.
                totalTask = if (list != null) {
                    list.size - 1
                } else {
                    0
                }
                intent.putExtra("step", (stepNumber - 1).toString())
                intent.putExtra("task", totalTask.toString())
                intent.putExtra("course", courseId)
                view?.launchIntent(intent, true)
            }
        } else {
            intent.putExtra("step", stepNumber.toString())
            intent.putExtra("task", (taskNumber - 1).toString())
            intent.putExtra("course", courseId)
            view?.launchIntent(intent, true)
        }
    }

    /**
     * Loads everything a task needs. The file name joins courseId, step and task without
     * separators, e.g. "c1", "2", "3" gives practiceaudioc123.wav, and uses the parameter, not the
     * user's course fallback. The rest runs in a Main coroutine, so these fields are filled after
     * this method returns.
     */
    override fun showPopup(
        step: String,
        task: String,
        courseId: String,
        questionBankID: String,
        courseType: String
    ) {
        val file = context.getExternalFilesDir(null)!!

        audioFilePath =
            file.absolutePath + "/practiceaudio" + courseId + step + task + ".wav"
        scope.launch {
            userResponse = repository.getUserData()
            currentStep = userResponse?.step.toString()
            currentTask = userResponse?.task.toString()
            userResponse?.name
            mobile = userResponse?.username ?: ""
            questionBankId = questionBankID
            stepText = step
            if (step.isNotBlank()) stepNumber = step.toInt()
            taskText = task
            if (task.isNotBlank()) taskNumber = task.toInt()
            isCorrectStep =
                currentStep.toInt() == stepNumber && currentTask.toInt() <= taskNumber
            view?.setEnabled(!isCorrectStep)
            // A blank courseId parameter is replaced by the course stored for the user.
            this@SttAudioPresenter.courseId = courseId.ifBlank {
                userResponse?.course ?: ""
            }
            var totalTask = 0
            val list = withContext(Dispatchers.IO) { NewCourseHandler.getStepTasks(stepNumber) }
            if (list != null) {
                totalTask = list.size
            }
            if (step.isBlank()) {
                nextStep = "-1"
                nextTask = "-1"
            } else {
                // totalTask is the number of tasks in this step, e.g. 5 tasks at task 4 gives 5 >=
                // 5, so next is step+1 task "0"; at task 2 next is the same step, task "3". A null
                // list leaves totalTask 0, so it always advances the step.
                if (taskNumber + 1 >= totalTask) {
                    nextStep = (stepNumber + 1).toString()
                    nextTask = 0.toString()
                } else {
                    nextStep = stepText
                    nextTask = (taskNumber + 1).toString()
                }
            }

            val raptorData =
                withContext(Dispatchers.IO) { audioUploader.getRaptorData(questionBankID) }

            // Only Success fills serverIp, question and voiceLink; on Error they keep their
            // previous values and a toast shows the message.
            if (raptorData is Resource.Success) {
                val prefillData = raptorData.data
                serverIp = prefillData.ip
                voiceLink = prefillData.voice_link
                question = prefillData.question
                skipWords = prefillData.skip_words
                view?.showSubtitle(prefillData.question)
                canSkip = prefillData.can_skip
                val term = prefillData.question_term
                if (!term.isNullOrBlank()) {
                    view?.showError(term)
                }
                view?.hideContent()
            } else if (raptorData is Resource.Error) {
                val errText = raptorData.message ?: ""
                Toast.makeText(context, errText, Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Tears down the presenter. wasRecording is read before onResume clears isRecording: if
     * recording, the upload coroutine disconnects the socket itself after scoring, otherwise the
     * socket is disconnected here.
     */
    override fun onDone() {
        val wasRecording = isRecording
        onResume()
        view = null
        // Cancels coroutines started through scope, including a pending connect or audio download.
        job.cancel()
        if (!wasRecording) {
            try {
                webSocket?.disconnect()
            } catch (e: Exception) {
                Log.e("OM CONNECT ERR", e.toString())
            }
        }
        if (isPlaying) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Stops without releasing; onStop releases the old player before creating a new one.
     */
    override fun hidePopup() {
        mediaPlayer?.stop()
        isPlaying = false
    }

    /**
     * A getter, so it always combines the Main dispatcher with the current job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    var job: Job = Job()
    /**
     * Built once at construction from the job field above; job must be declared before this line
     * because this initializer reads it through coroutineContext.
     */
    val scope: CoroutineScope = CoroutineScope(coroutineContext)

    /**
     * Opens the scoring socket and starts recording at the same time; connect runs on IO, so
     * recording can begin before the socket is open. A delayed PlayerStartRunnable is scheduled
     * 15000 ms later on a Handler.
     */
    override fun onVideoEnded() {
        try {
            val factory = WebSocketFactory()
            val socket = factory.createSocket(serverIp)
            webSocket = socket
            var listener = object : WebSocketAdapter() {
                override fun onTextMessage(websocket: WebSocket, message: String) {
                    // Every incoming message, partial or final, releases a waiting chunk upload.
                    uploadLatch?.countDown()
                    val res = JSONObject(message)
                    // A word counts as heard when the partial text contains it, stripped of
                    // non-alphanumerics, followed or preceded by a space, ignoring case; e.g.
                    // question "Hello, world!" with partialText " hello world" marks both, "world"
                    // via the leading-space check. Any error while building the markup is ignored.
                    if (res.has("partial")) {
                        try {
                            partialText += " " + res.get("partial")
                            // words already heard are shown green, the rest grey
                            var res = "<b>"
                            for (word in question.split(" ")) {
                                if (word == "") continue
                                res += if (partialText.contains(
                                        word.replace(
                                            "[^A-Za-z0-9 ]".toRegex(),
                                            ""
                                        ) + " ", ignoreCase = true
                                    ) || partialText.contains(
                                        " " + word.replace("[^A-Za-z0-9 ]".toRegex(), ""),
                                        ignoreCase = true
                                    )
                                ) {
                                    "<font color=\"#1CCD65\"><b>" + word + "</b></font> "
                                } else {
                                    "<font color=\"#5D697A\"><b>" + word + "</b></font> "
                                }
                            }
                            res += "</b>"
                            view?.showTitle(res)
                        } catch (e: Exception) {
                        }
                    }
                    if (res.has("data")) {
                        resultLatch?.countDown()
                        val output = res.getJSONObject("data")
                        val totalWrong = output.getInt("wrong")
                        // Zero wrong words marks the task passed; with canSkip a failed attempt
                        // also unlocks handleNext.
                        if (totalWrong == 0) {
                            hasSpokenCorrect = true
                            view?.showRetry()
                        } else {
                            view?.showWrongAttempt(canSkip)
                            if (canSkip) {
                                hasSpokenCorrect = true
                            }
                        }
                        view?.showMessage(output.getString("html"), totalWrong)
                    }
                }
            }
            // add the listener to the socket's listener list and flag it for resync
            socket.addListener(listener)
            scope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        webSocket?.connect()
                    } catch (e: Exception) {
                        Log.e("OM CONNECT ERR", e.toString())
                    }
                }
            }
            partialText = ""
            val config = PullTransport.Noise(
                PullableSource.AutomaticGainControl(
                    PullableSource.NoiseSuppressor(
                        PullableSource.Default(
                            AudioRecordConfig.Default(1, 2, 16, 16000)
                        )
                    )
                ),
                AudioChunkListener(this),
                WriteAction.Default(),
                PlaybackProgressListener(this),
                100 * 16L
            )
            val file = File(audioFilePath)
            val wavRecorder: Recorder = OmRecorder.wav(config, file)
            recorder = wavRecorder
            wavRecorder.startRecording()
            isRecording = true
            Handler().postDelayed(
                PlayerStartRunnable(
                    this
                ), 15000L
            )
        } catch (e: Exception) {
            view?.showToast("Some error occurred!", Toast.LENGTH_SHORT)
        }

    }

    /**
     * Toggles the reference voice: when idle it creates a fresh MediaPlayer and either plays the
     * cached file or starts a download; when playing it stops.
     */
    override fun onStop() {
        if (voiceLink.isNotBlank()) {
            if (!isPlaying) {

                // The extension comes from the last '.' of voiceLink, e.g. ".../a.mp3" gives
                // ".mp3".
                playbackPath =
                    repository.getCachedSttAudio(buildPlaybackPath(ext = voiceLink.substring(voiceLink.lastIndexOf('.'))))
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer()
                try {
                    if (playbackPath.isEmpty()) {
                        scope.launch {
                            downloadAndCacheAudioVoice()
                        }
                    } else {
                        playRecording()
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "eee", Toast.LENGTH_SHORT).show()
                }
            } else {
                mediaPlayer?.stop()
                isPlaying = false
            }
        }
    }

    /**
     * Example: courseId "c1", step 2, task 3, ".mp3" gives ".../AudioVoice_c1_2_ 3.mp3".
     */
    fun buildPlaybackPath(ext: String) = context.getExternalFilesDir(null)!!.absolutePath + "/" +
            "AudioVoice_" + courseId + '_' + stepNumber + "_ " + taskNumber + ext

    /**
     * Prepares synchronously on the calling thread; a fresh player from onStop is needed because
     * setDataSource is only accepted in the idle state.
     */
    fun playRecording() {
        if (playbackPath.isNotEmpty()) {
            try {
                mediaPlayer?.setDataSource(playbackPath)
                mediaPlayer?.prepare()
                mediaPlayer?.setOnCompletionListener(MediaCompletionListener(this))
                mediaPlayer?.start()
                isPlaying = true
                view?.showToast("Repeat the sentence", Toast.LENGTH_LONG)
            } catch (e: IllegalStateException) {
                Log.e(
                    SttAudioPresenter::class.simpleName,
                    "Exception: " + e.message
                )
            } catch (e: Exception) {
                Log.e(
                    SttAudioPresenter::class.simpleName,
                    "Exception: " + e.message
                )
            }
        }
    }

    /**
     * Ends any recording, then saves progress only for the user's current task. Example step "2",
     * task "3" sends step 2, task 4. Module course types start the server update and open the next
     * task at once; others store the task locally, show a dialog and return.
     */
    override fun moveToNext() {
        onResume()
        if (isCorrectStep) {
            val body = HashMap<String, Any>()
            body["step"] = stepText.toInt()
            body["task"] = taskText.toInt() + 1
            if (DeeplinkNudgeManager.isModuleCourseType()) {
                body["course"] = courseId
                scope.launch {
                    updateUserCourseRecordData(body)
                }
            } else {
                userResponse?.task = taskText.toInt() + 1
                repository.setUserData(userResponse)
                view?.showProgressDialog(
                    "Updating",
                    "Wait we're updating your progress.",
                    false
                )
                scope.launch {
                    updateUserProgress(body)
                }
                return // updateUserProgress opens the next task once the progress is stored
            }
        }
        val intent = Intent(context, TaskActivity::class.java)
        intent.putExtra("step", nextStep)
        intent.putExtra("task", nextTask)
        intent.putExtra("course", courseId)
        view?.launchIntent(intent, true)
    }

    /**
     * Only the user's current task requires a correct or skippable attempt; earlier tasks can
     * always move on.
     */
    override fun handleNext() {
        if (!hasSpokenCorrect && isCorrectStep) {
            Toast.makeText(context, "Record correct sentence to go next", Toast.LENGTH_SHORT).show()
        } else {
            moveToNext()
        }
    }
}
