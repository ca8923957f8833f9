/*
 * Short countdown started after a poll answer. When it finishes, it celebrates a correct pick with
 * a 300 ms vibration and a score animation, then writes the total number of votes into the
 * activity's attempts text. State arrives through Kotlin Ref holders shared with the adapter,
 * whose element values are read at finish time.
 */
package app.community.poll.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

public final class VoteCountdownTimer extends CountDownTimer{
    /**
     * Holds the poll's correct answer, not the chosen option; the chosen option is kept in
     * CommunityQuizListActivitycallback.
     */
    public final ObjectRef<String> pollOption;
    public final MessagePollOptionAdapter adapter;
    public final IntRef points;
    public final ObjectRef<String> votes;
    public final String CommunityQuizListActivitycallback;

    /*
            * Tick every second
            */
    public VoteCountdownTimer(ObjectRef<String> pollOption, String option, MessagePollOptionAdapter adapter, IntRef points, ObjectRef<String> votes) {
        // The total duration is 20 ms, so onFinish runs almost at once after start.
        super(20L, 1000L);
        this.pollOption = pollOption;
        this.CommunityQuizListActivitycallback = option;
        this.adapter = adapter;
        this.points = points;
        this.votes = votes;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {

        // Polls whose answer is Not Applicable never trigger the celebration.
        if (!Intrinsics.areEqual(pollOption.element, "Not Applicable")) {
            if (Intrinsics.areEqual(pollOption.element, CommunityQuizListActivitycallback)) {
                adapter.activity.vibrate(300L);
                adapter.activity.showScoreAnimation(points.element);
            }
        }
        CommunityUserMessageActivity communityUserMessageActivity = adapter.activity;
        String str = votes.element;
        Objects.requireNonNull(communityUserMessageActivity);
        Intrinsics.checkNotNullParameter(str, "votes");
        int i = R.id.total_vote_txt_multi_poll;
        TextView textView2 = (TextView) communityUserMessageActivity._$_findCachedViewById(i);
        StringBuilder sb = new StringBuilder();
        int sum = 0;
        // Sums the pipe-separated counts, e.g. 2|6|1 gives 9 Attempts; an empty string gives 0
        // Attempts.
        if (str.length() != 0) {
            for (String x : StringsKt.split(str, new String[]{"|"}, false, 0))
                sum += Integer.parseInt(x);
        }
        textView2.setText(sb.append(sum).append(" Attempts").toString());
    }
}
