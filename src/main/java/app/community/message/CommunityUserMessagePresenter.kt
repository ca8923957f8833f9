/*
 * Presenter for a one-to-one community chat screen. It loads the conversation in pages, sends
 * fire-and-forget updates (likes, scores, last seen, congratulations), posts poll answers and
 * uploads a profile image. Every entry point launches a coroutine on the main thread and moves the
 * network call to Dispatchers.IO through a CommunityHandler, UserHandler or S3FileManager call.
 * The result comes back as a Resource that is either Success or Error, and the presenter pushes it
 * to the nullable view. Paging is driven by scroll callbacks through three page counters and their
 * exhaustion flags. The isLoadingMore flag is shared by both scroll paths, so only one page
 * request runs at a time. openProfile sets receiverId and chatVariant, which the later message
 * loads read.
 */
package app.community.message

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.chat.contract.CommunityChatPresenter
import app.community.chat.contract.CommunityChatView
import app.data.result.Resource
import app.leaderboard.LeaderBoardPresenter
import app.prefs.AppPreferences
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity
import com.belmetor.beltalix.data.model.UserMessageConversation
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import android.util.Log
import com.belmetor.beltalix.community.CommentActivity
import app.community.CommunityHandler
import app.community.UserHandler
import kotlinx.coroutines.Job
import app.community.S3FileManager
import com.belmetor.beltalix.community.CommunityPostActivity

/**
 * Every view call goes through `view?.`, so results arriving while the view is null are dropped
 * without error.
 */
