/*
 * Koin factory body creating a SubjectivePresenter, with the Android context taken from the stored
 * Scope and a ProfileStepView taken from the first resolution parameter.
 */
package app.beltalix.factory;

import app.subjective.SubjectivePresenter;
import app.profile.step.ProfileStepView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletRecordMapper extends Lambda<SubjectivePresenter> implements Function1<ParametersHolder, SubjectivePresenter> {
    public final Scope $provider;

    public WalletRecordMapper(Scope scopeProvider) {
        // Arity 1 for the Kotlin Lambda base, since invoke takes one argument.
        super(1);
        this.$provider = scopeProvider;
    }

    @Override
    public SubjectivePresenter invoke(ParametersHolder parametersHolder) {
        ParametersHolder parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(parametersHolder2, "<name for destructuring parameter 0>");
        // Index 0 must hold a ProfileStepView, or this cast throws.
        return new SubjectivePresenter(ModuleExtKt.androidContext(this.$provider), (ProfileStepView) parametersHolder2.get(0));
    }
}
