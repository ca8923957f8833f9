/*
 * Gets the post screen ready when the panel animation starts. It shows the header, hides both
 * panels and closes the keyboard. Nothing happens at the end or on repeat, so the layout changes
 * before the animation plays.
 */
package app.community.presenter

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.belmetor.beltalix.community.CommunityPostActivity

class PostPanelAnimationListener(
    private val headerLayout: ConstraintLayout?,
    private val firstPanel: LinearLayout?,
    private val secondPanel: LinearLayout?,
    private val activity: CommunityPostActivity,
    private val inputView: AutoCompleteTextView
) :
    Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        // The header may be absent. Each nullable view is skipped when null, while inputView is
        // required.
        headerLayout?.visibility = View.VISIBLE
        firstPanel?.visibility = View.GONE
        secondPanel?.visibility = View.GONE
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is closed through inputView's window, so that view must be attached for
        // this to work.
        imm.hideSoftInputFromWindow(inputView.windowToken, 0)
    }

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
