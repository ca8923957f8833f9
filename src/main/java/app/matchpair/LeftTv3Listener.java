/*
 * Click handler for the third left-hand tile. It resolves left_tv_3 on each click and forwards it
 * to selectLeft, so the tile is always read from the activity's current layout.
 */
package app.matchpair;

import android.view.View;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.match_pair.MatchPairActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LeftTv3Listener implements View.OnClickListener {
    public final MatchPairActivity activity;

    @Override
    public final void onClick(View v) {
        MatchPairActivity matchPairActivity = activity;
        // Kotlin's check throws if activity is null, which can only happen if null was given to
        // the constructor, since the field is final.
        Intrinsics.checkNotNullParameter(matchPairActivity, "this$0");
        TextView textView = (TextView) matchPairActivity.findViewById(R.id.left_tv_3);
        Intrinsics.checkNotNullExpressionValue(textView, "left_tv_3");
        matchPairActivity.selectLeft(textView);
    }

    public LeftTv3Listener(MatchPairActivity activity) {
        this.activity = activity;
    }
}
