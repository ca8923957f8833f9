/*
 * Drives the job category screen: each event launches work on a main-thread scope tied to one
 * parent job, and results reach the screen through the nullable view. Selecting a category starts
 * the category data load and the applied-jobs lookup. For users past the precourse or near-full
 * progress, it also starts either a salary lookup or recommended jobs. Loading more streams
 * guaranteed categories from a Store, and it asks for a fetch only when the saved fetch time is
 * due. onViewAll clears the view and cancels the job, so running coroutines stop and later screen
 * updates are dropped.
 */
package app.beltalix.home

import android.content.Context
import android.content.Intent
import android.util.Log
import app.jobs.category.contract.JobCategoryView
import app.jobs.category.contract.JobListActions
import app.prefs.AppPreferences
import com.belmetor.beltalix.data.model.GuaranteedJobCategoriesResponse
import com.belmetor.beltalix.jobDetail.JobDetailActivity
import com.belmetor.beltalix.models.NewAppliedJobsResponse
import com.belmetor.beltalix.models.NewJobsResponse
import app.analytics.DeeplinkNudgeManager
import app.community.GuaranteedCategories
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.sql.Timestamp
import java.util.HashMap
import kotlin.coroutines.CoroutineContext

/**
 * Keeps the view nullable so results that arrive after onViewAll are dropped by the view?. calls
 * instead of reaching the old view.
 */
