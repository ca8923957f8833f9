/*
 * Loads the users who liked a post when onTextChanged is given a post id, and passes the result to
 * the view. The fetch through CommunityHandler runs on the IO dispatcher, and the result is
 * handled on the main thread. Every launch runs under one Job, so onClear stops any fetch still
 * running and drops the view.
 */
package app.community.presenter

import android.content.Context
import app.community.CommunityHandler
import app.community.view.LikeListView
import app.community.view.TextInputCallback
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.community.CommunityLikeListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext

class CommunityLikeListPresenter(context: Context, private var view: LikeListView?)
    : TextInputCallback, KoinComponent, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * The parent of every coroutine started here. It is never replaced, so cancelling it in
     * onClear also cancels the scope built below.
     */
    private var job: Job = Job()

    /**
     * Built from coroutineContext when the object is created, so job must already be set on the
     * line above. The scope keeps that job and Dispatchers.Main.
     */
    private val scope = CoroutineScope(coroutineContext)

    override fun onClear() {
        view = null
        job.cancel()
    }

    override fun onTextChanged(postId: String) {
        scope.launch {
            // withContext returns to the main dispatcher, so the branches below touch the view on
            // the UI thread.
            when (val likeList = withContext(Dispatchers.IO) {
                    CommunityHandler.getCommunityLikeListOnPost(postId)
                }) {
                is app.data.result.Resource.Success -> {
                    // view is null after onClear, and then the result is simply dropped.
                    view?.also {
                        it.showLikes(likeList.data)
                        it.onLikesEmpty()
                    }
                }
                is app.data.result.Resource.Error -> {
                    view?.also {
                        it.onLikesEmpty()
                    }
                    // The log tag is the like-list activity's class name, not this presenter's
                    // name.
                    appendAndLogError(
                        newBuilderWithString("fetch user list error: "),
                        likeList.message,
                        CommunityLikeListActivity::class.java.simpleName
                    )
                }
            }
        }
    }

}
