package com.belmetor.beltalix.community

import android.content.ComponentCallbacks
import app.community.view.ActionCallback
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder

/**
 * Implements () -> ActionCallback so it can serve as a lazy initializer. The lookup runs once, on
 * first access.
 */
class ProfileViewerViewModelInjector : Lambda<ActionCallback>, () -> ActionCallback {
    constructor(callbacks: ComponentCallbacks, value: String, scope: Scope?, function: () -> Any) : super(0) {
        this.callbacks = callbacks
        lambda = function
    }

    private val callbacks: ComponentCallbacks
    private val lambda: () -> Any
    override fun invoke() : ActionCallback =
        callbacks.getKoin().get(ActionCallback::class, null) { lambda() as ParametersHolder }
}
