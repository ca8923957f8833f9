/*
 * Handles a compressed profile image by uploading it through S3FileManager on the IO dispatcher,
 * then reacting on the main thread. On success, it saves the returned link in preferences, sends
 * it to the user's progress in a nested coroutine, updates the cached user data and tracks an
 * uploaded event. On error, it tracks a failure event, logs the message and shows a toast through
 * the view. All coroutines run on Main plus a Job owned by the presenter.
 */
package app.community.profileimage

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.S3FileManager
import app.community.UserHandler
import app.community.presenter.CommunityProfilePresenter
import j.i.a.l.profileimage.callback.ImageResultCallback
import j.i.a.l.profileimage.callback.MessageView
import app.data.result.Resource
import app.leaderboard.LeaderBoardPresenter
import app.prefs.AppPreferences
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.data.model.UserResponse
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class CommunityProfileImagePresenter(
    private val context: Context,
    private var view: MessageView?
) : ImageResultCallback, KoinComponent, CoroutineScope {

    // Resolved from Koin on first use
    private val userStore: AppPreferences by lazy {
        // Null qualifier and no parameters, so this is the default AppPreferences binding.
        getKoin().get(AppPreferences::class, null, null)
    }
    private val job = Job()

    /**
     * This reads coroutineContext, which reads job, so it relies on job being initialized on the
     * line above.
     */
    private val scope = CoroutineScope(coroutineContext)
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onImageResult(compressedImage: File, resultUri: Uri) {
        scope.launch {
            // Only the upload runs on IO, and the code after it resumes on Main.
            val result = withContext(Dispatchers.IO) {
                S3FileManager.uploadFile(context, compressedImage, resultUri, "profile_image")
            }
            if (result is Resource.Success<*>) {
                // The success data is treated as the link string, and null data stores a null
                // link.
                userStore.imageLink = (result as Resource.Success<*>).data as String?
                val data_Map = HashMap<String, Any>()
                data_Map["profile_image"] = (result as Resource.Success<*>).data
                // The progress update is a separate launch, so the code below runs without waiting
                // for it, and the toast or log comes whenever that update finishes.
                scope.launch {
                    val s3ProgressResult = withContext(Dispatchers.IO) {
                        UserHandler.updateUserProgress(data_Map)
                    }
                    if (s3ProgressResult is Resource.Success) {
                        Toast.makeText(context, "Picture Uploaded", Toast.LENGTH_SHORT).show()
                    } else if (s3ProgressResult is Resource.Error) {
                        appendAndLogError(
                            newBuilderWithString("Upload Error! Retry "),
                            (s3ProgressResult as Resource.Error<*>).message,
                            CommunityProfilePresenter::class.simpleName
                        )
                    }
                }
                // The cached user data and the view are touched only for a non-empty link, while
                // the uploaded event below is tracked on any success.
                if (!((result as Resource.Success<*>).data as String?).isNullOrEmpty()) {
                    // If no user data is cached, obj is null and null is written back.
                    val obj: UserResponse? = userStore.userData
                    obj?.profileImage = (result as Resource.Success<*>).data as String?
                    userStore.userData = obj
                    view?.showError((result as Resource.Success<*>).data as String?)
                }
                var data_map = HashMap<String, Any>()
                data_map["success"] = true
                DeeplinkNudgeManager.trackEvent(
                    context,
                    "COMMUNITY_PROFILE_EDIT_PIC_UPLOADED",
                    data_map
                )
            } else if (result is Resource.Error<*>) {
                // The failure event carries success false, mirroring the true sent on the upload
                // path.
                var data_map = HashMap<String, Any>()
                data_map["success"] = false
                DeeplinkNudgeManager.trackEvent(
                    context,
                    "COMMUNITY_PROFILE_EDIT_PIC_ERROR",
                    data_map
                )
                appendAndLogError(
                    newBuilderWithString("updateUserProgress Error: "),
                    (result as Resource.Error<*>).message,
                    LeaderBoardPresenter::class.simpleName
                )
                view?.showToast("Upload Error", Toast.LENGTH_SHORT)
            }

        }
    }


}
