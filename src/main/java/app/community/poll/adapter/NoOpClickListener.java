package app.community.poll.adapter;

import android.view.View;

/**
 * Click listener that ignores every click; share INSTANCE instead of creating new ones.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {}
}
