/*
 * Sends a connection congratulation update on the IO dispatcher and returns Unit whatever the
 * outcome.
 */
package app.community.presenter

import app.data.result.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommunityPostPresenter.updateConnectionCongratulateCoroutine(
    requestId:String,
    points:String,
    status:String?
) {
    // withContext suspends the caller until the IO call finishes.
    when (withContext(Dispatchers.IO) {
        updateConnectionCongratulateResultCoroutine(requestId,points,status)
    }){
        is  Resource.Success ->{

        }
        is Resource.Error ->{

        }
    }
}
