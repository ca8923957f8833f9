/*
 * Shows one user's posts in a scrolling list and lets the user read and add comments on them,
 * acting as the view for an injected MediaPostView presenter and as the callback target of
 * PostAdapter and CommentAdapter. onCreate reads the user_mobile and user_name extras, sets up the
 * heading and the daily poll-points display, and passes the user to presenter.onShareResult. The
 * presenter replies through showPosts, appendPosts or onEmptyFeed, and every scroll of the list is
 * reported back through presenter.onPollSet. Comments open in a bottom dialog built by
 * showCommentDialog, and seenCommentIds keeps comment batches from showing duplicates until
 * onLinkClicked resets it for another post. Daily poll-score state lives in AppPreferences:
 * onResume resets it when the stored day has passed, and refreshPollPoints redraws it.
 */
package com.belmetor.beltalix.community

import kotlin.jvm.internal.Ref
import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.airbnb.lottie.LottieAnimationView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommentPost
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.UserResponse

import app.community.presenter.UserPostCommentSubmitClickListener
import app.community.presenter.RpCounterClickListener
import app.community.presenter.UserPostClickListener
import app.community.presenter.UserPostDismissClickListener
import app.community.presenter.UserPostMainLayoutDismissClickListener
import app.community.presenter.UserPostLimitClickListener
import app.community.poll.adapter.CommentAdapter
import app.community.poll.adapter.PostAdapter
import app.community.holder.PollOptionViewHolder
import app.community.holder.PostViewHolder
import app.community.view.CommunityListView
import app.community.view.MediaPostView
import app.prefs.AppPreferences
import app.analytics.DeeplinkNudgeManager as CommonUtils

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import com.theartofdev.edmodo.cropper.CropImage

