package com.belmetor.beltalix.community

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import app.analytics.BottomNavController
import app.analytics.ConnectivityStateHolder
import app.analytics.DeeplinkNudgeManager
import app.analytics.HomeHeaderController
import app.community.poll.adapter.CommentAdapter
import app.community.poll.adapter.PostAdapter
import app.community.presenter.FollowTopicClickListener
import app.community.presenter.GetNowStickerClickListener
import app.community.presenter.OnboardingStreakClickListener
import app.community.presenter.OnboardingStreakDismissListener
import app.community.presenter.TopicUnfollowClickListener
import app.community.presenter.TrackStickerCloseClickListener
import app.community.presenter.WrongAnswerFeedbackClickListener
import app.community.presenter.WrongQuizzesDismissListener2
import app.community.presenter.WrongQuizzesFeedbackListener
import app.community.view.CommunityFeedView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommentPost
import com.belmetor.beltalix.data.model.CommunityPost
import com.google.android.play.core.appupdate.AppUpdateManager

class CommunityPostActivity : AppCompatActivity(), CommunityFeedView,
    PostAdapter.AdapterCallback, CommentAdapter.AdapterCallback {

    private val viewModel: ConnectivityStateHolder by viewModels()
    private var confirmDialog: Dialog? = null
    private lateinit var WrongQuizzesDialog: Dialog
    private var dialog: Dialog? = null
    private var cardView: CardView? = null
    private var commentEditText: EditText? = null
    private var interviewRound: String? = null
    private var bottomNavController: BottomNavController? = null
    private var headerController: HomeHeaderController? = null
    private var comments: ArrayList<CommentPost> = ArrayList()
    private var appUpdateManager: AppUpdateManager? = null
    private var previewDialog: Dialog? = null
    private var popupDialog: Dialog? = null
    private var commentDialog: Dialog? = null
    private var postAdapter: PostAdapter? = null
    private var posts: ArrayList<CommunityPost>? = null
    private var selectedPost: CommunityPost? = null
    private var isLoading = false

    private var observer: Observer<Boolean>? = null
    private var commentAdapter: CommentAdapter? = null
    private var activeTag: String? = null
    private var selectedCategory: String? = null
    private var excludedPostId: String? = null
    private var currentPage = 0
    private var seenCommentIds: HashMap<String, Boolean> = HashMap()
    private val eventParams = HashMap<String, Any>()

    override fun onDestroy() {
        super.onDestroy()
        observer = null
        // Closing the activity is recorded in preferences, not only in memory.
        prefsUtil.setCommunityClosed(true)
        viewModel.unregister(this)
        presenter.detach()
        headerController?.release()
    }

    override fun onResume() {
        super.onResume()
        if (prefsUtil.getDeepLink().isNotEmpty()) {
            prefsUtil.getDeepLink()
        }
        onPollSeen()
        val post = selectedPost
        if (post != null) {
            val pollAnswers = prefsUtil.getPollAnswers()
            if (!pollAnswers.isNullOrEmpty()) {
                // Poll answers are keyed by the post id as a string, so the lookup must use
                // toString() on the id.
                if (pollAnswers.containsKey(post.id.toString())) {
                    postAdapter?.setPollAnswer(
                        pollAnswers[post.id.toString()].toString(),
                        currentPage
                    )
                    // On page 2, the feed reloads only when no poll question id is stored and the
                    // selected post has multiple polls.
                    if (currentPage == 2) {
                        val questionId = prefsUtil.getPollQuestionId()
                        if (questionId.isNullOrEmpty() && post.multiple_polls) {
                            refreshPosts()
                        }
                    }
                }
            }
        }
        if (prefsUtil.isPostUpdated()) {
            prefsUtil.setPostUpdated(false)
        }

        // The sort is reapplied with these arguments on every resume.
        onSortChanged(false, 0)
        DeeplinkNudgeManager.onActivityResumed(this)
        headerController?.start()
        headerController?.refresh()
        // The bottom bar controller is built on the first resume only; later resumes refresh the
        // existing one.
        if (bottomNavController == null) {
            val v = findViewById<View>(R.id.bottom_nav_bar)
            bottomNavController = BottomNavController(this, 1, v)
        } else {
            bottomNavController?.refresh()
        }
        // The sticker card is shown only while a sticker course id is stored, and
        // TRACK_STICKER_SHOWN is logged on every resume that shows it.
        if (!prefsUtil.getStickerCourseId().isNullOrEmpty()) {
            findViewById<CardView>(R.id.community_card_track_sticker_layout).visibility =
                View.VISIBLE
            val analyticsParams = HashMap<String, Any?>()
            analyticsParams["ACTIVITY"] = this::class.java.simpleName
            analyticsParams["COURSE_ID"] = prefsUtil.getStickerCourseId()
            DeeplinkNudgeManager.logEvent(
                this,
                "TRACK_STICKER_SHOWN",
                analyticsParams
            )
            findViewById<ImageView>(R.id.sticker_close).setOnClickListener(
                TrackStickerCloseClickListener(
                    this
                )
            )
            findViewById<Button>(R.id.sticker_btn_get_now).setOnClickListener(
                GetNowStickerClickListener(this))
        } else {
            findViewById<CardView>(R.id.community_card_track_sticker_layout).visibility =
                View.GONE
        }
        // Daily poll state is kept only when the stored date is non-empty and is today; otherwise
        // percentage, progress and answered flag go back to their starting values on this resume.
        if (!(DeeplinkNudgeManager.isToday(
                prefsUtil.getDailyPollDate().toString()
            ) && !prefsUtil.getDailyPollDate().isNullOrEmpty())
        ) {
            prefsUtil.putValue(prefsUtil.prefs, "DAILY_POLL_PERCENTAGE", "zerocomplete")
            prefsUtil.setDailyPollProgress(0)
            prefsUtil.setDailyPollAnswered(false)
        }
        var streak = 0
        if (prefsUtil.getStreakInfo()
                .isNotEmpty()
        ) {
            // Streak info is read as slash-separated text, and the second field is parsed as the
            // streak count, so it must be an integer.
            val common_split =
                prefsUtil.getStreakInfo().split("/")
            if (common_split.isNotEmpty()) {
                streak = common_split[1].toInt()
            }
        }
        if (!prefsUtil.isOnboardingStreakShown() && prefsUtil.isStreakEnabled() && streak > 0 && interviewRound == "Streaks") {
            if (!posts.isNullOrEmpty()) {
                var streak = 0
                if (prefsUtil.getStreakInfo()
                        .isNotEmpty()
                ) {
                    val common_split =
                        prefsUtil.getStreakInfo().split("/")
                    if (common_split.isNotEmpty()) {
                        streak = common_split[1].toInt()
                    }
                }
                if (!prefsUtil.isOnboardingStreakShown() && prefsUtil.isStreakEnabled() && streak > 0 && interviewRound == "Streaks") {
                    // The shown flag is written before the popup opens, so the onboarding popup
                    // appears at most once even if it is dismissed without a click.
                    prefsUtil.putValue(prefsUtil.prefs, "ONBOARDING_STREAK", true)
                    val analyticsParams = HashMap<String, Any?>()
                    analyticsParams["ACTIVITY"] = this::class.java.simpleName

                    confirmDialog = Dialog(this)
                    confirmDialog!!.setContentView(R.layout.onboardin_streak_popup)
                    confirmDialog?.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    confirmDialog?.window
                        ?.setBackgroundDrawableResource(R.color.transparent)

                    val confirmBtn = confirmDialog
                        ?.findViewById<LinearLayout>(R.id.onboarding_streak_btn)
                    val streak_txt = confirmDialog
                        ?.findViewById<TextView>(R.id.streak_onboarding_txt)
                    val common_split = prefsUtil.getStreakInfo().split("/")
                    streak_txt?.let {
                        // This uses the same second field that gave the streak count above.
                        it.text = "You have " + common_split[1] + " Daily Study Mates, don’t lose them"
                    }

                    confirmBtn
                        ?.setOnClickListener(
                            OnboardingStreakClickListener(
                                analyticsParams,
                                this
                            )
                        )
                    confirmDialog?.setOnDismissListener(
                        OnboardingStreakDismissListener(
                            this,
                            analyticsParams
                        )
                    )
                    confirmDialog?.show()
                    DeeplinkNudgeManager.logEvent(
                        this,
                        "ONBOARDING_STREAK_POPUP_OPEN",
                        analyticsParams
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This registration is undone in onDestroy.
        viewModel.register(this)
    }

    /**
     * Input, the open dialog, seen ids and loaded comments are reset before fetching, so comments
     * of the previous post never mix into the new list.
     */
    override fun onLinkClicked(post_id:String){
        clearCommentInput2()
        commentDialog?.dismiss()
        seenCommentIds.clear()
        comments.clear()
        excludedPostId = ""
        presenter.fetchComments(post_id)
    }

    override fun onDirectMessageSent(username: String, course_id: Int, answer: String) {
        presenter.submitAnswer(username, course_id, answer)
    }

    /**
     * Builds the bottom three-dot popup for a post, with the follow or unfollow button,
     * wrong-answer feedback and not-useful feedback.
     */
    override fun onCommentAdded(postId: Int, skill: String) {
        val analyticsParams = HashMap<String, Any?>()
        analyticsParams["ACTIVITY"] = this::class.java.simpleName
        analyticsParams["POST_ID"] = postId
        analyticsParams["USER_MOBILE"] = prefsUtil.getUserResponse()?.username

        val dialogBuilder = Dialog(this, R.style.MaterialDialogPopup)
        // Each call builds a fresh dialog and replaces the one held in WrongQuizzesDialog.
        WrongQuizzesDialog = dialogBuilder
        dialogBuilder.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialogBuilder.window
            ?.setBackgroundDrawableResource(R.color.transparent)
        dialogBuilder.setContentView(R.layout.wrong_quiz_popup)
        dialogBuilder.window?.setGravity(Gravity.BOTTOM)
        val wrong_quiz_btn = dialogBuilder
            .findViewById<LinearLayout>(R.id.wrong_layout_ll)
        val not_useful = dialogBuilder
            .findViewById<LinearLayout>(R.id.question_not_usefull_ll)
        dialogBuilder.setOnDismissListener(
            WrongQuizzesDismissListener2(
                this
            )
        )
        val follow_skill = dialogBuilder
            .findViewById<LinearLayout>(R.id.skill_follow_btn)
        val skill_follow_btn_txt = dialogBuilder
            .findViewById<TextView>(R.id.skill_follow_btn_text)
        val skill_follow_btn_image = dialogBuilder.
        findViewById<ImageView>(R.id.skill_follow_btn_img)
        // An empty skill and the literal text "null" are both treated as no skill, which hides the
        // follow button.
        if (skill == "" || skill == "null"){
            follow_skill?.visibility = View.GONE
        }else{
            follow_skill?.visibility = View.VISIBLE
            var isFollowing = false
            prefsUtil.getUserResponse()?.let {
                // A case-insensitive substring test on skill_interest decides the button, so a
                // skill of "java" counts as followed when the interests contain "JavaScript".
                if (it.skill_interest?.lowercase()?.contains(skill.lowercase()) == true) {
                    isFollowing = true
                }
            }

            if (isFollowing) {
                skill_follow_btn_txt?.text = "Unfollow topic"
                skill_follow_btn_image?.setImageDrawable(resources.getDrawable(R.drawable.minus_rounded_icon))
                follow_skill?.setOnClickListener(
                    TopicUnfollowClickListener(
                        skill,postId,
                        this
                    )
                )
            } else {
                skill_follow_btn_txt?.text = "Follow topic"
                skill_follow_btn_image?.setImageDrawable(resources.getDrawable(R.drawable.plus_rounded_icon))
                follow_skill?.setOnClickListener(
                    FollowTopicClickListener(
                        skill,postId,
                        this
                    )
                )
            }
        }
        wrong_quiz_btn
            ?.setOnClickListener(
                WrongAnswerFeedbackClickListener(
                    analyticsParams,
                    postId,
                    this
                )
            )
        not_useful
            ?.setOnClickListener(
                WrongQuizzesFeedbackListener(
                    analyticsParams,
                    postId,
                    this

                )
            )
        // The show event is logged before the dialog is displayed.
        DeeplinkNudgeManager.logEvent(
            this,
            "POST_THREE_DOT_POPUP_SHOW",
            analyticsParams
        )
        dialogBuilder.show()
    }

    /**
     * This path always sends "follow" and never unfollows.
     */
    override fun onProfileClicked(skill:String) {
        val params = hashMapOf<String, Any>()
        params["skill"] = skill
        DeeplinkNudgeManager.logEvent(
            this,
            "TOPIC_FOLLOWED_FROM_FEED",
            params
        )
        presenter.updateTopicFollow("follow",skill)
    }


}
