/*
 * Presenter for the leaderboard screen, running its coroutines on the main dispatcher under one
 * Job. initialise collects the leaderboard stream, drops the signed-in user's own entry and hands
 * the rest to the view. uploadImage uploads a picture on the IO dispatcher, saves the returned
 * link, and starts a separate coroutine that sends the link as a profile update. It then updates
 * the cached user data and tracks analytics. onCancelled clears the view and cancels the Job,
 * which stops every coroutine either method started.
 */
package app.leaderboard

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.CommunityHandler
import app.community.S3FileManager
import app.community.UserHandler
import app.community.presenter.CommunityPostPresenter
import app.data.result.Resource
import app.prefs.AppPreferences
import com.dropbox.android.external.store4.StoreResponse
import com.belmetor.beltalix.data.model.LeaderBoardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import leaderboard.callback.ImageCaptureCallback
import leaderboard.callback.LeaderBoardView
import org.koin.core.component.KoinComponent
import java.io.File
import kotlin.coroutines.CoroutineContext

class LeaderBoardPresenter(private val context: Context, private var view: LeaderBoardView?) :
    ImageCaptureCallback, KoinComponent, CoroutineScope {

    /**
     * Lazy, so the Koin lookup only happens the first time preferences are used.
     */
    private val prefs by lazy { getKoin().get<AppPreferences>() }

    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Built from the same Job as coroutineContext, so job.cancel() in onCancelled also cancels
     * everything launched on scope.
     */
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Once view is null, all later view?.… calls in pending coroutines do nothing.
     */
    override fun onCancelled() {
        view = null
        job.cancel()
    }

    override fun initialise() {
        scope.launch {
            CommunityHandler.fetchLeaderboard(true).collect { state->
                when (state) {
                    is StoreResponse.Data -> {
                        // An empty Data emission is ignored, so the view keeps showing whatever
                        // list it had before.
                        if (state.value.isNotEmpty()) {
                            val temp: MutableList<LeaderBoardModel> = ArrayList()
                            for (post in state.value) {
                                // Entries whose username equals the signed-in user's are skipped.
                                // If both usernames are null they also compare equal, and that
                                // entry is dropped too. With five entries and one match, four
                                // reach the view.
                                val username = prefs.userData?.username
                                if ((username == post.username)) {
                                    continue
                                }
                                temp.add(post)
                            }
                            // The view receives its own copy of the filtered list.
                            view?.updateList(ArrayList(temp))
                            view?.showEmptyView()
                        }
                    }
                    is StoreResponse.Error -> {
                        Log.e(CommunityPostPresenter::class.java.simpleName, java.lang.StringBuilder("fetch Error: ").append(state.errorMessageOrNull()).toString())
                    }
                    is StoreResponse.NoNewData -> {
                        Log.e(CommunityPostPresenter::class.java.simpleName, "fetch NoNewData")
                    }
                    is StoreResponse.Loading -> {
                        Log.e(CommunityPostPresenter::class.java.simpleName, "fetch Loading")
                    }
                }
            }
        }
    }

    override fun uploadImage(compressedImage: File, resultUri: Uri) {
        scope.launch {

            // The upload runs on the IO dispatcher, and its result is cast to Resource<String>
            // before the branch is chosen.
            when(val result = withContext(Dispatchers.IO) { S3FileManager.uploadFile(context, compressedImage, resultUri, "profile_image") as Resource<String> }) {
                is Resource.Success -> {
                    // The link is saved before the server update below is attempted, so it stays
                    // saved even if that update fails.
                    prefs.imageLink = result.data
                    val map = HashMap<String, Any?>()
                    map["profile_image"] = result.data
                    // This nested launch is not awaited. The cache update, view call and analytics
                    // below run without waiting for the server response.
                    scope.launch {
                        when (val state = withContext(Dispatchers.IO) { UserHandler.updateUserProgress(map as HashMap<String, Any>) }) {
                            is Resource.Success -> {
                                Toast.makeText(context, "Picture Uploaded", Toast.LENGTH_SHORT)
                                    .show()
                            }
                            is Resource.Error -> {
                                // A failed profile update is only logged; the user sees no message
                                // for it.
                                Log.e(
                                    LeaderBoardPresenter::class.java.simpleName,
                                    java.lang.StringBuilder("Upload Error! Retry ").append(state.message).toString()
                                )
                            }
                        }
                    }

                    // Only a non-empty link changes the cached profile. userData is read, changed
                    // and assigned back so the preferences setter stores it again.
                    if (!result.data.isNullOrEmpty()) {
                        val userData = prefs.userData
                        userData?.profileImage = result.data
                        prefs.userData = userData
                        view?.showError(result.data!!)
                    }

                    val profileUploadStart= java.util.HashMap<String, Any?>()
                    profileUploadStart["success"] = true
                    // This event is tracked with success set to true.
                    DeeplinkNudgeManager.trackEvent(context, "LEADER_BOARD_PROFILE_PIC_UPLOAD_START", profileUploadStart)
                }
                is Resource.Error -> {
                    // The failure event uses a different event name and sets success to false.
                    val profileUploadStart= java.util.HashMap<String, Any?>()
                    profileUploadStart["success"] = false
                    DeeplinkNudgeManager.trackEvent(context, "LEADER_BOARD_PROFILE_PIC_UPLOAD_END", profileUploadStart)

                    Log.e(
                        LeaderBoardPresenter::class.java.simpleName,
                        java.lang.StringBuilder("updateUserProgress Error: ").append(result.message).toString()
                    )
                    // A user-facing toast is shown only when the upload itself fails.
                    view?.showToast("Upload Error", Toast.LENGTH_SHORT)
                }
            }
        }
    }

}
