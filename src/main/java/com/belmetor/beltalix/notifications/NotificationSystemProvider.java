/*
 * Acts as a no-argument function: each invoke asks the Koin container behind the given
 * ComponentCallbacks for a NotificationActionListener, passing the stored parameter supplier.
 * NotificationsActivity wraps it in LazyKt.lazy and passes a supplier carrying the activity. The
 * presenter is therefore built only when first read.
 */
package com.belmetor.beltalix.notifications;

import android.content.ComponentCallbacks;

import app.notifications.callbacks.NotificationActionListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

// Lazily resolves the notifications presenter from the dependency container.
public final class NotificationSystemProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 block;

    @Override
    public final Object invoke() {
        final ComponentCallbacks callbacks = this.callbacks;
        final Function0 block = this.block;
        // The null qualifier picks the unqualified definition; the block's parameters are handed
        // to that definition.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(NotificationActionListener.class), null, block);
    }

    public NotificationSystemProvider(ComponentCallbacks componentCallbacks, String message, Scope paramsHolder, Function0 parameters) {
        // 0 is the arity of this argument-free function.
        super(0);
        callbacks = componentCallbacks;
        block = parameters;
    }
}
