/*
 * ViewPager adapter with three onboarding pages, each inflated from its own layout. A page is
 * built and attached when the pager asks for it and removed when the pager discards it. On any
 * page that has a write_your_post view, tapping that view finishes the hosting activity.
 */
package app.community.poll.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.belmetor.beltalix.R
import com.belmetor.beltalix.community.StartPostActivity

class OnboardingPagerAdapter(@JvmField val activity: StartPostActivity) : PagerAdapter() {
    private var inflater: LayoutInflater? = null

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast requires every page's root view to be a LinearLayout, or it throws
        // ClassCastException.
        container.removeView(obj as LinearLayout)
    }

    override fun getCount(): Int {
        return 3
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View
        // The inflater is looked up on every call and also stored in the field.
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.inflater = inflater
        // Positions 0 and 1 get their own layouts, and every other position falls through to the
        // third layout.
        when (position) {
            0 -> {
                view = inflater.inflate(R.layout.community_onboarding1, container, false)
            }

            1 -> {
                view = inflater.inflate(R.layout.community_onboarding2, container, false)
            }

            else -> {
                view = inflater.inflate(R.layout.community_onboarding3, container, false)
            }
        }


        val singleTv = view.findViewById<TextView>(R.id.write_your_post)
        // findViewById returns null on pages without that id, so only pages that contain it get
        // the listener.
        if (singleTv != null) {
            singleTv.setOnClickListener { view: View? -> activity.finish() }
        }
        // The adapter must attach the page itself, and the returned view is the object that
        // isViewFromObject later compares by identity.
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj as LinearLayout
    }
}
