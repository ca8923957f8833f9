/*
 * Sends the progress params to UserHandler on the IO dispatcher, then on the caller's context
 * hides the progress bar and launches TaskActivity with nextStep, nextTask and courseId as extras.
 */
package app.jobs.stt

import android.content.Intent
import app.community.UserHandler
import app.data.result.Resource
import com.belmetor.beltalix.task.TaskActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Updates progress, then opens the task screen whether or not the update succeeded.
suspend fun SttAudioPresenter.updateUserProgress(params: HashMap<String, Any>) {
    // withContext suspends until the update returns, so the screen change waits for the network
    // result even though that result never changes the destination.
    val response = withContext(Dispatchers.IO) {
        UserHandler.updateUserProgress(params)
    }
    when (response) {
        is Resource.Success -> {
            view?.hideProgressBar()
            val intent = Intent(context, TaskActivity::class.java).apply {
                putExtra("step", nextStep)
                putExtra("task", nextTask)
                putExtra("course", courseId)
            }
            view?.launchIntent(intent, true)
        }

        is Resource.Error -> {
            view?.hideProgressBar()
            val intent = Intent(context, TaskActivity::class.java).apply {
                putExtra("step", nextStep)
                putExtra("task", nextTask)
                putExtra("course", courseId)
            }
            view?.launchIntent(intent, true)
        }
    }
}
