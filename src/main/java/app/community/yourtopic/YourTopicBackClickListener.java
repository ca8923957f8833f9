/*
 * Handles the back button of YourTopicActivity. It logs an analytics event tagged with the
 * activity name, opens CommunityPostActivity, and finishes the current screen.
 */
package app.community.yourtopic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.community.yourTopic.YourTopicActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class YourTopicBackClickListener implements View.OnClickListener {

    public final YourTopicActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // The null check throws if the listener was built without an activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ACTIVITY", Reflection.getOrCreateKotlinClass(YourTopicActivity.class).getSimpleName());
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "YOUR_TOPIC_ACTIVITY_BACK_BTN_CLICK", hashMap);
        // Rather than returning to whatever screen came before, this always starts
        // CommunityPostActivity. The finish call after it removes this screen from the back stack.
        activity.startActivity(new Intent(activity, CommunityPostActivity.class));
        activity.finish();
    }

    public YourTopicBackClickListener(YourTopicActivity activity) {
        this.activity = activity;
    }
}
