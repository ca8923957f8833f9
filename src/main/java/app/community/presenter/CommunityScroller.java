/*
 * Smooth scroller for CommunityPostActivity that snaps its target to the top and takes its speed
 * from the activity's scrollThreshold.
 */
package app.community.presenter;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.belmetor.beltalix.community.CommunityPostActivity;

public final class CommunityScroller extends LinearSmoothScroller {
   public final CommunityPostActivity
    activity;

   @Override
   public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
      // Returns milliseconds per pixel, so a larger scrollThreshold or a lower screen density
      // gives a slower scroll. The field is read on every call.
      return this.activity.scrollThreshold / displayMetrics.densityDpi;
   }

   @Override
   public int getVerticalSnapPreference() {
      // Lines the target item up with the top of the list.
      return SNAP_TO_START;
   }

   public CommunityScroller(CommunityPostActivity activity) {
      super(activity);
      this.activity = activity;
   }
}
