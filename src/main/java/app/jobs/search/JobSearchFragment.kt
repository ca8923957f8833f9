/*
 * Runs a job search screen with two text fields, one for role and one for city. Each field offers
 * suggestions matched against built-in lists, and recent role searches are kept in a preference as
 * a pipe-separated string of up to three entries. Text and suggestion events set roleQuery or
 * cityQuery and call performSearch, which switches panels, records the role and passes a filter
 * map to the injected JobFilterCallback. The callback then drives the screen through the
 * JobsListView methods setLoading, showJobs, addJobs and showEmpty. onViewCreated must run before
 * showJobs, because showJobs force-unwraps the scroll listener that onViewCreated creates.
 */
package app.jobs.search

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.DeeplinkNudgeManager
import app.jobs.callbacks.JobFilterCallback
import app.jobs.callbacks.JobsListView
import app.jobs.home.adapter.JobsAdapter
import j.i.a.e0.n.u.adapter.CitySearchFilterAdapter
import j.i.a.e0.n.u.adapter.HistoryAdapter
import j.i.a.e0.n.u.adapter.RoleHistoryAdapter
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.RoleCityList
import com.belmetor.beltalix.data.model.RoleOrCityList
import com.belmetor.beltalix.models.NewJobsResponse
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.util.Locale

class JobSearchFragment : Fragment(), JobsListView {

    @JvmField var selectedTab = 0
    /**
     * The scroll listener plays this on search_layout_tab when a scroll step exceeds
     * scrollThreshold downward through the list; slideDownAnimation plays for the opposite
     * direction.
     */
    @JvmField var slideUpAnimation: Animation? = null
    @JvmField var slideDownAnimation: Animation? = null
    /**
     * Created in onViewCreated; showJobs uses it with !!, so showJobs throws if called before
     * onViewCreated has run.
     */
    var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Shared field: onViewCreated sets it for the recent-roles list, and showJobs replaces it for
     * the jobs list. The scroll listener reads it on every callback, so it reports on whichever
     * list was set last.
     */
    var layoutManager: LinearLayoutManager? = null
    /**
     * Set by updateSuggestions for both role and city matches, not only roles.
     */
    var roleAdapter: HistoryAdapter? = null
    /**
     * Holds the adapter for the recent-role list built in onViewCreated.
     */
    var cityAdapter: RoleHistoryAdapter? = null
    @JvmField var filterAdapter: CitySearchFilterAdapter? = null
    var jobsAdapter: JobsAdapter? = null

    /**
     * Koin resolves this lazily on first access and passes this fragment as the construction
     * parameter.
     */
    val viewModel: JobFilterCallback by inject<JobFilterCallback> { parametersOf(this) }
    val recentSearchPrefs: AppPreferences by inject<AppPreferences>()

    /**
     * These five strings go into both the search map and the analytics event under the keys role,
     * city, wfh, company and education. An unset filter is sent as an empty string.
     */
    @JvmField var roleQuery: String = ""
    @JvmField var cityQuery: String = ""
    @JvmField var wfhFilter: String = ""
    @JvmField var companyFilter: String = ""
    @JvmField var educationFilter: String = ""
    @JvmField var selectedCompanies = ArrayList<String>()
    @JvmField var selectedEducations = ArrayList<String>()

    /**
     * Matched against role queries in updateSuggestions by case-insensitive substring, keeping
     * list order. For example, "sales" yields Field Sales, Inside Sales, International Sales
     * Process and Tele-sales Executive.
     */
    var roleSuggestions: ArrayList<String> = arrayListOf(
        "Accountant",
        "Customer Support Voice",
        "Content Writing",
        "Business Development Executive",
        "Customer Relationship Manager",
        "Customer Support Non-voice",
        "Data Analyst",
        "Data Entry",
        "Digital Marketing",
        "Field Sales",
        "Inside Sales",
        "International Voice Process",
        "Relationship Manager",
        "Marketing",
        "Human Resources",
        "Operations",
        "Finance",
        "Analyst",
        "Customer Service",
        "International Non-Voice Process",
        "International Sales Process",
        "MIS Analyst",
        "Semi Voice Process",
        "Tele-sales Executive",
        "Tele-callers",
        "Talent Acquisition",
    )

