/*
 * Holds direct references to the child views of one job-category row, so binding code can reuse
 * them without calling findViewById on every bind. The row has a header (category title, more
 * button, recommended and more-jobs sections) and two job cards with the same set of views; the
 * second card's fields end in 2. Every lookup happens once, in the constructor, and @JvmField
 * exposes the fields to Java as plain fields without getters.
 */
package app.jobs.category.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.belmetor.beltalix.R

/**
 * The view passed in must be the inflated row layout, because every lookup below runs against it.
 */
class JobCategoryViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    /**
     * Non-null types are allowed because the init block assigns every field before the holder is
     * used.
     */
    @JvmField var categoryTitle: TextView
    @JvmField var moreButton: TextView
    @JvmField var recommendedTitleLayout: LinearLayout
    @JvmField var recommendedLayout: LinearLayout
    @JvmField var headMoreJobsLayout: LinearLayout
    @JvmField var mainLayout: LinearLayout
    @JvmField var moreJobCard: CardView
    @JvmField var hotJobImage: ImageView
    @JvmField var jobTitle: TextView
    @JvmField var companyName: TextView
    @JvmField var jobDetails: TextView
    @JvmField var interviewBannerImage: ImageView
    @JvmField var jobLocation: TextView
    @JvmField var activeStatus: TextView
    @JvmField var jobIcon: ImageView
    @JvmField var jobLayout: RelativeLayout
    @JvmField var newTagImage: ImageView
    @JvmField var guaranteedTagImage: ImageView
    /**
     * These fields mirror the first card's fields one for one and point at the second card's
     * views.
     */
    @JvmField var jobTitle2: TextView
    @JvmField var companyName2: TextView
    @JvmField var jobDetails2: TextView
    @JvmField var interviewBannerImage2: ImageView
    @JvmField var jobLocation2: TextView
    @JvmField var activeStatus2: TextView
    @JvmField var jobIcon2: ImageView
    @JvmField var jobLayout2: RelativeLayout
    @JvmField var newTagImage2: ImageView
    @JvmField var guaranteedTagImage2: ImageView

    /**
     * Each cast is checked at runtime. If an id is missing, the null cast to a non-null type
     * throws. If the view has a different class, it throws ClassCastException. Either way,
     * construction fails.
     */
    init {
        categoryTitle = v.findViewById(R.id.categoryTitle) as TextView
        moreButton = v.findViewById(R.id.moreBtn) as TextView
        recommendedTitleLayout = v.findViewById(R.id.recommended_tv) as LinearLayout
        recommendedLayout = v.findViewById(R.id.recommended_ll) as LinearLayout
        headMoreJobsLayout = v.findViewById(R.id.ll_head_more_jobs) as LinearLayout
        mainLayout = v.findViewById(R.id.ll_main) as LinearLayout
        moreJobCard = v.findViewById(R.id.more_job_card) as CardView
        hotJobImage = v.findViewById(R.id.image_view_hot_job) as ImageView
        jobTitle = v.findViewById(R.id.tv_jobtitle) as TextView
        companyName = v.findViewById(R.id.tv_company) as TextView
        jobDetails = v.findViewById(R.id.tv_details) as TextView
        interviewBannerImage = v.findViewById(R.id.getInterviewBanner) as ImageView
        jobLocation = v.findViewById(R.id.tv_location) as TextView
        activeStatus = v.findViewById(R.id.tv_active) as TextView
        jobIcon = v.findViewById(R.id.iv_jobs) as ImageView
        // The cast must match the view's real class in the layout, whatever the id's prefix
        // suggests.
        jobLayout = v.findViewById(R.id.ll_job) as RelativeLayout
        newTagImage = v.findViewById(R.id.new_tag_img_single_job_category_first) as ImageView
        guaranteedTagImage = v.findViewById(R.id.single_job_guaranteed_tag_img_first) as ImageView
        jobTitle2 = v.findViewById(R.id.tv_jobtitle2) as TextView
        companyName2 = v.findViewById(R.id.tv_company2) as TextView
        jobDetails2 = v.findViewById(R.id.tv_details2) as TextView
        interviewBannerImage2 = v.findViewById(R.id.getInterviewBanner2) as ImageView
        jobLocation2 = v.findViewById(R.id.tv_location2) as TextView
        activeStatus2 = v.findViewById(R.id.tv_active2) as TextView
        jobIcon2 = v.findViewById(R.id.iv_jobs2) as ImageView
        jobLayout2 = v.findViewById(R.id.ll_job2) as RelativeLayout
        // The _first and _second id suffixes decide which card's tag image each field holds.
        newTagImage2 = v.findViewById(R.id.new_tag_img_single_job_category_second) as ImageView
        guaranteedTagImage2 = v.findViewById(R.id.single_job_guaranteed_tag_img_second) as ImageView
    }
}
