/*
 * An Android screen that shows one course task as a web page and moves the learner between tasks
 * and steps. onCreate reads the launch extras, fills placeholders in the URL, and configures the
 * WebView. Links with special schemes are sent to other apps or screens, and file downloads go
 * through a storage-permission check. The back and next paths build TaskActivity intents from the
 * step and task counters. Background work runs in a coroutine scope whose job is cancelled in
 * onDestroy.
 */
package com.belmetor.beltalix.webview

import android.Manifest
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.facebook.shimmer.ShimmerFrameLayout
import com.belmetor.beltalix.R
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity
import com.belmetor.beltalix.courseDetail.LongCourseDetailActivity
import com.belmetor.beltalix.courses.CoursesActivity
import com.belmetor.beltalix.data.model.AuthTokenResponse
import com.belmetor.beltalix.data.model.UserResponse
import com.belmetor.beltalix.job.JobActivity
import com.belmetor.beltalix.jobDetail.JobDetailActivity
import com.belmetor.beltalix.jobform.JobFormActivity
import com.belmetor.beltalix.profile.ProfileActivity
import com.belmetor.beltalix.learn.LearnActivity
import com.belmetor.beltalix.task.TaskActivity

import app.analytics.AnalyticsHelpers
import app.main.core.helpers.JavaScriptInterface
import app.analytics.TaskHeader
import app.community.NewCourseHandler
import app.prefs.AppPreferences
import app.webview.bridge.UpdateProgressCoroutine
import app.webview.bridge.WebViewBridge
import app.webview.bridge.WebViewErrorClickListener
import app.webview.bridge.WebViewReloadListener


import org.koin.android.ext.android.inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.HashMap

class AbleWebView : AppCompatActivity() {

    /**
     * Page address taken from the "url" extra; when it is still null after onCreate, the screen
     * opens home and finishes.
     */
    private var url: String? = null
    /**
     * When true, the screen is standalone: navigation, progress and header cards are hidden, and
     * back closes the screen instead of going to the previous task.
     */
    private var isFromDeeplink: Boolean = false
    /**
     * Only used on the deeplink back path, where true skips the fade transition.
     */
    private var finishOnBackPress = false
    private var taskHeader: TaskHeader? = null
    /**
     * Numeric forms of stepParam and taskParam, parsed in onCreate and used for navigation
     * arithmetic.
     */
    private var step = 1
    private var currentTask = 0
    /**
     * Raw string extras; stepParam is also passed on unchanged as the next step when the task
     * stays within the same step.
     */
    private var stepParam = "1"
    private var taskParam = "0"

    private var course = ""
    private var totalTasks = 0
    /**
     * When true, openNextStep also saves progress remotely and locally; notFirstTime holds its
     * inverse.
     */
    private var firstTime = false
    var  notFirstTime:Boolean = false

    /**
     * Injected lazily by Koin; supplies the auth token, user data and the preferences store
     * written in openNextStep.
     */
    val prefsUtil: AppPreferences by inject()
    /**
     * These getters call findViewById on every access, so they only work after setContentView in
     * onCreate.
     */
    private val webview_task_header get() = findViewById<View>(R.id.webview_task_header)
    private val webview_task_progress get() = findViewById<ProgressBar>(R.id.webview_task_progress)
    private val webview_back get() = findViewById<View>(R.id.webview_back)
    private val webview_next get() = findViewById<View>(R.id.webview_next)

