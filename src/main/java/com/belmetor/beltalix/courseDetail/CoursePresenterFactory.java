/*
 * Lazily resolves the CourseCardBinder from the Koin container reached through the given
 * component, so a Kotlin lazy holder can build the presenter on first use. The stored parameter
 * supplier runs on each lookup, which lets the caller pass itself into the binder's definition.
 */
package com.belmetor.beltalix.courseDetail;

import android.content.ComponentCallbacks;


import app.ui.callbacks2.CourseCardBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

// Resolves the course presenter from the dependency container of the given component
public final class CoursePresenterFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 parameters2;

    public CoursePresenterFactory(
            ComponentCallbacks callbacks,
            String qualifier,
            Scope parameters,
            Function0 parameters2) {
        super(0);
        this.callbacks = callbacks;
        this.parameters2 = parameters2;
    }

    @Override
    public final Object invoke() {
        // No qualifier is given, so Koin returns the default CourseCardBinder definition.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(CourseCardBinder.class), null, parameters2);
    }
}
