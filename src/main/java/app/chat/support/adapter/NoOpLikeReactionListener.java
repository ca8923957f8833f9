/*
 * Empty click listener; the dislike handler sets it on the like icon so no like can follow a
 * dislike.
 */
package app.chat.support.adapter;

import android.view.View;

public final class NoOpLikeReactionListener implements View.OnClickListener {

    public static final NoOpLikeReactionListener instance = new NoOpLikeReactionListener();

    @Override
    public final void onClick(View view) {
        // No-op
    }
}
