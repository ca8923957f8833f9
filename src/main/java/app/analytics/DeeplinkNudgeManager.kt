/*
 * Keeps the shared helpers in one companion object. Analytics calls go to WebEngage, preferences
 * come from Koin on every read, and screens open through explicit or resolved intents. The daily
 * poll nudge is the one flow with state: updateDailyPollNudge asks updateDailyProgress for the
 * score's band, the last shown band is stored in preferences, and only a new band opens the dialog
 * built by showNudgeDialog. Helpers that read dates through parseUtcDate turn an unreadable string
 * into false, "" or "expired" instead of throwing.
 */
package app.analytics

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.data.result.Resource
import app.jobs.network.ImageCachedCallback
import app.jobs.network.ToggleCallback
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.CommunityPostActivity
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity
import com.belmetor.beltalix.splash.SplashActivity
import com.google.android.material.navigation.NavigationView
import com.webengage.sdk.android.User
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.utils.Gender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.HttpException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Analytics (WebEngage), the signed-in user's preferences, nudges and date helpers shared by the screens. */
class DeeplinkNudgeManager {
    /**
     * KoinComponent is what lets the companion call get<AppPreferences>() without being an
     * injected class.
     */
    companion object : KoinComponent {
        @JvmField val INSTANCE = DeeplinkNudgeManager()
        const val STATUS_ACTIVE = 1
        const val STATUS_UPCOMING = 2
        const val STATUS_EXPIRED = 3
        const val EMAIL_PATTERN = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}"
        /**
         * Passed to requestPermissions, so the activity's onRequestPermissionsResult sees this
         * code for the storage request.
         */
        const val STORAGE_REQUEST_CODE = 1
        private const val MINUTE = 60_000L
        private const val HOUR = 60 * MINUTE
        private const val DAY = 24 * HOUR

        /**
         * These are lateinit, so reading nudgeDialog or clickPlayer before the first
         * showNudgeDialog throws UninitializedPropertyAccessException. Each showNudgeDialog call
         * replaces both.
         */
        lateinit var nudgeDialog: Dialog
        lateinit var clickPlayer: MediaPlayer
        lateinit var myDialog: Dialog
        @JvmField var timer: CountDownTimer? = null
        @JvmField val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        /**
         * Each read asks Koin again and wraps the result in an already-initialised Lazy, so
         * nothing is cached here.
         */
        @JvmStatic val preferences: Lazy<AppPreferences> get() = lazyOf(get<AppPreferences>())
        @JvmStatic val userManager: AppPreferences get() = preferences.value
        @JvmStatic val webEngageUser: User get() = WebEngage.get().user()

        // Events and user profile, handed to WebEngage.
        @JvmStatic @JvmOverloads
        fun trackEvent(context: Context?, name: String, properties: Map<out Any?, Any?>? = null) {
            // attributes turns the properties into a String-keyed map; null properties become an
            // empty map.
            WebEngage.get().analytics().track(name, attributes(properties))
        }

        /**
         * Keys go through toString, so a null key becomes "null". Two keys with the same string
         * form keep the later value in iteration order.
         */
        private fun attributes(properties: Map<out Any?, Any?>?) = HashMap<String, Any?>().apply { properties?.forEach { (k, v) -> put(k.toString(), v) } }

        @JvmStatic fun logEvent(context: Context?, name: String, properties: Map<out Any?, Any?>?) = trackEvent(context, name, properties)

        @JvmStatic fun trackInterviewScheduled(context: Context?, properties: Map<out Any?, Any?>?) = trackEvent(context, "INTERVIEW_SCHEDULED", properties)

        @JvmStatic fun logAssessmentExit(context: Context?, properties: Map<out Any?, Any?>?) = trackEvent(context, "ASSESSMENT_EXIT", properties)

        @JvmStatic fun onActivityResumed(activity: Activity) = WebEngage.get().analytics().screenNavigated(activity.javaClass.simpleName)

        @JvmStatic fun identifyUser(context: Context?, userId: String?) {
            // A null or empty id skips the login call.
            if (!userId.isNullOrEmpty()) webEngageUser.login(userId)
        }

        @JvmStatic fun setUserProperties(context: Context?, properties: Map<out Any?, Any?>?) {
            // Null properties send nothing, while an empty map still calls setAttributes with
            // nothing in it.
            if (properties != null) webEngageUser.setAttributes(attributes(properties))
        }

