/*
 * Shows one row per SkillWiseAchievement with a headline, skill, month range and a visible or
 * hidden badge, and gives every row a click listener holding this adapter.
 */
package app.community.poll.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DeeplinkNudgeManager
import app.community.holder.AchievementViewHolder
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.CommunityProfileActivity
import com.belmetor.beltalix.data.model.SkillWiseAchievement

/** The achievement cards on a community profile; "see more" opens the skill-wise list. */
class AchievementsAdapter(
    private val items: ArrayList<SkillWiseAchievement>,
    @JvmField val activity: CommunityProfileActivity?,
    private val viewerName: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built once at construction; viewer_name may be null.
     */
    @JvmField val params = hashMapOf<String, Any?>("viewer_name" to viewerName)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AchievementViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.skill_wise_achievements_list_view, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only makes AchievementViewHolder, so this cast holds.
        val h = holder as AchievementViewHolder
        val a = items[position]
        // For achievement 5 and city Delhi this reads Top 5% in Delhi.
        h.title.text = "Top ${a.achievement}% in ${a.user_city}"
        h.description.text = a.user_skill
        h.duration.text = DeeplinkNudgeManager.getMonthRange(a.month, a.year)
        // Both badges are set on each bind so a reused holder never shows both or neither.
        h.visibleToOthers.visibility = if (a.isVisible) View.VISIBLE else View.GONE
        h.invisibleToOthers.visibility = if (a.isVisible) View.GONE else View.VISIBLE
        // The listener gets the adapter, not the position or item.
        h.itemView.setOnClickListener(SkillAchievementsClickListener(this))
    }
}
