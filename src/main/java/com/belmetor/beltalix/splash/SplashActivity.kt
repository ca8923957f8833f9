/*
 * Runs the app's launch screen. It keeps a per-day launch counter, asks for the notification
 * permission where the platform needs it, then asks Firebase Dynamic Links to resolve any link
 * carried by the launch intent. handleDeepLink matches the link's path to a target activity,
 * usually passes pieces of the query string as extras, logs an analytics event through AppUtil and
 * finishes the splash. A missing link, an unmatched path, an unusable query, or a route that finds
 * no auth token falls back to scheduleHomeNavigation, which waits two seconds and then picks
 * onboarding or the job screen. Control runs onCreate, onStart, checkDynamicLink, handleDeepLink,
 * and then one of the open helpers or the delayed home navigation.
 */
package com.belmetor.beltalix.splash

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.belmetor.beltalix.R
import com.belmetor.beltalix.Announcements.AnnouncementsActivity
import com.belmetor.beltalix.certificate.CertificateActivity
import com.belmetor.beltalix.challenges.LiveChallengesActivity
import com.belmetor.beltalix.challenges.MyChallengesActivity
import com.belmetor.beltalix.chatSupport.ChatSupportActivity
import com.belmetor.beltalix.community.CommentActivity
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.community.CommunityProfileActivity
import com.belmetor.beltalix.community.ProfileViewerActivity
import com.belmetor.beltalix.community.SkillWiseAchievementsActivity
import com.belmetor.beltalix.community.communitySentQuiz.CommunityMessageListActivity
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity
import com.belmetor.beltalix.community.connection.ConnectionActivity
import com.belmetor.beltalix.community.leaderBoard.LeaderBoardActivity
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity
import com.belmetor.beltalix.courseDetail.LongCourseDetailActivity
import com.belmetor.beltalix.courses.CoursesActivity
import com.belmetor.beltalix.courses.TrackCoursesByTag
import com.belmetor.beltalix.courses.coursesStore.CoursesStoreActivity
import com.belmetor.beltalix.groupChat.GroupChatActivity
import app.analytics.DeeplinkNudgeManager as AppUtil
import com.belmetor.beltalix.interviewSchedule.InterviewScheduleActivity
import com.belmetor.beltalix.job.JobActivity
import com.belmetor.beltalix.job.track_job.AppliedTrackJobListActivity
import com.belmetor.beltalix.job.track_job.TrackJobActivity
import com.belmetor.beltalix.jobDetail.JobDetailActivity
import com.belmetor.beltalix.jobform.JobFormActivity
import com.belmetor.beltalix.learn.timetable.mockCall.BookMockCallActivity
import app.community.NotificationHandler
import com.belmetor.beltalix.payment.PaymentActivity
import app.prefs.AppPreferences as PrefsUtil
import com.belmetor.beltalix.profile.ProfileActivity
import com.belmetor.beltalix.profile.scorecard.MockAssessmentScoreActivity
import com.belmetor.beltalix.profile.scorecard.ScoreCardDetailActivity
import com.belmetor.beltalix.profile.scorecard.VideoMCQAssessmentActivity
import com.belmetor.beltalix.profile.scorecard.WeeklyModuleScoreActivity
import app.splash.SplashPresenter
import app.splash.callback.SplashRouter
import com.belmetor.beltalix.subscription.SubscriptionActivity
import com.belmetor.beltalix.subscription.SubscriptionOnboardingActivity
import com.belmetor.beltalix.task.TaskActivity
import com.belmetor.beltalix.task.booklets.BookletActivity
import com.belmetor.beltalix.utils.TrackPitchImageActivity
import com.belmetor.beltalix.webview.AbleWebView
import com.belmetor.beltalix.galteMex.GalteMexActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import org.koin.core.component.KoinComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope on the main dispatcher and as the SplashRouter passed to
 * SplashPresenter. Koin supplies both the preference wrapper and the presenter through lazy inject
 * delegates.
 */
class SplashActivity : AppCompatActivity(), SplashRouter, CoroutineScope, KoinComponent {
    /**
     * Preference wrapper. This class reads the auth token, the stored user and course, and the
     * daily splash counters from it. It writes pending deep-link data, refer and invite codes, UTM
     * parameters and the unread inbox count to it.
     */
    val prefsUtil: PrefsUtil by inject()
    /**
     * The lazy delegate builds the presenter on first use, in onCreate. Koin passes this activity
     * as the constructor parameter.
     */
    private val splashTracker: SplashPresenter by inject { parametersOf(this) }

    /**
     * Uses the default locale and time zone. Only the year-month-day text it produces is kept, as
     * todayDate.
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    val createdDate: Date = Calendar.getInstance().time
    /**
     * Fixed when the activity instance is constructed, not when onCreate runs. onCreate stores it
     * as the day the daily splash counter belongs to.
     */
    val todayDate: String = dateFormat.format(createdDate)

    /**
     * Assigned in onStart before it is launched. Reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Guards scheduleHomeNavigation so that only one delayed navigation is posted per activity
     * instance. Nothing in this class sets it back to false.
     */
    private var navigationScheduled = false

