/*
 * One-shot timer that, when it finishes, turns the keep-quizzing text to the primary1 color and
 * gives its button the blue primary5 background.
 */
package app.community.presenter;

import android.os.CountDownTimer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;

public final class KeepQuizzingTimer extends CountDownTimer {
   public final CommunityPostActivity activity;

   public KeepQuizzingTimer(CommunityPostActivity activity) {
      // The total and the interval are both 1000 ms, so onFinish runs once about a second after
      // start() and onTick has nothing to do.
      super(1000L, 1000L);
      this.activity = activity;
   }

   @Override
   public void onTick(long millisUntilFinished) {
   }

   @Override
   public void onFinish() {
      TextView keepQuizzingText = (TextView)this.activity._$_findCachedViewById(R.id.keep_quizzing_text);
      if (keepQuizzingText != null) {
         keepQuizzingText.setTextColor(ContextCompat.getColor(this.activity, R.color.primary1));
      }

      ((RelativeLayout)this.activity._$_findCachedViewById(R.id.keep_quizzing_button)).setBackground(this.activity.getResources().getDrawable(R.drawable.blue_background_primary5));
   }
}
