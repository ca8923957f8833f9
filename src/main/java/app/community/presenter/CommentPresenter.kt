/*
 * Drives the comment screen for one community post. It loads the post, pages through its comments,
 * posts new comments, uploads a profile picture, and sends score, poll and referral requests,
 * passing results to an optional view. Each network call runs on Dispatchers.IO inside a coroutine
 * launched on the main dispatcher, and the view is told only after the result is matched as
 * Resource.Success or Resource.Error. initialise has to run first, because it stores the post id
 * and post owner that refresh, loadMoreComments and addComment rely on. The paging calls share and
 * update the same counters, id list and flags.
 */
package app.community.presenter

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.leaderboard.LeaderBoardPresenter
import app.community.view.CommentsView
import app.community.view.MediaUploadView
import app.community.CommunityHandler
import app.community.UserHandler
import app.community.ReferCodeRepository
import app.community.S3FileManager
import app.prefs.AppPreferences
import app.data.result.Resource
import com.belmetor.beltalix.community.CommentActivity
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.data.model.CommentPost
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.ReferCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext

/**
 * The view is nullable and every callback is made through view?, so once the view is null, results
 * are dropped without notice.
 */
class CommentPresenter(val context: Context,
                       private var view: CommentsView?) :  KoinComponent, CoroutineScope, MediaUploadView {
    /**
     * Resolved through Koin on the first .value access. It holds the image link, the user data and
     * the auth token used below.
     */
    private val repository: Lazy<AppPreferences> = inject()
    /**
     * Parent of every coroutine started through scope, so cancelling it stops pending requests.
     */
    private var job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Filled from the post details in initialise and sent as post_user with each new comment.
     */
    private var postUser = ""

    /**
     * Number of comments not yet loaded. It is set from comments_no, lowered by each fetched page,
     * and raised by posted comments once it is 10 or more. setPostType and getPostType also write
     * and read it.
     */
    private var commentCount:Int = 0
    /**
     * Size of the last refresh result, so a repeated refresh first adds back what it subtracted
     * before. Example: with 15 left after a 10-comment refresh, a refresh returning 11 gives 15 +
     * 10 - 11 = 14.
     */
    private var refreshedCount = 0
    /**
     * Keeps loadMoreComments to one request in flight.
     */
    private var isLoading = false
    /**
     * Set when a page comes back empty or repeats a known id. A posted comment clears it so paging
     * can resume.
     */
    private var reachedEnd = false
    /**
     * Holds only the ids of the most recent page, replaced on each refresh and each new page, and
     * is used to spot a repeated page.
     */
    private var loadedCommentIds = ArrayList<Int>()
    /**
     * Used only for the post-details request in initialise.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Last comment page requested. loadMoreComments raises it before each request.
     */
    private var currentPage = 1
    private var postId = ""

    /**
     * Built at construction from coroutineContext, so it is bound to the Job that existed then and
     * is cancelled with it.
     */
    private val scope = CoroutineScope(coroutineContext)
    /**
     * Detaches the view and cancels the job. After this, pending coroutines stop and later
     * launches on scope are cancelled immediately.
     */
    override fun onStart() {
        view = null
        job.cancel()
    }

    /**
     * Only id and answer reach the request, since question_no is not passed on, and a success
     * result is ignored.
     */
    override fun pollAnswer(id: String, question_no: String, answer: String) {
        scope.launch {
            val response =
                withContext(Dispatchers.IO) { CommunityHandler.comPollAnswer(id, answer, "", "", "", 0) }
            when (response) {
                is Resource.Success -> {
                }
                is Resource.Error -> {
                    Log.e(CommunityPostActivity::class.simpleName, "Some Error Occurred: ${response.message}")
                }
            }
        }
    }

    /**
     * Example: after initialise, currentPage is 1, so the first call sets page to 1, raises
     * currentPage to 2 and fetches page 2 with 10 comments.
     */
    override fun loadMoreComments() {
        if (!reachedEnd && !isLoading) {
            page = currentPage
            currentPage++
            isLoading = true
            view?.onVisibilityChanged(true)

            scope.launch {
                val response = withContext(Dispatchers.IO) { CommunityHandler.getLatestComments(
                    postId, currentPage, 10) }
                when (response) {
                    is Resource.Success -> {
                        isLoading = false
                        view?.onVisibilityChanged(false)
                        // Unchecked cast: the code assumes Success data is always a list of
                        // CommentPost.
                        val commentsList = response.data as ArrayList<CommentPost>
                        val commentsReceived: Int = commentsList.size
                        // Subtracted before the end checks, so the remaining count drops even when
                        // the page is judged a repeat and not shown.
                        commentCount-= commentsList.size
                        if (commentsReceived != 0) {
                            // If the last id of the new page is already in the previous page, old
                            // comments have come back, so paging stops without showing them.
                            val lastId = (commentsList.get(commentsReceived -1) as CommentPost).id
                            if (!loadedCommentIds.contains(lastId)) {
                                loadedCommentIds = ArrayList()
                                for (comment in commentsList) {
                                    loadedCommentIds.add(comment.id)
                                }
                                view?.showComments(commentsList)
                            }
                            else{
                                reachedEnd = true
                            }
                        } else {
                            // An empty page also ends paging.
                            reachedEnd = true
                        }
                        // The view gets the remaining count after every successful page, whether
                        // or not comments were shown.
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

    /**
     * Loads the first page of up to limit comments and replaces the list through showMoreComments.
     * user_id is not sent, and isLoading is not checked before starting.
     */
    override fun refresh(postId: String, user_id: String, limit: Int) {
        this.postId = postId
        isLoading = true
        view?.onVisibilityChanged(true)
        scope.launch {
            val response = withContext(Dispatchers.IO) { CommunityHandler.getLatestComments(postId,
                1, limit) }
            when (response) {
                is Resource.Success -> {
                    view?.showMoreComments(response.data as ArrayList<CommentPost>)
                    loadedCommentIds = ArrayList()
                    for (comment in response.data  as ArrayList<CommentPost>) {
                        loadedCommentIds.add(comment.id)
                    }
                    // Example: comments_no 25, refreshedCount 0 and 10 comments returned gives 25
                    // + 0 - 10 = 15 still to load.
                    commentCount += refreshedCount - (response.data as ArrayList<CommentPost>).size
                    refreshedCount = (response.data as ArrayList<CommentPost>).size
                    isLoading = false
                    view?.onVisibilityChanged(false)
                    view?.onCommentCountChanged(commentCount)
                }
                is Resource.Error -> {
                    isLoading = false
                    view?.onVisibilityChanged(false)
                    // 204: no comments yet; the empty list still sets up the comment list, so the first comment shows.
                    if (response.message == "204") view?.showMoreComments(ArrayList())
                    Log.e(CommentActivity::class.simpleName, "fetch comments error: ${response.message}")
                }
            }
        }
    }

    /**
     * Stores the argument in commentCount, which getPostType returns.
     */
    override fun setPostType(postType: Int) {
        commentCount = postType
    }

    override fun getPostType(): Int = commentCount

    /**
     * position is not used. The request body carries only post_user, comment and post.
     */
    override fun addComment(comment: String, position: Int) {
        val c = hashMapOf<String, Any>(
            "post_user" to postUser,
            "comment" to comment,
            "post" to postId
        )
        view?.onLoading()
        scope.launch {
            val response = withContext(Dispatchers.IO) { CommunityHandler.postComment(HashMap<String, Any?>(c)) }
            when (response) {
                is Resource.Success -> {
                    // The view gets the new comment together with the ids of the page currently
                    // held.
                    view?.onCommentUpdated(response.data as CommentPost, false, loadedCommentIds)
                    reachedEnd = false
                    // Below 10 the count stays unchanged. From 10 up it grows by one and the view
                    // is told.
                    if (commentCount >= 10) {
                        commentCount++
                        view?.onCommentCountChanged(commentCount)
                    }
                }
                is Resource.Error -> {
                    Log.e(CommentActivity::class.simpleName, "add comment error: ${response.message}")
                }
            }
        }
    }

    /**
     * Fetches the post details, then starts the first comment refresh using pageSize as the limit.
     */
    override fun initialise(postId: String) {
        this.postId = postId
        scope.launch {
            val response = withContext(Dispatchers.IO) { CommunityHandler
                .getPostDetailsInCommentActivity(postId, page, pageSize) }
            when (response) {
                is Resource.Success -> {
                    // Passes the stored field rather than the parameter, but both hold the same id
                    // at this point.
                    view?.onPostShared(response.data as CommunityPost, this@CommentPresenter.postId)
                    postUser = (response.data as CommunityPost).user
                    // throws if the post id is not numeric
                    postId.toInt()
                    // refresh launches a new coroutine on the main dispatcher, which runs after
                    // this one finishes. So the two assignments below are in place before
                    // refresh's result adjusts commentCount.
                    refresh(this@CommentPresenter.postId, postUser, pageSize)
                    commentCount = (response.data as CommunityPost).comments_no
                    refreshedCount = 0
                }
                is Resource.Error ->  {
                    // On failure no refresh starts, and the view is only told the comments are
                    // empty.
                    view?.onCommentsEmpty()
                    Log.e(CommentActivity::class.simpleName, "fetch comments error: ${response.message}")
                }
            }
        }
    }

    /**
     * Uploads the image, stores the returned URL locally, and then pushes it to the user profile
     * in a separate request. An analytics event records success or failure either way.
     */
    override fun uploadImage(compressedImage: File, resultUri: Uri) {
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                S3FileManager.uploadFile(
                    context,
                    compressedImage, resultUri,
                    "profile_image"
                ) as Resource<String>
            }
            when (response) {
                is Resource.Success -> {
                    val imageUrl = response.data
                    // imageLink is written even when the URL is null or empty, but the stored user
                    // data changes only for a non-empty URL.
                    repository.value.imageLink = imageUrl
                    if (!imageUrl.isNullOrEmpty()) {
                        val user = repository.value.userData
                        // If no user data is stored, user is null and null is written back.
                        user?.profileImage = imageUrl
                        repository.value.userData = user
                    }

                    val params = hashMapOf<String, Any>(
                        "profile_image" to imageUrl
                    )
                    // Fire-and-forget: its result is not checked, and the success event below does
                    // not wait for it.
                    scope.launch {
                        withContext(Dispatchers.IO) { UserHandler.updateUserProgress(params) }
                    }

                    val trackParams = hashMapOf<String, Any>("success" to true)
                    DeeplinkNudgeManager.trackEvent(context,"COMMENT_MINI_PIC_UPLOAD_END",trackParams)
                }
                is Resource.Error -> {
                    val trackParams = hashMapOf<String, Any>("success" to false)
                    DeeplinkNudgeManager.trackEvent(context,"COMMENT_MINI_PIC_UPLOAD_END",trackParams)
                    Log.e(LeaderBoardPresenter::class.simpleName, "updateUserProgress Error: ${response.message}")
                    view?.showToast("Upload Error", Toast.LENGTH_SHORT)
                }
            }
        }
    }

    /**
     * Sends the score for one skill. Only a failure is acted on, by logging it.
     */
    override fun skillWiseScoreUpdate(score:Int, skill: String) {
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                CommunityHandler.updateSkillScoreData(score, skill)
            }
            when (response) {
                is Resource.Success -> {
                }
                is Resource.Error -> {
                    Log.e(CommentActivity::class.simpleName, "fetch comments error: ${response.message}")
                }
            }
        }
    }

    /**
     * The result is ignored in both branches.
     */
    override fun update_poll_score(score: Int) {
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                CommunityHandler.updateDailyScore(score)
            }
            when (response) {
                is Resource.Success -> {
                }
                is Resource.Error -> {
                }
            }
        }
    }

    /**
     * Only a failure is acted on, by logging it.
     */
    override fun updateScoreReachedTime() {
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                CommunityHandler.updateScoreReachedTime()
            }
            when (response) {
                is Resource.Success -> {
                }
                is Resource.Error -> {
                    Log.e(CommentActivity::class.simpleName, "fetch comments error: ${response.message}")
                }
            }
        }
    }

    /**
     * Strips every "+" from the stored mobile number before requesting a referral code. If no auth
     * token is stored, number is null.
     */
    override fun createReferCode(): String? {
        val number = repository.value.authTokenResponse?.mobile?.replace("+","")
        // runBlocking holds the calling thread until the IO request returns, so the code can be
        // returned directly instead of through a callback.
        return runBlocking {
            val response =
                withContext(Dispatchers.IO) { ReferCodeRepository.createReferCode(number) }
            when (response) {
                is Resource.Success -> {
                    (response.data as ReferCode).refer_code
                }
                is Resource.Error -> {
                    Log.e(CommunityPostActivity::class.simpleName, "like post error: ${response.message}")
                    null
                }
                else -> null
            }
        }
    }

}
