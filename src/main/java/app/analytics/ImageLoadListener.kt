/*
 * Forwards the outcome of a Fresco drawee image load to an optional ToggleCallback: true once the
 * final image is set, false on failure, and nothing when the callback is null.
 */
package app.analytics

import android.graphics.drawable.Animatable
import app.jobs.network.ToggleCallback
import com.facebook.drawee.controller.BaseControllerListener as BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo as ImageInfo

class ImageLoadListener(val callback: ToggleCallback?): BaseControllerListener<ImageInfo>() {

		override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
				callback?.onToggle(true)
		}

		override fun onFailure(id: String, throwable: Throwable) {
				callback?.onToggle(false)
		}
}
