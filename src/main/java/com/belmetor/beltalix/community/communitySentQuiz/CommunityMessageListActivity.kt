/*
 * Shows the user's sent-message inbox. onCreate marks messages as read, logs an analytics event
 * and asks the container-provided callback to refresh; setLoading and showMessages are the
 * SendMessagesView entry points that toggle the loader and fill the list. At most once per 48
 * hours, tracked by the stored UPDATE_POPUP_OPEN timestamp, it also builds an update dialog and
 * queries Play for update info. That result goes to AppUpdateSuccessListener on the main thread.
 * The update manager and info task are set only on that path, and onDestroy touches the manager
 * only when an install listener exists.
 */
package com.belmetor.beltalix.community.communitySentQuiz

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.community.message.AppUpdateSuccessListener
import app.community.sentquiz.SentMessageAdapter
import app.community.chat.contract.AnalyticsCallback
import app.community.chat.contract.SendMessagesView
import app.prefs.AppPreferences
import app.analytics.AnalyticsHelpers
import app.analytics.BottomNavController
import com.airbnb.lottie.LottieAnimationView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.SendMessageList
import com.google.android.play.core.tasks.Task
import java.text.SimpleDateFormat
import java.util.Calendar
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoin
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.tasks.TaskExecutors

class CommunityMessageListActivity : AppCompatActivity(), SendMessagesView {

    /**
     * Resolved on first use with this activity as its parameter; onCreate's refresh() call is what
     * first creates it.
     */
    private val messageViewModel by lazy {
        getKoin().get<AnalyticsCallback>(AnalyticsCallback::class, null) { parametersOf(this) }
    }
    /**
     * Kept as a Lazy so the prefsUtil getter below defers resolution until onCreate first reads
     * preferences.
     */
    private val prefsUtilLazy = lazy {
        getKoin().get<AppPreferences>(AppPreferences::class, null, null)
    }
    @JvmField val updateRequestCode = 1212
    var messageAdapter: SentMessageAdapter? = null
    private var navBarHelper: BottomNavController? = null
    /**
     * Built only in onCreate's 48-hour branch and otherwise stays null.
     */
    @JvmField var updateDialog: Dialog? = null

    /**
     * Assigned only in the 48-hour branch of onCreate; reading it on any other path throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * The container's entry is taken as AppPreferences unchecked, so one of another type fails
     * with ClassCastException on first read.
     */
    val prefsUtil: AppPreferences
        get() = prefsUtilLazy.value

    lateinit var appUpdateInfoTask: Task<AppUpdateInfo>
    /**
     * Public so other code can set it; onDestroy unregisters it only when non-null.
     */
    @JvmField var updateListener: InstallStateUpdatedListener? = null


    /**
     * Looks up the Lottie view on every call; GONE rather than INVISIBLE means the hidden loader
     * takes no layout space.
     */
    override fun setLoading(loading: Boolean) {
        val inboxLoader: LottieAnimationView = findViewById(R.id.comm_lotti_animation_inbox)
        if (loading) {
            inboxLoader.visibility= View.VISIBLE
        }else
        {
            inboxLoader.visibility= View.GONE
        }
    }

    /**
     * Each call builds a new layout manager and adapter instead of updating the old ones.
     */
    override fun showMessages(chats: java.util.ArrayList<SendMessageList>) {
        val ly = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.sent_post_message_recycler).layoutManager = ly
        messageAdapter = SentMessageAdapter(chats,this)
        findViewById<RecyclerView>(R.id.sent_post_message_recycler).adapter = messageAdapter

        (findViewById<RecyclerView>(R.id.sent_post_message_recycler)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false


    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        private val defaultFlag = 0
    }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sent_post_message)
        // Clears the unread flag and both notification maps so opening the inbox counts as reading
        // it.
        prefsUtil.putValue(prefsUtil.prefs,"NEW_MESSAGE_NOTIF",false)
        AnalyticsHelpers.trackEvent(this,"USER_MESSAGE_INBOX_OPENED", hashMapOf<String, Any>())
        messageViewModel.refresh()
        prefsUtil.userMessageNotificationCount = hashMapOf()
        prefsUtil.userMessageNotificationId = hashMapOf()

        findViewById<RelativeLayout>(R.id.message_back_arrow_rl).setOnClickListener { onBackArrowClick(it) }

        // Runs when no timestamp is stored or the stored one is more than 48 hours old; for
        // example, one from 50 hours ago passes and one from 24 hours ago does not.
        if (prefsUtil.updatePopupOpen.isNullOrEmpty() || AnalyticsHelpers.isDateOlderThan48Hours(prefsUtil.updatePopupOpen.toString())){
            val pattern = "yyyy-MM-dd HH:mm:ss"
            // The new timestamp is written before the update query, so the popup stays suppressed
            // for 48 hours even if the query fails.
            val current_date = SimpleDateFormat(pattern).format(Calendar.getInstance().time)
            prefsUtil.putValue(prefsUtil.prefs,"UPDATE_POPUP_OPEN",current_date)

            var map: HashMap<String, Any> = java.util.HashMap()
            map["app_version"] = 315
            messageViewModel.sendAnalytics(map)

            // The dialog is built and styled here but not shown; once shown, a tap outside
            // dismisses it.
            updateDialog = Dialog(this, R.style.MaterialDialog)
            updateDialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            updateDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
            updateDialog?.setContentView(R.layout.app_update_popup)
            updateDialog?.setCanceledOnTouchOutside(true)

            // Created only in this branch, so both lateinit fields exist only after the popup path
            // has run.
            appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateInfoTask = appUpdateManager.getAppUpdateInfo()

            // The listener runs on the main thread, so it can work with the dialog and views
            // directly.
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, AppUpdateSuccessListener(this))
        }

    }

    public override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the update manager from calling into this destroyed activity.
        updateListener?.let { appUpdateManager.unregisterListener(it) }
    }

    override fun onResume() {
        super.onResume()
        // The controller is created on the first resume; later resumes only refresh its
        // visibility, so one instance lives for the whole activity.
        if (navBarHelper == null)
            navBarHelper = BottomNavController(
                this,
                6,
                findViewById<View>(R.id.bottom_nav_bar_profile))
        else
            navBarHelper?.updateNavVisibility()

    }

    /**
     * Goes straight to the superclass back handling, which here matches what the onBackPressed
     * override does.
     */
    private fun onBackArrowClick(view: View?) {
        super.onBackPressed()
    }

}
