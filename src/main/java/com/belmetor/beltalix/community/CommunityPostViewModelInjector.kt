package com.belmetor.beltalix.community

import android.content.ComponentCallbacks
import app.community.view.CommunityPostView
import e.a.a.a.g_2
import e.a.a.h.a_2
import kotlin.jvm.internal.Lambda

/**
 * Implements () -> CommunityPostView so it can be passed to lazy. It resolves through the stored
 * callbacks.
 */
class CommunityPostViewModelInjector : Lambda<CommunityPostView>, () -> CommunityPostView {
    constructor(callbacks: ComponentCallbacks, value: String, scope: a_2?, function: () -> Any) : super(0) {
        this.callbacks = callbacks
        lambda = function
    }

    private val callbacks: ComponentCallbacks
    private val lambda: () -> Any
    override fun invoke() : CommunityPostView =
        l.c.y.a_2.d0(callbacks).a.c(g_2("", CommunityPostView::class, null, lambda))
}
