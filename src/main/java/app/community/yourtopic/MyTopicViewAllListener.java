/*
 * Handles a tap on the "view all" row of the user's topics in YourTopicActivity. It hides that
 * row, marks the section as expanded, shows the full topic list in place of the shorter one, and
 * logs an analytics event tagged with the activity's simple class name. It reads and writes the
 * activity's fields directly.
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

public final class MyTopicViewAllListener implements View.OnClickListener {

    public final YourTopicActivity activity;

    @Override
    public final void onClick(View view) {
        YourTopicActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((LinearLayout) activity.findViewById(R.id.my_topic_view_all_ll)).setVisibility(View.GONE);
        activity.myTopicsExpanded = true;
        // The clear runs before the reassignment below, so it empties the list that was shown
        // until now. After the reassignment, myTopics and allMyTopics refer to the same list
        // object, so a later change made through either name is seen through both.
        activity.myTopics.clear();
        // Replace the shown topics with the full list
        activity.showMyTopics(activity.myTopics = activity.allMyTopics);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ACTIVITY", Reflection.getOrCreateKotlinClass(YourTopicActivity.class).getSimpleName());
        DeeplinkNudgeManager.INSTANCE.trackEvent(activity, "MY_TOPIC_VIEW_ALL_CLICK", hashMap);
    }

    public MyTopicViewAllListener(YourTopicActivity activity) {
        this.activity = activity;
    }
}
