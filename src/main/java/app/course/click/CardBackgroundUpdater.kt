/*
 * Sets the card's background to the animator's current value, which is read as an Int colour on
 * each frame.
 */
package app.course.click

import android.animation.ValueAnimator
import androidx.cardview.widget.CardView

class CardBackgroundUpdater(private val cardView: CardView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        cardView.setCardBackgroundColor(animator.animatedValue as Int)
    }
}
