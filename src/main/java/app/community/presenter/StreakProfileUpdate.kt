/*
 * Fetches streak data for a mobile number from CommunityHandler on the IO dispatcher. It shows the
 * data on the presenter's view, or passes the error message to appendAndLogError.
 */
package app.community.presenter

import app.community.CommunityHandler
import app.data.result.Resource
import app.view.helpers.appendAndLogError
import app.view.helpers.newBuilderWithString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CommunityProfilePresenter.streakProfileUpdate(mobileNumber: String?) {
    val result =
        withContext(Dispatchers.IO) { CommunityHandler.getStreakProfile(mobileNumber.orEmpty()) }
    when (result) {
        is Resource.Success -> if (!result.data.isNullOrEmpty()) {
            // A null or empty result leaves the view untouched, and the check above is what makes
            // the !! hold; the data is copied into an ArrayList first.
            view?.showStreaks(ArrayList(result.data!!))
        }

        is Resource.Error ->
            appendAndLogError(
                newBuilderWithString("Streak error: "),
                result.message,
                CommunityProfilePresenter::class.simpleName
            )
    }
}
