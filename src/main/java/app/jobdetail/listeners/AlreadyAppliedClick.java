/*
 * Shows a short toast over the job detail activity telling the user they have already applied for
 * this opening; it changes no state and opens no dialog.
 */
package app.jobdetail.listeners;

import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AlreadyAppliedClick implements View.OnClickListener {
    public final JobDetailActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JobDetailActivity jobDetailActivity = this.activity;
        // Throws if the listener was built with a null activity, so no toast is attempted without
        // a context.
        Intrinsics.checkNotNullParameter(jobDetailActivity, "this$0");
        Toast.makeText(jobDetailActivity, "You've already applied for this opening", Toast.LENGTH_SHORT).show();
    }

    public AlreadyAppliedClick(JobDetailActivity jobDetailActivity) {
        this.activity = jobDetailActivity;
    }
}
