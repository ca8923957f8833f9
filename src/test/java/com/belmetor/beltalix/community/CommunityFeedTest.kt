package com.belmetor.beltalix.community

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPreferences
import com.belmetor.beltalix.BackendRule
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.runner.LaunchScreen
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The community feed and its screens, opened by a signed-in seed user past the home gate. */
@RunWith(RobolectricTestRunner::class)
class CommunityFeedTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule()

        /** Signs Asha in as the login screen does, with location allowed and the onboarding questions done. */
        fun signIn(): AppPreferences {
            val app = RuntimeEnvironment.getApplication()
            LaunchScreen.startProviders(app)
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val prefs = GlobalContext.get().get<AppPreferences>()
            prefs.setAuthTokenResponse(AuthTokenResponse("seed-token-asha", "u1", "+919800000001", false))
            prefs.putValue("ONBOARDING_QUESTIONS_INTERVIEW", true)
            return prefs
        }

        /** Lets the back-end calls finish and the main looper run their results. */
        fun settle(millis: Long) {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun feedShowsTheBackEndsPostsPastTheHomeGate() {
        signIn()
        val feed = Robolectric.buildActivity(CommunityPostActivity::class.java).setup().get()
        settle(3000)
        assertEquals(false, feed.isFinishing)
        assertEquals(store().list("posts").size, feed.findViewById<RecyclerView>(R.id.programmingList).adapter!!.itemCount)
    }

    private fun store() = backend.server.store()

    @Test
    fun startPostStoresTheTextPostAndRefusesAnEmptyOne() {
        signIn()
        val a = Robolectric.buildActivity(StartPostActivity::class.java).setup().get()
        settle(1500)
        a.findViewById<View>(R.id.submit).performClick()
        assertEquals("Enter something to post", ShadowToast.getTextOfLatestToast())
        a.findViewById<EditText>(R.id.write_text).setText("Carry two copies of your resume.")
        a.findViewById<View>(R.id.submit).performClick()
        settle(1500)
        assertEquals(true, store().list("posts").any { it.get("body")?.asString?.contains("Carry two copies") == true })
    }

    @Test
    fun commentIsStoredForThePost() {
        signIn()
        val a = Robolectric.buildActivity(CommentActivity::class.java, Intent().putExtra("id", "1")).setup().get()
        settle(2000)
        a.findViewById<EditText>(R.id.comment_input).setText("It starts at 10.")
        a.findViewById<View>(R.id.activeAddComment).performClick()
        settle(1500)
        assertEquals(true, store().list("comments").any { it.get("comment").asString == "It starts at 10." && it.get("post").asString == "1" })
    }

    @Test
    fun likeListShowsWhoLikedThePost() {
        signIn()
        val a = Robolectric.buildActivity(CommunityLikeListActivity::class.java, Intent().putExtra("post_id", "1")).setup().get()
        settle(1500)
        assertEquals(2, a.findViewById<RecyclerView>(R.id.like_list_recycler_view).adapter!!.itemCount)
    }

    @Test
    fun userPostsShowsMyOwnPostsAndReportsOne() {
        signIn()
        val a = Robolectric.buildActivity(UserPostActivity::class.java).setup().get()
        settle(1500)
        assertEquals(store().list("posts").count { it.get("user").asString == "u1" }, a.findViewById<RecyclerView>(R.id.programmingList).adapter!!.itemCount)
        a.findViewById<View>(R.id.wrong_question_layout).performClick()
        settle(1500)
        assertEquals("Thanks, we will check this question", ShadowToast.getTextOfLatestToast())
        assertEquals(1, store().list("posts").count { it.get("wrong_question_count")?.asInt == 1 })
    }

    @Test
    fun trackLeadFormStoresTheLead() {
        signIn()
        val feed = Robolectric.buildActivity(CommunityPostActivity::class.java, Intent().putExtra("track_poll", true)).setup().get()
        settle(1500)
        val form = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.track_ld_edit_txt_name).setText("Asha Rao")
        form.findViewById<View>(R.id.track_ld_active_btn).performClick()
        settle(1500)
        form.findViewById<EditText>(R.id.track_ld_edit_txt_mobile).setText("9800000001")
        form.findViewById<View>(R.id.track_ld_active_btn).performClick()
        settle(1500)
        assertEquals("+919800000001", store().list("track_leads").single { it.get("name").asString == "Asha Rao" }.get("mobile").asString)
    }
}
