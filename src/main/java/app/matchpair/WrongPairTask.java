/*
 * Unlike PairResetTask, it leaves leftSelected, rightSelected and pendingCount as they are and
 * keeps both tiles clickable. Its only change to the activity's state is unlocking input by
 * setting isLocked to false.
 */
package app.matchpair;

import android.widget.TextView;
import android.widget.Toast;

import com.belmetor.beltalix.match_pair.MatchPairActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted after a mismatched pick. It marks both tiles wrong and shows a short toast.
 */
public final class WrongPairTask implements Runnable {
    public final MatchPairActivity activity;
    public final TextView textView;

    @Override
    public final void run() {
        MatchPairActivity matchPairActivity = activity;
        TextView textView = this.textView;
        Intrinsics.checkNotNullParameter(matchPairActivity, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$textView");
        matchPairActivity.styleWrong(textView);
        TextView leftSelected = matchPairActivity.leftSelected;
        // Throws if leftSelected was cleared before this task ran.
        Intrinsics.checkNotNull(leftSelected);
        matchPairActivity.styleWrong(leftSelected);
        Toast.makeText(matchPairActivity, "Incorrect pair. Please try again", Toast.LENGTH_SHORT).show();
        // Input is unlocked only after both tiles are styled and the toast is shown.
        matchPairActivity.isLocked = false;
    }

    public WrongPairTask(MatchPairActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }
}
