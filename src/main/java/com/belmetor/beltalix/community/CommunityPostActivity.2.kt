package com.belmetor.beltalix.community

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.DeeplinkNudgeManager
import app.community.presenter.BackpressNoClickListener
import app.community.presenter.BackpressSubmitClickListener
import app.community.presenter.DialogCancelListener
import app.community.presenter.EmptyPostClickListener
import app.community.presenter.PostDialogDismissListener2
import app.community.presenter.ScreeningClearedPopupListener
import app.community.presenter.SubscribeClickListener
import app.community.poll.adapter.CommentAdapter
import app.community.poll.adapter.PostAdapter
import app.community.poll.adapter.StreakLeaderboardAdapter2
import app.community.view.CommunityFeedView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommentPost
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.StreakLeaderboard
import de.hdodenhof.circleimageview.CircleImageView
import com.google.android.play.core.appupdate.AppUpdateManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class CommunityPostActivity : AppCompatActivity(), CommunityFeedView,
    PostAdapter.CommunityCallback, CommentAdapter.AdapterCallback  {

    lateinit var analyticsSource: String

    var shareDialog: Dialog? = null
    var dialog: Dialog? = null
    lateinit var backpressDialog: Dialog
    lateinit var uploadProfileDialog: Dialog
    var commentEditText: EditText? = null
    var commentAdapter: CommentAdapter? = null
    var commentsRecycler : RecyclerView? = null
    lateinit var seenCommentIds: HashMap<String, Boolean>
    var selectedPost: CommunityPost? = null
    var currentPage = 0
    var canLoadMore = false

    override fun onSortChanged(z3: Boolean, i2: Int) {
        // When there is no user data or no daily score, no nudge is shown and the target check is
        // skipped.
        val requiresNudge = prefsUtil.userData?.daily_poll_score?.let { DeeplinkNudgeManager.updateDailyProgress(it) } ?: false
        if (requiresNudge) {
            // Skipped only when the score was already reached today
            if (z3 && (!DeeplinkNudgeManager.isToday(prefsUtil.scoreReachedTime.toString())
                    || prefsUtil.scoreReachedTime.isNullOrEmpty())
            ) {
                if (prefsUtil.dailyPollPercentage == "hundreedcomplete" ||
                    prefsUtil.dailyPollPercentage == "completed") {
                    // Today's date is stored before the presenter call, so the check above
                    // suppresses the target event for the rest of the day.
                    prefsUtil.scoreReachedTime =
                        SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
                    presenter.onDailyTargetReached()
                }
            }

            DeeplinkNudgeManager.showNudgeDialog(this)
        }
        findViewById<ConstraintLayout>(R.id.poll_point_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.poll_point_txt).text =
            DeeplinkNudgeManager.formatCountCompact(prefsUtil.userData?.daily_poll_score ?: 0)
        findViewById<TextView>(R.id.subscription_poll_point_txt).text = DeeplinkNudgeManager
            .formatCountCompact(prefsUtil.userData?.screening_poll_score ?: 0)

        val pointTarget = prefsUtil.interviewTargetPoint
        // For example, a screening score of 250 against a target of 1000 gives 25.
        val percentage = (((prefsUtil.userData?.screening_poll_score ?: 0).toFloat() / pointTarget) * 100).toInt()
        val pointProgress: ProgressBar = findViewById(R.id.subscription_poll_point_progressBar)
        pointProgress.progress = percentage

        val pointProgress1: ProgressBar = findViewById(R.id.poll_point_progressBar)
        val percentage1 = prefsUtil.dailyPollPercentageProgress
        // When no stored progress exists, the bar shows 0.
        pointProgress1.progress = percentage1?.toInt() ?: 0.toInt()

        val gtmPayload = mutableMapOf<String, Any?>(
            "user_polls_score" to prefsUtil.userData?.user_polls_score,
            "daily_poll_score" to prefsUtil.userData?.daily_poll_score
        )
        // Points are sent only when the flag is set and the amount is positive.
        if (z3 && i2 > 0) {
            presenter.updatePollPoints(i2)
        }
    }

    override fun onEmptyFeed() {
        // hide() keeps the dialog instance for later. uploadProfileDialog must be initialized
        // before an empty feed is reported.
        uploadProfileDialog.hide()
        showUploadProfilePopup(false, true)
    }

    override fun updatePost(i2: Int, community: CommunityPost) {
        // The page and post are stored before loading, so that they are already set when the
        // comments arrive.
        currentPage = i2
        selectedPost = community
        presenter.loadComments(community.comments_no)
    }

    var appUpdateManager: AppUpdateManager? = null
    lateinit var createdDate: Date
    fun updateToolTip(z2: Boolean) {
        // The tooltip only appears when canLoadMore is set. z2 chooses between the daily tooltip
        // and the screening tooltip. The percentage below is recomputed in every case.
        // analyticsSource must already be assigned, or the stored marker throws.
        if(canLoadMore && z2) {
            if (prefsUtil.dailyRpPoint <= 0) {
                // A target of zero or less falls back to 125 before it is displayed, but only on
                // the daily path.
                prefsUtil.dailyRpPoint = 125
            }

            findViewById<CircleImageView>(R.id.tool_tip_circle_image).background =
                resources.getDrawable(R.drawable.community_poll_point_btn_gradient)
            findViewById<TextView>(R.id.tool_tip_poll_point_txt).text =
                "${prefsUtil.dailyRpPoint}"
            findViewById<TextView>(R.id.tool_tip_respect_point_txt).text = "Achieve " +
                    "${prefsUtil.dailyRpPoint} Respect Points"
            findViewById<TextView>(R.id.tool_tip_respect_point_txt2).text =
                "Get famous - become a Top Quizzer!"
            findViewById<LinearLayout>(R.id.tool_tip_main_layout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.tool_tip_background).visibility = View.VISIBLE
            prefsUtil.dailyPollDate = analyticsSource
        }  else if(canLoadMore) {
            findViewById<CircleImageView>(R.id.tool_tip_circle_image).background =
                resources.getDrawable(R.drawable.community_subs_poll_point_btn_success1)
            if (prefsUtil.interviewTargetPoint <= 0) {
                // The default of 1000 is written before the text below reads interviewTargetPoint
                // again.
                prefsUtil.putValue(prefsUtil.prefs, "INTERVIEW_TARGET_POINT", 1000)

            }
            findViewById<TextView>(R.id.tool_tip_poll_point_txt).text =
                "${prefsUtil.interviewTargetPoint}"
             findViewById<TextView>(R.id.tool_tip_respect_point_txt).text = "Achieve " +
                     "${prefsUtil.interviewTargetPoint} Points"
             findViewById<TextView>(R.id.tool_tip_respect_point_txt2).text =
                  "To clear your screening round"
             findViewById<LinearLayout>(R.id.tool_tip_main_layout).visibility = View.VISIBLE
             findViewById<LinearLayout>(R.id.tool_tip_background).visibility = View.VISIBLE
            prefsUtil.putValue(prefsUtil.prefs, "INTERVIEW_TOOL_TIP",
                analyticsSource)
         }

        val userData = prefsUtil.userData
        val pollDailyScore = userData?.daily_poll_score ?: 0
        val pollDailyPoint = prefsUtil.dailyRpPoint
        // For example, a score of 50 against 125 gives 40. With a target of 0, float division
        // gives a positive score Int.MAX_VALUE and a zero score 0.
        val percentage = ((pollDailyScore.toFloat() / pollDailyPoint) * 100).toInt()
        prefsUtil.dailyPollPercentageProgress = percentage
        // Reaching the target also stores "zerocomplete". Below it, the stored label names the
        // band one step lower than the percentage: 40..59 stores "twentycomplete", 60..79 stores
        // "fourtycomplete" and 80 or more stores "sixtycomplete".
        if (pollDailyScore >= prefsUtil.dailyRpPoint) {
            prefsUtil.dailyRpTargetComplete = true
            prefsUtil.putValue(prefsUtil.prefs, "DAILY_POLL_PERCENTAGE",
                "zerocomplete")
            presenter.completeDailyTarget()

        }  else if ((percentage in 20..39)) {
            prefsUtil.putValue(prefsUtil.prefs, "DAILY_POLL_PERCENTAGE",
                "zerocomplete")
        } else if ((percentage in 40..59)) {
            prefsUtil.putValue(prefsUtil.prefs, "DAILY_POLL_PERCENTAGE",
                "twentycomplete")
        }  else if ((percentage in 60..79)) {
            prefsUtil.putValue(prefsUtil.prefs, "DAILY_POLL_PERCENTAGE",
                "fourtycomplete")
        } else if (percentage >= 80) {
            prefsUtil.putValue(prefsUtil.prefs, "DAILY_POLL_PERCENTAGE",
                "sixtycomplete")
        } else {
            prefsUtil.putValue(prefsUtil.prefs, "DAILY_POLL_PERCENTAGE",
                "zerocomplete")
            prefsUtil.dailyPollPercentageProgress = 0
            prefsUtil.dailyRpTargetComplete = false

        }
    }

    override fun sendCongratulation(connection_id: String, message_liked: String, congrats: String) {
        presenter.sendCongratulation(connection_id, message_liked, congrats)
    }

    override fun showMessage(hiFivemobile: String) {
        if (hiFivemobile.isNotEmpty()) {
            presenter.sendHiFive(hiFivemobile)
        }
    }

    fun setStreakLeaderboard(listArray: ArrayList<StreakLeaderboard>) {
        val  listItem = listArray
        streakAdapter =
            StreakLeaderboardAdapter2(
                listItem,
                this
            )
        val idRecycler: RecyclerView = findViewById(R.id.streak_board_recycler_community)
        idRecycler.adapter = streakAdapter
        (findViewById<RecyclerView>(R.id.streak_board_recycler_community).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    lateinit var streakAdapter: StreakLeaderboardAdapter2

    fun updateSubscriptionRegisterView(value: String) {

        // The register banner is only shown for exactly this round. Within it, the banner is
        // hidden for a subscription that has not yet ended, and shown when there is no end date or
        // it lies before today.
        if(value == "Interview: Round-1") {
            val subscribedUser = prefsUtil.userData?.subscription_end_date
            if (!subscribedUser.isNullOrEmpty()) {
                if (prefsUtil.userData?.subscription_end_date.isNullOrEmpty() ||
                    !DeeplinkNudgeManager.isDateBeforeToday(prefsUtil.userData?.subscription_end_date!!)) {
                    findViewById<RelativeLayout>(R.id.subscription_register_now).visibility = View.GONE
                    // An empty listener replaces the subscribe listener, so a hidden banner does
                    // not open the subscription flow.
                    findViewById<RelativeLayout>(R.id.subscription_register_now).setOnClickListener(
                        EmptyPostClickListener()
                    )
                } else {
                    findViewById<RelativeLayout>(R.id.subscription_register_now).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.subscription_register_now).setOnClickListener(
                        SubscribeClickListener(this))
                }
            } else {
                findViewById<RelativeLayout>(R.id.subscription_register_now).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.subscription_register_now).setOnClickListener(
                    SubscribeClickListener(this))
            }
        } else {
            findViewById<RelativeLayout>(R.id.subscription_register_now).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.subscription_register_now).setOnClickListener(
                EmptyPostClickListener()
            )
        }
    }

    fun showSubscriptionPopup(z1: Boolean, url: String) {
        val analyticsPayload = hashMapOf<String, Any?>(
            "ACTIVITY" to CommunityPostActivity::class.simpleName
        )
        // Every call builds a new dialog and replaces the stored reference.
        shareDialog = Dialog(this)
        shareDialog?.setContentView(R.layout.screening_subscription_popup)
        shareDialog?.window?.setLayout((WindowManager.LayoutParams.MATCH_PARENT), WindowManager
            .LayoutParams.MATCH_PARENT)
        shareDialog?.window?.setBackgroundDrawableResource(R.color.transparent)

        val closePopup = shareDialog?.findViewById<View>(R.id.subscription_close) as RelativeLayout?
        val registerButton = shareDialog?.findViewById<View>(R.id.subscription_btn) as CardView?
        val subHeader = shareDialog?.findViewById<View>(R.id.sub_header_txt) as TextView?
        val subButtonText = shareDialog?.findViewById<View>(R.id.btn_txt) as TextView?

        closePopup?.setOnClickListener(PostDialogDismissListener2(this))
        if(z1) {
            subHeader?.text = "You are eligible now to get 1 Interview every 2 week"
            subButtonText?.text = "Get Interviews"
            // SUBSCRIBED is recorded in both branches. The same map goes to the click listener and
            // to the open event.
            analyticsPayload["SUBSCRIBED"] = z1
        } else {
            analyticsPayload["SUBSCRIBED"] = z1
        }

        registerButton?.setOnClickListener(
            ScreeningClearedPopupListener(this, url, analyticsPayload))
        DeeplinkNudgeManager.trackEvent(
            this, "SCREENING_CLEARED_POPUP_OPEN",
            analyticsPayload
        )
        shareDialog?.show()

    }

    override fun showComments(post_comments: ArrayList<CommentPost>) {
        val newComments = ArrayList<CommentPost>()
        for (comment in post_comments) {
            // An id is marked seen even when it is skipped, so a repeated id within the same batch
            // is added only once and is never prepended again by later loads. seenCommentIds must
            // be initialized before the first call.
            if (!seenCommentIds.containsKey(comment.id.toString())) {
                newComments.add(comment)
            }
            seenCommentIds[comment.id.toString()] = true
        }
        commentAdapter?.prependComments(newComments)
        // Scrolling to the top brings the newly prepended comments into view.
        commentsRecycler?.smoothScrollToPosition(0)
    }

    fun showBackPressDialog() {
        backpressDialog = Dialog(this, R.style.MaterialDialogPopup)
        backpressDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        backpressDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        backpressDialog.setContentView(R.layout.back_press_popup)
        backpressDialog.window?.setGravity(Gravity.BOTTOM)
        val noResume = backpressDialog.findViewById<LinearLayout>(R.id.no_resume_btn)
        val submitBtn = backpressDialog.findViewById<LinearLayout>(R.id.submit_btn)
        submitBtn?.setOnClickListener(BackpressSubmitClickListener(this))
        noResume?.setOnClickListener(BackpressNoClickListener(this))
        // Cancelling by back press or by tapping outside is handled separately from the two
        // buttons.
        backpressDialog.setOnCancelListener(DialogCancelListener(this))
        backpressDialog.show()
        val analyticsPayload = hashMapOf<String, Any?>(
            "ACTIVITY" to CommunityPostActivity::class.simpleName,
        )
        DeeplinkNudgeManager.trackEvent(
            this, "TRACK_LEAD_BACKPRESS_POPUP_OPEN",
            analyticsPayload
        )
    }

}
