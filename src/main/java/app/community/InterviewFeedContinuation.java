/*
 * Suspension frame for CommunityHandler.getCommunityItem. It stores the resumed value and state
 * label, and on resume re-enters that method with null as the first argument and this frame as the
 * continuation.
 */
package app.community;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.belmetor.beltalix.data.CommunityHandler", f = "CommunityHandler.kt", l = 92, m = "getInterviewFeed")
public final class InterviewFeedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunityHandler this$0;

    public InterviewFeedContinuation(CommunityHandler communityHandler, Continuation<? super InterviewFeedContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = communityHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as being resumed, so the label's low bits still name the
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCommunityItem(null, this);
    }
}
