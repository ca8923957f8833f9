/*
 * Click handler for the "experienced" option. It writes the tag and the event name into two
 * ObjectRef boxes shared with its creator. It then passes both, with the category picked earlier,
 * to the repository's footer binding.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class ExperiencedClickListener implements View.OnClickListener {
    public final ObjectRef tagHolder;
    public final ObjectRef eventHolder;
    public final JourneyCourseDetailActivity activity;

    public ExperiencedClickListener(ObjectRef tagHolder, ObjectRef eventHolder, JourneyCourseDetailActivity activity) {
        this.tagHolder = tagHolder;
        this.eventHolder = eventHolder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.tagHolder.element = "experienced";
        this.eventHolder.element = "EXPERIENCED_CLICKED";
        // activity.category is read at click time, so it holds whichever category handler ran
        // last.
        this.activity.getCourseRepository().bindFooter((String) this.tagHolder.element, this.activity.category, (String) this.eventHolder.element);
    }
}
