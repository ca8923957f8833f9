/*
 * Starts a new live challenge round with a new opponent after a failed round. It resets the round
 * fields, shows only the matching layout, clears the opponent answer in the challenge service,
 * restarts matchmaking and logs an event.
 */
package app.challenge.listener;

import android.view.View;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.challenges.LiveChallengesActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeTryAgainClickListener implements View.OnClickListener {
    public final LiveChallengesActivity activity;

    public ChallengeTryAgainClickListener(LiveChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveChallengesActivity challengesActivity = this.activity;
        Intrinsics.checkNotNullParameter(challengesActivity, "this$0");
        // The background music restarts with the same true flag used by the other restart
        // listeners.
        challengesActivity.playSound(R.raw.quiz_backgound_music, true);
        // False here sends matchmaking toward a new opponent, as change-player does. Play-again
        // sets true instead.
        challengesActivity.playerFound = false;
        challengesActivity.score = 0;
        challengesActivity.current_question_no = 1;
        challengesActivity.gameOver = false;
        
        // Each id must exist in the current layout as a RelativeLayout, or the cast or the
        // setVisibility call throws.
        RelativeLayout relativeLayout = (RelativeLayout) challengesActivity.findViewById(R.id.live_main_layout);
        relativeLayout.setVisibility(View.GONE);
        
        RelativeLayout relativeLayout2 = (RelativeLayout) challengesActivity.findViewById(R.id.live_challenge_score_layout);
        relativeLayout2.setVisibility(View.GONE);
        
        RelativeLayout relativeLayout3 = (RelativeLayout) challengesActivity.findViewById(R.id.live_connection_matching_layout);
        // Only this layout is left visible; the six others are set to GONE.
        relativeLayout3.setVisibility(View.VISIBLE);
        
        RelativeLayout relativeLayout4 = (RelativeLayout) challengesActivity.findViewById(R.id.live_challenge_top_layout);
        relativeLayout4.setVisibility(View.GONE);
        
        RelativeLayout relativeLayout5 = (RelativeLayout) challengesActivity.findViewById(R.id.live_winner_tropies_layout);
        relativeLayout5.setVisibility(View.GONE);
        
        RelativeLayout relativeLayout6 = (RelativeLayout) challengesActivity.findViewById(R.id.lotties_layout);
        relativeLayout6.setVisibility(View.GONE);
        
        RelativeLayout relativeLayout7 = (RelativeLayout) challengesActivity.findViewById(R.id.live_score_layout);
        relativeLayout7.setVisibility(View.GONE);
        
        challengesActivity.bindProfiles(false);
        // An empty mobile with false clears the previous opponent.
        challengesActivity.getChallengeService().onAnswerSelected("", false);
        // This call comes after every reset above, so matchmaking begins from score 0 and question
        // 1.
        challengesActivity.startMatchmaking();
        
        // Apart from its event name, this handler matches the change-player listener.
        DeeplinkNudgeManager.INSTANCE.trackEvent(challengesActivity, "LIVE_CHALLENGE_TRY_AGAIN_CLICKED", new HashMap<>());
    }
}
