/*
 * Every event goes to one GestureDetector, and onTouched runs before it on each finger-down.
 */
package app.analytics

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/** A touch calls onTouched; a fling of at least 100 px calls onSwipe. A list keeps its own scrolling. */
open class TouchListener(context: Context) : View.OnTouchListener {
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on down lets onTouch claim the gesture, so the later moves arrive and a
        // fling can be detected.
        override fun onDown(e: MotionEvent): Boolean = true
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // One axis reaching 100 px is enough: 30 across and 120 down passes, but 60 by 60 does
            // not. A missing start event means no swipe.
            if (e1 == null || (abs(e2.x - e1.x) < 100 && abs(e2.y - e1.y) < 100)) return false
            onSwipe()
            return true
        }
    })

    open fun onSwipe() {}

    open fun onTouched() {}

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) onTouched()
        // A RecyclerView gets false even after a fling, so its own touch handling still receives
        // the events.
        return detector.onTouchEvent(event) && v !is RecyclerView
    }
}
