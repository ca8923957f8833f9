/*
 * Click handler that vibrates and shows a short toast asking the user to select all correct pairs.
 * It changes no state and does not advance, unlike MoveNextListener, which calls moveToNext.
 */
package app.matchpair;

import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.match_pair.MatchPairActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAllToastListener implements View.OnClickListener {
    public final MatchPairActivity activity;

    @Override
    public final void onClick(View it) {
        MatchPairActivity matchPairActivity = activity;
        Intrinsics.checkNotNullParameter(matchPairActivity, "this$0");
        matchPairActivity.vibrateFeedback();
        Toast.makeText(matchPairActivity, "Select all correct pairs to proceed", Toast.LENGTH_SHORT).show();
    }

    public SelectAllToastListener(MatchPairActivity activity) {
        this.activity = activity;
    }
}
