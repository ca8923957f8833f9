/*
 * Video MCQ variant of the scorecard frame. loadScores requests titles from the injected
 * presenter, and showVideoTitles sets an McqScoreTitleAdapter, which also receives this activity,
 * then hides the progress bar. release calls the presenter's onDone on destroy.
 */
package com.belmetor.beltalix.profile.scorecard

import app.scorecard.adapter.McqScoreTitleAdapter
import app.scorecard.presenter.VideoMcqBackClickListener
import app.ui.scorecard.contract.McqVideoScoreView
import app.ui.scorecard.contract.McqVideoScorePresenterContract
import com.belmetor.beltalix.data.model.McqVideoScoreTitle
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class VideoMCQAssessmentActivity : ScoreCardActivity("Video MCQ assessment scores"), McqVideoScoreView {
    private val presenter: McqVideoScorePresenterContract by inject { parametersOf(this) }

    override fun backListener() = VideoMcqBackClickListener(this)

    override fun loadScores() = presenter.loadTitles()

    override fun release() = presenter.onDone()

    override fun showVideoTitles(titles: ArrayList<McqVideoScoreTitle>) {
        scoreList.adapter = McqScoreTitleAdapter(titles, this)
        hideProgress()
    }
}
