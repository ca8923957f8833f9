/*
 * Shows one journey course through JourneyCallbacks, which fill a details column with tagged text
 * and image rows, three recyclers (courses, reviews, syllabus) and two dialogs. onCreate reads the
 * course key from the intent and the user from preferences, then wires the tab, filter, scroll and
 * layout listeners. It then asks courseRepository for data with showSubtitle(courseKey), and the
 * callbacks arrive afterwards. hideLoading marks the course paid, and showLevel checks that flag
 * against isSubscribed to choose between the plans screen and the interview-date dialog. The
 * public fields (tab state, dialogs, animations, handler) are what the listener classes, which
 * receive this activity, can reach.
 */
package com.belmetor.beltalix.courseDetail

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DeeplinkNudgeManager
import app.course.click.*
import app.prefs.AppPreferences
import app.ui.callbacks2.CardActionCallbacks
import app.ui.callbacks2.JourneyCallbacks
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.Company
import com.belmetor.beltalix.data.model.CourseCard
import com.belmetor.beltalix.data.model.JourneyCourseSyllabus
import com.belmetor.beltalix.models.HallOfFame
import com.belmetor.beltalix.subscription.SubscriptionActivity
import com.squareup.picasso.Picasso
import j.i.a.m.w1.adapter.TestimonialAdapter
import j.i.a.m.w1.adapter.UnitAdapter
import journey.viewall.CourseCardAdapter
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.text.SimpleDateFormat
import java.util.Locale

/** A journey course: details, syllabus, reviews, jobs by filter, and enrolment (paid courses need a subscription or purchase). */
class JourneyCourseDetailActivity : AppCompatActivity(), JourneyCallbacks {

