/*
 * Acts as a no-argument supplier. Each time it is invoked, it resolves AppPreferences from the
 * Koin container reached through the given component.
 */
package com.belmetor.beltalix.task

import android.content.ComponentCallbacks
import app.prefs.AppPreferences
import org.koin.core.scope.Scope
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder

class TaskRepositoryProvider(val activity: ComponentCallbacks, name: String, scope: Scope?, val parameters: () -> Any?) :
    () -> Any? {

    /**
     * parameters() must return a ParametersHolder, or the cast throws ClassCastException.
     */
    override fun invoke(): Any? = activity.getKoin().get(AppPreferences::class, null) { parameters() as ParametersHolder }

}
