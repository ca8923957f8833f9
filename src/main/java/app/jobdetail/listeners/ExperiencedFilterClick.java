/*
 * Sets the experience filter to "experienced" and records the click. Both values are written into
 * Kotlin ObjectRef holders given at construction, so any code holding the same refs sees what was
 * written last. The tag is then passed to the tracker's trackShare and the event name is logged
 * through DeeplinkNudgeManager.
 */
package app.jobdetail.listeners;

import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;
import app.view.helpers.ViewHelpersKt;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ExperiencedFilterClick implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final ObjectRef event;
    public final ObjectRef tag;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each value is checked together with its name, so a null argument fails before any ref is
        // written.
        ViewHelpersKt.checkJobDetailArgs(tag, "$tag", event, "$event", activity, "this$0");
        tag.element = "experienced";
        event.element = "EXPERIENCED_CLICKED";
        JobDetailTracker detailViewModel = activity.getDetailViewModel();
        // Without a view model only the tracker call is skipped; the event is still logged below.
        if (detailViewModel != null) {
            detailViewModel.trackShare((String) tag.element);
        }
        ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, activity, (String) event.element);
    }

    public ExperiencedFilterClick(ObjectRef tag, ObjectRef event, JobDetailActivity jobDetailActivity) {
        this.tag = tag;
        this.event = event;
        this.activity = jobDetailActivity;
    }
}
