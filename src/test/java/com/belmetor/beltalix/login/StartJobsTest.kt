package com.belmetor.beltalix.login

import android.Manifest
import android.widget.EditText
import app.community.UserHandler
import app.prefs.AppPreferences
import com.belmetor.beltalix.BackendRule
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.intro.IntroActivity
import com.belmetor.beltalix.onboardingQuestions.OnboardQuestionActivity
import com.belmetor.beltalix.runner.LaunchScreen
import com.belmetor.beltalix.splash.SplashActivity
import com.belmetor.beltalix.subscription.SubscriptionOnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Start, account and onboarding (J01-J03, J05, J07) against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private fun prefs() = GlobalContext.get().get<AppPreferences>()
    private fun next() = shadowOf(app).nextStartedActivity?.component?.className

    @Before
    fun start() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)
        LaunchScreen.startProviders(app)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun splashWithoutTokenOpensSubscriptionOnboarding() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        LaunchScreen.settle(2500)
        assertEquals(SubscriptionOnboardingActivity::class.java.name, next())
    }

    @Test
    fun introNextThroughThePagesOpensLogin() {
        val a = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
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
        a.findViewById<EditText>(R.id.otp).setText(backend.server.pendingOtp("+919811100009"))
        a.findViewById<android.view.View>(R.id.next_btn).performClick(); LaunchScreen.settle(1500)
        assertEquals("+919811100009", prefs().getAuthToken()!!.mobile)
        assertEquals(CommunityPostActivity::class.java.name, next())
        assertTrue(backend.server.store().list("refer_codes").any { it.get("mobile")?.asString == "+919811100009" })
    }

    @Test
    fun onboardingAnswerIsSavedForTheUser() {
        // the app's handlers (Kotlin objects) keep the preferences of the first test's app: sign in there too
        listOf(prefs(), (UserHandler::class.java.getDeclaredField("authStore\$delegate").apply { isAccessible = true }.get(null) as Lazy<AppPreferences>).value).forEach { it.setAuthTokenResponse(AuthTokenResponse("seed-token-asha", "u1", "+919800000001", false)) }
        val a = Robolectric.buildActivity(OnboardQuestionActivity::class.java).setup().get()
        LaunchScreen.settle(500)
        a.findViewById<android.view.View>(R.id.edu_option_one).performClick(); LaunchScreen.settle(1000)
        assertEquals("Customer Support", backend.server.store().user("u1")!!.get("user_interview_pref").asString)
        assertTrue(prefs().prefs.getBoolean("ONBOARDING_QUESTIONS_INTERVIEW", false))
    }
}
