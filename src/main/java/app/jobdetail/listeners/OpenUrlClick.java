/*
 * Opens the application link for the chosen city in whatever app handles ACTION_VIEW. The link is
 * urls[pendingActionCount]; an index past the end shows the "not available for this city" toast
 * instead. The city selection dialog is dismissed in both cases.
 */
package app.jobdetail.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlClick implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final String[] url;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JobDetailActivity jobDetailActivity = this.activity;
        String[] urls = this.url;
        Intrinsics.checkNotNullParameter(jobDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(urls, "$url");
        // Example: with one link, a count of 0 opens it and a count of 1 shows the toast.
        if (jobDetailActivity.pendingActionCount < urls.length) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(urls[jobDetailActivity.pendingActionCount]));
            // If no installed app can handle the URI, startActivity throws
            // ActivityNotFoundException and the dialog is not dismissed.
            jobDetailActivity.startActivity(intent);
        } else {
            Toast.makeText(jobDetailActivity, "Sorry! Job not available for this city", Toast.LENGTH_SHORT).show();
        }
        // Placed after both branches, so the dialog closes whether or not a link was opened.
        Dialog dialog = jobDetailActivity.citySelectDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
            throw null;
        }
    }

    public OpenUrlClick(JobDetailActivity jobDetailActivity, String[] urls) {
        this.activity = jobDetailActivity;
        this.url = urls;
    }
}
