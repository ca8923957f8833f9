package com.belmetor.beltalix.community

import android.app.Dialog
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.DeeplinkNudgeManager
import app.analytics.TouchListener
import app.community.presenter.CommunityPostProfileClickListener
import app.community.presenter.CommunityProfileOpenListener
import app.community.presenter.ViewProfileListener
import app.community.poll.adapter.CommentAdapter
import app.community.poll.adapter.CommunityFragment
import app.community.poll.adapter.PollOptionsAdapter
import app.community.view.CommunityFeedView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.PollOptions
import com.belmetor.beltalix.data.model.UserMessageConversation
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale
import kotlin.random.Random

/**
 * Hosts community post interactions: poll answers, the one-time hi-five popup and the
 * unread-question dialog.
 */
class CommunityPostActivity : AppCompatActivity(), CommunityFeedView,
    CommunityFragment.CommunityCallback, CommentAdapter.AdapterCallback {

    lateinit var unreadSendAfterAnswerDialog: Dialog
    private var confirmDialog: Dialog? = null
    val pageSize2 = 0
    private var popupDialog: Dialog? = null
    private var commentEditText: EditText? = null
    lateinit var commentAdapter: CommentAdapter
    var interviewRound = ""
    val accentColorRes = arrayOf(
        R.color.colorUserAvatarOne,
        R.color.colorUserAvatarTwo,
        R.color.colorUserAvatarThree,
        R.color.colorUserAvatarFour,
        R.color.colorUserAvatarFive,
        R.color.colorUserAvatarSix
    )


    /**
     * Submits the chosen poll answer, then decides whether this correct answer earns the hi-five
     * popup.
     */
    override fun openPostDetail(
        id: String,
        question_no: String,
        Answer: String,
        poll_answer: String,
        title: String,
        communityPost: CommunityPost
    ) {
        // The answer is always submitted, whether or not the popup is shown afterwards.
        presenter.submitPollAnswer(
            id,
            question_no,
            Answer,
            title,
            prefsUtil.pollInterviewClicked,
            communityPost
        )

        // The stored flag defaults to false, so a fresh install can still get the hi-five popup
        // once.
        val isShown = prefsUtil.prefs.getBoolean("HIFIVE_POPUP", false)

        // The hi-five popup is shown only once, for a correct answer outside the first interview round
        if (!isShown && poll_answer == Answer && interviewRound != "Interview: Round-1") {
            // The flag is stored before the popup is requested, so a failure while showing it
            // won't make it appear again.
            prefsUtil.putValue(prefsUtil.prefs, "HIFIVE_POPUP", true)
            presenter.showHiFivePopup()
        }

    }

    /**
     * Builds a bottom-anchored dialog showing the first conversation's question and its poll
     * options, with both users' avatars and a swipe to load the next one.
     */
    override fun showConversations(
        data: ArrayList<UserMessageConversation>,
        communityPost: CommunityPost
    ) {
        // The same parameters are sent with both the open event and the swipe event.
        val eventParams = HashMap<String, String?>()
        eventParams["activity"] = CommunityPostActivity::class.simpleName

        // A new dialog is built on every call and replaces the previous one held in this field.
        unreadSendAfterAnswerDialog = Dialog(this, R.style.MaterialDialogPopup)
        unreadSendAfterAnswerDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Taps outside must not dismiss it; the swipe gesture is the intended way to move on.
        unreadSendAfterAnswerDialog.setCanceledOnTouchOutside(false)
        unreadSendAfterAnswerDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        unreadSendAfterAnswerDialog.setContentView(R.layout.send_three_unread_question_popup)
        unreadSendAfterAnswerDialog.window?.setGravity(Gravity.BOTTOM)


        val likingMessage = communityPost.name + " has been notified to answer this question"

        val question_txtPost: TextView? =
            unreadSendAfterAnswerDialog.findViewById(R.id.question_txtPost_unread)
        val unread_chat_ques_recycler: RecyclerView? =
            unreadSendAfterAnswerDialog.findViewById(R.id.unread_chat_options_recycler)
        val swapTextLayout: RelativeLayout? =
            unreadSendAfterAnswerDialog.findViewById(R.id.swap_text_layout_unread)
        val swipeLoadLayoutUnread: RelativeLayout? =
            unreadSendAfterAnswerDialog.findViewById(R.id.swipe_load_layout_unread)
        val chatLayoutUnread: RelativeLayout? =
            unreadSendAfterAnswerDialog.findViewById(R.id.chat_option_layout_unread)
        val chatLayoutUnredad: ConstraintLayout? =
            unreadSendAfterAnswerDialog.findViewById(R.id.question_layout_unread)
        val swipeNextUnread: TextView? =
            unreadSendAfterAnswerDialog.findViewById(R.id.loding_comp_text_unread)

        val users_profile_usernames: TextView? =
            unreadSendAfterAnswerDialog.findViewById(R.id.username_unread_popup)
        val own_name: TextView? =
            unreadSendAfterAnswerDialog.findViewById(R.id.own_name_tv_unread_popup)
        val user_name: TextView? =
            unreadSendAfterAnswerDialog.findViewById(R.id.other_name_tv_unread_popup)

        val other_profile_image_layout: ConstraintLayout? =
            unreadSendAfterAnswerDialog.findViewById(R.id.other_profile_image_layout_unread)
        val own_profile_image_layout: ConstraintLayout? =
            unreadSendAfterAnswerDialog.findViewById(R.id.own_profile_image_layout_unread)


        val userInitials: CircleImageView? =
            unreadSendAfterAnswerDialog.findViewById(R.id.own_profile_image_unread_popup)
        val userProfile: CircleImageView? =
            unreadSendAfterAnswerDialog.findViewById(R.id.other_profile_image_unread_popup)

        val after_answer_txt_view: TextView? =
            unreadSendAfterAnswerDialog.findViewById(R.id.after_answering_txt_view)

        // One colour is drawn per dialog and shared by both avatar placeholders, so it can differ
        // each time the dialog opens.
        val initialsColor =
            accentColorRes[Random.nextInt(accentColorRes.size)]

        users_profile_usernames?.text = communityPost.name + " & you"
        after_answer_txt_view?.text = likingMessage


        if (!communityPost.name.isNullOrEmpty()) {
            // Only the first character is shown, uppercased with the device locale; a name
            // starting with "k" shows "K".
            user_name?.text = communityPost.name?.get(0).toString().uppercase(Locale.getDefault())
        } else {
            user_name?.text = ""
        }

        if (!prefsUtil.userData?.name.isNullOrEmpty()) {
            own_name?.text = prefsUtil.userData?.name?.get(0).toString()
                .uppercase(Locale.getDefault())
        } else {
            own_name?.text = ""
        }


        // A real profile image replaces the initial, so the letter is hidden; without one the
        // initial stays visible over the default icon.
        if (!communityPost.profile_image.isNullOrEmpty()) {
            user_name?.visibility = View.GONE
            Picasso.get().load(communityPost.profile_image)
                .placeholder(R.drawable.ic_user)
                .into(userProfile)
        } else {
            user_name?.visibility = View.VISIBLE
            Picasso.get().load(R.drawable.ic_user)
                .placeholder(initialsColor)
                .into(userProfile)
        }

        if (!prefsUtil.userData?.profileImage.isNullOrEmpty()) {
            own_name?.visibility = View.GONE
            Picasso.get().load(prefsUtil.userData?.profileImage)
                .placeholder(R.drawable.ic_user)
                .into(userInitials)
        } else {
            own_name?.visibility = View.VISIBLE
            Picasso.get().load(R.drawable.ic_user)
                .placeholder(initialsColor)
                .into(userInitials)
        }


        users_profile_usernames?.setOnClickListener(CommunityPostProfileClickListener(this, communityPost))
        other_profile_image_layout?.setOnClickListener(CommunityProfileOpenListener(this, communityPost))
        own_profile_image_layout?.setOnClickListener(ViewProfileListener(this))


        val answerOptionsList = ArrayList<PollOptions>()
        // data must hold at least one conversation, since only its first entry is read here and an
        // empty list throws.
        question_txtPost?.text = Html.fromHtml(data[0].post_body)

        // Options arrive as one pipe-separated string, so "Yes|No|Maybe" becomes three rows; an
        // empty string still yields one blank option.
        val allOptions =
            data[0].poll_options.split("|")

        for (x in allOptions.indices) {
            val opt = PollOptions(allOptions[x])
            answerOptionsList.add(opt)
        }

        val layoutManager = LinearLayoutManager(this)
        unread_chat_ques_recycler?.layoutManager = layoutManager

        unread_chat_ques_recycler?.adapter =
            PollOptionsAdapter(
                answerOptionsList,
                data[0],
                this@CommunityPostActivity,
                communityPost.user
            )

        (unread_chat_ques_recycler?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // A swipe hides the question and its options and shows the loading text before the next
        // question is fetched for the same post.
        swapTextLayout?.setOnTouchListener(object : TouchListener(this@CommunityPostActivity) {
            override fun onSwipe() {
                swipeLoadLayoutUnread?.visibility = View.VISIBLE
                swipeNextUnread?.visibility = View.VISIBLE
                chatLayoutUnredad?.visibility = View.GONE
                chatLayoutUnread?.visibility = View.GONE
                swapTextLayout?.visibility = View.GONE

                presenter.fetchNextQuestion("", "dm_quizzing", true, communityPost)
                DeeplinkNudgeManager.trackEvent(
                    this@CommunityPostActivity,
                    "SWIPE_NEXT_QUESTION_INBOX",
                    eventParams
                )
            }
        })




        // The open event is tracked before the dialog is shown.
        DeeplinkNudgeManager.trackEvent(
            this@CommunityPostActivity,
            "SEND_UNREAD_POPUP_OPEN",
            eventParams
        )
        unreadSendAfterAnswerDialog.show()
    }
}
