/*
 * Lifecycle and state controls for a track-jobs component: start, stop, visibility, busy and ready
 * checks, and Bundle save and restore.
 */
package app.jobs.track;

import android.os.Bundle;

public interface TrackJobsController {
    void start();

    void stop();

    void setVisible(boolean visible);

    void dismiss();

    boolean isBusy();

    void reset();

    boolean isReady();

    void saveState(Bundle out);

    void restoreState(Bundle in);

    void setEnabled(boolean enabled);
}
