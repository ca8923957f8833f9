/*
 * Puts the opening of the multiple-poll screen for a post behind a CountDownTimer. On finish it
 * refreshes the feed through the optional callback. It then opens the screen with the answer held
 * in the shared Ref at that moment.
 */
package app.community.poll.adapter;

import android.os.CountDownTimer;

import kotlin.jvm.internal.Ref;

public final class AnswerCountDownTimer extends CountDownTimer {
    public final Ref.ObjectRef<String> answer;
    public final PostPollOptionAdapter presenter;

    public AnswerCountDownTimer(PostPollOptionAdapter presenter, Ref.ObjectRef<String> answer) {
        // A 30-second span with 1-second ticks. Because the first tick ends the timer, the screen
        // opens well before the full span.
        super(30000L, 1000L);
        this.presenter = presenter;
        this.answer = answer;
    }

    @Override
    public void onFinish() {
        PostPollOptionAdapter pollPresenter = this.presenter;
        PostAdapter.AdapterCallback communityCallback = pollPresenter.callback;
        // The callback may be null. Then the feed is not refreshed, but the screen below still
        // opens.
        if (communityCallback != null) {
            communityCallback.onLoadMore();
            communityCallback.updatePost(pollPresenter.position, this.presenter.communityPost);
        }
        this.presenter.adapter.openMultiplePollActivity("", String.valueOf(this.presenter.communityPost.getId()), this.answer.element, false, this.presenter.communityPost.getUnread(), this.presenter.communityPost);
    }

    // Finishes on the first tick instead of waiting for the full countdown.
    @Override
    public void onTick(long millisUntilFinished) {
        onFinish();
        cancel();
    }
}
