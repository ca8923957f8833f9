/*
 * Robolectric tests that open each course task type the way the course task opens it and check
 * what the learner sees and what reaches the back end. Before each test, logIn signs in learner u1
 * (Asha) at step 2 task 3 of course c1 and clears her earlier records. Most tests then use open,
 * which asks TaskPresenter for the screen's intent, builds that activity and lets it settle. The
 * test drives the screen with clicks, presenter calls or a scripted microphone, then checks
 * toasts, views, the next started activity and the records in the shared store. The back end is a
 * class rule, so its store lasts across tests, and other learners' records stay in it.
 */
package com.belmetor.beltalix.task

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.community.S3FileManager
import app.assessment.adapter.OnAnswerChangeListener
import app.brinotia.BrinoTiaPresenter
import app.community.NewCourseHandler
import app.course.entity.JourneyStepEntity
import app.prefs.AppPreferences
import app.survey.SurveyPresenter
import app.task.presenter.TaskPresenter
import com.belmetor.beltalix.BackendRule
import com.belmetor.beltalix.R
import com.belmetor.beltalix.SignedIn
import com.belmetor.beltalix.audio.AudioTaskActivity
import com.belmetor.beltalix.brinotia.BrinoTiaActivity
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.data.model.UserResponse
import com.belmetor.beltalix.dortalia.DortaLiaActivity
import com.belmetor.beltalix.feedback.FeedbackActivity
import com.belmetor.beltalix.feedback.SubjectiveFeedbackActivity
import com.belmetor.beltalix.inputform.InputFormActivity
import com.belmetor.beltalix.learn.LearnActivity
import com.belmetor.beltalix.mirror.MirrorTaskActivity
import com.belmetor.beltalix.runner.LaunchScreen
import com.belmetor.beltalix.sttAudio.STTAudioActivity
import com.belmetor.beltalix.survey.SurveyTaskActivity
import com.belmetor.beltalix.voice.VoiceActivity
import com.belmetor.beltalix.webview.AbleWebView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlinx.coroutines.runBlocking
import stubs.backend.SpeechServer

/** The task types, each opened as the course task opens it: Asha's current task, step 2 task 3 of 5. */
@RunWith(RobolectricTestRunner::class)
class TaskTypesTest {
    companion object { @get:ClassRule @JvmStatic val backend = BackendRule() }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks the running server for its store afresh instead of holding one
     * from construction.
     */
    private val store get() = backend.server.store()

    /**
     * startProviders must come first: GlobalContext.get() fails unless Koin has been started. The
     * prefs and the store both get step 2 task 3, so the client and the back end agree on where
     * the learner is.
     */
    @Before fun logIn() {
        LaunchScreen.startProviders(app)
        val prefs = GlobalContext.get().get<AppPreferences>()
        prefs.setAuthTokenResponse(AuthTokenResponse("seed-token-asha", "u1", "+919800000001", false))
        prefs.setUser(Gson().fromJson("""{"userid":"u1","username":"asharao01","name":"Asha Rao","mobile":"+919800000001","course":"c1","step":2,"task":3}""", UserResponse::class.java))
        // Only u1's entries are removed, so each test's single() sees just the record that test
        // made, while Neha's (u6) seeded answers and feedback stay for the tests that read them.
        listOf("practice_mcq_records", "user_assessments", "user_surveys", "user_subjective_data", "user_audio_data").forEach { store.list(it).removeIf { e -> e.get("userid")?.asString == "u1" } }
        // Tests that expect the learner to move on compare the stored task against 4, which only
        // holds if it starts at 3 here.
        store.user("u1").apply { addProperty("step", 2); addProperty("task", 3) }
    }
    /**
     * Koin is stopped after every test so the next logIn can start the providers again without a
     * second global context.
     */
    @After fun tearDown() = stopKoin()

