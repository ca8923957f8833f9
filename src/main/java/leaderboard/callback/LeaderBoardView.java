/*
 * Screen contract for leaderboard results: show an error, show a toast with a duration, replace
 * the entry list, or show the empty state.
 */
package leaderboard.callback;

import com.belmetor.beltalix.data.model.LeaderBoardModel;

import java.util.ArrayList;

public interface LeaderBoardView {
    void showError(String message);

    void showToast(String message, int duration);

    void updateList(ArrayList<LeaderBoardModel> leaderBoardList);

    void showEmptyView();

}
