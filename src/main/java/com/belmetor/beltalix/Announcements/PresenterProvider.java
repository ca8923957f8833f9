package com.belmetor.beltalix.Announcements;

import android.content.ComponentCallbacks;

import app.announcements.view.TaskCallback;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

/**
 * Supplies the TaskCallback presenter for the activity's presenter delegate, resolved through the
 * given ComponentCallbacks.
 */
public final class PresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $callbacks;
    public final Function0 $block;

    @Override
    public final Object invoke() {
       return ComponentCallbackExtKt.getKoin(this.$callbacks).get(Reflection.getOrCreateKotlinClass(TaskCallback.class), null, this.$block);
    }

    /**
     * name and scope are not stored. invoke always passes "" and null in their place.
     */
    public PresenterProvider(ComponentCallbacks callbacks, String name, Scope scope, Function0 block) {
       super(0);
       this.$callbacks = callbacks;
       this.$block = block;
    }
}
