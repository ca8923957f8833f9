/*
 * Builds a new BookMockCallPresenter on each invoke from the held scope's Android context and a
 * ClassroomSlotView passed first.
 */
package app.beltalix.factory;

import app.select.time.view.ClassroomSlotView;
import com.belmetor.beltalix.learn.timetable.mockCall.BookMockCallPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ExamFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            ParametersHolder $dstr$callbackView = (ParametersHolder) o;
            Intrinsics.checkNotNullParameter($dstr$callbackView, "<name for destructuring parameter 0>");
            // The first passed value must be a ClassroomSlotView, or the cast throws
            // ClassCastException before the context is read.
            ClassroomSlotView callbackView = (ClassroomSlotView) $dstr$callbackView.get(0);
            return new BookMockCallPresenter(ModuleExtKt.androidContext(provider), callbackView);
        }

        /**
         * The scope is kept for the life of this object and read on every invoke.
         */
        public ExamFactory(Scope provider){
            super(1);
            this.provider=provider;
        }
    }
