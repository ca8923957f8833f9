/*
 * Runs a swipeable sequence of multiple-choice polls, one per screen, for a community post,
 * including timed quizzes, head-to-head challenges and a four-field skills flow. onCreate reads
 * the launch extras into fields and calls presenter.onPostSubmitted; the presenter then calls back
 * through HiFiveView. onPostLoaded must set communityPost before showPolls, which dereferences it
 * with !!. showPolls builds the adapter, snap paging and timers from the received list, which is
 * kept in polls and pollList. Many fields are @JvmField so the listener classes and the adapter
 * can read and write them, and onDestroy turns the final answers into a challenge result or calls
 * presenter.onStart.
 */
package com.belmetor.beltalix.community

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Vibrator
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.HiFive
import com.belmetor.beltalix.data.model.MultiplePolls
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage

import de.hdodenhof.circleimageview.CircleImageView

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import app.analytics.OnSnapPositionChangeListener
import app.analytics.SnapScrollListener
import app.analytics.DeeplinkNudgeManager as ProfileFragmentHelper
import app.prefs.AppPreferences
import app.community.presenter.HiFiveClickListener
import app.community.presenter.MultiplePollSubmitListener
import app.community.presenter.RespectPointClickListener
import app.community.presenter.TimeAlertResumeListener
import app.community.presenter.QuizCountdownTimer
import app.community.presenter.HiFiveProfileClickListener
import app.community.presenter.HiFiveProfileClickListener as OtherProfileClickListener
import app.community.presenter.HifiveDismissListener
import app.community.presenter.CommunityProfileClickListener
import app.community.poll.adapter.MultiplePollAdapter
import app.community.holder.MultiPollViewHolder
import app.community.view.HiFiveView
import app.community.view.PostActionsView
import app.image.ImageCompressor

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random

/**
 * Implements HiFiveView so the injected presenter can push the post, the polls, hi-five results
 * and toasts back into the screen; the presenter receives this instance through Koin parameters.
 */
class CommunityMultiplePollActivity : AppCompatActivity(), HiFiveView {
    /** The Java listeners look views up under the synthetic-views name. */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    /**
     * Built anew on each back press that shows the leave prompt, and uninitialized until then, so
     * any reader must run after onBackPressed has created it.
     */
    lateinit var timeAlertDialog: Dialog

    /**
     * Set to true by stopTimerAndFormatTime; once true, onBackPressed closes the screen without
     * the leave prompt.
     */
    @JvmField var isQuizFinished: Boolean = false
    /**
     * Replaced on every showHiFive call, so it always refers to the most recent hi-five sheet.
     */
    lateinit var hifiveDialog: Dialog
    lateinit var WrongQuizzesDialog: Dialog
    /** True while a challenge goes out to the next player. */
    var sending: Boolean = false
    /** Finish-flow modes the answer timers read: finish only after the last poll, and poll sets in play. */
    @JvmField var finishAtLastPoll: Boolean = false
    @JvmField var hasPollSets: Boolean = false
    @JvmField var pollSetsReady: Boolean = false
    /**
     * Number of polls still unanswered, counted down in showPolls; back leaves silently only when
     * this is 0 and allAnswered is still true.
     */
    @JvmField var pollCount: Int = 0
    /**
     * Filled from the "particular_post" extra; it switches showPolls into the four-field flow
     * where later polls are filled from skillsMap.
     */
    @JvmField var isParticularPost: Boolean = false
    /**
     * Set by onPostLoaded for the "track_poll" and "challenges" variants; it hides the point
     * layout in onHiFiveStatusChanged.
     */
    var isSpecialPost: Boolean = false
    var isSender: Boolean = false
    var isMessageActivity: Boolean = false
    /**
     * Reads the same "particular_post" extra as isParticularPost, but is read only to hide the
     * point layout.
     */
    var isParticularPostView: Boolean = false

    /**
     * From the "bonus_challenge" extra; it is copied onto the post and changes the leave-prompt
     * text and the link reporting in onDestroy.
     */
    var isBonusChallenge: Boolean = false
    @JvmField var popupDialog: Dialog? = null
    /**
     * Null until showPolls runs, which is why onBackPressed and onPollAnswered reach it through ?.
     * calls.
     */
    @JvmField var pollAdapter: MultiplePollAdapter? = null
    /**
     * Built once in onCreate with the poll_point_popup layout at full width and wrapped height on
     * a transparent background.
     */
    @JvmField var pointPopupDialog: Dialog? = null
    /**
     * Obtained in onCreate; vibrateIfNotSilent does nothing while it is null.
     */
    var vibrator: Vibrator? = null
    /**
     * Set by onPostLoaded with the launch-intent challenge data copied onto it, and read by the
     * adapter, the header and onDestroy logging.
     */
    @JvmField var communityPost: CommunityPost? = null
    /**
     * Cancelled by cancelTimerIfPastLimit; this class never assigns it.
     */
    @JvmField var countDownTimer: CountDownTimer? = null

    @JvmField var secondaryTimer: CountDownTimer? = null
    var quizTimer: CountDownTimer? = null
    /**
     * minutesLeft, secondsLeft and timePercent are only read here, by stopTimerAndFormatTime and
     * buildTimeLeftMap; this class never writes them.
     */
    @JvmField var minutesLeft: Long = 0
    @JvmField var secondsLeft: Long = 0
    @JvmField var timePercent: Long = 0
    @JvmField var isChallenge: Boolean = false


    /**
     * Lazily created by Koin with this activity as its parameter; the first access is the
     * onPostSubmitted call in onCreate.
     */
    val presenter: PostActionsView by inject {
        parametersOf(this@CommunityMultiplePollActivity)
    }