    /**
     * Back first walks the WebView's own history. Only when that history is empty does it leave
     * the page: to the previous task in normal mode, or by finishing in deeplink mode.
     */
    override fun onBackPressed() {
        if(findViewById<WebView>(R.id.ablewebview).canGoBack()){
            findViewById<WebView>(R.id.ablewebview).goBack()
        }else{
            if(!isFromDeeplink)
                openPreviousStep()
            else {
                if(!finishOnBackPress) {
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                finish()
            }
        }
    }

    var incompleteMessage = "Complete all steps to go next"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.able_web_view)
        val intent: Intent = intent
        val extras: Bundle? = intent.extras
        // Without extras every field keeps its default, so url stays null and the screen closes at
        // the null check below.
        if (extras != null) {
            url = extras.getString("url", null)
            isFromDeeplink = extras.getBoolean("isFromDeeplink", false)
            finishOnBackPress = extras.getBoolean("finishOnBackPress", false)
            stepParam = extras.getString("step", "1")!!
            taskParam = extras.getString("task", "0")!!
            firstTime = extras.getBoolean("first_time", false)
            val useFullWebView = extras.getBoolean("full_webview", false)
            // full_webview hides the bottom navigation card and the task header so the page fills
            // the screen.
            if(useFullWebView){
               findViewById<CardView>(R.id.bottomNavLayout).visibility = View.GONE
               findViewById<View>(R.id.webview_task_header).visibility = View.GONE
            }

            notFirstTime = !firstTime
            course = extras.getString("course", "")!!
            totalTasks = extras.getInt("total_tasks", 1)
        }
        // Without a stored mobile number the placeholder is replaced by an empty string
        var mobile = ""
        val authTokenResponse: AuthTokenResponse? = prefsUtil.getAuthTokenResponse()
        val mobileNumber = authTokenResponse?.mobile
        if(mobileNumber != null){
            // Keeps the ten characters from index 3 to 12 of the stored number, so a stored value
            // shorter than 13 characters makes substring throw.
            mobile = mobileNumber.substring(3,13)
        }
        // Both placeholders are replaced anywhere in the URL; a null url stays null.
        url = url?.replace("GETPARAMS", mobile)?.replace("GET_APP_VERSION","315")
        // A non-numeric step or task extra makes toInt throw here.
        step = stepParam.toInt()
        currentTask = taskParam.toInt()
        // Pass the header to taskHeader
        taskHeader = TaskHeader(this, webview_task_header, false, null)
        (taskHeader as TaskHeader).initialise()
        // Progress is a percentage of tasks done, guarded against zero tasks; for example task 2
        // of 5 gives 100 * 2 / 5 = 40.
        webview_task_progress.progress = if (totalTasks > 0) 100 * currentTask / totalTasks else 0
        if (isFromDeeplink) {
            findViewById<LinearLayout>(R.id.webview_navigation).visibility  = View.GONE
            findViewById<ProgressBar>(R.id.webview_task_progress).visibility = View.GONE
            taskHeader!!.hideAllCards()
        }
        // No page to show, so the home screen opens with an empty value map and this screen
        // finishes.
        if (url == null) {
            AnalyticsHelpers.openHomeWithValues(this, HashMap<String, Any>())
            finish()
        } else {
            findViewById<WebView>(R.id.ablewebview).webViewClient = UrlLoadingWebViewClient()
            findViewById<WebView>(R.id.ablewebview).loadUrl(url!!)
            findViewById<WebView>(R.id.ablewebview).settings.javaScriptEnabled = true
            findViewById<WebView>(R.id.ablewebview).settings.cacheMode = WebSettings.LOAD_DEFAULT
            // The dialog field only marks that a load is in progress: the first progress callback
            // creates it and shows the shimmer, and reaching 100 hides the shimmer and clears it
            // so the next load shows the shimmer again.
            val implementWebViewProgress = object : WebChromeClient() {
                internal var progressDialog: ProgressDialog? = null
                override fun onProgressChanged(view: WebView, progress : Int){
                    if (progressDialog == null){
                      progressDialog = ProgressDialog(this@AbleWebView);
                        findViewById<ShimmerFrameLayout>(R.id.shimmer).visibility = View.VISIBLE;
                    }
                    if (progress == 100){
                        progressDialog!!.dismiss();
                        findViewById<ShimmerFrameLayout>(R.id.shimmer).visibility = View.GONE;
                        progressDialog = null;
                    }
                }
            }
            findViewById<WebView>(R.id.ablewebview).webChromeClient = implementWebViewProgress
            findViewById<WebView>(R.id.ablewebview).setDownloadListener(object : DownloadListener {
                override fun onDownloadStart(
                    url: String?,
                    userAgent: String?,
                    contentDisposition: String?,
                    mimetype: String?,
                    contentLength: Long
                ) {
                    // Storage permission is only needed below Android Q. Otherwise, or when it is
                    // already granted, the download URL is handed straight to
                    // JavaScriptInterface.createDownloadUrl and loaded.
                    if (ContextCompat.checkSelfPermission(
                            this@AbleWebView,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    ) {
                        // Saved so onRequestPermissionsResult can start this download once the
                        // user answers; request code 10 links the two.
                        pendingDownloadUrl = url
                        ActivityCompat.requestPermissions(
                            this@AbleWebView,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            10
                        )
                    } else {
                        findViewById<WebView>(R.id.ablewebview).loadUrl(JavaScriptInterface.createDownloadUrl(url))
                    }
                }
            })
            findViewById<WebView>(R.id.ablewebview).webViewClient = object : WebViewClient() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    Log.d("Ablewebview",request.url.toString())
                   if(request.url.toString().contains("share-link.example") || request.url.toString().contains("open-link.example")){

                       val intent = Intent(Intent.ACTION_VIEW)
                       intent.data = request.url
                       view.context.startActivity(intent)
                       return true
                   }
                    else   if (request.url.toString().startsWith("tel:")) {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse((request.url.toString())))
                        startActivity(intent)
                        return true
                    } else if (request.url.toString().startsWith("whatsapp:")) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse((request.url.toString()))
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Log.d("Ablewebview", "No app to handle " + request.url.toString())
                        }
                        return true
                    }
                    else if (request.url.toString().contains("activity://")){
                        val array = request.url.toString().split("//")[1].split("|")

                        when(array[0]){
                            "JobDetailActivity"->{
                                var intent = Intent(this@AbleWebView, JobDetailActivity::class.java)
                                intent.putExtra("slug",array[1])
                                view.context.startActivity(intent)
                            }
                            "CoursesActivity" ->{
                                var intent = Intent(this@AbleWebView, CoursesActivity::class.java)
                                view.context.startActivity(intent)
                            }
                            "ProfileActivity" ->{
                                var intent = Intent(this@AbleWebView, ProfileActivity::class.java)
                                view.context.startActivity(intent)
                            }
                            "HallOfFameActivity"->{

                            }
                            "JobActivity" ->{
                               var intent = Intent(this@AbleWebView, JobActivity::class.java)
                                view.context.startActivity(intent)
                            }
                            "JourneyCourseDetailActivity" ->{
                                var intent = Intent(this@AbleWebView, JourneyCourseDetailActivity::class.java)
                                intent.putExtra("course_key",array[1])
                                view.context.startActivity(intent)
                            }
                           "LongCourseDetailActivity" ->{
                               var intent = Intent(this@AbleWebView, LongCourseDetailActivity::class.java)
                               intent.putExtra("course_key",array[1])
                               view.context.startActivity(intent)
                           }
                            "JobFormActivity" ->{
                                var intent = Intent(this@AbleWebView, JobFormActivity::class.java)
                                view.context.startActivity(intent)
                            }

                        }

                        return true
                    }
                    else {
                        return super.shouldOverrideUrlLoading(view, request)
                    }

                }
            }
            findViewById<WebView>(R.id.ablewebview).settings.cacheMode =  WebSettings.LOAD_DEFAULT
            findViewById<WebView>(R.id.ablewebview).settings.databaseEnabled = true
            findViewById<WebView>(R.id.ablewebview).settings.domStorageEnabled = true
            findViewById<WebView>(R.id.ablewebview).settings.useWideViewPort = true
            findViewById<WebView>(R.id.ablewebview).settings.loadWithOverviewMode = true
            findViewById<WebView>(R.id.ablewebview).settings.mediaPlaybackRequiresUserGesture = false
            // Page scripts can call WebViewBridge methods through the global name "Android".
            findViewById<WebView>(R.id.ablewebview).addJavascriptInterface(WebViewBridge(this), "Android");
            findViewById<WebView>(R.id.ablewebview).settings.pluginState = WebSettings.PluginState.ON;

        }
        // Both buttons get listeners built around this activity.
        webview_back.setOnClickListener(WebViewReloadListener(this))
        webview_next.setOnClickListener(WebViewErrorClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the shared job also cancels coroutines still running in scope, such as the
        // previous-step lookup.
        job.cancel()
    }

    private var pendingDownloadUrl: String? = null
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 10 is treated as denied when there are no results, when the single result
        // is not granted, or when both of the first two results are not granted; in that case a
        // toast is shown and nothing is downloaded.
        if (requestCode == 10 && (grantResults.size == 0 || grantResults.size == 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults.size > 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED && grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, "Permissions denied!", Toast.LENGTH_SHORT).show()
        } else {
            // Loads the URL saved in onDownloadStart through
            // JavaScriptInterface.createDownloadUrl.
            findViewById<WebView>(R.id.ablewebview).loadUrl(JavaScriptInterface.createDownloadUrl(pendingDownloadUrl))
        }
    }

    /**
     * A client that loads every requested URL in the same WebView.
     */
    private class UrlLoadingWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            view?.loadUrl(url)
            return false
        }
    }

    /**
     * Works out the next position, records it on first runs, then opens TaskActivity there and
     * closes this screen.
     */
    fun openNextStep() {

        var nextTask = "-1"
        var nextStep = "-1"
        // A blank step yields "-1" for both values.
        if (stepParam.isBlank()) {
            nextStep = "-1"
            nextTask = "-1"
        } else if (currentTask + 1 >= totalTasks) {
            nextStep = (step + 1).toString()
            nextTask = "0"
        } else {
            nextStep = stepParam
            nextTask = (currentTask + 1).toString()
        }
        // Progress is saved only when firstTime was set and the stored user has not completed the
        // course; a missing user counts as not completed.
        if (firstTime) {
            val hashMap = HashMap<String, Any>()
            var user_Data: UserResponse? = prefsUtil.getUserData();
            var courseCompleted =
                if (user_Data != null && user_Data.courseCompleted)   1 else 0

            if (courseCompleted == 0) {
                hashMap.put("step", nextStep.toInt())
                hashMap.put("task", nextTask.toInt())
                // The update runs in scope, so it is tied to the job that onDestroy cancels.
                scope.launch {
                    UpdateProgressCoroutine(hashMap)
                }
                // Mirrors the new position into the cached user object and stores it under
                // "user_data_obj", so local reads match what was sent.
                user_Data?.step = nextStep.toInt()
                user_Data?.task = nextTask.toInt()
                if (user_Data != null) {
                    prefsUtil.putValue(prefsUtil.prefs, "user_data_obj", user_Data)
                }
            }
        }
        val intent = Intent(this, TaskActivity::class.java)
        intent.putExtra("step", nextStep)
        intent.putExtra("task", nextTask)
        intent.putExtra("course", course)

        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)



        finish()
    }

    /**
     * Goes back one task. From task 0 of step 1 or lower it returns to LearnActivity instead.
     */
    fun openPreviousStep() {
        if (currentTask == 0 && step <= 1) {
            startActivity(Intent(this, LearnActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
            return
        }
        val intent = Intent(this, TaskActivity::class.java)
        // From a step's first task, the target is the last task of the previous step, which needs
        // that step's task count. The count is fetched on the IO dispatcher, and the intent is
        // started back on the main thread.
        if (currentTask == 0) {
            var totalTasksPreviousStep = 0
            scope.launch {
                val taskList = withContext(Dispatchers.IO) {
                    NewCourseHandler.getStepTasks(step - 1)
                }
                if (taskList != null) {
                    totalTasksPreviousStep = taskList.size
                }
                intent.putExtra("step", "${step - 1}")
                // A null or empty list gives task 0; for example step 3 task 0 with 4 tasks in
                // step 2 goes to step 2, task 3.
                intent.putExtra("task", maxOf(totalTasksPreviousStep - 1, 0).toString())
                intent.putExtra("course", course)

                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        } else {
            // Within a step, only the task number drops by one.
            intent.putExtra("step", step.toString())
            intent.putExtra("task", (currentTask - 1).toString())
            intent.putExtra("course", course)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }

    /**
     * A SupervisorJob keeps one failing child from cancelling the others; scope runs on the main
     * dispatcher under this job.
     */
    private var job: Job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

}
