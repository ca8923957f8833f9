/*
 * Shows the full list of connection requests when the more control is clicked. onClick attaches a
 * new adapter over the activity's requests list, hides the more layout and sets the activity's
 * showAllRequests flag, then logs an analytics event.
 */
package app.community.connection

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.DeeplinkNudgeManager
import app.connection.accept.ConnectionRequestAdapter
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.connection.ConnectionActivity

class ConnectionMoreClickListener(private val activity: ConnectionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast assumes the recycler's item animator is a SimpleItemAnimator, and turning off
        // change animations stops the cross-fade when an item is updated.
        activity.findViewById<RecyclerView>(R.id.connection_request_recycler).adapter =
            ConnectionRequestAdapter(activity.requests, activity)
        (activity.findViewById<RecyclerView>(R.id.connection_request_recycler)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        activity.findViewById<LinearLayout>(R.id.connection_more_layout).visibility = View.GONE
        // The flag lives on the activity, so it outlasts this click.
        activity.showAllRequests = true

        // The event properties carry only the activity's class name.
        val props = HashMap<String, Any?>()
        props["ACTIVITY"] = ConnectionActivity::class.simpleName
        DeeplinkNudgeManager.trackEvent(activity, "CONNECTION_MORE_BTN_CLICK", props)
    }
}
