/*
 * Acts as a presenter that takes MediaPostView callbacks, runs the matching CommunityHandler,
 * S3FileManager or ReferCodeRepository call, and reports results to a nullable CommunityListView.
 * Each request is launched on scope, whose context is the main dispatcher plus job; the call
 * itself runs on Dispatchers.IO, and its Resource result is handled back on the main thread.
 * Comment paging and post paging share isLoading, page and commentIds, so only one load runs at a
 * time and a batch whose last id was already seen ends paging. onFilterChanged must run first,
 * because it sets the postId that onCancel and onItemAdded use.
 */
package app.community.presenter

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.CommunityHandler
import app.community.ReferCodeRepository
import app.community.S3FileManager
import app.community.view.CommunityListView
import app.community.view.MediaPostView
import app.data.result.Resource
import app.leaderboard.LeaderBoardPresenter
import app.prefs.AppPreferences
import com.belmetor.beltalix.community.CommentActivity
import com.belmetor.beltalix.community.CommunityPostActivity
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserPostPresenter(
    val context: Context,
    var view: CommunityListView?
) : MediaPostView, KoinComponent, CoroutineScope {

    // Use lazy to inject AppPreferences when needed
    private val prefs: Lazy<AppPreferences> = inject()
    /**
     * Set to true before a page fetch and back to false when it resolves. onCancel and onPollSet
     * start no new load while it is true.
     */
    var isLoading = false
    /**
     * Set when a post page comes back empty or repeats the previous batch. Nothing in this class
     * sets it back to false, so onPollSet stops loading posts for good.
     */
    private var hasNoMorePosts = false
    /**
     * When non-empty, onPollSet fetches with getPostsByDate instead of getUserPosts.
     */
    var postDate: String? = null
    /**
     * Starts as the total passed to setPostType and drops by the size of each fetched comment
     * batch, so it counts comments not yet loaded. For example, 25 minus a first page of 10 leaves
     * 15.
     */
    private var commentCount = 0
    /**
     * Holds the ids of the latest batch only, whether comments or posts. If a new batch's last id
     * is already here, the batch is treated as a repeat.
     */
    var commentIds: ArrayList<Int?> = ArrayList()

    // Helper to retrieve AppPreferences
    private fun getPrefs(): AppPreferences = prefs.value
    // Coroutine context & scope
    private val job = Job()
    /**
     * Because job is part of this context, cancelling it stops every coroutine launched on scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    private val scope = CoroutineScope(coroutineContext)

    // Pagination variables
    var page = 1
    /**
     * Used only for post pages. Comment requests always ask for 10.
     */
    var pageSize = 10
    /**
     * Next post page to request. Each load in onPollSet copies it into page and then increments
     * it.
     */
    private var postPage = 2
    private var commentPage = 2
    /**
     * onCancel loads more comments only while this is false. An empty or repeated comment page
     * sets it to true, while a first page that leaves comments remaining, or a posted comment,
     * sets it to false.
     */
    private var canLoadMoreComments = true
    private var postUser = ""
    private var postId: String = ""


    /**
     * After this, view is null and job is cancelled, so coroutines launched later on scope do not
     * start and view callbacks are skipped.
     */
    override fun onStart() {
        view = null
        job.cancel()
    }


    /**
     * The skill score update only reports failures. A successful result is not used.
     */
    override fun onUploadFailed(skillId: Int, skill: String) {
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                CommunityHandler.instance.updateSkillScoreData(skillId, skill)
            }
            if (response is Resource.Error)
                Log.e(CommentActivity::class.simpleName, "fetch comments error: " + response.message)
        }
    }


    override fun onComplete() {
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                CommunityHandler.instance.updateScoreReachedTime()
            }
            if (response is Resource.Error)
                Log.e(CommentActivity::class.simpleName, "fetch comments error: " + response.message)
        }
    }

    /**
     * Uploads the image under the profile_image key. On success, the returned URL is saved to
     * prefs, PictureUploadTask is launched with it, and the URL is copied into the cached
     * userData. On failure, the end event is tracked, the error is logged and a toast is shown.
     */
    override fun onMediaReady(compressedImage: File, resultUri: Uri) {
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                S3FileManager.uploadFile(
                    context,
                    compressedImage,
                    resultUri,
                    "profile_image"
                ) as Resource<String>
            }
            when (response) {
                is Resource.Success -> {
                    val imageUrl = response.data

                    getPrefs().imageLink = imageUrl
                    val profileMap = HashMap<String, Any>()
                    profileMap["profile_image"] = imageUrl
                    // Launched as a separate coroutine, so the steps below run without waiting for
                    // PictureUploadTask.upload to finish.
                    scope.launch {
                        PictureUploadTask(this@UserPostPresenter, profileMap).upload()
                    }
                    if (!imageUrl.isNullOrEmpty()) {
                        val authResp = getPrefs().userData
                        if (authResp != null) {
                            authResp.profileImage = imageUrl
                        }
                        // Assigned back so the mutated profile goes through the userData setter.
                        // This runs even when userData was null.
                        getPrefs().userData = authResp
                    }

                    val eventMap = HashMap<String?, Any?>()
                    eventMap["success"] = true
                    DeeplinkNudgeManager.trackEvent(context, "USER_POST_MINI_PIC_UPLOAD_START", eventMap)
                }
                is Resource.Error -> {
                    val eventMap = HashMap<String?, Any?>()
                    eventMap["success"] = false
                    DeeplinkNudgeManager.trackEvent(context, "USER_POST_MINI_PIC_UPLOAD_END", eventMap)
                    Log.e(LeaderBoardPresenter::class.simpleName, "updateUserProgress Error: " + response.message)
                    view?.showToast("Upload Error", Toast.LENGTH_SHORT)
                }
            }
        }
    }


    /**
     * Fire-and-forget: the returned result is not checked.
     */
    override fun setProgress(progress: Int) {
        scope.launch {
            withContext(Dispatchers.IO) {
                CommunityHandler.instance.updateDailyScore(progress)
            }
        }
    }

    override fun onDescriptionChanged(hiFivemobile: String) {
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                CommunityHandler.instance.addHiFiveUserData(hiFivemobile)
            }
            if (response is Resource.Error)
                Log.e(CommentActivity::class.simpleName, "add comment error: " + response.message)

        }
    }

    /**
     * Loads the next comment page. With commentPage 2, page becomes 2 and commentPage becomes 3. A
     * batch of 10 against a commentCount of 15 leaves 5. An empty batch or a repeated last id sets
     * canLoadMoreComments, which stops further loads.
     */
    override fun onCancel() {
        if (!canLoadMoreComments) {
            if (!isLoading) {
                page = commentPage
                commentPage += 1
                isLoading = true
                view?.onVisibilityChanged(isLoading)
                scope.launch {
                    val response = withContext(Dispatchers.IO) {
                        CommunityHandler.instance.getLatestComments(postId, page, 10)
                    }
                    when (response) {
                        is Resource.Success -> {
                            isLoading = false
                            view?.onVisibilityChanged(false)
                            val size = response.data.size
                            // Subtracted before the size check, so the count shown is refreshed
                            // even when nothing new is displayed.
                            commentCount -= size
                            if (size == 0)
                                canLoadMoreComments = true
                            else {
                                val lastId: Int = response.data[size - 1].id
                                if (!commentIds.contains(lastId))
                                {
                                    // commentIds is replaced, not appended, so only this batch is
                                    // used for the next repeat check.
                                    commentIds = ArrayList()
                                    for (post in response.data)
                                        commentIds.add(post.id)
                                    view?.showComments(response.data)
                                }
                                else
                                    canLoadMoreComments = true
                            }
                            view?.onCommentCountChanged(commentCount)
                        }
                        is Resource.Error -> {
                            isLoading = false
                            view?.onVisibilityChanged(false)
                        }
                    }
                }
            }
        }
    }

    override fun setPostType(count: Int) {
        commentCount = count
    }

    /**
     * Removes every '+' from the stored mobile number and requests a refer code. runBlocking holds
     * the calling thread until the IO call returns. The result is null on error, on any other
     * Resource state, or when no mobile is stored, in which case a null argument is passed.
     */
    override fun getDescription(): String? {
        val refer_code = getPrefs().authTokenResponse?.mobile?.replace("+","")
        return runBlocking {
            val referCodeResponse = withContext(Dispatchers.IO) {
                ReferCodeRepository.createReferCode(refer_code)
            }
            return@runBlocking when (referCodeResponse) {
                is Resource.Success -> referCodeResponse.data.refer_code
                is Resource.Error -> {
                    Log.e(
                        CommunityPostActivity::class.simpleName,
                        "Share Error : " + referCodeResponse.message
                    )
                    null
                }
                else -> null
            }
        }
    }

    override fun getPostType() = commentCount

    /**
     * Sends the comment with postUser and postId. view.onLoading is called before the request
     * starts.
     */
    override fun onItemAdded(comment: String, position: Int) {
        val map = HashMap<String, Any?>()
        map["post_user"] = postUser
        map["comment"] = comment
        map["post"] = postId
        view?.onLoading()
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                CommunityHandler.instance.postComment(map)
            }
            when (response) {
                is Resource.Success -> {
                    view?.onCommentUpdated(
                        response.data,
                        false,
                        commentIds
                    )
                    // After posting, onCancel is allowed to fetch further comment pages again.
                    canLoadMoreComments = false
                    // The count is raised only when it is already at least 10. For example, 12
                    // becomes 13, while 3 stays at 3.
                    if (commentCount >= 10) {
                        commentCount++
                        view?.onCommentCountChanged(commentCount)
                    }
                }
                is Resource.Error -> {
                    Log.e(CommentActivity::class.simpleName, "add comment error: " + response.message)
                }
            }
        }
    }

    override fun onPostPublished(id: String, question_no: String, answer: String) {
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                // Sends the poll answer for id with three empty strings and 0 as the remaining
                // arguments.
                CommunityHandler.instance.comPollAnswer(id, answer, "", "", "", 0)
            }
            if (response is Resource.Error)
                Log.e(
                    CommunityPostActivity::class.simpleName,
                    "Some Error Occurred: " + response.message
                )
        }
    }

    override fun onVoteCast(vote: Int, click: Int) {
        val map = HashMap<String, Any>()
        // Sends the count one higher than received. For example, a click value of 4 sends
        // link_click_count 5.
        map["link_click_count"] = click + 1
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                CommunityHandler.instance.updateCommunityPost(vote, map)
            }
            if (response is Resource.Error)
                Log.e(CommunityPostActivity::class.simpleName, "Update post error: " + response.message)
        }
    }

    /**
     * page is set to g1 before getPosts is launched. postDate keeps the characters at indices 3
     * through 12 of s, which is ten characters, or becomes null when s is null.
     */
    override fun onShareResult(g1: Int, s: String?) {
        page = g1
        isLoading = true
        view?.onVisibilityChanged(isLoading)
        scope.launch { getPosts() }
        postDate = s?.substring(3, 13)
    }

    /**
     * Starts a post page load when all three values are present, paging has not ended, no load is
     * running, and integer plus integer2 is at least integer1. For example, 5, 10 and 6 qualify
     * because 5 + 6 >= 10.
     */
    override fun onPollSet(
        integer: Int?,
        integer1: Int?,
        integer2: Int?
    ) {
        if (integer != null && integer1 != null && integer2 != null && !hasNoMorePosts) {
            Log.d("COMMUNITY DEBUG", "$integer $integer1 $integer2")
            if (!isLoading && (integer + integer2) >= integer1) {
                // A negative integer2 returns before any paging state changes.
                if (integer2 < 0) return
                page = postPage
                postPage++
                isLoading = true
                view?.onVisibilityChanged(isLoading)
                scope.launch {
                    val feedResponse = if (!postDate.isNullOrEmpty())
                        withContext(Dispatchers.IO) {
                            CommunityHandler.instance.getPostsByDate(postDate!!, page, pageSize)
                        }
                    else
                        withContext(Dispatchers.IO) {
                            CommunityHandler.getUserPosts(page, pageSize)
                        }
                    when (feedResponse) {
                        is Resource.Success -> {
                            isLoading = false
                            view?.onVisibilityChanged(false)
                            val size = feedResponse.data.size
                            if (size == 0)
                                hasNoMorePosts = true
                            else {
                                val lastId = feedResponse.data[size - 1].id
                                if (!commentIds.contains(lastId))
                                {
                                    commentIds = ArrayList()
                                    for (post in feedResponse.data)
                                        commentIds.add(post.id)
                                    view?.appendPosts(feedResponse.data)
                                }
                                else
                                    hasNoMorePosts = true
                            }
                        }
                        is Resource.Error -> {
                            isLoading = false
                            view?.onVisibilityChanged(false)
                            // This error uses a Toast on context directly rather than the view, so
                            // it still shows when view is null.
                            Toast.makeText(context, "Error while loading data", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores postId for later onCancel and onItemAdded calls, then loads comment page 1 with size
     * 10. commentIds is replaced with that batch and commentCount is reduced by its size. For
     * example, 25 minus 10 leaves 15, which is greater than 0, so canLoadMoreComments becomes
     * false and onCancel can then load page 2.
     */
    override fun onFilterChanged(postId: String) {
        this.postId = postId
        isLoading = true
        view?.onVisibilityChanged(isLoading)
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                CommunityHandler.instance.getLatestComments(postId, 1, 10)
            }
            when (response) {
                is Resource.Success -> {
                    view?.showMoreComments(response.data)
                    commentIds = ArrayList()
                    for (i in response.data.indices)
                        commentIds.add(response.data[i].id)
                    commentCount -= response.data.size
                    isLoading = false
                    if (commentCount > 0)
                        canLoadMoreComments = false
                    view?.onVisibilityChanged(false)
                    view?.onCommentCountChanged(commentCount)
                }
                is Resource.Error -> {
                    isLoading = false
                    view?.onVisibilityChanged(false)
                    Log.e(
                        CommentActivity::class.simpleName,
                        "fetch comments error: " + response.message
                    )
                }
            }
        }
    }
}
