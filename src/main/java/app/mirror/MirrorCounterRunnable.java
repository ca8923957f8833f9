/*
 * Each instance holds the count from when it was created and applies one step to it. It then
 * passes the new value and the direction back to the activity's startAnswerTyping.
 */
package app.mirror;

import android.widget.TextView;

import com.belmetor.beltalix.mirror.MirrorTaskActivity;

import kotlin.jvm.internal.Intrinsics;

// One tick of the on-screen timer; counting up also stores the elapsed seconds on the activity.
public final class MirrorCounterRunnable implements Runnable {
    public final boolean countDown;
    public final int count;
    public final MirrorTaskActivity activity;
    public final TextView textView;

    @Override
    public final void run() {
        boolean countDown = this.countDown;
        int count = this.count;
        MirrorTaskActivity activity = this.activity;
        TextView textView = this.textView;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$textView");
        // For example, with a count of 4 at creation, counting down passes 3. Counting up passes 5
        // and sets audioDuration to 5, which MirrorAudioCompletionListener later shows as the
        // playback length.
        if (countDown) {
            --count;
        } else {
            count++;
            activity.audioDuration = count;
        }
        activity.startAnswerTyping(textView, count, countDown);
    }

    public MirrorCounterRunnable(boolean countDown, int count, MirrorTaskActivity activity, TextView textView) {
        this.countDown = countDown;
        this.count = count;
        this.activity = activity;
        this.textView = textView;
    }
}
