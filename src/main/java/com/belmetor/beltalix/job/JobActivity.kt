/*
 * onCreate sets up the header and bottom navigation, then picks the first screen from the intent
 * extras. It checks, in order, the applied-jobs flag, categoryName, the filter keys, tag or
 * min_salary, MINSALARY, and otherwise falls back to the home categories. Every screen replaces
 * whatever is in the single R.id.fragments container through show. The injected presenter drives
 * this activity through TrackJobsActions callbacks, which lead into openJobCategory,
 * openSalaryJobs, the track sticker and the overlay that showMessage builds from a comma-separated
 * string.
 */
package com.belmetor.beltalix.job

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.analytics.BottomNavController
import app.analytics.HomeHeaderController
import app.beltalix.home.JobCategoryFragment
import app.job.OverlayCloseListener
import app.job.OverlayDismissListener
import app.job.OverlayImageListener
import app.job.OverlayLeadButtonListener
import app.job.TrackStickerCloseListener
import app.job.TrackStickerGetNowListener
import app.jobs.applied.AppliedJobsFragment
import app.jobs.singlecategory.JobListFragment
import app.jobs.track.TrackJobsActions
import app.jobs.track.TrackJobsController
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.jobDetail.JobDetailActivity
import com.belmetor.beltalix.models.NewJobsResponse
import com.squareup.picasso.Picasso
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** Jobs tab: categories home, a category's list, salary jobs and applied jobs in one container. */
open class JobActivity : AppCompatActivity(), TrackJobsActions {

