package com.belmetor.beltalix.community

import android.app.Dialog
import android.os.CountDownTimer
import android.os.Vibrator
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.BottomNavController
import app.analytics.HomeHeaderController
import app.community.presenter.CommunityScroller
import app.community.presenter.InterviewClaimClickListener
import app.community.presenter.ScrollToPositionTimer
import app.community.poll.adapter.CommentAdapter
import app.community.poll.adapter.FilterTagAdapter
import app.community.poll.adapter.PostAdapter
import app.community.poll.adapter.StreakLeaderboardAdapter2
import app.community.presenter.CommunityPresenter
import app.community.view.CommunityFeedView
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommentPost
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.data.model.InterviewClaimLinksData
import com.belmetor.beltalix.data.model.UserResponse
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.tasks.Task

class CommunityPostActivity : AppCompatActivity(), CommunityFeedView,
    PostAdapter.AdapterCallback, CommentAdapter.AdapterCallback {

    /**
     * The activity itself is passed as the parameter to the presenter's factory, and the presenter
     * is resolved lazily on first access.
     */
    val presenter: CommunityPresenter by inject { parametersOf(this) }

    private val analyticsParams = HashMap<String, Any?>()

    val prefsUtil: AppPreferences by inject()

    private val pageSize = 30
    private var filterId = -1
    private var filterName = ""
    private var activeTag = ""
    private val pageSize2 = 1212
    private var currentPage = -1
    private val scrollThreshold = 150f
    private var isActive = true
    private var connectionPopupPending = true
    private var firstVisiblePosition: Int? = 10
    private val dateFormatter2 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
    private val createdDate = Calendar.getInstance().time
    /**
     * This is computed once when the activity is constructed, so it keeps the same day for the
     * activity's lifetime, even if it stays open past midnight.
     */
    private val todayDate = dateFormatter.format(createdDate)
    private val lastUpdated = LocalDateTime.now()
    /**
     * The quoted 'Z' is literal text, not an offset, so this holds the device's local clock time
     * as yyyy-MM-ddTHH:mm:ssZ with no conversion to UTC.
     */
    private val currentPostId = lastUpdated.format(dateFormatter2)

    private val quizPraiseMessages = arrayListOf(
        "Great job on quizzes, [Name]!", "[Name], remarkable success in quizzes!",
        "Kudos to [Name] for acing quizzes!", "Well done, [Name], in quiz expertise!",
        "Bravo, [Name]! Hard work shows.", "[Name], exceptional quiz success!",
        "Congrats, [Name], on outstanding quizzes!", "[Name], applaud your quiz results!",
        "You're a superstar in quizzes, [Name]!", "[Name], quiz work pays off.",
        "Amazing quiz accuracy, [Name]!", "Winning streak in quizzes, [Name]!",
        "Outstanding quiz achievements, [Name]!", "Great work in quizzes, [Name]!",
        "Exceptional quiz performance, [Name]!", "Amazing job in quizzes, [Name]!",
        "Incredible quiz performance, [Name]!", "[Name], hard work in quizzes shows!",
        "You're a quiz champion, [Name]!", "Exceptional quiz skills, [Name]!",
        "[Name], quizzes are your domain!", "[Name], extraordinary quiz performance!",
        "[Name], on fire with quizzes!", "[Name], well-deserved quiz success!",
        "Unstoppable in quizzes, [Name]!", "[Name], committed to quiz learning!",
        "Impressive quiz progress, [Name]!", "Inspiration in quizzes, [Name]!", "Believe in yourself, [Name]!",
        "Exceptional quiz performance, [Name]!", "[Name], a true quiz master!",
        "[Name], setting new quiz records!", "Keep shining in quizzes, [Name]!", "[Name], a force in quizzes!",
        "Remarkable quiz results, [Name]!", "[Name], a quiz superstar!", "[Name], performance is empowering!",
        "Your quiz achievements inspire, [Name]!", "Unstoppable quiz momentum, [Name]!",
        "[Name], your quiz prowess shines!", "Consistent quiz success, [Name]!",
        "Keep inspiring in quizzes, [Name]!", "True quiz champion, [Name]!",
        "[Name], track record is empowering!", "Quiz success is empowering, [Name]!",
        "[Name], testament of hard work!", "Impressive quiz accuracy, [Name]!",
        "[Name], inspiring commitment to learning!", "[Name], celebrate quiz achievements!",
        "Impressive quiz progress, [Name]!", "[Name], quizzes reflect dedication!",
        "[Name], quiz success equals growth!", "Celebrate quiz journey, [Name]!",
        "[Name], impressive quiz growth!", "[Name], quiz success equals dedication.",
        "[Name], excellent quiz detailing.", "Keep winning quizzes, [Name]!",
        "[Name], quiz success shows growth.", "[Name], your quiz passion shines!",
        "[Name], commitment equals quiz success.", "Impressive quiz detailing, [Name]!",
        "[Name], quiz success equals dedication.", "[Name], celebrate your quiz journey!",
        "[Name], impressive quiz improvements!", "Better with each quiz, [Name]!",
        "[Name], celebrating quiz achievements!", "[Name], your progress is praiseworthy!"
    )

    private val quizFeedbackMessages = arrayListOf(
        "Great quizzes, XYZ, truly engaging and informative!",
        "Amazing quizzes, XYZ, fun and educational!", "Fantastic quizzes, XYZ, brought joy to my day.",
        "Captivating quizzes, XYZ, entertaining and thought-provoking!",
        "Outstanding quizzes, XYZ, challenging and enlightening!",
        "Exceptional quizzes, XYZ, enjoyable and educational.",
        "Amazing quizzes, XYZ, engaging and informative!",
        "Wonderful quizzes, XYZ, captivating and educational!", "Outstanding quizzes, XYZ, a true gem!",
        "Enlightening quizzes, XYZ, enjoyable and thought-provoking!",
        "Fantastic quizzes, XYZ, engaging and educational.",
        "Remarkable quizzes, XYZ, a source of inspiration.", "Awesome quizzes, XYZ, challenging and enjoyable.",
        "Exceptional quizzes, XYZ, informative and entertaining.",
        "Extraordinary quizzes, XYZ, a true delight!", "Amazing quizzes, XYZ, enjoyable and educational.",
        "Fantastic quizzes, XYZ, entertaining and knowledgeable.",
        "Extraordinary quizzes, XYZ, a true delight!", "Captivating quizzes, XYZ, educational and fun.",
        "Outstanding quizzes, XYZ, educational and entertaining.",
        "Mesmerizing quizzes, XYZ, a breath of fresh air.", "Wonderful quizzes, XYZ, engaging and informative.",
        "Exceptional quizzes, XYZ, entertaining and enlightening.",
        "Remarkable quizzes, XYZ, challenging and enjoyable.",
        "Fantastic quizzes, XYZ, informative and entertaining.",
        "Enlightening quizzes, XYZ, enjoyable and thought-provoking.",
        "Extraordinary quizzes, XYZ, engaging and educational.",
        "Amazing quizzes, XYZ, captivating and educational.",
        "Outstanding quizzes, XYZ, captivating and educational.", "Exceptional quizzes, XYZ, a true gem!",
        "Enlightening quizzes, XYZ, enjoyable and thought-provoking!"
    )

    private var lastMessageIndex = -1

    /**
     * Matching is exact and case-sensitive. "Streaks" shows the streak board, "All" shows the
     * leaderboard, and every other value falls through to the subscription view.
     */
    override fun onSearchResult(ffilter: String) {

        if (ffilter == "Streaks") {
            findViewById<LinearLayout>(R.id.subscription_respect_point_layout_top).visibility =
                View.GONE
            findViewById<RecyclerView>(R.id.subscription_recycler_community).visibility = View.GONE
            findViewById<LinearLayout>(R.id.respect_point_layout_top).visibility = View.GONE
            findViewById<RecyclerView>(R.id.streak_board_recycler_community).visibility =
                View.VISIBLE
            findViewById<RecyclerView>(R.id.leader_board_recycler_community).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.streak_first_layout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.GONE
            findViewById<TextView>(R.id.top_quizzer_txt).text = "Daily Study Mates"
            findViewById<TextView>(R.id.top_quizzer_txt).visibility = View.VISIBLE
        } else if (ffilter == "All") {
            findViewById<LinearLayout>(R.id.subscription_respect_point_layout_top).visibility =
                View.GONE
            findViewById<RecyclerView>(R.id.subscription_recycler_community).visibility = View.GONE
            findViewById<TextView>(R.id.top_quizzer_txt).visibility = View.GONE
            findViewById<LinearLayout>(R.id.respect_point_layout_top).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.streak_board_recycler_community).visibility = View.GONE
            findViewById<RecyclerView>(R.id.leader_board_recycler_community).visibility =
                View.VISIBLE
            findViewById<RelativeLayout>(R.id.streak_first_layout).visibility = View.GONE

            // Comparing with true keeps this a strict check, so anything other than true hides the
            // own-profile row.
            if (prefsUtil.isOwnProfileVisible() == true) {
                findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.top_quizzer_txt).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.streak_first_layout).visibility = View.GONE

            findViewById<LinearLayout>(R.id.respect_point_layout_top).visibility = View.GONE
            findViewById<RecyclerView>(R.id.leader_board_recycler_community).visibility = View.GONE
            findViewById<RecyclerView>(R.id.streak_board_recycler_community).visibility = View.GONE
            findViewById<LinearLayout>(R.id.subscription_respect_point_layout_top).visibility =
                View.VISIBLE
            findViewById<RecyclerView>(R.id.subscription_recycler_community).visibility =
                View.VISIBLE

            val data: UserResponse? = prefsUtil.getUserData()
            // The own-profile row appears only when stored user data exists and screening is
            // cleared. Missing data hides it. The first-letter placeholder is hidden whenever the
            // row is shown.
            if (data != null && data.screening_cleared) {
                findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.VISIBLE
                findViewById<TextView>(R.id.own_first_letter_comm).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.GONE
            }
        }
    }

    private var canLoadMore = true

    private var postId = ""
    private var postUserName = ""
    private var postUserImage = ""
    private var excludedPostId = ""
    private var comments = ArrayList<CommentPost>()
    private var dialog: Dialog? = null
    private var interviewClaimLinks: InterviewClaimLinksData? = null

    override fun showInterviewLinks(interviewClaimLinksData: InterviewClaimLinksData) {
        interviewClaimLinks = interviewClaimLinksData
        // Attempt count and both targets are written to preferences before the button is shown, so
        // the click listener's screen reads the current values.
        prefsUtil.setPollInterviewClicked(interviewClaimLinksData.attempt_count)
        prefsUtil.putValue(
            prefsUtil.prefs, "DAILY_INTERVIEW_TAGRET",
            interviewClaimLinksData.daily_target_screening_click
        )
        prefsUtil.putValue(
            prefsUtil.prefs, "INTERVIEW_TARGET_POINT",
            interviewClaimLinksData.screening_target_point
        )
        // A daily target of zero or below is replaced by 125, so the stored daily point goal is
        // always positive.
        if (interviewClaimLinksData.daily_target_rp_point > 0) {
            prefsUtil.setDailyRpPoint(interviewClaimLinksData.daily_target_rp_point)
        } else {
            prefsUtil.setDailyRpPoint(125)
        }

        findViewById<(RelativeLayout)>(R.id.keep_quizzing_button).visibility = View.VISIBLE

        // Each call replaces the listener, so a click always uses the most recently received
        // links.
        findViewById<(RelativeLayout)>(R.id.keep_quizzing_button).setOnClickListener(
            InterviewClaimClickListener(
                this,
                interviewClaimLinksData
            )
        )
    }

    var progressDialog: Dialog? = null
    var shareDialog: Dialog? = null
    private var posts: ArrayList<CommunityPost>? = null
    private var selectedPost: CommunityPost? = null
    private var vibrator: Vibrator? = null
    private var isPosting = false
    private var adapter: FilterTagAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var postAdapter: PostAdapter? = null
    private var commentAdapter: CommentAdapter? = null
    private var commentDialog: Dialog? = null
    private var editPostDialog: Dialog? = null
    private var deleteDialog: Dialog? = null
    private var successDialog: Dialog? = null
    private var filterDialog: Dialog? = null
    private var seenCommentIds = HashMap<String, Boolean>()
    private var interviewRound = "Interview: Round-1"
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var allComments = ArrayList<CommentPost>()
    private var postIds: String = ""
    private var currentFilter: String = ""

    private val accentColorRes = arrayOf(
        R.color.accent1,
        R.color.accent2,
        R.color.accent3,
        R.color.accent4,
        R.color.accent5,
        R.color.accent6,
        R.color.accent8,
        R.color.accent9,
        R.color.accent10,
        R.color.ink3,
        R.color.warning3
    )

    companion object {
        // This is fixed at 0 and shared through the companion object.
        const val resultCode: Int = 0
    }

    private var streakAdapter: StreakLeaderboardAdapter2? = null
    /**
     * Scrolls to position + 1, the item after the answered poll. If the scroll setup throws, a
     * short toast is shown and the streak update below still runs.
     */
    override fun setPollLoading(position: Int, setStreak: Boolean) {

        try {
            val smoothScroller = CommunityScroller(this)
            ScrollToPositionTimer(
                position + 1, smoothScroller, this
            ).start()

        } catch (e: Exception) {
            Toast.makeText(this, "No More Post...", Toast.LENGTH_SHORT).show()
        }

        if (setStreak) {
            // The stored streak score is expected in the form "count/rest", for example "3/7".
            val parts = prefsUtil.getStreakScore().split("/")

            val recycler_streak = findViewById<RecyclerView>(R.id.streak_board_recycler_community)
            recycler_streak.scrollToPosition(position)
            // Only a value with exactly one "/" is rewritten, so "3/7" becomes "4/7". Any other
            // shape leaves the stored score untouched, while the adapter row below is still
            // incremented.
            if (parts.size == 2) {
                // Increments the number before the "/" of the stored streak score
                val numberPart = parts[0].toInt()
                val nonNumberPart = parts[1]
                val newNumberPart = (numberPart + 1).toString()
                val result = "$newNumberPart/$nonNumberPart"

                prefsUtil.putValue(prefsUtil.prefs, "STREAK_SCORE", result)
                updateStreakScore(true)

            }

            // The position must lie within the adapter's items. The row gains one streak and is
            // marked completed, and only that row is redrawn.
            streakAdapter?.let { streakAdapter ->
                streakAdapter.items[position].streak = streakAdapter.items[position].streak + 1
                streakAdapter.items[position].isStreak_completed = true
                streakAdapter.notifyItemChanged(position)

            }

        }

    }

    private var cardView: CardView? = null
    private var moreCommentsText: TextView? = null
    private lateinit var commentEditText: EditText
    private var draftComment: String? = null
    private lateinit var loadingLayout: LinearLayout
    private lateinit var commentsRecycler: RecyclerView

    /**
     * The count is shown as given. For example, 4 gives "View 4 previous comments...". The card is
     * hidden for zero or a negative count.
     */
    override fun onCommentCountChanged(count: Int) {
        moreCommentsText?.text = "View $count previous comments..."

        if (count <= 0) {
            cardView?.visibility = View.GONE
        } else {
            cardView?.visibility = View.VISIBLE
        }
    }

    var shareSheetDialog: Dialog? = null
    var analyticsTracker: BottomNavController? = null

    var communityRepository: HomeHeaderController? = null

    private var tagScrollPosition = 0

    var confirmDialog: Dialog? = null
    private var appUpdateManager: AppUpdateManager? = null
    private var appUpdateInfoTask: Task<AppUpdateInfo>? = null
    var updateProfile = false
    private var installListener: InstallStateUpdatedListener? = null

    var likeDialog: Dialog? = null
    var followDialog: Dialog? = null
    var updateCompanyNameDialog: Dialog? = null
    var collegeRankingDialog: Dialog? = null

    var backpressDialog: Dialog? = null
    lateinit var askUserAgeDialog: Dialog
    private var observer: Observer<Boolean>? = null

    /**
     * The accumulated post ids and the current filter are cleared before fetching, so the new tag
     * set starts from an empty list instead of appending to the old one.
     */
    fun applyFilter(tags: String, title: String) {
        interviewRound = tags
        postIds = ""
        currentFilter = ""

        presenter.setFilterTags(tags)

        // apply() writes asynchronously, so a read of FILTER_NAME made through the same
        // preferences right after still sees the new title.
        prefsUtil.editor.putString("FILTER_NAME", title)
        prefsUtil.editor.apply()
        presenter.fetchPosts(false)
    }

    fun dismissAskUserAgeDialog() {
        // The 1000 ms tick interval is longer than the 500 ms total, so onFinish runs after about
        // half a second with no meaningful ticks.
        object : CountDownTimer(500L, 1000L) {
            override fun onFinish() {
                // askUserAgeDialog is lateinit. If it was never assigned, this throws
                // UninitializedPropertyAccessException when the timer fires, not when the method
                // is called.
                askUserAgeDialog.dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }
}
