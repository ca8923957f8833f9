/*
 * Drives the app's start screens under Robolectric against one BackendRule shared by the whole
 * class. It covers the splash with and without deep links, the intro pages, OTP sign-up,
 * onboarding questions, the location gate, the onboarding chat's codes and role picking. Each test
 * builds an activity, clicks its views and calls LaunchScreen.settle. It then checks which
 * activity the shadow application recorded as started next and what the server's store now holds.
 * Because the rule is a class rule, the store outlives each test, so tests that undo a change or
 * count new rows do so explicitly.
 */
package com.belmetor.beltalix.login

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPreferences
import com.belmetor.beltalix.BackendRule
import com.belmetor.beltalix.R
import com.belmetor.beltalix.SignedIn
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity
import com.belmetor.beltalix.courses.CoursesActivity
import com.belmetor.beltalix.courses.CourseSelectActivity
import com.belmetor.beltalix.locationAccess.LocationAccessActivity
import com.belmetor.beltalix.onboarding_chat.OnboardingChatActivity
import com.belmetor.beltalix.role_select.RoleSelectActivity
import com.belmetor.beltalix.community.CommentActivity
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.groupChat.GroupChatActivity
import com.belmetor.beltalix.job.JobActivity
import com.belmetor.beltalix.jobDetail.JobDetailActivity
import com.belmetor.beltalix.intro.IntroActivity
import com.belmetor.beltalix.onboardingQuestions.OnboardQuestionActivity
import com.belmetor.beltalix.runner.LaunchScreen
import com.belmetor.beltalix.splash.SplashActivity
import com.belmetor.beltalix.subscription.SubscriptionOnboardingActivity
import com.belmetor.beltalix.task.TaskActivity
import com.google.android.gms.location.LocationResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast

