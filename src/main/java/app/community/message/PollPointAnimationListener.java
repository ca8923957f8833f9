/*
 * Listens to the poll-point layout's animation. On start, it submits the activity's pending poll
 * answer at most once while the BooleanRef stays true. On end, it hides the layout. If the same
 * BooleanRef is also given to a score animator listener, that listener's end callback resets it to
 * false, which allows another submission.
 */
package app.community.message;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.data.model.UserMessageConversation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class PollPointAnimationListener implements Animation.AnimationListener {
   /**
    * Set to true on the first onAnimationStart. While it stays true, later starts skip the
    * submission.
    */
   public final BooleanRef pendingFlag;
   public final CommunityUserMessageActivity activity;

   public PollPointAnimationListener(BooleanRef pendingFlag, CommunityUserMessageActivity activity) {
      this.pendingFlag = pendingFlag;
      this.activity = activity;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      ((RelativeLayout)this.activity.findViewById(R.id.connection_poll_point_layout)).setVisibility(View.GONE);
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }

   @Override
   public void onAnimationStart(Animation animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      if (!this.pendingFlag.element) {
         this.pendingFlag.element = true;
         // Takes pendingAnswer, questionType, pendingConversation and lastUsername from the
         // activity when the animation starts. The activity must fill them in before it starts
         // this animation.
         String answer = this.activity.pendingAnswer;
         int questionType = this.activity.questionType;
         UserMessageConversation conversation = this.activity.pendingConversation;
         // pendingConversation must be non-null here; otherwise checkNotNull throws a
         // NullPointerException, and by then the flag is already true.
         Intrinsics.checkNotNull(conversation);
         this.activity.onPollAnswered(answer, questionType, conversation, this.activity.lastUsername);
      }

   }
}
