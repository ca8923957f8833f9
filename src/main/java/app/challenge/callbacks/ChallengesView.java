/*
 * Contract a challenges screen implements to hide its progress indicator and to display lists of
 * open challenges, completed challenges and challenge scores.
 */
package app.challenge.callbacks;

import com.belmetor.beltalix.data.model.ChallengeModel;
import com.belmetor.beltalix.data.model.ChallengeScoreModel;

import java.util.ArrayList;

public interface ChallengesView {
    void hideProgress();
    void showChallenges(ArrayList<ChallengeModel> challengesData);
    void showCompletedChallenges(ArrayList<ChallengeModel> challengesData);
    void showChallengeScores(ArrayList<ChallengeScoreModel> challengesData);
}
