/*
 * Loads link data from remote config for the post presenter, shows it as interview links on the
 * view, then starts a streak score load; failures are logged instead.
 */
package app.community.presenter

import app.community.CommunityHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.community.CommunityProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CommunityPostPresenter.remoteConfigLinks() {
        val res = withContext(Dispatchers.IO) {
            CommunityHandler.getRemoteConfigLinks()
        }
        when (res) {
            is Resource.Success -> {
                // view may be null, in which case the links are not shown but the streak load
                // below still starts.
                view?.showInterviewLinks(res.data)
                this.scope.launch { StreakScoreLoader(this@remoteConfigLinks).load() }
            }

            is Resource.Error -> {
                appendAndLogError(
                    newBuilderWithString("add clap error: "),
                    res.message,
                    CommunityProfileActivity::class.simpleName
                )
            }
        }
    }