        @JvmStatic fun setUserDetails(context: Context?, name: String?, mobile: String?) {
            name?.let { webEngageUser.setFirstName(it) }
            mobile?.let { webEngageUser.setPhoneNumber(it) }
        }

        @JvmStatic fun updateProfileEmailAndGender(email: String?, gender: String?) {
            if (!email.isNullOrEmpty()) webEngageUser.setEmail(email)
            Gender.valueByString(gender)?.let { webEngageUser.setGender(it) }
        }

        /** The stored course (NewCourseHandler's COURSE_TYPE) is a module course. */
        @JvmStatic fun isModuleCourseType(): Boolean = userManager.prefs.getString("COURSE_TYPE", "").equals("module", true)

        // Links and permissions.
        @JvmStatic fun openLink(activity: Activity, link: String?) {
            // Null or empty links are ignored. A link that no installed app can view makes
            // startActivity throw ActivityNotFoundException.
            if (!link.isNullOrEmpty()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }

        /** Hands [link] to SplashActivity when its intent filters take it (the app's own links); any other link opens as a web link. */
        @JvmStatic fun openDeepLink(context: Context, link: String?) {
            if (link.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // The check runs on a copy restricted to this package, so the launched intent changes
            // only when some activity of this app has a filter for the link. setClass then sends
            // it straight to SplashActivity.
            if (Intent(intent).setPackage(context.packageName).resolveActivity(context.packageManager) != null) intent.setClass(context, SplashActivity::class.java)
            context.startActivity(intent)
        }

        /** Opens the home screen with [values] as extras. */
        @JvmStatic fun openHomeWithValues(context: Context, values: Map<out Any?, Any?>?) {
            // NEW_TASK lets a non-activity context start it, and CLEAR_TOP finishes any screens
            // above an existing CommunityPostActivity in the task.
            val intent = Intent(context, CommunityPostActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Every extra is stored as a string, e.g. 5 becomes "5", and a null value becomes a
            // null string extra.
            values?.forEach { (k, v) -> intent.putExtra(k.toString(), v?.toString()) }
            context.startActivity(intent)
        }

        @JvmStatic fun openCourseDetail(courseId: String?, context: Context) {
            // The id travels as the "course_key" extra even when null; NEW_TASK allows a
            // non-activity context.
            context.startActivity(Intent(context, JourneyCourseDetailActivity::class.java).putExtra("course_key", courseId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /** The side drawer of the tab screens: its menu and the log-out item. */
        @JvmStatic fun setupNavigationDrawer(activity: Activity) {
            val drawer = activity.findViewById<DrawerLayout>(R.id.main_drawer_layout) ?: return
            // The menu and log-out handlers both receive the drawer and the activity. A missing
            // nav view or log-out item is skipped.
            activity.findViewById<NavigationView>(R.id.main_nav_view)?.setNavigationItemSelectedListener(NavDrawerListener(drawer, activity))
            activity.findViewById<View>(R.id.logout_item)?.setOnClickListener(LogoutDialogClickListener(activity, drawer))
        }

        /**
         * "+" becomes a space and %XX escapes are decoded as UTF-8, so "a%20b+c" gives "a b c". A
         * malformed escape throws IllegalArgumentException.
         */
        @JvmStatic fun decodeParam(value: String): String = URLDecoder.decode(value, "UTF-8")

        /**
         * From API 33 (TIRAMISU) image access needs READ_MEDIA_IMAGES, and older versions need
         * READ_EXTERNAL_STORAGE. The check and the request share this choice, so they ask about
         * the same permission.
         */
        private fun storagePermission() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"

        @JvmStatic fun needsStoragePermission(activity: Activity): Boolean =
            ContextCompat.checkSelfPermission(activity, storagePermission()) != PackageManager.PERMISSION_GRANTED

        @JvmStatic fun requestStoragePermission(activity: Activity) =
            ActivityCompat.requestPermissions(activity, arrayOf(storagePermission()), STORAGE_REQUEST_CODE)

        @JvmStatic fun isNavDrawerOpen(activity: Activity): Boolean? =
            activity.findViewById<DrawerLayout>(R.id.main_drawer_layout)?.isDrawerOpen(GravityCompat.START)

        @JvmStatic fun closeDrawer(activity: Activity) {
            activity.findViewById<DrawerLayout>(R.id.main_drawer_layout)?.closeDrawer(GravityCompat.START)
        }

        /** Asks Fresco whether [uri] is in the disk cache and tells [callback]; a miss starts a prefetch. */
        @JvmStatic fun checkImageInDiskCache(uri: String, callback: ImageCachedCallback) {
            Fresco.getImagePipeline().isInDiskCache(Uri.parse(uri)).subscribe(CacheCheckCallback(uri, callback), UiThreadImmediateExecutorService.getInstance())
        }

        @JvmStatic fun loadCachedImage(uri: String, view: SimpleDraweeView, callback: ToggleCallback?) {
            // Passing the old controller lets Fresco reuse it for the new uri. The callback may be
            // null and goes to ImageLoadListener as it is.
            view.controller = Fresco.newDraweeControllerBuilder().setUri(uri).setOldController(view.controller).setControllerListener(ImageLoadListener(callback)).build()
        }

        // Network errors.
        @JvmStatic fun <T> toErrorResult(e: HttpException): Resource<T> {
            // The error body is read before the status is checked; if reading it throws, it counts
            // as no body.
            val body = try { e.response()?.errorBody()?.string() } catch (ex: Exception) { null }
            // Callers tell "not found" by the message "404" (no record yet: first attempt, new course record ...).
            if (e.code() == 404) return Resource.Error("404")
            // With no usable body, the message is built from the status, e.g. "Error 500: Internal
            // Server Error".
            return Resource.Error(if (body.isNullOrBlank()) "Error ${e.code()}: ${e.message()}" else body)
        }

        @JvmStatic fun isNotFoundError(error: Throwable?): Boolean = error is HttpException && error.code() == 404

        // Daily poll target and its nudge.
        @JvmStatic fun isDailyPollGoalReached(score: Int): Boolean = score >= userManager.getDailyRpPoint()

        /**
         * For example, a score of 7 with a daily target of 10 gives "7/10".
         */
        @JvmStatic fun getPollScoreText(score: Int): String = "$score/${userManager.getDailyRpPoint()}"

        /** True once per band (20, 40 ... 100 % of the daily target) the daily score reaches. */
        @JvmStatic fun updateDailyProgress(score: Int): Boolean {
            // Example with a target of 50: a score of 23 is 46 %, band "fourtycomplete", which is
            // stored and returns true. A later score of 24 (48 %) finds the same band stored and
            // returns false.
            val prefs = userManager
            val target = prefs.getDailyRpPoint()
            // Integer division truncates, so a score of 499 out of 500 is 99 % and falls in the 80
            // band. A target of 0 or less counts as 0 %.
            val percent = if (target > 0) score * 100 / target else 0
            val band = when {
                percent >= 100 -> "hundreedcomplete"
                percent >= 80 -> "eightycomplete"
                percent >= 60 -> "sixtycomplete"
                percent >= 40 -> "fourtycomplete"
                percent >= 20 -> "twentycomplete"
                else -> { prefs.putValue(prefs.prefs, "NUDGE_SHOWN_STATUS", ""); return false }
            }
            // True only when the band differs from the stored one, so dropping from 60 to 40 %
            // shows the nudge again. Falling below 20 % clears the stored band, so every band can
            // show again.
            if (band == prefs.prefs.getString("NUDGE_SHOWN_STATUS", null)) return false
            prefs.putValue(prefs.prefs, "NUDGE_SHOWN_STATUS", band)
            return true
        }

        @JvmStatic fun updateDailyPollNudge(activity: Activity) {
            // A missing user or score counts as 0, which clears the stored band and shows nothing.
            if (updateDailyProgress(userManager.getUserData()?.daily_poll_score ?: 0)) showNudgeDialog(activity)
        }

        @JvmStatic fun showNudgeDialog(activity: Activity) {
            val progress = userManager.getNudgeStatus()
            clickPlayer = MediaPlayer.create(activity, R.raw.success_slow_volume)
            val layout = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER; setPadding(48, 48, 48, 48) }
            layout.addView(TextView(activity).apply {
                // For example, a status of "sixtycomplete" becomes "You have done sixty percent of
                // your daily target"; "hundreedcomplete" gets its own text.
                text = if (progress == "hundreedcomplete") "Daily target reached!" else "You have done ${progress?.removeSuffix("complete")} percent of your daily target"
            })
            val continueButton = Button(activity).apply { text = "Continue" }
            continueButton.setOnClickListener(NudgeContinueListener(continueButton, activity))
            layout.addView(continueButton)
            layout.addView(Button(activity).apply { text = "Close"; setOnClickListener(NudgeCloseListener(activity)) })
            // Each call builds a new dialog and stores it in nudgeDialog, replacing the earlier
            // reference.
            nudgeDialog = Dialog(activity, R.style.MaterialDialogSheet).apply { setContentView(layout); show() }
        }

        @JvmStatic fun getRandomMotivationalMessage(): String = listOf(
            "Keep going, every answer counts!", "Great effort, one more poll!", "You are getting better every day!",
            "Practice makes perfect!", "Stay curious and keep quizzing!"
        ).random()

        // Numbers.
        @JvmStatic fun formatCountCompact(count: Int?): String {
            val n = count ?: 0
            return when {
                // One decimal place is kept and a trailing ".0" dropped: 1,500 gives "1.5K" and
                // 2,000,000 gives "2M". Counts under 1,000, negatives included, print as they are,
                // and null prints "0".
                n >= 1_000_000 -> compact(n / 1_000_000.0) + "M"
                n >= 1_000 -> compact(n / 1_000.0) + "K"
                else -> n.toString()
            }
        }

        /**
         * Locale.US keeps "." as the decimal mark, so removeSuffix(".0") matches on every device.
         */
        private fun compact(v: Double) = String.format(Locale.US, "%.1f", v).removeSuffix(".0")

        @JvmStatic fun normalizePhoneNumber(phone: String): String {
            val digits = phone.filter { it.isDigit() }
            // Non-digits are dropped and only the last ten digits are kept, so "+91 12345 67890"
            // gives "911234567890" and then "1234567890".
            return if (digits.length > 10) digits.takeLast(10) else digits
        }

        @JvmStatic fun formatPhoneNumber(phone: String?): String = "91" + normalizePhoneNumber(phone ?: "")

        /** "|"-separated vote counts to "|"-separated whole percentages of their total. */
        @JvmStatic fun calculateVotePercentages(votes: String?): String {
            val counts = votes.orEmpty().split("|").map { it.trim().toIntOrNull() ?: 0 }
            val total = counts.sum()
            // Each share is truncated, so "1|2" gives "33|66" and the parts can sum to less than
            // 100. Blank or unreadable parts count as 0, and a zero total gives "0" for every
            // part.
            return counts.joinToString("|") { if (total == 0) "0" else (it * 100 / total).toString() }
        }

        // Dates: server times are UTC ISO-8601, stored days are yyyy-MM-dd in the device zone.
        private val utcPatterns = listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss")
        private val localPatterns = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

        @JvmStatic fun parseUtcDate(value: String?): Date? {
            if (value.isNullOrBlank()) return null
            for (p in utcPatterns + localPatterns) {
                // Strict parsing rejects out-of-range fields such as month 13. Patterns run from
                // the UTC ones to the device-zone ones, and the first that parses the trimmed
                // value wins.
                val f = SimpleDateFormat(p, Locale.US).apply { isLenient = false; if (p in utcPatterns) timeZone = TimeZone.getTimeZone("UTC") }
                try { return f.parse(value.trim()) } catch (e: Exception) { }
            }
            return null
        }

        private fun dayOffset(value: String?): Int? {
            val date = parseUtcDate(value) ?: return null
            // Both days are set to noon in the device zone, so the difference rounds to whole days
            // even across a 23- or 25-hour daylight-saving day; for example, yesterday at 23:30
            // gives -1.
            val day = Calendar.getInstance().apply { time = date; set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0) }
            val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0) }
            return Math.round((day.timeInMillis - today.timeInMillis) / DAY.toDouble()).toInt()
        }

        /**
         * Milliseconds since the parsed time: negative for a future time, null when the string is
         * unreadable.
         */
        private fun age(value: String?): Long? = parseUtcDate(value)?.let { System.currentTimeMillis() - it.time }

        @JvmStatic fun isToday(value: String?): Boolean = dayOffset(value) == 0

        @JvmStatic fun isYesterday(value: String?): Boolean = dayOffset(value) == -1

        @JvmStatic fun isPastAndNotToday(value: String?): Boolean = (dayOffset(value) ?: 0) < 0

        @JvmStatic fun isDateBeforeToday(value: String?): Boolean = isPastAndNotToday(value)

        /**
         * True only for a readable time earlier than now; null or unreadable input gives false.
         */
        @JvmStatic fun isDateInPast(value: String?): Boolean = (age(value) ?: 0) > 0

        @JvmStatic fun isWithinLast24Hours(value: String?): Boolean = age(value)?.let { it in 0 until DAY } ?: false

        @JvmStatic fun isWithinLast3Days(value: String?): Boolean = age(value)?.let { it in 0 until 3 * DAY } ?: false

        @JvmStatic fun isDateOlderThan48Hours(value: String?): Boolean = (age(value) ?: 0) > 2 * DAY

        @JvmStatic fun isOlderThan20Minutes(millis: Long): Boolean = System.currentTimeMillis() - millis > 20 * MINUTE

        @JvmStatic fun isOlderThan60Minutes(millis: Long): Boolean = System.currentTimeMillis() - millis > HOUR

        /** Time left until [value] as "2h 5m", or "expired" once it has passed. */
        @JvmStatic fun getRemainingTime(value: String?): String {
            // Negating the age gives the time left. For example, 2 h 5 min 30 s ahead is 7,530,000
            // ms, printed "2h 5m" with the seconds dropped; unreadable values also give "expired".
            val left = -(age(value) ?: return "expired")
            return if (left <= 0) "expired" else "${left / HOUR}h ${left % HOUR / MINUTE}m"
        }

        /**
         * The order of the checks matters. An unreadable start counts as far in the future and
         * gives STATUS_UPCOMING, while an unreadable end after a past start gives STATUS_EXPIRED.
         * An end equal to now still counts as active.
         */
        @JvmStatic fun getDateStatus(start: String?, end: String?): Int {
            val now = System.currentTimeMillis()
            return when {
                (parseUtcDate(start)?.time ?: Long.MAX_VALUE) > now -> STATUS_UPCOMING
                (parseUtcDate(end)?.time ?: Long.MIN_VALUE) >= now -> STATUS_ACTIVE
                else -> STATUS_EXPIRED
            }
        }

        /**
         * The output uses the device's locale and time zone; unreadable input gives "".
         */
        private fun format(value: String?, pattern: String): String =
            parseUtcDate(value)?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) } ?: ""

