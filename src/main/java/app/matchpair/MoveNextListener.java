/*
 * Click handler for the move-on action. It first gives vibration feedback through the activity,
 * then calls moveToNext on the activity's view model. It does not check here how many pairs are
 * matched.
 */
package app.matchpair;

import android.view.View;

import com.belmetor.beltalix.match_pair.MatchPairActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MoveNextListener implements View.OnClickListener {
    public final MatchPairActivity activity;

    @Override
    public final void onClick(View it) {
        MatchPairActivity matchPairActivity = activity;
        Intrinsics.checkNotNullParameter(matchPairActivity, "this$0");
        matchPairActivity.vibrateFeedback();
        matchPairActivity.getViewModel().moveToNext();
    }

    public MoveNextListener(MatchPairActivity activity) {
        this.activity = activity;
    }
}
