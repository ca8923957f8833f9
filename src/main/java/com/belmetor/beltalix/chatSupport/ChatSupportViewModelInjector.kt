/*
 * Supplies the SupportChatCallback to a by-lazy delegate. It asks the Koin container reachable
 * from the given ComponentCallbacks, with no qualifier.
 */
package com.belmetor.beltalix.chatSupport

import android.content.ComponentCallbacks
import support.chat.view.SupportChatCallback
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder

class ChatSupportViewModelInjector : Lambda<SupportChatCallback>, () -> SupportChatCallback {
    constructor(callbacks: ComponentCallbacks, value: String, scope: Scope?, function: () -> Any) : super(0) {
        this.callbacks = callbacks
        lambda = function
    }

    private val callbacks: ComponentCallbacks
    /**
     * Called at lookup time and cast to ParametersHolder, so it must return one, as parametersOf
     * does in ChatSupportActivity.
     */
    private val lambda: () -> Any
    override fun invoke() : SupportChatCallback =
        callbacks.getKoin().get(SupportChatCallback::class, null) { lambda() as ParametersHolder }
}
