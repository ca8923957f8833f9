/*
 * Template for the scorecard screens: onCreate sets the layout and title, then calls
 * backListener() and loadScores() in that order, and onDestroy calls release() after super.
 * Subclasses fill the list and call hideProgress when their data arrives.
 */
package com.belmetor.beltalix.profile.scorecard

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmetor.beltalix.R

/** The frame the four scorecard screens share: a title, the back arrow, the list of scores and its progress bar. */
abstract class ScoreCardActivity(private val title: String) : AppCompatActivity() {
    /**
     * This is a getter, so each use looks the list up again; it is valid only after
     * setContentView.
     */
    protected val scoreList: RecyclerView get() = findViewById(R.id.recycler_view_score)

    protected abstract fun backListener(): View.OnClickListener

    protected abstract fun loadScores()

    protected abstract fun release()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_score_card)
        findViewById<TextView>(R.id.text_view_title).text = title
        scoreList.layoutManager = LinearLayoutManager(this)
        // These are called during onCreate, so anything the overrides use must already be
        // initialised.
        findViewById<View>(R.id.image_view_back).setOnClickListener(backListener())
        loadScores()
    }

    fun hideProgress() {
        findViewById<View>(R.id.progress_bar_score).visibility = View.GONE
    }

    fun showToast(toastMessage: String, duration: Int) {
        Toast.makeText(this, toastMessage, duration).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }
}
