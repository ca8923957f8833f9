/*
 * Robolectric tests that open the community screens as the signed-in user u1, drive them by
 * clicking their views, and check both what the screens show and what the BackendRule server's
 * store holds afterwards. Before each test the SignedIn helper signs the user in. After each test
 * the global Koin context is stopped, so the next test starts from a fresh context. Most tests
 * follow one order: open an activity with its extras, click a view, call settle, then read the
 * store or the views. Reading the store before settle could check it before the click's work has
 * finished.
 */
package com.belmetor.beltalix.community

import com.belmetor.beltalix.SignedIn
import com.belmetor.beltalix.SignedIn.items
import com.belmetor.beltalix.SignedIn.open
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.UserHandler
import app.community.sentquiz.PollOptionsAdapter
import app.data.result.Resource
import app.prefs.AppPreferences
import j.i.a.l.profileimage.callback.ImageResultCallback
import com.belmetor.beltalix.BackendRule
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.communityProfileImageView.CommunityProfileImageActivity
import com.belmetor.beltalix.community.communitySentQuiz.CommunityMessageListActivity
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity
import com.belmetor.beltalix.community.connection.ConnectionActivity
import com.belmetor.beltalix.community.leaderBoard.LeaderBoardActivity
import com.belmetor.beltalix.community.yourTopic.YourTopicActivity
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.data.model.PollOptions
import com.belmetor.beltalix.runner.LaunchScreen
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.belmetor.beltalix.splash.SplashActivity

