package com.belmetor.beltalix.community

import android.content.ComponentCallbacks
import app.community.view.ActionCallback
import e.a.a.a.g_2
import e.a.a.h.a_2
import kotlin.jvm.internal.Lambda

/**
 * Implements () -> ActionCallback so it can serve as a lazy initializer. The lookup runs once, on
 * first access.
 */
class ProfileViewerViewModelInjector : Lambda<ActionCallback>, () -> ActionCallback {
    constructor(callbacks: ComponentCallbacks, value: String, scope: a_2?, function: () -> Any) : super(0) {
        this.callbacks = callbacks
        lambda = function
    }

    private val callbacks: ComponentCallbacks
    private val lambda: () -> Any
    override fun invoke() : ActionCallback =
        l.c.y.a_2.d0(callbacks).a.c(g_2("", ActionCallback::class, null, lambda))
}
