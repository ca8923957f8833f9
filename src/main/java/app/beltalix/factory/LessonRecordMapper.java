/*
 * Koin factory body that builds a CommunityProfileImagePresenter: the Scope captured at
 * construction supplies the Android context, and the first resolution parameter supplies the
 * MessageView.
 */
package app.beltalix.factory;

import app.community.profileimage.CommunityProfileImagePresenter;
import j.i.a.l.profileimage.callback.MessageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LessonRecordMapper extends Lambda<CommunityProfileImagePresenter> implements Function1<ParametersHolder, CommunityProfileImagePresenter> {
    public final Scope $provider;

    public LessonRecordMapper(Scope scopeProvider) {
        // Arity 1 for the Kotlin Lambda base, matching the single ParametersHolder argument of
        // invoke.
        super(1);
        this.$provider = scopeProvider;
    }

    @Override
    public CommunityProfileImagePresenter invoke(ParametersHolder parametersHolder) {
        ParametersHolder parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(parametersHolder2, "<name for destructuring parameter 0>");
        // Callers must pass a MessageView as parameter 0, or the cast fails.
        return new CommunityProfileImagePresenter(ModuleExtKt.androidContext(this.$provider), (MessageView) parametersHolder2.get(0));
    }
}
