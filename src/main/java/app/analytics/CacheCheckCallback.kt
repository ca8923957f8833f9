package app.analytics

import android.net.Uri
import android.util.Log
import app.jobs.network.ResultCallback2
import j.h.e1.p.a_2
import j.h.z0.d as BaseDataSubscriber
import j.h.z0.e_2 as DataSource

class CacheCheckCallback(private val uri: String, private val callback: ResultCallback2<Boolean>): BaseDataSubscriber<Boolean>() {
		
		/**
		 * Reports false from this hook without looking at the data source.
		 */
		override fun e(dataSource: DataSource<Boolean>) {
				callback.onResult(false)
		}
		
		override fun f(dataSource: DataSource<Boolean>) {
				// While dataSource.b() is false, this invocation reports nothing.
				if(!dataSource.b()) {
						return
				}
				
				// A null result counts as not cached, so the callback always gets a Boolean.
				val result = dataSource.getResult() ?: false
				if(!result) {
						// not cached yet, request it from the image pipeline
						j.h.c1.b.a.b.a()
								.b(a_2.a(Uri.parse(uri)), null)
				}
				
				Log.e(DeeplinkNudgeManager::class.java.simpleName, "Uri: $uri & isInCache: $result")
				callback.onResult(result)
		}
		

}
