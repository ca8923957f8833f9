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
import app.community.poll.adapter.FeedStreakLeaderboardAdapter
import app.community.presenter.CommunityPostPresenter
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
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.DeeplinkNudgeManager
import app.community.presenter.BackpressNoClickListener
import app.community.presenter.BackpressSubmitClickListener
import app.community.presenter.DialogCancelListener
import app.community.presenter.EmptyPostClickListener
import app.community.presenter.PostShareDialogDismissListener
import app.community.presenter.ScreeningClearedPopupListener
import app.community.presenter.SubscribeClickListener
import com.belmetor.beltalix.data.model.StreakLeaderboard
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Date
import java.util.HashMap
import android.text.Html
import app.analytics.TouchListener
import app.community.presenter.CommunityPostProfileClickListener
import app.community.presenter.CommunityProfileOpenListener
import app.community.presenter.ViewProfileListener
import app.community.poll.adapter.PollOptionsAdapter
import com.belmetor.beltalix.data.model.PollOptions
import com.belmetor.beltalix.data.model.UserMessageConversation
import com.squareup.picasso.Picasso
import java.util.Locale
import kotlin.random.Random
import app.community.presenter.HiFiveSendClickListener
import app.community.presenter.HifiveBotDismissListener
import com.airbnb.lottie.LottieAnimationView
import com.belmetor.beltalix.data.model.HifiveBotUsers
import java.util.ArrayList
import android.content.DialogInterface
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import app.community.presenter.CommunityPostCancelListener
import app.community.presenter.DomainRadioListener
import app.community.presenter.EmploymentStatusChangeListener
import app.community.presenter.LanguageRadioListener
import app.community.presenter.LayoutSwapClickListener
import app.community.presenter.LeadFormClickListener
import app.community.presenter.PayTypeCheckedListener
import app.community.presenter.PaymentGatewayChangeListener
import app.community.presenter.SocialRadioListener
import kotlin.jvm.internal.Ref
import android.media.AudioManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import app.analytics.AnalyticsHelpers
import app.community.presenter.CompanyNameClickListener
import app.community.presenter.EmptyItemClickListener
import app.community.presenter.ProfilePicUploadClickListener
import app.community.presenter.ProfileUploadCompleteClickListener
import app.community.presenter.UploadProfileDismissListener
import app.community.presenter.UpdateCompanyNameDismissListener
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import android.app.ProgressDialog
import android.net.Uri
import androidx.core.text.HtmlCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.community.presenter.AgeRangeClickListener
import app.community.presenter.AgeRange25To30ClickListener
import app.community.presenter.AgeRange18To24ClickListener
import app.community.presenter.AskAgeOptionClickListener
import app.community.presenter.AskUserAgeDismissListener
import app.community.presenter.SubscriptionPopupClickListener
import app.community.presenter.SubscriptionPopupDismissListener
import app.community.poll.adapter.ScreeningBoardAdapter
import com.belmetor.beltalix.data.model.ScreeningBoardModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.prefs.AppPreferences as SharedPrefsUtil
import android.content.Intent
import com.belmetor.beltalix.data.model.ConnectionRequest
import com.belmetor.beltalix.data.model.LeaderBoardModel
import com.belmetor.beltalix.data.model.TopicFilter
import com.belmetor.beltalix.learn.LearnActivity
import com.google.firebase.iid.FirebaseInstanceId
import app.community.presenter.ConnectionRequestClickListener
import app.community.presenter.ConnectionRequestDismissListener
import app.community.presenter.FcmTokenSuccessListener
import app.community.poll.adapter.LeaderBoardAdapter
import java.sql.Timestamp
import app.community.presenter.CompanyPopupContinueListener
import app.community.presenter.CompanyProfileClickListener
import app.community.presenter.ThirdCompanyProfileClickListener
import app.community.presenter.SecondCompanyProfileClickListener
import app.community.presenter.InviteWhatsappClickListener
import app.community.presenter.ProfileViewClickListener
import app.community.presenter.FourthCompanyProfileClickListener
import com.belmetor.beltalix.data.model.CompanyUsers
import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.view.inputmethod.InputMethodManager
import app.image.ImageCompressor
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import app.analytics.ConnectivityStateHolder
import app.community.presenter.AppUpdateInstallStateListener
import app.community.presenter.InAppUpdateListener
import app.community.presenter.LeaderBoardClickListener
import app.community.presenter.NoInternetObserver
import app.community.presenter.RedirectDialogRunnable
import app.community.presenter.RespectCounterClickListener
import app.community.presenter.RespectPointPopupClickListener
import app.community.presenter.StreakPopupClickListener
import app.community.presenter.ToolTipCloseListener
import app.community.presenter.TooltipCloseClickListener
import app.community.presenter.ViewProfileTopQuizzerListener
import app.community.holder.PostViewHolder
import com.belmetor.beltalix.intro.IntroActivity
import com.belmetor.beltalix.locationAccess.LocationAccessActivity
import com.belmetor.beltalix.login.LoginActivity
import com.belmetor.beltalix.onboardingQuestions.OnboardQuestionActivity
import com.belmetor.beltalix.onboarding_chat.OnboardingChatActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.tasks.TaskExecutors
import android.widget.Button
import app.community.presenter.FollowTopicClickListener
import app.community.presenter.GetNowStickerClickListener
import app.community.presenter.OnboardingStreakClickListener
import app.community.presenter.OnboardingStreakDismissListener
import app.community.presenter.TopicUnfollowClickListener
import app.community.presenter.TrackStickerCloseClickListener
import app.community.presenter.WrongAnswerFeedbackClickListener
import app.community.presenter.FeedWrongQuizzesDismissListener
import app.community.presenter.WrongQuizzesFeedbackListener
import app.community.presenter.CollegeRankingContinueListener
import app.community.presenter.CollegeSuggestionClickListener
import app.community.presenter.DesignationClickListener
import app.community.presenter.DesignationDialogDismissListener
import app.community.presenter.DesignationOptionClickListener
import app.community.presenter.DesignationSubmitClickListener
import app.community.presenter.NameCompleteClickListener
import app.community.presenter.PostNameUpdateClickListener
import app.community.presenter.UpdateNameDismissListener
import com.squareup.picasso.RequestCreator
import app.analytics.DeeplinkNudgeManager as AppUtils
import app.analytics.RateUsClickListener
import app.community.presenter.AppUpdateCheckListener
import app.community.presenter.RemoteConfigFetchListener
import app.community.view.CommunityPostView
import java.time.format.DateTimeFormatterBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.text.Editable
import android.text.TextWatcher
import app.community.presenter.FeedCommentSubmitClickListener
import app.community.presenter.NoOpClickListener
import app.community.presenter.PostDialogDismissListener
import app.community.presenter.PostDismissClickListener
import app.community.presenter.PostOptionsClickListener
import app.community.holder.PollOptionViewHolder

