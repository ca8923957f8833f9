package com.belmetor.beltalix.profile.scorecard

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scorecard.adapter.McqScoreTitleAdapter
import app.scorecard.presenter.VideoMcqBackClickListener
import app.ui.scorecard.contract.McqVideoScoreView
import app.ui.scorecard.contract.McqVideoScorePresenterContract
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.McqVideoScoreTitle
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

// VideoMCQAssessmentActivity0 scorecard of the learner.
class VideoMCQAssessmentActivity : AppCompatActivity(), McqVideoScoreView {
    private val presenter: McqVideoScorePresenterContract by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_score_card)
        findViewById<TextView>(R.id.text_view_title).text = "VideoMCQAssessmentActivity0"
        findViewById<RecyclerView>(R.id.recycler_view_score).layoutManager = LinearLayoutManager(this)
        findViewById<View>(R.id.image_view_back).setOnClickListener(VideoMcqBackClickListener(this))
        presenter.loadTitles()
    }

    override fun showVideoTitles(arrayList: ArrayList<McqVideoScoreTitle>) {
        findViewById<RecyclerView>(R.id.recycler_view_score).adapter = McqScoreTitleAdapter(arrayList, this)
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
