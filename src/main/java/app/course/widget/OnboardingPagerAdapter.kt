/*
 * Serves three fixed onboarding pages to a ViewPager. It inflates one layout per position when the
 * pager asks for it and attaches that layout to the container. The inflated view is itself the
 * page object returned to the pager, so the identity check in isViewFromObject and the removal in
 * destroyItem operate on that same view.
 */
package app.course.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.belmetor.beltalix.R

/**
 * Onboarding View Pager Adapter
 */
class OnboardingPagerAdapter(private var context: Context) : PagerAdapter() {

  interface AdapterCallback

  private var callback: AdapterCallback?

  init {
    // Construction throws a ClassCastException unless the given context implements
    // AdapterCallback.
    callback = try {
      context as AdapterCallback
    } catch (e: ClassCastException) {
      throw ClassCastException("Activity must implement AdapterCallback.")
    }
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    var view: View? = null
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Position 0 gets the jobs layout and 1 the courses layout; every other position, in practice
    // 2 given getCount, gets the community layout.
    when (position) {
      0 -> {
        view = inflater.inflate(R.layout.layout_onboarding_jobs, container, false)
      }
      1 -> {
        view = inflater.inflate(R.layout.layout_onboarding_courses, container, false)
      }
      else -> {
        view = inflater.inflate(R.layout.layout_onboarding_community, container, false)
      }
    }
    container.addView(view)
    return view!!
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    val parent = obj as LinearLayout
    container.removeView(parent)
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean {
    return view === obj
  }

  override fun getCount(): Int {
    return 3
  }

}
