/*
 * Click listener with no action; the dislike handler installs it on the dislike icon after a
 * dislike.
 */
package app.chat.support.adapter;

import android.view.View;

public final class NoOpDislikeReactionListener implements View.OnClickListener {

    public static final NoOpDislikeReactionListener instance = new NoOpDislikeReactionListener();

    @Override
    public final void onClick(View view) {
        // No-op
    }
}
