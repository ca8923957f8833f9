/*
 * First stage of the challenge animation. Two seconds after start, onFinish shows a "Finding your
 * next challenger" loading state with a generic Player 2 opponent, then starts the
 * ChallengeSentTimer it was given, which replaces that state two seconds later. A full run
 * therefore takes about four seconds from start to the Challenge Sent view, and both timers write
 * to the same view holder.
 */
package app.community.poll.adapter;

import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;

import app.community.holder.MultiPollViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class PlayerTwoWaitTimer extends CountDownTimer {
    public final MultiPollViewHolder holder;
    public final MultiplePollAdapter adapter;
    public final ChallengeSentTimer nextTimer;

    public PlayerTwoWaitTimer(MultiPollViewHolder multiPollViewHolder, MultiplePollAdapter multiplePollAdapter, ChallengeSentTimer challengeSentTimer) {
        super(2000L, 1000L);
        this.holder = multiPollViewHolder;
        this.adapter = multiplePollAdapter;
        this.nextTimer = challengeSentTimer;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.holder.challengeSentCheck.setVisibility(View.GONE);
        this.holder.challengeVsText.setVisibility(View.GONE);
        // Hides the check and the vs text and shows the loading animation; ChallengeSentTimer
        // later reverses the vs and loading visibility.
        this.holder.loadingAnimation.setVisibility(View.VISIBLE);
        this.holder.totalScoreCard.setBackgroundColor(this.adapter.hostActivity.getResources().getColor(R.color.primary1));
        this.holder.challengeOtherUserName.setText("Player 2");
        this.holder.challengeUserName.setText("You");
        // The local player2 drawable is also its own placeholder, so the same picture shows while
        // it loads.
        RequestCreator request = Picasso.get().load(R.drawable.player2);
        request.placeholder(R.drawable.player2);
        request.into(this.holder.challengeOtherProfileImage, null);
        this.holder.challengeWinnerCard.setCardBackgroundColor(ContextCompat.getColor(this.adapter.hostActivity, R.color.white));
        this.holder.challengeCompletingInfo.setText("Please wait...");
        this.holder.challengeScoreLayout.setVisibility(View.GONE);
        this.holder.scoreHeaderText.setText("Finding your next challenger...");
        this.holder.scoreHeaderText.setTextColor(this.adapter.hostActivity.getResources().getColor(R.color.white));
        this.nextTimer.start();
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
    }
}
