/*
 * Holds the views of one job row, looked up once when the holder is created so binding code can
 * reuse them.
 */
package app.jobs.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belmetor.beltalix.R

class JobViewHolder(v: View) : RecyclerView.ViewHolder(v){

    /**
     * Each lookup is assigned to a non-null type, so a layout missing one of these ids throws when
     * the holder is built.
     */
    var jobTitle: TextView = v.findViewById(R.id.tv_jobtitle)
    var companyName: TextView = v.findViewById(R.id.company_name)
    var waitingText: TextView = v.findViewById(R.id.waitingTV)
    var interviewText: TextView = v.findViewById(R.id.interviewTV)
    var jobImage : ImageView = v.findViewById(R.id.iv_jobs)
    var jobLayout : RelativeLayout = v.findViewById(R.id.ll_job)

}
