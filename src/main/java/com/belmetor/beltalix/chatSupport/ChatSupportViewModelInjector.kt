package com.belmetor.beltalix.chatSupport

import android.content.ComponentCallbacks
import support.chat.view.SupportChatCallback
import e.a.a.a.g_2
import e.a.a.h.a_2
import kotlin.jvm.internal.Lambda

/**
 * Implements () -> SupportChatCallback so it can serve as a lazy initializer. The lookup runs
 * once, on first access.
 */
class ChatSupportViewModelInjector : Lambda<SupportChatCallback>, () -> SupportChatCallback {
    constructor(callbacks: ComponentCallbacks, value: String, scope: a_2?, function: () -> Any) : super(0) {
        this.callbacks = callbacks
        lambda = function
    }

    private val callbacks: ComponentCallbacks
    private val lambda: () -> Any
    override fun invoke() : SupportChatCallback =
        l.c.y.a_2.d0(callbacks).a.c(g_2("", SupportChatCallback::class, null, lambda))
}
