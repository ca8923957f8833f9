package app.community.poll.adapter;

import android.view.View;

/**
 * A shared listener that ignores clicks. It is set on an answered poll option so further taps do
 * nothing.
 */
public final class NoOpClickListener3 implements View.OnClickListener {
    public static final NoOpClickListener3 INSTANCE = new NoOpClickListener3();

    @Override
    public final void onClick(View view) {
    }
}
