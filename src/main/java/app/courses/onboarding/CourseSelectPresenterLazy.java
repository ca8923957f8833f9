/*
 * Supplies the value for the fragment's lazy presenter. When invoked, it takes the Koin container
 * from the given component callbacks and asks it for a JourneyDialogListener with no qualifier,
 * passing argsProvider so the definition receives the parameters it builds.
 */
package app.courses.onboarding;

import android.content.ComponentCallbacks;

import app.journey.courses.callback.JourneyDialogListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

public final class CourseSelectPresenterLazy extends Lambda implements Function0{

    public final Function0<Object> argsProvider;

    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = callbacks;
        Function0<Object> function0 = argsProvider;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(JourneyDialogListener.class), null, (Function0) function0);
    }
    public CourseSelectPresenterLazy(ComponentCallbacks componentCallbacks, String name, Scope scope, Function0<Object> function0) {
        // An arity of zero matches the no-argument invoke.
        super(0);
        callbacks = componentCallbacks;
        argsProvider = function0;
    }
}