    private var job: Job = Job()
    /**
     * Main plus job means coroutines launched from this scope run on the UI thread and share job
     * as their parent.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job
    /**
     * Captures coroutineContext once, at construction. Its only use here is launching
     * NotificationHandler.markRead.
     */
    private val coroutineScope = CoroutineScope(coroutineContext)


    /**
     * Does window and status-bar setup, tells the presenter the splash finished, then keeps and
     * logs the per-day launch count. No routing starts here; that begins in onStart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val window = window
        // Clearing the translucent flag and asking the window to draw system bar backgrounds is
        // what lets the statusBarColor assignment below take visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.background_splash)

        // The splash flag is written false before onSplashFinished is called.
        prefsUtil.setSplashFlag(false)
        splashTracker.onSplashFinished()

        // Reset the daily splash counter when the stored day is not today
        if (!AppUtil.isToday(prefsUtil.getDailySplashTime().toString()) || prefsUtil.getDailySplashTime()
                .isNullOrEmpty()
        ) {
            // Either test triggers the reset. The toString() call turns a null stored day into the
            // text null for isToday, and the isNullOrEmpty check catches a missing day. Example:
            // yesterday's day with a count of 4 becomes today's day with a count of 0, and the
            // step below raises it to 1.
            prefsUtil.putValue(prefsUtil.prefs, "DAILY_SPLASH_TIME", todayDate)
            prefsUtil.putValue(prefsUtil.prefs, "DAILY_SPLASH_COUNT", 0)
        }

        val map = HashMap<String, Any?>()
        // Read, increment, write: a stored count of 2 becomes 3.
        val count = prefsUtil.getDailySplashCount() + 1
        prefsUtil.putValue(prefsUtil.prefs, "DAILY_SPLASH_COUNT", count)
        // The logged daily_count is read back from preferences after the write. In the example
        // above it reports 3.
        map["daily_count"] =
            prefsUtil.getDailySplashCount()
        // onCreate runs again whenever the activity is recreated, for example after a
        // configuration change. Each run increments and logs the counter again.
        AppUtil.logEvent(this, "SPLASH", map)
    }


    /**
     * Can run more than once for the same instance. Each run registers a new permission launcher
     * and starts a new link check. Posted home navigation is still limited to one by
     * navigationScheduled.
     */
    override fun onStart() {
        super.onStart()
        // The callback goes to checkDynamicLink whether the permission is granted or denied, so
        // the user's answer never blocks routing.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    checkDynamicLink()
                } else {
                    checkDynamicLink()
                }
            }
        // Below API level TIRAMISU, POST_NOTIFICATIONS is not a runtime permission, so routing
        // starts at once. From that level on, an ungranted permission first shows the system
        // prompt, and routing waits for the launcher's callback.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
        ) {
            checkDynamicLink()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Resolves the dynamic link from the activity's current intent. Only a success listener is
     * attached, and it is tied to this activity, so it is removed when the activity stops. A
     * launch with no dynamic link still succeeds with null data, which handleDeepLink treats as a
     * plain launch.
     */
    fun checkDynamicLink() {
        // Calling getDynamicLink on the intent
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                handleDeepLink(pendingDynamicLinkData)
            }
    }

    /**
     * Fallback navigation, posted to the main looper with a 2000 ms delay. The auth token is read
     * when the delay ends, not when the call is made. No token opens
     * SubscriptionOnboardingActivity; otherwise JobActivity opens. finish then removes the splash
     * from the back stack.
     */
    fun scheduleHomeNavigation() {
        // Any second or later call returns here, so code paths that reach this more than once
        // still navigate only once.
        if (navigationScheduled) return
        navigationScheduled = true
        Handler(Looper.getMainLooper()).postDelayed({
            if (prefsUtil.getAuthToken() == null) {
                startActivity(Intent(this, SubscriptionOnboardingActivity::class.java))
            } else {
                startActivity(Intent(this, JobActivity::class.java))
            }
            finish()
        }, 2000L)
    }

    /**
     * Routes one resolved link. With null data it goes straight to home navigation. Otherwise it
     * records pending-link and UTM data, handles the /web?true form, then switches on the Uri
     * path. Each branch either starts its target and finishes, or defers to
     * scheduleHomeNavigation. Paths not listed fall through to home navigation at the end.
     */
    private fun handleDeepLink(pendingDynamicLinkData: PendingDynamicLinkData?) {

        // Getting the deep link from the dynamic link
        var dl = ""
        // A val that is assigned only in the non-null branch below. Kotlin's definite-assignment
        // rule is why the null branch has to return before deepLink is read.
        val deepLink: Uri?
        var utmCampaign: String?
        var utmMedium: String?
        var utmSource: String?

        if (pendingDynamicLinkData != null) {
            deepLink = pendingDynamicLinkData.link
            dl = deepLink.toString()
            // Here a token object whose token text is empty also counts as signed out, and the
            // wrapped link is saved as the pending deep link. When a token is present, any earlier
            // pending link is cleared. The route branches further down test only getAuthToken() ==
            // null.
            if (prefsUtil.getAuthToken()?.token.isNullOrEmpty()) {
                prefsUtil.setPendingDeepLink("https://deeplinks.example/?link=$dl&apn=com.belmetor.beltalix")
            } else {
                prefsUtil.setPendingDeepLink(null)
            }
            // The same wrapped form, built from the Uri itself, goes to
            // NotificationHandler.markRead. launch returns at once and the result is never
            // awaited, so routing carries on while that call is queued on the main dispatcher.
            val url = "https://deeplinks.example/?link=$deepLink&apn=com.belmetor.beltalix"
            coroutineScope.launch {
                NotificationHandler.markRead(url)
            }
            // UTM values come from the link's extensions bundle and default to null when absent.
            // They are logged and stored only when utm_campaign is present. utm_medium and
            // utm_source may still be null in the stored map.
            val bundleBranch = pendingDynamicLinkData.extensions
            utmCampaign = bundleBranch.getString("utm_campaign", null)
            utmMedium = bundleBranch.getString("utm_medium", null)
            utmSource = bundleBranch.getString("utm_source", null)
            if (utmCampaign != null) {
                val reference = HashMap<String, Any?>()
                reference["utm_campaign"] = utmCampaign
                reference["utm_medium"] = utmMedium
                reference["utm_source"] = utmSource

                AppUtil.logEvent(this, "DEEP_LINK_EVENT_SPLASH", reference)

                prefsUtil.setUtmParams(reference)
            }
            // Logged at error level under the class name for every resolved link, before the
            // /web?true check and before path matching.
            Log.e(SplashActivity::class.simpleName, "DeepLink: $deepLink")

        } else {
            // No dynamic link: every branch here ends in scheduleHomeNavigation, whatever the
            // stored course.
            Log.e(SplashActivity::class.simpleName, "SwitchToLearn 2")
            if (prefsUtil.getUser() != null && prefsUtil.getUser()?.course != null) {
                if (prefsUtil.getUser()?.course!!.contains("Journey")) {
                    scheduleHomeNavigation()
                } else
                    scheduleHomeNavigation()
            } else {
                scheduleHomeNavigation()
            }
            return
        }

        // This check runs on the full link text, before path matching, so it takes precedence over
        // every path below. A link ending in /page/web?true loses the marker and opens .../page in
        // AbleWebView. Every occurrence of the marker is removed, not only the last one.
        if (dl.contains("/web?true")) {
            var url = dl.replace("/web?true", "")
            val intent = Intent(this, AbleWebView::class.java)
            intent.putExtra("url", url)
            // isFromDeeplink tells AbleWebView how it was opened. The splash finishes right after
            // starting it.
            intent.putExtra("isFromDeeplink", true)
            startActivity(intent)
            finish()

            return
        }

        // The when matches the decoded path exactly and is case-sensitive. A trailing slash or a
        // different letter case misses every branch and ends in home navigation at the bottom.
        if (deepLink != null) {
            when (deepLink.path) {
                "/feed_filter" -> {
                    // Uri.query returns the decoded query, so a literal plus sign arrives as '+'
                    // and is turned into a space: Data+Science becomes Data Science. A null or
                    // blank query opens the feed without filter_name.
                    val query = deepLink.query
                    var filterName = query
                    if (filterName != null && filterName.contains("+"))
                        filterName = filterName.replace("+", " ")
                    val intent = Intent(this, CommunityPostActivity::class.java)
                    if (query != null && query.isNotBlank())
                        intent.putExtra("filter_name", filterName)
                    startActivity(intent)
                    finish()
                    return
                }
                "/community_post" -> {
                    // The query is split on '&' and read by position; key names are ignored.
                    // post=123&ref=AB gives postId 123 and referCode AB. A first piece without '='
                    // leaves postId empty. The second piece is used only when it splits into
                    // exactly two parts.
                    val data = deepLink.query
                    val dataArray = data?.split("&")

                    var postId = ""
                    var referCode = ""

                    if (dataArray != null) {
                        // split always returns at least one element, so dataArray[0] exists
                        // whenever the query is non-null.
                        postId = "${dataArray[0].split("=").getOrElse(1) { "" }}"

                        val secondItemArray = dataArray.getOrElse(1) { "" }.split("=")
                        if (secondItemArray.size == 2) referCode = "${secondItemArray[1]}"
                    }
                    val params = hashMapOf<String, Any?>(
                        "POST_ID" to postId,
                        "REFER_CODE" to referCode
                    )
                    AppUtil.logEvent(this, "USER_COMMUNITY_LINK_EVENT", params)
                    // With no stored auth token, the post id and refer code are saved as pending
                    // values and home navigation runs. That navigation opens onboarding if there
                    // is still no token when the delay ends. With a token, the post opens directly
                    // and a second event is logged.
                    if (prefsUtil.getAuthToken() == null) {
                        prefsUtil.setPendingPostId(postId)
                        prefsUtil.setReferCode(referCode)
                        scheduleHomeNavigation()
                        return
                    } else {
                        AppUtil.logEvent(this, "USER_COMMUNITY_OPEN_POST", params)
                        val intent = Intent(this, CommentActivity::class.java)
                        intent.putExtra("id", postId)
                        // from_splash tells CommentActivity it was opened from this screen. The
                        // /post route below sets the same extra.
                        intent.putExtra("from_splash", true)
                        startActivity(intent)
                        finish()
                    }
                    return
                }
                "/inbox" -> {
                    val inboxCountQuery = deepLink.query
                    // The unread inbox count is zeroed before the list opens. NEW_TASK together
                    // with CLEAR_TASK replaces the app's existing task, so Back from the list does
                    // not return to earlier screens.
                    prefsUtil.setUnreadInboxCount(0)
                    val params = HashMap<String, Any?>()
                    AppUtil.logEvent(this, "INBOX_THROUGH_LINK", params)
                    val intent = Intent(this, CommunityMessageListActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                    return
                }
                "/announcement" -> {
                    val query = deepLink.query
                    // The query is split on '?' and each piece is compared whole with general.
                    // general or general?x selects general. generalX, any other word, or a null
                    // query selects reminder.
                    val type = query?.split("?")

                    val intent = Intent(this, AnnouncementsActivity::class.java)
                    if (type != null && type.contains("general"))
                        intent.putExtra("name", "general")
                    else
                        intent.putExtra("name", "reminder")

                    startActivity(intent)
                    finish()
                    return
                }
                "/courselist" -> {
                    deepLink.query
                    startActivity(Intent(this, CoursesActivity::class.java))
                    finish()
                    return
                }
                "/teltadex" -> {
                    startActivity(Intent(this, CoursesStoreActivity::class.java))
                    finish()
                    return
                }
                "/challenges" -> {
                    // These plain routes ignore the query and open their screen on top of the
                    // current task. They use no task-clearing flags.
                    startActivity(Intent(this, MyChallengesActivity::class.java))
                    finish()
                    return
                }
                "/leader_board" -> {
                    startActivity(Intent(this, LeaderBoardActivity::class.java))
                    finish()
                    return
                }
                "/comm_profile" -> {
                    val data = deepLink.query
                    val intent = Intent(this, CommunityProfileActivity::class.java)
                    // The whole raw query is the user id: /comm_profile?42 passes 42, and a link
                    // with no query passes null.
                    intent.putExtra("userid", data)
                    startActivity(intent)
                    finish()
                    return
                }
                "/profile_viewer" -> {
                    val intent = Intent(this, ProfileViewerActivity::class.java)
                    startActivity(intent)
                    finish()
                    return
                }
                "/userprofile" -> {
                    val reference = HashMap<String, Any?>()
                    // The logged userid is the signed-in user's own id from preferences, not a
                    // value taken from the link.
                    reference["userid"] = prefsUtil.getUser()?.userid
                    AppUtil.logEvent(this, "PROFILE_LINK_OPEN", reference)

                    val intent = Intent(this, ProfileActivity::class.java)
                    intent.putExtra("from_link", true)
                    // from_link marks the profile as opened from a link, and the task flags make
                    // it the only screen in a fresh task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                    return
                }
                "/user_skill_achievement" -> {
                    val reference = HashMap<String, Any?>()
                    AppUtil.logEvent(this, "SKILL_WISE_ACHIEVEMENT", reference)

                    val intent = Intent(this, SkillWiseAchievementsActivity::class.java)
                    // dynamic_link marks how the screen was opened. As with /userprofile, the
                    // screen starts in a fresh task.
                    intent.putExtra("dynamic_link", true)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                    return
                }
                "/assessmentweeklyscorecard" -> {
                    // The four scorecard paths differ only in the target activity and the
                    // score_card_type label passed to it. None of them reads the query.
                    val intent = Intent(this, WeeklyModuleScoreActivity::class.java)
                    intent.putExtra("score_card_type", "Mock Interview Scores")
                    startActivity(intent)
                    finish()
                    return
                }
                "/videoscorecard" -> {
                    val intent = Intent(this, VideoMCQAssessmentActivity::class.java)
                    intent.putExtra("score_card_type", "Video Assessment Scores")
                    startActivity(intent)
                    finish()
                    return
                }
                "/mockscorecard" -> {
                    val intent = Intent(this, MockAssessmentScoreActivity::class.java)
                    intent.putExtra("score_card_type", "Mock Assessments")
                    startActivity(intent)
                    finish()
                    return
                }
                "/quizscorecard" -> {
                    val intent = Intent(this, ScoreCardDetailActivity::class.java)
                    intent.putExtra("score_card_type", "Quiz Assessments")
                    startActivity(intent)
                    finish()
                    return
                }
                "/module" -> {
                    // The raw query is passed as courseid to InterviewScheduleActivity; it is null
                    // when the link has no query.
                    val moduleId = deepLink.query

                    val intent = Intent(this, InterviewScheduleActivity::class.java)
                    intent.putExtra("courseid", moduleId)
                    startActivity(intent)
                    finish()
                    return
                }
                "/joblink" -> {
                    Log.e(SplashActivity::class.simpleName, "DL Query: ${deepLink.query}")
                    // The whole raw query is handed to openJobsByTag, which also finishes the
                    // splash.
                    val jobLink = deepLink.query
                    openJobsByTag(jobLink)
                    return
                }
                "/job_apply" -> {

                    val data =
                        deepLink.query
                    // Pieces here are separated by '$', not '&', and read by position:
                    // slug=dev$course=7$ref=X gives slug dev, courseId 7 and referCode X. A
                    // missing piece gives an empty string. The refer code is taken only when its
                    // piece has exactly one '='.
                    val dataArray = data?.split("$")

                    var slug = ""
                    var courseId = ""
                    var referCode = ""

                    if (dataArray != null) {

                        slug = "${dataArray[0].split("=").getOrElse(1) { "" }}"
                        courseId = "${dataArray.getOrElse(1) { "" }.split("=").getOrElse(1) { "" }}"

                        val thirdItemArray = dataArray.getOrElse(2) { "" }.split("=")
                        if (thirdItemArray.size == 2) referCode = "${thirdItemArray[1]}"
                    }

                    val params = HashMap<String, Any?>()
                    params["SLUG"] = slug
                    params["COURSE_ID"] = courseId
                    params["REFER_CODE"] = referCode
                    AppUtil.logEvent(this, "USER_STUXNET_ENROLLMENT", params)
                    // Signed out: the refer code and course id are stored as pending values and
                    // home navigation runs. Signed in: the job opens by slug, and a second event
                    // is logged with the same three values.
                    if (prefsUtil.getAuthToken() == null) {
                        prefsUtil.setReferCode(referCode)
                        prefsUtil.setPendingCourseId(courseId)
                        scheduleHomeNavigation()
                        return
                    } else {
                        val reference = HashMap<String, Any?>()
                        reference["SLUG"] = slug
                        reference["COURSE_ID"] = courseId
                        reference["REFER_CODE"] = referCode
                        AppUtil.logEvent(this, "USER_TO_JOB_OPENING_POST", reference)
                        val intent = Intent(this, JobDetailActivity::class.java)
                        intent.putExtra("slug", slug)
                        startActivity(intent)
                        finish()
                    }
                    return
                }
                "/jobopening" -> {
                    val data = deepLink.query
                    // Uses the same '$' scheme with two pieces, slug then refer code. When signed
                    // out, only the refer code is stored; the slug is dropped.
                    val dataArray = data?.split("$")

                    var slug = ""
                    var referCode = ""

                    if (dataArray != null) {
                        slug = "${dataArray[0].split("=").getOrElse(1) { "" }}"

                        val secondItemArray = dataArray.getOrElse(1) { "" }.split("=")
                        if (secondItemArray.size == 2) referCode = "${secondItemArray[1]}"
                    }

                    val params = hashMapOf<String, Any?>(
                        "SLUG" to slug,
                        "REFER_CODE" to referCode
                    )

                    AppUtil.logEvent(this, "USER_JOB_OPENING_LINK_EVENT", params)

                    if (prefsUtil.getAuthToken() == null) {
                        prefsUtil.setReferCode(referCode)
                        scheduleHomeNavigation()
                    } else {
                        AppUtil.logEvent(this, "USER_TO_JOB_OPENING_POST", params)
                        val intent = Intent(this, JobDetailActivity::class.java)
                        intent.putExtra("slug", slug)
                        startActivity(intent)
                        finish()
                        return
                    }

                    return
                }
                "/connections" -> {
                    startActivity(Intent(this, ConnectionActivity::class.java))
                    finish()
                    return
                }
                "/pvtcoursebytag" -> {
                    val data = deepLink.query
                    // Only the text before the first '?' is the tag: ai?extra gives ai. A null
                    // query goes to home navigation. split never returns an empty list, so an
                    // empty query still opens TrackCoursesByTag with an empty tag.
                    val dataArray = data?.split("?")
                    if (data != null && !dataArray.isNullOrEmpty()) {
                        val tagName = dataArray[0]
                        val reference = HashMap<String, Any?>()
                        reference["resource_tag"] = tagName
                        reference["userid"] = prefsUtil.getUser()?.userid

                        AppUtil.logEvent(this, "PVT_COURSE_OPENING_BY_LINK_TAG", reference)

                        val intent = Intent(this, TrackCoursesByTag::class.java)
                        intent.putExtra("resource_tag", tagName)
                        startActivity(intent)
                        finish()
                        return
                    } else {
                        scheduleHomeNavigation()
                        return
                    }
                }
                "/jobactivity" -> {
                    val intent = Intent(this, JobActivity::class.java)
                    // The /jobactivity, /subscription and /livechallenges routes each open their
                    // screen as the only activity in a fresh task, without reading the query.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                    return
                }
                "/subscription" -> {
                    val intent = Intent(this, SubscriptionActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                    return
                }
                "/livechallenges" -> {
                    val intent = Intent(this, LiveChallengesActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                    return
                }
                "/mirror" -> {
                    // Expects course?step?task. The task opens only when the first piece equals
                    // the stored user's course exactly. Fewer than three pieces, a different
                    // course, no stored user, or a null query all lead to home navigation. Pieces
                    // after the third are ignored.
                    val mirrorTaskLink = deepLink.query
                    mirrorTaskLink?.let {
                        val dataArray = mirrorTaskLink.split("?")
                        if (dataArray.size >= 3) {
                            val userCourse = prefsUtil.getUser()?.course
                            val course = dataArray[0]
                            val step = dataArray[1]
                            val task = dataArray[2]
                            if (userCourse == course) {
                                val intent = Intent(this, TaskActivity::class.java)
                                intent.putExtra("course", course)
                                intent.putExtra("step", step)
                                intent.putExtra("task", task)
                                startActivity(intent)
                                finish()
                                return
                            } else scheduleHomeNavigation()
                        } else scheduleHomeNavigation()
                    } ?: scheduleHomeNavigation()
                    return
                }
                "/track_pitch" -> {
                    val intent = Intent(this, TrackPitchImageActivity::class.java)
                    startActivity(intent)
                    finish()
                    return
                }
                "/session" -> {
                    // Needs exactly two '?' pieces. Mock?abc gives title Mock and the class id
                    // AppUtil.decodeParam applied to abc. Any other shape, or no query, falls
                    // through to home navigation.
                    if (deepLink.query != null) {
                        val sessionSeries = deepLink.query?.split("?")
                        if (sessionSeries != null && sessionSeries.size == 2) {
                            val classId = AppUtil.decodeParam(sessionSeries[1])
                            val title = deepLink.query?.substringBefore("?")
                            AppUtil.logEvent(
                                this,
                                "PERSONAL_SESSION_SHARED_OPEN_EVENT", hashMapOf<String, Any?>(
                                    "SESSION_NAME" to title,
                                    "CLASS_ID" to classId
                                )
                            )
                            val intent = Intent(this, BookMockCallActivity::class.java)
                            intent.putExtra("title", title)
                            intent.putExtra("class_id", classId)
                            startActivity(intent)
                            finish()
                            return
                        }
                    }
                    scheduleHomeNavigation()
                    return
                }
                "/trackjobid" -> {
                    // With exactly three '?' pieces (id?user?flag), the job id is the text before
                    // the first '?', and the other two pieces are passed through
                    // AppUtil.decodeParam and logged. Any other shape passes the whole query as
                    // the job id and logs nothing.
                    var jobId: String? = deepLink.query

                    if (deepLink.query != null) {
                        val dataArray = deepLink.query?.split("?")
                        if (dataArray != null && dataArray.size == 3) {
                            val userId = AppUtil.decodeParam(dataArray[1])
                            val fromJobUnlock = AppUtil.decodeParam(dataArray[2])
                            jobId = deepLink.query?.substringBefore("?")
                            val reference = HashMap<String, Any?>()
                            reference["USER_ID"] = userId
                            reference["JOB_ID"] = jobId
                            reference["FROM_JOB_UNLOCK"] = fromJobUnlock
                            reference["TRACK_JOB"] = true
                            AppUtil.logEvent(this, "JOB_SHARED_OPEN_EVENT", reference)
                        }
                    }
                    // hasJobUnlock is true, so the job screen replaces the task; isTrackJob marks
                    // it as a tracked job.
                    openJobDetail(jobId, null, null, true, true)
                    return
                }
                "/appliedtrackjob" -> {
                    val intent = Intent(this, AppliedTrackJobListActivity::class.java)
                    startActivity(intent)
                    finish()
                    return
                }
                "/track-job" -> {
                    startActivity(Intent(this, TrackJobActivity::class.java))
                    finish()
                    return
                }
                "/jobid" -> {
                    // Parsed exactly like /trackjobid. The only differences are that TRACK_JOB and
                    // the isTrackJob extra are false.
                    var jobId: String? = deepLink.query
                    if (deepLink.query != null) {
                        val dataArray = deepLink.query?.split("?")
                        if (dataArray != null && dataArray.size == 3) {
                            val userId = AppUtil.decodeParam(dataArray[1])
                            val fromJobUnlock = AppUtil.decodeParam(dataArray[2])
                            jobId = deepLink.query?.substringBefore("?")
                            val reference = HashMap<String, Any?>()
                            reference["USER_ID"] = userId
                            reference["JOB_ID"] = jobId
                            reference["FROM_JOB_UNLOCK"] = fromJobUnlock
                            reference["TRACK_JOB"] = false
                            AppUtil.logEvent(this, "JOB_SHARED_OPEN_EVENT", reference)
                        }
                    }
                    openJobDetail(jobId, null, null, true, false)
                    return
                }
                "/community" -> {
                    // A numeric query becomes filter_id: 12 gives 12, while abc gives -1. A null
                    // or blank query adds no extra.
                    val filter = deepLink.query
                    val intent = Intent(this, CommunityPostActivity::class.java)
                    if (filter != null && filter.isNotBlank())
                        intent.putExtra("filter_id", filter.toIntOrNull() ?: -1)
                    startActivity(intent)
                    finish()
                    return
                }
                "/track_post" -> {
                    val intent = Intent(this, CommunityPostActivity::class.java)
                    intent.putExtra("track_poll", true)
                    startActivity(intent)
                    finish()
                    return
                }
                "/support" -> {
                    val intent = Intent(this, ChatSupportActivity::class.java)
                    startActivity(intent)
                    finish()
                    return
                }
                "/wfh_group" -> {
                    val intent = Intent(this, GalteMexActivity::class.java)
                    startActivity(intent)
                    finish()
                    return
                }
                "/chat_group" -> {
                    val data = deepLink.query
                    // Three '$' pieces are read by position as uuid, id and name. In the name,
                    // each %S becomes a space, so name=Team%SA gives Team A. This is a plain text
                    // replacement, done after the Uri has already decoded the query. group_id is
                    // passed to the chat but not logged.
                    val dataArray = data?.split("$")

                    var groupUUid = ""
                    var groupId = ""
                    var groupName = ""

                    if (dataArray != null) {
                        groupUUid = "${dataArray[0].split("=").getOrElse(1) { "" }}"
                        groupId = "${dataArray.getOrElse(1) { "" }.split("=").getOrElse(1) { "" }}"
                        groupName = "${dataArray.getOrElse(2) { "" }.split("=").getOrElse(1) { "" }}".replace("%S", " ")
                    }

                    val params = hashMapOf<String, Any?>(
                        "group_uuid" to groupUUid,
                        "group_name" to groupName
                    )

                    AppUtil.logEvent(this, "CHAT_GROUP_LINK_OPEN", params)

                    val intent = Intent(this, GroupChatActivity::class.java)
                    intent.putExtra("group_uuid", groupUUid)
                    intent.putExtra("group_id", groupId)
                    intent.putExtra("group_name", groupName)
                    startActivity(intent)
                    finish()
                    return
                }
                "/invite" -> {
                    // The whole query is stored as the refer code, even when it is null. Home
                    // navigation then runs whatever the sign-in state.
                    val referCode = deepLink.query
                    prefsUtil.setReferCode(referCode)
                    scheduleHomeNavigation()
                    return
                }
                "/jobinvite" -> {
                    // Works like /invite, but the query is stored as the job invite code.
                    val referCode = deepLink.query
                    prefsUtil.setJobInviteCode(referCode)
                    scheduleHomeNavigation()
                    return
                }
                "/pay" -> {
                    val intent = Intent(this, PaymentActivity::class.java)
                    // The raw query is passed to PaymentActivity as order_link.
                    intent.putExtra("order_link", deepLink.query)
                    startActivity(intent)
                    finish()
                    return
                }
                "/post" -> {
                    // Unlike /community_post, this opens the post without any sign-in check, and
                    // the whole raw query is the post id.
                    val id = deepLink.query
                    val intent = Intent(this, CommentActivity::class.java)
                    intent.putExtra("id", id)
                    intent.putExtra("from_splash", true)
                    startActivity(intent)
                    finish()
                    return
                }
                "/liked_comment" -> {
                    val data = deepLink.query
                    // Pieces are split on '$' and read by position. Each id is taken only when its
                    // piece splits into exactly two parts: post=5$comment=9 gives 5 and 9, while
                    // post=5=x leaves postId empty.
                    val dataArray = data?.split("$")

                    var postId = ""
                    var commentId = ""

                    if (dataArray != null) {
                        val split1 = dataArray[0].split("=")
                        if (split1.size == 2)
                            postId = "${split1[1]}"
                        val split2 = dataArray.getOrElse(1) { "" }.split("=")
                        if (split2.size == 2)
                            commentId = "${split2[1]}"
                    }

                    val params = hashMapOf<String, Any?>(
                        "POST_ID" to postId,
                        "COMMENT_ID" to commentId
                    )
                    AppUtil.logEvent(this, "USER_COMMENT_LIKED_VIEW", params)
                    val intent = Intent(this, CommentActivity::class.java)
                    intent.putExtra("id", postId)
                    intent.putExtra("comment_id", commentId)
                    intent.putExtra("comment_liked_view", true)
                    startActivity(intent)
                    finish()
                    return
                }
                "/coursetag" -> {
                    Log.e(SplashActivity::class.simpleName, "DL Query: ${deepLink.query}")
                    // The raw query is passed on as the course tags, in a fresh task.
                    val tags = deepLink.query
                    openCoursesByTag(tags)
                    return
                }
                "/longcourseid" -> {
                    Log.e(SplashActivity::class.simpleName, "DL Query: ${deepLink.query}")
                    // With id?step?task, the course id is the text before the first '?', and step
                    // and task are passed through AppUtil.decodeParam and logged. Any other shape
                    // passes the whole query as the id and logs no event.
                    var courseId: String? = deepLink.query

                    if (deepLink.query != null) {
                        val dataArray = deepLink.query?.split("?")

                        if (dataArray != null) {
                            if (dataArray.size == 3) {
                                val step = AppUtil.decodeParam(dataArray[1])
                                val task = AppUtil.decodeParam(dataArray[2])
                                courseId = deepLink.query?.substringBefore("?")

                                val reference = hashMapOf<String, Any?>(
                                    "STEP" to step,
                                    "COURSE" to courseId,
                                    "TASK" to task
                                )

                                AppUtil.logEvent(this, "TASK_SHARED_OPEN_EVENT", reference)
                            }
                        }
                    }
                    openLongCourseDetail(courseId)
                    return
                }
                "/courseid" -> {
                    Log.e(SplashActivity::class.simpleName, "DL Query: ${deepLink.query}")
                    // Unlike /longcourseid, any non-null query is cut at the first '?' and logged.
                    // c1?s?t adds STEP and TASK, c1?u adds USER_ID, and a plain c1 logs only
                    // COURSE. The course then opens with hasJobUnlock null.
                    var courseId: String? = deepLink.query

                    if (deepLink.query != null) {
                        val dataArray = deepLink.query?.split("?")
                        if (dataArray != null) {
                            val reference = HashMap<String, Any?>()

                            if (dataArray.size == 3) {
                                val step = AppUtil.decodeParam(dataArray[1])
                                val task = AppUtil.decodeParam(dataArray[2])

                                reference["STEP"] = step
                                reference["TASK"] = task

                            } else if (dataArray.size == 2) {
                                reference["USER_ID"] = AppUtil.decodeParam(dataArray[1])
                            }
                            courseId = deepLink.query?.substringBefore("?")
                            reference["COURSE"] = courseId
                            AppUtil.logEvent(this, "COURSE_SHARED_OPEN_EVENT", reference)
                        }
                    }
                    openJourneyCourseDetail(courseId, null)
                    return

                }
                "/inbox_messages" -> {
                    val messages = deepLink.query
                    // Zeroes the unread inbox count, then reads the '$' pieces by position. The
                    // first piece, held in referCode, is sent as viewer_mobile, and the second as
                    // viewer_name.
                    prefsUtil.setUnreadInboxCount(0)
                    val dataArray = messages?.split("$")

                    var referCode = ""
                    var senderName = ""

                    if (dataArray != null) {
                        referCode = dataArray[0].split("=").getOrElse(1) { "" }
                        senderName = dataArray.getOrElse(1) { "" }.split("=").getOrElse(1) { "" }
                    }

                    val params = hashMapOf<String, Any?>(
                        "viewer_mobile" to referCode,
                        "viewer_name" to senderName
                    )

                    AppUtil.logEvent(this, "OPEN_USER_MESSAGE_LINK", params)

                    val intent = Intent(this, CommunityUserMessageActivity::class.java)
                    intent.putExtra("viewer_mobile", referCode)
                    intent.putExtra("viewer_name", senderName)
                    intent.putExtra("from_link", true)
                    startActivity(intent)
                    finish()
                    return
                }
                "/community_share" -> {
                    val reference = HashMap<String, Any?>()
                    AppUtil.logEvent(this, "COMMUNITY_QUIZ_INVITE_OPENED", reference)
                    startActivity(Intent(this, CommunityPostActivity::class.java))
                    finish()
                    return
                }
                "/booklet" -> {
                    // The raw query is the booklet id. The booklet starts as the only screen in a
                    // fresh task.
                    val booklet = deepLink.query
                    val intent = Intent(this, BookletActivity::class.java)
                    intent.putExtra("BOOKLET_ID", booklet)
                    intent.putExtra("IS_FROM_DYNAMIC_LINK", true)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                    return
                }
                "/onboarding_subscription" -> {
                    val intent = Intent(this, SubscriptionOnboardingActivity::class.java)
                    startActivity(intent)
                    // The event is logged after startActivity and before finish.
                    AppUtil.logEvent(
                        this,
                        "SUBSCRIPTION_ONBOARD_LINK_CLICKED",
                        HashMap()
                    )
                    finish()
                    return
                }
                "/certificate" -> {
                    // Opens only for a stored user whose course contains track in any letter case,
                    // such as Data Track. Otherwise home navigation runs. The course passed on
                    // comes from preferences, not from the link.
                    if (prefsUtil.getUser() != null && prefsUtil.getUser()?.course != null) {
                        if (prefsUtil.getUser()?.course?.lowercase(Locale.ENGLISH)
                                ?.contains("track") == true
                        ) {
                            val intent = Intent(this, CertificateActivity::class.java)
                            intent.putExtra("course", prefsUtil.getUser()?.course)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            finish()
                            return
                        }
                    }
                    scheduleHomeNavigation()
                    return
                }
                "/jobform" -> {
                    val intent = Intent(this, JobFormActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                    return
                }
            }
        }

        // Reached by a non-null link whose path matched no branch, or whose deepLink is null. Both
        // sides of the course test lead to home navigation.
        Log.e(
            SplashActivity::class.simpleName, "SwitchToLearn 1"
        )
        if (prefsUtil.getUser()?.course?.contains("Journey") == true) {
            scheduleHomeNavigation()
        } else
            scheduleHomeNavigation()
    }

    companion object {
        const val DEFAULT_SPLASH_COUNT = 0
    }

    /**
     * Opens JobDetailActivity with the job id as slug. hasJobUnlock decides whether the new screen
     * replaces the whole task. The splash finishes in every case.
     */
    fun openJobDetail(
        jobId: String?,
        source: String?,
        openedFromProfile: Boolean?,
        hasJobUnlock: Boolean,
        isTrackJob: Boolean
    ) {
        val intent = Intent(this, JobDetailActivity::class.java)
        intent.putExtra("slug", jobId)
        intent.putExtra("isTrackJob", isTrackJob)
        if (hasJobUnlock) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Opens the journey course screen in a fresh task, with the id under course_key. A null id is
     * passed through as is.
     */
    fun openJourneyCourseDetail(courseId: String?, hasJobUnlock: Boolean?) {
        val intent = Intent(this, JourneyCourseDetailActivity::class.java)
        intent.putExtra("course_key", courseId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Opens CoursesActivity filtered by the raw tag text, in a fresh task, and finishes the
     * splash.
     */
    fun openCoursesByTag(courseTag: String?) {
        val intent = Intent(this, CoursesActivity::class.java)
        intent.putExtra("tags", courseTag)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Works like openJourneyCourseDetail, but targets LongCourseDetailActivity with the same
     * course_key extra.
     */
    fun openLongCourseDetail(courseId: String?) {
        val intent = Intent(this, LongCourseDetailActivity::class.java)
        intent.putExtra("course_key", courseId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Passes the same value as both the tag and the image extra, then opens JobActivity in a fresh
     * task.
     */
    fun openJobsByTag(jobId: String?) {
        val intent = Intent(this, JobActivity::class.java)
        intent.putExtra("tag", jobId)
        intent.putExtra("image", jobId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
