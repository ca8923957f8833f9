package com.belmetor.beltalix.community

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.community.UserHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.BackendRule
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.connection.ConnectionActivity
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.runner.LaunchScreen
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
        fun settle(millis: Long) = LaunchScreen.settle(millis)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun feedShowsTheBackEndsPostsPastTheHomeGate() {
        signIn()
        val feed = openFeed(null)
        assertEquals(false, feed.isFinishing)
        // it opens on the interview round-1 polls, the first tag; the "All" tag (shown as "Practice") lists every post
        assertEquals(listOf(5), feed.postAdapter!!.posts.map { it.id })
        // scrolled to its end, the feed asks for the next page: an empty one ends it without an error
        feed.presenter.onPostCreated(1, 1, 0, "5", "")
        settle(1500)
        assertEquals(false, ShadowToast.showedToast("Error while loading data"))
        // the author's name opens the author's profile, by mobile
        postRow(feed, 5).findViewById<View>(R.id.user_profile_layout2).performClick()
        assertEquals("+919800000003", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("viewer_mobile"))
        rowAt(feed.findViewById(R.id.filter_tag_container), 1).findViewById<View>(R.id.parent).performClick()
        settle(2000)
        assertEquals(store().list("posts").size, feed.findViewById<RecyclerView>(R.id.programmingList).adapter!!.itemCount)
        // a post that is no poll shows no poll rows, though its row last showed the round-1 poll
        assertEquals(0, postRow(feed, 6).findViewById<RecyclerView>(R.id.polls).adapter?.itemCount ?: 0)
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
        // Attach image on a fresh device: granting the storage prompt goes on to the image picker and crop
        a.findViewById<View>(R.id.attach_svg_layout).performClick()
        val ask = shadowOf(a).lastRequestedPermission
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(203, shadowOf(a).nextStartedActivityForResult?.requestCode)
    }

    @Test
    fun firstCommentOnAPostWithNoneIsStoredAndShown() {
        signIn()
        val a = Robolectric.buildActivity(CommentActivity::class.java, Intent().putExtra("id", "3")).setup().get()
        settle(2000)   // no comments yet: the comment list answers 204
        a.findViewById<EditText>(R.id.comment_input).setText("Is it open on Sunday?")
        a.findViewById<View>(R.id.activeAddComment).performClick()
        settle(1500)
        assertEquals(true, store().list("comments").any { it.get("comment").asString == "Is it open on Sunday?" && it.get("post").asString == "3" })
        val list = a.findViewById<RecyclerView>(R.id.commentView)
        assertEquals(listOf("Is it open on Sunday?"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.user_cmtpost).text.toString() })
    }

    @Test
    fun commentsAreStoredAndShownUnderThePost() {
        signIn()
        val replies = (1..9).map { "Reply $it" } // with the post's two, a page of ten and one earlier comment
        replies.forEachIndexed { i, text -> store().list("comments").add(JsonParser.parseString("""{"id":${100 + i},"post":1,"user":"u2","comment":"$text","likes":[]}""").asJsonObject) }
        val a = Robolectric.buildActivity(CommentActivity::class.java, Intent().putExtra("id", "1")).setup().get()
        settle(2000)
        val list = a.findViewById<RecyclerView>(R.id.commentView)
        val inserted = ArrayList<Int>()
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart }
        })
        for (text in listOf("It starts at 10.", "Bring two copies.")) {
            a.findViewById<EditText>(R.id.comment_input).setText(text)
            a.findViewById<View>(R.id.activeAddComment).performClick()
            settle(1500)
        }
        assertEquals(true, store().list("comments").any { it.get("comment").asString == "It starts at 10." && it.get("post").asString == "1" })
        // the earlier comment goes on top: the post's comments read oldest first, each posted one is reported at its row below them
        a.findViewById<View>(R.id.more_comment_card).performClick()
        settle(1500)
        assertEquals(listOf(10, 11, 0), inserted)
        assertEquals(listOf("What time does it start?", "10 am at the main store.") + replies + listOf("It starts at 10.", "Bring two copies."),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.user_cmtpost).text.toString() })
        // from the feed, the post's comment button opens the comment dialog on its comments, and those posted there show in it
        postRow(openFeed(), 1).findViewById<View>(R.id.comment_button).performClick()
        settle(1500)
        val dialog = ShadowDialog.getLatestDialog()
        for (text in listOf("See you there.", "Thanks!")) {
            dialog.findViewById<EditText>(R.id.comment_input).setText(text)
            dialog.findViewById<View>(R.id.activeAddComment).performClick()
            settle(1500)
        }
        val rows = dialog.findViewById<RecyclerView>(R.id.comments)
        assertEquals(replies.drop(1) + listOf("It starts at 10.", "Bring two copies.", "See you there.", "Thanks!"),
            (0 until rows.adapter!!.itemCount).map { rowAt(rows, it).findViewById<TextView>(R.id.user_cmtpost).text.toString() })
    }

    @Test
    fun aVoteOnTheCommentsScreenCountsOnceHoweverOftenItResumes() {
        signIn()
        store().list("poll_answers").removeIf { it.get("ref")?.asString == "3" && it.get("user")?.asString == "u1" } // the class's other tests answer it
        val screen = Robolectric.buildActivity(CommentActivity::class.java, Intent().putExtra("id", "3")).setup()
        val a = screen.get()
        settle(2000)
        val row = rowAt(a.findViewById(R.id.programmingList1), 0)
        row.findViewById<View>(R.id.comment_button).performClick() // the post's comment button hands the screen its post
        val votes = a.communityPosts!![0].poll_user_answers!!.split("|").map { it.toInt() }
        rowAt(row.findViewById(R.id.polls), 1).findViewById<View>(R.id.single_option_cardView).performClick()
        settle(3000)
        repeat(3) { screen.pause().resume() } // another screen opened and closed, the phone locked and unlocked
        assertEquals(listOf(votes[0], votes[1] + 1), a.communityPosts!![0].poll_user_answers!!.split("|").map { it.toInt() })
    }

    @Test
    fun theFeedsCommentDialogShowsThePostsEarlierComments() {
        signIn()
        val earlier = (1..12).map { "Earlier $it" } // with the post's two, a page of ten and four earlier ones
        earlier.forEachIndexed { i, text -> store().list("comments").add(JsonParser.parseString("""{"id":${200 + i},"post":2,"user":"u3","comment":"$text","likes":[]}""").asJsonObject) }
        try {
            postRow(openFeed(), 2).findViewById<View>(R.id.comment_button).performClick()
            settle(1500)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(R.id.more_comment_card).performClick()
            settle(1500)
            val rows = dialog.findViewById<RecyclerView>(R.id.comments)
            assertEquals(13, rows.adapter!!.itemCount)
        } finally {
            store().list("comments").removeIf { it.get("id").asInt >= 200 }
        }
    }

    @Test
    fun seeRequestInTheConnectionPopupOpensTheRequests() {
        signIn()
        val feed = openFeed()
        feed.presenter.onHideEmpty()   // as the feed does on scrolling: the popup with Ravi's pending request
        settle(1500)
        val popup = feed.connectionRequestDialog
        popup.findViewById<View>(R.id.connection_request_popup_btn_layout).performClick()
        assertEquals(false, popup.isShowing)
        assertEquals(ConnectionActivity::class.java.name, generateSequence { shadowOf(feed).nextStartedActivity }.last().component?.className)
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
        a.presenter.onPollSet(1, 1, 0) // scrolled to the end: the next page is empty, which is no error
        settle(1500)
        assertEquals(false, ShadowToast.showedToast("Error while loading data"))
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

    /** Lays [list] out as a screen would and binds the row at [at]. */
    private fun rowAt(list: RecyclerView, at: Int): View {
        list.scrollToPosition(at)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** The feed as a link to its [filter] tag opens it; with none, it opens on the interview round-1 polls. */
    private fun openFeed(filter: String? = "All"): CommunityPostActivity {
        // posts the class's other tests made: past one page, the next page's request can overtake the feed's first load
        store().list("posts").removeIf { it.get("id").asInt > 10 }
        return Robolectric.buildActivity(CommunityPostActivity::class.java, Intent().putExtra("filter_name", filter)).setup().get().also { feed ->
            settle(3000)
            for (i in 0 until 40) if (feed.postAdapter?.posts.isNullOrEmpty()) settle(500) // a busy machine lists them later
        }
    }

    /** The feed's row of post [id], scrolled to, with the list given a full screen's height. */
    private fun postRow(feed: CommunityPostActivity, id: Int): View {
        val list = feed.findViewById<RecyclerView>(R.id.programmingList)
        list.layoutParams.height = 1920
        list.scrollToPosition(feed.postAdapter!!.posts.indexOfFirst { it.id == id })
        settle(300)
        return list.findViewHolderForAdapterPosition(feed.postAdapter!!.posts.indexOfFirst { it.id == id })!!.itemView
    }

    private fun answers(ref: String) = store().list("poll_answers").filter { it.get("ref")?.asString == ref && it.get("user")?.asString == "u1" }

    @Test
    fun answeringTheFeedsPollStoresTheAnswer() {
        signIn()
        val feed = openFeed()
        LaunchScreen.appVisible(feed) // the points animation plays
        val polls = postRow(feed, 3).findViewById<RecyclerView>(R.id.polls)
        assertEquals(listOf("I am go", "I am going"), (0 until polls.adapter!!.itemCount).map { rowAt(polls, it).findViewById<TextView>(R.id.single_option_text).text.toString() })
        val points = store().user("u1").get("user_polls_score").asInt
        rowAt(polls, 1).findViewById<View>(R.id.single_option_cardView).performClick()
        settle(3000)
        assertEquals("I am going", answers("3").single().get("answer").asString)
        // the card counts the vote, the right answer's point is added on screen and on the back end,
        // and the popup offers the five others who got it right
        assertEquals("${store().list("poll_answers").count { it.get("ref")?.asString == "3" }} Attempts", postRow(feed, 3).findViewById<TextView>(R.id.total_vote_txt).text.toString())
        // (a tenth of the share of wrong votes, at least one: Ravi's one of five gives 2)
        assertEquals("2" to points + 2, feed.findViewById<TextView>(R.id.poll_point_txt).text.toString() to store().user("u1").get("user_polls_score").asInt)
        // (Ravi answered it wrong)
        assertEquals("Meena and 4 others also got it right !", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.heading_connection).text.toString())
    }

    @Test @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theAnsweredPollShowsItsCountOnAPhonesScreenWithoutAScroll() {
        signIn()
        // the first layout of a list shorter than the screen asks for the next page from its scroll callback
        val feed = openFeed(null).also { LaunchScreen.appVisible(it); settle(2000) }
        val row = feed.findViewById<RecyclerView>(R.id.programmingList).getChildAt(0)
        row.findViewById<RecyclerView>(R.id.polls).getChildAt(0).findViewById<View>(R.id.single_option_cardView).performClick()
        settle(3000)
        assertEquals("1 Attempts", row.findViewById<TextView>(R.id.total_vote_txt).text.toString())
    }

    @Test
    fun answeringAQuizPollStoresTheAnswer() {
        signIn()
        // the feed's quiz card opens it, with the answer picked there for the first question
        rowAt(postRow(openFeed(), 4).findViewById(R.id.polls), 1).findViewById<View>(R.id.single_option_cardView).performClick()
        val opened = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.first { it.component?.className == CommunityMultiplePollActivity::class.java.name }
        assertEquals("4" to "I am sorry for the delay, let me check", opened.getStringExtra("id") to opened.getStringExtra("user_answer"))
        val quiz = Robolectric.buildActivity(CommunityMultiplePollActivity::class.java, opened).setup().get()
        settle(2000)
        LaunchScreen.appVisible(quiz) // the points animation plays
        val points = store().user("u1").get("user_polls_score").asInt
        val options = rowAt(quiz.findViewById(R.id.comment_section_polls), 1).findViewById<RecyclerView>(R.id.polls_multi_poll)
        rowAt(options, 1).findViewById<View>(R.id.single_option_cardView).performClick()
        settle(3000)
        assertEquals(listOf("11" to "I am sorry for the delay, let me check", "12" to "Thank them and ask about next steps"),
            answers("11").plus(answers("12")).map { it.get("ref").asString to it.get("answer").asString })
        // past ten points, a right answer earns a tenth of the share of wrong votes, at least one
        assertEquals(points + 2, store().user("u1").get("user_polls_score").asInt)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) @Config(qualifiers = "w411dp-h891dp-xxhdpi") // draws the card on a phone as a device does
    fun sharingAPostHandsWhatsAppTheCardImage() {
        signIn()
        val feed = openFeed()
        postRow(feed, 3).findViewById<View>(R.id.Send_button).performClick()
        settle(1500)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val share = generateSequence { app.nextStartedActivity }.first { it.action == Intent.ACTION_SEND }
        assertEquals("com.whatsapp", share.`package`)
        assertEquals("content", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
        assertEquals(true, File(feed.getExternalFilesDir(null), "singlecommunitypost.jpg").length() > 0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun sharingAnUnansweredPostAfterAnAnsweredOneLeavesItUnanswered() {
        signIn()
        val feed = openFeed()
        feed.postAdapter!!.posts.first { it.id == 3 }.user_answer = "I am going"
        postRow(feed, 3).findViewById<View>(R.id.Send_button).performClick()
        settle(1500)
        postRow(feed, 5).findViewById<View>(R.id.Send_button).performClick()
        settle(1500)
        assertEquals("I am going" to "", feed.postAdapter!!.posts.first { it.id == 3 }.user_answer to feed.postAdapter!!.posts.first { it.id == 5 }.user_answer.orEmpty())
    }

    @Test
    fun wrongAnswerFeedbackOnAQuizClosesItsSheetWithThanks() {
        signIn()
        val quiz = Robolectric.buildActivity(CommunityMultiplePollActivity::class.java, Intent().putExtra("id", "4").putExtra("user_answer", "I am sorry for the delay, let me check")).setup().get()
        settle(2000)
        rowAt(quiz.findViewById(R.id.comment_section_polls), 0).findViewById<View>(R.id.wrong_question_layout_multipoll).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.wrong_layout_ll).performClick()
        settle(1500)
        assertEquals(false to "Thank you for your feedback! Our team will look into it.", sheet.isShowing to ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun hiFiveGoesToTheLearnerWhoGaveTheSameAnswer() {
        signIn()
        store().list("poll_answers").add(JsonParser.parseString("""{"user":"u2","kind":"post","ref":"3","answer":"I am going"}""").asJsonObject)
        val feed = openFeed()
        val at = feed.postAdapter!!.posts.indexOfFirst { it.id == 3 }
        // as the reveal of a correct answer to a "Difficult" post does once its animation ends
        feed.postAdapter!!.sendHiFive(3, "I am going", at)
        settle(1500)
        postRow(feed, 3).findViewById<View>(R.id.hi_five_btn).performClick()
        settle(1500)
        assertEquals(1, store().list("hi_fives").count { it.get("from").asString == "u1" && it.get("to").asString == "u2" })
    }

    @Test
    fun aQuizAnsweredForAConnectionGoesOutOnceThoughItsRowIsReboundInTheUndoWindow() {
        val prefs = signIn()
        prefs.putValue("FEED_DM_SEND_QUIZ_VARIANT", "undo_quiz")
        val feed = openFeed()
        val at = feed.postAdapter!!.posts.indexOfFirst { it.id == 3 }
        // answered for Ravi, not yet sent: the row shows the undo button for three seconds
        feed.postAdapter!!.posts[at].apply { chat_variant = "dm_quizzing"; connection_username = "+919800000002"; connection_name = "Ravi"; user_answer = "I am going" }
        val sent = prefs.quizSent
        postRow(feed, 3)
        feed.postAdapter!!.notifyItemChanged(at) // rebound within the window
        settle(4000)
        assertEquals(sent + 1, prefs.quizSent)
    }

    /** Runs [block] with Asha as the back end has her (plus [subscriptionEnd]) and a daily limit of [limit] answers, for the seed's interview round-1 poll, post 5. */
    private fun withInterviewPoll(subscriptionEnd: String?, limit: Int?, block: () -> Unit) {
        if (subscriptionEnd != null) store().user("u1").addProperty("subscription_end_date", subscriptionEnd)
        val seedLimit = store().obj("remote_config").get("daily_target_screening_click")
        if (limit != null) store().obj("remote_config").addProperty("daily_target_screening_click", limit)
        try {
            signIn().setUserData((runBlocking { UserHandler.getUserInfo("+919800000001") } as Resource.Success).data)
            block()
        } finally {
            store().obj("remote_config").add("daily_target_screening_click", seedLimit)
            store().user("u1").remove("subscription_end_date")
            store().user("u1").remove("screening_poll_score")
            store().list("poll_answers").removeIf { it.get("ref")?.asString == "5" }
        }
    }

    @Test
    fun screeningBoardShowsTheOthersAndTheDailyInterviewLimitHoldsWithoutASubscription() = withInterviewPoll(null, null) {
        val feed = openFeed(null)
        assertEquals(store().list("users").size - 1, feed.findViewById<RecyclerView>(R.id.subscription_recycler_community).adapter!!.itemCount)
        // within the remote config's daily limit the answer is taken
        rowAt(postRow(feed, 5).findViewById(R.id.polls), 0).findViewById<View>(R.id.single_option_cardView).performClick()
        settle(1500)
        assertEquals("Yes", answers("5").single().get("answer").asString)
        // once the day's answers (as the back end counts them) reach the limit, the next tap is stopped
        store().obj("remote_config").addProperty("daily_target_screening_click", 1)
        rowAt(postRow(openFeed(null), 5).findViewById(R.id.polls), 1).findViewById<View>(R.id.single_option_cardView).performClick()
        assertEquals("Daily Limit Reached", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.header_txt).text.toString())
    }

    @Test
    fun interviewPollIsAnsweredWithALiveSubscription() = withInterviewPoll("2099-12-31", 0) {
        val feed = openFeed(null)
        rowAt(postRow(feed, 5).findViewById(R.id.polls), 0).findViewById<View>(R.id.single_option_cardView).performClick()
        settle(1500)
        assertEquals("Yes", answers("5").single().get("answer").asString)
        // the right answer's points (10 with a subscription) are stored, and the reloaded feed shows them
        assertEquals(10, store().user("u1").get("screening_poll_score")?.asInt)
        assertEquals("10", openFeed(null).findViewById<TextView>(R.id.subscription_poll_point_txt).text.toString())
    }

    @Test
    fun agePromptStoresTheAgeRangeOnTheUser() {
        signIn()
        val feed = openFeed()
        // the team's post asks, once answered, for the learner's designation
        rowAt(postRow(feed, 10).findViewById(R.id.polls), 0).findViewById<View>(R.id.single_option_cardView).performClick()
        settle(1500)
        assertEquals(true, ShadowDialog.getLatestDialog().findViewById<View>(R.id.desig_option_layout1) != null)
        ShadowDialog.getLatestDialog().dismiss()
        // the poll in the feed's third row asks for the age range
        assertEquals(2, feed.postAdapter!!.posts.indexOfFirst { it.id == 7 })
        rowAt(postRow(feed, 7).findViewById(R.id.polls), 0).findViewById<View>(R.id.single_option_cardView).performClick()
        settle(1500)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.age_option_layout1).performClick()
        settle(1500)
        assertEquals("14-17 years", store().user("u1").get("user_age_range").asString)
    }

    @Test
    fun leavingTheAchievementsMarksMyScratchCards() {
        signIn()
        Robolectric.buildActivity(SkillWiseAchievementsActivity::class.java).setup().also { settle(1500) }.pause().stop().destroy()
        settle(1500)
        assertEquals(true, store().find("scratch_cards", "id", "s1").get("scratched").asBoolean)
        assertEquals(false, store().find("scratch_cards", "id", "s2").get("scratched").asBoolean)
    }
}
