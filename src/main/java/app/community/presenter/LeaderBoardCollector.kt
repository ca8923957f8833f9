package app.community.presenter

import android.util.Log
import app.data.fetch.Resource
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.data.model.LeaderBoardModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns leaderboard fetch states into view updates, leaving the current user out of the shown
 * list.
 */
internal class LeaderBoardCollector(
    private val presenter: CommunityPostPresenter
) : FlowCollector<Resource<List<LeaderBoardModel>>> {

    override suspend fun emit(value: Resource<List<LeaderBoardModel>>) {
        when (value) {
            is Resource.FetchSuccess -> {
                // An empty result leaves whatever leaderboard the view already shows untouched.
                if (value.data.isNotEmpty()) {
                    val updatedList: MutableList<LeaderBoardModel> = mutableListOf()
                    // we are removing the current user from the list
                    for (data in value.data) {
                        // Preferences are read for every entry. With no stored user response, the
                        // left side is null, so only entries with a null username are dropped.
                        if (presenter.getPreferences().getUserResponse()?.username != data.username) {
                            updatedList.add(data)
                        }
                    }
                    // The view is nullable; if it is gone, the filtered list is discarded.
                    presenter.view?.showLeaderboard(updatedList)
                }
            }

            is Resource.FetchError -> {
                val errorBuilder = newBuilderWithString("fetch Error: ").append(value.errorMessage())
                Log.e(CommunityPostPresenter::class.java.simpleName, errorBuilder.toString())
            }

            is Resource.FetchLoading -> {
                Log.e(CommunityPostPresenter::class.java.simpleName, "fetch Loading")
            }

            is Resource.FetchNoNewData -> {
                Log.e(CommunityPostPresenter::class.java.simpleName, "fetch NoNewData")
            }
        }
    }
}
