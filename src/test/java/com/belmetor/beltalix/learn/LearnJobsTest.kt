/*
 * Runs the learning screens against a BackendRule server that is made anew for each test, and
 * asserts on the views and on the rows that reach the server's store. The screens covered are the
 * dashboard, tasks, quizzes, booklets, attendance, announcements, scorecards, timetable, calendar,
 * commitment score and certificates. Each test signs in through signIn, which also grants location
 * permission. It then opens activities with open, which turns extras into strings unless they are
 * Int and settles for two seconds. Navigation is followed by draining started intents with next
 * until the wanted screen appears. RecyclerView rows are made by row, which creates and binds a
 * holder directly; dialog views come from dialogView, and records filters a store list by userid.
 */
package com.belmetor.beltalix.learn

import com.belmetor.beltalix.SignedIn
import com.belmetor.beltalix.SignedIn.items
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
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
import com.belmetor.beltalix.courses.CoursesActivity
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
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import com.belmetor.beltalix.certificate.CertificateActivity
import com.belmetor.beltalix.commitmentscore.CommitmentScoreActivity
import com.belmetor.beltalix.weeklyplacementnpsform.WeeklyPlacementNPSFormActivity
import com.belmetor.beltalix.learn.timetable.mockCall.BookMockCallActivity
import app.task.presenter.YouTubeTaskPlayerListener
import com.google.common.base.Stopwatch
import com.google.common.base.Ticker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/** Learning jobs opened against the back-end stand-in: asha (u1), or kiran (u4, a Journey learner). */
@RunWith(RobolectricTestRunner::class)
class LearnJobsTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * A getter, so each use reads the current application rather than one captured when the test
     * instance was created.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    /**
     * The defaults sign in u1. Location permission is granted after sign-in, so screens that check
     * it find it already granted.
     */
    private fun signIn(token: String = "seed-token-asha", userid: String = "u1", mobile: String = "+919800000001") {
        SignedIn.user(token, userid, mobile)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun signInKiran() = signIn("seed-token-kiran", "u4", "+919800000004")
    private fun signInTara() = signIn("seed-token-tara", "u5", "+919800000005") // a track learner, who sees attendance and scorecards

    /**
     * Int values stay Int for screens that read them with getIntExtra. Every other value is passed
     * through toString, so callers may pass any type and the screen reads it as a string.
     */
    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, cls)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        // setup() takes the activity through create, start and resume. The two-second settle lets
        // its requests finish before the caller asserts.
        return Robolectric.buildActivity(cls, intent).setup().get().also { LaunchScreen.settle(2000) }
    }

    /**
     * The declared non-null Intent makes Kotlin check the platform value. Once the queue is empty
     * this throws, so a while loop looking for a screen that never starts fails instead of
     * spinning.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun learnDashboardShowsTheJourneyUnits() {
        signIn("seed-token-tara", "u5", "+919800000005") // the track learner in c1, whom the feed sends to Prepare
        val a = open(LearnActivity::class.java)
        assertEquals(2, items(a, R.id.recycler_view))
        // The continue card points at the first of the two units listed above.
        assertEquals("Unit 1/2", a.findViewById<View>(R.id.continue_card).findViewById<TextView>(R.id.unit_text).text.toString())
        // her profile picture, served by the back end, replaces the stand-by icon once Picasso has it
        assertEquals("PicassoDrawable", a.findViewById<android.widget.ImageView>(R.id.header_profile_background).drawable.javaClass.simpleName)
    }

    @Test
    fun taskOfTypeMcqOpensTheQuizWithItsQuestionBank() {
        signInKiran()
        // Opening the task may start several screens. The loop skips intents until QuizActivity,
        // whose question bank must be this task's m1.
        open(TaskActivity::class.java, "course" to "Journey", "step" to "1", "task" to "3")
        var i = next()
        while (i.component?.className != QuizActivity::class.java.name) i = next()
        assertEquals("m1", i.getStringExtra("questionBankID"))
    }

    @Test
    fun attendanceShowsEachSessionAndThePercentage() {
        signInTara()
        val a = open(AttendanceActivity::class.java)
        // Two sessions with the second marked absent give 1 of 2 attended, that is 50%.
        assertEquals("50%", a.findViewById<TextView>(R.id.total_percent_txt).text.toString())
        assertEquals(2, items(a, R.id.attendance_List))
        assertTrue(a.findViewById<View>(R.id.attendance_List).isShown)
        // the absent session's card opens the popup, whose button opens the session's recording
        a.findViewById<RecyclerView>(R.id.attendance_List).getChildAt(1).findViewById<View>(R.id.attendance_card).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        dialogView(R.id.popup_btn_layout).performClick()
        assertEquals("https://recordings.example/s2", next().dataString)
    }

    @Test
    fun bookletMcqPageOpensTheQuiz() {
        signInTara() // her Courses tab lists the track booklets; the booklet's last page is its quiz
        // row builds the first booklet row directly. Its click starts several intents, which are
        // drained until BookletActivity appears.
        row(open(CoursesActivity::class.java).findViewById(R.id.booklets_track_recycler), 0).performClick()
        var b = next()
        while (b.component?.className != BookletActivity::class.java.name) b = next()
        val a = Robolectric.buildActivity(BookletActivity::class.java, b).setup().get().also { LaunchScreen.settle(2000) }
        // Two next taps reach the booklet's last page, which starts the quiz.
        repeat(2) { a.findViewById<View>(R.id.next_basic).performClick() }
        val i = next()
        assertEquals(QuizActivity::class.java.name, i.component?.className)
        assertEquals("m1", i.getStringExtra("questionBankID"))
    }

    @Test
    fun announcementsListTheLearnersMessages() {
        signInTara() // a track learner: the header's announcement icon opens her announcements
        open(LearnActivity::class.java).findViewById<View>(R.id.annoucement).performClick()
        assertEquals(AnnouncementsActivity::class.java.name, next().component?.className)
        val list = open(AnnouncementsActivity::class.java).findViewById<RecyclerView>(R.id.announce_recycler_layout)
        // childCount counts only attached rows, so both announcements must actually be laid out,
        // not just present in the adapter.
        assertEquals(2, list.childCount)
        for (i in 0 until 2) assertTrue(list.getChildAt(i).findViewById<TextView>(R.id.announcement_txt).text.isNotBlank())
        // The name "general" switches the screen to its session list, whose time text must be two
        // 12-hour times with AM or PM.
        val sessions = open(AnnouncementsActivity::class.java, "name" to "general").findViewById<RecyclerView>(R.id.session_recycler_layout)
        assertTrue(sessions.getChildAt(0).findViewById<TextView>(R.id.session_time).text.matches(Regex("\\d\\d:\\d\\d [AP]M - \\d\\d:\\d\\d [AP]M")))
    }

    @Test
    fun scorecardsListTheLearnersScores() {
        signInTara()
        assertEquals(1, items(open(WeeklyModuleScoreActivity::class.java), R.id.recycler_view_score))
        for (screen in listOf(MockAssessmentScoreActivity::class.java, VideoMCQAssessmentActivity::class.java)) {
            val a = open(screen)
            assertEquals(1, items(a, R.id.recycler_view_score))
            assertEquals(android.view.View.GONE, a.findViewById<android.view.View>(R.id.progress_bar_score).visibility)   // the scores shown, loading ends
        }
        // a learner with no scores sees an empty list, not an error
        signInKiran()
        // u4 has no scores, so the list is empty. getTextOfLatestToast is null only if no toast
        // appeared during the whole test, so no error toast was shown.
        assertEquals(0, items(open(WeeklyModuleScoreActivity::class.java), R.id.recycler_view_score))
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun trackPitchShowsEachImageOfTheLink() {
        signIn()
        // JOB_IMAGE_LINK_VIEW holds links separated by |. Two links give two list entries.
        GlobalContext.get().get<AppPreferences>().sharedPreferences.edit().putString("JOB_IMAGE_LINK_VIEW", "https://cdn.example/p1.png|https://cdn.example/p2.png").commit()
        assertEquals(2, open(TrackPitchImageActivity::class.java).findViewById<ListView>(R.id.popup_list_image).adapter.count)
    }

    @Test
    fun blockedLearnerIsSentToPayNow() {
        val store = backend.server.store()
        // u3's token is issued by the store for that user rather than passed as a literal.
        signIn(store.issueToken(store.user("u3")), "u3", "+919800000003") // meena, the seed's blocked track learner
        open(LearnActivity::class.java)
        // generateSequence keeps reading nextStartedActivity until it returns null, which drains
        // every intent the dashboard started.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // nothing replaces the pay-now screen (a course id would open the interview date in a new task)
        assertEquals(listOf(BlockTrackUserActivity::class.java.name), started.map { it.component?.className }.filter { it != LearnActivity::class.java.name })
        val i = started.single { it.component?.className == BlockTrackUserActivity::class.java.name }
        // The CourseType extra is copied from the intent the dashboard started, so the block
        // screen sees the same type.
        val block = open(BlockTrackUserActivity::class.java, "CourseType" to i.getStringExtra("CourseType")!!)
        block.findViewById<View>(R.id.overlay_pay_now_txt).performClick()
        // the payment page opens outside the app, as a web link, not in the app's own SplashActivity
        val pay = next()
        assertTrue(pay.dataString!!.startsWith("https://rzp.io/"))
        // Comparing the action and the component as one pair requires an implicit ACTION_VIEW
        // intent with no component set.
        assertEquals(Intent.ACTION_VIEW to null, pay.action to pay.component)
    }

    @Test
    fun quizFirstAttemptShowsTheBanksQuestions() {
        signIn()
        val a = open(QuizActivity::class.java, "course" to "c1", "step" to "1", "task" to "4", "total_tasks" to 5, "questionBankID" to "m1", "quiz" to "m1")
        // The two-question bank m1 needs one correct answer to pass.
        assertEquals("You’ll need 1/2 correct answers to pass this test", a.findViewById<TextView>(R.id.quiz_score_text).text.toString())
        // The timed test's intro covers the first question until the test is started.
        val (intro, question) = listOf(R.id.ll_timed_mcq, R.id.mcq_question).map { Rect().apply { a.findViewById<View>(it).getGlobalVisibleRect(this) } }
        assertTrue(intro.contains(question))
        a.findViewById<View>(R.id.start_timed_assess).performClick()
        // On each question the first answer row is tapped and next is pressed, so both answers are
        // right.
        for (q in 0..1) { // the first option is the right one
            assertEquals(2, items(a, R.id.mcq_answer_list))
            row(a.findViewById(R.id.mcq_answer_list), 0).findViewById<View>(R.id.ansBackground).performClick()
            a.findViewById<View>(R.id.next_link).performClick()
            LaunchScreen.settle(1500)
        }
        // Two right answers out of two give 2/2.
        assertEquals("2/2", a.findViewById<TextView>(R.id.score).text.toString())
    }

    @Test
    fun quizAnswerChangedAfterGoingBackIsScoredAsChanged() {
        signIn()
        val a = open(QuizActivity::class.java, "course" to "c1", "step" to "1", "task" to "4", "total_tasks" to 5, "questionBankID" to "m1", "quiz" to "m1")
        a.findViewById<View>(R.id.start_timed_assess).performClick()
        val tap = { id: Int -> a.findViewById<View>(id).performClick(); LaunchScreen.settle(1500) }
        val pick = { option: Int -> row(a.findViewById(R.id.mcq_answer_list), option).findViewById<View>(R.id.ansBackground).performClick() }
        // The right first answer, then back from the second question to change it to the wrong one
        pick(0); tap(R.id.next_link); tap(R.id.back_link)
        pick(1); tap(R.id.next_link)
        pick(0); tap(R.id.next_link)
        // A wrong revised first answer and a right second answer give 1/2. So the changed answer
        // replaced the original instead of both being counted.
        assertEquals("1/2", a.findViewById<TextView>(R.id.score).text.toString())
    }

    @Test
    fun timetableListsTheClassesBetweenEnrolmentAndPlacement() {
        signIn()
        // Four classes fall between u1's enrolment and placement.
        assertEquals(4, items(open(TimeTableActivity::class.java), R.id.recycler_view_classes_progress))
        // The enrolment and graduation dates the first visit stored frame the month calendar.
        assertEquals("Jan-Feb 2030", open(TimeTableActivity::class.java).findViewById<TextView>(R.id.text_view_month_duration).text.toString())
    }

    @Test
    fun timetableCalendarMarksOnlyTodayAndEndsOnTheDayAfterGraduation() {
        signIn()
        // the dates a visit stores from the timetable of the seed's u1
        GlobalContext.get().get<AppPreferences>().sharedPreferences.edit().putString("ENROLMENT_DATE", "2030-01-05T09:00:00.000Z").putString("GRADUATION_DATE", "2030-02-28T09:00:00.000Z").commit()
        val rv = open(TimeTableActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view_dates)
        // Every adapter position is bound through row, because off-screen cells would not exist as
        // children of the RecyclerView.
        val cells = (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<TextView>(R.id.text_view_date) }
        // The seed's course runs from 5 Jan to 28 Feb 2030: none of its days is today, and the cell after it is 1 March.
        assertEquals(0, cells.count { it.background != null })
        assertEquals("1", cells.last().text.toString())
    }

    @Test
    fun learningPathListsTheCourseUnits() {
        signInKiran()
        // The Journey course has two units for u4.
        assertEquals(2, items(open(BeldeTorActivity::class.java, "course_key" to "Journey"), R.id.recycler_view_units))
    }

    @Test
    fun completedCourseReopensAUnitPastTheStoredStep() {
        signInKiran()   // step 1, with the course marked completed: every unit shows the tick
        val prefs = GlobalContext.get().get<AppPreferences>()
        // The stored user data is written back with courseCompleted set, so the units screen
        // treats the course as completed.
        prefs.setUserData(prefs.getUserData()!!.also { it.courseCompleted = true })
        val rv = open(BeldeTorActivity::class.java, "course_key" to "Journey").findViewById<RecyclerView>(R.id.recycler_view_units)
        // Row 1 is the second unit. Although the stored step is 1, it opens because the course is
        // completed, and its task starts at step 2, task 0.
        row(rv, 1).findViewById<View>(R.id.parent).performClick()
        var i = next()
        while (i.component?.className != TaskActivity::class.java.name) i = next()
        assertEquals("2", i.getStringExtra("step"))
        assertEquals("0", i.getStringExtra("task"))
    }

    @Test
    fun calendarListsTheSessionsOfTheChosenDay() {
        signIn()
        // The date extra picks the day, and two sessions are listed for it.
        assertEquals(2, items(open(TrackCalendarActivity::class.java, "date" to "2030/01/12"), R.id.calendar_list_recycler))
        // A learner yet to attend goes from the commitment screen's box to the day of her first class.
        signInKiran()
        open(CommitmentScoreActivity::class.java).findViewById<View>(R.id.go_to_calendar_btn).performClick()
        var i = next()
        while (i.component?.className != TrackCalendarActivity::class.java.name) i = next()
        // The calendar built from that intent lists one session, on the day of u4's first class.
        assertEquals(1, items(Robolectric.buildActivity(TrackCalendarActivity::class.java, i).setup().get().also { LaunchScreen.settle(2000) }, R.id.calendar_list_recycler))
    }

    /**
     * Filters a store list by userid. Rows without a userid compare as null and are dropped.
     */
    private fun records(list: String, userid: String = "u1") = backend.server.store().list(list).filter { it.get("userid")?.asString == userid }
    /** The row at [pos] as the RecyclerView makes it: a holder of its view type, bound. */
    @Suppress("UNCHECKED_CAST")
    private fun row(rv: RecyclerView, pos: Int): View {
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(rv, adapter.getItemViewType(pos)).also { adapter.bindViewHolder(it, pos) }.itemView
    }
    /**
     * Looks up a view in the latest dialog. The result is null if that dialog has no such view.
     */
    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    @Test
    fun taskLikeUnitRatingAndNpsAreStored() {
        signIn()
        val a = open(TaskActivity::class.java, "course" to "c1", "step" to "1", "task" to "4")
        // Like writes liked = true on u1's c1 course record. single() fails if a second c1 record
        // appears.
        a.findViewById<View>(R.id.like).performClick()
        LaunchScreen.settle(1500)
        assertEquals(true, records("course_records").single { it.get("course").asString == "c1" }.get("liked").asBoolean)
        // The emoji sets the unit rating, which is sent when next is pressed and stored as
        // VERY_USEFUL.
        a.findViewById<View>(R.id.very_useful_emoji).performClick()
        a.findViewById<View>(R.id.next_basic).performClick()
        LaunchScreen.settle(1500)
        assertEquals("VERY_USEFUL", records("course_records").single { it.get("course").asString == "c1" }.get("unit_feedback").asString)
        // ten_RL chooses 10 on the NPS scale. At 10 no written reason is asked, unlike the 6 in a
        // later test.
        a.findViewById<View>(R.id.ten_RL).performClick()
        a.findViewById<View>(R.id.next_basic).performClick()
        LaunchScreen.settle(1500)
        assertEquals(10, records("nps_feedback").single().get("rating").asInt)
    }

    @Test
    fun watchingTheSessionVideoMarksAttendanceShownInAttendance() {
        signIn()
        val a = open(TaskActivity::class.java, "course" to "c1", "step" to "1", "task" to "0")
        // the first task's button ("Read about the store") is not left on the session video that follows
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.fill_form).visibility)
        a.findViewById<View>(R.id.next_basic).performClick()
        LaunchScreen.settle(1500)
        assertEquals(View.GONE, a.findViewById<View>(R.id.fill_form).visibility)
        var now = 0L
        // The Ticker reads the variable now, so the stopwatch's elapsed time is set by the test.
        // At 90,000,000,000 ns it reports 90 seconds.
        a.stopwatch = Stopwatch.createStarted(object : Ticker() { override fun read() = now })
        a.playbackPosition = 100
        now = 90_000_000_000L
        // A dynamic proxy implements YouTubePlayer with every call returning null, so the listener
        // can be called without a real player.
        val player = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(YouTubePlayer::class.java)) { _, _, _ -> null } as YouTubePlayer
        // Ninety watched seconds, reported as the current second, mark attendance for session s1.
        YouTubeTaskPlayerListener(a).onCurrentSecond(player, 90f)
        LaunchScreen.settle(1500)
        assertTrue(records("attendance").any { it.get("session_id")?.asString == "s1" })
        // The attendance screen then lists that one session.
        assertEquals(1, items(open(AttendanceActivity::class.java), R.id.attendance_List))
    }

    @Test
    fun certificateIsRequestedWithTheLearnersName() {
        signIn()
        val a = open(CertificateActivity::class.java, "course" to "c1")
        a.findViewById<EditText>(R.id.user_name).setText("Asha Rao")
        a.findViewById<View>(R.id.next_link).performClick()
        LaunchScreen.settle(1500)
        // single() requires exactly one certificate request from u1.
        val c = records("certificates").single()
        assertEquals("Asha Rao", c.get("user_name").asString)
        assertEquals("c1", c.get("course").asString)
    }

    @Test
    fun timetableMockCallBooksASlotAfterTheEmail() {
        signIn()
        val t = open(TimeTableActivity::class.java)
        val rv = t.findViewById<RecyclerView>(R.id.recycler_view_classes_progress)
        (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<View>(R.id.button_book_call_mock_1) }.first { it != null && it.hasOnClickListeners() }.performClick()
        LaunchScreen.settle(1500)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_text_email).setText("asha@mail")
        dialogView(R.id.text_view_next).performClick()
        // An address without a dot in its domain shows the error and keeps the dialog open.
        assertEquals(View.VISIBLE, dialogView(R.id.text_view_error).visibility)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_text_email).setText("asha@mail.example")
        dialogView(R.id.text_view_next).performClick()
        LaunchScreen.settle(1500)
        var i = next()
        while (i.component?.className != BookMockCallActivity::class.java.name) i = next()
        val b = Robolectric.buildActivity(BookMockCallActivity::class.java, i).setup().get().also { LaunchScreen.settle(1500) }
        val slots = b.findViewById<RecyclerView>(R.id.recycler_view_slots)
        // Row 1 is the second slot. Booking and confirming it stores u1 as booked_by on that slot.
        row(slots, 1).performClick()
        b.findViewById<View>(R.id.button_book_call).performClick()
        dialogView(R.id.button_confirm_slot).performClick()
        LaunchScreen.settle(1500)
        val booked = backend.server.store().list("classroom_slots").filter { it.get("booked_by")?.asString == "u1" }
        assertEquals("2030-01-10T11:00:00Z", booked.single().get("start").asString)
        // The address entered in the dialog is also saved on u1's user record.
        assertEquals("asha@mail.example", backend.server.store().user("u1").get("email").asString)
    }

    @Test
    fun commitmentScoreShowsTheScoreFromTheBackEnd() {
        signIn()
        // The controller is kept so the same activity can be driven through pause, stop, restart,
        // start and resume below.
        val c = Robolectric.buildActivity(CommitmentScoreActivity::class.java).setup().also { LaunchScreen.settle(2000) }
        val a = c.get()
        assertEquals("30", a.findViewById<TextView>(R.id.commitment_percentage).text.toString())
        // Coming back to the screen asks for the e-mail again in the same popup (a second dialog took its view: crash).
        val crashes = mutableListOf<Throwable>().also { l -> Thread.currentThread().setUncaughtExceptionHandler { _, e -> l += e } }
        c.pause().stop().restart().start().resume().also { LaunchScreen.settle(2000) }
        assertEquals(listOf<Throwable>(), crashes)
        assertEquals("100", a.findViewById<TextView>(R.id.commitment_percentage_total).text.toString())
        // The weekly form opens once a week, not on every return to the screen.
        open(CommitmentScoreActivity::class.java)
        // Across this open and the earlier lifecycle pass, the weekly form must start exactly
        // once.
        assertEquals(1, generateSequence { shadowOf(app).nextStartedActivity }.count { it.component?.className == WeeklyPlacementNPSFormActivity::class.java.name })
    }

    @Test
    fun skippingTheSessionVideoFromThePopupMarksTheLearnerAbsent() {
        signIn()
        val a = open(TaskActivity::class.java, "course" to "c1", "step" to "1", "task" to "1")
        // isVideoEnded is set directly before next is pressed. The popup's close button then
        // stores one absent date on u1.
        a.isVideoEnded = true
        a.findViewById<View>(R.id.next_basic).performClick()
        dialogView(R.id.close_btn).performClick()
        LaunchScreen.settle(1500)
        assertEquals(1, backend.server.store().user("u1").getAsJsonArray("absent_dates").size())
    }

    @Test
    fun backOnAnUnwatchedSessionVideoShowsTheAttendancePopupFirst() {
        signIn() // Asha has a course
        val a = open(TaskActivity::class.java, "course" to "c1", "step" to "1", "task" to "1")
        // count() drains the intents the task started on opening, so the null check below sees
        // only what back started.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        a.onBackPressed()
        LaunchScreen.settle(500)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true && dialogView(R.id.close_btn) != null)
        // Back started nothing while the attendance popup is showing.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun npsBelowNineAsksWhyAndSendsTheWrittenFeedback() {
        signIn()
        val a = open(TaskActivity::class.java, "course" to "c1", "step" to "1", "task" to "4")
        a.findViewById<View>(R.id.useful_emoji).performClick()
        a.findViewById<View>(R.id.next_basic).performClick()
        // six_RL chooses 6. A rating below nine shows the written-feedback field, and the next
        // press after that sends the text.
        a.findViewById<View>(R.id.six_RL).performClick()
        a.findViewById<View>(R.id.next_basic).performClick()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.nps_subjective_layout).visibility)
        a.findViewById<EditText>(R.id.feedback_et).setText("More live classes")
        a.findViewById<View>(R.id.next_basic).performClick()
        LaunchScreen.settle(1500)
        val nps = records("nps_feedback").single()
        assertEquals(6, nps.get("rating").asInt)
        assertEquals("More live classes", nps.get("feedback").asString)
    }

    @Test
    fun sharingTheAchievementCardOpensTheShareSheetWithItsImage() {
        signIn()
        val a = open(TaskActivity::class.java, "course" to "c1", "step" to "1", "task" to "4")
        a.findViewById<View>(R.id.very_useful_emoji).performClick()
        a.findViewById<View>(R.id.next_basic).performClick()
        a.findViewById<View>(R.id.ten_RL).performClick()
        a.findViewById<View>(R.id.next_basic).performClick()
        LaunchScreen.settle(1500)
        // Drains the earlier intents, so next() returns the share intent itself.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        a.findViewById<View>(R.id.button_share).performClick()
        val share = next()
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared stream URI must end with the achievement card's image file name.
        assertTrue(share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("shareAcheivement.jpg"))
    }

    @Test
    fun trackLearnersSeeTheirIssuedOrPendingCertificate() {
        signInTara()
        val tara = open(CertificateActivity::class.java, "course" to "track")
        assertEquals("Tara Sen" to "BDE-EN1001", tara.findViewById<TextView>(R.id.certificate_name).text.toString() to tara.findViewById<TextView>(R.id.roll_no).text.toString())
        assertEquals(View.VISIBLE, tara.findViewById<View>(R.id.graduation_layout).visibility) // "Interview ready"
        // u6's certificate has been requested but not approved, so only layout2 is visible.
        signIn("seed-token-neha", "u6", "+919800000006") // requested, not yet approved
        val neha = open(CertificateActivity::class.java, "course" to "track")
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(R.id.layout2, R.id.layout1, R.id.initial_layout).map { neha.findViewById<View>(it).visibility })
    }

    @Test
    fun certificateWithoutANameIsNotRequested() {
        signIn()
        val a = open(CertificateActivity::class.java, "course" to "c1")
        // A single space counts as no name: the toast appears and no certificate row is stored.
        a.findViewById<EditText>(R.id.user_name).setText(" ")
        a.findViewById<View>(R.id.next_link).performClick()
        LaunchScreen.settle(1000)
        assertEquals("Enter your full name", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(records("certificates").isEmpty())
    }
}
