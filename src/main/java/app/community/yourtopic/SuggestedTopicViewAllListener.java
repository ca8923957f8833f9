/*
 * Handles a tap on the "view all" row of suggested topics in YourTopicActivity. It hides that row,
 * sets the activity's expanded flag, hands the full suggestion list to showSuggestedTopics, and
 * logs an analytics event. The flow is the same as for the user's own topics, with different view
 * ids, fields and event name.
 */
package app.community.yourtopic;

import android.view.View;
import android.widget.LinearLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.yourTopic.YourTopicActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SuggestedTopicViewAllListener implements View.OnClickListener {

    public final YourTopicActivity activity;

    @Override
    public final void onClick(View view) {
        YourTopicActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((LinearLayout) activity.findViewById(R.id.suggested_topic_view_all_ll)).setVisibility(View.GONE);
        activity.suggestedTopicsExpanded = true;
        // Clearing happens first, so it empties the list shown so far. After the assignment below,
        // suggestedTopics and allSuggestedTopics name one shared list, so a later edit through
        // either field affects both.
        activity.suggestedTopics.clear();
        // Replace the shown suggestions with the full list
        activity.showSuggestedTopics(activity.suggestedTopics = activity.allSuggestedTopics);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ACTIVITY", Reflection.getOrCreateKotlinClass(YourTopicActivity.class).getSimpleName());
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "SUGGESTED_TOPIC_VIEW_ALL_CLICK", hashMap);
    }

    public SuggestedTopicViewAllListener(YourTopicActivity activity) {
        this.activity = activity;
    }
}
