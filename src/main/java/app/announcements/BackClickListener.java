/*
 * Closes the announcements screen when its back control is clicked, by calling finish on the
 * activity given to the constructor.
 */
package app.announcements;

import android.view.View;

import com.belmetor.beltalix.Announcements.AnnouncementsActivity;

/**
 * Event listener for back navigation
 */
public final class BackClickListener implements View.OnClickListener {
    public final AnnouncementsActivity activity;

    public BackClickListener(AnnouncementsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
