/*
 * Sends the job form's progress parameters to the user handler on the IO dispatcher and logs any
 * error, so it must be called from a coroutine; a successful result leads to no further action.
 */
package app.jobform

import app.community.UserHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JobFormProgressJob(val params: HashMap<String,Any>) {

    suspend fun updateUserProgress(){
        val result = withContext(Dispatchers.IO) {
            UserHandler.updateUserProgress(params)
        }
        if(result is Resource.Success){

        }else if(result is Resource.Error){
            // Only the error case is logged, under JobFormPresenter's simple name; a result that
            // is neither success nor error is silently dropped.
            appendAndLogError(newBuilderWithString("updateUserProgress Error: "),result.message,
                JobFormPresenter::class.simpleName)
        }
    }

}