    val prefsUtil: AppPreferences by inject()
    /**
     * The list the adapter displays. In track_poll mode it holds only polls that are neither
     * "type-1" nor "type-2"; otherwise it is the same object as polls, so later appends reach
     * both.
     */
    @JvmField var pollList = ArrayList<MultiplePolls>()
    @JvmField var lastPosition: Int = -1
    /**
     * Taken from the "id" extra with toString, so a missing extra becomes the text "null" rather
     * than null; the same holds for the other string extras read in onCreate.
     */
    var postId: String = ""
    /**
     * Copied onto the first poll as first_poll_answer_intent in showPolls.
     */
    var userAnswer: String = ""
    /**
     * Stays at -1 in this class, so cancelTimerIfPastLimit cancels for any index of 0 or more.
     */
    @JvmField var timeLimitIndex: Int = -1
    /**
     * In the four-field flow, receives the polls from index 4 onward when any of the first four is
     * still unanswered.
     */
    @JvmField var extraPolls: ArrayList<MultiplePolls>? = ArrayList()
    /**
     * type1Polls and type2Polls hold the track_poll branches back until onPollAnswered appends one
     * of them.
     */
    @JvmField var type1Polls = ArrayList<MultiplePolls>()
    @JvmField var type2Polls = ArrayList<MultiplePolls>()
    /**
     * Starts true and is overwritten only by finishPollActivity, so a bonus challenge left any
     * other way is reported as declined in onDestroy.
     */
    var challengeDeclined: Boolean = true
    /**
     * question_no of the last regular poll in track_poll mode; onPollAnswered compares answered
     * ids against it.
     */
    var lastQuestionNo: String = ""
    /**
     * Cleared in showPolls when any poll has no answer outside the four-field flow; never set back
     * to true here.
     */
    var allAnswered: Boolean = true
    var senderMobile: String = ""
    @JvmField var isNewPost: Boolean = true
    val snapHelper = PagerSnapHelper()

    // skill options offered in the follow-up polls, keyed by the answer of the first polls
    @JvmField var skillsMap: HashMap<String, ArrayList<String>> = hashMapOf(
        "Engineering" to arrayListOf(
            "Robotics", "Renewable Energy", "Computer Networks",
            "Electrical Engineering"
        ),
        "Science" to arrayListOf(
            "Biology", "Chemistry", "Physics", "Environmental Science",
            "Astronomy", "Genetics", "Microbiology", "Anatomy", "Neuroscience", "Evolution"
        ),
        "Arts" to arrayListOf(
            "Painting", "Sculpture", "Photography", "Drawing", "Music", "Theater",
            "Literature", "Film", "Dance", "Architecture"
        ),
        "Other Subjects" to arrayListOf(
            "Economics", "Business Management", "Accounting", "Marketing",
            "Finance", "Entrepreneurship", "International Business", "Human Resource Management"
        ),
        "Software" to arrayListOf(
            "Programming Languages", "Web Development", "Mobile App Development",
            "Artificial Intelligence", "Data Science", "Software Engineering", "Database Management",
            "Cybersecurity", "Software Testing"
        ),
        "Management or Operations" to arrayListOf(
            "Project Management", "Operations Management",
            "Supply Chain Management", "Strategic Management", "Quality Management"
        ),
        "Sales or Marketing" to arrayListOf(
            "Sales Techniques", "Marketing Strategies", "Consumer Behavior",
            "Customer Relationship Management (CRM)"
        ),
        "Sports" to arrayListOf("Cricket", "Football", "Basketball", "Tennis"),
        "Politics" to arrayListOf(
            "Indian Political History", "Indian Constitution",
            "Indian Prime Ministers", "Indian Foreign Policy"
        ),
        "Entertainment" to arrayListOf(
            "Television Shows", "Film Festivals", "Stand-up Comedy",
            "Acting and Actors"
        ),
        "Other Fields" to arrayListOf("Photography", "Cooking", "DIY Crafts", "Writing", "Traveling"),
        "Technical skills" to arrayListOf(
            "Database Management", "Computer Graphics", "Game Development",
            "Robotics"
        ),
        "Managerial skills" to arrayListOf(
            "Leadership Development", "Team Management", "Strategic Planning",
            "Decision-making Strategies", "Project Management", "Change Management", "Conflict Resolution",
            "Negotiation Skills", "Time Management", "Effective Communication"
        ),
        "Communication skills" to arrayListOf(
            "Public Speaking", "Effective Writing", "Presentation Skills",
            "Interpersonal Communication", "Cross-Cultural Communication", "Emotional Intelligence"
        ),
        "Creative skills" to arrayListOf("Economics", "Marketing", "Finance", "Business Management"),
        "Analytics" to arrayListOf(
            "Data Analysis", "Statistical Analysis", "Business Analytics",
            "Machine Learning", "Regression Analysis", "Time Series Analysis"
        )
    )

    companion object {
        // Fallback progress for the respect point bar when the stored progress is null.
        const val DEFAULT_INT_VALUE = 0
    }

    /**
     * Returns the remaining time without zero padding: with minutesLeft 1 and secondsLeft 5 the
     * result is "1:5".
     */
    fun stopTimerAndFormatTime(): String {

        quizTimer?.cancel()
        isQuizFinished = true
        return "$minutesLeft:$secondsLeft"


    }

