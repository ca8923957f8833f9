/*
 * Second stage of the challenge animation on a poll card. Two seconds after start, onFinish
 * replaces the holder's loading state with a "Challenge Sent" view that shows the user against the
 * receiver named in the polls model. It writes only to the views of the holder it was built with
 * and takes colors from the adapter's host activity. It ends by asking the adapter to wire the two
 * action views. PlayerTwoWaitTimer starts it once its own two seconds end.
 */
package app.community.poll.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.MultiplePolls;

import app.community.holder.MultiPollViewHolder;
import kotlin.text.StringsKt;
import com.squareup.picasso.Picasso;

public final class ChallengeSentTimer extends CountDownTimer {
    /**
     * View holder whose widgets onFinish rewrites two seconds after start() is called.
     */
    public final MultiPollViewHolder holder;
    public final MultiplePollAdapter adapter;
    public final MultiplePolls polls;

    public ChallengeSentTimer(MultiPollViewHolder multiPollViewHolder, MultiplePollAdapter multiplePollAdapter, MultiplePolls multiplePolls) {
        super(2000L, 1000L);
        this.holder = multiPollViewHolder;
        this.adapter = multiplePollAdapter;
        this.polls = multiplePolls;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.holder.challengeVsText.setVisibility(View.VISIBLE);
        this.holder.loadingAnimation.setVisibility(View.GONE);
        this.holder.totalScoreCard.setBackgroundColor(this.adapter.hostActivity.getResources().getColor(R.color.primary1));
        TextView challengeOtherUserName = this.holder.challengeOtherUserName;
        String challenge_receiving_name = this.polls.getChallenge_receiving_name();
        String firstName;
        // Only the first word of the receiver's name is shown
        if (challenge_receiving_name == null
                || (firstName = StringsKt.split(challenge_receiving_name, new String[]{" "}, false, 0).get(0)) == null) {
            // Reached for a null name; otherwise a name such as "A B" splits on spaces and gives
            // "A".
            firstName = "Player 2";
        }
        challengeOtherUserName.setText(firstName);
        this.holder.challengeUserName.setText("You");
        this.holder.challengeWinnerCard.setCardBackgroundColor(ContextCompat.getColor(this.adapter.hostActivity, R.color.white));
        String challenge_receiving_profile = this.polls.getChallenge_receiving_profile();
        // The receiver's photo loads only for a non-empty URL; otherwise the image view keeps what
        // it already shows, which after PlayerTwoWaitTimer is the player2 drawable.
        if (challenge_receiving_profile != null && challenge_receiving_profile.length() != 0) {
            Picasso.get().load(this.polls.getChallenge_receiving_profile()).into(this.holder.challengeOtherProfileImage, null);
        }
        this.holder.challengeCompletingInfo.setText("We’ll notify you once they have completed the  challenge.");
        this.holder.scoreHeaderText.setTextColor(this.adapter.hostActivity.getResources().getColor(R.color.white));
        this.holder.scoreHeaderText.setText("Challenge Sent");
        this.holder.challengeVsText.setText("vs");
        this.holder.challengeScoreLayout.setVisibility(View.GONE);
        this.holder.challengeSentCheck.setVisibility(View.VISIBLE);
        this.holder.challengeVsText.setTextColor(this.adapter.hostActivity.getResources().getColor(R.color.black));
        MultiplePollAdapter multiplePollAdapter = this.adapter;
        MultiPollViewHolder multiPollViewHolder = this.holder;
        // Runs last, after every text and visibility change, and passes the holder's primary and
        // secondary action views.
        multiplePollAdapter.setupChallengeActions(multiPollViewHolder.actionViewPrimary, multiPollViewHolder.actionViewSecondary);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
    }
}