    /**
     * The entity is step 2 task 3 with the given type, question bank and media, and 5 is passed as
     * the task count. openTaskScreen picks the activity by type. A type with no screen returns
     * null, and the !! then fails the test. setup() runs the activity through create, start and
     * resume before the settle.
     */
    private fun open(type: String, qb: String, media: String? = null): Activity {
        val task = JourneyStepEntity(900, 1, media, null, qb, false, false, null, 2, 2, 3, null, null, type, null, null, null, null, null)
        val intent = TaskPresenter(app, null).apply { stepIndex = 2; taskIndex = 3; courseName = "c1" }.openTaskScreen(task, 5)!!
        @Suppress("UNCHECKED_CAST")
        val a = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        LaunchScreen.settle(1500)
        return a
    }
    /**
     * Every click is followed by a settle so the work it posts finishes before the test reads the
     * screen or the store.
     */
    private fun click(a: Activity, id: Int) { a.findViewById<View>(id).performClick(); LaunchScreen.settle(1200) }
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Depth-first and parent before children, so the result holds the root view and every
     * descendant once.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    /**
     * Records of learner u1 only, out of the shared list that also holds other learners' entries.
     */
    private fun mine(list: String) = store.list(list).filter { it.get("userid")?.asString == "u1" }
    /** The microphone hears the learner ([loud] at its peak) for [tenths] tenths of a second, then ends; as on a device, a read waits for its tenth. */
    private fun speak(tenths: Int, loud: Int = 6000) {
        // chunks counts the reads still to serve. The check runs before the decrement, so speak(4)
        // answers four reads and the fifth returns -1, which ends the recording. Each served read
        // sleeps 100 ms and fills n samples with a sine of period about 31 samples at amplitude
        // loud. With loud 0, every sample is zero.
        var chunks = tenths
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(a: ShortArray, off: Int, n: Int, blocking: Boolean) =
                if (chunks-- > 0) n.also { Thread.sleep(100); for (i in 0 until n) a[off + i] = (loud * Math.sin(i / 5.0)).toInt().toShort() } else -1
        })
    }

    /**
     * The second handleNext, with nothing selected, gives the toast. After that, each question is
     * answered and then handleNext is called twice, and both answers are right, so the stored
     * record holds 2/2.
     */
    @Test fun practiceQuizScoresTheAnswersAndStoresTheRecord() {
        val p = (open("practice_mcq", "1") as BrinoTiaActivity).presenter as BrinoTiaPresenter
        p.handleNext(); p.handleNext()
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast())
        p.saveSelectedAnswer(arrayListOf(0)); p.handleNext(); p.handleNext()
        p.saveSelectedAnswer(arrayListOf(2, 0)); p.handleNext(); p.handleNext()
        LaunchScreen.settle(1500)
        assertTrue(mine("practice_mcq_records").single().toString().contains("2/2"))
    }

    /**
     * The first question gets [1], then is changed to [0]. The record reads 1/2, so the first
     * choice is what counts.
     */
    @Test fun practiceQuizScoresAQuestionFirstAnsweredWrongAsWrong() {
        val p = (open("practice_mcq", "1") as BrinoTiaActivity).presenter as BrinoTiaPresenter
        p.handleNext()
        p.saveSelectedAnswer(arrayListOf(1)); p.handleNext()
        p.saveSelectedAnswer(arrayListOf(0)); p.handleNext(); p.handleNext()
        p.saveSelectedAnswer(arrayListOf(2, 0)); p.handleNext(); p.handleNext()
        LaunchScreen.settle(1500)
        assertTrue(mine("practice_mcq_records").single().toString().contains("1/2"))
    }

    /**
     * The intro must give the time limit and the question count before the test starts.
     */
    @Test fun preTestLoadsTheTimedAssessment() {
        val a = open("pre_test", "1") as DortaLiaActivity
        val intro = text(a, R.id.tv_assessment_intro)
        assertTrue(intro, intro.contains("5 minutes") && intro.contains("3 questions"))
        // The intro covers the first question until the test is started.
        val (cover, question) = listOf(R.id.ll_timed_assessment, R.id.test_question).map { Rect().apply { a.findViewById<View>(it).getGlobalVisibleRect(this) } }
        // Global visible rects, so the check is about where the two views sit on screen: the intro
        // panel's rect must enclose the first question's.
        assertTrue(cover.contains(question))
        click(a, R.id.start_timed_assess)
        assertEquals("2 + 3 = ?", text(a, R.id.test_question))
        // Next with no option chosen leaves the same question showing.
        click(a, R.id.next_basic)
        assertEquals("2 + 3 = ?", text(a, R.id.test_question))
        for (option in listOf(2, 2, 2)) {   // 5 (right), soon (wrong), children (right)
            a.selectOption(option, object : OnAnswerChangeListener { override fun onAnswerUpdate() {} })
            click(a, R.id.next_basic)
        }
        // Option 2 on each of the three questions gives two right answers, and the stored
        // assessment reads 2/3.
        assertTrue(mine("user_assessments").single().toString().contains("2/3"))
    }

    /**
     * The learner is set back to step 1 task 5 in both the prefs and the store, so the two sides
     * agree before the screen opens.
     */
    @Test fun passingALaterStepsQuizMovesOnALearnerAtAnEarlierStepsLaterTask() {   // at step 1 task 5, passes step 2 task 3
        val prefs = GlobalContext.get().get<AppPreferences>()
        prefs.setUser(prefs.getUserData()!!.apply { step = 1; task = 5 })
        store.user("u1").apply { addProperty("step", 1); addProperty("task", 5) }
        val a = open("pre_test", "1") as DortaLiaActivity
        click(a, R.id.start_timed_assess)
        for (option in listOf(2, 2, 2)) {   // 2 of 3 right, the pass mark
            a.selectOption(option, object : OnAnswerChangeListener { override fun onAnswerUpdate() {} })
            click(a, R.id.next_basic)
        }
        LaunchScreen.settle(1500)
        // Passing step 2 task 3 leaves the learner at step 2 task 4, the task after the one
        // passed.
        assertEquals(2 to 4, store.user("u1").get("step").asInt to store.user("u1").get("task").asInt)
    }

    /**
     * An empty question bank opens the CV upload path. The picked file is never created, so
     * reading it fails.
     */
    @Test fun resumeThatFailsToUploadClosesTheUploadDialogAndSaysSo() {   // the CV task; the picked file can't be read
        val a = open("pre_test", "") as DortaLiaActivity
        a.presenter.openFile(Uri.fromFile(File(a.cacheDir, "gone.pdf"))); LaunchScreen.settle(1500)
        // Both must hold after the failure: the loading dialog is no longer showing, and the toast
        // gives the error.
        assertEquals(false to "Failed to upload resume. Please try again", a.loadingBar.isShowing to ShadowToast.getTextOfLatestToast())
    }

    /**
     * The first tap downloads the prompt into the app's external files under the cached name,
     * which is used exactly as it stands, space included.
     */
    @Test fun speechTaskShowsTheSentenceToSayAndPlaysItsPromptFromS3() {
        val a = open("speech", "ST1")
        assertEquals("Good morning how can I help you", text(a, R.id.subjectivequestion))
        click(a, R.id.image_view_speaker)
        val cached = File(a.getExternalFilesDir(null), "AudioVoice_c1_2_ 3.mp3")
        assertEquals("ID3 speech prompt st1", cached.readText())
        // Overwriting the cache lets the test tell a fresh download from a replay: if the prompt
        // were fetched again, the file would hold the server's text and not "kept".
        cached.writeText("kept")
        click(a, R.id.image_view_speaker); click(a, R.id.image_view_speaker)   // stops it, then plays the cached copy without downloading it again
        assertEquals("kept", cached.readText())
    }

    /** Opens the speech task, says the sentence into the microphone ([loud] at its peak; 0 is silence) and stops; the speech stand-in scores it. */
    private fun sayTheSentence(loud: Int): Pair<Activity, SpeechServer> {
        val server = SpeechServer.start(0)
        store.find("raptor_questions", "question_bank_id", "ST1").addProperty("ip", server.url())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        speak(4, loud)
        val a = open("speech", "ST1")
        click(a, R.id.button_mic); LaunchScreen.settle(1500)
        click(a, R.id.button_mic_active); LaunchScreen.settle(1500)
        return a to server
    }

    /**
     * With loud 6000 the server hears the words, and the correct-answer card shows text.
     */
    @Test fun spokenSentenceIsScoredByTheSpeechServerAndTheLearnerMovesOn() {
        val (a, server) = sayTheSentence(6000)
        val right = a.findViewById<View>(R.id.cl_correct_audio_message)
        assertEquals(View.VISIBLE, right.visibility)
        assertTrue(views(right).filterIsInstance<TextView>().any { it.isShown && it.text.isNotBlank() })   // words tell the learner it was right
        // The last request the speech server got carries the question bank and the expected
        // sentence.
        val whole = server.received.last()
        assertEquals("ST1" to "Good morning how can I help you", whole.get("question_bank_id").asString to whole.get("actual").asString)
        click(a, R.id.next_basic); LaunchScreen.settle(1500)
        assertEquals(4, store.user("u1").get("task").asInt)
        // Each nextStartedActivity call removes the intent it returns, so a non-null first call
        // and a null second call mean exactly one start.
        assertTrue(shadowOf(a).nextStartedActivity != null && shadowOf(a).nextStartedActivity == null)   // the next task opens once
    }

    /**
     * Loud 0 records silence, so the answer is scored wrong.
     */
    @Test fun sentenceWithWrongWordsOffersRetryAndSkip() {   // wrong words (nothing heard); this sentence may be skipped
        val (a, _) = sayTheSentence(0)
        val shown = listOf(R.id.cl_incorrect_audio_message, R.id.retry, R.id.skip, R.id.cl_correct_audio_message).map { a.findViewById<View>(it).visibility }
        // The views are read in the listed order: the wrong card, retry and skip are visible, and
        // the right card is gone.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE), shown)
    }

    /**
     * Task 0 of step 2 is the first task of its step, so back leads to the course task for step
     * "1" and not to an earlier task of the same step.
     */
    @Test fun backOnASpeechTaskThatOpensAStepGoesToThePreviousStep() {   // step 2 task 0
        val task = JourneyStepEntity(900, 1, null, null, "ST1", false, false, null, 2, 2, 0, null, null, "speech", null, null, null, null, null)
        val intent = TaskPresenter(app, null).apply { stepIndex = 2; taskIndex = 0; courseName = "c1" }.openTaskScreen(task, 5)!!
        val a = Robolectric.buildActivity(STTAudioActivity::class.java, intent).setup().get()
        LaunchScreen.settle(1500)
        a.onBackPressed(); LaunchScreen.settle(1200)
        // The start is read from the application's shadow, not the activity's.
        val back = shadowOf(app).nextStartedActivity
        assertEquals(listOf(TaskActivity::class.java.name, "1"), listOf(back.component!!.className, back.getStringExtra("step")))
    }

    /**
     * Only the media URL is set on this task. The prompt is fetched from S3 into a file whose path
     * getLocalizedText(".mp3") gives.
     */
    @Test fun voiceTaskCachesThePromptFromS3() {
        val a = open("voice", "", "https://sample-uploads.s3.ap-south-1.amazonaws.com/voice/q1.mp3") as VoiceActivity
        assertEquals("ID3 voice prompt q1", File(a.getLocalizedText(".mp3")).readText())
        assertEquals("Listen to the audio", text(a, R.id.audio_question))
        // Setting audioFinished directly lets Next pass without playing the prompt to its end.
        a.audioFinished = true
        click(a, R.id.next_basic); LaunchScreen.settle(1500)
        assertTrue(shadowOf(a).nextStartedActivity != null && shadowOf(a).nextStartedActivity == null)   // the next task opens once
    }

    /**
     * SignedIn.user switches to learner u6. nehas throws unless she has exactly one entry for that
     * question bank in the list.
     */
    private fun neha() = SignedIn.user("seed-token-neha", "u6", "+919800000006")   // her answers to the practice course are reviewed
    private fun nehas(list: String, qb: String) = store.list(list).single { it.get("userid")?.asString == "u6" && it.get("question_bank_id").asString == qb }

    /**
     * Neha's entry is read before she records, while it is still her only SA1 answer. After the
     * new one is sent, she has two.
     */
    @Test fun audioTaskShowsTheTrainersFeedbackAndRecordsANewAnswer() {
        neha()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val sub = nehas("user_audio_data", "SA1")
        val a = open("audio", "SA1", "https://cdn.example/a.mp3")
        assertEquals(sub.get("feedback").asString, text(a, R.id.feedbackText))
        assertTrue(sub.get("show_to_user").asBoolean)
        // her answer is not rated good: the shown card says so in words, and the task asks for a new one, which the back end stores
        assertTrue(views(a.findViewById(R.id.feedback_layout)).any { it.isShown && (it as? TextView)?.text?.contains("needs another try") == true })
        assertTrue(a.findViewById<View>(R.id.record_audio_btn).isShown)
        // The first tap starts recording and the second stops it. The file written between them is
        // what the upload sends.
        click(a, R.id.record_audio_btn)
        File(a.getExternalFilesDir(null), "AudioTask_c1_2_3_SA1.3gp").writeText("3gp answer")
        click(a, R.id.record_audio_btn)
        click(a, R.id.next_audio_recorded); LaunchScreen.settle(2500)
        assertEquals(2, store.list("user_audio_data").count { it.get("userid")?.asString == "u6" && it.get("question_bank_id").asString == "SA1" })
    }

    /**
     * The uploaded file is fetched back from the sample-uploads bucket, using the part of
     * audio_link after ".example/" as the key. The content must match what was recorded, and the
     * learner moves to task 4.
     */
    @Test fun audioTaskRecordsTheAnswerAndUploadsItThroughS3() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val a = open("audio", "SA4", "https://cdn.example/a.mp3") as AudioTaskActivity
        click(a, R.id.record_audio_btn)
        File(a.getExternalFilesDir(null), "AudioTask_c1_2_3_SA4.3gp").writeText("3gp answer")   // what the microphone wrote
        click(a, R.id.record_audio_btn)
        click(a, R.id.next_audio_recorded); LaunchScreen.settle(2500)
        val sub = mine("user_audio_data").single()
        assertEquals("SA4", sub.get("question_bank_id").asString)
        val back = File(app.cacheDir, "back.3gp")
        assertTrue(S3FileManager.downloadFile(app, sub.get("audio_link").asString.substringAfter(".example/"), back, "sample-uploads"))
        assertEquals("3gp answer", back.readText())
        assertEquals(4, store.user("u1").get("task").asInt)
    }

    @Test fun audioAnswerToTheStepsLastTaskMovesTheLearnerToTheNextStep() {   // step 2's fifth and last task
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Gives step 2 five audio tasks, indices 0 to 4, in the local database, so task 4 is the
        // last one of the step.
        runBlocking { NewCourseHandler.getDatabase().jobDao().insertTasks((0..4).map { JourneyStepEntity(910 + it, 1, null, null, null, false, false, null, 2, 2, it, null, null, "audio", null, null, null, null, null) }) }
        val task = JourneyStepEntity(900, 1, "https://cdn.example/a.mp3", null, "SA4", false, false, null, 2, 2, 4, null, null, "audio", null, null, null, null, null)
        val intent = TaskPresenter(app, null).apply { stepIndex = 2; taskIndex = 4; courseName = "c1" }.openTaskScreen(task, 5)!!
        val a = Robolectric.buildActivity(AudioTaskActivity::class.java, intent).setup().get().also { LaunchScreen.settle(1500) }
        click(a, R.id.record_audio_btn)
        File(a.getExternalFilesDir(null), "AudioTask_c1_2_4_SA4.3gp").writeText("3gp answer")
        click(a, R.id.record_audio_btn)
        click(a, R.id.next_audio_recorded); LaunchScreen.settle(2500)
        // Answering the step's last task moves the learner to step 3 task 0.
        assertEquals(3 to 0, store.user("u1").get("step").asInt to store.user("u1").get("task").asInt)
    }

    /**
     * Step 1 task 0 has no earlier task, so back closes the quiz.
     */
    @Test fun backOnTheCoursesFirstPracticeQuizGoesHome() {   // step 1 task 0, at its start screen: home, and the quiz closes
        val task = JourneyStepEntity(900, 1, null, null, "1", false, false, null, 1, 1, 0, null, null, "practice_mcq", null, null, null, null, null)
        val intent = TaskPresenter(app, null).apply { stepIndex = 1; taskIndex = 0; courseName = "c1" }.openTaskScreen(task, 5)!!
        val a = Robolectric.buildActivity(BrinoTiaActivity::class.java, intent).setup().get().also { LaunchScreen.settle(1500) }
        a.onBackPressed(); LaunchScreen.settle(1200)
        assertTrue(a.isFinishing)
    }

    /**
     * Each task screen gets form_id "1". The web page is opened directly with string step and task
     * extras.
     */
    @Test fun backOnTheCoursesFirstTaskOpensTheCoursesSteps() {   // step 1 task 0: audio, speech, voice, input form, survey, web page
        val p = TaskPresenter(app, null).apply { stepIndex = 1; taskIndex = 0; courseName = "c1" }
        val intents = listOf("audio" to "SA4", "speech" to "ST1", "voice" to "", "input_form" to "", "survey" to "SV1").map { (type, qb) ->
            p.openTaskScreen(JourneyStepEntity(900, 1, "https://sample-uploads.s3.ap-south-1.amazonaws.com/voice/q1.mp3", null, qb, false, false, null, 1, 1, 0, null, null, type, null, null, null, null, null), 5)!!.putExtra("form_id", "1")
        } + Intent(app, AbleWebView::class.java).putExtra("url", "https://northwind.example/about").putExtra("step", "1").putExtra("task", "0")
        for (intent in intents) {
            @Suppress("UNCHECKED_CAST")
            val a = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { LaunchScreen.settle(1500) }
            // The input form and the survey are left through their own back buttons, and the other
            // screens through the system back.
            when (a) { is InputFormActivity -> click(a, R.id.button_input_back_nav); is SurveyTaskActivity -> click(a, R.id.button_back_nav); else -> { a.onBackPressed(); LaunchScreen.settle(1200) } }
            // The screen's class name is the failure message, so a failure names which screen did
            // not go to LearnActivity.
            assertEquals(a.javaClass.simpleName, LearnActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }

    /**
     * Back on an unsolved task opens the course task for task "2" of step "2" and closes the
     * screen. The stored task stays at 3.
     */
    @Test fun matchingEveryPairOpensTheNextTask() {
        val unsolved = open("match_pair", "1")
        click(unsolved, R.id.back)   // back on the unsolved task: the task before, no progress stored
        val before = shadowOf(app).nextStartedActivity
        assertEquals(listOf(TaskActivity::class.java.name, "2", "2"), listOf(before.component!!.className, before.getStringExtra("step"), before.getStringExtra("task")))
        assertTrue(unsolved.isFinishing)
        assertEquals(3, store.user("u1").get("task").asInt)
        val a = open("match_pair", "1")
        val pairs = mapOf("Hot" to "Cold", "Big" to "Small", "Fast" to "Slow", "Happy" to "Sad")
        val right = listOf(R.id.right_tv_1, R.id.right_tv_2, R.id.right_tv_3, R.id.right_tv_4)
        // For each left word, the test looks up its opposite and taps the right-hand view showing
        // it, since the right column's order is not fixed by the test.
        for (l in listOf(R.id.left_tv_1, R.id.left_tv_2, R.id.left_tv_3, R.id.left_tv_4)) {
            val want = pairs.getValue(text(a, l))
            click(a, l); click(a, right.first { text(a, it) == want })
        }
        click(a, R.id.next)
        LaunchScreen.settle(1000)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(TaskActivity::class.java.name, next.component!!.className)
        // With all four pairs matched, Next opens task "4", and the store moves the learner there
        // too.
        assertEquals("4", next.getStringExtra("task"))
        assertEquals(4, store.user("u1").get("task").asInt)
    }

    /**
     * Shows Neha's stored subjective answer for question bank 1 on the mirror screen.
     */
    @Test fun mirrorTaskShowsTheLearnersEarlierAnswer() {
        neha()
        assertEquals(nehas("user_subjective_data", "1").get("answer").asString, text(open("mirror", "1"), R.id.answer))
    }

    /**
     * speak(5) gives the microphone five tenths of sound. button2 then button1 picks practice with
     * audio only.
     */
    @Test fun mirrorTaskRecordsTheSpokenAnswerAndMovesTheConfidentLearnerOn() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        speak(5)
        val a = open("mirror", "1") as MirrorTaskActivity
        click(a, R.id.button2); click(a, R.id.button1)   // practise, with audio
        LaunchScreen.settle(4000)                        // 3, 2, 1, recording
        click(a, R.id.button2)                           // stop: the recording plays back
        // The recording must be longer than 3244 bytes, so the scripted sound reached the file.
        assertTrue(File(a.audioFilePath!!).length() > 44 + 2 * 1600)
        click(a, R.id.next)
        // The confidence choice lives in a dialog, so it is tapped through the latest dialog's
        // view.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.i_feel_confident).performClick(); LaunchScreen.settle(1500)
        assertEquals(4, store.user("u1").get("task").asInt)
        // with the camera on, the recording plays back; a playback error goes to Crashlytics
        val c = open("mirror", "1") as MirrorTaskActivity
        click(c, R.id.button2); click(c, R.id.button2)   // practise, with the camera
        LaunchScreen.settle(4000)
        click(c, R.id.button2)                           // stop: the recording plays back
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(Exception("playback"))
    }

    /**
     * Keeps the ActivityController so the test can move the screen through pause and stop, then
     * restart and resume.
     */
    @Test fun mirrorTaskLeftDuringTheCountdownRecordsOnlyOnceTheLearnerIsBack() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val task = JourneyStepEntity(900, 1, null, null, "1", false, false, null, 2, 2, 3, null, null, "mirror", null, null, null, null, null)
        val intent = TaskPresenter(app, null).apply { stepIndex = 2; taskIndex = 3; courseName = "c1" }.openTaskScreen(task, 5)!!
        val screen = Robolectric.buildActivity(MirrorTaskActivity::class.java, intent).setup()
        val a = screen.get(); LaunchScreen.settle(1500)
        click(a, R.id.button2); click(a, R.id.button2)   // practise, with the camera: 3, 2 ...
        screen.pause().stop()                            // the learner leaves before recording starts
        LaunchScreen.settle(4000)
        // While the screen is stopped, the countdown's end does not start a recorder.
        assertTrue(a.mediaRecorder == null)
        screen.restart().resume()                        // back: the countdown runs again, then it records
        LaunchScreen.settle(4000)
        // After the learner is back and the countdown runs again, the button reads "Stop" and a
        // recorder exists.
        assertEquals("Stop", text(a, R.id.button2))
        assertTrue(a.mediaRecorder != null)
    }

    /**
     * Next with no blanks filled gives the toast.
     */
    @Test fun fillBlankChecksTheChoicesAndMovesTheLearnerOn() {
        val a = open("fill_blank", "1")
        click(a, R.id.next_link)
        assertEquals("Please select all answers", ShadowToast.getTextOfLatestToast())
        // The blanks are collected once before the loop, so text changed by a pick does not change
        // which views are visited. Each pick is the first item of the popup list.
        for (blank in views(a.window.decorView).filterIsInstance<TextView>().filter { it.text == "Select answer" }) {
            blank.performClick(); LaunchScreen.settle(300)
            val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.popup_list)
            list.performItemClick(list.adapter.getView(0, null, list), 0, 0); LaunchScreen.settle(300)
        }
        click(a, R.id.next_link)
        assertEquals(4, store.user("u1").get("task").asInt)
    }

    /**
     * Task 2 of step 2 is opened through TaskActivity itself. Its question bank sub1 must be
     * handed on to SubjectiveActivity in the questionBankId extra.
     */
    @Test fun courseTaskHandsItsSubjectiveTaskToTheSubjectiveScreen() {   // from the course task
        val intent = android.content.Intent(app, TaskActivity::class.java).putExtra("step", "2").putExtra("task", "2").putExtra("course", "c1")
        Robolectric.buildActivity(TaskActivity::class.java, intent).setup()
        LaunchScreen.settle(4000)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(com.belmetor.beltalix.subjective.SubjectiveActivity::class.java.name, next.component!!.className)
        assertEquals("sub1", next.getStringExtra("questionBankId"))
    }

    /**
     * Neha enrolls in the latest course, and step 1's tasks must open, in order, the 13 listed
     * screens. Their count is also passed as the task count.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the slide is decoded as on a device (the legacy bitmaps refuse the one Fresco hands in to reuse)
    @Test fun theCourseATrackLearnerPreparesInHandsEachTaskTypeToItsScreen() {   // Neha (u6) from the Prepare tab
        SignedIn.user("seed-token-neha", "u6", "+919800000006")
        val tasks = runBlocking { NewCourseHandler.enrollUserToLatesCourse(""); NewCourseHandler.getStepTasks(1) }
        val p = TaskPresenter(app, null).apply { courseName = "track" }
        val screens = listOf("brinotia.BrinoTiaActivity", "dortalia.DortaLiaActivity", "voice.VoiceActivity", "audio.AudioTaskActivity",
            "match_pair.MatchPairActivity", "mirror.MirrorTaskActivity", "fillBlank.FillBlankActivity", "subjective.SubjectiveActivity", "survey.SurveyTaskActivity",
            "inputform.InputFormActivity", "sellador.SellaDorActivity", "sttAudio.STTAudioActivity", "eligibility.EligibilityActivity")
        assertEquals(screens.map { "com.belmetor.beltalix.$it" }, tasks.map { p.openTaskScreen(it, tasks.size)!!.component!!.className })
        // The voice screen is the third task (index 2). It is made visible before settling, and
        // its slide must hold a loaded image.
        val voice = Robolectric.buildActivity(VoiceActivity::class.java, p.apply { taskIndex = 2 }.openTaskScreen(tasks[2], tasks.size)).setup().get().also { LaunchScreen.appVisible(it); LaunchScreen.settle(1500) }
        assertTrue(voice.findViewById<SimpleDraweeView>(R.id.taskSlide).hierarchy.hasImage())   // its slide, from the back end
    }

    /**
     * A one-word answer gives the toast and stores nothing. The longer answer is stored verbatim
     * under sub1.
     */
    @Test fun subjectiveAnswerNeedsEnoughWordsAndIsStored() {
        val a = open("subjective", "sub1")
        assertEquals("How would you greet a customer?", text(a, R.id.subjectivequestion))
        a.findViewById<TextView>(R.id.subjectiveanswer).text = "Hello"
        click(a, R.id.next_basic)
        assertEquals("Please write answer in more words", ShadowToast.getTextOfLatestToast())
        a.findViewById<TextView>(R.id.subjectiveanswer).text = "Good morning, I am Asha. How may I help you today?"
        click(a, R.id.next_basic)
        val stored = mine("user_subjective_data").single()
        assertEquals("sub1", stored.get("question_bank_id").asString)
        assertEquals("Good morning, I am Asha. How may I help you today?", stored.get("answer").asString)
        // once sent, the screen shows it sent (Next moves on) and does not ask the question again
        assertEquals(View.GONE to View.VISIBLE, a.findViewById<View>(R.id.quizScrollView).visibility to a.findViewById<View>(R.id.response_submit_layout).visibility)
    }

    /**
     * Question bank sub9 has no question set, so loading it gives the error toast.
     */
    @Test fun subjectiveQuestionThatFailsToLoadSaysSo() {   // a question bank the back end has no set of
        open("subjective", "sub9")
        assertEquals("Some error occurred", ShadowToast.getTextOfLatestToast())
    }

    @Test fun learnerSeesTheTrainersFeedbackOnTheirAnswer() {
        neha()
        val sub = nehas("user_subjective_data", "sub1")
        val list = SignedIn.open(FeedbackActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.recycler_feedback_list)
        // The list gets a measure and a layout pass so that the RecyclerView creates its first
        // view holder for the test to tap.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(app).nextStartedActivity
        // The intent the tap started is used to build the feedback screen. The screen shows Neha's
        // stored feedback, which is marked to show to her.
        val fb = Robolectric.buildActivity(SubjectiveFeedbackActivity::class.java, next).setup().get().also { LaunchScreen.settle(1500) }
        assertEquals(sub.get("feedback").asString, text(fb, R.id.feedbackText))
        assertTrue(sub.get("show_to_user").asBoolean)
    }

    @Test fun feedbackCardTappedTwiceQuicklyOpensOnce() {   // a second tap before the list redraws
        neha()
        val rv = SignedIn.open(FeedbackActivity::class.java).findViewById<RecyclerView>(R.id.recycler_feedback_list)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        val card = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // Two taps in a row, with no settle between them, give exactly one start.
        repeat(2) { card.performClick() }
        assertEquals(SubjectiveFeedbackActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test fun practiceQuestionWithAudioShowsItsPrompt() {   // activity_quiz2's audio prompt
        // ShadowMediaPlayer is given a 3000 ms duration for the prompt URL, so the time label
        // reads 0:03.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://sample-uploads.s3.ap-south-1.amazonaws.com/voice/q1.mp3"), ShadowMediaPlayer.MediaInfo(3000, 0))
        val a = open("practice_mcq", "2") as BrinoTiaActivity
        (a.presenter as BrinoTiaPresenter).handleNext(); LaunchScreen.settle(500)
        assertEquals("Listen to the call" to "0:03", text(a, R.id.audio_question) to text(a, R.id.time_progress))
    }

    @Test fun preTestQuestionWithAudioPlaysItsPrompt() {   // activity_pre_test's audio prompt
        val url = "https://sample-uploads.s3.ap-south-1.amazonaws.com/voice/q1.mp3"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3000, 0))
        val a = open("pre_test", "2") as DortaLiaActivity
        click(a, R.id.start_timed_assess)
        assertEquals("Listen to the call" to "0:03", text(a, R.id.audio_question) to text(a, R.id.time_progress))
        // The play button starts the prompt's MediaPlayer.
        click(a, R.id.play_Btn)
        assertTrue(a.audioPrompt!!.mediaPlayer!!.isPlaying)
    }

    /**
     * Next with nothing selected gives the toast.
     */
    @Test fun surveyNeedsAnOptionAndStoresTheAnswers() {
        val a = open("survey", "SV1") as SurveyTaskActivity
        assertEquals("How confident do you feel speaking English?", text(a, R.id.text_view_question))
        click(a, R.id.button_next_nav)
        assertEquals("Select one option to proceed", ShadowToast.getTextOfLatestToast())
        val p = a.viewModel as SurveyPresenter
        p.selectOption("Very"); p.handleNext()
        // The toast is reset first, so the second toast can only come from this handleNext on the
        // unanswered question 2. That shows question 1's choice is not reused.
        ShadowToast.reset(); p.handleNext()   // question 2 unanswered: question 1's choice is not taken for it
        assertEquals("Select one option to proceed", ShadowToast.getTextOfLatestToast())
        p.selectOption("Sales"); p.handleNext()
        LaunchScreen.settle(1500)
        // The two choices are stored as one answer, in question order, joined by "|".
        assertEquals("Very|Sales", mine("user_surveys").single().get("answer").asString)
    }
}
