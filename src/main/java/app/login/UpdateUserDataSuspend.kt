/*
 * Sends a map of user progress fields to the handler on the IO dispatcher. Success is silent, and
 * an error message is logged under the TaskPresenter class name.
 */
package app.login

import app.community.UserHandler
import app.data.result.Resource
import app.task.presenter.TaskPresenter
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateUserData(dataMap: HashMap<String, Any>) {
    val result = withContext(Dispatchers.IO) {
        // The map is passed on as given; its keys and values are not checked here.
        UserHandler.updateUserProgress(dataMap)
    }
    when (result) {
        is Resource.Success -> {
        }
        is Resource.Error -> {
            appendAndLogError(
                newBuilderWithString("updateUserProgress Error: "),
                result.message,
                TaskPresenter::class.simpleName
            )
        }
    }
}
