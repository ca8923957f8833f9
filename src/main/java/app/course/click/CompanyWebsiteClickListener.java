/*
 * Reads the company website text from JourneyCourseDetailActivity and, when it passes a simple
 * shape check, hands it to any app that handles ACTION_VIEW. An https prefix is added first when
 * no scheme text is present. Values that fail the check are ignored, and the user gets no
 * feedback.
 */
package app.course.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import kotlin.text.StringsKt;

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
        // The four-letter text "null" is rejected before splitting; otherwise "a.b.c" splits into
        // three parts and passes, while "b.c" gives two and the click does nothing.
        if (!"null".equals(url)) {
            condition = StringsKt.split(url, new String[]{"."}, false, 0).size() >= 3;
        }

        if (condition) {

            Intent browserIntent = new Intent(Intent.ACTION_VIEW);

            if (!StringsKt.contains(url, "http", false)
                    & !StringsKt.contains(url, "https", false)) {

                url = ViewHelpersKt.concatStrings("https://", url);
            }

            browserIntent.setData(Uri.parse(url));
            ctx.startActivity(browserIntent);
        }
    }
}
