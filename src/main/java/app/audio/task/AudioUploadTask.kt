/*
 * Uploads an audio recording and then submits it as an AudioSubmission for the presenter's current
 * step. First the step is looked up on the IO dispatcher and its name is written into the shared
 * linkHolder. The submission is then built from presenter fields and linkHolder, and the file at
 * audioUri is uploaded. On upload success the submission is launched in presenter.scope, and its
 * result comes back through a callback that hands it to a handler. Steps run in this order because
 * audioData reads linkHolder.
 */
package app.audio.task

import android.net.Uri
import android.util.Log
import android.widget.Toast
import app.community.NewAudioHandler
import app.community.NewCourseHandler
import app.community.S3FileManager
import app.data.result.Resource
import com.belmetor.beltalix.data.model.AudioSubmission
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioUploadTask(private val presenter: AudioTaskPresenterImpl, private val linkHolder: Ref.ObjectRef<String>,
                      private val audioUri: Uri) {

    suspend fun uploadAudio() {
        // If no step is found, the let is skipped and linkHolder keeps its earlier value; a step
        // whose name is null throws.
        withContext(Dispatchers.IO) {
            AudioStepTask(presenter).call()
        }?.let { linkHolder.element = it.name!! }

        // The link held at this moment is copied into the submission; audio_link is set only after
        // the file upload succeeds.
        val audioData = AudioSubmission(
            presenter.userId, "",
            presenter.courseId, presenter.qBankId,
            "", presenter.userName,
            presenter.username, "", "", false,
            presenter.currentStepNumber, presenter.taskIndex, linkHolder.element)

        when(val res = withContext(Dispatchers.IO) {
            AudioFileUploadTask(presenter, audioUri).call()
        }) {
            is Resource.Success -> {
                // The step is marked complete only once the submission below reports success
                // (handleUploadSuccess marks it).
                // Throws if the upload result is not a String.
                audioData.audio_link = res.data as String
                // The submission is launched rather than awaited, so uploadAudio returns before
                // the server answers.
                presenter.scope.launch(Dispatchers.IO) {
                    AudioSubmitTask(audioData, presenter).run()
                }
            }
            is Resource.Error -> {
                Log.e(AudioTaskPresenterImpl::class.java.simpleName, "Upload Error")
                presenter.view?.showToast("Upload Error", Toast.LENGTH_SHORT)
                // A failed upload sends no submission.
                presenter.view?.hideProgressDialog()
            }
        }
    }

    private class AudioSubmitTask(
        private val data: AudioSubmission,
        private val presenter: AudioTaskPresenterImpl
    ) {

        suspend fun run() {
            // The outcome arrives through AudioSubmitCallback, not as a return value.
            NewAudioHandler.addAudio(data, AudioSubmitCallback(presenter))
        }

        private class AudioSubmitCallback(private val presenter: AudioTaskPresenterImpl) : NewAudioHandler.AudioCallback {

            override fun onAddUserAudioResponse(audioSubmission: Resource<AudioSubmission>) {
                // Hands the result to presenter.scope so that the handler runs in a coroutine
                // there.
                presenter.scope.launch {
                    AudioSubmitResultHandler(audioSubmission, presenter).run()
                }
            }

            private class AudioSubmitResultHandler(private val res: Resource<AudioSubmission>, private val presenter: AudioTaskPresenterImpl) {
                fun run() {
                    // Success goes to the presenter. Any other Resource state is ignored.
                    if(res is Resource.Success) {
                        presenter.handleUploadSuccess()
                    } else if(res is Resource.Error) {
                        Toast.makeText(presenter.context, "Some error occurred", Toast.LENGTH_SHORT ).show()
                        presenter.view?.hideProgressDialog()
                    }
                }
            }
        }
    }

    private class AudioFileUploadTask(private val presenter: AudioTaskPresenterImpl, private val uri: Uri) {
        /**
         * Builds the File from uri.path, which throws if the Uri has no path.
         */
        suspend fun call() = S3FileManager.uploadFile(presenter.context, File(uri.path!!), uri, "audio")
    }

    private class AudioStepTask(private val presenter: AudioTaskPresenterImpl) {
        /**
         * Looks up the step by the presenter's currentStepNumber.
         */
        suspend fun call() = NewCourseHandler.getDatabase().jobDao().getStepByNumber(presenter.currentStepNumber)
    }
}
