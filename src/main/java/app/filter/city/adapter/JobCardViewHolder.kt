package app.filter.city.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.belmetor.beltalix.R

/**
 * Looks up each view of one job card once, when the holder is built, so rebinding reuses these
 * references. A missing id throws when the holder is constructed.
 */
class JobCardViewHolder(v: View) :
    RecyclerView.ViewHolder(v) {
    val tvJobTitle: TextView = itemView.findViewById(R.id.tv_jobtitle)
    val tvCompany: TextView = itemView.findViewById(R.id.tv_company)
    val tvDetails: TextView =itemView.findViewById(R.id.tv_details)
    val ivInterviewBanner: ImageView = itemView.findViewById(R.id.getInterviewBanner)
    val tvLocation: TextView = itemView.findViewById(R.id.tv_location)
    val tvActive: TextView = itemView.findViewById(R.id.tv_active)
    val ivJobs: ImageView = itemView.findViewById(R.id.iv_jobs)
    val llJob: RelativeLayout = itemView.findViewById(R.id.ll_job)
    val jobCard: CardView = itemView.findViewById(R.id.job_card)
    val loadingBar: ProgressBar = itemView.findViewById(R.id.loading_bar)
    val tvSuitableForYou: TextView = itemView.findViewById(R.id.suitable_for_you)
    val ivNewTagImage: ImageView = itemView.findViewById(R.id.new_tag_img_layout_jobs)
    val ivGuaranteedTagImage: ImageView = itemView.findViewById(R.id.layout_jobs_guaranteed_tag_img)
}
