package app.community.poll.adapter;

import android.view.View;

/**
 * Stateless listener that ignores clicks; one shared instance serves every view.
 */
public final class NoOpClickListener4 implements View.OnClickListener {
    public static final NoOpClickListener4 INSTANCE = new NoOpClickListener4();

    @Override
    public final void onClick(View view) {
    }
}
