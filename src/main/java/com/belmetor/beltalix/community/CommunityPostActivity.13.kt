package com.belmetor.beltalix.community

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics2
import app.analytics.BottomNavController
import app.analytics.ConnectivityStateHolder
import app.analytics.HomeHeaderController
import app.analytics.TouchListener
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
import app.community.poll.adapter.CommentAdapter
import app.community.poll.adapter.PostAdapter
import app.community.holder.PostViewHolder
import app.community.view.CommunityFeedView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CommunityPost
import com.belmetor.beltalix.intro.IntroActivity
import com.belmetor.beltalix.locationAccess.LocationAccessActivity
import com.belmetor.beltalix.login.LoginActivity
import com.belmetor.beltalix.onboardingQuestions.OnboardQuestionActivity
import com.belmetor.beltalix.onboarding_chat.OnboardingChatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.TaskExecutors
import app.image.AppUtils
import kotlinx.android.synthetic.main.activity_community_post.*
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Feed screen that first routes users without a token, location permission or completed onboarding
 * to other screens, and builds the feed only when none of those redirects applies.
 */
class CommunityPostActivity : AppCompatActivity(), CommunityFeedView,
    PostAdapter.AdapterCallback, CommentAdapter.AdapterCallback {
    val viewModel: ConnectivityStateHolder by viewModels()
    val analyticsParams = HashMap<String, Any?>()
    var source: String = "comm_left_nav"
    var vibrator: Vibrator? = null
    var posts: ArrayList<CommunityPost>? = null
    val pageSize = 0
    var filterId: Int = 0
    var filterName: String? = ""
    var selectedPost: CommunityPost? = null
    var crossViewDialog: Dialog? = null
    var draftComment: String? = null
    var progressDialog: Dialog? = null
    val pageSize1 = 0
    var layoutManager: LinearLayoutManager? = null
    var currentPage: Int = 1
    var connectionPopupVisible: Boolean = false
    /**
     * Assigned only on the feed-setup path of onCreate, so reading it after a redirect throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scrollListener: RecyclerView.OnScrollListener
    var firstVisiblePosition: Int? = null
    var seenPostIds: HashMap<String, Boolean>? = null
    var interviewRound: String? = ""
    var postIds: String? = ""
    var currentFilter: String? = ""
    var currentVideoPosition: Int = 0
    var infoDialog: Dialog? = null
    var confirmDialog: Dialog? = null
    var optionsDialog: Dialog? = null
    var alertDialog: Dialog? = null
    var popupDialog: Dialog? = null
    /**
     * Initialised only when a dynamic link is pending; any other path leaves it unset.
     */
    lateinit var redirectDialog: Dialog
    var messageInput: EditText? = null
    var messageLabel: TextView? = null
    var cardView: CardView? = null
    var commentAdapter: CommentAdapter? = null
    var analyticsTracker: BottomNavController? = null
    var communityRepository: HomeHeaderController? = null
    /**
     * Like scrollListener, set only on the feed-setup path.
     */
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var appUpdateInfoTask: Task<AppUpdateInfo>
    var installListener: InstallStateUpdatedListener? = null
    var observer: Observer<Boolean>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_post)
        currentFilter = ""

        keep_quizzing_button.visibility = View.GONE

        // Set to true when the user is sent to intro, login or location access, so the feed block
        // below is skipped.
        var newUser = false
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
            // For a track course, the stored onboarding ids are cleared so this branch does not
            // fire on the next launch; otherwise the user goes to onboarding chat.
            val onboardingResponse =
                prefsUtil.getUserResponse()
            if (!AppUtils.isTrackCourse(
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
                // CLEAR_TASK together with NEW_TASK removes the existing task's activities, so
                // Back cannot return to this feed.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                openIntent(intent, true)
            } else {
                prefsUtil.setOnboardingCourseId(null)
                prefsUtil.setOnboardingTrackId(null)
            }
        }
        if (!newUser) {
            // The flag is reused here with a new meaning: true now means the onboarding questions
            // are done, and only then is the feed built.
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
                // Resets the daily poll state when the stored poll date is empty or not today,
                // then syncs the zeroed score through the presenter.
                if (!(Analytics2.isToday(prefsUtil.getDailyPollDate().toString()) && !prefsUtil.getDailyPollDate()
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
                    presenter.syncDailyPollScore()
                }
                // One-time reset: the marker is written before the quiz scores are cleared, so
                // this block runs at most once per install.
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
                // Daily achievement reset, run when the stored achievement date is empty or not
                // today.
                if (!(Analytics2.isToday(prefsUtil.getAchievementDate().toString()) && !prefsUtil.getAchievementDate()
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
                    app_header
                )

                // -1 when the launching intent carries no filter.
                filterId = intent.getIntExtra("filter_id", -1)
                filterName = intent.getStringExtra("filter_name")
                val trackLeadDialog = intent.getBooleanExtra("track_poll", false)
                draftComment = intent.getStringExtra("leaderboard_rate")

                Analytics2.trackEvent(
                    this,
                    "COMMUNITY_POST_ACTIVITY",
                    analyticsParams
                )

                presenter.loadPosts(
                    filterId,
                    filterName
                )
                if (trackLeadDialog) {
                    showTrackLeadDialog()
                }
                // Starts at -2 so that it never equals an adapter position or NO_POSITION (-1),
                // and the first video reached is always logged.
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
                        val totalItemCount = layoutManager?.itemCount
                        val visibleItemCount = layoutManager?.childCount
                        firstVisiblePosition =
                            layoutManager?.findFirstVisibleItemPosition()
                        // Auto-plays when the first visible post has a non-empty video_link.
                        if (firstVisiblePosition != null && (!posts.isNullOrEmpty() && posts?.get(
                                firstVisiblePosition!!
                            )?.video_link?.isNotEmpty() == true)
                        ) {
                            currentVideoPosition = firstVisiblePosition!!
                            val viewHolder =
                                recyclerView.findViewHolderForAdapterPosition(
                                    firstVisiblePosition!!
                                ) as PostViewHolder?
                            viewHolder?.youTubePlayer?.play()
                            // FEED_VIDEO_PLAY is logged once per change of video position.
                            // Repeated scroll callbacks on the same video do not log again, but
                            // returning to it after another video does.
                            if (currentVideoPosition != lastPlayedVideoPosition) {
                                val params = HashMap<String, Any?>()
                                params["post_id"] =
                                    posts?.get(firstVisiblePosition!!)?.id
                                params["activity"] = this@CommunityPostActivity.javaClass.simpleName
                                params["video_id"] =
                                    posts?.get(firstVisiblePosition!!)?.video_link
                                params["position"] = firstVisiblePosition
                                Analytics2.trackEvent(
                                    this@CommunityPostActivity,
                                    "FEED_VIDEO_PLAY",
                                    params
                                )
                                lastPlayedVideoPosition = currentVideoPosition
                            }
                        }
                        presenter.onFeedScrolled(
                            visibleItemCount,
                            totalItemCount,
                            firstVisiblePosition,
                            postIds,
                            currentFilter
                        )
                        // The connection-request popup is checked only when the list holds exactly
                        // 20 or 21 items.
                        if (totalItemCount == 21 || totalItemCount == 20) {
                            val prevPopupEpoch =
                                prefsUtil.prefs.getLong(
                                    "POPUP_COMM_CONNECTION_REQUEST",
                                    0L
                                )
                            // Example: 18,000,000 ms / 1000 / 60 / 60 = 5 hours. When no time is
                            // stored the default 0 makes the difference huge, so the first check
                            // passes.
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
                                // Cleared after showing, so this activity instance will not show
                                // the popup again unless something sets the flag back to true.
                                connectionPopupVisible = false
                                presenter.showConnectionRequest()
                            }
                        }
                        // pageSize is 0, so any downward scroll (dy > 0) moves the header up, any
                        // upward scroll moves it down, and dy == 0 does neither.
                        if (dy > pageSize) {
                            communityRepository?.animateUp()

                            // The show animation starts only when the bottom nav is neither
                            // animating nor hidden.
                            if (analyticsTracker != null && !analyticsTracker!!.isAnimating && !analyticsTracker!!.isHidden) {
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
                // A touch while the list is at its first item reveals the header and calls the
                // bottom nav hide animation.
                programmingList.setOnTouchListener(object : TouchListener(this) {
                    override fun onTouched() {
                        if (firstVisiblePosition == 0) {
                            communityRepository?.animateDown()
                            analyticsTracker?.startHideAnimation()
                        }
                    }
                })
                // Stored as epoch milliseconds.
                prefsUtil.putValue(
                    prefsUtil.prefs,
                    "COMMUNITY_LAST_OPEN_TIME",
                    System.currentTimeMillis()
                )
                appUpdateManager = AppUpdateManagerFactory.create(this)

                appUpdateInfoTask = appUpdateManager.appUpdateInfo

                val stateListener = AppUpdateInstallStateListener(this)
                // AppUpdateManager.unregisterListener needs this same instance, so it is kept in a
                // field.
                installListener = stateListener
                appUpdateManager.registerListener(stateListener)

                val listener = InAppUpdateListener(this)
                // The success callback runs on the main thread.
                appUpdateInfoTask
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener)
                observer = NoInternetObserver(this)
                // Bound to this activity's lifecycle, so updates stop once it is destroyed.
                viewModel.stateLiveData.observe(this, observer!!)
                poll_point_layout_btn.setOnClickListener(
                    RespectCounterClickListener(
                        this
                    )
                )
                subscription_respect_point_layout_top.setOnClickListener(
                    RespectPointPopupClickListener(
                        this
                    )
                )
                see_all_layout_const.setOnClickListener(
                    LeaderBoardClickListener(
                        this
                    )
                )
                progressDialog = Dialog(this)
                progressDialog?.setContentView(R.layout.poll_point_popup)
                progressDialog?.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                // A transparent window background lets the popup layout's own shape show.
                progressDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
                Analytics2.setupNavigationDrawer(this)
                tool_tip_main_layout.setOnClickListener(TooltipCloseClickListener(this))
                tool_tip_background.setOnClickListener(ToolTipCloseListener(this))
                // The stored filter resets to "All" each time the feed is built; apply() writes
                // asynchronously.
                prefsUtil.editor.putString("FILTER_NAME", "All")
                prefsUtil.editor.apply()

                streak_first_layout.setOnClickListener(StreakPopupClickListener(this))

                own_board_img_comm.setOnClickListener(ViewProfileTopQuizzerListener(this))
            }
        }
    }
}