        @JvmStatic fun formatDayMonth(value: String?): String = format(value, "dd MMM")

        @JvmStatic fun formatLongMonthDate(value: String?): String = format(value, "dd MMMM yyyy")

        @JvmStatic fun formatTime(value: String?): String = format(value, "hh:mm a, dd MMM")

        @JvmStatic fun formatTimeRange(start: String?, end: String?): String = format(start, "hh:mm a") + " - " + format(end, "hh:mm a")

        @JvmStatic fun formatTimeAgo(value: String?): String =
            parseUtcDate(value)?.let { DateUtils.getRelativeTimeSpanString(it.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString() } ?: ""

        /**
         * month is 0-based, as Calendar.MONTH expects. The day is set to 1 first so that, on the
         * 31st, setting a shorter month does not roll into the next one.
         */
        @JvmStatic fun getMonthAbbreviation(month: Int): String =
            SimpleDateFormat("MMM", Locale.getDefault()).format(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.MONTH, month) }.time)

        /** First to last day of a month ("1".."12") of a year, e.g. "01 Mar - 31 Mar 2024". */
        @JvmStatic fun getMonthRange(month: String?, year: String?): String {
            val m = month?.trim()?.toIntOrNull() ?: return ""
            val y = year?.trim()?.toIntOrNull() ?: return ""
            val cal = Calendar.getInstance().apply { clear(); set(y, m - 1, 1) }
            // For example, month "2" and year "2024" give a last day of 29 and "01 Feb - 29 Feb
            // 2024" in an English locale. A missing or non-numeric month or year returns ""
            // earlier.
            val last = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            val mon = getMonthAbbreviation(m - 1)
            return String.format(Locale.US, "01 %s - %02d %s %d", mon, last, mon, y)
        }

        /** Reads [value] in pattern [from] and writes it in pattern [to]; "" when it does not parse. */
        @JvmStatic fun reformatDate(from: String, to: String, value: String?): String = try {
            // Both sides use UTC, so the time is not shifted by the device zone. Null input and
            // parse failures end in the catch and give "".
            val utc = TimeZone.getTimeZone("UTC")
            SimpleDateFormat(to, Locale.US).apply { timeZone = utc }.format(SimpleDateFormat(from, Locale.US).apply { timeZone = utc }.parse(value ?: "")!!)
        } catch (e: Exception) { "" }
    }
}
