package com.belmetor.beltalix.learn

import com.belmetor.beltalix.SignedIn
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.community.UserHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.Announcements.AnnouncementsActivity
import com.belmetor.beltalix.Attendance.AttendanceActivity
import com.belmetor.beltalix.BackendRule
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.profile.scorecard.MockAssessmentScoreActivity
import com.belmetor.beltalix.profile.scorecard.WeeklyModuleScoreActivity
import com.belmetor.beltalix.quiz.QuizActivity
import com.belmetor.beltalix.runner.LaunchScreen
import com.belmetor.beltalix.task.TaskActivity
import com.belmetor.beltalix.task.booklets.BookletActivity
import com.belmetor.beltalix.utils.TrackPitchImageActivity
import com.belmetor.beltalix.beldetor.BeldeTorActivity
import com.belmetor.beltalix.track_calendar.TrackCalendarActivity
import com.belmetor.beltalix.learn.timetable.TimeTableActivity
import com.belmetor.beltalix.profile.scorecard.VideoMCQAssessmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Learning jobs (J54-J58, J69-J77) opened against the back-end stand-in: asha (u1), or kiran (u4, a Journey learner). */
@RunWith(RobolectricTestRunner::class)
class LearnJobsTest {
    @get:Rule
    val backend = BackendRule()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    private fun signIn(token: String = "seed-token-asha", userid: String = "u1", mobile: String = "+919800000001") {
        SignedIn.user(token, userid, mobile)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun signInKiran() = signIn("seed-token-kiran", "u4", "+919800000004")

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, cls)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(cls, intent).setup().get().also { LaunchScreen.settle(2000) }
    }

    private fun items(a: Activity, id: Int) = a.findViewById<RecyclerView>(id).adapter?.itemCount ?: -1
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun learnDashboardShowsTheJourneyUnits() {
        signInKiran()
        val a = open(LearnActivity::class.java)
        assertEquals(2, items(a, R.id.recycler_view))
    }

    @Test
    fun taskOfTypeMcqOpensTheQuizWithItsQuestionBank() {
        signInKiran()
        open(TaskActivity::class.java, "course" to "Journey", "step" to "1", "task" to "3")
        var i = next()
        while (i.component?.className != QuizActivity::class.java.name) i = next()
        assertEquals("m1", i.getStringExtra("questionBankID"))
    }

    @Test
    fun attendanceShowsEachSessionAndThePercentage() {
        signIn()
        val a = open(AttendanceActivity::class.java)
        assertEquals("50%", a.findViewById<TextView>(R.id.total_percent_txt).text.toString())
        assertEquals(2, items(a, R.id.attendance_List))
    }

    @Test
    fun bookletMcqPageOpensTheQuiz() {
        signIn()
        open(BookletActivity::class.java, "BOOKLET_ID" to "b1", "currentIndex" to 2)
        val i = next()
        assertEquals(QuizActivity::class.java.name, i.component?.className)
        assertEquals("m1", i.getStringExtra("questionBankID"))
    }

    @Test
    fun announcementsListTheLearnersMessages() {
        signIn()
        assertTrue(items(open(AnnouncementsActivity::class.java), R.id.announce_recycler_layout) > 1)
    }

    @Test
    fun scorecardsListTheLearnersScores() {
        signIn()
        assertEquals(1, items(open(WeeklyModuleScoreActivity::class.java), R.id.recycler_view_score))
        assertEquals(1, items(open(MockAssessmentScoreActivity::class.java), R.id.recycler_view_score))
        assertEquals(1, items(open(VideoMCQAssessmentActivity::class.java), R.id.recycler_view_score))
    }

    @Test
    fun trackPitchShowsEachImageOfTheLink() {
        signIn()
        GlobalContext.get().get<AppPreferences>().sharedPreferences.edit().putString("JOB_IMAGE_LINK_VIEW", "https://cdn.example/p1.png|https://cdn.example/p2.png").commit()
        assertEquals(2, open(TrackPitchImageActivity::class.java).findViewById<ListView>(R.id.popup_list_image).adapter.count)
    }

    @Test
    fun blockedLearnerIsSentToPayNow() {
        backend.server.store().user("u4").addProperty("blocked_user", true)
        signInKiran()
        open(LearnActivity::class.java)
        var i = next()
        while (i.component?.className != BlockTrackUserActivity::class.java.name) i = next()
        val block = open(BlockTrackUserActivity::class.java, "CourseType" to i.getStringExtra("CourseType")!!)
        block.findViewById<View>(R.id.overlay_pay_now_txt).performClick()
        assertTrue(next().dataString!!.startsWith("https://rzp.io/"))
    }

    @Test
    fun quizFirstAttemptShowsTheBanksQuestions() {
        signIn()
        val a = open(QuizActivity::class.java, "course" to "c1", "step" to "1", "task" to "4", "total_tasks" to 5, "questionBankID" to "m1", "quiz" to "m1")
        assertEquals(2, items(a, R.id.mcq_answer_list))
    }

    @Test
    fun timetableListsTheClassesBetweenEnrolmentAndPlacement() {
        signIn()
        assertEquals(4, items(open(TimeTableActivity::class.java), R.id.recycler_view_classes_progress))
    }

    @Test
    fun learningPathListsTheCourseUnits() {
        signInKiran()
        assertEquals(2, items(open(BeldeTorActivity::class.java, "course_key" to "Journey"), R.id.recycler_view_units))
    }

    @Test
    fun calendarListsTheSessionsOfTheChosenDay() {
        signIn()
        assertEquals(2, items(open(TrackCalendarActivity::class.java, "date" to "2030/01/12"), R.id.calendar_list_recycler))
    }
}
