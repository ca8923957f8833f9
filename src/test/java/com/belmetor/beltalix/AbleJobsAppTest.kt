package com.belmetor.beltalix

import android.content.Context
import app.prefs.AppPreferences
import org.junit.After
import org.junit.Assert.assertSame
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
        assertSame(prefs, koin.get<AppPreferences>())
    }
}
