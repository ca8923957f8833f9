/*
 * Handles a pick from the topic autocomplete list. The chosen text goes to the front of the
 * followed lists and is dropped from the suggestion lists, and both chip rows are redrawn for
 * whichever tab is showing. The followed skills are then sent to the presenter and an analytics
 * event is logged. Last, the field is cleared and the keyboard hidden.
 */
package app.community.yourtopic

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.yourTopic.YourTopicActivity

class TopicSuggestionClickListener(private val adapter: ArrayAdapter<*>, private val activity: YourTopicActivity) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // A null item becomes an empty string and still goes through every step below.
        val str = adapter.getItem(position) as String? ?: ""

        // The pick joins both followed lists, each at index 0 and only if absent, so picking the
        // same entry again adds no duplicate.
        if (!activity.followedTopics.contains(str)) {
            activity.followedTopics.add(0, str)
        }
        if (!activity.followedSkills.contains(str)) {
            activity.followedSkills.add(0, str)
        }
        if (activity.showingSkills) {
            activity.showFollowedChips(activity.followedSkills)
        } else {
            activity.showFollowedChips(activity.followedTopics)
        }

        // A followed entry is no longer offered as a suggestion
        if (activity.suggestedSkills.contains(str))
            activity.suggestedSkills.remove(str)
        if (activity.suggestedTopics.contains(str))
            activity.suggestedTopics.remove(str)

        if (activity.showingSuggestedSkills) {
            activity.showSuggestedChips(activity.suggestedSkills)
        } else {
            activity.showSuggestedChips(activity.suggestedTopics)
        }

        // Sends the whole followed-skills list as one comma-joined string, so ["Java","Art"]
        // becomes "Java,Art". The presenter passes it to UserHandler.updateUserProgress.
        activity.presenter.onDataLoaded(hashMapOf<String, Any>("skill_interest" to activity.followedSkills.joinToString(",")))

        val eventData = HashMap<String, Any>()
        eventData["ACTIVITY"] = "YourTopicActivity"
        eventData["TOPIC"] = str
        eventData["FROM"] = "Search"

        DeeplinkNudgeManager.trackEvent(activity, "MY_TOPIC_ADDED", eventData)

        // Clearing the text leaves the field empty for the next search.
        activity.findViewById<AutoCompleteTextView>(R.id.my_topic_autocomplete).setText("")
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity.findViewById<AutoCompleteTextView>(R.id.my_topic_autocomplete)?.windowToken, 0)
    }
}
