/*
 * Drives the job screens under Robolectric against the HTTP server that the class-wide BackendRule
 * starts, and asserts on what each screen shows and on the rows that land in that server's store.
 * Each test begins signed in through SignedIn, and some switch to another seeded user. It opens an
 * activity with SignedIn.open, clicks or fires editor actions, and calls LaunchScreen.settle so
 * asynchronous work finishes before asserting. When a flow continues, the started intent is read
 * from the Robolectric shadow and rebuilt with Robolectric.buildActivity. The server is shared by
 * every test in the class, so any test that adds to its store must remove what it added.
 */
package com.belmetor.beltalix.job

import com.belmetor.beltalix.SignedIn
import com.belmetor.beltalix.SignedIn.items
import com.belmetor.beltalix.SignedIn.open
import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.beltalix.home.JobCategoryFragment
import app.prefs.AppPreferences
import com.belmetor.beltalix.BackendRule
import com.belmetor.beltalix.R
import com.belmetor.beltalix.job.track_job.PlacementTermConditionActivity
import com.belmetor.beltalix.job.track_job.TrackJobActivity
import com.belmetor.beltalix.job.track_job.AppliedTrackJobListActivity
import com.belmetor.beltalix.jobform.ZalviNorActivity
import com.belmetor.beltalix.Resume.UploadResume
import android.net.Uri
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import com.belmetor.beltalix.fenreRixForm.FenreRixFormActivity
import com.belmetor.beltalix.inputform.InputFormActivity
import com.belmetor.beltalix.jobDetail.JobDetailActivity
import com.belmetor.beltalix.jobform.JobFormActivity
import com.belmetor.beltalix.liveJobs.LiveJobsActivity
import com.belmetor.beltalix.postCompletion.PostCompletionActivity
import com.belmetor.beltalix.payment.PaymentActivity
import com.belmetor.beltalix.sellador.SellaDorActivity
import android.view.View
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import com.belmetor.beltalix.runner.LaunchScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs, each opened as asha (u1) against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class JobsJobsTest {
    companion object {
        // one back end for the class: the app's handlers keep their Retrofit services once made
        @get:ClassRule @JvmStatic
        val backend = BackendRule()
    }

    /**
     * Runs before each test, after the class rule has started the server, so every test starts
     * signed in unless it switches user itself.
     */
    @Before
    fun signIn() {
        SignedIn.asha()
    }

    /**
     * Stopping Koin clears GlobalContext, so the next test's sign-in cannot see the previous
     * test's AppPreferences or user.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Returns a TextView's text by id as a String. The !! turns a missing view into an immediate
     * NullPointerException instead of a misleading assertion failure.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun jobsHomeShowsTheCategoryFragmentAndOpensTheAppliedJobs() {
        // a learner whose job form is done gets the jobs recommended for her salary and city
        GlobalContext.get().get<AppPreferences>().apply { setZalviNorProgress("100"); sharedPreferences.edit().putInt("Last_salary", 15000).commit() }
        // The cast gives access to supportFragmentManager, which is needed to look up the category
        // fragment by its tag.
        val a = open(JobActivity::class.java) as AppCompatActivity
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.recommended_job_section)!!.visibility)
        assertTrue(text(a, R.id.tv_jobtitle_recommended).isNotEmpty())
        assertTrue(a.supportFragmentManager.findFragmentByTag("job_category_fragment") is JobCategoryFragment)
        assertEquals("Jobs", text(a, R.id.title_text))
        // The expected banner set comes from the server's job_banners list, so the check follows
        // the stored banners instead of a fixed count.
        val banners = backend.server.store().list("job_banners")
        val pager = a.findViewById<ViewPager>(R.id.job_banners)!!
        // Each page is instantiated straight from the ViewPager's adapter, because only the
        // current page and its neighbours are attached. Clicking its image and then reading
        // nextStartedActivity records the class it started, or null when it started none.
        val opened = (0 until banners.size).map { i ->
            (pager.adapter!!.instantiateItem(pager, i) as View).findViewById<View>(R.id.imageView_id).performClick()
            shadowOf(a).nextStartedActivity?.component?.className
        }
        // Only banners of type "activity" must open their activity_name. containsAll lets other
        // banner types open nothing, and lets two banners lead to the same screen.
        assertTrue(opened.containsAll(banners.filter { it.get("type").asString == "activity" }.map { it.get("activity_name").asString }))
        // the four guaranteed-interview cards, newest job first
        assertEquals(listOf("Customer Care Executive", "Chat Support (Work from Home)", "Sales Associate", "Delivery Partner"),
            listOf(R.id.guaranteed_jobTitle1, R.id.guaranteed_jobTitle2, R.id.guaranteed_jobTitle3, R.id.guaranteed_jobTitle4).map { text(a, it) })
        a.findViewById<View>(R.id.guaranteedMoreBtn)!!.performClick() // and its "more" lists them
        // The "more" click starts another JobActivity. That intent is built into a second activity
        // and settled, so its recycler has loaded the four guaranteed jobs before they are
        // counted.
        assertEquals(4, items(Robolectric.buildActivity(JobActivity::class.java, shadowOf(a).nextStartedActivity).setup().get().also { LaunchScreen.settle(1500) }, R.id.jobrecycler))
        a.findViewById<View>(R.id.appliedLL)!!.performClick()
        LaunchScreen.settle(1500)
        // The expected number is the count of applied_jobs rows whose userid is u1, so the list
        // must show exactly the signed-in user's applications.
        assertEquals(backend.server.store().list("applied_jobs").count { it.get("userid").asString == "u1" }, items(a, R.id.jobsRV))
    }

    @Test
    fun recommendedJobsFollowTheJobFormsNewCity() {   // the city changes within the jobs' refresh window
        // Both preferences are written with commit(), which is synchronous, so the JobActivity
        // opened next reads them. With this salary and city the recommendation is Delivery
        // Partner.
        val prefs = GlobalContext.get().get<AppPreferences>().apply { setZalviNorProgress("100"); sharedPreferences.edit().putInt("Last_salary", 15000).putString("JOB_FORM_CITY", "Bengaluru").commit() }
        assertEquals("Delivery Partner", text(open(JobActivity::class.java), R.id.tv_jobtitle_recommended))
        // Only JOB_FORM_CITY changes. Reopening must then give a different title, so the
        // recommendation is recomputed from the city rather than reused from the first open.
        prefs.sharedPreferences.edit().putString("JOB_FORM_CITY", "Delhi").commit()
        assertEquals("Chat Support (Work from Home)", text(open(JobActivity::class.java), R.id.tv_jobtitle_recommended))
    }

    @Test
    fun categoryListsItsOpenJobs() {
        // as the category cards open it, and as the /joblink route and category links do (tag)
        for (extra in listOf("categoryName", "tag")) {
            // Each extra carries the same category value, and each pass opens a fresh activity.
            // Both routes must therefore show the same single sales job.
            val a = open(JobActivity::class.java, extra to "sales")
            // The count text is singular for one job and plural for several, as the "4 Awesome
            // Jobs" check below shows.
            assertEquals("1 Awesome Job", text(a, R.id.jobs_count))
            assertEquals(1, items(a, R.id.jobrecycler))
        }
        // as the recommended jobs' card opens it: the jobs from its minimum salary
        assertEquals("4 Awesome Jobs", text(open(JobActivity::class.java, "MINSALARY" to "20000"), R.id.jobs_count))
    }

    @Test
    fun searchByRoleListsMatchesAndIgnoresTooShortText() {
        val a = open(JobSearchActivity::class.java)
        val role = a.findViewById<EditText>(R.id.job_role_search_text)!!
        // Two characters is too short to search, so the IME search action must leave the list
        // empty.
        role.setText("ab")
        role.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        LaunchScreen.settle(1000)
        assertEquals(0, items(a, R.id.jobrecycler1))
        role.setText("sales")
        role.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        LaunchScreen.settle(1500)
        // Only at least one match is required here, not an exact number of sales jobs.
        assertTrue(items(a, R.id.jobrecycler1) >= 1)
        a.findViewById<View>(R.id.work_from_home_layout)!!.performClick() // work from home only: no sales job is
        LaunchScreen.settle(1500)
        // No sales job is work-from-home, so the filtered result is empty: the list container is
        // hidden and the no-jobs view is shown.
        assertEquals(View.GONE, a.findViewById<View>(R.id.jobs_layout)!!.visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.no_jobs)!!.visibility)
        a.findViewById<View>(R.id.selected_work_from_home_layout)!!.performClick() // and back to all: jobs, no message
        LaunchScreen.settle(1500)
        assertTrue(items(a, R.id.jobrecycler1) >= 1)
        assertEquals(View.GONE, a.findViewById<View>(R.id.no_jobs)!!.visibility)
    }

    @Test
    fun clearedCompanyFilterIsNoLongerSearchedWith() {
        val a = open(JobSearchActivity::class.java)
        a.findViewById<EditText>(R.id.job_role_search_text)!!.apply { setText("sales"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        LaunchScreen.settle(1500)
        for (shown in listOf(View.VISIBLE, View.GONE)) {   // tick the first company (none of its jobs is in sales), then untick it
            a.findViewById<View>(R.id.company_filter_layout)!!.performClick()
            LaunchScreen.settle(500)
            // The company filter opens a dialog. The latest dialog is that sheet, and its first
            // row's checkbox is toggled and then confirmed.
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<RecyclerView>(R.id.city_list_layout_recycler)!!.getChildAt(0).findViewById<View>(R.id.user_check_box).performClick()
            sheet.findViewById<View>(R.id.select_city_list_button)!!.performClick()
            LaunchScreen.settle(1500)
            // The first pass expects the no-jobs view, because the ticked company has no sales
            // job. The second pass, after unticking, expects it gone, which shows the cleared
            // filter is no longer part of the query.
            assertEquals(shown, a.findViewById<View>(R.id.no_jobs)!!.visibility)
        }
        assertTrue(items(a, R.id.jobrecycler1) >= 1)
    }

    @Test
    fun walkInJobIsAppliedForWithTheChosenDate() {
        // The slug picks the seeded walk-in job. Its Apply button opens a date popup instead of
        // applying at once.
        val a = open(JobDetailActivity::class.java, "slug" to "sales-associate-pune")
        assertEquals("Apply", text(a, R.id.apply_btn))
        a.findViewById<TextView>(R.id.apply_btn)!!.performClick()
        val datePopup = ShadowDialog.getLatestDialog()
        // Submitting keeps the picker's default date. Only the resulting status and type are
        // checked.
        datePopup.findViewById<android.view.View>(R.id.submitDate)!!.performClick()
        LaunchScreen.settle(1500)
        assertFalse(datePopup.isShowing)
        // single() fails if the store holds zero or several applications for post 1 from any user,
        // so a duplicate submit is caught too.
        val applied = backend.server.store().list("applied_jobs").single { it.get("postid").asString == "1" }
        assertEquals("gotintdate", applied.get("interviewstatus").asString)
        assertEquals("walkin", applied.get("interviewtype").asString)
    }

    @Test
    fun jobWithNoLocationTagOpensAndApplies() {
        val jobs = backend.server.store().list("jobs")
        // deepCopy leaves job 2 untouched. The copy gets its own id and slug and loses
        // location_tag, so the detail screen must handle a job with no cities.
        val job = jobs.first { it.get("id").asString == "2" }.deepCopy().apply { addProperty("id", "901"); addProperty("slug", "no-city-job"); remove("location_tag") }
        jobs.add(job)
        // The finally block removes the copy from the shared store even when an assertion fails,
        // so later tests in the class do not see the extra job.
        try {
            val a = open(JobDetailActivity::class.java, "slug" to "no-city-job")
            assertEquals("Mail HR", text(a, R.id.apply_btn))
            a.findViewById<View>(R.id.apply_btn)!!.performClick()   // no cities: the direct path, which asks for a city
            assertEquals("City not selected", ShadowToast.getTextOfLatestToast())
        } finally {
            jobs.remove(job)
        }
    }

    @Test
    fun onlineInterviewJobFindsItsPreparationCourse() {
        val a = open(JobDetailActivity::class.java, "slug" to "chat-support-remote")
        a.findViewById<TextView>(R.id.apply_btn)!!.performClick()
        LaunchScreen.settle(1500)
        // The exact toast text is checked as absent, so the preparation course lookup must have
        // succeeded.
        assertFalse(ShadowToast.showedToast("Sorry! This course isn't available right now."))
        val course = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        // The started intent must carry course_key c2, the course matched to this online-interview
        // job.
        assertEquals("c2", course.getStringExtra("course_key"))
    }

    @Test
    fun appliedJobsListTheSeedApplication() {
        // The show_applied_jobs extra opens JobActivity straight on the applied list, which the
        // home test above reaches through its applied tab.
        val a = open(JobActivity::class.java, "show_applied_jobs" to true)
        assertEquals(backend.server.store().list("applied_jobs").count { it.get("userid").asString == "u1" }, items(a, R.id.jobsRV))
    }

    @Test
    fun placementTrackShowsTheDaysLeft() {
        val a = open(TrackJobActivity::class.java)
        assertEquals("30 days left", text(a, R.id.card3_heading))
        assertEquals(0, items(a, R.id.recycler_view_track_jobs)) // asha's course is not "track"
    }

    @Test
    fun placementTermsOpenTheDosAndDonts() {
        // the placement page hands the do's and don'ts video (a YouTube id) to the terms screen
        val track = open(TrackJobActivity::class.java)
        track.findViewById<View>(R.id.do_dont_info).performClick()
        val dos = shadowOf(track).nextStartedActivity
        // The video_link extra must be an 11-character YouTube video id made of letters, digits,
        // underscore or hyphen. A full URL or an empty value fails the match.
        assertTrue(dos.getStringExtra("video_link")!!.matches(Regex("[A-Za-z0-9_-]{11}")))
        // The terms screen is built from the exact intent the track page started, so it receives
        // the same video_link.
        val a = Robolectric.buildActivity(PlacementTermConditionActivity::class.java, dos).setup().get()
        assertNotNull(a.findViewById(R.id.youtubePlayerView))
        assertEquals("Do’s and Dont’s", text(a, R.id.connection_header_text))
    }

    /** Taps a view the user sees (a hidden one can't be tapped) and lets the screen settle. */
    private fun tap(a: Activity, id: Int) {
        val v = a.findViewById<View>(id)!!
        // performClick fires a listener even on an invisible view. Checking isShown first, which
        // also covers hidden ancestors, fails with the view's resource name instead.
        assertTrue("${a.resources.getResourceEntryName(id)} is not shown", v.isShown)
        v.performClick()
        LaunchScreen.settle(500)
    }

    /** Ticks [row] of the multi-select dialog [button] opens, then Done. */
    private fun choose(a: Activity, button: Int, row: Int) {
        tap(a, button)
        // The cast fails unless the latest dialog is an AlertDialog, which catches a button that
        // opened something else.
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        // performItemClick with the row's view, position and id is what a tap on a list row
        // delivers. In a multi-choice list it toggles that item's check.
        d.listView.performItemClick(d.listView.getChildAt(row), row, row.toLong())
        // The positive button is the dialog's Done, which passes the ticked items back to the
        // form.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        LaunchScreen.settle(500)
    }

    @Test
    @Config(shadows = [LaunchScreen.Microphone::class])
    fun jobFormAsksForTheDateOfBirthThenIsFilledRecordedAndCompleted() {
        SignedIn.switchTo("seed-token-kiran", "u4", "+919800000004")   // no job form yet
        // S3FileManager keeps its own userId, which the audio upload below uses, so it is set to
        // match the switched user u4.
        app.community.S3FileManager.userId = "u4"
        // RECORD_AUDIO is granted up front so the record button can record without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val a = open(JobFormActivity::class.java)
        // The first next leaves the opening step. The second reaches the empty date of birth and
        // is refused with a toast.
        tap(a, R.id.next_button)
        tap(a, R.id.next_button)
        assertEquals("Please select your date of birth", ShadowToast.getTextOfLatestToast())
        tap(a, R.id.text_view_select_dob)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2000, 4, 10); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        LaunchScreen.settle(500)
        tap(a, R.id.next_button)
        a.findViewById<EditText>(R.id.et_email)!!.setText("kiran@example.com")
        tap(a, R.id.next_button)
        choose(a, R.id.selectDescribe, 3)
        tap(a, R.id.next_button)
        choose(a, R.id.selectInterestBtn, 2)
        tap(a, R.id.next_button)
        a.findViewById<EditText>(R.id.et_current_city)!!.setText("Pune")
        tap(a, R.id.next_button)
        a.findViewById<Spinner>(R.id.sp_gradyear)!!.setSelection(2)   // a year, then "no degree" clears it
        LaunchScreen.settle(200)
        a.findViewById<CompoundButton>(R.id.idhd_checkbox)!!.isChecked = true
        LaunchScreen.settle(200)
        // graduationYear is read from the activity. Ticking the no-degree box must null it even
        // though a year was selected just before.
        assertNull(a.graduationYear)
        a.findViewById<CompoundButton>(R.id.idhd_checkbox)!!.isChecked = false
        a.findViewById<EditText>(R.id.autotv_degree)!!.setText("B.Com")
        tap(a, R.id.next_button)
        tap(a, R.id.next_button)           // the experience hint is no answer
        assertEquals("Please select your experience", ShadowToast.getTextOfLatestToast())
        a.findViewById<Spinner>(R.id.sp_experience)!!.setSelection(0)
        LaunchScreen.settle(500)
        tap(a, R.id.next_button)
        tap(a, R.id.next_button)
        // At the audio step, before anything is recorded or uploaded, the progress reads 90%.
        assertEquals("90%", text(a, R.id.tv_progress))
        tap(a, R.id.record_audio_btn)      // records, and stops
        tap(a, R.id.record_audio_btn)
        tap(a, R.id.next_button)           // uploads the answer
        // Settles in up to 40 rounds of 250 and stops waiting as soon as the progress reaches
        // 100%, which happens once the upload ends.
        repeat(40) { if (text(a, R.id.tv_progress) != "100%") LaunchScreen.settle(250) }
        assertEquals("100%", text(a, R.id.tv_progress))
        // The stored audio_link must lie under public/audio/, which shows the recording was
        // uploaded and written to u4's job form.
        assertTrue(backend.server.store().find("job_forms", "userid", "u4")!!.get("audio_link").asString.contains("public/audio/"))
        tap(a, R.id.next_button)
        repeat(40) { if (!backend.server.store().user("u4").has("zalvinor_completed")) LaunchScreen.settle(250) }   // sent without waiting for it
        assertTrue(backend.server.store().user("u4").get("zalvinor_completed").asBoolean)
        // Finishing the form ends on JobActivity.
        assertEquals(JobActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun eligibilityFormLoadsTheJobsQuestionsAndWantsThemAnswered() {
        val a = open(FenreRixFormActivity::class.java, "post_id" to "1")
        // Post 1 has two eligibility questions. Pressing next without answering them shows the
        // completion toast.
        assertEquals(2, items(a, R.id.recycler_view))
        a.findViewById<View>(R.id.button_input_next_nav)!!.performClick()
        assertEquals("Complete all steps to continue", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun inputFormLoadsTheEligibilityQuestions() {
        // form_id selects the question set. All four extras are passed as strings.
        val a = open(InputFormActivity::class.java, "form_id" to "1", "course" to "c1", "step" to "1", "task" to "1")
        assertEquals(2, items(a, R.id.recycler_view))
    }

    @Test
    fun liveJobsAppliedTabListsTheApplications() {
        val a = open(LiveJobsActivity::class.java)
        // The applied section switches the screen to the user's applications, which load after
        // settling.
        a.findViewById<View>(R.id.applied_jobs_section)!!.performClick()
        LaunchScreen.settle(1500)
        assertTrue(items(a, R.id.jobsRV) >= 1)
    }

    @Test
    fun placedTrackLearnersOfferLetterFormShowsPlacementProtectionWhosePayNowOpensTheCheckout() {
        // u7 is a track learner who is already placed, so the track page offers the offer-letter
        // form.
        SignedIn.switchTo("seed-token-vikram", "u7", "+919800000007")
        val track = open(TrackJobActivity::class.java)
        track.findViewById<View>(R.id.get_offer_letter)!!.performClick()
        // The offer-letter screen is built from the intent the track page started.
        val a = Robolectric.buildActivity(PostCompletionActivity::class.java, shadowOf(track).nextStartedActivity).setup().get()
        a.findViewById<View>(R.id.offer_form_submit)!!.performClick()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.placement_protection_layout)!!.visibility)
        // Submitting the form also sets the isFalseFlag preference, read here from the
        // AppPreferences that Koin provides.
        assertTrue(GlobalContext.get().get<AppPreferences>().isFalseFlag())
        // Join now, then Pay now with the seed's ppp_payment_link: the payment screen shows the placement protection product
        a.findViewById<View>(R.id.ppp_join_now)!!.performClick()
        a.findViewById<View>(R.id.ppp_pay_now)!!.performClick()
        val pay = Robolectric.buildActivity(PaymentActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        LaunchScreen.settle(1500)
        assertEquals("Placement protection", text(pay, R.id.payment_plan_heading))
        // The heading and amount come from the product behind the payment link, as the server
        // returns it.
        assertEquals("₹999 / 90 days", text(pay, R.id.payment_plan_amount))
        pay.findViewById<View>(R.id.payment_checkout_btn)!!.performClick()
        LaunchScreen.settle(1500)
        // nextStartedActivityForResult only records the intent, so the checkout screen is never
        // created. Only the checkout activity's class name is checked.
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(pay).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun documentIsCreatedForAValidEmailOnlyAndSignedItOpensTheNextTask() {
        SignedIn.switchTo("seed-token-neha", "u6", "+919800000006")   // at task 0 of her course
        val a = open(SellaDorActivity::class.java, "course" to "c1", "document_id" to "d1")
        // docs is the store's own list, not a copy, so its size changes as the screen adds rows.
        val docs = backend.server.store().list("user_docs")
        val before = docs.size
        // An address with nothing after the @ but a bare name is refused, so no document row is
        // added.
        a.findViewById<EditText>(R.id.email)!!.setText("neha@example")
        a.findViewById<View>(R.id.get_certificate)!!.performClick()
        LaunchScreen.settle(1000)
        assertEquals(before, docs.size)
        a.findViewById<EditText>(R.id.email)!!.setText("neha@example.com")
        a.findViewById<View>(R.id.get_certificate)!!.performClick()
        LaunchScreen.settle(1500)
        // The newest row must carry the valid address that was accepted.
        assertEquals("neha@example.com", docs.last().get("email").asString)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.webview)!!.visibility)
        // the learner taps the page's Sign button (it posts the form); then goes on to the next task
        LaunchScreen.web(a, "Sign")
        a.findViewById<View>(R.id.next)!!.performClick()
        LaunchScreen.settle(1500)
        // After signing, next opens the following task, which arrives as the string extra "2".
        assertEquals("2", shadowOf(a).nextStartedActivity.getStringExtra("task"))
    }

    /** The item view at [pos] of a recycler, laid out as on screen. */
    private fun row(a: Activity, id: Int, pos: Int): View {
        val rv = a.findViewById<RecyclerView>(id)!!
        // scrollToPosition alone lays nothing out. A fixed 1080 by 4000 measure and layout binds
        // the holders, so findViewHolderForAdapterPosition can find pos. The !! fails if pos is
        // still outside that area.
        rv.scrollToPosition(pos)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test
    fun trackLearnerListsTrackJobsAppliesAndSeesTheApplication() {
        SignedIn.switchTo("seed-token-tara", "u5", "+919800000005")
        val a = open(TrackJobActivity::class.java)
        // Before applying, u5 sees two track jobs and a score of 0 out of 8.
        assertEquals(2, items(a, R.id.recycler_view_track_jobs))
        assertEquals("0/8", text(a, R.id.card1_score))
        // The row is laid out first so that its ll_job click starts JobDetailActivity for that
        // job.
        row(a, R.id.recycler_view_track_jobs, 0).findViewById<View>(R.id.ll_job)!!.performClick()
        val d = Robolectric.buildActivity(JobDetailActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        LaunchScreen.settle(1500)
        d.findViewById<View>(R.id.track_apply_btn)!!.performClick()
        // The track apply opens a confirmation dialog, and its continue button sends the
        // application.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.track_apply_continue_apply_btn)!!.performClick()
        LaunchScreen.settle(1500)
        // Exactly one application from u5, for post 101, shows a single apply for the tapped job.
        assertEquals("101", backend.server.store().list("applied_track_jobs").single { it.get("userid").asString == "u5" }.get("postid").asString)
        assertEquals(1, items(open(AppliedTrackJobListActivity::class.java), R.id.recycler_view_applied_jobs))
        // Reopening the track page moves the score to 1 out of 8, so the application counts toward
        // it.
        assertEquals("1/8", text(open(TrackJobActivity::class.java), R.id.card1_score))
    }

    @Test
    fun pickedResumeGoesThroughS3OntoTheProfile() {
        app.community.S3FileManager.userId = "u1" // read once, when the class first loads (an app started signed in)
        val a = open(UploadResume::class.java)
        a.findViewById<View>(R.id.upload_resume_btn)!!.performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        // The shadow content resolver serves these bytes for the URI, so the app can read the
        // picked file.
        val uri = Uri.parse("content://com.android.providers.downloads.documents/document/7")
        shadowOf(a.contentResolver).registerInputStream(uri, ByteArrayInputStream("%PDF-1.4 Asha Rao resume".toByteArray()))
        // receiveResult answers the picker as if it returned RESULT_OK with that URI.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        LaunchScreen.settle(3000)
        val link = backend.server.store().find("job_forms", "userid", "u1")!!.get("resume").asString
        // The link must lie under public/resume/ and start with u1_. The message argument prints
        // the link if the check fails.
        assertTrue(link, link.contains("public/resume/u1_"))
        // pdfUrl on the screen must be the same link that was stored on the job form.
        assertEquals(link, a.pdfUrl)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.upload_resume_complete_ll)!!.visibility)
    }

    @Test
    fun profileFormSavesTheChosenInterests() {
        val a = open(ZalviNorActivity::class.java)
        // The first next opens the interests page. Rows 0 to 2 are ticked, and the second next
        // saves them.
        a.findViewById<View>(R.id.next_button)!!.performClick()
        for (i in 0..2) row(a, R.id.interest_recycler, i).findViewById<View>(R.id.tv_course)!!.performClick()
        a.findViewById<View>(R.id.next_button)!!.performClick()
        LaunchScreen.settle(1500)
        val form = backend.server.store().find("job_forms", "userid", "u1")!!
        // The chosen interests are stored joined by commas, in the order they were tapped.
        assertEquals("Customer Support Voice,Customer Support Non-voice,Inside sales", form.get("courses").asString)
    }

    @Test
    fun eligibilityFormAnswersAreSavedForTheJob() {
        val a = open(FenreRixFormActivity::class.java, "post_id" to "1", "interview_type" to "walkin")
        // Row 0 is a text question filled with the city. Row 1 is a choice question whose first
        // option is stored as Yes for two_wheeler.
        row(a, R.id.recycler_view, 0).findViewById<EditText>(R.id.edit_text_input)!!.setText("Pune")
        row(a, R.id.recycler_view, 1).findViewById<View>(R.id.text_view_option_1)!!.performClick()
        a.findViewById<View>(R.id.button_input_next_nav)!!.performClick()
        LaunchScreen.settle(1500)
        // last() takes the newest saved answer set, which must be for post 1 and contain both
        // answers.
        val saved = backend.server.store().list("eligibility_answers").last()
        assertEquals("1", saved.get("post_id").asString)
        assertEquals("Pune", saved.get("city").asString)
        assertEquals("Yes", saved.get("two_wheeler").asString)
    }
}
