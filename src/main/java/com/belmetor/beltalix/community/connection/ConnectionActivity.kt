/*
 * Activity that shows a user's pending connection requests and connected users as two RecyclerView
 * lists, acting as the ConnectionListView whose callbacks it overrides. The presenter gets this
 * activity as a Koin parameter and is first touched in onCreate through onEmpty. It is signalled
 * again through onRefresh when the activity is destroyed. The pending list shows at most three
 * requests while collapsed, but the full list is kept in requests. Selection-mode state held here
 * is read by onBackPressed to clear selections and rebuild the request list instead of closing.
 */
package com.belmetor.beltalix.community.connection

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.ConnectionConnected
import com.belmetor.beltalix.data.model.ConnectionRequest

import app.analytics.AnalyticsHelpers
import app.prefs.AppPreferences
import app.community.connection.ConnectionBackClickListener
import app.community.connection.ConnectionDeleteClickListener
import app.community.connection.ConnectionMoreClickListener
import app.community.connection.ConnectionScrollListener
import app.connection.accept.ConnectedConnectionAdapter
import app.connection.accept.ConnectionRequestAdapter
import app.connection.callback.ConnectionListView
import app.connection.callback.ConnectionRequestListener

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ConnectionActivity : AppCompatActivity(), ConnectionListView {
    /** The Java listeners look views up under the synthetic-views name. */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)


    val prefsUtil: AppPreferences by inject()
    /**
     * Koin resolves this lazily on first access and passes this activity as the parameter, so the
     * presenter is created at the onEmpty call in onCreate.
     */
    val presenter: ConnectionRequestListener by inject { parametersOf(this) }
    /**
     * Holds the complete list from the last showRequests call, so onBackPressed can rebuild either
     * the truncated or the full list without refetching.
     */
    var requests: ArrayList<ConnectionRequest> = ArrayList()
    var isSelectionMode = false
    /**
     * Back press leaves selection mode only while this map is non-empty; if it is empty, back
     * closes the activity even in selection mode.
     */
    var selectedItems = HashMap<Int, String>()
    var requestsAdapter: ConnectionRequestAdapter? = null
    var connectedAdapter: ConnectedConnectionAdapter? = null
    /**
     * Chooses which list onBackPressed restores: false rebuilds the first three requests, true
     * rebuilds all of them.
     */
    var showAllRequests = false
    var connectedCount  = DEFAULT_INDEX

    companion object {
        private const val DEFAULT_INDEX     = 0
        /**
         * Number of requests shown while the pending list is collapsed. It is also subtracted from
         * the total for the count text.
         */
        private const val REQUEST_DISPLAY_COUNT = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connection)

        // Runs after setContentView, so any view callback it triggers can find the layout's views.
        presenter.onEmpty()

        val map        = HashMap<String, Any?>()
        map["ACTIVITY"] = ConnectionActivity::class.simpleName
        AnalyticsHelpers.trackEvent(this, "CONNECTION_ACTIVITY_OPEN", map)

        findViewById<RelativeLayout>(R.id.connection_back_arrow_rl)
            .setOnClickListener(ConnectionBackClickListener(this))

        findViewById<LinearLayout>(R.id.connection_more_layout)
            .setOnClickListener(ConnectionMoreClickListener(this))

        findViewById<ImageView>(R.id.connection_request_delete_icon)
            .setOnClickListener(ConnectionDeleteClickListener(this))

        findViewById<ScrollView>(R.id.scroll_view).viewTreeObserver
            .addOnScrollChangedListener(ConnectionScrollListener(this))
    }

    override fun showRequests(data: ArrayList<ConnectionRequest>) {
        findViewById<ConstraintLayout>(R.id.pending_request_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.line_separator).visibility             = View.VISIBLE

        val displayList: ArrayList<ConnectionRequest> = ArrayList()
        requests = data

        // Only the first few requests are shown until the list is expanded
        var i = REQUEST_DISPLAY_COUNT
        for (request in data) {
            if (i == DEFAULT_INDEX) break
            displayList.add(request)
            i--
        }

        requestsAdapter = ConnectionRequestAdapter(displayList, this)
        findViewById<RecyclerView>(R.id.connection_request_recycler).adapter = requestsAdapter
        (findViewById<RecyclerView>(R.id.connection_request_recycler).itemAnimator
                as SimpleItemAnimator).supportsChangeAnimations = false

        // Shows how many requests lie beyond the first three; for example, seven requests give
        // "4".
        findViewById<TextView>(R.id.connection_count_text).text =
            (data.size - REQUEST_DISPLAY_COUNT).toString()

        if (data.size > REQUEST_DISPLAY_COUNT) {
            findViewById<LinearLayout>(R.id.connection_more_layout).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.connection_more_layout).visibility = View.GONE
        }

        // An empty list hides the section and separator that were made visible above.
        if (data.isEmpty()) onNoData()
    }

    override fun onNoData() {
        findViewById<ConstraintLayout>(R.id.pending_request_layout).visibility = View.GONE
        findViewById<View>(R.id.line_separator).visibility             = View.GONE
    }

    override fun showConnections(connectionData: ArrayList<ConnectionConnected>) {
        // Appends a further page to the existing adapter. If showConnectedUsers has not yet
        // created one, the data is dropped. With 10 items and 5 new ones, it notifies an insertion
        // at position 10, count 5.
        connectedAdapter?.let {
            val position = it.contentList.size
            it.contentList.addAll(connectionData)
            it.notifyItemRangeInserted(position, connectionData.size)
        }
    }

    /**
     * Replaces any earlier adapter with one built on this list, so later showConnections pages
     * append to it.
     */
    override fun showConnectedUsers(data: ArrayList<ConnectionConnected>) {
        connectedCount = data.size
        val map = HashMap<String, Any?>()
        map["CONNECTED_USERS"] = connectedCount
        AnalyticsHelpers.setUserProperties(this, map)

        connectedAdapter = ConnectedConnectionAdapter(data, this)
        findViewById<RecyclerView>(R.id.connection_connected_recycler).adapter = connectedAdapter
        (findViewById<RecyclerView>(R.id.connection_connected_recycler).itemAnimator
                as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Both the initial and the load-more progress layouts are hidden here.
     */
    override fun onLoading() {
        findViewById<ConstraintLayout>(R.id.connection_progress_layout).visibility           = View.GONE
        findViewById<ConstraintLayout>(R.id.load_more_connection_progress_layout).visibility = View.GONE
    }

    override fun onBackPressed() {
        if (isSelectionMode) {
            if (selectedItems.isNotEmpty()) {
                selectedItems.clear()
                findViewById<ImageView>(R.id.connection_request_delete_icon).visibility = View.GONE
                isSelectionMode = false

                // Collapsed state: rebuilds the adapter from the first three stored requests,
                // dropping any selection highlighting.
                if (showAllRequests == false) {
                    val displayList: ArrayList<ConnectionRequest> = ArrayList()

                    var i = REQUEST_DISPLAY_COUNT
                    for (data in requests) {
                        if (i == DEFAULT_INDEX) break
                        displayList.add(data)
                        i--
                    }

                    requestsAdapter = ConnectionRequestAdapter(displayList, this)
                    findViewById<RecyclerView>(R.id.connection_request_recycler).adapter = requestsAdapter
                    (findViewById<RecyclerView>(R.id.connection_request_recycler).itemAnimator
                            as SimpleItemAnimator).supportsChangeAnimations = false
                } else {
                    // Expanded state: shows every stored request and hides the more layout, since
                    // nothing is left to expand.
                    findViewById<RecyclerView>(R.id.connection_request_recycler).adapter =
                        ConnectionRequestAdapter(requests, this)
                    (findViewById<RecyclerView>(R.id.connection_request_recycler).itemAnimator
                            as SimpleItemAnimator).supportsChangeAnimations = false

                    findViewById<LinearLayout>(R.id.connection_more_layout).visibility = View.GONE
                    findViewById<ImageView>(R.id.connection_request_delete_icon).visibility = View.GONE

                    // All requests may be gone by now, so the whole pending section is hidden.
                    if (requests.size == 0) onNoData()
                }
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is signalled after the activity's own teardown has run.
        presenter.onRefresh()
    }
}
