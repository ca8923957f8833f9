package com.belmetor.beltalix.profile.scorecard

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scorecard.adapter.MockGraphAdapter
import app.scorecard.presenter.MockScoreBackClickListener
import app.ui.scorecard.contract.MockScoreView
import app.ui.scorecard.contract.MockScorePresenterContract
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.MockScoreTitle
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

// MockAssessmentScoreActivity0 scorecard of the learner.
class MockAssessmentScoreActivity : AppCompatActivity(), MockScoreView {
    private val presenter: MockScorePresenterContract by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_score_card)
        findViewById<TextView>(R.id.text_view_title).text = "MockAssessmentScoreActivity0"
        findViewById<RecyclerView>(R.id.recycler_view_score).layoutManager = LinearLayoutManager(this)
        findViewById<View>(R.id.image_view_back).setOnClickListener(MockScoreBackClickListener(this))
        presenter.loadTitles()
    }

    override fun showMockTitles(arrayList: ArrayList<MockScoreTitle>) {
        findViewById<RecyclerView>(R.id.recycler_view_score).adapter = MockGraphAdapter(arrayList)
    }

    override fun hideProgress() {
        findViewById<View>(R.id.progress_bar_score).visibility = View.GONE
    }

    override fun showToast(toastMessage: String, duration: Int) {
        Toast.makeText(this, toastMessage, duration).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDone()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
