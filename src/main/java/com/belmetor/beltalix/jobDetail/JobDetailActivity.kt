/*
 * Shows one job's details and wires up how the user applies, as an Android activity that
 * implements JobDetailView so that an injected JobDetailTracker can drive it through callbacks.
 * onCreate reads the launch extras, builds the reusable dialogs, attaches the filter and apply
 * listeners, and asks the tracker to load the job by calling trackToggle with the slug.
 * showJobDetails fills the screen and stores hrEmail, hrMobile, weblink, appliedCount, cityList
 * and jobId. showJobInfo then reads those fields to choose the apply button's label and listener
 * by interview type, so if it runs first, those fields still hold their empty defaults. The filter
 * listeners share IntRef and ObjectRef holders created in onCreate, and several callbacks save
 * small values through AppPreferences or log analytics events through DeeplinkNudgeManager.
 */
package com.belmetor.beltalix.jobDetail

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.shimmer.ShimmerFrameLayout
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.LongCourse
import com.belmetor.beltalix.job.track_job.TrackJobActivity
import com.belmetor.beltalix.models.NewJobDetailResponse
import com.squareup.picasso.Picasso

import app.base.BaseActivity
import app.course.widget.CitySelectAdapter
import app.course.widget.CourseReviewAdapter
import app.jobdetail.listeners.AlreadyAppliedClick
import app.jobdetail.listeners.ApplyClick
import app.jobdetail.listeners.ApplyDisabledClickListener
import app.jobdetail.listeners.ApplyHrEmailClickListener
import app.jobdetail.listeners.ApplyJobClickListener
import app.jobdetail.listeners.ApplyLinkClickListener
import app.jobdetail.listeners.ApplyTrackClickListener
import app.jobdetail.listeners.ApplyWalkinClickListener
import app.jobdetail.listeners.AppliedAgainClick
import app.jobdetail.listeners.AssessmentScheduleClickListener
import app.jobdetail.listeners.BackNavListener
import app.jobdetail.listeners.BangaloreLocationClickListener
import app.jobdetail.listeners.BdeFilterClickListener
import app.jobdetail.listeners.CallHrLinkClickListener
import app.jobdetail.listeners.ChennaiFilterClickListener
import app.jobdetail.listeners.CompanyWebsiteClickListener
import app.jobdetail.listeners.ConsumeTouchListener
import app.jobdetail.listeners.ContactClickListener
import app.jobdetail.listeners.ContentWritingClickListener
import app.jobdetail.listeners.DatePickerSubmitListener
import app.jobdetail.listeners.DelhiLocationClickListener
import app.jobdetail.listeners.DismissAssessmentClick
import app.jobdetail.listeners.EnrollNowListener
import app.jobdetail.listeners.ExperiencedFilterClick
import app.jobdetail.listeners.FresherFilterClick
import app.jobdetail.listeners.FullTimeFilterClick
import app.jobdetail.listeners.GraduateFilterClick
import app.jobdetail.listeners.GurgaonFilterClickListener
import app.jobdetail.listeners.HrEmailClickListener
import app.jobdetail.listeners.HyderabadFilterClickListener
import app.jobdetail.listeners.IndoreFilterClickListener
import app.jobdetail.listeners.InterviewGuaranteeClickListener
import app.jobdetail.listeners.InternshipFilterClickListener
import app.jobdetail.listeners.JaipurFilterClickListener
import app.jobdetail.listeners.KolkataFilterClickListener
import app.jobdetail.listeners.LudhianaLocationClickListener
import app.jobdetail.listeners.MangaloreLocationClick
import app.jobdetail.listeners.MastersClickListener
import app.jobdetail.listeners.MathuraLocationClickListener
import app.jobdetail.listeners.MumbaiClickListener
import app.jobdetail.listeners.NoidaFilterClickListener
import app.jobdetail.listeners.NonVoiceClickListener
import app.jobdetail.listeners.PanIndiaLocationClickListener
import app.jobdetail.listeners.PartTimeClickListener
import app.jobdetail.listeners.PatnaLocationClick
import app.jobdetail.listeners.PrepareJobClickListener
import app.jobdetail.listeners.PuneLocationClickListener
import app.jobdetail.listeners.RelationshipManagerFilterClickListener
import app.jobdetail.listeners.SalaryAboveClick
import app.jobdetail.listeners.SalaryClickListener
import app.jobdetail.listeners.SalaryRangeClick
import app.jobdetail.listeners.SalaryRangeClickListener
import app.jobdetail.listeners.Salary30To40kClickListener
import app.jobdetail.listeners.SocialMediaClickListener
import app.jobdetail.listeners.SubmitPhoneClickListener
import app.jobdetail.listeners.ThaneLocationClickListener
import app.jobdetail.listeners.TwelfthPassFilterClickListener
import app.jobdetail.listeners.VoiceJobsFilterClick
import app.jobdetail.listeners.WfhClickListener
import app.jobdetail.view.JobDetailTracker
import app.jobdetail.view.JobDetailView
import app.analytics.DeeplinkNudgeManager
import app.prefs.AppPreferences

import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.IntRef

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Holds the per-screen state that the view callbacks read and write, so any callback that touches
 * a lateinit dialog or the content view has to run after onCreate has finished.
 */
