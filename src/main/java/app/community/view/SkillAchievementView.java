/*
 * Declares one callback that receives a list of SkillWiseAchievement entries.
 */
package app.community.view;

import com.belmetor.beltalix.data.model.SkillWiseAchievement;

import java.util.ArrayList;

public interface SkillAchievementView {
    void showSkills(ArrayList<SkillWiseAchievement> arrayList);
}
