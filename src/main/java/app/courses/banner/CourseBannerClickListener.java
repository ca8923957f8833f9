/*
 * Opens whatever a tapped course banner points to, choosing the action from the banner's type, and
 * then logs the tap. The owning CourseBannerAdapter supplies the context for every navigation and
 * for the analytics call. Its lazily resolved preferences record a lead source when the course id
 * or the link contains "LongJourney". A type outside the four handled ones opens nothing but is
 * still tracked.
 */
package app.courses.banner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;

import com.belmetor.beltalix.data.model.CourseBanner;
import com.belmetor.beltalix.task.booklets.BookletActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class CourseBannerClickListener implements View.OnClickListener {
    public final CourseBanner banner;
    public final CourseBannerAdapter owner;

    public CourseBannerClickListener(CourseBanner courseBanner, CourseBannerAdapter courseBannerAdapter) {
        this.banner = courseBanner;
        this.owner = courseBannerAdapter;
    }

    @Override
    public final void onClick(View view) {
        CourseBanner courseBanner = this.banner;
        CourseBannerAdapter courseBannerAdapter = this.owner;
        // The type comparison is exact and case-sensitive, and a null type simply matches no
        // branch.
        if (Intrinsics.areEqual(courseBanner.getType(), "course")) {
            // The final false makes this match case-sensitive. The lead source is stored before
            // the course detail opens.
            if (StringsKt.contains(courseBanner.getRedirect_id(), "LongJourney", false)) {
                ((AppPreferences) courseBannerAdapter.koinPreferences.getValue()).setLeadSource("Course Banner");
            }
            DeeplinkNudgeManager.INSTANCE.openCourseDetail(courseBanner.getRedirect_id(), courseBannerAdapter.context);
        } else if (Intrinsics.areEqual(courseBanner.getType(), "booklet")) {
            Intent intent = new Intent(courseBannerAdapter.context, BookletActivity.class);
            intent.putExtra("BOOKLET_ID", courseBanner.getRedirect_id());
            courseBannerAdapter.context.startActivity(intent);
        } else if (Intrinsics.areEqual(courseBanner.getType(), "activity")) {
            String activity_name = courseBanner.getActivity_name();
            if (activity_name != null) {
                try {
                    // Class.forName resolves the screen from a fully qualified class name at
                    // runtime. An unknown name shows a short toast instead, and a null name does
                    // nothing at all.
                    Intent activityIntent = new Intent(courseBannerAdapter.context, Class.forName(activity_name));
                    courseBannerAdapter.context.startActivity(activityIntent);
                } catch (ClassNotFoundException e) {
                    Toast.makeText(courseBannerAdapter.context, "Currently unavailable", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (Intrinsics.areEqual(courseBanner.getType(), "link")) {
            String link = courseBanner.getLink();
            // A null link leaves the flag false, so a missing link neither sets the lead source
            // nor opens a deep link.
            boolean isLongJourneyLink = false;
            if (link != null) {
                isLongJourneyLink = StringsKt.contains(link, "LongJourney", false);
            }
            if (isLongJourneyLink) {
                ((AppPreferences) courseBannerAdapter.koinPreferences.getValue()).setLeadSource("Course Banner Link");
            }
            String deepLink = courseBanner.getLink();
            if (deepLink != null) {
                // The context is cast to Activity, so this branch needs the adapter to have been
                // built with an Activity context.
                DeeplinkNudgeManager.INSTANCE.openDeepLink((Activity) courseBannerAdapter.context, deepLink);
            }
        }
        // Tracking runs after every branch, including unknown types. Null fields go into the map
        // as null values.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("type", courseBanner.getType());
        params.put("id", courseBanner.getRedirect_id());
        params.put("link", courseBanner.getLink());
        params.put("activity", courseBanner.getActivity_name());
        DeeplinkNudgeManager.INSTANCE.trackEvent(courseBannerAdapter.context, "COURSE_BANNER_CLICKED", params);
    }
}
