/*
 * Supplies AppPreferences to a by-lazy delegate. invoke asks the Koin container reachable from the
 * given ComponentCallbacks for AppPreferences, with no qualifier.
 */
package com.belmetor.beltalix.chatSupport

import android.content.ComponentCallbacks
import app.prefs.AppPreferences
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder

class ChatSupportPrefsInjector : Lambda<AppPreferences>, () -> AppPreferences {
    constructor(callbacks: ComponentCallbacks, value: String, scope: Scope?, function: (() -> Any)?) : super(0) {
        this.callbacks = callbacks
        lambda = function
    }

    private val callbacks: ComponentCallbacks
    /**
     * When this is null, Koin gets no parameters; otherwise its result is cast to ParametersHolder
     * at lookup time.
     */
    private val lambda: (() -> Any)?
    override fun invoke() : AppPreferences =
        callbacks.getKoin().get(AppPreferences::class, null, lambda?.let { parameters -> { parameters() as ParametersHolder } })
}