class JobDetailActivity : BaseActivity(), JobDetailView {
    /**
     * Comes from the "alreadyapplied" extra. It switches the apply button's listeners in
     * showJobInfo, swaps in the disabled track button in showTrackApplyButton, and gates the
     * interview date line in showJobDetails.
     */
    @JvmField var alreadyApplied = false
    /**
     * Copied from the job's tags in showJobDetails, with "" when they are absent, and sent with
     * every showCallDialog event.
     */
    @JvmField var tags = ""
    private var companyName = ""
    /**
     * The server's applied_count. showJobInfo's "apply" branch compares it with 30, so 31 with a
     * weblink offers "Apply with link", while exactly 30 still offers "Call HR".
     */
    private var appliedCount = 0
    /**
     * Set by the tag logic at the end of showJobDetails and reported as the NewTag property in
     * showCallDialog.
     */
    @JvmField var showNewTag = false
    /**
     * Only ever set to true in this class, so it stays true if a later showJobDetails call has no
     * guaranteed response.
     */
    @JvmField var showGuaranteedTag = false
    /**
     * Set only when reviewedBy equals "F35" exactly, and never reset here.
     */
    @JvmField var isReviewedByF35 = false
    /**
     * Built by splitting location_tag on commas without trimming, so "Pune, Thane" yields "Pune"
     * and " Thane". It stays null when the tag is absent, and showJobInfo then gives the city
     * adapter an empty list.
     */
    @JvmField var cityList: List<String>? = null
    @JvmField var roleCategory = ""
    /**
     * Filled from journey_course_key only when that value is non-empty; otherwise it keeps its
     * previous value.
     */
    @JvmField var journeyCourseKey = ""
    /**
     * Taken from the "interview" extra, defaulting to "no"; showEmptyState saves it to
     * preferences.
     */
    private var interviewTag = ""
    /**
     * Raw timestamp from the "interview_date" extra. showJobDetails parses it only when
     * alreadyApplied is set.
     */
    private var interviewDate = ""
    /**
     * When set, the back button opens the home screen through DeeplinkNudgeManager instead of
     * returning to the previous activity.
     */
    private var isFromSplash = false
    /**
     * When set, the back button always opens TrackJobActivity, and onCreate shows the track-style
     * apply buttons instead of the filter layouts.
     */
    private var isTrackJob = false
    /**
     * A comma-separated list that showJobInfo splits into separate addresses. When it is empty,
     * the "email" branch leaves the apply button as onCreate set it.
     */
    private var hrEmail = ""
    /**
     * Holds the last scroll-view capture made in onRequestPermissionsResult.
     */
    private var screenshotBitmap: Bitmap? = null
    /**
     * callResponseDialog and the other lateinit dialogs are created once in onCreate. Any callback
     * that reaches them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var callResponseDialog: Dialog
    lateinit var mBottomSheetDialog: Dialog
    private lateinit var datePickerDialog: Dialog
    lateinit var citySelectDialog: Dialog
    /**
     * A comma-separated list of numbers, split by the "apply" branch of showJobInfo. When it is
     * empty, that branch changes nothing.
     */
    private var hrMobile = ""
    /**
     * Set from result.id. When a date picker is requested, showJobInfo converts it with toInt, so
     * an empty or non-numeric id throws NumberFormatException there.
     */
    @JvmField var jobId: String = ""
    /**
     * Must end up non-null in onCreate, because it is passed to trackToggle with !!.
     */
    @JvmField var slug: String? = null
    @JvmField var dialog: Dialog? = null
    @JvmField var userId: String = ""
    @JvmField var userName: String = ""
    @JvmField var userMobile: String = ""
    /**
     * Comma-separated link list from the job. Both the "apply" and "weblink" branches test it for
     * emptiness before offering a link button.
     */
    @JvmField var weblink: String = ""
    private var jobTitle: String = ""
    /**
     * Stored by showApplyButton and reset to false on every onResume.
     */
    private var isJobLoaded: Boolean = false
    /**
     * Read from the "isJobAlreadyApplied" extra, defaulting to false. It only makes showError dim
     * the apply button.
     */
    @JvmField var isJobAlreadyApplied = false
    /**
     * Read from the "isTrackJobFrozen" extra, or set by showJobDetails when the job's status is
     * "Frozen". Either way, showTrackApplyButton then shows the disabled track button.
     */
    @JvmField var isTrackJobFrozen = false
    @JvmField var pendingActionCount = 0
    /**
     * Set when the extras merely contain the "open_datepicker" key, whatever its value. It is
     * never cleared, so every showJobInfo call opens the date picker again.
     */
    private var openDatePickerOnStart = false
    /**
     * Koin injects the tracker lazily and passes this activity as its parameter, so the tracker
     * can call back into this JobDetailView. jobDetailTracker is only another name for the same
     * instance.
     */
    val detailViewModel: JobDetailTracker by inject { parametersOf(this) }
    val jobDetailTracker: JobDetailTracker get() = detailViewModel
    /**
     * A plain findViewById with no caching, so each call searches the view tree again.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)
    val sessionManager: AppPreferences by inject()
    /**
     * The product is computed as an Int, giving 86,400,000, which fits in an Int, and is then
     * stored as a Long.
     */
    private val oneDayMillis: Long = 24 * 60 * 60 * 1000 // One day in milliseconds
    /**
     * Because oneDayMillis is a Long, the product is computed in Long: 86,400,000 × 30 =
     * 2,592,000,000, which is above Int.MAX_VALUE and would have overflowed as an Int.
     */
    private val thirtyDaysMillis: Long = oneDayMillis * 30

    companion object {
        const val DEFAULT_NUMBER = 0
    }

    override fun showEmptyState() {
        // Saves the current interviewTag under the key "inteview_tag", spelled as in the code; any
        // reader must use the same key.
        sessionManager.putString(sessionManager.preferences, "inteview_tag", interviewTag)
    }

    override fun showToast(courseID: String) {
    }

