/*
 * Supplies a ViewPager with three fixed onboarding pages. For each position it inflates one
 * layout, adds it to the pager's container, and removes it again when the pager destroys that
 * item. The third page shows the screening score passed to the constructor inside styled HTML
 * text. The hosting context must implement AdapterCallback, which is checked once, at
 * construction.
 */
package app.onboarding

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.belmetor.beltalix.R

class OnboardingPagerAdapter(internal var context: Context,internal var screeningScore: String) :
    PagerAdapter() {

        interface AdapterCallback {
        }

        /**
         * If the context does not implement the interface, construction throws a
         * ClassCastException with a clearer message before any page is built.
         */
        val callback = try {
            context as AdapterCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement AdapterCallback.")
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the inflated view itself as the page key, so an identity
            // comparison is enough.
            return view === `object`
        }

        override fun getCount(): Int {
            return 3
        }


        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The cast assumes each page layout has a LinearLayout root; any other root type would
            // throw here.
            container.removeView(`object` as LinearLayout)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            var view = when(position){
                0->{
                    layoutInflater.inflate(R.layout.post_signup_layout_onboarding_1, container, false)
                }
                1->{
                    layoutInflater.inflate(R.layout.post_signup_layout_onboarding_2, container, false)
                }else->{
                    // Any position other than 0 or 1, which with a count of three means position
                    // 2, gets the score page.
                    val layoutView = layoutInflater.inflate(R.layout.post_signup_layout_onboarding_3, container, false)
                    val screeningScoreTextView: TextView = layoutView.findViewById<View>(R.id.screening_score_text) as TextView
                    // With screeningScore "50", this renders as Earn 50 points, then a line break,
                    // then to get HR Round. The score phrase and HR Round are coloured by the font
                    // tags, and the newlines in the source string collapse into spaces.
                    val linkText = Html.fromHtml("Earn "+"<font color=#897adf>"+screeningScore +" points</font><br/>\n" +
                    "        to get\n" +
                    "        <font color=#897adf>HR Round </font>")
                    screeningScoreTextView.text = linkText
                    layoutView
                }
            }
            container.addView(view)
            return view
        }

}
