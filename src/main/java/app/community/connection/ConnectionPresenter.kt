/*
 * Presents a user's connections page by page and handles incoming connection requests, running
 * each CommunityHandler call on Dispatchers.IO and then handing the result to the optional view on
 * the main thread. The paging fields are shared by onEmpty and onDismiss: onEmpty loads the
 * current page, then each onDismiss call moves to the next one. onRefresh cancels the shared job,
 * so it must come last; coroutines launched in the scope after that are cancelled straight away.
 */
package app.community.connection

import android.content.Context
import app.connection.callback.ConnectionListView
import app.connection.callback.ConnectionRequestListener
import app.data.result.Resource
import app.community.CommunityHandler
import app.prefs.AppPreferences
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.CoroutineContext

class ConnectionPresenter(context: Context, view: ConnectionListView?) : ConnectionRequestListener, KoinComponent, CoroutineScope {

    private val job = Job()
    private val profile: AppPreferences by inject()
    /**
     * Each read builds a new context, but every one holds the same job, so cancelling it stops all
     * of them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Built from the same job, so onRefresh's job.cancel() also cancels every coroutine launched
     * here.
     */
    private val scope = CoroutineScope(coroutineContext)
    /**
     * Every callback uses a safe call, so results that arrive after the view is set to null are
     * dropped.
     */
    private var view: ConnectionListView? = view
    private var page: Int = 1
    private var nextPage: Int = 2
    private var canLoadMore = true
    private var hasMore: Boolean = true

    // Detaches the view and cancels all running requests.
    override fun onRefresh() {
        view = null
        job.cancel()
    }

    // Accepts the connection request of the given user.
    override fun showMessage(username: String) {
        scope.launch {
            // Both outcomes lead to the same onLoading call, so the view is not told whether the
            // accept succeeded.
            when (val result = withContext(Dispatchers.IO) {
                CommunityHandler.acceptConnection(username, profile.getUserChatVariant())
            }) {
                is Resource.Success -> view?.onLoading()
                is Resource.Error -> view?.onLoading()
            }
        }
    }

    // Loads the first page of connections and the pending connection requests.
    override fun onEmpty() {
        scope.launch {
            // Reads page as it is now, which is 1 unless onDismiss has already moved it on.
            when (val result = withContext(Dispatchers.IO) { CommunityHandler.getConConnectedListNew(page) }) {
                is Resource.Success -> {
                    view?.showConnectedUsers(result.data)
                    view?.onLoading()
                }
                is Resource.Error -> view?.onLoading()
            }
        }
        // Runs alongside the first launch, so the two results can reach the view in either order.
        scope.launch {
            when (val result = withContext(Dispatchers.IO) {
                CommunityHandler.getConnectionRequestList()
            }) {
                is Resource.Success -> {
                    view?.showRequests(ArrayList(result.data))
                }
                is Resource.Error -> {
                    view?.onLoading()
                    view?.onNoData()
                    appendAndLogError(newBuilderWithString("add clap error: "), result.message, ConnectionPresenter::class.simpleName)
                }
            }
        }
    }

    // Deletes the connection request of the given user.
    override fun showError(username: String) {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) {
                CommunityHandler.deleteRequest(username)
            }) {
                is Resource.Success -> view?.onLoading()
                is Resource.Error -> view?.onLoading()
            }
        }
    }

    // Loads the next page of connections unless a load is running or no more pages exist.
    override fun onDismiss() {
        if (canLoadMore && hasMore) {
            // Blocks further loads until this one finishes; for example, the first call loads page
            // 2 and sets nextPage to 3.
            canLoadMore = false
            page = nextPage
            nextPage++
            scope.launch {
                when (val result = withContext(Dispatchers.IO) { CommunityHandler.getConConnectedListNew(page) }) {
                    is Resource.Success -> {
                        // A null or empty page sets hasMore to false, and nothing ever sets it
                        // back to true.
                        if (result.data.isNullOrEmpty()) {
                            hasMore = false
                        } else {
                            view?.showConnections(result.data)
                        }
                        canLoadMore = true
                        view?.onLoading()
                    }
                    is Resource.Error -> {
                        appendAndLogError(newBuilderWithString("fetch data error: "), result.message, ConnectionPresenter::class.simpleName)
                        // page and nextPage stay advanced, so the next call asks for the page
                        // after the one that failed.
                        canLoadMore = true
                        view?.onLoading()
                    }
                }
            }
        } else if (!hasMore) {
            view?.onLoading()
        }
    }
}
