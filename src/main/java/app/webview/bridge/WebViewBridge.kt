/*
 * Exposes methods that JavaScript in an AbleWebView page can call through @JavascriptInterface.
 * getUserData reads the stored user record and the job database synchronously and returns one JSON
 * string that includes a computed percentage progress. The other methods turn page requests into
 * actions on the hosting view: starting activities, finishing it, showing toasts, forwarding deep
 * links and tracking events, or setting its fields. The bridge is also a CoroutineScope on the
 * main dispatcher, tied to its own Job.
 */
package app.webview.bridge

import android.content.Intent
import android.webkit.JavascriptInterface
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.NewCourseHandler
import app.prefs.AppPreferences
import com.belmetor.beltalix.localStorage.AbleJobDatabase
import com.belmetor.beltalix.beldetor.BeldeTorActivity
import com.belmetor.beltalix.task.TaskActivity
import com.belmetor.beltalix.webview.AbleWebView
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

class WebViewBridge(val context: AbleWebView) : KoinComponent, CoroutineScope {

    /**
     * Koin injects the database lazily, so it is resolved on first use, which is the first
     * getUserData call.
     */
    private val database: AbleJobDatabase by inject()
    private val job = Job()
    private val scope = CoroutineScope(coroutineContext)
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    @JavascriptInterface
    fun getUserData(): String {
        val preferences = AppPreferences(context)

        // Retrieve user data from preferences
        val userData = preferences.userData

        // Construct JSON object using Gson
        return Gson().toJson(JsonObject().apply {
            // Use null-safe operators and provide default values to handle null data
            addProperty("name", userData?.name ?: "") // Default to empty string if null
            addProperty("course", userData?.course ?: "") // Default to empty string if null
            // Falls back to "Journey Course" when the DAO returns no course.
            addProperty("course_name", database.jobDao().getCourseBlocking()?.courseName ?: "Journey Course")
            addProperty("mobile", userData?.username ?: "") // Default to empty string if null
            addProperty("step", userData?.step ?: 1) // Default to 1 if null
            addProperty("task", userData?.task ?: 0) // Default to 0 if null
            addProperty("course_completed", userData?.courseCompleted ?: false) // Default to false if null
            addProperty("pro_form_completed", userData?.zalvinorCompleted ?: false) // Default to false if null
            addProperty("pre_course_completed", userData?.precourseCompleted ?: false) // Default to false if null
            // A null image is added as JSON null rather than as a default string.
            addProperty("profile_image", userData?.profileImage)
            val templates = database.jobDao().getAllStepsBlocking()
            val templateCount = templates?.size ?: 0
            // Total stays 1 when there are no templates, so the division below never sees 0
            var progress = 1f
            var complete = 0f
            if (templateCount > 0) {
                progress = 0f
            }
            // Each step adds its task count to the total. Steps before the user's step count as
            // fully done, the current step counts task + 1, and later steps count nothing.
            // Example: step sizes 4, 5 and 6 with step 2 and task 1 give complete 4 + 2 = 6 over a
            // total of 15, so progress is 40.
            for (index in 0 until templateCount) {
                val steps = database.jobDao().getTasksByStepNumBlocking(index + 1)
                progress += steps?.size ?: 0
                if ((userData?.step ?: 1) == (index + 1)) {
                    complete += ((userData?.task ?: 0) + 1)
                } else if ((userData?.step ?: 1) < (index + 1)) {
                    complete += 0f
                } else {
                    complete += steps?.size ?: 0
                }
            }

            // With no templates this is 0 * 100 / 1 = 0; the result is a Float and is not rounded.
            addProperty("progress", complete * 100 / progress)
        })
    }

    @JavascriptInterface
    fun openTaskActivity(step: Int, task: Int) {
        val intent = Intent(context, TaskActivity::class.java)
        // Both values are sent as String extras, not Int.
        intent.putExtra("step", step.toString())
        intent.putExtra("task", task.toString())
        context.startActivity(intent)
        // The web view's activity closes after launching the task screen.
        context.finish()
    }

    @JavascriptInterface
    fun openBeldeTor() {
        val intent = Intent(context, BeldeTorActivity::class.java)
        val preferences = AppPreferences(context)

        // Retrieve user data from preferences
        val userData = preferences.userData
        // The extra is null when no user data is stored.
        intent.putExtra("course_key", userData?.course)
        context.startActivity(intent)
    }

    @JavascriptInterface
    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JavascriptInterface
    fun moveToNext() {
        context.openNextStep()
    }

    @JavascriptInterface
    fun openActivityWithLink(link: String) {
        DeeplinkNudgeManager.openDeepLink(context, link)
    }

    @JavascriptInterface
    fun unlockNext() {
        context.notFirstTime = true
    }

    @JavascriptInterface
    fun finish() {
        context.finish()
    }

    @JavascriptInterface
    fun track(message: String, map: String) {
        try {
            // Gson maps a JSON object to a HashMap with its numbers as Double; malformed or
            // non-object input throws and is caught below, so that event is simply not tracked.
            val hashMap = Gson().fromJson(map, HashMap::class.java) as HashMap<String, Any?>
            DeeplinkNudgeManager.trackEvent(context, message, hashMap)
        } catch (e: Exception) {

        }
    }

    @JavascriptInterface
    fun setMessage(message: String) {
        context.incompleteMessage = message
    }
}
