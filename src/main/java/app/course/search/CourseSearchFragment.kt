/*
 * Runs a course search screen. Typing more than two characters shows role names from a fixed list
 * that contain the text. The keyboard search action calls searchCourse, which logs an event and
 * passes the query to the injected presenter. The presenter answers through the CourseListView
 * callbacks: setRefreshing toggles the spinner, showSuggestions puts a new course adapter on a
 * two-column grid and attaches the scroll listener, and showLoading and showCourses add a
 * placeholder row and then the next page. Scroll positions go back to the presenter, and
 * onDestroyView tells it to stop.
 */
package app.course.search

import android.app.Service
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.DeeplinkNudgeManager
import journey.search.callback.CourseListView
import journey.search.callback.SearchEventListener
import journey.search.adapter.JourneyCourseAdapter
import journey.search.adapter.SearchSuggestionAdapter
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.RoleOrCityList
import com.belmetor.beltalix.models.JourneyCourse
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class CourseSearchFragment : Fragment(), CourseListView {

    /**
     * Resolved from Koin on first use, with this fragment passed as the parameter so the presenter
     * can call the CourseListView methods back on it.
     */
    val presenter by inject<SearchEventListener> {
        parametersOf(this)
    }

    private var suggestionAdapter: SearchSuggestionAdapter? = null

    /**
     * Matched without regard to case, by substring, in onTextChanged; typing "sal" matches Field
     * Sales, Inside Sales, International Sales Process and Tele-sales Executive.
     */
    private var suggestions = arrayListOf("Accountant","Customer Support Voice","Content Writing","Business Development Executive","Customer Relationship Manager","Customer Support Non-voice","Data Analyst","Data Entry","Digital Marketing","Field Sales","Inside Sales","International Voice Process","Relationship Manager","Marketing","Human Resources","Operations", "Finance", "Analyst", "Customer Service", "International Non-Voice Process", "International Sales Process", "MIS Analyst", "Semi Voice Process", "Tele-sales Executive", "Tele-callers", "Talent Acquisition")

    /**
     * Created in onViewCreated and shared by the course grid, which showSuggestions gives it, and
     * the scroll listener, which reads item counts from it.
     */
    private var gridLayoutManager: GridLayoutManager? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Replaced each time showSuggestions gets a non-null list; showLoading and showCourses do
     * nothing while it is null.
     */
    private var courseAdapter: JourneyCourseAdapter? = null
    /**
     * True while the adapter's last row is the placeholder from showLoading, so showCourses knows
     * to remove that row before appending.
     */
    private var loadingShown = false

    companion object {
        const val initialPage: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_course_search_view, container, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the presenter cancel its requests and drop this view, so no late response touches a
        // destroyed layout.
        presenter.onSearchCleared()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<EditText>(R.id.course_text_search).requestFocus()
        // The results panel stays hidden until a search runs; focus and the keyboard are put on
        // the search field straight away.
        requireView().findViewById<RelativeLayout>(R.id.courses_search_result_output).visibility = View.GONE

        val imm = requireActivity().getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(requireView().findViewById(R.id.course_text_search), InputMethodManager.SHOW_IMPLICIT)

        requireView().findViewById<ImageView>(R.id.course_search_remove).setOnClickListener {
            requireView().findViewById<EditText>(R.id.course_text_search).setText("")
        }

        // Only the IME search action starts a search, with the text trimmed; other actions return
        // false so the default handling still runs.
        requireView().findViewById<EditText>(R.id.course_text_search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchCourse(requireView().findViewById<EditText>(R.id.course_text_search).text.trim().toString())
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        requireView().findViewById<EditText>(R.id.course_text_search).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Up to two characters only the clear icon is hidden and the other panels keep
                // their last state; from three characters suggestions replace the results panel.
                if (s!!.length > 2) {
                    requireView().findViewById<ImageView>(R.id.close_search).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.course_search_remove).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.courses_suggestion_layout).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.courses_search_result_output).visibility = View.GONE

                    val userInput = s.toString().lowercase(Locale.getDefault())

                    if (userInput.isNotEmpty()) {
                        // Suggest every known role that contains the typed text
                        val userSuggestion = ArrayList<RoleOrCityList>()
                        for (suggestion in suggestions) {
                            if (suggestion.lowercase(Locale.getDefault()).contains(userInput.lowercase(Locale.getDefault()))) {
                                userSuggestion.add(RoleOrCityList(suggestion))
                            }
                        }

                        // A new layout manager and adapter are built on every keystroke, so the
                        // suggestion list always reflects only the current text.
                        val suggestionManager = LinearLayoutManager(context)
                        requireView().findViewById<RecyclerView>(R.id.course_suggestion_recycler).layoutManager = suggestionManager

                        suggestionAdapter = SearchSuggestionAdapter(userSuggestion, this@CourseSearchFragment)
                        requireView().findViewById<RecyclerView>(R.id.course_suggestion_recycler).adapter = suggestionAdapter
                    }
                } else {
                    requireView().findViewById<ImageView>(R.id.course_search_remove).visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        gridLayoutManager = GridLayoutManager(context, 2)

        // Reports the scroll position so the presenter can load the next page
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // childCount counts the rows laid out now and itemCount the whole list; the
                // presenter uses both with the first visible position to decide when to fetch the
                // next page.
                val totalItemCount = gridLayoutManager?.childCount
                val total = gridLayoutManager?.itemCount
                val firstVisibleItemPos: Int? = gridLayoutManager?.findFirstVisibleItemPosition()
                presenter.onFiltersApplied(totalItemCount, total, firstVisibleItemPos)
            }
        }
    }

    /**
     * Swaps the suggestion panel for the results panel, clears any earlier no-results text, logs
     * the query under "course" and asks the presenter for the first page.
     */
    fun searchCourse(query: String) {
        hideKeyboard()
        requireView().findViewById<TextView>(R.id.no_courses).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.courses_suggestion_layout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.courses_search_result_output).visibility = View.VISIBLE

        val params = HashMap<String, Any>()
        params["course"] = query
        DeeplinkNudgeManager.trackEvent(requireActivity(), "COURSE_SEARCHED", params)

        presenter.onQueryChanged(query)
    }

    fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
    }

    /**
     * If a placeholder is present, it is removed first and its removal is notified at the new
     * size, which is its old index. With 15 courses plus the placeholder, the row at 15 goes, and
     * 15 new courses are then reported as inserted from position 15.
     */
    override fun showCourses(moreJobsData: ArrayList<JourneyCourse>) {
        val adapter = courseAdapter ?: return
        if (loadingShown) {
            loadingShown = false
            adapter.courses.removeAt(adapter.courses.size - 1)
            adapter.notifyItemRemoved(adapter.courses.size)
        }
        val lastCoursePos = adapter.courses.size
        for (course in moreJobsData) {
            adapter.courses.add(course)
        }
        adapter.notifyItemRangeInserted(lastCoursePos, moreJobsData.size)
    }

    override fun showLoading() {
        val adapter = courseAdapter ?: return
        // An empty JourneyCourse stands in as the loading row while the next page is fetched.
        adapter.courses.add(JourneyCourse())
        loadingShown = true
        adapter.notifyItemInserted(adapter.courses.size-1)
    }

    /**
     * A null list leaves the screen as it is. A non-null one replaces the adapter; if the fragment
     * has no context, courseAdapter becomes null and later pages are ignored.
     */
    override fun showSuggestions(coursesData: ArrayList<JourneyCourse>?) {
        if (coursesData != null) {
            courseAdapter = context?.let { JourneyCourseAdapter(it, coursesData) }
            // The old placeholder belonged to the old adapter, so the flag is reset with it.
            loadingShown = false
            val courseRecycler = requireView().findViewById<RecyclerView>(R.id.course_recycler)
            courseRecycler.setHasFixedSize(true)
            courseRecycler.layoutManager = gridLayoutManager
            courseRecycler.adapter = courseAdapter
            courseRecycler.isNestedScrollingEnabled = false
            // Removing before adding keeps a single copy of the listener across repeated searches;
            // otherwise each copy would report every scroll.
            courseRecycler.removeOnScrollListener(scrollListener!!)
            courseRecycler.addOnScrollListener(scrollListener!!)

            /*
                to prevent blinking of items when updating list
             */
            (courseRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Shows the no-courses text and hides the results panel; the presenter calls it when the first
     * page comes back empty.
     */
    override fun hideProgress() {
        requireView().findViewById<TextView>(R.id.no_courses).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.courses_search_result_output).visibility = View.GONE
    }

    override fun setRefreshing(show: Boolean) {
        if (show) {
            requireView().findViewById<ProgressBar>(R.id.progressbarcourses).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.progressbarcourses).visibility = View.GONE
        }
    }
}
