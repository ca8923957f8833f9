package com.belmetor.beltalix.task

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import app.assessment.adapter.OnAnswerChangeListener
import app.brinotia.BrinoTiaPresenter
import app.course.entity.JourneyStepEntity
import app.prefs.AppPreferences
import app.survey.SurveyPresenter
import app.task.presenter.TaskPresenter
import com.belmetor.beltalix.BackendRule
import com.belmetor.beltalix.R
import com.belmetor.beltalix.brinotia.BrinoTiaActivity
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.data.model.UserResponse
import com.belmetor.beltalix.dortalia.DortaLiaActivity
import com.belmetor.beltalix.runner.LaunchScreen
import com.belmetor.beltalix.survey.SurveyTaskActivity
import com.belmetor.beltalix.voice.VoiceActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The task types (J59-J68), each opened as the course task opens it: Asha's current task, step 2 task 3 of 5. */
@RunWith(RobolectricTestRunner::class)
class TaskTypesTest {
    companion object { @get:ClassRule @JvmStatic val backend = BackendRule() }
    private val app = RuntimeEnvironment.getApplication()
    private val store get() = backend.server.store()

    @Before fun logIn() {
        LaunchScreen.startProviders(app)
        val prefs = GlobalContext.get().get<AppPreferences>()
        prefs.setAuthTokenResponse(AuthTokenResponse("seed-token-asha", "u1", "+919800000001", false))
        prefs.setUser(Gson().fromJson("""{"userid":"u1","username":"asharao01","name":"Asha Rao","mobile":"+919800000001","course":"c1","step":2,"task":3}""", UserResponse::class.java))
        listOf("practice_mcq_records", "user_assessments", "user_surveys", "user_subjective_data", "user_audio_data").forEach { store.list(it).clear() }
    }
    @After fun tearDown() = stopKoin()

    private fun open(type: String, qb: String, media: String? = null): Activity {
        val task = JourneyStepEntity(900, 1, media, null, qb, false, false, null, 2, 2, 3, null, null, type, null, null, null, null, null)
        val intent = TaskPresenter(app, null).apply { stepIndex = 2; taskIndex = 3; courseName = "c1" }.openTaskScreen(task, 5)!!
        @Suppress("UNCHECKED_CAST")
        val a = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        LaunchScreen.settle(1500)
        return a
    }
    private fun click(a: Activity, id: Int) { a.findViewById<View>(id).performClick(); LaunchScreen.settle(1200) }
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun mine(list: String) = store.list(list).filter { it.get("userid")?.asString == "u1" }

