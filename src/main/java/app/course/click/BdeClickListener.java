/*
 * Click handler for the "bde" option. It stores "bde" in the activity's shared category field and
 * writes "BDE_CLICKED" into the Kotlin ObjectRef box it shares with its creator. It then asks the
 * course repository to show a caption for that category and event.
 */
package app.course.click;

import android.view.View;

import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class BdeClickListener implements View.OnClickListener {
    public final JourneyCourseDetailActivity activity;
    public final ObjectRef eventHolder;

    public BdeClickListener(JourneyCourseDetailActivity activity, ObjectRef eventHolder) {
        this.activity = activity;
        this.eventHolder = eventHolder;
    }

    @Override
    public final void onClick(View view) {
        this.activity.category = "bde";
        this.eventHolder.element = "BDE_CLICKED";
        this.activity.getCourseRepository().showCaption(this.activity.category, (String) this.eventHolder.element);
    }
}
