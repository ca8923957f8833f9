package app.community.message;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;
import com.belmetor.beltalix.data.model.UserMessageConversation;

import n.q.c.k_2;
import n.q.c.q_2;

/**
 * Hides the poll point layout when its animation ends, and submits the pending poll answer when it
 * starts.
 */
public final class PollPointAnimationListener implements Animation.AnimationListener {
   public final q_2 pendingFlag;
   public final CommunityUserMessageActivity activity;

   public PollPointAnimationListener(q_2 pendingFlag, CommunityUserMessageActivity activity) {
      this.pendingFlag = pendingFlag;
      this.activity = activity;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      k_2.g(animation, "animation");
      ((RelativeLayout)this.activity._$_findCachedViewById(R.id.connection_poll_point_layout)).setVisibility(View.GONE);
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
      k_2.g(animation, "animation");
   }

   @Override
   public void onAnimationStart(Animation animation) {
      k_2.g(animation, "animation");
      // Submits at most once, until a score listener clears the flag after restoring scrolling.
      if (!this.pendingFlag.a) {
         this.pendingFlag.a = true;
         String answer = this.activity.pendingAnswer;
         int questionType = this.activity.questionType;
         UserMessageConversation conversation = this.activity.pendingConversation;
         // pendingConversation must be non-null by the time the animation starts.
         k_2.d(conversation);
         this.activity.onPollAnswered(answer, questionType, conversation, this.activity.lastUsername);
      }

   }
}
