package app.beltalix.factory;

import app.certificate.CertificatePresenterImpl;
import app.certificate.contract.CertificateView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory function that builds a CertificatePresenterImpl on each call from the captured provider
 * and the view carried in the holder.
 */
public final class ProfileRecordMapper extends Lambda implements Function1<e.a.a.e.a_2, CertificatePresenterImpl> {
    public final e.a.c.a.a_2 $provider;

    public ProfileRecordMapper(e.a.c.a.a_2 scopeProvider) {
        super(1);
        this.$provider = scopeProvider;
    }

    @Override
    public CertificatePresenterImpl invoke(e.a.a.e.a_2 parametersHolder) {
        e.a.a.e.a_2 parametersHolder2 = parametersHolder;
        Intrinsics.g(parametersHolder2, "<name for destructuring parameter 0>");
        // The holder's a() value must be a CertificateView; any other type fails this cast with
        // ClassCastException.
        return new CertificatePresenterImpl(l.c.y.a_2.l(this.$provider), (CertificateView) parametersHolder2.a());
    }
}
