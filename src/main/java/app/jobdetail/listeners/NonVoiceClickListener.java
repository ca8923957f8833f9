/*
 * Records a tap on the non-voice customer-support option. It writes the category "nonvoice" and
 * the event CS_NON_VOICE_CLICKED into shared Ref boxes, reports the category via trackSocialMedia
 * when a tracker exists, and logs the event.
 */
package app.jobdetail.listeners;

import android.view.View;

import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import kotlin.jvm.internal.Ref;

public final class NonVoiceClickListener implements View.OnClickListener {
    /**
     * Shared holders, so whoever built this listener with the same Ref objects reads the last
     * category and event chosen.
     */
    public final Ref.ObjectRef<String> jobCategory;
    public final Ref.ObjectRef<String> event;
    public final JobDetailActivity activity;

    public NonVoiceClickListener(Ref.ObjectRef<String> jobCategory, Ref.ObjectRef<String> event, JobDetailActivity activity) {
        this.jobCategory = jobCategory;
        this.event = event;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        jobCategory.element = "nonvoice";
        event.element = "CS_NON_VOICE_CLICKED";
        JobDetailTracker tracker = activity.getJobDetailTracker();
        if (tracker != null) {
            tracker.trackSocialMedia(jobCategory.element);
        }
        ViewHelpersKt.trackEvent(DeeplinkNudgeManager.INSTANCE, activity, event.element);
    }
}
