/*
 * Builds a Store4 store from the screening-board fetcher and the reader/writer pair, then streams
 * the "SCREENINGBOARD" key once for each load call. Whether the request asks for a refresh depends
 * on a timestamp saved in the profile store's shared preferences. When
 * DeeplinkNudgeManager.isOlderThan60Minutes reports that value as stale, the current time is
 * written back before the stream starts. Data responses are filtered against the signed-in user
 * and sent to the presenter's view, while other responses are only logged.
 */
package app.community.presenter

import android.util.Log
import app.analytics.DeeplinkNudgeManager
import app.community.CommunityHandler
import app.community.ScreeningBoardFetch
import app.community.ScreeningBoardStoreReader
import app.community.ScreeningBoardStoreWriter
import com.belmetor.beltalix.data.model.ScreeningBoardModel
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import java.sql.Timestamp

/**
 * 스크리닝 보드 데이터를 로딩하는 suspend 함수 클래스.
 */
class ScreeningBoardLoader(private val presenter: CommunityPostPresenter) {

    suspend fun load() {
        val store = StoreBuilder.from(
            fetcher = Fetcher.of(ScreeningBoardFetch()),
            sourceOfTruth = SourceOfTruth.of(
                nonFlowReader = ScreeningBoardStoreReader(),
                writer = ScreeningBoardStoreWriter()
            )
        ).build()

        // Refresh only when the stored timestamp is stale; a refresh stores the current time.
        val request = StoreRequest.cached(
            "SCREENINGBOARD",
            DeeplinkNudgeManager.isOlderThan60Minutes(
                CommunityHandler.profileStore.sharedPreferences.getLong("SCREENING_BOARD_TIMESTAMP", 0L)
            ).also {
                // The also block returns the boolean unchanged to the request and only writes the
                // stamp as a side effect; a missing key reads as 0L.
                if (it) {
                    val profileStore = CommunityHandler.profileStore
                    val stampedTime = Timestamp(System.currentTimeMillis()).time
                    profileStore.putValue(profileStore.sharedPreferences, "SCREENING_BOARD_TIMESTAMP", stampedTime)
                }
            }
        )

        // collect suspends load until the stream ends, and flowOn moves only the upstream store
        // work onto the IO dispatcher.
        store.stream(request).flowOn(Dispatchers.IO).collect { data ->
            when (data) {
                is StoreResponse.Data -> {
                    // An empty result skips the view call, so whatever the view already shows
                    // stays in place.
                    if (data.value.isNotEmpty()) {
                        if (data.value.isNotEmpty()) {
                            val screeningBoards = arrayListOf<ScreeningBoardModel>()
                            data.value.forEach {
                                // With three entries where one matches the username, two are shown
                                // and SUBSCRIPTION_RP_TARGET_COMPLETE is set to true.
                                if (presenter.preferences.getUserData()?.username == it.user_id) {
                                    val preferences = presenter.preferences
                                    preferences.putValue(preferences.sharedPreferences, "SUBSCRIPTION_RP_TARGET_COMPLETE", true)
                                } else {
                                    screeningBoards.add(it)
                                }
                            }
                            // If every entry belongs to the user, an empty list is still sent; a
                            // null view drops the result.
                            presenter.view?.showScreenings(screeningBoards)
                        }
                    }
                }
                is StoreResponse.Error -> Log.e(CommunityPostPresenter::class.simpleName, "fetch Error: " + data.errorMessageOrNull())
                is StoreResponse.Loading -> Log.e(CommunityPostPresenter::class.simpleName, "fetch Loading")
                is StoreResponse.NoNewData -> Log.e(CommunityPostPresenter::class.simpleName, "fetch NoNewData")
            }
        }
    }
}
