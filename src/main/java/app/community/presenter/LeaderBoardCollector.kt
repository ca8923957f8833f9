/*
 * Receives leaderboard responses from a Store4 flow and handles each response type. A data list
 * goes to the presenter's view without the current user's entry, while error, loading and
 * no-new-data responses are only logged. The presenter's preferences and view are read on every
 * emission, so later changes to either take effect on the next response.
 */
package app.community.presenter

import android.util.Log
import com.dropbox.android.external.store4.StoreResponse as Resource
import app.view.helpers.newBuilderWithString
import com.belmetor.beltalix.data.model.LeaderBoardModel
import kotlinx.coroutines.flow.FlowCollector

internal class LeaderBoardCollector(
    private val presenter: CommunityPostPresenter
) : FlowCollector<Resource<List<LeaderBoardModel>>> {

    override suspend fun emit(value: Resource<List<LeaderBoardModel>>) {
        when (value) {
            is Resource.Data -> {
                // An empty list is skipped, so the view keeps whatever it last showed.
                if (value.value.isNotEmpty()) {
                    val updatedList: MutableList<LeaderBoardModel> = mutableListOf()
                    // we are removing the current user from the list
                    for (data in value.value) {
                        // The stored username is read again for each entry; an entry is kept only
                        // when its username differs from it.
                        if (presenter.preferences.getUserResponse()?.username != data.username) {
                            updatedList.add(data)
                        }
                    }
                    // The filtered entries are copied into a new ArrayList, and nothing is shown
                    // while view is null.
                    presenter.view?.showLeaderboard(ArrayList(updatedList))
                }
            }

            is Resource.Error -> {
                val errorBuilder = newBuilderWithString("fetch Error: ").append(value.errorMessageOrNull())
                Log.e(CommunityPostPresenter::class.java.simpleName, errorBuilder.toString())
            }

            is Resource.Loading -> {
                Log.e(CommunityPostPresenter::class.java.simpleName, "fetch Loading")
            }

            is Resource.NoNewData -> {
                Log.e(CommunityPostPresenter::class.java.simpleName, "fetch NoNewData")
            }
        }
    }
}
