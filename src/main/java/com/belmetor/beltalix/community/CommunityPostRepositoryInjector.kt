package com.belmetor.beltalix.community

import android.content.ComponentCallbacks
import app.analytics.ConnectivityStateHolder
import e.a.a.a.g_2
import e.a.a.h.a_2
import kotlin.jvm.internal.Lambda

/**
 * Implements () -> ConnectivityStateHolder so it can be passed to lazy. It resolves through the
 * stored callbacks.
 */
class CommunityPostRepositoryInjector : Lambda<ConnectivityStateHolder>, () -> ConnectivityStateHolder {
    constructor(callbacks: ComponentCallbacks, value: String, scope: a_2?, function: () -> Any) : super(0) {
        this.callbacks = callbacks
        lambda = function
    }

    private val callbacks: ComponentCallbacks
    private val lambda: () -> Any
    override fun invoke() : ConnectivityStateHolder =
        l.c.y.a_2.d0(callbacks).a.c(g_2("", ConnectivityStateHolder::class, null, lambda))
}
