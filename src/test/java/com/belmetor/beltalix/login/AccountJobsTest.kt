/*
 * Drives account-related flows under Robolectric against the local back-end server from
 * BackendRule: logout, a forced update, push handling, the notification centre, the subscription
 * landing screen, a task's trainer message and the rate-the-app popup. Each test either signs in
 * through SignedIn or starts only the providers for the signed-out cases. It then opens activities
 * and runs queued work with LaunchScreen.settle. Finally it checks started intents, posted
 * notifications, dialogs, preferences or the server's store. prefs() reads AppPreferences from the
 * Koin global context, and tearDown stops Koin after every test.
 */
package com.belmetor.beltalix.login

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DeeplinkNudgeManager
import app.community.NotificationHandler
import app.prefs.AppPreferences
import com.belmetor.beltalix.BackendRule
import com.belmetor.beltalix.BeltaLixNotificationService
import com.belmetor.beltalix.R
import com.belmetor.beltalix.SignedIn
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.data.model.Notification
import com.belmetor.beltalix.notifications.NotificationsActivity
import com.belmetor.beltalix.runner.LaunchScreen
import com.belmetor.beltalix.splash.SplashActivity
import com.belmetor.beltalix.subscription.SubscriptionOnboardingActivity
import com.belmetor.beltalix.update.UpdateActivity
import com.belmetor.beltalix.learn.LearnActivity
import app.feedback.NpsRating
import app.feedback.UsefulnessLevel
import com.belmetor.beltalix.task.TaskActivity
import com.belmetor.beltalix.subjective.SubjectiveActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog

