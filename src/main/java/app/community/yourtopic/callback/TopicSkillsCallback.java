/*
 * Callback with two notifications: a single skill was updated, given by its id and name, or the
 * whole skill list has been loaded.
 */
package app.community.yourtopic.callback;

import com.belmetor.beltalix.data.model.MyTopicAllSkills;

import java.util.ArrayList;

public interface TopicSkillsCallback {

    void onSkillUpdated(String updatedSkillId, String updatedSkillName);

    void onSkillsLoaded(ArrayList<MyTopicAllSkills> arrayList);
}
