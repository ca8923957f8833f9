/*
 * Presents a job detail screen by turning each tracker call into either an intent that opens
 * JobSearchActivity with one search extra, or a request sent on the IO dispatcher through
 * NewJobsHandler or NewCourseSearchHandler. The Resource result of each request is handled back on
 * the main thread, where it drives toasts and view updates. The caller fills in jobId, jobTitle
 * and selectedCompany before the request methods run, because those values go into the request
 * payloads and the email text. clearTracking cancels all pending requests and drops the view,
 * after which view calls do nothing.
 */
package app.jobdetail.listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.analytics.DeeplinkNudgeManager
import app.community.NewCourseSearchHandler
import app.community.NewJobsHandler
import app.data.result.Resource
import app.jobdetail.view.JobDetailTracker
import app.jobdetail.view.JobDetailView
import app.prefs.AppPreferences
import com.belmetor.beltalix.data.model.Company
import com.belmetor.beltalix.data.model.LatestCourse
import com.belmetor.beltalix.data.model.NewAppliedJobsRequest
import com.belmetor.beltalix.job.JobSearchActivity
import com.belmetor.beltalix.models.AppliedTrackJobsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

/**
 * The view is nullable and every call on it uses a safe call, so results that arrive after
 * clearTracking touch nothing.
 */
