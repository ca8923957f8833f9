package app.analytics

import app.prefs.AppPreferences
import kotlin.jvm.internal.Lambda
import e.a.e.a_2 as KoinComponent

class KoinResolver(
	private val koinComponent: KoinComponent, name: String?,
	scope: e.a.a.h.a_2?,
	private val paramsProvider: () -> Any?
): Lambda<Any?>(0), (()->Any?) {

	override fun invoke(): Any? {
		val koin = koinComponent.getKoin()
		// Each invocation builds a g_2 for AppPreferences with paramsProvider and passes it to
		// koin.a.c; nothing is cached here.
		return koin.a.c(e.a.a.a.g_2("", AppPreferences::class, null, paramsProvider))
	}
	
	
}
