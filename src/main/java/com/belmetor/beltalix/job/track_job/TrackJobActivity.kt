package com.belmetor.beltalix.job.track_job

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.BottomNavController
import app.analytics.DeeplinkNudgeManager
import app.analytics.HomeHeaderController
import app.jobs.track.TrackJobsCallbacks
import app.jobs.track.TrackJobsFragmentView
import app.jobs.tracking.AppliedJobsClickListener
import app.jobs.tracking.ChatSupportClickListener
import app.jobs.tracking.DoDontClickListener
import app.jobs.tracking.NoOpClickListener
import app.jobs.tracking.OfferLetterClickListener
import app.jobs.tracking.PlacementFormOpenClickListener
import app.jobs.tracking.ProcessPageClickListener
import app.jobs.tracking.ScrollChangedListener
import app.jobs.tracking.TrackJobBackClickListener
import app.jobs.tracking.TrackJobCloseClickListener
import jobs.track.adapter.AppliedJobsAdapter
import jobs.track.adapter.TrackJobsAdapter
import app.prefs.AppPreferences
import app.tools.helper.ActivityHelper
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.PlacementData
import com.belmetor.beltalix.data.model.TrackJobShowing
import com.belmetor.beltalix.data.model.UserTrackJobsResponse
import com.belmetor.beltalix.postCompletion.PostCompletionActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.util.ArrayList

