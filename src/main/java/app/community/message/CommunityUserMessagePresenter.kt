package app.community.message

import android.util.Log
import com.belmetor.beltalix.community.CommentActivity
import app.community.CommunityHandler
import app.community.UserHandler
import app.data.result.Resource
import app.prefs.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

class CommunityUserMessagePresenter : KoinComponent, CoroutineScope {
    /**
     * Shared by post_Details, loadOldMorePosts and getOldUserMessage; only getOldUserMessage sets
     * it back to 1.
     */
    private var oldPageIndex = 1
    /**
     * Starts at 0 while the other page counters start at 1, and only the latest-posts branch of
     * loadMorePosts reads it.
     */
    private var pageIndex = 0
    private var pageSize = 10
    private var nextPollPageIndex = 1
    private val userRepository by inject<AppPreferences>()
    /**
     * Parent of every coroutine this presenter launches; once it is cancelled, later launch calls
     * start coroutines that are already cancelled.
     */
    val parentJob = Job()

    fun post_Details(receiverId: String?) {
        launch {
            // Handler calls run on the IO dispatcher, and the coroutine resumes on the main thread
            // afterwards.
            val result = withContext(Dispatchers.IO) {
                CommunityHandler.getPostDetailsInMesageListActivity(receiverId, oldPageIndex, pageSize)
            }
        }
    }

    private fun getUserRepository(): AppPreferences {
        return userRepository
    }

    fun sendUserMessage(message: String?, receiverId: Int) {
        launch {
            val result = withContext(Dispatchers.IO) {
                // The handler takes the receiver id as a string, so the Int is converted here.
                CommunityHandler.sendUserMessage(message, receiverId.toString())
            }
        }
    }

    fun skillWiseScoreUpdate(choiceId: Int, articleId: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                CommunityHandler.updateSkillScoreData(choiceId, articleId)
            }
            if (result is Resource.Success) {

            } else if (result is Resource.Error<*>) {
                // Only errors are logged, under the CommentActivity class name as the tag.
                Log.e(CommentActivity::class.simpleName, "fetch comments error: " + result.message)
            }
        }
    }

    fun getUserInfo() {
        launch {
            val result = withContext(Dispatchers.IO) {
                // The mobile number is null when no auth token response is stored, and that null
                // is passed on unchanged.
                UserHandler.getUserInfo(getUserRepository().getAuthTokenResponse()?.mobile)
            }
        }
    }

    fun initialise(isGroupChat: String, receiverId: String?) {
        launch {
            val result = withContext(Dispatchers.IO) {
                CommunityHandler.getChatProfileData(isGroupChat, receiverId)
            }
        }
    }

    fun fetchLatestPolls(receiverId: String?, isGroupByPosts: String, sortBy: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                CommunityHandler.getLatestPostsBasedChat(receiverId, isGroupByPosts, sortBy)
            }
        }
    }

    // Latest posts page through pageIndex, older ones through nextPollPageIndex
    fun loadMorePosts(receiverId: String?, isLatest: Boolean) {
        if (isLatest) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    CommunityHandler.loadPosts(receiverId, pageIndex, pageSize, true)
                }
            }
        } else {
            launch {
                val result = withContext(Dispatchers.IO) {
                    CommunityHandler.loadPosts(receiverId, nextPollPageIndex, pageSize, false)
                }
            }
        }
    }

    fun loadOldMorePosts(receiverId: String?) {
        launch {
            val result = withContext(Dispatchers.IO) {
                CommunityHandler.getOldUserMessage(receiverId, oldPageIndex, pageSize)
            }
        }
    }

    fun pollAnswer(questionID: String?, pollAnswerId: String, survey: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                CommunityHandler.chatPollAnswer(questionID, pollAnswerId, survey)
            }
        }
    }

    fun getOldUserMessage(receiverId: String?) {
        launch {
            val result = withContext(Dispatchers.IO) {
                // Starts again from the first page of old messages
                oldPageIndex = 1
                CommunityHandler.getOldUserMessage(receiverId, oldPageIndex, pageSize)
            }
        }
    }

    /**
     * Every launch runs on the main dispatcher as a child of parentJob, so cancelling parentJob
     * cancels all pending requests started here.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob
}
