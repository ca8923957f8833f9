package app.course.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import n.v.StringsKt;

/**
 * Opens the company website shown on JourneyCourseDetailActivity in a browser.
 */
public final class CompanyWebsiteClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;

    public CompanyWebsiteClickListener(JourneyCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JourneyCourseDetailActivity ctx = activity;

        String url = ((TextView) ctx._$_findCachedViewById(R.id.company_website)).getText().toString();

        // Only open values that look like a domain (at least three dot-separated parts)
        boolean condition = false;
        // The literal text "null" never opens a browser.
        if (!"null".equals(url)) {
            condition = StringsKt.H(url, new String[]{"."}, false, 0, 6).size() >= 3;
        }

        if (condition) {

            Intent browserIntent = new Intent(Intent.ACTION_VIEW);

            if (!StringsKt.d(url, "http", false, 2)
                    & !StringsKt.d(url, "https", false, 2)) {

                url = ViewHelpersKt.concatStrings("https://", url);
            }

            browserIntent.setData(Uri.parse(url));
            ctx.startActivity(browserIntent);
        }
    }
}
