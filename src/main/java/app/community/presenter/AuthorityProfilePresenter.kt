/*
 * Loads an authority's profile on a background thread when the profile-edit callback fires, then
 * reports the result to the attached view. Work runs in a scope tied to the main thread and to one
 * Job. onDestroy cancels that Job and clears the view, so any request still running stops, and
 * later results find a null view and are dropped.
 */
package app.community.presenter

import android.content.Context
import app.community.CommunityHandler
import app.community.view.ProfileEditCallback
import app.community.view.AuthorityProfileView
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import com.belmetor.beltalix.community.CommunityProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext

class AuthorityProfilePresenter(context: Context, private var view: AuthorityProfileView?) :
    ProfileEditCallback, KoinComponent, CoroutineScope {

    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Built from coroutineContext at construction, so it holds the same job that onDestroy
     * cancels.
     */
    private val scope = CoroutineScope(coroutineContext)

    fun onDestroy() {
        job.cancel()
        view = null
    }

    override fun onResult(user_mobile: String, authorityId: String?) {
        scope.launch {
            when (val result = withContext(Dispatchers.IO) {
                // A null authorityId is passed to the handler as an empty string.
                CommunityHandler.getAuthorityProfile(user_mobile, authorityId.orEmpty())
            }) {
                is Resource.Success -> {
                    view?.showAuthorityProfile(result.data)
                    view?.onAuthorityEmpty()
                }
                is Resource.Error -> {
                    // On failure the view only receives the empty-state call, and the message is
                    // logged with a fixed prefix under the activity's simple name.
                    view?.onAuthorityEmpty()
                    result.message.appendAndLogError(
                        StringBuilder("Fetch authority profile data error:"),
                        CommunityProfileActivity::class.simpleName
                    )
                }
            }
        }
    }
}
