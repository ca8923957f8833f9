/*
 * Runs a short delayed step after an option is chosen on a post poll. When it finishes, it either
 * advances to the next poll or opens the multiple-poll screen, depending on the post's
 * multiple_polls flag. The selection is read from a shared ref at finish time, and the option
 * index from a second ref is passed on to navigation.
 */
package app.community.poll.adapter;

import android.os.CountDownTimer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PollTimeoutTimer extends CountDownTimer {

    public final Ref.ObjectRef<String> selectedOption;
    public final String optionValue;
    public final PostPollOptionAdapter listener;
    public final Ref.IntRef optionRef;

    public PollTimeoutTimer(Ref.ObjectRef<String> selectedOption, String optionValue, PostPollOptionAdapter listener, Ref.IntRef optionRef) {
        // Total is 30 ms against a 1000 ms interval, so onFinish comes after about 30 ms with no
        // useful ticks.
        super(30L, 1000L);
        this.selectedOption = selectedOption;
        this.optionValue = optionValue;
        this.listener = listener;
        this.optionRef = optionRef;
    }
    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
            // Navigation runs only on single-poll posts, and only when the selection still equals
            // this option and is not "Not Applicable"; for example, selection "B" against option
            // "A" does nothing.
            if ((!Intrinsics.areEqual(selectedOption.element, "Not Applicable")) &&
                    Intrinsics.areEqual(selectedOption.element, optionValue) &&
                    !listener.communityPost.getMultiple_polls()) {
                listener.callback.updateTimer(300L);
                listener.callback.onPollNavigate(
                        (listener.position + 1), optionRef.element, "");
            }
        // Exclusive with the branch above, so a multiple-poll post always opens the activity,
        // whatever is selected.
        if (listener.communityPost.getMultiple_polls()) {
            listener.adapter.openMultiplePollActivity(
                    listener.communityPost.getUser(),
                    String.valueOf(listener.communityPost.getId()),
                    optionValue,
                    false,
                    listener.communityPost.getUnread(),
                    listener.communityPost
            );
        }
    }
}
