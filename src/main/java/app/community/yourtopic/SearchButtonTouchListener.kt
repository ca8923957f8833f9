/*
 * Does the same keyboard toggle and analytics event as the click listener. It fires as soon as a
 * finger goes down on the view and logs under the same event name.
 */
package app.community.yourtopic

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.yourTopic.YourTopicActivity

class SearchButtonTouchListener(private val activity: YourTopicActivity) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            // Only the down event acts, so each touch gesture focuses the field, toggles the
            // keyboard and logs once.
            MotionEvent.ACTION_DOWN -> {
                activity.findViewById<LinearLayout>(R.id.your_topic_search_btn).requestFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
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
                // Consuming the down event keeps it from the view's own onTouchEvent, so the
                // view's press and click handling never starts from it.
                return true
            }
        }
        // Move, up and all other actions pass through unconsumed.
        return false
    }
}
