/*
 * Shows job openings in a RecyclerView built in code, fetching them page by page. The first page
 * loads when the view is created, and each later page loads when the list reaches its bottom.
 * Requests run on an IO thread, and results reach the adapter back on the main thread. setData
 * must be called before the view is created, because onViewCreated reads the notification flags
 * and every request reads the category.
 */
package jobs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.NewJobsHandler
import app.data.result.Resource
import app.jobs.home.adapter.JobsAdapter
import common.Analytics
import com.belmetor.beltalix.models.NewJobsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The live openings list of LiveJobsActivity, one page of fifteen jobs at a time, loading the next page at the end.
class LiveJobCategoryFragment : Fragment() {
    private var campaignId = ""
    private var screenName = ""
    private var buttonName: String? = null
    private var category: String? = null
    private var isFromNotification = false
    private var isNotificationDeleted = false
    private var source = ""
    /**
     * Next page to request; it starts at 1 and advances only after a successful response.
     */
    private var page = 1
    /**
     * Blocks a second request while one is in flight, since scroll events keep firing near the
     * bottom.
     */
    private var loading = false
    private var lastPage = false
    private val jobs = ArrayList<NewJobsResponse>()
    private var adapter: JobsAdapter? = null

    fun setData(campaignId: String, screenName: String, buttonName: String?, category: String?,
                isFromNotification: Boolean, isNotificationDeleted: Boolean, source: String) {
        this.campaignId = campaignId
        this.screenName = screenName
        this.buttonName = buttonName
        this.category = category
        this.isFromNotification = isFromNotification
        this.isNotificationDeleted = isNotificationDeleted
        this.source = source
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        adapter = JobsAdapter(requireContext(), jobs, false, false)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) loadPage()
            }
        })
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFromNotification) {
            Analytics.logEvent(requireContext(), "LIVE_JOBS_NOTIFICATION_OPENED", hashMapOf(
                "campaign_id" to campaignId, "screen_name" to screenName, "button_name" to buttonName,
                "notification_deleted" to isNotificationDeleted, "source" to source))
        }
        if (jobs.isEmpty()) loadPage()
    }

    private fun loadPage() {
        if (loading || lastPage) return
        loading = true
        // Only page and tags change between calls; salary runs from 0 to 10000000 and the other
        // filters are blank.
        val params = hashMapOf(
            "page" to page.toString(), "page_length" to "15", "salmax" to "10000000", "salmin" to "0",
            "tags" to (category ?: ""), "city" to "", "exp" to "", "type" to "", "interviewhome" to "",
            "name" to "", "job_type" to "", "qualification" to ""
        )
        viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { NewJobsHandler.getJobsData(params) }
            // On failure loading is cleared but page stays the same, so the next scroll to the
            // bottom retries that page.
            loading = false
            if (result is Resource.Success) {
                // A short page ends paging. With 15, 15 and 7 results, pages 1 to 3 load and no
                // fourth request is made. A full last page costs one more request, which comes
                // back short.
                if (result.data.size < 15) lastPage = true
                page++
                adapter?.addJobs(result.data)
            }
        }
    }
}
