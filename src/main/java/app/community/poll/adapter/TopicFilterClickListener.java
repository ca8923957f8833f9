/*
 * Selects a topic filter tag. A tap on a tag that is not already selected stores its position as
 * the adapter's selection and asks the activity to apply the filter's tags and title. It then logs
 * FILTER_TAG_SELECTED with the title and redraws all tags.
 */
package app.community.poll.adapter;

import android.view.View;

import com.belmetor.beltalix.data.model.TopicFilter;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class TopicFilterClickListener implements View.OnClickListener {

    public final FilterTagAdapter adapter;
    public final int position;
    public final TopicFilter topicFilter;

    public TopicFilterClickListener(FilterTagAdapter adapter1, int i, TopicFilter topicFilter1) {
        adapter = adapter1;
        position = i;
        topicFilter = topicFilter1;
    }

    @Override
    public final void onClick(View view) {
        Integer selected = adapter.selectedIndex;
        // Ignore clicks on the tag that is already selected
        if (selected == null || selected.intValue() != position) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("tag", topicFilter.getTitle());
            // Updated before notifyDataSetChanged, so rows rebound by the redraw can read the new
            // index.
            adapter.selectedIndex = position;
            adapter.activity.applyFilter(topicFilter.getTags(), topicFilter.getTitle());
            DeeplinkNudgeManager.INSTANCE.logEvent(adapter.activity, "FILTER_TAG_SELECTED", properties);
            adapter.notifyDataSetChanged();
        }
    }
}
