/*
 * Opens the soft keyboard for the topic search when the search button is clicked. It moves focus
 * to the search container, toggles the input method, then logs a click event to analytics with the
 * activity's class name.
 */
package app.community.yourtopic

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.yourTopic.YourTopicActivity

class SearchButtonClickListener(private val activity: YourTopicActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.findViewById<LinearLayout>(R.id.your_topic_search_btn).requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This toggles the keyboard rather than only showing it, so a second click while the
        // keyboard is open can hide it.
        imm.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            0
        )
        val eventData = HashMap<String, Any>()
        eventData["ACTIVITY"] = YourTopicActivity::class.java.simpleName
        DeeplinkNudgeManager.trackEvent(
            activity,
            "YOUR_TOPIC_SEARCH_BTN_CLICK",
            eventData
        )
    }
}
