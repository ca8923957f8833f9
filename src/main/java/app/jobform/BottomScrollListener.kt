/*
 * Checks on every scroll change whether the image scroll view is at the bottom of its content and,
 * if so, tells the form's presenter to toggle on.
 */
package app.jobform

import android.view.ViewTreeObserver
import android.widget.ScrollView
import com.belmetor.beltalix.R
import com.belmetor.beltalix.jobform.JobFormActivity

class BottomScrollListener(private val jobFormActivity: JobFormActivity) : ViewTreeObserver.OnScrollChangedListener {
	override fun onScrollChanged() {
		val view = jobFormActivity.findViewById<ScrollView>(R.id.image_scroll)
		// The last child's bottom minus the visible bottom edge, e.g. bottom 2000, height 800,
		// scrollY 1195 gives 5, so the toggle fires; anything below 0 or above 10 is ignored.
		val diff = view.getChildAt(view.childCount - 1).bottom - (view.height + view.scrollY)
		// Scrolled to within 10 pixels of the bottom of the content
		if (diff in 0..10) {
			jobFormActivity.presenter.onToggle(true)
		}
	}
}
