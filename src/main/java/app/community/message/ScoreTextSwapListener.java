/*
 * At the end of its animation, hides the score text view and shows the poll-point text in its
 * place. Start and repeat do nothing beyond the non-null check. ScoreTextAnimationListener behaves
 * the same.
 */
package app.community.message;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreTextSwapListener implements Animation.AnimationListener {
    public final CommunityUserMessageActivity activity;

    public ScoreTextSwapListener(CommunityUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((TextView)this.activity.findViewById(R.id.connection_score_svg)).setVisibility(View.GONE);
        ((TextView)this.activity.findViewById(R.id.connection_poll_point_txt)).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
