/*
 * Fetches the user's info for userPhone on the IO dispatcher. On success it stores the info in the
 * repository, keeps it in userResponse and applies its step and task. On error it shows a short
 * toast.
 */
package app.task.presenter

import android.widget.Toast
import app.data.result.Resource
import app.community.UserHandler
import com.belmetor.beltalix.data.model.UserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaskPresenter.storeUserinfo() {
    when (val result = withContext(Dispatchers.IO) { UserHandler.getUserInfo(userPhone) }) {
        is Resource.Success<*> -> {
            repository.setUserData(result.data as UserResponse?)
            // The response must carry both step and task, because the next line asserts that both
            // are non-null.
            userResponse = result.data as UserResponse?
            applyUserData(userResponse?.step!!, userResponse?.task!!)
        }
        is Resource.Error -> {
            Toast.makeText(context, "Error Fetching User Details", Toast.LENGTH_SHORT).show()
        }
    }
}
