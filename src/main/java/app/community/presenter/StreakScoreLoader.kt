/*
 * Fetches the streak score on the IO dispatcher and saves it under STREAK_SCORE as text of the
 * form "score/final_score". It then tells the view to refresh and may start loading posts with the
 * "Interview: Round-1" filter. That filter is used only when no index is selected.
 */
package app.community.presenter

import app.community.CommunityHandler
import app.data.result.Resource
import com.belmetor.beltalix.data.model.StreakScore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 스트릭 스코어 데이터를 로딩하는 suspend 함수 클래스.
 */
class StreakScoreLoader(private val presenter: CommunityPostPresenter) {

    suspend fun load() {
        val result = withContext(Dispatchers.IO) {
            CommunityHandler.getStreakScore()
        }
        
        // Any result other than Success or Error does nothing.
        when (result) {
            is Resource.Success -> {
                val streakScore: StreakScore = result.data
                // A null or empty part becomes "0": for example, score null and final_score "7"
                // gives the text "0/7".
                if (streakScore.score.isNullOrEmpty()) {
                    streakScore.score = "0"
                }
                if (streakScore.final_score.isNullOrEmpty()) {
                    streakScore.final_score = "0"
                }
                
                val preferences = presenter.preferences
                val streakText = "${streakScore.score}/${streakScore.final_score}"
                preferences.putValue(preferences.sharedPreferences, "STREAK_SCORE", streakText)
                presenter.view?.setRefreshing(true)
                
                // On success, posts load only when both selectedIndex is -1 and postTitle is null
                // or empty.
                if (presenter.selectedIndex == -1) {
                    if (presenter.postTitle.isNullOrEmpty()) {
                        presenter.filterType = "Interview: Round-1"
                        presenter.loadAllPosts()
                    }
                }
            }
            is Resource.Error -> {
                // On error, only selectedIndex is checked, so posts load even when a postTitle is
                // set.
                if (presenter.selectedIndex == -1) {
                    presenter.filterType = "Interview: Round-1"
                    presenter.loadAllPosts()
                }
            }
            else -> {}
        }
    }
}
