/*
 * Acts as a zero-argument function that resolves AppPreferences from the component's Koin
 * container on each invoke, passing the provider's value, cast to ParametersHolder, as the
 * definition parameters.
 */
package app.analytics

import app.prefs.AppPreferences
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent as KoinComponent
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class KoinResolver(
	private val koinComponent: KoinComponent, name: String?,
	scope: Scope?,
	private val paramsProvider: () -> Any?
): Lambda<Any?>(0), (()->Any?) {

	override fun invoke(): Any? {
		val koin = koinComponent.getKoin()
		return koin.get<AppPreferences>(AppPreferences::class, null) { paramsProvider() as ParametersHolder }
	}
	
	
}
