/*
 * Resets the live challenge to a fresh round and sends the player back to matchmaking for a new
 * opponent. It writes the host activity's round fields directly: playerFound, score,
 * current_question_no and gameOver. It then switches the visible layouts, clears the opponent
 * answer in the challenge service, restarts matchmaking and logs an analytics event.
 */
package app.challenge.listener;

import android.view.View;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.challenges.LiveChallengesActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeChangePlayerClickListener implements View.OnClickListener {
    public final LiveChallengesActivity activity;

    public ChallengeChangePlayerClickListener(LiveChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveChallengesActivity challengesActivity = this.activity;
        Intrinsics.checkNotNullParameter(challengesActivity, "this$0");
        // The second argument is true here, as it is in the play-again and try-again listeners.
        challengesActivity.playSound(R.raw.quiz_backgound_music, true);
        // The play-again listener sets this to true. Setting false is what separates changing the
        // player from replaying the same opponent.
        challengesActivity.playerFound = false;
        challengesActivity.score = 0;
        challengesActivity.current_question_no = 1;
        challengesActivity.gameOver = false;
        
        // Each lookup assumes the id exists in the current layout. A null result would throw
        // NullPointerException at setVisibility.
        RelativeLayout relativeLayout = (RelativeLayout) challengesActivity.findViewById(R.id.live_main_layout);
        relativeLayout.setVisibility(View.GONE);
        
        RelativeLayout relativeLayout2 = (RelativeLayout) challengesActivity.findViewById(R.id.live_challenge_score_layout);
        relativeLayout2.setVisibility(View.GONE);
        
        // This is the only layout made visible. Every other round layout is hidden, so only the
        // matching screen shows.
        RelativeLayout relativeLayout3 = (RelativeLayout) challengesActivity.findViewById(R.id.live_connection_matching_layout);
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
        // An empty string and false are passed here. Play-again passes the opponent's mobile and
        // true instead.
        challengesActivity.getChallengeService().onAnswerSelected("", false);
        // This runs after the counters and layouts are reset, so matchmaking starts from question
        // 1 with a score of 0.
        challengesActivity.startMatchmaking();
        
        DeeplinkNudgeManager.INSTANCE.trackEvent(challengesActivity, "LIVE_CHALLENGE_CHANGE_PLAYER", new HashMap<>());
    }
}
