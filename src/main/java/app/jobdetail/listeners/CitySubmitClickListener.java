/*
 * Handles the submit button in the city picker. When the url at pendingActionCount exists and is a
 * web address, it shows the progress bar and tracks the click; otherwise it shows a not-available
 * toast. The picker is dismissed either way.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.jobdetail.view.JobDetailTracker;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CitySubmitClickListener implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final String[] url;

    public CitySubmitClickListener(JobDetailActivity activity, String[] url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        int index = activity.pendingActionCount;
        // The length check guards the array read. With two urls and pendingActionCount 2, the
        // condition fails and the toast shows instead of an exception. The prefix tests are
        // case-sensitive.
        if (index < url.length && (StringsKt.startsWith(url[index], "http://", false) || StringsKt.startsWith(url[activity.pendingActionCount], "https://", false))) {
            ((ProgressBar) activity._$_findCachedViewById(R.id.progressBar)).setVisibility(View.VISIBLE);
            JobDetailTracker tracker = activity.getJobDetailTracker();
            if (tracker != null) {
                tracker.trackCityClick(activity.userId, Integer.parseInt(activity.jobId), url[activity.pendingActionCount], activity.userMobile);
            }
        } else {
            Toast.makeText(activity, "Sorry! Job not available for this city", Toast.LENGTH_SHORT).show();
        }
        // Dismissal comes last, so tracking or the toast has already run if citySelectDialog is
        // uninitialized and this throws.
        Dialog dialog = activity.citySelectDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
            throw null;
        }
        dialog.dismiss();
    }
}
