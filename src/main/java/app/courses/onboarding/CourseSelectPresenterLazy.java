package app.courses.onboarding;

import android.content.ComponentCallbacks;

import e.a.a.a.g_2;
import app.journey.courses.callback.JourneyDialogListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CourseSelectPresenterLazy extends Lambda implements Function0{

    public final Function0<Object> argsProvider;

    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = callbacks;
        Function0<Object> function0 = argsProvider;
        // The lookup is keyed by the JourneyDialogListener Kotlin class, and argsProvider is
        // passed along to supply its parameters.
        return l.c.y.a_2.d0(componentCallbacks).a.c(new g_2("", Reflection.getOrCreateKotlinClass(JourneyDialogListener.class), null, function0));
    }
    public CourseSelectPresenterLazy(ComponentCallbacks componentCallbacks, String name, e.a.a.h.a_2 scope, Function0<Object> function0) {
        super(0);
        callbacks = componentCallbacks;
        argsProvider = function0;
    }
}
