/*
 * Click handler that shows a short toast asking the user to wait while data loads, whatever view
 * was tapped.
 */
package app.learn;

import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.learn.LearnActivity;

public final class LoadingToastClickListener implements View.OnClickListener {
   public final LearnActivity activity;

   @Override
   public final void onClick(View view) {
      LearnActivity activity = this.activity;
      activity.showToast("Please wait while data is loading", Toast.LENGTH_SHORT);
   }

   public LoadingToastClickListener(LearnActivity activity) {
      this.activity = activity;
   }
}
