/*
 * Pushes the given progress updates through UserHandler on the IO dispatcher, then, back on the
 * caller's context, advances with moveToNext on Success or logs the error message tagged with
 * FillBlankPresenter's class name on Error.
 */
package app.feedback.fillblank

import app.fillblank.FillBlankPresenter
import app.community.UserHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FillBlankPresenter.updateUserProgress(
        updates: HashMap<String, Any>
) {
    val updateData = withContext(Dispatchers.IO) {
        UserHandler.updateUserProgress(updates)
    }
    when (updateData) {
        is Resource.Success -> moveToNext()
        is Resource.Error -> appendAndLogError(
                newBuilderWithString("updateUserProgress Error: "),
                updateData.message,
                FillBlankPresenter::class.simpleName
        )
    }
}