class JobCategoryPresenter(
    private val context: Context,
    internal var view: JobCategoryView?
) : JobListActions, KoinComponent, CoroutineScope {

    internal val tag = JobCategoryPresenter::class.simpleName

    internal val appPreferences: AppPreferences by inject()

    /**
     * Parent of every coroutine started through scope; cancelling it cancels those still running
     * and makes later launches cancel at once.
     */
    private val job = Job()
    /**
     * Built from the coroutineContext getter, which reads job, so job must be declared above this
     * line or the getter would see it as null.
     */
    internal val scope = CoroutineScope(coroutineContext)

    override fun onViewAll() {
        view = null
        job.cancel()
    }

    /**
     * Null when no auth token response is stored.
     */
    override fun provideUserId(): String? = appPreferences.authTokenResponse?.userid

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    // region ### Events ###
    override fun onCategorySelected(category: String?) {

        scope.launch {
            // A null category is passed on here as an empty string.
            LoadJobCategoryDataCoroutine(category.orEmpty(), this@JobCategoryPresenter).loadJobCategoryData()
        }

        // Throws for a null category; past this line category is treated as non-null.
        category!!
        scope.launch {
            getAppliedJobsByUserId(category)
        }

        val employee = appPreferences.getUserData()
        val precourseCompleted = employee?.precourseCompleted ?:false
        val zalviNorCompleted = appPreferences.getSetZalviNorProgress()

        // Progress must equal the string "100" or "99" exactly, so "98" fails unless the precourse
        // flag is true.
        if (precourseCompleted||(zalviNorCompleted.equals("100")||zalviNorCompleted.equals("99"))){
            // -1 is the default and means no salary has been saved.
            val salary  = appPreferences.sharedPreferences.getInt("Last_salary", -1)
            if (salary==-1){
                // No salary saved yet
                scope.launch {
                    ZalviNorLoader(category, this@JobCategoryPresenter).fetchZalviNor()
                }

            } else {

                val city = appPreferences.getJobFormCity()
                scope.launch {
                    // With a saved salary, e.g. 15000, recommended jobs are fetched for that
                    // salary and the saved form city.
                    FetchRecommendedJobsCoroutine(
                        salary, city,this@JobCategoryPresenter).fetchRecommendedJobs()
                }
            }
        }

    }

    override fun onRefresh() {
        scope.launch {
            fetchJobBanner()
        }
    }

    override fun onLoadMore() {

        scope.launch {
            // A new Store is built on every call; the fetcher fetches by key, and the reader and
            // writer keep the saved copy the stream serves.
            val store = StoreBuilder.from(
                fetcher = Fetcher.of { key: String ->
                    GuaranteedCategories.fetchGuaranteedJobCategories(key)
                },
                sourceOfTruth = SourceOfTruth.of(
                    nonFlowReader = { key: String ->
                        GuaranteedCategories.readGuaranteedJobCategories(key)
                    },
                    writer = { key: String, response: GuaranteedJobCategoriesResponse ->
                        GuaranteedCategories.saveGuaranteedJobCategories(key, response)
                    }
                )
            ).build()

            // Refresh from the server when the saved fetch time is due, and store the new fetch time
            val preferences = GuaranteedCategories.appPreferences
            // 0L when no time has been saved yet.
            val lastFetchTime = preferences.sharedPreferences.getLong("GUARANTEED_JOB_CATEGORIES", 0L)
            val refresh = if (DeeplinkNudgeManager.isOlderThan20Minutes(lastFetchTime)) {
                // Same value as System.currentTimeMillis(); it is saved before the stream starts,
                // so it changes whether or not the fetch then succeeds.
                val time = Timestamp(System.currentTimeMillis()).time
                preferences.saveLong(preferences.sharedPreferences, "GUARANTEED_JOB_CATEGORIES", time)
                true
            } else {
                false
            }

            // With refresh true the stream also calls the fetcher and writes its result through
            // the writer, besides serving the saved copy.
            val flowResponse = store
                    .stream(StoreRequest.cached("GUARANTEED_JOB_CATEGORIES", refresh))
                    .flowOn(Dispatchers.IO)
            flowResponse.collect(GuaranteedJobCategoriesCollector(this@JobCategoryPresenter))
        }
    }

    /**
     * The job parameter hides the presenter's job field inside this method.
     */
    override fun onJobApplied(job: NewJobsResponse?, applyVM: NewAppliedJobsResponse, slug: String) {

        // Open the New Job Details Page
        // pass interview key in bundle if previously applied
        val intent = Intent(context, JobDetailActivity::class.java)
        // Throws for a null job.
        job!!

        // Marks the job as applied when it has a walkin, email, apply or weblink tag and the
        // status is "gotintdate", or when it has an intgua tag whatever the status; e.g. an
        // "email" tag with status "pending" sets nothing.
        if (job.tags != null && applyVM.interviewstatus != null &&
            (job.tags?.contains("walkin")!! || job.tags?.contains("email")!!
                    || job.tags?.contains("apply")!! ||job.tags?.contains("weblink")!!)
                    &&applyVM.interviewstatus.equals("gotintdate")) {
            intent.putExtra("alreadyapplied", true)
        } else if (job.tags != null && job.tags?.contains("intgua")!!) {
            intent.putExtra("alreadyapplied", true)
        }

        // interview is "yes" only for intgua-tagged jobs; null tags give "no".
        if (job.tags != null) {
            if (job.tags?.contains("intgua")!!) {
                intent.putExtra("interview", "yes")
            } else {
                intent.putExtra("interview", "no")
            }
        } else {
            intent.putExtra("interview", "no")

        }

        // if interviewdate already set then pass it
        if (applyVM.interviewstatus != null && applyVM.interviewstatus.equals("gotintdate")
            && applyVM.interviewdate != null) {
            intent.putExtra("interview_date", applyVM.interviewdate)
        }
        // Any non-null status other than "gotintdate" adds waiting; a null status adds neither
        // this nor interview_date.
        if (applyVM.interviewstatus != null && !applyVM.interviewstatus.equals("gotintdate")) {
            intent.putExtra("waiting", true)
        }

        intent.putExtra("slug", slug)

        // Logging the job click event
        val eventParams = HashMap<String, Any>()
        eventParams["slug"] = slug
        // The event is tracked even when the view has been cleared.
        DeeplinkNudgeManager.trackEvent(
            context, "JobFromJobFragmentClicked",
            eventParams
        )

        // No screen opens if onViewAll has cleared the view.
        view?.startIntent(intent)

    }
    // endregion

    /**
     * Forwards the guaranteed job categories store responses to the view.
     */
    private class GuaranteedJobCategoriesCollector(
        val presenter: JobCategoryPresenter
    ) : FlowCollector<StoreResponse<GuaranteedJobCategoriesResponse>> {

        /**
         * Runs on the main dispatcher, since flowOn only moves upstream work; each response type
         * maps to one action.
         */
        override suspend fun emit(value: StoreResponse<GuaranteedJobCategoriesResponse>) {
            when(value) {
                is StoreResponse.Data -> {

                    val response = value.value

                    // Nothing is shown if the view was cleared.
                    presenter.view?.showGuaranteedCategories(response)
                }
                is StoreResponse.Error -> {
                    presenter.view?.showToast("Error while loading jobs data", 0)
                }
                is StoreResponse.Loading -> {
                    // Loading and NoNewData are only logged, so the view gets no progress state.
                    Log.e(presenter.tag, "loadJobCategoryData Loading")
                }
                is StoreResponse.NoNewData -> {
                    Log.e(presenter.tag, "loadJobCategoryData NoNewData")
                }
            }
        }
    }


}
