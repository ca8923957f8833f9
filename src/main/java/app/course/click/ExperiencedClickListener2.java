/*
 * Handles a tap on the experienced option: stores its tag and event name in the Ref holders given
 * to the constructor, then passes both with the activity's category to the course repository's
 * bindFooter.
 */
package app.course.click;

import android.view.View;

import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import kotlin.jvm.internal.Ref;

public final class ExperiencedClickListener2 implements View.OnClickListener {
    public final Ref.ObjectRef $tag;
    public final Ref.ObjectRef $event;
    public final JourneyCourseDetailActivity this$0;

    public ExperiencedClickListener2(Ref.ObjectRef tag, Ref.ObjectRef event, JourneyCourseDetailActivity journeyCourseDetailActivity) {
        this.$tag = tag;
        this.$event = event;
        this.this$0 = journeyCourseDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef tag = this.$tag;
        Ref.ObjectRef event = this.$event;
        JourneyCourseDetailActivity journeyCourseDetailActivity = this.this$0;
        ViewHelpersKt.checkCourseArgs(tag, "$tag", event, "$event", journeyCourseDetailActivity, "this$0");
        // The Refs are shared with whoever created them, so that code also sees experienced and
        // EXPERIENCED_CLICKED as the latest choice after this tap.
        tag.element = "experienced";
        event.element = "EXPERIENCED_CLICKED";
        journeyCourseDetailActivity.getCourseRepository().bindFooter((String) tag.element, journeyCourseDetailActivity.category, (String) event.element);
    }
}
