/*
 * Starts an email to HR for the job. A job with more than one city opens the city picker and wires
 * its submit button to HrEmailClick with the same address array. Otherwise it builds a mailto URI
 * for the address at pendingActionCount and hands it to an ACTION_SENDTO intent.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.jobdetail.view.JobDetailTracker;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HrEmailClickListener implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final String[] hrEmails;

    public HrEmailClickListener(JobDetailActivity activity, String[] hrEmails) {
        this.activity = activity;
        this.hrEmails = hrEmails;
    }

    @Override
    public void onClick(View view) {
        List<String> cityList = activity.cityList;
        // Fallback body, used when no tracker exists.
        String body = "";
        Integer cityCount;
        if (cityList != null) {
            cityCount = cityList.size();
        } else {
            cityCount = 0;
        }
        // A null city list (a job with no location_tag) counts as no cities.
        Intrinsics.checkNotNull(cityCount);
        if (cityCount.intValue() > 1) {
            // Several cities: let the user pick one before composing the mail
            Dialog dialog = activity.citySelectDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
                throw null;
            }
            dialog.show();
            Dialog cityDialog = activity.citySelectDialog;
            if (cityDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
                throw null;
            }
            ((CardView) cityDialog.findViewById(R.id.submitCity)).setOnClickListener(new HrEmailClick(activity, hrEmails));
        } else {
            Intent intent = new Intent("android.intent.action.SENDTO");
            // hrEmails must have an entry at pendingActionCount. The address is appended unencoded
            // while the subject is encoded, giving
            // mailto:<address>?subject=Job%20Application&body=<encoded body>.
            StringBuilder builder = ViewHelpersKt.newBuilderWithString("mailto:").append(hrEmails[activity.pendingActionCount]).append("?subject=")
                    .append(Uri.encode("Job Application")).append("&body=");
            JobDetailTracker tracker = activity.getJobDetailTracker();
            // The body stays empty unless a tracker is present to build it from jobInfo.
            intent.setData(Uri.parse(builder.append(Uri.encode(tracker != null ? tracker.buildTrackingKey(activity.userName) : body)).toString()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no installed app handles the mailto intent, startActivity throws
            // ActivityNotFoundException.
            activity.startActivity(intent);
        }
    }
}
