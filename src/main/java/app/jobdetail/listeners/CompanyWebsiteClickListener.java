/*
 * Opens the company website shown on the job screen through an ACTION_VIEW intent. It first
 * filters out the literal text "null" and addresses with too few parts.
 */
package app.jobdetail.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CompanyWebsiteClickListener implements View.OnClickListener {
    public final JobDetailActivity activity;

    public CompanyWebsiteClickListener(JobDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String website = ((TextView) activity._$_findCachedViewById(R.id.company_website)).getText().toString();
        // Only open addresses with at least three dot-separated parts
        if (!Intrinsics.areEqual(website, "null") && StringsKt.split(website, new String[]{"."}, false, 0).size() >= 3) {
            Intent intent = new Intent("android.intent.action.VIEW");
            boolean noHttp = !StringsKt.contains(website, "http", false);
            intent.setData(Uri.parse(!StringsKt.contains(website, "https", false) & noHttp ? ViewHelpersKt.concatStrings("https://", website) : website));
            activity.startActivity(intent);
        }
    }
}
