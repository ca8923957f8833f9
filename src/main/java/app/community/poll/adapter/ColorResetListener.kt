/*
 * Animator listener that, when an animation ends, repaints the holder's send text and send icon
 * with the ink3 color, using the adapter's context to resolve it. Start, cancel and repeat events
 * do nothing here.
 */
package app.community.poll.adapter

import android.animation.Animator
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import app.community.holder.PostViewHolder
import com.belmetor.beltalix.R

class ColorResetListener(
    private val holder: PostViewHolder,
    private val adapter: PostAdapter
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        holder.sendText.setTextColor(ContextCompat.getColor(adapter.context, R.color.ink3))
        // SRC_IN keeps the icon's shape and replaces its pixels with the color.
        holder.sendIcon.setColorFilter(
            ContextCompat.getColor(adapter.context, R.color.ink3),
            PorterDuff.Mode.SRC_IN
        )
    }

    override fun onAnimationCancel(animation: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }

    override fun onAnimationStart(animation: Animator) {
        // no-op
    }
}
