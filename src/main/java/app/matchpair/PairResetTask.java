/*
 * Runnable that closes a correct match once the flash delay ends. It dims both tiles, stops them
 * taking clicks, clears the activity's left and right picks, unlocks input and adds one to
 * pendingCount. When the count reaches four it shows completedLayout and the next-task button.
 */
package app.matchpair;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.match_pair.MatchPairActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PairResetTask implements Runnable {
    public final MatchPairActivity activity;
    public final TextView textView;

    @Override
    public final void run() {
        MatchPairActivity matchPairActivity = activity;

        TextView textView = this.textView;
        Intrinsics.checkNotNullParameter(matchPairActivity, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$textView");
        matchPairActivity.styleDimmed(textView);
        // leftSelected is read here, before it is cleared further down; the check throws if it is
        // already null.
        TextView leftSelected = matchPairActivity.leftSelected;
        Intrinsics.checkNotNull(leftSelected);
        matchPairActivity.styleDimmed(leftSelected);
        // Matched tiles stop taking clicks so they cannot be picked again.
        textView.setClickable(false);
        TextView currentLeftSelected = matchPairActivity.leftSelected;
        if (currentLeftSelected != null) {
            currentLeftSelected.setClickable(false);
        }
        // Clearing both picks and isLocked lets the next pair start from an empty selection.
        matchPairActivity.leftSelected = null;
        matchPairActivity.isLocked = false;
        matchPairActivity.rightSelected = null;
        // Counts matched pairs. The fourth match shows completedLayout
        // and the next-task button.
        int pendingCount = matchPairActivity.pendingCount;
        // Example: when pendingCount is 3 it becomes 4 and the branch below runs; a later run
        // would reach 5 and skip it.
        matchPairActivity.pendingCount = pendingCount + 1;
        // all four pairs have been matched
        if (pendingCount + 1 == 4) {
            ((LinearLayout) matchPairActivity.findViewById(R.id.completedLayout)).setVisibility(View.VISIBLE);
            matchPairActivity.showNextTaskButton();
        }
    }

    public PairResetTask(MatchPairActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }
}
