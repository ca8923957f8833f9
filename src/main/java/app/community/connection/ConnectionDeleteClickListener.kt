/*
 * Removes the selected connection requests from the activity's list when the delete control is
 * clicked, then rebuilds the request list view and logs an analytics event. onClick reads the
 * activity's shared selectedItems map and requests list and keeps only the requests whose username
 * matches no selected value. It then resets the selection and the delete icon, and switches to the
 * empty state when no request remains.
 */
package app.community.connection

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.DeeplinkNudgeManager
import app.connection.accept.ConnectionRequestAdapter
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.connection.ConnectionActivity
import com.belmetor.beltalix.data.model.ConnectionRequest

class ConnectionDeleteClickListener(private val activity: ConnectionActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Selected usernames, each followed by a comma
        var usernames = ""
        for (item in activity.selectedItems.entries) {
            usernames += "${item.value},"
        }
        // Splitting the joined string turns it back into a list of usernames, and a request is
        // dropped only when its username equals one of them exactly.
        val ids = usernames.split(',')
        // A snapshot is copied first so the activity's own list can be cleared and refilled in
        // place without changing the list being iterated.
        val requests = ArrayList<ConnectionRequest>()
        for (r in activity.requests) {
            requests.add(r)
        }
        activity.requests.clear()
        for (r in requests) {
            if (!ids.contains(r.username)) {
                activity.requests.add(r)
            }
        }
        // A new adapter is attached rather than notifying the old one, so the view rebinds to the
        // filtered list.
        activity.findViewById<RecyclerView>(R.id.connection_request_recycler).adapter =
            ConnectionRequestAdapter(activity.requests, activity)
        (activity.findViewById<RecyclerView>(R.id.connection_request_recycler)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        activity.findViewById<LinearLayout>(R.id.connection_more_layout).visibility = View.GONE
        // Only a list left with no requests at all triggers onNoData.
        if (activity.requests.size == 0) activity.onNoData()
        // Clearing the selection after filtering keeps the next delete from reusing usernames that
        // are already gone.
        activity.selectedItems.clear()
        activity.findViewById<ImageView>(R.id.connection_request_delete_icon).visibility =
            View.GONE
        activity.presenter.showError(usernames)

        val props = HashMap<String, Any?>()
        props["ACTIVITY"] = ConnectionActivity::class.simpleName
        DeeplinkNudgeManager.trackEvent(activity, "CONNECTION_DELETE_BTN_CLICK", props)
    }
}
