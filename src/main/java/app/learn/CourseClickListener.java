/*
 * Click listener that forwards every tap to the learn activity's openBeldeTor method, ignoring
 * which view was clicked.
 */
package app.learn;

import android.view.View;

import com.belmetor.beltalix.learn.LearnActivity;

public final class CourseClickListener implements View.OnClickListener {
   public final LearnActivity activity;

   @Override
   public final void onClick(View view) {
      LearnActivity activity = this.activity;
      activity.openBeldeTor();
   }

   public CourseClickListener(LearnActivity activity) {
      this.activity = activity;
   }
}
