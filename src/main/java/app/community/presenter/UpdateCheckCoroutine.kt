/*
 * Asks NewUpdateHandler on the IO dispatcher whether a forced update applies and, if so, opens
 * UpdateActivity through the presenter's view.
 */
package app.community.presenter

import android.content.Intent
import android.util.Log
import app.data.result.Resource
import app.learn.koin.LearnKoinScope
import app.community.NewUpdateHandler
import com.belmetor.beltalix.data.model.AppUpdateRequest
import com.belmetor.beltalix.update.UpdateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCheckCoroutine(private val presenter: CommunityPostPresenter) {

    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
           NewUpdateHandler.checkForceUpdateVersion(AppUpdateRequest(315))
        }
        if(result is Resource.Success){
            // Only a success whose result flag is true opens the update screen. An error is
            // logged, with an empty string if the message is null, and any other outcome does
            // nothing.
            if(result.data.result){
                val intent = Intent(presenter.context, UpdateActivity::class.java)
                presenter.view?.openIntent(intent,true)
            }
        } else if(result is Resource.Error){
            Log.e(LearnKoinScope::class.simpleName, "update Error " + (result.message ?: ""))
        }
    }
}
