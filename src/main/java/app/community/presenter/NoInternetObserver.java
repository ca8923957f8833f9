/*
 * Observes a connectivity flag and sets the visibility of the activity's no-internet text view
 * from it. Each change looks the view up through the activity's cached view lookup, so the view
 * must be in the current layout.
 */
package app.community.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoInternetObserver implements Observer<Boolean> {

    public final CommunityPostActivity activity;

    @Override
    public final void onChanged(Boolean obj) {
        CommunityPostActivity activity = this.activity;
        Boolean it = (Boolean) obj;
        // areEqual accepts null, so null or TRUE both hide the text.
        if (Intrinsics.areEqual(it, Boolean.FALSE)) {
            ((TextView) activity._$_findCachedViewById(R.id.text_view_no_internet)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) activity._$_findCachedViewById(R.id.text_view_no_internet)).setVisibility(View.GONE);
        }
    }

    public NoInternetObserver(CommunityPostActivity activity) {
        this.activity = activity;
    }
}