/** Start, account and onboarding against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule()
    }

    /**
     * A getter rather than a stored value, since Robolectric creates a new application for each
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up from Koin's global context on every call, so it returns whatever AppPreferences
     * the current context holds; GlobalContext.get throws if Koin has not been started.
     */
    private fun prefs() = GlobalContext.get().get<AppPreferences>()
    /**
     * Each call removes one intent from the shadow application's queue of started activities and
     * gives its class name, or null once the queue is empty, so two calls read two different
     * starts.
     */
    private fun next() = shadowOf(app).nextStartedActivity?.component?.className

    @Before
    fun start() {
        // Granted up front so screens that check these permissions go on without asking; tests
        // that need a refusal deny them again themselves.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)
        LaunchScreen.startProviders(app)
    }

    /**
     * Stops Koin after every test so its global context does not carry into the next one.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun splashWithoutTokenOpensSubscriptionOnboarding() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        LaunchScreen.settle(2500)
        assertEquals(SubscriptionOnboardingActivity::class.java.name, next())
    }

    /**
     * The path may carry its own query, as in "community_post?post_id=1", which the URI parses as
     * path community_post and query post_id=1.
     */
    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplinks.example/$path"))
    /**
     * Returns only the first start still queued; any further start the splash makes stays in the
     * queue and would be what the next call reads.
     */
    private fun splashOpens(path: String): String? {
        Robolectric.buildActivity(SplashActivity::class.java, link(path)).setup()
        LaunchScreen.settle(2500)
        return next()
    }

    @Test
    fun splashOpensTheLinkOnceNotificationsAreAnswered() {
        // With notifications denied the splash asks for them, and the link is expected to open
        // only after that request is answered.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val a = Robolectric.buildActivity(SplashActivity::class.java, link("courselist")).setup().get()
        // The request the activity made is read back so its own request code can be handed to
        // onRequestPermissionsResult, as the system would.
        val asked = shadowOf(a).lastRequestedPermission
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        LaunchScreen.settle(2500)
        assertEquals(CoursesActivity::class.java.name, next())
    }

    @Test
    fun splashOpensLinksThatLackAPartOrANumber() {
        SignedIn.asha()
        assertEquals(CommentActivity::class.java.name, splashOpens("community_post?post_id=1"))
        assertEquals(JobDetailActivity::class.java.name, splashOpens("job_apply?slug=j1"))
        assertEquals(JobDetailActivity::class.java.name, splashOpens("jobopening?slug=j1"))
        assertEquals(GroupChatActivity::class.java.name, splashOpens("chat_group?group_uuid=g1"))
        // The mobile is given as ten digits, without a country prefix.
        assertEquals(CommunityUserMessageActivity::class.java.name, splashOpens("inbox_messages?viewer_mobile=9800000002"))
        assertEquals(CommentActivity::class.java.name, splashOpens("liked_comment?post_id=1"))
        assertEquals(CommunityPostActivity::class.java.name, splashOpens("community?jobs"))     // a filter by name, not number
    }

    @Test
    fun splashSendsALinkItCannotOpenForTheUserHome() {
        SignedIn.asha()                                      // on Journey, not a track: no certificate
        assertEquals(JobActivity::class.java.name, splashOpens("certificate"))
        assertEquals(JobActivity::class.java.name, splashOpens("session?Ready%3F?s1"))  // a session title that asks
    }

    @Test
    fun introNextThroughThePagesOpensLogin() {
        val a = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // Three clicks on nextBtn, each followed by a settle, step through the pages; the third is
        // expected to start LoginActivity and mark the intro as shown.
        repeat(3) { a.findViewById<android.view.View>(R.id.nextBtn).performClick(); LaunchScreen.settle(1000) }
        assertEquals(LoginActivity::class.java.name, next())
        assertTrue(prefs().isIntroShown())
    }

    @Test
    fun otpLoginSignsANewUserUpAndStoresTheReferCode() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        LaunchScreen.settle(500)
        a.findViewById<EditText>(R.id.user_name).setText("Neha")
        a.findViewById<EditText>(R.id.mobile_number).setText("9811100009")
        a.findViewById<android.view.View>(R.id.next_btn).performClick(); LaunchScreen.settle(1500)
        a.findViewById<EditText>(R.id.otp).setText("000000")          // a wrong code: no sign-in
        a.findViewById<android.view.View>(R.id.next_btn).performClick(); LaunchScreen.settle(1000)
        assertNull(prefs().getAuthToken())
        // The server is asked for the code it issued for "+919811100009", the ten digits typed
        // above with +91 in front, which is also the mobile the stored token must carry.
        a.findViewById<EditText>(R.id.otp).setText(backend.server.pendingOtp("+919811100009"))
        a.findViewById<android.view.View>(R.id.next_btn).performClick(); LaunchScreen.settle(1500)
        assertEquals("+919811100009", prefs().getAuthToken()!!.mobile)
        assertEquals(CommunityPostActivity::class.java.name, next())
        // The refer_codes list is scanned for a row with this mobile, showing that sign-up created
        // one.
        assertTrue(backend.server.store().list("refer_codes").any { it.get("mobile")?.asString == "+919811100009" })
    }

    @Test
    fun onboardingAnswerIsSavedForTheUser() {
        // the app's handlers (Kotlin objects) keep the preferences of the first test's app: sign in there too
        SignedIn.token(AuthTokenResponse("seed-token-asha", "u1", "+919800000001", false))
        val a = Robolectric.buildActivity(OnboardQuestionActivity::class.java).setup().get()
        LaunchScreen.settle(500)
        // Tapping the first education option is expected to write "Customer Support" as u1's
        // user_interview_pref on the server and set the ONBOARDING_QUESTIONS_INTERVIEW flag
        // locally.
        a.findViewById<android.view.View>(R.id.edu_option_one).performClick(); LaunchScreen.settle(1000)
        assertEquals("Customer Support", backend.server.store().user("u1")!!.get("user_interview_pref").asString)
        assertTrue(prefs().prefs.getBoolean("ONBOARDING_QUESTIONS_INTERVIEW", false))
    }

    @Test
    fun feedSendsAUserWithoutAnInterviewChoiceToTheQuestionsAndAnUnknownNumberToTheIntro() {
        // The local flag is set to true so that only the server-side choice, removed below, is
        // missing.
        SignedIn.asha(); prefs().putValue("ONBOARDING_QUESTIONS_INTERVIEW", true)
        val asha = backend.server.store().user("u1")!!
        // Gson's JsonObject.remove returns the removed value, which the finally block puts back,
        // because the class-wide store would otherwise keep u1 without a choice for the tests that
        // follow.
        val choice = asha.remove("user_interview_pref")
        try {
            Robolectric.buildActivity(CommunityPostActivity::class.java).setup(); LaunchScreen.settle(1500)
            // generateSequence stops at the first null from next(), so any() reads the queued
            // starts until it finds OnboardQuestionActivity or the queue runs out.
            assertTrue(generateSequence { next() }.any { it == OnboardQuestionActivity::class.java.name })
        } finally { asha.add("user_interview_pref", choice) }
        // Same token and user id, but a mobile the store does not know, which is expected to send
        // the feed to the intro.
        prefs().setAuthTokenResponse(AuthTokenResponse("seed-token-asha", "u1", "+919899999999", false))
        Robolectric.buildActivity(CommunityPostActivity::class.java).setup(); LaunchScreen.settle(1500)
        assertTrue(generateSequence { next() }.any { it == IntroActivity::class.java.name })
    }

    @Test
    fun truecallerFindsNoAccountSoTheOtpFormServes() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        LaunchScreen.settle(500)
        assertTrue(a.profileShareFailed)          // the SDK ran and reported no Truecaller account on the device
        a.findViewById<EditText>(R.id.user_name).setText("Neel")
        a.findViewById<EditText>(R.id.mobile_number).setText("9811100011")
        a.findViewById<View>(R.id.next_btn).performClick(); LaunchScreen.settle(1500)
        // A pending code for the typed number shows the OTP form sent one after the other sign-in
        // path failed.
        assertNotNull(backend.server.pendingOtp("+919811100011"))
    }

    @Test
    fun deniedLocationLeadsToLocationAccessAndTheGrantedFixIsStored() {
        SignedIn.asha()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Robolectric.buildActivity(CommunityPostActivity::class.java).setup(); LaunchScreen.settle(1500)
        // first() keeps popping starts until LocationAccessActivity; if the queue runs out first
        // the sequence ends and first() throws NoSuchElementException.
        val gate = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == LocationAccessActivity::class.java.name }
        shadowOf(app.getSystemService(LocationManager::class.java)).run {   // the device knows where it is
            setProviderEnabled(LocationManager.NETWORK_PROVIDER, true); setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 28.61; longitude = 77.21 })
        }
        // Built from the very intent the feed started, so the screen gets the extras the feed gave
        // it.
        val a = Robolectric.buildActivity(LocationAccessActivity::class.java, gate).setup().get()
        a.findViewById<View>(R.id.allowAccessCV).performClick(); LaunchScreen.settle(1500)
        val asked = shadowOf(a).lastRequestedPermission            // the user allows it
        // The grant is applied before the result is delivered, so permission checks made while
        // handling the result see it as granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        LaunchScreen.settle(1500)
        // The fix is matched as the string "28.61" under userid u1, the value simulated on the
        // network provider above.
        assertTrue(backend.server.store().list("network_locations").any { it.get("userid")?.asString == "u1" && it.get("latitude")?.asString == "28.61" })
        // Play services (not in Robolectric) hands the fused high-accuracy fix to the callback the screen registered
        a.locationCallBack.onLocationResult(LocationResult.create(listOf(Location(LocationManager.GPS_PROVIDER).apply { latitude = 28.6139; longitude = 77.209 })))
        LaunchScreen.settle(1500)
        // The GPS fix from the callback lands in a separate gps_locations list under gps_latitude.
        assertTrue(backend.server.store().list("gps_locations").any { it.get("userid")?.asString == "u1" && it.get("gps_latitude")?.asString == "28.6139" })
        assertEquals(CommunityPostActivity::class.java.name, next())
    }

    @Test
    fun aNetworkFixThatComesAfterTheGrantIsStored() {
        SignedIn.asha()
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))   // a fresh device: no fix known yet
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true); lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The store is shared across the class and an earlier test may already have stored 28.61,
        // so only rows added after this count are checked below.
        val stored = backend.server.store().list("network_locations").size
        // Opened directly with newuser false instead of arriving from the feed.
        val a = SignedIn.open(LocationAccessActivity::class.java, "newuser" to false)
        a.findViewById<View>(R.id.allowAccessCV).performClick(); LaunchScreen.settle(1500)
        val asked = shadowOf(a).lastRequestedPermission
        // Only coarse location is granted here, not fine.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        LaunchScreen.settle(1500)
        // The network fix arrives only after the grant has been handled, when no fix was known at
        // grant time.
        lm.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 28.61; longitude = 77.21 })
        LaunchScreen.settle(1500)
        val saved = backend.server.store().list("network_locations").drop(stored)
        // Exactly one new row, so the late fix is stored once and nothing was stored before it
        // came.
        assertEquals(listOf("28.61"), saved.map { it.get("latitude")?.asString })
    }

    @Test
    fun onboardingChatAppliesAJourneyInviteCode() {
        // kiran (u4) redeems a code, and the referral is expected to link her mobile to asha's.
        SignedIn.user("seed-token-kiran", "u4", "+919800000004")
        val a = SignedIn.open(OnboardingChatActivity::class.java, "username" to "Kiran")
        a.findViewById<EditText>(R.id.refer_code_input).setText("ASHA1234")
        a.findViewById<View>(R.id.apply_code).performClick(); LaunchScreen.settle(1500)
        // The user_refers row must name kiran's mobile as referred_to and asha's +919800000001 as
        // the one who referred.
        assertTrue(backend.server.store().list("user_refers").any { it.get("referred_to")?.asString == "+919800000004" && it.get("mobile")?.asString == "+919800000001" })
        assertEquals(CommunityPostActivity::class.java.name, next())
    }

    @Test
    fun pickingARoleListsItsCoursesAndOpensTheChosenOne() {
        SignedIn.asha()
        val roles = SignedIn.open(RoleSelectActivity::class.java)
        roles.findViewById<View>(R.id.role_card2).performClick()   // "Retail sales", then next to companies, next again
        // Two clicks on next, each followed by a settle, are expected to start
        // CourseSelectActivity with role_tag "retail".
        repeat(2) { roles.findViewById<View>(R.id.next).performClick(); LaunchScreen.settle(500) }
        val pick = shadowOf(app).nextStartedActivity
        assertEquals("retail", pick.getStringExtra("role_tag"))
        // Built from the intent the role screen started, so the course list receives its role_tag.
        val courses = Robolectric.buildActivity(CourseSelectActivity::class.java, pick).setup().get(); LaunchScreen.settle(1500)
        val list = courses.findViewById<RecyclerView>(R.id.other_courses_recycler)
        assertEquals(1, list.adapter!!.itemCount)
        // RecyclerView creates no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null without this.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals("Retail Sales Journey", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.course_name).text.toString())
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.parent_card).performClick()
        val detail = shadowOf(app).nextStartedActivity
        // Compares class name and course_key as one pair, so a failure shows both values.
        assertEquals(JourneyCourseDetailActivity::class.java.name to "c1", detail.component!!.className to detail.getStringExtra("course_key"))
    }

    @Test
    fun onboardingChatChecksCodesAndEnrolsInTheCourseTheyName() {
        SignedIn.user("seed-token-ravi", "u2", "+919800000002")
        // Each call opens a fresh chat screen; the second one below starts without any code
        // applied on that screen.
        fun chat() = SignedIn.open(OnboardingChatActivity::class.java, "username" to "Ravi")
        fun apply(a: OnboardingChatActivity, code: String) {
            a.findViewById<EditText>(R.id.refer_code_input).setText(code)
            a.findViewById<View>(R.id.apply_code).performClick(); LaunchScreen.settle(1500)
        }
        val a = chat()
        // An empty code is refused on the device with a prompt.
        apply(a, "")
        assertEquals("Enter your code", ShadowToast.getTextOfLatestToast())
        apply(a, "NOPE99")                                          // no such code: 404
        assertEquals("Enroll code is invalid", ShadowToast.getTextOfLatestToast())
        apply(a, "ENROLL77")                                        // an enroll code names course c2
        var task = shadowOf(app).nextStartedActivity
        assertEquals(TaskActivity::class.java.name to "c2", task.component!!.className to task.getStringExtra("course"))
        // Enrolling also rewrites the locally stored user data to course c2.
        assertEquals("c2", prefs().getUserData()!!.course)
        // start_learning on a new chat, with no code typed, opens TaskActivity for the default
        // "OnboardingRoles-Journey" course.
        chat().findViewById<View>(R.id.start_learning).performClick(); LaunchScreen.settle(1500)
        task = shadowOf(app).nextStartedActivity
        assertEquals("OnboardingRoles-Journey", task.getStringExtra("course"))
    }

    @Test
    fun locationRefusedAgainKeepsTheScreenAndStoresNothing() {
        SignedIn.asha()
        // Only fine location is denied; the answer below is a denial of the request either way.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val stored = backend.server.store().list("network_locations").size
        val a = SignedIn.open(LocationAccessActivity::class.java, "newuser" to false)
        a.findViewById<View>(R.id.allowAccessCV).performClick(); LaunchScreen.settle(1500)
        val asked = shadowOf(a).lastRequestedPermission
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        LaunchScreen.settle(500)
        assertEquals("Permissions denied!", ShadowToast.getTextOfLatestToast())
        // The screen stays open and no network_locations row was added after the count taken
        // above.
        assertTrue(!a.isFinishing && backend.server.store().list("network_locations").size == stored)
    }
}
