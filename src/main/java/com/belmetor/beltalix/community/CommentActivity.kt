/*
 * Shows one community post with its comment thread, a comment input bar, a daily poll-score widget
 * and the upload path for cropped images, acting as the view for an injected presenter. onCreate
 * reads the intent extras and calls initialise with the post id. The presenter then calls back
 * into onPostShared, showComments, showMoreComments, onCommentUpdated and onCommentCountChanged to
 * fill the screen. seenComments and lastCommentId are shared by those callbacks so that a comment
 * is not listed twice. selectedAnswer, community and the stored poll answers decide in onResume
 * whether a poll vote still has to be added to the post's counts.
 */
package com.belmetor.beltalix.community

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.airbnb.lottie.LottieAnimationView
import com.belmetor.beltalix.R
import app.community.presenter.CommentInputToggleListener
import app.community.presenter.CommentLimitClickListener
import app.community.presenter.CommentSubmitClickListener
import app.community.presenter.KeyboardVisibilityListener
import app.community.presenter.RespectPointsClickListener
import app.community.presenter.ScrollToBottomRunnable
import app.community.view.CommentsView
import app.community.view.MediaUploadView
import app.community.poll.adapter.CommentAdapter
import app.community.poll.adapter.PostAdapter
import app.community.holder.PollOptionViewHolder
import app.community.holder.PostViewHolder
import com.belmetor.beltalix.data.model.CommentPost
import com.belmetor.beltalix.data.model.CommunityPost
import app.prefs.AppPreferences
import app.analytics.DeeplinkNudgeManager
import com.theartofdev.edmodo.cropper.CropImage
import app.image.ImageCompressor
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Serves as the presenter's view and as the callback target for both adapters. Many callbacks are
 * empty, and only those with bodies change screen or state.
 */
