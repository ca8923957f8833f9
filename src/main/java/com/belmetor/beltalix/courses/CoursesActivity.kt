/*
 * Runs the courses tab: header and bottom-nav controllers plus one frame that swaps between
 * CourseFragment ("COURSES_FRAGMENT"), ViewAllCoursesFragment ("MORE_COURSES") and a search
 * fragment ("COURSE_SEARCH"). onCreate either sends a "tags" extra to the search presenter or adds
 * or rebinds the course home. onBackPressed closes search first, then the view-all list, and then
 * leaves. The CourseListContract callbacks send course lists to the view-all fragment, hide the
 * search bar and build the lead popup from a comma-separated string.
 */
package com.belmetor.beltalix.courses

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import app.analytics.BottomNavController
import app.analytics.ConnectivityStateHolder
import app.analytics.HomeHeaderController
import app.course.contract.CourseListContract
import app.course.contract.SearchContract
import app.courses.CoursesScrollListener
import app.courses.NoInternetObserver
import app.courses.OverlayPopupButtonListener
import app.courses.OverlayPopupCloseListener
import app.courses.OverlayPopupImageListener
import app.courses.PopupDismissListener
import app.courses.SearchBarOpenListener
import app.courses.TrackStickerCloseListener
import app.courses.TrackStickerGetNowListener
import app.courses.presenter.CourseFragment
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CourseCard
import com.squareup.picasso.Picasso
import journey.viewall.ViewAllCoursesFragment
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** Courses tab: the course home (CourseFragment), search, "view all" lists, the track sticker and the lead popup. */
class CoursesActivity : AppCompatActivity(), CourseListContract {

    @JvmField var overlayDialog: Dialog? = null
    @JvmField var headerHelper: HomeHeaderController? = null
    @JvmField var pageSize = 10
    val prefsUtil: AppPreferences by inject()
    private val presenter: SearchContract by inject { parametersOf(this) }
    /**
     * Observed in onCreate, bound to the lifecycle, and released in onDestroy.
     */
    private val connectivity: ConnectivityStateHolder by inject()
    private var bottomNavHelper: BottomNavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_courses)
        headerHelper = HomeHeaderController(this, "Courses", findViewById(R.id.app_header))
        bottomNavHelper = BottomNavController(this, 3, findViewById(R.id.bottom_nav_bar))
        findViewById<NestedScrollView>(R.id.tab1layout).setOnScrollChangeListener(CoursesScrollListener(this))
        findViewById<View>(R.id.search_bar).setOnClickListener(SearchBarOpenListener(this))
        // The track sticker shows only when a sticker course id is stored.
        findViewById<View>(R.id.course_card_track_sticker_layout).visibility =
            if (prefsUtil.stickerCourseId.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<View>(R.id.track_sticker_close).setOnClickListener(TrackStickerCloseListener(this))
        findViewById<View>(R.id.track_sticker_get_now).setOnClickListener(TrackStickerGetNowListener(this))
        connectivity.stateLiveData.observe(this, NoInternetObserver(this))
        val tags = intent.getStringExtra("tags")
        // With tags, search opens directly and no course home is added.
        if (!tags.isNullOrEmpty()) presenter.showSearchText(tags)
        else if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.courses_frame,
            CourseFragment().withTestMode(this, intent.getBooleanExtra("show_prev_courses", false)), "COURSES_FRAGMENT").commit()
        else (supportFragmentManager.findFragmentByTag("COURSES_FRAGMENT") as? CourseFragment)?.withTestMode(this, intent.getBooleanExtra("show_prev_courses", false))
        presenter.showProgress()
        presenter.hideProgress()
    }

    override fun onResume() {
        super.onResume()
        bottomNavHelper?.updateNavVisibility()
    }

    override fun onDestroy() {
        super.onDestroy()
        connectivity.stopObserving(this)
        presenter.clearResults()
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        val search = fm.findFragmentByTag("COURSE_SEARCH")
        val more = fm.findFragmentByTag("MORE_COURSES")
        if (search != null) {
            fm.beginTransaction().remove(search).commit()
            findViewById<View>(R.id.search_bar).visibility = View.VISIBLE
            findViewById<View>(R.id.tab1layout).visibility = View.VISIBLE
        } else if (more != null && intent.getStringExtra("tags").isNullOrEmpty()) {
            // The new home always uses false here, whatever the intent's show_prev_courses flag
            // held.
            fm.beginTransaction().replace(R.id.courses_frame, CourseFragment().withTestMode(this, false), "COURSES_FRAGMENT").commit()
        } else super.onBackPressed()
    }

    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    fun showMoreCourses(courses: ArrayList<CourseCard>?) {
        val fragment = ViewAllCoursesFragment()
        fragment.courses = courses
        // replace without a back stack, which is why onBackPressed unwinds by tag.
        supportFragmentManager.beginTransaction().replace(R.id.courses_frame, fragment, "MORE_COURSES").commit()
    }

    override fun showCourses(courses: ArrayList<CourseCard>?) = showMoreCourses(courses)

    /** Track (private) learners search inside the course home, so the tab's own search bar goes. */
    override fun showNoCourses() {
        findViewById<View>(R.id.search_bar).visibility = View.GONE
    }

    /** The "overlay_lead" remote value: image, title, button text, link (comma separated). */
    override fun showError(message: String?) {
        // The parsed list sits in a Ref so both click listeners share it; for example, "img,
        // Title, Go, link" gives index 0 as the image URL and index 2 as the button text.
        val data = Ref.ObjectRef<List<String>>()
        // A null message returns before any view is built.
        data.element = message?.split(",")?.map { it.trim() } ?: return
        // Fewer than four parts, or a finishing activity, means no popup.
        if (data.element.size < 4 || isFinishing) return
        // props is one map shared by the image, button and close listeners.
        val props = HashMap<String, Any>()
        val image = ImageView(this)
        val button = Button(this)
        button.text = data.element[2]
        Picasso.get().load(data.element[0]).into(image)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(image)
        root.addView(button)
        overlayDialog = Dialog(this)
        overlayDialog!!.setContentView(root)
        image.setOnClickListener(OverlayPopupImageListener(this, data, props))
        button.setOnClickListener(OverlayPopupButtonListener(this, data, props))
        // Cancelling by back or outside touch runs the close listener, passing the root view.
        overlayDialog!!.setOnCancelListener { OverlayPopupCloseListener(this, props).onClick(root) }
        overlayDialog!!.setOnDismissListener(PopupDismissListener(this))
        overlayDialog!!.show()
    }
}
