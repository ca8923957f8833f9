/*
 * Handles a tap on the internship option: records its tag and event name in the Ref holders passed
 * to the constructor, then calls the course repository's bindCard with them and the activity's
 * category.
 */
package app.course.click;

import android.view.View;

import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.courseDetail.JourneyCourseDetailActivity;
import kotlin.jvm.internal.Ref;

public final class InternshipClickListener2 implements View.OnClickListener {
    public final Ref.ObjectRef $tag;
    public final Ref.ObjectRef $event;
    public final JourneyCourseDetailActivity this$0;

    public InternshipClickListener2(Ref.ObjectRef tag, Ref.ObjectRef event, JourneyCourseDetailActivity journeyCourseDetailActivity) {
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
        // Overwrites whatever tag an earlier tap stored in the same Ref, so only the last choice
        // remains for the code that created the Ref.
        tag.element = "internship";
        event.element = "INTERNSHIP_CLICKED";
        journeyCourseDetailActivity.getCourseRepository().bindCard((String) tag.element, journeyCourseDetailActivity.category, (String) event.element);
    }
}
