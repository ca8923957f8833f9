/*
 * Click listener that does nothing; the like handler puts it on the dislike icon to lock a row
 * that has a reaction.
 */
package app.chat.support.adapter;

import android.view.View;

public final class NoOpDislikeListener implements View.OnClickListener {

    public static final NoOpDislikeListener instance = new NoOpDislikeListener();

    @Override
    public final void onClick(View view) {
        // No-op
    }
}
