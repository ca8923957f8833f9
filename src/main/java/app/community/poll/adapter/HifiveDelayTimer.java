/*
 * Countdown that, once 1200 ms have passed, switches a post row from its high-five animation back
 * to the normal high-five card. Then, if the post carries a high-five username, it asks the
 * adapter's callback to show a message with that name.
 */
package app.community.poll.adapter;

import android.os.CountDownTimer;
import android.view.View;

import app.community.holder.PostViewHolder;

import com.belmetor.beltalix.data.model.CommunityPost;

public final class HifiveDelayTimer extends CountDownTimer {
    public final PostViewHolder holder;
    public final CommunityPost post;
    public final PostAdapter listener;

    public HifiveDelayTimer(PostViewHolder holder, CommunityPost post, PostAdapter listener) {
        // Total 1200 ms with a 1000 ms tick interval; only onFinish does any work.
        super(1200L, 1000L);
        this.holder = holder;
        this.post = post;
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        holder.highFiveAnimation.setVisibility(View.GONE);
        holder.clapSvgLayout.setVisibility(View.GONE);
        holder.transparentHiFiveLayout.setVisibility(View.GONE);
        holder.mainHiFiveCard.setVisibility(View.VISIBLE);
        String hifiveUsername = post.getHifive_username();
        if (hifiveUsername != null) {
            PostAdapter.AdapterCallback callback = listener.callback;
            if (callback != null) callback.showMessage(hifiveUsername);
        }
    }
}
