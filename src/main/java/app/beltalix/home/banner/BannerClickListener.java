/*
 * Acts on a tap on one banner page according to its type. A job opens the job detail screen by
 * slug, a course opens the course detail, and a booklet opens the booklet screen with the course
 * id as BOOKLET_ID. A link opens the banner link, and an activity launches the activity named by
 * its class. Any other type launches nothing. Whatever branch runs, the banner's fields are then
 * logged as one analytics event through the adapter's context.
 */
package app.beltalix.home.banner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.data.model.JobBanner;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;
import com.belmetor.beltalix.task.booklets.BookletActivity;

import app.analytics.AnalyticsHelpers;
import app.prefs.AppPreferences;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BannerClickListener implements View.OnClickListener {
    public final JobBanner currentImg;

    public final BannerPagerAdapter adapter;

    public BannerClickListener(JobBanner jobBanner, BannerPagerAdapter bannerPagerAdapter) {
        this.currentImg = jobBanner;
        this.adapter = bannerPagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        // areEqual compares without throwing on null, so a banner with no type matches no branch
        // and only the event is logged.
        if (Intrinsics.areEqual(currentImg.getType(), "job")) {
            Intent intent = new Intent(adapter.context, JobDetailActivity.class);
            intent.putExtra("slug", currentImg.getSlug());
            adapter.context.startActivity(intent);
        } else if (Intrinsics.areEqual(currentImg.getType(), "course")) {
            // When the course id contains LongJourney, the source is stored in preferences before
            // the course opens.
            if (StringsKt.contains(currentImg.getCourseid(), "LongJourney", false)) {
                adapter.getPreferenceStore().setLongJourneySource("Job Banner course");
            }
            AnalyticsHelpers.INSTANCE.openCourseDetail(currentImg.getCourseid(), adapter.context);
        } else if (Intrinsics.areEqual(currentImg.getType(), "booklet")) {
            Intent intent = new Intent(adapter.context, BookletActivity.class);
            intent.putExtra("BOOKLET_ID", currentImg.getCourseid());
            adapter.context.startActivity(intent);
        } else if (Intrinsics.areEqual(currentImg.getType(), "link")) {
            String link = currentImg.getLink();
            if (link != null && StringsKt.contains(link, "LongJourney", false)) {
                adapter.getPreferenceStore().setLongJourneySource("Job Banner Link");
            }
            String bannerLink = currentImg.getLink();
            if (bannerLink != null) {
                // In this branch the adapter's context must be an Activity, or the cast throws a
                // ClassCastException.
                AnalyticsHelpers.INSTANCE.openLink((Activity) adapter.context, bannerLink);
            }
        } else if (Intrinsics.areEqual(currentImg.getType(), "activity")) {
            String activityName = currentImg.getActivity_name();
            if (activityName != null) {
                try {
                    // The name must be a fully qualified class name. If no such class exists, the
                    // user sees a short Currently unavailable toast and no activity starts.
                    Class<?> activityClass = Class.forName(activityName);
                    Intent intent = new Intent(adapter.context, activityClass);
                    adapter.context.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    Toast.makeText(adapter.context, "Currently unavailable", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Null banner fields are stored as null values in the map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("courseid", currentImg.getCourseid());
        map.put("jobslug", currentImg.getSlug());
        map.put("type", currentImg.getType());
        map.put("activity", currentImg.getActivity_name());
        map.put("link", currentImg.getLink());
        AnalyticsHelpers.INSTANCE.logEvent(adapter.context, "JOB_FORM_BANNER_CLICKED", map);
    }
}
