/*
 * Close handler for a task header with three outcomes chosen by its flags. With animationEnabled
 * it only finishes the activity. Otherwise a false isEnabled is set to true before finishing,
 * while a true isEnabled opens home first, with a redirect to the interview fragment when the
 * header is embedded. Both non-animated paths then log TASK_CLOSE_CLICKED with course, user id and
 * activity name.
 */
package app.analytics;

import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class CloseTaskClickListener implements View.OnClickListener {
    public final /* synthetic */ TaskHeader f$0;

    public /* synthetic */ CloseTaskClickListener(TaskHeader taskHeader) {
        this.f$0 = taskHeader;
    }

    public final void onClick(View view) {
        TaskHeader taskHeader = this.f$0;
        Intrinsics.checkNotNullParameter(taskHeader, "this$0");
        if (taskHeader.animationEnabled) {
            taskHeader.activity.finish();
        } else {
            // isEnabled is flipped to true here, so a later click on the same header object takes
            // the go-home branch.
            if (!taskHeader.isEnabled) {
                taskHeader.isEnabled = true;
                taskHeader.activity.finish();
            } else {
                HashMap hashMap = new HashMap();
                if (taskHeader.isEmbedded) {
                    hashMap.put("fragment_redirect", "interview");
                }
                // The map is empty unless isEmbedded, in which case it is
                // {fragment_redirect=interview}.
                DeeplinkNudgeManager.INSTANCE.openHomeWithValues(taskHeader.activity, hashMap);
                taskHeader.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                taskHeader.activity.finish();
            }
            // Tracking runs after finish() in both non-animated branches; the animationEnabled
            // branch logs nothing.
            HashMap hashMap2 = new HashMap();
            UserResponse userData = taskHeader.getPreferences().getUserData();
            hashMap2.put("COURSE", userData != null ? userData.getCourse() : null);
            hashMap2.put("USERID", taskHeader.userId);
            hashMap2.put("activity", taskHeader.activity.getClass().getSimpleName());
            DeeplinkNudgeManager.INSTANCE.trackEvent(taskHeader.activity, "TASK_CLOSE_CLICKED", hashMap2);
        }
    }
}
