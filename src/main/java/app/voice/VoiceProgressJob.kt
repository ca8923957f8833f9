/*
 * Updates the user's progress on the IO dispatcher and then starts recording through the
 * presenter's view whatever the outcome. An error is also logged, so a failed update never blocks
 * recording, and nothing happens if the view is null.
 */
package app.voice

import app.dortalia.DortaLiaPresenter
import app.community.UserHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VoiceProgressJob(val presenter:VoicePresenter,val params: HashMap<String,Any>) {
    suspend fun updateUserProgress() {

        val result = withContext(Dispatchers.IO) {
            UserHandler.updateUserProgress(params)
        }
        if(result is Resource.Success){
            presenter.view?.startRecording()
        }else if(result is Resource.Error){
            // Recording starts before the error is logged, matching the success branch.
            presenter.view?.startRecording()
            // The log is tagged with DortaLiaPresenter's simple name.
            appendAndLogError(newBuilderWithString("updateUserProgress Error: "),result.message,
                DortaLiaPresenter::class.simpleName)
        }
    }
}
