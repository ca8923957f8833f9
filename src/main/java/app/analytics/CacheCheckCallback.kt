/*
 * Turns a Fresco Boolean data source for one image URI into a single ImageCachedCallback result: a
 * failed source reports false, and a finished source reports its value.
 */
package app.analytics

import android.net.Uri
import android.util.Log
import app.jobs.network.ImageCachedCallback
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.datasource.BaseDataSubscriber as BaseDataSubscriber
import com.facebook.datasource.DataSource as DataSource
import com.facebook.drawee.backends.pipeline.Fresco

class CacheCheckCallback(private val uri: String, private val callback: ImageCachedCallback): BaseDataSubscriber<Boolean>() {
		
		override fun onFailureImpl(dataSource: DataSource<Boolean>) {
				callback.onResult(false)
		}
		
		override fun onNewResultImpl(dataSource: DataSource<Boolean>) {
				// While dataSource.isFinished() is false, this invocation reports nothing.
				if(!dataSource.isFinished()) {
						return
				}
				
				// A null result counts as not cached, so the prefetch below starts and false is
				// reported.
				val result = dataSource.getResult() ?: false
				if(!result) {
						// not cached yet, request it from the image pipeline
						Fresco.getImagePipeline()
								.prefetchToDiskCache(ImageRequest.fromUri(Uri.parse(uri)), null)
				}
				
				Log.e(DeeplinkNudgeManager::class.java.simpleName, "Uri: $uri & isInCache: $result")
				// The result is reported once the prefetch has been requested, without waiting for
				// it to complete.
				callback.onResult(result)
		}
		

}