    /**
     * Fills the detail views from the response and copies the values later needed by showJobInfo
     * and showCallDialog into fields. Each optional section hides its label row, text and divider
     * together when its value is empty.
     */
    override fun showJobDetails(result: NewJobDetailResponse) {
        val videoLink = result.video_link
        if (!videoLink.isNullOrEmpty()) {
            val videoId = result.video_link!!
        }
        // The match is exact and case-sensitive. A frozen job gets the track-style buttons even
        // when the screen was not opened as a track job.
        if (!result.status.isNullOrEmpty() && result.status == "Frozen") {
            isTrackJobFrozen = true
            showTrackApplyButton()
        }
        jobTitle = result.title.toString()
        findViewById<TextView>(R.id.job_name_1).text = jobTitle
        findViewById<TextView>(R.id.company_name_1).text = result.company
        // A job without a role title gets the fixed label "Hot job".
        if(result.job_role_title.isNullOrEmpty()){
            findViewById<TextView>(R.id.job_category_text).text = "Hot job"
        }else{
            findViewById<TextView>(R.id.job_category_text).text = result.job_role_title
        }
        val jobType = result.job_type
        if (!jobType.isNullOrEmpty()) {
            findViewById<TextView>(R.id.job_type_text).text = jobType.toString()
        }else{
            findViewById<TextView>(R.id.job_type_text).visibility = View.GONE
        }
        val eligibility = result.eligibility
        if (!eligibility.isNullOrEmpty()) {
            findViewById<TextView>(R.id.eligibility_text).text = result.eligibility
        }else{
            findViewById<LinearLayout>(R.id.eligibilityLL).visibility = View.GONE
            findViewById<TextView>(R.id.eligibility_text).visibility = View.GONE
            findViewById<View>(R.id.eligibility_bottom_divider).visibility = View.GONE
        }
        if(result.reviewedBy == "F35"){
            isReviewedByF35 = true
        }
        val laptopRequired = result.laptopRequired
        if (laptopRequired != null) {
            if(laptopRequired){

            }else{

            }
        }
        // Salary and location are assigned without a check, so a null value simply leaves the view
        // empty.
        findViewById<TextView>(R.id.salary_text).text = result.salary
        findViewById<TextView>(R.id.location_text).text = result.location
        val otherEligibility = result.other_eligibility
        if (!otherEligibility.isNullOrEmpty()) {
            // Html.fromHtml turns the server's HTML markup into styled text; the skills and
            // description sections are handled the same way.
            findViewById<TextView>(R.id.other_eligibility_text).text = Html.fromHtml(result.other_eligibility)
        }else{
            findViewById<LinearLayout>(R.id.other_eligibilityLL).visibility = View.GONE
            findViewById<TextView>(R.id.other_eligibility_text).visibility = View.GONE
            findViewById<View>(R.id.other_eligibility_bottom_divider).visibility = View.GONE
        }
        val skillsRequired: String? = result.skills_required
        if (!skillsRequired.isNullOrEmpty()) {
            findViewById<TextView>(R.id.skill_text).text = Html.fromHtml(result.skills_required)
        }else{
            findViewById<LinearLayout>(R.id.skillLL).visibility = View.GONE
            findViewById<TextView>(R.id.skill_text).visibility = View.GONE
            findViewById<View>(R.id.other_eligibility_bottom_divider).visibility = View.GONE
        }
        val knowledge = result.content
        if (!knowledge.isNullOrEmpty()) {
            findViewById<TextView>(R.id.description_text).text = Html.fromHtml(result.content)
        }
        val companyData = result.company_data
        if (companyData != null) {
            findViewById<TextView>(R.id.company_name).text = result.company_data?.name
            findViewById<TextView>(R.id.company_type_text).text = result.company_data?.type
            findViewById<TextView>(R.id.company_website).text = result.company_data?.website?.toString()?.replace("https://","")?.replace("http://","")
            // The same logo is loaded twice, into the header image and into the company section
            // image, with no callback.
            Picasso.get().load(result.company_data?.logo).into(findViewById<SimpleDraweeView>(R.id.company_image_1), null)
            Picasso.get().load(result.company_data?.logo).into(findViewById<SimpleDraweeView>(R.id.company_logo), null)
            findViewById<TextView>(R.id.company_description).text = result.company_data?.info
            val imageUrl = result.company_data?.logo.toString()
        }else{
            // Without company data, the whole company section is hidden.
            findViewById<LinearLayout>(R.id.companyLL).visibility = View.GONE
        }
        if (result.interview_type != null) {
            val interviewType = result.interview_type!!
        }
        val journeyKey = result.journey_course_key
        if (!journeyKey.isNullOrEmpty()) {
            journeyCourseKey = result.journey_course_key!!
        }
        val company = result.company
        if (!company.isNullOrEmpty()) {
            companyName = result.company!!
        }
        val active = result.active
        val id = result.id
        // A null id keeps the previous jobId, which is "" on first load.
        if (id != null) {
            jobId = id
        }
        val hrEmailId = result.hr_email
        if (!hrEmailId.isNullOrEmpty()) {
            hrEmail = result.hr_email!!
        }
        val mobileNumber = result.hr_mobile
        if (!mobileNumber.isNullOrEmpty()) {
            hrMobile = result.hr_mobile!!
        }
        val applied_count = result.applied_count
        // Unlike the other fields, this is assigned directly from the response with no null check.
        appliedCount = result.applied_count
        if (result.weblink != null) {
            weblink = result.weblink!!
        }
        val city = result.location_tag
        cityList = city?.split(",")
        val jobRole = result.job_role_title
        if (!jobRole.isNullOrEmpty()) {
            val jobRoleTitle = result.job_role_title!!
        }
        val tagsNew = result.role_category
        if (!tagsNew.isNullOrEmpty()) {
            roleCategory = result.role_category!!
        }
        tags = result.tags ?: ""
        // The interview date line appears only when the user has already applied and a date was
        // passed in the extras.
        if (alreadyApplied) {
            if (interviewDate.isNotEmpty()) {
                var inputDate: Date = Date()
                // The 'Z' is a quoted literal, so no offset is applied; the time is read in the
                // device's default time zone.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                try {
                    // On a ParseException, inputDate keeps the Date() created above, so the line
                    // shows today's day and month.
                    inputDate = inputFormat.parse(interviewDate)!!
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // "dd MMM" produces a two-digit day and a short month name in the default locale.
                // The result is placed into R.string.already_applied_text and rendered as HTML.
                val outputFormat = SimpleDateFormat("dd MMM")
                val newDate = outputFormat.format(inputDate)
                findViewById<TextView>(R.id.interview_applied_text).visibility = View.VISIBLE
                findViewById<TextView>(R.id.interview_applied_text).text = Html.fromHtml(getString(R.string.already_applied_text,newDate))
            }
        }

        val lockjob = result.isLockJob
        // Comparing with true treats a null guaranteed_response the same as false, and the
        // guaranteed tag takes priority over the new tag.
        if (result.guaranteed_response == true){
            findViewById<ImageView>(R.id.guaranteed_tag_with_tint_svg).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.new_tag_with_tint_svg).visibility = View.GONE
            showGuaranteedTag = true
        }else{
            val timestamp = result.timestamp
            // The new tag appears only when a timestamp is present and
            // DeeplinkNudgeManager.isWithinLast3Days accepts it; otherwise both tags are hidden.
            if(timestamp != null && DeeplinkNudgeManager.isWithinLast3Days(timestamp)){
                findViewById<ImageView>(R.id.new_tag_with_tint_svg).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.guaranteed_tag_with_tint_svg).visibility = View.GONE
                showNewTag = true
            }
            else{
                findViewById<ImageView>(R.id.new_tag_with_tint_svg).visibility = View.GONE
                findViewById<ImageView>(R.id.guaranteed_tag_with_tint_svg).visibility = View.GONE
                showNewTag = false
            }
        }
    }


    override fun showError(jobDetailResponseId: String) {
        // Dims the apply button to 40% opacity for a job flagged as applied through the
        // "isJobAlreadyApplied" extra; otherwise it changes nothing.
        if(isJobAlreadyApplied){
            findViewById<TextView>(R.id.apply_btn).alpha = 0.4f
        }
    }

    override fun showApplyButton(isLoaded: Boolean) {
        // Only records the flag; onResume clears it again.
        isJobLoaded = isLoaded
    }

    override fun showCityError(url: String) {
        // Opens the given URL in a Custom Tab with slide-in and slide-out animations and the page
        // title shown.
        val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder()
            .setStartAnimations(this, R.anim.slide_in_right, R.anim.slide_out_left)
            .setShowTitle(true)
            .build()
        customTabsIntent.launchUrl(this, Uri.parse(url))
    }

    override fun hideDialog() {
        // Needs onCreate to have built datePickerDialog first.
        datePickerDialog.dismiss()
    }

    /**
     * Swaps the normal apply area for the track button and hides the filter layouts and spacer
     * views.
     */
    fun showTrackApplyButton() {
        findViewById<LinearLayout>(R.id.normal_apply_btn).visibility = View.GONE
        findViewById<LinearLayout>(R.id.track_apply_btn).visibility = View.VISIBLE
        findViewById<View>(R.id.job_search_layout).visibility = View.GONE
        findViewById<View>(R.id.location_job_search_layout).visibility = View.GONE
        findViewById<View>(R.id.view_empty_1).visibility = View.GONE
        findViewById<View>(R.id.view_empty_2).visibility = View.GONE
        findViewById<View>(R.id.view_empty_3).visibility = View.GONE
        // This check runs after the unconditional swap, so an applied or frozen job ends up
        // showing only the disabled track button.
        if (alreadyApplied || isTrackJobFrozen) {
            findViewById<LinearLayout>(R.id.track_apply_btn).visibility = View.GONE
            findViewById<LinearLayout>(R.id.track_apply_btn_disabled).visibility = View.VISIBLE
        }
    }

    /**
     * Shows the dialog first and then configures its DatePicker. jobID goes to
     * DatePickerSubmitListener along with the picker and this activity.
     */
    fun showDatePicker(jobID: Int) {
        datePickerDialog.show()
        val datePicker = datePickerDialog.findViewById<View>(R.id.datePicker1) as DatePicker
        val currentTimeMillis = System.currentTimeMillis()
        // 1 * 100000 is 100,000 ms, so the earliest selectable date is 100 seconds before now, and
        // today stays selectable.
        val minDateMillis = currentTimeMillis - 1 * 100000
        val maxDateMillis = currentTimeMillis + thirtyDaysMillis
        try {
            // The maximum is set before the minimum, 30 days ahead of now.
            datePicker.maxDate = maxDateMillis
            datePicker.minDate = minDateMillis
        } catch (e: IllegalArgumentException) {
            val properties = HashMap<String, Any?>()
            properties["Current system time"] = currentTimeMillis
            properties["Min Date"] = minDateMillis
            properties["Max Date"] = maxDateMillis
            DeeplinkNudgeManager.logEvent(this, "DATEPICKER_DATE_ISSUE", properties)
            Toast.makeText(
                this,
                "Some error occurred. Please try again in a while",
                Toast.LENGTH_SHORT
            )
                .show()
        }
        // A new submit listener replaces the previous one on every call, while the dialog's layout
        // stays the one set in onCreate.
        datePickerDialog.findViewById<CardView>(R.id.submitDate)
            .setOnClickListener(
                DatePickerSubmitListener(
                    datePicker,
                    this,
                    jobID
                )
            )
    }

    fun showAssessmentDialog(slug:String) {
        // Builds a new centred dialog on every call rather than reusing one of the onCreate
        // dialogs.
        val dialog = Dialog(this, R.style.MaterialDialogSheet)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.setContentView(R.layout.dialog_assessment_job_type)
        // Outside taps do not cancel it. The close icon's DismissAssessmentClick and the apply
        // card's AssessmentScheduleClickListener both receive this dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.findViewById<CardView>(R.id.card_apply_now)
            .setOnClickListener(AssessmentScheduleClickListener(this, slug, dialog))
        dialog.findViewById<ImageView>(R.id.image_view_close)
            .setOnClickListener(DismissAssessmentClick(dialog))
        dialog.show()
    }


    override fun launchIntent(intent: Intent, isFinishingCurrent: Boolean) {
        // Starts the target first and finishes this activity only when asked to.
        startActivity(intent)
        if (isFinishingCurrent) {
            finish()
        }
    }

    /**
     * Picks the apply button's text and listener from interviewType, alreadyApplied and the
     * contact fields stored by showJobDetails. It also loads the city list into the city dialog,
     * which is not shown here.
     */
    override fun showJobInfo(
        interviewType: String,
        jobUrl: String?,
        jobDetailResponse: NewJobDetailResponse
    ) {
        // cityList is filled by showJobDetails from location_tag; a job without one lists no
        // cities here.
        val adapter = CitySelectAdapter(cityList.orEmpty(), this)
        citySelectDialog.findViewById<RecyclerView>(R.id.citySelect).adapter = adapter
        val layoutManager = LinearLayoutManager(this)
        citySelectDialog.findViewById<RecyclerView>(R.id.citySelect).layoutManager = layoutManager
        // An interview type that matches no branch leaves the button's text as it was and keeps
        // the PrepareJobClickListener set in onCreate.
        when (interviewType) {
            "walkin" -> if (!alreadyApplied) {
                findViewById<TextView>(R.id.apply_btn).text = "Apply"
                findViewById<TextView>(R.id.apply_btn).setOnClickListener(
                    ApplyWalkinClickListener(this)
                )
            } else {
                findViewById<TextView>(R.id.apply_btn).text = "Apply"
                findViewById<TextView>(R.id.apply_btn).setOnClickListener(
                    AlreadyAppliedClick(this)
                )
            }
            "email" -> if (hrEmail != "") {
                // Splitting "a,b" gives two addresses. The pieces are not trimmed, so a space
                // after a comma stays in the address.
                val emails = hrEmail.split(",").toTypedArray()
                if (alreadyApplied) {
                    findViewById<TextView>(R.id.apply_btn).text = "Mail HR"
                    findViewById<TextView>(R.id.apply_btn).setOnClickListener(
                        HrEmailClickListener(this, emails)
                    )
                } else {
                    findViewById<TextView>(R.id.apply_btn).text = "Mail HR"
                    findViewById<TextView>(R.id.apply_btn).setOnClickListener(
                        ApplyHrEmailClickListener(
                            this,
                            emails
                        )
                    )
                }
            }
            "intgua" -> if (!alreadyApplied) {
                // The content view has to be set before the submitPhone lookup below, because that
                // lookup searches the layout set here.
                mBottomSheetDialog.setContentView(R.layout.client_apply_popup)
                mBottomSheetDialog.window?.setGravity(Gravity.CENTER)
                mBottomSheetDialog.setCanceledOnTouchOutside(false)
                findViewById<TextView>(R.id.apply_btn).text = "Apply"
                findViewById<TextView>(R.id.apply_btn).setOnClickListener(
                    InterviewGuaranteeClickListener(this)
                )
                mBottomSheetDialog.findViewById<CardView>(R.id.submitPhone).setOnClickListener(
                    SubmitPhoneClickListener(
                        this
                    )
                )
                // The tip panel is shown in both the new and the already-applied
                // interview-guarantee cases.
                findViewById<ConstraintLayout>(R.id.constraint_layout_tip).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.apply_btn).text = "Apply"
                findViewById<TextView>(R.id.apply_btn).setOnClickListener(
                    AppliedAgainClick(this)
                )
                findViewById<ConstraintLayout>(R.id.constraint_layout_tip).visibility = View.VISIBLE
            }
            "apply" -> if (hrMobile != "") {
                val mobileNumbers = hrMobile.split(",").toTypedArray()
                // A job with more than 30 applicants and a weblink offers the link instead of
                // calling HR, whether or not the user has already applied.
                if (appliedCount > 30 && weblink.isNullOrEmpty().not()) {
                    findViewById<TextView>(R.id.apply_btn).text = "Apply with link"
                    findViewById<TextView>(R.id.apply_btn).setOnClickListener(
                        CallHrLinkClickListener(
                            jobUrl,
                            this
                        )
                    )
                } else {
                    if (alreadyApplied) {
                        findViewById<TextView>(R.id.apply_btn).text = "Call HR"
                        findViewById<TextView>(R.id.apply_btn).setOnClickListener(
                            ApplyClick(this, mobileNumbers)
                        )
                    } else {
                        // Gives the bottom sheet the job_apply_popup layout for the first-time
                        // Call HR path.
                        mBottomSheetDialog.setContentView(R.layout.job_apply_popup)
                        findViewById<TextView>(R.id.apply_btn).text = "Call HR"
                        findViewById<TextView>(R.id.apply_btn).setOnClickListener(
                            ApplyJobClickListener(this, mobileNumbers)
                        )
                    }
                }
            }
            "weblink" -> {
                // The split runs even when weblink is empty, but both branches below require a
                // non-empty weblink, so an empty one leaves the button unchanged.
                val weblinkDetails = weblink.split(",").toTypedArray()
                if (weblink.isNullOrEmpty().not() && alreadyApplied) {
                    findViewById<TextView>(R.id.apply_btn).text = "Apply again"
                    findViewById<TextView>(R.id.apply_btn).setOnClickListener(
                        ContactClickListener(
                            jobUrl,
                            this,
                            weblinkDetails
                        )
                    )
                } else if (weblink.isNullOrEmpty().not()) {
                    findViewById<TextView>(R.id.apply_btn).text = "Apply with link"
                    findViewById<TextView>(R.id.apply_btn).setOnClickListener(
                        ApplyLinkClickListener(
                            jobUrl,
                            this,
                            weblinkDetails
                        )
                    )
                }
            }
        }
        // Opens the picker after the button is set up; jobId must be numeric here.
        if (openDatePickerOnStart) {
            showDatePicker(jobId.toInt())
        }
    }

    override fun hideProgressBar() {
        // Hides the progress bar only; the shimmer is handled separately by showRetry.
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun showCourse(longCourse: LongCourse) {
        // Shows the course reviews as a horizontal list. The layout lookup is nullable, so a
        // missing review layout is skipped rather than crashing.
        findViewById<RecyclerView>(R.id.guaranteed_review_list).adapter =
            CourseReviewAdapter(longCourse.longcoursereview)
        findViewById<RecyclerView>(R.id.guaranteed_review_list).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<LinearLayout?>(R.id.guaranteed_user_review_layout)?.visibility =
            View.VISIBLE
    }

    override fun showMessage(journeyCourseKey: String) {
        // Replaces whatever text and listener showJobInfo or onCreate put on the apply button.
        findViewById<TextView>(R.id.apply_btn).text = "Enroll Now"
        findViewById<TextView>(R.id.apply_btn).setOnClickListener(
            EnrollNowListener(
                this,
                journeyCourseKey
            )
        )
    }

    /**
     * Handles the back button in a fixed order: track job, questions overlay, priority overlay,
     * splash launch, response dialog, then the default behaviour. Only the first matching case
     * runs.
     */
    override fun onBackPressed() {
        // The current interview tag is cleared on every back press, before any of the cases below.
        sessionManager.setCurrentInterviewTag("")
        if (isTrackJob) {
            startActivity(Intent(this, TrackJobActivity::class.java))
            finish()
        } else if (findViewById<ConstraintLayout>(R.id.constraint_layout_questions).isShown) {
            findViewById<View>(R.id.blurr_bg).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.constraint_layout_questions).visibility = View.GONE
            findViewById<ScrollView>(R.id.scroll_view).setOnTouchListener(
                ConsumeTouchListener(
                    false
                )
            )
        } else if (findViewById<ConstraintLayout>(R.id.constraint_layout_priority).isShown) {
            findViewById<View>(R.id.blurr_bg).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.constraint_layout_priority).visibility = View.GONE
            findViewById<ScrollView>(R.id.scroll_view).setOnTouchListener(
                ConsumeTouchListener(
                    false
                )
            )
        } else if (isFromSplash) {
            // Opens home with an empty value map and finishes this activity.
            DeeplinkNudgeManager.openHomeWithValues(this, HashMap<String, Any>())
            finish()
        } else if (callResponseDialog.isShowing) {
            callResponseDialog.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_detail_revamp)
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            isFromSplash = bundle.getBoolean("isfromsplash", false)
            alreadyApplied = bundle.getBoolean("alreadyapplied", false)
            // An explicit "slug" extra wins; otherwise the slug comes from a parcelable "job"
            // extra.
            slug  = bundle.getString("slug") ?: bundle.getParcelable<com.belmetor.beltalix.models.NewJobsResponse>("job")?.slug
            // A missing "interview" extra becomes "no" and a missing "interview_date" becomes "",
            // which keeps the date line hidden in showJobDetails.
            interviewTag = bundle.getString("interview", "no")
            interviewDate = bundle.getString("interview_date", "")
            bundle.getBoolean("waiting", false)
            bundle.getBoolean("isfrominvite", false)
             isTrackJob = bundle.getBoolean("isTrackJob", false)
             isJobAlreadyApplied = bundle.getBoolean("isJobAlreadyApplied")
            isTrackJobFrozen = bundle.getBoolean("isTrackJobFrozen")
        }
        // Each user field falls back to "" when the stored response or its value is null.
        userId = sessionManager.getAuthTokenResponse()?.userid ?: ""
        userName = sessionManager.getUserResponse()?.name ?: ""
        userMobile = sessionManager.getAuthTokenResponse()?.mobile ?: ""
        // The shimmer keeps running until showRetry stops it and reveals parentRL.
        findViewById<ShimmerFrameLayout>(com.belmetor.beltalix.R.id.shimmer_view).startShimmer()
        if (isTrackJob) {
            showTrackApplyButton()
        } else {
            // The filter headings are filled only on the normal path; on the track path those
            // layouts are hidden.
            findViewById<View>(com.belmetor.beltalix.R.id.job_search_layout).findViewById<TextView>(com.belmetor.beltalix.R.id.salary_tv)
                .text = Html.fromHtml(getString(com.belmetor.beltalix.R.string.salary_jobs))

            findViewById<View>(com.belmetor.beltalix.R.id.job_search_layout).findViewById<TextView>(com.belmetor.beltalix.R.id.job_type_tv)
                .text = Html.fromHtml(getString(com.belmetor.beltalix.R.string.work_type_jobs))

            findViewById<View>(com.belmetor.beltalix.R.id.job_search_layout).findViewById<TextView>(com.belmetor.beltalix.R.id.experience_tv)
                .text = Html.fromHtml(getString(com.belmetor.beltalix.R.string.experience_jobs))

            findViewById<View>(com.belmetor.beltalix.R.id.job_search_layout).findViewById<TextView>(com.belmetor.beltalix.R.id.qualification_tv)
                .text = Html.fromHtml(getString(com.belmetor.beltalix.R.string.qualification_jobs))

            findViewById<View>(com.belmetor.beltalix.R.id.job_search_layout).findViewById<TextView>(com.belmetor.beltalix.R.id.role_tv)
                .text = Html.fromHtml(getString(com.belmetor.beltalix.R.string.role_jobs))
            findViewById<LinearLayout>(R.id.normal_apply_btn).visibility = View.VISIBLE
        }
        // Throws NullPointerException if neither extra supplied a slug. Otherwise it asks the
        // tracker to load this job with the track flag.
        detailViewModel.trackToggle(slug!!,isTrackJob)
        findViewById<TextView>(R.id.company_website).setOnClickListener(
            CompanyWebsiteClickListener(
                this
            )
        )
        // This is the starting listener. showJobInfo or showMessage may replace it later.
        findViewById<TextView>(R.id.apply_btn).setOnClickListener(
            PrepareJobClickListener(
                this
            )
        )

        findViewById<ImageView>(R.id.image_view_back).setOnClickListener(
            BackNavListener(this)
        )
        // Mutable holders passed by reference, so a choice made through one listener is visible to
        // every other listener given the same holder. The schedule holder is shared by every
        // filter group.
        val bdeJobs = IntRef()
        val voiceJobs = IntRef()
        val schedule = Ref.ObjectRef<String>()
        schedule.element = ""
        val role = Ref.ObjectRef<String>()
        role.element = ""
        val location = Ref.ObjectRef<String>()
        location.element = ""
        // All five salary listeners share the bdeJobs, voiceJobs and schedule holders.
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.salary_range_1)
            .setOnClickListener(
                SalaryRangeClickListener(
                    bdeJobs,
                    voiceJobs,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.salary_range_2)
            .setOnClickListener(
                SalaryRangeClick(
                    bdeJobs,
                    voiceJobs,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.salary_range_3)
            .setOnClickListener(
                Salary30To40kClickListener(
                    bdeJobs,
                    voiceJobs,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.salary_range_4)
            .setOnClickListener(
                SalaryClickListener(
                    bdeJobs,
                    voiceJobs,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.salary_range_5)
            .setOnClickListener(
                SalaryAboveClick(
                    bdeJobs,
                    voiceJobs,
                    schedule,
                    this
                )
            )
        // The work-type and qualification listeners below all share this jobType holder together
        // with schedule.
        val jobType = Ref.ObjectRef<String>()
        jobType.element = ""
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.full_time)
            .setOnClickListener(
                FullTimeFilterClick(
                    jobType,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.part_time)
            .setOnClickListener(
                PartTimeClickListener(
                    jobType,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.work_from_home)
            .setOnClickListener(
                WfhClickListener(
                    jobType,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.internship)
            .setOnClickListener(
                InternshipFilterClickListener(
                    jobType,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.fresher)
            .setOnClickListener(
                FresherFilterClick(
                    jobType,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.experienced)
            .setOnClickListener(
                ExperiencedFilterClick(
                    jobType,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.twelvthpass)
            .setOnClickListener(
                TwelfthPassFilterClickListener(
                    jobType,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.graduate)
            .setOnClickListener(
                GraduateFilterClick(
                    jobType,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.masters)
            .setOnClickListener(
                MastersClickListener(
                    jobType,
                    schedule,
                    this
                )
            )
        // The four listeners from here through rmanager share the role holder.
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.bde)
            .setOnClickListener(
                BdeFilterClickListener(
                    role,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.voice)
            .setOnClickListener(
                VoiceJobsFilterClick(
                    role,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.nonvoice)
            .setOnClickListener(
                NonVoiceClickListener(
                    role,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.rmanager)
            .setOnClickListener(
                RelationshipManagerFilterClickListener(
                    role,
                    schedule,
                    this
                )
            )
        // This listener and the content-writing one use the jobType holder, not role, so their
        // choice shares state with the work-type filters.
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.socialmm)
            .setOnClickListener(
                SocialMediaClickListener(
                    jobType,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.job_search_layout).findViewById<TextView>(R.id.cmarketing)
            .setOnClickListener(
                ContentWritingClickListener(
                    jobType,
                    schedule,
                    this
                )
            )

        // Every location listener shares the location holder with schedule, so picking a second
        // city overwrites what the first one wrote only if the listeners write to that holder.
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.pan_india)
            .setOnClickListener(
                PanIndiaLocationClickListener(
                    location,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.noida)
            .setOnClickListener(
                NoidaFilterClickListener(
                    location,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.chennai)
            .setOnClickListener(
                ChennaiFilterClickListener(
                    location,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.indore)
            .setOnClickListener(
                IndoreFilterClickListener(
                    location,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.delhi)
            .setOnClickListener(
                DelhiLocationClickListener(
                    location,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.gurgaon)
            .setOnClickListener(
                GurgaonFilterClickListener(
                    location,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.mangalore)
            .setOnClickListener(
                MangaloreLocationClick(
                    location,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.bangalore)
            .setOnClickListener(
                BangaloreLocationClickListener(
                    location,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.hyderabad)
            .setOnClickListener(
                HyderabadFilterClickListener(
                    location,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.pune)
            .setOnClickListener(
                PuneLocationClickListener(
                    location,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.mumbai)
            .setOnClickListener(
                MumbaiClickListener(
                    location,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.jaipur)
            .setOnClickListener(
                JaipurFilterClickListener(
                    location,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.kolkata)
            .setOnClickListener(
                KolkataFilterClickListener(
                    location,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.ludhiana)
            .setOnClickListener(
                LudhianaLocationClickListener(
                    location,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.mathura)
            .setOnClickListener(
                MathuraLocationClickListener(
                    location,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.patna)
            .setOnClickListener(
                PatnaLocationClick(
                    location,
                    schedule,
                    this
                )
            )
        findViewById<View>(R.id.location_job_search_layout).findViewById<TextView>(R.id.thane)
            .setOnClickListener(
                ThaneLocationClickListener(
                    location,
                    schedule,
                    this
                )
            )
        Dialog(this)
        Dialog(this)
        Dialog(this)
        // A bottom-anchored, cancelable sheet whose content is set later by showJobInfo.
        // showSnackbar looks inside whichever layout was last set here.
        mBottomSheetDialog = Dialog(this, com.belmetor.beltalix.R.style.MaterialDialogSheet)
        mBottomSheetDialog.setCancelable(true)
        mBottomSheetDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBottomSheetDialog.window?.setGravity(Gravity.BOTTOM)
        // The call response sheet gets its layout once. The back button and showNoJobs are the
        // dismiss paths shown in this class.
        callResponseDialog = Dialog(this, com.belmetor.beltalix.R.style.MaterialDialogTrack)
        callResponseDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        callResponseDialog.window?.setGravity(Gravity.BOTTOM)
        callResponseDialog.setContentView(com.belmetor.beltalix.R.layout.job_apply_response_popup)
        callResponseDialog.setCanceledOnTouchOutside(false)
        // showDatePicker finds datePicker1 inside this layout, and hideDialog closes it.
        datePickerDialog = Dialog(this, com.belmetor.beltalix.R.style.MaterialDialogSheet)
        datePickerDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        datePickerDialog.window?.setGravity(Gravity.BOTTOM)
        datePickerDialog.setContentView(com.belmetor.beltalix.R.layout.date_picker_popup)
        datePickerDialog.setCanceledOnTouchOutside(false)
        // Unlike the other sheets, this one can be cancelled by tapping outside it.
        citySelectDialog = Dialog(this, com.belmetor.beltalix.R.style.MaterialDialogSheet)
        citySelectDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        citySelectDialog.window?.setGravity(Gravity.BOTTOM)
        citySelectDialog.setContentView(R.layout.city_select_popup)
        citySelectDialog.setCanceledOnTouchOutside(true)
        // companyName here holds whatever showJobDetails has set so far, and its empty initial
        // value otherwise.
        val jobDetailProperties = HashMap<String, Any?>()
        jobDetailProperties["COMPANY"] = companyName
        jobDetailProperties["slug"] = slug
        jobDetailProperties["isTrackJob"] = isTrackJob
        DeeplinkNudgeManager.logEvent(this, "DETAILACTIVITY", jobDetailProperties)
        // Only the key's presence matters; showJobInfo later acts on the flag.
        if (bundle != null && bundle.containsKey("open_datepicker")) {
            openDatePickerOnStart = true
        }
        // Both track buttons get listeners whatever the mode, and visibility decides which one can
        // be tapped.
        findViewById<LinearLayout>(R.id.track_apply_btn).setOnClickListener(ApplyTrackClickListener(this))
        findViewById<LinearLayout>(R.id.track_apply_btn_disabled).setOnClickListener(ApplyDisabledClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the tracker to stop its tracking after the activity has been destroyed.
        detailViewModel.clearTracking()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled; other codes reach only the superclass.
        if (requestCode.toInt() == 1) {
            if (grantResults.isNotEmpty() && grantResults[0].toInt() == PackageManager.PERMISSION_GRANTED) {
                // Captures the scroll view's drawing cache and saves it as companyJob.jpg in the
                // app's external files directory.
                val sv = findViewById<View>(R.id.scroll_view) as ScrollView
                try {
                    // getExternalFilesDir can return null, and !! then throws; that error is
                    // caught by the handler below.
                    val path = getExternalFilesDir(null)!!.absolutePath + "/companyJob.jpg"
                    // The cache is enabled only for the copy. createBitmap makes a separate
                    // bitmap, so disabling the cache afterwards does not affect the saved image.
                    sv.isDrawingCacheEnabled = true
                    screenshotBitmap = Bitmap.createBitmap(sv.drawingCache)
                    sv.isDrawingCacheEnabled = false
                    val imageFile = File(path)
                    val fileUri = Uri.fromFile(imageFile)
                    if (!imageFile.exists()) {
                        imageFile.createNewFile()
                    }
                    // FileOutputStream truncates any earlier capture, the JPEG is written at
                    // quality 100, and use closes the stream even if compress throws.
                    FileOutputStream(imageFile).use { fos ->
                        screenshotBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                    }
                } catch (e: Throwable) {
                    // Any failure, including a null drawing cache, is only printed; the user sees
                    // nothing.
                    e.printStackTrace()
                }
            } else {
                // An empty grantResults array, as with an interrupted request, also shows the
                // denial toast.
                Toast.makeText(this, "Permissions denied!", Toast.LENGTH_SHORT).show()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Clears the flag that showApplyButton set, so it holds true only until the next resume.
        if(isJobLoaded){
            isJobLoaded = false
        }
    }

    override fun showCallDialog(type: String, event: String) {
        // Logs an analytics event named by event, carrying the job's slug, tags, tag flags and
        // role category; no dialog is shown.
        val properties = HashMap<String, Any?>()
        properties["type"] = type
        properties["slug"] = slug
        properties["tags"] = tags
        properties["NewTag"] = showNewTag
        properties["Role_category"] = roleCategory
        properties["GuaranteedResponseTag"] = showGuaranteedTag
        DeeplinkNudgeManager.logEvent(this, event, properties)
    }

    override fun showCitySelector() {
        // Closes the bottom sheet.
        mBottomSheetDialog.dismiss()
    }

    override fun showSnackbar() {
        // Needs the bottom sheet's current layout to contain submitprogress; otherwise the lookup
        // yields null and setting visibility throws.
        mBottomSheetDialog.findViewById<ProgressBar>(R.id.submitprogress).visibility = View.GONE
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Saves the flag under "applied_through_call" in preferences.
        sessionManager.putBoolean(
            sessionManager.preferences,
            "applied_through_call",
            refreshing
        )
    }

    override fun showRetry(){
        // Ends the loading state: stops and hides the shimmer, then shows the real content
        // container.
        findViewById<ShimmerFrameLayout>(R.id.shimmer_view).stopShimmer()
        findViewById<ShimmerFrameLayout>(R.id.shimmer_view).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.parentRL).visibility = View.VISIBLE
    }

    override fun onJobApplied() {
        // Saves this job's slug under the "slug" key, overwriting any earlier value.
        sessionManager.putString(sessionManager.preferences, "slug", slug)
    }

    override fun showNoJobs() {
        // Closes the call response sheet and does nothing else.
        callResponseDialog.dismiss()
    }
}
