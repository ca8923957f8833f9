package app.community.message

import android.content.Context
import android.net.Uri
import android.util.Log
import app.community.CommunityHandler
import app.community.S3FileManager
import app.data.result.Resource
import com.belmetor.beltalix.community.CommunityPostActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommunityUserMessagePresenter(val context: Context) {

    /**
     * Must be assigned before updateUserLastseen runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var receiverId: String

    private suspend fun updateScoreReachedTime() {
        // The handler call runs on the IO dispatcher, and the result is matched back on the
        // caller's context.
        when (val result = withContext(Dispatchers.IO) {
            CommunityHandler.instance.updateScoreReachedTime()
        }) {
            is Resource.Success -> {

            }
            is Resource.Error -> {
                // Only the error case is logged; success and any other result state pass without
                // effect.
                Log.e(CommunityPostActivity::class.simpleName, "fetch comments error: " + result.message)
            }
            else -> {

            }
        }
    }

    private suspend fun updateUserMessage(comDate: String, comMessage: String) {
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

    private suspend fun updateConnectionCongratulate(comDate: String, comConCong: String, comConCongreceiverId: String) {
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
     * Unlike the other updates, this discards the handler's return value and depends on receiverId
     * being set.
     */
    private suspend fun updateUserLastseen() {
        withContext(Dispatchers.IO) {
            CommunityHandler.instance.updateLastSeenTime(receiverId)
        }
    }

    private suspend fun updateUserChatLiked(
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

    private suspend fun update_poll_score(score: Int) {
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

    private suspend fun uploadImage(
        file: File,
        toUri: Uri
    ) {
        // Every upload from this presenter passes the same "profile_image" argument, whatever file
        // or Uri is given.
        withContext(Dispatchers.IO) {
            S3FileManager.uploadFile(
                context, file, toUri, "profile_image"
            )
        }

    }


}
