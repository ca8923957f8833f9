/*
 * Quiz variant of the scorecard frame. loadScores asks the injected presenter for titles, and
 * showMcqTitles sets an McqGraphAdapter over them and hides the progress bar. release calls the
 * presenter's onDone when the activity is destroyed.
 */
package com.belmetor.beltalix.profile.scorecard

import app.scorecard.adapter.McqGraphAdapter
import app.scorecard.presenter.ScoreCardBackClickListener
import app.ui.scorecard.contract.McqScoreView
import app.ui.scorecard.contract.McqScorePresenterContract
import com.belmetor.beltalix.data.model.McqScoreTitle
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ScoreCardDetailActivity : ScoreCardActivity("Quiz assessment scores"), McqScoreView {
    private val presenter: McqScorePresenterContract by inject { parametersOf(this) }

    override fun backListener() = ScoreCardBackClickListener(this)

    override fun loadScores() = presenter.loadTitles()

    override fun release() = presenter.onDone()

    override fun showMcqTitles(titles: ArrayList<McqScoreTitle>) {
        scoreList.adapter = McqGraphAdapter(titles)
        hideProgress()
    }
}
