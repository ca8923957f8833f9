/*
 * Declares callbacks for a list of topics, for a topic selected as an int, and for an empty state.
 */
package app.community.view;

import com.belmetor.beltalix.data.model.TopicPost;

import java.util.ArrayList;

public interface TopicView {
    void showTopics(ArrayList<TopicPost> arrayList);

    void onTopicSelected(int addtype);

    void onTopicsEmpty();
}
