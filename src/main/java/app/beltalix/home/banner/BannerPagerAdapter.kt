/*
 * Supplies one ViewPager page per JobBanner. Each page inflates slideshow_layout, loads the banner
 * image with Fresco using the default cache and attaches a click listener. The inflated view
 * itself is the key object returned from instantiateItem. isViewFromObject matches it by identity,
 * and destroyItem removes it from the container.
 */
package app.beltalix.home.banner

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
import com.belmetor.beltalix.data.model.JobBanner
import app.prefs.AppPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BannerPagerAdapter(
    @JvmField var context: Context,
    var new_imageurl: ArrayList<JobBanner>,
    val callback: BannerClickCallback
) : PagerAdapter(), KoinComponent {

    val preferenceStore: AppPreferences by inject()
    var inflater: LayoutInflater? = null

    interface BannerClickCallback {
        fun onBannerClick()
    }

    override fun getCount(): Int = new_imageurl.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The cast means slideshow_layout's root must be a LinearLayout, otherwise this method and
        // destroyItem throw ClassCastException.
        return view === `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView = inflater!!.inflate(R.layout.slideshow_layout, container, false)

        val imageView = itemView.findViewById<View>(R.id.imageView_id) as SimpleDraweeView

        val bannerInfo = new_imageurl[position]
        // When the URL is null, the image is not set and the callback is skipped. Otherwise
        // onBannerClick fires as soon as the page is built, not on a tap; taps go to
        // BannerClickListener.
        if (bannerInfo.new_imageurl != null) {
            val imageUri = Uri.parse(bannerInfo.new_imageurl)
            val imageRequest = ImageRequestBuilder
                .newBuilderWithSource(imageUri)
                .setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
                .build()

            imageView.setImageRequest(imageRequest)
            callback.onBannerClick()
        }

        imageView.setOnClickListener(BannerClickListener(bannerInfo, this))

        container.addView(itemView)

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }
}
