/*
 * Handles a tap on a course store card. A card with a non-empty course link opens that link
 * through DeeplinkNudgeManager and logs COURSE_STORE_LINK_CLICKED. A card with a null or empty
 * link logs COURSE_STORE_LINK_IS_NOT_WORKING and shows a short toast. Both events carry the card's
 * heading, image and link.
 */
package app.teltadex.adapter;

import android.view.View;
import android.widget.Toast;

import com.belmetor.beltalix.data.model.CoursesStoreModel;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CourseCardClickListener implements View.OnClickListener {
    public final CoursesStoreModel course;
    public final CoursesStoreAdapter adapter;

    public CourseCardClickListener(CoursesStoreModel course, CoursesStoreAdapter adapter) {
        this.course = course;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        CoursesStoreModel content = course;
        CoursesStoreAdapter coursesStoreAdapter = adapter;

        Intrinsics.checkNotNullParameter(content, "$content");
        Intrinsics.checkNotNullParameter(coursesStoreAdapter, "this$0");

        String courseLink = content.getCourse_link();
        // Null and the empty string both count as no link, so either one takes the else branch.
        if (!(courseLink == null || courseLink.length() == 0)) {
            DeeplinkNudgeManager.INSTANCE.openDeepLink(coursesStoreAdapter.activity, "" + content.getCourse_link());

            HashMap<String, Object> trackData = new HashMap<>();
            // Concatenating with "" turns a null field into the text "null", so each event
            // property is a non-null string. For example, a missing image is recorded as "null".
            trackData.put("course", "" + content.getHeading());
            trackData.put("image", "" + content.getImage());
            trackData.put("link", "" + content.getCourse_link());
            DeeplinkNudgeManager.INSTANCE.trackEvent(coursesStoreAdapter.activity, "COURSE_STORE_LINK_CLICKED", trackData);
        } else {

            HashMap<String, Object> trackData = new HashMap<>();
            trackData.put("course", "" + content.getHeading());
            trackData.put("image", "" + content.getImage());
            trackData.put("link", "" + content.getCourse_link());
            DeeplinkNudgeManager.INSTANCE.trackEvent(coursesStoreAdapter.activity, "COURSE_STORE_LINK_IS_NOT_WORKING", trackData);

            Toast.makeText(coursesStoreAdapter.activity, "Something is wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
