/*
 * Runs one task step whose email form can give way to a WebView that shows a page and handles
 * downloads. onCreate reads task numbers from the intent, marks the task done when the user is
 * past it, builds one reusable loading dialog and wires three click listeners to the activity. The
 * ScreenCallbacks overrides open TaskActivity at a neighbouring task, change that dialog's text,
 * or set up the WebView. A blocked download waits in pendingDownloadUrl until
 * onRequestPermissionsResult.
 */
package com.belmetor.beltalix.sellador

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.sellador.SellaDorBackListener
import app.sellador.SellaDorPrimaryListener
import app.sellador.SellaDorSubmitListener
import app.view.contract.ScreenCallbacks
import app.view.contract.ScreenContract
import app.main.core.helpers.JavaScriptInterface
import app.analytics.TaskHeader
import com.belmetor.beltalix.R
import com.belmetor.beltalix.task.TaskActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SellaDorActivity : AppCompatActivity(), ScreenCallbacks {
    @JvmField var courseId = ""
    var stepNumber = 1
    @JvmField var taskNumber = 1
    /**
     * Progress from the "current_user_task" extra; a value above taskNumber means this task is
     * already done.
     */
    var userTaskNumber = 1
    lateinit var taskHeaderHelper: TaskHeader
    @JvmField var taskCompleted = false
    /**
     * One dialog shared by hideLoading and onDismiss, which only change its text; null until
     * onCreate runs.
     */
    var loadingDialog: AlertDialog? = null
    var loadingView: View? = null
    @JvmField var documentId = ""
    /**
     * Download URL kept while the storage permission request is open, then read back in
     * onRequestPermissionsResult.
     */
    var pendingDownloadUrl: String? = null

    /**
     * Resolved by Koin on first access, with this activity passed as the constructor parameter.
     */
    @JvmField val presenter: Lazy<ScreenContract> = inject { parametersOf(this) }

    /**
     * Steps back through WebView history first; only when there is none does it leave for the
     * previous task.
     */
    override fun onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack()
        } else {
            goToPreviousTask()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_sign)
        this.intent.extras?.let {
            courseId = it.getString("course", "")
            taskNumber = it.getInt("task", 1)
            stepNumber = it.getInt("step", 1)
            val totalTasks = it.getInt("total_tasks", 1)
            userTaskNumber = it.getInt("current_user_task", 1)
            documentId = it.getString("document_id", "")

            // task already done by the user: show the completed state
            if (userTaskNumber > taskNumber) {
                task_completed_layout.visibility = View.VISIBLE
                email_layout.visibility = View.GONE
                taskCompleted = true
                next.setImageResource(R.drawable.ic_next_task_n)
            }
        }
        taskHeaderHelper = TaskHeader(this, task_header, false, null).apply {
            initialise()
        }

        val builder = AlertDialog.Builder(this)
        // parent_layout only supplies layout parameters; with attachToRoot false, the view lives
        // only inside the dialog.
        loadingView = LayoutInflater.from(this)
            .inflate(R.layout.loading_document_popup, parent_layout, false)
        builder.setView(loadingView)
        loadingDialog = builder.create()

        // Each listener receives the activity itself, so it can reach the public fields and
        // methods.
        get_certificate.setOnClickListener(SellaDorSubmitListener(this))
        back.setOnClickListener(SellaDorBackListener(this))
        next.setOnClickListener(SellaDorPrimaryListener(this))
    }


    /**
     * Opens TaskActivity for the next task with numbers as strings, e.g. step 2 task 3 sends "2"
     * and "4", then finishes this screen.
     */
    override fun showLoading() {
        Intent(this, TaskActivity::class.java).apply {
            putExtra("step", (stepNumber).toString())
            putExtra("task", (taskNumber + 1).toString())
            startActivity(this)
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    override fun hideLoading() {
        loadingView?.findViewById<TextView>(R.id.text)?.text =
            "Wait while we're getting your document ready to be signed.."
        loadingDialog?.show()
    }


    override fun onDismiss() {
        loadingView?.findViewById<TextView>(R.id.text)?.text =
            "Wait we're getting your document details"
        loadingDialog?.show()
    }

    /**
     * Shows the same next-task icon that onCreate sets for a completed task.
     */
    override fun onRetry() {
        next.setImageResource(R.drawable.ic_next_task_n)
    }

    override fun onSelected(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the soft keyboard through the email field's window token; flag 0 adds no conditions.
     */
    override fun onBack() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            email.windowToken, 0
        )
    }

    /**
     * Hides the email form and loads the URL into the WebView, routing links through
     * SellaDorWebViewClient so they stay inside it.
     */
    override fun showError(url: String) {
        email_layout.visibility = View.GONE
        webview.visibility = View.VISIBLE
        webview.webViewClient = SellaDorWebViewClient()
        webview.loadUrl(url)
        webview.settings.javaScriptEnabled = true
        // Below Android Q without write permission, the URL is parked and code 10 requested;
        // otherwise it goes through createDownloadUrl and loads in the WebView.
        webview.setDownloadListener { downloadUrl, _, _, _, _ ->
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            ) {
                pendingDownloadUrl = downloadUrl
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    10
                )
            } else {
                webview.loadUrl(JavaScriptInterface.createDownloadUrl(downloadUrl))
            }
        }

        webview.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webview.settings.databaseEnabled = true
        webview.settings.domStorageEnabled = true
        webview.settings.useWideViewPort = true
        webview.settings.loadWithOverviewMode = true
        // Page scripts can call the JavaScriptInterface object under the name Android.
        webview.addJavascriptInterface(
            JavaScriptInterface(
                this
            ), "Android"
        )
        webview.settings.pluginState = WebSettings.PluginState.ON
    }


    override fun onComplete() {
        loadingDialog?.hide()
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For code 10, empty results, a single refusal, or both of the first two refused show a
        // toast; e.g. [DENIED, GRANTED] loads the parked URL instead.
        if (requestCode == 10 && (grantResults.isEmpty() || grantResults.size == 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults.size > 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED && grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, "Permissions denied!", Toast.LENGTH_SHORT).show()
        } else {
            webview.loadUrl(JavaScriptInterface.createDownloadUrl(pendingDownloadUrl))
        }
    }

    /**
     * Mirrors showLoading with task minus one, e.g. task 4 sends "3"; back handling calls it when
     * the WebView has no history.
     */
    fun goToPreviousTask() {
        Intent(this, TaskActivity::class.java).apply {
            putExtra("step", (stepNumber).toString())
            putExtra("task", (taskNumber - 1).toString())
            startActivity(this)
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Looks the view up on every call; nothing is cached.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)
    /**
     * Each of these getters calls findViewById on every access.
     */
    private val back: View get() = findViewById(R.id.back)
    private val email: android.widget.EditText get() = findViewById(R.id.email)
    private val email_layout: View get() = findViewById(R.id.email_layout)
    private val get_certificate: View get() = findViewById(R.id.get_certificate)
    private val next: android.widget.ImageView get() = findViewById(R.id.next)
    private val parent_layout: android.view.ViewGroup get() = findViewById(R.id.parent_layout)
    private val task_completed_layout: View get() = findViewById(R.id.task_completed_layout)
    private val task_header: View get() = findViewById(R.id.task_header)
    private val webview: android.webkit.WebView get() = findViewById(R.id.webview)
}
