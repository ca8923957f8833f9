/*
 * Sets the job category filter to "voicejobs" and records the click. The category and event name
 * are written into shared ObjectRef holders, overwriting earlier values. The category goes to the
 * tracker's trackSocialMedia when a view model exists, and CS_VOICE_CLICKED is logged through
 * DeeplinkNudgeManager.
 */
package app.jobdetail.listeners;

import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;
import app.view.helpers.ViewHelpersKt;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class VoiceJobsFilterClick implements View.OnClickListener {
    public final JobDetailActivity activity;
    public final ObjectRef event;
    public final ObjectRef jobCategory;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each argument is checked with its name, so a null fails before any write.
        ViewHelpersKt.checkJobDetailArgs(jobCategory, "$jobCategory", event, "$event", activity, "this$0");
        jobCategory.element = "voicejobs";
        event.element = "CS_VOICE_CLICKED";
        JobDetailTracker detailViewModel = activity.getDetailViewModel();
        // Skipping the tracker on a null view model does not stop the event log below.
        if (detailViewModel != null) {
            detailViewModel.trackSocialMedia((String) jobCategory.element);
        }
        ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, activity, (String) event.element);
    }

    public VoiceJobsFilterClick(ObjectRef jobCategory, ObjectRef event, JobDetailActivity jobDetailActivity) {
        this.jobCategory = jobCategory;
        this.event = event;
        this.activity = jobDetailActivity;
    }
}