    /**
     * Matched against city queries the same way as roleSuggestions. Because matching is by
     * substring, a query can hit several entries, such as "pur" matching Berhampur, Bhagalpur and
     * Puri.
     */
    var citySuggestions: ArrayList<String> = arrayListOf(
        "Agra",
        "Ahmedabad",
        "Ahmednagar",
        "Ajmer",
        "Amritsar",
        "Anand",
        "Aurangabad",
        "Balasore",
        "Bareilly",
        "Belapur",
        "Bangalore",
        "Bengaluru",
        "Berhampur",
        "Bhadrak",
        "Bhagalpur",
        "Bharuch",
        "Bhavnagar",
        "Bhilai",
        "Bhiwadi",
        "Bhopal",
        "Bhubaneshwar",
        "Bihar",
        "Bikaner",
        "Bilaspur",
        "Chandigarh",
        "Chandrapur",
        "Chennai",
        "Coimbatore",
        "Cuttack",
        "Darjeeling",
        "Dehradun",
        "Delhi",
        "Deoghar",
        "Dewas",
        "Dhanbad",
        "Dhar",
        "Dhule",
        "Durg",
        "Ernakulam",
        "Erode",
        "Etawah",
        "Faridabad",
        "Gandhinagar",
        "Ghaziabad",
        "Goa",
        "Gorakhpur",
        "Guntur",
        "Gurgaon",
        "Guwahati",
        "Gwalior",
        "Hyderabad",
        "Indore",
        "Jaipur",
        "Jalgaon",
        "Jalpaiguri",
        "Jamnagar",
        "Jamshedpur",
        "Jhansi",
        "Jodhpur",
        "Jorhat",
        "Kalyan",
        "Kanchipuram",
        "Kannur",
        "Kanpur",
        "Karur",
        "Khammam",
        "Kolar",
        "Kolhapur",
        "Kolkata",
        "Kota",
        "Kurnool",
        "Lucknow",
        "Ludhiana",
        "Madurai",
        "Mangaluru",
        "Meerut",
        "Mohali",
        "Moradabad",
        "Mumbai",
        "Mysore",
        "Nagercoil",
        "Nagpur",
        "Nashik",
        "Navsari",
        "Nellore",
        "Neyveli",
        "Noida",
        "Palakkad",
        "Panipat",
        "Patiala",
        "Patna",
        "Pune",
        "Puri",
        "Raipur",
        "Rajkot",
        "Ramgarh",
        "Ranchi",
        "Rewa",
        "Rourkela",
        "Salem",
        "Solan",
        "Surat",
        "Thane",
        "Thanjavur",
        "Thiruvananthapuram",
        "Tiruchirappalli",
        "Tirupati",
        "Udaipur",
        "Udupi",
        "Ujjain",
        "Una",
        "Valsad",
        "Vapi",
        "Varanasi",
        "Vellore",
        "Vijayawada",
        "Visakhapatnam",
        "Warangal",
    )

    var recentCities: ArrayList<String> = ArrayList()
    var recentRoles: ArrayList<String> = ArrayList()

    @JvmField var companySuggestions: ArrayList<String> = arrayListOf(
        "Amazon",
        "Wipro",
        "Paytm",
        "TCS",
        "Deloitte",
        "Bajaj Allianz General Insurance",
        "Orcapod",
        "Cognizant",
        "Kotak Mahindra",
        "Tata Communications",
        "Tech Mahindra",
        "JPMorgan Chase Bank",
        "Black and White Business Solutions Pvt Ltd",
        "Citi",
        "Oracle",
        "Indigo",
        "Philips",
        "Flipkart",
        "Swiggy",
    )
    @JvmField var educationOptions: ArrayList<String> = arrayListOf("10th Pass", "12th Pass", "Graduates", "Post Graduates")

    /**
     * Scroll step in pixels that a single onScrolled dy must strictly exceed. dy of 30 triggers
     * the slide-up, -30 the slide-down, and anything from -25 to 25 does nothing.
     */
    val scrollThreshold: Int = 25

    /**
     * When true, the scroll listener starts neither animation. isTabHidden blocks only the
     * slide-down, and isLoading blocks only the slide-up.
     */
    @JvmField var isFilterOpen: Boolean = false

    @JvmField var isTabHidden: Boolean = false

    @JvmField var isLoading: Boolean = false

