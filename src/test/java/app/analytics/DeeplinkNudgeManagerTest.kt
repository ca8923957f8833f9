package app.analytics

import android.app.Activity
import android.view.ViewGroup
import android.widget.Button
import app.prefs.AppPreferences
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
        prefs.putValue(prefs.prefs, "DAILY_POLL_PERCENTAGE", "fourtycomplete")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }

        DeeplinkNudgeManager.showNudgeDialog(activity)
        val content = DeeplinkNudgeManager.nudgeDialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (content.getChildAt(1) as Button).performClick()

        val event = WebEngage.get().analytics().events.last()
        assertEquals("NUDGE_CONTINUE_BTN_CLICK", event.key)
        assertEquals(mapOf("progress" to 40), event.value)
    }

    @Test
    fun aSubscriptionEndingTodayIsNotBeforeToday() {
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        assertFalse(DeeplinkNudgeManager.isDateBeforeToday(utc.format(Date())))
        assertTrue(DeeplinkNudgeManager.isDateBeforeToday(utc.format(Date(System.currentTimeMillis() - 2 * 86_400_000L))))
    }
}
