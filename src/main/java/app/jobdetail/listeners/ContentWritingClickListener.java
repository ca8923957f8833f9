/*
 * Records a tap on the content-writing option. It writes the tag "cmarketing" and the event
 * CONTENT_WRITING_CLICKED into shared Ref boxes, reports the tag through trackSocialMedia when a
 * tracker exists, and logs the event.
 */
package app.jobdetail.listeners;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import kotlin.jvm.internal.Ref;

public final class ContentWritingClickListener implements View.OnClickListener {
    public final Ref.ObjectRef<String> tag;
    public final Ref.ObjectRef<String> event;
    public final JobDetailActivity activity;

    public ContentWritingClickListener(Ref.ObjectRef<String> tag, Ref.ObjectRef<String> event, JobDetailActivity activity) {
        this.tag = tag;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both boxes are written before any read, so the tracker and trackEvent below see the new
        // values, as does any other holder of these Ref objects.
        tag.element = "cmarketing";
        event.element = "CONTENT_WRITING_CLICKED";
        JobDetailTracker tracker = activity.getJobDetailTracker();
        if (tracker != null) {
            tracker.trackSocialMedia(tag.element);
        }
        ViewHelpersKt.trackEvent(DeeplinkNudgeManager.INSTANCE, activity, event.element);
    }
}
