package com.belmetor.beltalix.community

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DeeplinkNudgeManager as AppUtils
import app.analytics.ConnectivityStateHolder
import app.analytics.RateUsClickListener
import app.community.presenter.AppUpdateCheckListener
import app.community.presenter.RemoteConfigFetchListener
import app.community.poll.adapter.CommentAdapter
import app.community.poll.adapter.PostAdapter
import app.community.view.CommunityFeedView
import app.community.view.CommunityPostView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommentPost
import com.belmetor.beltalix.data.model.CommunityPost
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.tasks.Task
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class CommunityPostActivity : AppCompatActivity(), CommunityFeedView,
    PostAdapter.AdapterCallback,
    CommentAdapter.AdapterCallback {
    val presenter by viewModels<CommunityPostView>()
    private var appUpdateDialog: Dialog? = null
    private val pageSize = 5

    private var currentPage = 0
    private var selectedPost: CommunityPost? = null
    private var commentsRecycler: RecyclerView? = null
    private var draftComment: String? = null
    private var commentEditText: EditText? = null
    private var loadingLayout: LinearLayout? = null
    private var commentAdapter: CommentAdapter? = null
    private var excludedPostId: String? = null
    private var seenCommentIds = hashMapOf<String, Boolean>()
    private var interviewRound = ""
    private var progressDialog: Dialog? = null
    private var appUpdateManager: AppUpdateManager? = null

    private var appUpdateInfoTask: Task<AppUpdateInfo>? = null
    private var installListener: InstallStateUpdatedListener? = null

    val sessionViewModel by viewModels<ConnectivityStateHolder>()
    /**
     * Accepts "yyyy-MM-dd'T'HH:mm" with optional ":ss", optional ".SSS" and an optional trailing
     * 'Z'. The 'Z' is matched as a plain character, so parsed values carry no zone or offset.
     */
    private val dateFormatter2: DateTimeFormatter = DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd'T'HH:mm")
        .optionalStart()
        .appendPattern(":ss")
        .optionalEnd()
        .optionalStart()
        .appendPattern(".SSS")
        .optionalEnd()
        .optionalStart()
        .appendPattern("'Z'")   // Literal 'Z' instead of offset
        .optionalEnd()
        .toFormatter()
    private var postAdapter: PostAdapter? = null

    // Shows the first that applies: poll tool tip, interview tool tip, rating popup or update popup
    fun showAppPopups() {
        // Only the first matching branch runs. The poll tool tip shows when dailyPollDate is empty
        // or not today and there is no interview round.
        if (!(AppUtils.isToday(getPrefsUtil().dailyPollDate.toString()) && !getPrefsUtil().dailyPollDate.isNullOrEmpty()) && interviewRound == ""
        ) {
            updateToolTip(true)
        } else if (!(AppUtils.isToday(getPrefsUtil().interviewToolTip.toString()) && !getPrefsUtil().interviewToolTip.isNullOrEmpty()) && interviewRound == "Interview: Round-1"
        ) {
            updateToolTip(false)
        } else if (draftComment.isNullOrEmpty().not()) {
            // The rating popup needs ratingSource to be SCRATCHED or LEADERBOARD and isAppRating
            // to be false.
            if ((getPrefsUtil().ratingSource == "SCRATCHED" || getPrefsUtil().ratingSource == "LEADERBOARD") && !getPrefsUtil().isAppRating) {
                AppUtils.myDialog = Dialog(this, R.style.MaterialDialogSheet)
                AppUtils.myDialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                AppUtils.myDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                AppUtils.myDialog.setContentView(R.layout.app_rating_popup_layout)
                AppUtils.myDialog.window?.setGravity(Gravity.BOTTOM)
                AppUtils.myDialog.setCanceledOnTouchOutside(true)

                val userNameView: TextView? =
                    AppUtils.myDialog.findViewById(R.id.user_name_text)
                val achievView: TextView? = AppUtils.myDialog.findViewById(R.id.txt_achiev)
                // Uses the first space-separated word of the user's name followed by "!", so "Asha
                // Rao" gives "Asha!".
                val greeting = "${AppUtils.userManager.userData?.name?.split(" ")?.get(0)}!"
                userNameView?.text = greeting

                val layout = AppUtils.myDialog.findViewById<View>(R.id.rate_us_ly) as LinearLayout
                if (AppUtils.userManager.ratingSource == "SCRATCHED") {
                    achievView?.text = "We are PROUD of how much you achieved till now"
                } else {
                    achievView?.text = "We are PROUD of how much you learned today"
                }

                layout.apply {
                    setOnClickListener(RateUsClickListener(this@CommunityPostActivity))
                }

                AppUtils.myDialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                AppUtils.myDialog.show()
                val prefsUtil = getPrefsUtil()
                // The APP_RATING flag is written as soon as the dialog is shown, whether or not
                // the user taps the rate button.
                prefsUtil.putValue(prefsUtil.prefs, "APP_RATING", true)
                val dataMap: HashMap<String, Any?> = hashMapOf()
                dataMap["source"] = getPrefsUtil().ratingSource
                AppUtils.trackEvent(this, "APP_RATING_POP_UP_OPENED", dataMap)
            }
        } else {
            // The update popup is considered when updatePopupOpen has never been stored or is more
            // than 48 hours old.
            if (getPrefsUtil().updatePopupOpen.isNullOrEmpty() || AppUtils.isDateOlderThan48Hours(getPrefsUtil().updatePopupOpen.toString())
            ) {
                val params = hashMapOf<String, Any>()
                params["app_version"] = 315
                presenter.showPollResults(params)
                // The dialog is built here but never shown in this method.
                appUpdateDialog = Dialog(this, R.style.MaterialDialog)
                appUpdateDialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                appUpdateDialog?.window?.setBackgroundDrawableResource(com.belmetor.beltalix.R.color.transparent)
                appUpdateDialog?.setContentView(R.layout.app_update_popup)
                appUpdateDialog?.setCanceledOnTouchOutside(true)

                appUpdateManager = j.j.a.f.a_2.create(this)
                appUpdateInfoTask = appUpdateManager?.appUpdateInfo
                appUpdateInfoTask?.d(j.j.a.g.a.i.d.a, AppUpdateCheckListener(this))
            }
        }
    }




    override fun onVisibilityChanged(isVisible: Boolean) {

        // The placeholder post and the popup checks are tied to visibility. Every time the view
        // becomes visible, the popup chain is run again.
        if (isVisible) {
            postAdapter?.addPlaceholderPost()
            showAppPopups()
        } else {
            postAdapter?.removePlaceholderPost()
        }


    }

    override fun onCommentUpdated(comment: CommentPost, isRemoved: Boolean, idList: ArrayList<Int>) {
        // The comment id is marked as seen before either branch runs, including for removals.
        seenCommentIds[comment.id.toString()] = true
        loadingLayout?.visibility = View.GONE
        if (isRemoved) {
            var postType = presenter.getPostType()
            commentAdapter?.addComment(comment, true)
            // The count is decremented only when the removed comment's id is not already in
            // idList. This keeps an id that was already handled from being counted twice.
            if (idList.any { it.toString() == comment.id.toString() } == false) {
                postType--
                onCommentCountChanged(postType)
                presenter.setPostType(postType)
            }


        } else {
            commentAdapter?.addComment(comment, false)
            excludedPostId = comment.id.toString()
            // Refreshes the selected post at currentPage so its comment data matches the list.
            selectedPost?.let { postAdapter?.updatePost(currentPage, it) }
            commentAdapter?.run {
                val indexToScroll = this.commentCount
                commentsRecycler?.smoothScrollToPosition(indexToScroll)
            }
        }
    }


    fun fetchRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.c(1800L).addOnCompleteListener(this, RemoteConfigFetchListener(remoteConfig, this))
    }



    override fun showToast(message: String, duration: Int) {
        Toast.makeText(
            this@CommunityPostActivity,
            message,
            duration
        ).show()
    }



    override fun setRefreshing(isInterView: Boolean){
        val streakPoints = getPrefsUtil().streakScore.split("/")
        if (isInterView){
            // The streak score is stored as "done/total". For "3/4" this is (3f/4)*100 = 75. Float
            // division keeps the percentage from truncating to 0.
            val progress = ((streakPoints[0].toInt().toFloat()/streakPoints[1].toInt())*100).toInt()
            findViewById<ProgressBar>(R.id.poll_point_progressBar1).setProgress(progress)
            if (streakPoints[0].toInt() <= streakPoints[1].toInt()){
                findViewById<TextView>(R.id.poll_point_txt1).text = getPrefsUtil().streakScore
            }else{
                findViewById<ProgressBar>(R.id.poll_point_progressBar1).setProgress(100)
                findViewById<TextView>(R.id.poll_point_txt1).text = streakPoints[1] + "/" + streakPoints[1]
            }
        }else{
            // Outside interviews, the bar is always full and the text is always "total/total".
            findViewById<ProgressBar>(R.id.poll_point_progressBar1).setProgress(100)
            findViewById<TextView>(R.id.poll_point_txt1).text = streakPoints[1] + "/" + streakPoints[1]
        }

    }

    override fun onScrollTo(pollId: Int, optionId: Int) {
        presenter.onVoteCast(pollId, optionId)
    }
    fun clearCommentInput2() {
        commentEditText?.setText("")
        // After clearing the text, the soft keyboard is hidden using the comment field's window
        // token.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            commentEditText?.windowToken, 0
        )
    }
}
