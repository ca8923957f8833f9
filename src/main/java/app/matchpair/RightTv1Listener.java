/*
 * Click handler for the first right-hand tile. It looks up right_tv_1 in the activity's layout and
 * passes it to selectRight, ignoring the View given to onClick.
 */
package app.matchpair;

import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.match_pair.MatchPairActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RightTv1Listener implements View.OnClickListener {
    public final MatchPairActivity activity;

    @Override
    public final void onClick(View v) {
        MatchPairActivity matchPairActivity = activity;
        Intrinsics.checkNotNullParameter(matchPairActivity, "this$0");
        TextView textView = (TextView) matchPairActivity.findViewById(R.id.right_tv_1);
        // Throws if right_tv_1 is not found, so selectRight never receives null.
        Intrinsics.checkNotNullExpressionValue(textView, "right_tv_1");
        matchPairActivity.selectRight(textView);
    }

    public RightTv1Listener(MatchPairActivity activity) {
        this.activity = activity;
    }
}
