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
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.os.Looper
import com.belmetor.beltalix.community.CommunityMultiplePollActivity
import android.view.View
import android.widget.TextView
import java.time.Duration

/** Challenges jobs as asha (u1) against the back-end stand-in. */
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
        val list = myChallenges()
        // two challenges on two days: each under its date header
        assertEquals(4, list.adapter!!.itemCount)
        // ch2, won by asha: her score of that day on its date row, and the win on its own; ch1's day, still pending, scores none
        assertEquals(listOf("1/1", "You Won", "0/0"), listOf(text(list, 0, R.id.score), text(list, 1, R.id.win_or_loss), text(list, 2, R.id.score)))
        assertEquals("100%", list.rootView.findViewById<TextView>(R.id.percent_score_txt).text.toString()) // won of all played
    }

    private fun myChallenges() = Robolectric.buildActivity(MyChallengesActivity::class.java).setup().get()
        .findViewById<RecyclerView>(R.id.recycler_challenge).also { LaunchScreen.settle(1500) }

    /** The text of view [id] in the list's row [pos], as the list binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun text(list: RecyclerView, pos: Int, id: Int): String {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(pos)).also { adapter.bindViewHolder(it, pos) }
        return holder.itemView.findViewById<TextView>(id).text.toString()
    }

    /** Moves the device's clock on a second at a time until [done] (at most 30 s). */
    private fun clockUntil(done: () -> Boolean) {
        for (i in 0 until 30) if (done()) return else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun liveChallengeIsPlayedAndItsResultStored() {
        val a = Robolectric.buildActivity(LiveChallengesActivity::class.java).setup().get()
        LaunchScreen.appVisible(a)
        // matchmaking; one time in ten no player is found and the user taps "try again"
        for (i in 0 until 30) {
            LaunchScreen.settle(500)
            if (a.findViewById<View>(R.id.live_main_layout).visibility == View.VISIBLE) break
            a.findViewById<View>(R.id.try_again_button).takeIf { it.visibility == View.VISIBLE }?.performClick()
        }
        for (q in 1..2) { // the user picks the right option; the opponent answers within 10 s, then the next question comes
            clockUntil { a.current_question_no == q }
            LaunchScreen.settle(100)
            val poll = a.multiple_polls[q - 1]
            val row = a.findViewById<RecyclerView>(R.id.live_polls).getChildAt(poll.poll_options.split("|").indexOf(poll.poll_answer))
            row.findViewById<View>(R.id.poll_option_layout).performClick()
        }
        clockUntil { a.gameOver }
        LaunchScreen.settle(1500)
        assertEquals("2/2", a.findViewById<TextView>(R.id.live_challenge_score_text).text.toString())
        val ch3 = backend.server.store().find("challenges", "challenge_id", "ch3")
        assertEquals("completed" to "u1", ch3.get("status").asString to ch3.get("winner").asString)
        // the played challenge is listed first, under the day it was played, with that day's score, as won
        val list = myChallenges()
        assertEquals("1/1" to "You Won", text(list, 0, R.id.score) to text(list, 1, R.id.win_or_loss))
    }

    @Test
    fun receiverLeavingBeforeThePollsLoadRecordsNoResult() {
        SignedIn.switchTo("seed-token-ravi", "u2", "+919800000002")
        // Ravi opens Asha's challenge ch1 and leaves before its polls are in
        val intent = Intent(RuntimeEnvironment.getApplication(), CommunityMultiplePollActivity::class.java)
            .putExtra("id", "4").putExtra("challenges", true).putExtra("challenge_id", "ch1")
        Robolectric.buildActivity(CommunityMultiplePollActivity::class.java, intent).create().destroy()
        LaunchScreen.settle(1500)
        assertEquals("pending", backend.server.store().find("challenges", "challenge_id", "ch1").get("status").asString)
    }
}