/** Account jobs and the subscription landing screen, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Gives each test its own back-end server. Tests read and edit its store (tokens, settings,
     * remote_config) to set up and verify behaviour.
     */
    @get:Rule
    val backend = BackendRule()
    private val app get() = RuntimeEnvironment.getApplication()
    private fun prefs() = GlobalContext.get().get<AppPreferences>()
    /**
     * Each call pops the next queued started-activity intent, or null when none is left.
     * generateSequence { next() } therefore drains the whole queue.
     */
    private fun next() = shadowOf(app).nextStartedActivity
    /** Asha past the home gate (onboarding questions answered), as the feed tests sign in. */
    private fun ashaAtHome() { SignedIn.asha(); prefs().putValue("ONBOARDING_QUESTIONS_INTERVIEW", true) }

    /**
     * Grants fine location and notification posting up front, so screens and the push service see
     * both permissions as granted.
     */
    @Before
    fun allowLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun logoutFromTheDrawerEndsTheSessionAndOpensLogin() {
        ashaAtHome()
        val feed = SignedIn.open(CommunityPostActivity::class.java)
        // Clears the intents queued while the feed opened, so next() after the click returns only
        // what logout started.
        shadowOf(app).clearNextStartedActivities()
        feed.findViewById<View>(R.id.logout_item).performClick()
        LaunchScreen.settle(1500)
        assertEquals(LoginActivity::class.java.name, next()?.component?.className)
        assertNull(prefs().getAuthToken())
        // The session ends on both sides: the local token is null, and the server store no longer
        // holds the seeded token.
        assertFalse(backend.server.store().tokens.containsKey("seed-token-asha"))
    }

    @Test
    fun forcedUpdateOpensTheUpdatePromptWhichLeadsToTheStore() {
        // Sets the server's minimum app version to 400, a value the test expects to be above the
        // installed version, so opening a screen triggers the update prompt.
        backend.server.store().obj("settings").addProperty("min_app_version", 400)
        SignedIn.user("seed-token-kiran", "u4", "+919800000004")
        SignedIn.open(LearnActivity::class.java)
        // The update screen need not be the first intent started, so the whole queue is searched
        // for it.
        assertTrue(generateSequence { next() }.any { it.component?.className == UpdateActivity::class.java.name })
        // Builds the update screen directly and presses its dialog's positive button. The next
        // started intent should carry the store page as its data.
        Robolectric.buildActivity(UpdateActivity::class.java).setup()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        LaunchScreen.settle(200)
        assertEquals("https://play.google.com/store/apps/details?id=com.belmetor.beltalix", next()?.dataString)
    }

    @Test
    fun pushMessageShowsANotificationThatOpensSplash() {
        SignedIn.asha()
        val service = Robolectric.buildService(BeltaLixNotificationService::class.java).create().get()
        // A data-only message with type popup and subtype 2. The final assertion shows that the
        // subtype ends up as the stored popup key.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "popup"); putString("subtype", "2"); putString("title", "Rate BeltaLix"); putString("body", "Tell us how we do")
        }))
        // single() also asserts that exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Rate BeltaLix", posted.extras.getString(android.app.Notification.EXTRA_TITLE))
        // savedIntent is the intent inside the notification's PendingIntent. This checks where a
        // tap leads and that the type extra travels with it.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component?.className)
        assertEquals("popup", opens.getStringExtra("type"))
        // This key is what the rating test further down sets by hand before opening the learn
        // screen.
        assertEquals("2", prefs().getPopupKey())
    }

    @Test
    fun bellOpensTheNotificationCentreWhereARowIsMarkedRead() {
        ashaAtHome()
        // Seeds one unread row through the app's own database instance, so the centre has at least
        // one row to show.
        runBlocking { NotificationHandler.getDatabase().hallOfFameDao().insertNotification(Notification("Task unlocked", "Product basics quiz is ready.", null, "", false, "2024-05-02T09:00:00.000Z")) }
        SignedIn.open(CommunityPostActivity::class.java).findViewById<View>(R.id.notifications).performClick()
        // last() is the final intent in the queue, the one the bell click started.
        assertEquals(NotificationsActivity::class.java.name, generateSequence { next() }.last().component?.className)
        val centre = SignedIn.open(NotificationsActivity::class.java)
        val list = centre.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(list.adapter!!.itemCount >= 1)
        // Robolectric does not lay out the RecyclerView by itself. Measuring and laying it out
        // creates the view holder for position 0 so it can be clicked.
        list.measure(0, 0); list.layout(0, 0, 320, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        LaunchScreen.settle(500)
        // The row listed first is now stored with its read flag set, after the click and the
        // settle.
        assertTrue(runBlocking { NotificationHandler.getDatabase().hallOfFameDao().getAllNotifications() }.first().read)
    }

    @Test
    fun subscriptionLandingShowsThePlansFromTheBackEnd() {
        SignedIn.asha()
        val landing = SignedIn.open(SubscriptionOnboardingActivity::class.java)
        // The screen shows the remote_config string exactly as the server holds it.
        assertEquals(backend.server.store().obj("remote_config").get("subscription_onboarding").asString,
            landing.findViewById<TextView>(R.id.plans_text).text.toString())
    }

    @Test
    fun courseTaskKeepsItsTrainersMessageForTheTaskScreenToShow() {
        SignedIn.asha()
        // The extras select step 2, task 2 of course c1. For this task the task screen forwards to
        // the subjective-answer screen.
        val intent = Intent(app, TaskActivity::class.java).putExtra("step", "2").putExtra("task", "2").putExtra("course", "c1")
        Robolectric.buildActivity(TaskActivity::class.java, intent).setup()
        LaunchScreen.settle(4000)
        // !! fails the test if the task screen started nothing during the 4000 settle.
        val screen = next()!!
        assertEquals(SubjectiveActivity::class.java.name, screen.component?.className)
        // The trainer's message from the task data is held in preferences until the answer is
        // submitted.
        assertEquals("Well done on this task!", prefs().getInAppMessage()!!.message1)
        // Robolectric only records the started intent, so the subjective screen is built from that
        // captured intent.
        val a = Robolectric.buildActivity(SubjectiveActivity::class.java, screen).setup().get().also { LaunchScreen.settle(1500) }
        a.findViewById<TextView>(R.id.subjectiveanswer).text = "Good morning, I am Asha. How may I help you today?"
        // Submitting the answer shows the trainer dialog and clears the held message, as the next
        // two checks show.
        a.findViewById<View>(R.id.next_basic).performClick(); LaunchScreen.settle(2000)
        assertEquals("Asha", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.trainer_name).text.toString())
        assertNull(prefs().getInAppMessage())
    }

    @Test
    fun learnerWhoGaveAGoodScoreIsAskedToRateTheApp() {
        SignedIn.user("seed-token-kiran", "u4", "+919800000004")
        prefs().setPopupKey("2")   // as a push message of type popup, subtype 2, leaves it
        prefs().setNpsFeedback(NpsRating.TEN, "Journey")   // as the NPS and unit feedback forms leave them
        // Both units are rated very useful, on top of the top NPS score above; together with the
        // popup key this is the state that should trigger the rating popup.
        listOf("1", "2").forEach { prefs().saveUnitFeedback(UsefulnessLevel.VERY_USEFUL, "Journey", it) }
        SignedIn.open(LearnActivity::class.java)
        LaunchScreen.settle(2000)
        val popup = ShadowDialog.getLatestDialog()
        // The dialog must be showing and its rate card must have a click handler, not just be
        // visible.
        assertTrue(popup.isShowing && popup.findViewById<View>(R.id.rate_card).hasOnClickListeners())
        assertEquals("", prefs().getPopupKey())   // shown once: the key is consumed
    }

    // Rules the jobs rest on: a WebEngage push is kept in the notification table; a push with no one signed in is dropped;
    // signed out, the landing screen's View plans needs a session and leads to login.
    @Test
    fun webEngagePushIsKeptInTheNotificationTable() {
        SignedIn.asha()
        val service = Robolectric.buildService(BeltaLixNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("source", "webengage")
            // The CTA link is URL-encoded. The check below expects the stored link to be the
            // decoded path after the host.
            putString("message_data", """{"title":"New batch","message":"A new batch starts Monday","custom":[],"cta":{"actionLink":"https://deeplinks.example/general%2Fbatch"}}""")
        }))
        LaunchScreen.settle(500)
        val kept = runBlocking { NotificationHandler.getDatabase().hallOfFameDao().getAllNotifications() }.first()
        assertEquals("New batch" to "general/batch", kept.title to kept.link)
        assertFalse(kept.read)
        // Keeping the row also sets the NEW_NOTIFICATION flag in raw preferences, read here with
        // false as the default.
        assertTrue(prefs().prefs.getBoolean("NEW_NOTIFICATION", false))
    }

    @Test
    fun pushWithNoOneSignedInIsDropped() {
        // Starts only the app's providers with no sign-in, so the service handles the message
        // without any session.
        LaunchScreen.startProviders(app)
        val service = Robolectric.buildService(BeltaLixNotificationService::class.java).create().get()
        // A high-type message with a title. Without a session the check below expects nothing to
        // be posted.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("type", "high"); putString("title", "Hello") }))
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun signedOutViewPlansLeadsToLogin() {
        LaunchScreen.startProviders(app)
        DeeplinkNudgeManager.userManager.setAuthTokenResponse(null)   // the app's handlers may keep an earlier test's preferences
        val landing = SignedIn.open(SubscriptionOnboardingActivity::class.java)
        // Signed out, the plans text stays empty instead of showing the server's text.
        assertEquals("", landing.findViewById<TextView>(R.id.plans_text).text.toString())
        landing.findViewById<View>(R.id.view_plans).performClick(); LaunchScreen.settle(1000)
        // View plans needs a session, so with none the click starts the login screen.
        assertEquals(LoginActivity::class.java.name, next()?.component?.className)
    }
}
