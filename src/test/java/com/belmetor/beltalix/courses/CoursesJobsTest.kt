/*
 * Robolectric tests that open the course screens as the signed-in user u1 and check banners,
 * search, course details, eligibility, scheduling, the store and the plans. Each test starts from
 * the same sign-in and stops Koin afterwards. Several tests change the stored user first through
 * AppPreferences, and so choose which branch a screen takes: a course of "track", or no course at
 * all. Screens that start other screens are followed by building the next activity from the intent
 * Robolectric recorded, so each handoff is checked through its extras.
 */
package com.belmetor.beltalix.courses

import com.belmetor.beltalix.SignedIn
import com.belmetor.beltalix.SignedIn.items
import com.belmetor.beltalix.SignedIn.open
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.community.UserHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.BackendRule
import com.belmetor.beltalix.R
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity
import com.belmetor.beltalix.courseDetail.LongCourseDetailActivity
import com.belmetor.beltalix.eligibility.EligibilityActivity
import com.belmetor.beltalix.courses.coursesStore.CoursesStoreActivity
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.faq.FAQActivity
import com.belmetor.beltalix.interviewDate.InterviewDate
import com.belmetor.beltalix.interviewSchedule.InterviewScheduleActivity
import com.belmetor.beltalix.runner.LaunchScreen
import com.belmetor.beltalix.subscription.SubscriptionActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Courses jobs, each opened as asha (u1, a Journey learner in c1) against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class CoursesJobsTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun signIn() {
        SignedIn.asha()
    }

    /**
     * Clearing the global Koin context lets the next test start its own.
     */
    @After
    fun tearDown() = stopKoin()


    @Test
    fun coursesTabShowsTheBannersAndAnActivityBannerOpensItsScreen() {
        val a = open(CoursesActivity::class.java)
        val banners = backend.server.store().list("course_banners")
        val pager = a.findViewById<ViewPager>(R.id.banners)
        assertEquals(banners.size, pager.adapter?.count)
        // Clicks each banner in turn and records the class of the activity it started, or null
        // when it started none.
        val opened = (0 until banners.size).map { i ->
            (pager.adapter!!.instantiateItem(pager, i) as View).findViewById<View>(R.id.imageView_id).performClick()
            shadowOf(a).nextStartedActivity?.component?.className
        }
        // Each banner of type "activity" must have opened the class named in its activity_name;
        // other banner types are not checked.
        assertTrue(opened.containsAll(banners.filter { it.get("type").asString == "activity" }.map { it.get("activity_name").asString }))
        // opened from her profile, it shows her earlier course
        assertEquals(1, items(open(CoursesActivity::class.java, "show_prev_courses" to true), R.id.track_prev_courses_recycler))
    }

    @Test
    fun rotatedCoursesTabKeepsOneCourseHomeWithHerEarlierCourse() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CoursesActivity::class.java).putExtra("show_prev_courses", true)
        // Built directly so the same controller can be recreated below, the way a screen rotation
        // recreates it.
        val screen = Robolectric.buildActivity(CoursesActivity::class.java, intent).setup().also { LaunchScreen.settle(1500) }
        val a = screen.recreate().get().also { LaunchScreen.settle(1500) }
        // Recreating must leave one fragment in courses_frame; adding another on each recreate
        // would make this two.
        assertEquals(1, a.supportFragmentManager.fragments.count { it.id == R.id.courses_frame })
        assertEquals(1, items(a, R.id.track_prev_courses_recycler))
    }

    @Test
    fun searchFindsTheCourseByName() {
        val a = open(CoursesActivity::class.java)
        a.findViewById<View>(R.id.search_bar).performClick()
        LaunchScreen.settle(500)
        // The search runs on the keyboard's search action, not on typing, so both steps are
        // needed.
        a.findViewById<EditText>(R.id.course_text_search).apply { setText("retail"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        LaunchScreen.settle(1500)
        assertEquals(1, items(a, R.id.course_recycler))
    }

    @Test
    fun longCourseShowsItsFee() {
        val a = open(LongCourseDetailActivity::class.java, "course_key" to "l1")
        // Matched with contains, because the label may hold more than the bare number.
        assertTrue(a.findViewById<TextView>(R.id.text_view_upfront_fee).text.contains("4999"))
        assertEquals("6 months", a.findViewById<TextView>(R.id.text_view_course_time).text.toString())
        // its title, trainers and week-by-week schedule
        assertEquals(listOf("Become a digital marketer", "Meena", "Arjun"), listOf(R.id.text_view_title, R.id.trainer1name, R.id.trainer2name).map { a.findViewById<TextView>(it).text.toString() })
        assertEquals(3, items(a, R.id.schedule_recycler))
        // enrolling shows l1's study plan, though her journey course (c1) is the one stored
        runBlocking { app.community.NewCourseHandler.enrollUserToLatesCourse("c1") }
        a.findViewById<View>(R.id.start).performClick()
        val plan = Robolectric.buildActivity(InterviewScheduleActivity::class.java, shadowOf(a).nextStartedActivity).setup().get().also { LaunchScreen.settle(3000) }
        val steps = plan.findViewById<android.widget.ListView>(R.id.interview_steplist)
        // getView with no view to reuse builds row 0 fresh, so its text comes straight from the
        // first step.
        assertEquals("Marketing basics", steps.adapter.getView(0, null, steps).findViewById<TextView>(R.id.step_content).text.toString())
    }

    @Test
    fun eligibleLearnerIsCongratulated() {
        open(CoursesActivity::class.java) // the courses tab stores the learner's course, whose eligibility questions the check reads
        val a = open(EligibilityActivity::class.java, "course" to "c1")
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.rl_congrats).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.progressbar).visibility)
    }

    @Test
    fun pickedInterviewDateOpensTheStudySchedule() {
        val a = open(InterviewDate::class.java, "course_id" to "c1")
        a.findViewById<View>(R.id.start).performClick()
        LaunchScreen.settle(500)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(InterviewScheduleActivity::class.java.name, next.component?.className)
        // The schedule screen receives the course through the "courseid" extra.
        assertEquals("c1", next.getStringExtra("courseid"))
    }

    @Test
    fun courseStoreListsTheStoreCourses() {
        val store = open(CoursesStoreActivity::class.java)
        assertEquals(2, items(store, R.id.courses_store_recycler))
        // "Spoken English" opens its course through the app's link handling, as a device hands the link to the splash screen
        val list = store.findViewById<RecyclerView>(R.id.courses_store_recycler).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        (list.findViewHolderForAdapterPosition(0) as subscription.holder.CourseCardHolder).parentLayout.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // The splash screen is built from the intent the store card started, so the link has to go
        // through it.
        val splash = Robolectric.buildActivity(com.belmetor.beltalix.splash.SplashActivity::class.java, shadowOf(store).nextStartedActivity).setup().get()
        LaunchScreen.settle(1500)
        val course = shadowOf(splash).nextStartedActivity
        // Comparing one pair checks the screen and the course_key together and shows both when
        // they differ.
        assertEquals(JourneyCourseDetailActivity::class.java.name to "c3", course.component!!.className to course.getStringExtra("course_key"))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun coursesByTagListsTheTaggedCourses() {
        // a track learner's courses tab lists the practice courses by role; a role's "View all" opens its tagged courses
        val prefs = GlobalContext.get().get<AppPreferences>()
        // Setting the course to "track" makes the tab show the practice courses listed by role.
        prefs.setUserData(prefs.getUserData()!!.copy(course = "track"))
        val tab = open(CoursesActivity::class.java)
        val roles = tab.findViewById<RecyclerView>(R.id.recycler_practice)
        assertEquals(3, roles.adapter!!.itemCount)
        // The unchecked cast lets createViewHolder and bindViewHolder be called for any holder
        // type; this is why the test suppresses the warning.
        val adapter = roles.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        adapter.createViewHolder(roles, 0).also { adapter.bindViewHolder(it, 0) }.itemView.findViewById<View>(R.id.pvt_course_view_all_text).performClick()
        // The role's tag reaches the next screen as the resource_tag extra, and is reused to open
        // it directly.
        val tag = shadowOf(tab).nextStartedActivity.getStringExtra("resource_tag")!!
        assertEquals(1, items(open(TrackCoursesByTag::class.java, "resource_tag" to tag), R.id.recycler_track_private))
        // a tag no course has shows "No courses found"
        assertEquals(View.VISIBLE, open(TrackCoursesByTag::class.java, "resource_tag" to "nosuchtag").findViewById<View>(R.id.constraint_layout_empty_pvt_courses).visibility)
    }

    @Test
    fun paidJourneyCourseStaysBehindThePlans() {
        val prefs = GlobalContext.get().get<AppPreferences>()
        // With no course stored, the paid course has nothing that unlocks it.
        prefs.setUserData(prefs.getUserData()!!.copy(course = null)) // not yet enrolled
        val a = open(JourneyCourseDetailActivity::class.java, "course_key" to "c2")
        assertEquals(1, items(a, R.id.journey_reviews_recycler))
        a.findViewById<View>(R.id.journey_prepare).performClick()
        LaunchScreen.settle(1000)
        // The prepare button must lead to SubscriptionActivity instead of the course content.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test
    fun faqListsTheQuestions() {
        // A lower bound, so adding questions does not break the test.
        assertTrue(items(open(FAQActivity::class.java), R.id.faq_list) >= 10)
    }
}
