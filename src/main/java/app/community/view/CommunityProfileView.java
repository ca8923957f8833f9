/*
 * Declares profile screen callbacks: one for the profile object and three for lists of streaks,
 * compliments and achievements. It also covers title changes, an empty-profile signal and a toast
 * with its text and an int duration.
 */
package app.community.view;

import com.belmetor.beltalix.data.model.CommunityProfileNew;
import com.belmetor.beltalix.data.model.ComplimentProfile;
import com.belmetor.beltalix.data.model.SkillWiseAchievement;
import com.belmetor.beltalix.data.model.StreakLeaderboard;

import java.util.ArrayList;

public interface CommunityProfileView {
    void showStreaks(ArrayList<StreakLeaderboard> arrayList);
    void showProfile(CommunityProfileNew communityProfileNew);
    void onProfileEmpty();
    void showCompliments(ArrayList<ComplimentProfile> arrayList);
    void showAchievements(ArrayList<SkillWiseAchievement> arrayList);

    void onTitleChanged(String profileTitle);

    void showToast(String toastText, int duration);
}