class CommunityUserMessagePresenter(
    private val context: Context,
    private var view: CommunityChatView?
) : CommunityChatPresenter, KoinComponent, CoroutineScope {

    private val userDataSource: AppPreferences by inject()
    /**
     * Both `launch` (this class as CoroutineScope) and `scope.launch` attach to this one
     * SupervisorJob, so a failing coroutine does not cancel its siblings.
     */
    private val parentJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob
    /**
     * The getter is read once here, so scope holds Main plus the same parentJob.
     */
    private val scope = CoroutineScope(coroutineContext)
    /**
     * The size of every page request in this class, including the post-details request.
     */
    private var pageSize: Int = 10
    private var loadedCount: Int = 10
    private var postId: String = ""

    /**
     * The page sent by loadOldMorePostsResult and postDetailsResult. getOldUserMessage resets it
     * to 1 and updateFilter moves it forward.
     */
    private var oldPageIndex: Int = 1
    private var pollPageIndex: Int = 1
    /**
     * The page requested when the list is scrolled to the top. It takes the value of nextPageIndex
     * just before each request, so the first top load asks for page 2.
     */
    private var pageIndex: Int = 1

    private var nextOldPageIndex: Int = 2
    /**
     * Read directly as the page number by loadMorePostsPageResult, and moved forward only after
     * that request returns.
     */
    private var nextPollPageIndex: Int = 2
    private var nextPageIndex: Int = 2
    /**
     * Set by openProfile and read by loadMessages and by the last-seen update in hideKeyboard.
     */
    private var receiverId: String = ""
    private var chatVariant: String = ""

    /**
     * Used only by applyFilter. It is cleared while a top or bottom load is running and set again
     * on either result.
     */
    private var canLoadMore = true
    /**
     * Shared by applyFilter and updateFilter, so neither scroll path starts a request while the
     * other's is still running.
     */
    private var isLoadingMore = false

    /**
     * Makes the first-load loader in getOldUserMessage show only once for this presenter's
     * lifetime.
     */
    private var hasShownEmptyState: Boolean = false
    /**
     * Set when the old-messages path (updateFilter) returns an empty page. loadMessages resets it.
     */
    private var oldPostsExhausted = false


    /**
     * The top and bottom paths in applyFilter each stop on their own empty page. After that, that
     * direction is never requested again.
     */
    private var latestPostsExhausted = false
    private var olderPostsExhausted = false

    /**
     * Runs the score-reached-time update. Its result is only logged on error.
     */
    override fun clearInput() {
        scope.launch {
            scoreReachedTime()
        }
    }

    /**
     * loadMessages reads the receiverId and chatVariant fields, not these parameters. When called
     * from openProfile, those fields are already set by the time this runs.
     */
    suspend fun fetchUserMessages(userNameId: String, chatVariant: String?) {
        loadMessages()
        receiverId = userNameId
    }

    /**
     * getOldUserMessage only launches a coroutine, so the two resets below run first. The next
     * updateFilter therefore asks for page 2 after a fresh first page.
     */
    override fun loadMessages() {
        getOldUserMessage(receiverId, chatVariant)
        oldPostsExhausted = false
        nextOldPageIndex = 2
    }


    /**
     * Sends the selected choice and skill to the skill-score update. Errors are only logged.
     */
    override fun onOptionSelected(position: Int, skill: String) {
        scope.launch {
            updateSkillScore(position, skill)
        }
    }

    /**
     * A scroll callback that pages the applyFilter list in two directions. When the first visible
     * item is 0 it loads newer posts (pageIndex); otherwise, when the last item is visible, it
     * loads older posts (nextPollPageIndex).
     */
    override fun applyFilter(
        reciever_id: String,
        visibleItemCount: Int?,
        totalItemCount: Int?,
        firstVisibleItem: Int?
    ) {
        // Any null scroll value, or a load already running from either scroll path, makes the
        // callback do nothing.
        if (visibleItemCount != null && totalItemCount != null && firstVisibleItem != null && !isLoadingMore) {

            // === Top Reached: Load Latest ===
            if (firstVisibleItem == 0 && canLoadMore && !latestPostsExhausted) {
                // canLoadMore is set false and isLoadingMore true before the launch, so repeated
                // scroll events cannot start a second request before this one returns.
                canLoadMore = false
                view?.showBlockedState(false)

                // The page moves forward before the request and stays moved whatever the result.
                pageIndex = nextPageIndex
                nextPageIndex++
                isLoadingMore = true

                scope.launch {
                    // The request runs on IO and the result is handled back on Main.
                    when (val result = withContext(Dispatchers.IO) { loadMorePostsResult(reciever_id, this@CommunityUserMessagePresenter) }) {
                        is Resource.Success -> {
                            isLoadingMore = false
                            val count = result.data.size
                            loadedCount += count
                            // An empty page marks the newer direction as done and clears the
                            // view's list. A non-empty page is passed to showPinned.
                            if (count == 0) {
                                latestPostsExhausted = true
                                view?.clearList()
                            } else {
                                view?.showPinned(result.data)
                            }
                            view?.showError()
                            canLoadMore = true
                        }

                        is Resource.Error -> {
                            canLoadMore = true
                            view?.showError()
                            isLoadingMore = false
                            Toast.makeText(context, "Error while loading data", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }

            // === Bottom Reached: Load Older ===
            else {
                // The last item is visible when firstVisibleItem + visibleItemCount reaches
                // totalItemCount. For example, 12 + 8 >= 20 triggers a load.
                if (firstVisibleItem + visibleItemCount >= totalItemCount &&
                    firstVisibleItem >= 0 && canLoadMore && !olderPostsExhausted) {

                    canLoadMore = false
                    view?.showBlockedState(false)

                    isLoadingMore = true
                    scope.launch {
                        // The page number sent is the current nextPollPageIndex. The first bottom
                        // load asks for page 2.
                        when (val result = withContext(Dispatchers.IO) { loadMorePostsPageResult(reciever_id, this@CommunityUserMessagePresenter) }) {
                            is Resource.Success -> {
                                isLoadingMore = false
                                val count = result.data.size
                                loadedCount += count
                                if (count == 0) {
                                    olderPostsExhausted = true
                                } else {
                                    view?.showSuggestions(result.data)
                                }
                                view?.showError()
                                canLoadMore = true
                                // Both branches move the page forward after the request, so the
                                // next bottom load asks for the following page even after an
                                // error. For example, page 2 is requested and the counter becomes
                                // 3.
                                pollPageIndex = nextPollPageIndex
                                nextPollPageIndex++
                            }

                            is Resource.Error -> {
                                canLoadMore = true
                                view?.showError()
                                isLoadingMore = false
                                Toast.makeText(context, "Error while loading data", Toast.LENGTH_SHORT).show()
                                pollPageIndex = nextPollPageIndex
                                nextPollPageIndex++
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * The scroll callback for the old-messages list. It loads one more page through oldPageIndex
     * whenever the last item is visible, until a page comes back empty.
     */
    override fun updateFilter(
        reciever_id: String,
        visibleItemCount: Int?,
        totalItemCount: Int?,
        firstVisibleItem: Int?
    ) {
        // Once oldPostsExhausted is set, this does nothing until loadMessages clears it.
        if (visibleItemCount != null && totalItemCount != null && firstVisibleItem != null && !oldPostsExhausted) {
            if ((firstVisibleItem + visibleItemCount) >= totalItemCount && firstVisibleItem >= 0 && !isLoadingMore) {
                view?.showBlockedState(false)
                // Unlike the bottom path in applyFilter, this moves the page before the request.
                // The first call sends page 2 and leaves nextOldPageIndex at 3.
                oldPageIndex = nextOldPageIndex
                nextOldPageIndex++
                isLoadingMore = true
                scope.launch {
                    when (val result = withContext(Dispatchers.IO) {
                        loadOldMorePostsResult(reciever_id, this@CommunityUserMessagePresenter)
                    }) {
                        is Resource.Success -> {
                            isLoadingMore = false
                            val fetchedCount = result.data.size
                            loadedCount += fetchedCount
                            if (fetchedCount == 0) {
                                // An empty page ends this path. Non-empty pages are added through
                                // showSuggestions.
                                oldPostsExhausted = true
                            } else {
                                view?.showSuggestions(result.data)
                            }
                            view?.showError()

                        }

                        is Resource.Error -> {
                            view?.showError()
                            isLoadingMore = false
                            Toast.makeText(context, "Error while loading data", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }

            }
        }
    }

    /**
     * Sends the given number to the daily-score update. The result is not used.
     */
    override fun setUnreadCount(active_recruiters: Int) {
        scope.launch {
            pollScore(active_recruiters)
        }
    }

    /**
     * Sends the three strings to the connection-congratulate update in the same order. The result
     * is not used.
     */
    override fun showReportDialog(connectionId: String, messageLiked: String, congrats: String) {
        scope.launch {
            connectionCongratulate(connectionId, messageLiked, congrats)
        }
    }

    /**
     * Loads the latest posts for this chat and always ends with an appendConversations call. An
     * error or an empty result appends an empty list.
     */
    override fun shareMessage(postIds: String, chatVariant: String, receiveUserId: String) {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) { fetchLatestPollsResult(postIds, chatVariant, receiveUserId) }) {
                is Resource.Success -> {
                    // The loader is hidden only when posts came back. Refreshing is stopped on
                    // success only.
                    if (result.data.size > 0) {
                        view?.appendConversations(result.data)
                        view?.hideLoader()
                    } else {
                        view?.appendConversations(arrayListOf())
                    }
                    view?.setRefreshing(false)

                }

                is Resource.Error -> {
                    view?.appendConversations(arrayListOf())
                }
            }
        }
    }

    /**
     * Records last-seen time for the current receiverId field. Both results are ignored.
     */
    override fun hideKeyboard() {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) { userLastSeenResult(this@CommunityUserMessagePresenter) }) {
                is Resource.Success -> {
                }
                is Resource.Error -> {
                }
            }
        }
    }

    /**
     * Reloads the signed-in user's info using the mobile from the stored auth token, or an empty
     * string when there is none.
     */
    override fun showEmptyState() {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) { userInfoResult(this@CommunityUserMessagePresenter) }) {
                is Resource.Success -> {
                    // Saves the fresh user data before the view's scroll state is reset.
                    getUserRepository().setUserData(result.data)
                    view?.setScrollState(false,0)
                }

                is Resource.Error -> {
                }
            }

        }
    }

    override fun copyText(postId: String) {
        // The field is set before the request. showPost gets the id passed to this call, even if
        // copyText is called again in between.
        this.postId = postId
        scope.launch {
            when (val result = withContext(Dispatchers.IO) {
                // The request also carries the current oldPageIndex and pageSize.
                postDetailsResult(
                    postId,
                    this@CommunityUserMessagePresenter
                )
            }) {
                is Resource.Success -> {
                    view?.showPost(result.data, postId)
                    postId.toInt()
                    view?.setRefreshing(false)
                }

                is Resource.Error -> {
                }
            }

        }
    }

    /**
     * Sends the like update with the three strings passed through unchanged. The result is not
     * used.
     */
    override fun sendMessage(messageId: String, senderLiked: String, messageLiked: String) {
        scope.launch {
            userChatLiked(messageId, senderLiked, messageLiked)
        }
    }

    /**
     * Sends a user-message update with the receiver and sender ids. Both results are ignored.
     */
    override fun reportUser(receiverId: String, senderId: String) {
        scope.launch {
            userMessage(receiverId, senderId)
        }
    }

    /**
     * Loads the first page of old messages for the chat, shows it, and then works out the unread
     * count and whether to show the loader.
     */
    fun getOldUserMessage(recieverId: String, chatVariant: String) {
        view?.setRefreshing(true)
        scope.launch {
            val myList: List<String> =
                listOf("458116", "458117", "458118", "458119", "458120", "458121")
            // The reset runs inside the coroutine, just before the request that reads it.
            oldPageIndex = 1
            when (val result = withContext(Dispatchers.IO) {
                oldUserMessageResult(
                    this@CommunityUserMessagePresenter,
                    recieverId
                )
            }) {
                is Resource.Success -> {
                    var hasViewed = false
                    var count = 0
                    view?.setRefreshing(false)
                    view?.showConversations(result.data)
                    // Counts the messages addressed to the stored user that are not yet viewed.
                    // Separately, it checks whether any post id is in the fixed list above.
                    for (item in result.data) {

                        // If no user data is stored, the username is null and nothing is counted
                        // as unread.
                        if (item.receive_username == getUserRepository().getUserData()?.username && !item.viewed) {
                            count++
                        }
                        if (item.post_id.toString() in myList) {
                            hasViewed = true
                        }
                    }
                    if (count > 0) {
                        view?.setPollVisible(false, count)
                    }
                    // The view is told to block only when the unread count is above 2. For
                    // example, 3 unread gives true and 2 gives false.
                    view?.showBlockedState(count > 2)

                    // The loader shows on the first load that has none of the listed posts, unless
                    // the variant is "hr_quiz". Every other case shows the poll with a count of 0.
                    if (!hasViewed && chatVariant != ("hr_quiz") && !hasShownEmptyState) {
                        hasShownEmptyState = true
                        view?.showLoader()
                    } else {
                        view?.setPollVisible(true, 0)
                    }

                    // Because the flag is set just above, this also matches on the first call when
                    // that page is empty.
                    if (!hasViewed && result.data.isNullOrEmpty() && chatVariant != ("hr_quiz") && hasShownEmptyState) {
                        view?.showLoader()
                    }


                }

                is Resource.Error -> {
                    // On failure the spinner stops, a retry is offered and the message is logged
                    // with the activity tag.
                    view?.setRefreshing(false)
                    view?.showRetry()
                    appendAndLogError(newBuilderWithString("fetch comments error: "),
                        result.message,
                        CommunityUserMessageActivity::class.java.simpleName
                    )
                }
            }

        }

    }

    /**
     * Sends the poll answer. Only on success does the view show that answer against the given
     * conversation.
     */
    override fun sendPollAnswer(
        messageId: String,
        answer: String,
        senderAnswered: String,
        userMessageConversation: UserMessageConversation
    ) {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) { pollAnswerResult(messageId, answer, senderAnswered) }) {
                is Resource.Success -> {
                    view?.showPostOptions(userMessageConversation, answer)
                }

                is Resource.Error -> {
                }
            }

        }

    }

    /**
     * Sends the message to the user with the given id. On success the view updates the
     * conversation with the returned data.
     */
    override fun markRead(username: String, id: Int) {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) {
                sendUserMessageResult(
                    username,
                    id
                )
            }) {
                is Resource.Success -> {
                    view?.updateConversation(result.data, true)
                }

                is Resource.Error -> {
                    appendAndLogError(newBuilderWithString("send user message error: "), result.message,  CommunityUserMessageActivity::class.java.simpleName)
                }
            }

        }
    }

    /**
     * The only accessor for the Koin-injected preferences, used for user data, the image link and
     * the auth token.
     */
    private fun getUserRepository(): AppPreferences {
        return userDataSource
    }

    /**
     * Uploads the picked image. On success it stores the returned link, updates the server profile
     * and the cached user, and tracks an event. On error it tracks a failure event, logs and shows
     * a toast.
     */
    override fun onAttachmentPicked(compressedImage: File, resultUri: Uri) {
        scope.launch {
            val result =
                withContext(Dispatchers.IO) {
                    uploadImageResult(this@CommunityUserMessagePresenter, compressedImage, resultUri)

                }
            if (result is Resource.Success) {
                // The link is saved even when it is empty; the cached user below is updated only
                // for a non-empty link.
                getUserRepository().setImageLink(result.data)

                val dataFinal: MutableMap<String, Any?> = HashMap()
                dataFinal["profile_image"] = result.data
                // A separate coroutine, so the profile update runs after this one finishes and its
                // failure stays isolated by the SupervisorJob.
                scope.launch() {
                    uploadUserProgress(dataFinal)
                }
                if (!result.data.isNullOrEmpty()) {
                    val userInfo = getUserRepository().getUserData()
                    userInfo?.profileImage = result.data
                    getUserRepository().setUserData(userInfo)
                }

                context?.let {
                    DeeplinkNudgeManager.trackEvent(
                        it, "COMMUNITY_USER_MESSAGE_MINI_PIC_UPLOAD_START", hashMapOf(
                            "success" to true,
                        )
                    )
                }
            } else if (result is Resource.Error) {
                context?.let {
                    DeeplinkNudgeManager.trackEvent(
                        it, "COMMUNITY_USER_MESSAGE_MINI_PIC_UPLOAD_END", hashMapOf(
                            "success" to false,
                        )
                    )
                }
                // Logs under the LeaderBoardPresenter class name.
                appendAndLogError(newBuilderWithString("updateUserProgress Error: "), result.message, LeaderBoardPresenter::class.java.simpleName)
                view?.showToast("Upload Error", Toast.LENGTH_SHORT)            }
        }
    }


    /**
     * Fetches the chat profile, shows it and starts the message load for this chat.
     */
    override fun openProfile(
        userMobile: String,
        senderUsername: String
    ) {

        scope.launch {

            when (val result = withContext(Dispatchers.IO) {
                initialiseResult(userMobile, senderUsername)
            }) {
                is Resource.Success -> {
                    view?.showProfile(result.data)
                    val chatVariantValue = result.data.chat_variant
                    view?.setRefreshing(true)
                    // Dispatchers.Main posts this coroutine instead of running it inline. The two
                    // assignments below therefore happen before fetchUserMessages reads receiverId
                    // and chatVariant.
                    scope.launch() {
                        fetchUserMessages(userMobile, chatVariantValue)
                    }
                    receiverId = userMobile
                    chatVariant = result.data.chat_variant
                }

                is Resource.Error -> {
                    appendAndLogError(newBuilderWithString("fetch profile data error: "),
                        result.message,
                        CommunityUserMessageActivity::class.java.simpleName
                    )
                }
            }
        }

    }

    /**
     * The first argument is sent as the post id, together with oldPageIndex and pageSize.
     */
    private suspend fun postDetailsResult(receiverId: String, p: CommunityUserMessagePresenter) =
            withContext(Dispatchers.IO) {
                CommunityHandler.getPostDetailsInMesageListActivity(receiverId, oldPageIndex, pageSize)
            }

    /**
     * The int id is sent as a string.
     */
    private suspend fun sendUserMessageResult(message: String, receiverId: Int) =
            withContext(Dispatchers.IO) {
                CommunityHandler.sendUserMessage(message, receiverId.toString())
            }

    /**
     * Starts its own coroutine on this class's scope, even though onOptionSelected already
     * launched one.
     */
    private fun updateSkillScore(choiceId: Int, articleId: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                CommunityHandler.updateSkillScoreData(choiceId, articleId)
            }
            if (result is Resource.Success) {

            } else if (result is Resource.Error<*>) {
                Log.e(CommentActivity::class.simpleName, "fetch comments error: " + result.message)
            }
        }
    }

    /**
     * The mobile number comes from the stored auth token; without a token an empty string is sent.
     */
    private suspend fun userInfoResult(p: CommunityUserMessagePresenter) =
            withContext(Dispatchers.IO) {
                UserHandler.getUserInfo(getUserRepository().getAuthTokenResponse()?.mobile.orEmpty())
            }

    /**
     * Passes userMobile and senderUsername from openProfile in that order.
     */
    private suspend fun initialiseResult(isGroupChat: String, receiverId: String) =
            withContext(Dispatchers.IO) {
                CommunityHandler.getChatProfileData(isGroupChat, receiverId)
            }

    /**
     * Passes postIds, chatVariant and receiveUserId from shareMessage in that order.
     */
    private suspend fun fetchLatestPollsResult(receiverId: String, isGroupByPosts: String, sortBy: String) =
            withContext(Dispatchers.IO) {
                CommunityHandler.getLatestPostsBasedChat(receiverId, isGroupByPosts, sortBy)
            }

    // Latest posts page through pageIndex, older ones through nextPollPageIndex
    private suspend fun loadMorePostsResult(receiverId: String, p: CommunityUserMessagePresenter) =
                withContext(Dispatchers.IO) {
                    CommunityHandler.getUserMessages(receiverId, pageIndex, pageSize, true)
                }
    /**
     * The final boolean is false here and true for the newer-posts request above.
     */
    private suspend fun loadMorePostsPageResult(receiverId: String, p: CommunityUserMessagePresenter) =
                withContext(Dispatchers.IO) {
                    CommunityHandler.getUserMessages(receiverId, nextPollPageIndex, pageSize, false)
                }

    /**
     * Used by updateFilter after it has moved oldPageIndex forward.
     */
    private suspend fun loadOldMorePostsResult(receiverId: String, p: CommunityUserMessagePresenter) =
            withContext(Dispatchers.IO) {
                CommunityHandler.getOldUserMessage(receiverId, oldPageIndex, pageSize)
            }

    private suspend fun pollAnswerResult(questionID: String, pollAnswerId: String, survey: String) =
            withContext(Dispatchers.IO) {
                CommunityHandler.chatPollAnswer(questionID, pollAnswerId, survey)
            }

    private suspend fun oldUserMessageResult(p: CommunityUserMessagePresenter, receiverId: String) =
            withContext(Dispatchers.IO) {
                // Starts again from the first page of old messages
                CommunityHandler.getOldUserMessage(receiverId, oldPageIndex, pageSize)
            }


    /**
     * Only the Error result is acted on; it is logged under the CommunityPostActivity class name.
     */
    private suspend fun scoreReachedTime() {
        when (val result = withContext(Dispatchers.IO) {
            CommunityHandler.instance.updateScoreReachedTime()
        }) {
            is Resource.Success -> {

            }
            is Resource.Error -> {
                Log.e(CommunityPostActivity::class.simpleName, "fetch comments error: " + result.message)
            }
            else -> {

            }
        }
    }

    /**
     * Arguments are passed through in order; every result is ignored.
     */
    private suspend fun userMessage(comDate: String, comMessage: String) {
        when (val result = withContext(Dispatchers.IO) {
            CommunityHandler.instance.updateUserMessage(comDate, comMessage)
        }) {
            is Resource.Success -> {

            }
            is Resource.Error -> {
            }
            else -> {

            }
        }
    }

    /**
     * Arguments are passed through in order; every result is ignored.
     */
    private suspend fun connectionCongratulate(comDate: String, comConCong: String, comConCongreceiverId: String) {
        when (val result = withContext(Dispatchers.IO) {
            CommunityHandler.instance.updateConnectionCongratulate(comDate, comConCong, comConCongreceiverId)
        }) {
            is Resource.Success -> {

            }
            is Resource.Error -> {
            }
            else -> {

            }
        }
    }

    /**
     * Reads the receiverId field, so it reflects the chat last opened through openProfile.
     */
    private suspend fun userLastSeenResult(p: CommunityUserMessagePresenter) =
        withContext(Dispatchers.IO) {
            CommunityHandler.instance.updateLastSeenTime(receiverId)
        }

    /**
     * Arguments are passed through in order; every result is ignored.
     */
    private suspend fun userChatLiked(
        comDate: String,
        comChatLiked: String,
        comChatLikedUserName: String
    ) {
        when (val result = withContext(Dispatchers.IO) {
            CommunityHandler.instance.updateUserChatLiked(comDate, comChatLiked, comChatLikedUserName)
        }) {
            is Resource.Success -> {

            }
            is Resource.Error -> {
            }
            else -> {

            }
        }
    }

    /**
     * Every result is ignored.
     */
    private suspend fun pollScore(score: Int) {
        when (val result = withContext(Dispatchers.IO) {
            CommunityHandler.instance.updateDailyScore(score)
        }) {
            is Resource.Success -> {

            }
            is Resource.Error -> {
            }
            else -> {
            }
        }
    }

    /**
     * The upload is tagged "profile_image" and its result is cast to a Resource of String, which
     * is the link stored by onAttachmentPicked.
     */
    private suspend fun uploadImageResult(
        p: CommunityUserMessagePresenter,
        file: File,
        toUri: Uri
    ): Resource<String> {
        return withContext(Dispatchers.IO) {
            S3FileManager.uploadFile(
                context, file, toUri, "profile_image"
            ) as Resource<String>
        }

    }

    /**
     * The cast holds because the only caller, onAttachmentPicked, passes a HashMap.
     */
    private suspend fun uploadUserProgress(data: MutableMap<String, Any?>) =
        withContext(Dispatchers.IO) { UserHandler.updateUserProgress(data as HashMap<String, Any>) }
}
