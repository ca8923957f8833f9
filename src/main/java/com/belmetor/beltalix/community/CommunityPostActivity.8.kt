package com.belmetor.beltalix.community

import android.app.Dialog
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.airbnb.lottie.LottieAnimationView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.StreakLeaderboard
import app.community.poll.adapter.CommentAdapter
import com.belmetor.beltalix.feed.ui.adapter.CommunityFragment
import com.belmetor.beltalix.feed.ui.adapter.PollItemView
import app.community.view.CommunityFeedView
import app.analytics.BottomNavController
import app.analytics.DeeplinkNudgeManager
import app.analytics.HomeHeaderController
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.tasks.Task
import com.squareup.picasso.Picasso
import java.util.ArrayList
import java.util.HashMap
import kotlin.random.Random

/**
 * Screen that shows the community feed. It receives pages of posts through CommunityFeedView and,
 * for some users, inserts locally built prompt cards into them.
 */
class CommunityPostActivity : AppCompatActivity(), CommunityFeedView, CommunityFragment.CommunityCallback,
    CommentAdapter.AdapterCallback {
    val viewModelLazy: Lazy<*>
    var posts:ArrayList<CommunityPost> ?= null
    var postAdapter: CommunityFragment ?= null
    var layoutManager : LinearLayoutManager ?= null
    var connectionPopupPending = false
    var streakAdapter:PollItemView ?= null
    var firstVisiblePosition:Int ?=0
    var scrollListener: RecyclerView.OnScrollListener ?= null
    var canLoadMore:Boolean = false
    val pageSize2: Int
    lateinit var commentAdapter: CommentAdapter
    var postUserImage:String ?=null
    var interviewRound:String ?=null
    var postIds:String ?=null
    var streakUserIds:String ?=null
    val utcformat: String
    var editPostDialog:Dialog?=null
    var infoDialog:Dialog?=null
    var deleteDialog:Dialog?=null
    lateinit var observer: Observer<Boolean>
    var quizPraiseMessages:ArrayList<String> ?=null
    var quizNameTemplates:ArrayList<String> ?=null
    lateinit var commentEditText: EditText
    var analyticsTracker: BottomNavController ?= null
    var communityRepository: HomeHeaderController ?= null
    lateinit var appUpdateManager : AppUpdateManager
    lateinit var appUpdateInfoTask: Task<AppUpdateInfo>

    /**
     * Called with every new list of posts. It builds the leaderboard and the empty state, then
     * either updates the existing list or sets the list up on first use.
     */
    override fun showPosts(posts: ArrayList<CommunityPost>) {
        val leaderboard = ArrayList<StreakLeaderboard>()
        for(post in posts){
            // postIds keeps growing across calls as a pipe-joined list of ids, such as "12|15|21".
            // It is never cleared here.
            if(postIds==null || postIds!!.isEmpty())
                postIds+= "${post.id}"
            else
                postIds+= "|${post.id}"
            // A compliment post is rewritten in place into a three-option dm_quizzing poll. Its id
            // has already been appended to postIds above, so postIds keeps the id from the server,
            // not the 21 set below.
            if(post.compliment_congrats) {
                val randomThankArr = Random(System.currentTimeMillis())
                // The shuffle is seeded from the current time, so each call picks a different set
                // of three templates. quizPraiseMessages must hold at least three entries, and
                // they use the "[Name]" placeholder.
                val names = quizPraiseMessages!!.shuffled(randomThankArr)
                post.id = 21
                post.skills = ""
                post.chat_variant = "dm_quizzing"
                post.multiple_polls = false
                post.image = null
                post.poll_answer = "Not Applicable"
                post.body = "XYZ excelled in all quizzes sent by you! Compliment on their performance.".replace(
                    "XYZ", post.connection_name.toString()
                )
                // The options are joined with '|'. poll_user_answers below holds one count per
                // option, so the two must keep the same number of parts.
                post.poll_options = names[0].replace(
                    "[Name]",
                    post.connection_name.toString()
                ) + "|" + names[1].replace(
                    "[Name]",
                    post.connection_name.toString()
                ) + "|" + names[2].replace(
                    "[Name]",
                    post.connection_name.toString()
                )
                post.poll_user_answers = "0|0|0"
                val properties = HashMap<String, Any>()
                properties["activity"] = CommunityPostActivity::class.java.simpleName
                properties["type"] = "Congratulate"
                // Logged once for each compliment post in this batch.
                DeeplinkNudgeManager.logEvent(this, "USER_COMPLIMENT", properties)
            }
            // Streak ids build up across calls just as postIds does. The leaderboard is rebuilt on
            // every call.
            if (interviewRound == "Streaks") {
                if (!streakUserIds.isNullOrEmpty()) {
                    streakUserIds =
                        streakUserIds + "|" + post.user
                } else {
                    streakUserIds =
                        post.user
                }
                // A missing or empty profile image is passed as "" so that StreakLeaderboard
                // always gets a non-null image.
                if(!post.profile_image.isNullOrEmpty())
                    leaderboard.add(
                        StreakLeaderboard(
                            post.name,
                            post.profile_image!!,
                            post.user,
                            post.streak_count,
                            false
                        )
                    )
                else
                    leaderboard.add(
                        StreakLeaderboard(
                            post.name,
                            "",
                            post.user,
                            post.streak_count,
                            false
                        )
                    )
            }
        }
        // Runs before the empty check, so it runs for both empty and non-empty lists.
        updateSubscriptionRegisterView(interviewRound)
        // An empty list shows the no-post layout. Its text depends on interviewRound, and in
        // Interview: Round-1 it also depends on screening and subscription state.
        if (posts.size > 0) {
            findViewById<RelativeLayout>(R.id.no_post_layout1).isVisible = false
        } else {
            communityRepository?.onEmptyFeed()
            analyticsTracker?.onEmptyFeed()
            findViewById<ImageView>(R.id.inbox_unread_icon).isVisible = true
            findViewById<TextView>(R.id.continue_quizzing).isVisible = true
            if (interviewRound == "Streaks") {
                findViewById<TextView>(R.id.keep_quizzing_text).text = "Keep Quizzing"
                findViewById<TextView>(R.id.unread_message).text = "All Done Here!"
                findViewById<TextView>(R.id.unread_message1).isVisible = false
                findViewById<TextView>(R.id.continue_quizzing).text =
                    "Keep Quizzing to start new streaks!"
                Picasso.get().load(R.drawable.congrats_celebrate).placeholder(R.drawable.congrats_celebrate)
                    .into(findViewById<ImageView>(R.id.inbox_unread_icon))
            } else if (interviewRound == "Interview: Round-1") {
                findViewById<TextView>(R.id.unread_message1).isVisible = true
                // Screening cleared and a subscription end date that has not passed.
                if(prefsUtil.getUserResponse()?.screening_cleared == true && !prefsUtil.getUserResponse()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(prefsUtil.getUserResponse()?.subscription_end_date!!)) {
                    findViewById<TextView>(R.id.keep_quizzing_text).text =
                        "Get Interviews"
                    findViewById<TextView>(R.id.unread_message).text = "Wow \uD83D\uDE00"
                    findViewById<TextView>(R.id.continue_quizzing).text =
                        "Get 1 interview every 2 week"
                    findViewById<TextView>(R.id.unread_message1).text =
                        "You have cleared the screening round"
                    Picasso.get().load(R.drawable.qualified_screening).placeholder(R.drawable.qualified_screening)
                        .into(findViewById<ImageView>(R.id.inbox_unread_icon))
                }
                else if(prefsUtil.getUserResponse()?.screening_cleared == true && (prefsUtil.getUserResponse()?.subscription_end_date.isNullOrEmpty() || (!prefsUtil.getUserResponse()?.subscription_end_date.isNullOrEmpty() && DeeplinkNudgeManager.isDateBeforeToday(prefsUtil.getUserResponse()?.subscription_end_date!!))) && prefsUtil.getUserResponse()?.interviews == 0) {
                    findViewById<TextView>(R.id.keep_quizzing_text).text =
                        "Claim Interview"
                    findViewById<TextView>(R.id.unread_message).text = "Wow \uD83D\uDE00"
                    findViewById<TextView>(R.id.continue_quizzing).text =
                        "Claim your 1 free interview now"
                    findViewById<TextView>(R.id.unread_message1).text =
                        " You have cleared the screening round"
                    Picasso.get().load(R.drawable.qualified_screening).placeholder(R.drawable.qualified_screening)
                        .into(findViewById<ImageView>(R.id.inbox_unread_icon))
                }
                else if(prefsUtil.getUserResponse()?.screening_cleared == true && (prefsUtil.getUserResponse()?.subscription_end_date.isNullOrEmpty() || (!prefsUtil.getUserResponse()?.subscription_end_date.isNullOrEmpty() && DeeplinkNudgeManager.isDateBeforeToday(prefsUtil.getUserResponse()?.subscription_end_date!!))) && (prefsUtil.getUserResponse()?.interviews != null && prefsUtil.getUserResponse()?.interviews!! > 0)) {
                    findViewById<TextView>(R.id.keep_quizzing_text).text =
                        "Subscribe now"
                    findViewById<TextView>(R.id.unread_message).text = "Wow \uD83D\uDE00"
                    findViewById<TextView>(R.id.continue_quizzing).text =
                        "Subscribe now to get 1 interview every 2 weeks"
                    findViewById<TextView>(R.id.unread_message1).text =
                        "You have cleared the screening round"
                    Picasso.get().load(R.drawable.qualified_screening).placeholder(R.drawable.qualified_screening)
                        .into(findViewById<ImageView>(R.id.inbox_unread_icon))
                }
                else {
                    // Every other case ends up here, including cleared screening with interviews
                    // null. The null-or-empty check runs first, so the !! is reached only when a
                    // date is present.
                    if (prefsUtil.getUserResponse()?.subscription_end_date.isNullOrEmpty() || DeeplinkNudgeManager.isDateBeforeToday(
                            prefsUtil.getUserResponse()?.subscription_end_date!!
                        )
                    ) {
                        findViewById<ImageView>(R.id.inbox_unread_icon).isVisible = true
                        findViewById<TextView>(R.id.continue_quizzing).isVisible = true
                        findViewById<TextView>(R.id.keep_quizzing_text).text =
                            "Subscribe now"
                        findViewById<TextView>(R.id.unread_message).text = "Oh-no \uD83D\uDE25"
                        findViewById<TextView>(R.id.continue_quizzing).text =
                            "Subscribe now for Unlimited Questions & \n 1 interview every 2 weeks."
                        findViewById<TextView>(R.id.unread_message1).text =
                            "you couldn’t Qualify"
                        Picasso.get().load(R.drawable.interview_success1).placeholder(R.drawable.interview_success1)
                            .into(findViewById<ImageView>(R.id.inbox_unread_icon))
                    } else {
                        findViewById<TextView>(R.id.unread_message).text = "Oh-no \uD83D\uDE25"
                        findViewById<TextView>(R.id.unread_message1).text =
                            "you couldn’t Qualify"
                        findViewById<TextView>(R.id.keep_quizzing_text).isVisible = false
                        findViewById<TextView>(R.id.continue_quizzing).isVisible = false
                    }
                }
            } else {
                findViewById<TextView>(R.id.unread_message1).isVisible = false
                findViewById<TextView>(R.id.keep_quizzing_text).text = "Keep Quizzing"
                findViewById<TextView>(R.id.unread_message).text = "No Unread Messages"
                findViewById<TextView>(R.id.continue_quizzing).text =
                    "Keep quizzing to improve your profile"
                Picasso.get().load(R.drawable.inbox_unread_message).placeholder(R.drawable.inbox_unread_message)
                    .into(findViewById<ImageView>(R.id.inbox_unread_icon))
            }
            findViewById<RelativeLayout>(R.id.no_post_layout1).isVisible = true
        }
        // A null this.posts means this is the first call, so the RecyclerView is not set up yet
        // (see the else branch). Later calls reuse the adapter.
        if (this.posts != null) {
            // From here on, this.posts is the same list object as the parameter. Every posts.add
            // below also changes this.posts, and those inserts happen after updatePosts has
            // already been called.
            this.posts = posts
            findViewById<RecyclerView>(R.id.programmingList).scrollToPosition(0)
            postAdapter?.updatePosts(this.posts!!)
            // Extra cards are added only to the default feed, when interviewRound is null or
            // empty. Streaks only refreshes its leaderboard.
            if (interviewRound == "" || interviewRound == null) {
                val map = prefsUtil.getConnectionFlags()
                var currentAdvertisement = ""
                if (map != null && map.isNotEmpty()) {
                    // Only the first connection whose flag is true is used. Its flag is saved as
                    // false, so each refresh shows at most one thank-you card and moves on to the
                    // next flagged connection next time.
                    for (key in map.keys) {
                        if (map[key] == true) {
                            currentAdvertisement = key
                            // Mark the first flagged connection as handled
                            val updatedMap = HashMap<String, Boolean>()
                            updatedMap[currentAdvertisement] = false
                            // Flags are read again from prefs and merged, so only the chosen key
                            // changes and every other flag stays as stored.
                            val savedMap = prefsUtil.getConnectionFlags()!!
                            savedMap.putAll(updatedMap)
                            prefsUtil.setConnectionFlags(savedMap)
                            break
                        }
                    }
                }
                if (currentAdvertisement.isNotEmpty()) {
                    if (!prefsUtil.getConnectionQuizCounts().isNullOrEmpty()) {
                        if (!prefsUtil.getConnectionDetails().isNullOrEmpty()) {
                            // A card is built only when both the quiz count and the details are
                            // stored for this connection.
                            if (prefsUtil.getConnectionQuizCounts()?.containsKey(currentAdvertisement) == true && prefsUtil.getConnectionDetails()?.containsKey(
                                    currentAdvertisement
                                ) == true
                            ) {
                                val randomQuizArr =
                                    Random(System.currentTimeMillis())
                                // quizNameTemplates must hold at least three entries, and they use
                                // the "XYZ" placeholder, unlike the "[Name]" used above.
                                val names = quizNameTemplates!!.shuffled(randomQuizArr)
                                val quizzes =
                                    prefsUtil.getConnectionDetails()?.get(currentAdvertisement)
                                // The quiz count picks the card id: 10..49 gives 18, 50..99 gives
                                // 19, 100 and above gives 20. A count below 10 adds no card, yet
                                // the event below is still logged.
                                if (prefsUtil.getConnectionQuizCounts()
                                        ?.get(currentAdvertisement)?.toInt()!! in 10..49
                                ) {
                                    // Entry 0 of the stored connection details is used as the
                                    // displayed name, both here and in the XYZ substitutions.
                                    // Entry 1 is passed as a separate argument.
                                    val post = CommunityPost(
                                        18,
                                        quizzes?.get(0).toString(),
                                        utcformat,
                                        quizzes?.get(1),
                                        "",
                                        "Thank XYZ for the amazing quizzes.",
                                        0,
                                        0,
                                        false,
                                        "+912000000000",
                                        false,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        0,
                                        0,
                                        "A|B|C",
                                        "Not Applicable",
                                        "0|0|0",
                                        false,
                                        "",
                                        "",
                                        false,
                                        "",
                                        "",
                                        false,
                                        "",
                                        5,
                                        10,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        false,
                                        "dm_quizzing",
                                        0,
                                        false,
                                        "",
                                        "",
                                        currentAdvertisement,
                                        quizzes?.get(0).toString(),
                                        quizzes?.get(1).toString(),
                                        false,
                                        false,
                                        "",
                                        "",
                                        true,
                                        false,
                                        "",
                                        false,
                                        0,
                                        false,
                                        false,
                                        false,
                                        "",
                                        ""
                                    )
                                    post.poll_options = names[0].replace(
                                        "XYZ",
                                        quizzes?.get(0).toString()
                                    ) + "|" + names[1].replace(
                                        "XYZ",
                                        quizzes?.get(0).toString()
                                    ) + "|" + names[2].replace(
                                        "XYZ",
                                        quizzes?.get(0).toString()
                                    )
                                    post.body = "Thank XYZ for the amazing quizzes.".replace(
                                        "XYZ",
                                        quizzes?.get(0).toString()
                                    )
                                    post.poll_user_answers = "0|0|0"
                                    // Put at the top of the list so the thank-you card is seen
                                    // first.
                                    posts.add(0, post)
                                } else if (prefsUtil.getConnectionQuizCounts()
                                        ?.get(currentAdvertisement)?.toInt()!! in 50..99
                                ) {
                                    val post = CommunityPost(
                                        19,
                                        quizzes?.get(0).toString(),
                                        utcformat,
                                        quizzes?.get(1),
                                        "",
                                        "Thank XYZ for the amazing quizzes.",
                                        0,
                                        0,
                                        false,
                                        "+912000000000",
                                        false,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        0,
                                        0,
                                        "A|B|C",
                                        "Not Applicable",
                                        "0|0|0",
                                        false,
                                        "",
                                        "",
                                        false,
                                        "",
                                        "",
                                        false,
                                        "",
                                        5,
                                        10,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        false,
                                        "dm_quizzing",
                                        0,
                                        false,
                                        "",
                                        "",
                                        currentAdvertisement,
                                        quizzes?.get(0).toString(),
                                        quizzes?.get(1).toString(),
                                        false,
                                        false,
                                        "",
                                        "",
                                        true,
                                        false,
                                        "",
                                        false,
                                        0,
                                        false,
                                        false,
                                        false,
                                        "",
                                        ""
                                    )
                                    post.poll_options = names[0].replace(
                                        "XYZ",
                                        quizzes?.get(0).toString()
                                    ) + "|" + names[1].replace(
                                        "XYZ",
                                        quizzes?.get(0).toString()
                                    ) + "|" + names[2].replace(
                                        "XYZ",
                                        quizzes?.get(0).toString()
                                    )
                                    post.body = "Thank XYZ for the amazing quizzes.".replace(
                                        "XYZ",
                                        quizzes?.get(0).toString()
                                    )
                                    post.poll_user_answers = "0|0|0"
                                    posts.add(0, post)
                                } else if (prefsUtil.getConnectionQuizCounts()
                                        ?.get(currentAdvertisement)?.toInt()!! >= 100
                                ) {
                                    val post = CommunityPost(
                                        20,
                                        quizzes?.get(0).toString(),
                                        utcformat,
                                        quizzes?.get(1),
                                        "",
                                        "Thank XYZ for the amazing quizzes.",
                                        0,
                                        0,
                                        false,
                                        "+912000000000",
                                        false,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        0,
                                        0,
                                        "A|B|C",
                                        "Not Applicable",
                                        "0|0|0",
                                        false,
                                        "",
                                        "",
                                        false,
                                        "",
                                        "",
                                        false,
                                        "",
                                        5,
                                        10,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        false,
                                        "dm_quizzing",
                                        0,
                                        false,
                                        "",
                                        "",
                                        currentAdvertisement,
                                        quizzes?.get(0).toString(),
                                        quizzes?.get(1).toString(),
                                        false,
                                        false,
                                        "",
                                        "",
                                        true,
                                        false,
                                        "",
                                        false,
                                        0,
                                        false,
                                        false,
                                        false,
                                        "",
                                        ""
                                    )
                                    post.poll_options = names[0].replace(
                                        "XYZ",
                                        quizzes?.get(0).toString()
                                    ) + "|" + names[1].replace(
                                        "XYZ",
                                        quizzes?.get(0).toString()
                                    ) + "|" + names[2].replace(
                                        "XYZ",
                                        quizzes?.get(0).toString()
                                    )
                                    post.body = "Thank XYZ for the amazing quizzes.".replace(
                                        "XYZ",
                                        quizzes?.get(0).toString()
                                    )
                                    post.poll_user_answers = "0|0|0"
                                    posts.add(0, post)
                                }
                                // Logged whenever both maps contain the connection, whether or not
                                // a card was added.
                                val properties = HashMap<String, Any>()
                                properties["activity"] =
                                    CommunityPostActivity::class.java.simpleName
                                properties["type"] = "thank you"
                                DeeplinkNudgeManager.logEvent(this, "USER_COMPLIMENT", properties)
                            }
                        }
                    }
                }
                // Shown only while the user has no profile image and the prompt has not been
                // marked as shown.
                if((prefsUtil.getUserResponse()?.profileImage.isNullOrEmpty()) && prefsUtil.isProfilePicPromptShown() == false) // Ask for a profile picture
                {
                    val post = CommunityPost(
                        5, "Quiz with Nova", utcformat,
                        "https://media.example/public/profile_image/quiz_host.jpg",
                        "", "Which one is more likely to be shortlisted by an HR?",
                        0, 0, false, "+912000000000", false,
                        "https://cdn.example/1677224437592Slide16_9-4(1).png",
                        "", "", "", "", "", 0, 0,
                        "A|B", "A",
                        "88|12", false,
                        "", "", false, "General Knowledge", "", false,
                        "", 5, 10, "", "", "", "", "",
                        false, "", 0, false,
                        "", "", "", "", "", false, false, "", "", false,
                        false, "", false,
                        0, false, false, false, "", "", false
                    )
                    // Each prompt card is inserted only when the list already has at least 10
                    // items, which keeps every index from 4 to 10 within bounds.
                    if (posts.size >= 10) {
                        // Inserts run in order and each one moves later items down. With 12 posts,
                        // the picture card goes to index 5, the work card to index 10, and then
                        // the resume card at index 4 pushes the picture card to 6.
                        posts.add(5, post)
                        val map = HashMap<String, Any>()
                        map["activity"] = CommunityPostActivity::class.java.simpleName
                        // Logged only when the card was actually inserted.
                        DeeplinkNudgeManager.logEvent(this, "FEED_FILL_PIC_SHOW", map)
                    }
                }
                // Asked only when the work-status question is unanswered and no exp_role1 is
                // stored.
                if (prefsUtil.isWorkStatusAnswered() == false && prefsUtil.getJobformData()?.exp_role1.isNullOrEmpty()) // Ask about current employment
                {
                    val post = CommunityPost(
                        10, "Quiz with Nova", utcformat,
                        "https://media.example/public/profile_image/quiz_host.jpg",
                        "", "Are you currently working?",
                        0, 0, false, "+912000000000", false,
                        "",
                        "", "", "", "", "", 0, 0,
                        "Yes|No", "Yes",
                        "70|30", false,
                        "", "", false, "General Knowledge", "", false,
                        "", 5, 10, "", "", "", "", "",
                        false, "", 0, false,
                        "", "", "", "", "", false, false, "", "", false,
                        false, "", false,
                        0, false, false, false, "", "", false
                    )
                    // By now the list has at least 10 items, so index 10 is valid. With exactly 10
                    // items the card is added at the end.
                    if (posts.size >= 10) posts.add(
                        10,
                        post
                    )
                }
                // The body includes the stored user name in bold HTML tags.
                if (prefsUtil.isResumeNamePromptShown() == false)  // Confirm the name shown on the resume
                {
                    val post = CommunityPost(
                        4, "Quiz with Nova", utcformat,
                        "https://media.example/public/profile_image/quiz_host.jpg",
                        "",
                        "If you were applying for a crucial job, would you want to have '<B>${prefsUtil.getUserResponse()?.name}</B>' as your name listed on your resume?",
                        0, 0, false, "+912000000000", false,
                        "https://cdn.example/1677939941120Slide16_9-2.webp",
                        "", "", "", "", "", 0, 0,
                        "Yes|No", "Not Applicable",
                        "60|40", false,
                        "", "", false, "Interview Preparation", "", false,
                        "", 5, 10, "", "", "", "", "",
                        false, "", 0, false,
                        "", "", "", "", "", false, false, "", "", false,
                        false, "", false,
                        0, false, false, false, "", "", false
                    )
                    if (posts.size >= 10) posts.add(
                        4,
                        post
                    )
                }
                // The company prompt and the college prompt exclude each other, and both use id 8
                // at index 8. The college prompt is tried only when the company prompt does not
                // apply.
                if (prefsUtil.getJobformData()?.company.isNullOrEmpty() && prefsUtil.isCompanyPromptShown() == false) // Ask for the company, or else the college
                {
                    val post = CommunityPost(
                        8, "Quiz with Nova", utcformat,
                        "https://media.example/public/profile_image/quiz_host.jpg",
                        "",
                        "Do you want to know people from your company who are also quizzing?",
                        0, 0, false, "+912000000000", false,
                        "",
                        "", "", "", "", "", 0, 0,
                        "Yes|No", "Not Applicable",
                        "60|40", false,
                        "",
                        "", false, "Interview Preparation", "", false, "", 5, 10, "", "", "", "", "",
                        false, "", 0, false, "", "", "", "", "",
                        false,
                        false, "", "", false, false, "", false, 0, false, false, false, "", "",
                        false
                    )
                    if (posts.size >= 10) posts.add(
                        8,
                        post
                    )
                } else if (prefsUtil.getJobformData()?.college.isNullOrEmpty() && prefsUtil.isCollegePromptShown() == false) {
                    val post = CommunityPost(
                        8, "Quiz with Nova", utcformat,
                        "https://media.example/public/profile_image/quiz_host.jpg",
                        "",
                        "IIT Delhi is ranked among the Top 10 colleges in India.  " +
                                "Do you want to know your college ranking?",
                        0, 0, false, "+912000000000", false,
                        "",
                        "", "", "", "", "",
                        0, 0, "Yes|No", "Not Applicable",
                        "60|40", false,
                        "", "", false, "Interview Preparation", "",
                        false, "", 5, 10, "", "", "", "", "",
                        false, "",
                        0, false, "", "", "", "", "", false, false, "", "", false, false, "", false,
                        0, false, false, false, "", "", false
                    )
                    if (posts.size >= 10) posts.add(
                        8,
                        post
                    )
                }
            } else if (interviewRound == "Streaks") {
                // Reuse the existing leaderboard adapter if there is one; otherwise build it.
                if (streakAdapter != null) {
                    streakAdapter?.updateLeaderboard(leaderboard)
                } else {
                    setStreakLeaderboard(leaderboard)
                }
            }
        } else {
            // First call: the Streaks leaderboard is built fresh here.
            if (interviewRound == "Streaks") {
                setStreakLeaderboard(leaderboard)
            }
            // Stores the list that the adapter will share.
            this.posts = posts
            findViewById<RecyclerView>(R.id.programmingList).layoutManager = layoutManager
            // scrollListener and layoutManager must already be set before the first call. A null
            // scrollListener throws here.
            findViewById<RecyclerView>(R.id.programmingList)?.addOnScrollListener(scrollListener!!)
            // The adapter is created only once. Later calls go through updatePosts instead.
            postAdapter = CommunityFragment(this.posts!!, this, lifecycle)
            findViewById<RecyclerView>(R.id.programmingList).adapter = postAdapter
            // The cast requires the RecyclerView's animator to be a SimpleItemAnimator, which the
            // default animator is. Turning off change animations stops the cross-fade when a
            // single item updates.
            val animation_ : RecyclerView.ItemAnimator =
                findViewById<RecyclerView>(R.id.programmingList)?.itemAnimator as SimpleItemAnimator
            (animation_ as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // The loading animation is hidden on every path, whether the list was empty, refreshed or
        // just set up.
        findViewById<LottieAnimationView>(R.id.comm_lotti_animation).isVisible = false
        findViewById<TextView>(R.id.comm_lotti_text).isVisible = false
        // Runs after the list is shown, on every call.
        fetchRemoteConfig()
    }

}
