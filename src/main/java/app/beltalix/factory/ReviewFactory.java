/*
 * Builds a new YourTopicPresenter on each invoke from the held Koin scope's Android context and a
 * TopicSkillsCallback passed as the first parameter.
 */
package app.beltalix.factory;

import app.community.yourtopic.callback.TopicSkillsCallback;
import app.community.yourtopic.YourTopicPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReviewFactory extends Lambda implements Function1 {
        public final Scope provider;
        @Override
        public Object invoke(Object o) {
            ParametersHolder $dstr$view = (ParametersHolder) o;
            Intrinsics.checkNotNullParameter($dstr$view, "<name for destructuring parameter 0>");
            // Throws ClassCastException when the first passed value is not a TopicSkillsCallback.
            TopicSkillsCallback view = (TopicSkillsCallback) $dstr$view.get(0);
            // The context is resolved on each call, and the lookup throws if none is registered.
            return new YourTopicPresenter(ModuleExtKt.androidContext(provider),view);
        }

        public ReviewFactory(Scope provider){
            super(1);
            this.provider=provider;
        }

    }
