/*
 * Requests video info for a session on the IO dispatcher, then back on the calling context either
 * hands the ModuleSession to the presenter's view or shows a short failure toast.
 */
package app.task.presenter

import android.widget.Toast
import app.community.NewCourseHandler
import app.data.result.Resource
import com.belmetor.beltalix.data.model.ModuleSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sessionVideoInfoCoroutine(presenter: TaskPresenter,sessionId:String) {
    when (
        val resource =
            withContext(Dispatchers.IO) {
                NewCourseHandler.sessionVideoInfo(sessionId)
            }
    ) {
        is Resource.Success -> {

            // A null view drops the result silently.
            presenter.view?.showModuleSession(resource.data as ModuleSession)
        }
        is Resource.Error -> {
            Toast.makeText(presenter.context, "failed, something went wrong...", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
