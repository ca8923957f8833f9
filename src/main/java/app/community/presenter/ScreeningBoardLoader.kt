package app.community.presenter

import android.util.Log
import app.analytics.DeeplinkNudgeManager
import app.community.CommunityHandler
import app.community.ScreeningBoardFetch
import app.community.ScreeningBoardFetcher
import app.community.ScreeningBoardFilterFetch
import com.belmetor.beltalix.data.model.ScreeningBoardModel
import j.g.a.a.a.b
import j.g.a.a.a.d
import j.g.a.a.a.g_2
import j.g.a.a.a.l_2
import j.g.a.a.a.p_2
import j.g.a.a.a.q_2
import j.g.a.a.a.s.e_2
import j.g.a.a.a.s.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import java.sql.Timestamp

/**
 * 스크리닝 보드 데이터를 로딩하는 suspend 함수 클래스.
 */
class ScreeningBoardLoader(private val presenter: CommunityPostPresenter) {

    suspend fun load() {
        val store = l_2(
            b(g_2(d(ScreeningBoardFetch(null)))),
            e_2(
                ScreeningBoardFilterFetch(null),
                ScreeningBoardFetcher(null),
                null,
                null
            )
        ).a()

        // Refresh only when the stored timestamp is stale; a refresh stores the current time.
        val request = p_2.a(
            "SCREENINGBOARD",
            DeeplinkNudgeManager.isOlderThan60Minutes(
                CommunityHandler.profileStore.sharedPreferences.getLong("SCREENING_BOARD_TIMESTAMP", 0L)
            ).also {
                // The stamp is written before the request is collected, so a failed or empty fetch
                // still starts a new 60-minute window.
                if (it) {
                    val profileStore = CommunityHandler.profileStore
                    val stampedTime = Timestamp(System.currentTimeMillis()).time
                    profileStore.putValue(profileStore.sharedPreferences, "SCREENING_BOARD_TIMESTAMP", stampedTime)
                }
            }
        )

        (store as f_2).b(request).flowOn(Dispatchers.IO).collect { data ->
            when (data) {
                is q_2.a_2 -> {
                    // An empty result leaves the view untouched, keeping whatever list it already
                    // shows.
                    if (data.a.isNotEmpty()) {
                        if (data.a.isNotEmpty()) {
                            val screeningBoards = arrayListOf<ScreeningBoardModel>()
                            data.a.forEach {
                                // Entries posted by the signed-in user are left out of the shown
                                // list and instead set SUBSCRIPTION_RP_TARGET_COMPLETE. With no
                                // stored user data the left side is null, so an entry is dropped
                                // only if its user_id is also null.
                                if (presenter.preferences.getUserData()?.username == it.user_id) {
                                    val preferences = presenter.preferences
                                    preferences.putValue(preferences.sharedPreferences, "SUBSCRIPTION_RP_TARGET_COMPLETE", true)
                                } else {
                                    screeningBoards.add(it)
                                }
                            }
                            // If every entry was the user's own, an empty list is shown; a null
                            // view drops the result.
                            presenter.view?.showScreenings(screeningBoards)
                        }
                    }
                }
                is q_2.b -> Log.e(CommunityPostPresenter::class.simpleName, "fetch Error: " + data.a())
                is q_2.c -> Log.e(CommunityPostPresenter::class.simpleName, "fetch Loading")
                is q_2.d -> Log.e(CommunityPostPresenter::class.simpleName, "fetch NoNewData")
            }
        }
    }
}