    @Test fun practiceQuizScoresTheAnswersAndStoresTheRecord() {   // J59
        val p = (open("practice_mcq", "1") as BrinoTiaActivity).presenter as BrinoTiaPresenter
        p.handleNext(); p.handleNext()
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast())
        p.saveSelectedAnswer(arrayListOf(1)); p.handleNext(); p.handleNext()
        p.saveSelectedAnswer(arrayListOf(3, 1)); p.handleNext(); p.handleNext()
        LaunchScreen.settle(1500)
        assertTrue(mine("practice_mcq_records").single().toString().contains("2/2"))
    }

    @Test fun preTestLoadsTheTimedAssessment() {   // J60
        val a = open("pre_test", "1") as DortaLiaActivity
        val intro = text(a, R.id.tv_assessment_intro)
        assertTrue(intro, intro.contains("5 minutes") && intro.contains("3 questions"))
        click(a, R.id.start_timed_assess)
        assertEquals("2 + 3 = ?", text(a, R.id.test_question))
        click(a, R.id.next_basic)
        assertEquals("2 + 3 = ?", text(a, R.id.test_question))
        for (option in listOf(2, 2, 2)) {   // 5 (right), soon (wrong), children (right)
            a.selectOption(option, object : OnAnswerChangeListener { override fun onAnswerUpdate() {} })
            click(a, R.id.next_basic)
        }
        assertTrue(mine("user_assessments").single().toString().contains("2/3"))
    }

    @Test fun speechTaskShowsTheSentenceToSay() {   // J61
        assertEquals("Good morning how can I help you", text(open("speech", "ST1"), R.id.subjectivequestion))
    }

    @Test fun voiceTaskCachesThePromptFromS3() {   // J62
        val a = open("voice", "", "https://sample-uploads.s3.ap-south-1.amazonaws.com/voice/q1.mp3") as VoiceActivity
        assertEquals("ID3 voice prompt q1", File(a.getLocalizedText(".mp3")).readText())
        assertEquals("Listen to the audio", text(a, R.id.audio_question))
    }

    @Test fun audioTaskShowsTheTrainersFeedbackAndMarksItSeen() {   // J63
        val sub = Gson().fromJson("""{"userid":"u1","courseid":"c1","question_bank_id":"SA2","feedback":"Speak slower","remember":"Pause between sentences","result":"good","step":2,"task":3}""", JsonObject::class.java)
        store.list("user_audio_data").add(sub)
        assertEquals("Speak slower", text(open("audio", "SA2", "https://cdn.example/a.mp3"), R.id.feedbackText))
        assertTrue(sub.get("show_to_user").asBoolean)
    }

    @Test fun matchingEveryPairOpensTheNextTask() {   // J64
        val a = open("match_pair", "1")
        val pairs = mapOf("Hot" to "Cold", "Big" to "Small", "Fast" to "Slow", "Happy" to "Sad")
        val right = listOf(R.id.right_tv_1, R.id.right_tv_2, R.id.right_tv_3, R.id.right_tv_4)
        for (l in listOf(R.id.left_tv_1, R.id.left_tv_2, R.id.left_tv_3, R.id.left_tv_4)) {
            val want = pairs.getValue(text(a, l))
            click(a, l); click(a, right.first { text(a, it) == want })
        }
        click(a, R.id.next)
        LaunchScreen.settle(1000)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(TaskActivity::class.java.name, next.component!!.className)
        assertEquals("4", next.getStringExtra("task"))
    }

    @Test fun mirrorTaskShowsTheLearnersEarlierAnswer() {   // J65
        store.list("user_subjective_data").add(Gson().fromJson("""{"userid":"u1","question_bank_id":"1","answer":"I smiled and   spoke clearly"}""", JsonObject::class.java))
        assertEquals("I smiled and spoke clearly", text(open("mirror", "1"), R.id.answer))
    }

    @Test fun fillBlankChecksTheChoicesAndMovesTheLearnerOn() {   // J66
        val a = open("fill_blank", "1")
        click(a, R.id.next_link)
        assertEquals("Please select all answers", ShadowToast.getTextOfLatestToast())
        for (blank in views(a.window.decorView).filterIsInstance<TextView>().filter { it.text == "Select answer" }) {
            blank.performClick(); LaunchScreen.settle(300)
            val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.popup_list)
            list.performItemClick(list.adapter.getView(0, null, list), 0, 0); LaunchScreen.settle(300)
        }
        click(a, R.id.next_link)
        assertEquals(4, store.user("u1").get("task").asInt)
    }

    @Test fun courseTaskHandsItsSubjectiveTaskToTheSubjectiveScreen() {   // J67 from the course task
        val intent = android.content.Intent(app, TaskActivity::class.java).putExtra("step", "2").putExtra("task", "2").putExtra("course", "c1")
        Robolectric.buildActivity(TaskActivity::class.java, intent).setup()
        LaunchScreen.settle(4000)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(com.belmetor.beltalix.subjective.SubjectiveActivity::class.java.name, next.component!!.className)
        assertEquals("sub1", next.getStringExtra("questionBankId"))
    }

    @Test fun subjectiveAnswerNeedsEnoughWordsAndIsStored() {   // J67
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
    }

    @Test fun surveyNeedsAnOptionAndStoresTheAnswers() {   // J68
        val a = open("survey", "SV1") as SurveyTaskActivity
        assertEquals("How confident do you feel speaking English?", text(a, R.id.text_view_question))
        click(a, R.id.button_next_nav)
        assertEquals("Select one option to proceed", ShadowToast.getTextOfLatestToast())
        val p = a.viewModel as SurveyPresenter
        p.selectOption("Very"); p.handleNext(); p.selectOption("Sales"); p.handleNext()
        LaunchScreen.settle(1500)
        assertEquals("Very|Sales", mine("user_surveys").single().get("answer").asString)
    }
}
