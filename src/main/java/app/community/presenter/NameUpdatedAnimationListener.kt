/*
 * Turns the name-entry popup into its confirmation state as soon as the animation starts. It swaps
 * the texts, hides the input and first panel, and shows the second panel. It also tracks an
 * analytics event and hides the keyboard. Only the start callback does any work.
 */
package app.community.presenter

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.DeeplinkNudgeManager
import com.belmetor.beltalix.community.CommunityPostActivity

class NameUpdatedAnimationListener(
    private val title: TextView?,
    private val subTitle: TextView?,
    private val buttonView: TextView?,
    private val nameInput: EditText?,
    private val firstPanel: LinearLayout?,
    private val secondPanel: LinearLayout?,
    private val activity: CommunityPostActivity
) :
    Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        title?.text = "Great!"
        subTitle?.text = "Your name has been updated."
        buttonView?.text = "Continue Quizzing"
        nameInput?.visibility = View.GONE
        firstPanel?.visibility = View.GONE
        secondPanel?.visibility = View.VISIBLE
        // The ACTIVITY attribute holds this listener's own class name, not the activity's name.
        val eventAttrs = HashMap<String, Any>()
        eventAttrs["ACTIVITY"] = this::class.java.simpleName
        DeeplinkNudgeManager.trackEvent(
            activity,
            "FEED_FILL_NAME_COMPLETE_POPUP_SHOW_",
            eventAttrs
        )
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // nameInput is forced non-null here, so a null input throws. Its window token is used to
        // close the keyboard.
        imm.hideSoftInputFromWindow(
            nameInput!!.windowToken,
            0
        )
    }

    /**
     * The end and repeat callbacks are empty, so the popup changes before the animation plays.
     */
    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
