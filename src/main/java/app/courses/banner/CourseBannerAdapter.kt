/*
 * Supplies one pager page per banner. Each page is an inflated layout whose image view loads the
 * banner's image URI through a Fresco request using the default cache. instantiateItem adds the
 * page to the container and returns that same view as the page key, which isViewFromObject and
 * destroyItem then cast to LinearLayout. The callback fires each time a banner with an image is
 * bound, and a tap hands that banner and this adapter to CourseBannerClickListener.
 */
package app.courses.banner

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.belmetor.beltalix.R
import com.belmetor.beltalix.data.model.CourseBanner
import app.prefs.AppPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CourseBannerAdapter(
    @JvmField var context: Context,
    private var banners: ArrayList<CourseBanner>,
    private val callback: BannerCallback
) : PagerAdapter(), KoinComponent {

    private var layoutInflater: LayoutInflater? = null
    @JvmField val koinPreferences: Lazy<AppPreferences> = inject()

    override fun getCount(): Int {
        return banners.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key is the view returned by instantiateItem, so a page matches only its own inflated
        // root.
        return view == `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The inflater is looked up again on every call and stored, so the field is non-null by
        // the time the next line uses it.
        layoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because the view is added to the container explicitly just before
        // it is returned.
        val view = layoutInflater!!.inflate(R.layout.slideshow_layout, container, false)
        val imageView = view.findViewById<View>(R.id.imageView_id) as SimpleDraweeView
        val currentBanner = banners[position]
        // A banner with a null image gets no request and no callback, but it still gets a click
        // listener and stays in the pager.
        currentBanner.image?.let {
            imageView.setImageRequest(
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(it))
                    .setCacheChoice(ImageRequest.CacheChoice.DEFAULT).build()
            )

            callback.onBannerBound()
        }

        imageView.setOnClickListener(CourseBannerClickListener(currentBanner, this))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removing the key view undoes the addView made in instantiateItem for the same position.
        container.removeView(`object` as LinearLayout)
    }

    interface BannerCallback {
        fun onBannerBound()
    }

}
