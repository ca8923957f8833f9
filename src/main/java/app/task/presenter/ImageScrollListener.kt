/*
 * Tells the activity's view model when the image_scroll ScrollView nears its end, by comparing the
 * last child's bottom edge with the bottom of the visible window (height plus scrollY).
 */
package app.task.presenter

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.task.TaskActivity

class ImageScrollListener(val activity: TaskActivity) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val scrollView = activity.findViewById<ScrollView>(R.id.image_scroll)
        val view =
            activity.findViewById<ScrollView>(R.id.image_scroll).getChildAt(scrollView.childCount - 1) as View
        // For example, bottom 2000, height 800 and scrollY 1195 give diff 5, which fires; a
        // negative diff from overscroll does not.
        val diff =
            view.bottom - (activity.findViewById<ScrollView>(R.id.image_scroll).height + activity.findViewById<ScrollView>(
                R.id.image_scroll
            ).scrollY)
        // Scrolled to within 10px of the bottom
        if (diff in 0..10) {
            activity.viewModel.onImagesScrolledToEnd()
        }
    }
}
