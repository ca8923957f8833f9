/*
 * When its animation ends, swaps two text views: the score view connection_score_svg becomes GONE
 * and the poll-point text becomes VISIBLE. The start and repeat callbacks only check that the
 * animation argument is non-null.
 */
package app.community.message;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreTextAnimationListener implements Animation.AnimationListener {
   public final CommunityUserMessageActivity activity;

   public ScoreTextAnimationListener(CommunityUserMessageActivity activity) {
      this.activity = activity;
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

   @Override
   public void onAnimationStart(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }
}
