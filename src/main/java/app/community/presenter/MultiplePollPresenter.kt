/*
 * Bridges poll and challenge actions from a view to CommunityHandler and S3FileManager. Every
 * handler follows the same path: it launches a coroutine on the main thread, runs the network call
 * on Dispatchers.IO, then branches on Resource.Success or Resource.Error to update the nullable
 * view, the preference store or the error log. All work shares one Job, so onStart ends the
 * presenter: once it runs, the view is null and no later launch on this scope runs its body.
 * Results from a view that has already been detached are dropped silently through the view?.
 * calls.
 */
package app.community.presenter

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.CommunityHandler
import app.community.S3FileManager
import app.community.view.HiFiveView
import app.community.view.PostActionsView
import app.data.result.Resource
import app.leaderboard.LeaderBoardPresenter
import app.prefs.AppPreferences
import app.view.helpers.appendAndLogError
import com.belmetor.beltalix.community.CommentActivity
import com.belmetor.beltalix.community.CommunityPostActivity
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MultiplePollPresenter(
    private val context: Context,
    var view: HiFiveView?
) :
    KoinComponent, CoroutineScope, PostActionsView {
    private val userStore by inject<AppPreferences>()
    private val compositeDisposable = ArrayList<Any>()
    private val job = Job()
    /**
     * Each read builds a fresh context, but all of them hold the same job, so cancelling that job
     * reaches every coroutine started through this class.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Built once from the getter above, so scope and the class's own CoroutineScope share the job
     * and are cancelled together.
     */
    val scope = CoroutineScope(coroutineContext)
    /**
     * Never reassigned, so every post-details request here asks for page 1 with 10 items.
     */
    private var pageNumber = 1
    private val pageSize = 10
    /**
     * Filled from view?.message.toString(); with no view attached this becomes the text "null",
     * which is then sent as the id.
     */
    var currentUserId: String = ""

    // Detaches the view and cancels all running work.
    override fun onStart() {
        // Cleared before cancelling so that any result still arriving finds no view to update.
        view = null
        job.cancel()
    }

    override fun setProgress(networkProgress: Int) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                // Both outcomes are ignored, so a failed score update leaves no trace here.
                CommunityHandler.updateDailyScore(networkProgress)
            }
            when (result) {
                is Resource.Success -> {
                }

                is Resource.Error -> {
                }
            }
        }
    }

    override fun setPollVotes(blockedId: Int, reasonId: Int, blocked: Int) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                // Fire-and-forget: neither success nor error changes state or the view.
                CommunityHandler.reportPost(blockedId, reasonId, blocked)
            }
            when (result) {
                is Resource.Success -> {

                }

                is Resource.Error -> {

                }
            }
        }
    }

    override fun onUploadFailed(reachedScore: Int, skill: String) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                CommunityHandler.updateSkillScoreData(reachedScore, skill)
            }
            when (result) {
                is Resource.Success -> {
                }

                is Resource.Error -> {
                    // Errors are logged under the CommentActivity tag with a comments message,
                    // although the call updates a skill score.
                    CommentActivity::class.java.simpleName
                        .appendAndLogError("fetch comments error: ", result.message)

                }
            }
        }
    }

    override fun onComplete() {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                CommunityHandler.updateScoreReachedTime()
            }
            when (result) {
                is Resource.Success -> {
                }

                is Resource.Error -> {
                    CommentActivity::class.java.simpleName
                        .appendAndLogError("fetch comments error: ", result.message)

                }
            }
        }
    }

    /**
     * Both branches call onStart, so after this the presenter is finished whatever the server
     * answers.
     */
    override fun onPostUpdated(sender_winner: String, challenge_id: String, winner: String?) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                CommunityHandler.setChallengeWinner(sender_winner, challenge_id, winner ?: "")
            }
            when (result) {
                is Resource.Success -> {
                    onStart()
                }

                is Resource.Error -> {
                    onStart()
                }
            }
        }
    }

    override fun onPostSubmitted(
        sender_mobile: String,
        receiver_mobile: String,
        isCorrect: Boolean,
        isChallenger: Boolean,
        sender: String
    ) {
        currentUserId = view?.message.toString()
        val authorName1 = userStore.authTokenResponse?.userid.toString()
        val replyComment = userStore.authTokenResponse?.mobile.toString()

        scope.launch {
            val result = withContext(Dispatchers.IO) {
                // The poll's quiz_time comes from this response, so the follow-up tasks below
                // cannot start until it succeeds.
                CommunityHandler.getPostDetailsInCommentActivity(currentUserId, pageNumber, pageSize)
            }
            when (result) {
                is Resource.Success -> {
                    view?.onPostLoaded(result.data)

                    // A wrong answer hands the challenger flag, sender and sender_mobile to
                    // MultiplePollDataCoroutine; a correct one hands both phone numbers to
                    // PollUserMessageTask. Both receive the fetched quiz_time.
                    if (!isCorrect) {
                        val quizTime = result.data.quiz_time
                        currentUserId = view?.message.toString()
                        userStore.authTokenResponse?.userid.toString()
                        userStore.authTokenResponse?.mobile.toString()
                        // Launched as a child of the same job, so cancelling through onStart stops
                        // it too.
                        scope.launch {
                            MultiplePollDataCoroutine(isChallenger, this@MultiplePollPresenter, quizTime, sender, sender_mobile).run()
                        }
                    } else {
                        val quizTime = result.data.quiz_time
                        userStore.authTokenResponse?.userid.toString()
                        userStore.authTokenResponse?.mobile.toString()
                        scope.launch {
                            PollUserMessageTask(this@MultiplePollPresenter, quizTime, sender_mobile, receiver_mobile).run()
                        }
                    }
                    // The nested launch is only queued on the main dispatcher, so this reset
                    // reaches the view before the chosen task starts.
                    view?.onHiFiveStatusChanged(false, 0)
                }

                is Resource.Error -> {
                    CommentActivity::class.java.simpleName
                        .appendAndLogError("fetch comments error: ", result.message)
                }
            }
        }
    }

    override fun onUploadSuccess(postId: Int, pollAnswer: String) {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) {
                CommunityHandler.getHiFiveUserdata(postId, pollAnswer)
            }) {
                is Resource.Success -> {
                    // An empty or null name counts as no match and nothing is shown; the view is
                    // only told when there is someone to display.
                    if (!result.data.name.isNullOrEmpty())
                        view?.showHiFive(result.data)
                }

                is Resource.Error -> MultiplePollPresenter::class.java.simpleName
                    .appendAndLogError(
                        "error: ",
                        result.message
                    )
            }
        }
    }

    override fun onDescriptionChanged(hiFivemobile: String) {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) {
                CommunityHandler.addHiFiveUserData(hiFivemobile)
            }) {
                is Resource.Success -> {
                }

                is Resource.Error -> CommentActivity::class.java.simpleName
                    .appendAndLogError(
                        "add comment error: ",
                        result.message
                    )
            }

        }
    }

    override fun onMediaReady(compressedImage: File, resultUri: Uri) {
        scope.launch {
            // The result is cast to Resource<String> so that updateResult.data below can be read
            // as the uploaded path.
            when (val updateResult = withContext(Dispatchers.IO) {
                S3FileManager.uploadFile(
                    context,
                    compressedImage,
                    resultUri,
                    "profile_image"
                ) as Resource<String>
            }) {
                is Resource.Success -> {
                    val path = updateResult.data
                    // Stored even when the path is empty; only the userData copy below is guarded.
                    userStore.imageLink = path
                    val updateMap = HashMap<String, Any?>()
                    updateMap["profile_image"] = path
                    // Sends the new path to the server under the same "profile_image" key that was
                    // used for the upload.
                    scope.launch { PollProgressUpdateTask(this@MultiplePollPresenter, updateMap).upload() }

                    if (!path.isNullOrEmpty()) {
                        // The object is assigned back to userStore.userData so that the store's
                        // setter receives the changed profile image.
                        val userData = userStore.userData
                        userData?.profileImage = path
                        userStore.userData = userData
                    }
                    // The success event uses the START name and the failure event below uses END;
                    // both carry a success flag, and analytics queries should match these exact
                    // names.
                    DeeplinkNudgeManager.trackEvent(
                        context,
                        "COMMUNITY_MULTI_POLL_MINI_PIC_UPLOAD_START",
                        HashMap<String, Any>().apply {
                            put("success", true)
                        }
                    )
                }

                is Resource.Error -> {
                    DeeplinkNudgeManager.trackEvent(
                        context,
                        "COMMUNITY_MULTI_POLL_MINI_PIC_UPLOAD_END",
                        HashMap<String, Any>().apply {
                            put("success", false)
                        }
                    )
                    LeaderBoardPresenter::class.java.simpleName
                        .appendAndLogError("updateUserProgress Error: ", updateResult.message)
                    // The only user-visible failure in this class besides the busy-challenger
                    // toast.
                    view?.showToast("Upload Error", Toast.LENGTH_SHORT)
                }
            }
        }
    }

    override fun onLinkAdded(challenge_id: String, q_no: String?) {
        scope.launch {

            val result = withContext(Dispatchers.IO) {
                CommunityHandler.sendChallenge(challenge_id, q_no ?: "")
            }
            when (result) {
                is Resource.Success -> {
                    // Any value that toBoolean does not read as true, including a null data or
                    // result, shows the busy toast; "true" in any letter case does not.
                    if (!result.data?.result.toBoolean()) {
                        Toast.makeText(
                            context,
                            "Your challenger was busy! Sending to a new Challenger!",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    // Runs only on success, so an error leaves the presenter alive and able to
                    // retry.
                    onStart()
                }

                is Resource.Error -> {

                }
            }

        }
    }

    override fun onPostPublished(id: String, question_no: String, answer: String) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                // Only failures are logged; a successful answer does not notify the view.
                CommunityHandler.comMultiplePollAnswer(id, question_no, answer)
            }
            when (result) {
                is Resource.Success -> {
                }

                is Resource.Error -> {
                    CommunityPostActivity::class.java.simpleName
                        .appendAndLogError("Some Error Occurred: ", result.message)
                }
            }
        }
    }

}
