/*
 * Holds the views of one job card row for a RecyclerView adapter. Each view is looked up once,
 * when the holder is built, so every later bind of this holder reuses the same references. They
 * are exposed as @JvmField properties, so they are read as plain fields rather than through
 * getters.
 */
package app.filter.city.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.belmetor.beltalix.R

class JobCardViewHolder(v: View) :
    RecyclerView.ViewHolder(v) {
    /**
     * Each type is declared non-null, so a layout that lacks one of these ids makes the holder's
     * construction fail instead of a later bind.
     */
    @JvmField val tvJobTitle: TextView = itemView.findViewById(R.id.tv_jobtitle)
    @JvmField val tvCompany: TextView = itemView.findViewById(R.id.tv_company)
    @JvmField val tvDetails: TextView =itemView.findViewById(R.id.tv_details)
    @JvmField val ivInterviewBanner: ImageView = itemView.findViewById(R.id.getInterviewBanner)
    @JvmField val tvLocation: TextView = itemView.findViewById(R.id.tv_location)
    @JvmField val tvActive: TextView = itemView.findViewById(R.id.tv_active)
    @JvmField val ivJobs: ImageView = itemView.findViewById(R.id.iv_jobs)
    @JvmField val llJob: RelativeLayout = itemView.findViewById(R.id.ll_job)
    @JvmField val jobCard: CardView = itemView.findViewById(R.id.job_card)
    @JvmField val loadingBar: ProgressBar = itemView.findViewById(R.id.loading_bar)
    @JvmField val tvSuitableForYou: TextView = itemView.findViewById(R.id.suitable_for_you)
    @JvmField val ivNewTagImage: ImageView = itemView.findViewById(R.id.new_tag_img_layout_jobs)
    @JvmField val ivGuaranteedTagImage: ImageView = itemView.findViewById(R.id.layout_jobs_guaranteed_tag_img)
}
