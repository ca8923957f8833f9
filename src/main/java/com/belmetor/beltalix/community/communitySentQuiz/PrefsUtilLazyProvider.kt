/*
 * A function object: each invoke asks the container reachable from the given component for an
 * AppPreferences instance with no qualifier, passing the parameters lambda's result.
 */
package com.belmetor.beltalix.community.communitySentQuiz

import android.content.ComponentCallbacks
import app.prefs.AppPreferences
import org.koin.core.scope.Scope
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder

// Resolves the preferences instance from the dependency container when first requested
class PrefsUtilLazyProvider(
    private val callbacks: ComponentCallbacks,
    name: String,
    scope: Scope?,
    private val parameters: () -> Any?
) : () -> Any? {
    /**
     * The lambda must return a ParametersHolder, because anything else, null included, fails the
     * cast during resolution.
     */
    override fun invoke(): Any? =
        callbacks.getKoin().get(AppPreferences::class, null) { parameters() as ParametersHolder }
}
