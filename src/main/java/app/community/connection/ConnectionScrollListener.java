/*
 * Watches scroll changes on the connections screen's scroll view. Once the view reaches the end of
 * its content, it calls the presenter's onDismiss(); otherwise it hides the load-more progress
 * layout.
 */
package app.community.connection;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.connection.ConnectionActivity;

public final class ConnectionScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final ConnectionActivity activity;

    public ConnectionScrollListener(ConnectionActivity connectionActivity) {
        this.activity = connectionActivity;
    }

    @Override
    public final void onScrollChanged() {
        // The test compares scrollY with the single child's height minus the viewport height: with
        // a 2400 px child in an 800 px ScrollView it passes from scrollY 1600 onward. It runs on
        // every scroll change, so each further change at the bottom calls onDismiss() again.
        ConnectionActivity activity = this.activity;
        // Scrolled to the bottom of the content: request the next page of connections.
        if (((ScrollView) activity._$_findCachedViewById(R.id.scroll_view)).getScrollY()
                >= ((ScrollView) activity._$_findCachedViewById(R.id.scroll_view)).getChildAt(0).getHeight()
                - ((ScrollView) activity._$_findCachedViewById(R.id.scroll_view)).getHeight()) {
            activity.getPresenter().onDismiss();
        } else {
            ((ConstraintLayout) activity._$_findCachedViewById(R.id.load_more_connection_progress_layout)).setVisibility(View.GONE);
        }
    }
}