class JobDetailPresenter(internal val context: Context, internal var view: JobDetailView?) :
    JobDetailTracker,
    KoinComponent,
    CoroutineScope {

    /**
     * Parent job of every coroutine started through uiScope; cancelling it in clearTracking stops
     * requests that are still in flight.
     */
    private var job = Job()

    // Scope the requests are launched in, created once from the main dispatcher and the job
    internal val uiScope = CoroutineScope(coroutineContext)
    /**
     * Resolved through Koin only when trackJobView first reads value.
     */
    private val userRepositoryLazy = inject<AppPreferences>()
    
    /**
     * Written by trackToggle just before it starts JobDataLoader with this presenter.
     */
    internal var forceRefresh = false
    /**
     * Inserted into the email body by buildTrackingKey; left empty, the text reads "the  role".
     */
    internal var jobTitle = ""
    /**
     * trackJobView sends this company's name and id, or "" and 0 when it is null.
     */
    var selectedCompany: Company? = null
    /**
     * Passed as the last argument of every NewAppliedJobsRequest built here, so it must be set
     * before any apply call.
     */
    internal var jobId = ""


    /**
     * Main plus job lets toasts and view calls run directly after withContext returns. It is read
     * once, when uiScope is created.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Like the other search-style trackers, this opens JobSearchActivity carrying only the one
     * extra it received.
     */
    override fun trackShare(experience: String) {
        val intent = Intent(context, JobSearchActivity::class.java).apply {
            putExtra("experience", experience)
        }
        view?.launchIntent(intent, false)
    }

    override fun trackCallHr(city: String) {
        val intent = Intent(context, JobSearchActivity::class.java).apply {
            putExtra("city", city)
        }
        view?.launchIntent(intent, false)
    }

    /**
     * Records an "applied" status. On success it opens an email composer addressed to the given
     * email, with the prefilled cover letter.
     */
    override fun trackApplyDetail(
        userID: String,
        jobNumber: Int,
        email: String,
        phoneNo: String,
        city: String?,
        name: String
    ) {

        // city is only checked here and is not sent. The early return hides the progress bar so
        // the screen does not stay busy.
        if (city == null || city.isEmpty()) {
            Toast.makeText(context, "City not selected", Toast.LENGTH_SHORT).show()
            view?.hideProgressBar()
            return
        }
        // Arguments in order: user, job number, status, phone, an empty resume slot (trackApplyJob
        // fills it with resumeUrl), and the current jobId.
        val appliedRequest =
            NewAppliedJobsRequest(
                userID,
                jobNumber,
                "applied",
                phoneNo,
                null,
                jobId
            )

        uiScope.launch {
            // The network call runs on IO, and the coroutine resumes on Main for the UI work
            // below.
            val applyJobResult = withContext(Dispatchers.IO) {
                NewJobsHandler.apply(appliedRequest)
            }

            if (applyJobResult is Resource.Success) {
                val intent = Intent(Intent.ACTION_SENDTO)
                // Uri.encode percent-encodes subject and body, so spaces, "<br>" tags and any "&"
                // in the name cannot break the query. For example, "Job Application" becomes
                // "Job%20Application".
                val data = "mailto:$email?subject=${Uri.encode("Job Application")}" +
                        "&body=${Uri.encode(buildTrackingKey(name))}"
                intent.data = Uri.parse(data)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                view?.launchIntent(intent, false)

                view?.setRefreshing(true)
                view?.onJobApplied()
                view?.showEmptyState()
                view?.showApplyButton(true)
                view?.hideProgressBar()

            } else if (applyJobResult is Resource.Error) {
                Toast.makeText(context, "Failed to submit request at the moment!", Toast.LENGTH_SHORT)
                    .show()
                view?.hideProgressBar()
            }

        }
    }

    override fun trackSearch(jobType: String) {
        val intent = Intent(context, JobSearchActivity::class.java).apply {
            putExtra("job_type", jobType)
        }
        view?.launchIntent(intent, false)
    }

    override fun trackSocialMedia(tags: String) {
        val intent = Intent(context, JobSearchActivity::class.java).apply {
            putExtra("tags", tags)
        }
        view?.launchIntent(intent, false)
    }

    /**
     * Sends a "waiting" status. On success it shows the call dialog with fixed keys, and both
     * outcomes then hide the progress bar and dialog and show the snackbar.
     */
    override fun trackFilter(userid: String, jobNumber: Int, phoneNo: String) {
        val filterRequest =
            NewAppliedJobsRequest(
                userid,
                jobNumber,
                "waiting",
                phoneNo,
                null,
                jobId
            )

        uiScope.launch {
            val filterResult = withContext(Dispatchers.IO) {
                NewJobsHandler.apply(filterRequest)
            }
            when (filterResult) {
                is Resource.Success -> {
                    Toast.makeText(context, "Response received!", Toast.LENGTH_SHORT).show()
                    view?.showCallDialog(
                        "InterviewGuarantee",
                        "APPLYWITHPHONE"
                    )
                    view?.hideProgressBar()
                    view?.showSnackbar()
                    view?.hideDialog()
                }
                is Resource.Error -> {
                    Toast.makeText(context, "Failed to submit request at the moment!", Toast.LENGTH_SHORT)
                        .show()
                    view?.hideProgressBar()
                    view?.showSnackbar()
                    view?.hideDialog()
                }
            }
        }
    }

    /**
     * Sends an "applied" status. On success it marks the job applied and passes joburl to
     * showCityError; on failure it only shows a toast.
     */
    override fun trackCityClick(userid: String, jobNumber: Int, joburl: String, userMobile: String) {
        val applyRequest =
            NewAppliedJobsRequest(
                userid,
                jobNumber,
                "applied",
                userMobile,
                null,
                jobId
            )
        uiScope.launch {
            when (val applyResult = withContext(Dispatchers.IO) {
                NewJobsHandler.apply(applyRequest)
            }) {

                is Resource.Success -> {
                    view?.setRefreshing(true)
                    view?.onJobApplied()
                    view?.showEmptyState()
                    view?.showApplyButton(true)
                    view?.showCallDialog(
                        "link",
                        "APPLYJOBCLICKED"
                    )
                    view?.showCityError(joburl)
                    view?.hideProgressBar()
                }
                is Resource.Error -> {
                    Toast.makeText(context, "Failed to submit request at the moment", Toast.LENGTH_SHORT)
                        .show()
                    view?.hideProgressBar()
                }
            }
        }
    }

    /**
     * Builds an HTML-style body that uses "<br>" for line breaks, with jobTitle and userName
     * interpolated. trackApplyDetail encodes the result before putting it into the mailto URI.
     */
    override fun buildTrackingKey(userName: String): String {
        val message = "Hello,<br><br>" +
                "I came across the job opening for the $jobTitle role on the Acme Hire app. I went through the job description and requirements " +
                "for the role. I believe I would be a good fit for this position. <br><br>I am attaching my resume with the email to help you get " +
                "a better idea about my background. Let me know if you think I would be a good fit for this role. <br><br>Hoping to hear from you soon. " +
                "<br><br>Sincerely,<br>$userName<br><br><br>Sent via AcmeHire"

        return message
    }

    /**
     * Sends a "Matched" tracking record that uses the stored user's name and the selected company,
     * rather than an applied-job request.
     */
    override fun trackJobView(
        userid: String,
        jobNumber: Int,
        userMobile: String,
        mCity: Int,
        role: String
    ) {
        val userDetails = userRepositoryLazy.value.getUserData()
        // When getUserData returns null, the request carries a null name.
        val userName: String? = userDetails?.name
        val companyName: String
        val companyId: Int
        // selectedCompany is a mutable property, so Kotlin cannot smart-cast it after the null
        // check, hence the "!!". A company with a null name is sent as "".
        if (selectedCompany != null) {
            companyName = selectedCompany!!.name ?: ""
            companyId = selectedCompany!!.id
        } else {
            companyName = ""
            companyId = 0
        }
        val trackJobRequest = AppliedTrackJobsRequest(
            userid, jobNumber, userName, companyId, companyName, role,
            "Matched", userMobile
        )
        uiScope.launch {
            val result = withContext(Dispatchers.IO) {
                NewJobsHandler.applyTrackJob(trackJobRequest)
            }
            // Success only hides the progress bar; nothing else on the screen changes.
            when (result) {
                is Resource.Success -> {
                    view?.hideProgressBar()
                }
                is Resource.Error -> {
                    Toast.makeText(context, "Failed to submit request at the moment!", Toast.LENGTH_SHORT)
                        .show()
                    view?.hideProgressBar()
                }
            }
        }
    }

    override fun trackSourceScreen(qualification: String) {
        val intent = Intent(context, JobSearchActivity::class.java).apply {
            putExtra("qualification", qualification)
        }
        view?.launchIntent(intent, false)
    }

    override fun trackSalaryBand(salaryMin: Int, salaryMax: Int) {
        val intent = Intent(context, JobSearchActivity::class.java).apply {
            putExtra("salaryMin", salaryMin)
            putExtra("salaryMax", salaryMax)
        }
        view?.launchIntent(intent, false)
    }

    /**
     * phoneNumber is the number that gets dialed and must be non-empty, while phoneNo is what goes
     * into the request and may be null.
     */
    override fun trackSalaryRange(
        userid: String,
        jobNumber: Int,
        phoneNumber: String?,
        phoneNo: String?
    ) {

        // Returns before any request is sent, and also closes the dialog that started the call.
        if (phoneNumber.isNullOrEmpty()) {
            Toast.makeText(context, "Invalid phone number",Toast.LENGTH_SHORT).show()
            view?.hideProgressBar()
            view?.hideDialog()
            return
        }

        val appliedRequest =
            NewAppliedJobsRequest(
                userid,
                jobNumber,
                "applied",
                phoneNo,
                null,
                jobId
            )

        uiScope.launch {
            when (withContext(Dispatchers.IO) { NewJobsHandler.apply(appliedRequest) }) {
                is Resource.Success -> {
                    view?.setRefreshing(true)
                    view?.onJobApplied()
                    view?.showEmptyState()
                    val intent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL with a "tel:" URI opens the dialer with the number filled in,
                    // without placing the call.
                    intent.data = Uri.parse("tel:$phoneNumber")
                    view?.launchIntent(intent, false)
                    view?.showApplyButton(true)
                    view?.hideProgressBar()
                    view?.hideDialog()
                }
                is Resource.Error -> {
                    Toast.makeText(context, "Failed to submit request at the moment!", Toast.LENGTH_SHORT)
                        .show()
                    view?.hideProgressBar()
                    view?.hideDialog()
                }
            }
        }
    }

    /**
     * The interview status and resume URL come from the caller. Both outcomes show the no-jobs
     * state and the city selector, but only success hides the dialog.
     */
    override fun trackApplyJob(
        userid: String,
        jobNumber: Int,
        InterviewStatus: String,
        resumeUrl: String?,
        phoneNo: String
    ) {
        val appliedRequest =
            NewAppliedJobsRequest(
                userid,
                jobNumber,
                InterviewStatus,
                phoneNo,
                resumeUrl,
                jobId
            )

        uiScope.launch {
            when (withContext(Dispatchers.IO) { NewJobsHandler.apply(appliedRequest) }) {
                is Resource.Success -> {
                    Toast.makeText(context, "We have received your response!", Toast.LENGTH_SHORT)
                        .show()
                    view?.hideProgressBar()
                    view?.showNoJobs()
                    view?.showCitySelector()
                    view?.hideDialog()
                }
                is Resource.Error -> {
                    Toast.makeText(context, "Failed to submit request at the moment!", Toast.LENGTH_SHORT)
                        .show()
                    view?.hideProgressBar()
                    view?.showNoJobs()
                    view?.showCitySelector()
                }
            }
        }
    }

    /**
     * The Boolean is stored in forceRefresh before the loader starts, so the value is already in
     * place when JobDataLoader runs with this presenter.
     */
    override fun trackToggle(slug: String, jobNumber: Boolean) {
        forceRefresh = jobNumber
        uiScope.launch { JobDataLoader(this@JobDetailPresenter, slug).load() }
    }

    /**
     * Looks up the latest course for courseID and opens its detail screen through
     * DeeplinkNudgeManager. A missing course_id gets the same toast as a failed request.
     */
    override fun trackPageView(courseID: String) {
        uiScope.launch {
            when (val coursesResult = withContext(Dispatchers.IO) {
                NewCourseSearchHandler.getLatestCourse(courseID)
            }) {
                is Resource.Success -> {
                    val course = coursesResult.data as LatestCourse

                    val cId = course.course_id
                    if (cId != null) DeeplinkNudgeManager.openCourseDetail(cId, context)
                    else Toast.makeText(
                        context,
                        "Sorry! This course isn't available right now.", Toast.LENGTH_SHORT
                    )
                        .show()
                }
                is Resource.Error -> {
                    Toast.makeText(
                        context,
                        "Sorry! This course isn't available right now.", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Cancelling job stops every coroutine in uiScope. job is never replaced here, so requests
     * launched after this call are cancelled before they run.
     */
    override fun clearTracking() {
        job.cancel()
        view = null
    }

}
