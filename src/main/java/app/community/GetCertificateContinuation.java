/*
 * Suspension frame for NewCertificateHandler.getUserCertificate. It holds the value delivered on
 * resume and the state label, and resuming re-enters getUserCertificate with this same frame.
 */
package app.community;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.belmetor.beltalix.data.NewCertificateHandler", f = "NewCertificateHandler.kt", l = 19, m = "getCertificate")
public final class GetCertificateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NewCertificateHandler this$0;

    public GetCertificateContinuation(NewCertificateHandler certificateHandler, Continuation<? super GetCertificateContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = certificateHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed rather than freshly passed in.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getUserCertificate(this);
    }
}