/** Community people jobs, each opened as asha (u1) against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class PeopleJobsTest {
    /**
     * A JUnit rule, so the server and its store are set up around every test; store() reads from
     * it.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Runs before each test, so every screen opens with a signed-in user.
     */
    @Before
    fun signIn() {
        SignedIn.asha()
    }

    /**
     * stopKoin clears Koin's global context; without it the next test's start of Koin would find
     * one already running.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Waits 1500 ms by default; the picture upload test passes 2500 for its longer work.
     */
    private fun settle(ms: Long = 1500) = LaunchScreen.settle(ms)
    /**
     * Reads the store from the server on each call, so a test sees the records as they stand at
     * that moment.
     */
    private fun store() = backend.server.store()

    @Test
    fun connectionRequestIsAcceptedAndListedAsConnected() {
        val a = open(ConnectionActivity::class.java)
        // getChildAt(0) is the first request row that was laid out, so the test depends on the
        // store's first request.
        val row = a.findViewById<RecyclerView>(R.id.connection_request_recycler).getChildAt(0)
        assertEquals("Ravi Kumar", row.findViewById<TextView>(R.id.request_name).text.toString())
        row.findViewById<View>(R.id.request_accept_layout).performClick()
        settle()
        // Index 0 of connection_requests is the same request that row 0 shows, so its accepted
        // flag must flip to true.
        assertTrue(store().list("connection_requests")[0].get("accepted").asBoolean)
        assertEquals(1, items(a, R.id.connection_connected_recycler))
    }

    @Test
    fun inboxListsTheQuizRaviSent() {
        val a = open(CommunityMessageListActivity::class.java)
        assertEquals(1, items(a, R.id.sent_post_message_recycler))
    }

    @Test
    fun chatShowsTheConversationAndSendsAQuiz() {
        // The extras name u2's conversation; the empty viewer_image covers a user with no picture.
        val a = open(CommunityUserMessageActivity::class.java, "viewer_mobile" to "+919800000002", "viewer_name" to "Ravi Kumar", "viewer_image" to "")
        assertEquals(2, items(a, R.id.user_message_recycler))
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())   // the page past the end is no error
        a.findViewById<View>(R.id.user_message_more_posts).performClick()
        settle()
        // The first suggestion is the quiz that gets sent; the store's last message must then run
        // from u1 to u2.
        a.findViewById<LinearLayout>(R.id.user_message_suggestion_list).getChildAt(0).performClick()
        settle()
        val sent = store().list("messages").last()
        assertEquals("u1" to "u2", sent.get("from").asString to sent.get("to").asString)
        // Send a quiz shows again, and a second quiz goes in the same visit
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.user_message_more_posts).visibility)
        a.findViewById<View>(R.id.user_message_more_posts).performClick()
        settle()
        a.findViewById<LinearLayout>(R.id.user_message_suggestion_list).getChildAt(0).performClick()
        settle()
        // The second send must store a different post_id than the first, so the same quiz is not
        // sent twice.
        assertEquals(true, store().list("messages").last().get("post_id") != sent.get("post_id"))
    }

    @Test
    fun aQuizPollInTheChatScoresNoTapAfterItsAnswer() {
        val a = open(CommunityUserMessageActivity::class.java, "viewer_mobile" to "+919800000002", "viewer_name" to "Ravi Kumar", "viewer_image" to "")
        // The first message is made into a quiz whose right answer is "Yes", with no answer given
        // yet, so the adapter below treats it as unanswered.
        val quiz = a.conversationAdapter!!.contents[0].apply { poll_answer = "Yes"; user_answer = ""; post_id = 1 }
        val list = RecyclerView(a).apply { layoutManager = LinearLayoutManager(a); adapter = PollOptionsAdapter(arrayListOf(PollOptions("No"), PollOptions("Yes")), quiz, a) }
        // A RecyclerView only creates its rows during layout; without measure and layout,
        // findViewHolderForAdapterPosition returns null and the !! below throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val cards = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.question_option_cardView) }
        cards[0].performClick() // the wrong answer
        settle()
        // The score is read after the wrong tap, so the check only covers what the later tap adds.
        val score = a.prefsUtil.getDailyPollScore()
        cards[1].performClick() // the right one's card, not yet redrawn
        // Equal scores mean the tap on "Yes" after an answer was already given added nothing.
        assertEquals(score, a.prefsUtil.getDailyPollScore())
    }

    @Test
    fun otherUsersProfileIsShownAndTheViewIsStored() {
        val a = open(CommunityProfileActivity::class.java, "viewer_mobile" to "+919800000002", "viewer_name" to "Ravi Kumar",
            "userid" to "u2", "viewer_image" to "", "top_quizzer" to "")
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.community_profile_details).visibility)
        // The view must be stored as soon as the profile opens, with no click, viewer u1 and
        // viewed u2.
        assertTrue(store().list("profile_views").any { it.get("viewer").asString == "u1" && it.get("viewed").asString == "u2" })
        // Ravi's request to her is accepted from his profile; Connect on Meena's sends her one
        assertEquals("Accept", a.findViewById<TextView>(R.id.connection_text).text.toString())
        a.findViewById<View>(R.id.connection_layout).performClick()
        settle()
        assertTrue(store().list("connection_requests")[0].get("accepted").asBoolean)
        val meena = open(CommunityProfileActivity::class.java, "viewer_mobile" to "+919800000003", "viewer_name" to "Meena Iyer", "userid" to "u3", "viewer_image" to "", "top_quizzer" to "")
        assertEquals("Connect", meena.findViewById<TextView>(R.id.connection_text).text.toString())
        meena.findViewById<View>(R.id.connection_layout).performClick()
        settle()
        // The new request must run from u1 to u3 and not yet be accepted.
        assertTrue(store().list("connection_requests").any { it.get("from").asString == "u1" && it.get("to").asString == "u3" && !it.get("accepted").asBoolean })
        // Opening u3's profile again reads the pending request back, so the label must now be
        // Request Sent.
        assertEquals("Request Sent", open(CommunityProfileActivity::class.java, "viewer_mobile" to "+919800000003", "viewer_name" to "Meena Iyer", "userid" to "u3", "viewer_image" to "", "top_quizzer" to "")
            .findViewById<TextView>(R.id.connection_text).text.toString())
    }

    @Test
    fun newProfilePictureIsUploadedAndStoredOnTheUser() {
        // her own profile, as the feed opens it; its picture opens the picture screen, where she may change it
        val profile = open(CommunityProfileActivity::class.java, "viewer_mobile" to "+919800000001", "viewer_name" to "Asha Rao", "userid" to "u1", "viewer_image" to "")
        profile.findViewById<View>(R.id.auth_profile_image).performClick()
        // The image screen is built from the intent the profile started, so it gets whatever
        // extras the profile passed.
        val a = Robolectric.buildActivity(CommunityProfileImageActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.community_profile_pic_edit).visibility)
        // Edit asks for the picture permission, which the manifest declares (an undeclared one is never granted)
        a.findViewById<View>(R.id.community_profile_pic_edit).performClick()
        // requestedPermissions lists what the manifest declares; the !! fails the test if it
        // declares none.
        val declared = a.packageManager.getPackageInfo(a.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions!!.toList()
        // Every permission in the last request must be declared, because Android never grants an
        // undeclared one.
        assertTrue(declared.containsAll(shadowOf(a).lastRequestedPermission.requestedPermissions.toList()))
        shadowOf(a.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        // With both permissions granted, the second click goes on to start the picker instead of
        // asking again.
        a.findViewById<View>(R.id.community_profile_pic_edit).performClick()
        // the user picks a photo; the cropper hands its result back to the screen
        val photo = File(a.cacheDir, "me.jpg")
        // Writes a real 60 by 40 JPEG at quality 90, so the upload has a readable image file.
        photo.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Hands RESULT_OK and the file's Uri back to the activity the screen started for a result,
        // as if the picker had returned.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle(2500)
        // The profile_image stored on u1 must contain the upload's path.
        assertTrue(store().user("u1").get("profile_image").asString.contains("public/profile_image/"))
        // the screen shows the new picture, fetched from the address the upload gave, not the stand-by icon
        assertEquals("PicassoDrawable", a.findViewById<android.widget.ImageView>(R.id.community_profile_full_image).drawable.javaClass.simpleName)
    }

    @Test
    fun profileLinkOpensTheProfile() {
        // Granted first so the splash screen does not stop to ask for notification permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The query part carries the user id u2, which the splash screen passes on to the profile.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://careers.example/comm_profile?u2"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        settle()
        // Built from the intent the splash screen started, so this checks what the link was turned
        // into.
        val a = Robolectric.buildActivity(CommunityProfileActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle()
        assertEquals("Ravi Kumar", a.findViewById<TextView>(R.id.community_profile_name).text.toString())
    }

    @Test
    fun chatShowsAMessageThatHasNoTimestamp() {
        // Removes the field from the first stored message before the chat loads it.
        store().list("messages")[0].remove("timestamp")
        val a = open(CommunityUserMessageActivity::class.java, "viewer_mobile" to "+919800000002", "viewer_name" to "Ravi Kumar", "viewer_image" to "")
        // childCount counts only the views laid out, so both messages must bind, even the one with
        // no timestamp.
        val list = a.findViewById<RecyclerView>(R.id.user_message_recycler).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals(2, list.childCount)
    }

    @Test
    fun profileShowsTheUsersStreak() {
        // No viewer_image or top_quizzer extras are passed here, so the profile must open without
        // them.
        val a = open(CommunityProfileActivity::class.java, "viewer_mobile" to "+919800000002", "viewer_name" to "Ravi Kumar", "userid" to "u2")
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.streak_main_layout).visibility)
        assertEquals(1, items(a, R.id.streak_recycler_profile))
    }

    @Test
    fun profileViewersAreListed() {
        val a = open(ProfileViewerActivity::class.java)
        // The count label and the list must both reflect the single stored view of u1's profile.
        assertEquals("Views: 1", a.findViewById<TextView>(R.id.profile_view_count).text.toString())
        assertEquals(1, items(a, R.id.viewer_list_holder))
    }

    @Test
    fun skillWiseAchievementsAreListed() {
        val a = open(SkillWiseAchievementsActivity::class.java)
        assertEquals(2, items(a, R.id.skill_achievement_recycler))
        // hiding the shown one is stored: it stays hidden when the screen opens again
        val list = a.findViewById<RecyclerView>(R.id.skill_achievement_recycler).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.visible_to_others).performClick()
        settle()
        // Hiding row 0 must set isVisible to false on the achievement with id a1.
        assertEquals(false, store().find("achievements", "id", "a1").get("isVisible").asBoolean)
        val again = open(SkillWiseAchievementsActivity::class.java).findViewById<RecyclerView>(R.id.skill_achievement_recycler).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        // A fresh screen reads the stored flag, so row 0 shows the invisible state.
        assertEquals(View.VISIBLE, again.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.invisible_to_others).visibility)
    }

    @Test
    fun expertProfileShowsTheirName() {
        val a = open(AuthorityProfileActivity::class.java, "viewer_mobile" to "+919800000003", "viewer_name" to "Meena Iyer",
            "viewer_image" to "", "userid" to "u3")
        assertEquals("Meena Iyer", a.findViewById<TextView>(R.id.authority_profile_name).text.toString())
        // The shown post count must equal the number of stored posts whose user is u3, compared as
        // text.
        assertEquals(store().list("posts").count { it.get("user").asString == "u3" }.toString(), a.findViewById<TextView>(R.id.auth_post_no).text.toString())
    }

    @Test
    fun leaderBoardListsTheTopUsers() {
        val a = open(LeaderBoardActivity::class.java)
        // At least two users, so the check holds however many more the store ranks.
        assertTrue(items(a, R.id.leader_list_holder) >= 2)
    }

    @Test
    fun followedTopicIsSavedOnTheUser() {
        val a = open(YourTopicActivity::class.java)
        a.findViewById<LinearLayout>(R.id.suggested_topic_list).getChildAt(0).performClick()
        settle()
        // skill_interest is a comma-separated list; its first entry must be English after
        // following it.
        assertEquals("+ English", "+ " + store().user("u1").get("skill_interest").asString.split(",")[0])
        // The followed topic moves to my_topic_list, where its label starts with a minus sign
        // instead of a plus sign.
        assertEquals("- English", (a.findViewById<LinearLayout>(R.id.my_topic_list).getChildAt(0) as TextView).text.toString())
    }
}
