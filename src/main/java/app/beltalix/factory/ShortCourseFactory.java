/*
 * Builds a new AudioTaskPresenterImpl on each invoke from the held scope's Android context and an
 * AudioTaskView passed as the first parameter.
 */
package app.beltalix.factory;

import app.audio.task.view.AudioTaskView;
import app.audio.task.AudioTaskPresenterImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ShortCourseFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            ParametersHolder $dstr$view = (ParametersHolder) o;
            Intrinsics.checkNotNullParameter($dstr$view, "<name for destructuring parameter 0>");
            // The first passed value must be an AudioTaskView, or the cast throws
            // ClassCastException.
            AudioTaskView view = (AudioTaskView) $dstr$view.get(0);
            // The context is read from the scope on each call, after the cast.
            return new AudioTaskPresenterImpl(ModuleExtKt.androidContext(provider), view);
        }

        public ShortCourseFactory(Scope provider){
            super(1);
            this.provider=provider;
        }
    }
