/*
 * Sends a tap on the back control through the activity's own back handling.
 */
package app.jobdetail.listeners;

import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackNavListener implements View.OnClickListener {
    public final JobDetailActivity activity;

    public BackNavListener(JobDetailActivity jobDetailActivity) {
        this.activity = jobDetailActivity;
    }

    public final void onClick(View view) {
        JobDetailActivity jobDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(jobDetailActivity, "this$0");
        // Whatever the activity does on back applies here too, including any override of it.
        jobDetailActivity.onBackPressed();
    }
}
