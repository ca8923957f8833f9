package com.belmetor.beltalix.community

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.BottomNavController
import app.analytics.DeeplinkNudgeManager
import app.analytics.HomeHeaderController
import app.community.presenter.CommentSubmitClickListener3
import app.community.presenter.NoOpClickListener
import app.community.presenter.PostDialogDismissListener
import app.community.presenter.PostDismissClickListener
import app.community.presenter.PostOptionsClickListener
import app.community.poll.adapter.CommentAdapter
import app.community.poll.adapter.PostAdapter
import app.community.holder.PollOptionViewHolder
import app.community.holder.PostViewHolder
import app.community.view.CommunityFeedView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommentPost
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.InterviewClaimLinksData
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Screen that shows a post's comments in a bottom dialog and reacts to poll answers. It serves as
 * the feed view and as the callback for both the post and comment adapters.
 */
class CommunityPostActivity : AppCompatActivity(), CommunityFeedView,
    PostAdapter.AdapterCallback, CommentAdapter.AdapterCallback {

    lateinit var viewModelLazy: Lazy<CommunityPostViewModel?>
    var interviewRound: String? = null
    var postId: String? = null
    var postUserName: String? = null
    var postUserImage: String? = null
    var commentAdapter: CommentAdapter? = null
    var commentsRecycler: RecyclerView? = null
    var comments: ArrayList<CommentPost>? = null
    var commentEditText: EditText? = null
    var loadingLayout: LinearLayout? = null
    var moreCommentsText: TextView? = null
    var cardView: CardView? = null
    var postIds: String? = null
    var confirmDialog2: Dialog? = null

    var popupDialog: Dialog? = null
    var communityRepository: HomeHeaderController? = null
    var editPostDialog: Dialog? = null
    var commentDialog: Dialog? = null
    var analyticsTracker: BottomNavController? = null
    var interviewClaimLinks: InterviewClaimLinksData? = null

    /**
     * Exactly one popup is chosen per click. For users still in screening the checks run in order:
     * 150 total clicks, then the daily attempt target, then a three-correct streak, then a wrong
     * answer.
     */
    override fun onPostClicked(communityPost: CommunityPost) {
        if (getPrefsUtil().getUserData()?.screening_cleared == true) {
            // An active subscription sends the user to the group link, otherwise to the claim link
            if (!getPrefsUtil().getUserData()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(
                    getPrefsUtil().getUserData()?.subscription_end_date!!
                )
            ) {
                val params = hashMapOf<String, Any?>(
                    "subscribed" to "yes",
                    "set_no" to getPrefsUtil().getUserData()?.poll_interview_set,
                    "pref" to getPrefsUtil().getUserData()?.user_interview_pref
                )
                DeeplinkNudgeManager.trackEvent(this, "SCREENING_TARGET_REACHED", params)
                interviewClaimLinks?.group_link?.let { showSubscriptionPopup(true, it) }
            } else {
                val params = hashMapOf<String, Any?>(
                    "subscribed" to "no",
                    "set_no" to getPrefsUtil().getUserData()?.poll_interview_set,
                    "pref" to getPrefsUtil().getUserData()?.user_interview_pref
                )
                DeeplinkNudgeManager.trackEvent(this, "SCREENING_TARGET_REACHED", params)
                interviewClaimLinks?.claim_link?.let { showSubscriptionPopup(false, it) }
            }
            // Once screening is cleared the feed is emptied, so no further polls can be answered
            // here.
            showPosts(ArrayList())
        } else {
            // Users with an active subscription get no power-up popups
            if (!getPrefsUtil().getUserData()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(
                    getPrefsUtil().getUserData()?.subscription_end_date!!
                )
            ) {
                return
            }
            // At 150 or more clicks the cycle restarts. The stored score and click counter go back
            // to 0, postIds is cleared, and set_completed_date is stamped with the current time in
            // the pattern yyyy-MM-dd'T'HH:mm:ss'Z'.
            if (getPrefsUtil().getPollInterviewClicked() >= 150) {
                val user = getPrefsUtil().getUserData()
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                user?.set_completed_date = LocalDateTime.now().format(formatter)
                findViewById<TextView>(R.id.subscription_poll_point_txt).text =
                    "0"
                user?.screening_poll_score = 0
                postIds = ""
                // The user object is edited in memory first. Only this write keeps the reset, and
                // zeroing the click counter keeps the next click from tripping the 150 check
                // again.
                getPrefsUtil().setUserData(user)
                getPrefsUtil().setPollInterviewClicked(0)
                showPosts(ArrayList())
                showShareDialog("one_fifty_exhausted")

                // These params are built after setUserData, so set_no and pref come from the user
                // just saved.
                val params = hashMapOf<String, Any?>(
                    "type" to "one_fifty_exhausted",
                    "set_no" to getPrefsUtil().getUserData()?.poll_interview_set,
                    "pref" to getPrefsUtil().getUserData()?.user_interview_pref,
                )
                if (!getPrefsUtil().getUserData()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(
                        getPrefsUtil().getUserData()?.subscription_end_date!!
                    )
                ) {
                    params["subscribed"] = "yes"
                } else {
                    params["subscribed"] = "no"
                }

                DeeplinkNudgeManager.trackEvent(this, "POWER-UP-POP", params)
            } else {
                // A missing user skips this check. Reaching the daily target shows its popup and
                // returns, so the correct and wrong popups never show on the same click.
                if (getPrefsUtil().getUserData() != null && getPrefsUtil()
                        .getUserData()!!.daily_interview_poll_attempt >= getPrefsUtil()
                        .getDailyInterviewTarget()
                ) {
                    showShareDialog("daily_attempt_exhausted")

                    val params = hashMapOf<String, Any?>(
                        "type" to "daily_attempt_exhausted",
                        "set_no" to getPrefsUtil().getUserData()?.poll_interview_set,
                        "pref" to getPrefsUtil().getUserData()?.user_interview_pref,
                    )
                    if (!getPrefsUtil()
                            .getUserData()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(
                            getPrefsUtil().getUserData()?.subscription_end_date!!
                        )
                    ) {
                        params["subscribed"] = "yes"
                    } else {
                        params["subscribed"] = "no"
                    }

                    DeeplinkNudgeManager.trackEvent(this, "POWER-UP-POP", params)
                    return
                }
                // The streak popup fires only when the count is exactly 3. A correct answer at any
                // other count shows nothing.
                if (communityPost.user_answer == communityPost.poll_answer && getPrefsUtil()
                        .getDailyInterviewCorrectCount() == 3
                ) {
                    val prefsUtil = getPrefsUtil()
                    // The streak goes back to 0, so the next popup needs three more correct
                    // answers.
                    prefsUtil.putInt(prefsUtil.spUtil, "DAILY_INTERVIEW_CORRECT_COUNT", 0)
                    showShareDialog("correct")

                    val params = hashMapOf<String, Any?>(
                        "type" to "correct",
                        "set_no" to getPrefsUtil().getUserData()?.poll_interview_set,
                        "pref" to getPrefsUtil().getUserData()?.user_interview_pref,
                    )
                    if (!getPrefsUtil()
                            .getUserData()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(
                            getPrefsUtil().getUserData()?.subscription_end_date!!
                        )
                    ) {
                        params["subscribed"] = "yes"
                    } else {
                        params["subscribed"] = "no"
                    }

                    DeeplinkNudgeManager.trackEvent(this, "POWER-UP-POP", params)
                } else if (communityPost.user_answer != communityPost.poll_answer) {
                    showShareDialog("wrong")

                    val params = hashMapOf<String, Any?>(
                        "type" to "wrong",
                        "set_no" to getPrefsUtil().getUserData()?.poll_interview_set,
                        "pref" to getPrefsUtil().getUserData()?.user_interview_pref,
                    )
                    if (!getPrefsUtil()
                            .getUserData()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(
                            getPrefsUtil().getUserData()?.subscription_end_date!!
                        )
                    ) {
                        params["subscribed"] = "yes"
                    } else {
                        params["subscribed"] = "no"
                    }

                    DeeplinkNudgeManager.trackEvent(this, "POWER-UP-POP", params)
                }
            }
        }
    }

    /**
     * Builds a full-screen dialog with a transparent background, anchored at the bottom, and fills
     * it with the given comments. The dialog, list, input and adapter are kept in fields so
     * callbacks can reach them later.
     */
    fun showCommentsDialog(post_comments: ArrayList<CommentPost>) {
        commentDialog = Dialog(this, R.style.MaterialDialogTrack)
        commentDialog?.setContentView(R.layout.comment_coummunity_popup)
        commentDialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        commentDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        commentDialog?.window?.setGravity(Gravity.BOTTOM)
        commentDialog?.show()

        val dialogConstraintLayout = commentDialog?.findViewById<ConstraintLayout>(R.id.dialog)
        val border = commentDialog?.findViewById<View>(R.id.border)

        val dismissDialog = commentDialog?.findViewById<RelativeLayout>(R.id.empty_card)
        var commentInput = commentDialog?.findViewById<EditText>(R.id.comment_input)
        commentsRecycler = commentDialog?.findViewById<RecyclerView>(R.id.comments)
        loadingLayout = commentDialog?.findViewById<LinearLayout>(R.id.no_comments_layout)
        var addComment = commentDialog?.findViewById<ImageView>(R.id.addComment)
        var activeAddComment = commentDialog?.findViewById<ImageView>(R.id.activeAddComment)

        val moreCommentCardLayout = commentDialog?.findViewById<CardView>(R.id.more_comment_card_inner_layout)
        val commentCardLayoutLinear = commentDialog?.findViewById<LinearLayout>(R.id.comment_card_layout_linear)
        val commentCardView = commentDialog?.findViewById<CardView>(R.id.comment_card1)

        // The input gets focus before the keyboard is forced open, so typed text goes into the
        // comment box right away.
        commentInput?.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        // The card gets its own click handler so taps on it are consumed and do nothing.
        commentCardLayoutLinear?.setOnClickListener(NoOpClickListener())
        moreCommentsText = commentDialog?.findViewById<TextView>(R.id.more_comments)
        cardView = commentDialog?.findViewById<CardView>(R.id.more_comment_card)
        commentEditText = commentInput

        commentInput?.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        cardView?.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        moreCommentCardLayout?.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        commentCardView?.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )


        // An empty list shows the no-comments layout in place of the list.
        if (post_comments.size > 0) {
            loadingLayout?.visibility = View.GONE
        } else loadingLayout?.visibility = View.VISIBLE

        // This listener goes on the activity's own main layout, not on a view inside the dialog.
        findViewById<RelativeLayout>(R.id.main_layout).setOnClickListener(PostDialogDismissListener(this))
        dismissDialog?.setOnClickListener(PostDismissClickListener(this))

        commentsRecycler?.layoutManager = LinearLayoutManager(this)
        // The same list object is held here and passed to the adapter. Changes made through
        // comments are therefore seen by the adapter once it is notified.
        comments = post_comments
        commentAdapter = CommentAdapter(
            post_comments,
            this,
            postUserName,
            postUserImage,
            postId,
            false

        )
        // Change animations are turned off so a comment updated in place is redrawn without a
        // cross-fade. RecyclerView's default animator is a SimpleItemAnimator, which makes this
        // cast valid.
        commentsRecycler?.adapter = commentAdapter
        (commentsRecycler?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false


        commentInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // After every edit the keyboard is requested again. The active send icon shows only
            // while the input holds text, and clearing the input brings back the inactive icon.
            override fun afterTextChanged(s: Editable?) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT)
                addComment?.visibility = View.GONE
                activeAddComment?.visibility = View.VISIBLE

                if (commentInput?.text.toString().isEmpty()) {
                    addComment?.visibility = View.VISIBLE
                    activeAddComment?.visibility = View.GONE
                }
            }
        })
        // The submit listener gets the input view itself so it reads the text at click time.
        activeAddComment?.setOnClickListener(CommentSubmitClickListener3(commentInput, this))

        cardView?.setOnClickListener(PostOptionsClickListener(this))
    }

    /**
     * These overrides are required by the implemented interfaces and do nothing on this screen.
     */
    override fun playVideo(holder: PollOptionViewHolder) {

    }

    override fun onTopicChanged(link: String) {

    }

    override fun bindProfileFeed(holder: PostViewHolder) {

    }

    override fun onRetry() {

    }
}