class UserPostActivity : AppCompatActivity(), CommunityListView, PostAdapter.AdapterCallback,
    CommentAdapter.AdapterCallback {
    companion object {
        /** Request code of the cropped-image result (CropImage). */
        const val requestCode = 203
    }


    /**
     * These five view fields point into the comment dialog and are rebound each time
     * showCommentDialog builds a new one; until the first dialog they are null and every safe call
     * on them does nothing.
     */
    private var commentEditText: EditText? = null
    private var moreCommentsText: TextView? = null
    private var moreCommentCard: CardView? = null
    private var noCommentsLayout: LinearLayout? = null
    private var commentsRecycler: RecyclerView? = null
    /**
     * Created in onCreate; showPosts registers it with a non-null assertion, so it must exist
     * before posts are delivered.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * The post list and the scroll listener share this manager, so the counts the listener reports
     * always describe that list.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var postAdapter: PostAdapter? = null
    /**
     * Built and styled in onCreate with a transparent background and full width; this activity
     * never calls show() on it.
     */
    @JvmField var pollPointDialog: Dialog? = null
    private var vibrator: Vibrator? = null
    /**
     * Set together with selectedPosition by updatePost; onResume and onCommentUpdated use the pair
     * to update the matching row in PostAdapter.
     */
    @JvmField var selectedPost: CommunityPost? = null
    @JvmField var commentAdapter: CommentAdapter? = null
    /**
     * Holds the delayed scroll from onHiFiveResult; smoothScrollToPost cancels it before starting
     * a scroll of its own.
     */
    private var timer: CountDownTimer? = null

    @JvmField var commentDialog: Dialog? = null
    /**
     * Replaced by each showPosts call and handed to the new PostAdapter as its list.
     */
    private var posts: ArrayList<CommunityPost> = arrayListOf()

    /**
     * Resolved lazily through Koin with this activity as its parameter, so the presenter receives
     * this view on its first use.
     */
    val presenter: MediaPostView by inject { parametersOf(this) }

    /**
     * Passed to the USER_POST_ACTIVITY trackEvent call in onCreate; this class never puts any
     * entries into it.
     */
    @JvmField val analyticsParams = HashMap<String, Any>()

    val prefsUtil: AppPreferences by inject()

    /**
     * With count 3 the text reads "View 3 previous comments..." and the card shows; with 0 or less
     * the text is still set but the card is hidden.
     */
    override fun onCommentCountChanged(count: Int) {
        moreCommentsText?.text = "View " + count + " previous comments..."
        if (count <= 0) {
            moreCommentCard?.visibility = View.GONE
        } else {
            moreCommentCard?.visibility = View.VISIBLE
        }
    }

    /**
     * Overwritten on every currentUserId call with the presenter's description.
     */
    private var userId: String = ""
    /**
     * Stays -1 until updatePost runs; in that case the one-shot scroll in onResume targets -1 + 1,
     * which is position 0.
     */
    private var selectedPosition: Int = -1
    /**
     * Used by smoothScrollToPost: at 420 dpi the speed is 300 / 420 ≈ 0.71 ms per pixel, so
     * scrolling 1000 pixels takes about 714 ms.
     */
    private val millisPerInch = 300f

    /**
     * These three values are never reassigned here and are passed to every CommentAdapter
     * unchanged.
     */
    private var extraTag = ""
    private var extraQuery = ""
    private var extraValue = ""
    /**
     * The id of the comment this user last posted, stored by onCommentUpdated so that
     * showMoreComments leaves it out; onLinkClicked empties it.
     */
    private var lastCommentId = ""
    /**
     * After showCommentDialog this is the same list object the dialog's adapter was built with, so
     * clearing it in onLinkClicked empties that list.
     */
    private var comments: ArrayList<CommentPost> = ArrayList()
    /**
     * Nothing in this class fills this list, so a dialog opened with it starts out showing the
     * no-comments layout.
     */
    private var defaultComments: ArrayList<CommentPost> = ArrayList()
    /**
     * Maps comment id strings to true and is shared by showComments, showMoreComments and
     * onCommentUpdated so that a comment already shown is not added again.
     */
    private var seenCommentIds: HashMap<String, Boolean> = HashMap()

    /**
     * Called with (false, 0) from onCreate and onResume, and with (true, points) once per
     * onPollNavigate animation. It asks CommonUtils.updateDailyProgress about today's score only
     * when user data exists, runs the once-a-day completion and nudge dialog if that returns true,
     * and then always shows the points layout, the compact score and the progress bar.
     */
    fun refreshPollPoints(hasPoints: Boolean, points: Int) {
        var isDailyTaskStarted = false
        val userData: UserResponse? = prefsUtil.userData
        if (userData != null) {
            isDailyTaskStarted = CommonUtils.updateDailyProgress(userData.daily_poll_score);
        }
        if (isDailyTaskStarted) {
            // Runs only when hasPoints is set and the daily percentage is "hundreedcomplete" or
            // "completed". Storing today's yyyy-MM-dd date in scoreReachedTime limits
            // presenter.onComplete to once per day. These strings must match exactly what is
            // stored.
            if (hasPoints && !(CommonUtils.isToday(prefsUtil.scoreReachedTime.toString()) && !prefsUtil.scoreReachedTime.isNullOrEmpty()) &&
                (prefsUtil.dailyPollPercentage == "hundreedcomplete" || prefsUtil.dailyPollPercentage == "completed")
            ) {
                // Writing today's date before presenter.onComplete makes a second call on the same
                // day fail the isToday check above it.
                val df = SimpleDateFormat("yyyy-MM-dd")
                val date = Calendar.getInstance().time
                val formattedDate = df.format(date)
                prefsUtil.scoreReachedTime = formattedDate
                presenter.onComplete()
            }
            // The nudge dialog is shown whenever the daily task has started, whether or not
            // hasPoints is set.
            CommonUtils.showNudgeDialog(this)
        }
        // The points layout is shown on every refresh; onLoadMore hides it again.
        findViewById<RelativeLayout>(R.id.poll_points_layout).visibility = View.VISIBLE

        // When no user data or stored progress exists, the score text and the progress bar both
        // show 0.
        findViewById<TextView>(R.id.poll_points_txt).text =
            CommonUtils.formatCountCompact(prefsUtil.userData?.daily_poll_score ?: 0)
        findViewById<ProgressBar>(R.id.user_poll_point_progressBar).progress =
            prefsUtil.dailyPollPercentageProgress ?: 0

        val scoreParams = HashMap<String, Any?>()
        scoreParams["user_polls_score"] = prefsUtil.userData?.user_polls_score
        scoreParams["daily_poll_score"] = prefsUtil.userData?.daily_poll_score

        // Points are forwarded only when hasPoints is set and they are positive.
        // onCreate and onResume pass false and 0, so they never trigger it.
        if (hasPoints) {
            if (points > 0) presenter.setProgress(points)
        }
    }

    /**
     * Remembers which row and post the user acted on, and stores the post's comments_no in the
     * presenter; onCommentUpdated later reads that value back through getPostType as its running
     * count.
     */
    override fun updatePost(position: Int, community: CommunityPost) {
        selectedPosition = position
        selectedPost = community
        presenter.setPostType(community.comments_no)
    }

    /**
     * An empty string is ignored, so the presenter receives only non-empty text.
     */
    override fun showMessage(hiFivemobile: String) {
        if (hiFivemobile.isNotEmpty())
            presenter.onDescriptionChanged(hiFivemobile)
    }

    /**
     * Each id is marked seen even when it is skipped, which also removes repeats within one batch.
     * Example: with 6 already seen, the batch 5, 6, 5 gives [5], because 6 is skipped and the
     * second 5 has just been marked. The kept comments are prepended and the list scrolls to the
     * top to show them.
     */
    override fun showComments(post_comments: ArrayList<CommentPost>) {
        val filtered = arrayListOf<CommentPost>()
        for (newComment in post_comments) {
            if (!seenCommentIds.containsKey(newComment.id.toString())) {
                filtered.add(newComment)
            }
            seenCommentIds[newComment.id.toString()] = true
        }
        commentAdapter?.prependComments(filtered)
        commentsRecycler?.smoothScrollToPosition(0)
    }

    /**
     * Of the parameters, only id, question_no and Answer reach the presenter.
     */
    override fun openPostDetail(
        id: String,
        question_no: String,
        Answer: String,
        poll_answer: String,
        title: String,
        community: CommunityPost
    ) {
        presenter.onPostPublished(id, question_no, Answer)
    }

    /**
     * The vibration lasts audioStream milliseconds and runs in normal and vibrate ringer modes but
     * not in silent mode; before onCreate the vibrator is null and nothing happens.
     */
    override fun updateTimer(audioStream: Long) {
        val audManager: AudioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
            vibrator?.vibrate(audioStream)
        }
    }

    /**
     * Each call builds a new PostAdapter over the new list. Change animations are turned off so
     * that updating a row in place does not cross-fade it, and the shimmer placeholder is hidden
     * once the real list is attached.
     */
    override fun showPosts(posts: ArrayList<CommunityPost>) {
        findViewById<RecyclerView>(R.id.programmingList).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.programmingList)?.addOnScrollListener(scrollListener!!)

        this.posts = posts
        postAdapter = PostAdapter(
            posts,
            this,
            lifecycle
        )
        findViewById<RecyclerView>(R.id.programmingList).adapter = postAdapter
        (findViewById<RecyclerView>(R.id.programmingList)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        findViewById<LinearLayout>(R.id.shimmer).visibility = View.GONE

    }

    /**
     * The result is cached in userId as well as returned.
     */
    override fun currentUserId(): String {
        userId = presenter.description.toString()
        return userId
    }

    override fun onAnswerUpdated(answerType: Int, skill: String) {
        presenter.onUploadFailed(answerType, skill)
    }

    /**
     * Does nothing until showPosts has created the adapter.
     */
    override fun appendPosts(posts: ArrayList<CommunityPost>) {
        postAdapter?.appendPosts(posts)
    }

    override fun onLoadMore() {
        findViewById<RelativeLayout>(R.id.poll_points_layout).visibility = View.GONE
    }

    override fun sendCongratulation(connection_id: String, message_liked: String, congrats: String) {

    }

    /**
     * Replaces the loading shimmer with the empty-feed message that onCreate worded for this user.
     */
    override fun onEmptyFeed() {
        findViewById<LinearLayout>(R.id.no_post_layout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.shimmer).visibility = View.GONE
    }

    override fun onPollSeen() {
    }

    override fun onDirectMessageSent(username: String, index: Int, answer: String) {
    }

    override fun onCommentAdded(position: Int, skill: String) {

    }

    override fun onProfileClicked(skill: String) {

    }

    override fun onPostClicked(communityPost: CommunityPost) {

    }

    /**
     * Shows the points layout and plays the score animation, then refreshes the points with the
     * earned amount once the animation finishes. Each call adds a new listener, and the listener
     * removes itself on end or cancel.
     */
    override fun onPollNavigate(position: Int, points: Int, title: String) {
        // Ensures the score refresh runs only once, whether the animation ends or is cancelled
        var directMessage: Boolean = true
        findViewById<RelativeLayout>(R.id.poll_points_layout).visibility = View.VISIBLE


        findViewById<LottieAnimationView>(R.id.lottie_animation_user_activity_polls_score).visibility =
            View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_animation_user_activity_polls_score).playAnimation()
        findViewById<LottieAnimationView>(R.id.lottie_animation_user_activity_polls_score).addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                // The Lottie view is hidden on both end and cancel. The score refresh receives
                // the earned points.
                override fun onAnimationEnd(animation: Animator) {
                    // Removing the listener here keeps it from firing again when a later
                    // onPollNavigate plays the same view.
                    findViewById<LottieAnimationView>(R.id.lottie_animation_user_activity_polls_score).removeAnimatorListener(this)
                    findViewById<LottieAnimationView>(R.id.lottie_animation_user_activity_polls_score).visibility =
                        View.GONE
                    if (directMessage) {
                        directMessage = false
                        refreshPollPoints(true, points)
                    }

                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {
                    findViewById<LottieAnimationView>(R.id.lottie_animation_user_activity_polls_score).removeAnimatorListener(this)
                    findViewById<LottieAnimationView>(R.id.lottie_animation_user_activity_polls_score).visibility =
                        View.GONE
                    if (directMessage) {
                        directMessage = false
                        refreshPollPoints(true, points)
                    }
                }
            }
        )
    }

    /**
     * Empties the comment box and closes the keyboard, the same as clearCommentInput.
     */
    override fun onLoading() {
        commentEditText?.setText("")
        val inputManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            commentEditText?.getWindowToken(),
            0
        )
    }

    /**
     * Drops comments that were already seen and the user's own last comment, reverses the order
     * and opens the dialog. Example: incoming ids 10, 11, 12, none seen, with 12 equal to
     * lastCommentId, give [10, 11], which is shown as [11, 10]. With one comment left, newComments
     * is passed directly; with none, the dialog opens on defaultComments.
     */
    override fun showMoreComments(post_comments: ArrayList<CommentPost>) {
        val newComments = ArrayList<CommentPost>()
        for (newComment in post_comments) {
            if (!seenCommentIds.containsKey(newComment.id.toString())) {
                newComments.add(newComment)
            }
            seenCommentIds[newComment.id.toString()] = true
            // The comment is removed after it is marked seen, so later batches also skip it.
            if (newComment.id.toString() == lastCommentId) {
                newComments.remove(newComment)
            }
        }
        val processedComments = newComments.reversed()
        if (processedComments.size != 0 && processedComments.size != 1)
            showCommentDialog(processedComments as ArrayList<CommentPost>)
        else if (processedComments.size != 0)
            showCommentDialog(newComments)
        else
            showCommentDialog(defaultComments)
    }

    override fun onPostViewed(position: Int) {

    }

    override fun onOptionSelected(message_id: CommunityPost, Answer: String) {

    }

    /**
     * Opens CommunityPostActivity before the default back handling finishes this screen.
     */
    override fun onBackPressed() {
        val postsIntent = Intent(
            this,
            CommunityPostActivity::class.java
        )
        startActivity(postsIntent)
        super.onBackPressed()
    }

    /**
     * Handles the crop result under code 203, the same value as requestCode. On success the
     * cropped file is written again as a quality-75 JPEG to cacheDir/images with the same file
     * name, decoded with the 640 and 480 arguments, and the new file goes to
     * presenter.onMediaReady along with the crop URI. A failed crop or an IOException shows the
     * retry toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)

            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                val file = File(resultUri.path)
                try {
                    val format = Bitmap.CompressFormat.JPEG
                    val imagesDir = "${cacheDir.path}${File.separator}images"
                    val destinationPath = "$imagesDir${File.separator}${file.name}"
                    val parentFile = File(destinationPath).parentFile
                    // The images folder under the cache may not exist yet, so it is created before
                    // the stream is opened.
                    if (!parentFile.exists()) {
                        parentFile.mkdirs()
                    }
                    var fos: FileOutputStream? = null
                    try {
                        fos = FileOutputStream(destinationPath)
                        app.image.ImageCompressor.decodeBitmap(file, 640, 480).compress(format, 75, fos)
                    } finally {
                        fos?.flush()
                        fos?.close()
                    }
                    val compressedFile = File(destinationPath)
                    presenter.onMediaReady(compressedFile, resultUri)
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        "Error Occurred.Image can't be cropped.Try Again!",
                        Toast.LENGTH_SHORT
                    ).show();
                }
            } else {
                Toast.makeText(
                    this,
                    "Error Occurred.Image can't be cropped.Try Again!",
                    Toast.LENGTH_SHORT
                ).show();
            }
        }
    }

    override fun setPollLoading(position: Int, loading: Boolean) {

    }

    /**
     * When user_mobile is null or empty, the heading and the empty-feed text keep their layout
     * defaults. When it matches the logged-in username, the empty text addresses the user
     * directly; otherwise the posting prompts are hidden, since the visitor is looking at someone
     * else's posts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_post)
        val userMobile = intent.getStringExtra("user_mobile")
        val userName = intent.getStringExtra("user_name")
        if (userMobile != null && userMobile.isNotEmpty()) {
            findViewById<TextView>(R.id.heading).text = "$userName's posts"
            if (userMobile == prefsUtil.userData?.username) {
                findViewById<TextView>(R.id.no_post_txt).text = "You have not posted yet"
            } else {
                findViewById<TextView>(R.id.no_post_txt).text = "User has not posted yet"
                findViewById<TextView>(R.id.share_whats_on_mind_txt).visibility = View.GONE
                findViewById<TextView>(R.id.add_post).visibility = View.GONE
            }
        }
        // The points display is drawn before the feed is requested; passing false means no
        // completion or points are reported at this point.
        refreshPollPoints(false, 0)
        pollPointDialog = Dialog(this)
        pollPointDialog?.setContentView(R.layout.poll_point_popup)
        pollPointDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        pollPointDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        vibrator =
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        presenter.onShareResult(1, userMobile)

        CommonUtils.trackEvent(this, "USER_POST_ACTIVITY", analyticsParams)

        layoutManager = LinearLayoutManager(this)
        // On every scroll the visible child count, total item count and first visible position go
        // to presenter.onPollSet; each is nullable because layoutManager is a nullable field.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount: Int? = layoutManager?.childCount
                val totalItemCount: Int? = layoutManager?.itemCount
                val firstVisibleItemPosition: Int? =
                    layoutManager?.findFirstVisibleItemPosition()

                presenter.onPollSet(
                    visibleItemCount,
                    totalItemCount,
                    firstVisibleItemPosition
                )

            }
        }

        findViewById<RelativeLayout>(R.id.poll_points_layout_btn).setOnClickListener(
            RpCounterClickListener(this)
        )
    }

    /**
     * The presenter's onStart is called here, after the activity has been torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onStart()
    }

    /**
     * Runs three steps on every return to the screen. A stored poll answer for the selected post
     * is pushed into its row. A pending isSwapMultiPollScreen flag is cleared and the list scrolls
     * to the next post, so that happens once per flag. If dailyPollDate is empty or not today, the
     * daily score, percentage, progress and target flag are reset before the display is refreshed.
     */
    override fun onResume() {
        super.onResume()
        if (selectedPost != null && prefsUtil.userPollAnswer?.isNotEmpty() == true &&
            prefsUtil.userPollAnswer?.containsKey(selectedPost!!.id.toString())!!
        ) {
            postAdapter?.updatePollResponse(
                prefsUtil.userPollAnswer!![selectedPost!!.id.toString()].toString(),
                selectedPosition
            )
        }
        if (prefsUtil.isSwapMultiPollScreen) {
            prefsUtil.isSwapMultiPollScreen = false
            smoothScrollToPost(selectedPosition + 1)
        }

        // The same date test as refreshPollPoints: a reset happens when the stored day is not
        // today or nothing is stored.
        if (!(CommonUtils.isToday(prefsUtil.dailyPollDate.toString()) && !prefsUtil.dailyPollDate.isNullOrEmpty())) {
            val user: UserResponse? = prefsUtil.userData
            user?.daily_poll_score = 0
            prefsUtil.userData = user
            prefsUtil.putValue(
                prefsUtil.prefs,
                "DAILY_POLL_PERCENTAGE",
                "zerocomplete"
            )
            prefsUtil.dailyPollPercentageProgress = 0
            prefsUtil.dailyRpTargetComplete = false
        }
        refreshPollPoints(false, 0)
    }

    /**
     * Closes the current dialog and clears the seen ids and the last own comment, so all comments
     * of the next post can show, before asking the presenter for post_id.
     */
    override fun onLinkClicked(post_id: String) {
        clearCommentInput()
        commentDialog?.dismiss()
        seenCommentIds.clear()
        comments.clear()
        lastCommentId = ""
        presenter.onFilterChanged(post_id)
    }

    /**
     * The 200 ms total with a 1000 ms interval simply delays the scroll by about 200 ms; onTick
     * has no work. A new call replaces the timer reference.
     */
    override fun onHiFiveResult(position: Int, difficulty: String, popup: String, animate: Boolean) {
        timer = object : CountDownTimer(200, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                smoothScrollToPost(position)
            }
        }
        timer?.start()
    }

    override fun showToast(message: String, duration: Int) {
        Toast.makeText(
            this,
            message,
            duration
        ).show()
    }

    /**
     * Adds a placeholder row while visible is true and removes it otherwise.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (visible)
            postAdapter?.addPlaceholderPost()
        else
            postAdapter?.removePlaceholderPost()
    }

    override fun onScrollTo(position: Int, offset: Int) {
        presenter.onVoteCast(position, offset)
    }

    override fun refreshPosts() {

    }

    override fun logEvent(message_id: String, sender_liked: String, message_liked: String) {

    }

    override fun showShareDialog(popup: String) {

    }

    override fun bindProfileFeed(holder: PostViewHolder) {

    }

    override fun playVideo(holder: PollOptionViewHolder) {

    }

    /**
     * Marks the comment seen and hides the empty layout. When followerPages is true, the comment
     * goes into the adapter with true, and the count read from the presenter drops by one unless
     * its id is in lastIdList. For example, a count of 5 with id 42 not in [40, 41] becomes 4, and
     * the card reads "View 4 previous comments...". Otherwise the comment is treated as the user's
     * new one: it is remembered as lastCommentId, the post row's comment count is updated, and the
     * list scrolls to the end.
     */
    override fun onCommentUpdated(
        comment: CommentPost,
        followerPages: Boolean,
        lastIdList: ArrayList<Int>
    ) {
        seenCommentIds[comment.id.toString()] = true
        noCommentsLayout?.visibility = View.GONE
        if (followerPages) {
            var commentCount = presenter.getPostType()
            commentAdapter?.addComment(comment, true)
            var checkPost = false
            for (i in lastIdList) {
                if (i.toString() == comment.id.toString()) {
                    checkPost = true
                }
            }
            if (!checkPost) {
                commentCount -= 1
                onCommentCountChanged(commentCount)
                presenter.setPostType(commentCount)
            }
        } else {
            commentAdapter?.addComment(comment, false)
            lastCommentId = comment.id.toString()
            if (selectedPost != null) {
                postAdapter?.updateCommentsCount(
                    selectedPosition,
                    selectedPost!!
                )
            }
            if (commentAdapter != null) {
                commentsRecycler?.smoothScrollToPosition(commentAdapter!!.commentCount())
            }
        }
    }

    /**
     * Called from onLinkClicked before the dialog is dismissed, so the keyboard is closed using
     * the input that is still attached.
     */
    fun clearCommentInput() {
        commentEditText?.setText("")
        val inputManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            commentEditText?.getWindowToken(),
            0
        )
    }

    /**
     * Builds a new full-screen dialog anchored to the bottom every time, shows it, and then
     * rebinds the shared view fields to its views. Later callbacks such as showComments and
     * onCommentUpdated therefore act on the latest dialog only.
     */
    fun showCommentDialog(post_comments: java.util.ArrayList<com.belmetor.beltalix.data.model.CommentPost>) {
        commentDialog =
            Dialog(this, R.style.MaterialDialogTrack)
        commentDialog?.setContentView(R.layout.comment_coummunity_popup)
        commentDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        commentDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        commentDialog?.window?.setGravity(Gravity.BOTTOM)
        commentDialog?.show()
        val layout: ConstraintLayout? = commentDialog?.findViewById(R.id.dialog)
        val borderView: View? = commentDialog?.findViewById(R.id.border)
        val emptyDialogCard: RelativeLayout? = commentDialog?.findViewById(R.id.empty_card)
        val commentInput: EditText? = commentDialog?.findViewById(R.id.comment_input)
        commentsRecycler = commentDialog?.findViewById(R.id.comments)
        noCommentsLayout = commentDialog?.findViewById(R.id.no_comments_layout)
        val postComment: ImageView? = commentDialog?.findViewById(R.id.addComment)
        val postcomment1: ImageView? = commentDialog?.findViewById(R.id.activeAddComment)
        val eduCard: CardView? = commentDialog?.findViewById(R.id.more_comment_card_inner_layout)
        val rvCard: LinearLayout? = commentDialog?.findViewById(R.id.comment_card_layout_linear)
        val cardContent: CardView? = commentDialog?.findViewById(R.id.comment_card1)
        rvCard?.setOnClickListener(UserPostClickListener.instance)
        moreCommentsText = commentDialog?.findViewById(R.id.more_comments)
        moreCommentCard = commentDialog?.findViewById(R.id.more_comment_card)

        commentEditText = commentInput
        commentEditText?.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        moreCommentCard?.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        eduCard?.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        cardContent?.setCardBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        // An empty list shows the no-comments layout immediately; onCommentUpdated hides it when
        // the first comment arrives.
        if (post_comments.size <= 0) {
            noCommentsLayout?.visibility = View.VISIBLE
        } else {
            noCommentsLayout?.visibility = View.GONE
        }
        // This looks up main_layout in the activity's own layout, not in the dialog.
        findViewById<RelativeLayout>(R.id.main_layout).setOnClickListener(
            UserPostMainLayoutDismissClickListener(this)
        )
        emptyDialogCard?.setOnClickListener(
            UserPostDismissClickListener(
                this
            )
        )

        commentsRecycler?.layoutManager = LinearLayoutManager(
            this
        )

        // From here comments and the new adapter share the post_comments list.
        comments = post_comments
        commentAdapter = CommentAdapter(
            post_comments,
            this,
            extraQuery,
            extraValue,
            extraTag,
            false
        )
        commentsRecycler?.adapter = commentAdapter
        (commentsRecycler?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // After every edit the input is focused again and the keyboard is requested. The send
        // icons are then swapped: activeAddComment shows while there is text, and addComment shows
        // when the box is empty.
        commentInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {

                commentInput!!.requestFocus()
                val inputManager: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT)
                postComment?.visibility = View.GONE
                postcomment1?.visibility = View.VISIBLE
                if (commentInput.text.toString().isEmpty()) {
                    postComment?.visibility = View.VISIBLE
                    postcomment1?.visibility = View.GONE
                }
            }
        })

        // Only activeAddComment gets the submit listener, and the watcher makes it visible only
        // while the input holds text; the input reaches the listener wrapped in an ObjectRef.
        postcomment1?.setOnClickListener(
            UserPostCommentSubmitClickListener(Ref.ObjectRef<EditText?>().apply { element = commentInput }, this)
        )

        // Tapping the "View N previous comments" card goes to UserPostLimitClickListener with this
        // activity.
        moreCommentCard?.setOnClickListener(
            UserPostLimitClickListener(this)
        )

        // SHOW_FORCED opens the keyboard as soon as the dialog appears, without waiting for the
        // user to tap the input.
        commentInput?.requestFocus()
        val inputManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            0
        );
    }

    /**
     * Cancels any delayed scroll still pending, then scrolls the post list so the row at index
     * lines up with the top, at the speed set by millisPerInch. An exception while setting up or
     * starting the scroll shows "No More Post..." instead of crashing.
     */
    fun smoothScrollToPost(index: Int) {
        timer?.cancel()
        try {
            val smoothScroller = object : LinearSmoothScroller(this) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return millisPerInch / displayMetrics.densityDpi
                }
            }
            smoothScroller.targetPosition = index
            findViewById<RecyclerView>(R.id.programmingList).layoutManager?.startSmoothScroll(
                smoothScroller
            )

        } catch (e: Exception) {
            Toast.makeText(this, "No More Post...", Toast.LENGTH_SHORT).show()
        }
    }
}
