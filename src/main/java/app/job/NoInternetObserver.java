/*
 * Observer of a connectivity value for JobActivity that shows the no-internet text view when the
 * value is false and hides it otherwise.
 */
package app.job;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.job.JobActivity;

public final class NoInternetObserver implements Observer {

    @Override
    public final void onChanged(Object value) {
        final Boolean isInternetConnected = (Boolean) value;
        // Only an explicit false shows the banner; true and null both hide it, since
        // Boolean.FALSE.equals(null) is false.
        if (Boolean.FALSE.equals(isInternetConnected)) {
            ((TextView) activity._$_findCachedViewById(R.id.text_view_no_internet)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) activity._$_findCachedViewById(R.id.text_view_no_internet)).setVisibility(View.GONE);
        }
    }

    public final JobActivity activity;

    public NoInternetObserver(JobActivity activity) {
        this.activity = activity;
    }

}
