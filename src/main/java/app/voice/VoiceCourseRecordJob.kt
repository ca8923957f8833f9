/*
 * Sends course record parameters for the presenter's user on the IO dispatcher; on success nothing
 * more happens, and on error a short fixed toast is shown.
 */
package app.voice

import android.widget.Toast
import app.community.UserCourseRecordHandler
import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VoiceCourseRecordJob(val presenter:VoicePresenter,val params: HashMap<String, Any>) {
    suspend fun updateUserCourseRecordData() {

        val result = withContext(Dispatchers.IO){
            // The presenter's username is read here, when the request is built, and passed with
            // the parameters.
            UserCourseRecordHandler.updateUserCourseData(presenter.username,params)
        }
        if(result is Resource.Success){

        }else if(result is Resource.Error){
            // Every error reaches the user.
            presenter.view?.showToast("Some error occurred", Toast.LENGTH_SHORT)
        }
    }
}
