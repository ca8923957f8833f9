package com.belmetor.beltalix.community

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.analytics.BottomNavController
import app.analytics.DeeplinkNudgeManager
import app.analytics.HomeHeaderController
import app.community.poll.adapter.CommentAdapter
import app.community.poll.adapter.FilterTagAdapter
import app.community.poll.adapter.PostAdapter
import app.community.view.CommunityFeedView
import app.image.ImageCompressor

import com.airbnb.lottie.LottieAnimationView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommentPost
import j.j.d.a0.f0.h_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CommunityPostActivity : AppCompatActivity(),
    CommunityFeedView,
    PostAdapter.AdapterCallback,
    CommentAdapter.AdapterCallback {
    var analyticsTracker: BottomNavController? = null

    var communityRepository: HomeHeaderController? = null

    var isCropping = false

    var commentEditText: EditText? = null
    var adapter: FilterTagAdapter? = null

    /**
     * The empty-post layout is hidden in both states; only the animation and the list swap places.
     */
    override fun onFollowChanged(isFollowed: Boolean) {
        if (isFollowed) {
            findViewById<LottieAnimationView>(R.id.comm_lotti_animation).visibility = View.VISIBLE
            findViewById<TextView>(R.id.comm_lotti_text).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.programmingList).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.no_post_layout1).visibility = View.GONE

        } else {
            findViewById<RecyclerView>(R.id.programmingList).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.comm_lotti_animation).visibility = View.GONE
            findViewById<TextView>(R.id.comm_lotti_text).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.no_post_layout1).visibility = View.GONE
        }
    }

    override fun onLoadMore() {
        findViewById<ConstraintLayout>(R.id.poll_point_layout).visibility = View.GONE

    }


    var dialog: Dialog?= null



    override fun onPollSeen(){
        analyticsTracker?.bindProfile()
        // The whole tag list is redrawn after the profile is bound.
        adapter?.notifyDataSetChanged()

    }

    override fun onPollPointsEarned(position: Int, points: Int, title: String) {
        // The follow-up runs only once, whether the animation ends or is cancelled first
        var scoreCallbackPending = true
        findViewById<ConstraintLayout>(R.id.poll_point_layout).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_animation_community_activity_polls_score).visibility =
            View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_animation_community_activity_polls_score).playAnimation()
        // Both score labels get the same text, so 5 points shows as "+5" whichever branch runs.
        findViewById<TextView>(R.id.subscription_score_svg).text = "+$points"
        findViewById<TextView>(R.id.score_svg).text = "+$points"
        findViewById<LottieAnimationView>(R.id.lottie_animation_community_activity_polls_score)
            .addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    findViewById<LottieAnimationView>(R.id.lottie_animation_community_activity_polls_score).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.score_svg).visibility = View.GONE
                    findViewById<TextView>(R.id.poll_point_txt).visibility = View.VISIBLE
                    if (scoreCallbackPending) {
                        scoreCallbackPending = false
                        // Interview points skip the re-sort; that title only updates the
                        // subscription progress below.
                        if (title != "Interview: Round-1") {
                            onSortChanged(true, points)
                        }
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    findViewById<LottieAnimationView>(R.id.lottie_animation_community_activity_polls_score).visibility =
                        View.GONE
                    if (scoreCallbackPending) {
                        scoreCallbackPending = false
                        if (title != "Interview: Round-1") {
                            onSortChanged(true, points)
                        }
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
        if (title == "Interview: Round-1") {
            val userResponse = prefsUtil!!.getUserResponse()
            // The score is divided as a Float and truncated, so a score of 30 against 120 gives
            // 25; a null response or score counts as 0.
            val progress =
                ((userResponse?.screening_poll_score ?: 0).toFloat() / prefsUtil!!.getInterviewTargetPoint() * 100).toInt()
            findViewById<TextView>(R.id.subscription_score_svg).visibility = View.VISIBLE
            findViewById<TextView>(R.id.subscription_poll_point_txt).visibility = View.GONE
            val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down_slow)
            val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up_slow)
            slideDown.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    findViewById<TextView>(R.id.subscription_score_svg).startAnimation(slideUp)
                    // Progress is set here and again when slideUp ends, so the bar is filled even
                    // if slideUp is cut short.
                    findViewById<ProgressBar>(R.id.subscription_poll_point_progressBar).progress = progress
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}
            })
            findViewById<TextView>(R.id.subscription_score_svg).startAnimation(slideDown)
            // This listener is attached after slideDown starts, which still works because slideUp
            // only starts from slideDown's end callback.
            slideUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    findViewById<TextView>(R.id.subscription_score_svg).visibility = View.GONE
                    findViewById<TextView>(R.id.subscription_poll_point_txt).visibility = View.VISIBLE
                    // The score is read again when the slide ends; if the response or its score is
                    // null, Kotlin's toString shows the text "null".
                    findViewById<TextView>(R.id.subscription_poll_point_txt).text =
                        prefsUtil!!.getUserResponse()?.screening_poll_score.toString()
                    findViewById<ProgressBar>(R.id.subscription_poll_point_progressBar).progress = progress
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}
            })
            // A null cleared flag counts as not cleared and hides the profile badge.
            if (prefsUtil!!.getUserResponse()?.screening_cleared == true) {
                findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.VISIBLE
                findViewById<TextView>(R.id.own_first_letter_comm).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.score_svg).visibility = View.VISIBLE
            findViewById<TextView>(R.id.poll_point_txt).visibility = View.GONE
            val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down_slow)
            val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up_slow)
            slideDown.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    findViewById<TextView>(R.id.score_svg).startAnimation(slideUp)
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}
            })
            findViewById<TextView>(R.id.score_svg).startAnimation(slideDown)
            slideUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    findViewById<TextView>(R.id.score_svg).visibility = View.GONE
                    findViewById<TextView>(R.id.poll_point_txt).visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}
            })
        }
    }

    override fun onLoading(){
        // The field is cleared and the keyboard hidden; with no comment field, both calls do
        // nothing on the field.
        commentEditText?.setText("")
        val inputMethodManager = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            commentEditText?.windowToken, 0
        )

    }
    /**
     * A comment with this id is never shown by showMoreComments.
     */
    var excludedPostId: String?=null
    /**
     * Values are always true; only the keys matter, as a set of comment ids already shown.
     */
    var seenCommentIds = HashMap<String, Boolean>()
    var allComments = ArrayList<CommentPost>()

    var currentFilter: String? = null


    var askUserAgeDialog: Dialog? = null


    var confirmDialog: Dialog?= null

    var scrollListener: RecyclerView.OnScrollListener? = null

    override fun showMoreComments(post_comments: ArrayList<CommentPost>) {
        val temp: MutableList<CommentPost> = ArrayList()
        for (post in post_comments) {
            // Ids are compared as strings and marked seen even when dropped, so a duplicate inside
            // one batch keeps only its first copy and never shows again later.
            if (!seenCommentIds.containsKey(post.id.toString())) {
                temp.add(post)
            }
            seenCommentIds[post.id.toString()] = true
            // The excluded id is still recorded as seen above, so it stays out of every later
            // batch too.
            if (post.id.toString() == excludedPostId) {
                temp.remove(post)
            }
        }
        val list = temp.toList()
        // Both non-empty branches show only the unseen comments; when nothing new is left, the
        // full allComments list is shown instead.
        if (list.isNotEmpty() && list.size != 1) {
            showCommentsDialog(list as ArrayList<CommentPost>)
        } else if (list.isNotEmpty()) {
            showCommentsDialog(temp as ArrayList<CommentPost>)
        } else {
            showCommentsDialog(allComments)
        }
    }


    override fun onPostRemoved() {
        // Removing a post resets the tag filter to "All".
        adapter?.filterBySearch("All")
    }

    override val analyticsSource: String = "polls"

    // Shows the power-up popup to users without an active subscription, else the regular popups
    override fun onPostHidden() {
        // The first branch needs screening cleared; the second catches an expired subscription
        // without it.
        if (!prefsUtil!!.getSubscriptionPopup() && prefsUtil!!.getUserResponse()?.screening_cleared == true && (prefsUtil!!.getUserResponse()?.subscription_end_date.isNullOrEmpty() || DeeplinkNudgeManager.isDateBeforeToday(prefsUtil!!.getUserResponse()?.subscription_end_date!!))) {
            prefsUtil!!.setSubscriptionPopup(true)
            showShareDialog("not_subscribed")
            val map = HashMap<String, Any?>()
            map["type"] = "not_subscribed"
            map["set_no"] = prefsUtil!!.getUserResponse()?.poll_interview_set
            map["pref"] = prefsUtil!!.getUserResponse()?.user_interview_pref
            if (!prefsUtil!!.getUserResponse()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(
                    prefsUtil!!.getUserResponse()?.subscription_end_date!!
                )
            ) {
                map["subscribed"] = "yes"
            } else {
                map["subscribed"] = "no"
            }
            // Both power-up branches log the same event name and tell them apart only by the
            // "type" value.
            DeeplinkNudgeManager.trackEvent(this, "POWER-UP-POP", map)
        } else if (!prefsUtil!!.getSubscriptionPopup() && !prefsUtil!!.getUserResponse()?.subscription_end_date.isNullOrEmpty() && DeeplinkNudgeManager.isDateBeforeToday(
                prefsUtil!!.getUserResponse()?.subscription_end_date!!
            )
        ) {
            prefsUtil!!.setSubscriptionPopup(true)
            showShareDialog("subs_expired")
            val map = HashMap<String, Any?>()
            map["type"] = "subs_expired"
            map["set_no"] = prefsUtil!!.getUserResponse()?.poll_interview_set
            map["pref"] = prefsUtil!!.getUserResponse()?.user_interview_pref
            if (!prefsUtil!!.getUserResponse()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(
                    prefsUtil!!.getUserResponse()?.subscription_end_date!!
                )
            ) {
                map["subscribed"] = "yes"
            } else {
                map["subscribed"] = "no"
            }
            DeeplinkNudgeManager.trackEvent(this, "POWER-UP-POP", map)
        } else {
            showAppPopups()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 203) {
            val result = h_2.r(data)
            if (resultCode == RESULT_OK) {
                val resultUri = result.uri
                val imageFile = File(resultUri.path)
                try {
                    val compressFormat = Bitmap.CompressFormat.JPEG
                    var fileOutputStream: FileOutputStream? = null
                    // The copy keeps the cropped file's name under cacheDir/images, so a later
                    // image with the same name overwrites it.
                    val path =
                        this.cacheDir.path + File.separator + "images" + File.separator + imageFile.name
                    val newImageFile = File(path)
                    val folder = newImageFile.parentFile
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    try {
                        fileOutputStream = FileOutputStream(path)
                        // The image is scaled with 640 and 480 as limits and written as JPEG at
                        // quality 75.
                        val compressedImageFile = ImageCompressor.compressImage(imageFile, 640, 480)
                        compressedImageFile.compress(compressFormat, 75, fileOutputStream)
                    } finally {
                        fileOutputStream?.flush()
                        fileOutputStream?.close()
                    }
                    // This runs only after the finally block has flushed and closed the stream, so
                    // the compressed file is complete; the presenter gets the copy in the cache,
                    // not the cropped original.
                    getPresenter().onMediaSelected(newImageFile, resultUri, isCropping)
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Upload Error! Retry", Toast.LENGTH_SHORT).show()
                }
            } else {
                // Any result other than RESULT_OK, including a cancelled crop, shows the same
                // error toast.
                Toast.makeText(this, "Upload Error! Retry", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBackPressed() {
        // This is set on every back press, even when the press only closes the drawer.
        prefsUtil!!.setCommunityClosed(true)
        // Comparing with true treats a null answer as a closed drawer.
        if (DeeplinkNudgeManager.isNavDrawerOpen(
                this
            ) == true
        ) {
            DeeplinkNudgeManager.closeDrawer(this)
        } else {
            // After finishing, the home screen is launched in a new task, so back leaves the app
            // instead of returning to the previous screen.
            super.onBackPressed()
            clearCommentInput2()
            prefsUtil!!.setLeadSource(analyticsSource)
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }


}
