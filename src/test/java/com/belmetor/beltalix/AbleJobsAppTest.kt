/*
 * Checks the application's start-up under Robolectric. The application records itself in
 * AbleJobsApp.appContext and starts Koin with itself as the Context. The module hands out one
 * AppPreferences and one AbleJobDatabase for each Koin start. Stopping Koin after each test lets
 * the next application start it again.
 */
package com.belmetor.beltalix

import android.content.Context
import app.analytics.ConnectivityStateHolder
import app.beltalix.api.CommunityApi
import app.community.S3FileManager
import app.prefs.AppPreferences
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AbleJobsAppTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun applicationStartsKoinWithTheAppModule() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, AbleJobsApp.appContext)
        assertSame(app, GlobalContext.get().get<Context>())
    }

    @Test
    fun moduleResolvesTheCoreSingletons() {
        val koin = GlobalContext.get()
        val prefs = koin.get<AppPreferences>()
        // Two lookups return the same object, which shows a singleton binding.
        assertSame(prefs, koin.get<AppPreferences>())
        val db = koin.get<AbleJobDatabase>()
        assertSame(db, koin.get<AbleJobDatabase>())
        // A query on the new database runs and finds an empty leaderboard on a fresh device.
        assertTrue(runBlocking { db.courseCardDao().getLeaderBoard() }.isEmpty())
        assertNotNull(koin.get<ConnectivityStateHolder>())
        assertNotNull(koin.get<CommunityApi>())
        // S3FileManager resolves to its existing INSTANCE rather than a new object.
        assertSame(S3FileManager.INSTANCE, koin.get<S3FileManager>())
    }
}
