package app.courses.banner;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.courses.TrackCoursesByTag;
import com.belmetor.beltalix.data.model.PrivateCourseResource;

/**
 * Opens TrackCoursesByTag for a tapped practice resource, passing its tag and name and using the
 * owning PracticeResourceAdapter's context.
 */
public final class PracticeCourseClickListener implements View.OnClickListener {
    public final PrivateCourseResource practiceCourse;
    public final PracticeResourceAdapter owner;

    public PracticeCourseClickListener(PracticeResourceAdapter practiceResourceAdapter, PrivateCourseResource privateCourseResource) {
        this.owner = practiceResourceAdapter;
        this.practiceCourse = privateCourseResource;
    }

    @Override
    public final void onClick(View view) {
        PracticeResourceAdapter practiceResourceAdapter = this.owner;
        PrivateCourseResource privateCourseResource = this.practiceCourse;
        // There is no guard and no tracking event. Both extras are put as returned, even if null,
        // and the screen starts on every tap.
        Intent intent = new Intent(practiceResourceAdapter.context, TrackCoursesByTag.class);
        intent.putExtra("resource_tag", privateCourseResource.getResource_tag());
        intent.putExtra("resource_name", privateCourseResource.getResource_name());
        practiceResourceAdapter.context.startActivity(intent);
    }
}
