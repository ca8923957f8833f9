package com.belmetor.beltalix.challenges

import com.belmetor.beltalix.SignedIn
import androidx.recyclerview.widget.RecyclerView
import app.community.UserHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.BackendRule
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.runner.LaunchScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Challenges jobs (J39, J40) as asha (u1) against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChallengesJobsTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun signIn() {
        SignedIn.asha()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun myChallengesAreListedUnderTheirDates() {
        val a = Robolectric.buildActivity(MyChallengesActivity::class.java).setup().get()
        LaunchScreen.settle(1500)
        // two challenges on two days: each under its date header
        assertEquals(4, a.findViewById<RecyclerView>(R.id.recycler_challenge).adapter!!.itemCount)
    }

    @Test
    fun liveChallengeIsMatchedWithAnOpenChallenge() {
        val a = Robolectric.buildActivity(LiveChallengesActivity::class.java).setup().get()
        val ch3 = backend.server.store().find("challenges", "challenge_id", "ch3")
        // one time in ten no player is looked for: then "try again" looks again, as its listener does
        for (i in 0 until 10) {
            LaunchScreen.settle(1000)
            if (ch3.has("receiver")) break
            a.challengeService.onAnswerSelected("", false)
        }
        assertEquals("u1", ch3.get("receiver").asString)
    }
}
