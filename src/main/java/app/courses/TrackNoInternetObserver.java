/*
 * Lifecycle observer for the track screen that shows track_text_view_no_internet when connectivity
 * is reported as false and hides it for any other value.
 */
package app.courses;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courses.TrackCoursesByTag;

import kotlin.jvm.internal.Intrinsics;

public final class TrackNoInternetObserver implements Observer {

    public final TrackCoursesByTag trackActivity;

    public TrackNoInternetObserver(TrackCoursesByTag trackActivity) {
        this.trackActivity = trackActivity;
    }

    @Override
    public final void onChanged(Object obj) {

        // Assumes the observed value is a Boolean; anything else throws ClassCastException.
        Boolean isConnected = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this.trackActivity, "this$0");
        // Null-tolerant comparison: only an explicit false shows the message, while true or null
        // hides it.
        if (Intrinsics.areEqual(isConnected, false)) {
            ((TextView)this.trackActivity._$_findCachedViewById(R.id.track_text_view_no_internet)).setVisibility(View.VISIBLE);
        } else {
            ((TextView)this.trackActivity._$_findCachedViewById(R.id.track_text_view_no_internet)).setVisibility(View.GONE);
        }

    }

}
