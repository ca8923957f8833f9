/*
 * Sets the shared tag and event holders to the postgraduate choice and reports it. The tag goes to
 * the tracker's trackSourceScreen, and the event name to the analytics helper. The holders are
 * Ref.ObjectRef boxes passed in by the creator, so writing element here changes values that any
 * other holder of the same boxes reads.
 */
package app.jobdetail.listeners;

import android.view.View;

import app.view.helpers.ViewHelpersKt;
import app.analytics.DeeplinkNudgeManager;
import app.jobdetail.view.JobDetailTracker;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import kotlin.jvm.internal.Ref;

public final class MastersClickListener implements View.OnClickListener {
    public final Ref.ObjectRef event;
    public final JobDetailActivity activity;
    public final Ref.ObjectRef tag;

    public MastersClickListener(Ref.ObjectRef tag, Ref.ObjectRef event, JobDetailActivity jobDetailActivity) {
        this.tag = tag;
        this.event = event;
        this.activity = jobDetailActivity;
    }

    public final void onClick(View view) {
        Ref.ObjectRef tag = this.tag;
        Ref.ObjectRef event = this.event;
        JobDetailActivity jobDetailActivity = this.activity;
        ViewHelpersKt.checkJobDetailArgs(tag, "$tag", event, "$event", jobDetailActivity, "this$0");
        // Written before use, so both calls below see the new values even if another listener
        // wrote these boxes earlier.
        tag.element = "postgraduate";
        event.element = "MASTERS_CLICKED";
        JobDetailTracker detailViewModel = jobDetailActivity.getDetailViewModel();
        if (detailViewModel != null) {
            detailViewModel.trackSourceScreen((String) tag.element);
        }
        ViewHelpersKt.trackJobDetailEvent(DeeplinkNudgeManager.INSTANCE, jobDetailActivity, (String) event.element);
    }
}
