/*
 * Turns recording on when image_scroll is scrolled to within 10 pixels of its bottom.
 */
package app.audio.task

import android.view.ViewTreeObserver
import android.widget.ScrollView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.audio.AudioTaskActivity

class BottomScrollListener(val activity: AudioTaskActivity) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val scrollView = activity.findViewById<ScrollView>(R.id.image_scroll)
        val childView = scrollView.getChildAt(scrollView.childCount - 1)

        // Distance left between the visible area and the bottom of the content
        val diff = (childView.bottom - (scrollView.height + scrollView.scrollY))
        // For example, a child bottom of 2000, a height of 1200 and a scrollY of 795 give a diff
        // of 5, which enables recording. A negative diff is ignored.
        if (diff in 0..10) {
            activity.presenter.setRecording(true)
        }
    }
}
