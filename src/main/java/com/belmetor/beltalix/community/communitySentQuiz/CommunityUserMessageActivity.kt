/*
 * Runs a one-to-one quiz chat with another user. onCreate reads that user's mobile, name and image
 * from the intent, wires the back, retry and more-posts buttons and a scroll listener, then asks
 * the injected presenter for the profile. The presenter, which Koin gives this activity, answers
 * through the CommunityChatView callbacks; these build or grow one SentQuizAdapter list, fill the
 * suggestion strip, and toggle the progress, retry and score views. Answers go out through
 * submitAnswer, and showPostOptions marks the answered row. The @JvmField fields are plain Java
 * fields, so other classes can read and write this screen's state directly.
 */
package com.belmetor.beltalix.community.communitySentQuiz

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.chat.contract.CommunityChatPresenter
import app.community.chat.contract.CommunityChatView
import app.community.message.ChatBackClickListener
import app.community.message.MessageScrollListener
import app.community.sentquiz.SentQuizAdapter
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.CommunityProfileNew
import com.belmetor.beltalix.data.model.UserMessageConversation
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** Chat with one user: the quizzes sent both ways, answering them, sending a new one from the suggestions. */
class CommunityUserMessageActivity : AppCompatActivity(), CommunityChatView {
    /** The Java listeners look views up under the synthetic-views name. */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    private val presenter: CommunityChatPresenter by inject { parametersOf(this) }
    val prefsUtil: AppPreferences by inject()
    @JvmField var eventProperties = HashMap<String, Any?>()
    @JvmField var viewerMobile: String = ""
    @JvmField var viewerName: String? = null
    @JvmField var viewerImage: String? = null
    /**
     * variant and connectionId stay empty until showProfile fills them, so an adapter built before
     * then gets empty strings.
     */
    @JvmField var variant: String = ""
    @JvmField var connectionId: String = ""
    @JvmField var conversationAdapter: SentQuizAdapter? = null
    /**
     * The same instance is set on the recycler in onCreate, so restoreScrollPosition moves that
     * list.
     */
    @JvmField var layoutManager = LinearLayoutManager(this)
    @JvmField var currentPage = 0
    @JvmField var pageSize = 0
    @JvmField var skipNewMessageCount = false
    /**
     * True between onResume and onPause.
     */
    @JvmField var isActive = true
    @JvmField var isReplyToOther = false
    @JvmField var pollInProgress = false
    @JvmField var questionStage = 0
    @JvmField var questionType = 0
    @JvmField var previousAnswer: String? = ""
    @JvmField var pendingAnswer: String? = null
    @JvmField var pendingConversation: UserMessageConversation? = null
    @JvmField var lastUsername: String? = null
    @JvmField var selectedUsername: String? = null
    @JvmField var selectedPostId = 0
    @JvmField var selectedOption: String? = null
    @JvmField var selectedPost: UserMessageConversation? = null
    @JvmField var popupDialog: Dialog? = null
    @JvmField var respectPointDialog: Dialog? = null

