/*
 * Delayed scroll: after 1.5 seconds it smooth-scrolls the programmingList recycler view to the
 * given position with the supplied scroller.
 */
package app.community.presenter;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;

public final class ScrollToPositionTimer extends CountDownTimer {
   public final int position;
   public final LinearSmoothScroller scroller;
   public final CommunityPostActivity activity;

   public ScrollToPositionTimer(int position, LinearSmoothScroller scroller, CommunityPostActivity activity) {
      // Runs 1500 ms with 1000 ms ticks. onTick is empty, so only the finish matters.
      super(1500L, 1000L);
      this.position = position;
      this.scroller = scroller;
      this.activity = activity;
   }

   @Override
   public void onTick(long millisUntilFinished) {
   }

   @Override
   public void onFinish() {
      // A negative position skips the scroll, and so does a list with no layout manager.
      if (this.position >= 0) {
         this.scroller.setTargetPosition(this.position);
         RecyclerView.LayoutManager layoutManager = ((RecyclerView)this.activity._$_findCachedViewById(R.id.programmingList)).getLayoutManager();
         if (layoutManager != null) {
            layoutManager.startSmoothScroll(this.scroller);
         }
      }

   }
}
