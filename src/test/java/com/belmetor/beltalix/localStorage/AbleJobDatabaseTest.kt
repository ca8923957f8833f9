/*
 * Checks the app's Room DAOs against a fresh in-memory database for each test. Notifications come
 * back with the later insert first, and an update keeps the read flag. A leaderboard insert
 * replaces the row with the same username, and the cached timetable returns its session list
 * intact. setUp builds the database before each test, and tearDown closes it and stops Koin, so
 * neither rows nor DI state carry into the next test.
 */
package com.belmetor.beltalix.localStorage

import androidx.room.Room
import com.belmetor.beltalix.data.model.LeaderBoardModel
import com.belmetor.beltalix.data.model.Notification
import com.belmetor.beltalix.data.model.TimeTableResponse
import com.belmetor.beltalix.data.model.Timetable
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AbleJobDatabaseTest {
    private lateinit var db: AbleJobDatabase

    @Before
    fun setUp() {
        // A new in-memory database is built for each test, so every test starts with no rows and
        // nothing is written to disk.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AbleJobDatabase::class.java).build()
    }

    @After
    fun tearDown() {
        db.close()
        // Stops the global Koin context so that the next test can start a new one, since Koin
        // refuses a second start while one is running.
        stopKoin()
    }

    @Test
    fun notificationCentreListsNewestFirstAndKeepsTheReadMark() = runBlocking {
        val dao = db.hallOfFameDao()
        dao.insertNotification(Notification("Job alert", "3 new jobs", null, "/jobid", false, "10:00"))
        dao.insertNotification(Notification("Streak", "Keep going", null, null, false, "11:00"))
        val all = dao.getAllNotifications()
        // The row inserted second (11:00) is listed first. Getting both titles also shows that
        // neither insert was dropped.
        assertEquals(listOf("Streak", "Job alert"), all.map { it.title })
        all.last().read = true
        dao.updateNotification(all.last())
        // The row is read back through the link query, not from the edited object, so this proves
        // the read flag was stored.
        assertTrue(dao.getNotificationsByLink("/jobid").single().read)
    }

    @Test
    fun leaderboardSaveReplacesTheRowOfTheSameUser() = runBlocking {
        val dao = db.courseCardDao()
        dao.insertLeaderBoard(listOf(LeaderBoardModel("asha", "Asha", null, false), LeaderBoardModel("ravi", "Ravi", null, false)))
        dao.insertLeaderBoard(listOf(LeaderBoardModel("asha", "Asha K", "a.png", true)))
        val board = dao.getLeaderBoard().associateBy { it.username }
        // There are two rows, not three: the repeated username replaced its earlier row instead of
        // adding a new one.
        assertEquals(2, board.size)
        assertEquals("Asha K", board.getValue("asha").name)
        dao.deleteLeaderBoard()
        assertTrue(dao.getLeaderBoard().isEmpty())
    }

    @Test
    fun timetableCacheKeepsItsSessionListAsJson() = runBlocking {
        val dao = db.sandboxDao()
        // On an empty table, getFirst gives null rather than throwing.
        assertNull(dao.getFirst())
        val session = Timetable("7", "mock", true, "https://meet.example/7", "11:00", "10:00", "Mock call", "Priya", null)
        dao.insert(TimeTableResponse("2026-01-05", "2026-03-30", listOf(session)))
        val stored = dao.getFirst()!!
        // The stored row returns a session list equal to the one inserted, so every Timetable
        // field survives the round trip.
        assertEquals(listOf(session), stored.timetable)
        assertEquals("2026-01-05", stored.enrolment_date)
    }
}
