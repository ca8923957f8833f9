/*
 * Serves as the zero-argument function behind FeedbackActivity's mPrefsUtil Lazy: invoke asks the
 * Koin container reached through the stored ComponentCallbacks for AppPreferences, with no
 * qualifier.
 */
package com.belmetor.beltalix.feedback;

import android.content.ComponentCallbacks;

import app.prefs.AppPreferences;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;


// Resolves the preferences helper from the dependency container.
public final class PrefsUtilProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;

    @Override
    public final Object invoke() {
        // FeedbackActivity passes null as the parameter supplier, so this lookup is made without
        // parameters.
        return ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, this.$parameters);
    }

    public PrefsUtilProvider(ComponentCallbacks $receiver, String name, Scope scope, Function0 parameters) {
        super(0);
        this.$this_inject = $receiver;
        this.$parameters = parameters;
    }
}
