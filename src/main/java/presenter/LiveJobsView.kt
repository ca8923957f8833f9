package presenter

import com.belmetor.beltalix.models.NewJobsResponse

// The live jobs screen as its presenter drives it.
interface LiveJobsView {
    fun showLiveJobs(campaignId: String?, screenName: String?, buttonName: String?, isFromNotification: Boolean, isNotificationDeleted: Boolean)
    fun showOnboardingDialog(jobs: ArrayList<NewJobsResponse>)
}
