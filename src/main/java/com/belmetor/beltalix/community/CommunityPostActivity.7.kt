package com.belmetor.beltalix.community

import android.app.Dialog
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.BottomNavController
import app.community.poll.adapter.CommentAdapter
import app.community.poll.adapter.PollOptionsAdapter
import app.community.poll.adapter.PostAdapter
import app.community.view.CommunityFeedView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.PollOptions
import com.belmetor.beltalix.data.model.UserMessageConversation

class CommunityPostActivity : AppCompatActivity(),CommunityFeedView, PostAdapter.AdapterCallback, CommentAdapter.AdapterCallback {

    val pageSize2: Int = 0
    val viewModelLazy: Lazy<CommunityPostViewModel?>? = null
    var analyticsTracker: BottomNavController? = null
    var commentAdapter: CommentAdapter? = null
    var selectedPost: CommunityPost? = null
    /**
     * Must be assigned before showMoreConversations runs, since it is read here with no check.
     */
    lateinit var unreadSendAfterAnswerDialog: Dialog
    var confirmDialog: Dialog? = null
    var secondaryDialog: Dialog? = null


    override fun showMoreConversations(data: ArrayList<UserMessageConversation>, communityPost: CommunityPost) {


        // Filled inside the end listener, after this method has already returned.
        val pollOpt = ArrayList<PollOptions>()

        var animID: Int = R.anim.slide_in_right
        var animation: Animation = AnimationUtils.loadAnimation(this, animID)

        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {
            }

            override fun onAnimationRepeat(arg0: Animation) {
            }

            // Once the popup has slid in, hide the loader and show the question with its poll options
            override fun onAnimationEnd(arg0: Animation) {
                unreadSendAfterAnswerDialog.findViewById<RelativeLayout>(R.id.swipe_load_layout_unread).visibility = View.GONE
                unreadSendAfterAnswerDialog.findViewById<TextView>(R.id.loding_comp_text_unread)?.visibility = View.GONE
                // Only the first conversation is read, so data must hold at least one entry.
                unreadSendAfterAnswerDialog.findViewById<TextView>(R.id.question_txtPost_unread).setText(Html.fromHtml(data[0].post_body))

                var poll = data[0].poll_options

                val pollList: ArrayList<String> = ArrayList()

                // Each "|"-separated piece becomes one option, so "Yes|No|Maybe" gives three; an
                // empty string still gives one empty option.
                val pollRef = poll.split("|")
                for (i in 0..pollRef.lastIndex) {
                    pollList.add(pollRef[i])
                }

                for (pollItem in pollList) {
                    val pollObjects = PollOptions(pollItem)
                    pollOpt.add(pollObjects)
                }
                val layoutManager = LinearLayoutManager(this@CommunityPostActivity)

                unreadSendAfterAnswerDialog.findViewById<RecyclerView>(R.id.unread_chat_options_recycler)?.apply {
                    setLayoutManager(layoutManager)

                }
                unreadSendAfterAnswerDialog.findViewById<RecyclerView>(R.id.unread_chat_options_recycler)?.adapter =
                pollOpt.let { PollOptionsAdapter(it,data[0], this@CommunityPostActivity,communityPost.user) }


                (unreadSendAfterAnswerDialog.findViewById<RecyclerView>(R.id.unread_chat_options_recycler)
                    ?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                unreadSendAfterAnswerDialog.findViewById<ConstraintLayout>(R.id.question_layout_unread)?.visibility = View.VISIBLE
                unreadSendAfterAnswerDialog.findViewById<RelativeLayout>(R.id.chat_option_layout_unread)?.visibility = View.VISIBLE
                unreadSendAfterAnswerDialog.findViewById<RelativeLayout>(R.id.swap_text_layout_unread)?.visibility = View.VISIBLE

            }

        })

        // The popup is filled in only from onAnimationEnd, so its question and options appear only
        // if this view is found and the animation runs to its end.
        unreadSendAfterAnswerDialog.findViewById<RelativeLayout>(R.id.question_popup_layout_unread)?.startAnimation(animation)



    }

}
