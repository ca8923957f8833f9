package app.jobs.tracking;

import android.view.View;

import com.belmetor.beltalix.job.track_job.TrackJobActivity;

/**
 * A single shared instance whose clicks have no effect.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        int i = TrackJobActivity.INITIAL_TAB;
    }
}
