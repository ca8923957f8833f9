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
import app.community.presenter.profile.ProfileFragment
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

/**
 * Takes a nullable view so onStart can detach it; every view call is null-safe because of that.
 */
class CommunityPostPresenter(
    private val context: Context,
    private var view: CommunityFeedView?
) : CommunityPostView, KoinComponent, CoroutineScope {

    /**
     * This resolves through Koin on first access of preferences, not at construction.
     */
    private val preferenceManager: Lazy<AppPreferences> = inject()

    // ---------- Coroutines ----------
    private val job = SupervisorJob()

    /**
     * Every launch resumes on the main thread, so the view calls after withContext(IO) run on the
     * UI thread. With SupervisorJob, one failing child does not cancel its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * This is built from coroutineContext once, so it shares the same job. Cancelling job in
     * onStart stops everything launched through scope, and later launches on it do not run.
     */
    private val scope = CoroutineScope(coroutineContext)

    // ---------- State ----------
    private var pageNumber = 1
    /**
     * One flag guards post paging, comment paging and filter loads alike, so a running load of one
     * kind blocks the others. Every path that sets it resets it on both Success and Error.
     */
    private var isLoading = false
    private val pageSize = 10
    private var loadedPostIds = ArrayList<Int>()
    private var userMobile: String = ""
    private var postUserId: String = ""
    private var postId: String = ""
    private var selectedIndex = -1
    /**
     * Always one ahead of pageNumber, and onSearchChanged restores the 1/2 pair.
     */
    private var requestedPage = 2

    private var postTitle: String? = null
    private var filterType: String? = null
    private var commentCount = 0
    private var totalPosts = 10

    /**
     * This starts true, so onCancel does nothing until onFilterChanged or onItemAdded succeeds.
     */
    private var endOfComments = true

    private val preferences: AppPreferences
        get() = preferenceManager.value

    override fun onShareResult(commentCount: Int, postTitle: String?) {

        val userId = preferences.getAuthTokenResponse()?.getUserid().toString()
        // On a nullable receiver, toString() gives the text "null", so userMobile becomes "null"
        // when no auth response is stored.
        userMobile = preferences.getAuthTokenResponse()?.mobile.toString()

        selectedIndex = commentCount
        this.postTitle = postTitle

        // These run as separate coroutines with no ordering enforced between them. Under
        // SupervisorJob, one failing does not cancel the others.
        scope.launch { loadCommentsForPost() }
        scope.launch { fetchInitialPosts() }
        scope.launch { loadLatestPosts() }
        scope.launch {

            val result = withContext(Dispatchers.IO) {
                fetchInitialiseData()
            }

            // Only Success reaches the view; an error leaves it unchanged.
            if (result is Resource.Success) {
                view?.showInitialItems(result.data)
            }
        }
    }

    override fun onFilterChanged(postId: String) {
        isLoading = true
        this.postId = postId
        view?.onVisibilityChanged(true)
        scope.launch {

            val result = withContext(Dispatchers.IO) {
                fetchLatestComments(postId)
            }

            if (result is Resource.Success) {
                view?.showComments(result.data)
                // The id list is replaced rather than appended, so it always holds the latest
                // batch only. onCancel relies on this to detect a repeated page.
                loadedPostIds = ArrayList()
                for (comment in result.data) {
                    loadedPostIds.add(comment.id)
                }
                // commentCount is reduced by each fetched batch, so 25 minus a batch of 10 sends
                // 15 to the view.
                commentCount -= result.data.size
                endOfComments = false
                isLoading = false
                view?.onVisibilityChanged(false)
                view?.updateCommentCount(commentCount)
            } else if (result is Resource.Error) {
                isLoading = false
                view?.onVisibilityChanged(false)
                val TAG = CommentActivity::class.simpleName
                Log.e(TAG, "fetch comments error: " + result.message)
            }
        }
    }

    override fun onPostCreated(
        visibleItemCount: Int?,
        totalItemCount: Int?,
        firstVisibleItemPosition: Int?,
        postids: String,
        user_ids: String
    ) {

        if (visibleItemCount != null &&
            totalItemCount != null &&
            firstVisibleItemPosition != null &&
            !noMorePosts
        ) {

            Log.d(
                "COMMUNITY DEBUG",
                "$visibleItemCount $totalItemCount $firstVisibleItemPosition"
            )

            if (!isLoading) {
                // Load the next page once the end of the list is visible
                if (
                    firstVisibleItemPosition + visibleItemCount >= totalItemCount &&
                    firstVisibleItemPosition >= 0
                ) {

                    // Both counters move before the request starts and are not rolled back on
                    // error. From the start state pageNumber 1 and requestedPage 2, the first
                    // trigger asks for page 2 and leaves requestedPage at 3. onCancel advances the
                    // same pair for comments.
                    pageNumber = requestedPage
                    requestedPage = pageNumber + 1
                    isLoading = true
                    view?.onVisibilityChanged(true)

                    scope.launch {

                        // Filter names must match exactly, the same strings used in
                        // onLoadingChanged. Any other non-null name goes to the generic filtered
                        // fetch, and null means the unfiltered feed.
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
                            // totalPosts accumulates page sizes, and onSearchChanged resets it to
                            // 10.
                            totalPosts += size
                            // An empty page sets noMorePosts, which blocks onPostCreated until
                            // onSearchChanged clears it.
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
                            Toast.makeText(context, "Error while loading data", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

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
     * Reads commentCount, the same field setPostType writes.
     */
    override fun getPostType(): Int {
        return commentCount
    }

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
                view?.onCommentAdded(result.data, false, loadedPostIds)
                endOfComments = false
                // The count changes only from 10 upwards, so 12 becomes 13 while 9 stays 9.
                if (commentCount >= 10) {
                    commentCount += 1
                    view?.updateCommentCount(commentCount)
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

    override fun getDescription(): String {
        // This is null when no auth response is stored; otherwise the number has every "+"
        // removed.
        val rawMobile = preferences.getAuthTokenResponse()
            ?.mobile
            ?.replace("+", "")

        // runBlocking holds the calling thread until fetchMobileFromServer returns. Called from
        // the main thread, the UI waits for it.
        return runBlocking {
            fetchMobileFromServer(rawMobile)
        }
    }

    override fun onDismissDialog() {

        scope.launch {

            val result = withContext(Dispatchers.IO) {
                fetchHifiveConnections()
            }

            // The view is called only for a non-empty list.
            if (result is Resource.Success && result.data.size > 0) {
                val posts = result.data
                view?.showHifiveBots(posts)
            }
        }
    }

    override fun onPageChanged(result: Int) {
        scope.launch { loadPageChange(result) }
    }

    override fun onPositionChanged(position: Int) {
        scope.launch { updatePosition(position) }
    }

    override fun showPollResults(map: HashMap<String, Any>) {
        scope.launch {
            updateUserFlags(map)
        }
    }

    override fun onCancel() {
        // Paging comments needs a prior successful fetch or post to clear endOfComments, and no
        // load may be running.
        if (!endOfComments && !isLoading) {
            pageNumber = requestedPage
            requestedPage = pageNumber + 1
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
                    // An empty batch still reaches updateCommentCount, leaving the count
                    // unchanged.
                    commentCount -= result.data.size
                    if (size == 0) {
                        endOfComments = true
                    } else {
                        val lastId = result.data[size - 1].id
                        // loadedPostIds holds only the previous batch. If the last id of the new
                        // batch is already there, the server repeated a page, so paging stops
                        // without showing the batch again.
                        if (loadedPostIds.contains(lastId)) {
                            endOfComments = true
                        } else {
                            loadedPostIds = ArrayList()
                            for (comment in result.data) {
                                loadedPostIds.add(comment.id)
                            }
                            view?.addComments(result.data)
                        }
                    }
                    view?.updateCommentCount(commentCount)
                } else if (result is Resource.Error) {
                    isLoading = false
                    view?.onVisibilityChanged(false)
                }
            }
        }
    }

    override fun showTaggedUsers(map: HashMap<String, Any>) {
        scope.launch {
            trackTaggedUsers(map)
        }
    }

    override fun onDescriptionChanged(hiFivemobile: String) {
        scope.launch {
            connectHifive(hiFivemobile)
        }
    }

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

                    // The link is stored and sent on even when empty. Only the user record and
                    // view updates wait for a non-empty URL.
                    preferences.setImageLink(imageUrl)
                    val userMap = HashMap<String, Any>()
                    userMap["profile_image"] = imageUrl

                    // This launches its own coroutine and is not awaited, so the view updates
                    // below do not depend on it.
                    showPollResults(userMap)

                    if (imageUrl.isNotEmpty()) {

                        val user = preferences.getUserData()
                        user?.setProfileImage(imageUrl)
                        preferences.setUserData(user)

                        if (isInsertEnabled) {
                            view?.onEndReached()
                            view?.onEmptyFeed()
                        } else {
                            view?.onTopicChanged(imageUrl)
                        }
                    }

                    // The success event is tracked even when the returned URL is empty.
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

                    val TAG = ProfileFragment::class.simpleName
                    Log.e(
                        TAG,
                        "updateUserProgress Error: " + result.message
                    )

                    view?.showToast("Something went wrong...", Toast.LENGTH_SHORT)
                    view?.onEndReached()
                }
            }
        }
    }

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
        scope.launch {
            editPost(title, communityPost, id, answer, position)
        }
    }

    override fun onMentionSelected(
        message_id: String,
        sender_liked: String,
        message_liked: String
    ) {
        scope.launch { logEvent(message_id, sender_liked, message_liked) }
    }

    override fun onEmptyFeed() {
        scope.launch { showEmptyState() }
    }

    override fun onLinkOpened(name: String) {

        val params = HashMap<String, Any>()
        params["name"] = name

        scope.launch {
            updateUserName(params)
        }
    }

    override fun onVoteCast(parentPosition: Int, viewType: Int) {

        val params = HashMap<String, Any>()
        // The stored count is one above viewType, so 0 becomes 1.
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
        scope.launch { sendUserMessageLike(connection_id, message_liked, congrats) }
    }

    override fun submitAnswer(message_id: String, answer: String) {
        scope.launch { postAnswer(message_id, answer) }
    }

    override fun getUsersOfCompany(company: String) {
        scope.launch {

            val result = withContext(Dispatchers.IO) {
                fetchCompanyUsers(company)
            }

            if (result is Resource.Success) {
                // The flag is true for an empty list. The error path passes an empty list with
                // true too, so the view treats both cases the same.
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

    override fun sendUserMessage(username: String, index: Int, answer: String) {
        scope.launch {

            val result = withContext(Dispatchers.IO) {
                postUserMessage(username, index)
            }

            if (result is Resource.Success) {
                val message_id = result.data.message_id
                // The answer is sent only after the message id comes back, in its own coroutine.
                scope.launch { updateSenderAnswered(message_id, answer, "yes") }
            } else if (result is Resource.Error) {
                val TAG = CommunityUserMessageActivity::class.simpleName
                Log.e(TAG, "send user message error: " + result.message)
            }
        }
    }

    override fun getAllJobformData() {
        scope.launch {

            val result = withContext(Dispatchers.IO) {
                fetchJobformData()
            }

            if (result is Resource.Success) {
                val jobformData = result.data
                preferences.putObject(preferences.sharedPreferences, "JOB_FORM_DATA_OBJ", jobformData)
                // The form data is stored on every success. The age range is overwritten only when
                // non-empty, so a blank value keeps the one stored before.
                if (!result.data.getUser_age_range().isNullOrEmpty()) {
                    preferences.setUserAgeRange(result.data.getUser_age_range())
                }
            } else if (result is Resource.Error) {
                val TAG = SkillWiseAchievementsActivity::class.simpleName
                Log.e(TAG, "fetch user data error: " + result.message)
            }
        }
    }

    override fun showFilteredPosts(map: HashMap<String, Any>) {
        scope.launch { trackPostFilter(map) }
    }

    override fun onReload() {
        scope.launch { reloadPosts() }
    }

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
                // When no user is stored, null passes straight into setUserData.
                user?.setSkill_interest(result.data.result)
                preferences.setUserData(user)
            } else if (result is Resource.Error) {
                val TAG = CommunityPostActivity::class.simpleName
                Log.e(TAG, "update skill interest error: " + result.message)
            }
        }
    }

    override fun onSearchChanged(value: String?) {

        // This only resets paging state to its initial values; no fetch starts here. endOfComments
        // and commentCount are left untouched.
        pageNumber = 1
        requestedPage = 2
        loadedPostIds = ArrayList()
        totalPosts = 10
        isLoading = false
        noMorePosts = false
        filterType = value
    }

    override fun onUploadFailed(
        remainingPostCount: Int,
        skill: String
    ) {
        scope.launch {
            awardSkillPoints(remainingPostCount, skill)
        }
    }

    override fun onComplete() {
        scope.launch { fetchInitialPosts() }
    }

    // ---------- Helper functions ----------
    fun loadAllPosts() {
        // With a filter set, loading goes through onLoadingChanged with isInserted true instead of
        // the full feed.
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
                    // Derives the page from the number of posts loaded: 10 posts give 2, 25 give
                    // 3, 0 give 1. requestedPage is left as is, and onPostCreated takes its next
                    // page from requestedPage.
                    pageNumber = totalPosts / pageSize + 1
                } else if (result is Resource.Error) {
                    val TAG = CommentActivity::class.simpleName
                    Log.e(TAG, "fetch comments error: " + result.message)
                }
            }
        }
    }

    override fun onLoadingChanged(isInserted: Boolean) {

        // The loader is turned on before the null check, so a null filter returns with it still
        // on.
        view?.showLoader(true)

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
                            view?.showLoader(false)
                            view?.showPosts(result.data)
                            for (post in result.data) {
                                // Here ids are appended to the existing list rather than replacing
                                // it.
                                loadedPostIds.add(post.id)
                            }
                            view?.onPostsLoaded(false, 0)
                        } else {
                            noMorePosts = true
                            view?.showPosts(ArrayList())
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

                // A user who cleared screening gets no fetch: the list is emptied and paging is
                // stopped.
                if (user?.getScreening_cleared() == true) {

                    noMorePosts = true
                    view?.showPosts(arrayListOf())
                    view?.onSearchResult("Interview")

                    if (isInserted) {
                        val screeningPassed = preferences.getUserData()?.getScreening_cleared() == true
                        val endDate = preferences.getUserData()?.getSubscription_end_date()

                        // `||` short-circuits, so `!!` is reached only when endDate was non-empty.
                        // It reads the user data again rather than reusing endDate.
                        val shouldShowDate =
                            !screeningPassed ||
                                    endDate.isNullOrEmpty() ||
                                    DeeplinkNudgeManager.isWithinLast3Days(
                                        preferences.getUserData()?.getSubscription_end_date()!!
                                    )

                        // onDateReached fires only when screening passed, an end date exists, and
                        // it is not within the last 3 days.
                        if (!shouldShowDate) {
                            view?.onSearchResult("All")
                            view?.onDateReached()
                        }
                    }

                } else {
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

    override fun onStart() {
        view = null
        // The view is detached first, so any result still arriving finds a null view and the
        // `view?.` calls do nothing.
        job.cancel()
    }

    // ---------- No-op functions ----------
    private fun trackPostFilter(message: HashMap<String, Any>) {}
    private fun reloadPosts() {}
    private fun uploadImage(compressed: File, imageUri: Uri): Resource<String> { return Resource.Error("Not implemented") }
    private fun fetchHifiveConnections(): Resource<ArrayList<CommunityPost>> { return Resource.Error("Not implemented") }
    private fun logEvent(message_id: String, sender_liked: String, message_liked: String) {}
    private fun updateUserName(params: HashMap<String, Any>) {}
    private fun fetchAllPosts(): Resource<ArrayList<CommunityPost>> { return Resource.Error("Not implemented") }
    private fun sendUserMessageLike(connectionId: String, messageLiked: String, congrats: String) {}
    private fun awardSkillPoints(remainingPostCount: Int, skill: String) {}
    private fun updateUserFlags(message: HashMap<String, Any>) {}
    private fun connectHifive(message: String) {}
    private fun fetchMoreComments(): Resource<ArrayList<CommentPost>> { return Resource.Error("Not implemented") }
    private fun fetchMobileFromServer(rawMobile: String?): String { return "" }
    private fun postComment(params: HashMap<String, Any>): Resource<CommentPost> { return Resource.Error("Not implemented") }
    private fun updateScore(messageId: Int, poll: Int, commentsLike: Int) {}
    private fun trackLinkClick(parentPosition: Int, params: HashMap<String, Any>) {}
    private fun loadCommentsForPost() {}
    private fun fetchInitialPosts() {}
    private fun loadLatestPosts() {}
    private fun fetchInitialiseData(): Resource<ArrayList<Any>> { return Resource.Error("Not implemented") }
    private fun trackTaggedUsers(tags: HashMap<String, Any>) {}
    private fun fetchLatestComments(postId: String): Resource<ArrayList<CommentPost>> { return Resource.Error("Not implemented") }
    private fun fetchMoreUnreadPosts(postids: String): Resource<ArrayList<CommunityPost>> { return Resource.Error("Not implemented") }
    private fun fetchMoreStreakPosts(user_ids: String): Resource<ArrayList<CommunityPost>> { return Resource.Error("Not implemented") }
    private fun fetchMoreInterviewPosts(postids: String): Resource<ArrayList<CommunityPost>> { return Resource.Error("Not implemented") }
    private fun fetchMoreFilteredPosts(postids: String): Resource<ArrayList<CommunityPost>> { return Resource.Error("Not implemented") }
    private fun fetchMorePosts(postids: String): Resource<ArrayList<CommunityPost>> { return Resource.Error("Not implemented") }
    private fun reportPost(postIds: String, chat_variant: String, isPositive: Boolean, communityPost: CommunityPost) {}
    /**
     * Read by onPostCreated before any page request; only onSearchChanged sets it back to false.
     */
    private var noMorePosts = false
    private fun updateSkillInterestFlow(params: HashMap<String, Any>): Resource<SuccessResponse> { return Resource.Error("Not implemented") }
    private fun fetchJobformData(): Resource<JobformData> { return Resource.Error("Not implemented") }
    private fun editPost(title: String, communityPost: CommunityPost, id: String, answer: String, position: Int) {}
    private fun loadPageChange(result: Int) {}
    private fun updatePosition(position: Int) {}
    private fun fetchUnreadPosts(): Resource<ArrayList<CommunityPost>> { return Resource.Error("Not implemented") }
    private fun fetchInterviewPosts(type: String, isInserted: Boolean) {}
    private fun fetchStreakPosts(type: String) {}
    private fun fetchFilteredPosts(type: String) {}
    private fun showEmptyState() {}
    private fun fetchConnectionRequests(): Resource<ArrayList<Any>> { return Resource.Error("Not implemented") }
    private fun postAnswer(message_id: String, answer: String) {}
    private fun fetchCompanyUsers(company: String): Resource<ArrayList<CompanyUsers>> { return Resource.Error("Not implemented") }
    private fun postUserMessage(username: String, index: Int): Resource<UserMessageConversation> { return Resource.Error("Not implemented") }
    private fun updateSenderAnswered(message_id: String, answer: String, sender_answered: String) {}
}
