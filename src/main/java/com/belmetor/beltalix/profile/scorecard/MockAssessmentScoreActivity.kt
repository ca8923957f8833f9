/*
 * Supplies the mock assessment title, back listener and presenter to the shared scorecard frame.
 * onCreate's loadScores asks the presenter for titles, and showMockTitles puts them in a
 * MockGraphAdapter and hides the progress bar. release ends the presenter on destroy.
 */
package com.belmetor.beltalix.profile.scorecard

import app.scorecard.adapter.MockGraphAdapter
import app.scorecard.presenter.MockScoreBackClickListener
import app.ui.scorecard.contract.MockScoreView
import app.ui.scorecard.contract.MockScorePresenterContract
import com.belmetor.beltalix.data.model.MockScoreTitle
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class MockAssessmentScoreActivity : ScoreCardActivity("Mock assessment scores"), MockScoreView {
    private val presenter: MockScorePresenterContract by inject { parametersOf(this) }

    override fun backListener() = MockScoreBackClickListener(this)

    override fun loadScores() = presenter.loadTitles()

    override fun release() = presenter.onDone()

    override fun showMockTitles(titles: ArrayList<MockScoreTitle>) {
        scoreList.adapter = MockGraphAdapter(titles)
        hideProgress()
    }
}
