/*
 * Runs when the answer animation on a poll option ends, and may then send a hi-five for the post
 * through the presenter's adapter. The answer is read from the shared Ref holder only at that
 * moment. So a value set after construction but before the animation ends is the one compared. The
 * start and repeat callbacks only check that their argument is non-null.
 */
package app.community.poll.adapter;

import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AnswerAnimationListener implements Animation.AnimationListener {
    /**
     * Shared mutable holder whose element is read only when the animation ends, not when the
     * listener is built.
     */
    public final Ref.ObjectRef<String> answer;
    public final PostPollOptionAdapter presenter;

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public AnswerAnimationListener(PostPollOptionAdapter presenter, Ref.ObjectRef<String> answer) {
        this.presenter = presenter;
        this.answer = answer;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        String valueOf = String.valueOf(this.presenter.communityPost.getPoll_answer());
        // All four must hold. The poll answer is not the literal "Not Applicable", it equals the
        // held answer and the user's stored answer, and the post difficulty is "Difficult".
        // String.valueOf turns a null poll answer into the text "null" before these comparisons.
        if (!Intrinsics.areEqual(valueOf, "Not Applicable") && Intrinsics.areEqual(valueOf, this.answer.element) && Intrinsics.areEqual(this.presenter.communityPost.getDifficulty(), "Difficult") && Intrinsics.areEqual(valueOf, this.presenter.communityPost.getUser_answer())) {
            boolean noProfileAnswer = false;
            if (this.presenter.communityPost.getProfile_user_answer() == null || this.presenter.communityPost.getProfile_user_answer().length() == 0) {
                noProfileAnswer = true;
            }
            // A hi-five is sent only when the profile answer is null or empty, the quiz variant
            // preference is not "undo_quiz", and the post is neither unread nor a streak post.
            if (noProfileAnswer && !Intrinsics.areEqual(this.presenter.getPrefs().getFeedDmSendQuizVariant(), "undo_quiz") && !this.presenter.communityPost.getUnread() && !this.presenter.communityPost.getStreaks()) {
                this.presenter.adapter.sendHiFive(this.presenter.communityPost.getId(), valueOf, this.presenter.position);
            }
        }
    }
}