    fun getViewModel() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_user_message)
        // orEmpty keeps viewerMobile non-null; a missing extra sends an empty mobile to the
        // presenter.
        viewerMobile = intent.getStringExtra("viewer_mobile").orEmpty()
        viewerName = intent.getStringExtra("viewer_name")
        viewerImage = intent.getStringExtra("viewer_image")
        findViewById<TextView>(R.id.user_message_name).text = viewerName
        loadImage(viewerImage)
        findViewById<View>(R.id.user_message_back_arrow).setOnClickListener(ChatBackClickListener(this))
        findViewById<View>(R.id.user_message_retry).setOnClickListener { refresh() }
        // More posts doesn't page the list: it calls showLoader, which sends the ids already shown
        // to the presenter.
        findViewById<View>(R.id.user_message_more_posts).setOnClickListener { showLoader() }
        val recycler = findViewById<RecyclerView>(R.id.user_message_recycler)
        recycler.layoutManager = layoutManager
        recycler.addOnScrollListener(MessageScrollListener(this))
        eventProperties["activity"] = CommunityUserMessageActivity::class.java.simpleName
        presenter.openProfile(viewerMobile, prefsUtil.userData?.userid.orEmpty())
    }

    override fun onResume() {
        super.onResume()
        isActive = true
        presenter.hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    private fun loadImage(link: String?) {
        val image = findViewById<ImageView>(R.id.user_message_image)
        if (link.isNullOrEmpty()) image.setImageResource(R.drawable.ic_user) else Picasso.get().load(link).placeholder(R.drawable.ic_user).into(image)
    }

    fun refresh() = presenter.loadMessages()

    fun scrollToPosition(position: Int) = findViewById<RecyclerView>(R.id.user_message_recycler).scrollToPosition(position)

    /**
     * Scrolls the selected post's row to the top. indexOf gives -1 when the post isn't in the
     * list, and that is coerced to 0; no selection or no adapter also gives 0. For example, a
     * selectedPost at index 4 puts row 4 at the top.
     */
    fun restoreScrollPosition() = layoutManager.scrollToPositionWithOffset(selectedPost?.let { conversationAdapter?.contents?.indexOf(it) }?.coerceAtLeast(0) ?: 0, 0)

    /**
     * Does nothing when the vibrator service is unavailable.
     */
    fun vibrate(ms: Long) = (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(ms)

    fun updateSkillScore(points: Int, skill: String) = presenter.onOptionSelected(points, skill)

    /** Points for a right answer: 10, added to today's poll score (locally and on the back end). */
    fun awardPollScore(conversation: UserMessageConversation, answer: String): Int {
        // Example: answer "B" against poll_answer "B" gives 10. Any other answer gives 0, which
        // still writes the unchanged score and calls setUnreadCount(0).
        val points = if (answer == conversation.poll_answer) 10 else 0
        prefsUtil.setDailyPollScore(prefsUtil.getDailyPollScore() + points)
        presenter.setUnreadCount(points)
        return points
    }

    fun submitAnswer(conversation: UserMessageConversation, messageId: String, answer: String, senderAnswered: String) {
        // pollInProgress stays true until showPostOptions clears it.
        pollInProgress = true
        presenter.sendPollAnswer(messageId, answer, senderAnswered, conversation)
    }

    fun onPollAnswered(answer: String?, type: Int, conversation: UserMessageConversation?, username: String?) {
        // With a null conversation or answer nothing is sent; senderAnswered is always "no" from
        // these three entry points.
        if (conversation != null && answer != null) submitAnswer(conversation, conversation.message_id, answer, "no")
    }

    /**
     * A null option is sent as an empty answer.
     */
    fun onIncorrectAnswer(username: String?, postId: Int, conversation: UserMessageConversation, option: String?) =
        submitAnswer(conversation, conversation.message_id, option.orEmpty(), "no")

    /**
     * The answer is selectedOption when one is set, otherwise the poll's own correct answer.
     */
    fun saveUserPostId(username: String?, conversation: UserMessageConversation) =
        submitAnswer(conversation, conversation.message_id, selectedOption ?: conversation.poll_answer, "no")

    fun showScore(points: Int) = showScoreAnimation(points)

    fun showScoreAnimation(points: Int) {
        // Shown with a plus sign, so 10 points reads "+10".
        findViewById<TextView>(R.id.connection_poll_point_txt).text = "+$points"
        findViewById<View>(R.id.connection_poll_point_layout).visibility = View.VISIBLE
    }

    fun showVideoPlayer(link: String?) {
        // Null or empty links are ignored; any other link opens whatever app handles it.
        if (!link.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    fun setProgressVisible(visible: Boolean) {
        findViewById<View>(R.id.user_message_progress).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setMorePostVisible(visible: Boolean) {
        findViewById<View>(R.id.user_message_more_posts).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showConversations(items: List<UserMessageConversation>) = showConversations(ArrayList(items))

    override fun showConversations(items: ArrayList<UserMessageConversation>) {
        // Builds a new adapter on each call, replacing the whole list; variant and connectionId
        // are read as they stand at that moment.
        conversationAdapter = SentQuizAdapter(items, this, variant, connectionId)
        findViewById<RecyclerView>(R.id.user_message_recycler).adapter = conversationAdapter
    }

    override fun appendConversations(items: ArrayList<UserMessageConversation>) {
        val list = findViewById<LinearLayout>(R.id.user_message_suggestion_list)
        // The strip is cleared first, so each call shows only the new suggestions. An empty list
        // leaves the strip empty and shows a toast.
        list.removeAllViews()
        if (items.isEmpty()) showToast("No more quizzes to send", Toast.LENGTH_SHORT)
        for (post in items) list.addView(TextView(this).apply {
            text = post.post_body
            // Tapping a suggestion clears the strip and calls markRead with the viewer's mobile
            // and that post's id.
            setOnClickListener { list.removeAllViews(); presenter.markRead(viewerMobile, post.post_id) }
        })
    }

    override fun updateConversation(post: UserMessageConversation?, refreshRequired: Boolean) {
        if (post == null) return
        setMorePostVisible(true)   // sent: another quiz may follow
        // With no adapter yet, the list becomes this post alone; otherwise the post is inserted at
        // the top and scrolled to.
        val adapter = conversationAdapter ?: return showConversations(arrayListOf(post))
        adapter.contents.add(0, post)
        adapter.notifyItemInserted(0)
        scrollToPosition(0)
    }

    /**
     * Pinned items go before everything already listed, keeping their own order.
     */
    override fun showPinned(items: ArrayList<UserMessageConversation>) = addAll(0, items)

    /**
     * Suggestions are appended after the current rows; with no adapter the size is 0 and addAll
     * builds the list.
     */
    override fun showSuggestions(items: ArrayList<UserMessageConversation>) = addAll(conversationAdapter?.contents?.size ?: 0, items)

    private fun addAll(at: Int, items: ArrayList<UserMessageConversation>) {
        // With no adapter yet, the items become the whole list and the at position is ignored.
        val adapter = conversationAdapter ?: return showConversations(items)
        adapter.contents.addAll(at, items)
        adapter.notifyItemRangeInserted(at, items.size)
    }

    override fun showLoader() {
        // Joins the ids of the posts on screen, so posts 3, 7 and 12 give "3,7,12"; with no
        // adapter the string is empty.
        val ids = conversationAdapter?.contents?.joinToString(",") { it.post_id.toString() }.orEmpty()
        presenter.shareMessage(ids, variant, viewerMobile)
    }

    override fun hideLoader() = setProgressVisible(false)
    override fun onRefreshDone() = setProgressVisible(false)
    override fun setRefreshing(refreshing: Boolean) = setProgressVisible(refreshing)
    override fun setPollVisible(visible: Boolean, position: Int) = setMorePostVisible(visible)
    override fun setScrollState(canScrollVertically: Boolean, state: Int) {
        // The point badge shows only when the state is above 0.
        findViewById<View>(R.id.connection_poll_point_layout).visibility = if (state > 0) View.VISIBLE else View.GONE
    }
    override fun showRetry() {
        findViewById<View>(R.id.user_message_retry).visibility = View.VISIBLE
    }
    override fun showError() {
        // Hides the retry button, the reverse of showRetry.
        findViewById<View>(R.id.user_message_retry).visibility = View.GONE
    }
    override fun clearList() {}
    override fun showBlockedState(blocked: Boolean) {
        skipNewMessageCount = blocked
    }
    override fun dismissDialog() {
        popupDialog?.dismiss()
    }
    override fun showToast(message: String?, duration: Int) = Toast.makeText(this, message, duration).show()

    override fun showProfile(profile: CommunityProfileNew) {
        variant = profile.chat_variant.orEmpty()
        connectionId = profile.connection_id.orEmpty()
        // A null profile name keeps the name from the intent, and an empty profile image keeps the
        // current picture.
        viewerName = profile.name ?: viewerName
        findViewById<TextView>(R.id.user_message_name).text = viewerName
        if (!profile.profile_img.isNullOrEmpty()) loadImage(profile.profile_img.also { viewerImage = it })
    }

    override fun showPost(post: CommunityPost?, selectedText: String?) {}

    override fun showPostOptions(post: UserMessageConversation, selectedText: String?) {
        // Clears the poll flag, stores the chosen text on the post, and redraws the row found by
        // message_id; a post not in the list changes no row.
        pollInProgress = false
        post.user_answer = selectedText
        post.user_answered = true
        val index = conversationAdapter?.contents?.indexOfFirst { it.message_id == post.message_id } ?: -1
        if (index >= 0) conversationAdapter?.notifyItemChanged(index)
    }
}
