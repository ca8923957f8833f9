/*
 * Hides the poll-point layout (sets it GONE) when its animation ends; the start and repeat
 * callbacks only check their argument. It matches PollPointAnimationListener's end behaviour but
 * does not submit an answer at start.
 */
package app.community.message;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PollPointHideListener implements Animation.AnimationListener {
    public final CommunityUserMessageActivity activity;

    public PollPointHideListener(CommunityUserMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Kotlin's parameter check throws on a null Animation before the layout is touched.
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((RelativeLayout)this.activity.findViewById(R.id.connection_poll_point_layout)).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