class TrackJobActivity : AppCompatActivity(), TrackJobsCallbacks {
    /**
     * Holds the last value passed to showPlacement and stays null until that callback runs.
     */
    @JvmField var placementData: PlacementData? = null
    private val userPrefs: AppPreferences by inject()
    val presenter: TrackJobsFragmentView by inject { parametersOf(this) }
    /**
     * Set only by showTrackedList when it gets a non-empty list; showPendingList appends through
     * it.
     */
    private var jobsAdapter: TrackJobsAdapter? = null
    private var bottomNavHelper: BottomNavController? = null
    @JvmField var dialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_track_job)
        // onNewIntent makes the same call when the activity receives a new intent.
        presenter.showEmpty()
        ActivityHelper.setup(this)

        DeeplinkNudgeManager.trackEvent(this, "TRACKJOBACTIVITY", hashMapOf<String, Any>())
        do_dont_info.setOnClickListener(DoDontClickListener(this))

        go_back_to_course.setOnClickListener(TrackJobBackClickListener(this))
        placement_process_info.setOnClickListener(ProcessPageClickListener(this))
        your_pref.setOnClickListener(PlacementFormOpenClickListener(this))

        help_icon.setOnClickListener(ChatSupportClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is notified only after the activity's own teardown has run.
        presenter.onDone()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        presenter.showEmpty()
    }

    override fun onResume() {
        super.onResume()
        // The safe call skips this until onFailure or showPlacement has created the helper.
        bottomNavHelper?.updateNavVisibility()
        // Both branches build a HomeHeaderController with the same title and view, so a new header
        // controller is created on every resume.
        val prefs = userPrefs.getSetZalviNorProgress()
        if (prefs.isNotEmpty()) {
            HomeHeaderController(this, "Jobs", app_header)
        } else {
            HomeHeaderController(this, "Jobs", app_header)
        }
    }

    override fun onFailure() {
        // Creating the helper here also lets later onResume calls update it.
        bottomNavHelper = BottomNavController(this, 4, bottom_nav_bar)
    }

    override fun showTrackedList(jobs: ArrayList<UserTrackJobsResponse>) {
        if (jobs.isNotEmpty()) {
            jobsAdapter = TrackJobsAdapter(jobs, this)
            recycler_view_track_jobs.adapter = jobsAdapter
            (recycler_view_track_jobs?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        } else {
            // An empty list only hides the label; the recycler keeps whatever adapter it already
            // had.
            active_jobs_label.visibility = View.GONE
        }
    }

    override fun showPendingList(data: ArrayList<UserTrackJobsResponse>) {
        // If no non-empty tracked list has arrived yet, jobsAdapter is null and this data is
        // dropped. For example, with 5 rows present and 3 new ones, insertion is reported at
        // position 5 with count 3, which covers rows 5 to 7.
        jobsAdapter?.let {
            val len = it.jobs.size
            it.jobs.addAll(data)
            it.notifyItemRangeInserted(len, data.size)
        }
    }

    override fun showAllTracked(jobs: ArrayList<UserTrackJobsResponse>) {
        if (jobs.isNotEmpty()) {
            // The copy lets the list be trimmed without changing the caller's list.
            val listToShow: ArrayList<UserTrackJobsResponse> = ArrayList(jobs)
            constraint_layout_applied.visibility = View.VISIBLE
            // With fewer than three applied jobs, every one is shown and the more link is hidden.
            // With three or more, only the first two are shown and the link opens the full list;
            // for example, 5 jobs give 2 rows plus the link.
            if (jobs.size < 3) {
                text_view_more_jobs.visibility = View.GONE
            } else {
                text_view_more_jobs.visibility = View.VISIBLE
                listToShow.clear()
                listToShow.add(jobs[0])
                listToShow.add(jobs[1])
                text_view_more_jobs.setOnClickListener(AppliedJobsClickListener(this))
            }
            // This local adapter shadows the field, so jobsAdapter still refers to the
            // tracked-list adapter.
            val jobsAdapter = AppliedJobsAdapter(listToShow)
            recycler_view_applied_jobs.adapter = jobsAdapter
        }
    }

    override fun showToast(message: String, duration: Int) {
        val toast = Toast.makeText(this, message, duration)
        toast.show()
    }

    override fun showNoJobs() {
        active_jobs_label.visibility = View.GONE
        recycler_view_track_jobs.visibility = View.GONE
    }

    override fun showJobShowing(data: TrackJobShowing) {
        // The list is requested only when both flags are true. Otherwise the not-eligible layout
        // replaces the loading animation, and the button row is hidden only when
        // student_job_status is false.
        if(data.joining_date && data.student_job_status) {
            presenter.showList()
        } else {
            loading_animation.visibility = View.GONE
            not_eligible_layout.visibility = View.VISIBLE
            if(!data.student_job_status) {
                button_with_icon_layout_ll.visibility = View.GONE
            }
        }
    }

    override fun hideAll() {
        loading_animation.visibility = View.GONE
        main_scroll_view.visibility = View.VISIBLE
    }

    override fun showPlacement(data: PlacementData) {
        // The data is stored before branching, so it is kept whichever path runs.
        placementData = data
        // validity is read only when placed is true; a null validity takes the else branch.
        if (data.placed == true && (data.validity != null && data.validity!! < 0)) {
            // This flag decides between two paths: one hands the two payment-page extras to
            // PostCompletionActivity and closes this screen, the other shows the post-completion
            // layout here.
            if (userPrefs.isFalseFlag()) {
                val intent = Intent(this, PostCompletionActivity::class.java)
                intent.putExtra("ppp_image", data.ppp_image_link)
                intent.putExtra("ppp_payment_link", data.ppp_payment_link)
                startActivity(intent)
                this.finish()
            } else {
                post_complete_layout.visibility = View.VISIBLE
                loading_animation.visibility = View.GONE
                // The activity stays open on this path, so the bottom navigation helper is created
                // here and its card is then hidden.
                bottomNavHelper = BottomNavController(this, 4, bottom_nav_bar)
                bottom_nav_bar_card.visibility = View.GONE
                congrats_text.text = "For getting placed at ${data.company} as a ${data.role}!"
                get_offer_letter.setOnClickListener(OfferLetterClickListener(this, data))
            }

        } else {
            // This branch runs when the user is not placed, or when validity is null, zero or
            // positive. For example, placed with validity 0 lands here and later shows "0 days
            // left" on card3.
            presenter.hideLoading()
            // Each call to showPlacement registers another scroll listener; nothing here removes
            // them.
            main_scroll_view.viewTreeObserver.addOnScrollChangedListener(
                ScrollChangedListener(this)
            )
            // A null or empty joining date hides the whole tracking section.
            if (!data.placement_joining_date.isNullOrEmpty()){
                track_placement_process_layout.visibility = View.VISIBLE
                // Only these two exact status strings switch to the single days-left card.
                if(data.placement_status == "Job Updates Paid" || data.placement_status == "Job Updates UnPaid") {
                    card1.visibility = View.GONE
                    card2.visibility = View.GONE
                    card3.visibility = View.VISIBLE
                    // When validity is zero or negative, the tracking section and button row are
                    // hidden and the back button gets the close listener. The no-op listener makes
                    // the not-eligible overlay clickable, so taps stop there.
                    if(data.validity != null && data.validity!! <= 0) {
                        card3_heading.text = "0 days left"
                        track_placement_process_layout.visibility = View.GONE
                        button_with_icon_layout_ll.visibility = View.GONE
                        go_back_to_course.setOnClickListener(TrackJobCloseClickListener(this))
                        not_eligible_layout.visibility = View.VISIBLE
                        not_eligible_layout.setOnClickListener(NoOpClickListener.INSTANCE)
                    } else {
                        card3_heading.text = "${data.validity} days left"
                    }
                } else {
                    card1.visibility = View.VISIBLE
                    card2.visibility = View.VISIBLE
                    card3.visibility = View.GONE
                    // The card shows count over total; for example, 3 applications out of 10 gives
                    // "3/10".
                    card1_score.text = "${data.applications}".plus("/")
                        .plus("${data.total_applications}")
                    card2_score.text = "${data.interviews}".plus("/")
                        .plus("${data.total_interviews}")
                }
            } else {
                track_placement_process_layout.visibility = View.GONE
            }
        }
    }

    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)
    /**
     * These getters call findViewById on every read and are typed non-null, so they must be read
     * only after setContentView has inflated a layout that contains these ids.
     */
    private val do_dont_info: View get() = findViewById(R.id.do_dont_info)
    private val go_back_to_course: View get() = findViewById(R.id.go_back_to_course)
    private val placement_process_info: View get() = findViewById(R.id.placement_process_info)
    private val your_pref: View get() = findViewById(R.id.your_pref)
    private val help_icon: View get() = findViewById(R.id.help_icon)
    private val app_header: View get() = findViewById(R.id.app_header)
    private val bottom_nav_bar: View get() = findViewById(R.id.bottom_nav_bar)
    private val recycler_view_track_jobs: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recycler_view_track_jobs)
    private val active_jobs_label: View get() = findViewById(R.id.active_jobs_label)
    private val constraint_layout_applied: View get() = findViewById(R.id.constraint_layout_applied)
    private val text_view_more_jobs: View get() = findViewById(R.id.text_view_more_jobs)
    private val recycler_view_applied_jobs: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recycler_view_applied_jobs)
    private val loading_animation: View get() = findViewById(R.id.loading_animation)
    private val not_eligible_layout: View get() = findViewById(R.id.not_eligible_layout)
    private val button_with_icon_layout_ll: View get() = findViewById(R.id.button_with_icon_layout_ll)
    private val main_scroll_view: View get() = findViewById(R.id.main_scroll_view)
    private val post_complete_layout: View get() = findViewById(R.id.post_complete_layout)
    private val bottom_nav_bar_card: View get() = findViewById(R.id.bottom_nav_bar_card)
    private val congrats_text: android.widget.TextView get() = findViewById(R.id.congrats_text)
    private val get_offer_letter: View get() = findViewById(R.id.get_offer_letter)
    private val track_placement_process_layout: View get() = findViewById(R.id.track_placement_process_layout)
    private val card1: View get() = findViewById(R.id.card1)
    private val card2: View get() = findViewById(R.id.card2)
    private val card3: View get() = findViewById(R.id.card3)
    private val card3_heading: android.widget.TextView get() = findViewById(R.id.card3_heading)
    private val card1_score: android.widget.TextView get() = findViewById(R.id.card1_score)
    private val card2_score: android.widget.TextView get() = findViewById(R.id.card2_score)
}
