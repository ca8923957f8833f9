/*
 * Follows the item a SnapHelper would settle on and passes its adapter position to the listener
 * only when it differs from the last one reported, checking on every scroll step or only once
 * scrolling stops.
 */
package app.analytics

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/** Reports the snapped position of a list as it scrolls or once it settles, as [behavior] says. */
class SnapScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior,
    private val listener: OnSnapPositionChangeListener
) : RecyclerView.OnScrollListener() {
    enum class Behavior { NOTIFY_ON_SCROLL, NOTIFY_ON_SCROLL_STATE_IDLE }

    /**
     * Starts as NO_POSITION, so the first item found is reported, even when it is position 0.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) notifyIfChanged(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) notifyIfChanged(recyclerView)
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        // With no layout manager or no view to snap to, as in an empty list, nothing is reported
        // and the stored position is kept.
        val layoutManager = recyclerView.layoutManager ?: return
        val view = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(view)
        if (position != snapPosition) {
            snapPosition = position
            listener.onSnapPositionChange(position)
        }
    }
}
