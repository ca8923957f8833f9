/*
 * Drives a community profile screen: each public entry point launches a coroutine on the main
 * thread, runs a CommunityHandler or S3FileManager call on the IO dispatcher, then pushes the
 * result into the optional view or logs the error. onPairReady is the main path; after a profile
 * loads it records a profile view and fans out to streaks, achievements and compliments in
 * separate coroutines, so those sections can arrive in any order. All coroutines share one Job,
 * and because every view call goes through a nullable reference, setting view to null makes later
 * UI updates no-ops while the network calls still finish.
 */
package app.community.presenter

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.CommunityHandler
import app.community.S3FileManager
import app.community.UserHandler
import app.community.view.CommunityProfileView
import app.community.view.UploadCallback
import app.data.result.Resource
import app.prefs.AppPreferences
import com.belmetor.beltalix.community.CommunityProfileActivity
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CommunityProfilePresenter(
    val appContext: Context,
    var view: CommunityProfileView?
) : UploadCallback,
    KoinComponent, CoroutineScope {

    /**
     * Parent job for every coroutine started here; it is declared before scope because property
     * initializers run in order and scope reads coroutineContext, which reads this job.
     */
    private var job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun getAchievementsData(mobile: String, userId: String?) {
        scope.launch {
            val achievementResult =
                withContext(Dispatchers.IO) {
                    // A null userId is passed on as an empty string.
                    CommunityHandler.getAchievementDataForProfile(
                        mobile, userId.orEmpty()
                    )
                }
            // Achievements are shown only for a success with a non-null, non-empty list; an empty
            // success leaves the view untouched and logs nothing.
            if (achievementResult is Resource.Success) {
                if (!achievementResult.data.isNullOrEmpty()) {
                    achievementResult.data?.let { view?.showAchievements(it) }
                }
            } else if (achievementResult is Resource.Error) {
                Log.e(CommunityProfileActivity::class.simpleName, "fetch user data error: " + achievementResult.message)
            }
        }
    }

    override fun onPairReady(user_mobile: String, userId: String?) {
        scope.launch {
            val resource = withContext(Dispatchers.IO) {
                CommunityHandler.getCommunityProfileDataNew(
                    user_mobile, userId.orEmpty()
                )
            }
            if (resource is Resource.Success) {
                val data = resource.data
                view?.showProfile(data)
                // onProfileEmpty is called on both the success and the error path.
                view?.onProfileEmpty()
                val r =  withContext(Dispatchers.IO) {
                    // Records the visit against the mobile returned by the server, not the
                    // user_mobile passed in; the outcome is only logged and does not stop the
                    // loads below.
                    CommunityHandler.addCommunityProfileView(resource.data.mobile)
                }

                if (r is Resource.Success){
                    Log.e(CommunityProfileActivity::class.simpleName,"succcess")
                }else if (r is Resource.Error){
                    Log.e(CommunityProfileActivity::class.simpleName, "add profile view error: " + r.message)
                }

                // Streaks and compliments run as sibling coroutines, so neither waits for the
                // other or for achievements, and a failure in one only logs.
                scope.launch {
                    StreakProfileUpdate(this@CommunityProfilePresenter, resource.data.mobile)
                }

                getAchievementsData(resource.data.mobile, userId)

                scope.launch {
                    ComplimentProfileTask(
                        this@CommunityProfilePresenter, resource.data.mobile
                    )
                }

            } else if (resource is Resource.Error) {
                view?.onProfileEmpty()
                // Achievements are still requested on failure, using the caller's mobile since no
                // server profile is available.
                getAchievementsData(user_mobile, userId)
                Log.e(CommunityProfileActivity::class.simpleName, "fetch profile data error: " + resource.message)
            }
        }
    }

    override fun sendConnectionRequest(request_mobile: String) {
        scope.launch {
            val resource = withContext(Dispatchers.IO) { CommunityHandler.addHiFiveUserData(request_mobile) }
            // Success needs no UI update; only failures are logged.
            if (resource is Resource.Success) {

            } else if (resource is Resource.Error) {
                Log.e(CommunityProfilePresenter::class.simpleName, "request send error: " + resource.message)
            }
        }
    }

    override fun acceptConnection(username: String) {
        scope.launch {
            val resource = withContext(Dispatchers.IO) {
                // The chat variant comes from stored preferences; only errors reach the user, as a
                // short toast.
                CommunityHandler.acceptConnection(
                    username,
                    profileStore.userChatVariant
                )
            }
            if (resource is Resource.Success) {

            } else if (resource is Resource.Error) {
                Log.e(CommunityProfilePresenter::class.simpleName, "accept connection error: " + resource.message)
                view?.showToast("Connection Error", Toast.LENGTH_SHORT)
            }
        }
    }

    override fun onMediaReady(compressedImage: File, resultUri: Uri) {
        scope.launch {
            val resource = withContext(Dispatchers.IO) {
                // Uploads under the profile_image key; the result is treated as a String resource
                // whose data is used as the image link below.
                S3FileManager.uploadFile(appContext, compressedImage, resultUri, "profile_image") as Resource<String>
            }
            if (resource is Resource.Success) {
                profileStore.setImageLink(resource.data)
                val body = HashMap<String, Any?>()
                body["profile_image"] = resource.data
                // The progress update runs in its own coroutine, so the cached user data, title
                // and analytics below do not wait for it; its failure shows a toast but leaves the
                // local changes in place.
                scope.launch {
                    val r = ProgressUploadUpdate(this@CommunityProfilePresenter, body)
                    if (r is Resource.Error) {
                        Log.e(CommunityProfilePresenter::class.simpleName, "updateUserProgress Error: " + r.message)
                        view?.showToast("Upload Error", Toast.LENGTH_SHORT)
                    }
                }
                if (resource.data.isNullOrEmpty().not()) {
                    // Cached user data is read, changed and written back so the preference store
                    // keeps the new image; if none is stored, nothing is changed before the
                    // write-back.
                    val data = profileStore.userData
                    data?.profileImage = resource.data
                    profileStore.userData = data
                    view?.onTitleChanged(resource.data)
                }
                // The same analytics event is sent on both paths, told apart only by the success
                // flag.
                val map = HashMap<String, Any>()
                map.put("success", true);
                DeeplinkNudgeManager.trackEvent(appContext, "COMMUNITY_PROFILE_PIC_UPLOAD_END", map)
            } else if (resource is Resource.Error) {
                val map = HashMap<String, Any>()
                map.put("success", false);
                DeeplinkNudgeManager.trackEvent(appContext, "COMMUNITY_PROFILE_PIC_UPLOAD_END", map)
                Log.e(CommunityProfilePresenter::class.simpleName, "updateUserProgress Error: " + resource.message)
                view?.showToast("Upload Error", Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Resolved from Koin on first use, so preferences are not looked up until a method needs them.
     */
    private val profileStore: AppPreferences by lazy {
        get()
    }
    private val scope = CoroutineScope(coroutineContext)

    private suspend fun StreakProfileUpdate(p: CommunityProfilePresenter, mobile: String) {
        val r = withContext(Dispatchers.IO) { CommunityHandler.getStreakProfile(mobile) }
        // The result is copied into an ArrayList before it goes to the view.
        if (r is Resource.Success) view?.showStreaks(ArrayList(r.data))
        else if (r is Resource.Error) Log.e(CommunityProfileActivity::class.simpleName, "fetch streaks error: " + r.message)
    }

    private suspend fun ComplimentProfileTask(p: CommunityProfilePresenter, mobile: String) {
        val r = withContext(Dispatchers.IO) { CommunityHandler.getComplimentProfile(mobile) }
        if (r is Resource.Success) view?.showCompliments(ArrayList(r.data))
        else if (r is Resource.Error) Log.e(CommunityProfileActivity::class.simpleName, "fetch compliments error: " + r.message)
    }

    /**
     * Returns the Resource from the progress update so the calling coroutine can check for an
     * error back on the main thread.
     */
    private suspend fun ProgressUploadUpdate(p: CommunityProfilePresenter, body: HashMap<String, Any?>) =
        withContext(Dispatchers.IO) { UserHandler.updateUserProgress(body as HashMap<String, Any>) }
}
