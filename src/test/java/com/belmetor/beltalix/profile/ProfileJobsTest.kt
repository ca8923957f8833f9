/*
 * Opens the profile, friends, group, support, subscription, payment, web page and contact screens
 * as asha. It checks what each shows against the server's store, and what it writes there after
 * clicks. Unlike StartJobsTest, the BackendRule here is a plain @Rule, so JUnit makes a new rule
 * instance for every test. DeviceContacts and deviceContacts() give the contact screens a
 * two-entry address book.
 */
package com.belmetor.beltalix.profile

import com.belmetor.beltalix.SignedIn
import com.belmetor.beltalix.SignedIn.items
import com.belmetor.beltalix.SignedIn.open
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.community.UserHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.BackendRule
import com.belmetor.beltalix.R
import com.belmetor.beltalix.chatSupport.ChatSupportActivity
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.halloffame.hofFriend.HofFriendActivity
import com.belmetor.beltalix.halloffame.hofFriend.quizinvite.QuizInviteActivity
import com.belmetor.beltalix.halloffame.hofFriend.contactList.ContactListActivity
import com.belmetor.beltalix.payment.PaymentActivity
import com.belmetor.beltalix.fullImage.FullImageActivity
import com.belmetor.beltalix.galteMex.GalteMexActivity
import com.belmetor.beltalix.groupChat.GroupChatActivity
import com.belmetor.beltalix.webview.AbleWebView
import com.belmetor.beltalix.profile.viewProfile.ViewProfileActivity
import com.belmetor.beltalix.runner.LaunchScreen
import com.belmetor.beltalix.subscription.SubscriptionActivity
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Profile, friends, support and payment jobs, each opened as asha (u1) against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Signing in before each test means every screen opens as asha unless a test switches user.
     */
    @Before
    fun signIn() {
        SignedIn.asha()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Shortcut to the server's store, which tests read to check what a screen wrote.
     */
    private fun store() = backend.server.store()

    @Test
    fun profileShowsTheUsersName() {
        val a = open(ProfileActivity::class.java)
        assertEquals("Asha Rao", a.findViewById<TextView>(R.id.name).text.toString())
        // Switching to tara (u5) mid-test; a second ProfileActivity then opens as her.
        SignedIn.user("seed-token-tara", "u5", "+919800000005") // a track learner's profile shows her scores
        val t = open(ProfileActivity::class.java)
        assertEquals("1 out of 1 completed", t.findViewById<TextView>(R.id.text_view_score).text.toString())
        assertEquals("80 out of 100 completed", t.findViewById<TextView>(R.id.weekly_score_text_view_score).text.toString())
    }

    @Test
    fun viewProfileShowsTheUsersName() {
        val a = open(ViewProfileActivity::class.java)
        assertEquals("Asha Rao", a.findViewById<TextView>(R.id.view_profile_name).text.toString())
    }

    @Test
    fun editedProfileIsStoredAndShownOnTheProfile() {
        // The controller is kept, not just the activity, so the same profile can be paused and
        // resumed later.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().also { LaunchScreen.settle(1500) }
        profile.get().findViewById<View>(R.id.edit_profile).performClick()
        // Built from the intent the profile started on the edit click, so the edit screen gets the
        // name and other extras the profile passed.
        val edit = Robolectric.buildActivity(EditUserProfileActivity::class.java, shadowOf(profile.get()).nextStartedActivity).setup().get()
        LaunchScreen.settle(1500)
        assertEquals("Asha Rao", edit.findViewById<EditText>(R.id.edit_user_profile_name).text.toString())
        edit.findViewById<EditText>(R.id.edit_user_info_city).setText("Pune")
        edit.findViewById<EditText>(R.id.edit_user_about_ans).setText("Chess and reading")
        edit.findViewById<View>(R.id.info_next_btn).performClick()
        LaunchScreen.settle(1500)
        // The job_forms row for u1 is expected to hold the edited city and about text.
        val form = store().find("job_forms", "userid", "u1")
        assertEquals("Pune", form.get("current_city").asString)
        assertEquals("Chess and reading", form.get("about_ans").asString)
        // Pausing and resuming the same profile is expected to reload it and show the new city.
        profile.pause().resume().also { LaunchScreen.settle(1500) }
        assertEquals("Pune", profile.get().findViewById<TextView>(R.id.user_location).text.toString())
    }

    @Test
    fun editWithAnEmptyNameIsRefusedAndNothingIsStored() {
        val edit = open(EditUserProfileActivity::class.java, "userName" to "Asha Rao")
        edit.findViewById<EditText>(R.id.edit_user_profile_name).setText("")
        edit.findViewById<View>(R.id.info_next_btn).performClick()
        LaunchScreen.settle(1500)
        // The empty name is flagged on the field, and the info section stays visible.
        assertEquals("This field is required", edit.findViewById<EditText>(R.id.edit_user_profile_name).error.toString())
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.edit_user_profile_info).visibility)
        // No job_forms row for u1 exists, so nothing was sent.
        assertNull(store().find("job_forms", "userid", "u1"))
    }

    @Test
    fun groupChatLoadsItsChatPageAndHandsItTheUsersDetails() {
        val a = open(GroupChatActivity::class.java, "group_id" to "7", "group_uuid" to "g-7", "group_name" to "Voice batch")
        // The group chat loads a fixed chat page regardless of the group extras given.
        assertEquals("https://chat.example/app-chat-new", shadowOf(a.findViewById<WebView>(R.id.group_chat_web)).lastLoadedUrl)
        // getUserData returns a JSON string, parsed here to check that the user id, token and
        // group name are passed to the page.
        val user = com.google.gson.JsonParser.parseString(a.getUserData()).asJsonObject
        assertEquals("u1", user.get("userId").asString)
        assertEquals("seed-token-asha", user.get("token").asString)
        assertEquals("Voice batch", user.get("group_name").asString)
    }

    @Test
    fun workFromHomeGroupListsItsPosts() {
        val a = open(GalteMexActivity::class.java)
        // The list is expected to show one item per wfh_groups row in the store.
        assertEquals(store().list("wfh_groups").size, items(a, R.id.recycler_wfh_group))
        assertEquals("248 members", a.findViewById<TextView>(R.id.header_group_count).text.toString())
    }

    @Test
    fun hallOfFameListsFriendsLearning() {
        assertTrue(items(open(HofFriendActivity::class.java), R.id.recycler_view_friends_learning) > 0)
    }

    @Test
    fun supportChatSendsTheMessageAndShowsTheReply() {
        val a = open(ChatSupportActivity::class.java)
        // The count before sending lets the checks below look only at messages added by this test.
        val before = items(a, R.id.recycler_chat_support)
        a.findViewById<EditText>(R.id.message_input).setText("When is my interview?")
        a.findViewById<View>(R.id.activeSendMessage).performClick()
        LaunchScreen.settle(1500)
        assertTrue(store().list("support_messages").any { it.get("message_body").asString == "When is my interview?" })
        // The sent message shows at once, before any reply.
        assertEquals(before + 1, items(a, R.id.recycler_chat_support))
        // the poll, every 5 s, brings the reply and leaves the sent message shown once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        LaunchScreen.settle(1500)
        // After before, the list must hold exactly the sent message and then the store's
        // support_auto_reply, so the polled reply did not add the sent message a second time.
        assertEquals(listOf("When is my interview?", store().obj("settings").get("support_auto_reply").asString), a.chatAdapter!!.messages.drop(before).map { it.message_body })
    }

    @Test
    fun subscriptionListsTheActivePlans() {
        // Two plans are expected in the list.
        assertEquals(2, items(open(SubscriptionActivity::class.java), R.id.subscription_recycler))
    }

    @Test
    fun unpaidCheckoutLeavesTheOrderUnpaidAndTheUserUnsubscribed() {
        // order_link "product_id=1" is expected to load the plan titled Monthly.
        val a = open(PaymentActivity::class.java, "order_link" to "product_id=1")
        assertEquals("Monthly", a.findViewById<TextView>(R.id.payment_plan_heading).text.toString())
        a.findViewById<View>(R.id.payment_checkout_btn).performClick()
        LaunchScreen.settle(1500)
        // single() also asserts that exactly one payment order exists.
        val order = store().list("payment_orders").single()
        assertTrue(order.get("status").asString != "paid")
        // The users row for u1 has no subscription_end_date, so no subscription was granted.
        assertNull(store().find("users", "userid", "u1").get("subscription_end_date"))
    }

    @Test
    fun cancelledCheckoutRecordsTheFailedPaymentAndLeavesTheUserUnsubscribed() {
        val a = open(PaymentActivity::class.java, "order_link" to "product_id=1")
        a.findViewById<View>(R.id.payment_checkout_btn).performClick()
        LaunchScreen.settle(1500)
        // The checkout screen is started for a result; its intent is captured here so a result can
        // be sent back to it.
        val checkout = shadowOf(a).nextStartedActivityForResult
        assertEquals("com.razorpay.CheckoutActivity", checkout.intent.component!!.className)
        // Delivers RESULT_CANCELED with no data to the payment activity, as if the user closed the
        // checkout.
        shadowOf(a).receiveResult(checkout.intent, Activity.RESULT_CANCELED, null)
        LaunchScreen.settle(1500)
        // The cancelled checkout marks the single order as failed.
        assertEquals("failed", store().list("payment_orders").single().get("status").asString)
        assertNull(store().find("users", "userid", "u1").get("subscription_end_date"))
    }

    @Test
    fun webPageOpensTheLinkWithTheAppBridge() {
        // The url extra is expected to be loaded unchanged into the web view.
        val a = open(AbleWebView::class.java, "url" to "https://northwind.example/about")
        assertEquals("https://northwind.example/about", shadowOf(a.findViewById<WebView>(R.id.ablewebview)).lastLoadedUrl)
    }

    @Test
    fun chatMessageImageOpensFullScreenWithItsCaption() {
        // The chat is opened with ravi's mobile, name and an empty image as the viewer.
        val chat = open(CommunityUserMessageActivity::class.java, "viewer_mobile" to "+919800000002", "viewer_name" to "Ravi Kumar", "viewer_image" to "")
        val list = chat.findViewById<RecyclerView>(R.id.user_message_recycler)
        // Layout is needed before a view holder exists for position 0.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Clicking the image of the first message is expected to start FullImageActivity.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image_layout).performClick()
        val a = Robolectric.buildActivity(FullImageActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        assertEquals("Which shelf is set out the right way?", a.findViewById<TextView>(R.id.caption).text.toString())
    }

    /** The device's address book, as the contacts app's provider answers it. */
    class DeviceContacts : android.content.ContentProvider() {
        /**
         * Ignores the uri, selection and sort order and returns two rows under whatever projection
         * is asked for; MatrixCursor.addRow throws IllegalArgumentException unless the projection
         * has exactly two columns. The two numbers are written in different formats.
         */
        override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            android.database.MatrixCursor(p).apply { addRow(arrayOf("Ravi Kumar", "+91 98000 00002")); addRow(arrayOf("Neha", "98111 00001")) }
        override fun onCreate() = true
        override fun getType(uri: android.net.Uri): String? = null
        /**
         * Insert, delete and update change nothing, and getType gives no type.
         */
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Grants READ_CONTACTS and registers DeviceContacts under ContactsContract.AUTHORITY, so the
     * app's contact queries are answered by it.
     */
    private fun deviceContacts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.ContactsContract.AUTHORITY, DeviceContacts())
    }

    @Test
    fun contactListShowsTheDevicesContacts() {
        deviceContacts()
        val a = open(ContactListActivity::class.java)
        // Both rows of DeviceContacts are listed.
        assertEquals(2, items(a, R.id.recycler_view_contacts))
        // no invite goal is set (-1): it reads as not reached
        assertEquals(false, a.findViewById<TextView>(R.id.text_view_unlock_course).text.toString() == "Exclusive course unlocked")
    }

    @Test
    fun contactSearchFindsAContactByPartOfTheName() {
        deviceContacts()
        val a = open(ContactListActivity::class.java)
        // The lowercase "ravi" is expected to match "Ravi Kumar" but not "Neha", leaving one item.
        a.findViewById<EditText>(R.id.edit_text_search_contact).setText("ravi")
        assertEquals(1, items(a, R.id.recycler_view_contacts))
    }

    @Test
    fun quizInviteListsTheContactsToInvite() {
        deviceContacts()
        // The invite screen lists the same two device contacts.
        assertEquals(2, items(open(QuizInviteActivity::class.java), R.id.quiz_recycler_view_contacts))
    }
}
