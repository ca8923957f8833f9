package com.belmetor.beltalix.community

import android.app.Dialog
import android.content.Intent
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommentPost
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.ConnectionRequest
import com.belmetor.beltalix.data.model.InterviewClaimLinksData
import com.belmetor.beltalix.data.model.LeaderBoardModel
import com.belmetor.beltalix.data.model.StreakLeaderboard
import com.belmetor.beltalix.data.model.TopicFilter
import com.belmetor.beltalix.learn.LearnActivity
import com.google.firebase.iid.FirebaseInstanceId
import app.analytics.BottomNavController
import app.analytics.DeeplinkNudgeManager
import app.prefs.AppPreferences
import app.community.presenter.ConnectionRequestClickListener
import app.community.presenter.ConnectionRequestDismissListener
import app.community.presenter.FcmTokenSuccessListener
import app.community.poll.adapter.CommentAdapter
import app.community.poll.adapter.FilterTagAdapter
import app.community.poll.adapter.LeaderBoardAdapter
import app.community.poll.adapter.PostAdapter
import app.community.poll.adapter.StreakLeaderboardAdapter2
import app.community.view.CommunityFeedView
import de.hdodenhof.circleimageview.CircleImageView
import com.squareup.picasso.Picasso
import java.sql.Timestamp
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.google.android.play.core.appupdate.AppUpdateManager

