/*
 * Takes a resume URI chosen by the user, uploads the file through S3FileManager on the IO
 * dispatcher, shows the returned URL as the file name, and saves it with the username into the
 * user's profile. Coroutines run on the main dispatcher plus the presenter's Job, so view calls
 * happen on the main thread. The view is nullable and is only called through ?.
 */
package app.resume

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import app.community.NewJobFormHandler
import app.community.S3FileManager
import app.data.result.Resource
import app.prefs.AppPreferences
import app.resume.upload.ResumeUploadView
import app.resume.upload.ResumeUriCallback
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UploadResumePresenter(private val context: Context,
                            private var view: ResumeUploadView?) :
    ResumeUriCallback, KoinComponent, CoroutineScope {

    private val user: AppPreferences by inject()
    private var job : Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Captures coroutineContext once, so this scope shares the Job held at construction time.
     */
    private val scope = CoroutineScope(coroutineContext)
    private var resumeUrl = ""
    override fun onUriSelected(uri: Uri?) {
        // The error dialog doubles as a progress message; the null-path, upload-error and
        // profile-result branches below hide the loader.
        view?.showUploadError("Uploading Resume...", "Please wait, while we upload the resume.")
        scope.launch {
            val path = uri?.path
            // Without a path no File can be built, so the upload stops early with a toast.
            if (path == null) {
                view?.hideLoader()
                view?.showToast("Something went Wrong", Toast.LENGTH_LONG)
                return@launch
            }
            val result = withContext(Dispatchers.IO) {
                val file = File(path)
                S3FileManager.uploadFile(context, file, uri, "resume")
            }

            if (result is Resource.Success<*>) {
                resumeUrl = result.data.toString()
                val map = HashMap<String, Any?>()
                map["resume"] = resumeUrl
                map["mobile"] = user.getUserData() ?.username
                view?.showFileName(resumeUrl)
                // Store the uploaded resume link on the user's profile
                scope.launch {
                    val profile = withContext(Dispatchers.IO) {
                        NewJobFormHandler.updateOrCreateUserProfile(map as HashMap<String, Any>)
                    }
                    if(profile is Resource.Success){
                        view?.hideLoader()
                    }else if(profile is Resource.Error){
                        view?.hideLoader()
                        Log.e(UploadResumePresenter::class.simpleName,"fetch posts error: ${profile.message}")

                    }
                }

            } else if (result is Resource.Error<*>) {
                view?.hideLoader()
                view?.showToast("Something went Wrong", Toast.LENGTH_LONG)
                Log.e(UploadResumePresenter::class.simpleName, "Upload Error")
            }
        }

    }
}
