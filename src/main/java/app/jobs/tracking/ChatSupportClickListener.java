/*
 * Click handler for the job tracking screen that logs a chat support event and opens the chat
 * support screen with a fade.
 */
package app.jobs.tracking;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.chatSupport.ChatSupportActivity;
import com.belmetor.beltalix.job.track_job.TrackJobActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ChatSupportClickListener implements View.OnClickListener {
    public final TrackJobActivity activity;

    @Override
    public final void onClick(View view) {
        TrackJobActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HashMap<String, Object> hashMap = new HashMap<>();
        // The event carries an empty property map.
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "CHAT_SUPPORT_CLICKED", hashMap);
        activity.startActivity(new Intent(activity, ChatSupportActivity.class));
        // Called right after startActivity so the fade animations replace the default transition
        // for this launch.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public ChatSupportClickListener(TrackJobActivity trackJobActivity) {
        this.activity = trackJobActivity;
    }
}
