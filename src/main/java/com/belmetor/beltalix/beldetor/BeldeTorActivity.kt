/*
 * Lists the units of one course. onCreate wires the list and the back button, then asks the
 * injected presenter to load a course. The presenter reports back through the CourseListView
 * callbacks below, which toggle the progress bar, install the units adapter, or show errors,
 * images and toasts. Koin hands this activity to the presenter as its parameter, and onDestroy
 * calls the presenter's onDone as the screen goes away.
 */
package com.belmetor.beltalix.beldetor

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.beldetor.BeldeTorBackListener
import app.beldetor.units.adapter.UnitsAdapter
import app.course.entity.TemplateEntity
import app.prefs.AppPreferences
import app.unit.callback.CourseActionListener
import app.unit.callback.CourseListView
import com.belmetor.beltalix.R
import com.facebook.drawee.view.SimpleDraweeView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

// The learning path: the units of the learner's course, each opening its tasks.
class BeldeTorActivity : AppCompatActivity(), CourseListView {
    private val presenter: CourseActionListener by inject { parametersOf(this) }
    val prefsUtil: AppPreferences by inject()
    @JvmField var hasTaskHeader = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_belde_tor)
        hasTaskHeader = intent.getBooleanExtra("taskheader", false)
        findViewById<RecyclerView>(R.id.recycler_view_units).layoutManager = LinearLayoutManager(this)
        findViewById<View>(R.id.image_view_back).setOnClickListener(BeldeTorBackListener(this))
        // The course key comes from the intent, else the stored user's course, else an empty
        // string, so onCourseSelected never receives null.
        presenter.onCourseSelected(intent.getStringExtra("course_key") ?: prefsUtil.getUserData()?.course ?: "")
    }

    override fun showProgress() {
        findViewById<View>(R.id.progress_bar_units).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<View>(R.id.progress_bar_units).visibility = View.GONE
    }

    override fun showEmptyState() {
        hideProgress()
        // The list counts as empty when no adapter is set yet or the adapter has no items; only
        // then is the empty text shown.
        val empty = (findViewById<RecyclerView>(R.id.recycler_view_units).adapter?.itemCount ?: 0) == 0
        findViewById<TextView>(R.id.text_view_empty).apply { text = "No units yet"; visibility = if (empty) View.VISIBLE else View.GONE }
    }

    override fun showCourses(list: ArrayList<TemplateEntity>) {
        // Each call installs a new adapter, so a second result replaces the list rather than
        // adding to it.
        findViewById<RecyclerView>(R.id.recycler_view_units).adapter = UnitsAdapter(this, list)
    }

    /**
     * The error text goes into the course tag view; no dialog or retry button is shown.
     */
    override fun showError(error: String) {
        findViewById<TextView>(R.id.text_view_course_tag).text = error
    }

    override fun showMessage(imageUrl: String) {
        findViewById<SimpleDraweeView>(R.id.image_view_job).apply { setImageURI(imageUrl); visibility = View.VISIBLE }
    }

    override fun showRetry() {
        hideProgress()
    }

    override fun showToast(toastMessage: String, duration: Int) {
        Toast.makeText(this, toastMessage, duration).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDone()
    }
}
