package com.belmetor.beltalix.profile.scorecard

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scorecard.adapter.WeeklyScoreTitleAdapter
import app.scorecard.presenter.WeeklyScoreBackClickListener
import app.ui.scorecard.contract.WeeklyScoreView
import app.ui.scorecard.contract.WeeklyScorePresenterContract
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.WeeklyScoreTitle
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

// WeeklyModuleScoreActivity0 scorecard of the learner.
class WeeklyModuleScoreActivity : AppCompatActivity(), WeeklyScoreView {
    private val presenter: WeeklyScorePresenterContract by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_score_card)
        findViewById<TextView>(R.id.text_view_title).text = "WeeklyModuleScoreActivity0"
        findViewById<RecyclerView>(R.id.recycler_view_score).layoutManager = LinearLayoutManager(this)
        findViewById<View>(R.id.image_view_back).setOnClickListener(WeeklyScoreBackClickListener(this))
        presenter.getWeeklyData()
    }

    override fun showWeeklyTitles(arrayList: ArrayList<WeeklyScoreTitle>) {
        findViewById<RecyclerView>(R.id.recycler_view_score).adapter = WeeklyScoreTitleAdapter(arrayList)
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
        const val DEFAULT_CODE = 0
    }
}
