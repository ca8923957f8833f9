package app.challenge.listener;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.challenges.MyChallengesActivity;
import com.razorpay.R;

import app.challenge.callbacks.LoadCallback;

/**
 * Asks the challenge list to load more once the scroll view reaches its end.
 */
public final class ChallengeScrollListener implements ViewTreeObserver.OnScrollChangedListener {

  public final MyChallengesActivity activity;

  public ChallengeScrollListener(MyChallengesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onScrollChanged() {
    MyChallengesActivity activity = this.activity;
    // Example: content 3000 px, list 1200 px and scrollY 1800 gives 3000 >= 3000, so it fires.
    // Every later scroll change at the end fires again. The scroll view must hold a child.
    // Once the scroll view reaches the end of the challenge list, load more
    if (((ScrollView) activity.findViewById(R.id.scrollView)).getScrollY()
            + ((RecyclerView) activity.findViewById(com.belmetor.beltalix.R.id.recycler_challenge))
                .getHeight()
        >= ((ScrollView) activity.findViewById(R.id.scrollView)).getChildAt(0).getHeight())
      activity.getChallengeViewModel().onLoadSuccess();
  }
}