class CommunityPostActivity : AppCompatActivity(), CommunityFeedView,
    PostAdapter.AdapterCallback, CommentAdapter.AdapterCallback {

    /**
     * Resolved lazily by Koin on first use, with this activity passed as its parameter. From then
     * on the presenter drives the screen through the CommunityFeedView methods implemented below,
     * and the activity forwards user actions to it.
     */
    val presenter: CommunityPostPresenter by inject { parametersOf(this) }

    /**
     * Payload of the COMMUNITY_POST_ACTIVITY event sent from onCreate. Several methods declare a
     * local map with the same name, which shadows this field inside them.
     */
    @JvmField val analyticsParams = HashMap<String, Any?>()

    /**
     * Preferences wrapper injected by Koin. Most state shared between calls (scores, targets, day
     * markers, once-only popup flags) is read from and written to it rather than kept in fields.
     */
    val prefsUtil: AppPreferences by inject()

    /**
     * Used as a scroll distance threshold in pixels, not as a page size. In onScrolled a dy above
     * 30 slides the header up and starts the bottom bar's show animation, a dy below -30 does the
     * opposite, and smaller moves change nothing: dy = 45 takes the first branch, dy = -10 takes
     * neither.
     */
    private val pageSize = 30

    /**
     * Index of a preselected filter tag, read from the "filter_id" extra; -1 means none.
     * showTopicFilters adds one to it before selecting, and the incremented value is stored back
     * in this field.
     */
    private var filterId = -1

    /**
     * Name of a preselected filter tag from the "filter_name" extra. showTopicFilters uses it only
     * when filterId is negative. The extra may be absent, so this can be null.
     */
    var filterName: String? = ""

    /**
     * Holds the last value returned by currentUserId, which is the presenter's description
     * converted to text.
     */
    @JvmField var activeTag = ""

    @JvmField val pageSize2 = 1212

    /**
     * Adapter position of the post last passed to updatePost; it stays -1 until then. onResume
     * uses it to push a stored poll answer into that row, and onCommentUpdated uses it to refresh
     * that row's comment count.
     */
    private var currentPage = -1

    @JvmField val scrollThreshold = 150f

    /**
     * Gates the leave prompt in the track-lead dialog's key listener. The listener clears it right
     * after opening the prompt, so later back presses are swallowed without another prompt until
     * it is set to true again.
     */
    @JvmField var isActive: Boolean = false

    var connectionPopupPending = false

    /**
     * Written by the scroll listener from the layout manager. Starting at 10 rather than 0 keeps
     * the touch handler's top-of-list check false until the first scroll event reports a real
     * position.
     */
    private var firstVisiblePosition: Int? = 10

    /**
     * Formatter for local timestamps with optional seconds, milliseconds and a literal Z. A
     * LocalDateTime has the fields of every optional section, so all of them are printed: a time
     * of 09:05:07.25 comes out as T09:05:07.250Z after the date. Only lastUpdated is formatted
     * with it.
     */
    private val dateFormatter2: DateTimeFormatter = DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd'T'HH:mm")
        .optionalStart()
        .appendPattern(":ss")
        .optionalEnd()
        .optionalStart()
        .appendPattern(".SSS")
        .optionalEnd()
        .optionalStart()
        .appendPattern("'Z'")   // Literal 'Z' instead of offset
        .optionalEnd()
        .toFormatter()

    /**
     * Day-only pattern in the default locale. todayDate below is built with it once.
     */
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Captured when the activity object is constructed, so todayDate and analyticsSource keep that
     * day even if the screen stays open past midnight.
     */
    private val createdDate = Calendar.getInstance().time

    private val todayDate = dateFormatter.format(createdDate)

    /**
     * Also taken once at construction. utcformat is derived from it, so every local post that
     * showPosts builds carries this same instant rather than the time the post is made.
     */
    private val lastUpdated = LocalDateTime.now()

    private val currentPostId = lastUpdated.format(dateFormatter2)

    /**
     * Compliment templates with a [Name] placeholder. showPosts shuffles this list and uses its
     * first three entries as the options of a compliment poll, so it must hold at least three
     * entries.
     */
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
     * Switches the header area between three boards by exact string. "Streaks" shows the streak
     * board, its banner and the "Daily Study Mates" title; "All" shows the respect-point header
     * and the leaderboard; any other value shows the screening header and its board. Each branch
     * sets the visibility of every panel it uses, so the result does not depend on the previous
     * filter.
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

            // Comparing with true hides the own-profile row for both false and null.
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

            // The own-profile row appears only when stored user data exists and marks the
            // screening round as cleared. Missing data hides it.
            val data: UserResponse? = prefsUtil.getUserData()
            if (data != null && data.screening_cleared) {
                findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.VISIBLE
                findViewById<TextView>(R.id.own_first_letter_comm).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.GONE
            }
        }
    }

    var canLoadMore = false

    private var postId = ""

    private var postUserName = ""

    private var postUserImage = ""

    private var excludedPostId = ""

    private var comments = ArrayList<CommentPost>()

    lateinit var dialog: Dialog

    var interviewClaimLinks: InterviewClaimLinksData? = null

    /**
     * Receives the interview links and targets from the presenter. It keeps the data for
     * onPostClicked and writes the attempt count and the daily and screening targets to
     * preferences. It then reveals the keep-quizzing button that onCreate hid and binds it to a
     * listener carrying the same data.
     */
    override fun showInterviewLinks(interviewClaimLinksData: InterviewClaimLinksData) {
        interviewClaimLinks = interviewClaimLinksData
        prefsUtil.setPollInterviewClicked(interviewClaimLinksData.attempt_count)
        prefsUtil.putValue(
            prefsUtil.prefs, "DAILY_INTERVIEW_TAGRET",
            interviewClaimLinksData.daily_target_screening_click
        )
        prefsUtil.putValue(
            prefsUtil.prefs, "INTERVIEW_TARGET_POINT",
            interviewClaimLinksData.screening_target_point
        )
        // A daily respect-point target of zero or less falls back to 125: a server value of 0
        // stores 125, while a value of 200 stores 200. updateToolTip applies the same default when
        // it reads the stored value.
        if (interviewClaimLinksData.daily_target_rp_point > 0) {
            prefsUtil.setDailyRpPoint(interviewClaimLinksData.daily_target_rp_point)
        } else {
            prefsUtil.setDailyRpPoint(125)
        }

        // onCreate hides this button at start-up, so it stays invisible until the links have
        // arrived.
        findViewById<(RelativeLayout)>(R.id.keep_quizzing_button).visibility = View.VISIBLE

        findViewById<(RelativeLayout)>(R.id.keep_quizzing_button).setOnClickListener(
            InterviewClaimClickListener(
                this,
                interviewClaimLinksData
            )
        )
    }

    /**
     * Built in onCreate with the poll-point popup layout and not shown there. showCompanyUsers
     * declares a local ProgressDialog with the same name that shadows this field.
     */
    @JvmField var progressDialog: Dialog? = null

    /**
     * The latest popup from showSubscriptionPopup; each call replaces it with a new Dialog.
     */
    @JvmField var shareDialog: Dialog? = null

    /**
     * Null until the first showPosts call. showPosts treats null as the first load and builds the
     * post adapter and attaches the scroll listener then; on later calls it swaps the list into
     * the existing adapter instead.
     */
    var posts:ArrayList<CommunityPost> ?= null

    /**
     * The post passed to updatePost. onResume uses it to apply a stored poll answer, and
     * onCommentUpdated refreshes its comment count in the feed.
     */
    @JvmField var selectedPost: CommunityPost? = null

    /**
     * Set in onCreate. updateTimer does nothing while this is null.
     */
    var vibrator: Vibrator? = null

    /**
     * Guard for showShareDialog: a popup is shown only while this is false, and showing one sets
     * it to true. Further calls therefore show nothing until the flag is cleared.
     */
    @JvmField var isPosting: Boolean = false

    /**
     * Filter tag bar adapter, created in showTopicFilters. onPollSeen and onPostRemoved use it
     * null-safely, so calls made before the tags arrive have no effect.
     */
    var adapter: FilterTagAdapter? = null

    /**
     * Created in onCreate. The scroll listener reads item counts and the first visible position
     * from it, and showPosts attaches it to the post list on the first load.
     */
    var layoutManager : LinearLayoutManager ?= null

    /**
     * Built on the first showPosts call over the posts list. Later loads, appended pages, poll
     * answers and the placeholder row all go through it.
     */
    @JvmField var postAdapter: PostAdapter ?= null

    /**
     * Adapter of the comments dialog, replaced each time showCommentsDialog runs. showComments and
     * onCommentUpdated act on whichever dialog is current.
     */
    @JvmField var commentAdapter: CommentAdapter? = null

    /**
     * Recreated by showCommentsDialog. onLinkClicked dismisses it before loading another post's
     * comments.
     */
    @JvmField var commentDialog: Dialog? = null

    @JvmField var editPostDialog:Dialog?=null

    @JvmField var deleteDialog:Dialog?=null

    @JvmField var successDialog: Dialog? = null

    private lateinit var filterDialog: Dialog

    /**
     * Ids of comments already shown, kept as strings. showComments and showMoreComments skip ids
     * found here, onCommentUpdated adds to it, and onLinkClicked clears it when the user moves to
     * another post.
     */
    private var seenCommentIds = hashMapOf<String, Boolean>()

    /**
     * Active feed filter, set by applyFilter. Code throughout compares it by exact string: ""
     * means the main feed, "Interview: Round-1" the screening round and "Streaks" the streak
     * board. Other values get the generic empty state.
     */
    @JvmField var interviewRound = "Interview: Round-1"

    /**
     * Built in the feed branch of onCreate. showPosts attaches it with a non-null assertion on the
     * first load, so that load must come after onCreate has reached this setup.
     */
    var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Shown by showMoreComments when a batch holds no comment that has not been seen yet.
     */
    var allComments = ArrayList<CommentPost>()

    /**
     * Pipe-joined ids of every post received since the last reset: ids 7 then 9 give "7|9". The
     * scroll listener passes it to the presenter on every scroll event, and applyFilter,
     * onPostLiked and onPostClicked clear it.
     */
    var postIds: String = ""

    /**
     * Pipe-joined user ids of streak posts added by appendPosts, passed to the presenter with each
     * scroll event. applyFilter and onCreate reset it.
     */
    var currentFilter: String = ""

    /**
     * Eleven colour resources used as placeholders for avatars without a photo.
     * Random.nextInt(size) picks an index from 0 to 10.
     */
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

    /**
     * Looks the view up with findViewById on every call; nothing is cached.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    companion object {
        // Inside onActivityResult, the parameter with the same name shadows this constant.
        const val resultCode: Int = 0
    }

    /**
     * Streak board adapter, null until setStreakLeaderboard first runs. setPollLoading,
     * appendPosts and showPosts check for null before using it.
     */
    var streakAdapter: FeedStreakLeaderboardAdapter? = null

    /**
     * Called after a poll is answered. ScrollToPositionTimer smooth-scrolls the feed to the next
     * post, and any exception while starting it shows "No More Post..." instead. With setStreak,
     * the stored streak score and the matching streak row are advanced as well.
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
            // The stored streak score has the form done/target, and only a two-part value is
            // updated. "3/5" becomes "4/5", and setRefreshing(true) then redraws the streak bar at
            // 80. The first part must be numeric, because toInt throws otherwise.
            val parts = prefsUtil.getStreakScore().split("/")

            val recycler_streak = findViewById<RecyclerView>(R.id.streak_board_recycler_community)
            // The streak board is scrolled to the same position as the feed.
            recycler_streak.scrollToPosition(position)
            if (parts.size == 2) {
                // Increments the number before the "/" of the stored streak score
                val numberPart = parts[0].toInt()
                val nonNumberPart = parts[1]
                val newNumberPart = (numberPart + 1).toString()
                val result = "$newNumberPart/$nonNumberPart"

                prefsUtil.putValue(prefsUtil.prefs, "STREAK_SCORE", result)
                setRefreshing(true)

            }

            // Uses the feed position as the streak board index, so the two lists must line up row
            // by row. The row's streak grows by one, it is marked completed, and only that row is
            // redrawn.
            streakAdapter?.let { streakAdapter ->
                streakAdapter.items[position].streak = streakAdapter.items[position].streak + 1
                streakAdapter.items[position].streak_completed = true
                streakAdapter.notifyItemChanged(position)

            }

        }

    }

    /**
     * The "more comments" card of the current comments dialog; onCommentCountChanged hides it when
     * the count drops to zero.
     */
    var cardView: CardView? = null

    var moreCommentsText: TextView? = null

    var commentEditText: EditText? = null

    /**
     * Taken from the "leaderboard_rate" extra in onCreate. showAppPopups considers the rating
     * popup only while this is non-empty.
     */
    var draftComment: String? = null

    /**
     * The "no comments" placeholder of the current comments dialog; it is hidden once any comment
     * is added.
     */
    var loadingLayout: LinearLayout? = null

    var commentsRecycler : RecyclerView? = null

    /**
     * Sets the label, so a count of 3 reads "View 3 previous comments...". A count of zero or less
     * hides the card.
     */
    override fun onCommentCountChanged(count: Int) {
        moreCommentsText?.text = "View $count previous comments..."

        if (count <= 0) {
            cardView?.visibility = View.GONE
        } else {
            cardView?.visibility = View.VISIBLE
        }
    }

    @JvmField var shareSheetDialog: Dialog? = null

    /**
     * Bottom navigation controller driven by the scroll and touch handlers. Every use is
     * null-safe.
     */
    var analyticsTracker: BottomNavController? = null

    /**
     * Header controller created in onCreate. The scroll listener slides it up or down, and the
     * empty feed state brings it back down.
     */
    var communityRepository: HomeHeaderController? = null

    /**
     * Position the filter bar scrolls to when showTopicFilters restores a tag by name.
     */
    @JvmField var tagScrollPosition = 0

    /**
     * Onboarding streak popup, built in onResume.
     */
    @JvmField var confirmDialog: Dialog? = null

    /**
     * Created in the feed branch of onCreate and recreated in showAppPopups. onDestroy and
     * showAppPopups check isInitialized before unregistering from it, since onCreate can finish
     * before creating it.
     */
    lateinit var appUpdateManager: AppUpdateManager

    private var appUpdateInfoTask: Task<AppUpdateInfo>? = null

    @JvmField var updateProfile = false

    /**
     * Install-state listener registered with appUpdateManager. showAppPopups moves it to a new
     * manager, and onDestroy unregisters it.
     */
    @JvmField var installListener: InstallStateUpdatedListener? = null

    var likeDialog: Dialog? = null

    var followDialog: Dialog? = null

    /**
     * Built by showCompanyNamePopup. showCompanyUsers rewrites this dialog's views, so that popup
     * must have been built first, since reading a lateinit before assignment throws.
     */
    lateinit var updateCompanyNameDialog: Dialog

    /**
     * Built by the college branch of onHiFiveResult.
     */
    lateinit var collegeRankingDialog: Dialog

    /**
     * Rebuilt each time showBackPressDialog runs.
     */
    lateinit var backpressDialog: Dialog
    /** Set when the user chose to resume from the leave prompt. */
    @JvmField var resumedFromBackpress = false

    /**
     * Built by refreshPosts; dismissAskUserAgeDialog closes it after a short delay.
     */
    lateinit var askUserAgeDialog: Dialog

    /**
     * Connectivity observer registered in onCreate and dropped in onDestroy.
     */
    private var observer: Observer<Boolean>? = null

    /**
     * Switches the feed to another filter. postIds and currentFilter are cleared first, so the
     * presenter pages the new feed from scratch. The title is then stored under FILTER_NAME with
     * apply, which writes asynchronously, and loading is switched off.
     */
    fun applyFilter(tags: String, title: String) {
        interviewRound = tags
        postIds = ""
        currentFilter = ""

        presenter.onSearchChanged(tags)

        prefsUtil.editor.putString("FILTER_NAME", title)
        prefsUtil.editor.apply()
        presenter.onLoadingChanged(false)
    }

    /**
     * Acts as a half-second delay. With a total of 500 ms and an interval of 1000 ms no tick is
     * delivered, and onFinish dismisses the dialog after 500 ms. The dialog must already exist,
     * since it is a lateinit built by refreshPosts.
     */
    fun dismissAskUserAgeDialog() {
        object : CountDownTimer(500L, 1000L) {
            override fun onFinish() {
                askUserAgeDialog.dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }

    /**
     * Today's date string. updateToolTip stores it as the day marker of the shown tool tip, and
     * onBackPressed stores it as the lead source.
     */
    val analyticsSource: String = todayDate

    /**
     * Built by showUploadProfilePopup. onEmptyFeed calls hide on it before opening a new one, so
     * that call needs the popup to have been shown before.
     */
    lateinit var uploadProfileDialog: Dialog

    /**
     * Redraws the daily and screening point counters and bars from stored user data. When
     * DeeplinkNudgeManager.updateDailyProgress reports that a nudge is due, it may first record
     * the day the daily target was reached, then shows the nudge. Earned points are handed to the
     * presenter last.
     */
    override fun refreshPollPoints(hasPoints: Boolean, points: Int) {
        val requiresNudge = prefsUtil.userData?.daily_poll_score?.let { DeeplinkNudgeManager.updateDailyProgress(it) } ?: false
        if (requiresNudge) {
            // Skipped only when the score was already reached today
            if (hasPoints && (!DeeplinkNudgeManager.isToday(prefsUtil.scoreReachedTime.toString())
                    || prefsUtil.scoreReachedTime.isNullOrEmpty())
            ) {
                // The day is recorded only when the stored percentage is "hundreedcomplete" or
                // "completed". The value is a yyyy-MM-dd string, so the isToday check above works
                // per day.
                if (prefsUtil.dailyPollPercentage == "hundreedcomplete" ||
                    prefsUtil.dailyPollPercentage == "completed") {
                    prefsUtil.scoreReachedTime =
                        SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
                    presenter.onDailyTargetReached()
                }
            }

            DeeplinkNudgeManager.showNudgeDialog(this)
        }
        // The counters are formatted with DeeplinkNudgeManager.formatCountCompact, using 0 when
        // user data is missing.
        findViewById<ConstraintLayout>(R.id.poll_point_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.poll_point_txt).text =
            DeeplinkNudgeManager.formatCountCompact(prefsUtil.userData?.daily_poll_score ?: 0)
        findViewById<TextView>(R.id.subscription_poll_point_txt).text = DeeplinkNudgeManager
            .formatCountCompact(prefsUtil.userData?.screening_poll_score ?: 0)

        // Screening progress is score over target times 100, truncated: 250 of 1000 gives 25. The
        // division is in float, so a target of 0 gives infinity, which toInt turns into
        // Int.MAX_VALUE, or NaN for a zero score, which becomes 0.
        val pointTarget = prefsUtil.interviewTargetPoint
        val percentage = (((prefsUtil.userData?.screening_poll_score ?: 0).toFloat() / pointTarget) * 100).toInt()
        val pointProgress: ProgressBar = findViewById(R.id.subscription_poll_point_progressBar)
        pointProgress.progress = percentage

        val dailyPointProgress: ProgressBar = findViewById(R.id.poll_point_progressBar)
        // A missing stored percentage draws an empty bar.
        val dailyPercentage = prefsUtil.dailyPollPercentageProgress
        dailyPointProgress.progress = dailyPercentage?.toInt() ?: 0.toInt()

        val gtmPayload = mutableMapOf<String, Any?>(
            "user_polls_score" to prefsUtil.userData?.user_polls_score,
            "daily_poll_score" to prefsUtil.userData?.daily_poll_score
        )
        // Only positive earned points reach the presenter. onResume calls this with (false, 0),
        // which only redraws.
        if (hasPoints && points > 0) {
            presenter.updatePollPoints(points)
        }
    }

    /**
     * Hides the current upload popup and opens a new one in the uploaded state.
     */
    override fun onEmptyFeed() {
        uploadProfileDialog.hide()
        showUploadProfilePopup(false, true)
    }

    /**
     * Remembers the selected row and post for onResume and onCommentUpdated. The presenter's post
     * type is set to the post's comment count, which onCommentUpdated later reads back and
     * decrements.
     */
    override fun updatePost(position: Int, community: CommunityPost) {
        currentPage = position
        selectedPost = community
        presenter.setPostType(community.comments_no)
    }

    fun updateToolTip(daily: Boolean) {
        // The tooltip only appears when canLoadMore is set. daily chooses between the daily tooltip
        // and the screening tooltip. The percentage below is recomputed in every case.
        // analyticsSource must already be assigned, or the stored marker throws.
        if(canLoadMore && daily) {
            // A missing or non-positive target is replaced by 125 and written back, the same
            // default showInterviewLinks uses.
            if (prefsUtil.dailyRpPoint <= 0) {
                prefsUtil.dailyRpPoint = 125
            }

            findViewById<CircleImageView>(R.id.tool_tip_circle_image).background =
                resources.getDrawable(R.drawable.community_poll_point_btn_gradient)
            findViewById<TextView>(R.id.tool_tip_poll_point_txt).text =
                "${prefsUtil.dailyRpPoint}"
            findViewById<TextView>(R.id.tool_tip_respect_point_txt).text = "Achieve " +
                    "${prefsUtil.dailyRpPoint} Respect Points"
            findViewById<TextView>(R.id.tool_tip_respect_point_txt2).text =
                "Get famous - become a Top Quizzer!"
            findViewById<LinearLayout>(R.id.tool_tip_main_layout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.tool_tip_background).visibility = View.VISIBLE
            // Marks today, so showAppPopups does not offer the daily tool tip again until the date
            // changes.
            prefsUtil.dailyPollDate = analyticsSource
        }  else if(canLoadMore) {
            findViewById<CircleImageView>(R.id.tool_tip_circle_image).background =
                resources.getDrawable(R.drawable.community_subs_poll_point_btn_success1)
            // A missing screening target is stored as 1000 before it is shown.
            if (prefsUtil.interviewTargetPoint <= 0) {
                prefsUtil.putValue(prefsUtil.prefs, "INTERVIEW_TARGET_POINT", 1000)

            }
            findViewById<TextView>(R.id.tool_tip_poll_point_txt).text =
                "${prefsUtil.interviewTargetPoint}"
             findViewById<TextView>(R.id.tool_tip_respect_point_txt).text = "Achieve " +
                     "${prefsUtil.interviewTargetPoint} Points"
             findViewById<TextView>(R.id.tool_tip_respect_point_txt2).text =
                  "To clear your screening round"
             findViewById<LinearLayout>(R.id.tool_tip_main_layout).visibility = View.VISIBLE
             findViewById<LinearLayout>(R.id.tool_tip_background).visibility = View.VISIBLE
            // INTERVIEW_TOOL_TIP gets today's date, which showAppPopups reads so the screening
            // tool tip shows once per day.
            prefsUtil.putValue(prefsUtil.prefs, "INTERVIEW_TOOL_TIP",
                analyticsSource)
         }

        val userData = prefsUtil.userData
        val pollDailyScore = userData?.daily_poll_score ?: 0
        val pollDailyPoint = prefsUtil.dailyRpPoint
        // Daily progress is score over daily target times 100, truncated: 50 of 125 gives 40. It
        // is stored whether or not a tool tip was shown.
        val percentage = ((pollDailyScore.toFloat() / pollDailyPoint) * 100).toInt()
        prefsUtil.dailyPollPercentageProgress = percentage
        // Reaching the target marks it complete and notifies the presenter. Otherwise the
        // percentage picks the stored stage: 20 to 39 "zerocomplete", 40 to 59 "twentycomplete",
        // 60 to 79 "fourtycomplete", 80 or more "sixtycomplete". So 40 stores "twentycomplete",
        // while a value below 20 also resets the stored progress to 0 and clears the completion
        // flag.
        if (pollDailyScore >= prefsUtil.dailyRpPoint) {
            prefsUtil.dailyRpTargetComplete = true
            prefsUtil.putValue(prefsUtil.prefs, "DAILY_POLL_PERCENTAGE",
                "zerocomplete")
            presenter.onDailyTargetReached()

        }  else if ((percentage in 20..39)) {
            prefsUtil.putValue(prefsUtil.prefs, "DAILY_POLL_PERCENTAGE",
                "zerocomplete")
        } else if ((percentage in 40..59)) {
            prefsUtil.putValue(prefsUtil.prefs, "DAILY_POLL_PERCENTAGE",
                "twentycomplete")
        }  else if ((percentage in 60..79)) {
            prefsUtil.putValue(prefsUtil.prefs, "DAILY_POLL_PERCENTAGE",
                "fourtycomplete")
        } else if (percentage >= 80) {
            prefsUtil.putValue(prefsUtil.prefs, "DAILY_POLL_PERCENTAGE",
                "sixtycomplete")
        } else {
            prefsUtil.putValue(prefsUtil.prefs, "DAILY_POLL_PERCENTAGE",
                "zerocomplete")
            prefsUtil.dailyPollPercentageProgress = 0
            prefsUtil.dailyRpTargetComplete = false

        }
    }

    /**
     * Forwards a congratulation for a connection to the presenter.
     */
    override fun sendCongratulation(connection_id: String, message_liked: String, congrats: String) {
        presenter.onReportSubmitted(connection_id, message_liked, congrats)
    }

    /**
     * Empty strings are ignored; anything else goes to the presenter as a description.
     */
    override fun showMessage(hiFivemobile: String) {
        if (hiFivemobile.isNotEmpty()) {
            presenter.onDescriptionChanged(hiFivemobile)
        }
    }

    /**
     * Builds a new streak board adapter over the list and attaches it. Change animations are
     * turned off, so notifyItemChanged in setPollLoading redraws a row in place without a
     * cross-fade.
     */
    fun setStreakLeaderboard(listArray: ArrayList<StreakLeaderboard>) {
        val  listItem = listArray
        streakAdapter =
            FeedStreakLeaderboardAdapter(
                listItem,
                this
            )
        val idRecycler: RecyclerView = findViewById(R.id.streak_board_recycler_community)
        idRecycler.adapter = streakAdapter
        (findViewById<RecyclerView>(R.id.streak_board_recycler_community).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    /**
     * Controls the subscribe button of the screening round. In "Interview: Round-1" it is shown
     * when the user has no subscription end date or that date is before today, and hidden with a
     * no-op listener while the subscription is still running; every other filter hides it. An end
     * date of yesterday shows it, while one a week ahead hides it.
     */
    fun updateSubscriptionRegisterView(value: String) {

        if(value == "Interview: Round-1") {
            val subscribedUser = prefsUtil.userData?.subscription_end_date
            if (!subscribedUser.isNullOrEmpty()) {
                if (prefsUtil.userData?.subscription_end_date.isNullOrEmpty() ||
                    !DeeplinkNudgeManager.isDateBeforeToday(prefsUtil.userData?.subscription_end_date!!)) {
                    findViewById<RelativeLayout>(R.id.subscription_register_now).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.subscription_register_now).setOnClickListener(
                        EmptyPostClickListener()
                    )
                } else {
                    findViewById<RelativeLayout>(R.id.subscription_register_now).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.subscription_register_now).setOnClickListener(
                        SubscribeClickListener(this))
                }
            } else {
                findViewById<RelativeLayout>(R.id.subscription_register_now).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.subscription_register_now).setOnClickListener(
                    SubscribeClickListener(this))
            }
        } else {
            findViewById<RelativeLayout>(R.id.subscription_register_now).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.subscription_register_now).setOnClickListener(
                EmptyPostClickListener()
            )
        }
    }

    /**
     * Opens the full-screen popup for a user who has cleared screening. z1 marks an active
     * subscription and switches the texts to the interview offer; either way the flag goes into
     * the analytics payload. The register button hands url and payload to
     * ScreeningClearedPopupListener, and each call replaces shareDialog.
     */
    fun showSubscriptionPopup(z1: Boolean, url: String) {
        val analyticsPayload = hashMapOf<String, Any?>(
            "ACTIVITY" to CommunityPostActivity::class.simpleName
        )
        shareDialog = Dialog(this)
        shareDialog?.setContentView(R.layout.screening_subscription_popup)
        shareDialog?.window?.setLayout((WindowManager.LayoutParams.MATCH_PARENT), WindowManager
            .LayoutParams.MATCH_PARENT)
        shareDialog?.window?.setBackgroundDrawableResource(R.color.transparent)

        val closePopup = shareDialog?.findViewById<View>(R.id.subscription_close) as RelativeLayout?
        val registerButton = shareDialog?.findViewById<View>(R.id.subscription_btn) as CardView?
        val subHeader = shareDialog?.findViewById<View>(R.id.sub_header_txt) as TextView?
        val subButtonText = shareDialog?.findViewById<View>(R.id.btn_txt) as TextView?

        closePopup?.setOnClickListener(PostShareDialogDismissListener(this))
        if(z1) {
            subHeader?.text = "You are eligible now to get 1 Interview every 2 week"
            subButtonText?.text = "Get Interviews"
            analyticsPayload["SUBSCRIBED"] = z1
        } else {
            analyticsPayload["SUBSCRIBED"] = z1
        }

        registerButton?.setOnClickListener(
            ScreeningClearedPopupListener(this, url, analyticsPayload))
        DeeplinkNudgeManager.trackEvent(
            this, "SCREENING_CLEARED_POPUP_OPEN",
            analyticsPayload
        )
        shareDialog?.show()

    }

    /**
     * Prepends only comments not seen before and scrolls to the top. An id is marked seen after
     * its check: with a batch of 4 and 5 where 5 was already seen, only 4 is added, and an id
     * repeated within one batch is added once.
     */
    override fun showComments(post_comments: ArrayList<CommentPost>) {
        val newComments = ArrayList<CommentPost>()
        for (comment in post_comments) {
            if (!seenCommentIds.containsKey(comment.id.toString())) {
                newComments.add(comment)
            }
            seenCommentIds[comment.id.toString()] = true
        }
        commentAdapter?.prependComments(newComments)
        commentsRecycler?.smoothScrollToPosition(0)
    }

    /**
     * Bottom sheet that asks whether to leave the lead form. Both buttons and a cancel go to
     * listeners that take this activity, and the dialog is rebuilt on every call.
     */
    fun showBackPressDialog() {
        backpressDialog = Dialog(this, R.style.MaterialDialogPopup)
        backpressDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        backpressDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        backpressDialog.setContentView(R.layout.back_press_popup)
        backpressDialog.window?.setGravity(Gravity.BOTTOM)
        val noResume = backpressDialog.findViewById<LinearLayout>(R.id.no_resume_btn)
        val submitBtn = backpressDialog.findViewById<LinearLayout>(R.id.submit_btn)
        submitBtn?.setOnClickListener(BackpressSubmitClickListener(this))
        noResume?.setOnClickListener(BackpressNoClickListener(this))
        backpressDialog.setOnCancelListener(DialogCancelListener(this))
        backpressDialog.show()
        val analyticsPayload = hashMapOf<String, Any?>(
            "ACTIVITY" to CommunityPostActivity::class.simpleName,
        )
        DeeplinkNudgeManager.trackEvent(
            this, "TRACK_LEAD_BACKPRESS_POPUP_OPEN",
            analyticsPayload
        )
    }


    lateinit var unreadSendAfterAnswerDialog: Dialog

    lateinit var popupDialog: Dialog

    /**
     * Forwards an answer to the presenter with the stored attempt count, then may open the hi-five
     * popup. HIFIVE_POPUP is read with a default of false and set to true before the presenter
     * call, so the popup opens at most once while the stored flag remains.
     */
    override fun openPostDetail(
        id: String,
        question_no: String,
        Answer: String,
        poll_answer: String,
        title: String,
        communityPost: CommunityPost
    ) {
        presenter.onFilteredPostCommented(
            id,
            question_no,
            Answer,
            title,
            prefsUtil.pollInterviewClicked,
            communityPost
        )

        val isShown = prefsUtil.prefs.getBoolean("HIFIVE_POPUP", false)

        // The hi-five popup is shown only once, for a correct answer outside the first interview round
        if (!isShown && poll_answer == Answer && interviewRound != "Interview: Round-1") {
            prefsUtil.putValue(prefsUtil.prefs, "HIFIVE_POPUP", true)
            presenter.onDismissDialog()
        }

    }

    /**
     * Opens the bottom popup that shows the answered post's author and the user side by side, with
     * the first conversation's question and its options. A swipe asks the presenter for the next
     * question, and showMoreConversations fills the same dialog with it. data must hold at least
     * one entry, because data[0] is read.
     */
    override fun showConversations(
        data: ArrayList<UserMessageConversation>,
        communityPost: CommunityPost
    ) {
        val eventParams = HashMap<String, String?>()
        eventParams["activity"] = CommunityPostActivity::class.simpleName

        unreadSendAfterAnswerDialog = Dialog(this, R.style.MaterialDialogPopup)
        unreadSendAfterAnswerDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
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

        // One random placeholder colour serves both avatars.
        val initialsColor =
            accentColorRes[Random.nextInt(accentColorRes.size)]

        users_profile_usernames?.text = communityPost.name + " & you"
        after_answer_txt_view?.text = likingMessage


        if (!communityPost.name.isNullOrEmpty()) {
            // Shows the first character upper-cased in the default locale, so a name starting with
            // "k" shows "K". An empty or null name leaves the text blank.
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


        // With a photo, the letter is hidden and the photo is loaded over the ic_user placeholder.
        // Without one, the letter stays visible over ic_user loaded with the colour as
        // placeholder.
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
        // The post body may contain HTML, which Html.fromHtml renders.
        question_txtPost?.text = Html.fromHtml(data[0].post_body)

        // Options arrive as one pipe-separated string: "A|B|C" yields three PollOptions rows.
        val allOptions =
            data[0].poll_options.split("|")

        for (x in allOptions.indices) {
            val opt = PollOptions(allOptions[x])
            answerOptionsList.add(opt)
        }

        val layoutManager = LinearLayoutManager(this)
        unread_chat_ques_recycler?.layoutManager = layoutManager

        // The options adapter is tied to the first conversation and the post's user. Change
        // animations are turned off below, so an updated option row redraws in place without a
        // cross-fade; the cast holds for the default item animator.
        unread_chat_ques_recycler?.adapter =
            PollOptionsAdapter(
                answerOptionsList,
                data[0],
                this@CommunityPostActivity,
                communityPost.user
            )

        (unread_chat_ques_recycler?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // A swipe hides the question and options, shows the loader, requests the next dm_quizzing
        // question with the refresh flag set and logs the swipe. showMoreConversations later
        // reverses these visibilities.
        swapTextLayout?.setOnTouchListener(object : TouchListener(this@CommunityPostActivity) {
            override fun onSwipe() {
                swipeLoadLayoutUnread?.visibility = View.VISIBLE
                swipeNextUnread?.visibility = View.VISIBLE
                chatLayoutUnredad?.visibility = View.GONE
                chatLayoutUnread?.visibility = View.GONE
                swapTextLayout?.visibility = View.GONE

                presenter.onPostReported("", "dm_quizzing", true, communityPost)
                DeeplinkNudgeManager.trackEvent(
                    this@CommunityPostActivity,
                    "SWIPE_NEXT_QUESTION_INBOX",
                    eventParams
                )
            }
        })




        DeeplinkNudgeManager.trackEvent(
            this@CommunityPostActivity,
            "SEND_UNREAD_POPUP_OPEN",
            eventParams
        )
        unreadSendAfterAnswerDialog.show()
    }


    lateinit var viewModelLazy: Lazy<ConnectivityStateHolder?>

    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Opens the hi-five popup for five suggested users. hiFivebotusers must hold at least five
     * entries, because indexes 0 to 4 are read directly. Each row shows the first word of the name
     * as the name, the remaining words as a second line, and an initial or a photo.
     */
    override fun showHifiveBots(hiFivebotusers: ArrayList<HifiveBotUsers>) {
        var map: HashMap<String, String?> = HashMap()
        map["ACTIVITY"] = CommunityPostActivity::class.simpleName
        shareSheetDialog = Dialog(this)
        shareSheetDialog?.setContentView(R.layout.hifive_popup_onboarding)
        shareSheetDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        shareSheetDialog?.window?.setBackgroundDrawableResource(R.color.transparent)

        var lottieView = shareSheetDialog?.findViewById<LottieAnimationView>(R.id.lottie_animation_hi_five)
        var hifiveAnimationLayout = shareSheetDialog?.findViewById<RelativeLayout>(R.id.hifive_animation_request_send_layout)
        var transparentHifiveLayout = shareSheetDialog?.findViewById<RelativeLayout>(R.id.transparent_hifive_layout)
        var connectionRequestLayout =
            shareSheetDialog?.findViewById<LinearLayout>(R.id.hifive_connection_request_send)
        var bulkSendLayout = shareSheetDialog?.findViewById<LinearLayout>(R.id.hifive_bulk_send_layout)

        var connectionInfo5 = shareSheetDialog?.findViewById<TextView>(R.id.connection_info_5)
        var connectionInfo4 = shareSheetDialog?.findViewById<TextView>(R.id.connection_info_4)
        var connectionInfo3 = shareSheetDialog?.findViewById<TextView>(R.id.connection_info_3)
        var connectionInfo2 = shareSheetDialog?.findViewById<TextView>(R.id.connection_info_2)
        var connectionInfo1 = shareSheetDialog?.findViewById<TextView>(R.id.connection_info_1)

        var connectionName5 = shareSheetDialog?.findViewById<TextView>(R.id.connection_name_5)
        var connectionName4 = shareSheetDialog?.findViewById<TextView>(R.id.connection_name_4)
        var connectionName3 = shareSheetDialog?.findViewById<TextView>(R.id.connection_name_3)
        var connectionName2 = shareSheetDialog?.findViewById<TextView>(R.id.connection_name_2)
        var connectionName1 = shareSheetDialog?.findViewById<TextView>(R.id.connection_name_1)

        var name5 = shareSheetDialog?.findViewById<TextView>(R.id.name_tv_5)
        var name4 = shareSheetDialog?.findViewById<TextView>(R.id.name_tv_4)
        var name3 = shareSheetDialog?.findViewById<TextView>(R.id.name_tv_3)
        var name2 = shareSheetDialog?.findViewById<TextView>(R.id.name_tv_2)
        var name1 = shareSheetDialog?.findViewById<TextView>(R.id.name_tv_1)

        var profileImage5 = shareSheetDialog?.findViewById<CircleImageView>(R.id.profile_image_5)
        var profileImage4 = shareSheetDialog?.findViewById<CircleImageView>(R.id.profile_image_4)
        var profileImage3 = shareSheetDialog?.findViewById<CircleImageView>(R.id.profile_image_3)
        var profileImage2 = shareSheetDialog?.findViewById<CircleImageView>(R.id.profile_image_2)
        var profileImage1 = shareSheetDialog?.findViewById<CircleImageView>(R.id.profile_image_1)
        var bottomText = shareSheetDialog?.findViewById<TextView>(R.id.bottom_text)
        var headingConnection = shareSheetDialog?.findViewById<TextView>(R.id.heading_connection)

        connectionName1?.text = hiFivebotusers[0].name.split(" ")[0]
        connectionName2?.text = hiFivebotusers[1].name.split(" ")[0]
        connectionName3?.text = hiFivebotusers[2].name.split(" ")[0]
        connectionName4?.text = hiFivebotusers[3].name.split(" ")[0]
        connectionName5?.text = hiFivebotusers[4].name.split(" ")[0]

        // The heading uses the first user's first word, e.g. "<first word> and 4 others also got
        // it right !".
        var respondedToText = hiFivebotusers[0].name.split(" ")
        headingConnection?.text = "${respondedToText[0]} and 4 others also got it right !"
        bottomText?.text = "Connect with them to learn daily"

        // Builds the second line from the words that differ from the shown first word, joined by
        // single spaces, so a three-word name yields its last two words. A later word equal to the
        // first word is dropped as well.
        var lines: String = ""
        for (line in respondedToText) {
            if(line != connectionName1?.text)
                lines = if (lines.isNullOrEmpty()) lines + line else "$lines $line"
        }
        connectionInfo1?.text = lines

        lines = ""
        for (line in hiFivebotusers[1].name.split(" ")) {
            if(line != connectionName2?.text)
                lines = if (lines.isNullOrEmpty()) lines + line else "$lines $line"
        }
        connectionInfo2?.text = lines

        lines = ""
        for (line in hiFivebotusers[2].name.split(" ")) {
            if(line != connectionName3?.text)
                lines = if (lines.isNullOrEmpty()) lines + line else "$lines $line"
        }
        connectionInfo3?.text = lines

        lines = ""
        for (line in hiFivebotusers[3].name.split(" ")) {
            if(line != connectionName4?.text)
                lines = if (lines.isNullOrEmpty()) lines + line else "$lines $line"
        }
        connectionInfo4?.text = lines

        lines = ""
        for (line in hiFivebotusers[4].name.split(" ")) {
            if(line != connectionName5?.text)
                lines = if (lines.isNullOrEmpty()) lines + line else "$lines $line"
        }
        connectionInfo5?.text = lines

        //set Colours to profile
        val randomColor: Int = accentColorRes[Random.nextInt(accentColorRes.size)]
        // One random colour is shared by the five photo placeholders. Each of the five rows
        // follows the same initial-and-photo pattern as showConversations.
        if (!hiFivebotusers[0].name.isNullOrEmpty()) {
            name1?.text = hiFivebotusers[0].name[0].toString().uppercase(Locale.getDefault())
        } else name1?.text = ""
        if (!hiFivebotusers[0].profile_image.isNullOrEmpty()) {
            name1?.visibility = View.GONE
            Picasso.get().load(hiFivebotusers[0].profile_image)
                .placeholder(R.drawable.ic_user)
                .into(profileImage1, null)
        } else {
            name1?.visibility = View.VISIBLE
            Picasso.get().load(R.drawable.ic_user)
                .placeholder(randomColor)
                .into(profileImage1, null)
        }


        if (!hiFivebotusers[1].name.isNullOrEmpty()) {
            name2?.text = hiFivebotusers[1].name[0].toString().uppercase(Locale.getDefault())
        } else name2?.text = ""
        if (!hiFivebotusers[1].profile_image.isNullOrEmpty()) {
            name2?.visibility = View.GONE
            Picasso.get().load(hiFivebotusers[1].profile_image)
                .placeholder(R.drawable.ic_user)
                .into(profileImage2, null)
        } else {
            name2?.visibility = View.VISIBLE
            Picasso.get().load(R.drawable.ic_user)
                .placeholder(randomColor)
                .into(profileImage2, null)
        }

        if (!hiFivebotusers[2].name.isNullOrEmpty()) {
            name3?.text = hiFivebotusers[2].name[0].toString().uppercase(Locale.getDefault())
        } else name3?.text = ""
        if (!hiFivebotusers[2].profile_image.isNullOrEmpty()) {
            name3?.text = ""
            Picasso.get().load(hiFivebotusers[2].profile_image)
                .placeholder(R.drawable.ic_user)
                .into(profileImage3, null)
        } else {
            name3?.visibility = View.VISIBLE
            Picasso.get().load(R.drawable.ic_user)
                .placeholder(randomColor)
                .into(profileImage3, null)
        }

        if (!hiFivebotusers[3].name.isNullOrEmpty()) {
            name4?.text = hiFivebotusers[3].name[0].toString().uppercase(Locale.getDefault())
        } else name4?.text = ""
        if (!hiFivebotusers[3].profile_image.isNullOrEmpty()) {
            name4?.text = ""
            Picasso.get().load(hiFivebotusers[3].profile_image)
                .placeholder(R.drawable.ic_user)
                .into(profileImage4, null)
        } else {
            name4?.visibility = View.VISIBLE
            Picasso.get().load(R.drawable.ic_user)
                .placeholder(randomColor)
                .into(profileImage4, null)
        }

        if (!hiFivebotusers[4].name.isNullOrEmpty()) {
            name5?.text = hiFivebotusers[4].name[0].toString().uppercase(Locale.getDefault())
        } else name5?.text = ""
        if (!hiFivebotusers[4].profile_image.isNullOrEmpty()) {
            name5?.text = ""
            Picasso.get().load(hiFivebotusers[4].profile_image)
                .placeholder(R.drawable.ic_user)
                .into(profileImage5, null)
        } else {
            name5?.visibility = View.VISIBLE
            Picasso.get().load(R.drawable.ic_user)
                .placeholder(randomColor)
                .into(profileImage5, null)
        }


        // The bulk-send listener gets the list, the views it switches and animates, and the
        // analytics map.
        bulkSendLayout?.setOnClickListener(
            HiFiveSendClickListener(
                this, bottomText,
                hiFivebotusers, bulkSendLayout, connectionRequestLayout, hifiveAnimationLayout, lottieView, map
            )
        )

        // Dismissing the popup reports through HifiveBotDismissListener with the same analytics
        // map.
        shareSheetDialog?.setOnDismissListener(
                HifiveBotDismissListener(
                    this,
                    map,
                )
        )

        shareSheetDialog?.show()
        app.analytics.DeeplinkNudgeManager.trackEvent(
            this,
            "HIFIVE_POPUP_OPEN_BOT",
            map
        )
    }

    lateinit var TrackLeadDialog: Dialog

    lateinit var inputEditText: EditText

    lateinit var interviewClaimLinksData: InterviewClaimLinksData

    // Builds the track-lead popup, binds its views and wires their listeners, then shows it.
    fun showTrackLeadDialog() {
        TrackLeadDialog = Dialog(this, R.style.MaterialDialogPopup)
        TrackLeadDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        TrackLeadDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        TrackLeadDialog.setContentView(R.layout.track_lead_popup)
        TrackLeadDialog.window?.setGravity(Gravity.BOTTOM)
        val imgLogAndTextLayout = TrackLeadDialog.findViewById<LinearLayout>(R.id.img_log_and_text)
        val logoHeaderImage= TrackLeadDialog.findViewById<ImageView>(R.id.able_logo_header_popup)
        val trackMainLayout= TrackLeadDialog.findViewById<LinearLayout>(R.id.track_main_layout)
        val simpleText= TrackLeadDialog.findViewById<LinearLayout>(R.id.simple_txt_layout)
        val name= TrackLeadDialog.findViewById<TextView>(R.id.track_ld_question)
        val editTextName= TrackLeadDialog.findViewById<EditText>(R.id.track_ld_edit_txt_name)
        val editTextPhoneNo= TrackLeadDialog.findViewById<EditText>(R.id.track_ld_edit_txt_mobile)
        val domainLayout= TrackLeadDialog.findViewById<LinearLayout>(R.id.radio_layout_domain)
        val domainGroup= TrackLeadDialog.findViewById<RadioGroup>(R.id.domain_radio_group)
        val domain1= TrackLeadDialog.findViewById<RadioButton>(R.id.domain_radio_btn1)
        val domain2= TrackLeadDialog.findViewById<RadioButton>(R.id.domain_radio_btn2)
        val empStatusLayout= TrackLeadDialog.findViewById<LinearLayout>(R.id.radio_layout_emp_status)
        val emp_status_radio_group= TrackLeadDialog.findViewById<RadioGroup>(R.id.emp_status_radio_group)
        val emp_status_radio_btn1= TrackLeadDialog.findViewById<RadioButton>(R.id.emp_status_radio_btn1)
        val emp_status_radio_btn2= TrackLeadDialog.findViewById<RadioButton>(R.id.emp_status_radio_btn2)
        val emp_status_radio_btn3= TrackLeadDialog.findViewById<RadioButton>(R.id.emp_status_radio_btn3)
        val emp_status_radio_btn4= TrackLeadDialog.findViewById<RadioButton>(R.id.emp_status_radio_btn4)
        val pgatewayLayout= TrackLeadDialog.findViewById<LinearLayout>(R.id.radio_layout_payment_gateway)
        val pGatewayGroup= TrackLeadDialog.findViewById<RadioGroup>(R.id.p_gateway_radio_group)
        val pGatewayRB1= TrackLeadDialog.findViewById<RadioButton>(R.id.p_gateway_radio_btn1)
        val pGatewayRB2= TrackLeadDialog.findViewById<RadioButton>(R.id.p_gateway_radio_btn2)
        val pGatewayRB3= TrackLeadDialog.findViewById<RadioButton>(R.id.p_gateway_radio_btn3)
        val pGatewayRB4= TrackLeadDialog.findViewById<RadioButton>(R.id.p_gateway_radio_btn4)
        val socialMediaLayout= TrackLeadDialog.findViewById<LinearLayout>(R.id.radio_layout_social_media)
        val socialMediaGroup= TrackLeadDialog.findViewById<RadioGroup>(R.id.social_media_radio_group)
        val socialMediaGroupRB1= TrackLeadDialog.findViewById<RadioButton>(R.id.social_media_radio_btn1)
        val socialMediaGroupRB2= TrackLeadDialog.findViewById<RadioButton>(R.id.social_media_radio_btn2)
        val socialMediaGroupRB3= TrackLeadDialog.findViewById<RadioButton>(R.id.social_media_radio_btn3)
        val socialMediaGroupRB4= TrackLeadDialog.findViewById<RadioButton>(R.id.social_media_radio_btn4)
        val languageLayout= TrackLeadDialog.findViewById<LinearLayout>(R.id.radio_layout_language)
        val languageGroup= TrackLeadDialog.findViewById<RadioGroup>(R.id.language_radio_group)
        val languageRB1= TrackLeadDialog.findViewById<RadioButton>(R.id.language_radio_btn1)
        val languageRB2= TrackLeadDialog.findViewById<RadioButton>(R.id.language_radio_btn2)
        val languageRB3= TrackLeadDialog.findViewById<RadioButton>(R.id.language_radio_btn3)
        val trainingPayLayout= TrackLeadDialog.findViewById<LinearLayout>(R.id.training_pay_layout_domain)
        val trainingPayGroup= TrackLeadDialog.findViewById<RadioGroup>(R.id.training_pay_radio_group)
        val trainingPayRB1= TrackLeadDialog.findViewById<RadioButton>(R.id.training_pay_radio_btn1)
        val trainingPayRB2= TrackLeadDialog.findViewById<RadioButton>(R.id.training_pay_radio_btn2)
        val deactiveBtn= TrackLeadDialog.findViewById<LinearLayout>(R.id.track_ld_deactive_btn)
        val activeButton= TrackLeadDialog.findViewById<LinearLayout>(R.id.track_ld_active_btn)
        val progressBar= TrackLeadDialog.findViewById<ProgressBar>(R.id.track_ld_progress)
        val lastLayout= TrackLeadDialog.findViewById<LinearLayout>(R.id.last_layout)
        val activeButtonText=TrackLeadDialog.findViewById<TextView>(R.id.txt_active_btn)
        val deactiveButtonText=TrackLeadDialog.findViewById<TextView>(R.id.txt_deactive_btn)

        // Mutable holders shared between the form listeners below
        val questionCount = Ref.IntRef()
        // The step counter starts at 1 and each answer holder at an empty string, so
        // LeadFormClickListener reads "" rather than null for a question not answered yet.
        questionCount.element = 1
        val payTraining = Ref.ObjectRef<String>()
        payTraining.element = ""
        val selectedAge = Ref.ObjectRef<String>()
        selectedAge.element = ""
        val domain_name = Ref.ObjectRef<String>()
        domain_name.element = ""
        val employmentostatus_value = Ref.ObjectRef<String>()
        employmentostatus_value.element = ""
        val p_gateway_value = Ref.ObjectRef<String>()
        p_gateway_value.element = ""
        val social_media_value = Ref.ObjectRef<String>()
        social_media_value.element = ""
        val language_value = Ref.ObjectRef<String>()
        language_value.element = ""
        // The main button's listener receives the step counter, every answer holder, and every
        // section layout and button of the form.
        activeButton?.setOnClickListener(
            LeadFormClickListener(
                this@CommunityPostActivity, questionCount,
                editTextName, payTraining, selectedAge, progressBar, trackMainLayout, imgLogAndTextLayout,
                lastLayout, deactiveBtn, activeButton, simpleText, name, editTextPhoneNo, domainLayout,
                empStatusLayout,domain_name,pgatewayLayout,employmentostatus_value,socialMediaLayout,p_gateway_value,
                languageLayout,social_media_value,trainingPayLayout,activeButtonText,deactiveButtonText,language_value
            )
        )

        // Taps on the name field go to LayoutSwapClickListener with both buttons. The name's text
        // watcher and the phone field's minimum-length watcher receive the same pair.
        editTextName?.setOnClickListener(LayoutSwapClickListener(deactiveBtn, activeButton))
        editTextName?.addTextChangedListener(
            CommunityPostInputWatcher(deactiveBtn, activeButton, editTextName, this@CommunityPostActivity)
        )

        editTextPhoneNo?.addTextChangedListener(
            CommunityPostMinLengthWatcher(editTextPhoneNo, deactiveBtn, activeButton, this@CommunityPostActivity)
        )

        // Each radio group writes its choice into its own holder through a listener that also gets
        // both buttons.
        domainGroup?.setOnCheckedChangeListener(
            DomainRadioListener( domain_name, domain1, deactiveBtn, activeButton, domain2 )
        )

        emp_status_radio_group?.setOnCheckedChangeListener(
            EmploymentStatusChangeListener(employmentostatus_value, emp_status_radio_btn1, deactiveBtn, activeButton, emp_status_radio_btn2, emp_status_radio_btn3, emp_status_radio_btn4)
        )

        pGatewayGroup?.setOnCheckedChangeListener(
            PaymentGatewayChangeListener(p_gateway_value,pGatewayRB1, deactiveBtn, activeButton, pGatewayRB2, pGatewayRB3, pGatewayRB4)
        )

        socialMediaGroup?.setOnCheckedChangeListener(
            SocialRadioListener(social_media_value,socialMediaGroupRB1, deactiveBtn, activeButton, socialMediaGroupRB2, socialMediaGroupRB3, socialMediaGroupRB4 )
        )

        languageGroup?.setOnCheckedChangeListener(
            LanguageRadioListener(language_value,languageRB1, deactiveBtn, activeButton, languageRB2, languageRB3)
        )

        trainingPayGroup?.setOnCheckedChangeListener(
            PayTypeCheckedListener( payTraining, trainingPayRB1, deactiveBtn, activeButton, trainingPayRB2)
        )

        // onKey runs for both the down and the up event of a key. The back key is always consumed,
        // so the form never closes on back. The leave prompt opens only while isActive is true,
        // and clearing it straight away stops the up event from opening a second prompt. Other
        // keys return false and are handled normally.
        TrackLeadDialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {


                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isActive) {
                        showBackPressDialog()
                        isActive = false
                    }
                    return true
                }
                return false

            }
        })
        // A cancel other than by the back key goes to CommunityPostCancelListener.
        TrackLeadDialog.setOnCancelListener(CommunityPostCancelListener(this))
        TrackLeadDialog.show()
        val extra= HashMap<String,Any?>()
        extra["ACTIVITY"]=CommunityPostActivity::class.simpleName
        DeeplinkNudgeManager.trackEvent(this@CommunityPostActivity,"TRACK_LEAD_POPUP_OPEN",extra)
    }

    lateinit var editText: EditText

    lateinit var recyclerView: RecyclerView

    /**
     * Opens the full-screen company popup with an autocomplete field. Its submit button gets the
     * field and the layouts for the following states, and showCompanyUsers later rewrites the same
     * dialog to list colleagues.
     */
    fun showCompanyNamePopup() {
        val eventProperties = HashMap<String, Any?>()
        eventProperties["ACTIVITY"] = CommunityPostActivity::class.simpleName

        updateCompanyNameDialog = Dialog(this, R.style.MaterialDialogPopup)
        updateCompanyNameDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        updateCompanyNameDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        updateCompanyNameDialog.setContentView(R.layout.update_company_name_popup)
        updateCompanyNameDialog.window?.setGravity(Gravity.BOTTOM)

        val updateCompanyNameHeaderText =
            updateCompanyNameDialog.findViewById<TextView>(R.id.company_name_popup_txt_header)
        val updateCompanyNameHeaderText2 =
            updateCompanyNameDialog.findViewById<TextView>(R.id.company_name_popup_txt_header2)
        val updateCompanyNameTextMsg =
            updateCompanyNameDialog.findViewById<TextView>(R.id.company_name_popup_txt)
        val updateCompanyName =
            updateCompanyNameDialog.findViewById<AutoCompleteTextView>(R.id.company_name_edit)
        val companyNamePopUpBtnLayout =
            updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_name_popup_btn_layout)
        val companyProfileRightWrongLayout =
            updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.company_name_popup_wp_layout)
        val companyProfileCompleteLayout =
            updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_name_popup_complete_btn_layout)
        val companyNamePopUpFillCompanyNameLayout =
            updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.company_name_layout_popup)
        val companyNamePopUpImgUploadTxtLayout =
            updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_upload_txt_layout)
        val companyNamePopUpFillCompanyNameProgressBarLayout =
            updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.progressbar_company)
        val uploadProfileSubmitBtnLayout =
            updateCompanyNameDialog.findViewById<LinearLayout>(R.id.upload_popup_btn_layout)

        // Fixed suggestion list. ArrayAdapter's filter offers entries whose text, or any
        // space-separated word in it, starts with the typed text, ignoring case.
        val list = arrayOf(
            "Aban Offshore",
            "ABG Shipyard",
            "ABP Group",
            "Able Jobs",
            "ACC Limited",
            "Action Group",
            "Adani Group",
            "Aditya Birla Group",
            "Ador Group",
            "Aftek",
            "Air Costa",
            "Air Odisha",
            "Air India",
            "Air India Express",
            "Allahabad Bank",
            "Amartex",
            "Amazon",
            "Ambuja Cements",
            "Amrutanjan Healthcare",
            "Amul",
            "Andhra Bank",
            "Apollo Hospitals",
            "Apollo Tyres",
            "Aptech",
            "Archies",
            "Arise India",
            "Arvind",
            "Ashok Leyland",
            "Asia MotorWorks",
            "Asian Paints Ltd",
            "Avantha Group",
            "Axis Bank",
            "Bajaj Auto",
            "Bajaj Group",
            "Balaji Group",
            "Balaji Telefilms",
            "Ballarpur Industries Limited",
            "Bank of Baroda",
            "Bank of India",
            "Bank of Maharashtra",
            "Bharat Aluminium Company",
            "Bharat Earth Movers",
            "Bharat Electronics Limited",
            "Bharat Forge",
            "Bharat Heavy Electricals",
            "Bharat Petroleum",
            "Bharat Sanchar Nigam Limited",
            "Bharati Shipyard",
            "Bharti Airtel",
            "Bhushan Steel",
            "BigBasket",
            "Biocon",
            "Boltt",
            "Bombay Dyeing",
            "Bonn Group of Industries",
            "Bounce",
            "BPL Group",
            "Britannia Industries",
            "BYJUs",
            "Cadila Healthcare",
            "Café Coffee Day",
            "Calcutta Tramways Company",
            "Canara Bank",
            "Catholic Syrian Bank",
            "CEAT",
            "Celkon",
            "Spice Digital",
            "Central Bank of India",
            "CESC Limited",
            "Chennai Petroleum Corporation",
            "Cipla",
            "City Union Bank",
            "CMC",
            "Coal India Limited",
            "Cochin Shipyard Limited",
            "Container Corporation of India",
            "Coromandel International",
            "Corporation Bank",
            "Cosmic Circuits",
            "Crompton Greaves",
            "Cyient",
            "Dabur",
            "Damodar Valley Corporation",
            "Datamatics",
            "Deccan Charters",
            "Delhi Metro",
            "Dempo",
            "Dena Bank",
            "Dish TV",
            "DLF",
            "Dr. Reddy's Laboratories",
            "Eicher Motors",
            "EID Parry",
            "Elico",
            "Emami",
            "Emcure Pharmaceuticals",
            "Engineers India",
            "English Indian Clays",
            "Escorts Group",
            "Essar Group",
            "Essel Group",
            "Eureka Forbes",
            "Eveready Industries India",
            "Exide Industries",
            "Exide Life Insurance",
            "Federal Bank",
            "Fertilisers and Chemicals Travancore Limited\u00a0(FACT)",
            "Financial Technologies Group",
            "Firstsource",
            "Flipkart",
            "Force Motors",
            "Fortis Healthcare",
            "Future Group",
            "GAIL",
            "Geojit Financial Services",
            "Getmyuni",
            "Glenmark Pharmaceuticals",
            "GMR Group",
            "GoAir Airlines",
            "Godrej Group",
            "Great Eastern Shipping",
            "Gujarat Mineral Development Corporation",
            "GSPC",
            "GVK",
            "Haldiram's",
            "Havells",
            "Hawkins Cookers",
            "HCL Technologies",
            "HDFC Bank",
            "HDIL",
            "Hero Cycles",
            "Hero FinCorp",
            "Hero MotoCorp",
            "Hindalco Industries",
            "Hinduja Global Solutions - HGS",
            "Hindustan Aeronautics Limited",
            "Hindustan Construction Company",
            "Hindustan Copper",
            "Hindustan Motors",
            "Hindustan Petroleum",
            "Hindustan Times",
            "Hindustan Zinc",
            "HMT",
            "Housing Development Finance Corporation\u00a0(HDFC)",
            "iball",
            "ICICI Bank",
            "IDBI Bank",
            "Idea Cellular",
            "Ideal Jawa",
            "Infrastructure Development Finance Company\u00a0(IDFC)",
            "Infrastructure Leasing & Financial Services\u00a0(IL&FS)",
            "India Cements",
            "Indiabulls",
            "Indian Bank",
            "Indian Express Limited",
            "Indian Oil Corporation",
            "Indian Overseas Bank",
            "Indian Railways",
            "Indian Register of Shipping",
            "Indian Telephone Industries Limited",
            "IndiGo",
            "Indo Gulf Fertilisers",
            "IndusInd Bank",
            "Infibeam",
            "Infosys",
            "Infosys BPO",
            "Inkfruit",
            "InMobi",
            "Intelenet Global Services",
            "Intex Technologies",
            "ITC",
            "Ittiam Systems",
            "Jabong.com",
            "Jain Irrigation Systems",
            "Jaypee Group",
            "Jet Airways",
            "JetLite",
            "Jindal Steel and Power",
            "JK Tyre",
            "JSW Ispat Steel",
            "JSW Steel Ltd",
            "Kerala Electrical and Allied Engineering Company\u00a0(KEL)",
            "Jubilant FoodWorks",
            "Karbonn Mobiles",
            "Karnataka Bank",
            "Karur Vysya Bank",
            "Kirloskar Group",
            "Kochi Refinery",
            "Knowlarity",
            "Kokuyo Camlin",
            "Konkan Railway Corporation",
            "Kotak Mahindra Bank",
            "KSK Energy Ventures",
            "Kudremukh Iron Ore Company",
            "Lakshmi Machine Works",
            "Lakshmi Vilas Bank",
            "Lanco Infratech",
            "Larsen & Toubro",
            "Lava International",
            "Lets Transport",
            "Liberty Shoes",
            "Life Insurance Corporation",
            "Living Media",
            "Mahanagar Telephone Nigam",
            "Mahindra & Mahindra",
            "Mahindra Satyam",
            "MakeMyTrip",
            "Mangalore Chemicals & Fertilizers",
            "Mangalore Refinery and Petrochemicals Limited",
            "Marico",
            "Maruti Suzuki",
            "Mastek",
            "MECON",
            "Media India Group",
            "Metro Shoes",
            "Microland",
            "Micromax Informatics",
            "Mindtree",
            "MMTC Ltd",
            "MobME",
            "Mistral Solutions",
            "MOIL",
            "Moser Baer",
            "Mphasis",
            "MRF",
            "MS Shoes",
            "Mukand",
            "Mundra Port",
            "Muthoot Finance",
            "The Muthoot Group",
            "Myntra",
            "National Aluminium Company",
            "NBCC",
            "National Fertilizers",
            "NHPC Limited",
            "National Mineral Development Corporation\u00a0(NMDC)",
            "NTPC Limited",
            "NBC Bearings",
            "NDTV",
            "Nectar Lifesciences",
            "Network 18",
            "NIIT",
            "Nilkamal Plastics",
            "Nirma",
            "NLC India Limited",
            "Nobroker",
            "Nuclear Power Corporation of India",
            "Oil and Natural Gas Corporation",
            "Oil India",
            "Onida Electronics",
            "OnMobile",
            "Ordnance Factories Board",
            "Organic India",
            "Oriental Bank of Commerce",
            "Oswald Labs",
            "Pantaloons Fashion & Retail",
            "Paramount Airways",
            "Parle Agro",
            "Parle Products",
            "Pawan Hans",
            "Paytm",
            "Pentamedia Graphics",
            "Perigreen",
            "Persistent Systems",
            "Petronet LNG",
            "Pidilite Industries",
            "Piramal Enterprises",
            "Pitstop",
            "POSCO India",
            "Power Finance Corporation",
            "Power Grid Corporation of India",
            "Praj",
            "Punj Lloyd",
            "Punjab & Sind Bank",
            "Punjab National Bank",
            "R K Global",
            "Rajesh Exports",
            "Ramco Systems",
            "Ranbaxy Laboratories",
            "Rapido",
            "Rashtriya Chemicals & Fertilizers",
            "Rashtriya Ispat Nigam",
            "Raymond Group",
            "Rediff.com",
            "RedBus",
            "Reliance Capital",
            "Reliance Communications",
            "Reliance Defence and Engineering",
            "Reliance Digital",
            "Reliance Entertainment",
            "Reliance Fresh",
            "Reliance Group",
            "Reliance Health",
            "Reliance Industries",
            "Reliance Infrastructure",
            "Reliance Life Insurance",
            "Reliance MediaWorks",
            "Reliance Petroleum",
            "Reliance Power",
            "Reliance Retail",
            "RITES",
            "RKSV",
            "RockCrete",
            "Royal Enfield",
            "RPG Group",
            "Rupani Footwear",
            "Rural Electrification Corporation",
            "Samsung",
            "Sahara India Pariwar",
            "SAS Motors",
            "Sasken Technologies",
            "Sea6 Energy",
            "Shapoorji Pallonji Group",
            "Sharechat",
            "Shipping Corporation of India",
            "Shoppers Stop",
            "Shree Cement",
            "Shree Ganesh Jewellery House",
            "Shree Renuka Sugars",
            "Shriram Group",
            "Singareni Collieries Company",
            "Skipper Limited",
            "Snapdeal",
            "Sobha Ltd.",
            "Sonata Software",
            "South Indian Bank",
            "South Malabar Gramin Bank",
            "Spice Telecom",
            "SpiceJet",
            "State Bank of India",
            "Steel Authority of India",
            "Sterlite Industries",
            "Sterlite Technologies",
            "Suminter India Organics",
            "Sun Group",
            "Sun Pharmaceutical",
            "Surya Roshni Limited",
            "Suzlon",
            "Swaraj Mazda",
            "Swiggy",
            "Synthite",
            "Tamil Nadu Newsprint and Papers Limited",
            "Tamilnad Mercantile Bank Limited",
            "Tata Business Support Services",
            "Tata Chemicals",
            "Tata Communications",
            "Tata Consultancy Services",
            "Tata Global Beverages",
            "Tata Group",
            "Tata Interactive Systems",
            "Tata Motors",
            "Tata Power",
            "Tata Sky",
            "Tata Steel",
            "Tata Technologies",
            "Tech Mahindra",
            "Tessolve",
            "The Himalaya Drug Company",
            "The Hindu",
            "The Times Group",
            "Thermax",
            "Thirdware",
            "Titan Company",
            "Torrent Group",
            "Toppr",
            "Tractors and Farm Equipment Limited",
            "TradeIndia",
            "Travancore Cochin Chemicals",
            "T-Series",
            "TVS Motor Company",
            "UCO Bank",
            "UltraTech Cement",
            "Union Bank of India",
            "Unitech Group",
            "United Bank of India",
            "United Breweries Group",
            "VA Tech Wabag",
            "Vadilal",
            "Vedanta Limited",
            "V-Guard Industries",
            "Vicco Group",
            "Videocon",
            "Vijaya Bank",
            "VIP Industries",
            "Visaka Industries",
            "Visakhapatnam Steel Plant",
            "Voltas",
            "Voonik",
            "VST Industries",
            "Wadia Group",
            "Walchandnagar Industries",
            "Welspun Corp",
            "Welspun Group",
            "Welspun India",
            "Welspun Syntex",
            "West Bengal Electronics Industry Development Corporation\u00a0(WEBEL)",
            "West Bengal Power Development Corporation",
            "West Bengal State Coop Bank",
            "West Bengal State Electricity Distribution Company",
            "West Bengal State Electricity Transmission Company",
            "Wipro",
            "XOLO",
            "Yatra",
            "Yebhi",
            "Yepme",
            "Yes Bank",
            "Zandu Realty",
            "Zee Entertainment Enterprises",
            "Zee News",
            "Zensar Technologies",
            "Zerodha",
            "Zoho Corporation",
            "Zomato"
        )
        val adapter =
            ArrayAdapter(this, R.layout.auto_fill_drop_down_layout, list)
        // The non-null assertion throws if the layout lacks this view. A threshold of 1 starts
        // suggestions after one typed character.
        updateCompanyName!!.setAdapter(adapter)
        updateCompanyName.threshold = 1
        // Picking a suggestion goes to the shared EmptyItemClickListener instance.
        updateCompanyName.onItemClickListener = EmptyItemClickListener.INSTANCE

        companyNamePopUpBtnLayout?.setOnClickListener(
            CompanyNameClickListener(
                updateCompanyName,
                this,
                companyNamePopUpFillCompanyNameLayout,
                companyNamePopUpFillCompanyNameProgressBarLayout,
                companyNamePopUpImgUploadTxtLayout,
                uploadProfileSubmitBtnLayout
            )
        )

        // Dismissal reports through UpdateCompanyNameDismissListener.
        updateCompanyNameDialog.setOnDismissListener(UpdateCompanyNameDismissListener(this))

        AnalyticsHelpers.trackEvent(
            this,
            "FEED_FILL_COMPANY_NAME_POPUP_SHOW",
            eventProperties
        )
        updateCompanyNameDialog.show()
    }

    /**
     * Opens the profile-photo popup. isUploaded shows the success text with the complete button
     * instead of the upload button. Otherwise isCorrect chooses between the "Right Choice!" and
     * "Wrong Choice!" header and plays the matching animation. Each call replaces
     * uploadProfileDialog.
     */
    fun showUploadProfilePopup(isCorrect: Boolean, isUploaded: Boolean) {
        val eventProperties = HashMap<String, Any?>()
        eventProperties["ACTIVITY"] = CommunityPostActivity::class.simpleName

        uploadProfileDialog = Dialog(this, R.style.MaterialDialogSheet)
        uploadProfileDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        uploadProfileDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        uploadProfileDialog.setContentView(R.layout.upload_profile_picture_popup)
        uploadProfileDialog.window?.setGravity(Gravity.BOTTOM)

        val profilePopUpUploadImgBtnLayout =
            uploadProfileDialog?.findViewById<LinearLayout>(R.id.upload_profile_popup_btn)
        val profilePopUpProfileImgUploadCompleteBtnLayout =
            uploadProfileDialog?.findViewById<LinearLayout>(R.id.profile_img_upload_complete_popup_btn_layout)
        val profilePopUpProfileImgUploadCompleteBtnLayoutSpace =
            uploadProfileDialog?.findViewById<RelativeLayout>(R.id.complete_layout_for_space)

        val uploadProfilePopupAnimation1 =
            uploadProfileDialog?.findViewById<LottieAnimationView>(R.id.upload_profile_popup_animation1)
        val uploadProfilePopupAnimation2 =
            uploadProfileDialog?.findViewById<LottieAnimationView>(R.id.upload_profile_popup_animation2)

        val uploadProfilePopupHeaderTxt =
            uploadProfileDialog?.findViewById<TextView>(R.id.upload_profile_popup_txt_header)
        val uploadProfilePopupTxt =
            uploadProfileDialog?.findViewById<TextView>(R.id.upload_profile_popup_txt)

        if (isUploaded) {
            uploadProfilePopupHeaderTxt?.text = "Great!"
            uploadProfilePopupTxt?.text = "Your profile picture has been uploaded"
            profilePopUpUploadImgBtnLayout?.visibility = View.GONE
            profilePopUpProfileImgUploadCompleteBtnLayout?.visibility = View.VISIBLE
            profilePopUpProfileImgUploadCompleteBtnLayoutSpace?.visibility = View.VISIBLE

        } else {
            if (isCorrect) {
                uploadProfilePopupAnimation1?.visibility = View.VISIBLE
                uploadProfilePopupHeaderTxt?.text = "Right Choice!"
                uploadProfilePopupAnimation1?.playAnimation()
            } else {
                uploadProfilePopupAnimation2?.visibility = View.VISIBLE
                uploadProfilePopupHeaderTxt?.text = "Wrong Choice!"
                uploadProfilePopupAnimation2?.playAnimation()
            }
        }

        // The upload and complete buttons get listeners that take this activity, and dismissal
        // reports through UploadProfileDismissListener.
        profilePopUpUploadImgBtnLayout?.setOnClickListener(
            ProfilePicUploadClickListener(
                this
            )
        )

        profilePopUpProfileImgUploadCompleteBtnLayout?.setOnClickListener(
            ProfileUploadCompleteClickListener(
                this
            )
        )


        uploadProfileDialog.setOnDismissListener(UploadProfileDismissListener(this))

        AnalyticsHelpers.trackEvent(
            this,
            "FEED_FILL_PIC_POPUP_SHOW",
            eventProperties
        )
        uploadProfileDialog.show()
    }

    /**
     * Vibrates for the given milliseconds unless the ringer is silent; vibrate-only mode still
     * vibrates.
     */
    override fun updateTimer(duration: Long) {
        val audioManager = this.getSystemService(AUDIO_SERVICE) as AudioManager
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
            vibrator?.vibrate(duration)
        }
    }

    var secondaryDialog: Dialog? = null

    /**
     * Shows the next question inside the popup built by showConversations, which must already
     * exist. The popup slides in from the right, and only when that animation ends are the loader
     * hidden and the question and its pipe-separated options filled from data[0].
     */
    override fun showMoreConversations(data: ArrayList<UserMessageConversation>, communityPost: CommunityPost) {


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
                unreadSendAfterAnswerDialog.findViewById<TextView>(R.id.question_txtPost_unread).setText(Html.fromHtml(data[0].post_body))

                var poll = data[0].poll_options

                val pollList: ArrayList<String> = ArrayList()

                // Splitting "Yes|No" gives two strings, and each becomes one PollOptions row.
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
                // A new PollOptionsAdapter is bound to the first conversation and the post's user,
                // replacing the one from the previous question.
                unreadSendAfterAnswerDialog.findViewById<RecyclerView>(R.id.unread_chat_options_recycler)?.adapter =
                pollOpt.let { PollOptionsAdapter(it,data[0], this@CommunityPostActivity,communityPost.user) }


                (unreadSendAfterAnswerDialog.findViewById<RecyclerView>(R.id.unread_chat_options_recycler)
                    ?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                unreadSendAfterAnswerDialog.findViewById<ConstraintLayout>(R.id.question_layout_unread)?.visibility = View.VISIBLE
                unreadSendAfterAnswerDialog.findViewById<RelativeLayout>(R.id.chat_option_layout_unread)?.visibility = View.VISIBLE
                unreadSendAfterAnswerDialog.findViewById<RelativeLayout>(R.id.swap_text_layout_unread)?.visibility = View.VISIBLE

            }

        })

        // The animation runs on the popup's question layout, and its end listener does the filling
        // above.
        unreadSendAfterAnswerDialog.findViewById<RelativeLayout>(R.id.question_popup_layout_unread)?.startAnimation(animation)



    }

    /**
     * Pipe-joined user ids of the streak posts received by showPosts.
     */
    var streakUserIds:String ?=null

    /**
     * Timestamp string for local posts, fixed at construction.
     */
    val utcformat: String = lastUpdated.format(dateFormatter2)

    var infoDialog:Dialog?=null

    /**
     * Thank-you templates with an XYZ placeholder. showPosts reads this with a non-null assertion
     * when it builds a thank-you post, so it must be assigned before that branch runs.
     */
    var quizNameTemplates:ArrayList<String> ?=null

    /**
     * Receives a full page of posts. It records their ids, rewrites compliment posts, gathers
     * streak rows, and updates the subscribe button and the empty state. It then hands the list to
     * the feed: the first call builds the adapter, while later calls reuse it and, on the main
     * feed, insert local prompt posts. Finally it hides the loading animation and fetches remote
     * config.
     */
    override fun showPosts(posts: ArrayList<CommunityPost>) {
        val leaderboard = ArrayList<StreakLeaderboard>()
        for(post in posts){
            // The first id is added bare and later ones after a pipe. The string keeps growing
            // across calls until a reset.
            if(postIds==null || postIds!!.isEmpty())
                postIds+= "${post.id}"
            else
                postIds+= "|${post.id}"
            // A compliment post is rewritten in place into a three-option poll about the
            // connection: id 21, the dm_quizzing variant, no image, "Not Applicable" as the answer
            // and zero votes. The shuffle is seeded with the current time, so the options vary
            // between loads.
            if(post.compliment_congrats) {
                val randomThankArr = Random(System.currentTimeMillis())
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
                // Each of the first three shuffled templates has [Name] replaced by the
                // connection's name, so "Great job on quizzes, [Name]!" becomes that line with the
                // name in it.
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
                DeeplinkNudgeManager.logEvent(this, "USER_COMPLIMENT", properties)
            }
            // In the streak round, each post adds its user to streakUserIds and a leaderboard row;
            // a missing photo becomes an empty string.
            if (interviewRound == "Streaks") {
                if (!streakUserIds.isNullOrEmpty()) {
                    streakUserIds =
                        streakUserIds + "|" + post.user
                } else {
                    streakUserIds =
                        post.user
                }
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
        // The subscribe button is redone for the current filter on every load.
        updateSubscriptionRegisterView(interviewRound)
        // An empty page shows the empty state, whose texts and picture depend on the filter; the
        // header and bottom bar are brought back first.
        if (posts.size > 0) {
            findViewById<RelativeLayout>(R.id.no_post_layout1).isVisible = false
        } else {
            communityRepository?.animateDown()
            analyticsTracker?.updateNavVisibility()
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
                // Screening round. A cleared user with a running subscription is offered
                // interviews. A cleared user without one, or with an expired one, is offered a
                // free interview when interviews is 0, and a subscription when it is above 0.
                // Everyone else sees the not-qualified texts, with a subscribe offer only when no
                // subscription is running.
                findViewById<TextView>(R.id.unread_message1).isVisible = true
                // screening_cleared must be exactly true, so null counts as not cleared. The
                // non-null assertion on the end date is reached only after the emptiness check.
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
                    // Because of the short-circuit, isDateBeforeToday runs only for a non-empty
                    // end date.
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
        // On later loads, the new list replaces the old one, the feed jumps to the top and the
        // adapter receives the list. The inserts below change this same list object after setPosts
        // has received it.
        if (this.posts != null) {
            this.posts = posts
            findViewById<RecyclerView>(R.id.programmingList).scrollToPosition(0)
            postAdapter?.setPosts(this.posts!!)
            if (interviewRound == "" || interviewRound == null) {
                // Takes the first connection whose flag is true, in the map's iteration order,
                // then marks it false and saves the map, so the next load moves on to another
                // flagged connection.
                val map = prefsUtil.getConnectionFlags()
                var currentAdvertisement = ""
                if (map != null && map.isNotEmpty()) {
                    for (key in map.keys) {
                        if (map[key] == true) {
                            currentAdvertisement = key
                            // Mark the first flagged connection as handled
                            val updatedMap = HashMap<String, Boolean>()
                            updatedMap[currentAdvertisement] = false
                            val savedMap = prefsUtil.getConnectionFlags()!!
                            savedMap.putAll(updatedMap)
                            prefsUtil.setConnectionFlags(savedMap)
                            break
                        }
                    }
                }
                if (currentAdvertisement.isNotEmpty()) {
                    // A thank-you post needs the connection in both the quiz-count map and the
                    // details map.
                    if (!prefsUtil.getConnectionQuizCounts().isNullOrEmpty()) {
                        if (!prefsUtil.getConnectionDetails().isNullOrEmpty()) {
                            if (prefsUtil.getConnectionQuizCounts()?.containsKey(currentAdvertisement) == true && prefsUtil.getConnectionDetails()?.containsKey(
                                    currentAdvertisement
                                ) == true
                            ) {
                                val randomQuizArr =
                                    Random(System.currentTimeMillis())
                                val names = quizNameTemplates!!.shuffled(randomQuizArr)
                                val quizzes =
                                    prefsUtil.getConnectionDetails()?.get(currentAdvertisement)
                                // The quiz count picks the post id: 10 to 49 gives 18, 50 to 99
                                // gives 19, and 100 or more gives 20, so a count of 60 gives 19.
                                // Below 10 no post is made.
                                if (prefsUtil.getConnectionQuizCounts()
                                        ?.get(currentAdvertisement)?.toInt()!! in 10..49
                                ) {
                                    // Built positionally. The three branches differ only in the
                                    // id, and the body and options are overwritten below with the
                                    // connection's name.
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
                                    // The XYZ placeholder of each of three shuffled templates is
                                    // replaced by the first detail value.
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
                                    // The thank-you post goes to the top of the feed.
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
                                // The event is logged whenever both maps hold the connection,
                                // including counts below 10.
                                val properties = HashMap<String, Any>()
                                properties["activity"] =
                                    CommunityPostActivity::class.java.simpleName
                                properties["type"] = "thank you"
                                DeeplinkNudgeManager.logEvent(this, "USER_COMPLIMENT", properties)
                            }
                        }
                    }
                }
                if((prefsUtil.getUserResponse()?.profileImage.isNullOrEmpty()) && prefsUtil.isProfilePicPromptShown() == false) // Ask for a profile picture
                {
                    // Local prompt post asking for a profile photo, with id 5. It is inserted at
                    // index 5 only when the page holds at least 10 posts; a shorter page gets
                    // neither the post nor the event.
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
                    if (posts.size >= 10) {
                        posts.add(5, post)
                        val map = HashMap<String, Any>()
                        map["activity"] = CommunityPostActivity::class.java.simpleName
                        DeeplinkNudgeManager.logEvent(this, "FEED_FILL_PIC_SHOW", map)
                    }
                }
                if (prefsUtil.isWorkStatusAnswered() == false && prefsUtil.getJobformData()?.exp_role1.isNullOrEmpty()) // Ask about current employment
                {
                    // Employment question, with id 10. Inserts happen one after another, so each
                    // index refers to the list as changed by earlier inserts. With 10 posts, the
                    // photo prompt at 5 makes 11, this one lands at 10, and the name prompt at 4
                    // then shifts both by one.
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
                    if (posts.size >= 10) posts.add(
                        10,
                        post
                    )
                }
                if (prefsUtil.isResumeNamePromptShown() == false)  // Confirm the name shown on the resume
                {
                    // The user's stored name is embedded in bold HTML; a null name prints as
                    // "null" through the string template.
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
                if (prefsUtil.getJobformData()?.company.isNullOrEmpty() && prefsUtil.isCompanyPromptShown() == false) // Ask for the company, or else the college
                {
                    // Only one of the company and college prompts is added, at index 8 with id 8.
                    // The company prompt comes first when no company is stored and it has not been
                    // shown; otherwise the college prompt is added under the same conditions for
                    // the college.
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
                // The streak round updates the existing board, or builds it if none exists.
                if (streakAdapter != null) {
                    streakAdapter?.updateLeaderboard(leaderboard)
                } else {
                    setStreakLeaderboard(leaderboard)
                }
            }
        } else {
            // On the first load, the streak board is built in the streak round and the list is
            // stored. The layout manager, the scroll listener and a new PostAdapter tied to this
            // lifecycle are then attached. scrollListener is read with a non-null assertion, so
            // onCreate must have built it.
            if (interviewRound == "Streaks") {
                setStreakLeaderboard(leaderboard)
            }
            this.posts = posts
            findViewById<RecyclerView>(R.id.programmingList).layoutManager = layoutManager
            findViewById<RecyclerView>(R.id.programmingList)?.addOnScrollListener(scrollListener!!)
            postAdapter = PostAdapter(this.posts!!, this, lifecycle)
            findViewById<RecyclerView>(R.id.programmingList).adapter = postAdapter
            // Change animations are off, so updated rows redraw in place.
            val animation_ : RecyclerView.ItemAnimator =
                findViewById<RecyclerView>(R.id.programmingList)?.itemAnimator as SimpleItemAnimator
            (animation_ as SimpleItemAnimator).supportsChangeAnimations = false
        }
        findViewById<LottieAnimationView>(R.id.comm_lotti_animation).isVisible = false
        findViewById<TextView>(R.id.comm_lotti_text).isVisible = false
        // Remote config is fetched after every page.
        fetchRemoteConfig()
    }


    lateinit var activity: AppCompatActivity

    lateinit var pullToRefresh: SwipeRefreshLayout

    lateinit var subscriptionDialog: Dialog

    private var buddySubscriptionDialog: Dialog? = null

    private val STORAGE_PERMISSIONS = 2

    private val IMAGE_PICKER_SELECT = 1

    private var fromPageTracking: String? = null

    var selectedImagePath: Uri? = null

    lateinit var postList: RecyclerView

    lateinit var pullToRefresh1: SwipeRefreshLayout

    private val currentVersion: String? = null

    lateinit var pageProgressBar: ProgressBar

    var hasBuddy: Boolean = false

    /**
     * Returns the presenter's description as text and caches it in activeTag.
     */
    override fun currentUserId(): String {
        activeTag =  presenter.getDescription().toString()
        return activeTag
    }

    /**
     * Fills the screening board and the user's own row beside it. The row shows the initial from
     * the stored name, a camera icon when there is no photo, and otherwise the photo over the
     * ic_user placeholder. The own row shows only when screening is cleared.
     */
    override fun showScreenings(listArray: ArrayList<ScreeningBoardModel>) {
        findViewById<RecyclerView>(R.id.subscription_recycler_community).adapter =
            ScreeningBoardAdapter(
                listArray, this
            )
        (findViewById<RecyclerView>(R.id.subscription_recycler_community)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        findViewById<RelativeLayout>(R.id.streak_first_layout).visibility = View.GONE
        if (prefsUtil.getUser()?.name?.isNotEmpty() == true){
            findViewById<TextView>(R.id.own_first_letter_comm).text =
                prefsUtil.getUser()?.name!![0].toString().uppercase(Locale.getDefault())
        } else {
            findViewById<TextView>(R.id.own_first_letter_comm).text = ""
        }

        // Without a profile photo the camera icon is shown instead
        if (prefsUtil.getUser()?.profileImage.isNullOrEmpty()){
            findViewById<CircleImageView>(R.id.own_leader_profile_camera_img).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.own_first_letter_comm).visibility = View.GONE
            val imageURL =
                prefsUtil.getUser()?.profileImage
            val imageLoader = Picasso.get()
            val request =
                imageLoader.load(imageURL)
            request.placeholder(R.drawable.ic_user)
            request.into(
                findViewById<CircleImageView>(
                    R.id.own_board_img_comm
                ), null
            )
        }
        if (prefsUtil.getUser()?.screening_cleared == true){
            findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.VISIBLE
            findViewById<TextView>(R.id.own_first_letter_comm).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.GONE
        }
    }

    /**
     * Opens the age question popup rather than reloading posts. Each of the four options gets its
     * own listener with the option's layout and text plus one shared map, and dismissal goes to
     * AskUserAgeDismissListener.
     */
    override fun refreshPosts() {
        askUserAgeDialog = Dialog(this, R.style.MaterialDialogSheet)
        askUserAgeDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        askUserAgeDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        askUserAgeDialog.setContentView(R.layout.ask_age_popup)
        askUserAgeDialog.window?.setGravity(Gravity.BOTTOM)
        val age_txtPost = askUserAgeDialog.findViewById<TextView>(R.id.age_txtPost)
        val age_option_layout1 =
            askUserAgeDialog.findViewById<RelativeLayout>(R.id.age_option_layout1)
        val age_option_layout2 =
            askUserAgeDialog.findViewById<RelativeLayout>(R.id.age_option_layout2)
        val age_option_layout3 =
            askUserAgeDialog.findViewById<RelativeLayout>(R.id.age_option_layout3)
        val age_option_layout4 =
            askUserAgeDialog.findViewById<RelativeLayout>(R.id.age_option_layout4)
        val age_profile_image = askUserAgeDialog.findViewById<CircleImageView>(R.id.age_profile_image)
        val age_layout = askUserAgeDialog.findViewById<ConstraintLayout>(R.id.age_layout)
        val age_option_text1 = askUserAgeDialog.findViewById<TextView>(R.id.age_option_text1)
        val age_option_text2 = askUserAgeDialog.findViewById<TextView>(R.id.age_option_text2)
        val age_option_text3 = askUserAgeDialog.findViewById<TextView>(R.id.age_option_text3)
        val age_option_text4 = askUserAgeDialog.findViewById<TextView>(R.id.age_option_text4)
        val imageURL = "https://media.example/public/profile_image/sample_profile.jpg"
        val imageLoader = Picasso.get()
        val request = imageLoader.load(imageURL)
        request.placeholder(R.drawable.ic_user)
        request.into(
            age_profile_image, null
        )
        askUserAgeDialog.setOnDismissListener(AskUserAgeDismissListener(this))

        val map = HashMap<String, Any>()

        age_option_layout1?.setOnClickListener(
            AgeRangeClickListener(
                age_option_layout1,
                this,
                age_option_text1,
                map
            )
        )

        age_option_layout2?.setOnClickListener(
            AgeRange18To24ClickListener(
                age_option_layout2,
                this,
                age_option_text2,
                map
            )
        )

        age_option_layout3?.setOnClickListener(
            AgeRange25To30ClickListener(
                age_option_layout3,
                this,
                age_option_text3,
                map
            )
        )

        age_option_layout4?.setOnClickListener(
            AskAgeOptionClickListener(
                age_option_layout4,
                this,
                age_option_text4,
                map
            )
        )


        val eventMap = HashMap<String, Any?>()
        eventMap["ACTIVITY"] = CommunityPostActivity::class.simpleName
        DeeplinkNudgeManager.trackEvent(
            this,
            "ASK_AGE_POPUP_OPEN",
            eventMap
        )
        askUserAgeDialog.show()
    }

    /**
     * Opens the subscription bottom popup chosen by popup, setting its texts, icon and analytics
     * label. Keys without a branch, such as "daily_attempt_exhausted" from onPostClicked, keep the
     * layout's default texts and put no label in the map. The button listener always gets the key.
     */
    override fun showShareDialog(popup: String) {

        val map = HashMap<String, Any?>()
        map["activity"] = CommunityPostActivity::class.simpleName

        subscriptionDialog = Dialog(this, R.style.MaterialDialogPopup)
        subscriptionDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        subscriptionDialog.setCanceledOnTouchOutside(false)
        subscriptionDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        subscriptionDialog.setContentView(R.layout.subscription_bottom_popups)
        subscriptionDialog.window?.setGravity(Gravity.BOTTOM)


        val subscription_bottom_main_ll = subscriptionDialog.findViewById<LinearLayout>(R.id.subscription_bottom_main_ll)
        val header_txt = subscriptionDialog.findViewById<TextView>(R.id.header_txt)
        val below_icon_text = subscriptionDialog.findViewById<TextView>(R.id.below_icon_text)
        val image_view = subscriptionDialog.findViewById<ImageView>(R.id.image_view)
        val icon_txt_layout = subscriptionDialog.findViewById<LinearLayout>(R.id.list_icons_text_layout)
        val rocket_layout = subscriptionDialog.findViewById<LinearLayout>(R.id.rocket_layout)
        val bulb_layout = subscriptionDialog.findViewById<LinearLayout>(R.id.bulb_layout)
        val infinity_icon_layout = subscriptionDialog.findViewById<LinearLayout>(R.id.infinity_icon_layout)
        val play_icon_layout = subscriptionDialog.findViewById<LinearLayout>(R.id.play_icon_layout)
        val get_plan_btn = subscriptionDialog.findViewById<CardView>(R.id.popup_subscription_btn)
        val below_btn_text = subscriptionDialog.findViewById<TextView>(R.id.below_btn_txt)
        val btn_txt = subscriptionDialog.findViewById<TextView>(R.id.btn_txt)


        when(popup) {
            "not_subscribed" -> {
                btn_txt?.text = "Subscribe"
                map["popup"] = "Not Subscribed"
                header_txt?.text = "Your are eligible to get Interviews"
                below_btn_text?.visibility = View.VISIBLE
                // HtmlCompat flag 0 is the legacy mode; the font tags colour parts of the line.
                below_icon_text?.text = HtmlCompat.fromHtml("Get <font color='#54b5a0'>  1 Interview</font> every <font color='#54b5a0'>  2 week</font>",0)
                icon_txt_layout?.visibility = View.GONE

                // The icon view loads ic_loading_placeholder with the branch's icon as
                // placeholder. The other branches do the same with their own icon.
                val request = Picasso.get()
                    .load(R.drawable.ic_loading_placeholder)
                request.placeholder(R.drawable.ic_circle_notepad_icon)
                request.into(image_view, null)

            }
            "wrong" -> {
                btn_txt?.text = "Subscribe"
                map["popup"] = "Wrong Answer"
                bulb_layout?.visibility = View.GONE
                header_txt?.text = "Don’t miss the opportunity"
                below_icon_text?.text = HtmlCompat.fromHtml("Get <font color='#1b74ff'> Hints</font> for All Questions", 0)

                val request = Picasso.get()
                    .load(R.drawable.ic_loading_placeholder)
                request.placeholder(R.drawable.ic_circle_bulb_icon)
                request.into(image_view, null)


            }
            "correct" -> {
                btn_txt?.text = "Subscribe"
                map["popup"] = "Correct Answer"
                rocket_layout?.visibility = View.GONE
                header_txt?.text = "Get Interview Faster"
                below_icon_text?.text = HtmlCompat.fromHtml("Get <font color='#ffa61b'> 2x more</font> points", 0)

                val request = Picasso.get()
                    .load(R.drawable.ic_loading_placeholder)
                request.placeholder(R.drawable.ic_circle_yellow_rocket_icon)
                request.into(image_view, null)

            }
            "subs_expired" -> {
                btn_txt?.text = "Subscribe"
                map["popup"] = "Subscription Expired"
                header_txt?.text = "Your subscription has expired"
                below_icon_text?.visibility = View.GONE

                below_btn_text?.visibility = View.VISIBLE

                val request = Picasso.get()
                    .load(R.drawable.ic_loading_placeholder)
                request.placeholder(R.drawable.ic_circle_yellow_alert_icon)
                request.into(image_view, null)

            }
            "thirty_exhausted" -> {
                btn_txt?.text = "Subscribe"
                map["popup"] = "Thirty Exhausted"
                header_txt?.text = "Daily Limit Reached"
                below_icon_text?.text = HtmlCompat.fromHtml("Get <font color='#ac7df9'> Unlimited Attempts</font>", 0)

                val request = Picasso.get()
                    .load(R.drawable.ic_loading_placeholder)
                request.placeholder(R.drawable.ic_infinity_with_circle_icon)
                request.into(image_view, null)

            }
            "one_fifty_exhausted" -> {
                btn_txt?.text = "Subscribe"
                map["popup"] = "One Fifty Exhausted"
                infinity_icon_layout?.visibility = View.GONE
                header_txt?.text = "You couldn't Qualify"
                below_icon_text?.text = HtmlCompat.fromHtml("Get <font color='#ac7df9'> Unlimited Questions</font>", 0)

                val request = Picasso.get()
                    .load(R.drawable.ic_loading_placeholder)
                request.placeholder(R.drawable.ic_circle_infinity_white_icon)
                request.into(image_view, null)

            }
            "one_fifty_exhausted_paid" -> {
                btn_txt?.text = "Try again"
                map["popup"] = "One Fifty Exhausted Paid"
                infinity_icon_layout?.visibility = View.GONE
                bulb_layout?.visibility = View.GONE
                rocket_layout?.visibility = View.GONE
                below_btn_text?.visibility = View.GONE
                below_btn_text?.visibility = View.GONE
                icon_txt_layout?.visibility = View.GONE
                header_txt?.text = "You couldn't Qualify"
                below_icon_text?.text = HtmlCompat.fromHtml("Don't Worry <br> You have Unlimited Questions",0)

                val request = Picasso.get()
                    .load(R.drawable.ic_loading_placeholder)
                request.placeholder(R.drawable.ic_circle_infinity_white_icon)
                request.into(image_view, null)

            }
        }

        get_plan_btn?.setOnClickListener(SubscriptionPopupClickListener(popup, this, map))

        subscriptionDialog.setOnDismissListener (SubscriptionPopupDismissListener(this, map))
        // A popup is shown and logged only while isPosting is false, and showing it sets the flag.
        if (!subscriptionDialog.isShowing && !isPosting) {
            DeeplinkNudgeManager.trackEvent(
                this,
                "SUBSCRIPTION_BOTTOM_POPUP_SHOW",
                map
            )
            isPosting = true
            subscriptionDialog.show()
        }
    }

    /** After the subscription popup closes the feed is redrawn, as the user's access may have changed. */
    fun onSubscriptionDialogClosed() {
        postAdapter?.notifyDataSetChanged()
    }

    lateinit var connectionRequestDialog: Dialog

    lateinit var confirmDialog2: Dialog

    /**
     * Opens the connection request popup and stores the current time under
     * POPUP_COMM_CONNECTION_REQUEST, which the scroll listener's five-hour rule reads. requestList
     * must not be empty, because its first entry is read.
     */
    override fun showConnectionRequests(requestList: ArrayList<ConnectionRequest>) {
        val map: HashMap<String, Any?> = HashMap()
        map["ACTIVITY"] = CommunityPostActivity::class.simpleName
        val timestamp = Timestamp(System.currentTimeMillis())
        prefsUtil.putValue(
            prefsUtil.prefs, "POPUP_COMM_CONNECTION_REQUEST",
            timestamp.time
        )
        connectionRequestDialog = Dialog(this, R.style.MaterialDialogSheet)
        connectionRequestDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        connectionRequestDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        connectionRequestDialog.setContentView(R.layout.connection_request_popup)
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

        // With several requests, the extra avatars and the dashed line appear, and the text names
        // the first sender plus the rest: 4 requests read "<name> and 3 others wants to connect
        // with you."
        if (requestList.size > 1) {
            blurView1?.visibility = View.VISIBLE
            blurView2?.visibility = View.VISIBLE
            dashLine?.visibility = View.VISIBLE
            view_request?.text = "See Requests"
            var count = requestList.size
            count -= 1
            text_msg?.text = Html.fromHtml(
                "<font color=\"#414c5b\"> <b>" + requestList[0].name + "</b></font>" + " and " + count +
                        " others wants to connect with you."
            )
            // The first sender's photo is loaded when present; otherwise their upper-cased initial
            // is shown.
            if (!requestList[0].profile_image.isNullOrEmpty()) {
                val imageRequest = Picasso.get().load(requestList[0].profile_image)
                imageRequest.placeholder(R.drawable.ic_user)
                imageRequest.into(img, null)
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
                imageRequest.placeholder(R.drawable.ic_user)
                imageRequest.into(img, null)
            } else {
                first_letter?.text = requestList[0].name?.get(0).toString().uppercase(Locale.getDefault())
                first_letter?.visibility = View.VISIBLE
            }
        }

        connectionRequestDialog.show()

    }

    /**
     * Opens the learn screen and closes this one.
     */
    override fun onRefreshDone() {
        startActivity(Intent(this, LearnActivity::class.java))
        finish()
    }

    /**
     * Starts the intent and, when action is true, finishes this activity.
     */
    override fun openIntent(intent: Intent, action: Boolean ) {
        startActivity (intent)
        if (action)   finish()
    }

    /**
     * Forwards the event to the presenter.
     */
    override fun logEvent(message_id: String, sender_liked: String, message_liked: String) {
        presenter.onMentionSelected(message_id, sender_liked, message_liked)
    }

    /**
     * Submits the answer, then counts answers in preferences, treating a stored value of zero or
     * below as 0. When the count reaches 3 it is reset and the presenter is asked for the quizzing
     * popup: a stored 2 becomes 3, is reset to 0, and the popup opens.
     */
    override fun onOptionSelected(message_id: CommunityPost, Answer: String) {
        presenter.submitAnswer(message_id.message_id.toString(), Answer)

        if (prefsUtil.getUnreadPostCountAfterAnswerPopup() <= 0) prefsUtil.setUnreadPostCountAfterAnswerPopup(0)
        val newPostCount: Int = prefsUtil.getUnreadPostCountAfterAnswerPopup() + 1

        prefsUtil.setUnreadPostCountAfterAnswerPopup(newPostCount)
        // Every third answer opens the quizzing popup
        if (prefsUtil.getUnreadPostCountAfterAnswerPopup() >=3 ) {
            prefsUtil.setUnreadPostCountAfterAnswerPopup(0)
            presenter.onPostReported("", "dm_quizzing", false, message_id)
        }
    }

    override fun showTopicFilters(topics: ArrayList<TopicFilter>) {


        // Insert the local filters at fixed positions
        topics.add(6, TopicFilter("Streaks", "Streaks"))
        // Order matters: Streaks goes in at 6 first, then Unread at 3 shifts it to 7. A server
        // list of 8 topics thus becomes 10, with Unread at 3 and Streaks at 7. The server list
        // needs at least six entries, or the first insert throws.
        topics.add(3, TopicFilter("Unread", "Unread"))


        findViewById<RecyclerView>(R.id.filter_tag_container).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter = FilterTagAdapter(topics, this)


        // A preselected index is moved one further, then selected, scrolled to and logged with
        // that topic's title. Otherwise a stored name is selected by search.
        if (filterId >= 0) {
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
        // The adapter is attached after the selection is set.
        findViewById<RecyclerView>(R.id.filter_tag_container).adapter = adapter

    }

    /**
     * Forwards the answer type and skill to the presenter.
     */
    override fun onAnswerUpdated(answerType: Int, skill: String) {
        presenter.onUploadFailed(answerType, skill)
    }

    /**
     * Requests the messaging instance id. The success listener is bound to this activity, so it is
     * removed when the activity stops.
     */
    override fun hideProgress() {
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(this,
            FcmTokenSuccessListener(this)
        )
    }

    /**
     * Forwards the viewed position to the presenter.
     */
    override fun onPostViewed(position: Int) {
        presenter.onPositionChanged(position)
    }

    /**
     * Adds a further page. Ids extend postIds, and in the streak round each post also adds its
     * user to currentFilter and a leaderboard row. Posts go to the post adapter, and the new rows
     * are appended to the streak board. Without a streak board the rows are dropped.
     */
    override fun appendPosts(posts: ArrayList<CommunityPost>) {
        val streaks = ArrayList<StreakLeaderboard>()
        for (post in posts){
            if(postIds.isNullOrEmpty()) postIds = postIds.plus(post.id)
            else postIds = postIds.plus("|").plus(post.id)

            if (interviewRound == "Streaks" ) {

                if(!currentFilter.isNullOrEmpty()) currentFilter = currentFilter.plus("|").plus(post.user)
                else currentFilter = post.user

                if(!post.profile_image.isNullOrEmpty()) streaks.add(StreakLeaderboard(post.name, post.profile_image!!, post.user, post.streak_count, false))
                else streaks.add(StreakLeaderboard(post.name, "", post.user, post.streak_count, false))

            }
        }
        postAdapter?.appendPosts(posts)

        if (streakAdapter != null) {
            // Rows are announced as a range starting at the old size: 12 rows plus 5 new ones are
            // inserted at 12 to 16.
            val offset: Int = streakAdapter!!.items.size
            for (streak in streaks) streakAdapter!!.items.add(streak)
            streakAdapter!!.notifyItemRangeInserted(offset, streaks.size)
        }
    }

    /**
     * Handles a user with a running subscription who has not cleared screening and has reached 150
     * attempts. The screening score is reset and stamped with a completion time, the counter and
     * postIds are cleared, the paid exhaustion popup opens, the screening round is reloaded and
     * the event is logged. Other users are left untouched.
     */
    override fun onPostLiked(communityPost: CommunityPost) {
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
                prefsUtil.setUserData(response)
                findViewById<TextView>(R.id.subscription_poll_point_txt).text = "0"
                prefsUtil.setOneFiftyPollInterviewClicked(0)
                postIds = ""
                showShareDialog("one_fifty_exhausted_paid")
                applyFilter(
                    "Interview: Round-1",
                    "\"Interview: Round-1\""
                )
                presenter.onLoadingChanged(false)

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

    /**
     * Fills the leaderboard and the user's own row: the initial from the name, the photo over
     * ic_user when present, and the camera icon otherwise. The own row shows only once the daily
     * target is complete; the user's username and name are then added to the stored leaderboard
     * list, keyed by username.
     */
    override fun showLeaderboard(listArray: ArrayList<LeaderBoardModel>) {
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
            imageRequest.placeholder(R.drawable.ic_user)
            imageRequest.into(findViewById<CircleImageView>(R.id.own_board_img_comm), null)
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

    /**
     * Fills the company-users popup dialog with the names, letters and photos
     * of up to five colleagues, and binds the click listeners for each entry
     * and its buttons.
     */
    override fun showCompanyUsers(data: ArrayList<CompanyUsers>, isQuiz: Boolean) {
        // Local dialog that shadows the field of the same name. It is only handed to the invite
        // listener, not shown here.
        val progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Please Wait")
        progressDialog.setMessage("Loading ...")
        //Set visibility
        updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.progressbar_company).visibility = View.GONE
        // These lines switch the company popup from its input state to its results state.
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_name_popup_btn_layout).visibility = View.GONE
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_name_popup_complete_btn_layout).visibility = View.VISIBLE
        updateCompanyNameDialog.findViewById<TextView>(R.id.company_name_popup_txt_header2).visibility = View.GONE
        updateCompanyNameDialog.findViewById<AutoCompleteTextView>(R.id.company_name_edit).visibility = View.GONE
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.upload_popup_btn_layout).visibility = View.VISIBLE
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_upload_txt_layout).visibility = View.VISIBLE
        updateCompanyNameDialog.findViewById<TextView>(R.id.company_name_popup_txt_header).visibility = View.VISIBLE
        updateCompanyNameDialog.findViewById<TextView>(R.id.company_name_popup_txt).visibility = View.VISIBLE

        // A quiz context shows the invite layout; otherwise the text and header switch to the
        // "Woohoo!" message.
        if (isQuiz) {
            updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.company_name_popup_wp_layout).visibility = View.VISIBLE
        } else {
            updateCompanyNameDialog.findViewById<TextView>(R.id.company_name_popup_txt).text = "Here are some of the people from your company who are also quizzing."
            updateCompanyNameDialog.findViewById<TextView>(R.id.company_name_popup_txt_header).text = "Woohoo!"
        }
        //Set data to user list
        when (data.size) {
            // With no users, the whole row is hidden.
            0 -> {
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_users_layout).visibility = View.GONE
            }
            // Slots are filled out of list order: data[0] always goes into the second slot and
            // data[1] into the first, then data[2] to data[4] into the third to fifth. Lists
            // longer than five match no branch and leave the slots as they were.
            1 -> {
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_users_layout).visibility = View.VISIBLE
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.first_user_profile_comm).visibility = View.GONE
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.third_user_profile_comm).visibility = View.GONE
                updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.first_text_layout).visibility = View.GONE
                updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.third_text_layout).visibility = View.GONE
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_name_community).setText(data[0].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).text = data[0].name?.get(0).toString().uppercase(Locale.getDefault())
                // The empty branch keeps the initial visible when there is no photo.
                if (data[0].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[0].profile_image).placeholder(R.drawable.ic_user).into(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.second_user_img_comm))
                }
            }
            2 -> {
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_users_layout).visibility = View.VISIBLE
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.third_user_profile_comm).visibility = View.GONE
                updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.third_text_layout).visibility = View.GONE
                updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_name_community).setText(data[1].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_name_community).setText(data[0].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_first_letter_comm).text = data[1].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).text = data[0].name?.get(0).toString().uppercase(Locale.getDefault())
                if (data[1].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[1].profile_image).placeholder(R.drawable.ic_user).into(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.first_user_img_comm))
                }
                if (data[0].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[0].profile_image).placeholder(R.drawable.ic_user).into(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.second_user_img_comm))
                }
            }
            3 -> {
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_users_layout).visibility = View.VISIBLE
                updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_name_community).setText(data[1].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_name_community).setText(data[0].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_name_community).setText(data[2].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_first_letter_comm).text = data[1].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).text = data[0].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_first_letter_comm).text = data[2].name?.get(0).toString().uppercase(Locale.getDefault())
                if (data[1].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[1].profile_image).placeholder(R.drawable.ic_user).into(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.first_user_img_comm))
                }
                if (data[0].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[0].profile_image).placeholder(R.drawable.ic_user).into(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.second_user_img_comm))
                }
                if (data[2].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[2].profile_image).placeholder(R.drawable.ic_user).into(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.third_user_img_comm))
                }
            }
            4 -> {
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_users_layout).visibility = View.VISIBLE
                updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.second_two_users_layout).visibility = View.VISIBLE
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.fifth_user_profile_comm).visibility = View.GONE
                updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.fifth_text_layout).visibility = View.GONE
                updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_name_community).setText(data[1].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_name_community).setText(data[0].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_name_community).setText(data[2].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.forth_user_name_community).setText(data[3].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_first_letter_comm).text = data[1].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).text = data[0].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_first_letter_comm).text = data[2].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.forth_user_first_letter_comm).text = data[3].name?.get(0).toString().uppercase(Locale.getDefault())
                if (data[1].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[1].profile_image).placeholder(R.drawable.ic_user).into(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.first_user_img_comm))
                }
                if (data[0].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[0].profile_image).placeholder(R.drawable.ic_user).into(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.second_user_img_comm))
                }
                if (data[2].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[2].profile_image).placeholder(R.drawable.ic_user).into(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.third_user_img_comm))
                }
                if (data[3].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.forth_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[3].profile_image).placeholder(R.drawable.ic_user).into(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.forth_user_img_comm))
                }
            }
            5 -> {
                updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_users_layout).visibility = View.VISIBLE
                updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.second_two_users_layout).visibility = View.VISIBLE
                updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_name_community).setText(data[1].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_name_community).setText(data[0].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_name_community).setText(data[2].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.forth_user_name_community).setText(data[3].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.fifth_user_name_community).setText(data[4].name)
                updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_first_letter_comm).text = data[1].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).text = data[0].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_first_letter_comm).text = data[2].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.forth_user_first_letter_comm).text = data[3].name?.get(0).toString().uppercase(Locale.getDefault())
                updateCompanyNameDialog.findViewById<TextView>(R.id.fifth_user_first_letter_comm).text = data[4].name?.get(0).toString().uppercase(Locale.getDefault())
                if (data[1].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.first_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[1].profile_image).placeholder(R.drawable.ic_user).into(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.first_user_img_comm))
                }
                if (data[0].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.second_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[0].profile_image).placeholder(R.drawable.ic_user).into(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.second_user_img_comm))
                }
                if (data[2].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.third_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[2].profile_image).placeholder(R.drawable.ic_user).into(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.third_user_img_comm))
                }
                if (data[3].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.forth_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[3].profile_image).placeholder(R.drawable.ic_user).into(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.forth_user_img_comm))
                }
                if (data[4].profile_image.isNullOrEmpty()) {
                } else {
                    updateCompanyNameDialog.findViewById<TextView>(R.id.fifth_user_first_letter_comm).visibility = View.GONE
                    Picasso.get().load(data[4].profile_image).placeholder(R.drawable.ic_user).into(updateCompanyNameDialog.findViewById<CircleImageView>(R.id.fifth_user_img_comm))
                }
            }
        }

        //Set click listeners to views
        val arr = HashMap<String, Any>()
        // Each slot's listener gets the whole list and one shared map.
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.first_user_profile_comm).setOnClickListener(ProfileViewClickListener(arr, this,
                data))
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.second_user_profile_comm).setOnClickListener(SecondCompanyProfileClickListener(arr, this,
                data))
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.third_user_profile_comm).setOnClickListener(ThirdCompanyProfileClickListener(arr, this,
                data))
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.forth_user_profile_comm).setOnClickListener(FourthCompanyProfileClickListener(arr, this,
                data))
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.fifth_user_profile_comm).setOnClickListener(CompanyProfileClickListener(arr, this,
                data))
        // The complete button and the invite layout get their own listeners.
        updateCompanyNameDialog.findViewById<LinearLayout>(R.id.company_name_popup_complete_btn_layout).setOnClickListener(CompanyPopupContinueListener(this))
        updateCompanyNameDialog.findViewById<ConstraintLayout>(R.id.company_name_popup_wp_layout).setOnClickListener(InviteWhatsappClickListener(progressDialog, this))
    }

    /**
     * Passed to the presenter together with a cropped image.
     */
    var isCropping = false

    /**
     * true shows the loading animation and hides the list and the empty layout; false shows the
     * list and hides the rest.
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

    /**
     * Hides the poll point bar.
     */
    override fun onLoadMore() {
        findViewById<ConstraintLayout>(R.id.poll_point_layout).visibility = View.GONE

    }

    /**
     * Refreshes the header profile and redraws the filter bar. onResume calls this each time.
     */
    override fun onPollSeen(){
        communityRepository?.bindProfile()
        adapter?.notifyDataSetChanged()

    }

    /**
     * Plays the "+points" animation over the score bar, then calls refreshPollPoints from its end
     * or cancel handler. Separately, the score label slides down and then up. In the screening
     * round, the bar moves to the new screening percentage and the own row follows the cleared
     * flag.
     */
    override fun onPollNavigate(position: Int, points: Int, title: String) {
        // The follow-up runs only once, whether the animation ends or is cancelled first
        var scoreCallbackPending = true
        findViewById<ConstraintLayout>(R.id.poll_point_layout).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_animation_community_activity_polls_score).visibility =
            View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_animation_community_activity_polls_score).playAnimation()
        findViewById<TextView>(R.id.subscription_score_svg).text = "+$points"
        findViewById<TextView>(R.id.score_svg).text = "+$points"
        findViewById<LottieAnimationView>(R.id.lottie_animation_community_activity_polls_score)
            .addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    // Removing the listener keeps repeated calls from stacking listeners on the
                    // same view.
                    findViewById<LottieAnimationView>(R.id.lottie_animation_community_activity_polls_score).removeAnimatorListener(this)
                    findViewById<LottieAnimationView>(R.id.lottie_animation_community_activity_polls_score).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.score_svg).visibility = View.GONE
                    findViewById<TextView>(R.id.poll_point_txt).visibility = View.VISIBLE
                    if (scoreCallbackPending) {
                        scoreCallbackPending = false
                        // Interview points skip refreshPollPoints; that title only updates the
                        // subscription progress below.
                        if (title != "Interview: Round-1") {
                            refreshPollPoints(true, points)
                        }
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    findViewById<LottieAnimationView>(R.id.lottie_animation_community_activity_polls_score).removeAnimatorListener(this)
                    findViewById<LottieAnimationView>(R.id.lottie_animation_community_activity_polls_score).visibility =
                        View.GONE
                    if (scoreCallbackPending) {
                        scoreCallbackPending = false
                        if (title != "Interview: Round-1") {
                            refreshPollPoints(true, points)
                        }
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
        if (title == "Interview: Round-1") {
            val userResponse = prefsUtil!!.getUserResponse()
            // Computed once before the animations: a screening score of 300 with a target of 1000
            // gives 30.
            val progress =
                ((userResponse?.screening_poll_score ?: 0).toFloat() / prefsUtil!!.getInterviewTargetPoint() * 100).toInt()
            findViewById<TextView>(R.id.subscription_score_svg).visibility = View.VISIBLE
            findViewById<TextView>(R.id.subscription_poll_point_txt).visibility = View.GONE
            val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down_slow)
            val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up_slow)
            slideDown.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    // The progress bar is set at the end of the slide-down and again after the
                    // slide-up.
                    findViewById<TextView>(R.id.subscription_score_svg).startAnimation(slideUp)
                    findViewById<ProgressBar>(R.id.subscription_poll_point_progressBar).progress = progress
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}
            })
            findViewById<TextView>(R.id.subscription_score_svg).startAnimation(slideDown)
            slideUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    findViewById<TextView>(R.id.subscription_score_svg).visibility = View.GONE
                    findViewById<TextView>(R.id.subscription_poll_point_txt).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.subscription_poll_point_txt).text =
                        prefsUtil!!.getUserResponse()?.screening_poll_score.toString()
                    findViewById<ProgressBar>(R.id.subscription_poll_point_progressBar).progress = progress
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}
            })
            // The own row shows only when screening is cleared.
            if (prefsUtil!!.getUserResponse()?.screening_cleared == true) {
                findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.VISIBLE
                findViewById<TextView>(R.id.own_first_letter_comm).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.own_ll_profile_comm).visibility = View.GONE
            }
        } else {
            // Outside the screening round the daily label slides down and up, and then the counter
            // returns.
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

    /**
     * Clears the comment field and hides the keyboard.
     */
    override fun onLoading(){
        commentEditText?.setText("")
        val inputMethodManager = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            commentEditText?.windowToken, 0
        )

    }

    /**
     * Opens the comments dialog with the comments not seen before, leaving out the one the user
     * just posted (excludedPostId). If none remain, allComments is shown instead.
     */
    override fun showMoreComments(post_comments: ArrayList<CommentPost>) {
        val unseenComments: MutableList<CommentPost> = ArrayList()
        for (post in post_comments) {
            if (!seenCommentIds.containsKey(post.id.toString())) {
                unseenComments.add(post)
            }
            seenCommentIds[post.id.toString()] = true
            // Removal is by equality and follows the add, so the user's own comment is dropped
            // even though it was just added.
            if (post.id.toString() == excludedPostId) {
                unseenComments.remove(post)
            }
        }
        // toList returns an ArrayList only for two or more elements. A single element comes back
        // as an immutable single-element list, so that case passes the original ArrayList instead
        // of casting.
        val list = unseenComments.toList()
        if (list.isNotEmpty() && list.size != 1) {
            showCommentsDialog(list as ArrayList<CommentPost>)
        } else if (list.isNotEmpty()) {
            showCommentsDialog(unseenComments as ArrayList<CommentPost>)
        } else {
            showCommentsDialog(allComments)
        }
    }

    /**
     * Reselects the "All" tag.
     */
    override fun onPostRemoved() {
        adapter?.filterBySearch("All")
    }

    // Shows the power-up popup to users without an active subscription, else the regular popups
    override fun onPostHidden() {
        // The first branch is for a user who cleared screening without a running subscription, and
        // the second for an expired subscription. Each stores the popup flag, so at most one of
        // the two popups shows while that flag stays set. The event records whether the
        // subscription is running.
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
            // When no subscription popup is due, the tool tip, rating and update chain runs.
            showAppPopups()
        }
    }

    /**
     * Handles the crop result for request code 203. On success, the cropped file is decoded by
     * ImageCompressor with bounds 640 and 480, written as a JPEG at quality 75 to images/<same
     * name> under the cache folder, and handed to the presenter with the crop uri and isCropping.
     * A failed crop or a failed write shows a retry toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                val resultUri = result.uri
                val imageFile = File(resultUri.path)
                try {
                    val compressFormat = Bitmap.CompressFormat.JPEG
                    var fileOutputStream: FileOutputStream? = null
                    val path =
                        this.cacheDir.path + File.separator + "images" + File.separator + imageFile.name
                    val newImageFile = File(path)
                    val folder = newImageFile.parentFile
                    // The images folder is created on first use.
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    try {
                        fileOutputStream = FileOutputStream(path)
                        val compressedImageFile = ImageCompressor.decodeBitmap(imageFile, 640, 480)
                        compressedImageFile.compress(compressFormat, 75, fileOutputStream)
                    } finally {
                        fileOutputStream?.flush()
                        fileOutputStream?.close()
                    }
                    presenter.onMediaSelected(newImageFile, resultUri, isCropping)
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Upload Error! Retry", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Upload Error! Retry", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Marks the community as closed, then either closes an open navigation drawer or finishes and
     * moves the app to the home screen. The drawer check compares with true, so null counts as
     * closed.
     */
    override fun onBackPressed() {
        prefsUtil!!.setCommunityClosed(true)
        if (DeeplinkNudgeManager.isNavDrawerOpen(
                this
            ) == true
        ) {
            DeeplinkNudgeManager.closeDrawer(this)
        } else {
            // After the default handling, the comment field is cleared, today's date is stored as
            // the lead source, and the home screen is launched in a new task.
            super.onBackPressed()
            clearCommentInput2()
            prefsUtil!!.setLeadSource(analyticsSource)
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Created on first use. It is observed from onStart and stopped in onDestroy, and its live
     * data is observed in onCreate.
     */
    private val viewModel: ConnectivityStateHolder by lazy { ConnectivityStateHolder(this) }

    var source: String = "comm_left_nav"

    var crossViewDialog: Dialog? = null

    val pageSize1 = 0

    /**
     * The scroll listener requests the connection popup only while this is true, and sets it false
     * after the request.
     */
    var connectionPopupVisible: Boolean = false

    var seenPostIds: HashMap<String, Boolean>? = null

    var currentVideoPosition: Int = 0

    var optionsDialog: Dialog? = null

    var alertDialog: Dialog? = null

    lateinit var redirectDialog: Dialog

    var messageInput: EditText? = null

    var messageLabel: TextView? = null

    /**
     * Sets up the screen or sends the user elsewhere. The checks run in order: intro when neither
     * the intro was shown nor a token exists, login without a token, location access without the
     * fine-location permission, a redirect popup when a dynamic link is stored, and onboarding
     * chat for a stored course or track that is not a track course. A user not sent away still
     * goes to the onboarding questions unless ONBOARDING_QUESTIONS_INTERVIEW is set, and only then
     * is the feed built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_post)
        currentFilter = ""

        // The keep-quizzing button stays hidden until showInterviewLinks reveals it.
        findViewById<View>(R.id.keep_quizzing_button).visibility = View.GONE

        // Set to true when the user is sent to intro, login, location access or onboarding chat,
        // so the feed block below is skipped.
        var newUser = false
        // The intro branch finishes before starting the next screen, while the login branch starts
        // it first; either way this activity ends.
        if (!prefsUtil.isIntroShown() && (prefsUtil.getAuthToken() == null)) {
            val intent = Intent(
                this,
                IntroActivity::class.java
            )
            finish()
            startActivity(intent)
            newUser = true
        } else if (prefsUtil.getAuthToken() == null) {
            val intent = Intent(
                this,
                LoginActivity::class.java
            )
            startActivity(intent)
            finish()
            newUser = true
        } else if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(
                this,
                LocationAccessActivity::class.java
            )
            intent.putExtra(
                "username",
                prefsUtil.getAuthToken()?.mobile
            )
            intent.putExtra(
                "newuser",
                false
            )
            openIntent(intent, true)
            newUser = true
        } else if (prefsUtil.getDynamicLink().isNotEmpty()) {
            // The redirect popup does not set newUser, so feed setup continues.
            // RedirectDialogRunnable runs 2 seconds later on the main thread.
            redirectDialog = Dialog(
                this,
                R.style.MaterialDialogSheet
            )
            redirectDialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            redirectDialog.setContentView(R.layout.dynamiclink_redirect_popup)
            redirectDialog.setCanceledOnTouchOutside(true)
            if (!redirectDialog.isShowing) redirectDialog.show()
            Handler(Looper.getMainLooper()).postDelayed(
                RedirectDialogRunnable(this),
                2000
            )
        } else if (prefsUtil.getOnboardingCourseId()
                .isNotEmpty() || prefsUtil.getOnboardingTrackId().isNotEmpty()
        ) {
            val onboardingResponse =
                prefsUtil.getUserResponse()
            // A track course clears the stored onboarding course and track ids instead of
            // redirecting.
            if (!app.image.AppUtils.isTrackCourse(
                    onboardingResponse?.course
                )
            ) {
                val intent = Intent(
                    this,
                    OnboardingChatActivity::class.java
                )
                intent.putExtra(
                    "username",
                    prefsUtil.getAuthToken()?.mobile
                )
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                openIntent(intent, true)
                newUser = true
            } else {
                prefsUtil.setOnboardingCourseId(null)
                prefsUtil.setOnboardingTrackId(null)
            }
        }
        // newUser now holds the stored onboarding flag; false means the onboarding questions are
        // still due.
        if (!newUser) {
            newUser = prefsUtil.prefs.getBoolean(
                "ONBOARDING_QUESTIONS_INTERVIEW",
                false
            )

            if (!newUser) {
                val intent = Intent(
                    this,
                    OnboardQuestionActivity::class.java
                )
                finish()
                startActivity(intent)
            } else {
                // Daily counters reset when the stored daily poll date is empty or not today: the
                // score becomes 0, the stage "zerocomplete", attempts 0 and done false, and the
                // presenter gets 0 points.
                if (!(AnalyticsHelpers.isToday(prefsUtil.getDailyPollDate().toString()) && !prefsUtil.getDailyPollDate()
                        .isNullOrEmpty())
                ) {
                    val onboardingResponse =
                        prefsUtil.getUserResponse()
                    onboardingResponse?.daily_poll_score = 0
                    prefsUtil.setUserResponse(onboardingResponse)
                    prefsUtil.putValue(
                        prefsUtil.prefs,
                        "DAILY_POLL_PERCENTAGE",
                        "zerocomplete"
                    )
                    prefsUtil.setDailyPollAttempts(0)
                    prefsUtil.setDailyPollDone(false)
                    presenter.updatePollPoints(0)
                }
                // One-time reset of the quiz scores, guarded by QUIZ_SENT_SCORE_RESET, which is
                // set before the reset.
                val newUser1 =
                    prefsUtil.prefs.getBoolean(
                        "QUIZ_SENT_SCORE_RESET",
                        false
                    )
                if (!newUser1) {
                    prefsUtil.putValue(
                        prefsUtil.prefs,
                        "QUIZ_SENT_SCORE_RESET",
                        true
                    )
                    prefsUtil.setQuizScoreSent(
                        0
                    )
                    prefsUtil.setQuizScore(
                        0
                    )
                    prefsUtil.resetQuizProgress()
                }
                // Daily achievement counters, challenge counts and maps reset when the achievement
                // date is empty or not today, and today's date is stored under
                // ACHIEVEMENT_POPUP_OPEN.
                if (!(AnalyticsHelpers.isToday(prefsUtil.getAchievementDate().toString()) && !prefsUtil.getAchievementDate()
                        .isNullOrEmpty())
                ) {
                    val prefMobileDate =
                        SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
                    prefsUtil.putValue(
                        prefsUtil.prefs,
                        "ACHIEVEMENT_POPUP_OPEN",
                        prefMobileDate
                    )
                    prefsUtil.putValue(
                        prefsUtil.prefs,
                        "ACHIEVEMENT_MORE_THAN_ONE",
                        true
                    )
                    prefsUtil.setDailyQuizCount(
                        0
                    )
                    prefsUtil.setDailyCorrectCount(
                        0
                    )
                    prefsUtil.setDailyStreakCount(
                        0
                    )
                    prefsUtil.setDailyRespectCount(
                        0
                    )
                    prefsUtil.setDailyQuizMap(
                        hashMapOf()
                    )
                    prefsUtil.setAchievementShown(
                        false
                    )
                    prefsUtil.setDailyQuizCount(
                        0
                    )
                    prefsUtil.setDailyCorrectCount(
                        0
                    )
                    prefsUtil.setDailyStreakCount(
                        0
                    )
                    prefsUtil.setDailyRespectCount(
                        0
                    )
                    prefsUtil.putValue(
                        prefsUtil.prefs,
                        "DAILY_LIVE_CHALLENGE_COUNT",
                        0
                    )
                    prefsUtil.setDailyChallengeCount(
                        0
                    )
                    prefsUtil.setDailyChallengeWins(
                        0
                    )
                    prefsUtil.putValue(
                        prefsUtil.prefs,
                        "CHALLENGE_STARTED_DAILY_COUNT",
                        0
                    )
                    prefsUtil.setDailyQuizMap(
                        hashMapOf()
                    )
                    prefsUtil.setDailyChallengeMap(
                        hashMapOf()
                    )
                }
                communityRepository = HomeHeaderController(
                    this,
                    "Home",
                    findViewById<View>(R.id.app_header)
                )

                // Extras: filter_id defaults to -1, filter_name may be null, track_poll opens the
                // lead form right away, and leaderboard_rate fills draftComment.
                filterId = intent.getIntExtra("filter_id", -1)
                filterName = intent.getStringExtra("filter_name")
                val trackLeadDialog = intent.getBooleanExtra("track_poll", false)
                draftComment = intent.getStringExtra("leaderboard_rate")

                AnalyticsHelpers.trackEvent(
                    this,
                    "COMMUNITY_POST_ACTIVITY",
                    analyticsParams
                )

                // The presenter starts loading with the preselected filter.
                presenter.onShareResult(
                    filterId,
                    filterName
                )
                if (trackLeadDialog) {
                    showTrackLeadDialog()
                }
                // Starts at -2, which no position can be (NO_POSITION is -1), so the first video
                // found is always logged.
                var lastPlayedVideoPosition = -2
                vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                layoutManager = LinearLayoutManager(this)
                scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The counts and the first visible position are read from the layout
                        // manager on each scroll event.
                        val totalItemCount = layoutManager?.itemCount
                        val visibleItemCount = layoutManager?.childCount
                        firstVisiblePosition =
                            layoutManager?.findFirstVisibleItemPosition()
                        // Auto-plays when the first visible post has a non-empty video_link; none
                        // while no row is laid out (NO_POSITION).
                        if (firstVisiblePosition != null && firstVisiblePosition != RecyclerView.NO_POSITION && (!posts.isNullOrEmpty() && posts?.get(
                                firstVisiblePosition!!
                            )?.video_link?.isNotEmpty() == true)
                        ) {
                            // The holder is cast to PostViewHolder and its player started. Play
                            // may be requested again on every scroll event, while the event below
                            // is logged once per new position.
                            currentVideoPosition = firstVisiblePosition!!
                            val viewHolder =
                                recyclerView.findViewHolderForAdapterPosition(
                                    firstVisiblePosition!!
                                ) as PostViewHolder?
                            viewHolder?.youTubePlayer?.play()
                            if (currentVideoPosition != lastPlayedVideoPosition) {
                                val params = HashMap<String, Any?>()
                                params["post_id"] =
                                    posts?.get(firstVisiblePosition!!)?.id
                                params["activity"] = this@CommunityPostActivity.javaClass.simpleName
                                params["video_id"] =
                                    posts?.get(firstVisiblePosition!!)?.video_link
                                params["position"] = firstVisiblePosition
                                AnalyticsHelpers.trackEvent(
                                    this@CommunityPostActivity,
                                    "FEED_VIDEO_PLAY",
                                    params
                                )
                                lastPlayedVideoPosition = currentVideoPosition
                            }
                        }
                        // On every scroll event the presenter gets the counts, the first position
                        // and both id strings, and decides whether to load more.
                        presenter.onPostCreated(
                            visibleItemCount,
                            totalItemCount,
                            firstVisiblePosition,
                            postIds,
                            currentFilter
                        )
                        // The connection popup check runs only while the list holds exactly 20 or
                        // 21 items.
                        if (totalItemCount == 21 || totalItemCount == 20) {
                            val prevPopupEpoch =
                                prefsUtil.prefs.getLong(
                                    "POPUP_COMM_CONNECTION_REQUEST",
                                    0L
                                )
                            // The gap in milliseconds is cut to whole hours by integer division,
                            // so 4 hours 59 minutes counts as 4 and blocks the popup. The popup
                            // also needs connectionPopupVisible and a filter other than the
                            // screening round, and the time is stored before the presenter is
                            // asked.
                            val diff: Long = (Timestamp(System.currentTimeMillis()).time - prevPopupEpoch)
                            // Shown again only after at least five hours.
                            if (diff / 1000 / 60 / 60 >= 5 && (connectionPopupVisible && interviewRound != "Interview: Round-1")
                            ) {
                                prefsUtil.putValue(
                                    prefsUtil.prefs,
                                    "POPUP_COMM_CONNECTION_REQUEST",
                                    Timestamp(
                                        System.currentTimeMillis()
                                    ).time
                                )
                                connectionPopupVisible = false
                                presenter.onHideEmpty()
                            }
                        }
                        // dy is this event's scroll step; pageSize holds the threshold. The bottom
                        // bar animates only when it is neither animating nor locked, and animation
                        // errors are logged rather than thrown.
                        if (dy > pageSize) {
                            communityRepository?.animateUp()

                            if (analyticsTracker != null && !analyticsTracker!!.isAnimating && !analyticsTracker!!.isAnimationLocked) {
                                try {
                                    analyticsTracker?.bottomNavView?.startAnimation(analyticsTracker?.showAnimation)
                                } catch (animationError: Exception) {
                                    // Handle any exceptions related to animation errors
                                    Log.e("ANIMATION_ERROR_UP", animationError.toString())
                                }
                            }
                        } else if (dy < -pageSize) {
                            communityRepository?.animateDown()
                            analyticsTracker?.startHideAnimation()
                        }
                    }
                }
                // Touching the list while the first row is at the top runs the same header and
                // bottom-bar animations as scrolling back up by more than 30 pixels.
                findViewById<View>(R.id.programmingList).setOnTouchListener(object : TouchListener(this) {
                    override fun onTouched() {
                        if (firstVisiblePosition == 0) {
                            communityRepository?.animateDown()
                            analyticsTracker?.startHideAnimation()
                        }
                    }
                })
                // Stores the open time in epoch milliseconds under COMMUNITY_LAST_OPEN_TIME.
                prefsUtil.putValue(
                    prefsUtil.prefs,
                    "COMMUNITY_LAST_OPEN_TIME",
                    System.currentTimeMillis()
                )
                // The install listener is registered and kept in installListener so it can be
                // unregistered from this manager later. The update info is checked with its
                // listener on the main thread.
                appUpdateManager = AppUpdateManagerFactory.create(this)

                appUpdateInfoTask = appUpdateManager.appUpdateInfo

                val stateListener = AppUpdateInstallStateListener(this)
                installListener = stateListener
                appUpdateManager.registerListener(stateListener)

                val listener = InAppUpdateListener(this)
                appUpdateInfoTask!!
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener)
                // The observer is kept so that onDestroy can drop it.
                observer = NoInternetObserver(this)
                viewModel.stateLiveData.observe(this, observer!!)
                // The header counters and the leaderboard link open their popups through listeners
                // that take this activity.
                findViewById<View>(R.id.poll_point_layout_btn).setOnClickListener(
                    RespectCounterClickListener(
                        this
                    )
                )
                findViewById<View>(R.id.subscription_respect_point_layout_top).setOnClickListener(
                    RespectPointPopupClickListener(
                        this
                    )
                )
                findViewById<View>(R.id.see_all_layout_const).setOnClickListener(
                    LeaderBoardClickListener(
                        this
                    )
                )
                // The poll point popup is built here but not shown.
                progressDialog = Dialog(this)
                progressDialog?.setContentView(R.layout.poll_point_popup)
                progressDialog?.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                progressDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
                DeeplinkNudgeManager.setupNavigationDrawer(this)
                findViewById<View>(R.id.tool_tip_main_layout).setOnClickListener(TooltipCloseClickListener(this))
                findViewById<View>(R.id.tool_tip_background).setOnClickListener(ToolTipCloseListener(this))
                // FILTER_NAME is reset to "All" on each creation; applyFilter overwrites it later.
                prefsUtil.editor.putString("FILTER_NAME", "All")
                prefsUtil.editor.apply()

                findViewById<View>(R.id.streak_first_layout).setOnClickListener(StreakPopupClickListener(this))

                findViewById<View>(R.id.own_board_img_comm).setOnClickListener(ViewProfileTopQuizzerListener(this))
            }
        }
    }

    lateinit var WrongQuizzesDialog: Dialog

    private var bottomNavController: BottomNavController? = null

    private var headerController: HomeHeaderController? = null

    private var previewDialog: Dialog? = null

    private var isLoading = false

    private var selectedCategory: String? = null

    private val eventParams = HashMap<String, Any>()

    /**
     * Tears down the screen: drops the observer, marks the community closed, stops connectivity
     * observing, calls presenter.onStart and unregisters the install listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        observer = null
        prefsUtil.setCommunityClosed(true)
        viewModel.stopObserving(this)
        presenter.onStart()
        headerController?.dispose()
        // The isInitialized check matters because onCreate can finish before the update manager is
        // created.
        if (::appUpdateManager.isInitialized) installListener?.let { appUpdateManager.unregisterListener(it) }
    }

    override fun onResume() {
        super.onResume()
        if (prefsUtil.getDeepLink().isNotEmpty()) {
            prefsUtil.getDeepLink()
        }
        onPollSeen()
        // If a post was selected, a stored answer for its id is pushed into its row at
        // currentPage. When that row is at position 2, no poll question id is stored and the post
        // holds several polls, the age popup opens.
        val post = selectedPost
        if (post != null) {
            val pollAnswers = prefsUtil.getPollAnswers()
            if (!pollAnswers.isNullOrEmpty()) {
                if (pollAnswers.containsKey(post.id.toString())) {
                    postAdapter?.updatePollResponse(
                        pollAnswers[post.id.toString()].toString(),
                        currentPage
                    )
                    if (currentPage == 2) {
                        val questionId = prefsUtil.getPollQuestionId()
                        if (questionId.isNullOrEmpty() && post.multiple_polls) {
                            refreshPosts()
                        }
                    }
                }
            }
        }
        // The post-updated flag is cleared.
        if (prefsUtil.isPostUpdated()) {
            prefsUtil.setPostUpdated(false)
        }

        DeeplinkNudgeManager.onActivityResumed(this)
        headerController?.bindProfile()
        headerController?.updateNotificationDots()
        // The bottom bar controller is created on the first resume and only refreshed afterwards.
        if (bottomNavController == null) {
            val v = findViewById<View>(R.id.bottom_nav_bar)
            bottomNavController = BottomNavController(this, 1, v)
        } else {
            bottomNavController?.updateNavVisibility()
        }
        // A stored sticker course id shows the sticker card, logs it and binds its close and
        // get-now buttons; otherwise the card is hidden.
        if (!prefsUtil.getStickerCourseId().isNullOrEmpty()) {
            findViewById<CardView>(R.id.community_card_track_sticker_layout).visibility =
                View.VISIBLE
            val analyticsParams = HashMap<String, Any?>()
            analyticsParams["ACTIVITY"] = this::class.java.simpleName
            analyticsParams["COURSE_ID"] = prefsUtil.getStickerCourseId()
            DeeplinkNudgeManager.logEvent(
                this,
                "TRACK_STICKER_SHOWN",
                analyticsParams
            )
            findViewById<ImageView>(R.id.sticker_close).setOnClickListener(
                TrackStickerCloseClickListener(
                    this
                )
            )
            findViewById<Button>(R.id.sticker_btn_get_now).setOnClickListener(
                GetNowStickerClickListener(this))
        } else {
            findViewById<CardView>(R.id.community_card_track_sticker_layout).visibility =
                View.GONE
        }
        // Same daily-date check as onCreate: a stale date resets the stored stage, the progress
        // and the answered flag.
        if (!(DeeplinkNudgeManager.isToday(
                prefsUtil.getDailyPollDate().toString()
            ) && !prefsUtil.getDailyPollDate().isNullOrEmpty())
        ) {
            prefsUtil.putValue(prefsUtil.prefs, "DAILY_POLL_PERCENTAGE", "zerocomplete")
            prefsUtil.setDailyPollProgress(0)
            prefsUtil.setDailyPollAnswered(false)
        }
        // The poll points are refreshed, with none earned, on every resume.
        refreshPollPoints(false, 0)
        // Streak info has the form x/y, and the second part is used: "3/7" gives 7. A value
        // without a slash throws on index 1.
        var streak = 0
        if (prefsUtil.getStreakInfo()
                .isNotEmpty()
        ) {
            val common_split =
                prefsUtil.getStreakInfo().split("/")
            if (common_split.isNotEmpty()) {
                streak = common_split[1].toInt()
            }
        }
        // The onboarding streak popup shows in the streak round when posts are loaded, streaks are
        // enabled, the streak is above 0 and the popup has not been shown. ONBOARDING_STREAK is
        // stored before the popup opens.
        if (!prefsUtil.isOnboardingStreakShown() && prefsUtil.isStreakEnabled() && streak > 0 && interviewRound == "Streaks") {
            if (!posts.isNullOrEmpty()) {
                var streak = 0
                if (prefsUtil.getStreakInfo()
                        .isNotEmpty()
                ) {
                    val common_split =
                        prefsUtil.getStreakInfo().split("/")
                    if (common_split.isNotEmpty()) {
                        streak = common_split[1].toInt()
                    }
                }
                if (!prefsUtil.isOnboardingStreakShown() && prefsUtil.isStreakEnabled() && streak > 0 && interviewRound == "Streaks") {
                    prefsUtil.putValue(prefsUtil.prefs, "ONBOARDING_STREAK", true)
                    val analyticsParams = HashMap<String, Any?>()
                    analyticsParams["ACTIVITY"] = this::class.java.simpleName

                    confirmDialog = Dialog(this)
                    confirmDialog!!.setContentView(R.layout.onboardin_streak_popup)
                    confirmDialog?.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    confirmDialog?.window
                        ?.setBackgroundDrawableResource(R.color.transparent)

                    val confirmBtn = confirmDialog
                        ?.findViewById<LinearLayout>(R.id.onboarding_streak_btn)
                    val streak_txt = confirmDialog
                        ?.findViewById<TextView>(R.id.streak_onboarding_txt)
                    val common_split = prefsUtil.getStreakInfo().split("/")
                    // The text repeats the second part, e.g. "You have 7 Daily Study Mates, don’t
                    // lose them".
                    streak_txt?.let {
                        it.text = "You have " + common_split[1] + " Daily Study Mates, don’t lose them"
                    }

                    confirmBtn
                        ?.setOnClickListener(
                            OnboardingStreakClickListener(
                                analyticsParams,
                                this
                            )
                        )
                    confirmDialog?.setOnDismissListener(
                        OnboardingStreakDismissListener(
                            this,
                            analyticsParams
                        )
                    )
                    confirmDialog?.show()
                    DeeplinkNudgeManager.logEvent(
                        this,
                        "ONBOARDING_STREAK_POPUP_OPEN",
                        analyticsParams
                    )
                }
            }
        }
    }

    /**
     * Pairs with stopObserving in onDestroy.
     */
    override fun onStart() {
        super.onStart()
        viewModel.observe(this)
    }

    /**
     * Switches the comments to another post. The input is cleared and the dialog closed, and the
     * seen ids, the comment list and the excluded id are reset before the presenter loads that
     * post.
     */
    override fun onLinkClicked(post_id:String){
        clearCommentInput2()
        commentDialog?.dismiss()
        seenCommentIds.clear()
        comments.clear()
        excludedPostId = ""
        presenter.onFilterChanged(post_id)
    }

    /**
     * Forwards the message to the presenter.
     */
    override fun onDirectMessageSent(username: String, course_id: Int, answer: String) {
        presenter.sendUserMessage(username, course_id, answer)
    }

    /**
     * Opens the three-dot popup of a post, with wrong-answer and not-useful feedback and a follow
     * or unfollow button for its topic. The analytics map with the post id and the user is shared
     * by both feedback listeners.
     */
    override fun onCommentAdded(postId: Int, skill: String) {
        val analyticsParams = HashMap<String, Any?>()
        analyticsParams["ACTIVITY"] = this::class.java.simpleName
        analyticsParams["POST_ID"] = postId
        analyticsParams["USER_MOBILE"] = prefsUtil.getUserResponse()?.username

        val dialogBuilder = Dialog(this, R.style.MaterialDialogPopup)
        WrongQuizzesDialog = dialogBuilder
        dialogBuilder.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialogBuilder.window
            ?.setBackgroundDrawableResource(R.color.transparent)
        dialogBuilder.setContentView(R.layout.wrong_quiz_popup)
        dialogBuilder.window?.setGravity(Gravity.BOTTOM)
        val wrong_quiz_btn = dialogBuilder
            .findViewById<LinearLayout>(R.id.wrong_layout_ll)
        val not_useful = dialogBuilder
            .findViewById<LinearLayout>(R.id.question_not_usefull_ll)
        dialogBuilder.setOnDismissListener(
            FeedWrongQuizzesDismissListener(
                this
            )
        )
        val follow_skill = dialogBuilder
            .findViewById<LinearLayout>(R.id.skill_follow_btn)
        val skill_follow_btn_txt = dialogBuilder
            .findViewById<TextView>(R.id.skill_follow_btn_text)
        val skill_follow_btn_image = dialogBuilder.
        findViewById<ImageView>(R.id.skill_follow_btn_img)
        // The text "null" is treated like an empty skill and hides the follow button.
        if (skill == "" || skill == "null"){
            follow_skill?.visibility = View.GONE
        }else{
            follow_skill?.visibility = View.VISIBLE
            var isFollowing = false
            // Following is a case-insensitive substring test against the stored interests:
            // interests "java, sql" with skill "SQL" show "Unfollow topic".
            prefsUtil.getUserResponse()?.let {
                if (it.skill_interest?.lowercase()?.contains(skill.lowercase()) == true) {
                    isFollowing = true
                }
            }

            if (isFollowing) {
                skill_follow_btn_txt?.text = "Unfollow topic"
                skill_follow_btn_image?.setImageDrawable(resources.getDrawable(R.drawable.minus_rounded_icon))
                follow_skill?.setOnClickListener(
                    TopicUnfollowClickListener(
                        skill,postId,
                        this
                    )
                )
            } else {
                skill_follow_btn_txt?.text = "Follow topic"
                skill_follow_btn_image?.setImageDrawable(resources.getDrawable(R.drawable.plus_rounded_icon))
                follow_skill?.setOnClickListener(
                    FollowTopicClickListener(
                        skill,postId,
                        this
                    )
                )
            }
        }
        wrong_quiz_btn
            ?.setOnClickListener(
                WrongAnswerFeedbackClickListener(
                    analyticsParams,
                    postId,
                    this
                )
            )
        not_useful
            ?.setOnClickListener(
                WrongQuizzesFeedbackListener(
                    analyticsParams,
                    postId,
                    this

                )
            )
        DeeplinkNudgeManager.logEvent(
            this,
            "POST_THREE_DOT_POPUP_SHOW",
            analyticsParams
        )
        dialogBuilder.show()
    }

    /**
     * Logs the follow and asks the presenter to follow the skill.
     */
    override fun onProfileClicked(skill:String) {
        val params = hashMapOf<String, Any>()
        params["skill"] = skill
        DeeplinkNudgeManager.logEvent(
            this,
            "TOPIC_FOLLOWED_FROM_FEED",
            params
        )
        presenter.onRatingChanged("follow",skill)
    }


    lateinit var uploaDesignationDialog: Dialog

    lateinit var updateNameDialog: Dialog

    // Shows the popup that asks the user to fill in the profile detail named by [popup].
    override fun onHiFiveResult(requestId: Int, difficulty: String, popup: String, allowSkip: Boolean) {
        // allowSkip is passed as isCorrect, so it picks the right- or wrong-choice header.
        if(!prefsUtil.isProfileImageUploaded() && popup == "profile_img"){
            showUploadProfilePopup(allowSkip, false)
        }
        else if(popup == "designation"){
            // Designation popup. The two options and the submit button get their own listeners,
            // and both option listeners share one step counter starting at 1.
            uploaDesignationDialog = Dialog(this, R.style.MaterialDialogPopup)
            with(uploaDesignationDialog.window) { this?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
            with(uploaDesignationDialog.window) { this?.setBackgroundDrawableResource(R.color.transparent) }
            uploaDesignationDialog.setContentView(R.layout.upload_designation_popup)
            with(uploaDesignationDialog.window) { this?.setGravity(Gravity.BOTTOM) }
            val designationText = uploaDesignationDialog.findViewById<TextView>(R.id.desig_txtPost)
            val option1 = uploaDesignationDialog.findViewById<RelativeLayout>(R.id.desig_option_layout1)
            val option2 = uploaDesignationDialog.findViewById<RelativeLayout>(R.id.desig_option_layout2)
            val explanationLayout= uploaDesignationDialog.findViewById<RelativeLayout>(R.id.desig_explanation_layout)
            val explanationText= uploaDesignationDialog.findViewById<TextView>(R.id.desig_explanation_text)
            val profileImg =uploaDesignationDialog.findViewById<CircleImageView>(R.id.desig_profile_image)
            val desigInfoLayout = uploaDesignationDialog.findViewById<ConstraintLayout>(R.id.designation_layout)
            val desigInputLayout = uploaDesignationDialog.findViewById<ConstraintLayout>(R.id.desig_input_layout)
            val desigInputButton = uploaDesignationDialog.findViewById<LinearLayout>(R.id.desig_input_layout_btn)
            val desigInputText = uploaDesignationDialog.findViewById<EditText>(R.id.desig_input_edit)
            val explanationLayout2 = uploaDesignationDialog.findViewById<RelativeLayout>(R.id.desig_explanation_layout2)
            val explanationText2 = uploaDesignationDialog.findViewById<TextView>(R.id.desig_explanation_text2)
            val api = Picasso.get()
            val request: RequestCreator = api.load("https://media.example/public/profile_image/sample_profile.jpg")
            request.placeholder(R.drawable.ic_user)
            request.into(profileImg, null)
            uploaDesignationDialog.setOnDismissListener (DesignationDialogDismissListener(this))
            var currentStep = Ref.IntRef()
            currentStep.element = 1
            option1?.setOnClickListener(DesignationClickListener(this,currentStep,explanationText,explanationLayout))
            option2?.setOnClickListener(DesignationOptionClickListener(this,currentStep,desigInfoLayout,desigInputLayout,designationText))
            desigInputButton?.setOnClickListener(DesignationSubmitClickListener(desigInputText,this,explanationText2,explanationLayout2))

            val analyticsDataMap : HashMap<String,Any?> = HashMap()
            analyticsDataMap["ACTIVITY"] = CommunityPostActivity::class.simpleName
            DeeplinkNudgeManager.trackEvent(this, "DESIGNATION_POPUP_OPEN",analyticsDataMap)
            uploaDesignationDialog.show()
        }
        else if(popup == "name"){

            // Name popup. The send button gets the input and the views it updates, while the
            // complete button and dismissal have their own listeners.
            val designationFormSourceLocation = HashMap<String, Any?>()
            designationFormSourceLocation["ACTIVITY"] = CommunityPostActivity::class.simpleName

            updateNameDialog=Dialog(this, R.style.MaterialDialogPopup)
            with(updateNameDialog.window) { this?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
            with(updateNameDialog.window) { this?.setBackgroundDrawableResource(R.color.transparent) }
            updateNameDialog.setContentView(R.layout.update_name_popup)
            with(updateNameDialog.window) { this?.setGravity(Gravity.BOTTOM) }
            val analyticsSend = updateNameDialog.findViewById<LinearLayout>(R.id.name_popup_btn_layout)
            val analyticsSendTxt = updateNameDialog.findViewById<TextView>(R.id.name_popup_btn_txt)
            val analyticsUserName = updateNameDialog.findViewById<TextView>(R.id.name_popup_txt_header)
            val analyticsTxt = updateNameDialog.findViewById<TextView>(R.id.name_popup_txt)
            val analyticsText = updateNameDialog.findViewById<EditText>(R.id.user_name)
            val desigInputLayout = updateNameDialog.findViewById<ConstraintLayout>(R.id.name_layout_popup)
            val submitButton = updateNameDialog.findViewById<LinearLayout>(R.id.name_popup_complete_btn_layout)
            analyticsSend?.setOnClickListener(PostNameUpdateClickListener(analyticsText,this,desigInputLayout,analyticsUserName,analyticsTxt,analyticsSendTxt,analyticsSend,submitButton))
            submitButton?.setOnClickListener(NameCompleteClickListener(this))
            updateNameDialog.setOnDismissListener (UpdateNameDismissListener(this))
            DeeplinkNudgeManager.trackEvent(this, "FEED_FILL_NAME_POPUP_SHOW",designationFormSourceLocation)
            (updateNameDialog).show()

        }
        else if(popup=="company"){
            showCompanyNamePopup()
        }
        else if(popup == "college"){

            // College popup: an autocomplete over a map from college name to rank 1 to 100, with a
            // threshold of 1. The continue listener gets the map, the selected-name holder and the
            // views for the found and not-found states; continueTextPopup starts true and
            // collegeNames false.
            collegeRankingDialog = Dialog(this, R.style.MaterialDialogPopup)
            with(collegeRankingDialog.window) { this?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
            val selectedCollegeName = Ref.ObjectRef<String>()
            val collegeName : AutoCompleteTextView
            var popUpLayout : ConstraintLayout?
            var popUpUnsuccessfulHeader: TextView
            var popUpInitialMessage : TextView
            var popUpButtonText: TextView
            var bannerForCollegeFind : LinearLayout
            var bannerForCollegeListing : LinearLayout
            var collegeNameLayout : RelativeLayout
            var miniTextForPopUp : TextView
            var collegeList : HashMap<String,Int>
            with(collegeRankingDialog.window) { this?.setBackgroundDrawableResource(R.color.transparent) }
            collegeRankingDialog.setContentView(R.layout.popup_college_name)
            with(collegeRankingDialog.window) { this?.setGravity(Gravity.BOTTOM) }
            val continueTextPopup = Ref.BooleanRef()
            continueTextPopup.element = true


            collegeName = collegeRankingDialog.findViewById(R.id.college_name)
            popUpLayout = collegeRankingDialog.findViewById(R.id.college_layout_popup)
            popUpUnsuccessfulHeader= collegeRankingDialog.findViewById(R.id.college_popup_txt_header_unsuccessful)
            popUpInitialMessage = collegeRankingDialog.findViewById(R.id.college_popup_header_initital)
            popUpButtonText = collegeRankingDialog.findViewById(R.id.college_popup_btn_txt)
            bannerForCollegeFind = collegeRankingDialog.findViewById(R.id.banner_college_found)
            bannerForCollegeListing = collegeRankingDialog.findViewById(R.id.college_popup_btn_layout)
            collegeNameLayout = collegeRankingDialog.findViewById(R.id.college_name_layout)
            miniTextForPopUp = collegeRankingDialog.findViewById(R.id.college_popup_minitext)
            var collegeNames = Ref.BooleanRef()
            collegeList = hashMapOf(
                "Indian Institute of Technology Madras" to 1,"Indian Institute of Science" to 2,"Indian Institute of Technology Bombay" to 3,"Indian Institute of Technology Delhi" to 4,
                "Indian Institute of Technology Kanpur" to 5,"Indian Institute of Technology Kharagpur" to 6,"Indian Institute of Technology Roorkee" to 7,"Indian Institute of Technology Guwahati" to 8,
                "All India Institute of Medical Sciences, Delhi" to 9,"Jawaharlal Nehru University" to 10,"Banaras Hindu University" to 11,"Jadavpur University" to 12,
                "Jamia Millia Islamia-New Delhi" to 13, "Indian Institute of Technology Hyderabad" to 14,"Calcutta University" to 15,"Amrita Vishwa Vidyapeetham" to 16,
                "Manipal Academy of Higher Education, Manipal" to 17,"Vellore Institute of Technology" to 18,"Aligarh Muslim University" to 19,"University of Hyderabad" to 20,
                "National Institute of Technology Tiruchirappalli" to 21,"Anna University" to 22,"University of Delhi" to 23,"Bharathiar University" to 24,
                "Savitribai Phule Pune University" to 25,"Indian Institute of Science Education & Research Pune" to 26,"National Institute of Technology Karnataka, Surathkal" to 27,"Institute of Chemical Technology" to 28,
                "Indian Institute of Technology (Banaras Hindu University) Varanasi" to 29,"Siksha `O` Anusandhan" to 30,"Indian Institute of Technology Indore" to 31,"Birla Institute of Technology & Science, Pilani" to 32,
                "Homi Bhabha National Institute" to 33,"Kalinga Institute of Industrial Technology" to 34,"Indian Institute of Technology Ropar" to 35,"S.R.M. Institute of Science and Technology" to 36,
                "Indian Institute of Technology Gandhinagar" to 37,"Indian Institute of Technology (Indian School of Mines)" to 38,"National Institute of Technology Rourkela" to 39,"Indian Institute of Science Education & Research Kolkata" to 40,
                "Panjab University" to 41,"Amity University" to 42,"Indian Institute of Technology (ISM) Mandi" to 43,"Saveetha Institute of Medical and Technical Sciences" to 44,
                "National Institute of Technology Warangal" to 45,"Osmania University" to 46,"Indian Institute of Science Education & Research, Mohali" to 47,"Chandigarh University" to 48,
                "Shanmugha Arts Science Technology & Research Academy" to 49,"Kalasalingam Academy of Research and Education" to 50,"Mahatma Gandhi University, Kottayam" to 51,"Kerala University" to 52,
                "Alagappa University" to 53,"Koneru Lakshmaiah Education Foundation University (K L College of Engineering)" to 54,"Mysore University" to 55,"Jawaharlal Institute of Post Graduate Medical Education & Research" to 56,
                "Thapar Institute of Engineering and Technology (Deemed-to-be-university)" to 57,"Lovely Professional University" to 58,"Indian Institute of Technology Patna" to 59,"JSS Academy of Higher Education and Research" to 60,
                "Indian Institute of Science Education & Research Bhopal" to 61,"Symbiosis International" to 62,"Delhi Technological University" to 63,"Gauhati University" to 64,
                "Indian Institute of Technology Bhubaneswar" to 65,"Indian Institute of Engineering Science and Technology, Shibpur" to 66,"Sathyabama Institute of Science and Technology" to 67,"Visvesvaraya National Institute of Technology, Nagpur" to 68,
                "Cochin University of Science and Technology" to 69,"University of Madras" to 70,"Andhra University, Visakhapatnam" to 71,"National Institute of Technology Durgapur" to 72,
                "Gujarat University" to 73,"Jamia Hamdard" to 74,"King George`s Medical University" to 75,"Dr. D. Y. Patil Vidyapeeth" to 76,
                "National Institute of Technology Silchar" to 77,"Babasheb Bhimrao Ambedkar University" to 78,"Indian Institute of Management Kozhikode" to 79,"Guru Nanak Dev University" to 80,
                "Mumbai University" to 81, "Bharathidasan University" to 82,"Sri Ramachandra Institute of Higher Education and Research" to 83,"University of Kashmir" to 84,
                "Dr. B R Ambedkar National Institute of Technology, Jalandhar" to 85,"All India Institute of Medical Sciences Jodhpur" to 86,"Banasthali Vidyapith" to 87,"Madurai Kamaraj University" to 88,
                "SVKM`s Narsee Monjee Institute of Management Studies" to 89,"Tezpur University" to 90,"Malaviya National Institute of Technology" to 91,"Datta Meghe Institute of Medical Sciences" to 92,
                "University of Jammu" to 93,"Shiv Nadar University" to 94,"Bharath Institute of Higher Education & Research" to 95,"Sri Sivasubramaniya Nadar College of Engineering" to 96,
                "University of Petroleum and Energy Studies" to 97,"Bangalore University" to 98,"Tata Institute of Social Sciences" to 99,"Visvesvaraya Technological University" to 100
            )
            // Suggestions come from the map's keys, in hash order rather than rank order.
            val list = collegeList.keys.toTypedArray()
            val adapter = ArrayAdapter(this, R.layout.auto_fill_drop_down_layout,list)
            collegeName.setAdapter(adapter)
            collegeName.threshold =1
            val collegeNameRef = Ref.ObjectRef<AutoCompleteTextView>().apply { element = collegeName }
            collegeName.setOnItemClickListener(CollegeSuggestionClickListener(selectedCollegeName,this,collegeNameRef))
            bannerForCollegeListing.setOnClickListener(CollegeRankingContinueListener(continueTextPopup,this,collegeNameRef,selectedCollegeName,collegeList,popUpLayout,collegeNames,popUpInitialMessage,miniTextForPopUp,popUpUnsuccessfulHeader,popUpButtonText,collegeNameLayout,bannerForCollegeFind))
            collegeRankingDialog.show()
            val designationFormSourceLocation = HashMap<String, Any?>()
            designationFormSourceLocation["ACTIVITY"] = CommunityPostActivity::class.simpleName
            DeeplinkNudgeManager.trackEvent(this, "FEED_FILL_COLLEGE_DIALOG_OPEN",designationFormSourceLocation)
        }
    }

    @JvmField var appUpdateDialog: Dialog? = null


    // Shows the first that applies: poll tool tip, interview tool tip, rating popup or update popup
    fun showAppPopups() {
        // The daily tool tip needs the main feed and no daily marker for today. The screening tool
        // tip needs the screening round and no marker for today.
        if (!(AppUtils.isToday(prefsUtil.dailyPollDate.toString()) && !prefsUtil.dailyPollDate.isNullOrEmpty()) && interviewRound == ""
        ) {
            updateToolTip(true)
        } else if (!(AppUtils.isToday(prefsUtil.interviewToolTip.toString()) && !prefsUtil.interviewToolTip.isNullOrEmpty()) && interviewRound == "Interview: Round-1"
        ) {
            updateToolTip(false)
        } else if (draftComment.isNullOrEmpty().not()) {
            if ((prefsUtil.ratingSource == "SCRATCHED" || prefsUtil.ratingSource == "LEADERBOARD") && !prefsUtil.isAppRating) {
                AppUtils.myDialog = Dialog(this, R.style.MaterialDialogSheet)
                AppUtils.myDialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                AppUtils.myDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                AppUtils.myDialog.setContentView(R.layout.app_rating_popup_layout)
                AppUtils.myDialog.window?.setGravity(Gravity.BOTTOM)
                AppUtils.myDialog.setCanceledOnTouchOutside(true)

                val userNameView: TextView? =
                    AppUtils.myDialog.findViewById(R.id.user_name_text)
                val achievView: TextView? = AppUtils.myDialog.findViewById(R.id.txt_achiev)
                // The greeting is the first word of the user's name followed by an exclamation
                // mark.
                val greeting = "${AppUtils.userManager.userData?.name?.split(" ")?.get(0)}!"
                userNameView?.text = greeting

                val layout = AppUtils.myDialog.findViewById<View>(R.id.rate_us_ly) as LinearLayout
                if (AppUtils.userManager.ratingSource == "SCRATCHED") {
                    achievView?.text = "We are PROUD of how much you achieved till now"
                } else {
                    achievView?.text = "We are PROUD of how much you learned today"
                }

                layout.apply {
                    setOnClickListener(RateUsClickListener(this@CommunityPostActivity))
                }

                AppUtils.myDialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                AppUtils.myDialog.show()
                val prefsUtil = prefsUtil
                prefsUtil.putValue(prefsUtil.prefs, "APP_RATING", true)
                val dataMap: HashMap<String, Any?> = hashMapOf()
                dataMap["source"] = prefsUtil.ratingSource
                AppUtils.trackEvent(this, "APP_RATING_POP_UP_OPENED", dataMap)
            }
        } else {
            // The update check runs when no update popup time is stored or the stored one is older
            // than 48 hours. The presenter gets a map with an app_version entry and the update
            // dialog is built. The install listener then moves from the old manager to a new one
            // before AppUpdateCheckListener handles the info.
            if (prefsUtil.updatePopupOpen.isNullOrEmpty() || AppUtils.isDateOlderThan48Hours(prefsUtil.updatePopupOpen.toString())
            ) {
                val params = hashMapOf<String, Any>()
                params["app_version"] = 315
                presenter.showPollResults(params)
                appUpdateDialog = Dialog(this, R.style.MaterialDialog)
                appUpdateDialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                appUpdateDialog?.window?.setBackgroundDrawableResource(com.belmetor.beltalix.R.color.transparent)
                appUpdateDialog?.setContentView(R.layout.app_update_popup)
                appUpdateDialog?.setCanceledOnTouchOutside(true)

                installListener?.let { if (::appUpdateManager.isInitialized) appUpdateManager.unregisterListener(it) }
                appUpdateManager = AppUpdateManagerFactory.create(this)
                installListener?.let { appUpdateManager.registerListener(it) }
                appUpdateInfoTask = appUpdateManager?.appUpdateInfo
                appUpdateInfoTask?.addOnSuccessListener(TaskExecutors.MAIN_THREAD, AppUpdateCheckListener(this))
            }
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {

        // The placeholder post and the popup checks are tied to visibility. Every time the view
        // becomes visible, the popup chain is run again. The placeholder goes in on the next frame: this is
        // called from the list's scroll callback, where a change to its rows is lost.
        if (isVisible) {
            findViewById<RecyclerView>(R.id.programmingList).post { postAdapter?.addPlaceholderPost() }
            showAppPopups()
        } else {
            // Removal is immediate; only the insertion waits for the next frame.
            postAdapter?.removePlaceholderPost()
        }


    }

    /**
     * Applies a comment change from the presenter: the comment is marked seen and the empty
     * placeholder hidden. The removal path passes true to addComment and, when the comment's id is
     * not in idList, decrements the count kept as the presenter's post type, so 5 becomes 4 and
     * the label updates. Otherwise the comment is added, remembered as excludedPostId, counted on
     * the selected post's row and scrolled to.
     */
    override fun onCommentUpdated(comment: CommentPost, isRemoved: Boolean, idList: ArrayList<Int>) {
        seenCommentIds[comment.id.toString()] = true
        loadingLayout?.visibility = View.GONE
        if (isRemoved) {
            var postType = presenter.getPostType()
            commentAdapter?.addComment(comment, true)
            if (idList.any { it.toString() == comment.id.toString() } == false) {
                postType--
                onCommentCountChanged(postType)
                presenter.setPostType(postType)
            }


        } else {
            commentAdapter?.addComment(comment, false)
            excludedPostId = comment.id.toString()
            selectedPost?.let { postAdapter?.updateCommentsCount(currentPage, it) }
            commentAdapter?.run {
                val indexToScroll = this.commentCount()
                commentsRecycler?.smoothScrollToPosition(indexToScroll)
            }
        }
    }

    /**
     * Fetches with a cache expiry of 1800 seconds; the completion listener is bound to this
     * activity.
     */
    fun fetchRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetch(1800L).addOnCompleteListener(this, RemoteConfigFetchListener(remoteConfig, this))
    }

    /**
     * Shows the presenter's message for the given duration.
     */
    override fun showToast(message: String, duration: Int) {
        Toast.makeText(
            this@CommunityPostActivity,
            message,
            duration
        ).show()
    }

    /**
     * Draws the streak bar from the stored done/target score. With isInterView the bar shows done
     * over target, so "3/5" gives 60 and the text "3/5"; a done value above the target, such as
     * "6/5", shows a full bar and "5/5". Without it the bar is full and shows target/target.
     */
    override fun setRefreshing(isInterView: Boolean){
        val streakPoints = prefsUtil.streakScore.split("/")
        if (isInterView){
            val progress = ((streakPoints[0].toInt().toFloat()/streakPoints[1].toInt())*100).toInt()
            findViewById<ProgressBar>(R.id.poll_point_progressBar1).setProgress(progress)
            if (streakPoints[0].toInt() <= streakPoints[1].toInt()){
                findViewById<TextView>(R.id.poll_point_txt1).text = prefsUtil.streakScore
            }else{
                findViewById<ProgressBar>(R.id.poll_point_progressBar1).setProgress(100)
                findViewById<TextView>(R.id.poll_point_txt1).text = streakPoints[1] + "/" + streakPoints[1]
            }
        }else{
            findViewById<ProgressBar>(R.id.poll_point_progressBar1).setProgress(100)
            findViewById<TextView>(R.id.poll_point_txt1).text = streakPoints[1] + "/" + streakPoints[1]
        }

    }

    /**
     * Forwards the vote to the presenter.
     */
    override fun onScrollTo(pollId: Int, optionId: Int) {
        presenter.onVoteCast(pollId, optionId)
    }

    /**
     * Same steps as onLoading: clears the field and hides the keyboard.
     */
    fun clearCommentInput2() {
        commentEditText?.setText("")
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            commentEditText?.windowToken, 0
        )
    }

    /**
     * Handles the screening-round post that ends a step. A cleared user is offered interviews
     * through the group or claim link, and the feed is emptied. Other users get no popup while a
     * subscription is running. Otherwise, 150 attempts reset the score and show the exhaustion
     * popup; reaching the daily attempt target shows its popup and stops; a correct answer with
     * exactly 3 correct today shows the "correct" popup; and a wrong answer shows the "wrong"
     * popup.
     */
    override fun onPostClicked(communityPost: CommunityPost) {
        if (prefsUtil.getUserData()?.screening_cleared == true) {
            // An active subscription sends the user to the group link, otherwise to the claim link
            if (!prefsUtil.getUserData()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(
                    prefsUtil.getUserData()?.subscription_end_date!!
                )
            ) {
                val params = hashMapOf<String, Any?>(
                    "subscribed" to "yes",
                    "set_no" to prefsUtil.getUserData()?.poll_interview_set,
                    "pref" to prefsUtil.getUserData()?.user_interview_pref
                )
                DeeplinkNudgeManager.trackEvent(this, "SCREENING_TARGET_REACHED", params)
                interviewClaimLinks?.group_link?.let { showSubscriptionPopup(true, it) }
            } else {
                val params = hashMapOf<String, Any?>(
                    "subscribed" to "no",
                    "set_no" to prefsUtil.getUserData()?.poll_interview_set,
                    "pref" to prefsUtil.getUserData()?.user_interview_pref
                )
                DeeplinkNudgeManager.trackEvent(this, "SCREENING_TARGET_REACHED", params)
                interviewClaimLinks?.claim_link?.let { showSubscriptionPopup(false, it) }
            }
            // An empty list drives showPosts into the empty state and clears the feed's list.
            showPosts(ArrayList())
        } else {
            // Users with an active subscription get no power-up popups
            if (!prefsUtil.getUserData()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(
                    prefsUtil.getUserData()?.subscription_end_date!!
                )
            ) {
                return
            }
            // The attempt counter is reset together with the score, and postIds is cleared so
            // paging starts over.
            if (prefsUtil.getPollInterviewClicked() >= 150) {
                val user = prefsUtil.getUserData()
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                user?.set_completed_date = LocalDateTime.now().format(formatter)
                findViewById<TextView>(R.id.subscription_poll_point_txt).text =
                    "0"
                user?.screening_poll_score = 0
                postIds = ""
                prefsUtil.setUserData(user)
                prefsUtil.setPollInterviewClicked(0)
                showPosts(ArrayList())
                showShareDialog("one_fifty_exhausted")

                val params = hashMapOf<String, Any?>(
                    "type" to "one_fifty_exhausted",
                    "set_no" to prefsUtil.getUserData()?.poll_interview_set,
                    "pref" to prefsUtil.getUserData()?.user_interview_pref,
                )
                if (!prefsUtil.getUserData()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(
                        prefsUtil.getUserData()?.subscription_end_date!!
                    )
                ) {
                    params["subscribed"] = "yes"
                } else {
                    params["subscribed"] = "no"
                }

                DeeplinkNudgeManager.trackEvent(this, "POWER-UP-POP", params)
            } else {
                if (prefsUtil.getUserData() != null && prefsUtil
                        .getUserData()!!.daily_interview_poll_attempt >= prefsUtil
                        .getDailyInterviewTarget()
                ) {
                    showShareDialog("daily_attempt_exhausted")

                    val params = hashMapOf<String, Any?>(
                        "type" to "daily_attempt_exhausted",
                        "set_no" to prefsUtil.getUserData()?.poll_interview_set,
                        "pref" to prefsUtil.getUserData()?.user_interview_pref,
                    )
                    if (!prefsUtil
                            .getUserData()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(
                            prefsUtil.getUserData()?.subscription_end_date!!
                        )
                    ) {
                        params["subscribed"] = "yes"
                    } else {
                        params["subscribed"] = "no"
                    }

                    DeeplinkNudgeManager.trackEvent(this, "POWER-UP-POP", params)
                    return
                }
                // The correct-answer popup needs exactly 3 correct answers, and the counter is
                // reset to 0 before it opens.
                if (communityPost.user_answer == communityPost.poll_answer && prefsUtil
                        .getDailyInterviewCorrectCount() == 3
                ) {
                    val prefsUtil = prefsUtil
                    prefsUtil.putInt(prefsUtil.spUtil, "DAILY_INTERVIEW_CORRECT_COUNT", 0)
                    showShareDialog("correct")

                    val params = hashMapOf<String, Any?>(
                        "type" to "correct",
                        "set_no" to prefsUtil.getUserData()?.poll_interview_set,
                        "pref" to prefsUtil.getUserData()?.user_interview_pref,
                    )
                    if (!prefsUtil
                            .getUserData()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(
                            prefsUtil.getUserData()?.subscription_end_date!!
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
                        "set_no" to prefsUtil.getUserData()?.poll_interview_set,
                        "pref" to prefsUtil.getUserData()?.user_interview_pref,
                    )
                    if (!prefsUtil
                            .getUserData()?.subscription_end_date.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(
                            prefsUtil.getUserData()?.subscription_end_date!!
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
     * Opens the comments dialog for the given list. The dialog is shown before its views are read;
     * it takes focus and forces the keyboard. Its card, label, input, list and placeholder are
     * stored in fields for the other comment methods, and a new CommentAdapter is built.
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

        commentInput?.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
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


        // An empty list shows the no-comments placeholder.
        if (post_comments.size > 0) {
            loadingLayout?.visibility = View.GONE
        } else loadingLayout?.visibility = View.VISIBLE

        // Taps on the activity's main layout and on the dialog's empty area go to dismiss
        // listeners.
        findViewById<RelativeLayout>(R.id.main_layout).setOnClickListener(PostDialogDismissListener(this))
        dismissDialog?.setOnClickListener(PostDismissClickListener(this))

        commentsRecycler?.layoutManager = LinearLayoutManager(this)
        // comments now refers to the list shown in this dialog.
        comments = post_comments
        commentAdapter = CommentAdapter(
            post_comments,
            this,
            postUserName,
            postUserImage,
            postId,
            false

        )
        commentsRecycler?.adapter = commentAdapter
        (commentsRecycler?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false


        commentInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // After each edit the send icon switches to its active form, and back to the idle form
            // when the text is empty.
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
        // The send listener gets the input through a reference holder.
        activeAddComment?.setOnClickListener(FeedCommentSubmitClickListener(Ref.ObjectRef<EditText?>().apply { element = commentInput }, this))

        cardView?.setOnClickListener(PostOptionsClickListener(this))
    }

    /**
     * Required by the adapter callback interface; this screen does nothing here, nor in the other
     * empty callbacks below.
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
