package app.beltalix.factory;

import app.subjective.SubjectivePresenter;
import app.profile.step.ProfileStepView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory function that builds a SubjectivePresenter each time it is invoked, using the provider
 * captured at construction.
 */
public final class WalletRecordMapper extends Lambda implements Function1<e.a.a.e.a_2, SubjectivePresenter> {
    public final e.a.c.a.a_2 $provider;

    public WalletRecordMapper(e.a.c.a.a_2 scopeProvider) {
        super(1);
        this.$provider = scopeProvider;
    }

    @Override
    public SubjectivePresenter invoke(e.a.a.e.a_2 parametersHolder) {
        e.a.a.e.a_2 parametersHolder2 = parametersHolder;
        Intrinsics.g(parametersHolder2, "<name for destructuring parameter 0>");
        // The holder's a() value must be a ProfileStepView, or this cast throws ClassCastException
        // before the presenter is built.
        return new SubjectivePresenter(l.c.y.a_2.l(this.$provider), (ProfileStepView) parametersHolder2.a());
    }
}
