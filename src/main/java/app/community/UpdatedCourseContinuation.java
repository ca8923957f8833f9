package app.community;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.belmetor.beltalix.data.NewCourseHandler", f = "NewCourseHandler.kt", l = 140, m = "getUpdatedCourse")
public final class UpdatedCourseContinuation extends ContinuationImpl {
    public Object result;
    public Object source;
    public int label;
    public final NewCourseHandler this$0;

    public UpdatedCourseContinuation(NewCourseHandler newCourseHandler, Continuation<? super UpdatedCourseContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = newCourseHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit marks this as a resume. fetchLastUpdated is re-entered with the
        // saved course id (source) and this frame as the continuation.
        return this.this$0.fetchLastUpdated((String) this.source, this);
    }
}
