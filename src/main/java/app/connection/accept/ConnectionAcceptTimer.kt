/*
 * After a half-second countdown, finishes accepting a connection request. It removes the request
 * from the hosting activity's list and rebuilds that list's adapter. It moves the accepted user to
 * the top of the connected list, raises the stored and in-memory accept counters, and reports
 * analytics. It then starts a message screen for the requester. Everything except the final intent
 * reads and changes state kept on the adapter's activity (requests, connectedAdapter,
 * connectedCount, prefsUtil), and that whole block is skipped when the adapter has no activity.
 */
package app.connection.accept

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity
import com.belmetor.beltalix.community.connection.ConnectionActivity
import com.belmetor.beltalix.data.model.ConnectionConnected
import com.belmetor.beltalix.data.model.ConnectionRequest
import kotlin.jvm.internal.Ref

/**
 * The accepted user is read from callback.element only in onFinish, so it can be filled in any
 * time before the 500 ms run out.
 */
class ConnectionAcceptTimer(
    private val adapter: ConnectionRequestAdapter,
    private val request: ConnectionRequest,
    private val callback: Ref.ObjectRef<ConnectionConnected>
) :
    CountDownTimer(500, 100) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        adapter.activity?.let { activity ->
            val username = request.username
            val user = callback.element
            activity.presenter.showMessage(username)

            // Removes this request wherever it now sits, since earlier removals may have shifted
            // the index it had at creation time.
            activity.requests.remove(request)
            // The request list gets a new adapter built from the updated list instead of a removal
            // notification, and change animations are switched off again for it.
            activity.findViewById<RecyclerView>(R.id.connection_request_recycler).adapter =
                ConnectionRequestAdapter(activity.requests, activity)
            (activity.findViewById<RecyclerView>(R.id.connection_request_recycler)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            // Hides the extra-actions row and the delete icon once the accepted request is gone.
            activity.findViewById<LinearLayout>(R.id.connection_more_layout).visibility =
                View.GONE
            activity.findViewById<ImageView>(R.id.connection_request_delete_icon).visibility =
                View.GONE
            // When the last request has been accepted, the activity switches to its no-data state.
            if (activity.requests.isEmpty()) {
                activity.onNoData()
            }
            // The first accepted user creates the connected adapter with a one-item list. Later
            // users are inserted at index 0, so the newest connection shows first.
            if(activity.connectedAdapter == null) {
                val temp = ArrayList<ConnectionConnected>()
                temp.add(user)
                activity.connectedAdapter = ConnectedConnectionAdapter(temp, activity)
                activity.findViewById<RecyclerView>(R.id.connection_connected_recycler).adapter = activity.connectedAdapter
                (activity.findViewById<RecyclerView>(R.id.connection_connected_recycler)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
            } else{
                activity.connectedAdapter?.let { it ->
                    it.contentList.add(0, user)
                    it.notifyItemInserted(0)
                }
            }

            // A stored count of zero or less, including a negative value, restarts at 1; otherwise
            // it goes up by one, so 3 becomes 4. connectedCount goes up by one in both branches.
            if(activity.prefsUtil.connectionAcceptCount<=0) {
                activity.prefsUtil.putValue(activity.prefsUtil.prefs,"CONNECTION_ACCEPT_COUNT",1)
                activity.connectedCount += 1
            } else {
                activity.prefsUtil.putValue(activity.prefsUtil.prefs,"CONNECTION_ACCEPT_COUNT",activity.prefsUtil.connectionAcceptCount+1)
                activity.connectedCount += 1
            }
            val connectionDetails: MutableMap<String, Any> = java.util.HashMap()
            connectionDetails["CONNECTED_USERS"] = activity.connectedCount
            DeeplinkNudgeManager.setUserProperties(activity, connectionDetails)

            val properties= java.util.HashMap<String, Any?>()
            properties["activity"] = ConnectionActivity::class.java.simpleName
            properties["name"] = user.name
            properties["mobile"] = username
            properties["count"] = activity.prefsUtil.connectionAcceptCount
            properties["total_connection_count"] = activity.connectedCount
            DeeplinkNudgeManager.trackEvent(activity, "ACCEPT_REQUEST_CLICK", properties)
        }

        // The message screen gets the request's name and username as the viewer extras.
        val intent = Intent(adapter.activity, CommunityUserMessageActivity::class.java)
        intent.putExtra("viewer_name", request.name)
        intent.putExtra("viewer_mobile", request.username)
        adapter.activity?.startActivity(intent)
    }
}
