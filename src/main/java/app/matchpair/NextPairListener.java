package app.matchpair;

import android.view.View;

import com.belmetor.beltalix.match_pair.MatchPairActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back button handler that vibrates first, then asks the view model to go back to the task
 * before. It stores no progress and runs no checks of its own.
 */
public final class NextPairListener implements View.OnClickListener {
    public final MatchPairActivity activity;

    @Override
    public final void onClick(View it) {
        MatchPairActivity matchPairActivity = activity;
        Intrinsics.checkNotNullParameter(matchPairActivity, "this$0");
        matchPairActivity.vibrateFeedback();
        matchPairActivity.getViewModel().onFinish();
    }

    public NextPairListener(MatchPairActivity activity) {
        this.activity = activity;
    }
}
