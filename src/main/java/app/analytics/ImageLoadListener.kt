package app.analytics

import android.graphics.drawable.Animatable
import app.jobs.network.ToggleCallback
import j.h.c1.d.d as BaseControllerListener
import j.h.e1.j.e_2 as ImageInfo

class ImageLoadListener(val callback: ToggleCallback?): BaseControllerListener<ImageInfo>() {

		/**
		 * Reports true from this hook and false from the one taking a Throwable; a null callback
		 * drops both.
		 */
		override fun b(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
				callback?.onToggle(true)
		}

		override fun c(id: String, throwable: Throwable) {
				callback?.onToggle(false)
		}
}
