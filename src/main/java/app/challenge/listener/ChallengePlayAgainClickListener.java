/*
 * Restarts a live challenge against the same opponent. It resets the round fields, shows the
 * matching layout together with the player_found image, and hides the other round layouts. It then
 * re-sends the current challenge's mobile to the challenge service, restarts matchmaking and logs
 * an analytics event.
 */
package app.challenge.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.challenges.LiveChallengesActivity;
import com.belmetor.beltalix.data.model.LiveChallengeModel;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

// ---- Live Challenge click listeners ----

public final class ChallengePlayAgainClickListener implements View.OnClickListener {
    public final LiveChallengesActivity activity;

    public ChallengePlayAgainClickListener(LiveChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveChallengesActivity challengesActivity = this.activity;
        Intrinsics.checkNotNullParameter(challengesActivity, "this$0");
        challengesActivity.playSound(R.raw.quiz_backgound_music, true);
        // The change-player and try-again listeners set this to false.
        challengesActivity.playerFound = true;
        challengesActivity.score = 0;
        challengesActivity.current_question_no = 1;
        challengesActivity.gameOver = false;
        
        // The matching layout is shown again, but the player_found image below marks the opponent
        // as already known.
        RelativeLayout relativeLayout = (RelativeLayout) challengesActivity.findViewById(R.id.live_connection_matching_layout);
        relativeLayout.setVisibility(View.VISIBLE);
        
        RelativeLayout relativeLayout2 = (RelativeLayout) challengesActivity.findViewById(R.id.live_challenge_top_layout);
        relativeLayout2.setVisibility(View.GONE);
        
        RelativeLayout relativeLayout3 = (RelativeLayout) challengesActivity.findViewById(R.id.live_challenge_score_layout);
        relativeLayout3.setVisibility(View.GONE);
        
        RelativeLayout relativeLayout4 = (RelativeLayout) challengesActivity.findViewById(R.id.live_main_layout);
        relativeLayout4.setVisibility(View.GONE);
        
        RelativeLayout relativeLayout5 = (RelativeLayout) challengesActivity.findViewById(R.id.live_winner_tropies_layout);
        relativeLayout5.setVisibility(View.GONE);
        
        RelativeLayout relativeLayout6 = (RelativeLayout) challengesActivity.findViewById(R.id.lotties_layout);
        relativeLayout6.setVisibility(View.GONE);
        
        // This view is cast to ImageView, not RelativeLayout. A different view type under this id
        // would throw ClassCastException.
        ImageView imageView = (ImageView) challengesActivity.findViewById(R.id.player_found);
        imageView.setVisibility(View.VISIBLE);
        
        RelativeLayout relativeLayout7 = (RelativeLayout) challengesActivity.findViewById(R.id.live_score_layout);
        relativeLayout7.setVisibility(View.GONE);
        
        // Profiles are rebound after the layouts switch, with the same false flag the other
        // restart listeners pass.
        challengesActivity.bindProfiles(false);
        // When challenge or its mobile is null, onAnswerSelected is skipped and matchmaking still
        // starts.
        LiveChallengeModel liveChallengeModel = challengesActivity.challenge;
        if (liveChallengeModel != null) {
            String mobile = liveChallengeModel.getMobile();
            if (mobile != null) {
                // Passing the mobile with true contrasts with the empty string and false used when
                // a new opponent is wanted.
                challengesActivity.getChallengeService().onAnswerSelected(mobile, true);
            }
        }
        challengesActivity.startMatchmaking();
        
        // The event carries an empty property map.
        DeeplinkNudgeManager.INSTANCE.trackEvent(challengesActivity, "LIVE_CHALLENGE_PLAY_AGAIN", new HashMap<>());
    }
}
