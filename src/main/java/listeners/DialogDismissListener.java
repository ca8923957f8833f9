package listeners;

import android.content.DialogInterface;

import app.prefs.AppPreferences;
import com.belmetor.beltalix.liveJobs.LiveJobsActivity;

/**
 * The live hiring onboarding sheet was closed: it is not offered again and its pager stops turning.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final LiveJobsActivity activity;
    public final int source;

    public DialogDismissListener(LiveJobsActivity activity, int source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AppPreferences prefs = activity.getPrefsUtil();
        prefs.putValue(prefs.sharedPreferences, "LIVE_HIRING_ONBOARDING", Boolean.TRUE);
        if (activity.autoScrollTask != null && activity.handler != null) {
            activity.handler.removeCallbacks(activity.autoScrollTask);
        }
    }
}
