/*
 * Shows the user's followed skills and the skills not yet followed as two lists of tappable text
 * rows. Each list is capped at six rows until its "view all" control expands it. onSkillsLoaded
 * sets the full skill catalogue and the search dropdown, and onSkillUpdated sets the followed ids
 * and names from comma-separated strings; both end in refresh, which rebuilds both lists. Tapping
 * a row edits followedSkills in place, and save then rebuilds the lists, sends the comma-joined
 * list to the presenter under "skill_interest" and logs an analytics event.
 */
package com.belmetor.beltalix.community.yourTopic

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.analytics.DeeplinkNudgeManager
import app.community.yourtopic.MyTopicViewAllListener
import app.community.yourtopic.SearchButtonClickListener
import app.community.yourtopic.SuggestedTopicViewAllListener
import app.community.yourtopic.TopicSuggestionClickListener
import app.community.yourtopic.YourTopicBackClickListener
import app.community.yourtopic.callback.TopicActionCallback
import app.community.yourtopic.callback.TopicSkillsCallback
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.MyTopicAllSkills
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** Follow topics (the user's skill interests): followed and suggested lists, search, tap to follow or unfollow. */
class YourTopicActivity : AppCompatActivity(), TopicSkillsCallback {
    /**
     * Koin resolves the presenter lazily on first access and passes this activity as its
     * parameter.
     */
    val presenter: TopicActionCallback by inject { parametersOf(this) }
    /**
     * followedSkills alone decides which skills count as followed; followedTopics is only kept in
     * step when a row is removed.
     */
    @JvmField var followedSkills = ArrayList<String>()
    @JvmField var followedTopics = ArrayList<String>()
    @JvmField var suggestedSkills = ArrayList<String>()
    @JvmField var suggestedTopics = ArrayList<String>()
    @JvmField var allSuggestedTopics = ArrayList<String>()
    @JvmField var myTopics = ArrayList<String>()
    /**
     * allMyTopics holds the full followed list, and myTopics holds the possibly capped list
     * actually shown.
     */
    @JvmField var allMyTopics = ArrayList<String>()
    @JvmField var myTopicsExpanded = false
    @JvmField var suggestedTopicsExpanded = false
    @JvmField var showingSkills = true
    @JvmField var showingSuggestedSkills = true
    /**
     * Empty until onSkillsLoaded runs, so there are no suggestions before then.
     */
    private var allSkills = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_your_topic)
        findViewById<View>(R.id.your_topic_back_arrow).setOnClickListener(YourTopicBackClickListener(this))
        findViewById<View>(R.id.your_topic_search_btn).setOnClickListener(SearchButtonClickListener(this))
        findViewById<View>(R.id.my_topic_view_all_ll).setOnClickListener(MyTopicViewAllListener(this))
        findViewById<View>(R.id.suggested_topic_view_all_ll).setOnClickListener(SuggestedTopicViewAllListener(this))
        presenter.onFailure()
    }

    /**
     * Back goes through the back arrow's listener so both paths behave alike; let { } makes the
     * function return Unit instead of performClick's Boolean.
     */
    override fun onBackPressed() = findViewById<View>(R.id.your_topic_back_arrow).performClick().let { }

    override fun onSkillUpdated(updatedSkillId: String?, updatedSkillName: String?) {
        followedSkills = split(updatedSkillId)
        followedTopics = split(updatedSkillName)
        refresh()
    }

    override fun onSkillsLoaded(skills: ArrayList<MyTopicAllSkills>) {
        allSkills = ArrayList(skills.map { it.skill })
        val search = findViewById<AutoCompleteTextView>(R.id.my_topic_autocomplete)
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, allSkills)
        search.setAdapter(adapter)
        search.onItemClickListener = TopicSuggestionClickListener(adapter, this)
        refresh()
    }

    /**
     * Trims each piece and drops blanks: " a, ,b" gives [a, b], and null gives an empty list.
     */
    private fun split(s: String?) = ArrayList(s.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() })

    private fun refresh() {
        // Exact string match, keeping catalogue order: with allSkills [A, B, C] and followed [B],
        // the result is [A, C].
        suggestedSkills = ArrayList(allSkills.filter { it !in followedSkills })
        showFollowedChips(followedSkills)
        showSuggestedChips(suggestedSkills)
    }

    fun showFollowedChips(list: List<String>) {
        allMyTopics = ArrayList(list)
        // With 7 items and the list collapsed, the control shows and 6 rows are drawn; with 6
        // items it stays hidden.
        findViewById<View>(R.id.my_topic_view_all_ll).visibility = if (!myTopicsExpanded && list.size > LIMIT) View.VISIBLE else View.GONE
        showMyTopics(ArrayList(if (myTopicsExpanded) list else list.take(LIMIT)))
    }

    fun showSuggestedChips(list: List<String>) {
        suggestedTopics = ArrayList(list)
        allSuggestedTopics = ArrayList(list)
        findViewById<View>(R.id.suggested_topic_view_all_ll).visibility = if (!suggestedTopicsExpanded && list.size > LIMIT) View.VISIBLE else View.GONE
        showSuggestedTopics(ArrayList(if (suggestedTopicsExpanded) list else list.take(LIMIT)))
    }

    fun showMyTopics(list: ArrayList<String>) {
        myTopics = list
        fill(R.id.my_topic_list, list, "- ") { topic ->
            followedSkills.remove(topic); followedTopics.remove(topic)
            save(topic, "MY_TOPIC_REMOVED")
        }
    }

    fun showSuggestedTopics(list: ArrayList<String>) {
        fill(R.id.suggested_topic_list, list, "+ ") { topic ->
            if (topic !in followedSkills) followedSkills.add(0, topic)
            save(topic, "MY_TOPIC_ADDED")
        }
    }

    private fun save(topic: String, event: String) {
        // refresh runs first so the rows show the change before the presenter and analytics calls.
        refresh()
        // Joined with "," and no spaces, e.g. [A, B] becomes "A,B", which split reads back
        // unchanged.
        presenter.onDataLoaded(hashMapOf<String, Any>("skill_interest" to followedSkills.joinToString(",")))
        DeeplinkNudgeManager.trackEvent(this, event, hashMapOf<String, Any>("ACTIVITY" to "YourTopicActivity", "TOPIC" to topic, "FROM" to "List"))
    }

    private fun fill(id: Int, list: List<String>, mark: String, click: (String) -> Unit) {
        val holder = findViewById<LinearLayout>(id)
        // Old rows are cleared so repeated refreshes do not stack duplicates.
        holder.removeAllViews()
        for (topic in list) holder.addView(TextView(this).apply { text = mark + topic; setOnClickListener { click(topic) } })
    }

    companion object {
        private const val LIMIT = 6
    }
}
