/*
 * Builds a new LearnKoinScope, not a presenter, on each invoke from the held scope's Android
 * context and a TimetableDataCallback passed first.
 */
package app.beltalix.factory;

import app.timetable.shared.TimetableDataCallback;
import app.learn.koin.LearnKoinScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CourseFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            ParametersHolder $dstr$timetableCallback = (ParametersHolder) o;
            Intrinsics.checkNotNullParameter($dstr$timetableCallback, "<name for destructuring parameter 0>");
            // The first passed value must be a TimetableDataCallback, or the cast throws
            // ClassCastException.
            TimetableDataCallback timetableCallback = (TimetableDataCallback) $dstr$timetableCallback.get(0);
            return new LearnKoinScope(ModuleExtKt.androidContext(provider),timetableCallback);
        }
        public CourseFactory(Scope provider){
            // super(1) gives the arity of one, for the single ParametersHolder argument.
            super(1);
            this.provider=provider;
        }
    }
