/*
 * Checks NotificationsPresenter against two notifications written straight to the Room DAO. It
 * covers loading them through onEmpty, their order, and marking one read. Results arrive
 * asynchronously, so the test polls with waitFor.
 */
package app.notifications

import android.os.Looper
import app.community.NotificationHandler
import app.notifications.callbacks.NotificationsCallback
import com.belmetor.beltalix.data.model.Notification
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsPresenterTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Polls done() for up to 5 s, idling Robolectric's paused main looper on each pass so posted
     * callbacks run. It returns whether or not the condition held, and the assertions after it
     * report a timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun storedNotificationsAreListedNewestFirstAndMarkedRead() {
        val dao = NotificationHandler.getDatabase().hallOfFameDao()
        runBlocking {
            // Inserted oldest first, so a newest-first listing reverses the insertion order.
            dao.insertNotification(Notification("Quiz today", "Join the 6 pm quiz", null, "community/post/1", false, "2024-05-01"))
            dao.insertNotification(Notification("New job", "Retail jobs in Pune", null, "jobid?2", false, "2024-05-02"))
        }
        var shown: List<Notification>? = null
        val presenter = NotificationsPresenter(RuntimeEnvironment.getApplication(), object : NotificationsCallback {
            override fun onNotificationsLoaded(list: List<Notification>) { shown = list }
        })
        presenter.onEmpty()
        waitFor { shown != null }
        assertEquals(listOf("New job", "Quiz today"), shown!!.map { it.title })
        presenter.onNotificationRead(shown!!.first())
        // Waits until the DAO's first row reports read, because the update does not finish on the
        // test thread.
        waitFor { runBlocking { dao.getAllNotifications() }.first().read }
        assertTrue(runBlocking { dao.getAllNotifications() }.first().read)
    }
}
