/*
 * Robolectric tests of DeeplinkNudgeManager's nudge dialog analytics, link routing and date check.
 * Each test builds a bare Activity. Koin's global container, which the tests read, is stopped
 * after each test so the next test's setup can start it again.
 */
package app.analytics

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import app.prefs.AppPreferences
import com.belmetor.beltalix.splash.SplashActivity
import com.webengage.sdk.android.WebEngage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DeeplinkNudgeManagerTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun nudgeContinueClickIsTrackedWithTheProgressReached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prefs = GlobalContext.get().get<AppPreferences>()
        // The progress of 40 expected below follows from this stored value, as the assertion
        // checks.
        prefs.putValue(prefs.prefs, "DAILY_POLL_PERCENTAGE", "fourtycomplete")
        // Gives every MediaPlayer data source media info, so a player the dialog creates can
        // prepare under Robolectric's shadow.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }

        DeeplinkNudgeManager.showNudgeDialog(activity)
        // Depends on the dialog's layout: the second child of its root must be the continue
        // button.
        val content = DeeplinkNudgeManager.nudgeDialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (content.getChildAt(1) as Button).performClick()

        // The most recently recorded event must be the one from the click.
        val event = WebEngage.get().analytics().events.last()
        assertEquals("NUDGE_CONTINUE_BTN_CLICK", event.key)
        assertEquals(mapOf("progress" to 40), event.value)
    }

    @Test
    fun theAppsOwnLinksOpenInTheAppAndOthersAsWebLinks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DeeplinkNudgeManager.openDeepLink(activity, "https://deeplinks.example/community")
        // A link on the app's own deep link host is routed to SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // the placement guide (PlacementTermLinkClickListener) is no link of the app's
        DeeplinkNudgeManager.openDeepLink(activity, "https://files.example/placement-guide/view")
        val web = shadowOf(activity).nextStartedActivity
        // Any other link goes out as an implicit ACTION_VIEW intent with the URL as data and no
        // component.
        assertEquals(listOf(Intent.ACTION_VIEW, "https://files.example/placement-guide/view", null), listOf(web.action, web.dataString, web.component))
    }

    @Test
    fun aSubscriptionEndingTodayIsNotBeforeToday() {
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // The current instant in UTC counts as today, not before it; a time two days back counts
        // as before today.
        assertFalse(DeeplinkNudgeManager.isDateBeforeToday(utc.format(Date())))
        assertTrue(DeeplinkNudgeManager.isDateBeforeToday(utc.format(Date(System.currentTimeMillis() - 2 * 86_400_000L))))
    }
}
