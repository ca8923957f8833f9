/*
 * Loads every study step from the local database on the IO dispatcher and builds the activity's
 * DeadlineAdapter from them and view-model values. It then fills the step list, swaps the shimmer
 * placeholder for it, shows the view model's email and wires the start and choose cards. Because
 * it writes views after withContext returns, execute should run in a main-thread coroutine.
 */
package app.interview

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.belmetor.beltalix.R
import com.belmetor.beltalix.interviewSchedule.InterviewScheduleActivity
import app.community.NewCourseHandler
import app.course.widget.DeadlineAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DisplayStepsCoroutine(private val activity: InterviewScheduleActivity) {

    suspend fun execute() {
        activity.studyItems = withContext(Dispatchers.IO) {
            NewCourseHandler.getDatabase().jobDao().getAllSteps()
        }
        // Built only after studyItems is assigned, so the adapter gets the freshly loaded list.
        activity.planAdapter = DeadlineAdapter(
            activity.userLevel, activity.viewModel.updatedAt, activity.viewModel.dateMillis,
            activity.viewModel.courseId,
            activity,
            R.layout.step_schedule_card,
            activity.studyItems
        )
        // Each lookup uses ?. so a view absent from the current layout is skipped instead of
        // throwing.
        val list = this.activity.findViewById<ListView>(R.id.interview_steplist)
        list?.adapter = activity.planAdapter
        this.activity.findViewById<ShimmerFrameLayout>(R.id.studyPlanShimmer)?.stopShimmer()
        this.activity.findViewById<ShimmerFrameLayout>(R.id.studyPlanShimmer)?.visibility = View.GONE
        this.activity.findViewById<ListView>(R.id.interview_steplist)?.visibility = View.VISIBLE
        this.activity.findViewById<TextView>(R.id.interviewdate)?.text = activity.viewModel.email
        val buttonSetNext =
            this.activity.findViewById<androidx.cardview.widget.CardView>(R.id.start)
        buttonSetNext?.setOnClickListener(InterviewNextClickListener(activity))
        val buttonSetDate =
            this.activity.findViewById<androidx.cardview.widget.CardView>(R.id.choose)
        buttonSetDate?.setOnClickListener(InterviewDateClickListener(activity))
    }
}
