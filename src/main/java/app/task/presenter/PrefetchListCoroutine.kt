/*
 * Loads the current step's tasks on the IO dispatcher, then prefetches the first task's slide
 * image into Fresco's bitmap memory cache unless it is already cached.
 */
package app.task.presenter

import android.net.Uri
import app.course.entity.JourneyStepEntity
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrefetchListCoroutine(private val presenter: TaskPresenter) {
    suspend fun run() {
        val tasks =
            withContext(Dispatchers.IO) {
                LoadTaskCoroutine(presenter).run()
            } as MutableList<JourneyStepEntity>?
        tasks?.firstOrNull()?.slideLink?.let {
            val imageUri = Uri.parse(it)
            if (!Fresco.getImagePipeline().isInBitmapMemoryCache(imageUri)) {
                Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(imageUri), null)
            }
        }
    }
}
