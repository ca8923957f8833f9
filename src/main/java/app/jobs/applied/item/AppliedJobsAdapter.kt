/*
 * Binds each applied job to a JobViewHolder row. A row gets the title and company from the nested
 * job, plus a waiting label or a formatted interview date chosen by the interview status. It also
 * gets a logo loaded by Picasso and a click listener that carries the job, its applied record, the
 * interview date and the slug. Rows come from the list passed to the constructor, so its size is
 * the item count and position indexes straight into it.
 */
package app.jobs.applied.item

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.jobs.ui.adapter.JobViewHolder
import com.belmetor.beltalix.R
import com.belmetor.beltalix.models.NewAppliedJobsResponse
import com.belmetor.beltalix.models.NewJobsResponse
import com.squareup.picasso.Picasso
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AppliedJobsAdapter(private val AppliedJobs: ArrayList<NewAppliedJobsResponse>, @JvmField val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return AppliedJobs.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast works because onCreateViewHolder returns a JobViewHolder for every view type.
        val jobViewHolder = holder as JobViewHolder
        val jobsResponse = AppliedJobs[position].jobsResponse as NewJobsResponse
        val appliedJob = AppliedJobs[position]
        val interviewdate: String? = appliedJob.interviewdate

        jobViewHolder.jobTitle.text = jobsResponse.title
        jobViewHolder.companyName.text = jobsResponse.company
        val interviewstatus: String? = appliedJob.interviewstatus
        // Only the exact status "waiting" shows the label. A null or any other status hides it,
        // which also resets recycled rows.
        if (interviewstatus != null && interviewstatus == "waiting") {
            jobViewHolder.waitingText.visibility = View.VISIBLE
        } else {
            jobViewHolder.waitingText.visibility = View.GONE
        }

        // The interview line needs the status "gotintdate" and a non-null date, and every other
        // case hides it.
        if (appliedJob.interviewstatus != null && appliedJob.interviewstatus == "gotintdate" && appliedJob.interviewdate != null) {
            // This stays the current time if parsing fails, so a malformed date shows today's day
            // and month.
            var date: Date? = Date()

            Log.d("interviewdate", appliedJob.interviewdate!!)

            try {
                // 'Z' is a quoted literal, so the zone is set to UTC explicitly, and
                // the suffix must be present.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                inputFormat.timeZone = TimeZone.getTimeZone("UTC")


                // The date is parsed as UTC and then formatted below in the device's default zone,
                // so near midnight the shown day can differ from the UTC day.
                date = inputFormat.parse(appliedJob.interviewdate!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Produces a two-digit day of month followed by the abbreviated month name in the
            // device locale.
            val outputFormat: DateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
            val outputText = outputFormat.format(date!!)


            jobViewHolder.interviewText.visibility = View.VISIBLE
            jobViewHolder.interviewText.text = "Interview: $outputText"
        } else {
            jobViewHolder.interviewText.visibility = View.GONE
        }

        // A null or empty URL takes the else branch.
        if (jobsResponse.image_url != null && jobsResponse.image_url?.isNotEmpty()!!) {
            val imageLoader = Picasso.get()

            imageLoader.load(jobsResponse.image_url)

                    .placeholder(R.drawable.ic_business_black_24dp)
                    .into(jobViewHolder.jobImage, null)

        } else {
            // Cancels any load still pending from an earlier binding of this recycled holder, so
            // that load cannot overwrite the placeholder later.
            Picasso.get().cancelRequest(jobViewHolder.jobImage)
            jobViewHolder.jobImage.setImageResource(R.drawable.ic_business_black_24dp)
        }


        val slug = jobsResponse.slug
        jobViewHolder.jobLayout.setOnClickListener(AppliedJobClickListener(this, jobsResponse, appliedJob, interviewdate, slug))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = layoutInflater.inflate(R.layout.single_applied_job_layout, parent, false)
        return JobViewHolder(view)
    }
}
