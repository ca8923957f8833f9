/*
 * Drives the community feed screen and its comment sheet. Each callback from the view starts work
 * on a Main-dispatched coroutine scope, moves the CommunityHandler, UserHandler or upload call
 * onto Dispatchers.IO with withContext, and then passes the Resource result back to the nullable
 * CommunityFeedView. Feed paging is shared state: filterType picks which endpoint serves a page,
 * and onSearchChanged resets the counters before loadAllPosts or onLoadingChanged loads the first
 * page. After that, onPostCreated fetches further pages as the list scrolls. Comments keep their
 * own counters, set by onFilterChanged and advanced by onCancel, while isLoading and loadedPostIds
 * are shared by posts and comments.
 */
package app.community.presenter

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.belmetor.beltalix.community.CommentActivity
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.community.CommunityProfileActivity
import com.belmetor.beltalix.community.SkillWiseAchievementsActivity
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity
import com.belmetor.beltalix.data.model.CommentPost
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.CompanyUsers
import com.belmetor.beltalix.data.model.JobformData
import com.belmetor.beltalix.data.model.SuccessResponse
import com.belmetor.beltalix.data.model.UserMessageConversation
import app.analytics.DeeplinkNudgeManager
import app.community.view.CommunityFeedView
import app.community.view.CommunityPostView
import app.data.result.Resource
import app.prefs.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import kotlin.coroutines.CoroutineContext
import app.community.CommunityHandler
import app.community.S3FileManager
import com.belmetor.beltalix.data.model.ConnectionRequest
import com.belmetor.beltalix.data.model.HifiveBotUsers
import com.belmetor.beltalix.data.model.TopicFilter
import app.community.UserHandler
import kotlin.jvm.internal.Ref

/**
 * The view is nullable and every call on it goes through ?., so results that arrive after onStart
 * has cleared it are skipped. KoinComponent supplies inject() for the preferences. Implementing
 * CoroutineScope lets the presenter itself be a launch receiver, although all work here goes
 * through scope.
 */