    /**
     * Set by showMessage and dismissed by clearResults.
     */
    @JvmField var overlayDialog: Dialog? = null
    var headerHelper: HomeHeaderController? = null
    val prefsUtil: AppPreferences by inject()
    /**
     * Injected with this activity as its parameter, so the presenter calls back through
     * TrackJobsActions.
     */
    val jobPresenter: TrackJobsController by inject { parametersOf(this) }
    private var bottomNavHelper: BottomNavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job)
        headerHelper = HomeHeaderController(this, "Jobs", findViewById(R.id.app_header))
        bottomNavHelper = BottomNavController(this, 4, findViewById(R.id.bottom_nav_bar))
        val extras = intent.extras
        // The first matching key wins. For example, extras holding show_applied_jobs=true and
        // categoryName open applied jobs only.
        if (extras != null && extras.getBoolean("show_applied_jobs", false)) showAppliedJobs()
        else if (extras != null && extras.containsKey("categoryName"))
            // The only path that passes guaranteed as true; image and name are empty.
            openJobCategory(extras.getString("categoryName"), "", "", false, false, true)
        else if (extras != null && listOf("tags", "city", "experience", "qualification", "job_type", "salaryMin").any { extras.containsKey(it) }) {
            // Opens an unfiltered list first, then hands the whole bundle to restoreState.
            openJobCategory("", "", "", false, false)
            jobPresenter.restoreState(extras)
        } else if (extras != null && (extras.containsKey("tag") || extras.containsKey("min_salary"))) jobPresenter.saveState(extras)
        else if (extras != null && extras.containsKey("MINSALARY")) openSalaryJobs(extras.getString("MINSALARY"), "", false)
        else {
            showHome()
            // The home path passes null to saveState.
            jobPresenter.saveState(null)
        }
        // stop and dismiss run after every branch above, whichever screen was chosen.
        jobPresenter.stop()
        jobPresenter.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Navigation visibility is refreshed on every resume.
        bottomNavHelper?.updateNavVisibility()
    }

    override fun onDestroy() {
        super.onDestroy()
        jobPresenter.start()
    }

    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    /**
     * Open and protected, so a subclass can supply a different home fragment.
     */
    protected open fun showHome() = show(JobCategoryFragment(), "job_category_fragment")

    protected fun show(fragment: Fragment, tag: String) {
        // replace drops the fragment currently in the container. commitNow applies the change at
        // once, so updateFilters can find the new fragment by tag right away. It throws
        // IllegalStateException if called after the state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.fragments, fragment, tag).commitNow()
    }

    fun openJobCategory(tag: String?, image: String?, name: String?, audioRecommended: Boolean, jobFormBased: Boolean) =
        openJobCategory(tag, image, name, audioRecommended, jobFormBased, false)

    private fun openJobCategory(tag: String?, image: String?, name: String?, audioRecommended: Boolean, jobFormBased: Boolean, guaranteed: Boolean) {
        // Null tag, image or name are passed on as "".
        val fragment = JobListFragment().withFilters(tag ?: "", image ?: "", name ?: "", jobPresenter, guaranteed, audioRecommended)
        show(fragment, "job_list_fragment")
    }

    fun loadJobs(tag: String?, image: String?, name: String?, audioRecommended: Boolean, jobFormBased: Boolean) =
        openJobCategory(tag, image, name, audioRecommended, jobFormBased)

    fun openSalaryJobs(minSalary: String?, image: String?, jobFormBased: Boolean) {
        val fragment = JobListFragment().withFilters("", image ?: "", "", jobPresenter, false, false)
        // A null minimum salary becomes "0".
        fragment.minSalary = minSalary ?: "0"
        show(fragment, "job_list_fragment")
    }

    fun showAppliedJobs() = show(AppliedJobsFragment(), "applied_jobs_fragment")

    fun openJobDetails(job: NewJobsResponse?, v: View?) {
        val intent = Intent(this, JobDetailActivity::class.java)
        intent.putExtra("slug", job?.slug)
        // interview is "yes" only when the tags contain "intgua"; a null job or null tags gives
        // "no" and a null slug extra.
        intent.putExtra("interview", if (job?.tags?.contains("intgua") == true) "yes" else "no")
        startActivity(intent)
    }

    override fun showDialog(title: String?, description: String?, buttonText: String?, defaultClose: Boolean, cancelable: Boolean) =
        openJobCategory(title, description, buttonText, defaultClose, cancelable)

    override fun showImageDialog(text: String?, imageUrl: String?, writing: Boolean) = openSalaryJobs(text, imageUrl, writing)

    override fun addListeners() {
        val sticker = findViewById<View>(R.id.job_card_track_sticker_layout)
        // The track sticker is visible only when a course id is stored and not empty.
        sticker.visibility = if (prefsUtil.courseId.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<View>(R.id.track_sticker_close).setOnClickListener(TrackStickerCloseListener(this))
        findViewById<View>(R.id.track_sticker_get_now).setOnClickListener(TrackStickerGetNowListener(this))
    }

    override fun showMessage(message: String?) {
        // Held in an ObjectRef so the image and button listeners share the same parsed parts.
        val data = Ref.ObjectRef<List<String>>()
        // Splits on commas and trims each part. For example, "t, img, Apply, go" gives part 1
        // "img" as the image URL and part 2 "Apply" as the button text. A null message returns
        // without showing anything.
        data.element = message?.split(",")?.map { it.trim() } ?: return
        // Fewer than four parts shows no overlay.
        if (data.element.size < 4) return
        // One map is shared by the image, button and close listeners.
        val props = HashMap<String, Any>()
        val image = ImageView(this)
        val button = Button(this)
        button.text = data.element[2]
        Picasso.get().load(data.element[1]).into(image)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(image)
        root.addView(button)
        overlayDialog = Dialog(this)
        overlayDialog!!.setContentView(root)
        image.setOnClickListener(OverlayImageListener(this, data, props))
        button.setOnClickListener(OverlayLeadButtonListener(this, data, props))
        // Cancelling by back or an outside tap runs the close listener. The dismiss listener runs
        // on every dismissal, including after a cancel.
        overlayDialog!!.setOnCancelListener { OverlayCloseListener(this, props).onClick(root) }
        overlayDialog!!.setOnDismissListener(OverlayDismissListener(this))
        overlayDialog!!.show()
    }

    override fun updateFilters(jobTitle: String?, minExperience: Int, maxExperience: Int, location: String?, Jobdays: String?, jobSlot: String?, jobType: String?) {
        (supportFragmentManager.findFragmentByTag("job_list_fragment") as? JobListFragment)?.let {
            it.categoryTags = jobTitle ?: ""
            it.minSalary = minExperience.toString()
            it.experience = location ?: "0"
            it.qualification = Jobdays ?: ""
            it.workType = jobSlot ?: ""
            it.city = jobType ?: ""
        }
    }

    override fun clearResults() {
        // Dismisses the overlay if one was built; before that it does nothing.
        overlayDialog?.dismiss()
    }
}
