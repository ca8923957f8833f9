/*
 * A Runnable that, when run, scrolls the activity's parentScrollView all the way in the direction
 * passed to fullScroll. It touches a view, so it must run on the main thread.
 */
package app.community.presenter;

import android.widget.ScrollView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommentActivity;

public final class ScrollToBottomRunnable implements Runnable {

    public final CommentActivity activity;

    @Override
    public final void run() {
        CommentActivity activity = this.activity;
        ((ScrollView) activity._$_findCachedViewById(R.id.parentScrollView)).fullScroll(130);
    }

    public ScrollToBottomRunnable(CommentActivity context) {
        this.activity = context;
    }
}
