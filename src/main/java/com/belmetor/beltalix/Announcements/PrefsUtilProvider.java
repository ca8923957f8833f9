package com.belmetor.beltalix.Announcements;

import android.content.ComponentCallbacks;

import app.prefs.AppPreferences;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

/**
 * Supplies the AppPreferences instance for the activity's preferences delegate, resolved through
 * the given ComponentCallbacks.
 */
public final class PrefsUtilProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $callbacks;
    public final Function0 $block;

    @Override
    public final Object invoke() {
       return ComponentCallbackExtKt.getKoin(this.$callbacks).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, this.$block);
    }

    /**
     * name and scope are not stored. invoke always passes "" and null in their place.
     */
    public PrefsUtilProvider(ComponentCallbacks callbacks, String name, Scope scope, Function0 block) {
       super(0);
       this.$callbacks = callbacks;
       this.$block = block;
    }
}
