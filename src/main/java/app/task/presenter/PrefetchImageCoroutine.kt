/*
 * Warms Fresco's bitmap memory cache with the slide two tasks ahead of the presenter's current
 * task, skipping images already cached.
 */
package app.task.presenter

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest

class PrefetchImageCoroutine(private val presenter: TaskPresenter) {
    fun run() {
        // getOrNull yields null past the list end, so with taskIndex 3 and five tasks nothing is
        // prefetched.
        val prefetchSlideAnchor = presenter.tasks?.getOrNull(presenter.taskIndex+2)
        prefetchSlideAnchor?.slideLink?.let {
            val imageUri = Uri.parse(it)
            if (!Fresco.getImagePipeline().isInBitmapMemoryCache(imageUri)) {
                Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(imageUri), null)
            }
        }
    }
}
