package com.belmetor.beltalix.job

import com.belmetor.beltalix.SignedIn
import com.belmetor.beltalix.SignedIn.items
import com.belmetor.beltalix.SignedIn.open
import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.beltalix.home.JobCategoryFragment
import app.community.UserHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.BackendRule
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.job.track_job.PlacementTermConditionActivity
import com.belmetor.beltalix.job.track_job.TrackJobActivity
import com.belmetor.beltalix.fenreRixForm.FenreRixFormActivity
import com.belmetor.beltalix.inputform.InputFormActivity
import com.belmetor.beltalix.jobDetail.JobDetailActivity
import com.belmetor.beltalix.jobform.JobFormActivity
import com.belmetor.beltalix.liveJobs.LiveJobsActivity
import com.belmetor.beltalix.postCompletion.PostCompletionActivity
import com.belmetor.beltalix.sellador.SellaDorActivity
import android.view.View
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import com.belmetor.beltalix.runner.LaunchScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowDialog

/** Jobs (J41-J53), each opened as asha (u1) against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class JobsJobsTest {
    companion object {
        // one back end for the class: the app's handlers keep their Retrofit services once made
        @get:ClassRule @JvmStatic
        val backend = BackendRule()
    }

    @Before
    fun signIn() {
        SignedIn.asha()
    }

    @After
    fun tearDown() = stopKoin()

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun jobsHomeShowsTheCategoryFragment() {
        val a = open(JobActivity::class.java) as AppCompatActivity
        assertTrue(a.supportFragmentManager.findFragmentByTag("job_category_fragment") is JobCategoryFragment)
        assertEquals("Jobs", text(a, R.id.title_text))
    }

    @Test
    fun categoryListsItsOpenJobs() {
        val a = open(JobActivity::class.java, "categoryName" to "sales")
        assertEquals("1 Awesome Job", text(a, R.id.jobs_count))
        assertEquals(1, items(a, R.id.jobrecycler))
    }

    @Test
    fun searchByRoleListsMatchesAndIgnoresTooShortText() {
        val a = open(JobSearchActivity::class.java)
        val role = a.findViewById<EditText>(R.id.job_role_search_text)!!
        role.setText("ab")
        role.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        LaunchScreen.settle(1000)
        assertEquals(0, items(a, R.id.jobrecycler1))
        role.setText("sales")
        role.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        LaunchScreen.settle(1500)
        assertTrue(items(a, R.id.jobrecycler1) >= 1)
    }

    @Test
    fun walkInJobIsAppliedForWithTheChosenDate() {
        val a = open(JobDetailActivity::class.java, "slug" to "sales-associate-pune")
        assertEquals("Apply", text(a, R.id.apply_btn))
        a.findViewById<TextView>(R.id.apply_btn)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.submitDate)!!.performClick()
        LaunchScreen.settle(1500)
        val applied = backend.server.store().list("applied_jobs").single { it.get("postid").asString == "1" }
        assertEquals("gotintdate", applied.get("interviewstatus").asString)
        assertEquals("walkin", applied.get("interviewtype").asString)
    }

    @Test
    fun appliedJobsListTheSeedApplication() {
        val a = open(JobActivity::class.java, "show_applied_jobs" to true)
        assertEquals(backend.server.store().list("applied_jobs").count { it.get("userid").asString == "u1" }, items(a, R.id.jobsRV))
    }

    @Test
    fun placementTrackShowsTheDaysLeft() {
        val a = open(TrackJobActivity::class.java)
        assertEquals("30 days left", text(a, R.id.card3_heading))
    }

    @Test
    fun placementTermsOpenTheDosAndDonts() {
        val a = open(PlacementTermConditionActivity::class.java)
        assertNotNull(a.findViewById(R.id.youtubePlayerView))
        assertEquals("Do’s and Dont’s", text(a, R.id.connection_header_text))
    }

    @Test
    fun jobFormAsksForTheDateOfBirthBeforeGoingOn() {
        val a = open(JobFormActivity::class.java)
        a.findViewById<View>(R.id.next_button)!!.performClick()
        a.findViewById<View>(R.id.next_button)!!.performClick()
        assertEquals("Please select your date of birth", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eligibilityFormLoadsTheJobsQuestionsAndWantsThemAnswered() {
        val a = open(FenreRixFormActivity::class.java, "post_id" to "1")
        assertEquals(2, items(a, R.id.recycler_view))
        a.findViewById<View>(R.id.button_input_next_nav)!!.performClick()
        assertEquals("Complete all steps to continue", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun inputFormLoadsTheEligibilityQuestions() {
        val a = open(InputFormActivity::class.java, "form_id" to "1", "course" to "c1", "step" to "1", "task" to "1")
        assertEquals(2, items(a, R.id.recycler_view))
    }

    @Test
    fun liveJobsAppliedTabListsTheApplications() {
        val a = open(LiveJobsActivity::class.java)
        a.findViewById<View>(R.id.applied_jobs_section)!!.performClick()
        LaunchScreen.settle(1500)
        assertTrue(items(a, R.id.jobsRV) >= 1)
    }

    @Test
    fun offerLetterFormSubmitShowsPlacementProtectionAndIsRemembered() {
        val a = open(PostCompletionActivity::class.java)
        a.findViewById<View>(R.id.offer_form_submit)!!.performClick()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.placement_protection_layout)!!.visibility)
        assertTrue(GlobalContext.get().get<AppPreferences>().isFalseFlag())
    }

    @Test
    fun documentIsCreatedForAValidEmailOnly() {
        val a = open(SellaDorActivity::class.java, "course" to "c1", "document_id" to "d1")
        val docs = backend.server.store().list("user_docs")
        val before = docs.size
        a.findViewById<EditText>(R.id.email)!!.setText("asha@example")
        a.findViewById<View>(R.id.get_certificate)!!.performClick()
        LaunchScreen.settle(1000)
        assertEquals(before, docs.size)
        a.findViewById<EditText>(R.id.email)!!.setText("asha@example.com")
        a.findViewById<View>(R.id.get_certificate)!!.performClick()
        LaunchScreen.settle(1500)
        assertEquals("asha@example.com", docs.last().get("email").asString)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.webview)!!.visibility)
    }
}
