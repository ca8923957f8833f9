/*
 * Weekly module variant of the scorecard frame. loadScores calls the presenter's getWeeklyData,
 * and showWeeklyTitles sets a WeeklyScoreTitleAdapter over the titles it is given. release calls
 * onDone on destroy. The presenter is injected lazily with this activity as its parameter.
 */
package com.belmetor.beltalix.profile.scorecard

import app.scorecard.adapter.WeeklyScoreTitleAdapter
import app.scorecard.presenter.WeeklyScoreBackClickListener
import app.ui.scorecard.contract.WeeklyScoreView
import app.ui.scorecard.contract.WeeklyScorePresenterContract
import com.belmetor.beltalix.data.model.WeeklyScoreTitle
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class WeeklyModuleScoreActivity : ScoreCardActivity("Weekly module scores"), WeeklyScoreView {
    companion object { const val DEFAULT_CODE = 0 }
    private val presenter: WeeklyScorePresenterContract by inject { parametersOf(this) }

    override fun backListener() = WeeklyScoreBackClickListener(this)

    override fun loadScores() = presenter.getWeeklyData()

    override fun release() = presenter.onDone()

    override fun showWeeklyTitles(titles: ArrayList<WeeklyScoreTitle>) {
        scoreList.adapter = WeeklyScoreTitleAdapter(titles)
    }
}
