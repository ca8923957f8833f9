/*
 * Handles a tap on the social media manager option. It writes the tag "socialmm" and its event
 * name into Ref holders shared with the code that built this listener. It then reports the tag to
 * the tracker, if one exists, and sends the event through the deep-link analytics helper.
 */
package app.jobdetail.listeners;

import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;
import app.view.helpers.ViewHelpersKt;
import kotlin.jvm.internal.Ref;

public final class SocialMediaClickListener implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final Ref.ObjectRef<String> tag;
    public final Ref.ObjectRef<String> event;

    public SocialMediaClickListener(Ref.ObjectRef<String> tag, Ref.ObjectRef<String> event, JobDetailActivity activity) {
        this.tag = tag;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewHelpersKt.checkJobDetailArgs(this.tag, "$tag", this.event, "$event", this.activity, "this$0");
        this.tag.element = "socialmm";
        this.event.element = "SOCIAL_MEDIA_MANAGER_CLICKED";
        JobDetailTracker detailViewModel = this.activity.getDetailViewModel();
        // When the activity has no tracker, the tracker call is skipped but the analytics event
        // below is still sent.
        if (detailViewModel != null) {
            detailViewModel.trackSocialMedia(this.tag.element);
        }
        ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, this.activity, this.event.element);
    }
}