class CommentActivity : AppCompatActivity(), CommentsView, PostAdapter.AdapterCallback, CommentAdapter.AdapterCallback {
    /** The Java listeners look views up under the synthetic-views name. */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    /**
     * Replaced through updatePost. onResume reads it to add a stored poll answer to the post's
     * counts, and skips that step while it is still null.
     */
    var community: CommunityPost? = null
    /**
     * Replaced only by setupCommentList. A size of 0 is how showMoreComments tells that the
     * comment list has not been built yet.
     */
    var comments: ArrayList<CommentPost> = ArrayList()
    /**
     * Null until setupCommentList runs, so the ?. calls in showComments, showMoreComments and
     * onCommentUpdated do nothing before then.
     */
    @JvmField var commentAdapter: CommentAdapter? = null
    var postAdapter: PostAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    val prefsUtil: AppPreferences by inject()
    @JvmField val analyticsParams = HashMap<String, Any>()
    /**
     * Written only by currentUserId, which stores the presenter's createReferCode result here and
     * returns it.
     */
    var commentCount: String = ""
    var postUser: String? = ""
    var postName: String = ""
    var postProfileImage = ""
    /**
     * Starts from the "comment_id" extra. Because toString is called on a nullable value, a
     * missing extra leaves the text "null". It is later overwritten by each non-last comment in
     * onCommentUpdated.
     */
    var lastCommentId = ""
    /**
     * Ids already handed to the screen, keyed by the comment id's string form. Entries are never
     * removed, so a repeated id is filtered out for the whole life of the activity.
     */
    var seenComments = HashMap<String, Boolean>()
    var vibrator: Vibrator? = null
    /**
     * Built once in onCreate. It is exposed as a plain field so the Java-style listeners can reach
     * it.
     */
    @JvmField var pollPopup: Dialog? = null
    val commentPresenter: MediaUploadView by inject { parametersOf(this) }
    /**
     * The poll option already counted into community.poll_user_answers. It is compared with the
     * stored answer in onResume, and "" means none.
     */
    var selectedAnswer = ""
    var communityPosts: ArrayList<CommunityPost>? = null
    var comeFromSplash = false
    var isFromStartPost = false
    var commentLikedView = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)
        val id = intent.getStringExtra("id")
        isFromStartPost = intent.getBooleanExtra("isFromStartPostActivity", false)
        comeFromSplash = intent.getBooleanExtra("from_splash", false)
        commentLikedView = intent.getBooleanExtra("comment_liked_view", false)
        lastCommentId = intent.extras?.getString("comment_id").toString()
        // Runs before the presenter is initialised with last set to false, so it only draws the
        // score widget. It records no completion date and sends no score update.
        refreshPollScore(false, 0)
        analyticsParams["post_id"] = id ?: ""
        analyticsParams["from_notification"] = comeFromSplash
        DeeplinkNudgeManager.trackEvent(this@CommentActivity, "COMMENT_ACTIVITY", analyticsParams)
        // Without an "id" extra the presenter is never initialised, so no post or comments arrive
        // and the shimmer stays visible.
        if (id != null) commentPresenter.initialise(id)
        layoutManager = LinearLayoutManager(this)
        vibrator =
            (getSystemService(Context.VIBRATOR_SERVICE)) as Vibrator
        findViewById<RelativeLayout>(R.id.poll_pointer_layout_btn).setOnClickListener(
            RespectPointsClickListener(this@CommentActivity)
        )
        // The dialog is full width with wrap-content height and a transparent background, so only
        // the popup layout's own drawing shows.
        pollPopup = Dialog(this@CommentActivity)
        pollPopup?.setContentView(R.layout.poll_point_popup)
        pollPopup?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        pollPopup?.window?.setBackgroundDrawableResource(R.color.transparent)
    }


    /**
     * Redraws the poll-score widget from stored preferences. With last true it may also record
     * today's completion and send active_pointer to the presenter. For example,
     * refreshPollScore(true, 3) ends with update_poll_score(3), while a pointer of 0 sends
     * nothing.
     */
    fun refreshPollScore(last: Boolean, active_pointer: Int) {
        // This block runs only when a stored user exists and DeeplinkNudgeManager reports that
        // user's daily_poll_score as reaching the goal. A null user skips it because null == true
        // is false.
        if (prefsUtil.getUser()?.let { DeeplinkNudgeManager.isDailyPollGoalReached(it.daily_poll_score) } == true) {
            // The completion date is only recorded when it is not already set for today
            if (last && !(DeeplinkNudgeManager.isToday(prefsUtil.getPollCompletedDate().toString()) &&
                        prefsUtil.getPollCompletedDate()?.isNotEmpty() == true)
            ) {
                // The date is written in yyyy-MM-dd form and only while the stored percentage is
                // one of these two values. A later call on the same day sees today's date and does
                // not call updateScoreReachedTime again.
                if (prefsUtil.getDailyPollPercentage() == "hundreedcomplete" || prefsUtil.getDailyPollPercentage() == "completed") {
                    val date = SimpleDateFormat("yyyy-MM-dd")
                        .format(Calendar.getInstance().time)
                    prefsUtil.setPollCompletedDate(date)
                    commentPresenter.updateScoreReachedTime()
                }
            }
            DeeplinkNudgeManager.updateDailyPollNudge(this@CommentActivity)
        }
        findViewById<RelativeLayout>(R.id.poll_pointer_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.poll_pointer_txt).text =
            DeeplinkNudgeManager.getPollScoreText(prefsUtil.getUser()?.daily_poll_score ?: 0)
        // The stored respect progress is converted to Int, and 0 is used when nothing is stored.
        findViewById<ProgressBar>(R.id.comment_respect_progress).progress =
            prefsUtil.getRespectProgress()?.toInt() ?: 0
        HashMap<String, Any?>().apply {
            put("user_polls_score", prefsUtil.getUser()?.user_polls_score)
            put("daily_poll_score", prefsUtil.getUser()?.daily_poll_score)
        }
        if (last && active_pointer > 0) {
            commentPresenter.update_poll_score(active_pointer)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        commentPresenter.onStart()
    }


    override fun onResume() {
        super.onResume()
        // The post must already be loaded through updatePost, and the stored answers must hold an
        // entry for this post's id.
        if (community != null && !prefsUtil.getPollAnswers().isNullOrEmpty() && prefsUtil.getPollAnswers()!!.containsKey(
                community!!.id.toString()
            )
        ){
            val currentpoll = prefsUtil.getPollAnswers()!![community!!.id.toString()].toString()
            // Only runs when the saved answer differs from the one read in onPostShared, given on
            // this screen or counted on an earlier resume, so an answer already counted is not
            // added again.
            if(selectedAnswer != currentpoll){
                // Rebuilds the pipe-separated vote counts with one added at the chosen option's
                // index. For options "A|B|C", counts "4|2|7" and stored answer "B", the index is 1
                // and the result is "4|3|7". An answer missing from the options gives index -1,
                // and the string is rebuilt unchanged. Every count must parse as Int.
                val selectedanswerlist = community?.poll_user_answers.toString().split("|")
                                val selectedoption = community?.poll_options.toString().split("|").indexOf(currentpoll)
                                var polluseranswers = ""
                                for (option in 0 until selectedanswerlist.size) {
                                    if (selectedoption == option)
                                        polluseranswers += selectedanswerlist[option].toInt() + 1
                                    else
                                        polluseranswers += selectedanswerlist[option]
                                    if (option < selectedanswerlist.size - 1)
                                        polluseranswers += "|"
                                }
                                community?.poll_user_answers = polluseranswers
                                selectedAnswer = currentpoll
            }
        }
        prefsUtil.setPollUpdated(false)
        // A daily poll date that is today and non-empty keeps the day's progress. Anything else,
        // including a missing date, resets the stored score to 0, the percentage to
        // "zerocomplete", the progress to 0 and the completed flag to false.
        if (DeeplinkNudgeManager.isToday(
                prefsUtil.getDailyPollDate().toString()
            ) && prefsUtil.getDailyPollDate()?.isNotEmpty() == true
        ) {

        } else {
            val userResponse = prefsUtil.getUser()
            userResponse?.daily_poll_score = 0
            prefsUtil.setUser(userResponse)
            prefsUtil.putString(prefsUtil.preferences, "DAILY_POLL_PERCENTAGE", "zerocomplete")
            prefsUtil.setPollProgress(0)
            prefsUtil.setPollCompleted(false)
        }
        // Redraws after the possible reset so the widget shows the day's current values.
        refreshPollScore(false, 0)
    }

    /**
     * Plays the score animation and refreshes the score with last set to true once it stops. That
     * refresh is what may record completion and send active_pointer.
     */
    override fun onPollNavigate(index: Int, active_pointer: Int, questionNo: String) {
        // One-element array used as a mutable flag captured by the listener. A cancelled Animator
        // also reports its end, and the flag lets only the first of those calls refresh the score.
        val respect_points = arrayOf(true)
        findViewById<RelativeLayout>(R.id.poll_pointer_layout).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_animation_comment_activity_polls_score).visibility =
            View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_animation_comment_activity_polls_score).playAnimation()
        findViewById<LottieAnimationView>(R.id.lottie_animation_comment_activity_polls_score).addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                findViewById<LottieAnimationView>(R.id.lottie_animation_comment_activity_polls_score).visibility =
                    View.GONE
                // The listener removes itself so that a later onPollNavigate call does not fire
                // this one again.
                findViewById<LottieAnimationView>(R.id.lottie_animation_comment_activity_polls_score).removeAnimatorListener(this)
                if (respect_points[0]) {
                    respect_points[0] = false
                    refreshPollScore(true, active_pointer)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                findViewById<LottieAnimationView>(R.id.lottie_animation_comment_activity_polls_score).visibility =
                    View.GONE
                findViewById<LottieAnimationView>(R.id.lottie_animation_comment_activity_polls_score).removeAnimatorListener(this)
                if (respect_points[0]) {
                    respect_points[0] = false
                    refreshPollScore(true, active_pointer)
                }
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

    /**
     * Called with the loaded post. It shows the post in a one-item list, keeps the post's user,
     * name and image for the comment adapter, loads the stored poll answer and wires the input
     * bar.
     */
    override fun onPostShared(communityPost: CommunityPost, id: String) {
        communityPosts = arrayListOf(communityPost)
        findViewById<RecyclerView>(R.id.programmingList1).layoutManager = LinearLayoutManager(this)
        postAdapter = PostAdapter(
            communityPosts!!,
            this@CommentActivity,
            lifecycle
        )
        // Change animations are turned off so that notifyItemChanged on the post redraws it in
        // place without a crossfade.
        findViewById<RecyclerView>(R.id.programmingList1).adapter = postAdapter
        (findViewById<RecyclerView>(R.id.programmingList1).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        findViewById<LinearLayout>(R.id.shimmer).visibility = View.GONE
        DeeplinkNudgeManager.formatTimeAgo(communityPost.timestamp)
        // Passed to CommentSubmitClickListener as a mutable holder, not a plain Int, so the
        // listener keeps working on the same count across clicks.
        val commentsNo = Ref.IntRef().apply {
            element = communityPost.comments_no
        }
        val btnText = communityPost.user
        postUser = communityPost.user
        postName = communityPost.name
        postProfileImage = communityPost.profile_image.toString()
        // Loads the answer already stored for this post so that onResume does not count it a
        // second time.
        if(!prefsUtil.getPollAnswers().isNullOrEmpty() && prefsUtil.getPollAnswers()!!.containsKey(communityPost.id.toString())){
            selectedAnswer = prefsUtil.getPollAnswers()!![communityPost.id.toString()]!!
        }
        else{
            selectedAnswer = ""
        }
        // After any edit, the input layout and the active send button are shown. Clearing the
        // text, as onLoading does, also runs this and puts the inactive send button back.
        findViewById<EditText>(R.id.comment_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                findViewById<EditText>(R.id.comment_input).requestFocus()
                findViewById<LinearLayout>(R.id.comment_input_text_layout).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.comment_input_layout).visibility =
                    View.VISIBLE
                findViewById<ImageButton>(R.id.addComment).visibility = View.GONE
                findViewById<ImageButton>(R.id.activeAddComment).visibility = View.VISIBLE
                if (findViewById<EditText>(R.id.comment_input).text.toString().isEmpty()) {
                    findViewById<ImageButton>(R.id.addComment).visibility = View.VISIBLE
                    findViewById<ImageButton>(R.id.activeAddComment).visibility = View.GONE
                }
            }

        })


        findViewById<LinearLayout>(R.id.comment_input_text_layout).setOnClickListener(
            CommentInputToggleListener(
                this@CommentActivity
            )
        )
        findViewById<ImageButton>(R.id.activeAddComment)
            .setOnClickListener(CommentSubmitClickListener(this, commentsNo))
        // The listener receives the post id and the post's user.
        findViewById<CardView>(R.id.more_comment_card).setOnClickListener(
            CommentLimitClickListener(
                this@CommentActivity, id, btnText
            )
        )
    }

    /**
     * Re-opens the screen the user came from before finishing. If both flags are set, both
     * activities are started.
     */
    override fun onBackPressed() {
        if (comeFromSplash) {
            val i = Intent(this, CommunityPostActivity::class.java)
            startActivity(i)
        }
        if (isFromStartPost) {
            val i = Intent(this, UserPostActivity::class.java)
            startActivity(i)
        }
        super.onBackPressed()
    }

    override fun logEvent(eventName: String, objectType: String, objectId: String) {
    }

    override fun sendCongratulation(eventname: String, objectType: String, objectId: String) {
    }

    override fun setPollLoading(index: Int, endintial: Boolean) {
    }


    /**
     * Only hides the shimmer. No comment list is built here.
     */
    override fun onCommentsEmpty() {
        findViewById<LinearLayout>(R.id.shimmer).visibility = View.GONE
    }

    override fun onPostViewed(index: Int) {
    }

    override fun onPostClicked(communityPost: CommunityPost) {
    }

    override fun onLinkClicked(link: String) {

    }

    override fun onPollSeen() {
    }

    override fun playVideo(holder: PollOptionViewHolder) {
    }

    override fun bindProfileFeed(holder: PostViewHolder) {

    }

    override fun refreshPosts() {
    }

    override fun onOptionSelected(post: CommunityPost, userId: String) {

    }

    override fun onLoadMore() {
        findViewById<RelativeLayout>(R.id.poll_pointer_layout).visibility = View.GONE
    }

    override fun onDirectMessageSent(otherUserId: String, position: Int, text: String) {
    }

    override fun onCommentAdded(position: Int, text: String) {
    }

    override fun onAnswerUpdated(position: Int, answer: String) {
        commentPresenter.skillWiseScoreUpdate(position, answer)
    }

    override fun onHiFiveResult(index: Int, difficulty: String, popup: String, show: Boolean) {
    }

    override fun openPostDetail(
        id: String,
        questionNo: String,
        answer: String,
        pollAnswer: String,
        title: String,
        communityPost: CommunityPost
    ) {
        // Setting selectedAnswer here means onResume treats this answer as already counted once
        // the same answer is found in the stored answers.
        commentPresenter.pollAnswer(id, questionNo, answer)
        selectedAnswer = answer
    }

    override fun updateTimer(duration: Long) {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The device vibrates for duration milliseconds in normal and vibrate ringer modes, and
        // not in silent mode.
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
            vibrator?.vibrate(duration)
        }
    }

    override fun showShareDialog(popup: String) {

    }

    override fun onScrollTo(childAdapterPosition: Int, height: Int) {

    }

    override fun currentUserId(): String {
        commentCount = "${commentPresenter.createReferCode()}"
        return commentCount
    }

    /**
     * Called when a comment is sent. It empties the input, which the TextWatcher turns back into
     * the inactive send button, and hides the keyboard.
     */
    override fun onLoading() {
        findViewById<EditText>(R.id.comment_input).text.clear()
        val imm: InputMethodManager =
            this@CommentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.comment_input).windowToken, 0)
    }

    override fun onProfileClicked(post_id: String) {
        findViewById<LinearLayout>(R.id.comment_input_text_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.comment_input_layout).visibility = View.VISIBLE
        findViewById<EditText>(R.id.comment_input).requestFocus()
        val imm: InputMethodManager =
            this@CommentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(findViewById<EditText>(R.id.comment_input), InputMethodManager.SHOW_IMPLICIT)
        // The timer runs for 30000 ms with 1000 ms ticks, about 30 ticks including the one at
        // start. Each tick registers another KeyboardVisibilityListener on the main layout and
        // passes it the timer.
        object : CommentKeyboardTimer(30000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val viewTreeObserver: ViewTreeObserver =
                    findViewById<ConstraintLayout>(R.id.comment_main_layout).viewTreeObserver
                viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(this@CommentActivity, this))
            }

            override fun onFinish() {
            }
        }.start()
    }

    /**
     * This is the only place community is set, and onResume depends on it.
     */
    override fun updatePost(position: Int, updatedPost: CommunityPost) {
        community = updatedPost
    }

    override fun showMessage(hiFivemobile: String) {
    }

    override fun onCommentCountChanged(count: Int) {
        findViewById<TextView>(R.id.more_comments).text = "View $count previous comments..."
        // A count of 0 or less hides the card, while the text is still updated.
        if (count <= 0)
            findViewById<CardView>(R.id.more_comment_card).visibility = View.GONE
        else {
            findViewById<CardView>(R.id.more_comment_card).visibility = View.VISIBLE
        }
    }

    /**
     * Adds only comments whose ids are not in seenComments, in batch order, to the top of the
     * list. Ids are marked seen even while commentAdapter is null. A duplicate id inside one batch
     * is added only the first time.
     */
    override fun showComments(comments: ArrayList<CommentPost>) {
        val fullComments: ArrayList<CommentPost> = ArrayList<CommentPost>()
        for (comment in comments) {
            if (!seenComments.containsKey(comment.id.toString())) {
                fullComments.add(comment)
            }
            seenComments[comment.id.toString()] = true
        }
        commentAdapter?.prependComments(fullComments)
    }


    /**
     * Filters the batch against seenComments and drops the comment matching lastCommentId, which
     * onCommentUpdated has already added. The filtered list is used only when the list is first
     * built from two or more new comments. The other branches use the unfiltered batch.
     */
    override fun showMoreComments(comments: ArrayList<CommentPost>) {
        val fullComments = ArrayList<CommentPost>()
        for (comment in comments) {
            if (!seenComments.containsKey(comment.id.toString())) {
                fullComments.add(comment)
            }
            seenComments[comment.id.toString()] = true
            if (comment.id.toString() == lastCommentId) {
                fullComments.remove(comment)
            }
        }
        // For example, with no list yet, batch ids 5, 6 and 7, and lastCommentId "7", the filtered
        // list is 5 and 6. It has two entries, so the list is built from them and no scroll
        // follows.
        if (this@CommentActivity.comments.size == 0 && (fullComments.size != 0 && fullComments.size != 1))
            setupCommentList(ArrayList<CommentPost>(fullComments))
        else if (this@CommentActivity.comments.size == 0) {
            setupCommentList(comments)
            scrollToBottom()
        } else if (comments.size == 1) {
            commentAdapter?.let {
                it.comments = comments
                it.notifyDataSetChanged()
            }
            scrollToBottom()
        } else {
            val fullcomments = ArrayList<CommentPost>(comments)
            commentAdapter?.let {
                it.comments = fullcomments
                it.notifyDataSetChanged()
            }
            scrollToBottom()
        }
    }

    /**
     * Marks the comment seen and adds it to the adapter. The isLastComment flag decides whether
     * the "previous comments" count drops or the id is kept as lastCommentId for showMoreComments
     * to skip.
     */
    override fun onCommentUpdated(comment: CommentPost, isLastComment: Boolean, topThreeSet: ArrayList<Int>) {
        seenComments[comment.id.toString()] = true
        if (isLastComment) {
            // The current count comes from the presenter's getPostType.
            var currentcommentcount = commentPresenter.getPostType()
            commentAdapter?.addComment(comment, true)
            var existInTopThree = false
            for (id in topThreeSet){
                if(id.toString() == comment.id.toString()){
                    existInTopThree = true
                }
            }
            // A comment outside the top-three ids lowers both the shown count and the presenter's
            // count by one. For example, a count of 5 and comment 42 not among 10, 11 and 12 gives
            // "View 4 previous comments...". A top-three comment leaves the count alone.
            if(!existInTopThree){
                onCommentCountChanged(currentcommentcount - 1)
                commentPresenter.setPostType(currentcommentcount - 1)
            }
        } else {
           commentAdapter?.addComment(comment, false)
            lastCommentId = comment.id.toString()
        }
    }

    /**
     * Posting to the ScrollView runs the scroll after the pending layout, so the rows just set on
     * the adapter are measured first.
     */
    fun scrollToBottom() {
        findViewById<ScrollView>(R.id.parentScrollView).post(ScrollToBottomRunnable(this))
    }

    /**
     * Builds the comment adapter from the post data saved in onPostShared, so a call before
     * onPostShared passes the default name, image and user.
     */
    fun setupCommentList(comments: ArrayList<CommentPost>) {
        // Reuses the single layoutManager created in onCreate. Since one LayoutManager can belong
        // to only one RecyclerView, it must stay attached only to commentView.
        findViewById<RecyclerView>(R.id.commentView).layoutManager = layoutManager
        // An empty list leaves comments.size at 0, so the next showMoreComments batch builds the
        // list again.
        this@CommentActivity.comments = comments
        commentAdapter = CommentAdapter(
            comments,
            this@CommentActivity,
            postName,
            postProfileImage,
            postUser,
            commentLikedView
        )
        findViewById<RecyclerView>(R.id.commentView).adapter = commentAdapter
        (findViewById<RecyclerView>(R.id.commentView).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        findViewById<LinearLayout>(R.id.shimmer).visibility = View.GONE
    }

    override fun showToast(message: String, duration: Int) {
        Toast.makeText(this, message, duration).show()
    }

    override fun onVisibilityChanged(visibility: Boolean) {
        if (visibility) findViewById<ProgressBar>(R.id.loader).visibility =
            View.VISIBLE else findViewById<ProgressBar>(
            R.id.loader
        ).visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 203 is handled, and its result is read through
        // CropImage.getActivityResult.
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                var resultUri: Uri = result.uri
                val imageFile = File(resultUri.path!!)
                try {
                    // Downscale the cropped image into the cache before uploading it
                    val compressFormat = Bitmap.CompressFormat.JPEG
                    // The compressed copy goes to cache/images under the cropped file's name, and
                    // the images directory is created on first use.
                    val cacheImagePath =
                        cacheDir.path + File.separator + "images" + File.separator + imageFile.name
                    val parentFile = File(cacheImagePath).parentFile
                    if (!parentFile!!.exists()) {
                        parentFile.mkdirs()
                    }
                    var fileOutputStream: FileOutputStream? = null
                    try {
                        fileOutputStream = FileOutputStream(cacheImagePath)
                        // ImageCompressor.decodeBitmap is called with 640 and 480, and the bitmap
                        // is written as JPEG at quality 75 of 100. The finally block flushes and
                        // closes the stream even when compress throws.
                        ImageCompressor.decodeBitmap(imageFile, 640, 480).compress(compressFormat, 75, fileOutputStream)
                    } finally {
                        fileOutputStream?.flush()
                        fileOutputStream?.close()
                    }

                    val file = File(cacheImagePath)
                    // The presenter receives both the compressed cache file and the crop's Uri.
                    commentPresenter.uploadImage(file,resultUri)
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        "Error Occurred.Image can't be cropped.Try Again!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    this,
                    "Error Occurred.Image can't be cropped.Try Again!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Named CountDownTimer subtype. onProfileClicked creates it as an anonymous object that
     * supplies onTick and onFinish.
     */
    abstract class CommentKeyboardTimer(millis: Long, interval: Long) : CountDownTimer(millis, interval)
}
