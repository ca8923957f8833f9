/*
 * Lifecycle observer that shows the courses screen's no-internet text while connectivity is
 * reported as false and hides it for any other value.
 */
package app.courses;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courses.CoursesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoInternetObserver implements Observer {

    public final CoursesActivity courseActivity;

    public NoInternetObserver(CoursesActivity courseActivity) {
        this.courseActivity = courseActivity;
    }

    @Override
    public final void onChanged(Object obj) {

        // The cast expects a Boolean; a value of any other type throws ClassCastException.
        Boolean isConnected = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this.courseActivity, "this$0");
        // areEqual tolerates null, so only an explicit false shows the message, while true or null
        // hides it.
        if (Intrinsics.areEqual(isConnected, false)) {
            ((TextView)this.courseActivity._$_findCachedViewById(R.id.text_view_no_internet)).setVisibility(View.VISIBLE);
        } else {
            ((TextView)this.courseActivity._$_findCachedViewById(R.id.text_view_no_internet)).setVisibility(View.GONE);
        }

    }

}
