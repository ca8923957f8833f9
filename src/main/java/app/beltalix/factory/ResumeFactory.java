/*
 * Builds a new OnboardQuestionPresenter on each invoke from the held scope's Android context and
 * an OnboardAnswerListener passed as the first parameter.
 */
package app.beltalix.factory;

import app.onboarding.callback.OnboardAnswerListener;
import app.onboarding.OnboardQuestionPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResumeFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            ParametersHolder $dstr$interviewCallback = (ParametersHolder) o;
            Intrinsics.checkNotNullParameter($dstr$interviewCallback, "<name for destructuring parameter 0>");
            // Index 0 must hold an OnboardAnswerListener, or this cast throws ClassCastException
            // before the context is read.
            OnboardAnswerListener interviewCallback = (OnboardAnswerListener) $dstr$interviewCallback.get(0);
            return new OnboardQuestionPresenter(ModuleExtKt.androidContext(provider),interviewCallback);
        }
        public ResumeFactory(Scope provider){
            // Arity 1 matches the single ParametersHolder argument of invoke.
            super(1);
            this.provider=provider;
        }
    }