    @JvmField var category = ""
    @JvmField var courseKey = ""
    @JvmField var enrolledCourse = ""
    @JvmField var userId = ""
    /**
     * isJobTabSelected records which tab is shown, and the tab handlers only act when it changes.
     */
    @JvmField var selectedJobTag = ""
    @JvmField var interviewDialog: Dialog? = null
    @JvmField var multiCourseDialog: Dialog? = null
    @JvmField var multiCourseDialogShown = false
    @JvmField var isJobTabSelected = false
    @JvmField var handler: Handler? = null
    /**
     * Milliseconds since the user's creation timestamp, or Long.MAX_VALUE when that timestamp is
     * missing or unparseable.
     */
    @JvmField var sessionElapsed = Long.MAX_VALUE
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
     */
    @JvmField val sevenDaysMillis = 7 * 24 * 60 * 60 * 1000L
    /**
     * True when the stored user has no course, or there is no stored user.
     */
    @JvmField var hasZeroCourses = true
    @JvmField var slideInLeftAnim: Animation? = null
    @JvmField var slideOutLeftAnim: Animation? = null
    @JvmField var slideInRightAnim: Animation? = null
    @JvmField var slideOutRightAnim: Animation? = null
    /** Set when the course is paid; enrolment then needs an active subscription or a purchase. */
    var paidCourse = false
    val prefsUtil: AppPreferences by inject()
    /**
     * Koin injects both lazily; courseRepository gets this activity as its parameter.
     */
    val courseRepository: CardActionCallbacks by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_journey_course_detail)
        // The handler is bound to the main looper, so anything posted to it runs on the UI thread.
        handler = Handler(Looper.getMainLooper())
        slideInLeftAnim = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)
        slideOutRightAnim = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right)
        // Two animations come from the framework and two from app resources.
        slideInRightAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_right)
        slideOutLeftAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_left)
        // A missing extra leaves the key as "".
        courseKey = intent.getStringExtra("course_key") ?: ""
        val user = prefsUtil.getUserData()
        enrolledCourse = user?.course ?: ""
        hasZeroCourses = enrolledCourse.isEmpty()
        // The auth-token user id wins, then the stored user's id, else "".
        userId = prefsUtil.getAuthTokenResponse()?.userid ?: user?.userid ?: ""
        // For example, an account created 1000 ms ago gives 1000.
        sessionElapsed = createdAt(user?.userCreatedTimestamp)?.let { System.currentTimeMillis() - it } ?: Long.MAX_VALUE
        findViewById<View>(R.id.journey_back).setOnClickListener { finish() }
        findViewById<View>(R.id.journey_prepare).setOnClickListener(JourneyPrepareClickListener(this))
        // Both tab listeners receive this same Ref, so they share one value.
        val tabEvent = Ref.ObjectRef<String>()
        // Repeat taps on the active tab do nothing; the flag flips before the listener runs.
        findViewById<View>(R.id.tab1).setOnClickListener { if (isJobTabSelected) { isJobTabSelected = false; TabOneClickListener(this, tabEvent).onClick(it) } }
        findViewById<View>(R.id.tab2).setOnClickListener { if (!isJobTabSelected) { isJobTabSelected = true; TabTwoClickListener(this, tabEvent).onClick(it) } }
        findViewById<View>(R.id.company_website).setOnClickListener(CompanyWebsiteClickListener(this))
        findViewById<NestedScrollView>(R.id.parent_scrollview).setOnScrollChangeListener(ChildScrollListener(this))
        findViewById<View>(R.id.parent_scrollview).viewTreeObserver.addOnGlobalLayoutListener(JourneyChildLayoutListener(this))
        addFilters()
        // Starts the data load last, after every view listener is in place.
        courseRepository.showSubtitle(courseKey)
    }

    override fun onDestroy() {
        super.onDestroy()
        courseRepository.clearCards()
    }

    /**
     * Does a plain findViewById on every call, with no cache.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    private fun addFilters() {
        val roles = findViewById<LinearLayout>(R.id.role_layout)
        // The minimum height is 48 dp in pixels (density 2.0 gives 96), while the padding is in
        // raw pixels.
        fun chip(label: String, listener: View.OnClickListener) = roles.addView(TextView(this).apply { text = label; setPadding(16, 12, 16, 12); minHeight = (48 * resources.displayMetrics.density).toInt(); setOnClickListener(listener) })
        // Each call returns a new Ref: the first four role chips share ev, and every other chip
        // gets its own Refs.
        fun s() = Ref.ObjectRef<String>()
        val ev = s()
        chip("Business development", BdeClickListener(this, ev))
        chip("Non-voice support", NonVoiceClickListener(this, ev))
        chip("Voice support", VoiceJobsClickListener(this, ev))
        chip("Relationship manager", RelationshipManagerClickListener(this, ev))
        chip("Content writing", ContentWritingClickListener(s(), s(), this))
        chip("Social media manager", SocialMediaManagerClickListener(s(), s(), this))
        chip("12th pass", TwelfthPassClickListener(s(), s(), this))
        chip("Graduate", GraduateClickListener(s(), s(), this))
        chip("Post graduate", MastersClickListener(s(), s(), this))
        chip("Fresher", FresherClickListener(s(), s(), this))
        chip("Experienced", ExperiencedClickListener(s(), s(), this))
        chip("Full time", FullTimeClickListener(s(), s(), this))
        chip("Part time", JourneyPartTimeClickListener(s(), s(), this))
        chip("Internship", InternshipClickListener(s(), s(), this))
        chip("Work from home", WfhClickListener(s(), s(), this))
        // The salary listeners start with two IntRefs holding 0.
        chip("₹10k - 20k", Salary10000To20000ClickListener(Ref.IntRef(), Ref.IntRef(), s(), this))
        chip("₹20k - 30k", Salary20000To30000ClickListener(Ref.IntRef(), Ref.IntRef(), s(), this))
        chip("₹30k - 40k", Salary30000To40000ClickListener(Ref.IntRef(), Ref.IntRef(), s(), this))
        chip("₹40k - 50k", Salary40To50ClickListener(Ref.IntRef(), Ref.IntRef(), s(), this))
        chip("₹50k +", Salary50PlusClickListener(Ref.IntRef(), Ref.IntRef(), s(), this))
    }

    private fun createdAt(value: String?): Long? = value?.let {
        // The pattern has no zone, so the device's default time zone applies; parse reads from the
        // start and ignores trailing text such as fractions, and failure gives null.
        try { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(it)?.time } catch (e: Exception) { null }
    }

    private fun isSubscribed(): Boolean {
        val user = prefsUtil.getUserData() ?: return false
        val end = user.subscription_end_date
        // With no stored user this is false; otherwise a purchase counts, or an end date that is
        // non-empty and not before today.
        return user.hasPurchasedCourse || (!end.isNullOrEmpty() && !DeeplinkNudgeManager.isDateBeforeToday(end))
    }

    private fun row(key: String, text: String?) {
        val box = findViewById<LinearLayout>(R.id.journey_details)
        // The row is found by tag or appended on first use, so later calls overwrite it;
        // showDescription and showFooter share "job_category", and showError and showTag share
        // "time".
        val tv = box.findViewWithTag(key) ?: TextView(this).also { it.tag = key; box.addView(it) }
        tv.text = text
    }

    private fun image(key: String, url: String?) {
        val box = findViewById<LinearLayout>(R.id.journey_details)
        // New images are 120×120 px.
        val iv = box.findViewWithTag(key) ?: ImageView(this).also { it.tag = key; box.addView(it, LinearLayout.LayoutParams(120, 120)) }
        // A null or empty URL leaves any earlier image in place.
        if (!url.isNullOrEmpty()) Picasso.get().load(url).into(iv)
    }

    /** The latest course id to enrol in: paid courses go to the plans unless paid for, others ask for an interview date. */
    override fun showLevel(info: String?) {
        // Null or empty input changes nothing, not even courseKey.
        if (info.isNullOrEmpty()) return
        courseKey = info
        // paidCourse turns true only in hideLoading; if showLevel arrives first, the course is
        // treated as free.
        if (paidCourse && !isSubscribed()) {
            startActivity(Intent(this, SubscriptionActivity::class.java).putExtra("course_key", courseKey))
            return
        }
        // A new dialog is built on each call, and interviewDialog keeps the latest one.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_journey_interview_date)
        interviewDialog = dialog
        dialog.findViewById<Button>(R.id.button_yes).setOnClickListener(ConfirmDialogClickListener(this))
        dialog.findViewById<Button>(R.id.button_no).setOnClickListener(DialogButtonStyleListener(this))
        dialog.findViewById<Button>(R.id.button_next).setOnClickListener(JourneyInterviewDateClickListener(this))
        dialog.findViewById<View>(R.id.journey_dialog_close).setOnClickListener(JourneyDialogDismissListener(this))
        dialog.show()
    }

    /** The multi-course offer (link, image) from the remote multi-course data. */
    override fun showTime(startTime: String?, endTime: String?) {
        // The offer appears at most once per activity instance, and never while the activity is
        // finishing.
        if (multiCourseDialogShown || isFinishing) return
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_journey_multi_course)
        multiCourseDialog = dialog
        // endTime is loaded as the image URL.
        Picasso.get().load(endTime).into(dialog.findViewById<ImageView>(R.id.multi_course_image))
        dialog.findViewById<View>(R.id.multi_course_want_job).setOnClickListener(MultiCourseEnrollClickListener(this))
        dialog.findViewById<View>(R.id.multi_course_continue).setOnClickListener(MultiCourseContinueClickListener(this))
        dialog.findViewById<View>(R.id.multi_course_close).setOnClickListener(JourneyMulticourseCloseListener(this))
        dialog.setOnDismissListener(DialogDismissListener(this))
        multiCourseDialogShown = true
        dialog.show()
    }

    override fun showProgress() = row("target", "Course target")
    override fun hideLoading() { paidCourse = true; row("paid", "Paid course") }
    override fun showEmptyState() = row("type", "Skill course")
    override fun showContent() = row("type", "Client course")
    override fun showRetry() {
        findViewById<View>(R.id.journey_no_reviews).visibility = View.VISIBLE
    }
    override fun reload() {
        findViewById<View>(R.id.journey_loading).visibility = View.GONE
    }
    override fun clearList() {
        findViewById<View>(R.id.tab_2_layout).visibility = View.GONE
        findViewById<View>(R.id.tab_1_layout).visibility = View.VISIBLE
    }
    override fun showEnrollButton() {
        findViewById<Button>(R.id.journey_prepare).text = "Continue learning"
    }
    override fun showError(message: String?) = row("time", message)
    override fun showSummary(title: String?) = row("content_header", title)
    override fun showMessage(subtitle: String?) = row("time_header", subtitle)
    override fun showDescription(description: String?) = row("job_category", "Job category: $description")
    override fun showCount(body: String?) = row("about", "About: $body")
    override fun showFooter(footer: String?) = row("job_category", "Job category: $footer")
    /**
     * String templates print null as "null", e.g. "null: 5".
     */
    override fun showRange(title: String?, subtitle: String?) = row("growth_1", "$subtitle: $title")
    override fun showPair(title: String?, message: String?) = row("growth_2", "$message: $title")
    override fun showNames(heading: String?, text: String?) = row("detail_1", "$text: $heading")
    override fun showLabels(text: String?, link: String?) = row("detail_2", "$link: $text")
    override fun showImage(label: String?) = row("location", "Location: $label")
    override fun showNote(note: String?) = row("video", "Video: $note")
    override fun setContentDescription(description: String?) = row("content", description)
    override fun showCompany(company: Company?) {
        findViewById<View>(R.id.company_select_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.journey_company_name).text = company?.name
        // A null company still shows the layout, with null text.
        findViewById<TextView>(R.id.company_website).text = company?.website?.toString()
    }
    override fun showCourses(course: ArrayList<CourseCard>?, category: String?) {
        val list = findViewById<RecyclerView>(R.id.journey_courses_recycler)
        // The empty-state view shows for both null and empty lists.
        findViewById<View>(R.id.journey_no_courses).visibility = if (course.isNullOrEmpty()) View.VISIBLE else View.GONE
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = CourseCardAdapter(this, course ?: ArrayList())
        // A tab2 click runs its handler, which sets isJobTabSelected and switches tabs.
        if (!isJobTabSelected) findViewById<View>(R.id.tab2).performClick()
    }
    override fun showHeader(rating: String?) = row("salary", "Salary: $rating")
    override fun showBadge(views: String?) = row("placements", "$views placed")
    override fun showDuration(duration: String?) {
        findViewById<TextView>(R.id.journey_course_name).text = duration
    }
    override fun showDate(start: String?, end: String?) = row("detail_3", "$end: $start")
    override fun showStatus(status: String?) = row("eligibility", "Eligibility: $status")
    override fun showCaptionText(level: String?) = row("learn", "What you will learn: $level")
    override fun showPrice(price: String?) = row("course_type", "Course type: $price")
    override fun showLink(coverImage: String?) = image("thumbnail", coverImage)
    override fun showIcon(icon: String?) = image("user_1", icon)
    override fun showTag(tag: String?) = row("time", tag)
    override fun showTitleText(teacher: String?) = image("instructor", teacher)
    override fun showAuthor(authors: String?) = image("user_2", authors)
    override fun showHallOfFame(hallOfFame: ArrayList<HallOfFame>?) {
        val list = findViewById<RecyclerView>(R.id.journey_reviews_recycler)
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = TestimonialAdapter(this, hallOfFame ?: ArrayList())
    }
    override fun showSyllabus(syllabus: ArrayList<JourneyCourseSyllabus>?) {
        val list = findViewById<RecyclerView>(R.id.journey_syllabus_recycler)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = UnitAdapter(this, syllabus ?: ArrayList())
    }
    override fun showCategory(webLink: String?) = image("company_icon", webLink)
}
