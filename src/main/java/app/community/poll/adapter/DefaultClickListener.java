/*
 * Shared no-op click listener; clicks on a view that uses it do nothing.
 */
package app.community.poll.adapter;

import android.view.View;

public final class DefaultClickListener implements View.OnClickListener {
    public static final DefaultClickListener INSTANCE = new DefaultClickListener();

    @Override
    public final void onClick(View view) {
    }
}
