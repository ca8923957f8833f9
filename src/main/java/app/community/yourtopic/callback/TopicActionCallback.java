/*
 * Callback that reports either a failure or loaded data, delivered as a map of values keyed by
 * string.
 */
package app.community.yourtopic.callback;

import java.util.HashMap;

public interface TopicActionCallback {

    void onFailure();

    void onDataLoaded(HashMap<String, Object> hashMap);
}