    /**
     * Looks the id up on every call with no caching, and returns null while the fragment has no
     * view.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    fun searchJobs() = performSearch()

    /**
     * Always hides the keyboard and switches from the suggestion and recent panels to the jobs
     * panel first, even when no search is sent afterwards.
     */
    fun performSearch() {
        hideKeyboard()
        requireView().findViewById<View>(R.id.view_line).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.job_suggestion_layout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.job_recent_layout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.jobs_layout).visibility = View.VISIBLE
        val map = HashMap<String, String>()
        map.put("role", roleQuery)
        map.put("city", cityQuery)
        map.put("wfh", wfhFilter)
        map.put("company", companyFilter)
        map.put("education", educationFilter)
        // Recent roles are stored newest-last and capped at three. Tracing the cases: empty
        // becomes "A", "A" becomes "A|B", and "A|B|C" plus D becomes "B|C|D". Repeated roles are
        // stored again, so the same role can appear twice.
        if (roleQuery.isNotEmpty()) {
            val roleRecentSearch = recentSearchPrefs.roleRecentSearch
            // Splitting an empty string yields one empty element, so the empty check below must
            // come before the size checks.
            val split = roleRecentSearch.split("|")
            if (roleRecentSearch.isEmpty()) {
                // Writes the first entry through putString on the raw key instead of the
                // roleRecentSearch setter used by the other branches.
                recentSearchPrefs.putString(recentSearchPrefs.preferences, "ROLE_RECENT_SEARCH", roleQuery)
            } else if (split.size < 3) {
                recentSearchPrefs.roleRecentSearch = "$roleRecentSearch|$roleQuery"
            } else if (split.size == 3) {
                // Keep the two newest entries and append the new role
                var recent = ""
                var i = 0
                // Skips index 0, the oldest entry, and appends each remaining entry followed by
                // "|", so roleQuery can be appended directly.
                for (item in split) {
                    if (i != 0) {
                        recent = "$recent$item|"
                    }
                    i++
                }
                val string = recent + roleQuery
                recentSearchPrefs.roleRecentSearch = string
            }
        }
        // With only wfh, company or education set, nothing is tracked or searched, though the
        // panels above have already switched.
        if (roleQuery.isNotEmpty() || cityQuery.isNotEmpty()) {
            val eventMap = HashMap<String, Any>()
            eventMap.put("role", roleQuery)
            eventMap.put("city", cityQuery)
            eventMap.put("wfh", wfhFilter)
            eventMap.put("company", companyFilter)
            eventMap.put("education", educationFilter)
            DeeplinkNudgeManager.trackEvent(requireActivity(), "JOB_SEARCHED", eventMap)
            // Called after the event is tracked. Results come back through setLoading, showJobs,
            // addJobs or showEmpty.
            viewModel.onFiltersChanged(map)
        }
    }

    fun hideKeyboard() {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        val inputMethodManager = requireActivity().getSystemService("input_method") as InputMethodManager
        val currentFocus = requireActivity().getCurrentFocus()
        // The window token comes from whichever view currently holds focus, and is null when no
        // view does.
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * setText also notifies the TextWatcher attached to this field in onViewCreated, before
     * roleQuery is updated and the search runs.
     */
    fun onRoleSelected(role: String) {
        requireView().findViewById<EditText>(R.id.job_role_search_text).setText(role)
        roleQuery = role
        performSearch()
    }

    /**
     * isRole chooses which field and which query string receive the picked text. The other query
     * keeps its current value for the search.
     */
    fun onSuggestionPicked(query: String, isRole: Boolean) {
        if (isRole) {
            requireView().findViewById<EditText>(R.id.job_role_search_text).setText(query)
            roleQuery = query
        } else {
            requireView().findViewById<EditText>(R.id.job_search_city_text).setText(query)
            cityQuery = query
        }
        performSearch()
    }

    /**
     * Only toggles the progress bar; it does not change isLoading, which the scroll listener
     * checks.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            requireView().findViewById<ProgressBar>(R.id.progressbarjobs).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.progressbarjobs).visibility = View.GONE
        }
    }

    /**
     * Builds a new adapter and layout manager on every call, so a fresh result set restarts at the
     * top. If getContext() returns null, jobsAdapter becomes null and the list is left empty.
     */
    override fun showJobs(response: ArrayList<NewJobsResponse>) {
        requireView().findViewById<TextView>(R.id.no_jobs).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.filter_layout).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.jobs_layout).visibility = View.VISIBLE
        layoutManager = LinearLayoutManager(getContext())
        jobsAdapter = getContext()?.let { JobsAdapter(it, response, false, false) }
        requireView().findViewById<RecyclerView>(R.id.jobrecycler1)!!.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.jobrecycler1)!!.adapter = jobsAdapter
        // Removing before adding keeps repeated showJobs calls from stacking duplicate listeners
        // on the same RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.jobrecycler1)?.removeOnScrollListener(scrollListener!!)
        requireView().findViewById<RecyclerView>(R.id.jobrecycler1)?.addOnScrollListener(scrollListener!!)
        (requireView().findViewById<RecyclerView>(R.id.jobrecycler1)?.itemAnimator as SimpleItemAnimator)
            .supportsChangeAnimations = false
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_job_search, viewGroup, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, so the callback is reset every time the view is torn
        // down.
        viewModel.onReset()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        requireView().findViewById<RelativeLayout>(R.id.job_recent_layout).visibility = View.VISIBLE
        (requireView().findViewById<EditText>(R.id.job_role_search_text) as? EditText)!!.requestFocus()
        val systemService = requireActivity().getSystemService("input_method") as InputMethodManager
        val job_search_text = requireView().findViewById<EditText>(R.id.job_search_text)
        systemService.showSoftInput(job_search_text, InputMethodManager.SHOW_IMPLICIT)
        requireView().findViewById<ImageView>(R.id.job_role_search_remove).setOnClickListener(RoleSearchClearListener(this))
        (requireView().findViewById<EditText>(R.id.job_role_search_text) as? EditText)!!.setOnEditorActionListener(CitySearchEditorListener(this))
        (requireView().findViewById<EditText>(R.id.job_role_search_text) as? EditText)!!.addTextChangedListener(RoleSearchTextWatcher(this))
        // Each pipe-separated segment becomes one RoleCityList row with an empty second value. For
        // example, "Sales|Data Entry" gives two rows.
        if (recentSearchPrefs.roleRecentSearch.isNotEmpty()) {
            val recentList = ArrayList<RoleCityList>()
            val split = recentSearchPrefs.roleRecentSearch.split("|")
            // split always returns at least one element, so this check always passes here.
            if (split.isNotEmpty()) {
                val size = split.size
                for (i in 0 until size) {
                    recentList.add(RoleCityList(split.get(i), ""))
                }
            }
            if (recentList.size > 0) {
                // This layoutManager is later replaced by showJobs; the recycler keeps its own
                // reference.
                layoutManager = LinearLayoutManager(getContext())
                requireView().findViewById<RecyclerView>(R.id.city_list_layout_recycler).layoutManager = layoutManager
                cityAdapter = RoleHistoryAdapter(recentList, this)
                requireView().findViewById<RecyclerView>(R.id.city_list_layout_recycler).adapter = cityAdapter
                (requireView().findViewById<RecyclerView>(R.id.city_list_layout_recycler)?.itemAnimator as SimpleItemAnimator)
                    .supportsChangeAnimations = false
            }
        }
        val cityInputManager = requireActivity().getSystemService("input_method") as InputMethodManager
        val job_search_city_text = requireView().findViewById<EditText>(R.id.job_search_city_text)
        cityInputManager.showSoftInput(job_search_city_text, InputMethodManager.SHOW_IMPLICIT)
        requireView().findViewById<ImageView>(R.id.job_city_search_remove).setOnClickListener(CitySearchClearListener(this))
        (requireView().findViewById<EditText>(R.id.job_search_city_text) as? EditText)!!.setOnEditorActionListener(JobCitySearchEditorListener(this))
        (requireView().findViewById<EditText>(R.id.job_search_city_text) as? EditText)!!.addTextChangedListener(CitySearchTextWatcher(this))
        val toggleInputManager = requireActivity().getSystemService("input_method") as InputMethodManager
        // Forces the keyboard open, on top of the implicit requests made for the two fields above.
        toggleInputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        requireView().findViewById<RelativeLayout>(R.id.search_fragment_move).visibility = View.GONE
        // The filter bar stays hidden until showJobs shows it.
        requireView().findViewById<RelativeLayout>(R.id.filter_layout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.search_fragment_move).setOnClickListener(EmptyClickListener())
        requireView().findViewById<LinearLayout>(R.id.company_filter_layout).setOnClickListener(CompanyFilterOpenListener(this))
        requireView().findViewById<LinearLayout>(R.id.education_filter_layout).setOnClickListener(EducationFilterOpenListener(this))
        requireView().findViewById<LinearLayout>(R.id.work_from_home_layout).setOnClickListener(WorkFromHomeSelectListener(this))
        (requireView().findViewById<LinearLayout>(R.id.selected_work_from_home_layout) as? LinearLayout)!!.setOnClickListener(WorkFromHomeResetListener(this))
        // The heading is hidden by default and shown only when a stored recent-role string exists,
        // matching the list built above.
        requireView().findViewById<TextView>(R.id.recent_heading).visibility = View.GONE
        if (recentSearchPrefs.roleRecentSearch.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.recent_heading).visibility = View.VISIBLE
        }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // childCount, itemCount and the first visible position can all be null if
                // layoutManager is null; they are passed through to the callback as they are.
                val childCount = this@JobSearchFragment.layoutManager?.childCount
                val itemCount = this@JobSearchFragment.layoutManager?.itemCount
                viewModel.onSliderChanged(
                    childCount, itemCount, this@JobSearchFragment.layoutManager?.findFirstVisibleItemPosition()
                )
                // Only the current step's dy is compared, so a slow scroll made of many small
                // steps never starts either animation.
                if (dy > this@JobSearchFragment.scrollThreshold) {
                    if (!this@JobSearchFragment.isFilterOpen && !this@JobSearchFragment.isLoading) {
                        // Any exception from finding the view or starting the animation is logged
                        // under a direction-specific tag and ignored, so scrolling continues.
                        try {
                            (requireView().findViewById<RelativeLayout>(R.id.search_layout_tab) as? RelativeLayout)
                                ?.startAnimation(this@JobSearchFragment.slideUpAnimation)
                        } catch (exception: Exception) {
                            Log.e("ANIMATION_ERROR_UP", exception.toString())
                        }
                    }
                } else if (dy < -this@JobSearchFragment.scrollThreshold) {
                    if (!this@JobSearchFragment.isFilterOpen && !this@JobSearchFragment.isTabHidden) {
                        try {
                            (requireView().findViewById<RelativeLayout>(R.id.search_layout_tab) as? RelativeLayout)
                                ?.startAnimation(this@JobSearchFragment.slideDownAnimation)
                        } catch (exception: Exception) {
                            Log.e("ANIMATION_ERROR_DOWN", exception.toString())
                        }
                    }
                }
            }
        }
        // View.post queues the task on the UI thread, so it runs after this method returns rather
        // than during view setup.
        requireView().findViewById<RelativeLayout>(R.id.search_layout_tab).post(SearchLayoutSetupTask(this))
    }

    override fun addJobs(moreJobsData: ArrayList<NewJobsResponse>) {
        // Appends to the current adapter. This does nothing if showJobs never created one or
        // getContext() was null at the time.
        jobsAdapter?.addJobs(moreJobsData)
    }

    override fun showEmpty() {
        // Leaves filter_layout as it was, so filters shown by an earlier showJobs stay visible.
        requireView().findViewById<TextView>(R.id.no_jobs).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.jobs_layout).visibility = View.GONE
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun updateSuggestions(fragment: JobSearchFragment, query: String, isRole: Boolean) {
            if (query.isNotEmpty()) {
                val matches: ArrayList<RoleOrCityList> = ArrayList<RoleOrCityList>()
                if (isRole) {
                    val roleIterator: Iterator<String> = fragment.roleSuggestions.iterator()
                    while (roleIterator.hasNext()) {
                        val filteredData: String = roleIterator.next()
                        // Both sides are lowercased with the default locale, making the match
                        // case-insensitive substring search rather than prefix search.
                        if (filteredData.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                            matches.add(RoleOrCityList(filteredData))
                        }
                    }
                } else {
                    val cityIterator: Iterator<String> = fragment.citySuggestions.iterator()
                    while (cityIterator.hasNext()) {
                        val filteredData: String = cityIterator.next()
                        if (filteredData.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                            matches.add(RoleOrCityList(filteredData))
                        }
                    }
                }
                // A new layout manager and HistoryAdapter are built on every call, replacing the
                // previous suggestion list completely. isRole is passed on to the adapter.
                val manager = LinearLayoutManager(fragment.getContext())
                fragment.requireView()
                    .findViewById<RecyclerView>(R.id.suggestions_layout_recycler).layoutManager = manager
                fragment.roleAdapter = HistoryAdapter(matches, fragment, isRole)
                fragment.requireView()
                    .findViewById<RecyclerView>(R.id.suggestions_layout_recycler).adapter = fragment.roleAdapter
            }
        }
    }

}
