/*
 * Shows the user's skill-wise achievements. onCreate reads the dynamic-link flag, wires the back
 * and terms listeners, gives the list a layout manager, and then calls the injected presenter's
 * onStop. The presenter, which Koin gives this activity, hands cards back through showSkills.
 * onDestroy calls the presenter's onStart, and updateAchievementVisibility passes a card's
 * shown-or-hidden choice and its id on to the presenter.
 */
package com.belmetor.beltalix.community

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.poll.adapter.SkillWiseAchievementAdapter
import app.community.presenter.AchievementCloseClickListener
import app.community.presenter.AchievementTermsClickListener
import app.community.view.ConfirmCallback
import app.community.view.SkillAchievementView
import app.prefs.AppPreferences
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.SkillWiseAchievement
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** Skill-wise achievements: lists the user's cards, each can be shown to or hidden from others. */
class SkillWiseAchievementsActivity : AppCompatActivity(), SkillAchievementView {
    private val presenter: ConfirmCallback by inject { parametersOf(this) }
    val prefsUtil: AppPreferences by inject()
    @JvmField var isDynamicLink = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_skill_wise_achievements)
        isDynamicLink = intent.getBooleanExtra("dynamic_link", false)
        findViewById<View>(R.id.achievement_back_arrow).setOnClickListener(AchievementCloseClickListener(this))
        findViewById<View>(R.id.achievement_terms_txt).setOnClickListener(AchievementTermsClickListener(this))
        findViewById<RecyclerView>(R.id.skill_achievement_recycler).layoutManager = LinearLayoutManager(this)
        // This call comes after the recycler is set up, so a showSkills callback arising from it
        // finds the list ready.
        presenter.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onStart()
    }

    override fun showSkills(achievements: ArrayList<SkillWiseAchievement>) {
        findViewById<View>(R.id.achievement_progress).visibility = View.GONE
        // An empty result shows the empty text and still installs an adapter with no rows.
        findViewById<View>(R.id.achievement_empty_txt).visibility = if (achievements.isEmpty()) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.skill_achievement_recycler).adapter = SkillWiseAchievementAdapter(achievements, this)
    }

    /**
     * Public entry for a visibility toggle; the result is whatever the presenter's onStatusChanged
     * returns.
     */
    fun updateAchievementVisibility(visible: Boolean, id: String) = presenter.onStatusChanged(visible, id)
}
