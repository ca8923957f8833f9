/*
 * A one-shot countdown that plays a held Animation on the poll-point button layout 1.5 seconds
 * after start(). ScoreLottieAnimatorListener starts one when its Lottie score animation ends.
 */
package app.community.message;

import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class LongButtonRevealTimer extends CountDownTimer {
    public final CommunityUserMessageActivity activity;
    public final ObjectRef<Animation> animation;

    public LongButtonRevealTimer(CommunityUserMessageActivity activity, ObjectRef<Animation> animation) {
        // 1500 ms total. The 1000 ms tick interval has no effect because onTick is empty.
        super(1500L, 1000L);
        this.activity = activity;
        this.animation = animation;
    }

    /**
     * The layout is looked up by id when the timer fires, so it must still be in the activity's
     * view tree then.
     */
    @Override
    public void onFinish() {
        ((RelativeLayout)this.activity.findViewById(R.id.connection_poll_point_layout_btn)).startAnimation(this.animation.element);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
