/*
 * Runs the job home screen: it implements JobCategoryView, so the presenter injected with this
 * fragment as its parameter pushes results into the show* and hide* methods, and each of those
 * fills views fetched through getCachedView. onViewCreated reads the user id, sets up the banner
 * pager and click listeners, and then calls presenter onRefresh followed by onLoadMore. onStart
 * asks for category data on every start. Click listeners send the user to JobActivity,
 * JobSearchActivity, the detail screen or LoginActivity, logging analytics events on the way. The
 * banner slideshow only starts after the first banner click callback, and onDestroyView stops it
 * and empties the view cache.
 */
package app.beltalix.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.facebook.shimmer.ShimmerFrameLayout
import com.belmetor.beltalix.R
import app.analytics.BlurDrawable
import app.analytics.DeeplinkNudgeManager
import app.community.NewCourseHandler
import com.belmetor.beltalix.data.model.GuaranteedJobCategoriesResponse
import com.belmetor.beltalix.data.model.JobBanner
import app.job.ActivityCloseListener
import app.job.EmptyClickListener
import com.belmetor.beltalix.job.JobActivity
import com.belmetor.beltalix.job.JobActivity as JobListActivity
import com.belmetor.beltalix.job.JobSearchActivity
import com.belmetor.beltalix.jobDetail.JobDetailActivity as IntroductionActivity
import com.belmetor.beltalix.login.LoginActivity
import app.beltalix.home.banner.BannerPagerAdapter
import app.beltalix.home.category.JobCategoryAdapter
import app.jobs.category.contract.JobCategoryView
import app.jobs.category.contract.JobListActions
import com.belmetor.beltalix.models.NewAppliedJobsResponse
import com.belmetor.beltalix.models.NewJobCategoriesResponse
import com.belmetor.beltalix.models.NewJobsResponse
import app.prefs.AppPreferences
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class JobCategoryFragment : Fragment(), JobCategoryView {

    /**
     * Maps a view id to the view found in the current layout. onDestroyView clears it, so a view
     * from a destroyed layout is never handed out after the fragment builds a new one.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Parent job for every coroutine launched through scope, so all of them can be cancelled
     * together through this one handle.
     */
    private val job = Job()
    /**
     * Coroutines launched here start on the main thread and must switch dispatchers themselves for
     * blocking work.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Koin resolves this lazily on first access and passes this fragment as the parameter, so the
     * presenter gets this view. The first access is the onRefresh call in onViewCreated.
     */
    private val presenter: JobListActions? by inject<JobListActions> { parametersOf(this) }
    /**
     * Hands outside callers the same presenter instance that this fragment uses.
     */
    val jobListActions: JobListActions? get() = presenter
    private val session: AppPreferences by inject()

    /**
     * Minimum change in scrollY, in pixels, for one scroll event to move the activity header.
     * Smaller movements are ignored so small jitters do not toggle it.
     */
    private val scrollThreshold = 30

    /**
     * Set in onViewCreated and stays null if the layout has no job_banners view, which is why most
     * uses go through safe calls.
     */
    internal var bannerPager : ViewPager? = null
    /**
     * Empty until onViewCreated reads it from the session, and stays empty when no auth token
     * response is stored.
     */
    internal var userId = ""
    /**
     * Null when the host activity is not a JobActivity, because it is assigned with a safe cast.
     */
    internal var jobActivity: JobActivity? = null
    /**
     * Created in onViewCreated on the main thread, so both the slideshow runnable it posts and the
     * page changes run on the main looper.
     */
    internal var handler: Handler? = null
    /**
     * Non-null exactly while a slideshow has been started for the current view. showBanners checks
     * it to avoid posting a second runnable.
     */
    internal var slideshowRunnable: Runnable? = null

    // Advances the banner pager every 4 seconds, wrapping to the first banner after the last one.
    inner class SlideshowAutoScroller internal constructor(
        private val banners: ArrayList<JobBanner>
    ) :
        Runnable {
        /**
         * Requires bannerPager to be non-null while it runs. Example with 3 banners: from item 2
         * (size - 1) it jumps to 0, and from item 0 it moves to 1. It then reposts itself, so it
         * repeats every 4000 ms until onDestroyView removes it from the handler.
         */
        override fun run() {
            if (bannerPager!!.currentItem == banners.size - 1) {
                bannerPager?.setCurrentItem(0, true)
            } else bannerPager?.setCurrentItem(bannerPager!!.currentItem + 1, true)
            handler?.postDelayed(this, 4000)
        }
    }

    /**
     * The layout is inflated without attaching it to the container. getCachedView reads the
     * fragment's view, so it only finds views after this method has returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_job_category, container, false)

    /**
     * Gives the presenter its onViewAll call before clearing local state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onViewAll()
        // Removing the pending callback keeps the runnable from moving a pager that belongs to a
        // destroyed view. Setting the field back to null lets a later banner click start a new
        // slideshow.
        slideshowRunnable?.let { handler?.removeCallbacks(it) }
        slideshowRunnable = null
        // Cleared last, so nothing after this point can pull views from the old layout out of the
        // cache.
        viewCache.clear()
    }


    override fun onStart() {
        super.onStart()
        // For a freshly created view this runs after onViewCreated, so userId already holds the
        // session value. It is called again each time the fragment restarts.
        presenter?.onCategorySelected(userId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getCachedView(R.id.jobrecycler) as RecyclerView).isFocusable = false
        // A missing token gives an empty user id rather than null. Everything downstream,
        // including analytics, receives that empty string.
        userId = session.authTokenResponse?.userid ?: ""
        jobActivity = activity as? JobActivity

        // The no-argument constructor binds to the looper of the calling thread, which is the main
        // thread during onViewCreated.
        handler = Handler()
        bannerPager = view.findViewById(R.id.job_banners)
        if (bannerPager != null) {
            // The left and right padding differ (14sdp left, 26sdp right), so the current page
            // sits off-centre. pageMargin below adds a 14sdp gap between pages.
            bannerPager!!.setPadding(
                resources.getDimension(R.dimen._14sdp).toInt(),
                0,
                resources.getDimension(R.dimen._26sdp).toInt(),
                0
            )
        }
        bannerPager?.pageMargin = resources.getDimension(R.dimen._14sdp).toInt()

        // The same map is reused by SearchClickListener, so the search click event carries the
        // USERID captured here.
        val analyticsMap = HashMap<String, Any>()
        analyticsMap["USERID"] = userId
        DeeplinkNudgeManager.trackEvent(requireContext(), "JOBCATEGORIESFRAGMENT", analyticsMap)

        (getCachedView(R.id.moreBtn) as TextView).setOnClickListener { v: View ->
            val intent = Intent(v.context, JobActivity::class.java)
            // JobActivity reads this extra. This listener and SalaryClickListener pass 0, and
            // MinSalaryClickListener passes 1.
            intent.putExtra("IdentifierComesFrom", 0)
            startActivity(intent)
        }
        (getCachedView(R.id.appliedLL) as LinearLayout).setOnClickListener(JobActivityOpenListener(this))

        // onRefresh is called before onLoadMore, and both are called once per view creation,
        // before onStart calls onCategorySelected.
        presenter?.onRefresh()
        presenter?.onLoadMore()
        (getCachedView(R.id.job_role_search_text1) as TextView).setOnClickListener(
            SearchClickListener(analyticsMap)
        )

        (getCachedView(R.id.filter_icon_jobcategoryfragment) as ImageView).setOnClickListener {
            // The filter icon closes the filter panel. Each filter header below reopens the same
            // panel and sets its title to that header's filter.
            getCachedView(R.id.jobCategorylinearlayout_jobcategoryfragment)?.visibility = View.GONE
        }

        (getCachedView(R.id.filter_button_jobcategoryfragment) as TextView).setOnClickListener {
            // Shows the full-screen guaranteed-category layout; nothing in this fragment hides it
            // again.
            getCachedView(R.id.fullScreenlayout_Guaranteedjobcategory)?.visibility = View.VISIBLE
        }

        (getCachedView(R.id.location_filterheader_text_jobcategoryfragment) as TextView).setOnClickListener {
            // The panel title comes from string resources, so it is localised. The other headers
            // follow the same pattern with their own string.
            getCachedView(R.id.jobCategorylinearlayout_jobcategoryfragment)?.visibility = View.VISIBLE
            (getCachedView(R.id.filter_job_categoryfragment) as TextView?)?.text = getString(R.string.locations)
        }

        (getCachedView(R.id.experience_filterheader_text_jobcategoryfragment) as TextView).setOnClickListener {
            getCachedView(R.id.jobCategorylinearlayout_jobcategoryfragment)?.visibility = View.VISIBLE
            (getCachedView(R.id.filter_job_categoryfragment) as TextView?)?.text = getString(R.string.role)
        }

        (getCachedView(R.id.qualification_type_filterheader_text_jobcategoryfragment) as TextView).setOnClickListener {
            getCachedView(R.id.jobCategorylinearlayout_jobcategoryfragment)?.visibility = View.VISIBLE
            (getCachedView(R.id.filter_job_categoryfragment) as TextView?)?.text = getString(R.string.qualification)
        }

        (getCachedView(R.id.interview_type_filterheader_text_jobcategoryfragment) as TextView).setOnClickListener {
            getCachedView(R.id.jobCategorylinearlayout_jobcategoryfragment)?.visibility = View.VISIBLE
            (getCachedView(R.id.filter_job_categoryfragment) as TextView?)?.text = getString(R.string.interview_type)
        }

        (getCachedView(R.id.salary_filterheader_text_jobcategoryfragment) as TextView).setOnClickListener {
            getCachedView(R.id.jobCategorylinearlayout_jobcategoryfragment)?.visibility = View.VISIBLE
            (getCachedView(R.id.filter_job_categoryfragment) as TextView?)?.text = getString(R.string.salary)
        }

        (getCachedView(R.id.work_type_filterheader_text_jobcategoryfragment) as TextView).setOnClickListener {
            getCachedView(R.id.jobCategorylinearlayout_jobcategoryfragment)?.visibility = View.VISIBLE
            (getCachedView(R.id.filter_job_categoryfragment) as TextView?)?.text = getString(R.string.work_type)
        }

        // The coroutine starts on the main dispatcher, and withContext moves the database read
        // onto the IO pool so the main thread is not blocked.
        scope.launch {
            withContext(Dispatchers.IO) {
                NewCourseHandler.getDatabase().jobDao().getCourse()
            }
        }
        // View.setOnScrollChangeListener requires API 23, so on older devices the header does not
        // react to scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Collapses or expands the activity header depending on the scroll direction.
            (getCachedView(R.id.mainScrollView) as ScrollView).setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                when {
                    // Example: scrollY 200 after 160 gives +40, which is more than 30, so the
                    // header animates up. A move from 200 to 185 gives -15, which is inside the
                    // threshold, so nothing happens.
                    scrollY - oldScrollY > scrollThreshold -> {
                        jobActivity?.headerHelper?.animateUp()
                    }
                    // Example: scrollY 100 after 150 gives -50, which is less than -30, so the
                    // header animates down.
                    scrollY - oldScrollY < -scrollThreshold -> {
                        jobActivity?.headerHelper?.animateDown()
                    }
                }
            }
        }
    }

    /**
     * Fills four fixed job slots, numbered 1 to 4, from the response. Any slot whose job is null
     * shows empty strings. The click listeners at the end are attached whether or not the section
     * is shown.
     */
    override fun showGuaranteedCategories(guaranteed: GuaranteedJobCategoriesResponse) {

        // Only an explicit false hides the section. A null visible flag falls through to the else
        // branch and shows it.
        if(guaranteed.visible == false){
            getCachedView(R.id.guranteed_job_layout)!!.visibility = View.GONE
        } else {
            (getCachedView(R.id.shimmer_view_container_all) as ShimmerFrameLayout).visibility= View.GONE
            getCachedView(R.id.guranteed_job_layout)!!.visibility = View.VISIBLE
            (getCachedView(R.id.guaranteedCategoryTitle) as TextView).text = guaranteed.category

            (getCachedView(R.id.guaranteedSubTitles) as TextView).text = guaranteed.subHeadingCategory

            (getCachedView(R.id.guaranteed_jobTitle1) as TextView).text = guaranteed.jobsResponse1?.title?:""

            (getCachedView(R.id.guaranteed_company_name1) as TextView).text = guaranteed.jobsResponse1?.company?:""

            (getCachedView(R.id.guaranteed_salary1) as TextView).text = guaranteed.jobsResponse1?.salary?:""

            (getCachedView(R.id.guaranteed_location1) as TextView).text = guaranteed.jobsResponse1?.location?:""

            // A non-blank URL goes to Picasso with the organization placeholder. A null or blank
            // URL loads the organization drawable itself, so the slot never keeps a logo left from
            // an earlier call.
            if(!guaranteed.jobsResponse1?.image_url.isNullOrBlank()){
                Picasso.get().load(guaranteed.jobsResponse1?.image_url).placeholder(R.drawable.ic_organization).into(getCachedView(R.id.guaranteed_jobs_img1) as ImageView?, null)
            } else{
                Picasso.get().load(R.drawable.ic_organization).placeholder(R.drawable.ic_organization).into(getCachedView(R.id.guaranteed_jobs_img1) as ImageView?, null)
            }

            (getCachedView(R.id.guaranteed_jobTitle2) as TextView).text = guaranteed.jobsResponse2?.title?:""

            (getCachedView(R.id.guaranteed_company_name2) as TextView).text = guaranteed.jobsResponse2?.company?:""

            (getCachedView(R.id.guaranteed_salary2) as TextView).text = guaranteed.jobsResponse2?.salary?:""

            (getCachedView(R.id.guaranteed_location2) as TextView).text = guaranteed.jobsResponse2?.location?:""

            if(!guaranteed.jobsResponse2?.image_url.isNullOrBlank()){
                Picasso.get().load(guaranteed.jobsResponse2?.image_url).placeholder(R.drawable.ic_organization).into(getCachedView(R.id.guaranteed_jobs_img2) as ImageView?, null)
            } else{
                Picasso.get().load(R.drawable.ic_organization).placeholder(R.drawable.ic_organization).into(getCachedView(R.id.guaranteed_jobs_img2) as ImageView?, null)
            }

            (getCachedView(R.id.guaranteed_jobTitle3) as TextView).text = guaranteed.jobsResponse3?.title?:""

            (getCachedView(R.id.guaranteed_company_name3) as TextView).text = guaranteed.jobsResponse3?.company?:""

            (getCachedView(R.id.guaranteed_salary3) as TextView).text = guaranteed.jobsResponse3?.salary?:""

            (getCachedView(R.id.guaranteed_location3) as TextView).text = guaranteed.jobsResponse3?.location?:""

            if(!guaranteed.jobsResponse3?.image_url.isNullOrBlank()){
                Picasso.get().load(guaranteed.jobsResponse3?.image_url).placeholder(R.drawable.ic_organization).into(getCachedView(R.id.guaranteed_jobs_img3) as ImageView?, null)
            } else{
                Picasso.get().load(R.drawable.ic_organization).placeholder(R.drawable.ic_organization).into(getCachedView(R.id.guaranteed_jobs_img3) as ImageView?, null)
            }

            (getCachedView(R.id.guaranteed_jobTitle4) as TextView).text = guaranteed.jobsResponse4?.title?:""

            (getCachedView(R.id.guaranteed_company_name4) as TextView).text = guaranteed.jobsResponse4?.company?:""

            (getCachedView(R.id.guaranteed_salary4) as TextView).text = guaranteed.jobsResponse4?.salary?:""

            (getCachedView(R.id.guaranteed_location4) as TextView).text = guaranteed.jobsResponse4?.location?:""

            if(!guaranteed.jobsResponse4?.image_url.isNullOrBlank()){
                Picasso.get().load(guaranteed.jobsResponse4?.image_url).placeholder(R.drawable.ic_organization).into(getCachedView(R.id.guaranteed_jobs_img4) as ImageView?, null)
            } else{
                Picasso.get().load(R.drawable.ic_organization).placeholder(R.drawable.ic_organization).into(getCachedView(R.id.guaranteed_jobs_img4) as ImageView?, null)
            }

             // The tag precedence is the same for all four slots: the guaranteed tag wins even if
             // the job is also recent, the new tag shows only if the timestamp passes
             // isWithinLast3Days, and both are hidden otherwise, including when the slot's job is
             // null.
             if(guaranteed.jobsResponse1?.guaranteed_response == true){
                 (getCachedView(R.id.guaranteed_job_tag_img_first) as ImageView).visibility= View.VISIBLE
                 (getCachedView(R.id.new_tag_img1) as ImageView).visibility= View.GONE
             } else if(guaranteed.jobsResponse1?.timestamp?.let { DeeplinkNudgeManager.isWithinLast3Days(it) } == true ){
                 (getCachedView(R.id.new_tag_img1) as ImageView).visibility =View.VISIBLE
                 (getCachedView(R.id.guaranteed_job_tag_img_first) as ImageView).visibility= View.GONE
             } else {
                 (getCachedView(R.id.new_tag_img1) as ImageView).visibility= View.GONE
                 (getCachedView(R.id.guaranteed_job_tag_img_first) as ImageView).visibility = View.GONE
             }

            if(guaranteed.jobsResponse2?.guaranteed_response == true){
                (getCachedView(R.id.guaranteed_job_tag_img_second) as ImageView).visibility= View.VISIBLE
                (getCachedView(R.id.new_tag_img2) as ImageView).visibility= View.GONE
            } else if(guaranteed.jobsResponse2?.timestamp?.let { DeeplinkNudgeManager.isWithinLast3Days(it) } == true ){
                (getCachedView(R.id.new_tag_img2) as ImageView).visibility =View.VISIBLE
                (getCachedView(R.id.guaranteed_job_tag_img_second) as ImageView).visibility= View.GONE
            } else {
                (getCachedView(R.id.new_tag_img2) as ImageView).visibility= View.GONE
                (getCachedView(R.id.guaranteed_job_tag_img_second) as ImageView).visibility = View.GONE
            }

            if(guaranteed.jobsResponse3?.guaranteed_response == true){
                (getCachedView(R.id.guaranteed_job_tag_img_third) as ImageView).visibility= View.VISIBLE
                (getCachedView(R.id.new_tag_img3) as ImageView).visibility= View.GONE
            } else if(guaranteed.jobsResponse3?.timestamp?.let { DeeplinkNudgeManager.isWithinLast3Days(it) } == true ){
                (getCachedView(R.id.new_tag_img3) as ImageView).visibility =View.VISIBLE
                (getCachedView(R.id.guaranteed_job_tag_img_third) as ImageView).visibility= View.GONE
            } else {
                (getCachedView(R.id.new_tag_img3) as ImageView).visibility= View.GONE
                (getCachedView(R.id.guaranteed_job_tag_img_third) as ImageView).visibility = View.GONE
            }


            if(guaranteed.jobsResponse4?.guaranteed_response == true){
                (getCachedView(R.id.guaranteed_job_tag_img_forth) as ImageView).visibility= View.VISIBLE
                (getCachedView(R.id.new_tag_img4) as ImageView).visibility= View.GONE
            } else if(guaranteed.jobsResponse4?.timestamp?.let { DeeplinkNudgeManager.isWithinLast3Days(it) } == true ){
                (getCachedView(R.id.new_tag_img4) as ImageView).visibility =View.VISIBLE
                (getCachedView(R.id.guaranteed_job_tag_img_forth) as ImageView).visibility= View.GONE
            } else {
                (getCachedView(R.id.new_tag_img4) as ImageView).visibility= View.GONE
                (getCachedView(R.id.guaranteed_job_tag_img_forth) as ImageView).visibility = View.GONE
            }
        }


        (getCachedView(R.id.guaranteed_job_index1) as CardView).setOnClickListener {
            // The user id is read from the session at click time, not from the userId field. The
            // job extra can be null when this slot had no job.
            DeeplinkNudgeManager.trackEvent(requireContext(),GUARANTEED_JOB_CATEGORY_FIRST_TILE_CLICKED,
                hashMapOf<String, Any>(Pair(USER_ID,session.authTokenResponse?.userid ?: ""),Pair(JOB_TITLE,guaranteed.jobsResponse1?.title ?: ""),
                    Pair(CATEGORY_NAME,guaranteed.category ?: "")))

            // startActivity gets an empty options Bundle, so the launch uses default options.
            val intent = Intent(context, IntroductionActivity::class.java)
            intent.putExtra("job", guaranteed.jobsResponse1)
            intent.putExtra("isGuaranteedJobs", true)
            startActivity(intent, Bundle())
        }


        (getCachedView(R.id.guaranteed_job_index2) as CardView).setOnClickListener {
            // Same flow as the first tile, but with the second-tile event and the jobsResponse2
            // job.
            DeeplinkNudgeManager.trackEvent(requireContext(),GUARANTEED_JOB_CATEGORY_SECOND_TILE_CLICKED,
                hashMapOf<String, Any>(Pair(USER_ID,session.authTokenResponse?.userid ?: ""),Pair(JOB_TITLE,guaranteed.jobsResponse2?.title ?: ""),
                    Pair(CATEGORY_NAME,guaranteed.category ?: "")))

            val intent2 = Intent(context, IntroductionActivity::class.java)
            intent2.putExtra("job", guaranteed.jobsResponse2)
            intent2.putExtra("isGuaranteedJobs", true)
            startActivity(intent2, Bundle())
        }

        (getCachedView(R.id.guaranteed_job_index3) as CardView).setOnClickListener {
            // Same flow as the first tile, for slot 3.
            DeeplinkNudgeManager.trackEvent(requireContext(),GUARANTEED_JOB_CATEGORY_THIRD_TILE_CLICKED,
                hashMapOf<String, Any>(Pair(USER_ID,session.authTokenResponse?.userid ?: ""),Pair(JOB_TITLE,guaranteed.jobsResponse3?.title ?: ""),
                    Pair(CATEGORY_NAME,guaranteed.category ?: "")))
            val intent3 = Intent(context, IntroductionActivity::class.java)
            intent3.putExtra("job", guaranteed.jobsResponse3)
            intent3.putExtra("isGuaranteedJobs", true)
            startActivity(intent3, Bundle())
        }

        (getCachedView(R.id.guaranteed_job_index4) as CardView).setOnClickListener {
            // Same flow as the first tile, for slot 4.
            DeeplinkNudgeManager.trackEvent(requireContext(),GUARANTEED_JOB_CATEGORY_FORTH_TILE_CLICKED,
                hashMapOf<String, Any>(Pair(USER_ID,session.authTokenResponse?.userid ?: ""),Pair(JOB_TITLE,guaranteed.jobsResponse4?.title ?: ""),
                    Pair(CATEGORY_NAME,guaranteed.category ?: "")))
            val intent4 = Intent(context, IntroductionActivity::class.java)
            intent4.putExtra("job", guaranteed.jobsResponse4)
            intent4.putExtra("isGuaranteedJobs", true)
            startActivity(intent4, Bundle())
        }

        (getCachedView(R.id.view_more_guaranteed_job) as CardView).setOnClickListener {
            // The "view more" card and guaranteedMoreBtn log the same event and open
            // JobListActivity with the category name and the whole response, so either one leads
            // to the same list.
            DeeplinkNudgeManager.trackEvent(requireContext(), GUARANTEED_JOB_CATEGORY_MORE_LIST_CLICKED,
                hashMapOf<String, Any>(Pair(USER_ID,session.authTokenResponse?.userid ?: ""),Pair(CATEGORY_NAME,guaranteed.category ?: "")))
            val intent4 = Intent(context, JobListActivity::class.java)
            intent4.putExtra("categoryName", guaranteed.category)
            intent4.putExtra("guaranteedJobsCategoryResponse", guaranteed)
            startActivity(intent4, Bundle())
        }

        (getCachedView(R.id.guaranteedMoreBtn) as TextView).setOnClickListener {
            DeeplinkNudgeManager.trackEvent(requireContext(), GUARANTEED_JOB_CATEGORY_MORE_LIST_CLICKED,
                hashMapOf<String, Any>(Pair(USER_ID,session.authTokenResponse?.userid ?: ""),Pair(CATEGORY_NAME,guaranteed.category ?: "")))
            val intent4 = Intent(context, JobListActivity::class.java)
            intent4.putExtra("categoryName", guaranteed.category)
            intent4.putExtra("guaranteedJobsCategoryResponse", guaranteed)
            startActivity(intent4, Bundle())
        }
    }

    /**
     * Does nothing for a null or empty list, which leaves any loading state in place. Only the
     * first two entries are shown. Example: with 3 jobs, rows one and two are filled and the third
     * is ignored.
     */
    override fun showJobs(minSalary: String, response: java.util.ArrayList<NewJobsResponse>?) {
        if (response != null && response.size > 0) {
            // The loading shimmer is swapped for the search bar as soon as there is at least one
            // job to show.
            hideLoading()
            (getCachedView(R.id.recommended_job_section) as LinearLayout).visibility = View.VISIBLE
            val job = response[0]
            (getCachedView(R.id.tv_jobtitle_recommended) as TextView).text = job.title

            (getCachedView(R.id.tv_company_recommended) as TextView).text = job.company

            (getCachedView(R.id.tv_active_recommended) as TextView).visibility =
                if (job.active) View.GONE else View.VISIBLE

            (getCachedView(R.id.tv_details_recommended) as TextView).text = job.salary

            (getCachedView(R.id.tv_location_recommended) as TextView).text = job.location

            // With a null or empty URL no load is started, so the image view keeps whatever it
            // already showed.
            if (job.image_url != null && job.image_url!!.isNotEmpty()) {
                Picasso.get().load(job.image_url).placeholder(R.drawable.ic_organization)
                    .into(getCachedView(R.id.iv_jobs_recommended) as ImageView?, null)
            }
            // With null tags the banner's visibility is left as it was. Otherwise the banner shows
            // only when the tags contain "intgua".
            val courseTag = job.tags
            if (courseTag != null) {
                (getCachedView(R.id.getInterviewBannerRecommended) as ImageView?)?.visibility =
                    if (courseTag.contains("intgua")) View.VISIBLE else View.GONE
            }

            // Same precedence as the guaranteed slots: the guaranteed tag beats the new tag, and
            // the new tag needs a timestamp that isWithinLast3Days accepts.
            if(job.guaranteed_response){
                (getCachedView(R.id.guaranteed_new_tag_img_recommended_first) as ImageView).visibility = View.VISIBLE
                (getCachedView(R.id.new_tag_img_recommended_first) as ImageView).visibility = View.GONE
            } else if(job.timestamp?.let { DeeplinkNudgeManager.isWithinLast3Days(it) } == true ){
                (getCachedView(R.id.new_tag_img_recommended_first) as ImageView).visibility =View.VISIBLE
            (getCachedView(R.id.guaranteed_new_tag_img_recommended_first) as ImageView).visibility= View.GONE
            } else {
            (getCachedView(R.id.new_tag_img_recommended_first) as ImageView).visibility= View.GONE
            (getCachedView(R.id.guaranteed_new_tag_img_recommended_first) as ImageView).visibility= View.GONE
            }
            (getCachedView(R.id.ll_job_recommended1) as RelativeLayout).setOnClickListener(JobDetailListener(job))

            (getCachedView(R.id.moreBtnRecommended) as TextView).visibility = View.GONE
            (getCachedView(R.id.more_job_card) as CardView).visibility = View.GONE
            (getCachedView(R.id.ll_detail2_recommended) as LinearLayout).visibility = View.GONE

            // The second-row views were hidden just above and are shown again only here. Example:
            // a call with one job after a call with two hides the old second row instead of
            // leaving it on screen.
            if (response.size > 1) {
                (getCachedView(R.id.moreBtnRecommended) as TextView).visibility = View.VISIBLE
                (getCachedView(R.id.more_job_card) as CardView).visibility = View.VISIBLE
                (getCachedView(R.id.ll_detail2_recommended) as LinearLayout).visibility = View.VISIBLE

                // Safe to read because size is at least 2 inside this branch.
                val job2 = response[1]
                (getCachedView(R.id.tv_jobtitle2_recommended) as TextView).text = job2.title
                (getCachedView(R.id.tv_company2_recommended) as TextView).text = job2.company
                (getCachedView(R.id.tv_active2_recommended) as TextView).visibility =
                    if (job2.active) View.GONE else View.VISIBLE
                (getCachedView(R.id.tv_details2_recommended) as TextView).text = job2.salary
                (getCachedView(R.id.tv_location2_recommended) as TextView).text = job2.location
                if (job2.image_url != null && job2.image_url!!.isNotEmpty()) {
                    Picasso.get().load(job2.image_url).placeholder(R.drawable.ic_organization)
                        .into(getCachedView(R.id.iv_jobs2_recommended) as ImageView?, null)
                }
                val courseTag2 = job2.tags
                if (courseTag2 != null) {
                    (getCachedView(R.id.getInterviewBanner2_recommended) as ImageView?)?.visibility =
                        if (courseTag2.contains("intgua")) View.VISIBLE else View.GONE
                }
                // Same tag precedence as the first row, applied to the second row's views.
                if(job2.guaranteed_response){
                    (getCachedView(R.id.guaranteed_new_tag_img_recommended_second) as ImageView).visibility = View.VISIBLE
                    (getCachedView(R.id.new_tag_img_recommended_second) as ImageView).visibility = View.GONE
                } else if(job2.timestamp?.let { DeeplinkNudgeManager.isWithinLast3Days(it) } == true ){
                    (getCachedView(R.id.new_tag_img_recommended_second) as ImageView).visibility =View.VISIBLE
                    (getCachedView(R.id.guaranteed_new_tag_img_recommended_second) as ImageView).visibility= View.GONE
                } else {
                    (getCachedView(R.id.new_tag_img_recommended_second) as ImageView).visibility= View.GONE
                    (getCachedView(R.id.guaranteed_new_tag_img_recommended_second) as ImageView).visibility= View.GONE
                }
                (getCachedView(R.id.ll_job2_recommended) as RelativeLayout).setOnClickListener(
                    JobDetailClickListener(
                        job2
                    )
                )
                (getCachedView(R.id.moreBtnRecommended) as TextView).setOnClickListener(SalaryClickListener(minSalary))
                (getCachedView(R.id.more_job_card) as CardView).setOnClickListener(MinSalaryClickListener(minSalary))
            }
        }
    }

    /**
     * The presenter supplies the visibility constant, and it is applied as given to the
     * applied-jobs section.
     */
    override fun onTabSelected(visibility: Int) {
        (getCachedView(R.id.appliedLL) as LinearLayout).visibility = visibility
    }

    /**
     * Requires the fragment to be attached to a JobActivity. A detached fragment or another host
     * makes the cast or the non-null assertion throw. Empty strings and false flags are passed to
     * loadJobs.
     */
    fun loadAllJobs() {
        (activity as JobActivity?)!!.loadJobs("", "", "", false, false)
    }

    //ON CLICK LISTENER
    inner class JobDetailClickListener(private val jobsResponse: NewJobsResponse) :
        View.OnClickListener {
        /**
         * Used for the second recommended row. The keyboard is hidden first, and details open only
         * when jobActivity is set and Functions.isValidResource accepts it.
         */
        override fun onClick(v: View) {
            hideKeyboard()
            if (jobActivity != null) {
                if (Functions.isValidResource(jobActivity))  jobActivity?.openJobDetails(jobsResponse, v)
            }
        }
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached. The window
     * token comes from whichever view currently has focus, so it is null when nothing is focused.
     */
    fun hideKeyboard() {
        val imm: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view: View? = requireActivity().currentFocus
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private inner class SearchClickListener(private val analyticsMap: HashMap<String, Any>) :
        View.OnClickListener {
        /**
         * The event is logged before JobSearchActivity starts, using the map created in
         * onViewCreated.
         */
        override fun onClick(view: View) {
            DeeplinkNudgeManager.trackEvent(
                requireContext(),
                BANNER_SEARCH_CLICKED,
                analyticsMap
            )
            startActivity(
                Intent(
                    view.context,
                    JobSearchActivity::class.java
                )
            )
        }
    }

    /**
     * Same behaviour as JobDetailClickListener but accepts a nullable job. It serves the first
     * recommended row.
     */
    private inner class JobDetailListener(private val jobsResponse: NewJobsResponse?) :
        View.OnClickListener {
        override fun onClick(v: View) {
            hideKeyboard()
            if (jobActivity != null) {
                if (Functions.isValidResource(jobActivity)) jobActivity?.openJobDetails(
                    jobsResponse,
                    v
                )
            }
        }
    }

    private inner class SalaryClickListener(private val slug: String) : View.OnClickListener {
        /**
         * Login gate: a null presenter or a null or empty user id sends the user to LoginActivity
         * instead. Otherwise the prepared intent is started with the value as slug and
         * IdentifierComesFrom set to 0.
         */
        override fun onClick(v: View) {
            val intent = Intent(jobActivity, JobActivity::class.java)

            val user_id = presenter?.provideUserId()

            if (user_id.isNullOrEmpty()) {
                startActivity(
                    Intent(
                        view?.context,
                        LoginActivity::class.java
                    )
                )
            } else {
                // The slug here is the minSalary string that showJobs received.
                intent.putExtra("slug", slug)
                intent.putExtra("IdentifierComesFrom", 0)
                startActivity(intent)
            }
        }
    }

    private inner class MinSalaryClickListener(private val minsalary: String) :
        View.OnClickListener {
        /**
         * Same login gate as SalaryClickListener, but the value goes out as MINSALARY with
         * IdentifierComesFrom set to 1, so JobActivity can tell the two entry points apart.
         */
        override fun onClick(v: View) {
            val intent = Intent(jobActivity, JobActivity::class.java)
            val user_id = presenter?.provideUserId()

            if (user_id.isNullOrEmpty()) {
                startActivity(
                    Intent(
                        view?.context,
                        LoginActivity::class.java
                    )
                )
            } else {
                intent.putExtra("MINSALARY", minsalary)
                intent.putExtra("IdentifierComesFrom", 1)
                startActivity(intent)
            }
        }
    }

    /**
     * Its userId property shadows the fragment's userId field inside this class. showAppliedJob
     * fills it with the slug it receives.
     */
    private inner class ApplyJobClickListener(
        private val jobsResponse: NewJobsResponse,
        private val appliedJobsResponse: NewAppliedJobsResponse?,
        private val userId: String
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Forwards all three values unchanged, so the presenter decides what applying means.
            presenter?.onJobApplied(jobsResponse, appliedJobsResponse, userId)
        }
    }

    /**
     * Acts on the host activity's views, not the fragment's, and does nothing when the host is not
     * a JobActivity. It shows the not_eligible_layout_bg overlay with a BlurDrawable built from
     * relLayoutParent as its background.
     */
    override fun showLoading() {
        jobActivity?.apply {
            (`_$_findCachedViewById`(R.id.not_eligible_layout_bg) as RelativeLayout).visibility= View.VISIBLE
            val blurDrawable = BlurDrawable(`_$_findCachedViewById`(R.id.relLayoutParent) as RelativeLayout, 30)
            (`_$_findCachedViewById`(R.id.not_eligible_layout_bg) as RelativeLayout).background = blurDrawable
            (`_$_findCachedViewById`(R.id.go_back_to_course) as CardView).setOnClickListener(ActivityCloseListener(this))
            (`_$_findCachedViewById`(R.id.not_eligible_layout_bg) as RelativeLayout).setOnClickListener(EmptyClickListener.INSTANCE)
        }
    }

    /**
     * Lets the presenter launch screens through the fragment without holding a Context itself.
     */
    override fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * The error is shown by writing the given name and title into the company and job title
     * fields.
     */
    override fun showError(name: String, title: String) {
        (getCachedView(R.id.company_name) as TextView).text = name

        (getCachedView(R.id.tv_jobtitle) as TextView).text = title

    }

    /**
     * Only wires the click. The card must exist in the layout, or the non-null assertion throws.
     */
    override fun showAppliedJob(
        jobsResponse: NewJobsResponse,
        appliedJobs: NewAppliedJobsResponse,
        slug: String
    ) {
        getCachedView(R.id.appliedJobCard)!!.setOnClickListener(
            ApplyJobClickListener(
                jobsResponse,
                appliedJobs,
                slug
            )
        )
    }

    /**
     * The URL is passed to Picasso as given, with the organization drawable as the placeholder.
     */
    override fun showJobDetails(jobsResponse: NewJobsResponse) {
        Picasso.get().load(jobsResponse.image_url).placeholder(R.drawable.ic_organization)
            .into(getCachedView(R.id.iv_jobs) as ImageView?, null)
    }

    /**
     * The shimmer lookup guards the whole block, so on a layout without the shimmer the search
     * views are left alone. Repeated calls simply set the same visibilities again.
     */
    override fun hideLoading() {
        if(getCachedView(R.id.shimmer_view_container_all) as ShimmerFrameLayout? != null){
            (getCachedView(R.id.shimmer_view_container_all) as ShimmerFrameLayout).stopShimmer()
            (getCachedView(R.id.shimmer_view_container_all) as ShimmerFrameLayout).visibility = View.GONE
            (getCachedView(R.id.search_layout) as ConstraintLayout).visibility= View.VISIBLE
            (getCachedView(R.id.search_job_jobcategoryfragment) as ConstraintLayout).visibility= View.GONE
        }
    }

    /**
     * Loading is hidden first, then a new adapter is installed on every call, replacing the
     * previous list.
     */
    override fun showJobCategories(response: java.util.ArrayList<NewJobCategoriesResponse>) {
        hideLoading()
        // The adapter is built only when both context and activity are present. If either is
        // missing the recycler gets a null adapter and shows no rows.
        val adapter: JobCategoryAdapter? =
            context?.let {
                activity?.let { it1 ->
                    JobCategoryAdapter(
                        it,
                        response,
                        it1
                    )
                }
            }
        (getCachedView(R.id.jobrecycler) as RecyclerView?)?.setHasFixedSize(true)

        // Each call creates a new vertical LinearLayoutManager. Nested scrolling is turned off
        // just below, so the recycler does not run nested scrolling with a scrolling parent.
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        (getCachedView(R.id.jobrecycler) as RecyclerView?)?.layoutManager = mLayoutManager

        (getCachedView(R.id.jobrecycler) as RecyclerView?)?.adapter = adapter

        (getCachedView(R.id.jobrecycler) as RecyclerView?)?.isNestedScrollingEnabled = false

        // The banner pager becomes visible only once categories arrive, not when banners are set.
        bannerPager?.visibility = View.VISIBLE
    }

    /**
     * Applies the presenter's visibility constant to the waiting label without changing its text.
     */
    override fun onPageChanged(visibility: Int) {
        (getCachedView(R.id.waitingTV) as TextView).visibility = visibility
    }

    /**
     * Installs a new adapter. Its click callback starts the slideshow only once per view, because
     * slideshowRunnable is non-null after the first start.
     */
    override fun showBanners(slideshowlist: java.util.ArrayList<JobBanner>) {
        val bannerPagerAdapter = BannerPagerAdapter(
            requireContext(),
            slideshowlist,
            object : BannerPagerAdapter.BannerClickCallback {
                override fun onBannerClick() {
                    // Example: the first click creates the runnable and posts it with a 4000 ms
                    // delay. Later clicks find the field set and do nothing until onDestroyView
                    // resets it to null.
                    if (slideshowRunnable == null) {
                        slideshowRunnable =
                            SlideshowAutoScroller(slideshowlist)
                        handler?.postDelayed((slideshowRunnable as SlideshowAutoScroller), 4000)
                    }
                }
            }
        )
        bannerPager?.adapter = bannerPagerAdapter
    }

    /**
     * Visibility is always applied. A null message leaves the previous text in place.
     */
    override fun showMessage(visibility: Int, message: String?) {
        (getCachedView(R.id.interviewTV) as TextView).visibility = visibility
        message?.let{
            (getCachedView(R.id.interviewTV) as TextView).text = it
        }
    }

    override fun showToast(message: String, length: Int) {
        // Uses the activity as the context, so it throws if the fragment is detached. The length
        // is passed straight to Toast.
        Toast.makeText(requireActivity(), message, length).show()
    }

    // Looks a view up by id once and keeps it until the view is destroyed.
    fun getCachedView(recommendedJobSection: Int): View? {
        // On a cache hit the stored view is returned. On a miss the id is looked up in the
        // fragment's view. The result is null when the view is not created yet or the id is
        // absent, and a null result is not cached, so a later call looks again.
        return viewCache[recommendedJobSection] ?: view?.findViewById<View?>(recommendedJobSection)
            ?.also {
                // Only views that were found are stored, so the cache holds only views from the
                // current layout until onDestroyView clears it.
                viewCache[recommendedJobSection] = it
            }
    }

}
