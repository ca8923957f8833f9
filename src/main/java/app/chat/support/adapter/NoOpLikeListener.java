/*
 * Empty click listener; the like handler installs its shared instance on the like icon after a
 * like.
 */
package app.chat.support.adapter;

import android.view.View;

public final class NoOpLikeListener implements View.OnClickListener {

    public static final NoOpLikeListener instance = new NoOpLikeListener();

    @Override
    public final void onClick(View view) {
        // No-op
    }
}
