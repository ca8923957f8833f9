/*
 * Prefetches a journey step's slide image into Fresco's bitmap memory cache. It does nothing when
 * the step has no slide link or the image is already cached. An optional subscriber lets the
 * caller hear when the prefetch finishes.
 */
package app.task.presenter

import android.net.Uri
import app.course.entity.JourneyStepEntity
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest

class CacheImageCoroutine(
    private val journeyStep: JourneyStepEntity,
    private val subscriber: TaskPresenter.PrefetchSubscriber?
) {
    fun run() {
        journeyStep.slideLink?.let {
            val imageUri = Uri.parse(it)
            if(!Fresco.getImagePipeline().isInBitmapMemoryCache(imageUri)){
                if(subscriber==null) {
                    Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(imageUri), null)
                }else{
                    // CallerThreadExecutor runs the subscriber's callbacks on whichever thread
                    // completes the prefetch, with no thread switch.
                    Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(imageUri), null).subscribe(
                        subscriber, CallerThreadExecutor.getInstance()
                    )
                }
            }
        }
    }
}
