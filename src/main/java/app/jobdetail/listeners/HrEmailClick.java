/*
 * Starts an email to the HR address chosen by the activity's pendingActionCount. If that index is
 * in range, it builds a mailto URI with a fixed subject and a body from the view model's
 * buildTrackingKey for the user's name, then launches ACTION_SENDTO. An index past the end shows
 * the "not available for this city" toast instead. The city selection dialog is dismissed in both
 * cases.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import app.jobdetail.view.JobDetailTracker;
import app.view.helpers.ViewHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final class HrEmailClick implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final String[] hrEmails;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JobDetailActivity jobDetailActivity = this.activity;
        String[] hrEmails = this.hrEmails;
        Intrinsics.checkNotNullParameter(jobDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(hrEmails, "$hrEmails");
        if (jobDetailActivity.pendingActionCount < hrEmails.length) {
            Intent intent = new Intent("android.intent.action.SENDTO");
            StringBuilder newBuilderWithString = ViewHelpersKt.newBuilderWithString("mailto:");
            // The address is added as is, while the subject and body are encoded, so spaces in
            // them become %20.
            newBuilderWithString.append(hrEmails[jobDetailActivity.pendingActionCount]);
            newBuilderWithString.append("?subject=");
            // Gives mailto:<address>?subject=Job%20Application&body= followed by the encoded key.
            newBuilderWithString.append(Uri.encode("Job Application"));
            newBuilderWithString.append("&body=");
            JobDetailTracker detailViewModel = jobDetailActivity.getDetailViewModel();
            // With no view model the body is empty, but the mail is still sent to the chosen
            // address.
            newBuilderWithString.append(Uri.encode(detailViewModel == null ? "" : detailViewModel.buildTrackingKey(jobDetailActivity.userName)));
            intent.setData(Uri.parse(newBuilderWithString.toString()));
            // Starts the mail app in a new task rather than in this activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            jobDetailActivity.startActivity(intent);
        } else {
            Toast.makeText(jobDetailActivity, "Sorry! Job not available for this city", Toast.LENGTH_SHORT).show();
        }
        // This runs after both branches, so the city dialog closes even when no email was started.
        Dialog dialog = jobDetailActivity.citySelectDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
            throw null;
        }
    }

    public HrEmailClick(JobDetailActivity jobDetailActivity, String[] hrEmails) {
        this.activity = jobDetailActivity;
        this.hrEmails = hrEmails;
    }
}
