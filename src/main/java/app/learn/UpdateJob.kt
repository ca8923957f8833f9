/*
 * Asks NewUpdateHandler, on the IO dispatcher, whether version code v needs a forced update, and
 * if so opens UpdateActivity through p.view; an error result is only logged. UserInfoJob starts
 * this job in p.scope after user info loads.
 */
package app.learn

import android.content.Intent
import android.util.Log
import app.community.NewUpdateHandler
import app.data.result.Resource
import app.learn.koin.LearnKoinScope
import com.belmetor.beltalix.data.model.AppUpdateRequest
import com.belmetor.beltalix.update.UpdateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateJob(private val p: LearnPresenter) {

    suspend fun execute() {
        // App version code sent for the force-update check
        val v = 315
        val res = withContext(Dispatchers.IO) { 
            NewUpdateHandler.checkForceUpdateVersion(AppUpdateRequest(v)) 
        }
        
        if (res is Resource.Success) {
            if (res.data.result) {
                 val intent = Intent(p.context, UpdateActivity::class.java)
                 // Nothing opens if view is null or the result is false.
                 p.view?.launchIntent(intent, true)
            }
        } else if (res is Resource.Error) {
            Log.e(LearnKoinScope::class.simpleName, "update Error ${res.message ?: ""}")
        }
    }
}
