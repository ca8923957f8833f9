package app.matchpair;

import android.view.View;

import com.belmetor.beltalix.match_pair.MatchPairActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Button handler that vibrates first, then asks the view model for the next pair. It runs no
 * checks of its own.
 */
public final class NextPairListener implements View.OnClickListener {
    public final MatchPairActivity activity;

    @Override
    public final void onClick(View it) {
        MatchPairActivity matchPairActivity = activity;
        int initialIndex = MatchPairActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(matchPairActivity, "this$0");
        matchPairActivity.vibrateFeedback();
        matchPairActivity.getViewModel().moveToNext();
    }

    public NextPairListener(MatchPairActivity activity) {
        this.activity = activity;
    }
}