    /**
     * Refreshes the daily poll score and respect progress. When the daily goal is reached and the
     * change came from the popup, it may stamp today's date and call presenter.onComplete.
     * presenter.setProgress runs only for popup changes with a positive lock count.
     */
    override fun onHiFiveStatusChanged(fromPopup: Boolean, hiFiveLockCount: Int) {

        var dailyScore = false

        prefsUtil.getUserResponse()?.let {

            // dailyScore becomes true only when a stored user response exists and its
            // daily_poll_score reaches the goal.
            if (ProfileFragmentHelper.isDailyPollGoalReached(it.daily_poll_score)) {
                dailyScore = true
            }

        }
        if (dailyScore) {

            if (fromPopup) {

                // nothing to update while a respect point value is stored
                if (!(ProfileFragmentHelper.isToday(prefsUtil.getRespectPoint().toString())
                            && !prefsUtil.getRespectPoint().isNullOrEmpty())
                ) {
                    // Only the stored markers "hundreedcomplete" and "completed" lead to stamping
                    // the date; the check above skips this whenever the stored respect point value
                    // is non-empty and reads as today.
                    if (prefsUtil.getDailyPollPercentage()
                            .equals("hundreedcomplete") || prefsUtil.getDailyPollPercentage().equals("completed")
                    ) {
                        // Formats the current time as year-month-day in the default locale;
                        // onResume passes this stored value to isToday to decide whether the daily
                        // counters reset.
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                        val date = Calendar.getInstance().time
                        val dateFormatted = simpleDateFormat.format(date)

                        prefsUtil.setDailyPollDate(dateFormatted)
                        presenter.onComplete()
                    }
                }


            }

            // Runs on every call where the goal is reached, whether or not the change came from
            // the popup.
            ProfileFragmentHelper.updateDailyPollNudge(this)
        }
        if (!isParticularPostView && !isSpecialPost)
            // Only regular posts show the point layout, but the score text and progress below are
            // updated in every case; with no stored response, the score shown is for 0.
            findViewById<RelativeLayout>(R.id.multiple_poll_point_layout).visibility =
                View.VISIBLE
        findViewById<TextView>(R.id.multi_poll_point_txt).text =
            ProfileFragmentHelper.getPollScoreText(prefsUtil.getUserResponse()?.daily_poll_score ?: 0)
        findViewById<ProgressBar>(R.id.multi_respect_point_progressBar).progress =
            prefsUtil.getRespectPointProgress() ?: DEFAULT_INT_VALUE

        val scoreMap = hashMapOf(
            "user_polls_score" to prefsUtil.getUserResponse()?.user_polls_score,
            "daily_poll_score" to prefsUtil.getUserResponse()?.daily_poll_score
        )


        // A lock count of 0 or less leaves the presenter progress untouched.
        if (fromPopup) {
            if (hiFiveLockCount > 0)
                presenter.setProgress(hiFiveLockCount)
        }
    }


    /**
     * Only the silent ringer mode suppresses vibration; normal and vibrate modes both vibrate for
     * the given milliseconds.
     */
    fun vibrateIfNotSilent(duration: Long) {

        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        when (audioManager.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> {
            }
            else -> {
                vibrator?.vibrate(duration)
            }
        }
    }

    /**
     * The list last passed to showPolls. Its empty default lets onDestroy tell that no polls ever
     * arrived.
     */
    var polls: ArrayList<MultiplePolls>? = ArrayList()
    var challengeId: String = ""
    var connectionName: String = ""
    var connectionProfileImage: String = ""
    var receiverMobile: String = ""
    var connectionUsername: String = ""
    /**
     * Placeholder colours for avatars without an image; a fresh random pick is made per showHiFive
     * or updateChallengeHeader call.
     */
    val colorIds = arrayOf(
        R.color.accent1,
        R.color.accent2,
        R.color.accent3,
        R.color.accent4,
        R.color.accent5,
        R.color.accent6,

        R.color.accent8, R.color.accent9, R.color.accent10, R.color.ink3, R.color.warning3
    )


    /**
     * Hands the post id from the launch intent to the presenter.
     */
    override fun getMessage() = postId

