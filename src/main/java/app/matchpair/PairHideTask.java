/*
 * Runnable that marks a matched pick. It styles the given tile and the activity's leftSelected
 * tile as correct, then schedules PairResetTask for the same tile after the activity's flashDelay.
 */
package app.matchpair;

import android.widget.TextView;

import com.belmetor.beltalix.match_pair.MatchPairActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PairHideTask implements Runnable {
    public final MatchPairActivity activity;
    public final TextView textView;

    @Override
    public final void run() {
        MatchPairActivity matchPairActivity = activity;
        TextView textView = this.textView;
        Intrinsics.checkNotNullParameter(matchPairActivity, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$textView");
        matchPairActivity.styleCorrect(textView);
        TextView leftSelected = matchPairActivity.leftSelected;
        // leftSelected must still be set when this runs, or the check throws.
        Intrinsics.checkNotNull(leftSelected);
        matchPairActivity.styleCorrect(leftSelected);
        // The reset runs flashDelay milliseconds later with the same tile, so the correct style
        // stays visible for that long before the dimmed style replaces it.
        textView.postDelayed(new PairResetTask(matchPairActivity, textView), matchPairActivity.flashDelay);
    }

    public PairHideTask(MatchPairActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }
}
