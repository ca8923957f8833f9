package presenter

import android.app.Activity
import android.content.Context
import app.community.NewJobsHandler
import app.data.result.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Opens the live jobs list with the notification that led here, and picks the five jobs of the first-visit dialog.
class LiveJobsPresenter(private val context: Context, private var view: LiveJobsView?) : CoroutineScope {
    override val coroutineContext = Dispatchers.Main + SupervisorJob()

    fun loadJobs() {
        val extras = (view as? Activity)?.intent?.extras
        view?.showLiveJobs(
            extras?.getString("campaign_id"),
            extras?.getString("screen_name"),
            extras?.getString("button_name"),
            extras?.getBoolean("is_from_notification", false) ?: false,
            extras?.getBoolean("is_notification_deleted", false) ?: false
        )
    }

    // The newest five openings; the dialog shows only when all five arrive.
    fun loadOnboardingJobs() {
        val params = hashMapOf(
            "page" to "1", "page_length" to "5", "salmax" to "10000000", "salmin" to "0",
            "tags" to "", "city" to "", "exp" to "", "type" to "", "interviewhome" to "",
            "name" to "", "job_type" to "", "qualification" to ""
        )
        launch {
            val result = withContext(Dispatchers.IO) { NewJobsHandler.getJobsData(params) }
            if (result is Resource.Success) view?.showOnboardingDialog(result.data)
        }
    }
}