    /**
     * Counts unanswered polls, reshapes the list for the four-field, track_poll or regular mode,
     * then builds the adapter, snap paging, the optional quiz timer and the challenge header. time
     * is the quiz length in seconds, and 0 or less means untimed.
     */
    override fun showPolls(polls: ArrayList<MultiplePolls>, time: Int) {

        this.polls = polls
        pollCount = polls.size
        for (poll in polls) {

            // In the four-field flow, a poll numbered above 4 that already has an answer means the
            // flow is done: the onboarding preference is cleared and finishPollActivity is called.
            // finish() only schedules the close, so the rest of this method still runs on this
            // call.
            if (poll.question_no?.toInt()!! > 4
                && !poll.user_answer.isNullOrEmpty()
                && isParticularPost
            ) {
                prefsUtil.putValue(prefsUtil.prefs, "ONBOARDING_COMMUNITY", false)
                finishPollActivity(false)
                break
            }

            // Example: 5 polls with 2 answered leave pollCount at 3 and allAnswered false.
            if (!poll.user_answer.isNullOrEmpty() && !isParticularPost) {
                pollCount--
                continue
            }

            if (poll.user_answer.isNullOrEmpty() && !isParticularPost)
                allAnswered = false
        }

        if (isParticularPost) {
            // Needs at least four polls. The follow-up options are built only once all of the
            // first four carry an answer.
            if (polls.subList(0, 4).none { it.user_answer.isNullOrEmpty() }) {

                // fill the follow-up polls with shuffled skills of the chosen fields
                val dummyBackTime = Random(System.currentTimeMillis())
                // Poll i gets four shuffled skills from the field chosen in poll i-4. With 9
                // polls, indices 4 to 7 draw from the answers of polls 0 to 3, and index 8 is
                // filled below. The time seed gives a new order on each load.
                for (i in 4 until polls.size - 1) {
                    val regularPollOptions =
                        skillsMap[polls[i - 4].user_answer]?.shuffled(dummyBackTime)
                    polls[i].poll_options =
                        "${regularPollOptions?.get(0)}|${regularPollOptions?.get(1)}|${regularPollOptions?.get(2)}|${regularPollOptions?.get(3)}"
                }

                val lastQuizAnswer =
                    skillsMap[polls[0].user_answer]?.shuffled(dummyBackTime)
                val firstQuizAnswer =
                    skillsMap[polls[1].user_answer]?.shuffled(dummyBackTime)
                val secondQuizAnswer =
                    skillsMap[polls[2].user_answer]?.shuffled(dummyBackTime)
                val thirdQuizAnswer =
                    skillsMap[polls[3].user_answer]?.shuffled(dummyBackTime)
                // The last poll gets the first shuffled skill of each chosen field, in the order
                // of polls 0 to 3, joined with "|".
                polls[polls.size - 1].poll_options =
                    "${lastQuizAnswer?.get(0)}|" +
                            "${firstQuizAnswer?.get(0)}|" +
                            "${secondQuizAnswer?.get(0)}|" +
                            "${thirdQuizAnswer?.get(0)}"
            } else {
                // With any of the first four unanswered, only those four stay: the rest move to
                // extraPolls and are removed from polls in place through the sublist.
                extraPolls?.addAll(polls.subList(4, polls.size))
                polls.subList(4, polls.size).clear()
                polls.trimToSize()
            }
        }
        // Hides the loader and shows the poll pager once the list is ready.
        findViewById<ProgressBar>(R.id.loadingBar_multiple).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.post_horizontal_layout).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.comment_section_polls).setHasFixedSize(true)
        // placeholder poll appended after the regular polls

        val dummyPoll = MultiplePolls(
            "",
            -1,
            "",
            "a|b|c|d",
            "a",
            "0|0|0|0",
            "",
            "",
            "",
            false,
            "",
            "",
            "",
            "",
            polls[0].challenge_receiving_mobile,
            polls[0].challenge_receiving_name,
            polls[0].challenge_receiving_profile,
            polls[0].sender_score,
            "",
            false
        )
        if (communityPost?.chat_variant == "track_poll") {
            // Splits the list by poll_type. Polls of other types are shown at once, and the two
            // typed sets wait for onPollAnswered.
            polls.forEach {
                if (it.poll_type == "type-1") type1Polls.add(
                    it
                ) else if (it.poll_type == "type-2") type2Polls.add(
                    it
                ) else pollList.add(it)
            }
            // Used by onPollAnswered; a null question_no becomes the text "null".
            lastQuestionNo = pollList[pollList.lastIndex].question_no.toString()
        } else if (isParticularPost) pollList = polls
        else {
            // Appends to the same list object, so polls.size now counts the placeholder: 5 real
            // polls make it 6, and the quiz timer below receives 5.
            polls.add(dummyPoll)
            pollList = polls
        }
        // The answer passed in with the launch intent rides on the first poll of the received
        // list, whatever mode was chosen.
        polls[0].first_poll_answer_intent = userAnswer

        // Each item is as wide as the screen, so together with the PagerSnapHelper one poll fills
        // a page.
        pollAdapter = MultiplePollAdapter(
            pollList,
            communityPost!!,
            this,
            DisplayMetrics().apply {
                (this@CommunityMultiplePollActivity).windowManager.defaultDisplay
                    .getMetrics(this)
            },
            isMessageActivity,
            isSender,
            lifecycle
        ).apply { itemWidth = displayMetrics.widthPixels + 0 }

        findViewById<RecyclerView>(R.id.comment_section_polls).adapter = pollAdapter

        // Runs whenever the snapped page changes. The holder lookup is null when that page is not
        // laid out, so the timer and player calls are skipped then.
        val onSnapPositionChangeListener = object : OnSnapPositionChangeListener {

            override fun onSnapPositionChange(position: Int) {
                // On the last page of a challenge, the header is redrawn with isTimerTrigger true,
                // which reveals the opponent, and that page's own timer starts.
                val holder = findViewById<RecyclerView>(R.id.comment_section_polls)
                    .findViewHolderForAdapterPosition(position) as MultiPollViewHolder?

                if (position == pollList.size - 1 && isChallenge) {
                    updateChallengeHeader(true)
                    holder?.countDownTimer?.start()
                }

                // the first two polls start their video after a longer delay
                if (position < 2 && pollList[position].video_link.isNullOrEmpty().not()) {
                    // Both CountDownTimers serve as one-shot delays of 1.5 s here and 0.25 s
                    // below, with empty onTick. Each logs MULTI_POLL_VIDEO_PLAY after starting the
                    // player.
                    object : CountDownTimer(1500, 1000) {
                        override fun onFinish() {
                            //play video
                            holder?.player?.play()
                            ProfileFragmentHelper.logEvent(
                                this@CommunityMultiplePollActivity,
                                "MULTI_POLL_VIDEO_PLAY",
                                hashMapOf(
                                    "post_id" to communityPost?.id,
                                    "activity" to javaClass.simpleName,
                                    "video_id" to pollList[position].video_link,
                                    "question_no" to pollList[position].question_no,
                                    "position" to position
                                )
                            )
                        }

                        override fun onTick(millisUntilFinished: Long) {
                        }
                    }.start()
                    // Stops the shorter delay below from also starting for positions 0 and 1.
                    return

                }

                // other polls start their video after a short delay
                if (pollList[position].video_link.isNullOrEmpty().not()) {
                    object : CountDownTimer(250, 1000) {
                        override fun onFinish() {
                            //play video
                            holder?.player?.play()
                            ProfileFragmentHelper.logEvent(
                                this@CommunityMultiplePollActivity,
                                "MULTI_POLL_VIDEO_PLAY",
                                hashMapOf(
                                    "post_id" to communityPost?.id,
                                    "activity" to javaClass.simpleName,
                                    "video_id" to pollList[position].video_link,
                                    "question_no" to pollList[position].question_no,
                                    "position" to position
                                )
                            )
                        }

                        override fun onTick(millisUntilFinished: Long) {
                        }
                    }.start()
                }
            }
        }

        // The scroll listener reports snapped positions from snapHelper to the callback above.
        snapHelper.attachToRecyclerView(findViewById(R.id.comment_section_polls))
        findViewById<RecyclerView>(R.id.comment_section_polls).addOnScrollListener(
            SnapScrollListener(
                snapHelper,
                SnapScrollListener.Behavior.NOTIFY_ON_SCROLL,
                onSnapPositionChangeListener
            )
        )

        if (time > 0) {
            // The timer receives this activity, the seconds, the number of polls less one and the
            // length in milliseconds: 90 seconds gives 90000 ms.
            quizTimer = QuizCountdownTimer(
                this,
                time,
                (polls.size - 1),
                (time * 1000).toLong()
            ).apply { start() }

            findViewById<RelativeLayout>(R.id.total_quiz_time_rl).visibility = View.VISIBLE
            ProfileFragmentHelper.logEvent(
                this,
                "ATTEMPTED_MULTIPOLLS_WITH_TIME",
                hashMapOf("quiz_time" to communityPost?.quiz_time, "Post_id" to postId)
            )

            // If the adapter already reports the quiz complete, the new timer is stopped at once
            // and the time bar hidden.
            if (pollAdapter?.isQuizCompleted() == true) {
                stopTimerAndFormatTime()
                findViewById<RelativeLayout>(R.id.total_quiz_time_rl).visibility = View.GONE

            } else findViewById<RelativeLayout>(R.id.total_quiz_time_rl).visibility =
                View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.total_quiz_time_rl).visibility = View.GONE

            ProfileFragmentHelper.logEvent(
                this,
                "ATTEMPTED_MULTIPOLLS_WITHOUT_TIME",
                hashMapOf("post_id" to postId)
            )
        }

        // Challenge posts show the header with the opponent still hidden for a bonus sender; the
        // snap callback later redraws it.
        if (isChallenge) {

            findViewById<RelativeLayout>(R.id.challenge_top_layout_multi_poll).visibility =
                View.VISIBLE
            updateChallengeHeader(false)
        } else {

            findViewById<RelativeLayout>(R.id.challenge_top_layout_multi_poll).visibility =
                View.GONE
        }
    }

    /**
     * Marks track_poll and challenges posts as special, then copies the challenge data from the
     * launch intent onto the post object.
     */
    override fun onPostLoaded(communityPost: CommunityPost) {
        if (communityPost.chat_variant == "track_poll" || communityPost.chat_variant == "challenges") {
            isSpecialPost = true
            isNewPost = false


        }

        // Every apply acts on the same object, so profile_image is first cleared and then set from
        // connectionProfileImage. The literal "null", which a missing extra turns into, is turned
        // back into null.
        this.communityPost = communityPost.apply { challenges = isChallenge }
            .apply { challenge_id = challengeId }.apply { sender = isSender }
            .apply { user = connectionUsername }.apply { name = connectionName }
            .apply { bonus_challenge = isBonusChallenge }.apply { profile_image = null }
            .apply {
                communityPost.profile_image =
                    if (connectionProfileImage == "null") null else connectionProfileImage
            }
    }

    /**
     * Forwards the question number and chosen skill to presenter.onUploadFailed.
     */
    fun onSkillSelected(questionNo: Int, selectedSkill: String) {
        presenter.onUploadFailed(questionNo, selectedSkill)
    }

    override fun showToast(message: String, duration: Int) {
        Toast.makeText(this, message, duration).show()
    }

    /**
     * With timeLimitIndex still at -1, every index of 0 or more cancels countDownTimer.
     */
    fun cancelTimerIfPastLimit(quizIndex: Int) {
        if (quizIndex > timeLimitIndex)
            countDownTimer?.cancel()
    }

    /**
     * Packs the remaining time as strings, for example minute_left "2", second_left "30" and
     * time_left_percent "50".
     */
    fun buildTimeLeftMap(): HashMap<String, String> {
        return hashMapOf(
            "minute_left" to minutesLeft.toString(),
            "second_left" to secondsLeft.toString(),
            "time_left_percent" to timePercent.toString(),
        )
    }

    /**
     * Builds and shows a bottom sheet pairing the other user from result with the signed-in user.
     * Each avatar shows its image when present; otherwise it shows the uppercase first letter over
     * a random colour. One map holding the activity name is shared by the log event and the
     * profile click listeners.
     */
    override fun showHiFive(result: HiFive) {


        val hashMap = hashMapOf<String, Any?>(
            "ACTIVITY" to CommunityMultiplePollActivity::class.simpleName
        )

        // Full width and wrapped height at the bottom of the screen, on a transparent window so
        // the layout's own background shows.
        hifiveDialog = Dialog(this, R.style.MaterialDialogSheet).apply {
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            window?.setBackgroundDrawableResource(R.color.transparent)
            setContentView(R.layout.multi_poll_hifive_popup)
            window?.setGravity(Gravity.BOTTOM)

        }
        val backgroundMainLayout =
            hifiveDialog.findViewById<LinearLayout>(R.id.background_layout_main)

        val constraintLayout =
            hifiveDialog.findViewById<ConstraintLayout>(R.id.multi_poll_hifive_popup_layout_constraint)
        val headerTextView =
            hifiveDialog.findViewById<TextView>(R.id.text_sub_header)

        val otherProfile =
            hifiveDialog.findViewById<CardView>(R.id.hi_five_profile_image_layout_other)
        val otherImage =
            hifiveDialog.findViewById<CircleImageView>(R.id.hi_five_profile_image_other)
        val nameProfile =
            hifiveDialog.findViewById<TextView>(R.id.hi_five_profile_first_letter_other)

        val ownImageLayout =
            hifiveDialog.findViewById<CardView>(R.id.hi_five_profile_image_layout_own)
        val ownImage =
            hifiveDialog.findViewById<CircleImageView>(R.id.hi_five_profile_image_own)
        val ownName =
            hifiveDialog.findViewById<TextView>(R.id.hi_five_profile_first_letter_own)


        val hifiveButton = hifiveDialog.findViewById<LinearLayout>(R.id.hi_five_btn)

        val svgaLayout = hifiveDialog.findViewById<RelativeLayout>(R.id.transparent_hifive_layout)
        val lottieView = hifiveDialog.findViewById<LottieAnimationView>(R.id.lottie_animation_hi_five)
        val instrumentLayout = hifiveDialog.findViewById<RelativeLayout>(R.id.clap_svg_hi_five)


        val bottomLayout =
            hifiveDialog.findViewById<ConstraintLayout>(R.id.multi_poll_hifive_popup_layout_send)
        val bottomImage =
            hifiveDialog.findViewById<CircleImageView>(R.id.hi_five_profile_other_image)
        val bottomName =
            hifiveDialog.findViewById<TextView>(R.id.hi_five_profile_other_first_letter)
        val bottomText =
            hifiveDialog.findViewById<TextView>(R.id.hifive_sent_sub_txt)

        val bottomImageLayout = hifiveDialog.findViewById<ConstraintLayout>(R.id.image_layout_send)


        // Picked once, so both letter avatars in this sheet share the same colour.
        val randomColor = colorIds[Random.nextInt(colorIds.size)]

        if (!result.profile_image.isNullOrEmpty()) {
            // The same image goes into the top avatar and the "sent" section avatar.
            Picasso.get()
                .load(result.profile_image)
                .placeholder(R.drawable.ic_user)
                .into(otherImage, null)

            Picasso.get()
                .load(result.profile_image)
                .placeholder(R.drawable.ic_user)
                .into(bottomImage, null)

            bottomName?.visibility = View.GONE
            nameProfile?.visibility = View.GONE
        } else {
            // Expects a non-empty result.name, since it takes character 0.
            nameProfile?.text = result.name[0].uppercase(Locale.getDefault())
            bottomName?.text = result.name[0].uppercase(Locale.getDefault())

            Picasso.get()
                .load(R.drawable.ic_user)
                .placeholder(randomColor)
                .into(otherImage, null)

            Picasso.get()
                .load(R.drawable.ic_user)
                .placeholder(randomColor)
                .into(bottomImage, null)
        }


        if (!prefsUtil.getUserResponse()?.profileImage.isNullOrEmpty()) {
            Picasso.get()
                .load(prefsUtil.getUserResponse()?.profileImage)
                .placeholder(R.drawable.ic_user)
                .into(ownImage, null)


            ownName?.visibility = View.GONE
        } else {
            // A missing name becomes the text "null" through toString, so the letter shown is then
            // "N".
            ownName?.text =
                prefsUtil.getUserResponse()?.name.toString()[0].uppercase(Locale.getDefault())

            Picasso.get()
                .load(R.drawable.ic_user)
                .placeholder(randomColor)
                .into(ownImage, null)

        }
        // Both texts start from the other user's name as given in result.
        headerTextView?.text = "${result.name} also answered the previous question correctly"
        bottomText?.text = "${result.name} has been notified to connect"


        // The hi-five button listener receives the animation views and both the main and "sent"
        // layouts.
        hifiveButton?.setOnClickListener(
            HiFiveClickListener(
                result, this, svgaLayout, lottieView,
                instrumentLayout, constraintLayout, bottomLayout
            )
        )
        bottomImageLayout?.setOnClickListener(
            HiFiveProfileClickListener(
                hashMap,
                result,
                this
            )
        )

        ownImageLayout?.setOnClickListener(
            CommunityProfileClickListener(
                hashMap,
                this
            )
        )
        otherProfile?.setOnClickListener(
            OtherProfileClickListener(
                hashMap,
                result,
                this
            )
        )
        // Dismissal is handed to HifiveDismissListener with this activity.
        hifiveDialog.setOnDismissListener(HifiveDismissListener(this))


        ProfileFragmentHelper.logEvent(
            this,
            "HIFIVE_SHOW",
            (hashMap)
        )

        hifiveDialog.show()

    }


    /**
     * In track_poll mode, answering the last regular question appends one held-back set: pollType
     * "type-1" adds type1Polls, and any other value adds type2Polls.
     */
    fun onPollAnswered(id: String, pollType: String) {
        if (lastQuestionNo == id) {
            if (communityPost?.chat_variant == "track_poll") {
                pollAdapter?.addPolls(if (pollType == "type-1") type1Polls else type2Polls)
            }
        }
    }

    /**
     * Draws the signed-in user's avatar, then the opponent's. A bonus-challenge sender sees "?"
     * and a placeholder image until a call with isTimerTrigger true reveals the opponent.
     */
    fun updateChallengeHeader(isTimerTrigger: Boolean) {
        val randomColor = colorIds[Random.nextInt(colorIds.size)]
        // The initial is shown only when a name exists; otherwise the text is cleared.
        if (prefsUtil.getUserResponse()?.name.isNullOrEmpty().not())
            findViewById<TextView>(R.id.challenge_name_tv_multi_poll_activity).text =
                prefsUtil.getUserResponse()?.name!![0].toString()
                    .uppercase(Locale.getDefault())
        else
            findViewById<TextView>(R.id.challenge_name_tv_multi_poll_activity).text = ""

        // An image hides the initial; without one, the initial is shown over a random colour.
        if (prefsUtil.getUserResponse()?.profileImage.isNullOrEmpty().not()) {
            findViewById<TextView>(R.id.challenge_name_tv_multi_poll_activity).visibility =
                View.GONE
            Picasso.get()
                .load(prefsUtil.getUserResponse()?.profileImage)
                .placeholder(R.drawable.ic_user)
                .into(findViewById<CircleImageView>(R.id.challenge_profile_image_multi_poll_activity), null)
        } else {
            findViewById<TextView>(R.id.challenge_name_tv_multi_poll_activity).visibility =
                View.VISIBLE
            Picasso.get()
                .load(R.drawable.ic_user)
                .placeholder(randomColor)
                .into(findViewById<CircleImageView>(R.id.challenge_profile_image_multi_poll_activity), null)
        }


        if (communityPost?.bonus_challenge == true && !isTimerTrigger) {

            if (communityPost?.sender == true) {

                findViewById<TextView>(R.id.challenge_other_name_tv_multi_poll_activity).visibility =
                    View.GONE
                findViewById<TextView>(R.id.challenge_username_multi_poll).text = "?"
                Picasso.get()
                    .load(R.drawable.image_back_background)
                    .placeholder(R.drawable.image_back_background)
                    .into(findViewById<CircleImageView>(R.id.challenge_other_profile_image_multi_poll_activity), null)
                return
            }
        }

        // Shows only the first word of the opponent's name, or nothing when the name is null.
        findViewById<TextView>(R.id.challenge_username_multi_poll).text =
            communityPost?.name?.split(" ")?.get(0) ?: ""


        if (communityPost?.name.isNullOrEmpty().not())
            findViewById<TextView>(R.id.challenge_other_name_tv_multi_poll_activity).text =
                communityPost?.name!![0].toString()
                    .uppercase(Locale.getDefault())
        else
            findViewById<TextView>(R.id.challenge_other_name_tv_multi_poll_activity).text = ""

        // Same image-or-initial rule as for the signed-in user above.
        if (communityPost?.profile_image.isNullOrEmpty().not()) {
            findViewById<TextView>(R.id.challenge_other_name_tv_multi_poll_activity).visibility =
                View.GONE
            Picasso.get()
                .load(communityPost?.profile_image)
                .placeholder(R.drawable.ic_user)
                .into(findViewById<CircleImageView>(R.id.challenge_other_profile_image_multi_poll_activity), null)


        } else {
            findViewById<TextView>(R.id.challenge_other_name_tv_multi_poll_activity).visibility =
                View.VISIBLE
            Picasso.get()
                .load(R.drawable.ic_user)
                .placeholder(randomColor)
                .into(findViewById<CircleImageView>(R.id.challenge_other_profile_image_multi_poll_activity), null)
        }
    }

    /**
     * Handles only request code 203, parsed with CropImage.getActivityResult. Any other result
     * code shows the error toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                //Getting the Uri of cropped image
                val resultUri = result.uri
                val coverImage = File(resultUri.path)
                try {
                    // compress the cropped image into the cache "images" folder
                    val compressFormat = Bitmap.CompressFormat.JPEG
                    // The compressed copy keeps the cropped file's name under the cache "images"
                    // folder: "crop.jpg" becomes "<cacheDir>/images/crop.jpg".
                    val imagePath =
                        cacheDir.path + File.separator + "images" + File.separator + coverImage.name
                    val parentFile = File(imagePath).parentFile
                    // Creates the folder on first use so the FileOutputStream can open the path.
                    if (!parentFile.exists()) {
                        parentFile.mkdirs()
                    }
                    var compressedFile: FileOutputStream? = null
                    try {
                        compressedFile = FileOutputStream(imagePath)
                        // The decoded bitmap is written as JPEG at quality 75.
                        ImageCompressor.decodeBitmap(
                            coverImage,
                            640,
                            480
                        ).compress(compressFormat, 75, compressedFile)
                    } finally {
                        // Flushes and closes the stream even when compression throws.
                        compressedFile?.flush()
                        compressedFile?.close()
                    }
                    val resizedPic = File(imagePath)
                    // The presenter receives the compressed file together with the original crop
                    // Uri.
                    presenter.onMediaReady(resizedPic, resultUri)
                } catch (e: IOException) {
                    e.printStackTrace()
                    this.showToast(
                        "Error Occurred.Image can't be cropped.Try Again!",
                        Toast.LENGTH_SHORT
                    )
                }
            } else {
                this.showToast(
                    "Error Occurred.Image can't be cropped.Try Again!",
                    Toast.LENGTH_SHORT
                )
            }
        }
    }

    /**
     * Records whether the challenge was declined for onDestroy and marks polls finished in
     * preferences before closing with the slide animation.
     */
    fun finishPollActivity(declined: Boolean) {
        challengeDeclined = declined
        prefsUtil.setPollsFinished(true)
        finish()
        overridePendingTransition(
            R.anim.poll_activity_slide_up_animation,
            R.anim.poll_activity_slide_down_animation
        )
    }

    /**
     * Back leaves at once when the quiz has finished or every poll was answered. In the four-field
     * flow with open polls it does nothing. Otherwise it shows the leave prompt. The log event
     * runs in every case where the quiz has not finished.
     */
    override fun onBackPressed() {
        if (isQuizFinished) {
            super.onBackPressed()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            if (allAnswered && pollCount == 0) {
                super.onBackPressed()
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            } else if (!isParticularPost) {
                // A new bottom-sheet dialog is built on each such back press and stored in
                // timeAlertDialog.
                timeAlertDialog = Dialog(this, R.style.MaterialDialogSheet).apply {
                    window?.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    window?.setBackgroundDrawableResource(R.color.transparent)
                    setContentView(R.layout.pop_quiz_time_left_bottom)
                    window?.setGravity(Gravity.BOTTOM)

                }

                // count unanswered questions and the current score, skipping "Not Applicable" polls
                val nextPoll = pollAdapter?.let { adapter ->
                    var total = adapter.polls.size - 1
                    var answered = 0
                    var correct = 0
                    for (poll in adapter.polls) {
                        if (poll.user_answer == poll.poll_answer) correct++
                        if (!poll.user_answer.isNullOrEmpty() && poll.poll_answer != "Not Applicable") answered++
                        if (poll.poll_answer == "Not Applicable") total--
                    }
                    // Example: 6 items with one "Not Applicable" poll, 3 other answered and 2
                    // correct give total 4, "question_left" 1 and score "2/4".
                    hashMapOf(
                        "question_left" to (total - answered).toString(),
                        "score" to "$correct/$total"
                    )
                }

                // Falls back to "0" when no adapter exists yet.
                timeAlertDialog.findViewById<TextView>(R.id.que_left_tv).text = "${
                    nextPoll?.get("question_left")
                        ?: "0"
                } questions still left!"

                //show current score
                timeAlertDialog.findViewById<TextView>(R.id.current_score_tv).text =
                    "Current score: ${nextPoll?.get("score")}"
                // For track_poll posts, the post with id 453096 and bonus challenges, the alert
                // card is hidden and the prompt becomes a plain leave confirmation.
                if (communityPost?.chat_variant == "track_poll" ||
                    communityPost?.id.toString() == "453096" || isBonusChallenge
                ) {
                    timeAlertDialog.findViewById<CardView>(R.id.alert_popup_card).visibility =
                        View.GONE
                    timeAlertDialog.findViewById<TextView>(R.id.are_u_tv).text =
                        "Are you sure you want to leave?"
                    timeAlertDialog.findViewById<TextView>(R.id.popup_submit_tv).text =
                        "Yes, Leave"
                }

                // The submit and resume actions are delegated to listener classes that receive
                // this activity.
                timeAlertDialog.findViewById<TextView>(R.id.popup_submit_tv)
                    .setOnClickListener(MultiplePollSubmitListener(this))
                timeAlertDialog.findViewById<CardView>(R.id.popup_resume_tv)
                    .setOnClickListener(TimeAlertResumeListener(this))
                timeAlertDialog.show()
            }

            ProfileFragmentHelper.logEvent(
                this,
                "BACKPRESS_ACTIVITY_ON_QUIZPOPUP_ALERT",
                hashMapOf("quiz_time" to communityPost?.quiz_time, "post_id" to postId)
            )
        }
    }

    /**
     * Reads the launch extras, vibrator, presenter request and point popup. The orientation must
     * be set before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES ->
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        // Every version other than Android 8.0 gets an unspecified orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_multiple_poll)
        // Each string extra goes through toString, so a missing one is stored as "null".
        postId = intent.extras?.getString("id").toString()
        userAnswer = intent.extras?.getString("user_answer").toString()
        isParticularPost = intent.getBooleanExtra("particular_post", false)
        // Both flags read the same extra.
        isParticularPostView = intent.getBooleanExtra("particular_post", false)
        isChallenge = intent.getBooleanExtra("challenges", false)
        isMessageActivity = intent.getBooleanExtra("message_activity", false)
        isBonusChallenge = intent.getBooleanExtra("bonus_challenge", false)
        senderMobile = intent.extras?.getString("sender_mobile").toString()
        receiverMobile = intent.extras?.getString("receiver_mobile").toString()
        connectionUsername = intent.extras?.getString("connection_username").toString()
        connectionName = intent.extras?.getString("connection_name").toString()
        connectionProfileImage = intent.extras?.getString("connection_profile_image").toString()
        challengeId = intent.extras?.getString("challenge_id").toString()
        isSender = intent.getBooleanExtra("sender", false)
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // The three calls differ only in the first argument and the flag: a challenge sender
        // passes senderMobile with "yes", a challenge receiver passes connectionUsername with
        // "no", and other posts pass senderMobile with "no".
        if (isChallenge && isSender)
            presenter.onPostSubmitted(
                senderMobile,
                receiverMobile,
                isMessageActivity,
                isChallenge,
                "yes"
            )
        else if (isChallenge)
            presenter.onPostSubmitted(
                connectionUsername,
                receiverMobile,
                isMessageActivity,
                isChallenge,
                "no"
            )
        else
            presenter.onPostSubmitted(
                senderMobile,
                receiverMobile,
                isMessageActivity,
                isChallenge,
                "no"
            )

        // The point layout button is handled by RespectPointClickListener with this activity.
        findViewById<RelativeLayout>(R.id.multi_poll_point_layout_btn).setOnClickListener(
            RespectPointClickListener(this)
        )

        pointPopupDialog = Dialog(this).apply {
            setContentView(R.layout.poll_point_popup)
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window?.setBackgroundDrawableResource(R.color.transparent)
        }
    }

    /**
     * For a challenge receiver, it scores the final answers against the sender. For senders and
     * bonus challenges, it reports the link status. Posts that are not challenges only call
     * presenter.onStart.
     */
    override fun onDestroy() {
        super.onDestroy()

        // presenter.onStart() runs only for posts that are not challenges.
        if (isChallenge) {
            if (isSender.not()) {
                polls?.apply {
                    // A receiver's result is judged against the sender's score: fewer correct
                    // answers give "yes", equal gives "tie", and more give "no". With sender_score
                    // 3 and 2 correct answers the result is "yes". Left before the polls loaded,
                    // there is no result to send, and the receiver path ends at once.
                    if (isEmpty()) return
                    if (count { it.user_answer == it.poll_answer } < polls!![0].sender_score) {
                        presenter.onPostUpdated(
                            "yes",
                            challengeId,
                            polls!![0].challenge_receiving_mobile
                        )
                    } else if (count { it.user_answer == it.poll_answer } == polls!![0].sender_score) {
                        presenter.onPostUpdated(
                            "tie",
                            challengeId,
                            polls!![0].challenge_receiving_mobile
                        )
                    } else presenter.onPostUpdated(
                        "no",
                        challengeId,
                        polls!![0].challenge_receiving_mobile
                    )
                    // The receiver path ends here, so neither the status update below nor
                    // presenter.onStart() runs.
                    return
                }
            }

            // A bonus challenge counts as started only after finishPollActivity(false); leaving
            // any other way keeps challengeDeclined true and reports "decline".
            if (isBonusChallenge) {
                val hashMap = hashMapOf<String, Any?>(
                    "daily_count" to prefsUtil.getDailyCount(),
                    "post_id" to postId
                )
                if (challengeDeclined.not()) {
                    ProfileFragmentHelper.logEvent(
                        this,
                        "CHALLENGE_STARTED",
                        hashMap
                    )
                    presenter.onLinkAdded(challengeId, null)
                } else {
                    ProfileFragmentHelper.logEvent(
                        this,
                        "CHALLENGE_DECLINE",
                        hashMap
                    )
                    presenter.onLinkAdded(challengeId, "decline")
                }
            } else {
                // A plain challenge is always logged as started and reported with a null status.
                val hashMap = hashMapOf<String, Any?>(
                    "daily_count" to prefsUtil.getDailyCount(),
                    "post_id" to postId
                )
                ProfileFragmentHelper.logEvent(
                    this,
                    "CHALLENGE_STARTED",
                    hashMap
                )
                presenter.onLinkAdded(challengeId, null)
            }
        } else
            presenter.onStart()
    }

    /**
     * The daily counters reset unless a daily poll date is stored and isToday accepts it. For
     * example, a date stamped on an earlier day resets the score, the percentage marker, the count
     * and the completed flag on the first resume after it.
     */
    override fun onResume() {
        super.onResume()
        if (ProfileFragmentHelper.isToday(prefsUtil.getDailyPollDate().toString())
            && prefsUtil.getDailyPollDate().isNullOrEmpty().not()
        ) return
        val userResponse = prefsUtil.getUserResponse()
        // Zeroes only the daily score of the stored response; other fields are written back
        // unchanged.
        userResponse?.daily_poll_score = 0
        prefsUtil.setUserResponse(userResponse)
        prefsUtil.putValue(
            prefsUtil.prefs,
            "DAILY_POLL_PERCENTAGE",
            "zerocomplete"
        )
        prefsUtil.setDailyPollCount(0)
        prefsUtil.setDailyPollCompleted(false)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
