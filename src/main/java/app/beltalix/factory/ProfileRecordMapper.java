/*
 * Koin factory body that returns a new CertificatePresenterImpl: the Android context comes from
 * the Scope held since construction, and the CertificateView comes from the first resolution
 * parameter.
 */
package app.beltalix.factory;

import app.certificate.CertificatePresenterImpl;
import app.certificate.contract.CertificateView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileRecordMapper extends Lambda<CertificatePresenterImpl> implements Function1<ParametersHolder, CertificatePresenterImpl> {
    public final Scope $provider;

    public ProfileRecordMapper(Scope scopeProvider) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.$provider = scopeProvider;
    }

    @Override
    public CertificatePresenterImpl invoke(ParametersHolder parametersHolder) {
        ParametersHolder parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(parametersHolder2, "<name for destructuring parameter 0>");
        // Parameter 0 must be a CertificateView, or the cast throws.
        return new CertificatePresenterImpl(ModuleExtKt.androidContext(this.$provider), (CertificateView) parametersHolder2.get(0));
    }
}