class CommunityPostActivity : AppCompatActivity(),
    CommunityFeedView, PostAdapter.AdapterCallback,
    CommentAdapter.AdapterCallback {

    val prefsUtil: AppPreferences by lazy { AppPreferences(this) }
    lateinit var connectionRequestDialog: Dialog
    private var cardView: CardView? = null
    private var commentAdapter: CommentAdapter? = null
    private var adapter: FilterTagAdapter? = null
    private var streakAdapter: StreakLeaderboardAdapter2? = null
    private var tagScrollPosition = 0
    private var filterId = -1
    private var filterName: String? = null
    private var interviewClaimLinks: InterviewClaimLinksData? = null
    private var currentFilter: String? = null
    private var interviewRound: String? = null
    private var allComments: ArrayList<CommentPost>? = null
    private var analyticsTracker: BottomNavController? = null
    private val lastUpdated: LocalDateTime = LocalDateTime.now()
    private var appUpdateManager: AppUpdateManager? = null
    lateinit var confirmDialog: Dialog
    lateinit var confirmDialog2: Dialog
    private var seenCommentIds: HashMap<String, Boolean>? = null
    private var postIds: String? = null
    var postAdapter: PostAdapter? = null
    private val pageSize = 0

    private var commentEditText: EditText? = null
    private var popupDialog: Dialog? = null
    override fun showConnectionRequests(requestList: ArrayList<ConnectionRequest>) {
        val map: HashMap<String, Any?> = HashMap()
        map["ACTIVITY"] = CommunityPostActivity::class.simpleName
        val timestamp = Timestamp(System.currentTimeMillis())
        // Records when the popup was last shown, as epoch milliseconds.
        prefsUtil.putValue(
            prefsUtil.prefs, "POPUP_COMM_CONNECTION_REQUEST",
            timestamp.time
        )
        // A new dialog replaces the field on every call; dismiss handling is attached to this
        // instance only.
        connectionRequestDialog = Dialog(this, R.style.MaterialDialogSheet)
        connectionRequestDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        connectionRequestDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        connectionRequestDialog.setContentView(R.layout.connection_request_popup)
        // Full width, content height and bottom gravity make the dialog sit along the bottom edge.
        connectionRequestDialog.window?.setGravity(Gravity.BOTTOM)
        val btnLayout = connectionRequestDialog.findViewById<LinearLayout>(R.id.connection_request_popup_btn_layout)
        val view_request = connectionRequestDialog.findViewById<TextView>(R.id.connection_request_popup_btn_txt)
        val text_msg = connectionRequestDialog.findViewById<TextView>(R.id.connection_request_popup_txt)
        val first_letter = connectionRequestDialog.findViewById<TextView>(R.id.connection_request_popup_first_letter)
        val img = connectionRequestDialog.findViewById<CircleImageView>(R.id.connection_request_popup_img)
        val blurView1 = connectionRequestDialog.findViewById<CircleImageView>(R.id.req_blur_img1)
        val blurView2 = connectionRequestDialog.findViewById<CircleImageView>(R.id.req_blur_img2)
        val dashLine = connectionRequestDialog.findViewById<ImageView>(R.id.req_dash_line_image)

        btnLayout?.setOnClickListener(
            ConnectionRequestClickListener(
                this@CommunityPostActivity, map
            )
        )

        connectionRequestDialog.setOnDismissListener(
            ConnectionRequestDismissListener(
                this
            )
        )

        DeeplinkNudgeManager.trackEvent(
            this@CommunityPostActivity, "CONNECTION_REQUEST_POPUP_OPEN", map
        )

        // requestList must not be empty; index 0 is read on both branches and its requester is the
        // one shown by name.
        if (requestList.size > 1) {
            blurView1?.visibility = View.VISIBLE
            blurView2?.visibility = View.VISIBLE
            dashLine?.visibility = View.VISIBLE
            view_request?.text = "See Requests"
            // The named first requester is left out of the count, so 4 requests read as "name and
            // 3 others".
            var count = requestList.size
            count -= 1
            text_msg?.text = Html.fromHtml(
                "<font color=\"#414c5b\"> <b>" + requestList[0].name + "</b></font>" + " and " + count +
                        " others wants to connect with you."
            )
            // With no profile image, the uppercased first letter of the name stands in for the
            // picture.
            if (!requestList[0].profile_image.isNullOrEmpty()) {
                val imageRequest = Picasso.get().load(requestList[0].profile_image)
                imageRequest.d(R.drawable.ic_user)
                imageRequest.c(img, null)
            } else {
                first_letter?.text = requestList[0].name?.get(0).toString().uppercase(Locale.getDefault())
                first_letter?.visibility = View.VISIBLE
            }
        } else {
            text_msg?.text = Html.fromHtml(
                "<font color=\"#414c5b\"> <b>" + requestList[0].name + "</b></font> " + " wants to connect with you."
            )
            if (!requestList[0].profile_image.isNullOrEmpty()) {
                val imageRequest = Picasso.get().load(requestList[0].profile_image)
                imageRequest.d(R.drawable.ic_user)
                imageRequest.c(img, null)
            } else {
                first_letter?.text = requestList[0].name?.get(0).toString().uppercase(Locale.getDefault())
                first_letter?.visibility = View.VISIBLE
            }
        }

        connectionRequestDialog.show()

    }


    /**
     * Finishing after the launch keeps Back from returning to this screen.
     */
    override fun onRefreshDone() {
        startActivity(Intent(this, LearnActivity::class.java))
        finish()
    }

    override fun dispatcherOpenAndFinish (intent: Intent, action: Boolean ) {
        startActivity (intent)
        // The current screen is closed only when action is true; otherwise it stays on the back
        // stack.
        if (action)   finish()
    }

    override fun logEvent(message_id: String, sender_liked: String, message_liked: String) {
        presenter.likeMessage(message_id, sender_liked, message_liked)
    }


    override fun onOptionSelected(message_id: CommunityPost, Answer: String) {
        presenter.submitAnswer(message_id.message_id.toString(), Answer)

        // A stored count at or below zero is reset to 0 first, so the increment below always
        // starts from 1.
        if (prefsUtil.getUnreadPostCountAfterAnswerPopup() <= 0) prefsUtil.setUnreadPostCountAfterAnswerPopup(0)
        val newPostCount: Int = prefsUtil.getUnreadPostCountAfterAnswerPopup() + 1

        prefsUtil.setUnreadPostCountAfterAnswerPopup(newPostCount)
        // Every third answer opens the quizzing popup
        if (prefsUtil.getUnreadPostCountAfterAnswerPopup() >=3 ) {
            // Resetting before showing the popup restarts the cycle: counts run 1, 2, 3, then back
            // to 0.
            prefsUtil.setUnreadPostCountAfterAnswerPopup(0)
            presenter.showPopup("", "dm_quizzing", false, message_id)
        }
    }

    override fun showTopicFilters(topics: ArrayList<TopicFilter>) {


        // Insert the local filters at fixed positions
        topics.add(6, TopicFilter("Streaks", "Streaks"))
        // This runs after the insert at index 6, so the earlier entry shifts and "Streaks" ends at
        // index 7 with "Unread" at 3. The incoming list must already hold at least six topics or
        // add(6, ...) throws.
        topics.add(3, TopicFilter("Unread", "Unread"))


        findViewById<RecyclerView>(R.id.filter_tag_container).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter = FilterTagAdapter(topics, this)


        if (filterId >= 0) {
            // filterId is a field, so every call moves it one further; the shifted value also
            // indexes topics and must stay inside the enlarged list.
            filterId += 1
            adapter?.selectFilter(filterId)

            findViewById<RecyclerView>(R.id.filter_tag_container).scrollToPosition(filterId)


            val filterTags: HashMap<String, Any?> = HashMap()
            filterTags["tag"] = topics[filterId].title.toString()
            DeeplinkNudgeManager.trackEvent(this@CommunityPostActivity, "FILTER_TAG_SELECTED", filterTags)
        } else if (!filterName.isNullOrEmpty()) {
            adapter?.filterBySearch(filterName!!)
            findViewById<RecyclerView>(R.id.filter_tag_container).scrollToPosition(tagScrollPosition)

            val filterTags: HashMap<String, Any?> = HashMap()
            filterTags["tag"] = filterName.toString()
            DeeplinkNudgeManager.trackEvent(
                this@CommunityPostActivity,
                "FILTER_TAG_SELECTED",
                filterTags
            )
        }
        // The adapter is attached after selection and scrolling; the pending scroll position is
        // kept by the layout manager and applied at the next layout.
        findViewById<RecyclerView>(R.id.filter_tag_container).adapter = adapter

    }



    override fun onAnswerUpdated(answerType: Int, skill: String) {
        presenter.updateSkill(answerType, skill)
    }
    override fun hideProgress() {
        // Passing the activity ties the listener to it, so it is dropped when the activity stops.
        FirebaseInstanceId.f().g().addOnSuccessListener(this,
            FcmTokenSuccessListener(this)
        )
    }


    override fun onPostViewed(position: Int) {
        presenter.markPostViewed(position)
    }


    override fun appendPosts(posts: ArrayList<CommunityPost>) {
        val streaks = ArrayList<StreakLeaderboard>()
        for (post in posts){
            // Post ids are joined with "|" in arrival order, for example "a|b|c" after three
            // posts; an empty string starts a fresh list.
            if(postIds.isNullOrEmpty()) postIds = postIds.plus(post.id)
            else postIds = postIds.plus("|").plus(post.id)

            if (interviewRound == "Streaks" ) {

                // Users are collected the same "|"-joined way, and only for the Streaks round.
                if(!currentFilter.isNullOrEmpty()) currentFilter = currentFilter.plus("|").plus(post.user)
                else currentFilter = post.user

                // A missing profile image is stored as an empty string so every entry carries a
                // non-null image value.
                if(!post.profile_image.isNullOrEmpty()) streaks.add(StreakLeaderboard(post.name, post.profile_image!!, post.user, post.streak_count, false))
                else streaks.add(StreakLeaderboard(post.name, "", post.user, post.streak_count, false))

            }
        }
        postAdapter?.appendPosts(posts)

        if (streakAdapter != null) {
            // New streak rows start at the old item count, so the insert notification begins
            // there. The streaks list is only filled while interviewRound is "Streaks", so
            // otherwise nothing is added.
            val offset: Int = streakAdapter!!.items.size
            for (streak in streaks) streakAdapter!!.items.add(streak)
            streakAdapter!!.notifyItemRangeInserted(offset, streakAdapter!!.items.size)
        }
    }

    override fun onPostLiked(communityPost: CommunityPost) {
        // Only users with screening not cleared and a subscription end date go further; the next
        // check also requires that date to be today or later and at least 150 recorded clicks.
        if (prefsUtil.getUserData()?.screening_cleared == false && !prefsUtil.getUserData()?.subscription_end_date.isNullOrEmpty()) {
            if (!DeeplinkNudgeManager.isDateBeforeToday(prefsUtil.getUserData()?.subscription_end_date!!) &&
                prefsUtil.getOneFiftyPollInterviewClicked() >= 150
            ) {
                val response = prefsUtil.getUserData()
                response?.set_completed_date =
                    LocalDateTime.now().format(
                        DateTimeFormatter.ofPattern(
                            "yyyy-MM-dd'T'HH:mm:ss'Z'"
                        )
                    )
                response?.screening_poll_score = 0
                // Score and click counter are both zeroed here, so the 150 threshold must be
                // reached again before this branch runs a second time.
                prefsUtil.setUserData(response)
                findViewById<TextView>(R.id.subscription_poll_point_txt).text = "0"
                prefsUtil.setOneFiftyPollInterviewClicked(0)
                // Cleared before the filter and refresh so the "|"-joined id list is rebuilt only
                // from the refreshed posts.
                postIds = ""
                showShareDialog("one_fifty_exhausted_paid")
                applyFilter(
                    "Interview: Round-1",
                    "\"Interview: Round-1\""
                )
                presenter.refreshPosts(false)

                val filterTags: HashMap<String, Any?> = HashMap()
                filterTags["type"] = "one_fifty_exhausted_paid"
                filterTags["set_no"] = prefsUtil.getUserData()?.poll_interview_set
                filterTags["pref"] = prefsUtil.getUserData()?.user_interview_pref
                if (prefsUtil.getUserData()?.subscription_end_date.isNullOrEmpty() || DeeplinkNudgeManager.isDateBeforeToday(
                        prefsUtil.getUserData()?.subscription_end_date!!
                    )
                ) {
                    filterTags["subscribed"] = "no"
                } else {
                    filterTags["subscribed"] = "yes"
                }
                DeeplinkNudgeManager.trackEvent(
                    this@CommunityPostActivity,
                    "POWER-UP-POP",
                    filterTags
                )
            }
        }

    }

    override fun showLeaderboard(listArray: ArrayList<LeaderBoardModel>) {
        // Turning off change animations stops rows from cross-fading each time an item is updated
        // in place.
        findViewById<RecyclerView>(R.id.leader_board_recycler_community).adapter = LeaderBoardAdapter(listArray, this)
        (findViewById<RecyclerView>(R.id.leader_board_recycler_community)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        findViewById<RelativeLayout>(R.id.streak_first_layout).visibility = View.GONE
        if (prefsUtil.getUserData()?.name?.isNotEmpty() == true) {
            findViewById<TextView>(R.id.own_first_letter_comm).text = prefsUtil.getUserData()?.name!![0].toString()
                .uppercase(Locale.getDefault())
        } else {
            findViewById<TextView>(R.id.own_first_letter_comm).text =
                ""
        }
        if (!prefsUtil.getUserData()?.profileImage.isNullOrEmpty()) {
            findViewById<TextView>(R.id.own_first_letter_comm).visibility = View.GONE
            val imageRequest = Picasso.get().load(prefsUtil.getUserData()?.profileImage)
            imageRequest.d(R.drawable.ic_user)
            imageRequest.c(findViewById<CircleImageView>(R.id.own_board_img_comm), null)
        } else {
            findViewById<CircleImageView>(R.id.own_leader_profile_camera_img).visibility = View.VISIBLE
        }

        if (!prefsUtil.getLeaderBoardList().isNullOrEmpty()) {
            if (prefsUtil.getLeaderBoardList()?.containsKey(prefsUtil.getUserData()?.username) == true) {
                findViewById<CircleImageView>(R.id.own_circle_background_comm).visibility = View.VISIBLE
            } else findViewById<CircleImageView>(R.id.own_circle_background_comm).visibility = View.VISIBLE
        } else {
            findViewById<CircleImageView>(R.id.own_circle_background_comm).visibility = View.VISIBLE
        }

        // When the daily target is complete, the own username and name pair is merged into the
        // saved leaderboard map; putAll replaces any earlier entry for the same username.
        if (prefsUtil.getDailyRpTargetComplete() == true) {
            findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.VISIBLE
            findViewById<TextView>(R.id.own_first_letter_comm).visibility = View.GONE
            // Store the own user in the saved leaderboard list
            val ownEntry: HashMap<String, String> = HashMap()
            ownEntry[prefsUtil.getUserData()?.username.toString()] = prefsUtil.getUserData()?.name.toString()
            if (!prefsUtil.getLeaderBoardList().isNullOrEmpty()) {
                val leaderBoardList = prefsUtil.getLeaderBoardList()!!
                leaderBoardList.putAll(ownEntry)
                prefsUtil.setLeaderBoardList(leaderBoardList)
            } else {
                prefsUtil.setLeaderBoardList(ownEntry)
            }
        } else {
            findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.GONE
        }
    }
}
