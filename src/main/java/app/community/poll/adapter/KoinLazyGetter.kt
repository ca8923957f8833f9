/*
 * Function object that returns AppPreferences by asking the component's Koin container for one,
 * with no qualifier, and passing the parameters lambda's value as the injection parameter.
 */
package app.community.poll.adapter

import app.prefs.AppPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Resolves [AppPreferences] from Koin when first invoked. */
class KoinLazyGetter(
    private val koinComponent: KoinComponent,
    qualifier: String?,
    paramsHolder: Scope?,
    private val parameters: () -> AppPreferences
) : () -> AppPreferences {
    /**
     * A new lookup happens on every call, and nothing is cached in this class.
     */
    override fun invoke(): AppPreferences =
        koinComponent.getKoin().get(AppPreferences::class, null) { parametersOf(parameters()) }
}