class CommunityPostPresenter(
    val context: Context,
    var view: CommunityFeedView?
) : CommunityPostView, KoinComponent, CoroutineScope {

    /**
     * Resolved from Koin on first access of preferences, not at construction.
     */
    private val preferenceManager: Lazy<AppPreferences> = inject()

    // ---------- Coroutines ----------
    private val job = SupervisorJob()

    /**
     * A getter, but it always returns Main plus the same job, so any scope built from it shares
     * that job's cancellation.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Built once when the presenter is created. Because it carries job, cancelling job in onStart
     * cancels every coroutine launched here, and launches made afterwards start already cancelled.
     * SupervisorJob keeps one failed child from cancelling its siblings.
     */
    val scope = CoroutineScope(coroutineContext)

    // ---------- State ----------
    var pageNumber = 1
    /**
     * Set before a feed or comment request and cleared when it finishes. onPostCreated and
     * onCancel skip their loads while it is true, so the feed and the comment sheet share one busy
     * flag.
     */
    private var isLoading = false
    /**
     * Page size for every post and comment request, and the divisor loadAllPosts uses when
     * deriving pageNumber.
     */
    val pageSize = 10
    /**
     * Ids of the items last loaded. Feed loads add post ids, while onFilterChanged and onCancel
     * replace the list with comment ids. onCancel tests a page's last id against it to detect a
     * repeated page.
     */
    private var loadedPostIds = ArrayList<Int>()
    /**
     * Filled from the stored auth response by onShareResult. When the response or its mobile is
     * missing, toString() of null stores the text "null".
     */
    var userMobile: String = ""
    private var postUserId: String = ""
    /**
     * Post whose comments are open. It is set by onFilterChanged and read by fetchMoreComments,
     * onItemAdded and loadPageChange.
     */
    var postId: String = ""
    /**
     * Set by onShareResult from its first argument; nothing else in this class reads it.
     */
    var selectedIndex = -1
    /**
     * Next feed page to ask for. onPostCreated copies it into pageNumber and then advances it, and
     * onSearchChanged puts it back to 2.
     */
    var requestedPage = 2
    /**
     * The comment page last requested for postId. onFilterChanged fetches page 1 and onCancel the
     * next, apart from the feed's pageNumber.
     */
    private var commentPage = 1

    /**
     * Set by onShareResult and used only to record a community profile view.
     */
    var postTitle: String? = null
    /**
     * Null means the unfiltered feed. "Unread", "Streaks" and "Interview: Round-1" each get their
     * own loader, and any other value goes to the generic filtered-posts request.
     */
    var filterType: String? = null
    /**
     * Comment count the view hands in through setPostType or onPageChanged. Comment loads subtract
     * each page's size, and onItemAdded adds one only once it is at least 10.
     */
    private var commentCount = 0
    /**
     * Count of posts loaded; each scroll page raises it and loadAllPosts replaces it.
     */
    var totalPosts = 10

    /**
     * Starts true, so onCancel does nothing until onFilterChanged or onItemAdded has cleared it.
     */
    private var endOfComments = true

    /**
     * Every read goes through the lazy delegate, so the first use triggers the Koin lookup.
     */
    val preferences: AppPreferences
        get() = preferenceManager.value

    /**
     * Starts the screen. The six launches run concurrently on Main, so posts, interview links,
     * topic filters and the other loads may finish in any order. The parameter commentCount
     * shadows the field of the same name, and only selectedIndex receives it.
     */
    override fun onShareResult(commentCount: Int, postTitle: String?) {

        val userId = preferences.getAuthTokenResponse()?.getUserid().toString()
        userMobile = preferences.getAuthTokenResponse()?.mobile.toString()

        selectedIndex = commentCount
        this.postTitle = postTitle

        // Records a profile view for postTitle only when one was passed in.
        scope.launch { loadCommentsForPost() }
        scope.launch { fetchInitialPosts() }
        scope.launch { loadLatestPosts() }
        // this@CommunityPostPresenter is needed because plain this inside launch is the
        // coroutine's own scope.
        scope.launch { ScreeningBoardLoader(this@CommunityPostPresenter).load() }
        scope.launch { UserInfoFetchCoroutine(this@CommunityPostPresenter).run() }
        scope.launch {

            // withContext suspends the Main coroutine until the IO call returns, then resumes on
            // Main so the view call below runs on the UI thread.
            val result = withContext(Dispatchers.IO) {
                fetchInitialiseData()
            }

            // An error result is ignored here, leaving the filter list as it was.
            if (result is Resource.Success) {
                view?.showTopicFilters(result.data)
            }
        }
    }

    /**
     * Opens the first page of comments for postId and resets commentPage so that onCancel
     * continues from there. Example: with commentCount 25 and a first page of 10 comments, the
     * view is told 15.
     */
    override fun onFilterChanged(postId: String) {
        isLoading = true
        this.postId = postId
        commentPage = 1
        view?.onVisibilityChanged(true)
        scope.launch {

            val result = withContext(Dispatchers.IO) {
                // Asks the handler for page 0 while commentPage is set to 1, so the first onCancel
                // asks for page 2.
                fetchLatestComments(postId)
            }

            if (result is Resource.Success) {
                view?.showMoreComments(result.data)
                // A new list rather than clear(), so a list reference handed to the view earlier
                // by onCommentUpdated keeps its old contents.
                loadedPostIds = ArrayList()
                for (comment in result.data) {
                    loadedPostIds.add(comment.id)
                }
                commentCount -= result.data.size
                // Opens paging for onCancel even when the page came back short.
                endOfComments = false
                isLoading = false
                view?.onVisibilityChanged(false)
                view?.onCommentCountChanged(commentCount)
            } else if (result is Resource.Error) {
                isLoading = false
                view?.onVisibilityChanged(false)
                val TAG = CommentActivity::class.simpleName
                Log.e(TAG, "fetch comments error: " + result.message)
            }
        }
    }

    /**
     * Scroll callback for the feed. It loads the next page once the last item is in view, unless a
     * load is running or an empty page has set noMorePosts. postids and user_ids are forwarded to
     * the request the filter selects.
     */
    override fun onPostCreated(
        visibleItemCount: Int?,
        totalItemCount: Int?,
        firstVisibleItemPosition: Int?,
        postids: String,
        user_ids: String
    ) {

        // Any null position argument skips the call entirely.
        if (visibleItemCount != null &&
            totalItemCount != null &&
            firstVisibleItemPosition != null &&
            !noMorePosts
        ) {

            Log.d(
                "COMMUNITY DEBUG",
                "$visibleItemCount $totalItemCount $firstVisibleItemPosition"
            )

            // Example: 5 visible items starting at index 15 of 20 gives 20 >= 20, so the next page
            // loads. A negative first position is excluded by the second test.
            if (!isLoading) {
                // Load the next page once the end of the list is visible
                if (
                    firstVisibleItemPosition + visibleItemCount >= totalItemCount &&
                    firstVisibleItemPosition >= 0
                ) {

                    // Both counters move before the request starts and are not rolled back on
                    // error. From the start state pageNumber 1 and requestedPage 2, the first
                    // trigger asks for page 2 and leaves requestedPage at 3.
                    pageNumber = requestedPage
                    requestedPage = pageNumber + 1
                    isLoading = true
                    view?.onVisibilityChanged(true)

                    scope.launch {

                        // The workers read pageNumber when they run on IO, by which point it
                        // already holds the new page. The streaks request receives user_ids and
                        // the others receive postids. The interview request sends its filter name
                        // as a literal rather than filterType.
                        val result = if (filterType == "Unread") {
                            withContext(Dispatchers.IO) { fetchMoreUnreadPosts(postids) }
                        } else if (filterType == "Streaks") {
                            withContext(Dispatchers.IO) { fetchMoreStreakPosts(user_ids) }
                        } else if (filterType == "Interview: Round-1") {
                            withContext(Dispatchers.IO) { fetchMoreInterviewPosts(postids) }
                        } else if (filterType != null) {
                            withContext(Dispatchers.IO) { fetchMoreFilteredPosts(postids) }
                        } else {
                            withContext(Dispatchers.IO) { fetchMorePosts(postids) }
                        }

                        if (result is Resource.Success) {
                            isLoading = false
                            view?.onVisibilityChanged(false)
                            val size = result.data.size
                            // Counted before the size check, so an empty page adds nothing.
                            totalPosts += size
                            // An empty page ends scroll loading for this filter until
                            // onSearchChanged clears noMorePosts.
                            if (size == 0) {
                                noMorePosts = true
                            } else if (filterType != "Unread") {
                                result.data[size - 1].id
                                view?.appendPosts(result.data)
                            } else {
                                view?.appendPosts(result.data)
                            }
                        } else if (result is Resource.Error) {
                            isLoading = false
                            view?.onVisibilityChanged(false)
                            // The counters advanced above stay advanced, so after a failed page 2
                            // the next trigger asks for page 3.
                            Toast.makeText(context, "Error while loading data", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * The handler's chat result goes to showConversations when isPositive is true and to
     * showMoreConversations otherwise.
     */
    override fun onPostReported(
        postIds: String,
        chat_variant: String,
        isPositive: Boolean,
        communityPost: CommunityPost
    ) {
        scope.launch {
            reportPost(postIds, chat_variant, isPositive, communityPost)
        }
    }

    /**
     * Sends poll and comments_like together as the fields of one update for messageId.
     */
    override fun onPollUpdated(
        messageId: Int,
        poll: Int,
        commentsLike: Int
    ) {
        scope.launch {
            updateScore(messageId, poll, commentsLike)
        }
    }

    /**
     * Exposes commentCount to the view; setPostType writes it.
     */
    override fun getPostType(): Int {
        return commentCount
    }

    /**
     * Posts a comment on the open post; lastCommentId is not used. On success the view gets the
     * new comment together with the current loadedPostIds, and paging is reopened for onCancel.
     */
    override fun onItemAdded(comment: String, lastCommentId: Int) {

        val params = HashMap<String, Any>()
        params["post_user"] = postUserId
        params["comment"] = comment
        params["post"] = postId

        view?.onLoading()

        scope.launch {

            val result = withContext(Dispatchers.IO) {
                postComment(params)
            }

            if (result is Resource.Success) {
                view?.onCommentUpdated(result.data, false, loadedPostIds)
                endOfComments = false
                // Example: a count of 12 becomes 13 and is shown, while a count of 9 stays 9 and
                // the view is not told.
                if (commentCount >= 10) {
                    commentCount += 1
                    view?.onCommentCountChanged(commentCount)
                }
            } else if (result is Resource.Error) {
                val TAG = CommentActivity::class.simpleName
                Log.e(TAG, "add comment error: " + result.message)
            }
        }
    }

    override fun setPostType(postType: Int) {
        commentCount = postType
    }

    /**
     * Returns the stored mobile with every '+' removed, or an empty string when there is none.
     * runBlocking blocks the caller, but the block only returns that value and makes no request.
     */
    override fun getDescription(): String {
        val rawMobile = preferences.getAuthTokenResponse()
            ?.mobile
            ?.replace("+", "")

        return runBlocking {
            fetchMobileFromServer(rawMobile)
        }
    }

    /**
     * Loads hi-five connections and shows them only when the list is non-empty; errors and empty
     * lists leave the view untouched.
     */
    override fun onDismissDialog() {

        scope.launch {

            val result = withContext(Dispatchers.IO) {
                fetchHifiveConnections()
            }

            if (result is Resource.Success && result.data.size > 0) {
                val posts = result.data
                view?.showHifiveBots(posts)
            }
        }
    }

    /**
     * Sets commentCount to result, then reloads the first comment page of the current postId
     * through onFilterChanged.
     */
    override fun onPageChanged(result: Int) {
        scope.launch { loadPageChange(result) }
    }

    /**
     * Sends position as the screening daily score; the result is discarded.
     */
    override fun onPositionChanged(position: Int) {
        scope.launch { updatePosition(position) }
    }

    /**
     * Sends map as a user-progress update through UserHandler, and the outcome is only logged. The
     * profile helpers further down, onLinkOpened and onMediaSelected all go through this path.
     */
    override fun showPollResults(map: HashMap<String, Any>) {
        scope.launch {
            updateUserFlags(map)
        }
    }

    /**
     * Loads the next comment page for postId. Both guards must pass: endOfComments is cleared only
     * by onFilterChanged and onItemAdded, and isLoading must be false.
     */
    override fun onCancel() {
        if (!endOfComments && !isLoading) {
            // Advanced before the request and not reverted on error, so a failed page is skipped
            // next time.
            commentPage++
            isLoading = true
            view?.onVisibilityChanged(true)
            scope.launch {

                val result = withContext(Dispatchers.IO) {
                    fetchMoreComments()
                }

                if (result is Resource.Success) {
                    isLoading = false
                    view?.onVisibilityChanged(false)
                    val size = result.data.size
                    // Subtracted even when the page turns out to be a repeat below, so the count
                    // falls by every page received.
                    commentCount -= result.data.size
                    if (size == 0) {
                        endOfComments = true
                    } else {
                        val lastId = result.data[size - 1].id
                        // loadedPostIds holds only the previous page, so only a repeat of that
                        // page is caught. Example: after ids 11 to 20, a page ending in 20 ends
                        // paging, while a page ending in 30 replaces the list and is shown.
                        if (loadedPostIds.contains(lastId)) {
                            endOfComments = true
                        } else {
                            loadedPostIds = ArrayList()
                            for (comment in result.data) {
                                loadedPostIds.add(comment.id)
                            }
                            view?.showComments(result.data)
                        }
                    }
                    view?.onCommentCountChanged(commentCount)
                } else if (result is Resource.Error) {
                    isLoading = false
                    view?.onVisibilityChanged(false)
                }
            }
        }
    }

    /**
     * Logs the tags as a COMMUNITY_TAGGED_USERS analytics event.
     */
    override fun showTaggedUsers(map: HashMap<String, Any>) {
        scope.launch {
            trackTaggedUsers(map)
        }
    }

    /**
     * Passes the number to the handler's hi-five call; the result is not used.
     */
    override fun onDescriptionChanged(hiFivemobile: String) {
        scope.launch {
            connectHifive(hiFivemobile)
        }
    }

    /**
     * Uploads a new profile image. On success it stores the URL in preferences and sends it as
     * profile_image through showPollResults; when the URL is non-empty it also copies it into the
     * cached user data. Both outcomes log a COMMUNITY_POST_PROFILE_PIC_UPLOAD_END event with a
     * success flag.
     */
    override fun onMediaSelected(
        compressedImage: File,
        resultUri: Uri,
        isInsertEnabled: Boolean
    ) {
        scope.launch {

            val result = withContext(Dispatchers.IO) {
                uploadImage(compressedImage, resultUri)
            }

            when (result) {

                is Resource.Success -> {

                    val imageUrl = result.data

                    preferences.setImageLink(imageUrl)
                    val userMap = HashMap<String, Any>()
                    userMap["profile_image"] = imageUrl

                    // Runs even when the URL is empty, so the server update is sent before the
                    // empty check below.
                    showPollResults(userMap)

                    if (imageUrl.isNotEmpty()) {

                        val user = preferences.getUserData()
                        // If no user data is stored, user stays null and null is written back
                        // through setUserData.
                        user?.profileImage = imageUrl
                        preferences.setUserData(user)

                        // isInsertEnabled selects which view callbacks follow: onRetry then
                        // onEmptyFeed, or onTopicChanged with the new URL.
                        if (isInsertEnabled) {
                            view?.onRetry()
                            view?.onEmptyFeed()
                        } else {
                            view?.onTopicChanged(imageUrl)
                        }
                    }

                    DeeplinkNudgeManager.trackEvent(
                        context,
                        "COMMUNITY_POST_PROFILE_PIC_UPLOAD_END",
                        hashMapOf<String, Any>("success" to true)
                    )
                }

                is Resource.Error -> {

                    DeeplinkNudgeManager.trackEvent(
                        context,
                        "COMMUNITY_POST_PROFILE_PIC_UPLOAD_END",
                        hashMapOf<String, Any>("success" to false)
                    )

                    val TAG = "ProfileFragment"
                    Log.e(
                        TAG,
                        "updateUserProgress Error: " + result.message
                    )

                    // The error path also calls onRetry, as the insert path does on success.
                    view?.showToast("Something went wrong...", Toast.LENGTH_SHORT)
                    view?.onRetry()
                }
            }
        }
    }

    /**
     * Loads pending connection requests and shows them; an error is only logged.
     */
    override fun onHideEmpty() {
        scope.launch {

            val result = withContext(Dispatchers.IO) {
                fetchConnectionRequests()
            }

            if (result is Resource.Success) {
                view?.showConnectionRequests(result.data)
            } else if (result is Resource.Error) {
                val TAG = CommunityProfileActivity::class.simpleName
                Log.e(TAG, "add clap error: " + result.message)
            }
        }
    }

    override fun onFilteredPostCommented(
        id: String,
        question_no: String,
        answer: String,
        title: String,
        position: Int,
        communityPost: CommunityPost
    ) {
        // question_no is not forwarded; pollAnswerCoroutine receives this presenter along with the
        // other values.
        scope.launch {
            editPost(title, communityPost, id, answer, position)
        }
    }

    /**
     * Forwards the three values to updateUserChatLiked in the same order.
     */
    override fun onMentionSelected(
        message_id: String,
        sender_liked: String,
        message_liked: String
    ) {
        scope.launch { logEvent(message_id, sender_liked, message_liked) }
    }

    /**
     * Clears the feed: the view gets onFollowChanged(false) and an empty post list.
     */
    override fun onEmptyFeed() {
        scope.launch { showEmptyState() }
    }

    /**
     * Sends name as a user-progress update, the same path showPollResults uses.
     */
    override fun onLinkOpened(name: String) {

        val params = HashMap<String, Any>()
        params["name"] = name

        scope.launch {
            updateUserName(params)
        }
    }

    /**
     * Example: a viewType of 3 sends link_click_count 4. parentPosition goes in the first argument
     * of updateCommunityPost, the place where updateScore passes a messageId.
     */
    override fun onVoteCast(parentPosition: Int, viewType: Int) {

        val params = HashMap<String, Any>()
        params["link_click_count"] = viewType + 1

        scope.launch {
            trackLinkClick(parentPosition, params)
        }
    }

    override fun onReportSubmitted(
        connection_id: String,
        message_liked: String,
        congrats: String
    ) {
        // Forwards to updateConnectionCongratulate in the given order.
        scope.launch { sendUserMessageLike(connection_id, message_liked, congrats) }
    }

    /**
     * Sends the answer for message_id; the result is not used.
     */
    override fun submitAnswer(message_id: String, answer: String) {
        scope.launch { postAnswer(message_id, answer) }
    }

    /**
     * Shows company users. The flag passed to showCompanyUsers is true whenever there is nothing
     * to show, which covers an empty success and an error; the error case passes a new empty list.
     */
    override fun getUsersOfCompany(company: String) {
        scope.launch {

            val result = withContext(Dispatchers.IO) {
                fetchCompanyUsers(company)
            }

            if (result is Resource.Success) {
                if (result.data.size < 1) {
                    view?.showCompanyUsers(result.data, true)
                } else {
                    view?.showCompanyUsers(result.data, false)
                }
            } else if (result is Resource.Error) {
                val users = ArrayList<CompanyUsers>()
                view?.showCompanyUsers(users, true)
                val TAG = CommunityProfileActivity::class.simpleName
                Log.e(TAG, "error in getting company users data: " + result.message)
            }
        }
    }

    /**
     * Sends a message and, once the server returns its message_id, records answer against it with
     * sender_answered "yes". answer is used only in that second request, which runs in its own
     * launch.
     */
    override fun sendUserMessage(username: String, index: Int, answer: String) {
        scope.launch {

            val result = withContext(Dispatchers.IO) {
                postUserMessage(username, index)
            }

            if (result is Resource.Success) {
                val message_id = result.data.message_id
                scope.launch { updateSenderAnswered(message_id, answer, "yes") }
            } else if (result is Resource.Error) {
                val TAG = CommunityUserMessageActivity::class.simpleName
                Log.e(TAG, "send user message error: " + result.message)
            }
        }
    }

    /**
     * Caches the job form data in shared preferences under JOB_FORM_DATA_OBJ.
     */
    override fun getAllJobformData() {
        scope.launch {

            val result = withContext(Dispatchers.IO) {
                fetchJobformData()
            }

            if (result is Resource.Success) {
                val jobformData = result.data
                preferences.putObject(preferences.sharedPreferences, "JOB_FORM_DATA_OBJ", jobformData)
                // A null or empty range leaves any previously stored age range in place.
                if (!result.data.user_age_range.isNullOrEmpty()) {
                    preferences.setUserAgeRange(result.data.user_age_range)
                }
            } else if (result is Resource.Error) {
                val TAG = SkillWiseAchievementsActivity::class.simpleName
                Log.e(TAG, "fetch user data error: " + result.message)
            }
        }
    }

    /**
     * Logs map as a COMMUNITY_POST_FILTER analytics event.
     */
    override fun showFilteredPosts(map: HashMap<String, Any>) {
        scope.launch { trackPostFilter(map) }
    }

    /**
     * Resets paging while keeping the current filter, then reloads the first page.
     */
    override fun onReload() {
        scope.launch { reloadPosts() }
    }

    /**
     * On success the returned result replaces skill_interest in the cached user data.
     */
    override fun onRatingChanged(task: String, skill: String) {

        val params = HashMap<String, Any>()
        params["task"] = task
        params["skill"] = skill

        scope.launch {

            val result = withContext(Dispatchers.IO) {
                updateSkillInterestFlow(params)
            }

            if (result is Resource.Success) {
                val user = preferences.getUserData()
                user?.skill_interest = result.data.result
                preferences.setUserData(user)
            } else if (result is Resource.Error) {
                val TAG = CommunityPostActivity::class.simpleName
                Log.e(TAG, "update skill interest error: " + result.message)
            }
        }
    }

    /**
     * Only resets state and loads nothing, so a load such as loadAllPosts must follow. Setting
     * filterType here also makes in-flight filter results stale, because their loaders compare
     * against it.
     */
    override fun onSearchChanged(value: String?) {

        pageNumber = 1
        requestedPage = 2
        loadedPostIds = ArrayList()
        totalPosts = 10
        isLoading = false
        noMorePosts = false
        filterType = value
    }

    /**
     * Passes the count and skill to updateSkillScoreData; the result is not used.
     */
    override fun onUploadFailed(
        remainingPostCount: Int,
        skill: String
    ) {
        scope.launch {
            awardSkillPoints(remainingPostCount, skill)
        }
    }

    /**
     * Reloads the first feed page for the current filter, like onReload but without resetting
     * paging first.
     */
    override fun onComplete() {
        scope.launch { fetchInitialPosts() }
    }

    // ---------- Helper functions ----------
    fun loadAllPosts() {
        // Loads the first page of the current feed. A non-null filter is handed to
        // onLoadingChanged with isInserted true, while the unfiltered feed is fetched here.
        if (filterType != null) {
            onLoadingChanged(true)
        } else {
            view?.onSearchResult("All")
            scope.launch {

                val result = withContext(Dispatchers.IO) {
                    fetchAllPosts()
                }

                if (result is Resource.Success) {
                    view?.showPosts(result.data)
                    loadedPostIds = ArrayList()
                    for (post in result.data) {
                        loadedPostIds.add(post.id)
                    }
                    totalPosts = result.data.size
                    // Example: a full page of 10 gives pageNumber 2 and a page of 7 gives 1.
                    // onPostCreated later overwrites pageNumber with requestedPage, which this
                    // method does not touch.
                    pageNumber = totalPosts / pageSize + 1
                } else if (result is Resource.Error) {
                    val TAG = CommentActivity::class.simpleName
                    Log.e(TAG, "fetch comments error: " + result.message)
                }
            }
        }
    }

    /**
     * Loads the first page for the current non-null filter. isInserted is used only by the
     * interview branch, to decide whether to fall back to the "All" feed.
     */
    override fun onLoadingChanged(isInserted: Boolean) {

        // Called before the null check, so a null filter returns with onFollowChanged(true)
        // already sent.
        view?.onFollowChanged(true)

        val type = filterType ?: return

        when (type) {

            "Unread" -> {
                isLoading = true
                view?.onVisibilityChanged(true)
                scope.launch {

                    val result = withContext(Dispatchers.IO) {
                        fetchUnreadPosts()
                    }

                    if (result is Resource.Success) {
                        // Only show the result if the filter did not change meanwhile
                        if (filterType == type) {
                            view?.onSearchResult("All")
                            isLoading = false
                            view?.onVisibilityChanged(false)
                            view?.onFollowChanged(false)
                            view?.showPosts(result.data)
                            // Appended without resetting the list first, unlike loadAllPosts.
                            for (post in result.data) {
                                loadedPostIds.add(post.id)
                            }
                            view?.refreshPollPoints(false, 0)
                        }
                    } else if (result is Resource.Error) {
                        isLoading = false
                        view?.onVisibilityChanged(false)
                        val TAG = CommunityPostActivity::class.simpleName
                        Log.e(TAG, "fetch posts error: " + result.message)
                    }
                }
            }

            "Interview: Round-1" -> {

                isLoading = true
                view?.onVisibilityChanged(true)

                val user = preferences.getUserData()

                // A user who has cleared screening gets an empty interview feed and noMorePosts,
                // so scrolling loads nothing more; other users fetch the interview posts.
                if (user?.screening_cleared == true) {

                    noMorePosts = true
                    isLoading = false
                    view?.onVisibilityChanged(false)
                    view?.onFollowChanged(false)
                    view?.showPosts(arrayListOf())
                    view?.onSearchResult("Interview")

                    if (isInserted) {
                        val screeningPassed = preferences.getUserData()?.screening_cleared == true
                        val endDate = preferences.getUserData()?.subscription_end_date

                        // screeningPassed is true in this branch unless the stored data changed
                        // between reads, so the outcome rests on the end date. A null or empty
                        // date, or one that isWithinLast3Days accepts, keeps the interview view;
                        // any other date switches to "All" and calls onPostRemoved. The !! below
                        // is reached only after isNullOrEmpty returned false.
                        val shouldShowDate =
                            !screeningPassed ||
                                    endDate.isNullOrEmpty() ||
                                    DeeplinkNudgeManager.isWithinLast3Days(
                                        preferences.getUserData()?.subscription_end_date!!
                                    )

                        if (!shouldShowDate) {
                            view?.onSearchResult("All")
                            view?.onPostRemoved()
                        }
                    }

                } else {
                    // Only this branch passes isInserted on, as the flag that enables the
                    // subscription fallback in filteredPostsJob.
                    scope.launch {
                        fetchInterviewPosts(type, isInserted)
                    }
                }
            }

            "Streaks" -> {
                isLoading = true
                view?.onVisibilityChanged(true)
                scope.launch {
                    fetchStreakPosts(type)
                }
            }

            else -> {
                isLoading = true
                view?.onVisibilityChanged(true)
                scope.launch {
                    fetchFilteredPosts(type)
                }
            }
        }
    }

    /**
     * Sends score as the daily score; the result is not used.
     */
    fun updatePollPoints(score: Int) { scope.launch { updatePollScoreJob(score) } }

    /**
     * Records the time the score target was reached; only errors are logged.
     */
    fun onDailyTargetReached() { scope.launch { updateScoreReachedTime() } }

    /**
     * Ends the presenter: the view is dropped and job cancelled, so in-flight coroutines stop and
     * later launches do nothing. getDescription and getReferCode use runBlocking rather than scope
     * and keep working.
     */
    override fun onStart() {
        view = null
        job.cancel()
    }

    // ---------- Workers ----------
    private fun trackPostFilter(message: HashMap<String, Any>) = DeeplinkNudgeManager.trackEvent(context, "COMMUNITY_POST_FILTER", message)
    /**
     * onSearchChanged runs first, so loadAllPosts starts from page 1 with noMorePosts cleared.
     */
    private fun reloadPosts() { onSearchChanged(filterType); loadAllPosts() }
    private fun uploadImage(compressed: File, imageUri: Uri): Resource<String> = S3FileManager.uploadFile(context, compressed, imageUri, "profile_image") as Resource<String>
    private suspend fun fetchHifiveConnections(): Resource<ArrayList<HifiveBotUsers>> = CommunityHandler.getHiFivePopupConnections()
    private suspend fun logEvent(message_id: String, sender_liked: String, message_liked: String) = CommunityHandler.updateUserChatLiked(message_id, sender_liked, message_liked)
    private suspend fun updateUserName(params: HashMap<String, Any>) = updateUserProgress(params)
    /**
     * Always asks for page 1, whatever pageNumber holds.
     */
    private suspend fun fetchAllPosts(): Resource<ArrayList<CommunityPost>> = CommunityHandler.getCommunityPosts(1, pageSize, "")
    private suspend fun sendUserMessageLike(connectionId: String, messageLiked: String, congrats: String) = CommunityHandler.updateConnectionCongratulate(connectionId, messageLiked, congrats)
    private suspend fun awardSkillPoints(remainingPostCount: Int, skill: String) = CommunityHandler.updateSkillScoreData(remainingPostCount, skill)
    private suspend fun updateUserFlags(message: HashMap<String, Any>) = updateUserProgress(message)
    private suspend fun connectHifive(message: String) = CommunityHandler.addHiFiveUserData(message)
    /**
     * Reads commentPage and postId when it runs, after onCancel has advanced the page.
     */
    private suspend fun fetchMoreComments(): Resource<ArrayList<CommentPost>> = CommunityHandler.getLatestComments(postId, commentPage, pageSize)
    /**
     * Not a network call: it returns its argument, or an empty string for null.
     */
    private fun fetchMobileFromServer(rawMobile: String?): String = rawMobile ?: ""
    private suspend fun postComment(params: HashMap<String, Any>): Resource<CommentPost> = CommunityHandler.postComment(HashMap<String, Any?>(params))
    /**
     * Example: messageId 7, poll 1 and commentsLike 0 update 7 with poll 1 and comments_like 0.
     */
    private suspend fun updateScore(messageId: Int, poll: Int, commentsLike: Int) = CommunityHandler.updateCommunityPost(messageId, hashMapOf<String, Any>("poll" to poll, "comments_like" to commentsLike))
    private suspend fun trackLinkClick(parentPosition: Int, params: HashMap<String, Any>) = CommunityHandler.updateCommunityPost(parentPosition, params)
    /**
     * Runs on the Main-based scope without withContext.
     */
    private suspend fun loadCommentsForPost() { if (postTitle != null) CommunityHandler.addCommunityProfileView(postTitle!!) }
    private fun fetchInitialPosts() = loadAllPosts()
    /**
     * The handler call runs in the calling coroutine, and only the view update is moved to Main.
     */
    private suspend fun loadLatestPosts() { val result = CommunityHandler.getRemoteConfigLinks(); if (result is Resource.Success) withContext(Dispatchers.Main) { view?.showInterviewLinks(result.data) } }
    private suspend fun fetchInitialiseData(): Resource<ArrayList<TopicFilter>> = CommunityHandler.getTopicFilterList()
    private fun trackTaggedUsers(tags: HashMap<String, Any>) = DeeplinkNudgeManager.trackEvent(context, "COMMUNITY_TAGGED_USERS", tags)
    /**
     * Always page 0, independent of commentPage.
     */
    private suspend fun fetchLatestComments(postId: String): Resource<ArrayList<CommentPost>> = CommunityHandler.getLatestComments(postId, 0, pageSize)
    private suspend fun fetchMoreUnreadPosts(postids: String): Resource<ArrayList<CommunityPost>> = CommunityHandler.getUnreadFilteredPosts("", pageNumber, pageSize, postids)
    private suspend fun fetchMoreStreakPosts(user_ids: String): Resource<ArrayList<CommunityPost>> = CommunityHandler.getStreaksPost(pageNumber, pageSize, user_ids)
    private suspend fun fetchMoreInterviewPosts(postids: String): Resource<ArrayList<CommunityPost>> = CommunityHandler.getFilteredPosts("Interview: Round-1", pageNumber, pageSize, postids)
    /**
     * !! throws if filterType is null; onPostCreated routes here only when it is not.
     */
    private suspend fun fetchMoreFilteredPosts(postids: String): Resource<ArrayList<CommunityPost>> = CommunityHandler.getFilteredPosts(filterType!!, pageNumber, pageSize, postids)
    private suspend fun fetchMorePosts(postids: String): Resource<ArrayList<CommunityPost>> = CommunityHandler.getCommunityPosts(pageNumber, pageSize, "")
    /**
     * A missing connection_username is sent as an empty string.
     */
    private suspend fun reportPost(postIds: String, chat_variant: String, isPositive: Boolean, communityPost: CommunityPost) { val result = CommunityHandler.getLatestPostsBasedChat(postIds, communityPost.connection_username ?: "", chat_variant); if (result is Resource.Success) withContext(Dispatchers.Main) { if (isPositive) view?.showConversations(result.data, communityPost) else view?.showMoreConversations(result.data, communityPost) } }
    /**
     * Set when a scroll page is empty or when a screened user opens the interview filter.
     * onSearchChanged is the only place that clears it, and onPostCreated checks it before any
     * scroll load.
     */
    private var noMorePosts = false
    private suspend fun updateSkillInterestFlow(params: HashMap<String, Any>): Resource<SuccessResponse> = CommunityHandler.updateSkillInterest(params)
    private suspend fun fetchJobformData(): Resource<JobformData> = CommunityHandler.getJobFormData()
    private suspend fun editPost(title: String, communityPost: CommunityPost, id: String, answer: String, position: Int) = pollAnswerCoroutine(title, this, communityPost, id, answer, position)
    /**
     * Not suspend, because onFilterChanged starts its own coroutine.
     */
    private fun loadPageChange(result: Int) { commentCount = result; onFilterChanged(postId) }
    private suspend fun updatePosition(position: Int) = updateScreeningPollScoreJob(position)
    /**
     * Always page 1 with no post ids, unlike the scroll request, which passes postids.
     */
    private suspend fun fetchUnreadPosts(): Resource<ArrayList<CommunityPost>> = CommunityHandler.getUnreadFilteredPosts("", 1, pageSize, "")
    /**
     * Each loader gets type wrapped in a Ref.ObjectRef, so the job can compare the filter it was
     * started for with filterType when the result arrives, and drop the result on a mismatch.
     */
    private suspend fun fetchInterviewPosts(type: String, isInserted: Boolean) = filteredPostsJob(Ref.ObjectRef<String>().apply { element = type }, isInserted)
    private suspend fun fetchStreakPosts(type: String) = filteredPostsStreaksJob(Ref.ObjectRef<String>().apply { element = type })
    private suspend fun fetchFilteredPosts(type: String) = filteredPostsAllJob(Ref.ObjectRef<String>().apply { element = type })
    private fun showEmptyState() { view?.onFollowChanged(false); view?.showPosts(ArrayList()) }
    /**
     * Copies the data into a new ArrayList; any Resource other than Success or Error becomes an
     * Error.
     */
    private suspend fun fetchConnectionRequests(): Resource<ArrayList<ConnectionRequest>> = when (val r = CommunityHandler.getConnectionRequestList()) { is Resource.Success -> Resource.Success(ArrayList(r.data)); is Resource.Error -> Resource.Error(r.message); else -> Resource.Error("") }
    private suspend fun postAnswer(message_id: String, answer: String) = CommunityHandler.updateUserMessage(message_id, answer)
    private suspend fun fetchCompanyUsers(company: String): Resource<ArrayList<CompanyUsers>> = CommunityHandler.getCompanyUsersList(company)
    /**
     * index is sent as its decimal string.
     */
    private suspend fun postUserMessage(username: String, index: Int): Resource<UserMessageConversation> = CommunityHandler.sendUserMessage(username, index.toString()) as Resource<UserMessageConversation>
    /**
     * Reuses updateUserChatLiked with answer and sender_answered in its second and third
     * positions.
     */
    private suspend fun updateSenderAnswered(message_id: String, answer: String, sender_answered: String) = CommunityHandler.updateUserChatLiked(message_id, answer, sender_answered)

 /**
  * Switches to IO for the call; success and any other state are ignored, and only errors are
  * logged.
  */
 open suspend fun updateScoreReachedTime() {
  val resource = withContext(Dispatchers.IO) {
   CommunityHandler.updateScoreReachedTime()
  }
   when (resource) {
    is Resource.Success -> {}
    is Resource.Error -> Log.e(CommunityPostActivity::class.simpleName, "fetch comments error: ${resource.message}")
    else -> {}
   }

 }

 // The profile prompts of the feed (age, college, company, designation) send their answers as
 // a user-profile update, like showPollResults.
 fun updateProfile(map: HashMap<String, Any>) = showPollResults(map)
 fun updateUserProfile(map: HashMap<String, Any>) = showPollResults(map)
 fun updateAgeRange(map: HashMap<String, Any>) = showPollResults(map)
 fun saveProperties(map: HashMap<String, Any>) = showPollResults(map)
 fun updateUserInfo(map: HashMap<String, Any>) = showPollResults(map)
 fun saveCollege(map: HashMap<String, Any>) = showPollResults(map)
 fun saveCompanyInfo(map: HashMap<String, Any>) = showPollResults(map)
 /**
  * Lead details take the lead-form path through saveLead rather than a profile update.
  */
 fun updateLeadDetails(map: HashMap<String, Any>) = saveLead(map)

 // Reports a post from the three-dot menu.
 fun reportPost(postId: Int, ruleId: Int, reReportPostId: Int) {
  // The fully qualified name selects the package-level reportPost; an unqualified call inside the
  // class would resolve to this class's own reportPost members.
  scope.launch { app.community.presenter.reportPost(postId, ruleId, reReportPostId) }
 }

 // Sends hi-fives to the connections offered in the hi-five popup.
 fun sendHiFive() {
  // Fire and forget on IO; the result is discarded.
  scope.launch { withContext(Dispatchers.IO) { CommunityHandler.sendHifivePopupConnectionsRequest() } }
 }

 // The user's refer code for invite links; waits for the server and gives null on an error.
 fun getReferCode(): String? =
  runBlocking { createReferCodeCoroutine(preferences.getAuthTokenResponse()?.mobile?.replace("+", "")) }

 // Each lead-form step saves what was collected so far, off the UI call.
 fun saveLead(requiredData:HashMap<String,Any>) { scope.launch { fillTrackLeadForm(requiredData) } }

 /**
  * Sends the lead data on IO; success is ignored and errors are logged.
  */
 open suspend fun fillTrackLeadForm(requiredData:HashMap<String,Any>){
  val resource = withContext(Dispatchers.IO) {
   CommunityHandler.TrackLeadForm(requiredData)
  }
  when (resource) {
   is Resource.Success -> { }
   is Resource.Error -> { Log.e(CommunityPostPresenter::class.simpleName, "update or create user data error: ${resource.message}")}
   else -> {}
  }
 }
 /**
  * Public suspend wrappers that, unlike the launch-based methods, do not switch dispatchers, so
  * the caller picks the thread.
  */
 suspend fun updateSkillInterestWorker(fieldsToUpdate: HashMap<String, Any>) = CommunityHandler.updateSkillInterest(fieldsToUpdate)

 suspend fun getAllJobformDataWorker() = CommunityHandler.getJobFormData()

 /**
  * The three values go to updateUserChatLiked in order; the result is held in a local and not
  * used.
  */
 suspend fun updateUnreadQuizFeedback(feedback: String, lastMessageKey: String, testId: String) {
  val resource = withContext(Dispatchers.IO) {
   CommunityHandler.updateUserChatLiked(feedback, lastMessageKey, testId)
  }
 }

 /**
  * Throws NullPointerException when filterType is null, and reads pageNumber as it stands.
  */
 suspend fun getFilteredPostsWorker() = CommunityHandler.getFilteredPosts(filterType!!,pageNumber,pageSize,"")

 // The filter type must be set before the page is requested
 suspend fun getFilteredPostsPageWorker()= run {
  // The expression exists only for its null check; its value is discarded, and the request below
  // does not carry the filter.
  filterType!!
  CommunityHandler.getCommunityItem("")
 }

 /**
  * Both outcomes are logged at error level, success included.
  */
 open suspend fun updateUserProgress(inputs:HashMap<String, Any>) {
  val resource = withContext(Dispatchers.IO) {
   UserHandler.updateUserProgress(inputs)
  }

  when (resource) {
   is Resource.Success -> Log.e(CommunityPostActivity::class.simpleName, "updateUserProgress Success")
   is Resource.Error -> Log.e(CommunityPostActivity::class.simpleName, "updateUserProgress Error: ${resource.message}")
   else -> {}
  }
 }


    /**
     * Interview filter loader, called from onLoadingChanged. A result for a filter that is no
     * longer selected is dropped without touching isLoading or the spinner; onSearchChanged resets
     * isLoading when it changes the filter.
     */
    private suspend fun filteredPostsJob(
        filterRef: Ref.ObjectRef<String>,
        checkSubscription: Boolean
    ) {
        val result = withContext(Dispatchers.IO) {
            getFilteredPostsPageWorker()
        }
        if (result is Resource.Success) {
            // results of a filter that is no longer selected are dropped
            if (filterRef.element == filterType) {
                view?.onSearchResult("Interview")
                isLoading = false
                view?.onVisibilityChanged(false)
                view?.onFollowChanged(false)
                val posts = result.data as ArrayList<CommunityPost>
                view?.showPosts(posts)

                // no posts for a screened user whose subscription has not ended: fall back to "All"
                if (posts.size == 0 && checkSubscription) {
                    // Reads getUserResponse, a different stored object from the getUserData read
                    // in onLoadingChanged.
                    val userResponse = preferences.getUserResponse()
                    if (userResponse?.screening_cleared == true){
                        // The !! is reached only after the null-or-empty test has failed. An end
                        // date after today makes isDateBeforeToday false and triggers the
                        // fallback, while a past date keeps the empty interview list.
                        if (!preferences.getUserResponse()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(
                                preferences.getUserResponse()?.subscription_end_date!!
                            )) {
                            view?.onSearchResult("All")
                            view?.onPostRemoved()
                        }
                    }
                }
                // Added without a reset, as in the other filter loaders.
                for (post in posts) loadedPostIds.add(post.id)
                view?.refreshPollPoints(false, 0)
            }
        } else if (result is Resource.Error) {
            isLoading = false
            view?.onVisibilityChanged(false)
            Log.e(CommunityPostActivity::class.simpleName, "fetch posts error: " + result.message)
        }
    }

    /**
     * The result is discarded; both branches are empty.
     */
    private suspend fun updatePollScoreJob(score: Int) {
        val result = withContext(Dispatchers.IO) {
            updatePollScoreFetch(score)
        }
        if (result is Resource.Success) {
        } else if (result is Resource.Error) {
        }
    }

    private suspend fun updatePollScoreFetch(score: Int) =
        CommunityHandler.updateDailyScore(score)

    /**
     * Same flow as filteredPostsJob but for "Streaks", without the subscription fallback.
     */
    private suspend fun filteredPostsStreaksJob(filterRef: Ref.ObjectRef<String>) {
        val result = withContext(Dispatchers.IO) {
            filteredPostsStreaksFetch()
        }
        if (result is Resource.Success) {
            if (filterRef.element == filterType) {
                view?.onSearchResult("Streaks")
                isLoading = false
                view?.onVisibilityChanged(false)
                view?.onFollowChanged(false)

                val posts = result.data as ArrayList<CommunityPost>
                view?.showPosts(posts)

                for (post in posts) loadedPostIds.add(post.id)
                view?.refreshPollPoints(false, 0)
            }
        } else if (result is Resource.Error) {
            isLoading = false
            view?.onVisibilityChanged(false)
            Log.e(CommunityPostActivity::class.simpleName, "fetch posts error: " + result.message)
        }
    }

    /**
     * Passes no user ids. pageNumber is read when the request runs, and after onSearchChanged it
     * is 1.
     */
    private suspend fun filteredPostsStreaksFetch() =
        CommunityHandler.getStreaksPost(
                pageNumber,
                pageSize,
                ""
            )

    /**
     * The result is discarded; both branches are empty.
     */
    private suspend fun updateScreeningPollScoreJob(score: Int) {
        val result = withContext(Dispatchers.IO) {
            updateScreeningPollScoreFetch(score)
        }
        if (result is Resource.Success) {
        } else if (result is Resource.Error) {
        }
    }

    private suspend fun updateScreeningPollScoreFetch(score: Int) =
        CommunityHandler.updateScreeningDailyScore(score)

    /**
     * Generic filter loader, with the same drop rule for stale results as the other loaders.
     */
    private suspend fun filteredPostsAllJob(filterRef: Ref.ObjectRef<String>) {
        val result = withContext(Dispatchers.IO) {
            filteredPostsAllFetch()
        }
        if (result is Resource.Success) {
            if (filterRef.element == filterType) {
                view?.onSearchResult("All")
                isLoading = false
                view?.onVisibilityChanged(false)
                view?.onFollowChanged(false)

                val posts = result.data as ArrayList<CommunityPost>
                view?.showPosts(posts)

                for (post in posts) loadedPostIds.add(post.id)
                view?.refreshPollPoints(false, 0)
            }
        } else if (result is Resource.Error) {
            isLoading = false
            view?.onVisibilityChanged(false)
            Log.e(CommunityPostActivity::class.simpleName, "fetch posts error: " + result.message)
        }
    }

    /**
     * Reads filterType again on IO. If the filter changed after launch, the request uses the new
     * one, and the Ref check in filteredPostsAllJob drops the result.
     */
    private suspend fun filteredPostsAllFetch() =
        CommunityHandler.getFilteredPosts(
            filterType!!,
            pageNumber,
            pageSize,
            ""
        )
}
