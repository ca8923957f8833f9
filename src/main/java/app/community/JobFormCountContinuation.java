/*
 * Suspension frame for NewJobsHandler.getJobFilters. It keeps the resumed value, the state label
 * and the handler, so that resuming re-enters getJobFilters with this same frame.
 */
package app.community;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: NewJobsHandler.kt */
@DebugMetadata(c = "com.belmetor.beltalix.data.NewJobsHandler", f = "NewJobsHandler.kt", l = {153}, m = "getJobFormJobsCount")
public final class JobFormCountContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    // Target whose suspend method is re-entered on each resume.
    public final NewJobsHandler handler;

    public JobFormCountContinuation(NewJobsHandler newJobsHandler, Continuation<? super JobFormCountContinuation> continuation) {
        super((Continuation) continuation);
      handler= newJobsHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result=$result;
        // Setting the sign bit flags this call as a resume of an existing frame.
        this.label |= Integer.MIN_VALUE;
        return this.handler.getJobFilters(this);
    }

}
